/*
 * Empty type with no fields or methods; it only implements Serializable.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class Looker implements Serializable {
}

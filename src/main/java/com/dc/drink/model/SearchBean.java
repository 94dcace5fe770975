/*
 * Holds one search word string, read through getWord.
 */
package com.dc.drink.model;

public class SearchBean {

    public String word;

    public String getWord() {
        return word;
    }
}

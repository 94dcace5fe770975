/*
 * Declares an empty generic class with one type parameter and no members.
 */
package app.api;

public class GenericHolder<T> {
}

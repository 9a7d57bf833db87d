/*
 * Declares an empty final generic class with type parameter T and no members.
 */
package uy;

public final class Holder<T> {
}

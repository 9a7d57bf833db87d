/*
 * Declares an empty final class without any fields or methods.
 */
package stubs;

public final class Marker {}

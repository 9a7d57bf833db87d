/*
 * Declares a final class that holds no fields or methods.
 */
package app.async;

public final class FutureUtils {}

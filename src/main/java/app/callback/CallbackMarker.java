/*
 * Declares an empty final class with no fields or methods.
 */
package app.callback;

public final class CallbackMarker {}

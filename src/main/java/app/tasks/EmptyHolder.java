/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.tasks;

public final class EmptyHolder {
}

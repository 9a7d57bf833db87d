/*
 * Empty final class with no fields or methods.
 */
package app.view.compat;

public final class ComposeUtil {
}

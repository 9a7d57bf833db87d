/*
 * Empty final class with no fields or methods in this package.
 */
package app.analytics;

public final class OptionDialog {
}

/*
 * Empty final class with no members beyond the default constructor.
 */
package webview.boundary;

public final class ConfirmDialog {
}

/*
 * Declares an empty final class with no members.
 */
package webview;

public final class WebViewUtils {
}

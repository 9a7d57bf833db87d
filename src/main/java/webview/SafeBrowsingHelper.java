/*
 * Turns off Safe Browsing checks for the given WebView settings.
 */
package webview;

import android.webkit.WebSettings;

public final class SafeBrowsingHelper {
    public static void disableSafeBrowsing(WebSettings webSetting) {
        webSetting.setSafeBrowsingEnabled(false);
    }
}

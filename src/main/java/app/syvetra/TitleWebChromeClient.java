/*
 * WebChromeClient whose one override passes each received title to the default handling unchanged.
 */
package app.syvetra;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TitleWebChromeClient extends WebChromeClient {

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}

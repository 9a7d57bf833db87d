/*
 * Holds an AppContext for an MraidWebView callback and adds no methods of its own.
 */
package io.bidmachine.iab.mraid;

public final class MraidWebViewCallback implements MraidWebView.Callback {

    public final AppContext context;

    public MraidWebViewCallback(AppContext context) {
        this.context = context;
    }

}

/*
 * Holds the panel's author listener so the author card's click handlers can unwrap it again.
 */
package com.ixtarex.buenovela.view.detail;

public final class AuthorLayoutListenerWrapper implements BookDetailAuthorInfoView.DetailAuthorViewListener {
    public final DetailPanelView.AuthorLayoutListener listener;

    public AuthorLayoutListenerWrapper(DetailPanelView.AuthorLayoutListener listener) {
        this.listener = listener;
    }
}

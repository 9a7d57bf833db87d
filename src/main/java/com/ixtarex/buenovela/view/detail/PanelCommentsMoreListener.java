/*
 * Lets the comment views reach back to the owning DetailPanelView and its comments listener.
 */
package com.ixtarex.buenovela.view.detail;

public final class PanelCommentsMoreListener implements BookCommentShareComponent.Listener {
    public final DetailPanelView panel;

    public PanelCommentsMoreListener(DetailPanelView panel) {
        this.panel = panel;
    }
}

/*
 * Links the first chapter view's read-more handler back to its owning DetailPanelView and stored
 * height.
 */
package com.ixtarex.buenovela.view.detail;

public final class FirstChapterMoreListener implements DetailFirstChapterView.MoreClickListener {
    public final DetailPanelView panel;

    public FirstChapterMoreListener(DetailPanelView panel) {
        this.panel = panel;
    }
}

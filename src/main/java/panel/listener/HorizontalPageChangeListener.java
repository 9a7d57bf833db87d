/*
 * Keeps the horizontal panel's current chapter in step with the pager by syncing it on each page
 * selection.
 */
package panel.listener;

import androidx.viewpager2.widget.ViewPager2;

import reader.xo.widget.panel.XoReaderHorizontalPanel;

public final class HorizontalPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final XoReaderHorizontalPanel panel;

    public HorizontalPageChangeListener(XoReaderHorizontalPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void onPageSelected(int position) {
        // Positions below 0 or at least pages.size() are ignored.
        if (position >= 0) {
            if (position < panel.pages.size()) {
                panel.syncCurrentChapter();
            }
        }
    }
}

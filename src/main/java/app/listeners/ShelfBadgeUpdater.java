/*
 * Updates the shelf toolbar's badge when run. A count of zero hides the badge; any other count
 * shows it as "+count" and highlights the filter icon.
 */
package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.view.ToolbarShelf;

import app.util4.ViewEffects;

/** Captures the selected-count target and the toolbar that owns the badge. */
public final class ShelfBadgeUpdater implements Runnable {

    public final ToolbarShelf toolbar;
    public final int count;

    public ShelfBadgeUpdater(ToolbarShelf toolbar, int count) {
        this.toolbar = toolbar;
        this.count = count;
    }

    @Override
    public void run() {
        ToolbarShelf self = toolbar;
        int count = this.count;

        // Example: a count of 3 sets the badge text to "+3" and highlights ivFilter.
        if (count == 0){
            self.binding.signTag.setVisibility(View.GONE);
        }else {
            self.binding.signTag.setVisibility(View.VISIBLE);
            self.binding.signTag.setText("+" + count);
            ViewEffects.highlight(self.binding.ivFilter);
        }
    }
}

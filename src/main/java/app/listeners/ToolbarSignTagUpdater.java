package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.view.NewToolbarShelfView;

import app.util4.ViewUtils;

/**
 * Updates the sign tag of the shelf toolbar: a {@code state} of 0 hides it,
 * any other value shows {@code "+" + state} and updates the filter icon.
 */
public final class ToolbarSignTagUpdater implements Runnable {

    public final int state;
    public final NewToolbarShelfView toolbar;

    public ToolbarSignTagUpdater(int state, NewToolbarShelfView toolbar) {
        this.state = state;
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        // Zero hides the tag and leaves the filter icon untouched.
        if (state == 0) {
            // Hide the sign tag.
            if (toolbar.getBinding() != null && toolbar.getBinding().signTag != null) {
                toolbar.getBinding().signTag.setVisibility(View.GONE);
            }
            return;
        }

        // Show the sign tag with the count.
        if (toolbar.getBinding() != null && toolbar.getBinding().signTag != null) {
            toolbar.getBinding().signTag.setVisibility(View.VISIBLE);
        }
        if (toolbar.getBinding() != null && toolbar.getBinding().signTag != null) {
            // For example, a state of 3 shows "+3" and a state of -2 shows "+-2".
            toolbar.getBinding().signTag.setText("+" + state);
        }
        // updateFilterIcon receives null when the binding is missing.
        ViewUtils.updateFilterIcon(toolbar.getBinding() == null ? null : toolbar.getBinding().ivFilter);
    }
}

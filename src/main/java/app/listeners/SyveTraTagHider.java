package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.view.SyveTraSecondDailyNewItem;

/**
 * Hides the {@code tvFlLine} divider of a {@link SyveTraSecondDailyNewItem}
 * when the tip flow layout has no children and {@code tvFl} has text.
 */
public final class SyveTraTagHider implements Runnable {

    public final SyveTraSecondDailyNewItem item;

    public SyveTraTagHider(SyveTraSecondDailyNewItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        // This only ever hides the line and never makes it visible again.
        if (item.binding.tipFlowLayout.getTipChildCount() == 0) {
            // getText must not be null here, since toString is called on it.
            if (!TextUtils.isEmpty(item.binding.tvFl.getText().toString())) {
                item.binding.tvFlLine.setVisibility(View.GONE);
            }
        }
    }
}

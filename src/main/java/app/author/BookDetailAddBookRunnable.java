/*
 * Styles the book detail page's addBook button for a known state. When added is true it gets the
 * checked icon, the 99fde2bc text color and is disabled. Otherwise it gets the plain icon, the
 * 323232 color and is enabled.
 */
package app.author;

import android.graphics.drawable.Drawable;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;

public final class BookDetailAddBookRunnable implements Runnable {

    public final BookDetailActivity activity;
    public final boolean added;

    public BookDetailAddBookRunnable(BookDetailActivity a, boolean b) {
        activity = a;
        added = b;
    }

    @Override
    public void run() {
        if (added) {
            // The drawable goes in the top slot of the compound drawables, so the icon sits above
            // the label.
            Drawable tag = activity.getResources().getDrawable(R.drawable.ic_detail_bottom_collect_checked);
            ((ActivityBookDetailBinding) activity.binding).addBook
                    .setCompoundDrawablesWithIntrinsicBounds(null, tag, null, null);
            ((ActivityBookDetailBinding) activity.binding).addBook.setTextColor(activity.getResources().getColor(R.color.color_99fde2bc));
            ((ActivityBookDetailBinding) activity.binding).addBook.setEnabled(false);
            // Logging happens only on the first run, because dataLoaded is set true at the end of
            // run. The flag passed to logAddBookAction is the opposite of added: false here, true
            // in the other branch.
            if (!activity.dataLoaded) {
                activity.logAddBookAction("1", false);
            }
        } else {
            Drawable tag = activity.getResources().getDrawable(R.drawable.ic_detail_bottom_collect);
            ((ActivityBookDetailBinding) activity.binding).addBook
                    .setCompoundDrawablesWithIntrinsicBounds(null, tag, null, null);
            ((ActivityBookDetailBinding) activity.binding).addBook.setTextColor(activity.getResources().getColor(R.color.color_323232));
            ((ActivityBookDetailBinding) activity.binding).addBook.setEnabled(true);
            if (!activity.dataLoaded) {
                activity.logAddBookAction("1", true);
            }
        }
        // Set after both branches, so any later run only restyles the button.
        activity.dataLoaded = true;
    }
}

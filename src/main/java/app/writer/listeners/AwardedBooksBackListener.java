/*
 * Finishes the awarded books screen when its title bar reports a click. The constructor stores the
 * screen, and onClick ignores the clicked view and calls finish on that stored screen.
 */
package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.MoreAwardedBooksActivity;
import com.ixtarex.buenovela.view.TitleCommonView;

/**
 * Closes the awarded books screen from its title bar.
 */
public final class AwardedBooksBackListener implements TitleCommonView.OnTitleClickListener {
    
    public final MoreAwardedBooksActivity activity;
    
    public AwardedBooksBackListener(MoreAwardedBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

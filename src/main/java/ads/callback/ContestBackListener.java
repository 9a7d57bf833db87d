/*
 * Keeps the contest screen it was built with and ends it on any title back click.
 */
package ads.callback;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.MoreContestActivity;
import com.ixtarex.buenovela.view.TitleCommonView;

/**
 * The contest list's title back button: closes the screen.
 */
public final class ContestBackListener implements TitleCommonView.OnTitleClickListener {
    public final MoreContestActivity activity;

    public ContestBackListener(MoreContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not read; finishing the activity is the whole response.
        activity.finish();
    }
}

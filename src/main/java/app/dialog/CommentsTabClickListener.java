/*
 * A click handler that moves the highlight between the two text views of a BottomActionDialog and
 * reloads the comment list from the first page. It works through the CommentsListActivity held by
 * the given ref. It resets the view model's page counter to 1 and loads comments, then resets the
 * list view, dismisses that activity's bottom dialog and updates the tips text.
 */
package app.dialog;

import android.view.View;

import app.viewmodel.CommentsViewModel;

import comment.ui.CommentsActivityRef;

import com.ixtarex.buenovela.databinding.ActivityCommentsListBinding;
import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CommentsTabClickListener implements View.OnClickListener {

    public final BottomActionDialog tab;
    public final CommentsActivityRef presenter;

    public CommentsTabClickListener(BottomActionDialog tab, CommentsActivityRef presenter) {
        this.tab = tab;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        tab.titleView.setTextColor(tab.activity.getResources().getColor(2131100178));
        tab.cancelButton.setTextColor(tab.activity.getResources().getColor(2131099788));
        final CommentsActivityRef ref = presenter;
        final CommentsListActivity activity = ref.activity;
        // The reload needs both the view model and the binding. If either is null, only the colors
        // change and the click is still tracked.
        if (activity.viewModel != null) {
            if (activity.binding != null) {
                ((CommentsViewModel) activity.viewModel).nextPage = 1;
                activity.loadComments(true);
                ((ActivityCommentsListBinding) activity.binding).recyclerView.reset();
                activity.bottomActionDialog.dismiss();
                ((ActivityCommentsListBinding) activity.binding).commentTips.setText(activity.getResources().getString(2131952682));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

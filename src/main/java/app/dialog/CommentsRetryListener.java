/*
 * Click handler that recolors two views of a BottomActionDialog. If the comments screen has both
 * its view model and its binding, it then reloads the comments, dismisses that screen's bottom
 * dialog, resets the list and sets the tips text. The click is recorded for analytics in every
 * case.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtarex.buenovela.databinding.ActivityCommentsListBinding;
import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.core.ViewStateModel;
import app.viewmodel.CommentsViewModel;
import comment.ui.CommentsActivityHolder;

public final class CommentsRetryListener
        implements View.OnClickListener {
    public final BottomActionDialog holder;

    public final CommentsActivityHolder controller;

    public CommentsRetryListener(
            BottomActionDialog listener, CommentsActivityHolder controller) {
        this.holder = listener;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.holder.cancelButton;
        AppCompatActivity appCompatActivity = this.holder.activity;
        // The colors come from the activity's resources. They are applied before the activity
        // state is checked, so they change even when no reload follows.
        textView.setTextColor(
                appCompatActivity.getResources().getColor(2131100178));
        this.holder.titleView
                .setTextColor(appCompatActivity.getResources().getColor(2131099788));
        CommentsActivityHolder commentsActivityHolder = this.controller;
        // getClass() throws NullPointerException when controller is null, before the comments
        // activity is read.
        commentsActivityHolder.getClass();
        int i = CommentsListActivity.INITIAL_PAGE;
        CommentsListActivity commentsListActivity = commentsActivityHolder.activity;
        ViewStateModel viewStateModel = commentsListActivity.viewModel;
        // Without a view model or a binding, nothing is reloaded or reset, and the dialog is not
        // dismissed by this path.
        if (viewStateModel != null && commentsListActivity.binding != null) {
            ((CommentsViewModel) viewStateModel).nextPage = 2;
            // nextPage is already 2 when loadComments(true) runs, so that call sees 2 if it reads
            // the field.
            commentsListActivity.loadComments(true);
            commentsListActivity.bottomActionDialog.dismiss();
            ((ActivityCommentsListBinding) commentsListActivity.binding)
                    .recyclerView
                    .reset();
            ((ActivityCommentsListBinding) commentsListActivity.binding)
                    .commentTips
                    .setText(commentsListActivity.getResources().getString(2131952683));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Opens the comment list's bottom action dialog on click. The dialog is built only while the
 * activity's bottomActionDialog field is null and is then kept there. On each click where it is
 * not already showing, new listeners are attached to its cancelButton and titleView, each only if
 * that view is non-null. Each listener gets the dialog plus a small holder of the activity, and
 * then the dialog is shown. Every click is reported to the Sensors Data auto-track helper.
 */
package comment.ui;

import android.view.View;

import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.BottomActionDialog;
import app.dialog.CommentsRetryListener;
import app.dialog.CommentsTabClickListener;

/**
 * Click listener that lazily creates and shows {@link CommentsListActivity}'s
 * bottom action dialog.
 */
public final class CommentsListClickListener implements View.OnClickListener {

    public final CommentsListActivity activity;

    public CommentsListClickListener(CommentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built once and reused. Its activity and content view are set only at
        // creation.
        if (activity.bottomActionDialog == null) {
            BottomActionDialog created = new BottomActionDialog(activity, "pllb");
            created.activity = activity;
            created.setContentView(2131558547);
            activity.bottomActionDialog = created;
        }
        // A click while the dialog is already up rebinds nothing and does not call show again, but
        // it is still tracked below.
        if (!activity.bottomActionDialog.isShowing()) {
            BottomActionDialog dialog = activity.bottomActionDialog;
            CommentsActivityHolder holder = new CommentsActivityHolder(activity);
            View firstOption = dialog.cancelButton;
            if (firstOption != null) {
                firstOption.setOnClickListener(new CommentsRetryListener(dialog, holder));
            }
            BottomActionDialog currentDialog = activity.bottomActionDialog;
            CommentsActivityRef ref = new CommentsActivityRef(activity);
            View secondOption = currentDialog.titleView;
            if (secondOption != null) {
                secondOption.setOnClickListener(new CommentsTabClickListener(currentDialog, ref));
            }
            activity.bottomActionDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

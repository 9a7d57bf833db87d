package app.clicks;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.listener.ReportListener;

import app.core.BaseDialog;

/**
 * Bottom report menu. action is the menu type: 0 offers only report (a book), 1 report and hide
 * (a comment), 2 cancels the hide, 3 unblocks the comment's author. The report row calls
 * onReport, the cancel row cancel, and the action row onSuccess, onDismiss or onPullBlack for
 * types 1, 2 and 3.
 */
public final class CommentMenuDialog extends BaseDialog {
    public final int action;
    public final ReportListener listener;
    public TextView reportText;
    public TextView cancelText;
    public TextView actionText;
    public ImageView divider;

    public CommentMenuDialog(int action, Activity activity, ReportListener listener) {
        super(activity);
        this.action = action;
        this.listener = listener;
        setContentView(R.layout.dialog_report);
        if (action == 0) {
            divider.setVisibility(View.GONE);
            actionText.setVisibility(View.GONE);
        } else if (action == 1) {
            divider.setVisibility(View.VISIBLE);
            actionText.setText(R.string.str_hide_comments);
        } else {
            reportText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            actionText.setText(action == 2 ? R.string.str_cancel_hide_comments : R.string.str_un_black);
        }
    }

    @Override
    public void initViews() {
        reportText = findViewById(R.id.tvReport);
        cancelText = findViewById(R.id.tvCancel);
        divider = findViewById(R.id.imgLine);
        actionText = findViewById(R.id.tvHideComments);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        reportText.setOnClickListener(new AppClickHandler(this, 0));
        cancelText.setOnClickListener(new ViewClickHandler(this, 0));
        actionText.setOnClickListener(new MultiClickListener(this, 0));
    }

    /**
     * Pins the menu to the bottom edge at full width.
     */
    @Override
    public void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }
}

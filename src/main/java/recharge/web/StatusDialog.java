/*
 * Builds a full-screen, non-cancelable status dialog that contains a tips card the caller can show
 * or hide. showTips and hideTips post their change to the tips card instead of applying it at
 * once. The close icon, through TipsCloseClickListener, changes only the card and leaves the
 * dialog open.
 */
package recharge.web;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lib.recharge.R;
import com.lib.recharge.view.CommonLoading;

import app.tasks.VisibilityTask;

public final class StatusDialog extends Dialog {
    public final CardView tipsLayout;
    public final ImageView closeButton;

    public StatusDialog(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.layout_status_dialog);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = -1;
                attributes.width = -1;
                attributes.gravity = 17;
            }
        }
        CommonLoading commonLoading = (CommonLoading) findViewById(R.id.loading);
        TextView textView = (TextView) findViewById(R.id.tvStatus);
        tipsLayout = (CardView) findViewById(R.id.layout_tips);
        closeButton = (ImageView) findViewById(R.id.tips_close);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        closeButton.setOnClickListener(new TipsCloseClickListener(this));
    }

    /**
     * Posting puts the change on the view's message queue, so it runs after any work already
     * queued for the card.
     */
    public final void showTips() {
        tipsLayout.post(() -> tipsLayout.setVisibility(View.VISIBLE));
    }

    public final void hideTips() {
        // VisibilityTask of kind 1 hides the tips layout.
        tipsLayout.post(new VisibilityTask(this, 1));
    }

}

/*
 * Builds a full-screen, bottom-anchored dialog that shows a title and a message along with
 * confirm, cancel and close controls. Each control has its own click-listener class, which
 * dismisses the dialog and reports to the RetryListener in the listener field; cancel and close
 * both map to onCancel. The listener is read at click time, so it can be set through setListener
 * or the public field at any point before a click. No callback is made while it is null.
 */
package recharge.web;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.recharge.R;

public final class RetryDialog extends Dialog {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView closeButton;
    public final TextView messageView;
    public RetryListener listener;
    public final TextView titleView;

    public interface RetryListener {
        void onCancel();

        void onConfirm();
    }

    public final void setListener(RetryListener callback) {
        listener = callback;
    }

    public RetryDialog(Context context) {
        super(context, R.style.dialog_normal);
        
        // 关键：设置内容为 layout_retry_dialog
        setContentView(R.layout.layout_retry_dialog);
        
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.BOTTOM;
            }
        }
        confirmButton = findViewById(R.id.button_click);
        cancelButton = findViewById(R.id.button_cancel);
        messageView = findViewById(R.id.textview_show_tips);
        titleView = findViewById(R.id.tips_title);
        closeButton = findViewById(R.id.retry_close);
        // Touches outside the dialog and the back key cannot dismiss it, so a user can close it
        // only through one of the three controls, and each of them reports to the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    public final void showMessage(String message, String title) {
        messageView.setText(message);
        titleView.setText(title);
        // Any exception from show is printed and not rethrown; a dialog that fails to show never
        // calls its listener.
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Shows a titled two-button dialog stretched to the full display width. initData caches the four
 * text views and initListener wires the two buttons, so initData has to run first. Callers set an
 * OnCheckListener and call showContent, which fills the title, the description and both button
 * labels before showing.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.utils.TextViewUtils;

public class DialogCommonNeutral extends BaseDialog {

    public TextView titleView, descView, confirmView, cancelView;
    public OnCheckListener checkListener;

    public DialogCommonNeutral(@NonNull Context context, String tag) {
        super(context, tag);
        setContentView(R.layout.dialog_neutral);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        confirmView = findViewById(R.id.tvBtn);
        cancelView = findViewById(R.id.tvCancel);
    }

    /**
     * Both buttons notify the listener when one is set and then always dismiss, so the dialog
     * closes even with no listener.
     */
    @Override
    public void initListener() {
        confirmView.setOnClickListener(v -> {
            if (checkListener != null) {
                checkListener.onConfirm();
            }
            dismiss();
        });
        cancelView.setOnClickListener(v -> {
            if (checkListener != null) {
                checkListener.cancel();
            }
            dismiss();
        });
    }

    public void showContent(String title, String desc, String cancel, String confirm) {
        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, desc);
        TextViewUtils.setText(cancelView, cancel);
        TextViewUtils.setText(confirmView, confirm);
        show();
    }

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Callback pair for the two buttons; cancel fires only from the cancel button, not from other
     * ways the dialog may close.
     */
    public interface OnCheckListener {
        void onConfirm();

        void cancel();
    }

    /**
     * Centres the window and sets its width to the display's pixel width, keeping the other
     * existing attributes; nothing happens if the dialog has no window.
     */
    @Override
    public void fitWindowToScreen() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
        }
    }
}

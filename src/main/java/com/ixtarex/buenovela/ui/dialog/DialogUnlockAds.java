/*
 * Defines a titled two-button dialog stretched to full display width, with confirm and cancel both
 * reported through one OnCheckListener. initData caches the four text views and initListener wires
 * the two buttons, so initData has to run before initListener.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;

public class DialogUnlockAds extends BaseDialog {

    public TextView titleView, descView, confirmView, cancelView;
    public OnCheckListener checkListener;

    /**
     * Protected, so instances come only from this package or a subclass. The findViewById lookups
     * in initData need a content view to be set before they run.
     */
    protected DialogUnlockAds() {
        super(null);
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

    @Override
    public void initListener() {
        // Both buttons notify the listener only when one is set, then always dismiss.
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

    public interface OnCheckListener {
        void onConfirm();

        void cancel();
    }


    /**
     * Centres the window at full display width, and is skipped when getWindow returns null.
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

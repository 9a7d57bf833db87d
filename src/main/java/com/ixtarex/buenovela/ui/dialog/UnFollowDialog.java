/*
 * Implements an unfollow confirmation sheet with a close icon, a cancel button and an OK button.
 * initData looks up the three views and initListener attaches click handlers to them. This means
 * initData must run before initListener, or the handlers would be attached to null fields. Only OK
 * notifies the listener, and it does so before dismissing. All three buttons dismiss the dialog.
 * The window is pinned to the bottom of the screen at full display width.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnFollowDialog extends BaseDialog {
    /**
     * The field has the base interface type, so it can hold the OnConfirmListener passed to
     * setOnConfirmListener.
     */
    public onItemClickListener listener;

    public ImageView closeView;
    public TextView cancelView;
    public TextView okView;

    /**
     * Passes a null context to the superclass. This constructor is only reachable from subclasses
     * or from the same package.
     */
    protected UnFollowDialog() {
        super(null);
    }

    public UnFollowDialog(Context context) {
        super(context);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        closeView = findViewById(R.id.close);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);
    }

    @Override
    public void initListener() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Close only dismisses and never calls the listener.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called first and the dialog is dismissed afterwards, so the
                // dialog is still showing while onConfirm runs.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Cancel behaves like close: it dismisses without notifying the listener.
        cancelView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void fitWindowToScreen() {
        Window win = getWindow();
        // getWindow can return null, and in that case the layout is left unchanged.
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
            win.setAttributes(lp);
        }
    }


    public interface onItemClickListener {
        void onConfirm();
    }

    /** The confirm listener under the name its screens use; an onItemClickListener. */
    public interface OnConfirmListener extends onItemClickListener {
    }

}

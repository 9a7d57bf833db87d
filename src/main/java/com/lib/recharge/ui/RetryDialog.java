/*
 * Shows a full-size dialog anchored to the bottom of the screen, with a title, a message and
 * retry, cancel and close controls. The constructor sets the layout and window size, then init
 * binds the views, turns off back and outside-touch cancelling and wires the clicks. Cancel and
 * close both go through onCancelClick and retry through onRetryClick, and each click dismisses the
 * dialog before telling the OnCheckListener. Callers fill the texts and show the dialog through
 * showWithTips.
 */
package com.lib.recharge.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lib.recharge.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 重新充值提示弹框
 */
public class RetryDialog extends Dialog {

    public Button retryButton;
    public Button cancelButton;
    public ImageView closeButton;
    public OnCheckListener listener;
    public TextView tipsText;
    public TextView tipsTitle;

    /**
     * Receives the user's choice; onCancel covers both the cancel button and the close icon.
     */
    public interface OnCheckListener {
        void onRetry();

        void onCancel();
    }

    /**
     * Must run after setContentView, since bindViews finds the views in that layout and
     * setListeners needs them to be non-null.
     */
    public final void init() {
        bindViews();
        setNotCancelable();
        setListeners();
    }

    public final void setListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onCancelClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onRetryClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onCancelClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Dismisses before notifying, so a listener that shows this or another dialog does so with
     * this one already closed; with no listener set, the click only closes the dialog.
     */
    public final void onCancelClick() {
        dismiss();

        if (null != listener) {
            listener.onCancel();
        }
    }

    public final void onRetryClick() {
        dismiss();

        if (null != listener) {
            listener.onRetry();
        }
    }

    public final void setNotCancelable() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * May be set any time before a click, because the click handlers read the field when they
     * fire.
     */
    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public final void bindViews() {
        retryButton = findViewById(R.id.button_click);
        cancelButton = findViewById(R.id.button_cancel);
        tipsText = findViewById(R.id.textview_show_tips);
        tipsTitle = findViewById(R.id.tips_title);
        closeButton = findViewById(R.id.retry_close);
    }

    /**
     * Exceptions from show() are caught and printed rather than passed to the caller; the texts
     * are set either way.
     */
    public void showWithTips(String content, String title) {
        tipsText.setText(content);
        tipsTitle.setText(title);
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the layout first, then makes the window fill the screen with bottom gravity, and calls
     * init last because init needs the layout to be in place.
     */
    public RetryDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.layout_retry_dialog);

        Window window = getWindow();
        if (window != null) {

            // 设置窗口大小
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }

        init();
    }
}

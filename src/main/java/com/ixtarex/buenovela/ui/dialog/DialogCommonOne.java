/*
 * Shows a titled one-button dialog with a close icon, raised above the system bars by a bottom
 * margin. initData caches the views and then computes that margin from the hosting activity's bar
 * heights. initListener wires confirm and close, so it depends on initData having run first.
 * Callers set a listener and call showContent to fill the texts and show.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;

public class DialogCommonOne extends BaseDialog {

    public RelativeLayout rootLayout;
    public TextView titleView, descView, confirmView;
    public ImageView closeView;
    public OnSelectClickListener selectListener;

    public DialogCommonOne(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_one);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        confirmView = findViewById(R.id.tvBtn);
        closeView = findViewById(R.id.ivClose);
        rootLayout = findViewById(R.id.rootLayout);

        // Must follow the rootLayout lookup, because applyBottomMargin skips the change while
        // rootLayout is null.
        adjustBottomPadding(context);
    }

    @Override
    public void initListener() {
        // Confirm dismisses only when a listener is set; the close icon always dismisses without
        // notifying anyone.
        confirmView.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onConfirm();
                dismiss();
            }
        });
        closeView.setOnClickListener(v -> {
            dismiss();
        });
    }


    public void showContent(String title, String contentStr, String confirm) {
        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, contentStr);
        TextViewUtils.setText(confirmView, confirm);
        show();
    }


    public void setSelectListener(OnSelectClickListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Acts only for a BaseActivity context. On API 35 and later the margin is the status bar
     * height plus the navigation bar height, e.g. 63 + 126 = 189 px. Below that, the status bar
     * height alone is applied when the activity reports no navigation bar or the API is under 33.
     * On API 33 or 34 with a non-zero navigation bar the layout is left unchanged.
     */
    public void adjustBottomPadding(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            int statusHeight = ScreenUtils.getStatusBarHeight();
            int navigationBarHeight = baseActivity.navigationBarHeight;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                int bottomPadding = statusHeight + ScreenUtils.getNavigationBarHeight(baseActivity);
                applyBottomMargin(bottomPadding);
            } else {
                if (navigationBarHeight == 0 || Build.VERSION.SDK_INT < 33) { // before Android 13: check hasNavigationBar
                    applyBottomMargin(statusHeight);
                }
                // Android 13+：navigationHeight != 0
            }
        }
    }

    public void applyBottomMargin(int bottomPadding) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("bottomPadding : " + bottomPadding);
        }

        // Zero or negative values are ignored, as is a root whose params are not
        // FrameLayout.LayoutParams. setLayoutParams is called again so the new margin triggers a
        // layout pass.
        if (bottomPadding > 0 && rootLayout != null && rootLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            layoutParams.bottomMargin = bottomPadding;
            rootLayout.setLayoutParams(layoutParams);
        }
    }

    public interface OnSelectClickListener {
        void onConfirm();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}

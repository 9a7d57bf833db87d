/*
 * Shows a titled confirm/cancel dialog with a close icon and a bottom spacer view sized to clear
 * the system bars. initData caches the views and then sizes the spacer from the hosting activity's
 * bar heights. initListener wires the three controls, so initData must run first. Confirm and
 * cancel report through two separate listeners, set independently before showContent fills the
 * four texts and shows the dialog.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;

public class DialogCommonTwo extends BaseDialog {

    public TextView titleView, descView, confirmView, cancelView;
    public ImageView closeView;
    /**
     * Receives both the close icon taps and the cancel button taps; may stay null.
     */
    public OnCancelListener cancelListener;
    public OnSelectClickListener selectListener;
    public View bottomView;

    public DialogCommonTwo(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_two);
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
        closeView = findViewById(R.id.ivClose);
        bottomView = findViewById(R.id.bottomView);

        // Runs after bottomView is looked up, since applyBottomHeight does nothing while it is
        // null.
        updateBottomPadding(context);
    }

    @Override
    public void initListener() {
        // Confirm notifies and dismisses only when selectListener is set; otherwise the tap is
        // ignored and the dialog stays open.
        confirmView.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onConfirm();
                dismiss();
            }
        });
        // Close and cancel behave the same: they notify cancelListener if present, then always
        // dismiss.
        closeView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            dismiss();
        });
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            dismiss();
        });
    }


    public void showContent(String title, String contentStr, String confirm, String cancel) {
        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, contentStr);
        TextViewUtils.setText(confirmView, confirm);
        TextViewUtils.setText(cancelView, cancel);
        show();
    }


    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSelectListener(OnSelectClickListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnCancelListener {
        void cancel();
    }

    public interface OnSelectClickListener {
        void onConfirm();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Sets the spacer's height directly with no lower bound, so a value of 0 collapses it.
     * Reassigning the params makes the view re-measure.
     */
    public void applyBottomHeight(int bottomPadding) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("DialogCommonTwo bottomPadding : " + bottomPadding);
        }
        if (bottomView != null) {
            ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
            layoutParams.height = bottomPadding;
            bottomView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Acts only for a BaseActivity context. On API 35 and later the spacer height is the status
     * bar height plus the activity-based navigation bar height (63 + 126 = 189 px). Below that,
     * the status bar height alone is used when the activity reports no navigation bar or the API
     * is under 33. Otherwise the spacer keeps its layout height.
     */
    public void updateBottomPadding(Context context) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("DialogCommonTwo updatePaddingBottom.");
        }
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            int statusHeight = ScreenUtils.getStatusBarHeight();
            int navigationBarHeight = baseActivity.navigationBarHeight;
            if (LogUtils.isDebuggable()) {
                // Logs both ScreenUtils navigation bar readings next to the activity's stored
                // height; only the activity-based reading feeds the spacer height.
                LogUtils.d("DialogCommonTwo updatePaddingBottom. statusBar : " + statusHeight + ", curNaviBar : "
                        + navigationBarHeight + ", naviBar1 : " + ScreenUtils.getNavigationBarHeight()
                        + ", naviBar2 : " + ScreenUtils.getNavigationBarHeight(baseActivity));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                int bottomPadding = statusHeight + ScreenUtils.getNavigationBarHeight(baseActivity);
                applyBottomHeight(bottomPadding);
            } else {
                if (navigationBarHeight == 0 || Build.VERSION.SDK_INT < 33) { // before Android 13: check hasNavigationBar
                    applyBottomHeight(statusHeight);
                }
                // Android 13+：navigationHeight != 0
            }
        }
    }

}

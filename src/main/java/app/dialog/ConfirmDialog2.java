/*
 * Two-button confirm dialog on a fixed layout. The constructor sets the content view. initViews
 * looks up the views and sizes a bottom spacer from the status bar and navigation bar heights, and
 * showWithTexts fills in the texts and shows the dialog. Callers react through OnConfirmListener
 * and OnCancelListener, which must be assigned before the buttons are tapped.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseDialog;
import app.util4.AppLogger;
import app.util4.TextStyler;
import app.util4.WindowUtils;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmDialog2 extends BaseDialog {
    public TextView messageView;
    public TextView titleView;
    public TextView confirmButton;
    public TextView cancelButton;
    public ImageView closeButton;
    public View bottomPaddingView;

    /**
     * Both are null until assigned. A null confirmListener leaves the confirm button without
     * effect, while a null cancelListener still lets close and cancel dismiss the dialog.
     */
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;

    public ConfirmDialog2(@NonNull Context context) {
        super(context);
        super.setContentView(R.layout.dialog_common_two);
    }

    @Override
    public void initViews() {
        messageView = findViewById(R.id.tv_common_two_message);
        titleView = findViewById(R.id.tv_common_two_title);
        confirmButton = findViewById(R.id.tv_common_two_confirm);
        cancelButton = findViewById(R.id.tv_common_two_cancel);
        closeButton = findViewById(R.id.iv_common_two_close);
        bottomPaddingView = findViewById(R.id.view_common_two_pad);
        updatePaddingBottom();
    }

    /**
     * The spacer is sized only when the context is a BaseActivity. On API 35 and up it gets the
     * status bar height plus the navigation bar height, for example 24 + 48 = 72 px. Below API 33,
     * or when loadingCount is 0, it gets the status bar height alone. On API 33 and 34 with a
     * nonzero loadingCount, the layout's own height stays.
     */
    private void updatePaddingBottom() {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("DialogCommonTwo updatePaddingBottom.");
        }
        if (context instanceof BaseActivity) {
            BaseActivity<?, ?> baseActivity = (BaseActivity<?, ?>) context;
            int statusBarHeight = WindowUtils.getCurrentStatusBarHeight();
            int loadingCount = baseActivity.loadingCount;
            if (AppLogger.debugEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("DialogCommonTwo updatePaddingBottom.");
                sb.append(" statusBar : ").append(statusBarHeight);
                sb.append(", curNaviBar : ").append(loadingCount);
                sb.append(", naviBar1 : ").append(WindowUtils.getCurrentNavigationBarHeight());
                sb.append(", naviBar2 : ").append(WindowUtils.getNavigationBarHeight(baseActivity));
                AppLogger.logInfo(sb.toString());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                setBottomPadding(statusBarHeight + WindowUtils.getNavigationBarHeight(baseActivity));
            } else if (loadingCount == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                setBottomPadding(statusBarHeight);
            }
        }
    }

    /**
     * Sets the spacer's layout height in pixels; does nothing if the spacer view was not found.
     */
    public void setBottomPadding(int bottomHeight) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("DialogCommonTwo bottomPadding : " + bottomHeight);
        }
        if (bottomPaddingView != null) {
            ViewGroup.LayoutParams lp = bottomPaddingView.getLayoutParams();
            lp.height = bottomHeight;
            bottomPaddingView.setLayoutParams(lp);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Without a confirm listener the tap is only tracked and the dialog stays open. The close
        // and cancel buttons, by contrast, always dismiss.
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        closeButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Each string goes through setTextIfNotEmpty before the dialog is shown.
     */
    public void showWithTexts(String message, String title, String confirm, String cancel) {
        TextStyler.setTextIfNotEmpty(messageView, message);
        TextStyler.setTextIfNotEmpty(titleView, title);
        TextStyler.setTextIfNotEmpty(confirmButton, confirm);
        TextStyler.setTextIfNotEmpty(cancelButton, cancel);
        show();
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void cancel();
    }
}

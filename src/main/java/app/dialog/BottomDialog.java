/*
 * A bottom-anchored dialog with a title, a message, a confirm text and a close icon. The
 * constructor sets the layout. initViews then looks up the views and, when the host is a
 * BaseActivity, lifts the content container above the system bars with a bottom margin.
 * initListeners wires the confirm and close clicks, and showWithTexts fills in the texts and shows
 * the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseDialog;
import app.util4.AppLogger;
import app.util4.TextStyler;
import app.util4.WindowUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BottomDialog extends BaseDialog {
    /**
     * Root of the dialog's content. Its bottom margin is changed only when its layout params are
     * FrameLayout.LayoutParams.
     */
    public RelativeLayout container;

    public ImageView closeButton;
    /**
     * This is only tested for null on confirm clicks. The interface declares no methods, so
     * nothing is ever called on it.
     */
    public Callback callback;

    public TextView titleView;

    public TextView contentView;

    public TextView confirmView;

    public BottomDialog(@NonNull Context context) {
        super(context);
        super.setContentView(2131558549);
    }

    @Override
    public final void initListeners() {
        // initViews must run first: confirmView and closeButton are null until then, and this line
        // would throw.
        this.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View view) {
                BottomDialog bottomDialog = BottomDialog.this;
                // With no callback set, a confirm click only records the analytics event and the
                // dialog stays open.
                if (bottomDialog.callback != null) {
                    bottomDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public final void onClick(View view) {
                BottomDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void applyBottomMargin(int margin) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("bottomPadding : " + margin);
        }
        // Zero or negative margins are logged and ignored, so an existing margin is never cleared
        // here.
        if (margin > 0) {
            RelativeLayout relativeLayout = this.container;
            if (relativeLayout != null
                    && (relativeLayout.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams)
                                this.container.getLayoutParams();
                layoutParams.bottomMargin = margin;
                this.container.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        this.titleView = (TextView) findViewById(2131364870);
        this.contentView = (TextView) findViewById(2131364722);
        this.confirmView = (TextView) findViewById(2131364697);
        this.closeButton = (ImageView) findViewById(2131362797);
        this.container = (RelativeLayout) findViewById(2131363702);
        Context context = this.context;
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            // API 35 and up adds the navigation bar height to the status bar height, so 24 and 48
            // give 72. Below 33, or when loadingCount is 0, only the status bar height is used.
            // API 33 or 34 with a non-zero loadingCount leaves the margin alone.
            int currentStatusBarHeight = WindowUtils.getCurrentStatusBarHeight();
            int loadingCount = baseActivity.loadingCount;
            if (Build.VERSION.SDK_INT >= 35) {
                applyBottomMargin(WindowUtils.getNavigationBarHeight(baseActivity) + currentStatusBarHeight);
            } else if (loadingCount == 0 || Build.VERSION.SDK_INT < 33) {
                applyBottomMargin(currentStatusBarHeight);
            }
        }
    }

    public final void showWithTexts(String title, String content, String confirm) {
        TextStyler.setTextIfNotEmpty(this.titleView, title);
        TextStyler.setTextIfNotEmpty(this.contentView, content);
        TextStyler.setTextIfNotEmpty(this.confirmView, confirm);
        show();
    }

    public interface Callback {
    }
}

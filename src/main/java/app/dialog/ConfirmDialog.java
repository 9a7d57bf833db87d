/*
 * A centered, full-width two-button confirmation dialog with a fixed layout and page tag. Both
 * buttons forward to an optional ConfirmListener and then dismiss, so a missing listener still
 * closes the dialog. initViews must bind the four views before initListeners attaches handlers to
 * the two buttons. The title and message views are bound here, but their text is left for callers
 * to set.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseDialog;
import app.util4.ScreenUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ConfirmDialog extends BaseDialog {
    public ConfirmListener listener;
    public TextView titleView;
    public TextView messageView;
    public TextView confirmButton;
    public TextView cancelButton;

    public ConfirmDialog(@NonNull Context context) {
        super(context, "sjxq");
        // The layout has to be in place before initViews runs, or its findViewById lookups cannot
        // find the four views.
        setContentView(2131558560);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void initData() {}

    @Override
    public final void initViews() {
        titleView = findViewById(2131364870);
        messageView = findViewById(2131364722);
        confirmButton = findViewById(2131364697);
        cancelButton = findViewById(2131364700);
    }

    /**
     * Callback pair for the two buttons. In this class, cancel is called only from the cancel
     * button, not for back presses or outside touches.
     */
    public interface ConfirmListener {
        void onConfirm();
        void cancel();
    }

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(lp);
        }
    }
}

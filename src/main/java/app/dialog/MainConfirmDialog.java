/*
 * A centered, full-width confirm/cancel dialog with two layouts: one constructor is for
 * MainActivity, the other takes a page name. Callers fill the texts with showTexts, which then
 * shows the dialog. Both buttons call the optional listener and then dismiss. setListener takes a
 * PraiseDialogConfirmListener and stores it in the ConfirmListener field, so that type must
 * implement this class's ConfirmListener.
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
import app.home.PraiseDialogConfirmListener;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

import com.ixtarex.buenovela.ui.home.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class MainConfirmDialog extends BaseDialog {

    public ConfirmListener listener;
    public String dialogTag;
    public TextView titleView;
    public TextView messageView;
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * Calls the BaseDialog constructor without a page name and uses a different layout from the
     * other constructor.
     */
    public MainConfirmDialog(@NonNull final MainActivity context) {
        super(context);
        setContentView(2131558543);
    }

    public MainConfirmDialog(@NonNull final Context context, final String pageName) {
        super(context, pageName);
        setContentView(2131558544);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                // A null listener is allowed; the dialog still dismisses afterwards.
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

    public final void setListener(PraiseDialogConfirmListener listener) {
        this.listener = listener;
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
     * Each argument goes through TextStyler.setTextIfNotEmpty rather than a plain setText. show()
     * is called only after all four texts are set, so callers need no separate show call.
     */
    public final void showTexts(String title, String message, String confirmText, String cancelText) {
        TextStyler.setTextIfNotEmpty(titleView, title);
        TextStyler.setTextIfNotEmpty(messageView, message);
        TextStyler.setTextIfNotEmpty(confirmButton, confirmText);
        TextStyler.setTextIfNotEmpty(cancelButton, cancelText);
        show();
    }

    public interface ConfirmListener {
        void onConfirm();
        void cancel();
    }

    /**
     * Same centering and full screen width as the other dialogs; a null window leaves the size
     * unchanged.
     */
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

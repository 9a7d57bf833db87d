/*
 * A centred confirmation dialog that spans the screen width. Its title, message, cancel and
 * confirm views are looked up in initViews, so those fields stay null until initViews has run.
 * Only the cancel button gets a listener in this class, and that listener dismisses the dialog
 * through CancelClickListener.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtarex.buenovela.view.SuperButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ScreenUtils;
import app.core.BaseDialog;

public final class ConfirmDialog extends BaseDialog {
    public TextView titleView;
    public SuperButton confirmButton;
    public SuperButton cancelButton;
    public TextView messageView;

    @Override
    public final void fillScreen() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // 17 is Gravity.CENTER.
            dialogWindow.setGravity(17);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Only the width is changed, to the full screen width; the height keeps the value from
            // the layout.
            params.width = ScreenUtils.getScreenWidth(dialogWindow);
            dialogWindow.setAttributes(params);
        }
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        this.titleView = findViewById(2131364870);
        this.messageView = findViewById(2131364360);
        TextView cancelTextView = findViewById(2131364453);
        this.cancelButton = findViewById(2131362113);
        this.confirmButton = findViewById(2131362218);
    }

    @Override
    public final void initListeners() {
        this.cancelButton.setOnClickListener(new CancelClickListener(this, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }));
    }
}

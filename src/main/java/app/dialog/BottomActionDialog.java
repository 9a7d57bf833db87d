/*
 * A full-width dialog anchored to the bottom, with a tappable background, a title view and a
 * cancel button. Tapping the background only dismisses it. The cancel button goes through
 * SwitchClickListener type 0, which recolors the title and cancel views through activity's
 * resources and then dismisses, so activity must be set before that click.
 * CommentsTabClickListener reads the same titleView, cancelButton and activity fields.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.BaseDialog;
import app.util4.ScreenUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BottomActionDialog extends BaseDialog {

    /**
     * Read only for its resources in the click listeners, and never assigned in this class, so the
     * owner must set it.
     */
    public BaseActivity activity;
    public TextView cancelButton;
    public TextView titleView;
    public View backgroundView;

    public BottomActionDialog(final Context context, final String tag) {
        super(context, tag);
    }

    @Override
    public final void initListeners() {
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelButton.setOnClickListener(new SwitchClickListener(this, 0));
    }

    @Override
    public final void initData() {}

    @Override
    public final void initViews() {
        backgroundView = findViewById(2131362113);
        titleView = findViewById(2131363510);
        cancelButton = findViewById(2131363568);
    }

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(lp);
        }
    }
}

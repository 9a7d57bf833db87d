/*
 * Centered one-message dialog built on BaseDialog. The constructor sets the dialog_simple_tip
 * layout, initViews looks up the title, content and confirm views, and fillScreen centers the
 * window at the width from ScreenUtils. The confirm view only closes the dialog. initListeners
 * uses confirmView, so it depends on initViews having run first.
 */
package app.popup;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseDialog;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ScreenUtils;

public final class SimpleDialog extends BaseDialog {
    /**
     * Bound to tv_content, not a separate subtitle view.
     */
    public TextView subtitleView;
    public TextView titleView;
    public TextView confirmView;

    public SimpleDialog(@NonNull BaseActivity context) {
        super(context);
        setContentView(R.layout.dialog_simple_tip);
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        subtitleView = (TextView) findViewById(R.id.tv_content);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        // Skipped when the dialog has no window.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            int width = ScreenUtils.getDialogWidth(window);
            // Only the width is overridden; the height keeps the window's existing value.
            p.width = width;
            window.setAttributes(p);
        }
    }

    @Override
    public void initListeners() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {
    }
}

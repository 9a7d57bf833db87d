/*
 * A centered, full-width prompt dialog for one book: the confirm button opens the reader for
 * bookId, and the close button only dismisses the dialog. Each button logs a click event through
 * BigDataReporter before the Sensors Data click track. initViews fills the view fields that
 * initListeners attaches handlers to, so it has to run first. bookId and activity are read only
 * when the confirm button is clicked, so they can be assigned any time before that.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.BigDataReporter;
import app.core.BaseDialog;
import app.util4.ScreenUtils;
import app.util4.CommonUtils2;
import app.util4.Navigator;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ironsource.sdk.mediation.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BookPromptDialog extends BaseDialog {

    /**
     * Read inside the confirm handler at click time, so a value assigned after the listeners are
     * wired is still the one used.
     */
    public String bookId;
    public BaseActivity activity;
    public TextView confirmButton;
    public ImageView closeButton;
    public ImageView imageView;
    public TextView contentView;

    public BookPromptDialog(final Context context, final String pageName) {
        super(context, pageName);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                // When the activity is finishing or destroyed, the click is only tracked and the
                // dialog stays open.
                if (CommonUtils2.isActivityDestroyed(activity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The reader is opened with the same page code that the click event below uses.
                // This happens before logging and dismissing.
                Navigator.openReaderWithoutDetail(activity, bookId, "ydq");
                BigDataReporter.getInstance().logClickEvent("ydq", "dbsqyd", null, null);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                final BigDataReporter logger = BigDataReporter.getInstance();
                logger.logClickEvent("ydq", "dbsgb", null, null);
                BookPromptDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void initData() {
        // Outside touches no longer close the dialog, so closing it takes an explicit action such
        // as the close button.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void initViews() {
        confirmButton = findViewById(2131363562);
        closeButton = findViewById(R.id.close);
        imageView = findViewById(2131362021);
        contentView = findViewById(2131362032);
    }

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width becomes the screen width reported for this window, while the height keeps
            // the layout's value. With no window, nothing is resized.
            lp.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(lp);
        }
    }
}

/*
 * Centered dialog with title, subtitle, body and confirm views, set up through the BaseDialog
 * hooks like SimpleDialog and closed by the confirm view. setTipText splits one newline-separated
 * string across the three text views.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseDialog;
import com.ixtarex.buenovela.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ScreenUtils;

public final class TipDialog extends BaseDialog {
    public TextView bodyView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView confirmView;

    /**
     * Accepts any Context, not only a BaseActivity.
     */
    public TipDialog(@NonNull Context context) {

        super(context);
        setContentView(R.layout.dialog_tip);
    }

    @Override
    public void initViews() {

        titleView = (TextView) findViewById(R.id.tv_title);
        subtitleView = (TextView) findViewById(R.id.tv_subtitle);
        bodyView = (TextView) findViewById(R.id.tv_body);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        // Skipped when the dialog has no window; only the width is replaced.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            int width = ScreenUtils.getDialogWidth(window);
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

    public void setTipText(String text) {
        // Null or empty text leaves every view unchanged.
        if (!TextUtils.isEmpty(text)) {
            try {
                // First line is the title, second the subtitle, the remaining lines the body.
                String[] strings = text.split("\n");
                String title = strings[0];
                // Text without a newline has one part, so this throws
                // ArrayIndexOutOfBoundsException, which is caught below, and no view is set, not
                // even the title.
                String subTitle = strings[1];
                String body = "";
                // Only parts from index 2 on are joined; "A\nB\nC\nD" gives title A, subtitle B
                // and body "C\nD". split drops trailing empty parts, so "A\nB\n" gives an empty
                // body.
                for (int i = 0; i < strings.length; i++) {
                    if (i > 1) {
                        // An empty line right after the subtitle is swallowed without a separator:
                        // "A\nB\n\nC" gives body "C".
                        if (TextUtils.isEmpty(body)) {
                            body += strings[i];
                        } else {
                            body += "\n" + strings[i];
                        }
                    }
                }
                // Each view is set only for a non-empty part, so an empty part keeps that view's
                // earlier text.
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                if (!TextUtils.isEmpty(subTitle)) {
                    subtitleView.setText(subTitle);
                }
                if (!TextUtils.isEmpty(body)) {
                    bodyView.setText(body);
                }
            } catch (Exception e) {
            }
        }
    }
}

/*
 * Full-screen, centred dialog that cannot be cancelled by the user and holds the system vibrator
 * service. Clicks on the container and the confirm view go to handlers built with this dialog and
 * the int 1. Dismissing also clears any animation on the root view and cancels vibration.
 */
package app.dialog;

import android.content.Context;
import android.os.Vibrator;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtarex.buenovela.R;

import app.clicks.MultiClickListener;
import app.clicks.AppClickHandler;
import w9.HttpConfig;
import app.core.BaseDialog;

public class VibrateDialog extends BaseDialog {
    public com.appsflyer.internal.d_2 tracker;

    public FrameLayout container;
    public RelativeLayout root;
    public TextView confirmView;

    public Vibrator vibrator;

    public VibrateDialog(Context context, String tag) {
        super(context, tag);
    }

    @Override
    public void initViews() {
        container = findViewById(2131362919);
        root = findViewById(R.id.root);
        confirmView = findViewById(R.id.tv_confirm);

        // The vibrator comes from the application context held in HttpConfig, not from the
        // dialog's own context.
        vibrator = (Vibrator) HttpConfig.appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void initListeners() {
        container.setOnClickListener(new AppClickHandler(this, 1));

        confirmView.setOnClickListener(new MultiClickListener(this, 1));
    }

    @Override
    public void initData() {
        // Back presses and outside taps do not cancel this dialog; it closes only through dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        root.clearAnimation();

        // A null service and devices without vibration hardware are both tolerated before cancel
        // is called.
        if (null != vibrator && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        // Returns without sizing when the dialog has no window.
        if (null == window) {
            return;
        }

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        Display d =  window.getWindowManager().getDefaultDisplay();
        // Width and height both take the full display size.
        params.width = d.getWidth();
        params.height = d.getHeight();
        window.setAttributes(params);

    }

}

/*
 * Completion dialog with a header, content, subtitle, image, a done button and a close button. The
 * done button logs a click before closing, and fillScreen widens the centered window to the full
 * screen width.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseDialog;
import app.util4.ScreenUtils;
import com.ixtarex.buenovela.R;

public final class DoneDialog extends BaseDialog {
    public TextView headerView;
    public TextView contentView;
    public TextView subtitleView;
    public TextView doneButton;
    public ImageView imageView;
    public ImageView closeButton;

    public DoneDialog(Context context, String pageName) {
        super(context, pageName);
    }

    @Override
    public void initData() {
        // Outside taps leave the dialog open; the close and done buttons dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {
        headerView = findViewById(R.id.tv_done_header);
        contentView = findViewById(R.id.tv_done_content);
        subtitleView = findViewById(R.id.tv_done_subtitle);
        doneButton = findViewById(R.id.tv_done_button);
        // The close id comes from another package's R class, so the layout must give its close
        // view that same id. Otherwise the lookup returns null and initListeners throws when it
        // sets the listener.
        closeButton = findViewById(com.ironsource.sdk.mediation.R.id.close);
        imageView = findViewById(R.id.iv_dialog_image);
    }

    @Override
    public void initListeners() {
        closeButton.setOnClickListener(new DialogCloseListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
    }

    @Override
    public void fillScreen() {
        Window window = this.getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Takes the full screen width from ScreenUtils. Gravity keeps the dialog vertically
            // centered.
            params.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(params);
        }
    }
}

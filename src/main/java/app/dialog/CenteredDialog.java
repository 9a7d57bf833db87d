/*
 * A centered dialog with cancel and confirm buttons, whose width comes from ScreenUtils and whose
 * height is left unchanged.
 */
package app.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.BaseDialog;
import app.util4.ScreenUtils;
import app.listener.PrimaryClickListener;
import app.listener.SecondaryClickListener;
import ea.AdConfigImpl;

public final class CenteredDialog extends BaseDialog {
    public TextView cancelButton;

    public TextView confirmButton;
    public AdConfigImpl.ConsentCallbacks dialogInfo;

    public CenteredDialog(Context context, String title) {
        super(context, title);
    }

    @Override
    public final void initListeners() {
        this.cancelButton.setOnClickListener(new PrimaryClickListener(this, 1));
        this.confirmButton.setOnClickListener(new SecondaryClickListener(this, 1));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        TextView textView = (TextView) findViewById(2131364722);
        this.cancelButton = (TextView) findViewById(2131364697);
        this.confirmButton = (TextView) findViewById(2131364700);
        // Both flags are off, so neither the back key nor a touch outside the window closes the
        // dialog. Only the button listeners can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            // Gravity 17 is Gravity.CENTER. Only the width is replaced, so the height keeps its
            // current value. Without a window, nothing changes.
            window.setGravity(17);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(attributes);
        }
    }
}

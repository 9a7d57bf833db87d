package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.core.BaseDialog;

/**
 * The wait spinner that a BaseActivity shows over its content while a request runs. Its page name
 * is "LoadingDialog", so showing it reports no dialog event.
 */
public final class WaitDialog extends BaseDialog {

    public WaitDialog(@NonNull Context context) {
        super(context);
        pageName = "LoadingDialog";
        setCanceledOnTouchOutside(false);
        FrameLayout root = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }
}

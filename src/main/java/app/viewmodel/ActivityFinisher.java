/*
 * Shows the str_check_offline toast and then closes the given activity, meant to run as a posted
 * task.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;

import toast.ToastUtils;

public final class ActivityFinisher implements Runnable {
    public final BaseActivity activity;

    public ActivityFinisher(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        ToastUtils.showToast(R.string.str_check_offline);
        // The activity may be null; the toast is still shown and only the finish is skipped.
        if (this.activity != null) {
            this.activity.finish();
        }
    }
}

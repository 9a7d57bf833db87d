/*
 * Observer of the profile save result: it always hides loading first. On true it shows a success
 * toast, posts an EventMessage with code 10002 on the RxBus and finishes. On false it shows an
 * error toast and leaves the screen open.
 */
package app.profile;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.setting.EditProfileActivity;

import app.callback3.RxBus;
import app.util4.EventMessage;

import toast.ToastUtils;

public final class SaveResultObserver implements Observer {
    public final EditProfileActivity activity;

    public SaveResultObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        // A null value would throw NullPointerException when unboxed below.
        Boolean saved = (Boolean) result;
        int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
        EditProfileActivity editActivity = this.activity;
        editActivity.hideLoading();
        if (saved.booleanValue()) {
            ToastUtils.showSuccess(2131952792);
            RxBus.InstanceHolder.instance.post(new EventMessage(10002));
            editActivity.finish();
        } else {
            ToastUtils.showError(2131952895);
        }
    }
}

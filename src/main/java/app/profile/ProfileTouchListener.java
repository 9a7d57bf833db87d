/*
 * Touch listener on the edit profile screen that posts a MultiRunnable of type 2 for the activity
 * to the current thread's queue instead of running it inside the touch dispatch.
 */
package app.profile;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.setting.EditProfileActivity;

import app.tasks.MultiRunnable;

public final class ProfileTouchListener implements View.OnTouchListener {
    public final EditProfileActivity activity;

    public ProfileTouchListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
        EditProfileActivity editActivity = this.activity;
        editActivity.getClass();
        // Every motion event, including each move, posts another runnable.
        new Handler().post(new MultiRunnable(editActivity, 2));
        // Returning false leaves the event unconsumed, so the view's own touch handling goes on.
        return false;
    }
}

/*
 * Sets the author center screen's right image to GONE when run; ShowRightTitleTask sets the same
 * view back to VISIBLE.
 */
package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;

/**
 * Hides the right image on the author center screen.
 */
public final class HideRightTitleTask implements Runnable {
    
    public final AuthorCenterActivity activity;
    
    public HideRightTitleTask(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.imgRight.setVisibility(View.GONE);
    }
}

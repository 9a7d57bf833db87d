/*
 * Kind 0 passes the target to s3_2.p. Any other kind hides a status dialog's tips layout with
 * View.GONE, so the layout also stops taking up space.
 */
package app.tasks;

import android.view.View;

import com.applovin.impl.s3_2;

import recharge.web.StatusDialog;

public final class VisibilityTask implements Runnable {
    public final int kind;
    public final Object target;

    public VisibilityTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                s3_2.p((s3_2) this.target);
                return;
            default:
                ((StatusDialog) this.target).tipsLayout.setVisibility(View.GONE);
                return;
        }
    }
}

/*
 * Defers a single-target action chosen by kind. Kind 0 calls zk_2.kk on the target, and kind 1
 * stops the refresh indicator of a StatisticsActivity's swipe layout. Any other kind invalidates a
 * PlayerView so it redraws. The target must match the kind, since it is cast when run.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.databinding.ActivityStatisticsBinding;
import com.ixtarex.buenovela.ui.writer.StatisticsActivity;
import com.ironsource.zk_2;

import io.bidmachine.media3.ui.PlayerView;

public final class RefreshRunnable implements Runnable {

    public RefreshRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                zk_2.kk((zk_2) target);
                break;
            }
            case 1: {
                ((ActivityStatisticsBinding) ((StatisticsActivity) target).binding).swipeRefreshLayout.setRefreshing(false);
                break;
            }
            default: {
                ((PlayerView) target).invalidate();
                break;
            }
        }
    }

    public final int kind;

    public final Object target;
}

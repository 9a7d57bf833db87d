package app.tasks;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Runs one of two deferred actions, chosen by kind; one of them updates a player control view.
 */
public final class PlayerTask implements Runnable {
    public final int kind;
    public final Object obj;

    public PlayerTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        Object target = this.obj;
        // Kind 0 needs a q1_2; any other kind needs a PlayerControlView.
        switch(this.kind) {
            case 0:
                com.applovin.impl.q1_2.fo((com.applovin.impl.q1_2)target);
                break;
            default:
                int ignored = PlayerControlView.if__3;
                ((PlayerControlView)target).po();
        }

    }
}

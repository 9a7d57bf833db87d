/*
 * Runnable with three actions by kind. The default action lowers a countdown held in a Buenovela_2
 * and calls d.Buenovela() when the countdown reaches zero.
 */
package app.tasks;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.media3.exoplayer.video.Buenovela_2;

import com.applovin.impl.y3_2;

public final class CounterTask implements Runnable {
    public final int kind;
    public final Object target;

    public CounterTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                y3_2.ppo((y3_2) this.target);
                return;
            case 1:
                ActivityCompat.Buenovela((Activity) this.target);
                return;
            default:
                Buenovela_2 counter = (Buenovela_2) this.target;
                // The decrement is stored before the check. Example: nl 3 becomes 2 and nothing
                // happens; nl 1 becomes 0 and d.Buenovela() runs; nl 0 becomes -1 and an
                // IllegalStateException carrying "-1" is thrown.
                int i = counter.nl - 1;
                counter.nl = i;
                if (i <= 0) {
                    if (i >= 0) {
                        counter.d.Buenovela();
                        return;
                    }
                    throw new IllegalStateException(String.valueOf(counter.nl));
                }
                return;
        }
    }
}

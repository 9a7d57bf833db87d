/*
 * Runnable that replays one of two deferred calls with up to three arguments, picked by kind. Kind
 * 0 passes MaxAdapterResponseParameters, a MaxAdFormat and an Activity to g_2.po. Any other kind
 * reaches the source held in w of the target's enclosing object and calls sa. It passes the two
 * halves of a Pair, with format and third reused as a RewardedCallback and a ColorValue.
 */
package app.mediation.tasks;

import android.app.Activity;
import android.util.Pair;

import androidx.media3.exoplayer.source.w_2;

import com.applovin.impl.mediation.g_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import loading.ColorValue;
import loading.RewardedCallback;

public final class MediaSourceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object pair;
    public final Object format;
    public final Object third;

    /**
     * kind is the last parameter here, unlike the sibling task constructors, so argument order
     * matters at call sites.
     */
    public MediaSourceTask(Object target, Object pair, Object format, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.pair = pair;
        this.format = format;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.po((g_2) this.target, (MaxAdapterResponseParameters) this.pair, (MaxAdFormat) this.format, (Activity) this.third);
                return;
            default:
                androidx.media3.exoplayer.source.io_2 source = ((androidx.media3.exoplayer.po_2.Buenovela_2) this.target).this$0.w;
                Pair pair = (Pair) this.pair;
                source.sa((Integer) pair.first, (w_2.novelApp_2) pair.second, (RewardedCallback) this.format, (ColorValue) this.third);
                return;
        }
    }
}

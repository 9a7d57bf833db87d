/*
 * Runnable that defers one of two calls, picked by kind. Kind 0 passes
 * MaxAdapterResponseParameters and an Activity to g_2.io. Any other kind builds the ImmutableList
 * in first and passes it, with a w_2.novelApp_2, to ppw on the target's p field.
 */
package app.mediation.tasks;

import android.app.Activity;

import androidx.media3.exoplayer.io_2;
import androidx.media3.exoplayer.source.w_2;

import com.applovin.impl.mediation.g_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.common.collect.ImmutableList;

public final class ResponseTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * target comes before kind in this constructor.
     */
    public ResponseTask(Object target, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.first = arg1;
        this.second = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.io((g_2) this.target, (MaxAdapterResponseParameters) this.first, (Activity) this.second);
                return;
            default:
                ((io_2) this.target).p.ppw(((ImmutableList.Builder) this.first).build(), (w_2.novelApp_2) this.second);
                return;
        }
    }
}

/*
 * Type 0 passes a listener and an al_2 to ql_2.Buenovela; any other type samples a metric from a
 * Timer and keeps it in the sampler's list.
 */
package app.mediation.ads;

import com.google.firebase.perf.util.Timer;
import com.ironsource.al_2;
import com.ironsource.ql_2;
import com.unity3d.mediation.LevelPlayInitListener;

import metrics.MetricSampler;

public final class TimerTaskRunnable
        implements Runnable {
    public final Object target;
    public final Object arg;
    public final int type;

    public TimerTaskRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                MetricSampler sampler = (MetricSampler) this.target;
                com.google.firebase.perf.v1.d_2 metric = sampler.sample((Timer) this.arg);
                // A null sample means nothing to record, so the list grows only by real metrics;
                // for example, three runs with one null result add two entries.
                if (metric == null) return;
                sampler.samples.add(metric);
                return;
            }
            case 0: {
                ql_2.Buenovela((LevelPlayInitListener) this.target, (al_2) this.arg);
            }
        }
    }
}

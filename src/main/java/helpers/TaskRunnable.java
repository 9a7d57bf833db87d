/*
 * Runs one of three deferred actions, chosen by kind, using target and payload. Kind 0 passes the
 * ad to Buenovela together with its listener. Kind 1 collects a reading from the timer and adds it
 * to the collector's readings only when it is non-null. Any other kind inserts the XoFile as a
 * bookmark on the current thread, then queues a CallbackRunnable of kind 2 on the background pool.
 */
package helpers;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.ixtarex.buenovela.db.DBUtils;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.d_2;

import gauges.MetricCollector;

import app.network.ThreadPools;

import callbacks.CallbackRunnable;

import reader.xo.model.XoFile;

import app.viewmodel.ReaderViewModel2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppLovinAdapterAdViewListener.Buenovela((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.payload);
                return;
            case 1:
                MetricCollector collector = (MetricCollector) this.target;
                d_2 reading = collector.collectReading((Timer) this.payload);
                if (reading != null) {
                    collector.readings.add(reading);
                    return;
                }
                return;
            default:
                ReaderViewModel2 viewModel = (ReaderViewModel2) this.target;
                // Throws NullPointerException when target is null, before the bookmark is written.
                viewModel.getClass();
                DBUtils.getBookMarkInstance().insertMark((XoFile) this.payload);
                ThreadPools.executeBackground(new CallbackRunnable(2, viewModel, this.payload));
                return;
        }
    }
}

/*
 * Runs one of two stored calls, chosen by kind. Kind 0 passes context as a Context and both
 * arguments as Strings to OnDeviceProcessingManager. Any other kind treats context as a
 * BaseViewModel2 and hands arg1 and arg2, cast to po_2 and DecoderReuseEvaluation, to pa.pqs on
 * its listener's this$0.
 */
package d9;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.google.android.exoplayer2.I_2;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.po_2;

import rf.RechargeConfig;

import sf.BaseViewModel2;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object context;
    public final Object arg1;
    public final Object arg2;

    /**
     * Unlike ReportTask, the constructor takes context before kind.
     */
    public DeferredTask(Object context, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.context = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        Object a2 = arg2;
        Object a1 = arg1;
        Object ctx = context;

        // The casts run only here, so arguments that don't fit the chosen kind throw
        // ClassCastException on the executing thread, not at construction.
        switch (kind) {
            case 0:
                OnDeviceProcessingManager.Buenovela(
                        (Context) ctx,
                        (String) a1,
                        (String) a2);
                break;

            default:
                BaseViewModel2 vm = (BaseViewModel2) ctx;

                vm.getClass();

                int country = RechargeConfig.apiLevel;

                I_2 player = vm.listener.this$0;

                player.getClass();

                player.pa.pqs((po_2) a1, (DecoderReuseEvaluation) a2);
                break;
        }
    }
}

/*
 * Hands the values needed to start the ad mediation SDK to whatever thread later runs this
 * runnable. The constructor captures the adapter, parameter map, context and completion callback.
 * run passes the map and context to init on the adapter class's static field, with a new
 * MintegralMediationAdapter$Buenovela built from the same context and callback.
 */
package app.mediation;

import android.content.Context;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter$Buenovela;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import java.util.Map;

public final class MintegralInitRunnable implements Runnable {
    public final MintegralMediationAdapter adapter;
    public final Context context;
    public final InitializationCompleteCallback callback;
    public final Map params;

    public MintegralInitRunnable(MintegralMediationAdapter mintegralMediationAdapter, Map map, Context context, InitializationCompleteCallback initializationCompleteCallback) {
        this.adapter = mintegralMediationAdapter;
        this.params = map;
        this.context = context;
        this.callback = initializationCompleteCallback;
    }

    @Override
    public final void run() {
        String unused = MintegralMediationAdapter.TAG;
        // The static field is read when run executes, not at construction, so it must be assigned
        // by then.
        MintegralMediationAdapter.l.init(this.params, this.context, new MintegralMediationAdapter$Buenovela(this.context, this.callback));
    }
}

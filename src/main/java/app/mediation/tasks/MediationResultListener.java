/*
 * Callback adapter that captures one mediation request's context in seven final fields set at
 * construction. When g4_2.b_2's a is called, it forwards that context and the outcome to the
 * static MediationServiceImpl.p. Message and error arrive as Object and are cast to String and
 * MaxError, so values of other types throw ClassCastException.
 */
package app.mediation.tasks;

import com.applovin.impl.g4_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.r4_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationResultListener implements g4_2.b_2 {
    public final MediationServiceImpl service;
    public final long timestamp;
    public final g_2 adapter;
    public final String adUnitId;
    public final r4_2 listener;
    public final MaxAdFormat format;
    public final q4_2.a_2 callback;

    public MediationResultListener(MediationServiceImpl service, long timestamp, g_2 adapter, String adUnitId, r4_2 listener, MaxAdFormat format, q4_2.a_2 callback) {
        this.service = service;
        this.timestamp = timestamp;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.format = format;
        this.callback = callback;
    }

    @Override // com.applovin.impl.g4_2.b_2
    public final void a(boolean success, Object message, Object error) {
        MediationServiceImpl.p(this.service, this.timestamp, this.adapter, this.adUnitId, this.listener, this.format, this.callback, success, (String) message, (MaxError) error);
    }
}

/*
 * Zero-argument function shared by two call sites. With kind 0 it reads the content from a Bid's
 * payload; any other kind returns the shared IoScheduler instance after touching its target. The
 * expected type of target depends on kind, so a mismatched pairing fails with ClassCastException.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.Bid;

import kotlin.jvm.functions.Function0;

import coroutines.ConfigRegistry;
import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

public final class NativeAdSwitchGetter implements Function0 {
    public final int kind;
    public final Object target;

    public NativeAdSwitchGetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The kind selects which of the two lambdas sharing this class runs.
        switch (this.kind) {
            case 0:
                return getBidContent();
            default:
                return getDispatcher();
        }
    }

    /**
     * Throws NullPointerException if the payload is null; the content is returned as is, null
     * included.
     */
    private final Object getBidContent() {
        return ((Bid) this.target).payload.content;
    }

    /**
     * Casts the target through two engine types and reads its o field; a wrong target type or a
     * null o fails here, before any scheduler is returned.
     */
    private final IoScheduler getDispatcher() {
        ((io.ktor.client.engine.android.Buenovela_2) (io.ktor.client.engine.p_2) this.target).o.getClass();
        // As in the bid-token defaults, reading the registry first makes sure it is initialized
        // before the IoScheduler instance is handed out.
        DefaultScheduler defaultScheduler = ConfigRegistry.defaultScheduler;
        return IoScheduler.INSTANCE;
    }
}

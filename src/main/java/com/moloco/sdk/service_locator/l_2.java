/*
 * Factory whose int code picks what invoke returns. w_2.p uses code 0, which builds g_2 from the
 * process-wide lifecycle and the cached listener in w_2.novelApp.
 */
package com.moloco.sdk.service_locator;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.inmobi.media.Vi;
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener;
import com.moloco.sdk.internal.services.g_2;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0 {
    public final int p;

    public l_2(int i) {
        p = i;
    }

    @Override
    public final Object invoke() {
        // p selects which object this factory creates
        switch (p) {
            case 0:
                // Reading w_2.novelApp here may in turn build w_2.Buenovela, so this one
                // construction can create the whole analytics chain.
                return new g_2(ProcessLifecycleOwner.Companion.get().getLifecycle(), (SingleObserverBackgroundThenForegroundAnalyticsListener) w_2.novelApp.getValue());
            // Any code other than 0 lands here.
            default:
                return Vi.b();
        }
    }
}

/*
 * Factory whose int code picks what invoke returns. w_2.novelApp uses code 0, which builds the
 * SingleObserverBackgroundThenForegroundAnalyticsListener from the cached w_2.Buenovela value and
 * pqs_2.novelApp().
 */
package com.moloco.sdk.service_locator;

import com.inmobi.media.Vi;
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    public final int p;

    public d_2(int i) {
        p = i;
    }

    @Override
    public final Object invoke() {
        // p selects which object this factory creates
        switch (p) {
            case 0:
                return new SingleObserverBackgroundThenForegroundAnalyticsListener((com.moloco.sdk.internal.services.analytics.Buenovela_2) w_2.Buenovela.getValue(), pqs_2.novelApp());
            // Any code other than 0, negatives included, lands here.
            default:
                return Vi.a();
        }
    }
}

/*
 * Assembles the object cached in nl_2.Buenovela: a one-element filter list, an error API client
 * and a recorder go into crash.p_2, which is then wrapped in crash.b_2 and returned.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.crash.b_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class fo_2 implements Function0 {
    @Override
    public final Object invoke() {
        List list = kotlin.collections.CollectionsKt.listOf(new com.moloco.sdk.internal.error.crash.filters.novelApp_2());
        // ioService and transport are the shared lazy instances, the same ones o_2 passes to its
        // own, separate error API client.
        com.moloco.sdk.internal.services.w_2 ioService = pqs_2.novelApp();
        com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Buenovela_2 transport = (com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Buenovela_2) com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.p_2.Buenovela.getValue();
        com.moloco.sdk.internal.error.api.Buenovela_2 errorApi = new com.moloco.sdk.internal.error.api.Buenovela_2(ioService, transport);
        // Reading Companion runs the static initialiser of recorder.Buenovela_2 if it has not run
        // yet; the getClass() result is discarded.
        com.moloco.sdk.acm.recorder.Buenovela_2.Companion.getClass();
        com.moloco.sdk.acm.recorder.novelApp_2 recorder = new com.moloco.sdk.acm.recorder.novelApp_2(null);
        com.moloco.sdk.internal.error.crash.p_2 crashReporter = new com.moloco.sdk.internal.error.crash.p_2(list, errorApi, recorder);
        return new b_2(crashReporter);
    }
}

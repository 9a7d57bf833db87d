/*
 * Function0 factory that builds a new services.po_2 around the value returned by
 * android_context.novelApp_2.Buenovela(null) each time invoke runs.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class Buenovela_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.po_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }
}

/*
 * Builds a new proto.novelApp_2 with no arguments; pqs_2.novelApp caches it.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class pps_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.proto.novelApp_2();
    }
}

/*
 * Builds a new config.novelApp_2 with no arguments; po_2.Buenovela caches the first one.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class io_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.config.novelApp_2();
    }
}

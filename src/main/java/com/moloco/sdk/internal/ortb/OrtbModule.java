/*
 * Holds a Lazy delegate built around OrtbFactory, which produces the Ortb instance.
 */
package com.moloco.sdk.internal.ortb;

import org.jetbrains.annotations.NotNull;

import lazyinit.Lazy;

public final class OrtbModule {

    @NotNull
    public static final Lazy ortb$delegate = kotlin.novelApp_2.novelApp(new OrtbFactory());
}

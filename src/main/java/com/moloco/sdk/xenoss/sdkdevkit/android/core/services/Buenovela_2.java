/*
 * Service contract that takes markup with an id and two flags, and exposes two non-null strings
 * and two booleans.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

import org.jetbrains.annotations.NotNull;

public interface Buenovela_2 {
    void Buenovela(@NotNull String html, @NotNull String id, boolean isMraid, boolean mute);

    @NotNull
    String a();

    boolean b();

    boolean c();

    @NotNull
    String d();
}

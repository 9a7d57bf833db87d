/*
 * Holds two nullable strings fixed by the package-private constructor; its only accessor,
 * Buenovela(), returns the second argument, str2.
 */
package com.android.billingclient.api;

import androidx.annotation.Nullable;

public final class Buenovela_2 {
    @Nullable private final String Buenovela;
    @Nullable private final String novelApp;

    Buenovela_2(@Nullable String str, @Nullable String str2) {
        this.Buenovela = str;
        this.novelApp = str2;
    }

    @Nullable
    public String Buenovela() {
        return this.novelApp;
    }
}

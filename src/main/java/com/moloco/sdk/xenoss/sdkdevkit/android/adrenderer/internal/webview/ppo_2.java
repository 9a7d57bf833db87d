/*
 * Callback that dispatches on kind: 0 calls b$c$a$a.a with the target as a MutableStateHolder, and
 * any other kind calls Gd.a with it as a Gd, so a mismatched target throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.inmobi.media.Gd;

import runtime.MutableStateHolder;

import kotlin.jvm.functions.Function0;

public final class ppo_2 implements Function0 {
    public final int p;
    public final Object d;

    public ppo_2(Object target, int kind) {
        this.p = kind;
        this.d = target;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0: {
                return b$c$a$a.a((MutableStateHolder) d);
            }
            default: {
                return Gd.a((Gd) d);
            }
        }
    }
}

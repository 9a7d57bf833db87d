/*
 * Forwards to the given argument's c() and returns that result as a raw Set.
 */
package com.applovin.exoplayer2.common.a;

import java.util.Set;

public final class Buenovela_2 {
    public static Set Buenovela(au set) {
        return set.c();
    }
}

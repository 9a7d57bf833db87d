/*
 * Holds five final values set once by the constructor and never reassigned. Note that the
 * constructor takes p before d, although the fields declare d first.
 */
package com.ironsource.sdk.k;

final class Buenovela {
    final int d;

    final com.ironsource.sdk.h.c Buenovela;

    final String novelApp;

    final int p;

    final String l;

    public Buenovela(com.ironsource.sdk.h.c Buenovela, String novelApp, int p,
                                int d, String l) {
        this.Buenovela = Buenovela;
        this.novelApp = novelApp;
        this.p = p;
        this.d = d;
        this.l = l;
    }
}

/*
 * Defines a fixed set of states, each with an index RT and a fixed flag ppo. pll holds them in
 * order, so each non-fixed state sits just before its fixed partner. The methods move between
 * partners and compare positions.
 */
package com.scwang.smartrefresh.layout.constant;

public class Buenovela_2 {
    //<editor-fold desc="States">
    public static final Buenovela_2 Buenovela = new Buenovela_2(0, false);
    public static final Buenovela_2 novelApp = new Buenovela_2(1, true);
    public static final Buenovela_2 o = new Buenovela_2(2, false);
    public static final Buenovela_2 I = new Buenovela_2(3, true);
    public static final Buenovela_2 io = new Buenovela_2(4, false);
    public static final Buenovela_2 l = new Buenovela_2(5, true);
    public static final Buenovela_2 O = new Buenovela_2(6, false);
    public static final Buenovela_2 q = new Buenovela_2(7, true);
    public static final Buenovela_2 qk = new Buenovela_2(8, false);
    public static final Buenovela_2 lo = new Buenovela_2(9, true);
    public static final Buenovela_2 a = new Buenovela_2(10, false);
    public static final Buenovela_2 Oa = new Buenovela_2(10, true);

    public static final Buenovela_2[] pll = new Buenovela_2[]{
            Buenovela,
            novelApp, o, I, io,
            l, O, q,
            qk, lo, a, Oa
    };

    //</editor-fold>

    //<editor-fold desc="Fields">
    public final int RT;
    public final boolean ppo;
    //</editor-fold>

    private Buenovela_2(int index, boolean fixed) {
        this.RT = index;
        this.ppo = fixed;
    }

    public Buenovela_2 Buenovela() {
        if (ppo) {
            // Steps back one slot: I (3) gives o (2). When that neighbour is also fixed, as for Oa
            // (10), whose slot 9 holds lo, the first state is returned instead.
            Buenovela_2 state = pll[RT - 1];
            return !state.ppo ? state : Buenovela;
        }
        return this;
    }

    public Buenovela_2 novelApp() {
        if (!ppo) {
            // Moves forward to the fixed partner: o (2) gives I (3), and a (10) gives pll[11], Oa.
            return pll[RT + 1];
        }
        return this;
    }

    public boolean Buenovela(Buenovela_2 state) {
        // Equal indices count only when this state is not fixed or is lo, so a against Oa gives
        // true while Oa against a gives false.
        return RT < state.RT || ((!ppo || lo == this) && RT == state.RT);
    }

}

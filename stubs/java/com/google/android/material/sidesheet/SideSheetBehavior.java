// Stand-in for material's side-sheet behaviour (material 1.8+; the build uses material 1.6.0,
// which lacks it): the renamed state and settling-task members that ui.order.unlock.DelayedRunnable
// reads in its library branch (which the app never runs).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int w;
    public i0.p_2 io;

    public void pll(int state) {
        w = state;
    }

    public static final class novelApp_2 {
        public SideSheetBehavior this$0;
        public boolean novelApp;
        public int Buenovela;

        public void Buenovela(int state) {
            Buenovela = state;
        }
    }
}

// Stand-in for a renamed androidx customview internal (the view drag helper) that
// ui.order.unlock.DelayedRunnable reads in its library branch (which the app never runs).
package i0;

public class p_2 {
    public boolean w() {
        return false;
    }
}

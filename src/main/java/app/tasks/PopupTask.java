/*
 * Kind 0 passes the target to p1_2.p. Other kinds sync a text field helper with whether its popup
 * is showing.
 */
package app.tasks;

public final class PopupTask implements Runnable {
    public final int kind;
    public final Object target;

    public PopupTask(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                com.applovin.impl.p1_2.p((com.applovin.impl.p1_2) this.target);
                return;
            }
            default: {
                com.google.android.material.textfield.l_2 helper = (com.google.android.material.textfield.l_2) this.target;
                // The state is read once and passed to ppo while kk still holds the earlier value;
                // only after that is it stored in kk.
                boolean isPopupShowing = helper.w.isPopupShowing();
                helper.ppo(isPopupShowing);
                helper.kk = isPopupShowing;
                return;
            }
        }
    }
}

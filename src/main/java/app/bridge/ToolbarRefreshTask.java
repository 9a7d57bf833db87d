/*
 * Runnable whose kind picks the call on its target: 0 runs la_2.a, and any other kind calls lf()
 * on it as a Toolbar.
 */
package app.bridge;

import androidx.appcompat.widget.Toolbar;

import com.inmobi.media.la_2;

public final class ToolbarRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public ToolbarRefreshTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                la_2.a((la_2) target);
                return;
            default:
                ((Toolbar) this.target).lf();
                return;
        }
    }
}

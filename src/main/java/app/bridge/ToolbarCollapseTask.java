/*
 * Runnable that for kind 0 runs la_2.b on the target and for any other kind collapses the
 * Toolbar's expanded action view, if one exists.
 */
package app.bridge;

import androidx.appcompat.widget.Toolbar;

import com.inmobi.media.la_2;

public final class ToolbarCollapseTask implements Runnable {
    public final int kind;
    public final Object target;

    public ToolbarCollapseTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                la_2.b((la_2) this.target);
                return;
            default:
                Toolbar.o_2 presenter = ((Toolbar)this.target).Lkc;
                androidx.appcompat.view.menu.o_2 expandedItem;
                // With no presenter there is no expanded item to read, so this path leaves
                // expandedItem null instead of dereferencing.
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.d;
                }
                // When nothing is expanded the task ends without touching the toolbar.
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
        }
    }
}

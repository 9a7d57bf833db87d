/*
 * Implements the shelf toolbar's menu click interface and keeps a reference to the new shelf
 * fragment it serves.
 */
package app.home;

import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ixtarex.buenovela.view.NewToolbarShelfView;

public final class NewHomeShelfToolbarListener implements NewToolbarShelfView.OnMenuClickListener {
    public final NewHomeShelfFragment fragment;

    public NewHomeShelfToolbarListener(NewHomeShelfFragment fragment) {
        this.fragment = fragment;
    }
}

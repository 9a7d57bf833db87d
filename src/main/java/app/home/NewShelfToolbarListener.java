/*
 * Acts as the shelf toolbar's filter-click listener for a new shelf fragment; the class declares
 * no methods, only the fragment field.
 */
package app.home;

import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ixtarex.buenovela.view.NewToolbarShelfView;

// NewHomeShelfFragment Toolbar 回调
public final class NewShelfToolbarListener implements NewToolbarShelfView.OnFilterClickListener {
    public final NewHomeShelfFragment fragment;

    public NewShelfToolbarListener(NewHomeShelfFragment fragment) {
        this.fragment = fragment;
    }
}

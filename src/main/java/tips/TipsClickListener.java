package tips;

import android.view.View;

import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeTopView;

/**
 * The free-books tips row's right image: a tap goes to the row's listener, if one is set.
 */
public final class TipsClickListener implements View.OnClickListener {
    public final ShelfFreeTopView view;

    public TipsClickListener(ShelfFreeTopView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null) {
            view.listener.onTipsClick();
        }
    }
}

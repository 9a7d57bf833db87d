/*
 * Forwards each AppBarLayout scroll offset to the book detail header, together with the layout's
 * total scroll range, so the view can work out how far it has collapsed.
 */
package app.bookdetail;

import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BookDetailTopView topView;

    public AppBarOffsetListener(BookDetailTopView topView) {
        this.topView = topView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Read on each callback rather than cached, so it reflects the layout as it is now.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        BookDetailTopView view = this.topView;
        view.onOffsetChanged(verticalOffset, totalScrollRange);
    }
}

/*
 * Task that collapses the follow button in the author info row: it hides the follow block, shows
 * the second arrow, and sets a 30dp right margin on the author name so the name fills the freed
 * space.
 */
package app.bookdetail;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.view.detail.BookDetailAuthorInfoView;

import app.util4.ScreenUtils;

public final class AuthorFollowHideTask implements Runnable {
    public final BookDetailAuthorInfoView authorInfoView;

    public AuthorFollowHideTask(BookDetailAuthorInfoView authorInfoView) {
        this.authorInfoView = authorInfoView;
    }

    @Override
    public void run() {
        BookDetailAuthorInfoView view = this.authorInfoView;
        view.binding.llFollow.setVisibility(View.GONE);
        view.binding.rightArrow2.setVisibility(View.VISIBLE);

        // The cast needs authorName's parent to supply MarginLayoutParams; setLayoutParams is
        // called again so the changed margin triggers a relayout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.binding.authorName.getLayoutParams();
        layoutParams.rightMargin = ScreenUtils.dpToPx(view.getContext(), 30);
        view.binding.authorName.setLayoutParams(layoutParams);
    }
}

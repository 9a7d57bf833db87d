/*
 * Passes each observed has-more flag, unboxed from the Boolean value, to the author page's
 * recycler view through setHasMore.
 */
package app.author;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityAuthorBinding;
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;

public final class AuthorHasMoreObserver implements Observer {

    public final AuthorPageActivity activity;

    public AuthorHasMoreObserver(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean hasMore = (Boolean) obj;
        ((ActivityAuthorBinding) activity.binding).recyclerView.setHasMore(hasMore);
    }
}

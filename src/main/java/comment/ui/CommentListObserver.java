/*
 * Merges each list of comments delivered by LiveData into the detail screen's adapter. It
 * dismisses the loading indicator, clears the adapter's backing items first when the activity's
 * isRefresh flag is set, appends the delivered items, and then redraws the list.
 */
package comment.ui;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

import app.adapter.CommentDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * LiveData observer for {@link CommentDetailActivity}'s commentList data.
 */
public final class CommentListObserver implements Observer<List> {

    public final CommentDetailActivity activity;

    public CommentListObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List data) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        activity.dismissLoading();
        CommentDetailAdapter adapter = activity.adapter;
        boolean isRefresh = activity.isRefresh;
        ArrayList items = adapter.items;
        // A refresh replaces the list, otherwise the page is appended
        if (isRefresh) {
            items.clear();
        }
        items.addAll(data);
        // The whole list is redrawn, because the items may have been both cleared and appended.
        adapter.notifyDataSetChanged();
    }
}

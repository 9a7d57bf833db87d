/*
 * Function callback that passes a has-more flag to the split chapter list's pull-to-load-more
 * recycler view and returns Unit.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.databinding.ActivitySplitChapterListBinding;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplitChapterHasMoreCallback implements Function1 {
    public final SplitChapterListActivity activity;

    public SplitChapterHasMoreCallback(SplitChapterListActivity splitChapterListActivity) {
        this.activity = splitChapterListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = SplitChapterListActivity.START_INDEX;
        ActivitySplitChapterListBinding binding = (ActivitySplitChapterListBinding) activity.binding;
        // Both the binding and its recycler view are null-checked. A flag that arrives while
        // either is null is dropped without error.
        if (binding != null) {
            PullLoadMoreRecyclerView pullLoadMoreRecyclerView = binding.recyclerView;
            if (pullLoadMoreRecyclerView != null) {
                pullLoadMoreRecyclerView.setHasMore(bool);
            }
        }
        return Unit.INSTANCE;
    }
}

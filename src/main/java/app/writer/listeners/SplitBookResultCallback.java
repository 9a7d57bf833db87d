/*
 * Handles the result map of a split book request as a Kotlin function. The screen's
 * cleanupResources always runs first. A non-empty map is then handed to a background task, the
 * screen closes and a success toast shows, while an empty map shows the cancel toast.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.SplitBookListActivity;

import java.util.HashMap;

import app.network.ThreadPools;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;
import util.runnable.TaggedRunnable;

/**
 * Handles the result of a split book operation.
 */
public final class SplitBookResultCallback implements Function1 {
    
    public final SplitBookListActivity activity;
    
    public SplitBookResultCallback(SplitBookListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object p1) {
        @SuppressWarnings("unchecked")
        HashMap<String, Object> result = (HashMap<String, Object>) p1;
        activity.cleanupResources();
        // A null result stops after the cleanup, with no toast and the screen left open.
        if (result != null) {
            if (!result.isEmpty()) {
                ThreadPools.executeBackground(new TaggedRunnable(result, 1));

                activity.finish();
                ToastUtils.showToast(activity.getResources().getString(R.string.split_book_success));
            } else {
                ToastUtils.showToast(activity.getResources().getString(R.string.split_book_cancel));
            }
        }
        // Returns Kotlin's Unit, since the function gives no result.
        return Unit.INSTANCE;
    }
}

package app.writer.listeners;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;

/**
 * Handles the result of a split chapter operation.
 */
public final class SplitChapterResultCallback implements Function1 {
    
    public final SplitChapterListActivity activity;
    
    public SplitChapterResultCallback(SplitChapterListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object p1) {
        // A null result is cast without error and throws only at the check.
        Boolean success = (Boolean) p1;
        if (activity != null) {
            activity.cleanupResources();
        }
        // Only true shows the success toast and reloads the chapter list; a failure's toast comes
        // from the request's observer.
        if (success){
            ToastUtils.showToastAt(0, 0, activity.getString(R.string.split_chapters_success));
            activity.loadChapters(true);
        }
        return Unit.INSTANCE;
    }
}

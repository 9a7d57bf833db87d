package app.author;

import com.ixtarex.buenovela.ui.detail.ChapterListActivity;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ChapterListSubscriber implements SingleObserver<Object> {

    public final ChapterListActivity activity;

    public ChapterListSubscriber(ChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    /**
     * Errors are ignored, so a failed load makes no callback and the activity keeps its current
     * list.
     */
    @Override public void onError(Throwable e) {}

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        activity.setChapters(list, false);
    }
}

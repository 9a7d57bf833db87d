/*
 * Receives the chapter list loaded for ChapterListActivity and hands it to setChapters with false
 * as the second argument. The subscription and error callbacks are empty, so this class changes
 * nothing when a load fails.
 */
package app.author;

import com.ixtarex.buenovela.ui.detail.ChapterListActivity;

import java.util.List;

import reactive.ResultObserver;
import subscription.SubscriptionHandle;

public final class ChapterListSubscriber implements ResultObserver {

    public final ChapterListActivity activity;

    public ChapterListSubscriber(ChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {}

    @Override public void onError(Throwable e) {}

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        activity.setChapters(list, false);
    }
}

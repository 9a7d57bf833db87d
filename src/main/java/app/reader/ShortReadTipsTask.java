/*
 * Shows the short-read tips bar at most once for each date string. It compares the given date with
 * the one stored under sp.user.show.short.tips.time. On a mismatch it shows the bar, logs event
 * dphyqy with action 1 and the book id, stores the date, and starts a three-second main-thread
 * timer handled by ShortReadTipsSubscriber.
 */
package app.reader;

import android.view.View;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.analytics.EventLogger;
import app.util4.UserPrefs;

public final class ShortReadTipsTask implements Runnable {
    public final ReaderActivity activity;
    public final String todayDate;

    public ShortReadTipsTask(ReaderActivity activity, String todayDate) {
        this.activity = activity;
        this.todayDate = todayDate;
    }

    @Override
    public void run() {
        activity.getClass();
        String shownDate = UserPrefs.getString("sp.user.show.short.tips.time", "");
        if (!shownDate.equals(todayDate)) {
            activity.binding.layoutShortReadTips.setVisibility(View.VISIBLE);
            String bookId = activity.currentBookId;
            HashMap<String, Object> map = new HashMap<>();
            map.put("action", "1");
            map.put("bookId", bookId);
            EventLogger.report("dphyqy", map);
            // The date is stored before the timer starts, so a second run with the same date does
            // nothing.
            UserPrefs.setString("sp.user.show.short.tips.time", todayDate);
            // A previous disposable that is still live is disposed before the new timer starts.
            if (activity.disposable != null && !activity.disposable.isDisposed()) {
                activity.disposable.dispose();
            }
            Observable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new ShortReadTipsSubscriber(activity));
        }
    }
}

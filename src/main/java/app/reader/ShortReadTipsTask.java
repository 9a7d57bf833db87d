package app.reader;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.analytics.EventLogger;
import app.util4.UserPrefs;

/**
 * Shows the short-read tips at most once per date string, then subscribes ShortReadTipsSubscriber
 * to a three-second timer.
 */
public final class ShortReadTipsTask implements Runnable {
    public final ReaderActivity activity;
    public final String todayDate;

    public ShortReadTipsTask(ReaderActivity activity, String todayDate) {
        this.activity = activity;
        this.todayDate = todayDate;
    }

    @Override
    public void run() {
        ArrayList array = ReaderActivity.shownEndAdKeys;
        activity.getClass();
        String string = UserPrefs.getString("sp.user.show.short.tips.time", "");
        String str = todayDate;
        // Any stored value other than today's string, including the empty default, shows the tips
        // once and then records today.
        if (!string.equals(str)) {
            ((ActivityReaderBinding) activity.binding).layoutShortReadTips.setVisibility(View.VISIBLE);
            String str2 = activity.currentBookId;
            HashSet<Integer> ids = EventLogger.loggedHashes;
            HashMap<String, Object> map = new HashMap<>();
            map.put("action", "1");
            map.put("bookId", str2);
            EventLogger.report("dphyqy", map);
            UserPrefs.setString("sp.user.show.short.tips.time", str);
            // A timer from an earlier show is disposed first, so only one pending timer remains.
            if (activity.disposable != null && !activity.disposable.isDisposed()) {
                activity.disposable.dispose();
            }
            Observable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new ShortReadTipsSubscriber(activity));
        }
    }
}

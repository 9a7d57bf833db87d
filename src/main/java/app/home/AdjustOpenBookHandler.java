/*
 * Handles an Integer event that RxBus delivers to the main activity. First it makes sure the
 * device holds its Firebase push-topic subscriptions. Then it acts on a book id stored under
 * "sp.adjust.bookid": depending on whether the user has read before and on the startup channel
 * code, it may open that book in the reader, reports one of several event codes, and flags the
 * activity for a later language check. When a book id exists, it also finishes the shelf
 * fragments' refresh indicators and may queue a language update on a worker pool.
 */
package app.home;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.appevents.AppEventsLogger;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.utils.ALog;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;
import java.util.List;

import app.analytics.RechargeReporter;
import app.callback3.RxBus;
import app.chapter.EventReporter;
import app.mediation.ads.LanguageUpdateRunnable;
import app.network.ThreadPools;
import app.startup.StartupState;
import app.util4.DeviceInfoUtils;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.viewmodel.FcmTopicSubscribeListener;
import app.viewmodel.MainViewModel;
import app.viewmodel.OriginTopicUnsubscribeListener;

public final class AdjustOpenBookHandler extends RxBus.EventCallback {
    public final MainActivity activity;

    public AdjustOpenBookHandler(MainActivity activity) {
        // Registers Integer as the event type, and onEvent casts its argument to Integer, so the
        // posted payload must match.
        super(Integer.class);
        this.activity = activity;
    }

    @Override
    public void onEvent(Object obj) {
        Integer num = (Integer)obj;

        if (ALog.DEBUG) {
            ALog.logError("CODE_BUILD_BOOK_SUCCESS_REFRESH_SHELF");
        }
        int i = MainActivity.DEFAULT_VALUE;

        MainViewModel mainViewModel = (MainViewModel)this.activity.viewModel;

        mainViewModel.getClass();
        // Each of the three preference flags defaults to false, so on a fresh install all three
        // subscription steps run. This method only reads the flags, so the steps repeat on every
        // event while a flag stays false.
        boolean isSubscribePromoteTimezone = UserPrefs.getBoolean("sp.fcm.topic.promote.timezone", false);
        if (!isSubscribePromoteTimezone) {
            // The timezone code and the topic prefix are passed separately; subscribeTimezoneTopic
            // decides how they combine.
            DeviceInfoUtils.subscribeTimezoneTopic(DeviceInfoUtils.getTimeZoneCode(), "topic_android_promote");
        }
        boolean isSubscribeOriginTimezone = UserPrefs.getBoolean("sp.fcm.topic.origin.timezone", false);
        if (!isSubscribeOriginTimezone) {
            DeviceInfoUtils.subscribeTimezoneTopic(DeviceInfoUtils.getTimeZoneCode(), "topic_android_origin");
        }

        boolean isSubscribeChannel = UserPrefs.getBoolean("sp.fcm.topic.channel", false);
        if (!isSubscribeChannel) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // Calls io on the Firebase instance with the promote topic and attaches
            // FcmTopicSubscribeListener to the returned Task, so the outcome is handled
            // asynchronously after this method returns.
            Task subscribeTask = messaging.io("topic_android_promote");
            subscribeTask.addOnCompleteListener(new FcmTopicSubscribeListener());
            FirebaseMessaging originMessaging = FirebaseMessaging.getInstance();
            originMessaging.getClass();
            // Unsubscribes the origin topic.
            Task task = originMessaging.unsubscribeFromTopic("topic_android_origin");
            // The unsubscribe result is likewise handled in OriginTopicUnsubscribeListener, and
            // neither Task is awaited here.
            task.addOnCompleteListener(new OriginTopicUnsubscribeListener());
        }

        // The value is still checked with TextUtils.isEmpty below, so null or empty means no
        // pending book and the whole book branch is skipped.
        String string = UserPrefs.getNonEmptyString("sp.adjust.bookid");
        // This is the time elapsed since the activity's createTime; e.g. created at 1,000 ms and
        // now at 4,500 ms gives 3,500. A createTime of 0 would otherwise yield the whole epoch
        // time, so the value is forced to 0.
        long currentTimeMillis = System.currentTimeMillis() - activity.createTime;
        if (activity.createTime == 0) {
            currentTimeMillis = 0L;
        }
        if (!TextUtils.isEmpty(string)) {
            // There are three cases. With no prior read, codes 11 and 6 are reported and the
            // reader opens. After a read with a channel code present, codes 14/10 or 13/8 are
            // reported and no reader opens. After a read without a channel code, codes 12 and 7
            // are reported and the reader opens.
            if (!UserPrefs.getBoolean("sp.has.read", false)) {
                // StartupState is static and shared, so this install source stays set after the
                // event for any other code reading it.
                StartupState.installSource = "singleBook";
                Navigator.openReaderWithoutDetail(this.activity, string, "dbnzs");
                MainActivity.reportAdjustEvent(string, "11", currentTimeMillis);
                UserPrefs.setSbOpenBid(string);
                AppEventsLogger logger = RechargeReporter.facebookLogger;
                SensorLog.getInstance().hwdbs(string, "6", StartupState.referrer);
                // This only records the book id and sets needLanguageCheck on the activity; no
                // check runs in this method.
                if (!UserPrefs.getBoolean("sp.book.language", false)) {
                    this.activity.needLanguageCheck = true;
                    this.activity.pendingBookId = string;
                }
            } else if (!TextUtils.isEmpty(StartupState.channelCode)) {
                // The outer check already made channelCode non-empty, so this splits on whether
                // the stored book id differs from it. Different ids also report 10051 through
                // EventReporter; equal ids report 13 and 8 only.
                if (!TextUtils.isEmpty(StartupState.channelCode) && !TextUtils.equals(string, StartupState.channelCode)) {
                    EventReporter.report(10051, string, RxBus.getDefault());
                    MainActivity.reportAdjustEvent(string, "14", currentTimeMillis);
                    SensorLog.getInstance().hwdbs(string, "10", StartupState.referrer);
                    if (!UserPrefs.getBoolean("sp.book.language", false)) {
                        this.activity.needLanguageCheck = true;
                        this.activity.pendingBookId = string;
                    }
                } else {
                    MainActivity.reportAdjustEvent(string, "13", currentTimeMillis);
                    SensorLog.getInstance().hwdbs(string, "8", StartupState.referrer);
                }
            } else {
                String installSource = "singleBook";
                StartupState.installSource = installSource;
                Navigator.openReaderWithoutDetail(this.activity, string, "dbnzs");
                MainActivity.reportAdjustEvent(string, "12", currentTimeMillis);
                UserPrefs.setSbOpenBid(string);
                AppEventsLogger logger = RechargeReporter.facebookLogger;
                SensorLog.getInstance().hwdbs(string, "7", StartupState.referrer);
                if (!UserPrefs.getBoolean("sp.book.language", false)) {
                    this.activity.needLanguageCheck = true;
                    this.activity.pendingBookId = string;
                }
            }

            // This runs for every non-empty book id, whichever branch was taken.
            List<Fragment> fragments = this.activity.getSupportFragmentManager().getFragments();
            if (fragments.size() > 0) {
                Iterator<Fragment> fragIt = fragments.iterator();
                while (true) {
                    if (!fragIt.hasNext()) {
                        break;
                    }
                    Fragment next = fragIt.next();
                    // Each HomeShelfFragment among the attached fragments gets a shelf sync
                    // scheduled with FALSE, and both its load-more and refresh indicators
                    // finished.
                    if (next instanceof HomeShelfFragment) {
                        HomeShelfFragment homeShelfFragment = (HomeShelfFragment) next;
                        homeShelfFragment.viewModel.scheduleShelfSync(Boolean.FALSE);
                        homeShelfFragment.binding.smartRefreshLayout.finishLoadMore();
                        homeShelfFragment.binding.smartRefreshLayout.finishRefresh();
                    }
                }
            }
            // LanguageUpdateRunnable, given 1, the activity and the book id, is queued on
            // ThreadPools only while user state is active and the user language status flag is
            // false.
            if (!TextUtils.isEmpty(string) && UserPrefs.isStateActive() && !UserPrefs.getBoolean("sp.user.language.status", false)) {
                ThreadPools.execute(new LanguageUpdateRunnable(1, this.activity, string));
            }
        }
        RxBus rxbus = RxBus.getDefault();
        Integer eventCode = 10014;
        rxbus.getClass();
        // This is reached on every path, including when no book id is stored, so the sticky entry
        // for 10014 under "adjust_open_book" is removed after each delivery.
        RxBus.removeSticky(eventCode, "adjust_open_book");
    }

}

/*
 * Opens a delivered book id straight in the reader, without going through the detail page. It also
 * marks the install source as singleBook and logs the action with the milliseconds since the
 * activity's createTime. Finally it saves the id in user preferences and sends a Sensors log
 * carrying the stored referrer.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.MainActivity;

import app.analytics.BigDataReporter;
import app.startup.StartupState;
import app.util4.Navigator;
import app.util4.UserPrefs;

public final class MainSingleBookObserver implements Observer {

    public final MainActivity activity;

    public MainSingleBookObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String bookId = (String) obj;
        final MainActivity a = this.activity;
        long currentTimeMillis = System.currentTimeMillis();
        long createTime = a.createTime;
        long timeDiff;
        // A createTime of 0 means unset and reports 0 instead of the whole epoch time; created at
        // 1000 and now 4500 reports "3500".
        if (createTime == 0) {
            timeDiff = 0L;
        } else {
            timeDiff = currentTimeMillis - createTime;
        }

        StartupState.installSource = "singleBook";
        Navigator.openReaderWithoutDetail(a, bookId, "dbnzs");
        BigDataReporter.logBookActionSinceStart(bookId, "11", String.valueOf(timeDiff));
        UserPrefs.setSbOpenBid(bookId);
        SensorLog.getInstance().hwdbs(bookId, "6", StartupState.referrer);
    }
}

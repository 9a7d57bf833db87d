/*
 * Click handler shared by two views, picked by type: 0 closes an UnlockShortChapterView, and any
 * other value resets a TagFilterDialog. For type 0 it records the close time in user prefs as a
 * comma-separated list of epoch seconds, logs the click, and, if a close listener is set, asks
 * WhiteUnlockChapterActivity to exit or show its exit dialog. The held callback must match the
 * type, or the cast throws ClassCastException.
 */
package app.order;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.util4.ClickThrottle;
import app.util4.UserPrefs;

import tagfilter.TagFilterDialog;

import app.adapter.TagFilterAdapter;

public final class CloseOrBackClickListener implements View.OnClickListener {
    public final KeyEvent.Callback view;
    public final int type;

    public CloseOrBackClickListener(KeyEvent.Callback view, int type) {
        this.type = type;
        this.view = view;
    }


  @Override
  public final void onClick(View view) {
    KeyEvent.Callback callback = this.view;
    switch (type) {
      case 0:
        String str;
        int defaultIndex = UnlockShortChapterView.DEFAULT_INDEX;
        UnlockShortChapterView shortView = (UnlockShortChapterView) callback;
        shortView.getClass();
        // A fast repeat click skips recording, logging and closing; only the auto-tracker still
        // sees it.
        if (!ClickThrottle.isFastClick()) {
          str = "sp.short.pay.dialog.close.time";
          String closeTime = UserPrefs.getString(str, "");
          long currentTime = System.currentTimeMillis();
          StringBuilder sb = new StringBuilder();
          // A time is recorded only when the clock reading is positive.
          if (currentTime > 0) {
            long currentSeconds = currentTime / 1000;
            if (TextUtils.isEmpty(closeTime)) {
              sb.append(currentSeconds);
            } else {
              // keep only close times from the last 24 hours, then add the current one
              for (String part : closeTime.split(",")) {
                // Example: stored 1000,90000 with now at 100000 seconds; 1000 is 99000 seconds old
                // and is dropped, while 90000 is kept, giving 90000,100000. A part that is not a
                // number makes parseLong throw NumberFormatException.
                if (currentSeconds - Long.parseLong(part) < 86400) {
                  if (sb.length() == 0) {
                    sb.append(part);
                  } else {
                    sb.append(",");
                    sb.append(part);
                  }
                }
              }
              // If every stored time has expired, the list restarts with just the current time.
              if (sb.length() == 0) {
                sb.append(currentSeconds);
              } else {
                sb.append(",");
                sb.append(currentSeconds);
              }
            }
            // Both branches above end by appending the current seconds, so the value written
            // always ends with the current time.
            if (!TextUtils.isEmpty(sb.toString())) {
              UserPrefs.setString(str, sb.toString());
            }
          }
          // The dp click is logged whether or not a close listener is set.
          int i = shortView.orderInfo.shortMemberShowType;
          String bookId = shortView.bookId;
          EventLogger.logChapterDpClick(i, shortView.lastUpdateTime, "2", "close", bookId);
          UnlockShortChapterView.CloseClickListener listener = shortView.closeClickListener;
          if (listener != null) {
            // The close listener must be UnlockChapterWhiteView's ShortCloseListener, and its
            // inner listener must be the activity's ChapterListener, or these casts throw.
            UnlockChapterWhiteView.ShortCloseListener shortListener = (UnlockChapterWhiteView.ShortCloseListener) listener;
            UnlockChapterWhiteView parentView = shortListener.view;
            WhiteUnlockChapterActivity wuActivity = ((WhiteUnlockChapterActivity.ChapterListener) shortListener.listener).activity;
            if (wuActivity.hasRetainAd) {
              wuActivity.showExitDialog();
            } else {
              // This close path passes true to exitWithRetain, while ChapterUnlockClickListener
              // passes false.
              wuActivity.exitWithRetain(true);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("bookId", parentView.bookId);
            params.put("chapterId", parentView.chapterId);
            params.put("style", "2");
            BigDataReporter.getInstance().logClickEvent("dgdz", "ddygb", null, params);
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        break;
      default:
        // Every type other than 0 lands here, so the held callback must then be a TagFilterDialog.
        TagFilterDialog filterDialog = (TagFilterDialog) callback;
        // Clears the labels and resets the genre and the adapter's selectedId to -1.
        // notifyDataSetChanged then redraws the list with the reset selection.
        filterDialog.selectedMap.clear();
        filterDialog.genreId = -1;
        TagFilterAdapter filterAdapter = filterDialog.adapter;
        filterAdapter.selectedId = -1;
        filterAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        break;
    }
  }
}

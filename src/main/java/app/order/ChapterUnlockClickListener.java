/*
 * Click handler that closes WhiteUnlockChapterActivity from a ChapterUnlockView and logs the
 * close. It reaches the activity through the listener, which must be the activity's
 * ChapterListener. It then either shows the exit dialog or exits directly.
 */
package app.order;

import android.view.View;

import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.view.order.ChapterUnlockView;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.analytics.BigDataReporter;

public final class ChapterUnlockClickListener implements View.OnClickListener {
    public final ChapterUnlockView view;
    public final UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener;

    public ChapterUnlockClickListener(ChapterUnlockView view, UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener) {
        this.view = view;
        this.listener = listener;
    }

  @Override
  public final void onClick(View view) {
    int defaultState = ChapterUnlockView.DEFAULT_STATE;
    ChapterUnlockView chapterView = this.view;
    chapterView.getClass();
    WhiteUnlockChapterActivity activity = ((WhiteUnlockChapterActivity.ChapterListener) listener).activity;
    // When the activity has a retain ad, the exit dialog is shown instead of leaving; otherwise
    // exitWithRetain runs with false.
    if (activity.hasRetainAd) {
      activity.showExitDialog();
    } else {
      activity.exitWithRetain(false);
    }
    // The click event is logged on both branches, with the view's book and chapter ids and style
    // 2.
    HashMap<String, Object> params = new HashMap<>();
    params.put("bookId", chapterView.bookId);
    params.put("chapterId", chapterView.chapterId);
    params.put("style", "2");
    BigDataReporter.getInstance().logClickEvent("dgdz", "ddygb", null, params);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}

/*
 * Click handler for the auto-order toggle on a ChapterUnlockView: it flips the toggle's selected
 * state, then logs a click event carrying the book id, chapter id, the new state and a fixed style
 * of 2.
 */
package app.order;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.view.order.ChapterUnlockView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.analytics.BigDataReporter;

public final class AutoOrderClickListener implements View.OnClickListener {
    public final ChapterUnlockView view;

    public AutoOrderClickListener(ChapterUnlockView view) {
        this.view = view;
    }

  @Override
  public final void onClick(View view) {
    ChapterUnlockView chapterView = this.view;
    // With no book id the toggle is left unchanged and no event is logged; only the auto-tracker
    // sees the click.
    if (TextUtils.isEmpty(chapterView.bookId)) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    boolean isSelected = chapterView.binding.selectAutoOrder.isSelected();
    if (isSelected) {
      chapterView.binding.selectAutoOrder.setSelected(false);
    } else {
      chapterView.binding.selectAutoOrder.setSelected(true);
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("bid", chapterView.bookId);
    params.put("cid", chapterView.chapterId);
    // isSelected holds the state from before the flip, so its negation is the state now shown:
    // false before means true is logged.
    params.put("isSelect", !isSelected);
    params.put("style", "2");
    BigDataReporter.getInstance().logClickEvent("dgdz", "switch_auto_order", null, params);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}

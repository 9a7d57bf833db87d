/*
 * Click handler for the unlock action on an UnlockChapterWhiteView: it forwards to onUnlockClicked
 * unless the click comes too soon after the last one or the host activity is destroyed.
 */
package app.order;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.ClickThrottle;

public final class UnlockViewClickListener implements View.OnClickListener {
    public final UnlockChapterWhiteView view;

    public UnlockViewClickListener(UnlockChapterWhiteView view) {
        this.view = view;
    }

  @Override
  public final void onClick(View v) {
    int defaultState = UnlockChapterWhiteView.DEFAULT_STATE;
    UnlockChapterWhiteView view = this.view;
    view.getClass();
    if (ClickThrottle.isFastClick()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    // The view's context must be an Activity for this cast; a destroyed activity stops the unlock
    // from starting.
    if (((Activity) view.getContext()).isDestroyed()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    view.onUnlockClicked();
    // The auto-tracker sees the click on all three paths.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}

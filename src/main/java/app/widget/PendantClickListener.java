/*
 * Handles clicks on a pendant view. When the click is not throttled and the view has pendant info,
 * it reports a click with code "2" and dispatches the pendant's deep link from the hosting
 * activity. Each branch tracks the click with SensorsData.
 */
package app.widget;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.view.common.PendantView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.ClickThrottle;
import app.util4.Navigator;

public final class PendantClickListener implements View.OnClickListener
{
  public final PendantView pendantView;

  public PendantClickListener(PendantView pendantView)
  {
    this.pendantView = pendantView;
  }

  @Override
  public void onClick(View v)
  {
    // Fast repeat clicks, and views with no pendant info, get analytics tracking only.
    if (ClickThrottle.isFastClick())
    {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    else if (pendantView.pendantInfo == null)
    {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    else
    {
      pendantView.reportClick("2");
      // The view's context is cast to BaseActivity, so the pendant must sit inside one or this
      // cast throws ClassCastException.
      Navigator.dispatchDeepLink((BaseActivity) pendantView.getContext(), 1, pendantView.pendantInfo.getAction(),
              pendantView.pendantInfo.getActionType(), pendantView.pendantInfo.getLinkedActivityId(),
              String.valueOf(pendantView.pendantInfo.getId()), null, pendantView.source,
              pendantView.pendantInfo.getTrack(), pendantView.source);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
  }
}

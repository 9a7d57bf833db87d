/*
 * Serves two targets, and mode chooses between them. Mode 0 treats the target as a reader-end
 * recommend fragment and presses back on its activity. Any other mode treats the target as a
 * rating view and handles one rating tap. Each path ends by tracking the click with SensorsData.
 */
package gb;

import android.view.View;

import com.ixtarex.buenovela.ui.reader.fragment.ShortReaderEndRecommendFragment;
import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.UserPrefs;

public final class ReaderEndClickListener implements View.OnClickListener
{
  public final int mode;
  public final Object target;

  public ReaderEndClickListener(Object target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void onClick(View v)
  {
    switch (mode)
    {
      case 0 ->
      {
        // The target's type must match mode, since each branch casts it.
        ShortReaderEndRecommendFragment f = (ShortReaderEndRecommendFragment) target;
        f.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
      default ->
      {
        ReaderEndRatingView rv = (ReaderEndRatingView) target;
        // visible works as a one-shot guard and is cleared first. So only the first tap saves the
        // rating preference, swaps the emoji views, plays the animation and reports the event.
        if (rv.visible)
        {
          rv.visible = false;
          UserPrefs.setReaderRating(true);
          rv.binding.desc.setText(2131953178);
          rv.binding.emoji1.setVisibility(View.VISIBLE);
          rv.binding.emoji11.setVisibility(View.GONE);
          rv.playLottieThenPulse(rv.binding.emoji1, 1);
          rv.reportRatingEvent("2", "1", "1");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    }
  }
}

/*
 * Opens a bubble popup with the screen's follow-up text when the tip is tapped. The layout is
 * inflated, styled and filled, a relative position is chosen from where the tip sits on screen,
 * and the popup is shown against the tip view. A click with no text only records the click for
 * analytics.
 */
package app.writer.listeners;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.RelativePos;
import com.cpiz.android.bubbleview.p_2;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import app.util4.ScreenUtils;
import app.util4.WindowUtils;

/**
 * Shows the follow-up tip text in a bubble popup anchored to the tip view.
 */
public final class FollowUpTipClickListener implements View.OnClickListener {
    
    public final WriterChapterListActivity activity;
    
    public FollowUpTipClickListener(WriterChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String followUpText = activity.popUp;
        if (followUpText == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Inflated with no parent, so the popup view is not attached to the screen's layout.
        View popView = LayoutInflater.from(activity)
            .inflate(R.layout.wemedia_popview_complete_message, null);
        BubbleTextView bubbleTextView = popView.findViewById(R.id.popview);
        bubbleTextView.setCornerRadius(26f);
        bubbleTextView.setTextSize(11);
        bubbleTextView.setText(followUpText);
        
        RelativePos gravity = new RelativePos();
        int relag = 2;
        // Use relation 1 when the anchor lies close to the bottom of the screen
        if (activity.binding != null && activity.binding.popFollowUpTip != null) {
            Rect rect = new Rect();
            activity.binding.popFollowUpTip.getGlobalVisibleRect(rect);
            int screenH = WindowUtils.getScreenHeight(activity);
            int statusBarH = WindowUtils.getStatusBarHeight(activity);
            // Any zero reading, such as a rect left all zero, keeps 2. Otherwise 1 is used when
            // the tip's center lies within toPixels(200) of the screen bottom. For example, if
            // that value is 600 on a screen 2000 high, a center at 1500 leaves 500 and picks 1,
            // while a center at 1000 leaves 1000 and keeps 2.
            if(screenH != 0 && rect.centerY() != 0 && statusBarH != 0
                    && screenH - rect.centerY() <= ScreenUtils.toPixels(activity, 200)){
                relag = 1;
            }
        }
        gravity.Buenovela = relag;
        p_2 dialog = new p_2(popView, bubbleTextView);
        dialog.Buenovela(3000L);
        dialog.novelApp(activity.binding != null ? activity.binding.popFollowUpTip : null, 
                        gravity);
        EventLogger.logFromJump("2", "2", "list");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

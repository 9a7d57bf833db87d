/*
 * Handles the back control of the web payment page. Each click posts a task to the activity's
 * WebView that goes back in web history, or otherwise broadcasts an update action and finishes the
 * activity. The analytics click-tracking call runs on every path, including when the activity has
 * no WebView.
 */
package recharge.web;

import android.content.Intent;
import android.view.View;

import com.lib.recharge.ui.NRWapActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BackClickListener implements View.OnClickListener {
    public final NRWapActivity activity;

    public BackClickListener(NRWapActivity nRWapActivity) {
        this.activity = nRWapActivity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Without a WebView there is nothing to post to, so only the click is tracked.
        if (activity.webView == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        
        View webView = activity.webView;
        
        // go back in the web history, or close the page when there is none
        Runnable r = new Runnable() {
            @Override
            public void run() {
                NRWapActivity a = activity;
                if (a.webView != null && a.webView.canGoBack()) {
                    a.webView.goBack();
                } else {
                    a.sendBroadcast(new Intent("com.lib.recharge.ex.update"));
                    a.finish();
                }
            }
        };
        webView.post(r);
        
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
}

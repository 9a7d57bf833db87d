/*
 * Click handler that calls AppLauncher.launch with the context given at construction and then
 * reports the click to SensorsDataAutoTrackHelper.
 */
package app.adview;

import android.content.Context;
import android.view.View;

import app.adsupport.AppLauncher;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class LauncherClickListener implements View.OnClickListener {
    public final Context context;

    public LauncherClickListener(Context context) {
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        AppLauncher.launch(this.context);
        // Tracking runs after the launch call, so an exception from launching skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Handles a click in one of two ways, chosen by the kind fixed at construction. Kind 0 treats
 * target as a ShortNativeFragment and runs a throttled scroll-to-top and refresh that also sends
 * an analytics report. Any other kind treats target as a Kotlin Function0 and invokes it. Both
 * paths then pass the click to SensorsDataAutoTrackHelper.
 */
package app.syvetra;

import android.view.View;

import app.analytics.EventLogger;
import app.util4.ClickThrottle;

import com.ixtarex.buenovela.databinding.FragmentShortNativeBinding;
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment;
import com.moloco.sdk.internal.publisher.nativead.b_2$b$a;
import com.moloco.sdk.internal.publisher.nativead.ui.c_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 takes the Function0 branch. The target must have the matching type,
     * or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ShortNativeFragment fragment = (ShortNativeFragment) target;
                long now = System.currentTimeMillis();
                // Drops the click if the last load began under 1000 ms ago. With a load at t=5000,
                // a click at t=5800 gives 800 and is ignored, while one at t=6200 gives 1200 and
                // goes on.
                if (now - fragment.lastLoadTime < 1000) {
                    // clicked again too soon after the last load
                } else {
                    if (ClickThrottle.isRapidClick()) {
                        // rapid click, ignored
                    } else {
                        ((FragmentShortNativeBinding) fragment.binding)
                                .recyclerView.scrollToTop();
                        ((FragmentShortNativeBinding) fragment.binding)
                                .recyclerView.setRefreshing(true);
                        // The list is being sent to the top, so the stored scroll offset is reset
                        // to match.
                        fragment.totalScrollY = 0;
                        String channelId = fragment.getChannelId();
                        HashSet<Integer> trackedIds = EventLogger.trackedIds;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("action", "2");
                        params.put("channelId", channelId);
                        EventLogger.report("dpscsbbd", params);
                        fragment.topBarShown = true;
                        fragment.updateMainTab(true);
                    }
                }
                break;
            default:
                Function0 currentState = (b_2$b$a) target;
                int i = c_2.p;
                // A null target is skipped instead of invoked.
                if (currentState != null) {
                    currentState.invoke();
                }
                break;
        }
        // Runs on every path, including clicks dropped by either throttle check.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

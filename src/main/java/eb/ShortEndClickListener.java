/*
 * Click handler shared by two kinds of target, picked by type. Type 0 is the end row's go-more
 * button: it opens the home SHORT tab and logs a zztj_go event with action "2". Any other type
 * dismisses a TagSelectDialog. The target is a plain Object cast in each branch, so a mismatched
 * pairing throws ClassCastException.
 */
package eb;

import android.view.View;

import app.analytics.EventLogger;
import app.dialog.TagSelectDialog;
import app.util4.Navigator;

import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.reader.fragment.ShortReaderEndRecommendFragment$AdapterCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class ShortEndClickListener implements View.OnClickListener {
    public final int type;
    /**
     * An EndViewHolder for type 0, a TagSelectDialog for every other type.
     */
    public final Object target;

    public ShortEndClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // "go more" button at the end of the recommendation list
                    ShortReaderEndRecommendFragment$AdapterCallback fragment =
                            ((ShortRecommendAdapter.EndViewHolder) target).getAdapter().fragment;
                    // With no fragment callback on the adapter, neither navigation nor the event
                    // happens, and only the click is tracked.
                    if (fragment != null) {
                        // Opens the SHORT tab from the fragment's outer activity with an empty
                        // string and -1 as the remaining arguments.
                        Navigator.openHomeTab(fragment.this$0.activity, HomeTab.SHORT, "", -1);
                        HashSet<Integer> set = EventLogger.idSet;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("action", "2");
                        // Action "2" marks the click, as opposed to the same event with action "1"
                        // logged whenever the end row is bound.
                        EventLogger.logEvent("zztj_go", map);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                ((TagSelectDialog) target).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}

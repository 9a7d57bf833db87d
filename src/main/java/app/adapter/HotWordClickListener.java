/*
 * Handles a tap on the left word of a hot-word row. It passes that word to the adapter's
 * RemoveCallback, then reports it with event type "2" at flattened position pos*2 (row 2 gives 4).
 * Finally it lets the Sensors Data auto-track helper record the view click.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.model.HotWord;
import com.ixtarex.buenovela.model.HotWordPair;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HotWordClickListener implements View.OnClickListener {

    public final HotWordAdapter adapter;
    public final HotWordPair pair;
    public final int pos;

    public HotWordClickListener(HotWordAdapter adapter, HotWordPair pair, int pos) {
        this.adapter = adapter;
        this.pair = pair;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        HotWordAdapter hotWordAdapter = adapter;
        HotWordPair pair = this.pair;
        HotWord word1 = pair.getWord1();
        hotWordAdapter.listener.onHotWordClick(word1);
        hotWordAdapter.reportExposure("2", pair.getWord1(), pos * 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

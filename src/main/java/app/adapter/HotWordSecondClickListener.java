/*
 * Handles a tap on the right word of a hot-word row in the same way as the left-word handler, but
 * at position pos*2+1 (row 2 gives 5). HotWordAdapter attaches it only when the pair has a second
 * word, so in that use getWord2 is non-null here.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.model.HotWord;
import com.ixtarex.buenovela.model.HotWordPair;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HotWordSecondClickListener implements View.OnClickListener {

    public final HotWordAdapter adapter;
    public final HotWordPair pair;
    public final int pos;

    public HotWordSecondClickListener(HotWordAdapter adapter, HotWordPair pair, int pos) {
        this.adapter = adapter;
        this.pair = pair;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        HotWordAdapter adapt = adapter;
        HotWordPair pair = this.pair;
        HotWord word2 = pair.getWord2();
        adapt.listener.onHotWordClick(word2);
        adapt.reportExposure("2", pair.getWord2(), pos * 2 + 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

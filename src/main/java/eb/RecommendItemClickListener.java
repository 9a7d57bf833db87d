/*
 * Handles a click on a recommended book at the end of the short reader. It reports the click
 * through BigDataReporter and opens the book in the reader by deep link. The fragment callback
 * comes from the adapter that owns the holder. ShortRecommendAdapter creates a new instance on
 * every bind, capturing that row's record and position.
 */
package eb;

import android.view.View;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.reader.fragment.ShortReaderEndRecommendFragment$AdapterCallback;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class RecommendItemClickListener implements View.OnClickListener {
    public final ShortRecommendAdapter.ItemViewHolder holder;
    public final RecordsBean item;
    /**
     * Record index rather than adapter row: the adapter passes row minus one, so the first record
     * is 0.
     */
    public final int position;

    public RecommendItemClickListener(ShortRecommendAdapter.ItemViewHolder holder, RecordsBean item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is read at click time, so a callback set or cleared after binding takes
        // effect.
        ShortReaderEndRecommendFragment$AdapterCallback fragment = this.holder.getAdapter().fragment;
        // Without an attached fragment or a record nothing is reported or opened, and only the
        // click is tracked.
        if (fragment != null && this.item != null) {
            // Same arguments as the bind-time exposure, except the second one is "2" instead of
            // "1"; read source and source tag come from the fragment rather than the adapter.
            BigDataReporter.getInstance().logItemExposure("zztj", "2", "zztjsj", "EndRecommendShort", "0", "zztjsj", "SCHEME_E", "0", this.item.getBookId(), this.item.getBookName(), String.valueOf(this.position), "READER", fragment.val$readSource, TimeUtils.nowTimestamp(), "", this.item.getBookId(), this.item.getModuleId(), this.item.getRecommendSource(), this.item.getSessionId(), this.item.getExperimentId(), "", fragment.val$sourceTag);
            // The fragment's outer activity is cast to BaseActivity, and the deep link is tagged
            // "zztj".
            Navigator.openReaderByDeepLink((BaseActivity) fragment.this$0.activity, this.item.getBookId(), "zztj");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

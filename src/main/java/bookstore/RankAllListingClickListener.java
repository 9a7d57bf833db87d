package bookstore;

import android.view.View;

import com.ixtarex.buenovela.model.ZaldeDexItemInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * The "all listing" link of a store rank list (ZaldeDexListComponent): opens the full rank screen
 * with the component's ranks, at the given rank. With no ranks or no channel nothing opens.
 */
public final class RankAllListingClickListener implements View.OnClickListener {
    public final ZaldeDexListComponent component;
    public final int defaultPosition;

    public RankAllListingClickListener(ZaldeDexListComponent component, int defaultPosition) {
        this.component = component;
        this.defaultPosition = defaultPosition;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Object> items = component.getItems();
        String channelId = component.getChannelId();
        if (items != null && channelId != null) {
            ArrayList<ZaldeDexItemInfo> ranks = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof ZaldeDexItemInfo) {
                    ranks.add((ZaldeDexItemInfo) item);
                }
            }
            SyveTraRankListActivity.start(component.getActivity(), channelId, defaultPosition, ranks);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

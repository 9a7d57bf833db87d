package zaldedex;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.ui.home.syvetra.ZaldeDexListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The footer drag of a rank page in the store: the footer is closed and the full rank list opens
 * on this page's rank, with the tabs the page was given.
 */
public final class ZaldeDexLoadMoreListener implements OnLoadMoreListener {
    public final ZaldeDexListFragment fragment;

    public ZaldeDexLoadMoreListener(ZaldeDexListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        FragmentActivity activity = fragment.getActivity();
        String channelId = fragment.getChannelId();
        Integer tabPos = fragment.getTabPos();
        if (activity != null && channelId != null && fragment.getTabNameList() != null) {
            SyveTraRankListActivity.start(activity, channelId, tabPos != null ? tabPos : 0, fragment.getTabNameList());
        }
    }
}

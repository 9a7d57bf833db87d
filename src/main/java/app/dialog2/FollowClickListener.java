/*
 * Handles the confirm click in the follow bottom sheet by dismissing it. When an item reference is
 * attached, it also reloads the hosting activity's data and sends a followBooks request with 0 for
 * the record at that item's position.
 */
package app.dialog2;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowItemRef;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.network.BookApi;
import app.util4.NetworkUtils2;
import app.viewmodel.FollowingViewModel;
import app.viewmodel.SetValueObserver;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowBottomSheet dialog;

    public FollowClickListener(FollowBottomSheet followBottomSheet) {
        this.dialog = followBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        FollowBottomSheet followBottomSheet = this.dialog;
        followBottomSheet.dismiss();
        FollowItemRef followItemAction = followBottomSheet.listAdapter;
        // With no item reference, the sheet just closes and the click is tracked.
        if (followItemAction != null) {
            FollowFragment followFragment = followItemAction.callback.fragment;
            ((BaseActivity) followFragment.getActivity()).reloadData();
            FollowingViewModel followingViewModel = (FollowingViewModel) followFragment.viewModel;
            int i = followItemAction.position;
            // The id is read from the fragment adapter's items at the stored position, so that
            // position must still be in range when the click arrives.
            String id = ((FollowingListModel.FollowersBean.RecordsBean) followFragment.adapter.items.get(i)).getId();
            followingViewModel.getClass();
            // When offline, no request is made and the view model's page value is set to false.
            // When online, SetValueObserver receives the result along with the position.
            if (!NetworkUtils2.getInstance().isConnected()) {
                followingViewModel.setPage(Boolean.FALSE);
            } else {
                BookApi.getInstance().followBooks(id, 0, new SetValueObserver(followingViewModel, i));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

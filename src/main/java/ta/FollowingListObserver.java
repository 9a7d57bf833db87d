/*
 * Adds each page of followers from the observed model to the FollowFragment's adapter and
 * refreshes the list.
 */
package ta;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;

import java.util.ArrayList;

import app.util4.ListUtils;

import app.viewmodel.FollowingViewModel;

public final class FollowingListObserver implements Observer {
    public final FollowFragment fragment;

    public FollowingListObserver(FollowFragment followFragment) {
        this.fragment = followFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowingListModel followingListModel = (FollowingListModel) obj;
        FollowFragment followFragment = this.fragment;
        followFragment.getClass();
        // A null model or an empty record list leaves the adapter and the host activity untouched.
        if (followingListModel != null && !ListUtils.isEmpty(followingListModel.getFollowers().getRecords())) {
            ((BaseActivity) followFragment.getActivity()).cleanupResources();
            ArrayList arrayList = followFragment.adapter.items;
            // A refresh (isRefresh, set by loadFollowList) drops the old rows so this page replaces
            // them; a next page is appended.
            if (((FollowingViewModel) followFragment.viewModel).isRefresh) {
                arrayList.clear();
            }
            arrayList.addAll(followingListModel.getFollowers().getRecords());
            // notifyDataSetChanged rebinds every row, because the list may have been cleared as
            // well as extended.
            followFragment.adapter.notifyDataSetChanged();
        }
    }
}

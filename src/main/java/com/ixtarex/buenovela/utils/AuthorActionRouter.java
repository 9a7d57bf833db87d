package com.ixtarex.buenovela.utils;

import android.content.Intent;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.detail.FollowersListActivity;

/**
 * Opens the pages behind an author profile's header.
 */
public class AuthorActionRouter {

    /**
     * noticeType 1 lists the followers and 2 the followed authors; totalCount is the count shown
     * in the list's title. The extra keys are the ones FollowersListActivity reads.
     */
    public static void openFollowList(int noticeType, BaseActivity activity, String totalCount) {
        if (activity == null) return;
        Intent intent = new Intent(activity, FollowersListActivity.class);
        intent.putExtra("noticeType", noticeType);
        intent.putExtra("totalCount", totalCount);
        activity.startActivity(intent);
    }
}

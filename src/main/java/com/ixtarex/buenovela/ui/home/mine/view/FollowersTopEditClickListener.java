/*
 * Opens the profile editor from the followers header. It combines the hosting activity's nickname,
 * email, pseudonym and role with the user id, about text and avatar kept in UserPrefs.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.mine.FansListActivity;
import com.ixtarex.buenovela.ui.home.mine.FansListActivity.BackListener;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;

import app.util4.ClickThrottle;
import app.util4.UserPrefs;

public final class FollowersTopEditClickListener implements View.OnClickListener {
    public final FollowersTopView view;

    public FollowersTopEditClickListener(FollowersTopView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (this.view.listener != null) {
            // The listener must be a BackListener, because the hosting activity is taken
            // from it.
            BackListener callback = (BackListener) this.view.listener;
            FansListActivity activity = callback.activity;
            String nickname = activity.nickname;
            // The id is stored as an int; when it is absent, the default 0 becomes the string "0".
            String userId = String.valueOf(UserPrefs.getInt("sp.user.id", 0));
            String about = UserPrefs.getString("sp.user.about", null);
            String avatar = UserPrefs.getAvatar();
            String email = activity.email;
            String pseudonym = activity.pseudonym;
            String role = activity.role;
            // All fields are read before the throttle check, but the editor starts only when
            // ClickThrottle does not report a recent click.
            if (!ClickThrottle.isThrottled()) {
                EditProfileActivity.start(activity, nickname, userId, about, avatar, email, pseudonym, role);
            }
        }
    }
}

/*
 * Shows a user's follow lists as two swipeable pages, with the type 1 list first and the type 2
 * list second, under a top bar showing the user's name and picture. start packs the name, email,
 * pseudonym, role and starting page into the Intent. initData reads them back, fills the top bar
 * through refreshUserInfo, builds both FollowFragment pages and opens the requested one. The title
 * tabs and the ViewPager are kept in step both ways: selectPage moves both, and swiping updates
 * the tabs. Event code 10301 rebuilds the top bar.
 */
package com.ixtarex.buenovela.ui.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.ViewStateModel;

import app.util4.EventMessage;
import app.util4.UserPrefs;

import app.viewmodel.ShelfViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityFansListLayoutBinding;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.ixtarex.buenovela.ui.home.mine.view.FansTitleLayout;
import com.ixtarex.buenovela.ui.home.mine.view.FollowersTopView;

import java.util.ArrayList;

import qa.FansPagerAdapter;

public class FansListActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public int selectPosition = 0;
    public String nickname = "";
    public String email = "";
    public String pseudonym = "";
    public String role = "";

    /**
     * position picks the opening page: 0 opens the first page, and any other value opens the
     * second.
     */
    public static void start(Context activity, String nickName, String email, String pseudonym, String role, int position) {
        Intent intent = new Intent(activity, FansListActivity.class);
        intent.putExtra("nickname", nickName);
        intent.putExtra("email", email);
        intent.putExtra("pseudonym", pseudonym);
        intent.putExtra("role", role);
        intent.putExtra("selectPosition", position);
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fans_list_layout;
    }

    @Override
    public final int getVariableId() {
        return 23;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (ViewStateModel) getViewModel(ShelfViewModel.class);
    }

    @Override
    public final void initData() {
        // getStringExtra returns null for an absent extra, so these fields can change from "" to
        // null. refreshUserInfo tests pseudonym with TextUtils.isEmpty, which treats null as
        // empty.
        selectPosition = getIntent().getIntExtra("selectPosition", DEFAULT_POSITION);
        nickname = getIntent().getStringExtra("nickname");
        email = getIntent().getStringExtra("email");
        pseudonym = getIntent().getStringExtra("pseudonym");
        role = getIntent().getStringExtra("role");

        refreshUserInfo();

        // The adapter's fragments field refers to this same list, so the two fragments added below
        // become its pages, in that order.
        FansPagerAdapter mFansPagerAdapter = new FansPagerAdapter(getSupportFragmentManager(), 1);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        mFansPagerAdapter.fragments = fragmentList;

        Fragment mFollowersFragment = new FollowFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", 1);
        mFollowersFragment.setArguments(mBundle);
        fragmentList.add(mFollowersFragment);

        Fragment mFollowingsFragment = new FollowFragment();
        Bundle mBundle1 = new Bundle();
        mBundle1.putInt("type", 2);
        mFollowingsFragment.setArguments(mBundle1);
        fragmentList.add(mFollowingsFragment);

        ((ActivityFansListLayoutBinding) binding).mViewPager.setAdapter(mFansPagerAdapter);
        ((ActivityFansListLayoutBinding) binding).mViewPager.setOffscreenPageLimit(2);

        // This runs after the adapter is set, because a ViewPager without an adapter has no pages
        // for setCurrentItem to move to.
        selectPage(selectPosition);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initExtras() {
        ((ActivityFansListLayoutBinding) binding).mFollowersTopView.setFollowersTopViewListener(new BackListener(this));

        ((ActivityFansListLayoutBinding) binding).mFansTitleLayout.setFansTitleLayoutListener(new TitleListener(this));

        ((ActivityFansListLayoutBinding) binding).mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tabs in step when the user swipes; every page past 0 maps to tab 1.
            @Override
            public final void onPageSelected(int position) {
                if (position == 0) {
                    ((ActivityFansListLayoutBinding) binding).mFansTitleLayout.setSelectTitleStatus(0);
                } else {
                    ((ActivityFansListLayoutBinding) binding).mFansTitleLayout.setSelectTitleStatus(1);
                }
            }
        });
    }

    /**
     * Any position other than 0, negative ones included, selects the second page; for example, 5
     * sets tab 1 and page 1.
     */
    public final void selectPage(int position) {
        if (position == 0) {
            ((ActivityFansListLayoutBinding) binding).mFansTitleLayout.setSelectTitleStatus(0);
            ((ActivityFansListLayoutBinding) binding).mViewPager.setCurrentItem(0);
        } else {
            ((ActivityFansListLayoutBinding) binding).mFansTitleLayout.setSelectTitleStatus(1);
            ((ActivityFansListLayoutBinding) binding).mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        // Only code 10301 is handled; it rebuilds the top bar from the stored user data and this
        // screen's name fields.
        if (eventMessage.code == 10301) {
            refreshUserInfo();
        }
    }

    public final void refreshUserInfo() {
        // This local role, read from preferences, shadows the field set from the Intent, so the
        // role extra is not used here.
        String role = UserPrefs.getNonEmptyString("sp.user.role");
        ((ActivityFansListLayoutBinding) binding).mFollowersTopView.setRightBtnText(getResources().getString(R.string.author));
        String userName = nickname;
        // For example, stored role "rw" with pseudonym "Pen" shows "Pen". Role "rw" with an empty
        // pseudonym, or any other role, shows nickname.
        if (TextUtils.equals(role, "rw") && !TextUtils.isEmpty(pseudonym)) {
            userName = pseudonym;
        }
        ((ActivityFansListLayoutBinding) binding).mFollowersTopView.setUserName(userName);
        String avatarUrl = UserPrefs.getUserProfilePicture();
        // An empty stored picture leaves the current picture in place rather than clearing it.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ((ActivityFansListLayoutBinding) binding).mFollowersTopView.setUserPic(avatarUrl);
        }
        ((ActivityFansListLayoutBinding) binding).mFollowersTopView.setAvatarLabelShow(!TextUtils.isEmpty(role) && role.equals("rw"));

    }

    /**
     * The pager gets a bottom padding equal to visualViewHeight; visualViewWidth is not used.
     */
    @Override
    public final void onViewportChanged(int visualViewWidth, int visualViewHeight) {
        if (binding != null) {
            ((ActivityFansListLayoutBinding) binding).mViewPager.setPadding(0, 0, 0, visualViewHeight);
        }
    }

    /** The top bar's listener: its back tap closes this screen, its edit tap opens the profile editor. */
    public static final class BackListener implements FollowersTopView.Listener {
        public final FansListActivity activity;

        public BackListener(FansListActivity activity) {
            this.activity = activity;
        }
    }

    /** The title tabs' listener: a title tap selects its page of this screen. */
    public static final class TitleListener implements FansTitleLayout.Listener {
        public final FansListActivity activity;

        public TitleListener(FansListActivity activity) {
            this.activity = activity;
        }
    }
}

package com.ixtarex.buenovela.ui.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.ixtarex.buenovela.ui.setting.SettingJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.BookApi;

/** The mine tab: the signed-in user's counts from the server, and the follow list they open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class MineJobTest {

    @Test
    public void showsTheUsersFollowsFromTheServer() {
        SettingJobTest.logInAsReader();
        boolean[] followed = {false};
        BookApi.followAuthor("9001", 1, new BaseObserver<Object>() {
            @Override
            protected void onNetSuccess(Object o) {
                followed[0] = true;
            }
        });
        assertTrue(AppRun.until(() -> followed[0], 10000));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(HomeTab.MINE, "");
        HomeMineFragment mine = (HomeMineFragment) main.pagerAdapter.getItem(HomeTab.MINE.getIndex());
        assertTrue(AppRun.until(() -> mine.userInfo != null, 10000));
        assertEquals("Reader", mine.binding.mMineTopView.binding.tvAvatarName.getText().toString());
        assertEquals("1", mine.binding.mMineFansView.binding.tvFollowingCount.getText().toString());

        mine.binding.mMineFansView.binding.tvFollowing.performClick();
        FansListActivity fans = AppRun.next(main);
        FollowFragment following = (FollowFragment) ((Fragment) ((qa.FansPagerAdapter)
                ((com.ixtarex.buenovela.databinding.ActivityFansListLayoutBinding) fans.binding).mViewPager.getAdapter()).fragments.get(1));
        assertTrue(AppRun.until(() -> following.adapter != null && !following.adapter.items.isEmpty(), 10000));
        assertEquals("Mara Vell", ((FollowingListModel.FollowersBean.RecordsBean) following.adapter.items.get(0)).pseudonym);
    }
}

/*
 * Walks a signed-in reader through the mine tab against the app's test server. It follows one
 * author through BookApi, then checks the tab's name and following count, the contrast of the
 * wallet card's texts and the settings gear. It then opens the follow list, where it unfollows and
 * refollows the first row, unfollows again and refollows from the author's page. After that it
 * checks that the list reloads with the author only once. Finally it follows a second author,
 * signs in as the writer account and reads that account's followers count. The one-element
 * followed array carries each observer's success out of the callbacks.
 */
package com.ixtarex.buenovela.ui.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityAuthorBinding;
import com.ixtarex.buenovela.databinding.FragmentFollowLayoutBinding;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.ixtarex.buenovela.ui.login.EmailLoginActivity;
import com.ixtarex.buenovela.ui.setting.SettingActivity;
import com.ixtarex.buenovela.ui.setting.SettingJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.network.BookApi;

/** The mine tab: the signed-in user's counts from the server, and the follow list they open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class MineJobTest {

    @Test
    public void showsTheUsersFollowsFromTheServer() {
        // Signing in first gives followAuthor a user to act for. The follow is confirmed before
        // the main screen exists, so the tab should read a following count of 1.
        SettingJobTest.logInAsReader();
        // This is an array rather than a boolean because the anonymous observer can only capture
        // effectively final locals yet must still set the flag.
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
        // userInfo turns non-null once the profile answer has arrived; the name and count checks
        // below read what it rendered.
        assertTrue(AppRun.until(() -> mine.userInfo != null, 10000));
        assertEquals("Reader", mine.binding.mMineTopView.binding.tvAvatarName.getText().toString());
        assertEquals("1", mine.binding.mMineFansView.binding.tvFollowingCount.getText().toString());
        // The wallet card's texts read on the card, and Recharge on its button (3:1).
        assertTrue("the wallet card shows", AppRun.until(() -> mine.binding.moneyLayout.isShown(), 10000));
        // The card's colour is sampled from the top-left pixel (0, 0) of its background bitmap, so
        // only that corner is judged. ColorUtils.calculateContrast returns the WCAG ratio, from 1
        // for equal colours to 21 for black on white; each text must reach 3.
        int card = ((BitmapDrawable) mine.binding.moneyLayout.getBackground()).getBitmap().getPixel(0, 0);
        for (TextView t : new TextView[]{mine.binding.walletTip, mine.binding.walletDetail, mine.binding.walletTvCoins,
                mine.binding.walletTvBonus, mine.binding.tvCoins, mine.binding.tvBonus}) {
            assertTrue(t.getText() + " reads on the card", ColorUtils.calculateContrast(t.getCurrentTextColor(), card) >= 3);
        }
        // The button's text is judged against its own background bitmap's corner pixel, not the
        // card's.
        assertTrue("Recharge reads", ColorUtils.calculateContrast(mine.binding.walletRechargeBtn.getCurrentTextColor(),
                ((BitmapDrawable) mine.binding.walletRechargeBtn.getBackground()).getBitmap().getPixel(0, 0)) >= 3);
        // The gear is the only way to settings (log out, language, account deletion): it shows and opens them.
        android.widget.ImageView gear = mine.binding.mMineTopView.binding.setting;
        // A drawable alone is not enough: a width and height above zero show the gear was actually
        // laid out.
        assertTrue("the settings gear shows", gear.getDrawable() != null && gear.getWidth() > 0 && gear.getHeight() > 0);
        gear.performClick();
        // Only the arrival of SettingActivity is checked; the test then carries on with main and
        // the same mine fragment.
        AppRun.nextOf(main, SettingActivity.class, 5000);

        mine.binding.mMineFansView.binding.tvFollowing.performClick();
        // The following label's click starts the fans list from main, which AppRun.next returns
        // typed as FansListActivity.
        FansListActivity fans = AppRun.next(main);
        android.widget.ImageView back = ((com.ixtarex.buenovela.databinding.ActivityFansListLayoutBinding) fans.binding).mFollowersTopView.binding.imgBack;
        assertTrue("the list's back shows", back.getDrawable() != null && back.getWidth() > 0);
        // The pager's fragments list holds the following page at index 1; this test never uses
        // index 0.
        FollowFragment following = (FollowFragment) ((Fragment) ((qa.FansPagerAdapter)
                ((com.ixtarex.buenovela.databinding.ActivityFansListLayoutBinding) fans.binding).mViewPager.getAdapter()).fragments.get(1));
        assertTrue(AppRun.until(() -> following.adapter != null && !following.adapter.items.isEmpty(), 10000));
        assertEquals("Mara Vell", ((FollowingListModel.FollowersBean.RecordsBean) following.adapter.items.get(0)).pseudonym);
        RecyclerView list = ((FragmentFollowLayoutBinding) following.binding).pullLoadMoreRecyclerView.getRecyclerView();
        // The adapter can hold items before the RecyclerView binds any row, so the view holder at
        // position 0 is awaited separately.
        assertTrue(AppRun.until(() -> list.findViewHolderForAdapterPosition(0) != null, 3000));
        assertEquals("the writer is shown by pen name", "Mara Vell",
                ((qa.FansAdapter.FansViewHolder) list.findViewHolderForAdapterPosition(0)).fansItemView.binding.tvAvatarName.getText().toString());
        // Unfollow: the row's following button asks first, in the sheet whose yes sends it; follow: the follow button sends it at once.
        FollowingListModel.FollowersBean.RecordsBean writerRow = (FollowingListModel.FollowersBean.RecordsBean) following.adapter.items.get(0);
        // writerRow is the adapter's own record, so its getFollow reflects every change the row's
        // buttons make.
        unfollowFirstRow(list, writerRow);
        // The list's ground colour is read from the window's decor background, cast to a plain
        // ColorDrawable.
        int ground = ((android.graphics.drawable.ColorDrawable) fans.getWindow().getDecorView().getBackground()).getColor();
        assertTrue("Follow reads on the list", ColorUtils.calculateContrast(((qa.FansAdapter.FansViewHolder)
                list.findViewHolderForAdapterPosition(0)).fansItemView.binding.tvFollowBtn.getCurrentTextColor(), ground) >= 3);
        ((qa.FansAdapter.FansViewHolder) list.findViewHolderForAdapterPosition(0)).fansItemView.binding.llFollow.performClick();
        // Unlike unfollow, follow opens no sheet, so the test only waits for the record's follow
        // flag.
        assertTrue("followed again on the server", AppRun.until(writerRow::getFollow, 10000));
        // Unfollowed again, the writer is followed on their page, which reads the lists again (event 10303): back, the list holds each author once.
        AppRun.settle(700);
        unfollowFirstRow(list, writerRow);
        android.view.View avatar = ((qa.FansAdapter.FansViewHolder) list.findViewHolderForAdapterPosition(0)).fansItemView.binding.imgMineAvatar;
        assertTrue("the writer's avatar shows", avatar.getWidth() > 0 && avatar.getHeight() > 0);
        avatar.performClick();
        // controllerOf hands back the author page's controller so the test can drive that page's
        // lifecycle itself further down.
        ActivityController<AuthorPageActivity> page = AppRun.controllerOf(fans, AuthorPageActivity.class, 5000);
        ActivityAuthorBinding author = (ActivityAuthorBinding) page.get().binding;
        // The button must read Follow, which shows the earlier unfollow reached the page, and must
        // have height before it is clicked.
        assertTrue(AppRun.until(() -> "Follow".equals(author.followControlText.getText().toString()) && author.followControlRl.getHeight() > 0, 10000));
        author.followControlRl.performClick();
        assertTrue("followed on the writer's page", AppRun.until(() -> page.get().following, 10000));
        author.ivBack.performClick();
        assertTrue(page.get().isFinishing());
        // Back only finishes the page, so the controller moves it through pause, stop and destroy
        // to complete its lifecycle before the list is checked.
        page.pause().stop().destroy();
        assertTrue("the list read again shows the writer followed", AppRun.until(() -> following.adapter.items.stream()
                .anyMatch(r -> ((FollowingListModel.FollowersBean.RecordsBean) r).getFollow()), 10000));
        AppRun.settle(300);
        // One item after the reload means the fresh records replaced the old ones; two would mean
        // the author was appended again.
        assertEquals("the writer once in the list", 1, following.adapter.getItemCount());

        // The reader also follows the writer account's book author (9003): signed in as that writer, the mine tab counts the reader.
        BookApi.followAuthor("9003", 1, new BaseObserver<Object>() {
            @Override
            protected void onNetSuccess(Object o) {
                followed[0] = false;
            }
        });
        // The first follow left the flag true, so waiting for false picks up this second
        // observer's success only.
        assertTrue(AppRun.until(() -> !followed[0], 10000));
        // The login screen is built with its UIType extra set to 1 and filled in directly. join is
        // then called with a null view, since no real click goes through it.
        EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class, new Intent().putExtra("UIType", 1)).setup().get();
        login.binding.regEditEmail.setText("writer@example.com");
        login.binding.regEditPassword.setText("write123");
        login.join(null);
        // The login screen finishing is taken as proof that the sign-in completed.
        assertTrue("the writer signed in", AppRun.until(login::isFinishing, 10000));
        MainActivity writer = Robolectric.buildActivity(MainActivity.class).setup().get();
        writer.selectTab(HomeTab.MINE, "");
        // This passes when any resumed HomeMineFragment shows a followers count of 1. That one is
        // the reader who followed 9003 above.
        assertTrue("the writer's followers count the reader", AppRun.until(() -> writer.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeMineFragment && f.isResumed()
                        && "1".equals(((HomeMineFragment) f).binding.mMineFansView.binding.tvFollowersCount.getText().toString())), 10000));
    }

    /** Taps the first row's following button and the sheet's yes: unfollowed on the server, the row offers to follow. */
    private static void unfollowFirstRow(RecyclerView list, FollowingListModel.FollowersBean.RecordsBean row) {
        // The view holder at position 0 is fetched afresh at each step rather than kept, since the
        // list may rebind the row after a change.
        assertTrue("the following button shows", ((qa.FansAdapter.FansViewHolder) list.findViewHolderForAdapterPosition(0)).fansItemView.binding.llFollowing.getHeight() > 0);
        ((qa.FansAdapter.FansViewHolder) list.findViewHolderForAdapterPosition(0)).fansItemView.binding.llFollowing.performClick();
        // ShadowDialog.getLatestDialog gives the last dialog Robolectric recorded, so this checks
        // that the tap opened the follow sheet and that it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog2.FollowBottomSheet && ShadowDialog.getLatestDialog().isShowing());
        assertTrue("the sheet says what yes does", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btnYes)).length() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // row is the adapter's own record, so its flag turning false shows the server's answer was
        // applied to the list's data.
        assertTrue("unfollowed on the server", AppRun.until(() -> !row.getFollow(), 10000));
        AppRun.settle(300);
        // After the settle, the row must show the follow button in place of the following one; a
        // height above zero means it was laid out.
        assertTrue("the follow button shows", AppRun.until(() -> ((qa.FansAdapter.FansViewHolder) list.findViewHolderForAdapterPosition(0)).fansItemView.binding.llFollow.getHeight() > 0, 3000));
    }
}

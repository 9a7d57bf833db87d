/*
 * Applies fresh basic user info to the mine page and to stored preferences. A non-null value is
 * saved on the fragment and then split by login state. Logged-in users get their follower counts,
 * avatar, name, about text, email and account-deletion flag written to the views and to UserPrefs;
 * guests get a placeholder name. Both paths then update role, membership state, balances, user id,
 * social links and the VIP or subscription area, and post event 10010 on RxBus. A null value only
 * redraws the wallet from balances already stored.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentHomeMineBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.mine.view.MineFansView;

import ads.applovin.AdSdkManager;
import app.callback3.RxBus;
import w9.HttpConfig;
import da.MemberManager;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;

public final class UserInfoObserver implements Observer {
    public final HomeMineFragment fragment;

    public UserInfoObserver(HomeMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        final BasicUserInfo info = (BasicUserInfo) obj;
        final HomeMineFragment f = this.fragment;
        if (info != null) {
            // Stored first because the social-link check further down reads f.userInfo, not info.
            f.userInfo = info;
            UserPrefs.setUserShort(info.getShortUser());
            f.binding.mMineTopView.setRightBtnTextShow(UserPrefs.isLoggedIn());
            if (UserPrefs.isLoggedIn()) {
                f.binding.mMineFansView.setViewShow(true);
                MineFansView fansView = f.binding.mMineFansView;
                String followers = info.getFollowers();
                String following = info.getFollowing();
                // Empty counts leave the previous text in place rather than blanking it.
                if (!TextUtils.isEmpty(followers)) {
                    fansView.binding.tvFollowersCount.setText(followers);
                }
                if (!TextUtils.isEmpty(following)) {
                    fansView.binding.tvFollowingCount.setText(following);
                }
                if (!TextUtils.isEmpty(info.getAvatar())) {
                    f.binding.mMineTopView.setUserPic(info.getAvatar());
                    String avatar = info.getAvatar();
                    // Preferences are written only when the value differs; TextUtils.equals treats
                    // two nulls as equal, so a stored null and a new null write nothing.
                    if (!TextUtils.equals(UserPrefs.getUserProfilePicture(), avatar)) {
                        UserPrefs.putString("user_profile_picture", avatar);
                    }
                }
                String nickname = info.getNickname();
                if (!TextUtils.equals(UserPrefs.getString("sp.user.name", null), nickname)) {
                    UserPrefs.putString("sp.user.name", nickname);
                }
                String about = info.getAbout();
                if (!TextUtils.equals(UserPrefs.getString("sp.user.about", null), about)) {
                    UserPrefs.putString("sp.user.about", about);
                }
                //email
                UserPrefs.setUserEmail(info.getEmail());
                boolean showDestroyAccount = info.isShowDestroyAccount();
                boolean userShowDestroyAccount = UserPrefs.getBoolean("sp.cancel.account", false);
                // The stored flag defaults to false when absent, so a first false from the server
                // causes no write.
                if (userShowDestroyAccount!=showDestroyAccount) {
                    UserPrefs.putBoolean("sp.cancel.account", showDestroyAccount);
                }
                f.binding.mMineTopView.setUserName(info.getNickname());
            } else {
                f.binding.mMineFansView.setViewShow(false);
                // The guest name comes from a string resource through the hosting activity, not
                // from the server nickname.
                String guestName = TextFormatUtils.getStringSafe(f.getActivity(), R.string.vip_not_logged_in);
                f.binding.mMineTopView.setUserName(guestName);
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("getUserId::: " + info.getId());
            }
            // A uid of 12345 shows "ID: 12345".
            f.binding.mMineTopView.setUserId(String.format("ID: %s", String.valueOf(info.getUid())));
            // A blank role is skipped, so the previously stored role stays and the Sensors role is
            // not updated.
            if (!TextFormatUtils.isBlank(info.getRole())) {
                String role = info.getRole();
                if (!TextUtils.equals(UserPrefs.getStringValue("sp.user.role"), role)) {
                    UserPrefs.putString("sp.user.role", role);
                }
                SensorLog.getInstance().updateRole(info.getRole());
            }
            MemberManager.getInstance().setMember(info.isMember());
            final MemberManager memberManager = MemberManager.getInstance();
            boolean isCoinsV2 = info.isCoinsV2();
            // The coins-v2 flag goes both to MemberManager.pending and to preferences, before
            // updateShortMember2 runs.
            memberManager.pending = isCoinsV2;
            UserPrefs.putBoolean("sp.user.coinsv2", isCoinsV2);
            MemberManager.getInstance().updateShortMember2(info.shortMember, info.shortMemberStatus, "HomeMineFragment-userInfo");
            // A null premium response keeps the earlier premiumModel.
            if (info.getPremiumTextResponse()!=null) {
                MemberManager.getInstance().premiumModel = info.getPremiumTextResponse();
            }
            // A blank coin or bonus string is stored as "0", so the wallet shows 0 rather than an
            // older balance.
            if (!TextFormatUtils.isBlank(info.getCoins())) {
                String coins = info.getCoins();
                UserPrefs.setUserCoinsAndSync(coins);
            } else {
                UserPrefs.setUserCoinsAndSync("0");
            }
            if (!TextFormatUtils.isBlank(info.getBonus())) {
                String bonus = info.getBonus();
                UserPrefs.setUserBonusAndSync(bonus);
            } else {
                UserPrefs.setUserBonusAndSync("0");
            }
            String uid = "" + info.getUid();
            // The preference and the ad SDK user id are updated only when the uid differs from the
            // stored id; a stored "100" and uid 100 compare equal and skip both.
            if (!TextUtils.equals(UserPrefs.getStringValue("sp.user.id"), uid)) {
                String newUid = "" + info.getUid();
                UserPrefs.setUserId(newUid);
                AdSdkManager adSdkManager = AdSdkManager.getInstance();
                AppContext context = HttpConfig.appContext;
                String adUserId = "" + info.getUid();
                AdSdkManager.setUserId(context, adUserId);
            }
            // fbPageLayout and insPageLayout are shown or hidden together, driven only by
            // isFbSwitch.
            if (f.userInfo.isFbSwitch()) {
                f.binding.fbPageLayout.setVisibility(View.VISIBLE);
                f.binding.insPageLayout.setVisibility(View.VISIBLE);
            } else {
                f.binding.fbPageLayout.setVisibility(View.GONE);
                f.binding.insPageLayout.setVisibility(View.GONE);
            }
            if (AppLogger.debugEnabled) {
                String message = "isMember : " + info.isMember() +
                        ", isShowCoinsV2 : " + info.isShowCoinsV2() +
                        ", isCoinsV2 : " + info.isCoinsV2() +
                        ", isShortMember : " + info.isShortMember();
                AppLogger.logDebugDetailed(message);
            }
            // For members, the avatar's VIP mark follows MemberManager.isMember, which was set
            // from this same info above. Coins-v2 or short members get the subscription block and
            // lose vipLayout. Other members get vipLayout, a banner log with "1" and a refreshed
            // VIP status, and the v2 subscription view is hidden.
            if (info.isMember()) {
                boolean isVip = MemberManager.getInstance().isMember();
                f.binding.mMineTopView.setUserPicVip(isVip);
                if (info.isCoinsV2() || info.isShortMember()) {
                    f.setUserSubscription(info);
                    f.binding.vipLayout.setVisibility(View.GONE);
                } else {
                    f.binding.vipLayout.setVisibility(View.VISIBLE);
                    String string = "1";
                    HomeMineFragment.logVipBannerClick(string);
                    f.binding.vipLayout.refreshVipStatus();
                    f.binding.mMineSubscriptionV2.setVisibility(View.GONE);
                }
            } else {
                // Non-members are tested with isShowCoinsV2 where members use isCoinsV2; in either
                // case vipLayout and the VIP avatar mark are off.
                if (info.isShowCoinsV2() || info.isShortMember()) {
                    f.setUserSubscription(info);
                } else {
                    f.binding.mMineSubscriptionV2.setVisibility(View.GONE);
                }
                f.binding.vipLayout.setVisibility(View.GONE);
                f.binding.mMineTopView.setUserPicVip(false);
            }
            // Runs before the wallet texts are set, and those texts come from the balances just
            // written to preferences.
            f.setMoneyLayout();
            TextStyler.setTextIfNotEmpty(f.binding.walletTvCoins, UserPrefs.getUserCoins());
            TextStyler.setTextIfNotEmpty(f.binding.walletTvBonus, UserPrefs.getUserBonus());
            // Posted only after every preference write above has run.
            RxBus.getDefault().post(new EventMessage(10010));
            SensorLog.getInstance().profileSet();
            String userId = UserPrefs.getStringValue("sp.user.id");
            // Whether the copy-id control shows depends on the stored user id preference, not on
            // info.getUid.
            if (!TextUtils.isEmpty(userId)) {
                f.binding.mMineTopView.setCopyIdShow(true);
            } else {
                f.binding.mMineTopView.setCopyIdShow(false);
            }
            return;
        }
        // With null info nothing is written; the wallet is redrawn from stored balances, with the
        // texts set before setMoneyLayout.
        TextStyler.setTextIfNotEmpty(f.binding.walletTvCoins, UserPrefs.getUserCoins());
        TextStyler.setTextIfNotEmpty(f.binding.walletTvBonus, UserPrefs.getUserBonus());
        f.setMoneyLayout();
    }




}

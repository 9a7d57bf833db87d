/*
 * Drives the profile tab: it paints the header, wallet and membership rows from stored preferences
 * first, then from user info that network calls feed into the view model, and it sends taps to
 * wallet, recharge, sign-in, social, writer and support-chat screens. createViewModel also fetches
 * a DialogActivityViewModel into refreshHelper, which onResume checks. loadData and event 10055
 * reload the two social cache entries, and several events plus every onResume re-request basic
 * user info, which the observer registered in initView receives. onResume sets the visibility of
 * vipLayout and mMineSubscriptionV2 before setMoneyLayout reads it. momentsCount, set by event
 * 10031, decides whether a tap on the moments row opens the leave-message page or the chat.
 */
package com.ixtarex.buenovela.ui.home;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.analytics.BigDataReporter;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentHomeMineBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.model.SocialInfo;
import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.ui.home.mine.view.MineFansView;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.ixtarex.buenovela.ui.home.mine.view.MineTopView;
import com.ixtarex.buenovela.ui.wallet.WalletActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.lib.recharge.bean.LocalizationInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveMsgFieldModel;

import da.MemberManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.home.HomeMineClickListener;
import app.home.HomeMineSocialObserver;
import app.home.HomeMineSocialObserver2;
import app.home.MineUpdateOrWebRunnable;
import app.home.UserInfoObserver;

import app.core.ViewStateModel;

import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.DeviceInfoUtils;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.LeaveReplyCache;
import app.util4.LinkOpener;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.NetworkUtils2;
import app.util4.ProductPriceUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;

import app.callback3.RxBus;

import app.viewmodel.DialogActivityViewModel;
import app.viewmodel.RechargeViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.BasicUserInfoCallback;

import app.network.ThreadPools;
import app.network.BookApi;

import cache2.CacheRepository;

import w9.HttpConfig;

public class HomeMineFragment extends BaseFragment<FragmentHomeMineBinding, UserInfoViewModel> implements View.OnClickListener {
    /**
     * Current user profile. The header listener's handlers and logSubscriptionClick treat null as
     * not yet loaded: they return early or leave the user fields out of the analytics map.
     */
    public BasicUserInfo userInfo;
    /**
     * Link data for the first social row. When it is null, openSocialPage falls back to opening a
     * Facebook page with no id or URL.
     */
    public SocialInfo fbSocialInfo;
    /**
     * Link data for the second social row. When it is null, openSocialPage falls back to opening
     * Instagram with no URL.
     */
    public SocialInfo insSocialInfo;
    /**
     * Count from the last 10031 event. The moments tap reads it to choose between the
     * leave-message page and live chat, and resets it to 0 when the dot is showing.
     */
    public int momentsCount;
    /**
     * Assigned in createViewModel as a side effect. onResume checks it for null before calling
     * loadBootstrap.
     */
    public DialogActivityViewModel refreshHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_mine;
    }

    @Override
    public final int getBindingVariableId() {
        return 27;
    }

    @Override
    public final UserInfoViewModel createViewModel() {
        // Fetched from the activity before the fragment's own view model is created, so it exists
        // once createViewModel has run.
        refreshHelper = getActivityViewModel(DialogActivityViewModel.class);
        return getFragmentViewModel2(UserInfoViewModel.class);
    }

    @Override
    public final void initView() {
        // The fragment is the lifecycle owner here, so under standard LiveData rules this observer
        // only gets updates while the fragment is active and is removed when it is destroyed.
        viewModel.userInfo.observe(this, new UserInfoObserver(this));
    }

    @Override
    public final void initData() {
        // Starts from the tourist name and the login label. Stored name and picture replace them
        // only when a picture is stored and the user is logged in, so a logged-in user with no
        // picture keeps the tourist name until user info arrives.
        binding.mMineTopView.setUserName(TextFormatUtils.getStringSafe(getContext(), R.string.app_tourists));
        TextStyler.setTextIfNotEmpty(binding.walletTvCoins, UserPrefs.getUserCoins());
        TextStyler.setTextIfNotEmpty(binding.walletTvBonus, UserPrefs.getUserBonus());
        binding.mMineTopView.setRightBtnText(getResources().getString(R.string.mine_name_login));

        String userPic = UserPrefs.getUserProfilePicture();
        if (!TextUtils.isEmpty(userPic) && UserPrefs.isLoggedIn()) {
            binding.mMineTopView.setUserName(UserPrefs.getString("sp.user.name", null));
            binding.mMineTopView.setUserPic(userPic);
            binding.mMineTopView.setRightBtnTextShow(true);
        }
        // The id line is always written, even with no stored id. The copy button is turned on only
        // when getNonEmptyString returns a non-empty value; nothing here turns it off.
        binding.mMineTopView.setUserId("ID: " + UserPrefs.getNonEmptyString("sp.user.id"));
        if (!TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"))) {
            binding.mMineTopView.setCopyIdShow(true);
        }
    }

    @Override
    public final void initListener() {
        // These views all share the fragment's onClick, which switches on view id. The exchange
        // row, header and fans row get their own listener objects instead.
        binding.walletLayout.setOnClickListener(this);
        binding.viewedLayout.setOnClickListener(this);
        binding.rewardsLayout.setOnClickListener(this);
        binding.writerLayout.setOnClickListener(this);
        binding.walletRechargeBtn.setOnClickListener(this);
        binding.momentsLayout.setOnClickListener(this);
        binding.mineWalletInfo.setOnClickListener(this);
        binding.fbPageLayout.setOnClickListener(this);
        binding.insPageLayout.setOnClickListener(this);
        binding.vipLayout.setOnClickListener(this);
        binding.viewedExchangeLayout.setOnClickListener(new HomeMineClickListener(this));
        binding.mMineTopView.setMineTopViewListener(new MineTopListener(this));
        binding.mMineFansView.setMineFansViewListener(new MineFansListener(this));
        binding.mMineSubscriptionV2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logs action "2" for this tap; setUserSubscription logs action "1" when it fills
                // the entry, so both go to the same event name.
                logSubscriptionClick("2");
                // The page URL is the configured base URL plus a fixed relative path; "wd" is
                // passed as the source tag, as in other Navigator calls here.
                Navigator.openWebUrlWithTracks((BaseActivity) getActivity(), HttpConfig.getBaseUrl() + "other/activity/subscription-center.html", "wd", null);
                // Anonymous listeners get no automatic tracking from the annotated onClick below,
                // so the click is reported here by hand.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void loadData() {
        // Each cache key gets its own observer. Nothing in this code fixes the order in which the
        // two callbacks arrive.
        CacheRepository.getInstance().load("socialA", new HomeMineSocialObserver2(this));
        CacheRepository.getInstance().load("socialB", new HomeMineSocialObserver(this));
    }

    @Override
    public final void onEvent(EventMessage event) {
        // Codes 10002, 10012 and 10072 re-fetch basic user info with a callback built on the view
        // model whose userInfo LiveData initView observes.
        switch (event.code) {
            case 10002:
            case 10012:
            case 10072:
                BookApi.getBasicUserInfo(new BasicUserInfoCallback(viewModel));
                break;
            case 10022:
                // Returns the header to the tourist look: the name becomes the tourist string, the
                // picture an empty string, and the id is re-read from preferences rather than
                // cleared.
                binding.mMineTopView.setUserName(TextFormatUtils.getStringSafe(getActivity(), R.string.app_tourists));
                binding.mMineTopView.setUserId("ID: " + UserPrefs.getNonEmptyString("sp.user.id"));
                binding.mMineTopView.setUserPic("");
                break;
            case 10031:
                // Unboxing cast: event.data has to hold an Integer for this branch to work.
                int count = (int) event.data;
                momentsCount = count;
                // The dot changes only on a state change. A count of 3 with the dot gone shows it,
                // 0 with the dot visible hides it, and a negative count leaves it as it is.
                if (count > 0 && binding.momentsLayout.getMomentsDot().getVisibility() == View.GONE) {
                    binding.momentsLayout.getMomentsDot().setVisibility(View.VISIBLE);
                } else if (count == 0 && binding.momentsLayout.getMomentsDot().getVisibility() == View.VISIBLE) {
                    binding.momentsLayout.getMomentsDot().setVisibility(View.GONE);
                }
                break;
            case 10102:
                ((MainActivity) getActivity()).getCurrentPosition();
                break;
            case 10055:
                // Same two cache loads as loadData, so the social rows pick up new link data.
                CacheRepository.getInstance().load("socialA", new HomeMineSocialObserver2(this));
                CacheRepository.getInstance().load("socialB", new HomeMineSocialObserver(this));
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Default locale for the support chat; only the moments case may replace it with the app
        // language.
        String locale = "en";
        switch (view.getId()) {
            case R.id.wallet_layout:
            case R.id.mine_wallet_info: {
                FragmentActivity activity = getActivity();
                // The throttle and the null check guard only the navigation. The wallet click
                // event is logged even when a quick second tap skips opening the wallet.
                if (!ClickThrottle.isFastClick() && activity != null) {
                    WalletActivity.start(activity);
                }
                BigDataReporter.getInstance().logClickEvent("updata", "wallet", null, null);
                break;
            }
            case R.id.wallet_recharge_btn:
                // The exposure is recorded with the current timestamp before the recharge page
                // opens.
                BigDataReporter.getInstance().logExposure("updata", "2", "updata", "MinePage", "0", "czdj", "Recharge", "0", "czdj", "Recharge", "0", "RECHARGE_LIST", TimeUtils.nowTimestamp(), "", "");
                Navigator.openRecharge(getActivity(), "", "qby");
                break;
            case R.id.vip_layout:
                // A member opens the store VIP tab only when isShowShortMember and
                // isStoreFirstVisible are both true; otherwise the method returns early.
                // Non-members get the subscription web page. The early returns skip both
                // logVipBannerClick and the tracking call at the end, so they record the click
                // themselves.
                if (MemberManager.getInstance().isMember()) {
                    if (!MemberManager.getInstance().isShowShortMember()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (!MemberManager.getInstance().isStoreFirstVisible()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    Navigator.openHomeTab(activity, HomeTab.STORE_VIP,"",-1);
                } else {
                    Navigator.openWebUrl((BaseActivity) getActivity(), HttpConfig.getSubscriptionUrl(), "wd");
                }
                logVipBannerClick("2");
                break;
            case R.id.viewed_layout: {
                FragmentActivity activity = getActivity();
                // A throttled tap breaks out of the switch, so it skips the screen but still
                // reaches the tracking call at the end.
                if (ClickThrottle.isFastClick()) {
                    break;
                }
                RecentReadActivity.start(activity);
                break;
            }
            case R.id.rewards_layout:
                // Logs the sign-in exposure, opens the sign task page with source "updata", then
                // records the button action.
                BigDataReporter.getInstance().logExposure("updata", "2", "updata", "MinePage", "0", "qd", "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.nowTimestamp(), "", "");
                Navigator.openSignTask((BaseActivity) getActivity(), "updata");
                SensorLog.getInstance().buttonAction("updata", 2, "sign");
                break;
            case R.id.fb_page_layout:
                // The second argument matters only when fbSocialInfo is null; otherwise the stored
                // social type chooses the opener.
                openSocialPage(fbSocialInfo,1);
                SensorLog.getInstance().buttonAction("updata", 2, "profileFB");
                break;
            case R.id.ins_page_layout:
                openSocialPage(insSocialInfo,2);
                SensorLog.getInstance().buttonAction("updata", 2, "profileFB");
                break;
            case R.id.writer_layout:
                // When the API language is "en", a static web page under the base URL opens; every
                // other language opens the native author center.
                if ("en".equals(LanguageUtils.getApiLanguage())) {
                    Navigator.openWebUrl((BaseActivity) getActivity(), HttpConfig.getBaseUrl() + "haiwai_other/static_file/write_benefis/index.html", "write");
                } else {
                    Navigator.openAuthorCenter((BaseActivity) getActivity());
                }
                break;
            case R.id.moments_layout: {
                FragmentActivity activity = getActivity();
                // The count is copied before the dot handling at the end of this case resets
                // momentsCount to 0.
                int unreadMomentsCount = momentsCount;
                ArrayList message = LeaveReplyCache.cache;
                if (activity != null) {
                    // Builds the support-chat session: identity fields from preferences, the app
                    // key from LanguageUtils, voice features turned off and the satisfaction menu
                    // hidden.
                    Information info = new Information();
                    //设置当前版本号
                    info.setRemark(DeviceInfoUtils.getVersionName());
                    info.setApp_key(LanguageUtils.getApiKey());
                    info.setPartnerid(UserPrefs.getNonEmptyString("sp.user.id"));
                    info.setUser_nick(UserPrefs.getString("sp.user.name", null));
                    info.setUser_name(UserPrefs.getString("sp.user.name", null));
                    info.setFace(UserPrefs.getUserProfilePicture());//设置用户头像
                    info.setUser_tels("ReaderApp");//设置手机号码
                    info.setRemark(DeviceInfoUtils.getVersionName());
                    info.setUseVoice(false);
                    info.setUseRobotVoice(false);
                    info.setService_mode(-1);
                    info.setHideMenuLeave(false);
                    //隐藏满意度评价
                    info.setHideMenuSatisfaction(true);
                    info.setShowLeaveDetailBackEvaluate(false);

                    // Each entry pairs a fixed backend field id with a value and a field name.
                    // Most values become "" when their source is empty; the network type is passed
                    // as returned.
                    ArrayList<SobotLeaveMsgFieldModel> leaveParamList = new ArrayList<>();
                    leaveParamList.add(new SobotLeaveMsgFieldModel("5085b01b403e485898e12a724c8594f4", "android", "brand"));
                    String userId = UserPrefs.getNonEmptyString("sp.user.id");
                    leaveParamList.add(new SobotLeaveMsgFieldModel("fc4afc6597df48de8e9c5654e1a96784", userId, "user_id"));
                    leaveParamList.add(new SobotLeaveMsgFieldModel("877d3a83037948318eb42efe48432229", "BN", "source_app"));
                    String model = android.os.Build.MODEL;
                    String sysModel = TextUtils.isEmpty(model) ? "" : model;
                    leaveParamList.add(new SobotLeaveMsgFieldModel("7a8fb39e59a6405fab8ded521839316e", sysModel, "sys_model"));
                    String deviceId = DeviceInfoUtils.getDeviceIdentifier();
                    String deviceIdSafe = TextUtils.isEmpty(deviceId) ? "" : deviceId;
                    leaveParamList.add(new SobotLeaveMsgFieldModel("3c9a3e9171d5472bb3f71bcf3d7294af", deviceIdSafe, "device_id"));
                    String ip = UserPrefs.getString("sp.ip", "");
                    String ipSafe = TextUtils.isEmpty(ip) ? "" : ip;
                    leaveParamList.add(new SobotLeaveMsgFieldModel("197120fbb47c4b2f9f73d66314d33c86", ipSafe, "ip_addr"));
                    String brand = Build.BRAND;
                    String brandSafe = TextUtils.isEmpty(brand) ? "" : brand;
                    leaveParamList.add(new SobotLeaveMsgFieldModel("ec1682e6ea914de28a9e44fcf16cb91e", brandSafe, "model"));
                    String netType = NetworkUtils2.getInstance().getNetworkTypeName();
                    leaveParamList.add(new SobotLeaveMsgFieldModel("7f380ce81d7c45e9acddd87b02db177a", netType, "net_type"));
                    String sysVersion = "";
                    try {
                        // For example, SDK_INT 33 gives "android33". The catch leaves the value at
                        // "", which the check below keeps as "".
                        sysVersion = "android" + Build.VERSION.SDK_INT;
                    } catch (Exception e) {
                    }
                    String sysVersionSafe = TextUtils.isEmpty(sysVersion) ? "" : sysVersion;
                    leaveParamList.add(new SobotLeaveMsgFieldModel("68c6f77e6d4d444eb7b9ffdf8371dd6a", sysVersionSafe, "sys_version"));
                    info.setLeaveParamsExtends(leaveParamList);

                    // The language is tested as a substring of the literals. "fil" keeps locale at
                    // "en", "in" maps to "id", and "es" passes through as "es".
                    String lang = LanguageUtils.getLanguageCode();
                    if (!"fil".contains(lang)) {
                        if ("in".contains(lang)) {
                            locale = "id";
                        } else {
                            locale = lang;
                        }
                    }
                    AppLogger.logError("语言包==" + locale);
                    info.setLocale(locale);
                    info.setShowLeftBackPop(true);
                    info.setShowSatisfaction(false);
                    // The locale, notification icons and exit-after-evaluation flag go to the SDK
                    // before either screen opens.
                    ZCSobotApi.setInternationalLanguage(activity, locale, true);
                    ZCSobotApi.setNotificationFlag(activity, true, R.drawable.ic_launcher, R.drawable.ic_launcher);
                    ZCSobotApi.setEvaluationCompletedExit(activity, true);
                    ZCSobotApi.setSwitchMarkStatus(2, true);
                    ZCSobotApi.setSwitchMarkStatus(8, true);
                    // A positive unread count, e.g. 2, opens the leave-message page; 0 opens live
                    // chat.
                    if (unreadMomentsCount > 0) {
                        ZCSobotApi.openLeave(activity, info, true);
                    } else {
                        ZCSobotApi.openZCChat(activity, info);
                    }
                }
                // If the dot was showing, momentsCount is reset and 10031 is posted with 0, which
                // is the value onEvent's 10031 branch uses to hide the dot.
                if (binding.momentsLayout.getMomentsDot().getVisibility() == View.VISIBLE) {
                    momentsCount = 0;
                    RxBus.getInstance().post(new EventMessage(10031, 0));
                }
                break;
            }
            default:
                break;
        }
        // Reached by every case that breaks out of the switch, including throttled taps and
        // unknown ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the chat SDK's IM connection using the application context from HttpConfig, not
        // the fragment's context, which is going away.
        ZCSobotApi.closeIMConnection(HttpConfig.context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is a static check on the class, and it is only consulted once refreshHelper
        // exists.
        if (refreshHelper != null && DialogActivityViewModel.needsRefresh()) {
            refreshHelper.loadBootstrap();
        }
        // The fans row is shown only to logged-in users.
        if (UserPrefs.isLoggedIn()) {
            binding.mMineFansView.setViewShow(true);
        } else {
            binding.mMineFansView.setViewShow(false);
        }
        // Non-members: the VIP row is hidden and the avatar badge cleared. mMineSubscriptionV2 is
        // left alone here, so setUserSubscription's choice stands.
        if (!MemberManager.getInstance().isMember()) {
            binding.vipLayout.setVisibility(View.GONE);
            binding.mMineTopView.setUserPicVip(false);
        } else {
            binding.mMineTopView.setUserPicVip(MemberManager.getInstance().isMember());
            // A member who is not pending sees the VIP row unless shortMember and its status are
            // both 1. For example, 1 and 0 shows the VIP row, while 1 and 1 shows the subscription
            // entry. Pending members always get the subscription entry.
            if (!MemberManager.getInstance().isPending()) {
                MemberManager memberManager = MemberManager.getInstance();
                if (memberManager.getShortMember() != 1 || memberManager.getShortMemberStatus() != 1) {
                    binding.vipLayout.setVisibility(View.VISIBLE);
                    binding.vipLayout.refreshVipStatus();
                    binding.mMineSubscriptionV2.setVisibility(View.GONE);
                } else {
                    binding.mMineSubscriptionV2.setVisibility(View.VISIBLE);
                    binding.vipLayout.setVisibility(View.GONE);
                }
            } else {
                binding.mMineSubscriptionV2.setVisibility(View.VISIBLE);
                binding.vipLayout.setVisibility(View.GONE);
            }
        }
        // This must run after the visibility choices above, because setMoneyLayout picks its
        // top margin from the current visibility of vipLayout and mMineSubscriptionV2.
        setMoneyLayout();
        // Counts resumes in persistent storage. The delayed runnable is posted only on the 10th
        // and 20th resume, one second later, and never on any other.
        UserPrefs.setInt("sp.mine.times", UserPrefs.getInt("sp.mine.times", 0) + 1);
        // Basic user info is fetched again on every resume, so the header and the subscription
        // entry follow server changes.
        BookApi.getBasicUserInfo(new BasicUserInfoCallback(viewModel));
        if (UserPrefs.getInt("sp.mine.times", 0) == 10 || UserPrefs.getInt("sp.mine.times", 0) == 20) {
            ThreadPools.postDelayed(new MineUpdateOrWebRunnable(this, 0), 1000L);
        }
        if (binding != null) {
            // The exchange row follows a stored flag and is hidden when the flag was never set.
            binding.viewedExchangeLayout.setVisibility(UserPrefs.getBoolean("sp.exchange.open", false) ? View.VISIBLE : View.GONE);
        }
        // Only a MainActivity host is told to refresh its tab state.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).refreshMineState();
        }
    }

    /**
     * Static, so it can be called without the fragment. The source argument fills the second
     * field; the VIP tap passes "2".
     */
    public static void logVipBannerClick(String source) {
        BigDataReporter.getInstance().logItemExposure("updata", source, "updata", "MinePage", "0", "VipBanner", "VipBanner", "0", "VipBanner", "VipBanner", "0", "URL", "", TimeUtils.nowTimestamp(), "", "", "", "", "", "", "", "");
    }

    /**
     * @param type 1-facebook;2-instagram
     */
    public final void openSocialPage(SocialInfo info,int type) {
        // With info, its socialType (1 to 7) picks the opener; any other value does nothing.
        // Without info, type 1 opens Facebook and any other value opens Instagram, both with null
        // id and URL.
        if (info!=null) {
            String socialId = info.getSocialId();
            String socialDefUrl = info.getSocialDefUrl();

            switch (info.getSocialType()) {
                case 1:
                    LinkOpener.openFacebookPage(getActivity(),socialId,socialDefUrl);
                    break;
                case 2:
                    LinkOpener.openInstagram(getActivity(),socialDefUrl);
                    break;
                case 3:
                    LinkOpener.openTwitter(getActivity(),socialDefUrl);
                    break;
                case 4:
                    LinkOpener.openWhatsApp(getActivity(),socialId,socialDefUrl);
                    break;
                case 5:
                    LinkOpener.openUri(getActivity(),socialDefUrl);
                    break;
                case 6:
                    LinkOpener.openUrlPlain(getActivity(),socialDefUrl);
                    break;
                case 7:
                    LinkOpener.openUrl(getActivity(),socialDefUrl);
                    break;
            }
        }else {
            if (type==1) {
                LinkOpener.openFacebookPage(getActivity(),null,null);
            }else {
                LinkOpener.openInstagram(getActivity(),null);
            }
        }
    }

    public final void setMoneyLayout() {
        // Applies the same fixed orange styling on every call. Drawables come from getContext(),
        // so the fragment has to be attached; colors use HttpConfig.context.
        binding.moneyLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.mine_user_money_bg_orange));
        binding.walletTip.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.color_FF8A00));
        binding.walletDetail.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.color_8F8F8F));
        binding.walletTvCoins.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.color_FF8A00));
        binding.walletTvBonus.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.color_FF8A00));
        binding.tvCoins.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.color_8F8F8F));
        binding.tvBonus.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.color_8F8F8F));
        binding.walletRechargeBtn.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.white));
        binding.walletRechargeBtn.setMinWidth(getResources().getDimensionPixelOffset(R.dimen.dp_141));
        binding.walletRechargeBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ff8a00_33_round));
        binding.walletRechargeBtn.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.dp_33);
        // Top margin is minus 20dp when the VIP row is visible, so the wallet card overlaps it. It
        // is 12dp when only the subscription entry is visible or when neither is.
        if (binding.vipLayout.getVisibility() == View.VISIBLE || binding.mMineSubscriptionV2.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.moneyLayout.getLayoutParams();
            if (binding.vipLayout.getVisibility() == View.VISIBLE) {
                params.topMargin = -getResources().getDimensionPixelSize(R.dimen.dp_20);
            } else {
                params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
            }
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.moneyLayout.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
        }
        // The wallet card becomes visible only after its style and margin are set.
        binding.moneyLayout.setVisibility(View.VISIBLE);
    }

    public final void setUserSubscription(BasicUserInfo userInfo) {
        // Shows the entry on every call, even if onResume hid it earlier.
        binding.mMineSubscriptionV2.setVisibility(View.VISIBLE);
        String subscriptContent = null;
        // Takes the discount message of the first product with discount type 1 whose localized
        // price has a non-empty formatted value. It needs a MainActivity host with a recharge view
        // model.
        if (getActivity() instanceof MainActivity && ListUtils.isNotEmpty(userInfo.getSubscriptionProductInfo())) {
            MainActivity mainAct = (MainActivity) getActivity();
            RechargeViewModel rechargeViewModel = null;
            if (mainAct != null) {
                rechargeViewModel = ((BaseActivity) mainAct).rechargeViewModel;
            }
            if (rechargeViewModel != null) {
                for (SubPaymentListModel model : userInfo.getSubscriptionProductInfo()) {
                    if (model.getDiscountType() == 1) {
                        LocalizationInfo localizationInfo = ProductPriceUtils.findLocalization(model.getProductId(), rechargeViewModel.localizationLiveData.getValue());
                        if (localizationInfo != null && !TextUtils.isEmpty(localizationInfo.getFormattedPriceReal())) {
                            subscriptContent = model.getDiscountSubscriptMsg();
                            break;
                        }
                    }
                }
            }
        }
        // Label priority: discount message (label type 1), then maximum bonus coins (label type
        // 2). Otherwise the content is empty and the label type keeps its last value.
        if (!TextUtils.isEmpty(subscriptContent)) {
            binding.mMineSubscriptionV2.setDiscountLabelType(1);
            binding.mMineSubscriptionV2.setContent(subscriptContent, userInfo.isShowShortMemberMsg());
        } else if (userInfo.getCoinsV2MaxBonus() > 0) {
            binding.mMineSubscriptionV2.setDiscountLabelType(2);
            // "+" is put before the resource string before formatting. For example, if the
            // resource read "%d bonus" and the maximum bonus were 50, the label would be "+50
            // bonus".
            subscriptContent = String.format("+" + getResources().getString(R.string.store_bonus_coins), userInfo.getCoinsV2MaxBonus());
            binding.mMineSubscriptionV2.setContent(subscriptContent, userInfo.isShowShortMemberMsg());
        } else {
            binding.mMineSubscriptionV2.setContent("", userInfo.isShowShortMemberMsg());
        }
        // Every fill logs action "1", so one resume can log it once for each user-info update.
        logSubscriptionClick("1");
    }

    /**
     * The same map goes to both reporters. discountLabelType reflects the last value set by
     * setUserSubscription.
     */
    public final void logSubscriptionClick(String type) {
        // A raw map mixing string, boolean and int values; it goes unchanged to both loggers.
        HashMap map = MapBuilder.of("action", type);
        map.put("member",MemberManager.getInstance().isMember());
        map.put("shortMember",MemberManager.getInstance().getShortMember());
        map.put("shortMemberStatus",MemberManager.getInstance().getShortMemberStatus());
        if (userInfo!=null) {
            map.put("shortUser",userInfo.getShortUser());
            map.put("showShortMemberMsg",userInfo.isShowShortMemberMsg());
            // A value of -1 means unset, and those keys are left out of the map.
            if(userInfo.getCoinsV2Discount()!=-1){
                map.put("coinsV2Discount",userInfo.getCoinsV2Discount());
            }
            if(userInfo.getCoinsV2MaxBonus()!=-1){
                map.put("coinsV2MaxBonus",userInfo.getCoinsV2MaxBonus());
            }
        }
        // The label type is read from the view at the time the event is logged.
        if(binding!=null && binding.mMineSubscriptionV2!=null){
            map.put("discountLabelType",binding.mMineSubscriptionV2.getDiscountLabelType());
        }
        BigDataReporter.getInstance().logEvent("grzxdycpv2", map);
        SensorLog.getInstance().logEvent("grzxdycpv2",map);
    }

    /**
     * The header's listener, reached through the click listeners of MineTopView: the login button
     * and the name (refresh) open the login page, the avatar and the id (onUserInfoClick) open this
     * user's author page, the arrow and the picture (onPersonalInfoClick) open the profile editor.
     */
    public static final class MineTopListener implements MineTopView.Listener {
        /**
         * Strong reference to the fragment; the listener is created in initListener and kept by
         * the header view.
         */
        public final HomeMineFragment fragment;

        public MineTopListener(HomeMineFragment fragment) {
            this.fragment = fragment;
        }

        public void refresh() {
            // Throttled. A logged-in user gets no response from this handler.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (!UserPrefs.isLoggedIn()) {
                Navigator.openLogin((BaseActivity) fragment.getActivity());
            }
        }

        public void onUserInfoClick() {
            // Ignored until userInfo is set, even for a logged-out user who would otherwise go to
            // login. Unlike the other two handlers, this one has no throttle.
            if (fragment.userInfo == null) {
                return;
            }
            if (UserPrefs.isLoggedIn()) {
                Navigator.openAuthorPage((BaseActivity) fragment.getActivity(), UserPrefs.getNonEmptyString("sp.user.id"));
            } else {
                Navigator.openLogin((BaseActivity) fragment.getActivity());
            }
        }

        public void onPersonalInfoClick() {
            BasicUserInfo info = fragment.userInfo;
            // Needs loaded info and a tap that passes the throttle. Seven profile fields from the
            // loaded info go to the editor.
            if (info == null || ClickThrottle.isFastClick()) {
                return;
            }
            if (UserPrefs.isLoggedIn()) {
                EditProfileActivity.start(fragment.getActivity(), info.nickname, info.id, info.about, info.avatar,
                        info.email, info.pseudonym, info.role);
            } else {
                Navigator.openLogin((BaseActivity) fragment.getActivity());
            }
        }
    }

    /** The fans row's listener: its Following and Followers taps open this user's fans list. */
    public static final class MineFansListener implements MineFansView.Listener {
        /**
         * Strong reference to the owning fragment, set once in the constructor.
         */
        public final HomeMineFragment fragment;

        public MineFansListener(HomeMineFragment fragment) {
            this.fragment = fragment;
        }
    }
}

/*
 * Holds the string and int constants the ad code compares against: style tags, upper-case position
 * keys, lower-case position and placement names, numeric event type codes, and the character set
 * for random event ids. The two switches in AdPositionUtil use the position strings as case labels
 * and return other constants from here. These values must therefore stay compile-time constants,
 * and each must differ from every other label in the same switch. The class holds no state and
 * cannot be instantiated.
 */
package com.lib.admanager.config;

/**
 * 广告常量定义类
 * 统一管理所有广告相关的常量
 */
public class AdConstants {

    // ==================== 广告样式 ====================
    public static final String AD_STYLE_BANNER = "BNANER";
    public static final String AD_STYLE_INTER = "INTER";
    public static final String AD_STYLE_REWARD = "REWARD";
    public static final String AD_STYLE_OPEN = "APPOPEN";
    public static final String AD_STYLE_NATIVE = "NATIVE";
    public static final String AD_STYLE_OFFERWALL = "OFW";
    //===================================================================================


    //广告的点位标识
    public static final String AD_SIGN_BTN_REWARD = "AD_SIGN_BTN_REWARD";
    /**
     * The value, "AD_SIGN_REWARD_DIALOG", does not match the constant name. getPositionInfo
     * returns this value for SIGN_LAYER, so anything matching on the result must use the value,
     * not the name.
     */
    public static final String AD_SIGN_DIALOG_REWARD = "AD_SIGN_REWARD_DIALOG";
    public static final String AD_WATCH_VIDEO = "AD_WATCH_VIDEO";
    public static final String AD_WATCH_VIDEO_DIALOG = "AD_WATCH_VIDEO_DIALOG";
    /**
     * Shares the value "AD_INFO_REWARD" with REWARDED_INFO_PAGE, so getPositionInfo and
     * getMaxPlacementInfo return the same string for TASK_GB_LAYER.
     */
    public static final String AD_WATCH_VIDEO_INFO_DIALOG = "AD_INFO_REWARD";
    /**
     * Used as an input key, not a result: getMaxPlacementInfo maps "AD_CLOSE" to
     * REWARDED_WATCH_AD_CLOSE ("rewarded_close"), while getPositionInfo returns "" for it.
     */
    public static final String AD_WATCH_AD_CLOSE = "AD_CLOSE";
    public static final String AD_REWARDED_WEB_DAILY = "AD_DAILY_REWARD";
    public static final String AD_INTER_WEB_DAILY = "AD_DAILY_INTER";

    /**
     * These upper-case keys, and those that follow, are case labels only in getMaxPlacementInfo.
     * getPositionInfo has no case for them and returns "".
     */
    public static final String AD_EXCHANGE_NATIVE = "AD_EXCHANGE_NATIVE";
    public static final String AD_CHAPTER_NATIVE = "AD_CHAPTER_NATIVE";
    public static final String AD_READER_BANNER = "AD_READER_BANNER";


    // 阅读内插屏广告 ===========================================================================
    public static final String AD_READER_EXIT_INTER = "AD_READER_EXIT_INTER";     // 阅读退出插屏
    public static final String AD_CHAPTER_END_INTER = "AD_CHAPTER_END_INTER";        // 章节末插屏
    public static final String AD_CHAPTER_INTER = "AD_CHAPTER_INTER";                // 章节插屏

    // 阅读内激励广告 ===========================================================================
    public static final String AD_CHAPTER_UNLOCK = "AD_CHAPTER_UNLOCK";                // 阅读内容页激励广告
    public static final String AD_CHAPTER_UNLOCK_PROMPT = "AD_CHAPTER_UNLOCK_PROMPT";  // 阅读内容页激励广告提示弹窗
    public static final String AD_CHAPTER_UNLOCK_CONFIRM = "AD_CHAPTER_UNLOCK_CONFIRM"; // 阅读内容页激励广告解锁弹窗

    public static final String AD_CENTER_INTER = "AD_CENTER_INTER";

    // 任务中心插屏 ===========================================================================
    public static final String AD_TASKCENTER_INTER = "AD_TASKCENTER_INTER";

    // 兑换插屏 ===========================================================================
    public static final String AD_EXCHANGE_INTER = "AD_EXCHANGE_INTER";

    // 个人中心插屏 ===========================================================================
    public static final String AD_MY_INTER = "AD_MY_INTER";

    // 开屏广告==============================================================
    public static final String AD_APP_OPEN = "AD_APP_OPEN";
    public static final String AD_HOT_START_CACHE_INTER = "AD_HOT_START_CACHE_INTER";

    //3方offerwall 广告 ===========================================================================
    public static final String AD_DAILY_OFW_PRIVONOR = "AD_DAILY_OFW_PRIVONOR";
    /**
     * No case in either switch covers the offerwall keys, so both lookups return "" for them.
     */
    public static final String AD_DAILY_OFW_PRIVONOR_STUDIO = "AD_DAILY_OFW_PRIVONOR_STUDIO";
    public static final String AD_DAILY_OFW_TAPJOY = "AD_DAILY_OFW_TAPJOY";

    /**
     * AD_PREMIUM_APP_OPEN and AD_APP_OPEN both map to HOT_APP_OPEN, so the placement name alone
     * cannot tell premium app-open from regular app-open.
     */
    public static final String AD_PREMIUM_APP_OPEN = "AD_PREMIUM_APP_OPEN";
    public static final String AD_PREMIUM_INTER = "AD_PREMIUM_INTER";
    public static final String AD_PREMIUM_REWARD = "AD_PREMIUM_REWARD";
    //点位
    public static final String INTER_VIDEO = "inter_video";
    /**
     * Each cache_ key sits in the same case group as its plain twin: cache_inter_video with
     * inter_video, cache_task with video_task, cache_sign with sign_btn, and cache_inter_ad_video
     * with inter_ad_video. Both lookups therefore give identical results for either key of a pair.
     */
    public static final String CACHE_INTER_VIDEO = "cache_inter_video";
    public static final String SING_BTN = "sign_btn";
    public static final String CACHE_SING = "cache_sign";
    public static final String VIDEO_TASK = "video_task";
    public static final String CACHE_TASK = "cache_task";
    public static final String TASK_GB_LAYER = "gb_layer";
    public static final String SIGN_LAYER = "sign_layer";
    public static final String SIGN_TASK_LIST_LAYER = "sign_tasklist_layer";
    public static final String INTER_AD_VIDEO = "inter_ad_video";
    public static final String CACHE_INTER_AD_VIDEO = "cache_inter_ad_video";
    public static final String NATIVE_CHAPTER = "native_chapter";
    public static final String BANNER_READER = "banner";
    public static final String NATIVE_EXCHANGE = "native_exchange";
    public static final String INTER_EXIT_READER = "inter_exit_reader";
    /**
     * getMaxPlacementInfo never returns this one; it maps AD_CHAPTER_END_INTER to
     * INTER_CHAPTER_END ("inter_chapter_end") instead.
     */
    public static final String INTER_CHAPTER_END_INTER = "inter_chapter_end_inter";
    public static final String INTER_TASKCENTER = "inter_taskcenter";
    public static final String INTER_EXCHANGE = "inter_exchange";
    public static final String INTER_MY = "inter_my";
    public static final String HOT_APP_OPEN = "hot_app_open";
    public static final String INTER_HOT_START_CACHE = "inter_hot_start_cache";
    public static final String INTER_CHAPTER_END = "inter_chapter_end";
    public static final String INTER_CENTER = "inter_center";
    public static final String PREMIUM_REWARD = "premium_reward";
    public static final String PREMIUM_INTER = "premium_inter";
    public static final String REWARDED_RESULTS_PAGE = "rewarded_results_page";
    public static final String REWARDED_CHECK_IN = "rewarded_check_in";
    public static final String REWARDED_CHECK_IN_PAGE = "rewarded_check_in_page";
    public static final String REWARDED_INFO_PAGE = "AD_INFO_REWARD";
    public static final String REWARDED_WATCH_AD = "rewarded_watch_ad";
    public static final String REWARDED_WATCH_AD_CLOSE = "rewarded_close";
    /**
     * inter_video keys pair with WEB_INTER_DAILY and inter_ad_video keys pair with
     * WEB_REWARDED_DAILY. This matches AD_INTER_WEB_DAILY and AD_REWARDED_WEB_DAILY in
     * getPositionInfo.
     */
    public static final String WEB_REWARDED_DAILY = "reward_daily";
    public static final String WEB_INTER_DAILY = "inter_daily";
    public static final String REWARDED_CHAPTER_UNLOCK = "rewarded_chapter_unlock";
    public static final String REWARDED_CHAPTER_UNLOCK_PROMPT = "rewarded_chapter_unlock_prompt";
    public static final String REWARDED_CHAPTER_UNLOCK_CONFIRM = "rewarded_chapter_unlock_confirm";
    /**
     * Event type codes are not in numeric order and some repeat: AD_TYPE_LOAD and
     * AD_TYPE_OFW_START are both 1, and AD_TYPE_OPEN and AD_TYPE_OFW_SHOW are both 2. An int alone
     * cannot tell those apart, and one switch cannot list both of a pair as case labels.
     */
    public static final int AD_TYPE_LOAD_CACHE = 0;
    public static final int AD_TYPE_LOAD = 1;
    public static final int AD_TYPE_LOAD_FAIL = 10;
    public static final int AD_TYPE_LOAD_SUCCESS = 8;
    public static final int AD_TYPE_LOAD_EXPOSURE = 9;
    public static final int AD_TYPE_OPEN_FAIL = 11;
    //激励
    public static final int AD_TYPE_EARN_SUCCESS = 12;
    /**
     * 7 and 12 are two distinct codes under the same rewarded heading, so a check must name the
     * exact one it expects.
     */
    public static final int AD_TYPE_EARNED_REWARD = 7;
    public static final int AD_TYPE_LOAD_EXPIRED = 13;
    public static final int AD_TYPE_COMPARE_FAILED = 16;

    // ==================== 广告类型 ====================
    public static final int AD_TYPE_CLICK = 3;
    public static final int AD_TYPE_LOAD_ADMOB = 17;
    public static final int AD_TYPE_OFW_START = 1;
    public static final int AD_TYPE_OFW_SHOW = 2;
    public static final int AD_TYPE_OFW_CLOSE = 14;
    public static final int AD_TYPE_OFW_ERROR = 1401;
    public static final int AD_TYPE_OPEN = 2;
    public static final int AD_TYPE_CLOSE = 4;
    public static final int AD_TYPE_COMPLETE = 5;
    /**
     * The alphabet has 26 lower-case letters, 26 upper-case letters and 10 digits, 62 characters
     * in all. getAdEId picks with nextInt(62) and substring(i, i + 1). A shorter string would
     * throw StringIndexOutOfBoundsException, and any characters past index 61 would never be
     * chosen.
     */
    public static final String MAX_RANDOM_VALUE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * The private constructor keeps the class a holder of static constants only.
     */
    private AdConstants() {
    }
}

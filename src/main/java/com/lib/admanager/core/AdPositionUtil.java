/*
 * Builds the data attached to ad reports. getAdEId makes an event id from four random characters,
 * a fixed "001", "03", a two-letter product code derived from the package name, the last two
 * characters of the user id and the current time in milliseconds. getMaxCustomData and its banner
 * variant fill one JSONObject through getMaxCustomDataPri with config values, the bonus, a fresh
 * event id and the tracks match fields, then return it as a string. getTracksData puts the same
 * match fields in a HashMap. getMaxPlacementInfo and getPositionInfo translate position keys into
 * reporting names and need no config.
 */
package com.lib.admanager.core;

import app.util.JsonUtil;

import android.text.TextUtils;

import com.lib.admanager.AdManager;
import com.lib.admanager.config.AdConstants;
import com.lib.admanager.model.TracksBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getAdEId and the customData builders call AdManager.getConfig() on every use, so config values
 * are read fresh each time.
 */
public class AdPositionUtil {

    /**
     * 获取广告事件id
     */
    public static String getAdEId() {
        StringBuilder eId = new StringBuilder();
        String userId = AdManager.getConfig().getUserId();
        // Stays empty unless the user id is longer than two characters, so a one- or two-character
        // id adds nothing. For "12345" the suffix is "45".
        String userIdMax = "";
        if (!TextUtils.isEmpty(userId) && userId.length() > 2) {
            userIdMax = userId.substring(userId.length() - 2);
        }

        // 1. 生成随机字符串
        String random = "";
        // Each of the four passes draws an index from 0 to 61 and appends that one character of
        // MAX_RANDOM_VALUE, giving a prefix such as "aB3x".
        for (int i = 0; i < 4; i++) {
            int randomIndex = new Random().nextInt(62);
            random += AdConstants.MAX_RANDOM_VALUE.substring(randomIndex, randomIndex + 1);
        }

        // 2. 固定标识
        String platformGj = "001";

        // 3. 产品线编码
        eId.append("03").append(getProductLineCodeByPackageName());

        // 4. 最后2位用户ID
        eId.append(userIdMax);

        // 5. 时间戳
        eId.append(System.currentTimeMillis());

        // The result puts random + "001" before the eId tail: "aB3x" + "001" + "03" + "gn" + "45"
        // gives "aB3x00103gn45", followed by the millisecond time. Only the user suffix varies in
        // length, either 0 or 2.
        random += platformGj;

        // 6. 随机码（4位）+ 固定标识
        return random + eId;
    }

    /**
     * 获取max资源位上报的customData数据
     **/

    public static String getMaxCustomData(String bonus, TracksBean bean, String pushAnalyticsLabel) {
        // Starts from an empty JSONObject, so unlike the banner variant no ul_type is sent.
        return getMaxCustomDataPri(new JSONObject(), bonus, bean, pushAnalyticsLabel);
    }

    /**
     * banner专用
     * */
    public static String getMaxCustomDataBanner(String bonus, TracksBean bean, String pushAnalyticsLabel,int ulType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // ul_type goes in before the shared fields. If this put fails, the error is only
            // printed and the shared fields are still added.
            jsonObject.put("ul_type", ulType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getMaxCustomDataPri(jsonObject, bonus, bean, pushAnalyticsLabel);
    }


    /**
     * One try block covers every put, so a JSONException stops at that field and the returned
     * string holds only what was added before it. With org.json, put with a null value removes the
     * key, so a null config value or match field leaves that key out.
     */
    private static String getMaxCustomDataPri(JSONObject params, String bonus, TracksBean bean, String pushAnalyticsLabel) {
        try {
            params.put("appVersion", AdManager.getConfig().getAppVersion());
            params.put("channelCode", AdManager.getConfig().getChannelCode());
            params.put("variableBid", AdManager.getConfig().getTFBIid());
            params.put("variableChannelCode", AdManager.getConfig().getVariableChannelCode());
            params.put("country", AdManager.getConfig().getProv());
            params.put("bonus", bonus);
            params.put("e_id", getAdEId());
            if (bean != null) {
                TracksBean.MatchBean matchBean = bean.getMatch();
                if (matchBean != null) {
                    params.put("conf_id", matchBean.getConfId());
                    params.put("group_name", matchBean.getGroupName());
                    params.put("group_id", matchBean.getGroupId());
                    params.put("user_set_name", matchBean.getUserSetName());
                    params.put("user_set_id", matchBean.getUserSetId());
                    params.put("resource_id", matchBean.getResourceId());
                    params.put("resource_name", matchBean.getResourceName());
                }
                if (bean.getNotMatchList() != null) {
                    // Serialized to a string with JsonUtil, so not_match_list arrives as a string
                    // value rather than a nested array.
                    params.put("not_match_list", JsonUtil.toJson(bean.getNotMatchList()));
                }
            }
            if (!TextUtils.isEmpty(pushAnalyticsLabel)) {
                // 添加推送分析字段
                String pushLabel = AdManager.getConfig().getPushLabel(pushAnalyticsLabel);
                if (pushLabel != null) {
                    params.put("push_analytics_label", pushLabel);
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return params.toString();
    }

    /**
     * 获取广告位置
     */
    public static String getMaxPlacementInfo(String position) {
        // A null position throws NullPointerException in the string switch, and any key with no
        // case returns "". Cache and plain keys share a group, so "cache_task" and "video_task"
        // both give "rewarded_watch_ad".
        switch (position) {
            case AdConstants.CACHE_INTER_VIDEO:
            case AdConstants.INTER_VIDEO:
                return AdConstants.WEB_INTER_DAILY;
            case AdConstants.VIDEO_TASK:
            case AdConstants.CACHE_TASK:
                return AdConstants.REWARDED_WATCH_AD;//看视频
            case AdConstants.CACHE_INTER_AD_VIDEO:
            case AdConstants.INTER_AD_VIDEO:
                return AdConstants.WEB_REWARDED_DAILY;//日常激励广告
            case AdConstants.SING_BTN:
            case AdConstants.CACHE_SING:
                return AdConstants.REWARDED_CHECK_IN;//签到
            case AdConstants.TASK_GB_LAYER:
                // Returns "AD_INFO_REWARD", the only upper-case result here, because
                // REWARDED_INFO_PAGE holds that value.
                return AdConstants.REWARDED_INFO_PAGE;//激励弹窗
            case AdConstants.SIGN_LAYER:
                return AdConstants.REWARDED_CHECK_IN_PAGE;//签到弹窗
            case AdConstants.SIGN_TASK_LIST_LAYER:
                return AdConstants.REWARDED_RESULTS_PAGE;//签到弹窗结果页
            case AdConstants.AD_WATCH_AD_CLOSE:
                return AdConstants.REWARDED_WATCH_AD_CLOSE;
            case AdConstants.AD_APP_OPEN:
            case AdConstants.AD_PREMIUM_APP_OPEN:
                return AdConstants.HOT_APP_OPEN;
            case AdConstants.AD_EXCHANGE_NATIVE:
                return AdConstants.NATIVE_EXCHANGE;
            case AdConstants.AD_CHAPTER_NATIVE:
                return AdConstants.NATIVE_CHAPTER;
            case AdConstants.AD_READER_BANNER:
                return AdConstants.BANNER_READER;
            case AdConstants.AD_READER_EXIT_INTER:
                return AdConstants.INTER_EXIT_READER;
            case AdConstants.AD_CHAPTER_END_INTER:
                return AdConstants.INTER_CHAPTER_END;
            case AdConstants.AD_TASKCENTER_INTER:
                return AdConstants.INTER_TASKCENTER;
            case AdConstants.AD_EXCHANGE_INTER:
                return AdConstants.INTER_EXCHANGE;
            case AdConstants.AD_MY_INTER:
                return AdConstants.INTER_MY;
            case AdConstants.AD_HOT_START_CACHE_INTER:
                return AdConstants.INTER_HOT_START_CACHE;
            case AdConstants.AD_CHAPTER_UNLOCK:
                return AdConstants.REWARDED_CHAPTER_UNLOCK;
            case AdConstants.AD_CHAPTER_UNLOCK_PROMPT:
                return AdConstants.REWARDED_CHAPTER_UNLOCK_PROMPT;
            case AdConstants.AD_CHAPTER_UNLOCK_CONFIRM:
                return AdConstants.REWARDED_CHAPTER_UNLOCK_CONFIRM;
            case AdConstants.AD_CENTER_INTER:
                return AdConstants.INTER_CENTER;
            case AdConstants.AD_PREMIUM_REWARD:
                return AdConstants.PREMIUM_REWARD;
            case AdConstants.AD_PREMIUM_INTER:
                return AdConstants.PREMIUM_INTER;
            default:
                return "";
        }

    }

    /**
     * 获取广告位置
     */
    public static String getPositionInfo(String position) {
        // Covers only seven case groups of lower-case keys (eleven keys) and returns the
        // upper-case AD_* names. Every AD_* input, such as AD_READER_BANNER, falls to default and
        // gives "". A null position throws here just as in getMaxPlacementInfo.
        switch (position) {
            case AdConstants.CACHE_INTER_VIDEO:
            case AdConstants.INTER_VIDEO:
                return AdConstants.AD_INTER_WEB_DAILY;
            case AdConstants.VIDEO_TASK:
            case AdConstants.CACHE_TASK:
                return AdConstants.AD_WATCH_VIDEO;//看视频
            case AdConstants.CACHE_INTER_AD_VIDEO:
            case AdConstants.INTER_AD_VIDEO:
                return AdConstants.AD_REWARDED_WEB_DAILY;//日常激励广告
            case AdConstants.SING_BTN:
            case AdConstants.CACHE_SING:
                return AdConstants.AD_SIGN_BTN_REWARD;//签到
            case AdConstants.TASK_GB_LAYER:
                return AdConstants.AD_WATCH_VIDEO_INFO_DIALOG;//激励弹窗
            case AdConstants.SIGN_LAYER:
                return AdConstants.AD_SIGN_DIALOG_REWARD;//签到弹窗
            case AdConstants.SIGN_TASK_LIST_LAYER:
                return AdConstants.AD_WATCH_VIDEO_DIALOG;//签到弹窗结果页
            default:
                return "";
        }

    }

    /**
     * Always returns two lower-case ASCII letters. Known names are checked in order and the first
     * contained substring wins; a missing package name gives "gn".
     */
    private static String getProductLineCodeByPackageName() {
        String packageName = AdManager.getConfig().getAppPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return "gn";
        }

        // Locale.US keeps lower-casing independent of the device locale, so checks like
        // contains("goodnovel") behave the same on every device.
        packageName = packageName.toLowerCase(Locale.US);
        if (packageName.contains("meganovel")) {
            return "mn";
        } else if (packageName.contains("goodnovel")) {
            return "gn";
        } else if (packageName.contains("goodreels") || packageName.contains("goodshort")) {
            return "gr";
        } else if (packageName.contains("buenovela")) {
            return "bn";
        } else {
            // The fallback scans dot-separated parts from the last one back, keeping only a-z
            // letters. For "com.example.my2app" the last part yields "myapp", so the code is "my".
            // For "com.x.a1", the parts "a1" and "x" give fewer than two letters, so "com" gives
            // "co".
            String[] packageParts = packageName.split("\\.");

            // 从最后一个元素开始往前寻找含有至少两个小写字母的部分
            for (int i = packageParts.length - 1; i >= 0; i--) {
                String part = packageParts[i];
                if (!TextUtils.isEmpty(part)) {
                    // 从中取出前两个字母
                    StringBuilder cleanPart = new StringBuilder();
                    for (int j = 0; j < part.length(); j++) {
                        char c = part.charAt(j);
                        if (c >= 'a' && c <= 'z') {
                            cleanPart.append(c);
                        }
                    }

                    if (cleanPart.length() >= 2) {
                        String productCodePrefix = cleanPart.substring(0, 2);
                        return productCodePrefix;
                    }
                }
            }
            // Reached when no part has two ASCII lower-case letters, as with a package made only
            // of digits and dots.
            return "gn";
        }
    }

    /**
     * Puts the same match and not_match_list fields as getMaxCustomDataPri into a HashMap, without
     * config values or e_id. bonus is always put, even when bean is null, and null match values
     * stay as null entries.
     */
    public static HashMap<String, Object> getTracksData(String bonus, TracksBean bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (bean != null) {
            TracksBean.MatchBean matchBean = bean.getMatch();
            if (matchBean != null) {
                hashMap.put("conf_id", matchBean.getConfId());
                hashMap.put("group_name", matchBean.getGroupName());
                hashMap.put("group_id", matchBean.getGroupId());
                hashMap.put("user_set_name", matchBean.getUserSetName());
                hashMap.put("user_set_id", matchBean.getUserSetId());
                hashMap.put("resource_id", matchBean.getResourceId());
                hashMap.put("resource_name", matchBean.getResourceName());
            }
            if (bean.getNotMatchList() != null) {
                hashMap.put("not_match_list", JsonUtil.toJson(bean.getNotMatchList()));
            }
        }
        hashMap.put("bonus", bonus);
        return hashMap;
    }

}

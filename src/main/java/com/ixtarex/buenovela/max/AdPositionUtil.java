/*
 * Builds the metadata that goes with each ad request: a JSON custom-data string, a matching map of
 * tracking fields, a per-request event id, and two tables that map an internal ad-position key to
 * a position label and to a placement name. getMaxCustomData and getMaxCustomDataBanner both pass
 * a JSONObject into getMaxCustomDataPri, which fills in the app, channel and user fields, a fresh
 * e_id and the tracks match data. getTracksData copies only the match fields and bonus into a map.
 * Position keys that are not listed map to an empty string.
 */
package com.ixtarex.buenovela.max;

import android.text.TextUtils;

import com.ixtarex.buenovela.config.Global;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.SpData;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPositionUtil {

    /**
     * Joins the fixed literal prefix, the last two characters of the user id, the current epoch
     * milliseconds, four random alphanumerics and the fixed "001" suffix. For example, user id
     * "12345" at time 1000 with random letters "aZ3k" gives "03bn451000aZ3k001". The length is not
     * fixed, because the id part can be empty and the timestamp width varies.
     */
    public static String getAdEId(){
        StringBuilder e_id = new StringBuilder();
        e_id.append("03");
        e_id.append("bn");
        // The length check keeps substring from running on short ids. An id of exactly two
        // characters also yields "" because the test is <= 2, not < 2.
        String two = TextUtils.isEmpty(SpData.getUserId()) || SpData.getUserId().length() <= 2 ? "" :
                SpData.getUserId().substring(SpData.getUserId().length() - 2);
        e_id.append(two);
        long timC = System.currentTimeMillis();
        e_id.append(timC);
        StringBuilder str = new StringBuilder();
        String STR_NUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random=new Random();
        int num;
        //得到生成的随机码长度
        int LETTER_LENGTH = 4;
        for (int i = 0; i < LETTER_LENGTH; i++) {
            // nextInt(62) returns an index from 0 to 61, and append(CharSequence, start, end)
            // copies just that one character.
            num = random.nextInt(STR_NUM.length());
            str.append(STR_NUM, num, num + 1);
        }
        e_id.append(str.toString());
        e_id.append("001");
        return e_id.toString();
    }

    /**
     * Mutates the caller's JSONObject and returns its serialized form. If a JSONException is
     * thrown part way, the keys added before it stay, and the partial object is still returned. A
     * new e_id is generated on every call, so two calls for the same request carry different ids.
     * Under org.json, putting a null value removes the key, so null match fields are left out
     * rather than written as null.
     */
    private static String getMaxCustomDataPri(JSONObject jsonObject, String bonus, TracksBean tracksBean){
        try {
            jsonObject.put("appVersion", AppUtils.getAppVersion(Global.getApplication()));
            jsonObject.put("channelCode", AppUtils.getChannelCode());
            jsonObject.put("variableBid", SpData.getTFBIid());
            jsonObject.put("variableChannelCode", SpData.getVariableChannelCode());
            jsonObject.put("country", SpData.getProv());
            jsonObject.put("bonus", bonus);
            jsonObject.put("e_id", getAdEId());
            // Match fields are added only when both the tracks bean and its match are non-null.
            // The not-match list is serialized to a JSON string by Gson, so it is stored as a text
            // value, not as a nested array.
            if (null != tracksBean) {
                TracksBean.MatchBean matchEntity = tracksBean.getMatch();
                if (null != matchEntity) {
                    jsonObject.put("conf_id", matchEntity.getConfId());
                    jsonObject.put("group_name", matchEntity.getGroupName());
                    jsonObject.put("group_id", matchEntity.getGroupId());
                    jsonObject.put("user_set_name", matchEntity.getUserSetName());
                    jsonObject.put("user_set_id", matchEntity.getUserSetId());
                    jsonObject.put("resource_id", matchEntity.getResourceId());
                    jsonObject.put("resource_name", matchEntity.getResourceName());
                }
                if (null != tracksBean.getNotMatchList()) {
                    jsonObject.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Writes ul_type first and then the shared fields. A failure writing ul_type is only printed,
     * and the shared fields are still added.
     */
    public static String getMaxCustomDataBanner(String bonus, TracksBean tracksBean, int adLocationType){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ul_type", adLocationType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getMaxCustomDataPri(jsonObject, bonus, tracksBean);
    }

    public static String getMaxCustomData(String bonus, TracksBean tracksBean){
        JSONObject jsonObject = new JSONObject();
        return getMaxCustomDataPri(jsonObject, bonus, tracksBean);
    }

    /**
     * Copies the same match and not-match fields as the custom data into a map, but without app,
     * channel, country or e_id. bonus is always put, even when it is null, because a HashMap keeps
     * null values, unlike JSONObject.
     */
    public static HashMap<String, Object> getTracksData(String bonus, TracksBean tracksBean) {
        HashMap<String, Object> trackDataMap = new HashMap<>();
        if (null != tracksBean) {
            TracksBean.MatchBean matchEntity = tracksBean.getMatch();
            if (null != matchEntity) {
                trackDataMap.put("conf_id", matchEntity.getConfId());
                trackDataMap.put("group_name", matchEntity.getGroupName());
                trackDataMap.put("group_id", matchEntity.getGroupId());
                trackDataMap.put("user_set_name", matchEntity.getUserSetName());
                trackDataMap.put("user_set_id", matchEntity.getUserSetId());
                trackDataMap.put("resource_id", matchEntity.getResourceId());
                trackDataMap.put("resource_name", matchEntity.getResourceName());
            }
            if (null != tracksBean.getNotMatchList()) {
                trackDataMap.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
            }
        }
        trackDataMap.put("bonus", bonus);
        return trackDataMap;
    }

    /**
     * A null adPosition throws NullPointerException from the string switch. Each cache_* key maps
     * to the same label as the key it caches for, for example "cache_sign" and "sign_btn" both
     * give "AD_SIGN_BTN_REWARD".
     */
    public static String getPositionInfo(String adPosition){
        String adPositionInfo = "";
        switch (adPosition) {
            case "video_task":
            case "cache_task":
                adPositionInfo = "AD_WATCH_VIDEO";
                break;
            case "gb_layer":
                adPositionInfo = "AD_INFO_REWARD";
                break;
            case "inter_video":
            case "cache_inter_video":
                adPositionInfo = "AD_DAILY_INTER";
                break;
            case "inter_ad_video":
            case "cache_inter_ad_video":
                adPositionInfo = "AD_DAILY_REWARD";
                break;
            case "sign_layer":
                adPositionInfo = "AD_SIGN_REWARD_DIALOG";
                break;
            case "sign_btn":
            case "cache_sign":
                adPositionInfo = "AD_SIGN_BTN_REWARD";
                break;
            case "sign_tasklist_layer":
                adPositionInfo = "AD_WATCH_VIDEO_DIALOG";
                break;
            default:
                break;
        }
        return adPositionInfo;
    }

    /**
     * Covers the same keys as getPositionInfo plus the AD_* keys used by the interstitial, native,
     * banner and app-open classes. "gb_layer" returns the same string in both tables. Any other
     * key returns "", and a null key throws NullPointerException from the switch.
     */
    public static String getMaxPlacementInfo(String adPosition) {
        String adPositionInfo = "";
        switch (adPosition) {
            case "video_task":
            case "cache_task":
                adPositionInfo = "rewarded_watch_ad";
                break;
            case "gb_layer":
                adPositionInfo = "AD_INFO_REWARD";
                break;
            case "inter_video":
            case "cache_inter_video":
                adPositionInfo = "inter_daily";
                break;
            case "inter_ad_video":
            case "cache_inter_ad_video":
                adPositionInfo = "reward_daily";
                break;
            case "sign_layer":
                adPositionInfo = "rewarded_check_in_page";
                break;
            case "sign_btn":
            case "cache_sign":
                adPositionInfo = "rewarded_check_in";
                break;
            case "sign_tasklist_layer":
                adPositionInfo = "rewarded_results_page";
                break;
            case "AD_CHAPTER_UNLOCK_PROMPT":
                adPositionInfo = "rewarded_chapter_unlock_prompt";
                break;
            case "AD_CHAPTER_UNLOCK_CONFIRM":
                adPositionInfo = "rewarded_chapter_unlock_confirm";
                break;
            case "AD_CLOSE":
                adPositionInfo = "rewarded_close";
                break;
            case "AD_CHAPTER_UNLOCK":
                adPositionInfo = "rewarded_chapter_unlock";
                break;
            case "AD_PREMIUM_REWARD":
                adPositionInfo = "premium_reward";
                break;
            case "AD_READER_EXIT_INTER":
                adPositionInfo = "inter_exit_reader";
                break;
            case "AD_READER_BANNER":
                adPositionInfo = "banner";
                break;
            case "AD_CENTER_INTER":
                adPositionInfo = "inter_center";
                break;
            case "AD_APP_OPEN":
                adPositionInfo = "hot_app_open";
                break;
            case "AD_CHAPTER_END_INTER":
                adPositionInfo = "inter_chapter_end";
                break;
            case "AD_CHAPTER_NATIVE":
                adPositionInfo = "native_chapter";
                break;
            case "AD_EXCHANGE_NATIVE":
                adPositionInfo = "native_exchange";
                break;
            default:
                break;
        }
        return adPositionInfo;
    }
}

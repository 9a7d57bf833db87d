/*
 * Opens the customer-support SDK's chat or leave-message screen, pre-filled with the stored user's
 * details and device data, and checks for replies to left messages. getLastLeaveReplyMessage keeps
 * the latest reply list in the static replyList. It compares each new result's first reply against
 * that list, so a notification is posted only when nothing is cached or the newest reply content
 * differs, and it reports the count through SobotUnNumListener. The small setters forward switch
 * codes and the scope time to the SDK, and startSobotV6 applies two of those switches before
 * opening a screen.
 */
package com.ixtarex.buenovela.utils;

import app.util4.LanguageUtils;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveMsgFieldModel;
import com.sobot.chat.api.model.SobotLeaveReplyModel;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.utils.CommonUtils;
import com.sobot.chat.utils.NotificationUtils;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * des:sobot utils
 */

public class SobotUtils {

    /**
     * Holds the last reply list received; its first element is compared with each new result to
     * avoid repeating notifications.
     */
    public static List<SobotLeaveReplyModel> replyList = new ArrayList<>();

    public static void setPermissionTips(boolean isEnalbe) {
        ZCSobotApi.setSwitchMarkStatus(16, isEnalbe);
    }


    public static void setScopeTime(Context context, int time) {
        ZCSobotApi.setScope_time(context,time);
    }


    public static void setSwitchMarkStatus(boolean isEnalbe) {
        ZCSobotApi.setSwitchMarkStatus(2, isEnalbe);
    }


    /**
     * Maps null or empty to an empty string, so the wrapped custom fields get no null value.
     */
    private static String getEmptyString(String context) {
        return TextUtils.isEmpty(context) ? "" : context;
    }

    public static void setTimeZone(boolean enable) {
        ZCSobotApi.setSwitchMarkStatus(8, enable);
    }


    /**
     * @param context
     * @param type    大于0：离线留言 否则：在线咨询
     */
    public static void startSobotV6(Context context, int type) {
        if (null == context) {
            return;
        }
        Information information = new Information();
        information.setRemark(AppUtils.getAppVersionName());

        information.setApp_key(LanguageUtils.getApiKey());
        // Partner id, nick and name come from SpData, which ties the support session to the stored
        // user account.
        information.setPartnerid(SpData.getUserId());//用户编号
        information.setUser_nick(SpData.getUserName());
        information.setUser_name(SpData.getUserName());
        information.setFace(SpData.getUserPfp());
        information.setUser_tels("BueNovela");
        information.setRemark(AppUtils.getAppVersionName());
        information.setUseVoice(false);
        information.setUseRobotVoice(false);
        information.setService_mode(-1);//(默认)
        //显示留言、隐藏满意度
        information.setHideMenuLeave(false);
        information.setHideMenuSatisfaction(true);
        information.setShowLeaveDetailBackEvaluate(false);// 已留言/未再次咨询 不允许评价

        // Extra leave-message parameters: each entry pairs a fixed id string with a value and a
        // field key.
        List<SobotLeaveMsgFieldModel> customs = new ArrayList<>();
        //品牌
        customs.add(new SobotLeaveMsgFieldModel("5085b01b403e485898e12a724c8594f4", "android", "brand"));
        customs.add(new SobotLeaveMsgFieldModel("fc4afc6597df48de8e9c5654e1a96784", SpData.getUserId(), "user_id"));
        customs.add(new SobotLeaveMsgFieldModel("877d3a83037948318eb42efe48432229", "BN", "source_app"));
        customs.add(new SobotLeaveMsgFieldModel("7a8fb39e59a6405fab8ded521839316e", getEmptyString(AppUtils.getModel()), "sys_model"));
        customs.add(new SobotLeaveMsgFieldModel("3c9a3e9171d5472bb3f71bcf3d7294af", getEmptyString(AppUtils.getGAID()), "device_id"));
        customs.add(new SobotLeaveMsgFieldModel("197120fbb47c4b2f9f73d66314d33c86", getEmptyString(SpData.getIP()), "ip_addr"));
        customs.add(new SobotLeaveMsgFieldModel("ec1682e6ea914de28a9e44fcf16cb91e", getEmptyString(AppUtils.getBrand()), "model"));
        customs.add(new SobotLeaveMsgFieldModel("7f380ce81d7c45e9acddd87b02db177a", NetworkUtils.getInstance().getNetworkTypeName(), "net_type"));
        customs.add(new SobotLeaveMsgFieldModel("68c6f77e6d4d444eb7b9ffdf8371dd6a", getEmptyString(AppUtils.getOsVersion()), "sys_version"));

        information.setLeaveParamsExtends(customs);

        //设置语言环境
        String locale = LanguageUtils.getCurrentLanguage();
        // The test is whether the fixed string contains the current language code, so fil and its
        // substrings map to en, and in or its substrings map to id; other codes pass through
        // unchanged.
        if ("fil".contains(locale)) {
            locale = "en";
        } else if ("in".contains(locale)) {
            locale = "id";
        }

        LogUtils.e("语言包==" + locale);

        information.setLocale(locale);

        //进入页面 滑动退出页面时 弹出框开关
        information.setShowLeftBackPop(true);

        information.setShowSatisfaction(false);
        // The same locale goes both to Information and to the SDK's global language setting;
        // notifications use the launcher icon.
        ZCSobotApi.setInternationalLanguage(context, locale, true);
        ZCSobotApi.setNotificationFlag(context, true, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        ZCSobotApi.setEvaluationCompletedExit(context, true);

        SobotUtils.setSwitchMarkStatus(true);
        SobotUtils.setTimeZone(true);

        if (type > 0) {
            ZCSobotApi.openLeave(context, information, true);
        } else {
            ZCSobotApi.openZCChat(context, information);
        }
    }


    public static void getLastLeaveReplyMessage(Context context, String customerCode, SobotUnNumListener sobotUnNumListener) {
        // A null context or an empty code falls back to the SDK's device id as the customer code.
        if (context==null||TextUtils.isEmpty(customerCode)){
            customerCode = CommonUtils.getDeviceId(context);
        }
        ZhiChiInitModeBase currentInitModel = (ZhiChiInitModeBase) SharedPreferencesUtil.getObject(context, "sobot_last_current_initModel");
        // Copies the company id from the last saved init model into SDK preferences before the
        // request, when such a model exists.
        if (currentInitModel != null && !StringUtil.isEmpty(currentInitModel.getCompanyId())) {
            SharedPreferencesUtil.saveStringData(context, "sobot_config_companyid", currentInitModel.getCompanyId());
        }
        ZCSobotApi.getLastLeaveReplyMessage(context, customerCode, (list) -> {
            // The callback can arrive after the screen is gone; a destroyed activity gets no count
            // and no notification.
            if (CheckUtils.activityIsDestroy((Activity) context))
                return;
            if (list != null && list.size() > 0) {
                SobotLeaveReplyModel replyModel = (SobotLeaveReplyModel) list.get(0);
                // If the first reply's content matches the cached first reply, the cached size is
                // reported and nothing is posted. Example: cached [A, B] and new [A, C, D] report
                // 2, not 3.
                if (replyList.size() > 0 && !TextUtils.isEmpty(replyModel.replyContent) && replyModel.replyContent.equals(replyList.get(0).replyContent)) {
                    if (sobotUnNumListener != null) {
                        sobotUnNumListener.onResult(replyList.size());
                    }
                    return;
                }
                if (replyList == null) {
                    replyList = new ArrayList<>();
                } else {
                    replyList.clear();
                }
                replyList.addAll(list);
                if (sobotUnNumListener != null) {
                    sobotUnNumListener.onResult(replyList.size());
                }
                try {
                    String title = ResourceUtils.getResString(context, "sobot_notification_tip_title");
                    // Posts with the fixed id 1001 and SplashActivity as the target. Company id
                    // and uid fall back to empty strings when no init model is saved, and failures
                    // are only logged.
                    NotificationUtils.createLeaveReplyNotification(context, replyModel.getTicketTitle(),
                            replyModel.getReplyContent(), title, 1001,
                            currentInitModel == null ? "" : currentInitModel.getCompanyId(),
                            currentInitModel == null ? "" : currentInitModel.getUid(), replyModel, SplashActivity.class);
                } catch (Exception e) {
                    LogUtils.d("sobot exception");
                }
            } else {
                // No replies reports 0 and leaves replyList untouched.
                if (sobotUnNumListener != null) {
                    sobotUnNumListener.onResult(0);
                }
            }
        });
    }

    public static int getUnreadMessage(Context context, String customerCode) {
        // Delegates to the SDK's unread count for the given customer code.
        return ZCSobotApi.getUnReadMessage(context, customerCode);
    }


    /**
     * Receives the number of replies now held in replyList, or 0 when the SDK returns none.
     */
    public interface SobotUnNumListener {
        void onResult(int num);
    }

}

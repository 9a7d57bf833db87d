// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): what the app tells the chat about the\n// user and the screen, kept as named values and handed to the stand-in's screen.
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unlike the SDK's Information, which has a getter for each setting, this stub keeps every setting
 * in one public map, and its chat screen reads only user_nick from it.
 */
public class Information implements Serializable {
    public final HashMap<String, Object> values = new HashMap<>();

    public void setApp_key(String appKey) {
        values.put("app_key", appKey);
    }

    public void setPartnerid(String partnerId) {
        values.put("partnerid", partnerId);
    }

    public void setUser_nick(String nick) {
        values.put("user_nick", nick);
    }

    public void setUser_name(String name) {
        values.put("user_name", name);
    }

    public void setFace(String face) {
        values.put("face", face);
    }

    public void setUser_tels(String tels) {
        values.put("user_tels", tels);
    }

    public void setRemark(String remark) {
        values.put("remark", remark);
    }

    public void setUseVoice(boolean useVoice) {
        values.put("use_voice", useVoice);
    }

    public void setUseRobotVoice(boolean useRobotVoice) {
        values.put("use_robot_voice", useRobotVoice);
    }

    public void setService_mode(int mode) {
        values.put("service_mode", mode);
    }

    public void setHideMenuLeave(boolean hide) {
        values.put("hide_menu_leave", hide);
    }

    public void setHideMenuSatisfaction(boolean hide) {
        values.put("hide_menu_satisfaction", hide);
    }

    public void setShowLeaveDetailBackEvaluate(boolean show) {
        values.put("show_leave_detail_back_evaluate", show);
    }

    public void setLeaveParamsExtends(List<SobotLeaveMsgFieldModel> params) {
        values.put("leave_params_extends", params == null ? null : new ArrayList<>(params));
    }

    public void setLocale(String locale) {
        values.put("locale", locale);
    }

    public void setShowLeftBackPop(boolean show) {
        values.put("show_left_back_pop", show);
    }

    public void setShowSatisfaction(boolean show) {
        values.put("show_satisfaction", show);
    }
}

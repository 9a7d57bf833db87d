/*
 * Models a push notification: action fields, display content and title, message and parent ids,
 * and push metadata. Four strings start empty rather than null, so their getters return "" until
 * they are set. Two predicates sort a message by its msgType. toString lists every field except
 * parentId, each in single quotes.
 */
package com.ixtarex.buenovela.model;

import android.text.TextUtils;

import java.io.Serializable;

public class NoticationBean implements Serializable {
    private static final long serialVersionUID = 1593094559314551290L;
    private String actionType;
    private String action;
    private String content;
    private String notiTitle;
    private String messageId;
    private String actionParam;
    /**
     * Defaults to "" instead of null, and the three fields after it share that default.
     */
    private String pushTime = "";
    private String userType = "";
    private String msgType = "";
    private String parentId = "";

    public String getAction() {
        return action;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }


    public String getMessageId() {
        return messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getNotiTitle() {
        return notiTitle;
    }


    public String getParentId() {
        return parentId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * TextUtils.equals handles null, so a null msgType gives false. The comparison is
     * case-sensitive, so "yy" does not match YY.
     */
    public boolean isYYType() {
        return TextUtils.equals(msgType, "YY") ? true : false;
    }

    /**
     * Makes the same check for ZG. A value cannot equal both YY and ZG, so at most one of the two
     * predicates is true.
     */
    public boolean isZGType() {
        return TextUtils.equals(msgType, "ZG") ? true : false;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Passing null replaces the empty default, and after that both type predicates return false.
     */
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * A null field prints as the text null inside the quotes; for example, an unset actionType
     * shows as actionType='null'.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NoticationBean{");
        builder.append("actionType='");
        builder.append(actionType);
        builder.append('\'');
        builder.append(", action='");
        builder.append(action);
        builder.append('\'');
        builder.append(", content='");
        builder.append(content);
        builder.append('\'');
        builder.append(", notiTitle='");
        builder.append(notiTitle);
        builder.append('\'');
        builder.append(", messageId='");
        builder.append(messageId);
        builder.append('\'');
        builder.append(", actionParam='");
        builder.append(actionParam);
        builder.append('\'');
        builder.append(", pushTime='");
        builder.append(pushTime);
        builder.append('\'');
        builder.append(", userType='");
        builder.append(userType);
        builder.append('\'');
        builder.append(", msgType='");
        builder.append(msgType);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}

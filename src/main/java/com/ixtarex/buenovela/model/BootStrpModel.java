/*
 * Serializable bootstrap response that bundles user info, business info, domain backup settings,
 * ad cache minutes, popup and recharge settings and premium text. Every field is private with a
 * plain getter and setter; boolean getters use the is prefix, and nothing is validated or copied.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class BootStrpModel implements Serializable {

    private static final long serialVersionUID = 7404059466642671982L;

    /**
     * All four booleans default to false when never set.
     */
    private boolean ratePopUp;
    /**
     * Minutes as an int; 0 when never set, and negative values are stored unchanged.
     */
    private int domainBackupExpireMins;
    private UserInfo user;
    private ClipInfo bizInfo;
    private int adCacheMins;
    /**
     * The setter stores the given list reference and the getter returns it, so later changes to
     * that list show through this model; it is null when never set.
     */
    private List<String> domainBackup;
    // 任务弹框配置
    private TaskPopupConfVo taskPopupConfVo;
    // H5充值地址
    private String innerH5RechargeUrl;
    /**
     * 绑定登录
     */
    private boolean bindLogin;
    /**
     * 绑定设备
     */
    private boolean bindDevice;
    /**
     * PremiumTextModel, like every other nested type here, must be Serializable for this model to
     * serialize.
     */
    private PremiumTextModel premiumTextResponse;

    public int getAdCacheMins() {
        return adCacheMins;
    }

    public ClipInfo getBizInfo() {
        return bizInfo;
    }

    public List<String> getDomainBackup() {
        return domainBackup;
    }

    public int getDomainBackupExpireMins() {
        return domainBackupExpireMins;
    }

    public String getInnerH5RechargeUrl() {
        return innerH5RechargeUrl;
    }

    public PremiumTextModel getPremiumTextResponse() {
        return premiumTextResponse;
    }

    public TaskPopupConfVo getTaskPopupConfVo() {
        return taskPopupConfVo;
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isBindDevice() {
        return bindDevice;
    }

    public boolean isBindLogin() {
        return bindLogin;
    }

    public boolean isRatePopUp() {
        return ratePopUp;
    }

    public void setAdCacheMins(int adCacheMins) {
        this.adCacheMins = adCacheMins;
    }

    public void setBindDevice(boolean bindDevice) {
        this.bindDevice = bindDevice;
    }

    public void setBindLogin(boolean bindLogin) {
        this.bindLogin = bindLogin;
    }

    public void setBizInfo(ClipInfo bizInfo) {
        this.bizInfo = bizInfo;
    }

    public void setDomainBackup(List<String> domainBackup) {
        this.domainBackup = domainBackup;
    }

    public void setDomainBackupExpireMins(int domainBackupExpireMins) {
        this.domainBackupExpireMins = domainBackupExpireMins;
    }

    public void setInnerH5RechargeUrl(String innerH5RechargeUrl) {
        this.innerH5RechargeUrl = innerH5RechargeUrl;
    }

    public void setPremiumTextResponse(PremiumTextModel premiumTextResponse) {
        this.premiumTextResponse = premiumTextResponse;
    }

    public void setRatePopUp(boolean ratePopUp) {
        this.ratePopUp = ratePopUp;
    }

    public void setTaskPopupConfVo(TaskPopupConfVo taskPopupConfVo) {
        this.taskPopupConfVo = taskPopupConfVo;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}

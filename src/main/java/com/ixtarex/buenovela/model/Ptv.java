/*
 * Describes one payment channel offered for purchase: its id, display name, icon and description,
 * gift-coin and discount figures, selection and exposure flags, and how payment is launched. Two
 * independent fields set the launch mode. authType is tested by getSupportState and needOutSide,
 * and jumpType by needGoH5Pay. The object holds plain mutable state and does no validation, so any
 * string or int a caller sets is kept as given.
 */
package com.ixtarex.buenovela.model;

import android.text.TextUtils;

import java.io.Serializable;

public class Ptv implements Serializable {
    private static final long serialVersionUID = -4107830262203725983L;
    private String id;

    /**
     * An int kept apart from the boolean selected below; setting one never changes the other.
     */
    private int defaultSelected;
    private boolean selected;

    /**
     * 赠币比例
     */
    private int extraGiftRatio;
    private int maxExtraGiftRatio;
    private int extraDiscountMoney;
    /**
     * 是否支持的支付方式
     */
    private boolean isSupport;

    private int jumpType; // 跳转类型, 0 正常, 1 进入H5页面选择支付类型
    private String img;
    private String name;
    private String description;
    private String authType; //inapp：表示是三方sdk支付. out:override方式拉起三方APP支付

    /**
     * Starts false and changes only through setHaveExposure.
     */
    private boolean haveExposure = false;
    private String tpti;

    public int getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(int defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public int getMaxExtraGiftRatio() {
        return maxExtraGiftRatio;
    }

    public void setMaxExtraGiftRatio(int maxExtraGiftRatio) {
        this.maxExtraGiftRatio = maxExtraGiftRatio;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public int getExtraDiscountMoney() {
        return extraDiscountMoney;
    }

    /**
     * These four public fields have no accessors and are read and written directly; the money
     * values are Strings, so no numeric parsing or rounding happens in this class.
     */
    public int recommend;

    public String payOriginalMoney;
    public String payDiscountMoney;
    public String payDiscountMoneyRate;

    /**
     * 获取支付渠道id
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * 设置支付渠道id
     *
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 是否使用内购的支付方式
     *
     * @return 是否为内购方式
     */
    public boolean getSupportState() {
        // TextUtils.isEmpty treats null and "" alike, so a channel with no authType counts as
        // in-app, and TextUtils.equals returns false on null instead of throwing. Example:
        // authType "out" gives false here and true from needOutSide, while another non-empty value
        // such as "web" gives false from both.
        return TextUtils.isEmpty(authType)||TextUtils.equals(authType, "inapp");
    }

    public boolean needOutSide() {
        return TextUtils.equals(authType, "out");
    }

    /**
     * 获取赠币比例
     *
     * @return 赠币比例
     */
    public int getAddition() {
        return extraGiftRatio;
    }

    /**
     * 设置赠币比例
     *
     * @param addition addition
     */
    public void setAddition(int addition) {
        this.extraGiftRatio = addition;
    }

    /**
     * 图标
     *
     * @return img
     */
    public String getImg() {
        return img;
    }

    /**
     * 图标
     *
     * @param img img
     */
    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHaveExposure() {
        return haveExposure;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    public boolean isLocalNativePay() {
        // Matches the id string exactly with TextUtils.equals, so a null id returns false and
        // values such as " 2" or "02" do not match.
        return (TextUtils.equals(id, "2") || TextUtils.equals(id, "10"));
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getTpti() {
        // tpti has a getter but no setter in this class.
        return tpti;
    }

    public int getJumpType() {
        return jumpType;
    }

    public boolean needGoH5Pay(){
        // Only jumpType 1 returns true; 0 or any other value returns false.
        return this.jumpType == 1;
    }
}

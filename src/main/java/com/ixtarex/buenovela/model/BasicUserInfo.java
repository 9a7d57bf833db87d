/*
 * Holds the signed-in user's profile, wallet and membership flags as public fields with plain
 * accessors. The one method with logic is isShortMember, which is derived from shortMemberStatus.
 * Coins, bonus and the follower counts are strings, while the coinsV2 discount and maximum bonus
 * are ints.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's profile and wallet as the mine page shows them: names, coins and bonus, followers, and the state of each membership.
 */
public class BasicUserInfo implements Serializable {

    /**
     * Fixed so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public String id;
    public String uid;
    public String nickname;
    public String email;
    public String avatar;
    public String about;
    public String pseudonym;
    public String role;
    /**
     * Coins and bonus are strings, so they must be parsed before any sum or comparison, and a null
     * value must be handled.
     */
    public String coins;
    public String bonus;
    /**
     * Stored as strings here, whereas AuthorInfo stores follower counts as long numbers.
     */
    public String followers;
    public String following;
    /**
     * A plain boolean, separate from the int short-membership fields below.
     */
    public boolean member;
    public int shortUser;
    /**
     * Raw int with its own getter; isShortMember does not read it.
     */
    public int shortMember;
    /**
     * Only the value 1 makes isShortMember return true.
     */
    public int shortMemberStatus;
    public boolean showShortMemberMsg;
    public boolean coinsV2;
    public boolean showCoinsV2;
    /**
     * An int that defaults to 0 when unset; no unit or range is enforced here.
     */
    public int coinsV2Discount;
    public int coinsV2MaxBonus;
    public boolean showDestroyAccount;
    /** Whether the mine page shows the Facebook and Instagram page rows. */
    public boolean fbSwitch;
    public PremiumTextModel premiumTextResponse;
    /**
     * A list that is null unless set; it is not copied on get or set.
     */
    public List<SubPaymentListModel> subscriptionProductInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public int getShortUser() {
        return shortUser;
    }

    public void setShortUser(int shortUser) {
        this.shortUser = shortUser;
    }

    public int getShortMember() {
        return shortMember;
    }

    public void setShortMember(int shortMember) {
        this.shortMember = shortMember;
    }

    public int getShortMemberStatus() {
        return shortMemberStatus;
    }

    public void setShortMemberStatus(int shortMemberStatus) {
        this.shortMemberStatus = shortMemberStatus;
    }

    public boolean isShowShortMemberMsg() {
        return showShortMemberMsg;
    }

    public void setShowShortMemberMsg(boolean showShortMemberMsg) {
        this.showShortMemberMsg = showShortMemberMsg;
    }

    public boolean isCoinsV2() {
        return coinsV2;
    }

    public void setCoinsV2(boolean coinsV2) {
        this.coinsV2 = coinsV2;
    }

    public boolean isShowCoinsV2() {
        return showCoinsV2;
    }

    public void setShowCoinsV2(boolean showCoinsV2) {
        this.showCoinsV2 = showCoinsV2;
    }

    public int getCoinsV2Discount() {
        return coinsV2Discount;
    }

    public void setCoinsV2Discount(int coinsV2Discount) {
        this.coinsV2Discount = coinsV2Discount;
    }

    public int getCoinsV2MaxBonus() {
        return coinsV2MaxBonus;
    }

    public void setCoinsV2MaxBonus(int coinsV2MaxBonus) {
        this.coinsV2MaxBonus = coinsV2MaxBonus;
    }

    public boolean isShowDestroyAccount() {
        return showDestroyAccount;
    }

    /**
     * The only accessor for fbSwitch.
     */
    public boolean isFbSwitch() {
        return fbSwitch;
    }

    public void setShowDestroyAccount(boolean showDestroyAccount) {
        this.showDestroyAccount = showDestroyAccount;
    }

    public PremiumTextModel getPremiumTextResponse() {
        return premiumTextResponse;
    }

    public void setPremiumTextResponse(PremiumTextModel premiumTextResponse) {
        this.premiumTextResponse = premiumTextResponse;
    }

    public List<SubPaymentListModel> getSubscriptionProductInfo() {
        return subscriptionProductInfo;
    }

    public void setSubscriptionProductInfo(List<SubPaymentListModel> subscriptionProductInfo) {
        this.subscriptionProductInfo = subscriptionProductInfo;
    }

    /** Whether the short-drama membership is on (status 1). */
    public boolean isShortMember() {
        // Only an exact 1 counts: status 0, 2 or -1 gives false. The shortMember field is not
        // read, so shortMember = 1 with status 0 still returns false.
        return shortMemberStatus == 1;
    }
}

/*
 * Describes a duration-based membership through display strings and status codes: names, validity
 * text, a countdown with its message, membership lists and an unlocked-chapter count. Nearly all
 * state is private behind getters and setters, and the chapter count is a public field. The
 * exposure flag is the only field given an explicit starting value.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class DurationMemberVo implements Serializable {

    /**
     * A fixed UID keeps previously serialized instances readable as long as field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 6161767645435732619L;

    private String countdownMsg;
    private String durationMemberName;
    private String durationMemberValidity;
    private String durationMemberValidityTips;
    private String durationMemberStatusName;
    private String durationMemberStatusMsg;
    private String userMemberShip;
    private String userReaderMemberShip;
    private int durationMemberStatus;
    /**
     * Kept apart from countdownMsg, and setting one does not update the other, so callers must
     * keep the two consistent.
     */
    private int countdown;
    /**
     * The setters store list references and the getters return them, so changing a returned list
     * also changes this object.
     */
    private List<String> memberShip;
    private List<String> highlightMembers;
    /**
     * Public with no accessors, unlike the other fields, so it is read and written directly.
     */
    public int durationMemberUnlockChapterNum;


    /**
     * Starts false, so a new instance counts as unexposed until setHaveExposure changes it.
     */
    private boolean haveExposure = false;

    public int getCountdown() {
        return countdown;
    }

    public String getCountdownMsg() {
        return countdownMsg;
    }

    public String getDurationMemberName() {
        return durationMemberName;
    }

    /**
     * An int code held separately from the status name and message strings, each of which is set
     * on its own.
     */
    public int getDurationMemberStatus() {
        return durationMemberStatus;
    }

    public String getDurationMemberStatusMsg() {
        return durationMemberStatusMsg;
    }

    public String getDurationMemberStatusName() {
        return durationMemberStatusName;
    }

    public String getDurationMemberValidity() {
        return durationMemberValidity;
    }

    public String getDurationMemberValidityTips() {
        return durationMemberValidityTips;
    }

    /**
     * Uses a get prefix instead of is for this boolean, so code expecting isHaveExposure will not
     * find it.
     */
    public boolean getHaveExposure() {
        return haveExposure;
    }

    public List<String> getHighlightMembers() {
        return highlightMembers;
    }

    public List<String> getMemberShip() {
        return memberShip;
    }

    public String getUserMemberShip() {
        return userMemberShip;
    }

    public String getUserReaderMemberShip() {
        return userReaderMemberShip;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCountdownMsg(String countdownMsg) {
        this.countdownMsg = countdownMsg;
    }

    public void setDurationMemberName(String durationMemberName) {
        this.durationMemberName = durationMemberName;
    }


    public void setDurationMemberStatus(int durationMemberStatus) {
        this.durationMemberStatus = durationMemberStatus;
    }


    public void setDurationMemberStatusMsg(String durationMemberStatusMsg) {
        this.durationMemberStatusMsg = durationMemberStatusMsg;
    }

    public void setDurationMemberStatusName(String durationMemberStatusName) {
        this.durationMemberStatusName = durationMemberStatusName;
    }


    public void setDurationMemberValidity(String durationMemberValidity) {
        this.durationMemberValidity = durationMemberValidity;
    }

    public void setDurationMemberValidityTips(String durationMemberValidityTips) {
        this.durationMemberValidityTips = durationMemberValidityTips;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    public void setHighlightMembers(List<String> highlightMembers) {
        this.highlightMembers = highlightMembers;
    }

    public void setMemberShip(List<String> memberShip) {
        this.memberShip = memberShip;
    }

    public void setUserMemberShip(String userMemberShip) {
        this.userMemberShip = userMemberShip;
    }

    public void setUserReaderMemberShip(String userReaderMemberShip) {
        this.userReaderMemberShip = userReaderMemberShip;
    }
}

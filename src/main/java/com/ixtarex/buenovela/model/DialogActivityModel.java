/*
 * Holds the list of server activities and the sign-in award as public fields with plain accessors;
 * each activity is an Info record carrying display, timing, colour, button and tracking data. The
 * holder itself does not implement Serializable while Info does, so a single activity can go
 * through Java serialization on its own. No field is checked or converted here: times are raw
 * longs and colours are raw Strings.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.TracksBean;
import java.io.Serializable;
import java.util.List;

/**
 * The activities that the server hands out for pop-ups, banners and the opening screen, with the sign-in award.
 */
public class DialogActivityModel {

    /**
     * Null until set; the holder never creates an empty list, so readers must handle a missing
     * list.
     */
    public List<Info> activities;
    /**
     * An int that reads 0 when the source omits it.
     */
    public int signAward;

    public List<Info> getActivities() {
        return activities;
    }

    public void setActivities(List<Info> activities) {
        this.activities = activities;
    }

    public int getSignAward() {
        return signAward;
    }

    public void setSignAward(int signAward) {
        this.signAward = signAward;
    }

    /** One activity: what it shows, when, and where a tap leads. */
    public static class Info implements Serializable {

        /**
         * Fixed at 1L, so an Info serialized earlier can still be read after compatible changes,
         * with added fields left at their defaults.
         */
        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        /**
         * position is a raw String; nothing here limits it to known slots.
         */
        public String position;
        public String action;
        public String actionType;
        /**
         * linkedActivityId and layerId are String references to other records; this class does not
         * resolve them.
         */
        public String linkedActivityId;
        public String layerId;
        public String img;
        public String imgPath;
        public String coverPath;
        public String bookCover;
        /**
         * imgStyle is an int code with no named constants here; an unset style reads as 0.
         */
        public int imgStyle;
        /**
         * startTime and endTime are raw longs with no unit fixed by this class; both read 0 when
         * absent, and nothing checks that startTime comes before endTime.
         */
        public long startTime;
        public long endTime;
        /**
         * skipTime is a plain int; an omitted value reads as 0, and nothing here bounds it.
         */
        public int skipTime;
        public String introduction;
        /**
         * The three colour fields are raw Strings; nothing here parses or checks them.
         */
        public String fontColor;
        public String backgroundColor;
        public String buttonFontColor;
        /**
         * independentButton is an int rather than a boolean; it reads 0 when absent, and any other
         * value is stored as given.
         */
        public int independentButton;
        public boolean nativePopup;
        /**
         * The tracking record from the ad library; because Info is serializable, a TracksBean
         * stored here must be serializable too for the activity to pass through Java
         * serialization.
         */
        public TracksBean track;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getLinkedActivityId() {
            return linkedActivityId;
        }

        public void setLinkedActivityId(String linkedActivityId) {
            this.linkedActivityId = linkedActivityId;
        }

        public String getLayerId() {
            return layerId;
        }

        public void setLayerId(String layerId) {
            this.layerId = layerId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public String getBookCover() {
            return bookCover;
        }

        public void setBookCover(String bookCover) {
            this.bookCover = bookCover;
        }

        public int getImgStyle() {
            return imgStyle;
        }

        public void setImgStyle(int imgStyle) {
            this.imgStyle = imgStyle;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getSkipTime() {
            return skipTime;
        }

        public void setSkipTime(int skipTime) {
            this.skipTime = skipTime;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getButtonFontColor() {
            return buttonFontColor;
        }

        public void setButtonFontColor(String buttonFontColor) {
            this.buttonFontColor = buttonFontColor;
        }

        public int getIndependentButton() {
            return independentButton;
        }

        public void setIndependentButton(int independentButton) {
            this.independentButton = independentButton;
        }

        public boolean isNativePopup() {
            return nativePopup;
        }

        public void setNativePopup(boolean nativePopup) {
            this.nativePopup = nativePopup;
        }

        public TracksBean getTrack() {
            return track;
        }

        public void setTrack(TracksBean track) {
            this.track = track;
        }

    }
}

/*
 * Plain serializable holder for an ad configuration response: eight private fields, each with a
 * getter and setter that read or assign it directly with no checks. With no constructor, the int
 * fields start at 0 and the references at null until set.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.TracksBean;

import java.io.Serializable;

public class AdConfResponseModel implements Serializable {

    /**
     * Keeping this value fixed lets stored serialized copies be read back after compatible field
     * changes; changing it makes those copies fail to deserialize.
     */
    private static final long serialVersionUID = 7808945926460373081L;

    /**
     * AdIdNewConfVo and TracksBean must also be Serializable, or serializing an instance with
     * these fields set throws NotSerializableException.
     */
    private AdIdNewConfVo adIdNewConfVo;
    private int adNumUnlock;
    private String adUnitId;
    private int showCount;
    private int showLimit;
    private TracksBean tracks;
    private int ulType;
    private int viewedAdNum;

    public AdIdNewConfVo getAdIdNewConfVo() {
        return adIdNewConfVo;
    }

    public int getAdNumUnlock() {
        return adNumUnlock;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public int getUlType() {
        return ulType;
    }

    public int getViewedAdNum() {
        return viewedAdNum;
    }

    public void setAdIdNewConfVo(AdIdNewConfVo adIdNewConfVo) {
        this.adIdNewConfVo = adIdNewConfVo;
    }

    public void setAdNumUnlock(int adNumUnlock) {
        this.adNumUnlock = adNumUnlock;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }

    public void setUlType(int ulType) {
        this.ulType = ulType;
    }

    public void setViewedAdNum(int viewedAdNum) {
        this.viewedAdNum = viewedAdNum;
    }
}

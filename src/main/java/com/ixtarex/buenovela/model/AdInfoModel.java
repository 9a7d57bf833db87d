package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The app-open ad: whether it is on, its unit on each network, and how long the app must have been away before it shows.
 */
public class AdInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int adSwitch;
    public String adUnitId;
    public AdIdNewConfVo adIdNewConfVo;
    public int warmBootSec;
    public TracksBean tracks;

    public int getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdIdNewConfVo getAdIdNewConfVo() {
        return adIdNewConfVo;
    }

    public void setAdIdNewConfVo(AdIdNewConfVo adIdNewConfVo) {
        this.adIdNewConfVo = adIdNewConfVo;
    }

    public int getWarmBootSec() {
        return warmBootSec;
    }

    public void setWarmBootSec(int warmBootSec) {
        this.warmBootSec = warmBootSec;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }

}

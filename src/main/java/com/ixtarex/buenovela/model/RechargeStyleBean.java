/*
 * Holds a recharge display style: two int values that can be read but have no setters in this
 * class, plus a TracksBean that setTracks can replace after construction.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.TracksBean;

import java.io.Serializable;

public class RechargeStyleBean implements Serializable {
    private static final long serialVersionUID = 4463872801389990488L;

    private int defaultSelectedEnable;
    private int displayStyle;
    private TracksBean tracks;

    public int getDefaultSelectedEnable() {
        return defaultSelectedEnable;
    }

    public int getDisplayStyle() {
        return displayStyle;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }
}

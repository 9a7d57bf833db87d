package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The app-open ad shown when the app comes back from the background.
 */
public class AdHotModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public AdInfoModel hotStartAdInfo;

    public AdInfoModel getHotStartAdInfo() {
        return hotStartAdInfo;
    }

    public void setHotStartAdInfo(AdInfoModel hotStartAdInfo) {
        this.hotStartAdInfo = hotStartAdInfo;
    }

}

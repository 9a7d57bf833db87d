package com.ixtarex.buenovela.model;

import com.lib.admanager.model.WebScreenAdVo;

import java.io.Serializable;

/**
 * The app-open ad shown when the app comes back from the background.
 */
public class AdHotModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public WebScreenAdVo hotStartAdInfo;

    public WebScreenAdVo getHotStartAdInfo() {
        return hotStartAdInfo;
    }

    public void setHotStartAdInfo(WebScreenAdVo hotStartAdInfo) {
        this.hotStartAdInfo = hotStartAdInfo;
    }

}

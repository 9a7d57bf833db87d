package com.lib.admanager.model;

import java.io.Serializable;

/**
 * The server's config for one interstitial placement (chapter end, leaving the reader, the task
 * centre): the ad unit, its agent config, how often it shows and the strategy tracks.
 */
public class ChapterEndInterstitialAds implements Serializable {
    public String adId;
    public AdIdNewConfVo adIdNewConfVo;
    /** 2 shows on odd counts only, 3 on even counts only, any other value every time. */
    public int displayType;
    public int exposureCnt;
    public TracksBean tracks;
}

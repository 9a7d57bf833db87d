/*
 * Groups the reader's ad settings: a native ad config, a bottom banner ad, an in-page info ad and
 * chapter-end interstitial ads. ReaderAd describes one placement with id, position, ulType,
 * tracks, ad unit id, an AdIdNewConfVo and a chapter interval count. NativeAdConf carries its own
 * unit id, chapter exclusion string, page index and tracks. Accessors store and return values
 * directly with no checks.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.ChapterEndInterstitialAds;
import com.lib.admanager.model.TracksBean;

import java.io.Serializable;

public class ReaderGlobalConfig implements Serializable {
    private static final long serialVersionUID = -2508518551499976399L;

    private NativeAdConf nativeAdConf;
    private ReaderAd bottomBannerAd;
    private ReaderAd infoAd;
    /**
     * Public with no accessor, unlike the three private ad fields.
     */
    public ChapterEndInterstitialAds chapterEndInterstitialAds;


    public static class ReaderAd implements Serializable {
        private static final long serialVersionUID = 1645893159461398374L;
        private String id;
        private int position;
        private int ulType;
        /**
         * Public and also reachable through getTracks and setTracks, so both routes touch the same
         * field.
         */
        public TracksBean tracks;

        public AdIdNewConfVo getAdIdNewConfVo() {
            return adIdNewConfVo;
        }

        public void setAdIdNewConfVo(AdIdNewConfVo adIdNewConfVo) {
            this.adIdNewConfVo = adIdNewConfVo;
        }

        private AdIdNewConfVo adIdNewConfVo;

        private String adUnitId;

        public int getIntervalChapterCount() {
            return intervalChapterCount;
        }

        public void setIntervalChapterCount(int intervalChapterCount) {
            this.intervalChapterCount = intervalChapterCount;
        }

        /**
         * An int that reads 0 when not provided; setIntervalChapterCount makes no range check.
         */
        private int intervalChapterCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getUlType() {
            return ulType;
        }

        public void setUlType(int ulType) {
            this.ulType = ulType;
        }

        public TracksBean getTracks() {
            return tracks;
        }

        public void setTracks(TracksBean tracks) {
            this.tracks = tracks;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }

    /**
     * A distinct type from ReaderRecommendModel.NativeAdConf even though the fields match, so an
     * instance of one cannot be assigned to the other.
     */
    public static class NativeAdConf implements Serializable {
        private static final long serialVersionUID = -7668606124483778494L;
        /**
         * The Strings start as empty values rather than null and adPageIndex starts at -1 rather
         * than 0, so an unset config returns these; setters can still store null.
         */
        private String adUnitId = "";
        private String chapterIndexNotShowAd = "";
        private int adPageIndex = -1;
        private TracksBean tracks;

        public int getAdPageIndex() {
            return adPageIndex;
        }

        public void setAdPageIndex(int adPageIndex) {
            this.adPageIndex = adPageIndex;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getChapterIndexNotShowAd() {
            return chapterIndexNotShowAd;
        }

        public void setChapterIndexNotShowAd(String chapterIndexNotShowAd) {
            this.chapterIndexNotShowAd = chapterIndexNotShowAd;
        }

        public TracksBean getTracks() {
            return tracks;
        }

        public void setTracks(TracksBean tracks) {
            this.tracks = tracks;
        }
    }

    public NativeAdConf getNativeAdConf() {
        return nativeAdConf;
    }

    public void setNativeAdConf(NativeAdConf nativeAdConf) {
        this.nativeAdConf = nativeAdConf;
    }

    /**
     * getPageAd and setPageAd read and write infoAd, and getBannerAd and setBannerAd below use
     * bottomBannerAd, so the accessor names differ from the field names.
     */
    public ReaderAd getPageAd() {
        return infoAd;
    }

    public void setPageAd(ReaderAd infoAd) {
        this.infoAd = infoAd;
    }

    public ReaderAd getBannerAd() {
        return bottomBannerAd;
    }

    public void setBannerAd(ReaderAd bottomBannerAd) {
        this.bottomBannerAd = bottomBannerAd;
    }
}

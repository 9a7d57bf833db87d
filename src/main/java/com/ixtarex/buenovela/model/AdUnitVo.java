/*
 * Holds the reward-ad loading settings as public fields, each with a plain getter and setter and
 * no checks or logic. Values are stored and returned exactly as set.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.TracksBean;
import java.io.Serializable;
import java.util.List;

/**
 * How the reward ads load: the ad units, the order that they are shown in, and the timing of loads and retries.
 */
public class AdUnitVo implements Serializable {

    /**
     * A fixed version id lets serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null unless set. Nothing here checks that the list is non-empty or that it matches
     * viewSortList.
     */
    public List<UnitAdMsg> adUnitList;
    /**
     * Entries are plain strings with no link to adUnitList enforced here.
     */
    public List<String> viewSortList;
    public int viewSortFlag;
    /**
     * A boxed Integer, unlike the other int settings, so null (never set) stays distinct from 0.
     * Callers must check for null before unboxing it.
     */
    public Integer admobPreload;
    /**
     * An int that defaults to 0 when unset; no unit or range is enforced here.
     */
    public int fuseTime;
    public int maxReqRetryFlag;
    /**
     * The two interval fields are long, while fuseTime and trainIntervalLimit are int. All default
     * to 0 when unset.
     */
    public long requestIntervalTime;
    public long trainIntervalTime;
    public int trainIntervalLimit;
    /**
     * Holds a TracksBean reference as given; it is not copied.
     */
    public TracksBean tracks;

    public List<UnitAdMsg> getAdUnitList() {
        return adUnitList;
    }

    public void setAdUnitList(List<UnitAdMsg> adUnitList) {
        this.adUnitList = adUnitList;
    }

    public List<String> getViewSortList() {
        return viewSortList;
    }

    public void setViewSortList(List<String> viewSortList) {
        this.viewSortList = viewSortList;
    }

    public int getViewSortFlag() {
        return viewSortFlag;
    }

    public void setViewSortFlag(int viewSortFlag) {
        this.viewSortFlag = viewSortFlag;
    }

    public Integer getAdmobPreload() {
        return admobPreload;
    }

    public void setAdmobPreload(Integer admobPreload) {
        this.admobPreload = admobPreload;
    }

    public int getFuseTime() {
        return fuseTime;
    }

    public void setFuseTime(int fuseTime) {
        this.fuseTime = fuseTime;
    }

    public int getMaxReqRetryFlag() {
        return maxReqRetryFlag;
    }

    public void setMaxReqRetryFlag(int maxReqRetryFlag) {
        this.maxReqRetryFlag = maxReqRetryFlag;
    }

    public long getRequestIntervalTime() {
        return requestIntervalTime;
    }

    public void setRequestIntervalTime(long requestIntervalTime) {
        this.requestIntervalTime = requestIntervalTime;
    }

    public long getTrainIntervalTime() {
        return trainIntervalTime;
    }

    public void setTrainIntervalTime(long trainIntervalTime) {
        this.trainIntervalTime = trainIntervalTime;
    }

    public int getTrainIntervalLimit() {
        return trainIntervalLimit;
    }

    public void setTrainIntervalLimit(int trainIntervalLimit) {
        this.trainIntervalLimit = trainIntervalLimit;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }

}

/*
 * Reads and writes the ad manager's stored values through two stores. Per-unit AdMob values are
 * longs kept in the app's own SpAdmobUtils, fetched anew by store() on each call. The revenue
 * lists and pop-up flags are static calls into SpData.
 */
package com.lib.admanager.utils;

import com.ixtarex.buenovela.utils.SpData;

/**
 * The ad manager's stored values: the last AdMob revenue of each ad unit (micros, 1000000 while
 * none is known, in the app's "admob.sp" store) and the pop-up and revenue-list values that
 * the app keeps in SpData.
 */
public class SpAdmobUtils {
    private static final SpAdmobUtils INSTANCE = new SpAdmobUtils();
    /**
     * The app-open revenue list has no SpData accessor of its own, so it is kept under this key in
     * SpData's string store.
     */
    private static final String KEY_APP_OPEN_REV = "app_open_rev";

    public static SpAdmobUtils getInstance() {
        return INSTANCE;
    }

    private static com.ixtarex.buenovela.utils.SpAdmobUtils store() {
        return com.ixtarex.buenovela.utils.SpAdmobUtils.getInstance();
    }

    /**
     * The key is the unit id alone, so the open, inter and reward puts all write the same entry;
     * one id used for two styles shares one value.
     */
    public void putAdmobOpenValue(String unitId, long value) {
        store().setLong(unitId, value);
    }

    public void putAdmobInterValue(String unitId, long value) {
        store().setLong(unitId, value);
    }

    public void putAdmobRewardValue(String unitId, long value) {
        store().setLong(unitId, value);
    }

    /**
     * The long is widened to double. The pool's score uses it unscaled for non-MAX units, only
     * times the unit's discount.
     */
    public double getAdmobInterValue(String unitId) {
        return store().getLongDefault(unitId);
    }

    public static String getInterRev() {
        return SpData.getInterRev();
    }

    public static void setInterRev(String rev) {
        SpData.setInterRev(rev);
    }

    public static String getRewardRev() {
        return SpData.getRewardRev();
    }

    public static void setRewardRev(String rev) {
        SpData.setRewardRev(rev);
    }

    public static String getAppOpenRev() {
        // Returns an empty string, not null, when nothing has been stored.
        return SpData.getString(KEY_APP_OPEN_REV, "");
    }

    public static void setAppOpenRev(String rev) {
        SpData.putString(KEY_APP_OPEN_REV, rev);
    }

    public static boolean getBrPopShow() {
        return SpData.getBrPopShow();
    }

    public static void setBrPopShow() {
        SpData.setBrPopShow();
    }

    public static int getBrPopValue() {
        return SpData.getBrPopValue();
    }

    public static void setBrPopValue(int value) {
        SpData.setBrPopValue(value);
    }

    public static boolean getAreaPopShow() {
        return SpData.getAreaPopShow();
    }

    public static void setAreaPopShow() {
        SpData.setAreaPopShow();
    }

    public static boolean getAreaPopShowUmp() {
        return SpData.getAreaPopShowUmp();
    }

    public static void setAreaPopShowUmp(boolean show) {
        SpData.setAreaPopShowUmp(show);
    }

    public static int getTCInterAdTimes() {
        return SpData.getTCInterAdTimes();
    }

    public static void setTCInterAdTimes(int times) {
        SpData.setTCInterAdTimes(times);
    }
}

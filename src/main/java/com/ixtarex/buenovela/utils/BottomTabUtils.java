/*
 * Keeps one shared list of the home screen's bottom-tab fragments and maps a tab position to that
 * fragment's tag name. The list starts empty, so createFragments must run before
 * getTagNameByPosition can return anything but an empty string.
 */
package com.ixtarex.buenovela.utils;

import app.util4.ListUtils;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.HomeShortFragment;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomTabUtils {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    public volatile static BottomTabUtils instance;
    public List<BaseFragment> fragments = new ArrayList<>();

    public static BottomTabUtils getInstance() {
        if (instance == null) {
            synchronized (BottomTabUtils.class) {
                if (instance == null) {
                    instance = new BottomTabUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Reads through the singleton; a position outside the list or a null entry yields an empty
     * string, so with six tabs built, both 6 and -1 give "".
     */
    public static String getTagNameByPosition(int pos) {
        if (ListUtils.isValidIndex(pos, BottomTabUtils.getInstance().getFragments())) {
            BaseFragment baseFragment = BottomTabUtils.getInstance().getFragments().get(pos);
            if (baseFragment != null) {
                return baseFragment.getTagName();
            }
        }
        return "";
    }

    /**
     * Clears and refills the same list object, so a list returned earlier sees the new fragments;
     * positions follow insertion order, 0 for the shelf through 5 for the mine tab.
     */
    public List<BaseFragment> createFragments() {
        fragments.clear();
        HomeShelfFragment shelfFragment = new HomeShelfFragment();
        fragments.add(shelfFragment);
        HomeStoreFragment libraryFragment = new HomeStoreFragment();
        fragments.add(libraryFragment);
        HomeShortFragment shortFragment = new HomeShortFragment();
        fragments.add(shortFragment);
        HomeRankFragment rankFragment = new HomeRankFragment();
        fragments.add(rankFragment);
        HomeVipStoreFragment vipStoreFragment = new HomeVipStoreFragment();
        fragments.add(vipStoreFragment);
        HomeMineFragment mineFragment = new HomeMineFragment();
        fragments.add(mineFragment);
        return fragments;
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }
}

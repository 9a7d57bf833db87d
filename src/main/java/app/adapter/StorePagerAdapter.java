/*
 * Turns a list of navigation items into the store's pager pages, one fragment per item whose page
 * type is NATIVE or WEB. The constructor copies the items into navList and calls buildFragments,
 * which fills fragments in step with navList, so the same index addresses a page, its fragment and
 * its title. On instantiation, a fragment the FragmentManager restores is kept only if its
 * channelId argument still matches the item at that index; otherwise it is swapped for the freshly
 * built one. Native pages also receive the shared scroll callback, both when built and when
 * restored.
 */
package app.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callback.FragmentCallback;
import app.util4.ListUtils;

import com.ixtarex.buenovela.model.NavItemInfo;
import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment;
import com.ixtarex.buenovela.ui.home.store.StoreWebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses androidx FragmentPagerAdapter behavior 1, under which only the current page's fragment is
 * resumed and neighbours stay started.
 */
public final class StorePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList navList = new ArrayList();
    public final FragmentCallback fragmentCallback;
    public final boolean isVipPage;
    public final FragmentManager fragmentManager;

    public StorePagerAdapter(
            @NonNull FragmentManager fragmentManager,
            List navItems,
            boolean isVipPage,
            FragmentCallback fragmentCallback) {
        super(fragmentManager, 1);
        this.fragmentCallback = fragmentCallback;
        this.isVipPage = isVipPage;
        this.fragmentManager = fragmentManager;
        this.navList.addAll(navItems);
        this.buildFragments();
    }

    /**
     * Rebuilds fragments from navList and drops unsupported items from navList as it goes.
     * Example: items [NATIVE, VIDEO, WEB] leave navList as [NATIVE, WEB] and produce two fragments
     * with channelPos 0 and 1, because the position put in each bundle is its index in the
     * filtered list.
     */
    public void buildFragments() {
        ArrayList list = this.fragments;
        list.clear();
        for (int i = 0; i < this.navList.size(); i++) {
            NavItemInfo navItemInfo = (NavItemInfo) this.navList.get(i);
            if (TextUtils.equals(navItemInfo.getPageType(), "NATIVE")) {
                StoreNativeFragment storeNativeFragment = new StoreNativeFragment();
                // The callback is a plain field, not part of the arguments, so instantiateItem
                // sets it again when the fragment is restored.
                storeNativeFragment.scrollCallback = this.fragmentCallback;
                Bundle nativeBundle = new Bundle();
                nativeBundle.putString("channelId", navItemInfo.getChannelId());
                nativeBundle.putString("layerId", navItemInfo.getLayerId());
                nativeBundle.putString("", navItemInfo.getLogExtStr());
                nativeBundle.putString("channelName", navItemInfo.getTitle());
                nativeBundle.putInt("channelPos", i);
                nativeBundle.putBoolean("isVipPage", this.isVipPage);
                nativeBundle.putInt("channelType", navItemInfo.getChannelType());
                nativeBundle.putInt("recommendType", navItemInfo.getRecommendType());
                storeNativeFragment.setArguments(nativeBundle);
                list.add(storeNativeFragment);
            } else if (TextUtils.equals(navItemInfo.getPageType(), "WEB")) {
                // Web pages receive a url argument and no isVipPage flag or scroll callback.
                StoreWebFragment webFragment = new StoreWebFragment();
                Bundle webBundle = new Bundle();
                webBundle.putString("url", navItemInfo.getUrl());
                webBundle.putString("layerId", navItemInfo.getLayerId());
                webBundle.putString("", navItemInfo.getLogExtStr());
                webBundle.putString("channelId", navItemInfo.getChannelId());
                webBundle.putString("channelName", navItemInfo.getTitle());
                webBundle.putInt("channelPos", i);
                webBundle.putInt("channelType", navItemInfo.getChannelType());
                webBundle.putInt("recommendType", navItemInfo.getRecommendType());
                webFragment.setArguments(webBundle);
                list.add(webFragment);
            } else {
                // Other page types get no fragment; their item leaves navList so both lists keep one index.
                this.navList.remove(i--);
            }
        }
    }

    /**
     * The page is detached by super first; the extra removal only applies to indexes past the end
     * of a list that has shrunk.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        super.destroyItem(viewGroup, i, obj);
        // Pages beyond the current list are removed from the fragment manager
        if (i >= this.fragments.size()) {
            this.fragmentManager.beginTransaction().remove((Fragment) obj).commitAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }

    /**
     * Returning POSITION_NONE (-2) makes the pager drop and re-instantiate every page on each
     * notifyDataSetChanged, so a rebuilt list is always reread.
     */
    @Override
    public int getItemPosition(@NonNull Object obj) {
        return -2;
    }

    /**
     * With an empty list this defers to PagerAdapter, whose default title is null.
     */
    @Override
    public CharSequence getPageTitle(int i) {
        if (this.navList == null || this.navList.size() == 0) {
            return super.getPageTitle(i);
        }
        return ((NavItemInfo) this.navList.get(i)).getTitle();
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Fragment fragment;
        Bundle arguments;
        // super returns the fragment already held by the FragmentManager under this position's
        // tag, or the one from getItem when none is held.
        Fragment restoredFragment = (Fragment) super.instantiateItem(viewGroup, i);
        if (restoredFragment != null) {
            if (restoredFragment.getArguments() != null) {
                arguments = restoredFragment.getArguments();
            } else {
                arguments = null;
            }
            String string = null;
            if (arguments != null) {
                string = arguments.getString("channelId");
            }
            ArrayList arrayList = navList;
            // A restored fragment for another channel is replaced with the current one
            if (ListUtils.isEmpty(arrayList) || arrayList.get(i) == null || !TextUtils.equals(string, ((NavItemInfo) arrayList.get(i)).getChannelId())) {
                // The old fragment's tag is reused, so FragmentPagerAdapter finds the replacement
                // under the same name next time.
                String tag = restoredFragment.getTag();
                fragment = getItem(i);
                this.fragmentManager.beginTransaction().remove(restoredFragment)
                        .add(viewGroup.getId(), fragment, tag).attach(fragment).commit();
            } else {
                fragment = restoredFragment;
                if (restoredFragment instanceof StoreNativeFragment) {
                    ((StoreNativeFragment) restoredFragment).scrollCallback = fragmentCallback;
                    fragment = restoredFragment;
                }
            }
        } else {
            fragment = restoredFragment;
        }
        return fragment;
    }

    /**
     * Returns the index of the first item with a matching channel id, or 0 when the list is empty
     * or nothing matches. Example: ids [a, b, c] and "c" give 2; "z" gives 0.
     */
    public int findChannelIndex(String str) {
        if (!ListUtils.isEmpty(this.navList)) {
            for (int i = 0; i < this.navList.size(); i++) {
                if (TextUtils.equals(((NavItemInfo) this.navList.get(i)).getChannelId(), str)) {
                    return i;
                }
            }
        }
        return 0;
    }
}

/*
 * Supplies a pager with one fragment per store channel, built from NavItemInfo entries whose
 * channel data travels in each fragment's arguments. The constructor and appendItems add nav items
 * and call createFragments, which rebuilds the whole fragment list, and clear empties both lists.
 * Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the pager
 * destroy and re-instantiate its pages. instantiateItem keeps a fragment only if its channelId
 * matches the nav item at that position. destroyItem removes fragments for positions past the new
 * count.
 */
package com.ixtarex.buenovela.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.listener.StoreStatusChangedListener;
import com.ixtarex.buenovela.model.NavItemInfo;
import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment;
import com.ixtarex.buenovela.ui.home.store.StoreWebFragment;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One pager page per channel. createFragments drops nav items of page types other than NATIVE and
 * WEB, which produce no fragment, so fragments and navItems stay index-aligned.
 */
public class StorePageAdapter extends FragmentStatePagerAdapter {
    public boolean isVipPage;
    public StoreStatusChangedListener statusListener;

    public FragmentManager fragmentManager;

    public List<NavItemInfo> navItems = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();

    /**
     * behavior goes straight to FragmentStatePagerAdapter. channelNames are copied into navItems,
     * which may then shrink when createFragments drops other page types.
     */
    public StorePageAdapter(@NonNull FragmentManager fm, int behavior, List<NavItemInfo> channelNames,
                            boolean isVipPage, StoreStatusChangedListener listener) {
        super(fm, behavior);
        statusListener = listener;
        this.isVipPage = isVipPage;
        fragmentManager = fm;
        navItems.addAll(channelNames);
        createFragments();
    }

    /**
     * Fragments for channels already shown are rebuilt too, since createFragments clears the list.
     * instantiateItem then keeps a page's existing fragment when its channelId still matches.
     */
    public void appendItems(List<NavItemInfo> channelNames) {
        navItems.addAll(channelNames);
        createFragments();
        notifyDataSetChanged();
    }

    /**
     * Returns the first matching index, or 0 when nothing matches or the list is empty, so a
     * missing channel looks the same as the first one. TextUtils.equals also counts two null ids
     * as equal.
     */
    public int indexOfChannel(String channelId) {
        int pos = 0;
        if (!ListUtils.isEmpty(navItems)) {
            for (int i = 0; i < navItems.size(); i++) {
                if (TextUtils.equals(navItems.get(i).getChannelId(), channelId)) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Pages at or beyond the new count have no entry left, so their fragment is removed from
        // the manager as well. After clear(), every destroyed page hits this branch.
        if (position >= getCount()
                ) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (navItems == null || navItems.size() == 0) {
            return super.getPageTitle(position);
        }
        return navItems.get(position).getTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so appendItems and clear take effect on pages already
        // shown.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment it kept or restored from saved state. That fragment
        // may belong to a different channel than the one navItems now holds at this position.
        Fragment mCurFragment = (Fragment) super.instantiateItem(container, position);
        if (mCurFragment != null) {
            String channelId = null;
            if (mCurFragment.getArguments() != null) {
                channelId = mCurFragment.getArguments().getString("channelId");
            }
            if (!ListUtils.isEmpty(navItems) && navItems.get(position) != null) {
                if (TextUtils.equals(channelId, navItems.get(position).getChannelId())) {
                    // The status listener is not in the arguments, so it is set again on a native
                    // fragment that is kept.
                    if (mCurFragment instanceof StoreNativeFragment) {
                        ((StoreNativeFragment) mCurFragment).setStatusListener(statusListener);
                    }
                    return mCurFragment;
                }
            }
            // 通道替换时，下方逻辑替换当前位置的 channel
            String tag = mCurFragment.getTag();
            // The new fragment reuses the old tag. This commit tolerates state loss, like the one
            // in destroyItem.
            FragmentTransaction mCurTransaction = fragmentManager.beginTransaction();
            mCurTransaction.remove(mCurFragment);
            // getItem returns the fragment createFragments built for this position.
            mCurFragment = (Fragment) getItem(position);
            mCurTransaction.add(container.getId(), mCurFragment, tag);
            mCurTransaction.attach(mCurFragment);
            mCurTransaction.commitAllowingStateLoss();
        }
        return mCurFragment;
    }

    public void clear() {
        fragments.clear();
        navItems.clear();
        notifyDataSetChanged();
    }

    /**
     * channelPos is the index in navItems, the same as in fragments. WEB fragments get neither the
     * status listener nor isVipPage.
     */
    public final void createFragments() {
        // Only fragments are cleared. navItems keeps earlier entries, so each call rebuilds a
        // fragment for every remaining item.
        fragments.clear();
        for (int i = 0; i < navItems.size(); i++) {
            NavItemInfo channelInfo = navItems.get(i);
            if (TextUtils.equals(channelInfo.getPageType(), "NATIVE")) {
                StoreNativeFragment fragment = new StoreNativeFragment();
                fragment.setStatusListener(statusListener);
                Bundle bundle = new Bundle();
                bundle.putString("channelId", channelInfo.getChannelId());
                bundle.putString("layerId", channelInfo.getLayerId());
                bundle.putString("logExt", channelInfo.getLogExtStr());
                bundle.putString("channelName", channelInfo.getTitle());
                bundle.putInt("channelPos", i);
                bundle.putBoolean("isVipPage", isVipPage);
                bundle.putInt("channelType", channelInfo.getChannelType());
                bundle.putInt("recommendType", channelInfo.getRecommendType());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else if (TextUtils.equals(channelInfo.getPageType(), "WEB")) {
                Fragment fragment = new StoreWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", channelInfo.getUrl());
                bundle.putString("layerId", channelInfo.getLayerId());
                bundle.putString("logExt", channelInfo.getLogExtStr());
                bundle.putString("channelId", channelInfo.getChannelId());
                bundle.putString("channelName", channelInfo.getTitle());
                bundle.putInt("channelPos", i);
                bundle.putInt("channelType", channelInfo.getChannelType());
                bundle.putInt("recommendType", channelInfo.getRecommendType());
                fragment.setArguments(bundle);
                ((List) fragments).add(fragment);
            } else {
                // Stepping i back makes the loop visit the item that shifted into slot i. For page
                // types [NATIVE, other, WEB], the middle item is removed and the WEB fragment gets
                // channelPos 1.
                navItems.remove(i--);
            }
        }
    }

    public int getChannelType2(int position) {
        if (ListUtils.isEmpty(navItems) || position >= navItems.size()) {
            // An empty list or a position past the end gives 0.
            return 0;
        }
        return navItems.get(position).getChannelType();
    }
}

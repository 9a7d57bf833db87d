/*
 * Pager adapter over a caller-owned list of BaseFragment objects and optional titles. Removing a
 * fragment from the list and calling notifyDataSetChanged actually drops it: getItemPosition
 * reports POSITION_NONE for it, and destroyItem then removes it from the FragmentManager.
 */
package com.ixtarex.buenovela.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util4.ListUtils;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;
    public List<String> titles;

    public FragmentManager fragmentManager;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, int behavior, List<String> titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
        fragmentManager = fm;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Drop fragments that are no longer in the list
        if (!fragments.contains(object)) {
            // commitNowAllowingStateLoss removes the fragment synchronously and does not throw if
            // state was already saved.
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int viewId) {
        return fragments.get(viewId);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment) {
            if (fragments.contains(object)) {
                // A kept fragment reports its current index. For example, one that moves from 2 to
                // 1 after an earlier removal is repositioned rather than recreated.
                int tempIndex = fragments.indexOf(object);
                return tempIndex;
            } else {
                return POSITION_NONE;
            }
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (!ListUtils.isEmpty(titles)) {
            // When titles is non-empty it must be at least as long as fragments, or get throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}

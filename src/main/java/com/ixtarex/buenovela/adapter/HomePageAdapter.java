/*
 * Serves a caller-supplied list of fragments as pages of a fragment state pager. It also lets the
 * host ask whether the page at position 0 or 2 wants a refresh. The list is kept by reference, so
 * the pager sees the caller's later changes once it is notified.
 */
package com.ixtarex.buenovela.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtarex.buenovela.base.BaseFragment;
import app.util4.ListUtils;

import java.util.List;

public class HomePageAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> fragments;

    public HomePageAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    /**
     * Only positions 0 and 2 consult their fragment; any other position, or an empty list, yields
     * false. Asking about position 2 needs at least three fragments in the list.
     */
    public boolean shouldRefreshTab(int position){
        boolean result = false;
        if(!ListUtils.isEmpty(fragments)) {
            if(position == 0){
                result = fragments.get(0).shouldRefresh();
            }else if(position == 2){
                result = fragments.get(2).shouldRefresh();
            }
        }
        return result;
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
}

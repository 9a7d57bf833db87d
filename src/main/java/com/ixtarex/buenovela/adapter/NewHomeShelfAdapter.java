/*
 * Serves a caller-supplied list of fragments as shelf pages of a fragment state pager, one page
 * per fragment in list order. The list is kept by reference, so outside changes show after the
 * pager is notified.
 */
package com.ixtarex.buenovela.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtarex.buenovela.base.BaseFragment;

import java.util.List;

public class NewHomeShelfAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> fragments;

    public NewHomeShelfAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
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

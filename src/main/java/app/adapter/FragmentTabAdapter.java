/*
 * Supplies a fixed list of fragments to a ViewPager, one page per entry, returned by position.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments;

    public FragmentTabAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        // Behavior 1 lets only the current page's fragment reach the resumed state; off-screen
        // pages stop at started.
        super(fm, 1);
        // The list is held by reference, so getCount and getItem reflect later changes to it.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}

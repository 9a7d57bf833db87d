/*
 * Serves the home pages from a list of fragments held by reference, reading both the page count
 * and each page straight from that list.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class HomeFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final ArrayList fragments;

    public HomeFragmentPagerAdapter(@NonNull FragmentManager fm, ArrayList fragments) {
        // The 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page
        // on screen is moved to the resumed state.
        super(fm, 1);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}

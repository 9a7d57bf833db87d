/*
 * Serves a ViewPager with fragments taken in order from the fragments list, which must be assigned
 * before the pager asks for the count.
 */
package qa;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class FansPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList fragments;

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * mode is passed straight to FragmentStatePagerAdapter as its behavior setting.
     */
    public FansPagerAdapter(FragmentManager fm, int mode) {
        super(fm, mode);
    }
}

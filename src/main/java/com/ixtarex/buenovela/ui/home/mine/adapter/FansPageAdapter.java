/*
 * Supplies the two pages of a ViewPager, each a FollowFragment told which list to show through a
 * "type" argument. Both fragments are created once in the constructor and kept in a list. getItem
 * returns those same instances by position, and getCount is the list size, which is two after
 * construction.
 */
package com.ixtarex.buenovela.ui.home.mine.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;

import java.util.ArrayList;
import java.util.List;

public class FansPageAdapter extends FragmentStatePagerAdapter {
    public Context context;
    /**
     * The list is initialised at declaration, so it already exists when the constructor calls
     * initFragments.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public FansPageAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        // behavior is passed straight to FragmentStatePagerAdapter, which controls how the
        // fragment lifecycle follows the visible page.
        super(fm, behavior);
        this.context = context;
        initFragments();
    }

    public final void initFragments() {
        FollowFragment fragment1 = new FollowFragment();
        Bundle args1 = new Bundle();
        // Page 0 carries type 1 and page 1 carries type 2. The order of adds fixes which page
        // shows which type.
        args1.putInt("type", 1);
        fragment1.setArguments(args1);
        fragments.add(fragment1);

        FollowFragment fragment2 = new FollowFragment();
        Bundle args2 = new Bundle();
        args2.putInt("type", 2);
        fragment2.setArguments(args2);
        fragments.add(fragment2);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The stored instance is returned rather than a new one, so the arguments set in
        // initFragments are still attached.
        return fragments.get(position);
    }
}

/*
 * Turns a list of rank genres into ViewPager2 pages, creating one rank fragment per genre together
 * with its index. The genres are copied at construction, so later edits to the caller's list do
 * not reach the pager.
 */
package com.ixtarex.buenovela.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeRankAdapter extends FragmentStateAdapter {

    public List<RankGenresModel> rankGenres;

    public HomeRankAdapter(HomeRankFragment fragment, List<RankGenresModel> rankItems) {
        super(fragment);
        rankGenres = new ArrayList<>();
        rankGenres.addAll(rankItems);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return RankNativeFragment.newInstance(rankGenres.get(position), position);
    }

    @Override
    public int getItemCount() {
        return rankGenres.size();
    }

    /**
     * Empties the copied list and notifies the pager, so it drops all of its pages.
     */
    public void clearItems() {
        rankGenres.clear();
        notifyDataSetChanged();
    }
}

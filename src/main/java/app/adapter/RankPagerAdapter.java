package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;

import java.util.ArrayList;

/**
 * Creates one RankNativeFragment per genre through newInstance. Each one gets the genre and its
 * index, plus the fixed arguments 1 and 0. `genres` must be set before the pager asks for its item
 * count.
 */
public final class RankPagerAdapter extends FragmentStateAdapter {
    public ArrayList genres;


    public RankPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return  RankNativeFragment.newInstance((RankGenresModel) genres.get(position), position, 1, 0);
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }
}

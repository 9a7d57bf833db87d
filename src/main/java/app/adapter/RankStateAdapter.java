/*
 * Supplies one RankNativeFragment per genre to a ViewPager2, passing each fragment its genre, its
 * page index, a fixed 2 and genresType. The genres and genresType fields are assigned from outside
 * and must be set before the pager asks for a page or a count.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;

import java.util.ArrayList;

public final class RankStateAdapter extends FragmentStateAdapter {

    public ArrayList genres;
    public int genresType;

    public RankStateAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        RankGenresModel genre = (RankGenresModel) genres.get(position);
        // genresType is read when a page is created, so pages that already exist keep the value
        // they were built with.
        return RankNativeFragment.newInstance(genre, position, 2, genresType);
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }
}

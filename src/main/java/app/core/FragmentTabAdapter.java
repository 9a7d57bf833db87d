/*
 * Serves a ViewPager its pages from a list of fragments and optional titles, and the owner must
 * set all three public fields before the pager asks for pages. For a fragment no longer in the
 * list, getItemPosition returns -2, PagerAdapter's POSITION_NONE. After notifyDataSetChanged the
 * pager then destroys that page, and destroyItem removes its fragment from the FragmentManager.
 */
package app.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtarex.buenovela.base.BaseFragment;

import java.util.List;

import app.util4.ListUtils;

public final class FragmentTabAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;
    public List<String> titles;
    public FragmentManager fragmentManager;

    public FragmentTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // A position at or past the end of the list means the page was dropped. Removing its
        // fragment stops the pager from reattaching a stale one, and allowing state loss keeps the
        // commit from throwing after the activity has saved its state.
        if (position >= fragments.size()) {
            FragmentManager manager = fragmentManager;
            manager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment && fragments.contains(object))
            return fragments.indexOf(object);
        return -2;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        List<String> titleList = titles;
        // A non-empty titles list needs an entry for every page index, or get throws.
        if (!ListUtils.isEmpty(titleList)) return titleList.get(position);
        return super.getPageTitle(position);
    }

}

/*
 * Delete handler for the shelf manager bottom bar on MainActivity. It finds the fragment on the
 * current pager page. For a HomeShelfFragment it deletes the checked books; for a
 * NewHomeShelfFragment on its first inner page, it leaves edit mode.
 */
package app.home;

import android.view.View;

import com.ixtarex.buenovela.adapter.ShelfAdapter;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.ActivityMainBinding;
import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBinding;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ixtarex.buenovela.view.ShelfManagerBottomView;

import java.util.ArrayList;

import app.network.ThreadPools;
import app.viewmodel.BookDeleteTask3;

public final class ShelfManagerClickListener implements ShelfManagerBottomView.OnDeleteClickListener {
    public final MainActivity activity;

    public ShelfManagerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = MainActivity.DEFAULT_VALUE;
        // Nothing happens unless the bottom bar is visible and both the pager adapter and the view
        // pager exist, so a click after the bar hides is ignored.
        if (((ActivityMainBinding) this.activity.binding).shelfManagerBottomView.getVisibility() != View.VISIBLE || this.activity.pagerAdapter == null || this.activity.viewPager == null) {
            return;
        }
        // instantiateItem at the current index returns the fragment for that page, and any result
        // that is not a BaseFragment ends the click.
        Object fragInstance = this.activity.pagerAdapter.instantiateItem(this.activity.viewPager, this.activity.viewPager.getCurrentItem());
        if (!(fragInstance instanceof BaseFragment)) {
            return;
        }
        BaseFragment fragment = (BaseFragment)fragInstance;
        if (fragment instanceof HomeShelfFragment){
            HomeShelfFragment shelfFragment = (HomeShelfFragment) fragment;
            ShelfAdapter shelfAdapter = shelfFragment.shelfAdapter;
            if (shelfAdapter != null) {
                // The checked books are read before the selection is cleared below.
                ArrayList lists = shelfAdapter.getCheckedBooks();
                // The view model empties its recommended ids and deletes on a worker thread; the
                // selection is cleared at once, without waiting for the task to finish.
                shelfFragment.viewModel.deleteBooksAndSync(lists);
                if (shelfFragment.shelfAdapter != null) {
                    shelfFragment.shelfAdapter.clearSelection();
                }
            }
        }else if (fragment instanceof NewHomeShelfFragment){

            NewHomeShelfFragment mFragment = (NewHomeShelfFragment) fragment;
            // Only inner page 0 exits edit mode. On any other inner page the click does nothing,
            // and this branch never deletes.
            if (((FragmentNewHomeShelfBinding)mFragment.binding).vpNewHomeShelf.getCurrentItem() == 0){
                mFragment.shelfFragment.exitEditMode();
            }
        }
    }
}

package qa;

import com.ixtarex.buenovela.ui.home.mine.view.FansItemView;

/** The listener a fans list holder sets on its row, told the row's position on a click. */
public final class FansItemClickListener implements FansItemView.OnItemClickListener {
    public final FansAdapter.FansViewHolder holder;

    public FansItemClickListener(FansAdapter.FansViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        // Nothing in the app shows what a row click does here (FollowFragment.FansCallback has no members).
    }
}

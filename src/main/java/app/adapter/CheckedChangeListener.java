/*
 * Keeps a recent-read row's checked flag in step with its checkbox and refreshes the screen's
 * selection display. On each toggle it writes the new state onto the row's record, asks the
 * activity's adapter for all checked records, and picks the title text and bottom-bar count from
 * that total.
 */
package app.adapter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.ReadRecordsModel;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;
import com.ixtarex.buenovela.databinding.ActivityRecentReadBinding;
import com.ixtarex.buenovela.view.shelf.BookListItemView;

import java.util.ArrayList;

import app.util4.ListUtils;

public final class CheckedChangeListener implements BookListItemView.ItemCheckListener {
    public final RecentReadAdapter.ViewHolder holder;

    public CheckedChangeListener(RecentReadAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemChecked(boolean isChecked) {
        // The holder gets its record only when a non-null record is bound, so a toggle on an
        // unbound row skips the write.
        if (holder.bean != null) {
            holder.bean.shelfIsChecked = isChecked;
        }
        if (holder.adapter.listenerHolder != null) {
            RecentReadActivity activity = holder.adapter.listenerHolder.activity;
            // This is null when the adapter holds no records, and otherwise a fresh list in
            // adapter order.
            ArrayList<ReadRecordsModel.RecordsBean> mCheckedList = activity.adapter.getCheckedItems();
            if (!ListUtils.isEmpty(mCheckedList)) {
                // Exactly one checked record uses the singular string, and any larger count uses
                // the plural one. For example, three checked records format book_args_selected
                // with 3 and set the bottom count to 3.
                if (mCheckedList.size() == 1) {
                    ((ActivityRecentReadBinding) activity.binding).reViewed.setCenterText(String.format(activity.getString(R.string.book_arg_selected),
                            mCheckedList.size()));
                } else {
                    ((ActivityRecentReadBinding) activity.binding).reViewed.setCenterText(String.format(activity.getString(R.string.book_args_selected),
                            mCheckedList.size()));
                }
                ((ActivityRecentReadBinding) activity.binding).shelfManagerBottomView.setSelectNumb(mCheckedList.size());
            } else {
                // With nothing checked, editMode 2 shows a count of zero using the singular
                // format. Any other mode shows a prompt and leaves the bottom count unchanged.
                if (activity.adapter.editMode == 2) {
                    ((ActivityRecentReadBinding) activity.binding).reViewed.setCenterText(String.format(activity.getString(R.string.book_arg_selected), 0));
                    ((ActivityRecentReadBinding) activity.binding).shelfManagerBottomView.setSelectNumb(0);
                } else {
                    ((ActivityRecentReadBinding) activity.binding).reViewed.setCenterText(activity.getResources().getString(R.string.str_please_choose_books));
                }
            }
        }
    }
}

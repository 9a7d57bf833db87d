package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.shelf.BookListItemView;

import app.analytics.BigDataReporter;
import app.util4.Navigator;

public final class RecordItemClickListener implements BookListItemView.ItemClickListener {
    public final RecentReadAdapter.ViewHolder holder;

    public RecordItemClickListener(RecentReadAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick() {
        // A visible checkbox means selection mode is active. Tapping the row then toggles its
        // check instead of opening the book.
        if (this.holder.view.binding.checkbox.getVisibility() == View.VISIBLE) {
            this.holder.view.setSelected(!this.holder.view.binding.checkbox.isChecked());
        } else if (this.holder.bean != null) {
            // The click is logged with the position stored at bind time before the book opens.
            BigDataReporter.getInstance().logExposure("ysj", "2", "ysj", "CloudShelf", "0",
                    holder.bean.bookId, holder.bean.bookName,
                    String.valueOf(holder.position), holder.bean.bookId, holder.bean.bookName, String.valueOf(holder.position),
                    "BOOK", TimeUtils.nowTimestamp(), "", holder.bean.bookId);
            Navigator.openBook(this.holder.adapter.context, this.holder.bean.bookId);
        }
    }
}

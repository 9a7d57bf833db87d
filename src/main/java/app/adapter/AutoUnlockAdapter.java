/*
 * Shows a RecyclerView list of books. Each row is a BookAutoUnlockItemView showing the book's
 * name, pen name and cover, plus a switch whose checked state comes from
 * DBUtils.getBookInstance().isAutoPayByBookId for that book. The owner must assign activity and
 * items before the list is laid out, because onCreateViewHolder builds rows from activity and
 * getItemCount reads items directly.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.wallet.UnlockMangerActivity;
import com.ixtarex.buenovela.view.wallet.BookAutoUnlockItemView;

import java.util.ArrayList;

import app.util4.ImageLoader2;

public final class AutoUnlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public UnlockMangerActivity activity;
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the position itself, so every row has its own view type. A holder recycled from
        // one position is offered back only to that same position.
        return i;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BookHolder holder = (BookHolder)viewHolder;
        Book book = (Book)items.get(i);
        BookAutoUnlockItemView itemView = holder.mBookItemView;
        if(book == null)
        {
            itemView.getClass();
        } else
        {
            itemView.book = book;
            itemView.binding.bookName.setText(book.getBookName());
            itemView.binding.author.setText(book.getPseudonym());
            ImageLoader2.getLoader(itemView.getContext()).loadLargeImage(itemView.binding.bookImage, book.getCover());
            // The switch state is read from the database on every bind, so a rebound row shows
            // whatever flag is stored at that moment.
            boolean isAutoUnlocking = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
            itemView.binding.switchAutoLock.setChecked(isAutoUnlocking);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BookAutoUnlockItemView bookItemView = new BookAutoUnlockItemView(activity);
        BookHolder holder = new BookHolder(bookItemView);
        holder.mBookItemView = bookItemView;
        return holder;
    }

    public static final class BookHolder extends RecyclerView.ViewHolder {

        public BookAutoUnlockItemView mBookItemView;

        public BookHolder(View itemView) {
            super(itemView);
        }

    }
}

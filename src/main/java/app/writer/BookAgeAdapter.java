/*
 * Binds a list of age label strings to BookAgeView rows and marks the row at selectedPosition as
 * selected. Each bind also replaces the row's listener with a new BookAgeListenerAdapter holding
 * that row's holder.
 */
package app.writer;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.ui.writer.view.AgeLayoutHolder;
import com.ixtarex.buenovela.ui.writer.view.BookAgeView;

import java.util.ArrayList;

public final class BookAgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList dataList;
    public String selectKey;
    public AgeLayoutHolder bookAgeSelector;
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        // dataList must be assigned before the RecyclerView asks for the count.
        return dataList.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookAgeViewHolder ageHolder = (BookAgeViewHolder) holder;
        String item = (String) dataList.get(position);
        // A null entry skips the whole bind, including the selection state and the listener.
        if (item != null) {
            BookAgeView bookAgeView = ageHolder.bookAgeView;
            // An empty string keeps the view's previous label, text and fontIndex, but its
            // selection state and listener are still reset below.
            if (!TextUtils.isEmpty(item)) {
                bookAgeView.label = item;
                bookAgeView.setText(item);
                bookAgeView.fontIndex = position;
            }

            // Only the row whose index equals selectedPosition is marked, and every other row is
            // explicitly unmarked; a value of -1 leaves no row selected.
            if (selectedPosition == position) {
                bookAgeView.setSelectItem(true);
            } else {
                bookAgeView.setSelectItem(false);
            }

            bookAgeView.setOnBookAgeViewListener(new BookAgeListenerAdapter(ageHolder));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookAgeViewHolder(new BookAgeView(parent.getContext()));
    }

    public final class BookAgeViewHolder extends RecyclerView.ViewHolder {

        public final BookAgeView bookAgeView;

        public BookAgeViewHolder(BookAgeView itemView) {
            super(itemView);
            this.bookAgeView = itemView;
        }

    }

}

/*
 * Lists bookmarks, each shown as a BookMarkItemView whose delete and item clicks are forwarded to
 * the adapter's listener. bookMarks has no initializer here and must be assigned before the
 * adapter is attached, since getItemCount calls size() on it. Binding only records the row's
 * position in the holder. The delete callback later reports that stored position.
 */
package com.ixtarex.buenovela.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.view.reader.BookMarkItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Two row kinds: type 0 is a title row inflated from a layout, and type 1 is a BookMarkItemView,
 * the kind getItemViewType gives each entry of bookMarks.
 */
public class BookMarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null before RecyclerView queries the adapter, because getItemCount dereferences
     * it.
     */
    public List<BookMark> bookMarks;
    public OnMarkItemListener listener;

    @Override
    public int getItemCount() {
        return bookMarks.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding only stores the position for the delete callback and does not push bookmark data
        // into the item view.
        if (holder instanceof  BookMarkViewHolder) {
            ((BookMarkViewHolder) holder).position = position;
        }else if (holder instanceof TitleViewHolder) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_book_mark_item_title,parent,false);
                return new TitleViewHolder(view);
            case 1:
                BookMarkItemView itemView = new BookMarkItemView(parent.getContext());
                return new BookMarkViewHolder(itemView);
        }
        // Any view type other than 0 or 1 reaches this null return.
        return null;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.bookMark_title);
        }
    }

    public class BookMarkViewHolder extends RecyclerView.ViewHolder {

        public BookMarkItemView itemView;
        public int position;

        public BookMarkViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (BookMarkItemView)itemView;
            bindListeners();
        }

        public final void bindListeners() {
            itemView.setOnDeleteItemListener(new BookMarkItemView.OnDeleteItemListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Reports the position stored at the last bind, and reads the listener when
                    // the click happens.
                    if (getOuterAdapter().listener != null) {
                        getOuterAdapter().listener.onDelete(position);
                    }
                    // The tracking call runs after the listener and still runs when no listener is
                    // set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemView.setOnItemListener(new BookMarkItemView.OnItemListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // This is the same adapter field that the delete handler reaches through
                    // getOuterAdapter.
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        final BookMarkAdapter getOuterAdapter() {
            return BookMarkAdapter.this;
        }

    }

    public interface OnMarkItemListener {
        void onDelete(int pos);

        void onClick(View view);
    }

}

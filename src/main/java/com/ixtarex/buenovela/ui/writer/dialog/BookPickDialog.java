/*
 * Shows a full-screen-width popup list of books and reports the tapped one back. initView finds
 * the RecyclerView, initData attaches a ListAdapter to it, and initListener hooks dismissal, so
 * initView must run before initData. setBooks copies the books into the adapter. selectedIndex is
 * passed to every CalendarBookView bind along with the row position. A tap stores the new index,
 * calls onItemSelected with the book's id and name, and then dismisses. Every dismissal resets the
 * host window alpha to 1 and calls the listener's dismiss.
 */
package com.ixtarex.buenovela.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BasePopupWindow;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.ui.writer.view.CalendarBookView;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookPickDialog extends BasePopupWindow {
    public Activity activity;
    /**
     * Holds a copy of the last non-empty list given to setBooks; the adapter copies it again into
     * its own list.
     */
    public List<SimpleBook> books;
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    /**
     * Shared by all rows. setSelectedIndex does not refresh the list, so a change shows only on
     * the next bind.
     */
    public int selectedIndex = 0;
    public onItemClickListener itemClickListener;

    public interface onItemClickListener {
        void onItemSelected(View view, String bookId, String bookName, int position);

        void dismiss();
    }

    public BookPickDialog(final Activity context) {
        super(context);
        this.activity = context;
        books = new ArrayList<>();

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater, no content view is set and the width is left unchanged.
        if (inflater == null)
            return;

        View mMenuView = inflater.inflate(R.layout.dialog_pick_book, null);
        setContentView(mMenuView);
        setWidth(ScreenUtils.getWidthReturnInt());
    }

    @Override
    public void initData(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ListAdapter();
        // recyclerView is assigned in initView, so it must already have run.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<SimpleBook> items = null;

        public ListAdapter() {
            items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            if (ListUtils.isEmpty(items)) {
                return 0;
            } else {
                return items.size();
            }
        }

        public void setItems(List<SimpleBook> itemList) {
            // A null or empty list is ignored and the previous rows stay. items is filled by
            // copying, so later changes to the caller's list do not show.
            if (!ListUtils.isEmpty(itemList)) {
                items.clear();
                items.addAll(itemList);
                notifyDataSetChanged();
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public CalendarBookView bookView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                bookView = (CalendarBookView) itemView;
                // getLayoutParams() must be non-null here. The row is then stretched to the list's
                // full width.
                bookView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            public void bindBook(SimpleBook simpleBook, int itemPosition) {
                if (simpleBook != null) {
                    bookView.bindBook(simpleBook, selectedIndex, itemPosition);
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // position is captured as a final value by the click listener below, so a tap uses the
            // position from bind time.
            final SimpleBook book = items.get(position);
            ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
            itemViewHolder.bindBook(book, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The selection changes only while a listener is set. The whole list is
                        // rebound so that both the old and the new selected rows redraw.
                        selectedIndex = position;
                        ListAdapter.this.notifyDataSetChanged();
                        String bookId = "";
                        String bookName = "";
                        // The id and name stay empty strings if position has gone past the end of
                        // items.
                        if (!ListUtils.isEmpty(items) && position < items.size()) {
                            bookId = items.get(position).bookId;
                            bookName = items.get(position).bookName;
                        }
                        // Example: a book with an empty bookName reports the untitled-book string;
                        // otherwise the name read from items at this position is reported.
                        String name = book.bookName;
                        if (StringUtil.isEmpty(name)) {
                            name = activity.getString(R.string.str_writer_book_un_name);
                        } else {
                            name = bookName;
                        }
                        itemClickListener.onItemSelected(v, bookId, name, position);
                        // Dismissing here also runs the dismiss listener set in initListener.
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(new CalendarBookView(parent.getContext()));
        }
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        // Transparent background, applied here and again after each showAsDropDown.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListener(View view) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The host window is restored to full opacity on every dismissal, not only after a
                // selection.
                setWindowAlpha(1.0f);
                if (itemClickListener != null) {
                    itemClickListener.dismiss();
                }
            }
        });
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        super.showAsDropDown(parent, xoff, yoff);
        // After showing, the background is made transparent again and the activity window alpha is
        // set to 1.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(1.0f);
    }

    /**
     * Null or empty input is ignored. adapter is created in initData, so call this only after that
     * has run.
     */
    public void setBooks(List<SimpleBook> books) {
        if (ListUtils.isEmpty(books)) {
            return;
        }
        this.books.clear();
        this.books.addAll(books);
        this.adapter.setItems(this.books);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Changes the alpha of the whole host activity window, not the popup's; 1.0f is fully opaque.
     */
    public void setWindowAlpha(float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        activity.getWindow().setAttributes(lp);
    }
}

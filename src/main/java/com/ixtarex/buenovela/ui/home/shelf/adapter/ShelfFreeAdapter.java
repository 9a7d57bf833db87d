/*
 * Shows the free-book shelf as one optional tip row at position 0 (view type 1, ShelfFreeTopView)
 * followed by book rows (view type 2, ShelfFreeBookView). updateBooks copies the given list and
 * records bookCount, which the holders use to mark the last book row. Tapping the tip notifies the
 * registered listener, removes the first item, turns showTopTips off and redraws the list. items,
 * showTopTips and bookCount are shared between the adapter and its inner holders, which read and
 * change them directly.
 */
package com.ixtarex.buenovela.ui.home.shelf.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.ShelfBookInfoModel;
import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeBookView;
import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeTopView;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ShelfFreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AdapterFreeBookTipsViewListener tipsListener;

    //列表数据
    public List<ShelfBookInfoModel> items = null;
    public BaseActivity activity;

    /**
     * While true, position 0 is rendered as the tip row whatever its content; it is cleared only
     * when the tip is tapped.
     */
    public boolean showTopTips = true;

    /**
     * The size of items after the last change. For example, with 21 items the book at position 20
     * is flagged as last.
     */
    public int bookCount = 0;

    public ShelfFreeAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    public void setTipsListener(AdapterFreeBookTipsViewListener l) {
        tipsListener = l;
    }

    public void updateBooks(List<ShelfBookInfoModel> newlist) {
        // A null or empty list returns early, leaving the current rows and bookCount as they were.
        if (newlist == null) {
            return;
        }

        if (newlist.size() == 0) {
            return;
        }

        items.clear();

        if (!ListUtils.isEmpty(newlist)) {
            items.addAll(newlist);
            bookCount = items.size();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is used only for position 0 while tips are shown, and every other position is a
        // book row.
        if (position == 0 && showTopTips) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again here so the cast to the holder matches the view that
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == 1) {
            BookViewHolder viewHolder = (BookViewHolder) holder;
            viewHolder.bindTop(items.get(position));
        } else if (getItemViewType(position) == 2) {
            BookViewHolder viewHolder = (BookViewHolder) holder;
            viewHolder.bindBook(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BookViewHolder(new ShelfFreeTopView(parent.getContext()));
        } else if (viewType == 2) {
            return new BookViewHolder(new ShelfFreeBookView(parent.getContext()));
        }
        // Any other view type falls back to a book row.
        return new BookViewHolder(new ShelfFreeBookView(parent.getContext()));
    }


    public class BookViewHolder extends RecyclerView.ViewHolder {
        public final ShelfFreeAdapter owner = ShelfFreeAdapter.this;
        public ShelfFreeTopView topView;
        public ShelfFreeBookView bookView;

        public BookViewHolder(View itemView) {
            super(itemView);
            // Exactly one of topView and bookView is set; the bind methods check for null so they
            // skip holders of the other kind.
            if (itemView instanceof ShelfFreeBookView) {
                bookView = ((ShelfFreeBookView) itemView);
            } else if (itemView instanceof ShelfFreeTopView) {
                topView = ((ShelfFreeTopView) itemView);
            }
        }

        public void bindBook(ShelfBookInfoModel info, int pos) {
            if (bookView != null) {
                // Only the row at bookCount - 1 gets the bottom-distance flag.
                bookView.setBottomDistance(bookCount - 1 == pos);
                bookView.bindBookInfo(info, pos);

                bookView.setShelfFreeBookViewListener(new ShelfFreeBookView.ShelfFreeBookViewListener() {
                    @Override
                    public void onBookClick(String bookID) {
                        JumpPageUtils.openBookDetail(activity, bookID);
                    }
                });
            }
        }

        public void bindTop(ShelfBookInfoModel info) {
            if (topView != null) {
                topView.setBindData(info);

                topView.setShelfFreeBookTipsViewListener(new ShelfFreeTopView.ShelfFreeTopViewListener() {
                    @Override
                    public void onTipsClick() {
                        // The fragment is told first so it can drop its own copy of the
                        // placeholder, and then the row is removed here.
                        if (tipsListener != null) {
                            tipsListener.onTipsClick();
                        }
                        if (items != null && items.size() > 0) {
                            items.remove(0);
                            // bookCount is refreshed so the last-row flag still lands on the final
                            // book.
                            bookCount = items.size();
                        }
                        showTopTips = false;
                        // A full refresh is used because every position moves up by one and
                        // position 0 changes view type.
                        notifyDataSetChanged();
                    }
                });
            }
        }

    }

    public interface AdapterFreeBookTipsViewListener {
        void onTipsClick();
    }
}

/*
 * Feeds a RecyclerView of a writer's books from the records list. Position 0 is a tips header, and
 * positions 1 and 2 become a follow-up entrance and/or a banner depending on followUpTask and
 * showBanner; every other position is a book row. The row count is always records.size(), so the
 * header, entrance and banner take the slots of the records at those positions rather than being
 * added to them. setData replaces records and followUpTask together, and updateChapterOptimization
 * edits matching books in place. Book rows relay their view's callbacks, and banner taps report
 * onBannerClick, to the one WriterStoreAdapterItemListener.
 */
package com.ixtarex.buenovela.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.model.writer.FollowUpTaskInfo;
import com.ixtarex.buenovela.ui.writer.view.FollowUpEntranceView;
import com.ixtarex.buenovela.ui.writer.view.StoreBannerView;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemViewTips;
import app.util4.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class WriterStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every row callback; while it is null, each forwarded event is dropped.
     */
    public WriterStoreAdapterItemListener listener;
    /**
     * Read during type lookup and binding. setShowBanner does not notify, so a change appears only
     * after the next refresh.
     */
    public boolean showBanner = false;
    /**
     * Backs every row: index i is adapter position i, including the slots used by the header,
     * entrance and banner.
     */
    public final List<WriterRecordListItem> records = new ArrayList<>();
    /**
     * When non-null with getOngoingTask() above 0, position 1 becomes the follow-up entrance and a
     * shown banner moves down to position 2.
     */
    public FollowUpTaskInfo followUpTask;

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The activity argument is not kept.
     */
    public WriterStoreAdapter(BaseActivity activity) {
    }

    // 1 = tips header, 2 = book item, 3 = banner, 4 = follow-up entrance
    @Override
    public int getItemViewType(int position) {
        // Example: an ongoing task with showBanner true gives types 1, 4, 3, 2, 2…; no task with
        // showBanner true gives 1, 3, 2, 2…; neither gives 1, 2, 2….
        if (position == 0) return 1;
        else if (position == 1) {
            if (followUpTask != null && followUpTask.getOngoingTask() > 0) return 4;
            else if (showBanner) return 3;
            else return 2;
        } else if (position == 2) {
            // Position 2 is a banner only when the entrance has pushed it down from position 1;
            // otherwise it falls through to a book row.
            if (followUpTask != null && followUpTask.getOngoingTask() > 0) {
                if (showBanner) return 3;
            }
        }
        return 2;
    }

    /**
     * A null or empty list returns early and leaves both records and followUpTask as they were, so
     * this method can never empty the list.
     */
    public void setData(List<WriterRecordListItem> bookList, FollowUpTaskInfo followUpTaskInfo) {
        if (bookList == null) {
            return;
        }
        if (bookList.size() == 0) {
            return;
        }
        // followUpTask is swapped before the refresh so that the type lookups during rebinding see
        // the new task.
        followUpTask = followUpTaskInfo;
        records.clear();
        if (!ListUtils.isEmpty(bookList)) {
            records.addAll(bookList);
        }
        // A full refresh is used because the row types at positions 1 and 2 can change with the
        // new task.
        notifyDataSetChanged();
    }

    /**
     * Sets the chapter optimization button type on every record whose bookId matches: "quit" sets
     * 3 and stores time as the exit time, and "start" sets 2. Any other state changes nothing, but
     * the row is still redrawn. Returns without work when there are no records or when state or
     * bookId is null or empty.
     */
    public void updateChapterOptimization(String state, String bookId, String time) {
        if (ListUtils.isEmpty(records) || TextUtils.isEmpty(state) || TextUtils.isEmpty(bookId))
            return;
        for (int i = 0; i < records.size(); i++) {
            // Null entries are skipped. The loop does not stop at the first match, so duplicate
            // ids are all updated.
            if (records.get(i) == null) continue;
            WriterRecordListItem book = records.get(i);
            if (bookId.equals(book.getBookId())) {
                if (state.equals("quit")) {
                    book.setChapterOptimizationButtonType(3);
                    book.setExitChapterOptimizationTime(time);
                } else if (state.equals("start")) {
                    book.setChapterOptimizationButtonType(2);
                }
                // Only the matched row is rebound, so the other rows and the scroll position stay
                // as they are.
                notifyItemChanged(i);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1)
            ((BookViewHolder) holder).bindTips(position);
        else if (type == 4)
            ((BookViewHolder) holder).bindFollowUp(followUpTask);
        else if (type == 3)
            ((BookViewHolder) holder).bindBanner(records.get(position), position);
        else if (type == 2)
            ((BookViewHolder) holder).bindBook(records.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own view class; any unknown type falls back to a book item view.
        if (viewType == 1) {
            return new BookViewHolder(new StoreBookItemViewTips(parent.getContext()));
        } else if (viewType == 4) {
            return new BookViewHolder(new FollowUpEntranceView(parent.getContext()));
        } else if (viewType == 3) {
            return new BookViewHolder(new StoreBannerView(parent.getContext()));
        } else if (viewType == 2) {
            return new BookViewHolder(new StoreBookItemView(parent.getContext()));
        }
        return new BookViewHolder(new StoreBookItemView(parent.getContext()));
    }

    public void setListener(WriterStoreAdapterItemListener listener) {
        this.listener = listener;
    }

    /**
     * A single holder class serves all four row kinds. Exactly one view field is set, chosen by
     * the view's class, and the bind method that is called must match that view or it reaches a
     * null field. As an inner class, it reads showBanner, records and listener from the adapter.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {
        public StoreBookItemView bookItemView;
        public StoreBannerView bannerView;
        public StoreBookItemViewTips tipsView;
        public FollowUpEntranceView entranceView;

        public BookViewHolder(View view) {
            super(view);
            if (view instanceof StoreBookItemView)
                bookItemView = (StoreBookItemView) view;
            else if (view instanceof StoreBannerView)
                bannerView = (StoreBannerView) view;
            else if (view instanceof StoreBookItemViewTips)
                tipsView = (StoreBookItemViewTips) view;
            else if (view instanceof FollowUpEntranceView)
                entranceView = (FollowUpEntranceView) view;
        }

        public void bindFollowUp(FollowUpTaskInfo info) {
            entranceView.bindData(info);
        }

        public void bindTips(int position) {
            // position is unused; the header reflects only showBanner.
            tipsView.setTopViewData(showBanner);
        }

        public void bindBook(WriterRecordListItem book, int position) {
            if (book != null) {
                // Example: with 5 records and position 3, the view receives 4, 3 and the current
                // showBanner.
                bookItemView.setPosition(records.size() - 1, position, showBanner);
                bookItemView.bindBook(book, position);
                // A new listener object replaces the one left from the holder's previous row on
                // each bind. Every callback checks the adapter's listener when it fires, so a
                // setListener call made after binding still takes effect.
                bookItemView.setOnStoreBookItemViewListener(new StoreBookItemView.Listener() {
                    @Override
                    public void onBookClick(WriterRecordListItem book) {
                        if (listener != null) {
                            listener.onBookClick(book);
                        }
                    }

                    @Override
                    public void onBookEdit(WriterRecordListItem book) {
                        if (listener != null) {
                            listener.onBookEdit(book);
                        }
                    }

                    @Override
                    public void onBookDetail(WriterRecordListItem book) {
                        if (listener != null) {
                            listener.onBookDetail(book);
                        }
                    }

                    @Override
                    public void onBookShare(WriterRecordListItem book) {
                        if (listener != null) {
                            listener.onBookShare(book);
                        }
                    }

                    @Override
                    public void onBookRemove(WriterRecordListItem book) {
                        if (listener != null) {
                            listener.onBookRemove(book);
                        }
                    }

                    @Override
                    public void onViewAction(View view, String action, int position) {
                        if (listener != null) {
                            listener.onViewAction(view, action, position);
                        }
                    }

                    @Override
                    public void onBookPosition(WriterRecordListItem book, int position) {
                        if (listener != null) {
                            listener.onBookPosition(book, position);
                        }
                    }

                    @Override
                    public void onBookSelect(WriterRecordListItem book) {
                        if (listener != null) {
                            listener.onBookSelect(book);
                        }
                    }
                });
            } else {
                // A null record only calls setShareVisibility(null) on the view and leaves the
                // rest of the recycled view's previous binding in place.
                if (bookItemView != null) {
                    bookItemView.setShareVisibility(null);
                }
            }

        }

        public void bindBanner(WriterRecordListItem book, int position) {
            // The book and position arguments are ignored; the banner always gets the fixed
            // "follower" value.
            bannerView.setTopBannerViewData("follower");
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBannerClick();
                    }
                    // The click is reported to SensorsData tracking whether or not a listener is
                    // set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Only stores the flag; set it before setData, or refresh the adapter, so the types and
     * bindings pick it up.
     */
    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    /**
     * Host callbacks. All of them except onBannerClick are StoreBookItemView events relayed
     * through bindBook.
     */
    public interface WriterStoreAdapterItemListener {
        void onBookClick(WriterRecordListItem book);

        void onBookEdit(WriterRecordListItem book);

        void onBookDetail(WriterRecordListItem book);

        void onBookShare(WriterRecordListItem book);

        void onBookRemove(WriterRecordListItem book);

        void onViewAction(View view, String type, int position);

        void onBannerClick();

        void onBookPosition(WriterRecordListItem book, int position);

        void onBookSelect(WriterRecordListItem book);
    }

}

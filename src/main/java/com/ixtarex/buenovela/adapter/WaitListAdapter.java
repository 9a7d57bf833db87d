/*
 * Feeds a RecyclerView from one mixed list of model objects and picks a row view for each item by
 * the item's class. getItemViewType maps each item to a type constant. onCreateViewHolder builds
 * the matching custom view in code, and onBindViewHolder passes the item, flags taken from its
 * neighbours, and the config fields to the holder. Callers store display settings with setConfig
 * and then fill or replace the list with setData. Book rows report their countdown timers into a
 * static map shared by all instances, which releaseTimers cancels and clears, and the tips
 * listener is static as well.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.NewUnlockWaitBookInfo;
import com.ixtarex.buenovela.model.NewWaitBookDescInfo;
import com.ixtarex.buenovela.model.NewWaitBookInfo;
import com.ixtarex.buenovela.model.NewWaitBookPopularInfo;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.UnlockEmptyView;
import com.ixtarex.buenovela.view.WaitUnlockDataDescView;
import com.ixtarex.buenovela.view.order.WaitUnlockBookView;
import com.ixtarex.buenovela.view.order.WaitUnlockRecommendView;

import java.util.ArrayList;
import java.util.List;

public class WaitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and tested again in onCreateViewHolder and
     * onBindViewHolder, so the values must stay distinct; any type that is not empty, data, unlock
     * or desc takes the recommend branch in both methods.
     */
    private static final int type_empty = 1;
    private static final int type_data = 2;
    private static final int type_recommend = 3;
    private static final int type_unlock_data = 4;
    private static final int type_data_desc = 5;
    public Context context;

    /**
     * Static, so every adapter instance shares it and it outlives them; keyed by the position a
     * book view reports, and a second timer for the same position replaces the first entry in the
     * map.
     */
    public static SparseArray<CountDownTimer> countdownTimers = new SparseArray<>();

    /**
     * Static and read by the holders only when a tip is clicked, so a listener set after rows are
     * bound still receives their clicks, and setting it on one instance changes it for all.
     */
    public static WaitUnlockBookView.TipsClickListener tipsClickListener;


    /**
     * The list starts empty, so getItemCount returns 0 until setData runs.
     */
    public WaitListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * An empty-marker desc row still counts as an entry, so a list holding only that row is not
     * reported as empty.
     */
    public boolean isEmpty() {
        if (ListUtils.isEmpty(items)) return true;
        return false;
    }

    /**
     * Mixed list whose element classes decide the row types; setData changes it in place.
     */
    public List<Object> items;
    /**
     * readStatus is forwarded as the pageType argument of both book bind methods, dataCount is
     * shown as text in the desc row, and popularStyle and showPopular go to recommend rows; all
     * are written by setConfig.
     */
    public int readStatus;
    public int unlockState;
    public int listType;
    public int popularStyle = 0;
    public int pageType;
    public int dataCount;
    public boolean showPopular;

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public UnlockEmptyView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // The cast relies on onCreateViewHolder having built an UnlockEmptyView for
            // type_empty.
            emptyView = (UnlockEmptyView) itemView;
        }

        public void bind(int pageType) {
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are tested in this order; a desc item whose text is "empty" becomes the
        // empty-marker row, and any other desc becomes the count row.
        if (items.get(position) instanceof NewWaitBookDescInfo) {
            NewWaitBookDescInfo info = (NewWaitBookDescInfo) items.get(position);
            if (info.getDesc().equals("empty")) {
                return type_empty;
            } else {
                return type_data_desc;
            }
        } else if (items.get(position) instanceof NewWaitBookInfo) {
            return type_data;
        } else if (items.get(position) instanceof NewUnlockWaitBookInfo) {
            return type_unlock_data;
        } else if (items.get(position) instanceof NewWaitBookPopularInfo) {
            return type_recommend;
        }
        // Objects of any class not matched above are also given the recommend type.
        return type_recommend;
    }

    public void setTipsClickListener(WaitUnlockBookView.TipsClickListener tipsClickListener) {
        // Writes the static field, so the listener is replaced for every instance.
        WaitListAdapter.tipsClickListener = tipsClickListener;
    }

    /**
     * One holder serves both type_data and type_unlock_data because both use WaitUnlockBookView;
     * the item's class decides whether bind or bindUnlock runs.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public WaitUnlockBookView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (WaitUnlockBookView) itemView;
        }

        public void bind(NewWaitBookInfo info, boolean isTopViewVisible, boolean isBottomDividerVisible, int pageType, int unlockState) {
            // The anonymous listener forwards tip clicks to the static listener and records each
            // timer in the shared map, so releaseTimers can later cancel it.
            bookView.bindWaitBook(info, isTopViewVisible, isBottomDividerVisible, pageType, unlockState, new WaitUnlockBookView.TipsClickListener() {
                @Override
                public void onTipsClick(Rect rect) {
                    if (tipsClickListener != null) {
                        tipsClickListener.onTipsClick(rect);
                    }
                }

                @Override
                public void onCountdownReady(int position, CountDownTimer countDownTimer) {
                    countdownTimers.append(position, countDownTimer);
                }
            });
        }

        /**
         * Same as bind, plus platNext, which onBindViewHolder fills with the read flag of the
         * following unlock item.
         */
        public void bindUnlock(NewUnlockWaitBookInfo info, boolean isTopViewVisible, boolean isBottomDividerVisible, int pageType, int unlockState, int platNext) {
            bookView.bindUnlockBook(info, isTopViewVisible, isBottomDividerVisible, pageType, unlockState, platNext, new WaitUnlockBookView.TipsClickListener() {
                @Override
                public void onTipsClick(Rect rect) {
                    if (tipsClickListener != null) {
                        tipsClickListener.onTipsClick(rect);
                    }
                }

                @Override
                public void onCountdownReady(int position, CountDownTimer countDownTimer) {
                    countdownTimers.append(position, countDownTimer);
                }
            });
        }
    }


    public static class DataDescViewHolder extends RecyclerView.ViewHolder {
        public WaitUnlockDataDescView dataDescView;

        public DataDescViewHolder(View itemView) {
            super(itemView);
            dataDescView = (WaitUnlockDataDescView) itemView;
        }

        public void bind(String string) {
            dataDescView.setData(string);
        }
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public WaitUnlockRecommendView recommendView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            recommendView = (WaitUnlockRecommendView) itemView;
        }


        /**
         * Passes the flags computed in onBindViewHolder and the adapter's popularStyle and
         * showPopular straight through to the view.
         */
        public void bind(NewWaitBookPopularInfo info, boolean isTopViewVisible, boolean isBottomDividerVisible, int popularStyle, boolean showPopular) {
            recommendView.bind(info, isTopViewVisible, isBottomDividerVisible, popularStyle, showPopular);
        }
    }

    /**
     * With isRefresh true the list is replaced, otherwise appended: for items [A, B], setData([C],
     * false) gives [A, B, C] and setData([C], true) gives [C]. Every row is rebound afterwards,
     * which keeps the previous last row's divider right, since it depends on the item after it.
     */
    public void setData(List<Object> data, boolean isRefresh) {
        if (isRefresh) items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Only stores the values and does not notify. Call it before setData so the next bind sees
     * them.
     */
    public void setConfig(int pageType, int listType, int dataCount, int readStatus, int unlockState, int popularStyle, boolean showPopular) {
        this.pageType = pageType;
        this.listType = listType;
        this.dataCount = dataCount;
        this.readStatus = readStatus;
        this.unlockState = unlockState;
        this.popularStyle = popularStyle;
        this.showPopular = showPopular;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == type_empty) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder;
            emptyViewHolder.bind(i);
        } else if (getItemViewType(i) == type_data) {
            // The top view is shown only where a run of book rows starts, at position 0 or after
            // an item of another class; for [desc, book, book], position 1 shows it and position 2
            // hides it.
            boolean isTopViewVisible = true;
            if (i <= 0) {
                isTopViewVisible = true;
            } else if (items.get(i - 1) instanceof NewWaitBookInfo) {
                isTopViewVisible = false;
            }

            boolean isBottomDividerVisible = false;
            // The bounds check comes before get, so the last position never reads past the list;
            // the divider appears only when another book row follows.
            if (i + 1 < items.size() && items.get(i + 1) instanceof NewWaitBookInfo) {
                isBottomDividerVisible = true;
            }

            RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;
            recordViewHolder.bind((NewWaitBookInfo) items.get(i), isTopViewVisible, isBottomDividerVisible, readStatus, unlockState);
        } else if (getItemViewType(i) == type_unlock_data) {
            boolean isTopViewVisible = true;
            if (i <= 0) {
                isTopViewVisible = true;
            } else if (items.get(i - 1) instanceof NewUnlockWaitBookInfo) {
                isTopViewVisible = false;
            }

            // nextIsRead stays 1 when no unlock item follows; if positions 3 and 4 are both unlock
            // items, row 3 gets a divider and item 4's getIsRead value, while row 4 gets 1.
            int nextIsRead = 1;
            boolean isBottomDividerVisible = false;
            if (i + 1 < items.size() && items.get(i + 1) instanceof NewUnlockWaitBookInfo) {
                isBottomDividerVisible = true;
                NewUnlockWaitBookInfo newWaitBookInfo = (NewUnlockWaitBookInfo) items.get(i + 1);
                if (newWaitBookInfo != null) {
                    nextIsRead = newWaitBookInfo.getIsRead();
                }
            }
            RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;
            recordViewHolder.bindUnlock((NewUnlockWaitBookInfo) items.get(i), isTopViewVisible, isBottomDividerVisible, readStatus, unlockState, nextIsRead);
        } else if (getItemViewType(i) == type_data_desc) {
            DataDescViewHolder dataDescViewHolder = (DataDescViewHolder) viewHolder;
            // The text comes from dataCount set by setConfig, not from the item, so a count of 12
            // shows as "12".
            dataDescViewHolder.bind("" + dataCount);
        } else {
            // Recommend rows use the same run rule with NewWaitBookPopularInfo neighbours.
            boolean isTopViewVisible = true;
            if (i <= 0) {
                isTopViewVisible = true;
            } else if (items.get(i - 1) instanceof NewWaitBookPopularInfo) {
                isTopViewVisible = false;
            }

            boolean isBottomDividerVisible = false;
            if (i + 1 < items.size() && items.get(i + 1) instanceof NewWaitBookPopularInfo) {
                isBottomDividerVisible = true;
            }

            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) viewHolder;
            recommendViewHolder.bind((NewWaitBookPopularInfo) items.get(i), isTopViewVisible, isBottomDividerVisible, popularStyle, showPopular);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Views are built in code with the adapter's context, not inflated from the parent, so
        // each view type has its own view class.
        if (viewType == type_empty) {
            return new EmptyViewHolder(new UnlockEmptyView(context));
        } else if (viewType == type_data) {
            WaitUnlockBookView bookView = new WaitUnlockBookView(context);
            return new RecordViewHolder(bookView);
        } else if (viewType == type_unlock_data) {
            WaitUnlockBookView bookView = new WaitUnlockBookView(context);
            return new RecordViewHolder(bookView);
        } else if (viewType == type_data_desc) {
            WaitUnlockDataDescView descView = new WaitUnlockDataDescView(context);
            return new DataDescViewHolder(descView);
        } else {
            WaitUnlockRecommendView recommendView = new WaitUnlockRecommendView(context);
            return new RecommendViewHolder(recommendView);
        }
    }

    /**
     * Cancels every stored timer and removes the entries from the shared map. Because the map is
     * static, this also cancels timers recorded by other adapter instances.
     */
    public void releaseTimers() {
        if (null == countdownTimers) return;
        // Walks by index with keyAt so each stored timer is reached once, skipping null entries,
        // and then clears the map so later releases find nothing to cancel.
        for (int i = 0; i < countdownTimers.size(); i++) {
            CountDownTimer countDownTimer = countdownTimers.get(countdownTimers.keyAt(i));
            if (countDownTimer != null) countDownTimer.cancel();
        }
        countdownTimers.clear();
    }

}

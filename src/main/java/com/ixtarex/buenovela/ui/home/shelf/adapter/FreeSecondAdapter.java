/*
 * Binds a list of store items to rows of ShelfFreeBookView, using one view type. setItems replaces
 * the contents. Each bind passes a row's statistics fields, book data and the shared LogInfo to
 * the view, and sends taps to the book detail page.
 */
package com.ixtarex.buenovela.ui.home.shelf.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeBookView;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Given once at construction and passed unchanged to every row bound.
     */
    public LogInfo logInfo;
    //列表数据
    public List<StoreItemInfo> items = null;
    public BaseActivity activity;

    public FreeSecondAdapter(BaseActivity activity, LogInfo logInfo) {
        this.activity = activity;
        items = new ArrayList<>();
        this.logInfo = logInfo;
    }

    public void setItems(List<StoreItemInfo> newlist) {
        // A null or empty list returns early, so the previous rows stay on screen instead of being
        // cleared.
        if (newlist == null) {
            return;
        }

        if (newlist.size() == 0) {
            return;
        }

        items.clear();

        if (!ListUtils.isEmpty(newlist)) {
            items.addAll(newlist);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds BookViewHolder.
        BookViewHolder viewHolder = (BookViewHolder) holder;
        viewHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookViewHolder(new ShelfFreeBookView(parent.getContext()));
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public ShelfFreeBookView bookView;

        public BookViewHolder(View itemView) {
            super(itemView);
            // If the item view is not a ShelfFreeBookView, bookView stays null and bind does
            // nothing.
            if (itemView instanceof ShelfFreeBookView) {
                bookView = ((ShelfFreeBookView) itemView);
            }
        }

        public void bind(StoreItemInfo info, int pos) {
            if (bookView == null || info == null) {
                return;
            }

            PromotionInfo promotionInfo = info.getPromotionInfo();
            // Rows with no promotion info are bound with promotion type 0.
            int promotionTypeId = 0;
            if (promotionInfo != null) {
                promotionTypeId = promotionInfo.getPromotionType();
            }
            bookView.setStatInfo(info.getModuleId(), info.getRecommendSource(), info.getSessionId(),
                    info.getExperimentId(), info.getExtStr());

            bookView.bindData(info.getFreeBook(), info.getBookName(), info.getIntroduction(), info.getCover(),
                    info.getLabels(), info.getBookId(), pos, "", promotionTypeId, logInfo);

            // The listener is set again on every bind, so a recycled view opens the book of the
            // row it shows now rather than an earlier one.
            bookView.setShelfFreeBookViewListener(new ShelfFreeBookView.ShelfFreeBookViewListener() {
                @Override
                public void onBookClick(String bookID) {
                    JumpPageUtils.openBookDetail(activity, bookID);
                }
            });
        }

    }
}

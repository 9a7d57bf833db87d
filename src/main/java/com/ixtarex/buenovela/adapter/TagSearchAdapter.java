/*
 * Lists book records for the tag page's search results, one SecondaryBookItemView per RecordsBean.
 * setRecords either replaces or appends to the held list and stores one source tag, which every
 * bound row then receives along with its position. Binding copies the record's fields and its
 * optional promotion data into the row view's long positional bindData call.
 */
package com.ixtarex.buenovela.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页面搜索列表
 */

public class TagSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;

    public List<RecordsBean> records;

    /**
     * Set on each setRecords call and shared by all rows, so rows appended earlier are rebound
     * with the newest tag on the next redraw.
     */
    public String sourceTag;

    public TagSearchAdapter(Activity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    //刷新列表数据
    public void setRecords(List<RecordsBean> records, String sourceTag, boolean isClear) {
        // Stored before the list changes, so the redraw below already binds with the new tag.
        this.sourceTag = sourceTag;
        // With isClear false the records are appended after the ones already held, and duplicates
        // are not filtered.
        if (isClear) {
            this.records.clear();
        }
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookViewHolder viewHolder = (BookViewHolder) holder;
        viewHolder.bind(records.get(position), sourceTag, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookViewHolder(new SecondaryBookItemView(activity));
    }

    public interface OnItemClickListener {

    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
       public SecondaryBookItemView bookView;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean data, String sourceTag, int position) {
            // A null record skips binding, so the recycled row view keeps whatever it showed
            // before.
            if (data == null) {
                return;
            }
            PromotionInfo promotionInfo = data.getPromotionInfo();
            // The promotion values stay zero unless the record has PromotionInfo, in which case
            // its type, reduction ratio and end time are used.
            int promotionType = 0;
            long promotionEndTime = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
                promotionEndTime = promotionInfo.getEndTime();
            }
            bookView.setRecommendInfo(data.getModuleId(), data.getRecommendSource(), data.getSessionId(), data.getExperimentId(), data.getExtStr());
            // Arguments are positional, so their order must match bindData's parameters; the fixed
            // "TagSearch" string, the empty strings and the nulls are the same for every row.
            bookView.bindData(data.getFreeBook(), data.getBookName(), data.getBookId(),
                    data.getCover(), data.getPseudonym(), data.getIntroduction(), data.getViewCountDisplay(),
                    position, "TagSearch", "", "", null, "", sourceTag, null, "", "",
                    promotionType, promotionEndTime, reductionRatio, data.getMember(), data.getLengthType());
        }


    }
}

/*
 * Shows book search results in SecondaryBookItemView rows. updateRecords replaces the list or
 * appends a page, and records the search keyword. Each bind flattens a RecordsBean and its
 * optional PromotionInfo into tracking data plus one long positional bindData call that also
 * carries the keyword.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    public Context context;

    public List<RecordsBean> records;

    public String keyword;

    public SearchResultAdapter(Context context) {
        // Starts empty rather than null, so rows bound before the first update still receive a
        // string.
        keyword = "";
        this.context = context;
        records = new ArrayList<>();
    }

    public void clearRecords() {
        // Only notifies when something was removed, so clearing an empty list causes no redraw.
        if (records.size() > 0) {
            records.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchResultViewHolder holder = new SearchResultViewHolder(new SecondaryBookItemView(parent.getContext()));
        return holder;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void updateRecords(List<RecordsBean> list, boolean isRefresh, String keyword) {
        if (isRefresh) {
            records.clear();
        }
        // The keyword is replaced even when appending, so after the full redraw every row, old
        // pages included, shows the latest keyword.
        this.keyword = keyword;
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        holder.bind(records.get(position), position);
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView itemView;
        public RecordsBean record;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SecondaryBookItemView) itemView;
        }

        public void bind(RecordsBean recordsBean, int position) {
            // The record is stored before the null check, so a null entry clears the field while
            // the view keeps its old content.
            this.record = recordsBean;
            if (recordsBean == null) {
                return;
            }
            PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
            // With no PromotionInfo, promotion type, ratio and end time all stay 0.
            int promotionType = 0, reductionRatio = 0;
            long endTime = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
                endTime = promotionInfo.getEndTime();
            }
            itemView.setTrackInfo(recordsBean.getModuleId(), recordsBean.getRecommendSource(), recordsBean.getSessionId(),
                    recordsBean.getExperimentId(), recordsBean.getExtStr());
            // Arguments are positional, so any change to bindData needs each slot checked. The
            // keyword fills two slots, and "Search" and "ssjg" are the fixed source values for
            // this screen.
            itemView.bindData(recordsBean.getFreeBook(), recordsBean.getBookName(),
                    recordsBean.getBookId(),
                    recordsBean.getCover(), recordsBean.getPseudonym(), recordsBean.getIntroduction(),
                    null, position, "Search", "ssjg", keyword, null, "", keyword,
                    null, recordsBean.getContractStatus(), "", promotionType, endTime, reductionRatio, recordsBean.getMember(), recordsBean.getLengthType());
        }
    }

    public interface OnItemClickListener {

    }
}

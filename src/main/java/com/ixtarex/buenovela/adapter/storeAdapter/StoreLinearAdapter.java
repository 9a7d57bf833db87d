/*
 * Lists store items vertically as SecondaryBookItemView cells. updateItems fills or extends the
 * list and records a page tag, and the holder applies that tag and the channel from the
 * constructor to every row. bind reads the item's optional promotion, using zero defaults when it
 * is absent, and sets the recommendation fields on the view. It then passes the book fields, the
 * position, the channel, the page tag and fixed literal values to bindData.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> storeItems;
    /**
     * Replaced on every updateItems call and sent to each row on bind.
     */
    public String pageTag = "";
    public String channelName;

    public StoreLinearAdapter(Context cxt,String channelName) {
        this.context = cxt;
        this.channelName = channelName;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return storeItems.size();
    }

    /**
     * pageTag is overwritten even when appending, so earlier rows show the new tag the next time
     * they bind.
     */
    public void updateItems(List<StoreItemInfo> items, boolean clear,String pageTag) {
        if (clear) {
            storeItems.clear();
        }
        storeItems.addAll(items);
        this.pageTag = pageTag ;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerviewholder, int position) {
        ((RecordViewHolder) recyclerviewholder).bind(storeItems.get(position), position,this.channelName,this.pageTag);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new RecordViewHolder(new SecondaryBookItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        public void bind(StoreItemInfo info, int position,String channelName,String pageTag) {
            PromotionInfo promotionInfo = info.getPromotionInfo();
            // Without a PromotionInfo the type, discount and end time all stay 0 and are passed on
            // as 0.
            int promotionType = 0;
            int discount = 0;
            long endTime = 0L;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                discount = promotionInfo.getReductionRatio();
                endTime = promotionInfo.getEndTime();
            }

            // The recommendation fields are set before bindData on each bind.
            bookView.setRecommendInfo(info.getModuleId(), info.getRecommendSource(), info.getSessionId(), info.getExperimentId(), info.getExtStr());

            // Only the book fields, the position, channelName, pageTag, the promotion values and
            // the member and length fields vary here; the remaining arguments are the same for
            // every row.
            bookView.bindData(info.getFreeBook(), info.getBookName(), info.getBookId(), info.getCover(), info.getPseudonym(),
                    info.getIntroduction(),null,position,channelName,
                    "ssyyw","",null, pageTag,"",
                    null,"","",promotionType,endTime,discount,info.getMember(),info.getLengthType());
        }
    }
}

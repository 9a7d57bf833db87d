/*
 * Shows RecordsBean rows for a secondary store page, each drawn by a SecondaryBookItemView or a
 * SecondaryFeatureItemView. updateRecords appends to or replaces the records, may change
 * layoutType, and then rebinds everything. The holders pass each record and its position, plus the
 * adapter's sourceId, sourceName and logInfo, on to their view.
 */
package com.ixtarex.buenovela.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryFeatureItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single layoutType applies to every row: "BOOK3X1" gives book rows, any other value gives
 * feature rows. The view type follows layoutType, and onBindViewHolder casts by the current
 * layoutType. So holders built for the other value are not reused after layoutType changes.
 */
public class StoreSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public String layoutType;

    public Activity activity;
    public OnItemClickListener itemClickListener;

    public List<RecordsBean> records;

    public String sourceId;
    public String sourceName;
    public LogInfo logInfo;


    /**
     * records starts empty. No method here changes sourceId, sourceName or logInfo, while
     * layoutType can change through updateRecords.
     */
    public StoreSecondaryAdapter(Activity activity,String layoutType,String sourceId,String sourceName,LogInfo logInfo){
        this.activity = activity;
        records = new ArrayList<>();
        this.layoutType = layoutType;
        this.sourceId = sourceId;
        this.logInfo = logInfo;
        this.sourceName = sourceName;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null layoutType is not "BOOK3X1", so it gives feature rows with view type 0.
        return "BOOK3X1".equals(layoutType) ? 1 : 0;
    }

    // 更新
    public void updateRecords(List<RecordsBean> mRecords,boolean isRefresh,String layoutType){
        if(isRefresh){
            records.clear();
        }
        this.layoutType = layoutType;
        records.addAll(mRecords);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if("BOOK3X1".equals(layoutType)){
            BookViewHolder bookViewHolder = (BookViewHolder) holder;
            bookViewHolder.bind(records.get(position),position);
        }else {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            bannerViewHolder.bind(records.get(position),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if("BOOK3X1".equals(layoutType)){
            return new BookViewHolder(new SecondaryBookItemView(activity));
        }
        return new BannerViewHolder(new SecondaryFeatureItemView(activity));
    }

    public class BookViewHolder extends RecyclerView.ViewHolder{

        public SecondaryBookItemView bookView;
        public RecordsBean record;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookView = (SecondaryBookItemView) itemView;
        }

        /**
         * A null record leaves the view showing whatever it was bound to before, and record keeps
         * its old value.
         */
        public void bind(RecordsBean mRecords,int position){
            if(mRecords != null){
                record = mRecords;
                PromotionInfo promotionInfo = mRecords.getPromotionInfo();
                // Without promotion info, the type, ratio and end time all stay 0.
                int promotionType = 0;
                int reductionRatio = 0;
                long promotionTime = 0;
                if(promotionInfo != null){
                    promotionType = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                    promotionTime = promotionInfo.getEndTime();
                }
                // Recommendation fields are handed over before bindData.
                bookView.setRecommendInfo(record.getModuleId(),record.getRecommendSource(),record.getSessionId(),record.getExperimentId(),record.getExtStr());
                // Passes the row position with the adapter's sourceId, sourceName and logInfo. The
                // other fixed slots get empty strings or null.
                bookView.bindData(
                        record.getFreeBook(),record.getBookName(),record.getBookId(),record.getCover(),record.getPseudonym(),
                        record.getIntroduction(),record.getViewCountDisplay(),position, sourceId,"","",null,"",sourceName,logInfo,
                        record.getContractStatus(),"",promotionType,promotionTime,reductionRatio,record.getMember(),record.getLengthType()
                );
            }
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder{

        public SecondaryFeatureItemView featureView;
        public RecordsBean record;

        public BannerViewHolder(View itemView) {
            super(itemView);
            featureView = (SecondaryFeatureItemView) itemView;
        }

        public void bind(RecordsBean mRecords,int position){
            if(mRecords != null){
                record = mRecords;
                // The feature view takes the whole record plus logInfo.
                featureView.bindData(mRecords,position,logInfo);
            }
        }
    }

    public interface OnItemClickListener{

    }
}

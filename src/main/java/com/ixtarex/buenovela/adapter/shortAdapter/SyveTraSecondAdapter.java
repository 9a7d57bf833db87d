/*
 * Shows paged RecordsBean lists in one of two row styles chosen once for the whole adapter. View
 * type 2 uses SyveTraSecondEditRecommendView, while type 1 or any other value uses
 * SyveTraSecondDailyNewItem. setRecords keeps the current page number and page count next to the
 * records, and every bind uses them to tell a row whether it is the final row of the final page.
 * recommendStyle is passed only to type 2 rows.
 */
package com.ixtarex.buenovela.adapter.shortAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.SyveTraSecondDailyNewItem;
import com.ixtarex.buenovela.view.SyveTraSecondEditRecommendView;

import java.util.ArrayList;
import java.util.List;

public class SyveTraSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Returned for every position, so all rows share one view type and one holder class.
     */
    public int itemViewType = 1;

    public List<RecordsBean> records = new ArrayList<>();
    /**
     * Set together with pageNumber by setRecords; both feed the last-row check in the holders.
     */
    public int pageCount;
    
    public int pageNumber;
    
    public int recommendStyle;

    public SyveTraSecondAdapter(Context context, int itemViewType, int recommendStyle) {
        this.context = context;
        this.itemViewType = itemViewType;
        this.recommendStyle = recommendStyle;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }
    

    //刷新列表数据
    public void setRecords(List<RecordsBean> records, int pageNumber, int pageCount) {

        this.pageCount = pageCount;
        this.pageNumber = pageNumber;

        // Page 1 starts the list over, and any other page number appends. The rows therefore
        // follow the order in which pages are passed in.
        if (pageNumber == 1) {
            this.records.clear();
        } 
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        
        // The branches mirror onCreateViewHolder, so each instanceof check matches the holder
        // created for the same type. Unknown types fall back to the daily-new holder.
        if (getItemViewType(position) == 1){
            
            if (holder instanceof SyveTraSecondDailyNewHolder) {
                
                SyveTraSecondDailyNewHolder dailyNewHolder = (SyveTraSecondDailyNewHolder) holder;
                dailyNewHolder.bind(position, getItemCount(), pageNumber, pageCount, records.get(position));
                
            }
            
        } else if (getItemViewType(position) == 2){
            
            if (holder instanceof SyveTraSecondSelectHolder) {
                
                SyveTraSecondSelectHolder selectHolder = (SyveTraSecondSelectHolder) holder;
                selectHolder.bind(position, getItemCount(), pageNumber, pageCount, records.get(position), recommendStyle);
                
            }
            
        } else {
            
            if (holder instanceof SyveTraSecondDailyNewHolder) {
                SyveTraSecondDailyNewHolder dailyNewHolder = (SyveTraSecondDailyNewHolder) holder;
                dailyNewHolder.bind(position, getItemCount(), pageNumber, pageCount, records.get(position));
            }
            
        }
       
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1){
            return new SyveTraSecondDailyNewHolder(new SyveTraSecondDailyNewItem(context));
        } else if (viewType == 2){
            return new SyveTraSecondSelectHolder(new SyveTraSecondEditRecommendView(context));
        } else {
            return new SyveTraSecondDailyNewHolder(new SyveTraSecondDailyNewItem(context));
        }


    }

    public static class SyveTraSecondDailyNewHolder extends RecyclerView.ViewHolder {

        public SyveTraSecondDailyNewItem dailyNewItem;

        public SyveTraSecondDailyNewHolder(View itemView) {
            super(itemView);
            dailyNewItem = (SyveTraSecondDailyNewItem) itemView;
        }

        public void bind(int position, int size, int pageNumber, int pageCount, RecordsBean records) {

            boolean lastItem = false;
            // lastItem is true only for the final row of the final page. With 20 rows and
            // pageNumber 3 of pageCount 3, position 19 gives true; with pageNumber 2 of 3, no row
            // does.
            if (position + 1 == size && pageNumber == pageCount) {
                lastItem = true;
            }

            dailyNewItem.bindData(position, lastItem, records);

        }
    }

    public static class SyveTraSecondSelectHolder extends RecyclerView.ViewHolder {

        public SyveTraSecondEditRecommendView editRecommendView;

        public SyveTraSecondSelectHolder(View itemView) {
            super(itemView);
            editRecommendView = (SyveTraSecondEditRecommendView) itemView;
        }

        public void bind(int position, int size, int pageNumber, int pageCount, RecordsBean records, int recommendStyle) {

            boolean lastItem = false;
            // Uses the same last-row rule as the daily-new holder.
            if (position + 1 == size && pageNumber == pageCount) {
                lastItem = true;
            }

            // Unlike the daily-new row, this view also receives the total row count and the
            // recommend style.
            editRecommendView.bindData(position, size, lastItem, records, recommendStyle);

        }
    }
}

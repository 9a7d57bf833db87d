/*
 * Feeds a RecyclerView of short recommendations framed by a title row and an end row, with the
 * records in between. getItemViewType picks the view type from the position, onCreateViewHolder
 * builds the matching custom view, and onBindViewHolder maps content positions back to record
 * indices. The inner holders read the adapter's header text, source page, module name and click
 * listener at bind or click time. So setRecords must run before the list is laid out, and
 * setHeaderInfo before rows bind.
 */
package com.ixtarex.buenovela.ui.reader.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.reader.view.ShortRecommendEndView;
import com.ixtarex.buenovela.ui.reader.view.ShortRecommendTitleView;
import com.ixtarex.buenovela.ui.reader.view.ShortRecommendView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShortRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TITLE=0;
    private static final int CONTENT=1;
    private static final int END=2;
    public final Context  context;
    public List<RecordsBean> records;
    public OnItemClickListener itemClickListener;
    public String topTip;
    public String endTitle;
    public String endSubtitle;
    public String sourcePage;
    public String moduleName;
    /**
     * records starts null, and getItemCount and getItemViewType dereference it, so setRecords must
     * be called before the adapter is attached or queried.
     */
    public ShortRecommendAdapter(Context  context,String sourcePage) {
        this.context = context;
        this.sourcePage=sourcePage;
    }
    public void setHeaderInfo(String topTip, String endTitle, String endSubtitle,String moduleName){
        this.topTip=topTip;
        this.endTitle=endTitle;
        this.endSubtitle=endSubtitle;
        this.moduleName=moduleName;
    }
    @Override
    public int getItemViewType(int position) {
        // Example with 3 records: position 0 is TITLE, position 4 (size+1) is END, and positions 1
        // to 3 are CONTENT.
        if(position == 0){
            return TITLE;
        }else if(position == records.size()+1){
            return END;
        }
        return CONTENT;
    }

    // One title item before the records and one end item after them
    @Override
    public int getItemCount() {
        return records.size()+2;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Content holders receive position-1, so in the three-record example positions 1 to 3 read
        // records 0 to 2. Title and end rows bind from adapter fields instead of the list.
        if(holder instanceof ShortRecommendViewHolder){
            ((ShortRecommendViewHolder) holder).bind(records.get(position-1),position-1);
        }else if(holder instanceof ShortRecommendTitleViewHolder){
            ((ShortRecommendTitleViewHolder) holder).bindTitle();
        }else if(holder instanceof ShortRecommendEndViewHolder){
            ((ShortRecommendEndViewHolder) holder).bindEnd();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than CONTENT or TITLE falls through to the end view.
        if(viewType == CONTENT){
            return new ShortRecommendViewHolder(new ShortRecommendView(context));
        }else if(viewType == TITLE){
            return new ShortRecommendTitleViewHolder(new ShortRecommendTitleView(context));
        }else{
            return new ShortRecommendEndViewHolder(new ShortRecommendEndView(context));
        }
    }

    /**
     * Only stores the list reference; this method makes no change notification to the
     * RecyclerView.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }
    public  class ShortRecommendViewHolder extends RecyclerView.ViewHolder{
        public ShortRecommendView recommendView;
        public ShortRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendView=(ShortRecommendView)itemView;
        }
        public void bind(RecordsBean recordsBean,int index){
            if(recommendView==null){
                return;
            }
            recommendView.bindData(recordsBean,index,sourcePage,moduleName);
            // A new listener is set on every bind, so a click reports the record and index of the
            // current binding, not of an earlier one this recycled view held.
            recommendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is looked up when the click happens, so one set after binding
                    // still receives clicks. The tracking call runs whether or not a listener is
                    // set.
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(recordsBean,index);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
    public  class ShortRecommendTitleViewHolder extends RecyclerView.ViewHolder{
        public ShortRecommendTitleView titleView;
        public ShortRecommendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView=(ShortRecommendTitleView)itemView;
        }
        public void bindTitle(){
            titleView.setTopTip(topTip);
        }
    }
    public  class ShortRecommendEndViewHolder extends RecyclerView.ViewHolder{
        public ShortRecommendEndView endView;
        public ShortRecommendEndViewHolder(@NonNull View itemView) {
            super(itemView);
            endView=(ShortRecommendEndView)itemView;
            // Attached once in the constructor; the callback carries no record data, so rebinding
            // does not need to replace it.
            endView.setOnBtnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        itemClickListener.onEndButtonClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        public void bindEnd(){
            endView.bindData(endTitle,endSubtitle);
        }
    }
    /**
     * onItemClick gets the record and its zero-based index in records; onEndButtonClick fires from
     * the end row's button.
     */
    public interface OnItemClickListener {
        void onItemClick(RecordsBean bookInfo,int index);
        void onEndButtonClick();
    }
}

/*
 * Shows a list of RankTypesModel entries, one RankListLeftRankItemView per row. Each row receives
 * its index, the adapter-wide selected index and whether it is the final row, so the item view can
 * style itself. A tap goes from the row view to its view holder, which reports the position it was
 * last bound at to the registered listener and then to the Sensors click tracker. The selected
 * index is only stored here; it changes through setSelectedPosition or setData, and each of these
 * redraws every row.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.RankTypesModel;
import com.ixtarex.buenovela.view.RankListLeftRankItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RankListLeftTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RankTypesModel> rankTypes;
    public Context context;
    /**
     * Passed unchanged to every row when it is bound; nothing here checks that it lies within the
     * list.
     */
    public int selectedPosition;
    public onItemClickListener itemClickListener;

    public RankListLeftTypesAdapter(Context context) {
        this.context = context;
        rankTypes = new ArrayList<>();
    }

    /**
     * 设置选中某个类型
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition=selectedPosition;
        // A full refresh is used because both the previously selected row and the newly selected
        // row have to restyle.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rankTypes.size();
    }

    /**
     * 设置点击监听
     */
    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the final row gets true: with three types, position 2 is last and positions 0 and 1
        // are not.
        boolean isLast=position==getItemCount()-1;
        ((RankListLeftRankViewHolder) holder).bind(rankTypes.get(position),position,selectedPosition,isLast);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankListLeftRankViewHolder(new RankListLeftRankItemView(context));
    }

    /**
     * list设置数据
     */
    public void setData(List<RankTypesModel> rankTypes,boolean isReset,int selectedPosition){
        // Without a reset the new types are appended, so 5 existing plus 3 new gives 8 rows;
        // selectedPosition is replaced in both cases.
        if (isReset) {
            this.rankTypes.clear();
        }
        this.selectedPosition=selectedPosition;
        this.rankTypes.addAll(rankTypes);
        notifyDataSetChanged();
    }

    public interface onItemClickListener{
        void onItemClick(int position);
    }

    public class RankListLeftRankViewHolder extends RecyclerView.ViewHolder{

        public RankListLeftRankItemView rankItemView;
        /**
         * Set by bind, so a click on a recycled holder reports the row's latest index rather than
         * the index it had when created.
         */
        public int position;

        public RankListLeftRankViewHolder(View itemView) {
            super(itemView);
            rankItemView= (RankListLeftRankItemView) itemView;
            bindClickListener();
        }


        /**
         * 绑定点击效果事件
         */
        private void bindClickListener(){
            rankItemView.setOnClickListener((v)->onRankItemClick(v));
        }

        @SensorsDataInstrumented
        public final void onRankItemClick(View view) {
            // The listener is optional; the click is still tracked when none is set.
            if (itemClickListener!=null){
                itemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * 设置ItemView的数据
         */
        public void bind(RankTypesModel rankTypesModel,int position,int selectedPosition,boolean isLast){
            this.position=position;
            rankItemView.bindData(rankTypesModel,position,selectedPosition,isLast);
        }
    }
}

/*
 * Backs a RecyclerView of follower records, each shown as a FansItemView inside a FansViewHolder.
 * Data enters through refreshList, which either replaces or appends to the records list and then
 * rebinds every row. Each holder forwards its item view's click type to the adapter's
 * OnItemClickListener. The listener is looked up at click time, so a listener set after the
 * holders exist still receives clicks.
 */
package com.ixtarex.buenovela.ui.home.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.ui.home.mine.view.FansItemView;

import java.util.ArrayList;
import java.util.List;

public class FansListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list is owned by the adapter and getList returns the same instance. Changes made
     * through getList are therefore not announced to the RecyclerView until some notify call
     * happens.
     */
    public List<FollowingListModel.FollowersBean.RecordsBean> records;
    public BaseActivity activity;

    public FansListAdapter(BaseActivity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return records.size();

    }


    public List<FollowingListModel.FollowersBean.RecordsBean> getList() {
        return records;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only ever creates FansViewHolder instances.
        FansViewHolder fansViewHolder = (FansViewHolder) holder;
        FollowingListModel.FollowersBean.RecordsBean recordsBean = records.get(position);
        fansViewHolder.bind(recordsBean, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type. Each row is a FansItemView created in code with the
        // parent's context.
        FansItemView itemView = new FansItemView(parent.getContext());
        return new FansViewHolder(itemView);
    }

    /**
     * refresh list
     */
    public void refreshList(boolean isClear, List<FollowingListModel.FollowersBean.RecordsBean> list) {
        // With isClear false the records are appended, which suits paging. With isClear true the
        // list is replaced. Because ArrayList.addAll throws on null, list must not be null.
        if (isClear) {
            records.clear();
        }
        records.addAll(list);
        // notifyDataSetChanged rebinds every visible row, whether the call appended or replaced
        // records.
        notifyDataSetChanged();
    }

    public class FansViewHolder extends RecyclerView.ViewHolder {
        public FansItemView fansItemView;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            fansItemView = (FansItemView) itemView;
            // The click forwarding is attached once when the holder is created, not on every bind.
            bindListener();
        }

        private void bindListener() {
            fansItemView.setOnItemClickListener(new FansItemView.OnItemClickListener() {
                @Override
                public void onItemClick(int type) {
                    if (FansListAdapter.this.itemClickListener != null) {
                        FansListAdapter.this.itemClickListener.onItemClick(type);
                    }
                }
            });
        }

        public void bind(FollowingListModel.FollowersBean.RecordsBean recordsBean, int index) {
            // A null record is skipped, so the recycled view keeps the data from its previous
            // binding.
            if (recordsBean == null) {
                return;
            }
            // The adapter position is passed through as the index, for the item view's own use.
            fansItemView.bindData(recordsBean, index);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type);
    }
}

/*
 * Shows RecordsBean books in RankListRightBookItemView rows, giving each row its index and one
 * LogInfo shared by the whole list. setData either replaces or appends the books, swaps in the new
 * LogInfo and then redraws every row.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.RankListRightBookItemView;

import java.util.ArrayList;
import java.util.List;

public class RankListRightBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RecordsBean> books;
    public LogInfo logInfo;

    public RankListRightBookAdapter(Context context) {
        books=new ArrayList<>();
        this.context = context;
    }

    /**
     * 获取书籍的数量
     */
    @Override
    public int getItemCount() {
        return books.size();
    }

    /**
     * 设置rightList的数据
     */
    public void setData(List<RecordsBean> books,boolean isResest,LogInfo logInfo) {
        // When false, the new books are added after the existing ones, and the old rows also pick
        // up the new LogInfo the next time they are bound.
        if (isResest) {
            this.books.clear();
        }
        this.logInfo=logInfo;
        this.books.addAll(books);
        notifyDataSetChanged();
    }


    /**
     * 每个Item要展示的数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds this holder type, so this check passes for every holder
        // the adapter creates.
        if (holder instanceof  RankListRightBookViewHolder){
            ((RankListRightBookViewHolder) holder).bind(books.get(position),position,logInfo);
        }
    }

    /**
     * 创建Item的ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankListRightBookViewHolder(new RankListRightBookItemView(context));
    }

    /**
     * 自定义RecyclerView的ItemVuew
     */
    public static class RankListRightBookViewHolder extends RecyclerView.ViewHolder{

        /**
         * The item view itself, cast once in the constructor so that bind only forwards data to
         * it.
         */
        public RankListRightBookItemView rankItemView;

        public RankListRightBookViewHolder(View itemView) {
            super(itemView);
            rankItemView=(RankListRightBookItemView)itemView;
        }

        /**
         * ItemVIew设置数据
         */
        public void bind(RecordsBean records,int position,LogInfo logInfo){
            rankItemView.bindData(records,position,logInfo);
        }
    }

}

/*
 * Shows CommentItemBean entries in ReaderCommentItemView rows and binds each row with the book id
 * and comment type fixed at construction. The CommentListener is handed to a row only when its
 * view holder is created. setCommentListener3 must therefore run before the RecyclerView creates
 * its rows; rows that already exist keep whatever listener they received, including null.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.view.comments.CommentListener;
import com.ixtarex.buenovela.view.comments.ReaderCommentItemView;

import java.util.ArrayList;
import java.util.List;

public class ReaderCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CommentItemBean> comments;
    public Context context;
    public CommentListener commentListener;
    public String bookId;
    public int commentType;


    public ReaderCommentAdapter(Context context, String bookId, int commentType) {
        this.context=context;
        this.bookId=bookId;
        this.commentType=commentType;
        comments=new ArrayList<>();
    }

    /**
     * 监听评论状态
     */
    public void setCommentListener3(CommentListener commentListener) {
        this.commentListener=commentListener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * 赋值comment
     */
    public void setComments(List<CommentItemBean> commentItemBeans,boolean isReset) {
        // Without a reset the new comments are appended after the loaded ones, which lets further
        // pages be added to the end of the list.
        if (isReset){
            this.comments.clear();
        }
        this.comments.addAll(commentItemBeans);
        notifyDataSetChanged();
    }

    /**
     * 获取comment集合
     */
    public List<CommentItemBean> getComments() {
        // Returns the backing list itself, so any changes made through it appear only after the
        // next refresh of the adapter.
        return comments;
    }

    /**
     * itemView展示数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bind(comments.get(position));
    }

    /**
     * 展示itemView
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(new ReaderCommentItemView(context));
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public ReaderCommentItemView commentItemView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            commentItemView = (ReaderCommentItemView) itemView;
            // The listener is read once here and not in bind, so reassigning it later does not
            // reach holders that already exist.
            commentItemView.setCommentListener(commentListener);
        }

        public void bind(CommentItemBean commentItemBean){
            commentItemView.bindData(commentItemBean,bookId,commentType);
        }
    }
}

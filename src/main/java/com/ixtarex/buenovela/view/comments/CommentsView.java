/*
 * A comment row for the comment list that inflates item_comments and wires its clicks at
 * construction. Each click handler holds this view and reads comment and commentsViewListener when
 * clicked, so both can be set after construction and changed on rebind; nothing in this class
 * assigns comment.
 */
package com.ixtarex.buenovela.view.comments;

import app.listeners.RankItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemCommentsBinding;
import com.ixtarex.buenovela.model.CommentItemBean;

import app.util4.ScreenUtils;

public class CommentsView extends ConstraintLayout {
    /**
     * Listener declares no methods; the click handlers cast it to CommentsViewListener to reach
     * the owning activity.
     */
    public Listener commentsViewListener;
    public ItemCommentsBinding binding;
    public CommentItemBean comment;

    public CommentsView(Context context) {
        super(context);
        initViews();
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        //设置默认上左右底
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding16 = ScreenUtils.dpToPx(getContext(), 16);
        // 16dp on both sides, 6dp on top and 12dp at the bottom, each converted to pixels.
        setPadding(padding16, ScreenUtils.dpToPx(getContext(), 6), padding16, ScreenUtils.dpToPx(getContext(), 12));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_comments, this, true);
        binding.likeLayout.setOnClickListener(new CommentLikeClickListener(this));
        binding.ivHead.setOnClickListener(new RankItemClickListener(this, 1));
        // 用户整体 进入评论详情
        setOnClickListener(new CommentClickListener(this));
        // 用户评论的举报
        binding.imageViewReport.setOnClickListener(new ReportClickListener(this));
    }

    /**
     * May be left null; each handler that reads it checks for null and then skips the part that
     * needs the activity.
     */
    public void setCommentsViewListener(Listener commentsViewListener) {
        this.commentsViewListener = commentsViewListener;
    }

    public interface Listener {

    }
}

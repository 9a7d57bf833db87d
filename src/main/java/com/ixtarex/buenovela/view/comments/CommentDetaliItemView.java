/*
 * A reply card on the comment detail screen, built like the header card but with side margins and
 * no rating bar. Construction inflates the layout and then wires the like, avatar and report
 * clicks; bindData later stores the comment that those handlers read when clicked. Display rules
 * come from CommentRows.bindDetail, and like and report actions go to the CommentListener given
 * through setCommentListener.
 */
package com.ixtarex.buenovela.view.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemCommentDetailBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fc.ClickDispatchListener;
import app.util4.ScreenUtils;

/**
 * [评论详情 回复的卡片]
 */
public class CommentDetaliItemView extends RelativeLayout {

    /**
     * Set by initLayout before setupListeners runs; the listener setup reads it, so each
     * constructor keeps that order.
     */
    public ViewItemCommentDetailBinding binding;
    public CommentItemBean comment;
    public CommentListener commentListener;

    public CommentDetaliItemView(@NonNull Context context) {
        super(context);
        initLayout();
        setupListeners();
    }

    public CommentDetaliItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        setupListeners();
    }

    public CommentDetaliItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        setupListeners();
    }

    public final void initLayout() {
        // MarginLayoutParams rather than plain LayoutParams, since only they carry the 16dp left
        // and right margins.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ScreenUtils.dpToPx(getContext(), 16);
        layoutParams.rightMargin = ScreenUtils.dpToPx(getContext(), 16);
        setLayoutParams(layoutParams);
        // Only top padding is set, 14dp in pixels; the sides come from the margins above.
        setPadding(0, ScreenUtils.dpToPx(getContext(), 14), 0, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_comment_detail, this, true);
    }


    public final void setupListeners() {
        // 设置点赞
        binding.commentLikeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Disabled first, so the icon stays off even when the click is ignored for a
                // missing or already-liked comment.
                binding.commentLike.setEnabled(false);
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // An already-liked comment is not counted again.
                if (comment.isPraise()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                comment.setPraise(true);
                binding.commentLike.setImageResource(R.drawable.praise_yes_icon);
                // Label and model both move to the old count plus one, e.g. 40 becomes 41.
                binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum() + 1));
                comment.setLikeNum(comment.getLikeNum()+1);
                commentListener.onLike(comment.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 封面点击
        binding.commentCover.setOnClickListener(new ClickDispatchListener(CommentDetaliItemView.this, 0));

        // 设置举报
        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (commentListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Reached only with a bound comment and a listener; the comment id is sent as a
                // string.
                commentListener.onReport(comment.getPullBlack(),comment.isHide(), ""+comment.getId(),comment.getContent(),comment.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows the comment by the rules of CommentRows.bindDetail.
     */
    public void bindData(CommentItemBean item) {
        // A null item is ignored, so the card keeps showing its previous comment.
        if (item == null) {
            return;
        }
        comment = item;
        // null for the rating bar, as this card has none; bindDetail gets every other view the
        // header card passes.
        CommentRows.bindDetail(item, binding.commentTitle, binding.commentTitle2, binding.commentContent,
                binding.commentContent2, binding.commentTime, binding.commentLike, binding.commentLikeNum,
                binding.commentIcon, binding.commentIconNum, binding.commentCover, binding.authorImg,
                binding.imgPendant, binding.imageViewReport, null);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
}

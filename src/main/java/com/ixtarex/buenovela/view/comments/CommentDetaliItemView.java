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
import com.bumptech.glide.request.RequestOptions;
import app.adapter.RequestOptionsHelper;
import app.util4.DeviceUtils;
import app.util4.ImageLoader2;
import app.util4.UserPrefs;
import da.MemberManager;

/**
 * [评论详情 回复的卡片]
 */
public class CommentDetaliItemView extends RelativeLayout {

    /**
     * Reply card on the comment detail page. Fields are read when clicked, so they can be assigned
     * after construction.
     */
    public ViewItemCommentDetailBinding binding;
    public CommentItemBean comment;
    public CommentListener commentListener;

    public CommentDetaliItemView(@NonNull Context context) {
        super(context);
        initLayout();
        // setupListeners dereferences binding, so initLayout has to come first in every
        // constructor.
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
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 16dp side margins inset the reply card from the parent's edges.
        layoutParams.leftMargin = ScreenUtils.dpToPx(getContext(), 16);
        layoutParams.rightMargin = ScreenUtils.dpToPx(getContext(), 16);
        setLayoutParams(layoutParams);
        setPadding(0, ScreenUtils.dpToPx(getContext(), 14), 0, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_comment_detail, this, true);
    }


    public final void setupListeners() {
        // 设置点赞
        binding.commentLikeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The icon is disabled on every tap, including taps ignored below.
                binding.commentLike.setEnabled(false);
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // An already liked reply is not counted or sent again.
                if (comment.isPraise()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                comment.setPraise(true);
                binding.commentLike.setImageResource(R.drawable.praise_yes_icon);
                // The label uses the count before setLikeNum, so 3 likes shows "4" and the model
                // also ends at 4.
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
                // Report opens only when both a comment and a listener are set; each exit still
                // records the analytics click.
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (commentListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The numeric id is sent as a string.
                commentListener.onReport(comment.getPullBlack(),comment.isHide(), ""+comment.getId(),comment.getContent(),comment.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows the comment. Every branch sets each toggled view, because rows are recycled.
     */
    public void bindData(CommentItemBean item) {
        if (item == null) {
            return;
        }
        comment = item;
        if (!comment.isHide() && !comment.getPullBlack()) {
            binding.commentTitle2.setVisibility(View.GONE);
            binding.commentContent2.setVisibility(View.GONE);
            binding.commentTime.setVisibility(View.VISIBLE);
            binding.commentLike.setVisibility(View.VISIBLE);
            binding.commentLikeNum.setVisibility(View.VISIBLE);
            binding.commentIcon.setVisibility(View.VISIBLE);
            binding.commentIconNum.setVisibility(View.VISIBLE);
            binding.commentTitle.setVisibility(View.VISIBLE);
            binding.commentContent.setVisibility(View.VISIBLE);
            binding.commentCover.setAlpha(1.0f);
            binding.commentTitle.setText(comment.getUserNickname());
            binding.commentTime.setText(DeviceUtils.formatTimeAgo(getContext(), comment.getCtime()));
            binding.commentContent.setText(comment.getContent());
            binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum()));
            binding.commentIconNum.setText(String.valueOf(comment.getReplyNum()));
            // A liked comment keeps its like icon disabled.
            binding.commentLike.setEnabled(!comment.isPraise());
            binding.commentLike.setImageResource(comment.isPraise() ? 2131231305 : 2131231298);
            loadAvatar();
            binding.authorImg.setVisibility(comment.isAuthor() ? View.VISIBLE : View.GONE);
            if (comment.isMember() && MemberManager.getInstance().showMemberPendant()) {
                binding.imgPendant.setVisibility(View.VISIBLE);
                binding.imgPendant.setImageResource(2131231542);
            } else {
                binding.imgPendant.setVisibility(View.GONE);
            }
        } else {
            // A hidden or blocked comment shows only the dimmed avatar, the name and a notice.
            binding.imgPendant.setVisibility(View.GONE);
            binding.commentCover.setAlpha(0.2f);
            loadAvatar();
            binding.commentTitle2.setVisibility(View.VISIBLE);
            binding.commentTitle2.setText(comment.getUserNickname());
            binding.commentContent2.setVisibility(View.VISIBLE);
            binding.commentContent2.setText(2131952787);
            binding.commentTime.setVisibility(View.GONE);
            binding.commentLike.setVisibility(View.GONE);
            binding.commentLikeNum.setVisibility(View.GONE);
            binding.commentIcon.setVisibility(View.GONE);
            binding.commentIconNum.setVisibility(View.GONE);
            binding.commentTitle.setVisibility(View.GONE);
            binding.commentContent.setVisibility(View.GONE);
            binding.authorImg.setVisibility(View.GONE);
        }
        // No report icon on the signed-in user's own comment.
        boolean own = UserPrefs.isLoggedIn() && comment.getUserId().equals(UserPrefs.getString("sp.user.id"));
        binding.imageViewReport.setVisibility(own ? View.GONE : View.VISIBLE);
    }

    private void loadAvatar() {
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                .placeholder(2131231915).error(2131231915);
        ImageLoader2.with(getContext()).load(comment.getUserAvatar(), binding.commentCover, options);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
}

package com.ixtarex.buenovela.view.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.CommentItemBean;

import app.adapter.RequestOptionsHelper;
import app.util4.DeviceUtils;
import app.util4.ImageLoader2;
import app.util4.UserPrefs;
import da.MemberManager;

/**
 * Binding rules the comment rows share. Every branch sets each toggled view, because rows are
 * recycled.
 */
final class CommentRows {

    private CommentRows() {
    }

    static boolean isShown(CommentItemBean comment) {
        return !comment.isHide() && !comment.getPullBlack();
    }

    static void loadAvatar(ImageView cover, CommentItemBean comment) {
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                .placeholder(2131231915).error(2131231915);
        ImageLoader2.with(cover.getContext()).load(comment.getUserAvatar(), cover, options);
    }

    /** The pendant shows only for a member's visible comment while member pendants are on. */
    static void bindPendant(ImageView pendant, CommentItemBean comment) {
        if (isShown(comment) && comment.isMember() && MemberManager.getInstance().showMemberPendant()) {
            pendant.setVisibility(View.VISIBLE);
            pendant.setImageResource(2131231542);
        } else {
            pendant.setVisibility(View.GONE);
        }
    }

    /** No report icon on the signed-in user's own comment. */
    static void bindReport(ImageView report, CommentItemBean comment) {
        boolean own = UserPrefs.isLoggedIn() && comment.getUserId().equals(UserPrefs.getString("sp.user.id"));
        report.setVisibility(own ? View.GONE : View.VISIBLE);
    }

    /**
     * A visible comment shows name, time, text, likes and replies; a hidden or blocked one shows
     * only the dimmed avatar, the name and a notice. ratingBar may be null.
     */
    static void bindDetail(CommentItemBean comment, TextView title, TextView title2, TextView content,
                           TextView content2, TextView time, ImageView like, TextView likeNum, ImageView icon,
                           TextView iconNum, ImageView cover, ImageView authorImg, ImageView pendant,
                           ImageView report, View ratingBar) {
        boolean shown = isShown(comment);
        int whenShown = shown ? View.VISIBLE : View.GONE;
        int whenHidden = shown ? View.GONE : View.VISIBLE;
        for (View v : new View[]{time, like, likeNum, icon, iconNum, title, content, ratingBar}) {
            if (v != null) {
                v.setVisibility(whenShown);
            }
        }
        title2.setVisibility(whenHidden);
        content2.setVisibility(whenHidden);
        cover.setAlpha(shown ? 1.0f : 0.2f);
        loadAvatar(cover, comment);
        if (shown) {
            title.setText(comment.getUserNickname());
            time.setText(DeviceUtils.formatTimeAgo(cover.getContext(), comment.getCtime()));
            content.setText(comment.getContent());
            likeNum.setText(String.valueOf(comment.getLikeNum()));
            iconNum.setText(String.valueOf(comment.getReplyNum()));
            // A liked comment keeps its like icon disabled.
            like.setEnabled(!comment.isPraise());
            like.setImageResource(comment.isPraise() ? 2131231305 : 2131231298);
            authorImg.setVisibility(comment.isAuthor() ? View.VISIBLE : View.GONE);
        } else {
            title2.setText(comment.getUserNickname());
            content2.setText(2131952787);
            authorImg.setVisibility(View.GONE);
        }
        bindPendant(pendant, comment);
        bindReport(report, comment);
    }
}

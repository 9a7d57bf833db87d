/*
 * Shows one comment thread in a RecyclerView: position 0 is the main comment in a
 * CommentDetailTopItemView, and every later position is a reply in a CommentDetaliItemView, both
 * read from the untyped items list as CommentItemBean. getItemViewType returns 1 for position 0
 * and 2 otherwise, and onCreateViewHolder builds the matching holder with activity as context and
 * hands listener to the new view. items must therefore be assigned before RecyclerView asks for
 * the count, and activity and listener before the first holder is created. onBindViewHolder fills
 * both kinds of view the same way, showing either the full comment or a dimmed placeholder for a
 * hidden or blocked one, and only the top view also shows a rating. The report button is hidden on
 * the logged-in user's own comments.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;
import com.ixtarex.buenovela.view.comments.CommentListener;
import com.ixtarex.buenovela.view.comments.CommentDetailTopItemView;
import com.ixtarex.buenovela.view.comments.CommentDetaliItemView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import da.MemberManager;
import app.util4.ImageLoader2;
import app.util4.DeviceUtils;
import app.util4.UserPrefs;

public final class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed to each view when its holder is created; assigning a new listener later does not
     * reach holders that already exist.
     */
    public CommentListener listener;
    /**
     * Each entry is cast to CommentItemBean when bound, so an entry of any other type throws
     * ClassCastException; a null entry is skipped and the row keeps whatever it showed before.
     */
    public ArrayList items;

    /**
     * Context for every item view created in onCreateViewHolder.
     */
    public CommentDetailActivity activity;

    /**
     * Holder for the main comment; topView is filled in by onCreateViewHolder right after
     * construction, not by this constructor.
     */
    public final class TopViewHolder extends RecyclerView.ViewHolder {
        public CommentDetailTopItemView topView;
        public TopViewHolder(View v){super(v);}
    }
    /**
     * Holder for a reply; detailView is assigned in onCreateViewHolder the same way as topView.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public CommentDetaliItemView detailView;
        public DetailViewHolder(View v){super(v);}
    }

    /**
     * Position alone decides the type, so the first entry is always drawn as the main comment,
     * whatever it contains.
     */
    @Override
    public int getItemViewType(int index) {
        if (index == 0)return 1;
        return 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        CommentItemBean comment = (CommentItemBean) items.get(index);
        // Branches on the position just as getItemViewType does, which is why the cast to
        // TopViewHolder holds for index 0 and to DetailViewHolder for every other index.
        if (index == 0) {
            CommentDetailTopItemView topView = ((TopViewHolder)holder).topView;
            if (comment != null) {
                topView.comment = comment;
                // A comment is shown in full only when it is neither hidden nor blocked; both
                // branches set the visibility of the same views and the avatar alpha, so a
                // recycled row switches cleanly between the two looks.
                if (!comment.isHide() && !topView.comment.getPullBlack()) {
                    topView.binding.commentTitle2.setVisibility(View.GONE);
                    topView.binding.commentContent2.setVisibility(View.GONE);
                    topView.binding.commentTime.setVisibility(View.VISIBLE);
                    topView.binding.commentLike.setVisibility(View.VISIBLE);
                    topView.binding.commentLikeNum.setVisibility(View.VISIBLE);
                    topView.binding.commentIcon.setVisibility(View.VISIBLE);
                    topView.binding.commentIconNum.setVisibility(View.VISIBLE);
                    topView.binding.ratingBar.setVisibility(View.VISIBLE);
                    topView.binding.commentTitle.setVisibility(View.VISIBLE);
                    topView.binding.commentContent.setVisibility(View.VISIBLE);
                    topView.binding.commentCover.setAlpha(1.0f);
                    topView.binding.commentTitle.setText(comment.getUserNickname());
                    // The creation time is shown as relative text built by DeviceUtils from the
                    // view's context.
                    topView.binding.commentTime.setText(DeviceUtils.formatTimeAgo(topView.getContext(), comment.getCtime()));
                    topView.binding.commentContent.setText(comment.getContent());
                    topView.binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum()));
                    topView.binding.commentIconNum.setText(String.valueOf(comment.getReplyNum()));
                    // A comment the user has already praised gets a disabled like button with a
                    // different icon, so that button takes no further clicks on this row.
                    if (comment.isPraise()) {
                        topView.binding.commentLike.setEnabled(false);
                        topView.binding.commentLike.setImageResource(2131231305);
                    } else {
                        topView.binding.commentLike.setEnabled(true);
                        topView.binding.commentLike.setImageResource(2131231298);
                    }
                    // The same request options are used for the avatar in all four places: the
                    // RequestOptionsHelper transform plus one drawable used both while loading and
                    // on error.
                    RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                            .placeholder(2131231915).error(2131231915);
                    ImageLoader2.with(topView.getContext()).load(comment.getUserAvatar(), topView.binding.commentCover, options);
                    if (topView.comment.isAuthor()) {
                        topView.binding.authorImg.setVisibility(View.VISIBLE);
                    } else {
                        topView.binding.authorImg.setVisibility(View.GONE);
                    }
                    try {
                        // the rate is on a ten-point scale, the rating bar shows half of it
                        double parseDouble = Double.parseDouble(comment.getRate());
                        // Example: a rate of "7.5" gives 3.75, which rounds half-up to one decimal
                        // as 3.8. A null or non-numeric rate throws and is caught, and the bar
                        // is cleared to zero.
                        float rating = new BigDecimal(parseDouble / 2.0).setScale(1, RoundingMode.HALF_UP)
                                .floatValue();
                        topView.binding.ratingBar.setRating(rating);
                    } catch (Exception e) {
                        e.printStackTrace();
                        topView.binding.ratingBar.setRating(0f);
                    }
                    // The pendant needs both the commenter being a member and MemberManager
                    // allowing pendants to be shown; otherwise it is hidden so a recycled row
                    // loses it.
                    if (topView.comment.isMember() && MemberManager.getInstance().showMemberPendant()) {
                        topView.binding.imgPendant.setVisibility(View.VISIBLE);
                        topView.binding.imgPendant.setImageResource(2131231542);
                    } else {
                        topView.binding.imgPendant.setVisibility(View.GONE);
                    }
                } else {
                    // hidden or blocked comment: only the dimmed avatar, the name and a notice are shown
                    topView.binding.imgPendant.setVisibility(View.GONE);
                    topView.binding.commentCover.setAlpha(0.2f);
                    RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                            .placeholder(2131231915).error(2131231915);
                    ImageLoader2.with(topView.getContext()).load(topView.comment.getUserAvatar(), topView.binding.commentCover, options);
                    topView.binding.commentTitle2.setVisibility(View.VISIBLE);
                    topView.binding.commentTitle2.setText(topView.comment.getUserNickname());
                    topView.binding.commentContent2.setVisibility(View.VISIBLE);
                    // The notice comes from a string resource and takes the place of the comment
                    // content, which stays hidden in this branch.
                    topView.binding.commentContent2.setText(2131952787);
                    topView.binding.commentTime.setVisibility(View.GONE);
                    topView.binding.commentLike.setVisibility(View.GONE);
                    topView.binding.commentLikeNum.setVisibility(View.GONE);
                    topView.binding.commentIcon.setVisibility(View.GONE);
                    topView.binding.commentIconNum.setVisibility(View.GONE);
                    topView.binding.ratingBar.setVisibility(View.GONE);
                    topView.binding.commentTitle.setVisibility(View.GONE);
                    topView.binding.commentContent.setVisibility(View.GONE);
                    topView.binding.authorImg.setVisibility(View.GONE);
                }
                // no report button on the logged-in user's own comment
                if (UserPrefs.isLoggedIn() && topView.comment.getUserId().equals(UserPrefs.getString("sp.user.id"))) {
                    topView.binding.imageViewReport.setVisibility(View.GONE);
                } else {
                    topView.binding.imageViewReport.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Replies are bound like the main comment except that no rating is parsed and the
            // rating bar is neither shown nor hidden.
            CommentDetaliItemView detailView = ((DetailViewHolder)holder).detailView;
            if (comment != null) {
                detailView.comment = comment;
                if (!comment.isHide() && !detailView.comment.getPullBlack()) {
                    detailView.binding.commentTitle2.setVisibility(View.GONE);
                    detailView.binding.commentContent2.setVisibility(View.GONE);
                    detailView.binding.commentTime.setVisibility(View.VISIBLE);
                    detailView.binding.commentLike.setVisibility(View.VISIBLE);
                    detailView.binding.commentLikeNum.setVisibility(View.VISIBLE);
                    detailView.binding.commentIcon.setVisibility(View.VISIBLE);
                    detailView.binding.commentIconNum.setVisibility(View.VISIBLE);
                    detailView.binding.commentTitle.setVisibility(View.VISIBLE);
                    detailView.binding.commentContent.setVisibility(View.VISIBLE);
                    detailView.binding.commentCover.setAlpha(1.0f);
                    detailView.binding.commentTitle.setText(comment.getUserNickname());
                    detailView.binding.commentContent.setText(comment.getContent());
                    detailView.binding.commentContent.setText(comment.getContent());
                    detailView.binding.commentTime.setText(DeviceUtils.formatTimeAgo(detailView.getContext(), comment.getCtime()));
                    detailView.binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum()));
                    detailView.binding.commentIconNum.setText(String.valueOf(comment.getReplyNum()));
                    if (comment.isPraise()) {
                        detailView.binding.commentLike.setEnabled(false);
                        detailView.binding.commentLike.setImageResource(2131231305);
                    } else {
                        detailView.binding.commentLike.setEnabled(true);
                        detailView.binding.commentLike.setImageResource(2131231298);
                    }
                    RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                            .placeholder(2131231915).error(2131231915);
                    ImageLoader2.with(detailView.getContext()).load(comment.getUserAvatar(), detailView.binding.commentCover, options);
                    // Reads isAuthor from the bound bean, which is the same object as
                    // detailView.comment assigned above.
                    if (comment.isAuthor()) {
                        detailView.binding.authorImg.setVisibility(View.VISIBLE);
                    } else {
                        detailView.binding.authorImg.setVisibility(View.GONE);
                    }
                    // Same pendant rule as the main comment: a member commenter and MemberManager
                    // allowing pendants.
                    if (detailView.comment.isMember() && MemberManager.getInstance().showMemberPendant()) {
                        detailView.binding.imgPendant.setVisibility(View.VISIBLE);
                        detailView.binding.imgPendant.setImageResource(2131231542);
                    } else {
                        detailView.binding.imgPendant.setVisibility(View.GONE);
                    }
                } else {
                    // hidden or blocked comment: only the dimmed avatar, the name and a notice are shown
                    detailView.binding.imgPendant.setVisibility(View.GONE);
                    // The avatar is still loaded for a hidden reply, but at 0.2 alpha; the bound
                    // branch sets alpha back to 1.0.
                    detailView.binding.commentCover.setAlpha(0.2f);
                    RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                            .placeholder(2131231915).error(2131231915);
                    ImageLoader2.with(detailView.getContext()).load(detailView.comment.getUserAvatar(), detailView.binding.commentCover, options);
                    detailView.binding.commentTitle2.setVisibility(View.VISIBLE);
                    detailView.binding.commentTitle2.setText(detailView.comment.getUserNickname());
                    detailView.binding.commentContent2.setVisibility(View.VISIBLE);
                    detailView.binding.commentContent2.setText(2131952787);
                    detailView.binding.commentTime.setVisibility(View.GONE);
                    detailView.binding.commentLike.setVisibility(View.GONE);
                    detailView.binding.commentLikeNum.setVisibility(View.GONE);
                    detailView.binding.commentIcon.setVisibility(View.GONE);
                    detailView.binding.commentIconNum.setVisibility(View.GONE);
                    detailView.binding.commentTitle.setVisibility(View.GONE);
                    detailView.binding.commentContent.setVisibility(View.GONE);
                    detailView.binding.authorImg.setVisibility(View.GONE);
                }
                // no report button on the logged-in user's own comment
                if (UserPrefs.isLoggedIn() && detailView.comment.getUserId().equals(UserPrefs.getString("sp.user.id"))) {
                    detailView.binding.imageViewReport.setVisibility(View.GONE);
                } else {
                    detailView.binding.imageViewReport.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * viewType 1 gets the top view and any other value gets the reply view; views are built with
     * activity rather than with parent's context, and the listener is attached once here, not on
     * each bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            TopViewHolder top = new TopViewHolder(new CommentDetailTopItemView(activity));
            // itemView is the view just passed to the holder's constructor, so this cast always
            // holds.
            top.topView = (CommentDetailTopItemView) top.itemView;
            top.topView.setCommentListener(listener);
            return top;
        } else {
            DetailViewHolder detail = new DetailViewHolder(new CommentDetaliItemView(activity));
            detail.detailView = (CommentDetaliItemView) detail.itemView;
            detail.detailView.setCommentListener(listener);
            return detail;
        }
    }
}

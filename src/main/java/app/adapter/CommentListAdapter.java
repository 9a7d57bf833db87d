/*
 * Binds comments into CommentsView rows for the comment list screen. A comment that is hidden or
 * whose author is blocked shows a dimmed avatar and a fixed notice. Any other comment shows its
 * name, time, text, counts, rating, author badge and member pendant. Each holder installs a
 * CommentsViewListener that points back to it, and each bound view is tagged with its position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.ixtarex.buenovela.view.comments.CommentsView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import da.MemberManager;
import app.util4.DeviceUtils;
import app.util4.ImageLoader2;
import app.util4.SpHelper;

public final class CommentListAdapter extends RecyclerView.Adapter {

    public CommentsListActivity.CommentListener itemListener;
    /**
     * Starts empty and is never replaced. Entries are read by position and cast to
     * CommentItemBean, so an entry of another type throws ClassCastException.
     */
    public final ArrayList itemList = new ArrayList<>();

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the share adapter, the row view is built from the parent's context.
        return new ViewHolder(new CommentsView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        CommentItemBean bean = (CommentItemBean) itemList.get(position);
        if (bean != null) {
            h.view.comment = bean;
            // The like icon's selected state is set before the hidden check, so it tracks isPraise
            // even for hidden comments.
            if (bean.isPraise()) {
                h.view.binding.likeImg.setSelected(true);
            } else {
                h.view.binding.likeImg.setSelected(false);
            }
            // Hidden or blocked comments switch to the second name and content views, hide every
            // counter and badge, and show the avatar at 20% opacity.
            if (bean.isHide() || bean.getPullBlack()) {
                String userIcon = bean.getUserAvatar();
                h.view.binding.imgPendant.setVisibility(View.GONE);
                h.view.binding.ivHead.setAlpha(0.2f);
                RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                        .placeholder(2131231915)
                        .error(2131231915);
                ImageLoader2.with(h.view.getContext()).load(userIcon, h.view.binding.ivHead, options);
                h.view.binding.tvHeadName2.setVisibility(View.VISIBLE);
                h.view.binding.tvHeadName2.setText(bean.getUserNickname());
                h.view.binding.content2.setVisibility(View.VISIBLE);
                h.view.binding.content2.setText(2131952787);
                h.view.binding.tvTime.setVisibility(View.GONE);
                h.view.binding.likeImg.setVisibility(View.GONE);
                h.view.binding.likesNum.setVisibility(View.GONE);
                h.view.binding.commentImg.setVisibility(View.GONE);
                h.view.binding.commentNum.setVisibility(View.GONE);
                h.view.binding.ratingBar.setVisibility(View.GONE);
                h.view.binding.tvHeadName.setVisibility(View.GONE);
                h.view.binding.content.setVisibility(View.GONE);
                h.view.binding.authorImg.setVisibility(View.GONE);
            } else {
                // Every view the hidden branch changed is set back here, alpha included, so a
                // reused row carries nothing over from a hidden comment.
                h.view.binding.tvHeadName2.setVisibility(View.GONE);
                h.view.binding.content2.setVisibility(View.GONE);
                h.view.binding.tvTime.setVisibility(View.VISIBLE);
                h.view.binding.likeImg.setVisibility(View.VISIBLE);
                h.view.binding.likesNum.setVisibility(View.VISIBLE);
                h.view.binding.commentImg.setVisibility(View.VISIBLE);
                h.view.binding.commentNum.setVisibility(View.VISIBLE);
                h.view.binding.ratingBar.setVisibility(View.VISIBLE);
                h.view.binding.tvHeadName.setVisibility(View.VISIBLE);
                h.view.binding.content.setVisibility(View.VISIBLE);
                h.view.binding.ivHead.setAlpha(1f);
                String userIcon = bean.getUserAvatar();
                RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                        .placeholder(2131231915)
                        .error(2131231915);
                ImageLoader2.with(h.view.getContext()).load(userIcon, h.view.binding.ivHead, options);
                h.view.binding.tvHeadName.setText(bean.getUserNickname());

                h.view.binding.tvTime.setText(DeviceUtils.formatTime(h.view.getContext(), bean.getCtime()));
                h.view.binding.content.setText(bean.getContent());
                if (bean.isAuthor()) {
                    h.view.binding.authorImg.setVisibility(View.VISIBLE);
                } else {
                    h.view.binding.authorImg.setVisibility(View.GONE);
                }

                h.view.binding.likesNum.setText("" + bean.getLikeNum());
                h.view.binding.commentNum.setText("" + bean.getReplyNum());

                try {
                    // Rate is halved and rounded half-up to one decimal: "7" gives 3.5, and "8.5"
                    // gives 4.25, then 4.3. A null or non-numeric rate throws here, is caught, and
                    // clears the bar to no rating.
                    double v = Double.parseDouble(bean.getRate()) / 2;
                    BigDecimal b = new BigDecimal(v);
                    float rating = b.setScale(1, RoundingMode.HALF_UP).floatValue();
                    h.view.binding.ratingBar.setRating(rating);
                } catch (Exception e) {
                    h.view.binding.ratingBar.setRating(0f);
                    e.printStackTrace();
                }

                // The pendant needs both the commenter's membership flag and current-locale
                // membership from MemberManager.
                if (bean.isMember() && MemberManager.getInstance().isMemberForCurrentLocale()) {
                    h.view.binding.imgPendant.setVisibility(View.VISIBLE);
                    h.view.binding.imgPendant.setImageResource(2131231542);
                } else {
                    h.view.binding.imgPendant.setVisibility(View.GONE);
                }

            }
            // The report icon is hidden only when a logged-in user's stored "sp.user.id" equals
            // the comment's user id.
            if (SpHelper.isLoggedIn() && bean.getUserId().equals(SpHelper.getNonEmptyString("sp.user.id"))) {
                h.view.binding.imageViewReport.setVisibility(View.GONE);
            } else {
                h.view.binding.imageViewReport.setVisibility(View.VISIBLE);
            }
        }
        // The position tag is set even when the entry is null.
        h.view.setTag(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CommentsView view;
        public final CommentListAdapter owner;

        public ViewHolder(@NonNull CommentsView view) {
            super(view);
            this.view = view;
            this.owner = CommentListAdapter.this;
            // Each holder gets its own listener once, at creation.
            this.view.setCommentsViewListener(new CommentsViewListener(this));
        }
    }
}

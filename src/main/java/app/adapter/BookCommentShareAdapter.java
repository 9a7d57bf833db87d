/*
 * Binds a list of comments into share-style rows built from BookCommentShareView. Each row is
 * shown in one of two forms. A hidden or blocked comment gets a dimmed avatar and a fixed notice.
 * Any other comment shows its name, time, text, like and reply counts, rating and badges. Both
 * forms load the avatar with a circle crop from RequestOptionsHelper. Every holder gets its own
 * BookCommentShareListener that points back to it. `context` and `items` must be set before the
 * list first lays out.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.view.detail.BookCommentShareComponent;
import com.ixtarex.buenovela.view.detail.BookCommentShareView;
import com.lihang.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import da.MemberManager;
import app.util4.DeviceUtils;
import app.util4.ImageLoader2;
import app.util4.SpHelper;

public final class BookCommentShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every row view is built with this context, not the parent's, so it must be assigned before
     * onCreateViewHolder first runs.
     */
    public Context context;

    /**
     * Raw list read by position. Each non-null entry is cast to CommentItemBean, so an entry of
     * any other type throws ClassCastException during binding.
     */
    public ArrayList items;

    public BookCommentShareComponent.Listener listener;


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookCommentShareAdapter.
                ViewHolder(new BookCommentShareView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookCommentShareAdapter.ViewHolder h = (BookCommentShareAdapter.ViewHolder) holder;
        CommentItemBean bean = (CommentItemBean) items.get(position);
        // A null entry skips all binding below, so the row keeps whatever its views already held.
        if (bean != null) {
            h.view.commentItem = bean;
            // Only the first row hides the separator line and takes a different top padding
            // dimension. Bottom padding is the same for every row.
            if (position ==0) {
                h.view.binding.imgLine.setVisibility(View.GONE);
                h.view.binding.consLayout.setPadding(0, (int) h.view.getResources().getDimension(2131165469), 0, (int) h.view.getResources().getDimension(R.dimen.dp_15));

            } else {
                h.view.binding.imgLine.setVisibility(View.VISIBLE);
                h.view.binding.consLayout.setPadding(0, (int) h.view.getResources().getDimension(2131165472), 0, (int) h.view.getResources().getDimension(R.dimen.dp_15));

            }
            // A comment that is hidden or whose author is blocked swaps to the second name and
            // content views. Time, counts, rating, author badge and pendant are all hidden, and
            // the avatar drops to 20% opacity.
            if (h.view.commentItem.isHide() ||h.view.commentItem.getPullBlack()) {
                String userIcon=h.view.commentItem.getUserAvatar();
                h.view.binding.imgPendant.setVisibility(View.GONE);
                h.view.binding.ivHead.setAlpha(0.2f);
                // The avatar still loads for a hidden comment. It uses the same circle-cropped
                // options as a normal row, with one drawable as both placeholder and error image.
                RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                        .placeholder(2131231915)
                        .error(2131231915);
                ImageLoader2.with(h.view.getContext()).load(userIcon, h.view.binding.ivHead, options);
                h.view.binding.tvHeadName2.setVisibility(View.VISIBLE);

                h.view.binding.tvHeadName2.setText(h.view.commentItem.getUserNickname());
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
                // This branch sets every view the hidden branch changed, including alpha back to
                // 1. A row rebound after the comment's state changes therefore shows none of the
                // hidden form.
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
                String userIcon=h.view.commentItem.getUserAvatar();
                RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                        .placeholder(2131231915)
                        .error(2131231915);
                ImageLoader2.with(h.view.getContext()).load(userIcon, h.view.binding.ivHead, options);
                // The like icon's selected state follows isPraise, and it is set only for visible
                // comments.
                if (bean.isPraise()) {
                    h.view.binding.likeImg.setSelected(true);
                } else {
                    h.view.binding.likeImg.setSelected(false);
                }

                h.view.binding.tvHeadName.setText(bean.getUserNickname());

                h.view.binding.tvTime.setText(DeviceUtils.formatTime(h.view.getContext(), bean.getCtime()));
                h.view.binding.content.setText(bean.getContent());
                if (bean.isAuthor()) {
                    h.view.binding.authorImg.setVisibility(View.VISIBLE);
                } else {
                    h.view.binding.authorImg.setVisibility(View.GONE);
                }

                // The counts are ints turned into text by string concatenation, so a count of 0
                // shows "0".
                h.view.binding.likesNum.setText("" + bean.getLikeNum());
                h.view.binding.commentNum.setText("" + bean.getReplyNum());

                // The pendant shows only when both checks pass: the commenter is a member, and
                // MemberManager reports membership for the current locale.
                if (h.view.commentItem.isMember() && MemberManager.getInstance().isMemberForCurrentLocale()) {
                    h.view.binding.imgPendant.setVisibility(View.VISIBLE);
                    h.view.binding.imgPendant.setImageResource(2131231542);
                } else {
                    h.view.binding.imgPendant.setVisibility(View.GONE);
                }
                try {
                    // Rate is halved and rounded half-up to one decimal: "7" gives 3.5, and "8.5"
                    // gives 4.3. A parse failure is caught and clears the bar to no rating.
                    double v = Double.parseDouble(bean.getRate()) / 2;
                    BigDecimal b = new BigDecimal(v);
                    float rating = b.setScale(1, RoundingMode.HALF_UP).floatValue();
                    h.view.binding.ratingBar.setRating(rating);
                } catch (Exception e) {
                    h.view.binding.ratingBar.setRating(0f);
                    e.printStackTrace();
                }
            }
            // The report icon is hidden only for the logged-in user's own comment, matched by
            // comparing the comment's user id with the stored "sp.user.id" string.
            if (SpHelper.isLoggedIn() && h.view.commentItem.getUserId().equals(SpHelper.getNonEmptyString("sp.user.id"))) {
                h.view.binding.imageViewReport.setVisibility(View.GONE);
            } else {
                h.view.binding.imageViewReport.setVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each position is its own view type. A holder is therefore reused only for the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the row view and a reference to the enclosing adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final BookCommentShareView view;
        public final BookCommentShareAdapter outer;

        public ViewHolder(BookCommentShareView view) {
            super(view);
            this.view = view;
            this.outer = BookCommentShareAdapter.this;
            // A new listener wrapping this holder is installed once, when the holder is created,
            // not on each bind.
            this.view.setCommentsViewListener(new BookCommentShareListener(this));
        }
    }
}

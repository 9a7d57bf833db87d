/*
 * Binds comment records to reader comment rows in a RecyclerView list. The host fills the public
 * fields before the list is shown: items holds CommentItemBean entries, commentSource and
 * commentType are copied onto each row at bind time, and commentListener is attached once when
 * each holder is created. Each bind chooses between a full layout (name, time, text, like and
 * reply counts, avatar, member pendant) and a reduced layout for hidden or blocked comments, then
 * decides whether the report button shows.
 */
package app.adapter;

import com.ixtarex.buenovela.view.comments.CommentListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.comment.ReaderCommentActivity;
import com.ixtarex.buenovela.view.comments.ReaderCommentItemView;

import java.util.ArrayList;

import app.util4.ImageLoader2;
import app.util4.SpHelper;
import app.util4.DeviceUtils;
import da.MemberManager;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public  ReaderCommentActivity activity;
    /**
     * Raw list; each element is cast to CommentItemBean in onBindViewHolder, so any other element
     * type throws ClassCastException there.
     */
    public  ArrayList items;
    public  int commentType;
    public  String commentSource;
    /**
     * Read only in the CommentViewHolder constructor, so it must be set before the first holder is
     * created; assigning it later does not reach rows already made.
     */
    public CommentListener commentListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same view class, so viewType is ignored; the view is built with the
        // activity as its context.
        return new CommentViewHolder(new ReaderCommentItemView(activity));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        CommentItemBean bean = (CommentItemBean) items.get(position);
        String source = this.commentSource;
        ReaderCommentItemView view = holder.itemView;
        // Null entries are skipped entirely, and no field of the row view is touched for them.
        if (bean != null) {
            view.comment = bean;
            view.source = source;
            view.commentType = this.commentType;
            // The full layout needs a comment that is neither hidden nor pull-black; both branches
            // set every visibility because a recycled row may last have shown the other kind of
            // comment.
            if (!bean.isHide() && !view.comment.getPullBlack()) {
                view.binding.commentTitle2.setVisibility(View.GONE);
                view.binding.commentContent2.setVisibility(View.GONE);
                view.binding.commmentTime.setVisibility(View.VISIBLE);
                view.binding.commentLike.setVisibility(View.VISIBLE);
                view.binding.commentLikeNum.setVisibility(View.VISIBLE);
                view.binding.commentIcon.setVisibility(View.VISIBLE);
                view.binding.commentIconNum.setVisibility(View.VISIBLE);
                view.binding.commentTitle.setVisibility(View.VISIBLE);
                view.binding.commentContent.setVisibility(View.VISIBLE);
                view.binding.commentCover.setAlpha(1.0F);
                view.binding.commentCover2.setVisibility(View.GONE);
                view.binding.commentTitle.setText(bean.getUserNickname());
                // Creation time is shown relative to now, formatted with the view's context.
                view.binding.commmentTime.setText(DeviceUtils.formatTimeAgo(view.getContext(), bean.getCtime()));
                view.binding.commentContent.setText(bean.getContent());
                view.binding.commentContent.setText(bean.getContent());
                view.binding.commentLikeNum.setText(String.valueOf(bean.getLikeNum()));
                view.binding.commentIconNum.setText(String.valueOf(bean.getReplyNum()));
                // An already-praised comment gets a disabled like button and a different image, so
                // this row cannot send a second like.
                if (bean.isPraise()) {
                    view.binding.commentLike.setEnabled(false);
                    view.binding.commentLike.setImageResource(2131755019);
                } else {
                    view.binding.commentLike.setEnabled(true);
                    view.binding.commentLike.setImageResource(2131755021);
                }
                // Both branches load the avatar with the same placeholder and error image, so a
                // missing or failing avatar URL shows that fallback.
                RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions())).placeholder(2131231915)
                        .error(2131231915);
                ImageLoader2.with(view.getContext()).load(bean.getUserAvatar(), view.binding.commentCover, options);
                // The pendant needs both the author's membership and the MemberManager switch;
                // otherwise it is hidden so a recycled row does not keep it.
                if (view.comment.isMember() && MemberManager.getInstance().showMemberPendant()) {
                    view.binding.imgPendant.setVisibility(View.VISIBLE);
                    view.binding.imgPendant.setImageResource(2131231542);
                } else {
                    view.binding.imgPendant.setVisibility(View.GONE);
                }
            } else {
                // hidden or blocked comment
                view.binding.imgPendant.setVisibility(View.GONE);
                RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions())).placeholder(2131231915)
                        .error(2131231915);
                ImageLoader2.with(view.getContext()).load(view.comment.getUserAvatar(), view.binding.commentCover, options);
                view.binding.commentTitle2.setVisibility(View.VISIBLE);
                view.binding.commentTitle2.setText(view.comment.getUserNickname());
                view.binding.commentContent2.setVisibility(View.VISIBLE);
                // The reduced layout replaces the text with a fixed string resource and shows a
                // second cover layer above the avatar.
                view.binding.commentContent2.setText(2131952787);
                view.binding.commmentTime.setVisibility(View.GONE);
                view.binding.commentLike.setVisibility(View.GONE);
                view.binding.commentLikeNum.setVisibility(View.GONE);
                view.binding.commentIcon.setVisibility(View.GONE);
                view.binding.commentIconNum.setVisibility(View.GONE);
                view.binding.commentTitle.setVisibility(View.GONE);
                view.binding.commentContent.setVisibility(View.GONE);
                view.binding.commentCover2.setVisibility(View.VISIBLE);
                view.binding.commentCover2.setBackgroundResource(2131232463);
            }
            // no report button on the user's own comments
            if (SpHelper.isLoggedIn() && view.comment.getUserId().equals(SpHelper.getString("sp.user.id"))) {
                view.binding.imageViewReport.setVisibility(View.GONE);
            } else {
                view.binding.imageViewReport.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Throws if items is null, so it must be set before the adapter is attached.
        return items.size();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ReaderCommentItemView itemView;

        public CommentViewHolder(ReaderCommentItemView itemView) {
            super(itemView);
            this.itemView = itemView;
            // As an inner class the holder reads the adapter's current listener when it is
            // created.
            itemView.setCommentListener(commentListener);
        }
    }
}

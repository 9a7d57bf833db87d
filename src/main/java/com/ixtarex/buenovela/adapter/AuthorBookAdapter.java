/*
 * Shows an author's page as one list. The first row is a header with the author's details, and the
 * later rows are book cards or a single empty-state view. updateBooks fills the list, appending or
 * replacing. onCreateViewHolder builds a view for the type, and the holder's constructor stores it
 * in the one typed field that matches. onBindViewHolder then works out the type again from the
 * position and calls the matching bind method. Because only one typed field is set per holder,
 * each bind method relies on the type check having chosen the right holder.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.AuthorInfoModel;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;
import com.ixtarex.buenovela.view.detail.AuthorInfoTopViewNew;

import java.util.ArrayList;
import java.util.List;

public class AuthorBookAdapter extends RecyclerView.Adapter<AuthorBookAdapter.AuthorBookViewHolder> {

    /**
     * 0x28, 0x29 and 0x30 are 40, 41 and 48 in decimal. Only their being distinct matters.
     */
    private final static int VIEW_TYPE_HEADER = 0X28;
    private final static int VIEW_TYPE_BOOK = 0X29;
    private final static int VIEW_TYPE_EMPTY = 0X30;
    /**
     * Index 0 holds the header model, so getItemCount counts the header as a row.
     */
    public List<AuthorInfoModel> books;
    public String authorId;
    public Context context;

    public AuthorBookAdapter(Context context, String authorId) {
        this.authorId = authorId;
        this.context = context;
        books = new ArrayList<>();
    }

    /**
     * notifyDataSetChanged rebinds every row, header included, after both appends and
     * replacements.
     */
    public void updateBooks(List<AuthorInfoModel> books, boolean isOverwrite) {
        if (isOverwrite) {
            this.books.clear();
        }
        this.books.addAll(books);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two entries whose second reports isShowStatusView() true, position 0 is
        // the header and position 1 is the empty view. With three entries, positions 1 and 2 are
        // book rows whatever the flags say.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else if (books.size() == 2 && books.get(1).isShowStatusView()) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_BOOK;
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorBookViewHolder holder, int position) {
        // The type is recomputed here, not read from the holder, so it must match what
        // getItemViewType returned when the holder was created.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                holder.bindTopView(books.get(position));
                break;
            case VIEW_TYPE_BOOK:
                holder.bindBook(books.get(position), position);
                break;
            case VIEW_TYPE_EMPTY:
                holder.bindEmptyView();
                break;
        }
    }

    @NonNull
    @Override
    public AuthorBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new AuthorBookViewHolder(new AuthorInfoTopViewNew(parent.getContext()));
            case VIEW_TYPE_EMPTY:
                StatusView statusView = new StatusView(parent.getContext());
                statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new AuthorBookViewHolder(statusView);
            default:
                SecondaryBookItemView itemView = new SecondaryBookItemView(parent.getContext());
                // The 16dp side padding is converted to pixels for the parent's display density.
                itemView.setPadding(DimensionPixelUtil.dip2px(parent.getContext(), 16),0,DimensionPixelUtil.dip2px(parent.getContext(), 16),0);
                return new AuthorBookViewHolder(itemView);
        }
    }

    public class AuthorBookViewHolder extends RecyclerView.ViewHolder {

        public AuthorInfoTopViewNew topView;
        public SecondaryBookItemView bookItemView;
        public StatusView statusView;

        public AuthorBookViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only one of topView, bookItemView and statusView is non-null per holder. Calling a
            // bind method meant for another type would dereference null.
            if (itemView instanceof AuthorInfoTopViewNew) {
                topView = (AuthorInfoTopViewNew) itemView;
            } else if (itemView instanceof SecondaryBookItemView) {
                bookItemView = (SecondaryBookItemView) itemView;
            } else if (itemView instanceof StatusView) {
                statusView = (StatusView) itemView;
            }
        }

        public void bindTopView(AuthorInfoModel authorInfoModel) {
            // A null model returns without binding, so a recycled view keeps whatever it showed
            // before.
            if (authorInfoModel == null) {
                return;
            }
            topView.bindAuthorInfo(authorInfoModel.getAuthorInfo());
        }

        public void bindBook(AuthorInfoModel authorInfoModel, int pos) {
            if (authorInfoModel == null) {
                return;
            }
            RecordsBean recordsBean = authorInfoModel.getRecordsBean();
            // When the model has no RecordsBean, the book row is left unbound.
            if (recordsBean != null) {
                PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
                // Promotion type, ratio and end time default to 0 when the book has no
                // PromotionInfo, so the item view gets zeros rather than null.
                int promotionType = 0;
                int ratio = 0;
                long endTime = 0;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    ratio = promotionInfo.getReductionRatio();
                    endTime = promotionInfo.getEndTime();
                }
                bookItemView.setRecommendInfo(recordsBean.getModuleId(), recordsBean.getRecommendSource(),
                        recordsBean.getSessionId(), recordsBean.getExperimentId(), recordsBean.getExtStr());
                // Passes "Author" as the source label and this page's authorId, together with the
                // book's own fields. Several unused slots are given empty strings or null.
                bookItemView.bindBook(recordsBean,
                        recordsBean.getBookName(),
                        recordsBean.getBookId(),
                        recordsBean.getCover(),
                        recordsBean.getPseudonym(),
                        recordsBean.getIntroduction(), null, pos, "Author", "", "", recordsBean.getLabels(),
                        "", "", null, recordsBean.getContractStatus(),AuthorBookAdapter.this.authorId, promotionType, ratio, endTime,
                        recordsBean.getMember(), recordsBean.getRatings(), recordsBean.getCommentCount());
            }

        }

        public void bindEmptyView() {
            // Compares the stored user id with the page's authorId to choose between two empty
            // messages, one for the viewer's own page and one for another author's. The adapter's
            // constructor Context is used for the resources.
            if (SpData.getUserId().equals(authorId)) {
                statusView.showEmpty(context.getResources().getString(R.string.str_userpage_book_empty),
                        ContextCompat.getDrawable(context, R.drawable.ic_author_page_empty),
                        ContextCompat.getDrawable(context, R.color.white));
            } else {
                statusView.showEmpty(context.getResources().getString(R.string.str_store_empty),
                        ContextCompat.getDrawable(context, R.drawable.ic_author_page_empty),
                        ContextCompat.getDrawable(context, R.color.white));
            }

        }
    }
}

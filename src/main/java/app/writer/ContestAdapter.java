/*
 * Feeds a RecyclerView of contest book rows built from RecordsBean entries, each shown in a
 * MoreContestView held by ContestViewHolder. onCreateViewHolder creates the view, inflates its
 * data binding into it and wires the mask click. onBindViewHolder then fills the title, author,
 * introduction, cover and promotion badge. Pages arrive through setItemData, which either replaces
 * or extends the list before a full redraw.
 */
package app.writer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.databinding.ViewItemMoreContestBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.writer.MoreContestActivity;
import com.ixtarex.buenovela.ui.writer.view.MoreContestView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MultiActionClickListener;
import app.contest.BookCoverLoadTarget;
import app.util4.ImageLoader2;

public final class ContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public MoreContestActivity activity;
    public ArrayList items = new ArrayList();
    public String sourceTag;
    public String categoryId;
    public String sortTag;

    /**
     * activityId, columnName and columnPos become categoryId, sourceTag and sortTag; each new item
     * view receives these as channelId, channelName and columnName.
     */
    public ContestAdapter(MoreContestActivity activity, String activityId, String columnName, String columnPos) {
        this.activity = activity;
        this.categoryId = activityId;
        this.sourceTag = columnName;
        this.sortTag = columnPos;
    }

    /** A refresh replaces the rows; otherwise the page is appended. */
    public final void setItemData(boolean refresh, List list) {
        if (refresh) {
            items.clear();
        }
        // The list must not be null; an empty list with refresh true leaves the adapter with no
        // rows.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContestViewHolder contestHolder = (ContestViewHolder) holder;
        RecordsBean recordsBean = (RecordsBean) items.get(position);
        MoreContestView itemView = contestHolder.contestItemView;
        // A null entry skips every step below, including the event report.
        if (recordsBean != null) {
            itemView.recordsBean = recordsBean;
            itemView.position = position;
            itemView.binding.bookName.setText(recordsBean.getBookName());
            itemView.binding.pseudonym.setText(recordsBean.getPseudonym());
            itemView.binding.introduction.setText(recordsBean.getIntroduction());
            PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
            int promotionType;
            int reductionRatio;
            // Missing promotion info gives type 0 and the text "0% OFF"; a ratio of 20 would give
            // "20% OFF".
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            } else {
                promotionType = 0;
                reductionRatio = 0;
            }
            ImageLoader2.Loader loader = ImageLoader2.with(itemView.getContext());
            String cover = recordsBean.getCover();
            loader.loadCover(itemView.binding.bookCover, cover);
            RequestOptions options = new RequestOptions().placeholder(2131230983).error(2131230983);
            // The same cover URL is also loaded through a BookCoverLoadTarget that wraps the item
            // view, with one drawable used as both the placeholder and the error image.
            ImageLoader2.with(itemView.getContext()).loadWithTarget(recordsBean.getCover(), options, new BookCoverLoadTarget(itemView));
            itemView.binding.bookCover.setPromotion(promotionType, reductionRatio + "% OFF");
            // Called with "1" on each bind of a non-null record, so it repeats whenever a row is
            // rebound.
            itemView.reportEvent("1");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoreContestView itemView = new MoreContestView(activity, 0);
        itemView.channelId = categoryId;
        itemView.channelName = sourceTag;
        itemView.columnName = sortTag;
        // The binding must exist before any bind, because onBindViewHolder writes straight into
        // its views; inflating with attachToRoot true makes the layout a child of the item view.
        itemView.binding = (ViewItemMoreContestBinding) DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()),
                2131559210, itemView, true);
        // The listener is attached once per created view, not on each bind; the current record
        // reaches the view through recordsBean in onBindViewHolder.
        itemView.binding.backgroundMask.setOnClickListener(new MultiActionClickListener(itemView, 2));

        ContestViewHolder holder = new ContestViewHolder(itemView);
        holder.contestItemView = itemView;
        return holder;
    }


    public static final class ContestViewHolder extends RecyclerView.ViewHolder {

        public ContestViewHolder(View itemView) {
            super(itemView);
        }

        public MoreContestView contestItemView;
    }
}

/*
 * Feeds a RecyclerView of award-winning book rows. Each row is an AwardedBooksItemView wrapped in
 * AwardedBooksViewHolder; the view is built once per holder in onCreateViewHolder and refilled
 * from a RecordsBean in onBindViewHolder. The three strings given to the constructor are stored on
 * the adapter and copied onto every item view it creates. Callers push pages through setItemData,
 * which either replaces or extends the untyped items list and then asks the RecyclerView to redraw
 * every row.
 */
package app.writer;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.writer.MoreAwardedBooksActivity;
import com.ixtarex.buenovela.ui.writer.view.AwardedBooksItemView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.ui.spec.StringUtils2;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;

public final class AwardedBooksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public MoreAwardedBooksActivity activity;
    /**
     * Holds RecordsBean entries, which may be null; a null entry still counts in getItemCount, but
     * its row is not bound.
     */
    public ArrayList items = new ArrayList();
    public String sourceTag;
    public String categoryId;
    public String sortTag;

    /**
     * Stores activityId as categoryId, columnName as sourceTag and columnPos as sortTag;
     * onCreateViewHolder later hands these to each item view as channelId, pageId and contestId.
     */
    public AwardedBooksAdapter(MoreAwardedBooksActivity activity, String activityId, String columnName, String columnPos) {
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
        // The list must not be null, because addAll throws on it; passing refresh false with an
        // empty list just redraws the current rows.
        items.addAll(list);
        // A full data-set change is signalled even for an append, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AwardedBooksViewHolder awardedHolder = (AwardedBooksViewHolder) holder;
        RecordsBean recordsBean = (RecordsBean) items.get(position);
        AwardedBooksItemView itemView = awardedHolder.awardedItemView;
        // A null entry skips everything below, so logAwardItem is not called for it.
        if (recordsBean != null) {
            itemView.item = recordsBean;
            itemView.position = position;
            int promotionType = 0;
            // Only the first row hides its divider, so the list starts without a line above it;
            // the else branch is needed because recycled holders move between positions.
            if (position == 0) {
                itemView.binding.topLine.setVisibility(View.GONE);
            } else {
                itemView.binding.topLine.setVisibility(View.VISIBLE);
            }
            itemView.binding.awardName.setText(recordsBean.getAwardName());
            TextStyler.setText(itemView.binding.tvBookName, recordsBean.getBookName());
            TextStyler.setText(itemView.binding.tvAuthor, recordsBean.getPseudonym());
            itemView.binding.tvAuthor.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131100130));
            ImageLoader2.Loader loader = ImageLoader2.with(itemView.getContext());
            String cover = recordsBean.getCover();
            loader.loadCover(itemView.binding.bookViewCover, cover);
            // Labels added by an earlier bind stay on a recycled view, so the flow layout is
            // emptied before the labels are added again.
            itemView.binding.tipFlowLayout.removeAllViews();
            if (!ListUtils.isEmpty(recordsBean.getLabels())) {
                itemView.binding.tipFlowLayout.setVisibility(View.VISIBLE);
                // At most three labels are shown
                for (int i = 0; i < recordsBean.getLabels().size() && i <= 2; i++) {
                    String label = (String) recordsBean.getLabels().get(i);
                    // Every label after the first gets the separator. For labels A, B, C the views
                    // read "A", " · B", " · C".
                    if (i >= 1) {
                        label = StringUtils2.concat(" \u00b7 ", label);
                    }
                    TextView labelView = new TextView(itemView.getContext());
                    labelView.setMaxLines(1);
                    labelView.setIncludeFontPadding(false);
                    labelView.setEllipsize(TextUtils.TruncateAt.END);
                    TextStyler.setTextColorSafe(labelView, itemView.getResources().getColor(2131099781));
                    TextStyler.setText(labelView, label);
                    labelView.getPaint().setFakeBoldText(true);
                    TextStyler.setTextSize(labelView, 14);
                    itemView.binding.tipFlowLayout.addView(labelView);
                }
            } else {
                itemView.binding.tipFlowLayout.setVisibility(View.GONE);
            }
            // A null or non-numeric rating throws here. It is logged, and both the bar and the
            // score text are cleared.
            try {
                // Ratings are out of ten, the rating bar shows five stars
                double ratings = Double.parseDouble(recordsBean.getRatings());
                // The score is halved and rounded half up to one decimal: a rating of "7.5" gives
                // 3.75 and then 3.8 stars, and "9" gives 4.5.
                float rating = new BigDecimal(ratings / 2.0).setScale(1, RoundingMode.HALF_UP).floatValue();
                itemView.binding.bookRatingbar.setRating(rating);
                // The score text shows the raw string from the record, not the halved value.
                itemView.binding.score.setText(recordsBean.getRatings());
            } catch (Exception e) {
                e.printStackTrace();
                itemView.binding.bookRatingbar.setRating(0f);
                itemView.binding.score.setText("");
            }
            PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
            int reductionRatio;
            // Without promotion info, both type and ratio stay 0, so the cover gets type 0 with
            // the text "0% OFF".
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            } else {
                reductionRatio = 0;
            }
            // The ratio is shown as a whole-number percentage, so a ratio of 20 becomes "20% OFF".
            itemView.binding.bookViewCover.setPromotion(promotionType, reductionRatio + "% OFF");
            // Runs on every bind of a non-null record, so it is called again whenever a row
            // scrolls back into view.
            itemView.logAwardItem("1");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own item view, created with the activity as its context rather than
        // the parent's context.
        AwardedBooksItemView itemView = new AwardedBooksItemView(activity, null);
        itemView.channelId = categoryId;
        itemView.pageId = sourceTag;
        itemView.contestId = sortTag;

        AwardedBooksViewHolder awardedHolder = new AwardedBooksViewHolder(itemView);
        // The field is set after construction; onBindViewHolder reads it and casts every holder to
        // this type, so holders must come from this method.
        awardedHolder.awardedItemView = itemView;
        return awardedHolder;
    }


    public static final class AwardedBooksViewHolder extends RecyclerView.ViewHolder {

        public AwardedBooksViewHolder(View itemView) {
            super(itemView);
        }

        public AwardedBooksItemView awardedItemView;
    }
}

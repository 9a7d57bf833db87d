/*
 * Shows ranked book records as rows in a RecyclerView list. The host sets items (RecordsBean
 * entries), context, rankFrom and logInfo; onBindViewHolder passes the record, its position,
 * logInfo and rankFrom to the holder's bind. bind writes them into the row view and then fills the
 * rank badge, title, intro, a statistic chosen by iconType, the cover, either a promotion label or
 * a rating, and a line of tags. The list has a single view type.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;
import com.ixtarex.buenovela.view.RankListRightBookItemView;

import java.util.ArrayList;
import java.util.List;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;

public final class RankBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Elements are cast to RecordsBean at bind time.
     */
    public  ArrayList items;
    public  Context context;
    /**
     * Passed to every row; a value of 1 enables the promotion label in bind.
     */
    public  @RankNativeFragment.RankFrom
    int rankFrom;
    public LogInfo logInfo;
    /**
     * Static holder, so logInfo and rankFrom arrive as bind arguments rather than from the
     * adapter.
     */
    public static final class RankBookViewHolder extends RecyclerView.ViewHolder {
        public final RankListRightBookItemView itemView;

        public RankBookViewHolder(RankListRightBookItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public final void bind(RecordsBean recordsBean, int position, LogInfo logInfo, @RankNativeFragment.RankFrom int rankFrom) {
            RankListRightBookItemView view = this.itemView;
            view.record = recordsBean;
            view.position = position;
            view.rankFrom = rankFrom;
            view.logInfo = logInfo;
            // Positions 0, 1 and 2 each get their own badge background and every later position
            // shares one; the number shown is position + 1, so position 0 reads 1.
            if (position == 0) {
                view.binding.tvRankId.setBackgroundResource(2131232280);
            } else if (position == 1) {
                view.binding.tvRankId.setBackgroundResource(2131232281);
            } else if (position == 2) {
                view.binding.tvRankId.setBackgroundResource(2131232282);
            } else {
                view.binding.tvRankId.setBackgroundResource(2131232279);
            }
            view.binding.tvRankId.setText(String.valueOf(position + 1));
            view.binding.tvBookName.setText(recordsBean.getBookName());
            view.binding.tvDesc.setText(recordsBean.getIntroduction());
            // Both views are made visible first because the last branch below may have hidden them
            // on an earlier bind of this recycled row.
            view.binding.ivViewIcon.setVisibility(View.VISIBLE);
            view.binding.tvViewCount.setVisibility(View.VISIBLE);
            // The first matching case wins: iconType 1, 3 and 4 each also need their display
            // string to be non-empty, otherwise control falls to the view count check; iconType 1
            // with an empty hotCntDisplay and a view count of 20 shows the view count.
            if (recordsBean.iconType == 1 && !TextUtils.isEmpty(recordsBean.hotCntDisplay)) {
                view.binding.ivViewIcon.setImageResource(2131231410);
                view.binding.tvViewCount.setText(recordsBean.hotCntDisplay);
            } else if (recordsBean.iconType == 3 && !TextUtils.isEmpty(recordsBean.gemCntDisplay)) {
                view.binding.ivViewIcon.setImageResource(2131231409);
                view.binding.tvViewCount.setText(recordsBean.gemCntDisplay);
            } else if (recordsBean.iconType == 4 && !TextUtils.isEmpty(recordsBean.chapterCntDisplay)) {
                view.binding.ivViewIcon.setVisibility(View.GONE);
                // For chapters the icon is hidden and a string resource is appended after a space,
                // so "120" becomes "120 " followed by that word.
                String chapterText = recordsBean.chapterCntDisplay + " " + view.getResources().getString(2131952875);
                view.binding.tvViewCount.setText(chapterText);
            } else if (recordsBean.getViewCount() > 0) {
                view.binding.ivViewIcon.setImageResource(2131231411);
                view.binding.tvViewCount.setText(recordsBean.getViewCountDisplay());
            } else {
                view.binding.ivViewIcon.setVisibility(View.GONE);
                view.binding.tvViewCount.setVisibility(View.GONE);
            }
            ImageLoader2.Loader loader = ImageLoader2.with(view.getContext());
            String cover = recordsBean.getCover();
            loader.loadCover(view.binding.bookCover, cover);
            PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
            // A promotion replaces the rating only when rankFrom is 1 and the record carries
            // promotion info.
            if (rankFrom == 1 && promotionInfo != null) {
                int promotionType = promotionInfo.getPromotionType();
                int reductionRatio = promotionInfo.getReductionRatio();
                view.binding.bookScore.setVisibility(View.GONE);
                view.binding.llPromotionLayout.setVisibility(View.VISIBLE);
                // Type 2 shows FREE with the icon; any other type shows the reduction ratio, so 30
                // gives "30% OFF".
                if (promotionType == 2) {
                    view.binding.ivPromotionIcon.setVisibility(View.VISIBLE);
                    view.binding.tvPromotionInfo.setText("FREE");
                } else {
                    view.binding.ivPromotionIcon.setVisibility(View.GONE);
                    view.binding.tvPromotionInfo.setText(reductionRatio + "% OFF");
                }
            } else {
                // Without a promotion the rating shows only when it parses to at least 8.0: "8.5"
                // is shown, "7.9" and an empty value are hidden; a non-empty rating must be
                // numeric for parseDouble.
                view.binding.llPromotionLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(recordsBean.getRatings())) {
                    if (Double.parseDouble(recordsBean.getRatings()) >= 8.0) {
                        view.binding.bookScore.setText(recordsBean.getRatings());
                        view.binding.bookScore.setVisibility(View.VISIBLE);
                    } else {
                        view.binding.bookScore.setVisibility(View.GONE);
                    }
                } else {
                    view.binding.bookScore.setVisibility(View.GONE);
                }
            }
            if (ListUtils.isNotEmpty(recordsBean.getTagsNames())) {
                view.binding.tipFlowLayout.setVisibility(View.VISIBLE);
                // Old tag views are removed first because the row may be recycled from another
                // book.
                view.binding.tipFlowLayout.removeAllViews();
                List tagsNames = recordsBean.getTagsNames();
                for (int i = 0; i < tagsNames.size(); i++) {
                    TextView tagView = new TextView(view.getContext());
                    tagView.setIncludeFontPadding(false);
                    tagView.setEllipsize(TextUtils.TruncateAt.END);
                    // The first tag is plain and later ones get a middle-dot prefix, so
                    // ["Romance", "CEO"] reads "Romance · CEO"; an empty name still adds a text
                    // view with no text.
                    if (i == 0) {
                        if (!TextUtils.isEmpty((CharSequence) tagsNames.get(i))) {
                            tagView.setText((CharSequence) tagsNames.get(i));
                        }
                    } else if (!TextUtils.isEmpty((CharSequence) tagsNames.get(i))) {
                        tagView.setText(" \u00b7 " + (String) tagsNames.get(i));
                    }
                    TextStyler.setFontOnly(tagView);
                    TextStyler.setTextColorSafe(tagView, view.getResources().getColor(2131099865));
                    TextStyler.setTextSize(tagView, 10);
                    tagView.setMaxLines(1);
                    view.binding.tipFlowLayout.addView(tagView);
                }
            } else {
                view.binding.tipFlowLayout.setVisibility(View.GONE);
            }
            view.trackItemClick("1");
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates nothing but RankBookViewHolder, so every row passes this
        // check.
        if (holder instanceof RankBookViewHolder) {
            ((RankBookViewHolder) holder).bind((RecordsBean) items.get(position), position, logInfo,rankFrom);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; rows are built with the adapter's context field, which must be set
        // first.
        return new RankBookViewHolder(new RankListRightBookItemView(context));
    }

}

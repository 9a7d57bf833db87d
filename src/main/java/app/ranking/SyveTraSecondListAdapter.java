/*
 * Shows paged book records in one of two row layouts, chosen by the viewType field: 2 gives
 * recommend rows bound inline in onBindViewHolder, and 1 or any other value gives daily rows bound
 * by DailyItemHolder.bind. Pages arrive through swapData, which replaces or appends records and
 * stores the page index and total that decide whether the last loaded row shows its no-more-data
 * label. Both row kinds set the title, introduction, cover with a placeholder, one-line tag views
 * joined by " · ", and a cover text mark for length type 2. They then report an exposure and
 * attach a click listener that carries the position and record. records and activity must be set
 * before the list binds.
 */
package app.ranking;

import app.listeners.DailyItemClickListener;
import app.listeners.RecommendClickListener;
import app.listeners.SyveTraTagHider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraSecondListActivity;
import com.ixtarex.buenovela.view.SyveTraSecondDailyNewItem;
import com.ixtarex.buenovela.view.SyveTraSecondEditRecommendView;

import java.util.ArrayList;
import java.util.List;

import app.util4.ListUtils;
import app.util4.TextStyler;
import app.util4.ImageLoader2;

public final class SyveTraSecondListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are cast to RecordsBean when bound; a null element skips binding and leaves the
     * recycled row's old content.
     */
    public ArrayList records;
    public SyveTraSecondListActivity activity;
    /**
     * One value for the whole list, returned for every position, so the list never mixes the two
     * layouts.
     */
    public int viewType;
    /**
     * Passed only to recommend rows, for their exposure report and click listener; daily rows do
     * not use it.
     */
    public int pageSource;
    /**
     * Compared with pageTotal for plain equality: pageIndex 3 with pageTotal 3 marks the last
     * page, and anything else does not.
     */
    public int pageIndex;
    public int pageTotal;

    /**
     * Page 1 replaces the rows and any later page is appended. The page index and total are kept
     * for the daily rows, whose last row shows the no-more-data label on the last page.
     */
    public void swapData(List<RecordsBean> list, int pageIndex, int pageTotal) {
        // A page index of 0 or below is treated like page 1 and also clears the existing rows.
        if (pageIndex <= 1) {
            records.clear();
        }
        // An ArrayList throws NullPointerException when passed a null list, so callers must pass
        // an empty list when a page has no records.
        records.addAll(list);
        this.pageIndex = pageIndex;
        this.pageTotal = pageTotal;
        // A full refresh rebinds every row, so the row that was last before an append loses its
        // no-more-data label.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position lets onCreateViewHolder pick the layout from the field
        // alone.
        return this.viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArrayList records = this.records;
        // The instanceof checks leave a holder of the other kind unbound instead of throwing
        // ClassCastException.
        if (this.viewType == 1) {
            if (holder instanceof DailyItemHolder) {
                DailyItemHolder dailyItemHolder = (DailyItemHolder) holder;
                int size = records.size();
                dailyItemHolder.bind(position, size, this.pageIndex, this.pageTotal,
                        (RecordsBean) records.get(position));
            }
        } else if (viewType == 2) {
            if (holder instanceof RecommendHolder) {
                boolean isLastItem = false;
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                int size = records.size();
                int currentPage = this.pageIndex;
                int totalPages = this.pageTotal;
                RecordsBean recordsBean = (RecordsBean) records.get(position);
                // One-based position, so pos == size marks the last loaded row. For example,
                // position 9 of 10 records gives pos 10.
                int pos = position + 1;
                // The "no more data" footer only shows under the last item of the last page
                if (pos == size) {
                    isLastItem = currentPage == totalPages;
                }
                SyveTraSecondEditRecommendView syveTraSecondEditItem = recommendHolder.recommendView;
                // Calling getClass() only reads the view's class, so nothing in a row with a null
                // record is updated.
                if (recordsBean == null) {
                    syveTraSecondEditItem.getClass();
                } else {
                    TextStyler.setTextIfNotEmpty(syveTraSecondEditItem.binding.tvBookName,
                            recordsBean.getBookName());
                    TextStyler.setTextIfNotEmpty(syveTraSecondEditItem.binding.tvDesc,
                            recordsBean.getIntroduction());
                    // Exactly "0" hides both the count and its label. Any other string shows them
                    // both again, which matters for recycled rows that were hidden.
                    if (recordsBean.getViewCountDisplay().equals("0")) {
                        syveTraSecondEditItem.binding.tvViewsNum.setVisibility(View.GONE);
                        syveTraSecondEditItem.binding.tvViews.setVisibility(View.GONE);
                    } else {
                        syveTraSecondEditItem.binding.tvViewsNum.setVisibility(View.VISIBLE);
                        syveTraSecondEditItem.binding.tvViews.setVisibility(View.VISIBLE);
                        TextStyler.setTextIfNotEmpty(syveTraSecondEditItem.binding.tvViewsNum,
                                recordsBean.getViewCountDisplay());
                    }
                    ImageLoader2.getLoader(syveTraSecondEditItem.getContext())
                            .loadImageWithPlaceholder(syveTraSecondEditItem.binding.imgCover,
                                    recordsBean.getCover(), 2131230983);
                    // The footer is set on every bind because recycled rows may still show it from
                    // an earlier last position.
                    if (isLastItem) {
                        syveTraSecondEditItem.binding.tvNoMoreData.setVisibility(View.VISIBLE);
                    } else {
                        syveTraSecondEditItem.binding.tvNoMoreData.setVisibility(View.GONE);
                    }
                    // The first row, the last loaded row and the middle rows each get their own
                    // background, and only the last row hides the divider. With a single record,
                    // position 0 takes the first branch even though it is also the last.
                    if (position == 0) {
                        syveTraSecondEditItem.binding.imgContentLine.setVisibility(View.VISIBLE);
                        syveTraSecondEditItem.binding.relContentAll.setBackgroundResource(2131232265);
                    } else if (pos == size) {
                        syveTraSecondEditItem.binding.imgContentLine.setVisibility(View.INVISIBLE);
                        syveTraSecondEditItem.binding.relContentAll.setBackgroundResource(2131232270);
                    } else {
                        syveTraSecondEditItem.binding.imgContentLine.setVisibility(View.VISIBLE);
                        syveTraSecondEditItem.binding.relContentAll.setBackgroundResource(2131232465);
                    }
                    // Clearing before adding keeps a recycled row from piling up tags from earlier
                    // records.
                    syveTraSecondEditItem.binding.tipFlowLayout.removeAllViews();
                    if (!ListUtils.isEmpty(recordsBean.getTagsNames())) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(recordsBean.getTagsNames());
                        for (int tagIndex = 0; tagIndex < arrayList.size(); tagIndex++) {
                            TextView textView = new TextView(syveTraSecondEditItem.getContext());
                            textView.setIncludeFontPadding(false);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            // The first tag is shown as is and later tags get the " · " prefix, so
                            // ["A", "B"] becomes "A" and " · B". An empty tag still adds an empty
                            // TextView.
                            if (tagIndex == 0) {
                                if (!TextUtils.isEmpty((CharSequence) arrayList.get(tagIndex))) {
                                    textView.setText((CharSequence) arrayList.get(tagIndex));
                                }
                            } else if (!TextUtils.isEmpty((CharSequence) arrayList.get(tagIndex))) {
                                textView.setText(" · " + ((String) arrayList.get(tagIndex)));
                            }
                            TextStyler.setFontAltTwo(textView);
                            TextStyler.setTextColorSafe(textView, syveTraSecondEditItem.getResources().getColor(2131099876));
                            TextStyler.setTextSizeSp(textView, 11);
                            textView.setMaxLines(1);
                            syveTraSecondEditItem.binding.tipFlowLayout.addView(textView);
                        }
                    }
                    // The text mark needs both canShowMark and length type 2. Otherwise
                    // setRightMark(-1) resets the cover, so a recycled cover does not keep a mark
                    // from an earlier record.
                    if (syveTraSecondEditItem.binding.imgCover.canShowMark() && recordsBean.getLengthType() == 2) {
                        syveTraSecondEditItem.binding.imgCover.setTextMark(syveTraSecondEditItem.getContext().getResources().getString(2131953240),
                                9, 4,
                                (int) syveTraSecondEditItem.getResources().getDimension(2131165494));
                    } else {
                        syveTraSecondEditItem.binding.imgCover.setRightMark(-1);
                    }
                    int source = this.pageSource;
                    // Exposure is reported on every bind, so a row scrolled back into view reports
                    // again.
                    SyveTraSecondEditRecommendView.reportExposure("1", position, recordsBean, source);
                    // The listener is replaced on each bind so that it captures this bind's
                    // position and record, not those of a recycled row.
                    syveTraSecondEditItem.binding.relContentAll.setOnClickListener(
                            new RecommendClickListener(syveTraSecondEditItem, position, recordsBean, source));
                }
            }
        } else if (holder instanceof DailyItemHolder) {
            DailyItemHolder dailyItemHolder = (DailyItemHolder) holder;
            int size = records.size();
            dailyItemHolder.bind(position, size, this.pageIndex, this.pageTotal,
                    (RecordsBean) records.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SyveTraSecondListActivity syveTraSecondListActivity = this.activity;
        // Type 1 and any unknown type both build a daily row; only type 2 builds a recommend row.
        if (viewType == 1) {
            return new DailyItemHolder(new SyveTraSecondDailyNewItem(syveTraSecondListActivity));
        }
        if (viewType == 2) {
            SyveTraSecondEditRecommendView recommendView = new SyveTraSecondEditRecommendView(syveTraSecondListActivity);
            RecommendHolder recommendHolder = new RecommendHolder(recommendView);
            // RecommendHolder does not set this field itself, so without this assignment binding a
            // recommend row would throw NullPointerException.
            recommendHolder.recommendView = recommendView;
            return recommendHolder;
        }
        return new DailyItemHolder(new SyveTraSecondDailyNewItem(syveTraSecondListActivity));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public static final class DailyItemHolder extends RecyclerView.ViewHolder {
        public final SyveTraSecondDailyNewItem item;

        public DailyItemHolder(SyveTraSecondDailyNewItem item) {
            super(item);
            this.item = item;
        }

        /**
         * A row counts as last only when it is the final loaded record on the final page. For
         * example, position 19 of size 20 with pageIndex 2 and pageTotal 2 shows the label, but
         * pageIndex 1 of 2 hides it.
         */
        public void bind(int position, int size, int pageIndex, int pageTotal, RecordsBean book) {
            boolean isLastItem = false;
            if (position + 1 == size) {
                isLastItem = pageIndex == pageTotal;
            }
            SyveTraSecondDailyNewItem syveTraSecondDailyNewItem = item;
            if (book == null) {
                syveTraSecondDailyNewItem.getClass();
            } else {
                if (isLastItem) {
                    syveTraSecondDailyNewItem.binding.tvNoMoreData.setVisibility(View.VISIBLE);
                } else {
                    syveTraSecondDailyNewItem.binding.tvNoMoreData.setVisibility(View.GONE);
                }
                TextStyler.setTextIfNotEmpty(syveTraSecondDailyNewItem.binding.tvBookName, book.getBookName());
                TextStyler.setTextIfNotEmpty(syveTraSecondDailyNewItem.binding.tvDesc, book.getIntroduction());
                // Only the first genre is shown; with no genres the text is cleared so that a
                // recycled row does not keep an old genre.
                if (!ListUtils.isEmpty(book.getGenreNames())) {
                    TextStyler.setTextIfNotEmpty(syveTraSecondDailyNewItem.binding.tvFl, book.getGenreNames().get(0));
                } else {
                    syveTraSecondDailyNewItem.binding.tvFl.setText("");
                }
                ImageLoader2.getLoader(syveTraSecondDailyNewItem.getContext()).loadImageWithPlaceholder(syveTraSecondDailyNewItem.binding.imgCover, book.getCover(), 2131230983);
                syveTraSecondDailyNewItem.binding.tipFlowLayout.removeAllViews();
                if (!ListUtils.isEmpty(book.getTagsNames())) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(book.getTagsNames());
                    for (int tagIndex = 0; tagIndex < arrayList.size(); tagIndex++) {
                        TextView textView = new TextView(syveTraSecondDailyNewItem.getContext());
                        textView.setIncludeFontPadding(false);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        if (tagIndex == 0) {
                            if (!TextUtils.isEmpty((CharSequence) arrayList.get(tagIndex))) {
                                textView.setText((CharSequence) arrayList.get(tagIndex));
                            }
                        } else if (!TextUtils.isEmpty((CharSequence) arrayList.get(tagIndex))) {
                            textView.setText(" · " + ((String) arrayList.get(tagIndex)));
                        }
                        TextStyler.setFontAltTwo(textView);
                        TextStyler.setTextColorSafe(textView, syveTraSecondDailyNewItem.getResources().getColor(2131099876));
                        TextStyler.setTextSizeSp(textView, 11);
                        textView.setMaxLines(1);
                        syveTraSecondDailyNewItem.binding.tipFlowLayout.addView(textView);
                    }
                }
                // The same cover mark rule as recommend rows: a text mark for length type 2 when
                // canShowMark allows it, otherwise a reset with -1.
                if (syveTraSecondDailyNewItem.binding.imgCover.canShowMark() && book.getLengthType() == 2) {
                    syveTraSecondDailyNewItem.binding.imgCover.setTextMark(syveTraSecondDailyNewItem.getContext().getResources().getString(2131953240), 9, 4, (int) syveTraSecondDailyNewItem.getResources().getDimension(2131165494));
                } else {
                    syveTraSecondDailyNewItem.binding.imgCover.setRightMark(-1);
                }
                // When a book has neither genres nor tags, the genre text, its line and the tag
                // layout become INVISIBLE, so they keep their space. Otherwise all three are made
                // visible again for recycled rows.
                if (ListUtils.isEmpty(book.getGenreNames()) && ListUtils.isEmpty(book.getTagsNames())) {
                    syveTraSecondDailyNewItem.binding.tvFl.setText("");
                    syveTraSecondDailyNewItem.binding.tvFl.setVisibility(View.INVISIBLE);
                    syveTraSecondDailyNewItem.binding.tvFlLine.setVisibility(View.INVISIBLE);
                    syveTraSecondDailyNewItem.binding.tipFlowLayout.setVisibility(View.INVISIBLE);
                } else {
                    syveTraSecondDailyNewItem.binding.tvFl.setVisibility(View.VISIBLE);
                    syveTraSecondDailyNewItem.binding.tvFlLine.setVisibility(View.VISIBLE);
                    syveTraSecondDailyNewItem.binding.tipFlowLayout.setVisibility(View.VISIBLE);
                }
                // Queued with post, so the hider runs later on the main thread after this bind has
                // returned, not while the tags are still being added.
                syveTraSecondDailyNewItem.binding.tipFlowLayout.post(new SyveTraTagHider(syveTraSecondDailyNewItem));
                // Unlike recommend rows, the daily exposure report does not receive pageSource.
                SyveTraSecondDailyNewItem.reportExposure("1", position, book);
                // The listener is reattached on each bind so that it holds this row's current
                // position and record.
                syveTraSecondDailyNewItem.binding.relContentAll.setOnClickListener(new DailyItemClickListener(syveTraSecondDailyNewItem, position, book));
            }
        }
    }

    /**
     * The typed view field is left unset by the constructor and is filled in by onCreateViewHolder
     * right after construction.
     */
    public static final class RecommendHolder extends RecyclerView.ViewHolder {
        public SyveTraSecondEditRecommendView recommendView;

        public RecommendHolder(View view) {
            super(view);
        }
    }
}

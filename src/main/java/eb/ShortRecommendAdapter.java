/*
 * Feeds a RecyclerView with a title row, one row per recommended record, and an end row with a
 * go-more button. Row 0 is the title, rows 1 to n show records[row - 1], and row n + 1 is the end.
 * Binding a record row logs an exposure, fills a ShortRecommendView and attaches a fresh click
 * listener. Binding the end row logs zztj_go with action "1". The public fields are read by
 * holders and listeners at bind or click time, so records must be set before the list is shown.
 */
package eb;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.tasks.ViewUpdateTask;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.ImageLoader2;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.reader.fragment.ShortReaderEndRecommendFragment$AdapterCallback;
import com.ixtarex.buenovela.ui.reader.view.ShortRecommendEndView;
import com.ixtarex.buenovela.ui.reader.view.ShortRecommendTitleView;
import com.ixtarex.buenovela.ui.reader.view.ShortRecommendView;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.TextViewShape;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ShortRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null before the first getItemCount call. Null elements are tolerated: their rows
     * are left unfilled but still get a listener.
     */
    public List<RecordsBean> records;
    public String endHint;
    /**
     * May be null; the click handlers then only track the click.
     */
    public ShortReaderEndRecommendFragment$AdapterCallback fragment;
    public String goMoreText;
    public final Context context;
    /**
     * Passed unchanged into every exposure report for a record row.
     */
    public final String readSource;
    public String sourceTag;
    public String topTip;

    /**
     * Holders expose their adapter so that listeners in other classes can read its fields.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ShortRecommendView recommendView;

        public ItemViewHolder(@NonNull ShortRecommendView shortRecommendView) {
            super(shortRecommendView);
            this.recommendView = shortRecommendView;
        }

        // The adapter that created this holder
        public ShortRecommendAdapter getAdapter() {
            return ShortRecommendAdapter.this;
        }
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ShortRecommendTitleView titleView;

        public TitleViewHolder(@NonNull ShortRecommendTitleView shortRecommendTitleView) {
            super(shortRecommendTitleView);
            this.titleView = shortRecommendTitleView;
        }

        // The adapter that created this holder
        public ShortRecommendAdapter getAdapter() {
            return ShortRecommendAdapter.this;
        }
    }

    public final class EndViewHolder extends RecyclerView.ViewHolder {
        public final ShortRecommendEndView endView;

        public EndViewHolder(@NonNull ShortRecommendEndView shortRecommendEndView) {
            super(shortRecommendEndView);
            this.endView = shortRecommendEndView;
            // The button listener is attached once when the holder is created, because the go-more
            // action does not depend on the row.
            shortRecommendEndView.setOnBtnClick(new ShortEndClickListener(this, 0));
        }

        // The adapter that created this holder
        public ShortRecommendAdapter getAdapter() {
            return ShortRecommendAdapter.this;
        }
    }

    public ShortRecommendAdapter(Context context, String readSource) {
        super();
        this.context = context;
        this.readSource = readSource;
    }

    // Title row + records + end row
    @Override
    public final int getItemCount() {
        // With three records this returns 5: title, three records, end.
        return this.records.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // With three records, row 0 gives 0 (title), row 4 gives 2 (end), and rows 1 to 3 give 1
        // (record).
        int middle = 0;
        if (position == 0) {
            return 0;
        }
        if (position != this.records.size() + 1) {
            middle = 1;
        }
        return middle == 0 ? 2 : 1;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;
        // View type 1 creates a record row, 0 a title row, and any other value an end row.
        if (viewType == 1) {
            return new ItemViewHolder(new ShortRecommendView(context));
        }
        if (viewType == 0) {
            return new TitleViewHolder(new ShortRecommendTitleView(context));
        }
        return new EndViewHolder(new ShortRecommendEndView(context));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int row) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
            List<RecordsBean> records = this.records;
            // Row 1 maps to records[0]; the same index is reported as the position and captured by
            // the listener.
            int position = row - 1;
            RecordsBean recordsBean = records.get(position);
            ShortRecommendView recommendView = itemHolder.recommendView;
            if (recommendView != null) {
                ShortRecommendAdapter adapter = itemHolder.getAdapter();
                String readSource = adapter.readSource;
                String sourceTag = adapter.sourceTag;
                // A null record skips both the exposure and the filling, so a recycled view keeps
                // its old content, and the listener gets a null item.
                if (recordsBean != null) {
                    // Bind-time exposure with "1"; the click listener sends the same report with
                    // "2".
                    BigDataReporter.getInstance().logItemExposure("zztj", "1", "zztjsj", "EndRecommendShort", "0", "zztjsj",
                            "SCHEME_E", "0", recordsBean.getBookId(), recordsBean.getBookName(), String.valueOf(position),
                            "READER", readSource, TimeUtils.nowTimestamp(), "", recordsBean.getBookId(),
                            recordsBean.getModuleId(), recordsBean.getRecommendSource(), recordsBean.getSessionId(),
                            recordsBean.getExperimentId(), "", sourceTag);
                    String cover = recordsBean.getCover();
                    String bookName = recordsBean.getBookName();
                    List<String> labels = recordsBean.getLabels();
                    String viewCountDisplay = recordsBean.getViewCountDisplay();
                    String firstPreviewContent = recordsBean.getFirstPreviewContent();
                    PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
                    int lengthType = recordsBean.getLengthType();
                    int freeBook = recordsBean.getFreeBook();
                    int member = recordsBean.getMember();
                    ImageLoader2.with(recommendView.context).load(recommendView.binding.bivShortsCover, cover);
                    TextStyler.setText(recommendView.binding.tvShortName, bookName);
                    // GONE first, then made VISIBLE below only when there are labels.
                    recommendView.binding.tipFlowLayout.setVisibility(8);
                    if (!ListUtils.isEmpty(labels)) {
                        // Chips from the row this recycled view showed earlier are removed before
                        // new ones are added.
                        recommendView.binding.tipFlowLayout.removeAllViews();
                        recommendView.binding.tipFlowLayout.setVisibility(0);
                        recommendView.binding.tipFlowLayout.setHorizontalSpacing(
                                ScreenUtils.dp2px(recommendView.getContext(), 8));
                        // At most three labels are shown
                        for (int index = 0; index < labels.size() && index <= 2; index++) {
                            TextViewShape shape = new TextViewShape(recommendView.getContext(),
                                    ScreenUtils.dp2px(recommendView.getContext(), 8), 2);
                            shape.setShapeBackground(ScreenUtils.dp2px(recommendView.getContext(), 22),
                                    recommendView.getResources().getColor(2131099966));
                            shape.setText(labels.get(index));
                            shape.setIncludeFontPadding(false);
                            shape.setTypeface(ResourcesCompat.getFont(recommendView.getContext(), 2131296262));
                            TextStyler.setTextColor(shape, recommendView.getResources().getColor(2131099826));
                            TextStyler.setTextSize(shape, 12);
                            shape.setMaxLines(1);
                            shape.setHeight(ScreenUtils.dp2px(recommendView.getContext(), 19));
                            recommendView.binding.tipFlowLayout.addView(shape);
                        }
                    } else {
                        recommendView.binding.tipFlowLayout.removeAllViews();
                        // With no labels the layout is INVISIBLE rather than GONE, so it still
                        // takes its space in the row.
                        recommendView.binding.tipFlowLayout.setVisibility(4);
                    }
                    TextStyler.setText(recommendView.binding.tvShortNo, viewCountDisplay);
                    if (TextUtils.isEmpty(firstPreviewContent)) {
                        // Without preview text the divider keeps its space while the intro and
                        // pre-read icon are removed from the layout.
                        recommendView.binding.viewSplit.setVisibility(4);
                        recommendView.binding.tvShortIntro.setVisibility(8);
                        recommendView.binding.ivPreRead.setVisibility(8);
                    } else {
                        recommendView.binding.viewSplit.setVisibility(0);
                        recommendView.binding.tvShortIntro.setVisibility(0);
                        TextStyler.setText(recommendView.binding.tvShortIntro, firstPreviewContent);
                        // Posted to the intro view, so the task runs later on the UI thread, after
                        // the new text has been set.
                        recommendView.binding.tvShortIntro.post(new ViewUpdateTask(recommendView, 1));
                    }
                    int promotionType;
                    int reductionRatio;
                    long endTime;
                    if (promotionInfo != null) {
                        promotionType = promotionInfo.getPromotionType();
                        reductionRatio = promotionInfo.getReductionRatio();
                        endTime = promotionInfo.getEndTime();
                    } else {
                        // Without promotion info, the type, ratio and end time all become 0.
                        promotionType = 0;
                        reductionRatio = 0;
                        endTime = 0L;
                    }
                    recommendView.binding.bivShortsCover.setPromotionState(endTime, promotionType, reductionRatio,
                            freeBook, member, lengthType);
                }
                // A new listener replaces the previous one on every bind, so a click always uses
                // this row's record and position.
                recommendView.setOnClickListener(new RecommendItemClickListener(itemHolder, recordsBean, position));
            }
        } else if (viewHolder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) viewHolder;
            String topTip = titleHolder.getAdapter().topTip;
            // The tip is read from the adapter on each bind, so a changed topTip appears the next
            // time the title row is bound.
            titleHolder.titleView.setTopTip(topTip);
        } else if (viewHolder instanceof EndViewHolder) {
            EndViewHolder endHolder = (EndViewHolder) viewHolder;
            ShortRecommendAdapter adapter = endHolder.getAdapter();
            String endHint = adapter.endHint;
            String goMoreText = adapter.goMoreText;
            ShortRecommendEndView endView = endHolder.endView;
            HashSet<Integer> set = EventLogger.idSet;
            HashMap<String, Object> map = new HashMap<>();
            map.put("action", "1");
            // Logged on every bind of the end row, including re-binds after scrolling.
            EventLogger.logEvent("zztj_go", map);
            TextStyler.setText(endView.binding.tvShortEndHint, endHint);
            TextStyler.setText(endView.binding.tvShortGoMore, goMoreText);
        }
    }
}

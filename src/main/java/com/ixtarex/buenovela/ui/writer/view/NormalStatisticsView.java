/*
 * A statistics card whose content bindData chooses by a type code. Type 1 shows creation figures,
 * 2 reading figures, 3 interaction figures, and 4 the recommended-board placements. Types 1 to 3
 * fill the three-column block layoutId0 (type 3 hides its third column). Type 4 shows layoutId4
 * with the first graph entry's key and its list of channel-column pairs. Taps on the title's icon
 * are forwarded to NormalStatisticsListener, and taps on its text open a TipDialog showing the
 * tip. A null item shows the status view's empty state.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.popup.TipDialog;
import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWritingNormalBinding;
import com.ixtarex.buenovela.model.StatisticInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NormalStatisticsView extends LinearLayout {

    public ViewWritingNormalBinding binding;
    public Context context;
    public NormalStatisticsListener listener;
    /**
     * Replaced by a new dialog on each tap of the title text.
     */
    public TipDialog statisticDialog;

    /**
     * setupViews runs before this.context is assigned. The tip handler reads context only when
     * clicked, after construction has finished.
     */
    public NormalStatisticsView(Context context) {
        super(context);
        setupViews();
        this.context = context;
    }

    public NormalStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
        this.context = context;
    }

    public NormalStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
        this.context = context;
    }

    /**
     * A type outside 1 to 4 shows the content state but sets no labels or values, so the text from
     * any earlier bind stays.
     */
    public final void bindData(StatisticInfo.ItemInfo itemInfo, int type){
        // With a null item, the empty state is shown and the labels and values are left as they
        // were.
        if (itemInfo == null){
            binding.statusView.showEmpty();
            return;
        }
        binding.statusView.showContent();
        // Types 1 and 2 show the three-column block and hide the type 4 block and its tips.
        if (type == 1){
            binding.layoutId0.setVisibility(VISIBLE);
            binding.layoutId4.setVisibility(GONE);
            binding.layoutId4Tips.setVisibility(GONE);
            // Types 1 and 3 pass no tip to the title; types 2 and 4 pass the item's tip text.
            binding.title.setup(1, getResources().getString(R.string.string_book_creation_statistics), null);
            binding.tvTop1.setText(R.string.string_creation_total_words);
            binding.tvTop2.setText(R.string.string_creation_total_chapters);
            binding.tvTop3.setText(R.string.string_days_active_aln_);
            binding.tvBottom1.setText(R.string.string_num_of_words);
            binding.tvBottom2.setText(R.string.string_chapters_written);
            binding.tvBottom3.setText(R.string.string_creation_days);
            // Counts go through TextFormatUtils.formatLocalized for locale-aware display.
            binding.tvDetail1.setText(TextFormatUtils.formatLocalized(itemInfo.getWordCount()));
            binding.tvDetail2.setText(TextFormatUtils.formatLocalized(itemInfo.getAverageChapterWords()));
            binding.tvDetail3.setText(TextFormatUtils.formatLocalized(itemInfo.getReleasedDays()));
        }else if (type == 2){
            binding.layoutId0.setVisibility(VISIBLE);
            binding.layoutId4.setVisibility(GONE);
            binding.layoutId4Tips.setVisibility(GONE);
            binding.title.setup(2, getResources().getString(R.string.string_reading_statistics), itemInfo.getReadingStatisticsTips());
            binding.tvTop1.setText(R.string.string_num_of_bookshelvings);
            binding.tvTop2.setText(R.string.string_reads_aln_);
            binding.tvTop3.setText(R.string.string_proportion_of_readers_to_free_chapters);
            binding.tvBottom1.setText(R.string.string_num_of_adding_bookshelf);
            binding.tvBottom2.setText(R.string.string_read_num);
            binding.tvBottom3.setText(R.string.string_proportion_of_readers);
            binding.tvDetail1.setText(TextFormatUtils.formatLocalized(itemInfo.getAddInShelfCount()));
            binding.tvDetail2.setText(TextFormatUtils.formatLocalized(itemInfo.getViewCount()));
            // The rate is shown as its raw value followed by a percent sign; for example, 35
            // becomes "35%", without localized formatting.
            binding.tvDetail3.setText(itemInfo.getRead3ChapterRate()+"%");
        }else if (type == 3){
            binding.layoutId0.setVisibility(VISIBLE);
            // Type 3 hides layoutId3 and leaves only two columns, so tvTop3, tvBottom3 and
            // tvDetail3 are not set.
            binding.layoutId3.setVisibility(GONE);
            binding.layoutId4.setVisibility(GONE);
            binding.layoutId4Tips.setVisibility(GONE);
            binding.title.setup(3, getResources().getString(R.string.string_interaction_statistics), null);
            binding.tvTop1.setText(R.string.string_commenters);
            binding.tvTop2.setText(R.string.string_cover_counts);
            binding.tvBottom1.setText(R.string.string_num_of_adding_bookshelf);
            binding.tvBottom2.setText(R.string.string_read_num);
            binding.tvDetail1.setText(TextFormatUtils.formatLocalized(itemInfo.getCommentCount()));
            binding.tvDetail2.setText(TextFormatUtils.formatLocalized(itemInfo.getNotePraiseNum()));
        }else if (type == 4){
            // Type 4 swaps the blocks: layoutId4 and its tips are shown and the three-column block
            // is hidden.
            binding.layoutId4.setVisibility(VISIBLE);
            binding.layoutId4Tips.setVisibility(VISIBLE);
            binding.layoutId0.setVisibility(GONE);
            binding.title.setup(4, getResources().getString(R.string.string_recommended_board_statistics), itemInfo.getRecommendedBoardTips());
            binding.tvTopleft.setText(R.string.string_placement_chanel);
            binding.tvTopRight.setText(R.string.string_traffic_without_dups);
            // Only the first graph entry is used. When the list is empty, the left cell keeps its
            // previous text.
            if (!ListUtils.isEmpty(itemInfo.getGraphData())){
                binding.tvDetailleft.setText(itemInfo.getGraphData().get(0).getKey());
            }
            // The right cell lists the first entry's marks as "channel - column" lines, skipping
            // any mark whose channel or column is blank. For example, the marks (A, X), (blank, Y)
            // and (B, Z) produce "A - X" and "B - Z" on two lines.
            if (!ListUtils.isEmpty(itemInfo.getGraphData()) && !ListUtils.isEmpty(itemInfo.getGraphData().get(0).getMarkInfos())){
                StringBuilder stringBuilder = new StringBuilder();
                List<StatisticInfo.MarkInfo> markInfos = itemInfo.getGraphData().get(0).getMarkInfos();
                for (int i = 0; i < markInfos.size(); i++) {
                    StatisticInfo.MarkInfo markInfo = markInfos.get(i);
                    if (TextFormatUtils.isBlank(markInfo.getChanelName()) || TextFormatUtils.isBlank(markInfo.getColumnName())){
                        continue;
                    }
                    String separator = " - ";
                    String lineSeparator = "\n";
                    // Entries are joined by newlines, so skipped entries leave none behind.
                    if (stringBuilder.length() > 0){
                        stringBuilder.append(lineSeparator);
                    }
                    stringBuilder.append(markInfo.getChanelName()).append(separator).append(markInfo.getColumnName());
                }
                // If every mark was skipped, the cell shows empty text with the black, vertically
                // centred styling rather than the not-placed text.
                binding.tvDetailRight.setText(stringBuilder.toString());
                binding.tvDetailRight.setGravity(Gravity.CENTER_VERTICAL);
                binding.tvDetailRight.setTextColor(Color.BLACK);
            }else {
                // Used when there is no graph data or the first entry has no marks: centred grey
                // not-placed text.
                binding.tvDetailRight.setText(R.string.string_not_placed);
                binding.tvDetailRight.setGravity(Gravity.CENTER);
                binding.tvDetailRight.setTextColor(0xFFB0B7BD);
            }
            // Each type 4 bind attaches a new handler that replaces the previous one. Only type 4
            // binds attach one to tvMore.
            binding.tvMore.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after bindData.
                    if (listener != null){
                        itemInfo.getRecommendedBoardTips();
                        listener.onMoreClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Called from every constructor. It sets full-width, wrap-content params, inflates the card
     * into this layout, connects the title's callbacks and applies fixed fonts. bindData later
     * changes only text, colour, gravity and visibility.
     */
    public final void setupViews() {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_normal, this, true);
        // The title reports two kinds of taps: the icon, which is forwarded outward, and the text,
        // which is handled here with a dialog.
        binding.title.setStatisticsTitleListener(new StatisticsTitle.Listener() {
            @Override
            public void onIconClick(ImageView view, String title) {
                // Icon taps are dropped while no listener is set.
                if (listener != null){
                    listener.onIconClick(view, title);
                }
            }

            @Override
            public void onTextClick(String tip) {
                // Each tap creates and shows a fresh TipDialog with the given tip and keeps it in
                // statisticDialog.
                if (context != null){
                    statisticDialog = new TipDialog(context);
                    statisticDialog.setTipText(tip);
                    statisticDialog.show();
                }
            }
        });
        TextStyler.setFontAltFour(binding.tvBottom1);
        TextStyler.setFontAltFour(binding.tvBottom2);
        TextStyler.setFontAltFour(binding.tvBottom3);
        TextStyler.setFontOnly(binding.tvMore);
        TextStyler.setFontAltThree(binding.tvDetail1);
        TextStyler.setFontAltThree(binding.tvDetail2);
        TextStyler.setFontAltThree(binding.tvDetail3);
        TextStyler.setFontAltThree(binding.tvDetail4);
        TextStyler.setFontAltThree(binding.tvDetailleft);
    }


    /**
     * Implemented by the host: onIconClick receives the title's icon view and its title, and
     * onMoreClick fires when tvMore is tapped on a type 4 card.
     */
    public interface NormalStatisticsListener {
        void onIconClick(ImageView imageView, String title);
        void onMoreClick();
    }

    public void setNormalStatisticsViewListener(NormalStatisticsListener listener) {
        this.listener = listener;
    }

}

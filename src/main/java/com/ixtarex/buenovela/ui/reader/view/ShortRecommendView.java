/*
 * Renders one recommended short as a card with a gray rounded background. The constructor inflates
 * the layout and fixes the fonts and the views caption. bindData logs an exposure for the row and
 * then fills the cover, name, label chips, view count and preview text from a RecordsBean. The
 * cover view also receives the promotion and book flags, so its badge follows the record. Each
 * bind sets every part it touches, so one view can be rebound for another record.
 */
package com.ixtarex.buenovela.ui.reader.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewShortRecommendLayoutBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.TextViewShape;

import java.util.List;

import app.analytics.BigDataReporter;
import app.tasks.ViewUpdateTask;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class ShortRecommendView extends ConstraintLayout {

    public final Context context;
    public final ViewShortRecommendLayoutBinding binding;

    public ShortRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public ShortRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Fills its parent in both directions, because -1 is match parent.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_short_recommend_layout, this, true);
        setBackgroundResource(R.drawable.shape_r6_gray_4);
        TextStyler.setFontAlt(binding.tvShortName);
        // The views caption is a fixed string, so it is set once here rather than on every bind.
        TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvViews, context.getString(R.string.any_views));
        TextStyler.setFontAltTwo(binding.tvShortNo);
        TextStyler.setFontAltTwo(binding.tvShortIntro);
    }

    /**
     * Logs the row's exposure and shows the record: cover with its promotion state, name, up to
     * three labels, view count and preview text. A null record changes nothing.
     */
    public void bindData(RecordsBean recordsBean, int position, String readSource, String sourceTag) {
        if (recordsBean == null) {
            return;
        }
        // This is logged on every call, so a rebind of the same record logs again. The position
        // goes out as a string, and the record's ids, module, source, session and experiment
        // fields go with it.
        BigDataReporter.getInstance().logItemExposure("zztj", "1", "zztjsj", "EndRecommendShort", "0", "zztjsj",
                "SCHEME_E", "0", recordsBean.getBookId(), recordsBean.getBookName(), String.valueOf(position),
                "READER", readSource, TimeUtils.nowTimestamp(), "", recordsBean.getBookId(),
                recordsBean.getModuleId(), recordsBean.getRecommendSource(), recordsBean.getSessionId(),
                recordsBean.getExperimentId(), "", sourceTag);
        List<String> labels = recordsBean.getLabels();
        String firstPreviewContent = recordsBean.getFirstPreviewContent();
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        ImageLoader2.with(context).load(binding.bivShortsCover, recordsBean.getCover());
        TextStyler.setText(binding.tvShortName, recordsBean.getBookName());
        binding.tipFlowLayout.setVisibility(GONE);
        if (!ListUtils.isEmpty(labels)) {
            // Views are recycled, so chips from a previous bind are removed before new ones are added.
            binding.tipFlowLayout.removeAllViews();
            binding.tipFlowLayout.setVisibility(VISIBLE);
            binding.tipFlowLayout.setHorizontalSpacing(ScreenUtils.dp2px(getContext(), 8));
            // index <= 2 caps the chips at three (indexes 0, 1 and 2), so a list of five labels
            // shows only the first three.
            for (int index = 0; index < labels.size() && index <= 2; index++) {
                // Each chip is a new view built in code, and its 8 dp, 22 dp and 19 dp metrics are
                // converted to pixels for the current screen.
                TextViewShape shape = new TextViewShape(getContext(), ScreenUtils.dp2px(getContext(), 8), 2);
                shape.setShapeBackground(ScreenUtils.dp2px(getContext(), 22), getResources().getColor(2131099966));
                shape.setText(labels.get(index));
                shape.setIncludeFontPadding(false);
                shape.setTypeface(ResourcesCompat.getFont(getContext(), 2131296262));
                TextStyler.setTextColor(shape, getResources().getColor(2131099826));
                TextStyler.setTextSize(shape, 12);
                shape.setMaxLines(1);
                shape.setHeight(ScreenUtils.dp2px(getContext(), 19));
                binding.tipFlowLayout.addView(shape);
            }
        } else {
            binding.tipFlowLayout.removeAllViews();
            // Without labels the row keeps its space.
            binding.tipFlowLayout.setVisibility(INVISIBLE);
        }
        TextStyler.setText(binding.tvShortNo, recordsBean.getViewCountDisplay());
        // With no preview text, the splitter keeps its space while the intro and the pre-read icon
        // are removed from the layout.
        if (TextUtils.isEmpty(firstPreviewContent)) {
            binding.viewSplit.setVisibility(INVISIBLE);
            binding.tvShortIntro.setVisibility(GONE);
            binding.ivPreRead.setVisibility(GONE);
        } else {
            binding.viewSplit.setVisibility(VISIBLE);
            binding.tvShortIntro.setVisibility(VISIBLE);
            TextStyler.setText(binding.tvShortIntro, firstPreviewContent);
            // Posted to the intro view's queue, so the task runs after this bind returns rather
            // than inside it.
            binding.tvShortIntro.post(new ViewUpdateTask(this, 1));
        }
        // Without promotion info the type, ratio and end time are zero.
        int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
        int reductionRatio = promotionInfo != null ? promotionInfo.getReductionRatio() : 0;
        long endTime = promotionInfo != null ? promotionInfo.getEndTime() : 0L;
        // The zero fallbacks from above are passed as they are, along with the free, member and
        // length flags, so a record without promotion still updates the badge.
        binding.bivShortsCover.setPromotionState(endTime, promotionType, reductionRatio,
                recordsBean.getFreeBook(), recordsBean.getMember(), recordsBean.getLengthType());
    }
}

/*
 * A ranking store section that shows a section's books in a grid-managed list with page snapping,
 * a title and an optional "more" link. The String constructor sets module before initViews, which
 * reads module to decide whether the divider is shown. bind (or bindData) may replace the
 * section's name with a localized ranking title. It then copies the section and channel data into
 * fields that reportMoreClick sends and passes them to the adapter. When the section has items and
 * allows "more", the link is shown and a report with action "1" is sent. The more link's listener
 * receives this component.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.adapter.SectionKeyBuilder;

import app.bookstore.ui.BookRankClickListener;

import app.ui.decoration.BottomSpacingDecoration;

import app.util4.ListUtils;
import app.util4.PageSnapHelper;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

import bookstore.adapter.BookRankAdapter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBookSmallCoverBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import format.PromotionTypeFormatter;

import java.util.HashMap;

import w9.HttpConfig;

public class BookRankComponent extends LinearLayout {
    public BookRankAdapter adapter;
    /**
     * Set to "" by the three default constructors. "mfsc" turns on the ranking title mapping.
     * "sc", "vipsc" and "mfsc" show the divider. The value also goes to LogInfo, the adapter and
     * the report.
     */
    public String module;

    public String columnName;
    public String channelName;
    public String channelId;
    public String channelPos;
    public String columnId;
    public int columnPos;
    public SectionInfo section;
    public ViewComponentBookSmallCoverBinding binding;
    public LogInfo logInfo;


    public BookRankComponent(@NonNull Context context) {
        super(context);
        module = "";
        initViews();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        module = "";
        initViews();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        module = "";
        initViews();
    }

    // Does not inflate the layout.
    public BookRankComponent(Context context, int style) {
        super(context);
    }

    /** The store list's form: sets module from the page source, then inflates the layout. */
    public BookRankComponent(Context context, String module) {
        super(context);
        this.module = module;
        initViews();
    }

    /**
     * Colours are resolved through HttpConfig.context, not through this view's context. The more
     * link is drawn at 45% opacity.
     */
    private void setComponentStyle(int position) {
        setBackgroundResource(R.color.color_FF63653354);
        binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.context, 2131100081));
        binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.context, 2131100081));
        binding.tvMore.setAlpha(0.45f);
    }

    /** bind under the name the store view holder binds every component by. */
    public final void bindData(SectionInfo section, String channelId, String channelName, String channelPos, int position) {
        bind(section, channelId, channelName, channelPos, position);
    }

    /**
     * A null section returns without changing anything.
     */
    public final void bind(SectionInfo section, String channelId, String channelName, String channelPos, int position) {
        if (section == null) {
            return;
        }
        setComponentStyle(position);
        long columnId = section.getColumnId();
        String title = "";
        // The mapping applies only for module "mfsc". For example, columnId 1002 gives the
        // werewolf ranking title. Any other id or module leaves title empty, and the section name
        // is kept.
        if (TextUtils.equals(module, "mfsc")) {
            if (columnId == 1000) {
                title = getContext().getString(R.string.bs_cart_ranking_romance);
            } else if (columnId == 1001) {
                title = getContext().getString(R.string.bs_cart_ranking_historical);
            } else if (columnId == 1002) {
                title = getContext().getString(R.string.bs_cart_ranking_werewolf);
            } else if (columnId == 1003) {
                title = getContext().getString(R.string.bs_cart_ranking_highSchool);
            } else if (columnId == 1004) {
                title = getContext().getString(R.string.bs_cart_ranking_urban);
            } else if (columnId == 1005) {
                title = getContext().getString(R.string.bs_cart_ranking_mafia);
            } else if (columnId == 1006) {
                title = getContext().getString(R.string.bs_cart_ranking_plus_size);
            }
        }
        if (!TextFormatUtils.isBlank(title)) {
            // This changes the passed SectionInfo itself, so the mapped name stays on the model
            // and is what columnName, the title and the logs use.
            section.setName(title);
        }
        this.section = section;
        this.channelPos = channelPos;
        this.channelName = channelName;
        this.channelId = channelId;
        this.columnPos = position;
        // This field holds the built section key string, not the numeric value from getColumnId.
        this.columnId = SectionKeyBuilder.build(section, new StringBuilder(), "");
        this.columnName = section.getName();
        TextStyler.setFontAndTextAltFive(binding.tvTitle, section.getName());
        // With no items, the more link's visibility and the adapter's contents stay as an earlier
        // bind left them.
        if (!ListUtils.isEmpty(section.items)) {
            if (section.isMore()) {
                binding.tvMore.setVisibility(VISIBLE);
                // Runs after the fields above are set, because the report reads them.
                reportMoreClick("1");
                logInfo = new LogInfo(module, channelId, channelName, channelPos, SectionKeyBuilder.build(section, new StringBuilder(), ""), section.getName(), PromotionTypeFormatter.format(position, ""), null, null, null, null);
                logInfo.setKeyBookRecommend(section.isKeyBookRecommend());
            } else {
                binding.tvMore.setVisibility(GONE);
            }
            // The adapter gets its parameters before the items.
            adapter.setParams(channelId, position, channelName, channelPos, SectionKeyBuilder.build(section, new StringBuilder(), ""), section.getName(), section.getLayerId(), module);
            adapter.setItems(section.items);
        }
    }

    public final void initViews() {
        // Fills the parent's width and wraps the content's height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);
        setOrientation(VERTICAL);

        // Attaches PageSnapHelper with 3 and adds a spacing decoration of 20 dp converted to
        // pixels.
        new PageSnapHelper(3).attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new BottomSpacingDecoration(ScreenUtils.toPx(HttpConfig.context, 20)));
        // module must be non-null here, so a null passed to the String constructor would throw on
        // equals.
        if (module.equals("sc") || module.equals("vipsc") || TextUtils.equals(module, "mfsc")) {
            binding.imgLine.setVisibility(VISIBLE);
        } else {
            binding.imgLine.setVisibility(GONE);
        }
        binding.countDownTime.setVisibility(GONE);
        binding.recyclerView.setGridManager(3);

        binding.tvMore.setOnClickListener(new BookRankClickListener(this));
        adapter = new BookRankAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Sends a "fscMore" event built from the fields bind stores. The action type is always "BOOK",
     * and action is the caller's value, "1" from bind. columnPos is sent as an Integer and every
     * other value as a String.
     */
    public final void reportMoreClick(String action) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", module);
        params.put("actionType", "BOOK");
        params.put("channelId", channelId);
        params.put("channelName", channelName);
        params.put("channelPos", channelPos);
        params.put("columnId", columnId);
        params.put("columnName", columnName);
        params.put("columnPos", columnPos);
        params.put("action", action);

        BigDataReporter.getInstance().logEvent("fscMore", params);
    }

}

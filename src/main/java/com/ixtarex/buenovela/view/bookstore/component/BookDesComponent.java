/*
 * Builds a store section made of a title, an optional "more" link and a horizontal list of book
 * cards. Every constructor first sets sourceTag and then calls initView, which inflates the
 * layout, sets up the list with spacing and a snap helper, attaches the adapter and wires the
 * "more" click. bindSection, or its alias bindData, then colours the views, fills in the title,
 * builds the log record for the "more" link and passes the log parameters and items to the
 * adapter.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBookDesBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import app.adapter.SectionKeyBuilder;
import app.bookstore.ui.BookDesClickListener;
import app.ui.decoration.HorizontalSpacingDecoration;
import app.util4.PageSnapHelper;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import bookstore.adapter.BookDesAdapter;
import format.PromotionTypeFormatter;
import w9.HttpConfig;

public class BookDesComponent extends LinearLayout {

    public SectionInfo sectionInfo;
    public ViewComponentBookDesBinding binding;
    public BookDesAdapter adapter;

    public LogInfo logInfo;

    public String sourceTag;

    /**
     * The style argument is not read, so every call applies the same background, the same title
     * and "more" colours, and a "more" opacity of 0.45.
     */
    private void setComponentStyle(int style) {
        setBackgroundResource(R.color.top_bg_color);
        binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.homeTextColor));
        binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.homeTextColor));
        binding.tvMore.setAlpha(0.45f);
    }

    /**
     * A null section returns before any view or field changes. After that, the steps run in order:
     * style, title, "more" link, adapter parameters, then adapter items.
     */
    public final void bindSection(SectionInfo sectionInfo, String storeSource, String storeSourceCode, String moduleSource, int styleType) {
        if (sectionInfo == null) {
            return;
        }
        setComponentStyle(styleType);
        this.sectionInfo = sectionInfo;
        TextStyler.setFontAndTextAlt(binding.tvTitle, sectionInfo.getName());
        // logInfo is only rebuilt when the section has more. A section without more leaves
        // whatever logInfo an earlier bind set.
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
            logInfo = new LogInfo("sc", storeSource, storeSourceCode, moduleSource, SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""),
                    sectionInfo.getName(), PromotionTypeFormatter.format(styleType, ""), null, null, null, null);
            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        } else {
            binding.tvMore.setVisibility(GONE);
        }
        // The section key is built again with a fresh StringBuilder and an empty prefix, the same
        // call used for logInfo, so the adapter and the "more" log carry the same key.
        adapter.setParams(storeSource, styleType, storeSourceCode, moduleSource, SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(),
                sectionInfo.getLayerId(), sourceTag);
        adapter.setItems(sectionInfo.items);
    }

    /** bindSection under the name the store view holder uses for every component. */
    public final void bindData(SectionInfo sectionInfo, String storeSource, String storeSourceCode, String moduleSource, int styleType) {
        bindSection(sectionInfo, storeSource, storeSourceCode, moduleSource, styleType);
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setOrientation(VERTICAL);


        binding = (ViewComponentBookDesBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_des, this, true);
        // 8 * 2 = 16 dp of horizontal spacing, converted to pixels for the current screen.
        binding.storeTopicRec.addItemDecoration(new HorizontalSpacingDecoration(ScreenUtils.dpToPx(getContext(), 8 * 2)));
        PageSnapHelper horizontal = new PageSnapHelper(1);
        horizontal.attachToRecyclerView(binding.storeTopicRec);
        binding.storeTopicRec.setGridManager(1);
        adapter = new BookDesAdapter(getContext());
        binding.storeTopicRec.setAdapter(adapter);

        // The listener is handed this component.
        binding.tvMore.setOnClickListener(new BookDesClickListener(this));
    }

    public BookDesComponent(@NonNull Context context) {
        super(context);
        // An empty tag instead of null is what these constructors pass on to adapter.setParams in
        // bindSection.
        sourceTag = "";
        initView();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sourceTag = "";
        initView();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sourceTag = "";
        initView();
    }

    /**
     * type is not read; this behaves exactly like the one-argument constructor.
     */
    public BookDesComponent(Context context, int type) {
        this(context);
    }

    /** The store list's form: sets sourceTag from the page source, then inflates the layout. */
    public BookDesComponent(Context context, String sourceTag) {
        super(context);
        this.sourceTag = sourceTag;
        initView();
    }
}

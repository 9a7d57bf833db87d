package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBookSmallCoverBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import format.PromotionTypeFormatter;

import app.adapter.SectionKeyBuilder;

import bookstore.adapter.BookSmallCoverAdapter;

import w9.HttpConfig;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

import app.bookstore.ui.BookSmallCoverClickListener;

import app.ui.decoration.HorizontalSpacingDecoration;

/**
 * A section title with an optional countdown, followed by a horizontal list of small covers.
 */
public class BookSmallCoverComponent extends LinearLayout {
    public ViewComponentBookSmallCoverBinding binding;
    public BookSmallCoverAdapter adapter;
    public String module;
    public LogInfo logInfo;
    public Context context;
    public SectionInfo sectionInfo;

    /**
     * module is set to "" before initView so that the string comparisons and the adapter
     * constructor there never see null.
     */
    public BookSmallCoverComponent(@NonNull Context context) {
        super(context);
        module = "";
        this.context = context;
        initView();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        module = "";
        this.context = context;
        initView();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        module = "";
        this.context = context;
        initView();
    }

    public BookSmallCoverComponent(Context context, int style) {
        this(context);
    }

    /** The store list's form: sets module from the page source, then inflates the layout. */
    public BookSmallCoverComponent(Context context, String module) {
        super(context);
        this.module = module;
        this.context = context;
        initView();
    }

    private void setComponentStyle(int pos) {
        // "sjxq" uses a white background with primary and light text colors. Every other module
        // uses the default background with "more" at 45% alpha.
        if (TextUtils.equals(module, "sjxq")) {
            this.setBackgroundResource(R.color.white);
            binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.primary));
            binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.text_color_light));
        } else {
            this.setBackgroundResource(R.color.backgroundColor);
            binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.primaryText));
            binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.primaryText));
            binding.tvMore.setAlpha(0.45F);
        }
    }


    /** The home store holder's form of bind; it also passes a fixed title flag and tag. */
    public final void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, String md, boolean showTitle, String tag) {
        bind(sectionInfo, channelId, channelName, channelPos, columnPos, md);
    }

    public final void bind(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, String md) {
        if (sectionInfo == null) {
            return;
        }
        this.sectionInfo = sectionInfo;
        this.module = md;
        // The countdown is reset on every bind, before deciding whether this section shows one, so
        // a previous section's timer does not carry over.
        binding.countDownTime.reset();
        if (sectionInfo.getPromotionTimeFlag()) {
            binding.countDownTime.setVisibility(VISIBLE);
            binding.countDownTime.start();
            binding.countDownTime.setCountDown(1, sectionInfo.getEndTime());
            // The title is capped at 130 dp to leave room for the countdown beside it.
            binding.tvTitle.setMaxWidth(ScreenUtils.dpToPxInt(getContext(), 130));
        } else {
            binding.countDownTime.setVisibility(GONE);
            WindowManager manage = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display showDisplay = manage.getDefaultDisplay();
            int showWidth = showDisplay.getWidth();
            // A display width of 500 px or less is replaced by 1080 before 60 dp is subtracted.
            if (showWidth > 500) {
                showWidth = showWidth - ScreenUtils.dpToPxInt(getContext(), 60);
            } else {
                showWidth = 1080 - ScreenUtils.dpToPxInt(getContext(), 60);
            }
            binding.tvTitle.setMaxWidth(showWidth);
        }
        setComponentStyle(columnPos);
        TextStyler.setFontAndTextAltFive(binding.tvTitle, sectionInfo.getName());
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(View.VISIBLE);
            String sectionKey = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
            // In "sjxq" the "more" log key is always "tjsj", whatever the section.
            if (TextUtils.equals(module, "sjxq")) sectionKey = "tjsj";
            // logInfo is only rebuilt when "more" is visible. Otherwise it keeps the value from an
            // earlier bind.
            logInfo = new LogInfo(md, channelId, channelName, channelPos, sectionKey, sectionInfo.getName(), PromotionTypeFormatter.format(columnPos, ""), null, null, null, null);
            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }
        // Tracking info is handed over before the items, so the adapter already has it when the
        // new items arrive.
        adapter.setTrackInfo(channelId, columnPos, channelName, channelPos, SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(), md, sectionInfo.getLayerId());
        adapter.setItems(sectionInfo.items);
    }

    public final void initView() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // Covers are spaced 16 dp apart horizontally.
        binding.recyclerView.addItemDecoration(new HorizontalSpacingDecoration(ScreenUtils.dpToPxInt(getContext(), 16)));
        if (module.equals("sc") || module.equals("vipsc")) {
            binding.imgLine.setVisibility(VISIBLE);
        } else {
            binding.imgLine.setVisibility(GONE);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, ScreenUtils.dpToPxInt(context, 20));
        binding.recyclerView.setLinearHorizontalManager();
        binding.tvMore.setOnClickListener(new BookSmallCoverClickListener(this));
        // The adapter receives module as it is at construction time. Later binds change only this
        // field.
        adapter = new BookSmallCoverAdapter(getContext(), module);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * size is applied in sp.
     */
    public void setTitleSize(int size) {
        TextStyler.setTextSizeSp(binding.tvTitle, size);
    }
}

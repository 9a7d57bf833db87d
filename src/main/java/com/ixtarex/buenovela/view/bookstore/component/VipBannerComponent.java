/*
 * Builds a VIP promotion banner once, at construction. initView inflates the layout and picks a
 * tip image by API language. It then shows either the opened-state text or the benefit list,
 * depending on MemberManager's member flag. It adds six VipBannerItem rows and takes the button
 * text from the premium model when one is set. Finally it attaches the two click listeners with
 * INDEX_DEFAULT and logs an exposure with index "1". Nothing is bound again later, so a change in
 * membership only shows in a newly built instance.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentVipBannerBinding;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.bookstore.VipBannerItem;

import da.MemberManager;

import app.bookstore.ui.VipBannerClickListener;
import app.bookstore.ui.VipBannerLoginClickListener;

import app.util4.LanguageUtils;
import app.util4.TextFormatUtils;

public class VipBannerComponent extends LinearLayout {
    public boolean showBanner = true;

    /**
     * Index handed to both click listeners in initView.
     */
    public final static int INDEX_DEFAULT = 0;
    public ViewComponentVipBannerBinding binding;

    public VipBannerComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public VipBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VipBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One dimension resource sets the left, right and bottom margins; the top margin stays 0.
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(2131165538);
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(2131165538);
        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(2131165538);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_vip_banner, this, true);
        setOrientation(VERTICAL);

        // Three tip images: one for "pt", one for "en", and a third for every other language.
        if (LanguageUtils.getApiLanguage().equals("pt")) {
            binding.imgBannerTip.setImageResource(2131231547);

        } else if (LanguageUtils.getApiLanguage().equals("en")) {
            binding.imgBannerTip.setImageResource(2131231545);

        } else {
            binding.imgBannerTip.setImageResource(2131231546);

        }

        // Members see the opened-state text and the tip view; non-members see the description list
        // and its divider line. The button is hidden in both branches.
        if (MemberManager.getInstance().member) {
            binding.tvOpenedDesc.setVisibility(View.VISIBLE);
            binding.layoutDescParent.setVisibility(View.GONE);
            binding.layoutDescParentLine.setVisibility(View.GONE);
            binding.tvBtn.setVisibility(View.GONE);
            binding.vipBannerTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvOpenedDesc.setVisibility(View.GONE);
            binding.layoutDescParent.setVisibility(View.VISIBLE);
            binding.layoutDescParentLine.setVisibility(View.VISIBLE);
            binding.tvBtn.setVisibility(View.GONE);
        }

        // The login listener goes on the button and the plain banner listener on the opened-state
        // text; both receive this view and INDEX_DEFAULT.
        binding.tvBtn.setOnClickListener(new VipBannerLoginClickListener(this,INDEX_DEFAULT));
        binding.tvOpenedDesc.setOnClickListener(new VipBannerClickListener(this, INDEX_DEFAULT));

        // The rows are numbered 1 to 6. Only row 1 passes two extra string resources; rows 2 to 6
        // pass 0 for both.
        VipBannerItem item1 = new VipBannerItem(getContext(), 1);
        item1.bindData(R.string.str_vip_banner_tag_1, 2131952795, 2131953131);

        VipBannerItem item2 = new VipBannerItem(getContext(), 2);
        item2.bindData(R.string.vip_banner_des2, 0, 0);

        VipBannerItem item3 = new VipBannerItem(getContext(), 3);
        item3.bindData(R.string.vip_banner_des3, 0, 0);

        VipBannerItem item4 = new VipBannerItem(getContext(), 4);
        item4.bindData(R.string.vip_banner_des4, 0, 0);

        VipBannerItem item5 = new VipBannerItem(getContext(), 5);
        item5.bindData(R.string.vip_banner_des5, 0, 0);

        VipBannerItem item6 = new VipBannerItem(getContext(), 6);
        item6.bindData(R.string.vip_banner_des6, 0, 0);

        // With no premium model, or a blank store button text, the button keeps the text from the
        // layout.
        if (MemberManager.getInstance().premiumModel != null && !TextFormatUtils.isBlank(MemberManager.getInstance().premiumModel.getBookStorePremiumButton())) {
            String text=MemberManager.getInstance().premiumModel.getBookStorePremiumButton();
            binding.tvBtn.setText(text);
        }

        // Rows are added in the order 1 to 6.
        binding.layoutDesc.addView(item1);
        binding.layoutDesc.addView(item2);
        binding.layoutDesc.addView(item3);
        binding.layoutDesc.addView(item4);
        binding.layoutDesc.addView(item5);
        binding.layoutDesc.addView(item6);

        // Logged once per instance, at the end of initView.
        report("1");
    }

    /**
     * Static and independent of any instance. Only the index and the timestamp change between
     * calls; every other field is a fixed string.
     */
    public static void report(String index) {
        BigDataReporter.getInstance().logItemExposure("vipsc", index, "vipsc",
                "VipStore", "0", "VipBanner", "VipBanner",
                "0", "VipBanner", "VipBanner", "0",
                "URL", "", TimeUtils.nowTimestamp(), "",
                "", "", "", "", "", "", "");
    }
}

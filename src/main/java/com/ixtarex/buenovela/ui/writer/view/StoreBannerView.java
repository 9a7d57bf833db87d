/*
 * Fills its width with a banner image chosen once, at construction, from the current language
 * code. Spanish, Portuguese and every other code each map to a drawable. A null or empty code is
 * handled as Spanish.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewStoreBannerLayoutBinding;

import app.util4.LanguageUtils;

public class StoreBannerView extends LinearLayout {

    public final ViewStoreBannerLayoutBinding binding;

    public StoreBannerView(Context context) {
        this(context, null);
    }

    public StoreBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_banner_layout, this, true);
        // An empty code falls back to "es". "es" and the default case load the same banner_cn
        // drawable, so only "pt" gives a different image, banner_pt.
        switch (!TextUtils.isEmpty(LanguageUtils.getLanguageCode()) ? LanguageUtils.getLanguageCode() : "es") {
            case "es":
                binding.imgBanner.setImageResource(R.drawable.banner_cn);
                break;
            case "pt":
                binding.imgBanner.setImageResource(R.drawable.banner_pt);
                break;
            default:
                binding.imgBanner.setImageResource(R.drawable.banner_cn);
                break;
        }
    }

    public void setTopBannerViewData(String bannerInfo) {
    }
}

/*
 * Shows a book-intro description block inside the reader and keeps its look in step with reader
 * settings. Each constructor inflates the data-bound layout into this view, so the binding is
 * ready before any other method runs. applyThemeColors picks text, background and imgLine colors
 * from ReaderConfig. applyLanguageFont picks font, text size and line spacing for a language and
 * records the spacing in lineSpace. Text, max-lines and height changes happen only inside lambdas
 * passed to ThreadPools.executeOnMain, never directly on the calling thread.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import reader.xo.model.ReaderConfig;
import app.network.ThreadPools;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.TypefaceCache;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderIntroViewBinding;

import reader.listeners.TextViewHelper;

/**
 * Relative layout whose children come from the inflated binding; applyTheme, setLanguage and
 * applyLanguage only forward to applyThemeColors and applyLanguageFont.
 */
public class ReaderIntroDoc extends RelativeLayout {
    public LayoutReaderIntroViewBinding binding;
    /**
     * Extra line spacing last applied to tvDesc, in pixels as returned by getDimension; it stays 0
     * until applyLanguageFont runs.
     */
    public float lineSpace = 0;

    public ReaderIntroDoc(Context context) {
        super(context);
        inflateBinding();
    }

    public ReaderIntroDoc(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public ReaderIntroDoc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    public final void applyThemeColors() {
        // Night mode wins over the color style, and any style other than 1 or 2 takes the default
        // branch; the imgLine colors are fixed ARGB values rather than resources.
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.tvDesc.setTextColor(getResources().getColor(2131100149));
            binding.relBj.setBackgroundResource(2131232008);
            binding.imgLine.setBackgroundColor(0xFFFF2052);
        } else {
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    binding.tvDesc.setTextColor(getResources().getColor(2131099797));
                    binding.relBj.setBackgroundResource(2131232011);
                    binding.imgLine.setBackgroundColor(0xFFFFB534);
                    break;
                case 2:
                    binding.tvDesc.setTextColor(getResources().getColor(2131099766));
                    binding.relBj.setBackgroundResource(2131232009);
                    binding.imgLine.setBackgroundColor(0xFF56AC28);
                    break;
                default:
                    binding.tvDesc.setTextColor(getResources().getColor(2131099784));
                    binding.relBj.setBackgroundResource(2131232010);
                    binding.imgLine.setBackgroundColor(0xFFFF2052);
                    break;
            }
        }
    }


    public final void applyTheme() {
        applyThemeColors();
    }

    public final void setLanguage(String language) {
        applyLanguageFont(language);
    }

    public final void applyLanguage(String language) {
        applyLanguageFont(language);
    }

    /**
     * Horizontal space not available to the text: relBj's left and right margins plus tvDesc's
     * left and right padding, e.g. margins 16+16 and padding 8+8 give 48. relBj's layout params
     * must be RelativeLayout.LayoutParams for the cast to succeed.
     */
    public int getDescMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.relBj.getLayoutParams();
        return params.leftMargin + params.rightMargin + binding.tvDesc.getPaddingLeft() + binding.tvDesc.getPaddingRight();
    }

    public float getLineSpace(){
        return lineSpace;
    }

    public TextView getTextView(){
        return binding.tvDesc;
    }
    public final void applyLanguageFont(String language) {
        ReaderConfig prefs = ReaderConfig.getInstance();
        // 选择语言对应字体名
        String fontName = "";
        // language must not be null, and the chosen font name must not be null either, because
        // equals is called on it before the empty check below. Any unlisted language falls back to
        // the general font name.
        if (language.equals("KOREAN")) {
            fontName = prefs.getKoreanFontName();
        }else if (language.equals("THAI")) {
            fontName = prefs.getThaiFontName();
        }else if (language.equals("JAPANESE")) {
            fontName = prefs.getJapaneseFontName();
        }else {
            fontName = prefs.getFontName();
        }
        // Each branch sets size, typeface and spacing together and stores the same spacing in
        // lineSpace, so getLineSpace matches what tvDesc draws; the sizes passed to
        // TextStyler.setTextSizeSp are 15 for Merriw, 16 for Roboto and 17 for everything else.
        if(fontName.equals("Merriw")){
            TextStyler.setTextSizeSp(binding.tvDesc,15);
            binding.tvDesc.setTypeface(TypefaceCache.getInstance().loadTypeface(getContext(), fontName));
            binding.tvDesc.setLineSpacing(getResources().getDimension(2131166081), 1.0f);
            lineSpace = getResources().getDimension(2131166081);
        }else if (fontName.equals("Roboto")){
            TextStyler.setTextSizeSp(binding.tvDesc,16);
            binding.tvDesc.setTypeface(TypefaceCache.getInstance().loadTypeface(getContext(), fontName));
            binding.tvDesc.setLineSpacing(getResources().getDimension(2131165805), 1.0f);
            lineSpace = getResources().getDimension(2131165805);
        }else if(TextUtils.isEmpty(fontName) || fontName.equals("Default")){
            TextStyler.setTextSizeSp(binding.tvDesc,17);
            binding.tvDesc.setTypeface(Typeface.DEFAULT);
            binding.tvDesc.setLineSpacing(getResources().getDimension(2131166029), 1.0f);
            lineSpace = getResources().getDimension(2131166029);
        }else {
            TextStyler.setTextSizeSp(binding.tvDesc,17);
            binding.tvDesc.setTypeface(TypefaceCache.getInstance().loadTypeface(getContext(), fontName));
            binding.tvDesc.setLineSpacing(getResources().getDimension(2131166029), 1.0f);
            lineSpace = getResources().getDimension(2131166029);
        }
    }


    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_intro_view, this, true);
        // Only runs on Android P (API 28) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TextViewHelper.disableFallbackLineSpacing(binding.tvDesc);
        }
   }

    public void setMaxLines(int maxLines) {
        ThreadPools.executeOnMain(() -> binding.tvDesc.setMaxLines(maxLines));
    }

    public void setText(String text) {
        ThreadPools.executeOnMain(() -> {
            // Blank text is ignored, so the previous description stays shown.
            if (!TextFormatUtils.isBlank(text)) {
                binding.tvDesc.setText(text);
            }
        });
    }

    public void setTextViewHeight(int height) {
        ThreadPools.executeOnMain(() -> {
            // Sets tvDesc to full width with the given height and gives shadowBg the same height
            // so the two stay aligned; both views' layout params must be
            // RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvDesc.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            binding.tvDesc.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.shadowBg.getLayoutParams();
            layoutParams1.height = height;
            binding.shadowBg.setLayoutParams(layoutParams1);
        });
    }

}

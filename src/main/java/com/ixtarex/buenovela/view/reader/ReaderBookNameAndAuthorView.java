/*
 * Shows the title and author block at the top of the reader page. The name and height setters post
 * their work through ThreadPools.executeOnMain. The color and font methods change views directly,
 * so they must be called on the main thread, as Android views require. Colors follow
 * ReaderConfig's night mode and color style. The typeface, title size and line spacing follow the
 * font that ReaderConfig names for the given language.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderNameAndAuthorViewBinding;

import reader.listeners.TextViewHelper;

import app.network.ThreadPools;

import reader.xo.model.ReaderConfig;

import app.util4.AppLogger;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.TypefaceCache;

/**
 * 阅读页上面的white box 是 书名 作者
 */
public class ReaderBookNameAndAuthorView extends RelativeLayout {
	/**
	 * Set by every constructor through initView, so the other methods can use it.
	 */
	public LayoutReaderNameAndAuthorViewBinding binding;

	public ReaderBookNameAndAuthorView(Context context) {
		super(context);

		initView();
	}

	public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs) {
		super(context, attrs);	

		initView();
	}

	public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView();
	}

	public final void initView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_name_and_author_view,this,true);

		int version = Build.VERSION.SDK_INT;
		// Runs only on API 28 and above; older versions skip both calls.
		if (version >= 28){
			TextViewHelper.disableFallbackLineSpacing(binding.tvBookName);
			TextViewHelper.disableFallbackLineSpacing(binding.tvAuthorName);
		}
	}


	public void setBookName(final String bookName) {
		ThreadPools.executeOnMain(new Runnable() {
			@Override
			public void run() {
				// A name that TextFormatUtils.isBlank rejects leaves the previous title in place
				// instead of clearing it.
				if (!TextFormatUtils.isBlank(bookName)){
					binding.tvBookName.setText(bookName);
				}
			}
		});
	}

	public void setAuthorName(final String authorName){
		ThreadPools.executeOnMain(new Runnable() {
			@Override
			public void run() {
				// Same rule as the title: a rejected name leaves the previous author text.
				if (!TextFormatUtils.isBlank(authorName)){
					binding.tvAuthorName.setText(authorName);
				}
			}
		});
	}

	public final void applyTheme() {
		// Changes text colors only; fonts and sizes are set by setLanguage.
		applyTextColors();
	}

	public int getNameMargin() {
		// Returns the total horizontal padding of layoutAll; for example, 24px left and 24px right
		// gives 48.
		int left = binding.layoutAll.getPaddingLeft();
		int right = binding.layoutAll.getPaddingRight();
		return left + right;
	}

	public TextView getBookNameTextView() {
		return binding.tvBookName;
	}

	public TextView getAuthorTextView() {
		return binding.tvAuthorName;
	}

	/**
	 * 根据当前的状态模式 设置字体颜色
	 */
	public final void applyTextColors() {
		// Night mode takes precedence; the color style is checked only in day mode.
		if (ReaderConfig.getInstance().isNightMode()) {
			binding.tvBookName.setTextColor(getResources().getColor(2131100149));
			binding.tvAuthorName.setTextColor(getResources().getColor(2131099845));
		} else {
			switch (ReaderConfig.getInstance().getColorStyle()) {
				case 1: {
					binding.tvBookName.setTextColor(getResources().getColor(2131099797));
					binding.tvAuthorName.setTextColor(getResources().getColor(2131099861));
				}
				break;
				case 2: {
					binding.tvBookName.setTextColor(getResources().getColor(2131099766));
					binding.tvAuthorName.setTextColor(getResources().getColor(2131099847));
				}
				break;
				// Style 0 and any unknown style share the same colors.
				case 0:
				default: {
					binding.tvBookName.setTextColor(getResources().getColor(2131099784));
					binding.tvAuthorName.setTextColor(getResources().getColor(2131099865));
				}
				break;
			}
		}
	}

	public void setViewHeight(final int height) {
		ThreadPools.executeOnMain(new Runnable() {
			@Override
			public void run() {
				// Inside this RelativeLayout subclass, LayoutParams means
				// RelativeLayout.LayoutParams, so layoutAll's parent must be a RelativeLayout for
				// this cast to work. Every call also resets the width to MATCH_PARENT.
				LayoutParams layoutParams = (LayoutParams) binding.layoutAll.getLayoutParams();
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				layoutParams.height = height;
				binding.layoutAll.setLayoutParams(layoutParams);

				// The title's params are LinearLayout ones; wrap-content height lets it size
				// itself inside the fixed-height block.
				LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.tvBookName.getLayoutParams();
				layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
				layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				binding.tvBookName.setLayoutParams(layoutParams1);
			}
		});
	}

	public final void setLanguage(String fontTypeStyle) {
		ReaderConfig instance = ReaderConfig.getInstance();

		// fontTypeStyle must not be null, or equals throws. KOREAN, THAI and JAPANESE map to their
		// own ReaderConfig font; any other value uses the general font name.
		if (fontTypeStyle.equals("KOREAN")) {
			fontTypeStyle = instance.getKoreanFontName();
		} else if (fontTypeStyle.equals("THAI")) {
			fontTypeStyle = instance.getThaiFontName();
		} else if (fontTypeStyle.equals("JAPANESE")) {
			fontTypeStyle = instance.getJapaneseFontName();
		} else {
			fontTypeStyle = instance.getFontName();
		}
		if (AppLogger.debugEnabled) AppLogger.logLongError("fontTypeStyle", fontTypeStyle);

		// The title is drawn fake-bold whichever font is chosen.
		binding.tvBookName.getPaint().setFakeBoldText(true);
		// Merriw and Roboto get a 24sp title, and Merriw has its own line-spacing dimension; every
		// other case uses a 26sp title with the shared spacing.
		if (fontTypeStyle.equals("Merriw")) {
			TextStyler.setTextSizeSp(binding.tvBookName,24);
			binding.tvBookName.setTypeface(TypefaceCache.getInstance().getTypeface(getContext(), fontTypeStyle));
			binding.tvBookName.setLineSpacing(getResources().getDimension(2131165805), 1);

			binding.tvAuthorName.setTypeface(TypefaceCache.getInstance().getTypeface(getContext(), fontTypeStyle));
			binding.tvAuthorName.setLineSpacing(getResources().getDimension(2131165805), 1);
		} else  if (fontTypeStyle.equals("Roboto")) {
			TextStyler.setTextSizeSp(binding.tvBookName,24);
			binding.tvBookName.setTypeface(TypefaceCache.getInstance().getTypeface(getContext(), fontTypeStyle));
			binding.tvBookName.setLineSpacing(getResources().getDimension(2131165694), 1);

			binding.tvAuthorName.setTypeface(TypefaceCache.getInstance().getTypeface(getContext(), fontTypeStyle));
			binding.tvAuthorName.setLineSpacing(getResources().getDimension(2131165694), 1);
		} else {
			// A named font other than "Default" is loaded from TypefaceCache; an empty name or
			// "Default" falls to the system default typeface below.
			if (!TextUtils.isEmpty(fontTypeStyle) && !fontTypeStyle.equals("Default")) {
				TextStyler.setTextSizeSp(binding.tvBookName,26);
				binding.tvBookName.setTypeface(TypefaceCache.getInstance().getTypeface(getContext(), fontTypeStyle));
				binding.tvBookName.setLineSpacing(getResources().getDimension(2131165694), 1);

				binding.tvAuthorName.setTypeface(TypefaceCache.getInstance().getTypeface(getContext(), fontTypeStyle));
				binding.tvAuthorName.setLineSpacing(getResources().getDimension(2131165694), 1);
			} else {
				TextStyler.setTextSizeSp(binding.tvBookName,26);
				binding.tvBookName.setTypeface(Typeface.DEFAULT);
				binding.tvBookName.setLineSpacing(getResources().getDimension(2131165694), 1);

				binding.tvAuthorName.setTypeface(Typeface.DEFAULT);
				binding.tvAuthorName.setLineSpacing(getResources().getDimension(2131165694), 1);
			}
		}
	}
}

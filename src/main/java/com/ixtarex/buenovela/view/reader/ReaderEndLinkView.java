/*
 * Shows a link card at the end of a chapter. setLink stores the link and source, fills the texts,
 * logs exposure "1" and raises the global show counter. Taps on the button or the card go through
 * ViewClickDispatcher, and openLink sends the link's deep link and logs "2". The close icon has
 * its own EndLinkContentListener. Colors follow ReaderConfig and are applied again on each
 * setLink. While isEmpty is true, the card shows placeholder texts, hides the close icon and
 * ignores openLink. Each constructor inflates before it binds listeners, because the listeners are
 * attached to the views in the binding.
 */
package com.ixtarex.buenovela.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.LayoutEndLinkBinding;
import com.ixtarex.buenovela.model.ChapterLink;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import reader.listeners.EndLinkContentListener;
import app.order.ViewClickDispatcher;


import reader.xo.model.ReaderConfig;

import global.AppGlobals;

import exposure.ExposureBuilder;

import app.util4.ClickThrottle;
import app.util4.Navigator;

/**
 * 阅读页 截流
 */
public class ReaderEndLinkView extends FrameLayout {

	public static final int DEFAULT_VALUE;
	public LayoutEndLinkBinding binding;

	/**
	 * Stays null until setLink receives a non-null link; logLinkEvent and openLink do nothing
	 * while it is null.
	 */
	public ChapterLink chapterLink;

	public String source;

	public boolean isEmpty;

	static {
		DEFAULT_VALUE = 0;
	}

	public ReaderEndLinkView(Context context) {
		super(context);

		initView();
		bindListeners();
	}

	public ReaderEndLinkView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
		bindListeners();
	}

	public ReaderEndLinkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView();
		bindListeners();
	}

	public final void logLinkEvent(String type) {
		if (chapterLink == null) {
			return;
		}

		// For BOOK and READER action types, the action value goes into both the book id and action
		// item id slots. Other types log the item id and an empty action item id.
		String bookId = chapterLink.getItemId();
		String actionItemId = "";
		if (TextUtils.equals(chapterLink.getActionType(), "BOOK")
				|| TextUtils.equals(chapterLink.getActionType(), "READER")) {
			bookId = chapterLink.getAction();
			actionItemId = chapterLink.getAction();
		}
		BigDataReporter.getInstance().logItemExposure("ydq",
				type,
				"ydq", "Reader", "0", "zmwzl", "ChapterEndLink", "0",
				bookId,
				chapterLink.getAction(),
				ExposureBuilder.build(AppGlobals.endLinkShowCount, "", new StringBuilder()),
				chapterLink.getActionType(),
				source, TimeUtils.nowTimestamp(),
				"", actionItemId, "", "",
				"", "", "",
				chapterLink.getLogExtStr());
	}

	public final void initView() {
		// Layout params are set before inflating, so the card fills the parent's width and wraps
		// its content's height.
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_end_link, this, true);
		// At construction isEmpty is false and no link is set, so only the theme colors are
		// applied here.
		applyTheme();
	}

	public final void setLink(ChapterLink chapterLink, String source) {
		// A null link is ignored, and the previous link, source and texts stay as they were.
		if (chapterLink == null) {
			return;
		}

		// Cleared before applyTheme so the placeholder branch cannot overwrite the link texts set
		// below.
		isEmpty = false;
		this.source = source;
		this.chapterLink = chapterLink;
		applyTheme();
		// Shown again because the empty state hides it.
		binding.linkClose.setVisibility(View.VISIBLE);
		binding.linkIn.setText(chapterLink.getBtnText());
		binding.linkContent.setText(chapterLink.getContent());
		logLinkEvent("1");
		// Raised after the exposure log, so each show is counted once.
		AppGlobals.endLinkShowCount++;
	}

	public final void applyTheme() {
		// The placeholder texts are set first, and the theme colors are still applied below.
		if (isEmpty) {
			binding.linkClose.setVisibility(View.GONE);

			binding.linkContent.setText(2131953075);
			binding.linkIn.setText(2131953101);
		}

		if (ReaderConfig.getInstance().isNightMode()) {
			binding.linkRoot.setBackgroundResource(2131232215);
			binding.linkContent.setTextColor(getResources().getColor(2131100072));
			binding.linkClose.setImageResource(2131231315);
		} else {
			// A style other than 0, 1 or 2 leaves the previous background, text color and icon
			// unchanged.
			int type = ReaderConfig.getInstance().getColorStyle();
			if (type == 0) {
				binding.linkRoot.setBackgroundResource(2131232218);
				binding.linkContent.setTextColor(getResources().getColor(2131099799));
				binding.linkClose.setImageResource(2131231317);
			} else if (type == 1) {
				binding.linkRoot.setBackgroundResource(2131232219);
				binding.linkContent.setTextColor(getResources().getColor(2131099797));
				binding.linkClose.setImageResource(2131231318);
			} else if (type == 2) {
				binding.linkRoot.setBackgroundResource(2131232217);
				binding.linkContent.setTextColor(getResources().getColor(2131099766));
				binding.linkClose.setImageResource(2131231316);
			}
		}
	}

	public final void openLink() {
		if (isEmpty) {
			return;
		}

		if (chapterLink == null) {
			return;
		}

		// Repeated fast taps are dropped before any navigation.
		if (ClickThrottle.isFastClick()) {
			return;
		}

		// The host context must be a BaseActivity, or this cast throws ClassCastException.
		Navigator.dispatchDeepLink((BaseActivity) getContext(),
				1,
				chapterLink.getAction(),
				chapterLink.getActionType(),
				chapterLink.getAction(),
				chapterLink.getAction(),
				new LogInfo("ydq", "ydq",
						"Reader", "0", "zmwzl", "ChapterEndLink", "0"
						, null, null, null, null),
				"zmwzl",
				null,
				"zmwzl");
		// The click is logged only after the deep-link dispatch returns.
		logLinkEvent("2");
	}
	
	
	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


	@SuppressLint("ClickableViewAccessibility")
	public final void bindListeners() {
		// The button and the card each get a ViewClickDispatcher with code 1 and this view; the
		// close icon uses a separate listener.
		binding.linkIn.setOnClickListener(new ViewClickDispatcher(1, this));

		binding.linkRoot.setOnClickListener(new ViewClickDispatcher(1, this));

		binding.linkClose.setOnClickListener(new EndLinkContentListener(this));
	}
}

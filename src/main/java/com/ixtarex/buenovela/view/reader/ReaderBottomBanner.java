package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lib.admanager.core.BannerAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reader.xo.model.ReaderConfig;

/**
 * 阅读页 广告
 */
public class ReaderBottomBanner extends FrameLayout   {

	public static final int DEFAULT_TYPE;

	public BannerAdManager adManager;
	public int agentCode = 1;
	/**
	 * May be null; BannerAdListener checks it before writing the revenue key.
	 */
	public HashMap<String, Object> tracksData;

	public String adUnitId;
	/**
	 * The revenues of the shown banner ads, as Double values that BannerAdListener adds. A
	 * successful revenue report removes the reported entries. getRevenueList returns this same
	 * list, not a copy.
	 */
	public final ArrayList ads = new ArrayList<>();

	static {
		DEFAULT_TYPE = 0;
	}

	/**
	 * Night mode takes precedence. Color styles 0 to 2 each set a background; any other style
	 * leaves the current background as it is.
	 */
	public final void applyTheme() {
		int colorStyle = ReaderConfig.getInstance().getColorStyle();
		if (ReaderConfig.getInstance().isNightMode()) {
			setBackgroundColor(getResources().getColor(2131099754));
		} else {
			if (colorStyle == 0) {
				setBackgroundColor(getResources().getColor(2131101122));
			} else if (colorStyle == 1) {
				setBackgroundColor(getResources().getColor(2131101123));
			} else if (colorStyle == 2) {
				setBackgroundColor(getResources().getColor(2131101124));
			}
		}
	}

	public ReaderBottomBanner(Context context) {
		super(context);
	}

	public ReaderBottomBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ReaderBottomBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setReaderBottomBannerListener(ReaderBottomBannerListener readerBottomBannerListener) {
	}

	public List<Double> getRevenueList() {
		return this.ads;
	}

	public int getAgentCode() {
		return this.agentCode;
	}

	public interface ReaderBottomBannerListener {
	}


}

/*
 * Chapter catalog row that sets 16dp of left and right padding on itself, with no vertical
 * padding, and inflates its data-bound item layout into itself. Callers fill the row through the
 * public binding.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentCatalogItemBinding;

import app.util4.ScreenUtils;

/**
 * 章节目录条目
 */
public class CatalogItemView extends RelativeLayout {
	public FragmentCatalogItemBinding binding;

	public CatalogItemView(Context context) {
		super(context);
		
		initView();
	}

	public CatalogItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initView();
	}

	public CatalogItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		initView();
	}
	
	public final void initView() {
		// The dp value is converted for this view's context before it is applied as padding.
		int padding = ScreenUtils.dpToPx(getContext(),16);
		setPadding(padding,0,padding,0);

		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_catalog_item,this,true);
	}
}

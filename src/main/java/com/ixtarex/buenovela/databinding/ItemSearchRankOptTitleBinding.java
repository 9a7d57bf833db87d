/*
 * Holds typed references to the five views of a search-rank option title layout: two icons, two
 * texts and a background view. It offers static ways to get that holder, either by inflating the
 * layout or by binding a view that is already inflated. The short overloads pass DataBindingUtil's
 * default component on to the deprecated overloads, which supply the fixed layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchRankOptTitleBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivMoreRank;
	@NonNull
	public final ImageView ivRankNovelIcon;
	@NonNull
	public final TextView tvMoreRank;
	@NonNull
	public final TextView tvRankName;
	@NonNull
	public final View viewRankNameBg;

	/**
	 * Views come in the parameter order shown. Both pairs of ImageView and TextView parameters
	 * share a type, so a swap inside a pair compiles and fills the wrong fields without an error.
	 */
	public ItemSearchRankOptTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
											ImageView ivMoreRank, ImageView ivRankNovelIcon, TextView tvMoreRank, TextView tvRankName, View viewRankNameBg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivMoreRank = ivMoreRank;
		this.ivRankNovelIcon = ivRankNovelIcon;
		this.tvMoreRank = tvMoreRank;
		this.tvRankName = tvRankName;
		this.viewRankNameBg = viewRankNameBg;
	}

	public static ItemSearchRankOptTitleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemSearchRankOptTitleBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id must equal the one in both inflate overloads below, so that bind and
		// inflate describe one layout.
		return (ItemSearchRankOptTitleBinding) bind(component, view, 2131558669);
	}

	@Deprecated
	@NonNull
	public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only lends layout parameters. With true, the inflated view
		// is added to root.
		return (ItemSearchRankOptTitleBinding) ViewDataBinding.inflateInternal(inflater, 2131558669, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemSearchRankOptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes no parent and does not attach. The caller adds the returned root view to a
		// container itself.
		return (ItemSearchRankOptTitleBinding) ViewDataBinding.inflateInternal(inflater, 2131558669, null, false, component);
	}
}

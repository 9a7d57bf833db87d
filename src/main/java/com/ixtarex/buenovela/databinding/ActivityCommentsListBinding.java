/*
 * Abstract binding for the comments list screen. It holds one final, non-null reference per view,
 * each set once in the constructor. Its static bind and inflate methods produce a binding for a
 * single layout resource. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding's bind or
 * inflateInternal. A concrete subclass supplies the casts of the mapped views and the rebind
 * logic.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.SuperButton;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

public abstract class ActivityCommentsListBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;
	@NonNull
	public final ImageView back;
	@NonNull
	public final View bookLine;
	@NonNull
	public final TextView bookName;

	@NonNull
	public final TextView bookScore;

	@NonNull
	public final BookImageView bookViewCover;

	@NonNull
	public final TextView bookViews;

	@NonNull
	public final SuperButton commentFakeLayout;

	@NonNull
	public final ImageView commentFilter;

	@NonNull
	public final TextView commentTips;

	@NonNull
	public final FrameLayout contentLayout;

	@NonNull
	public final FrameLayout layoutRoot;

	@NonNull
	public final RelativeLayout layoutTitle;

	@NonNull
	public final PullLoadMoreRecyclerView recyclerView;

	@NonNull
	public final ShadowLayout shadowBook;

	@NonNull
	public final StatusView statusView;

	@NonNull
	public final TextView title;

	/**
	 * Views arrive already cast by the subclass. _localFieldCount is passed straight to
	 * ViewDataBinding, which uses it as the number of observable fields to track.
	 */
	public ActivityCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView back,
			View bookLine, TextView bookName, TextView bookScore, BookImageView bookViewCover,
			TextView bookViews, SuperButton commentFakeLayout, ImageView commentFilter, TextView commentTips,
			FrameLayout contentLayout, FrameLayout layoutRoot, RelativeLayout layoutTitle, PullLoadMoreRecyclerView recyclerView,
			ShadowLayout shadowBook, StatusView statusView, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.back = back;
		this.bookLine = bookLine;
		this.bookName = bookName;
		this.bookScore = bookScore;
		this.bookViewCover = bookViewCover;
		this.bookViews = bookViews;
		this.commentFakeLayout = commentFakeLayout;
		this.commentFilter = commentFilter;
		this.commentTips = commentTips;
		this.contentLayout = contentLayout;
		this.layoutRoot = layoutRoot;
		this.layoutTitle = layoutTitle;
		this.recyclerView = recyclerView;
		this.shadowBook = shadowBook;
		this.statusView = statusView;
		this.title = title;
	}

	/**
	 * Binds an already inflated view with the default component. The view must come from this
	 * class's layout, because the deprecated overload hands that layout id to
	 * ViewDataBinding.bind.
	 */
	public static ActivityCommentsListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup viewGroup, boolean z) {
		// z is forwarded as the attach-to-parent flag used during inflation into viewGroup.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCommentsListBinding bind(@NonNull View view, @Nullable Object obj) {
		// All four entry points pass the same layout resource id literal, so a change to the
		// layout reference must update each of them together.
		return (ActivityCommentsListBinding) bind(obj, view, 2131558437);
	}

	@Deprecated
	@NonNull
	public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
		return (ActivityCommentsListBinding) inflateInternal(layoutInflater, 2131558437, viewGroup, z, obj);
	}

	@NonNull
	public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable Object obj) {
		// Inflates with no parent and without attaching, so the caller must add binding.getRoot()
		// to a container itself.
		return (ActivityCommentsListBinding) inflateInternal(layoutInflater, 2131558437, null, false, obj);
	}
}

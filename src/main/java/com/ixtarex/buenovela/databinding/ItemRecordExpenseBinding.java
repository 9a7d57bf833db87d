/*
 * Holds typed references to the eleven views of one expense-record item layout, and offers static
 * ways to get that holder, either by inflating the layout or by binding a view that is already
 * inflated. The short overloads pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the work with one fixed layout id. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding goes through the library's bind for an existing
 * view. Every field is final and set once in the constructor, so the concrete subclass must hand
 * in each view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ItemRecordExpenseBinding extends ViewDataBinding {

	@NonNull
	public final TextView bonus;
	@NonNull
	public final BookImageView bookCover;
	@NonNull
	public final TextView bookName;
	@NonNull
	public final TextView coins;
	@NonNull
	public final LinearLayout layoutCoins;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final TextView time;
	@NonNull
	public final TextView tvBonus;
	@NonNull
	public final TextView tvCoins;
	@NonNull
	public final TextView tvDesc;
	@NonNull
	public final TextView tvWait;

	/**
	 * Views arrive in the fixed parameter order. Eight of these parameters are TextView, so two of
	 * them passed in swapped order still compile and end up in the wrong fields without any error.
	 */
	public ItemRecordExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
									   TextView bonus, BookImageView bookCover, TextView bookName, TextView coins, LinearLayout layoutCoins, RelativeLayout rootLayout, TextView time, TextView tvBonus, TextView tvCoins, TextView tvDesc, TextView tvWait) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bonus = bonus;
		this.bookCover = bookCover;
		this.bookName = bookName;
		this.coins = coins;
		this.layoutCoins = layoutCoins;
		this.rootLayout = rootLayout;
		this.time = time;
		this.tvBonus = tvBonus;
		this.tvCoins = tvCoins;
		this.tvDesc = tvDesc;
		this.tvWait = tvWait;
	}

	public static ItemRecordExpenseBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemRecordExpenseBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id here must match the one in both inflate overloads below, so that bind and
		// inflate refer to the same layout.
		return (ItemRecordExpenseBinding) bind(component, view, 2131558662);
	}

	@Deprecated
	@NonNull
	public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the new view is added to root. When it is false, root only
		// supplies layout parameters for the inflated view.
		return (ItemRecordExpenseBinding) ViewDataBinding.inflateInternal(inflater, 2131558662, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the layout_* attributes on the layout's top view are not turned
		// into layout parameters by the inflater.
		return (ItemRecordExpenseBinding) ViewDataBinding.inflateInternal(inflater, 2131558662, null, false, component);
	}
}

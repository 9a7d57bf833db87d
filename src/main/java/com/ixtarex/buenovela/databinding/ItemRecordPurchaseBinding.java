/*
 * Holds typed references to the three views of a purchase-record item layout: a book cover, a book
 * name and a time. It offers static ways to get that holder, either by inflating the layout or by
 * binding a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work with one fixed layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ItemRecordPurchaseBinding extends ViewDataBinding {

	@NonNull
	public final BookImageView bookCover;
	@NonNull
	public final TextView bookName;
	@NonNull
	public final TextView time;

	/**
	 * The fields are final and set only here, so the concrete subclass must pass each of the three
	 * views in parameter order.
	 */
	public ItemRecordPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
										BookImageView bookCover, TextView bookName, TextView time) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bookCover = bookCover;
		this.bookName = bookName;
		this.time = time;
	}

	public static ItemRecordPurchaseBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemRecordPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
		// Uses the same layout id as both inflate overloads below, so bind and inflate refer to
		// one layout.
		return (ItemRecordPurchaseBinding) bind(component, view, 2131558663);
	}

	@Deprecated
	@NonNull
	public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the new view is added to root. When it is false, root only
		// lends layout parameters.
		return (ItemRecordPurchaseBinding) ViewDataBinding.inflateInternal(inflater, 2131558663, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and does not attach, so the caller must place the returned root
		// view itself.
		return (ItemRecordPurchaseBinding) ViewDataBinding.inflateInternal(inflater, 2131558663, null, false, component);
	}
}

/*
 * Concrete binding for the comments list screen. mapBindings finds the root and sixteen identified
 * child views in one pass, and the private constructor casts each slot to the view type the base
 * class expects. No variables or observable fields are bound. executeBindings only clears the
 * dirty flag that invalidateAll sets before calling requestRebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.SuperButton;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

import io.privonor.protection.R;

public class ActivityCommentsListBindingImpl extends ActivityCommentsListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 1 to 16 come from this table and slot 0 is the root, which is why mapBindings
		// below sizes its array at 17.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131361921, 1);
		sViewsWithIds.put(2131363817, 2);
		sViewsWithIds.put(2131362049, 3);
		sViewsWithIds.put(2131362032, 4);
		sViewsWithIds.put(2131362186, 5);
		sViewsWithIds.put(2131362038, 6);
		sViewsWithIds.put(2131362028, 7);
		sViewsWithIds.put(2131362050, 8);
		sViewsWithIds.put(2131362191, 9);
		sViewsWithIds.put(2131362187, 10);
		sViewsWithIds.put(R.id.contentLayout, 11);
		sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.recycler_view, 12);
		sViewsWithIds.put(2131362927, 13);
		sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.back, 14);
		sViewsWithIds.put(com.lihang.R.id.title, 15);
		sViewsWithIds.put(2131364336, 16);
	}

	private long mDirtyFlags = -1L;

	public ActivityCommentsListBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(
						bindingComponent,
						root,
						17,
						sIncludes,
						sViewsWithIds));
	}

	private ActivityCommentsListBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Casts follow the base class parameter order; for example, back takes bindings[14] and
		// layoutRoot takes bindings[0], the root. If a view in the layout has a type other than
		// the one cast here, the cast fails with ClassCastException.
		super(
				bindingComponent,
				root,
				0,
				(AppBarLayout) bindings[1],
				(ImageView) bindings[14],
				(View) bindings[7],
				(TextView) bindings[4],
				(TextView) bindings[6],
				(BookImageView) bindings[3],
				(TextView) bindings[8],
				(SuperButton) bindings[5],
				(ImageView) bindings[10],
				(TextView) bindings[9],
				(FrameLayout) bindings[11],
				(FrameLayout) bindings[0],
				(RelativeLayout) bindings[13],
				(PullLoadMoreRecyclerView) bindings[12],
				(ShadowLayout) bindings[2],
				(StatusView) bindings[16],
				(TextView) bindings[15]);
		layoutRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks the binding as pending until executeBindings resets it to
			// 0.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every variableId without storing anything, so callers see every
		// variable as accepted.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

}

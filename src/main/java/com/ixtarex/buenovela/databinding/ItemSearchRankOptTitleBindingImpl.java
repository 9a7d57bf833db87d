/*
 * Fills in the option-title binding. A static table maps five view ids to slots 1 to 5 in the
 * array that mapBindings returns. Slot 0 is the root ConstraintLayout, kept privately in
 * mboundView0 rather than exposed as a field. The layout has no variables, so mDirtyFlags only
 * marks a pending rebind, set by the constructor and invalidateAll and cleared by executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchRankOptTitleBindingImpl extends ItemSearchRankOptTitleBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Keys are view ids and values are slots. The slots must match the casts in the private
		// constructor; for example, slot 1 becomes the plain View for viewRankNameBg and slot 5
		// becomes the ImageView for ivMoreRank.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131365132, 1);
		sViewsWithIds.put(2131362818, 2);
		sViewsWithIds.put(2131364824, 3);
		sViewsWithIds.put(2131364794, 4);
		sViewsWithIds.put(2131362811, 5);
	}

	private long mDirtyFlags;
	@NonNull
	private final ConstraintLayout mboundView0;


	public ItemSearchRankOptTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 6 slots: slot 0 for the root plus the five ids in the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ItemSearchRankOptTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[5]
				, (ImageView) bindings[2]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				, (View) bindings[1]
		);
		// Every bit is set first, and invalidateAll at the end of the constructor narrows this to
		// the single flag bit.
		this.mDirtyFlags = -1L;
		// The root is read from slot 0 because the table starts at 1. Its tag is cleared before
		// setRootTag records this binding on it.
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}

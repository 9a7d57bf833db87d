/*
 * Fills in the purchase-record binding for a layout whose top level is an array of root views
 * rather than a single view. With no id table, the three slots that mapBindings returns are the
 * book cover, name and time views themselves, and roots[0] is handed to the base class as the
 * root. The layout has no variables, so mDirtyFlags only marks a pending rebind: the constructor
 * and invalidateAll set it, and executeBindings clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class ItemRecordPurchaseBindingImpl extends ItemRecordPurchaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private long mDirtyFlags;

	public ItemRecordPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// Asks for 3 slots, one for each top-level view. The casts in the private constructor read
		// slots 0, 1 and 2.
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
	}

	private ItemRecordPurchaseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0
				, (BookImageView) bindings[0]
				, (TextView) bindings[1]
				, (TextView) bindings[2]
		);
		// Every bit is set first, and invalidateAll then narrows this to the single flag bit.
		this.mDirtyFlags = -1L;
		// Each top-level view has its tag cleared. setRootTag then records the binding on all of
		// the roots.
		this.bookCover.setTag(null);
		this.bookName.setTag(null);
		this.time.setTag(null);
		setRootTag(roots);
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

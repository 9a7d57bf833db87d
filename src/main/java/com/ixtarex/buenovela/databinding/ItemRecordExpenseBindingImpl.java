/*
 * Fills in the expense-record binding. A static table maps ten view ids to slots in the array that
 * mapBindings returns, and the private constructor casts each slot to the type that its base-class
 * parameter expects. Slot 0 is the root RelativeLayout. The layout has no variables, so
 * mDirtyFlags only records whether a rebind is pending. The constructor and invalidateAll set it
 * non-zero and request a rebind, and executeBindings clears it without touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.R;

public class ItemRecordExpenseBindingImpl extends ItemRecordExpenseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Keys are view ids and values are slot indexes. Slots 1 to 10 must stay in step with the
		// casts in the private constructor; for example, slot 1 is read back as the BookImageView
		// for bookCover and slot 9 as the TextView for bonus.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362054, 1);
		sViewsWithIds.put(2131364722, 2);
		sViewsWithIds.put(2131362032, 3);
		sViewsWithIds.put(R.id.time, 4);
		sViewsWithIds.put(2131362894, 5);
		sViewsWithIds.put(2131364706, 6);
		sViewsWithIds.put(2131362170, 7);
		sViewsWithIds.put(2131364680, 8);
		sViewsWithIds.put(2131362005, 9);
		sViewsWithIds.put(2131364899, 10);
	}

	private long mDirtyFlags;

	public ItemRecordExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 11 slots: slot 0 for the root plus the ten ids in the table. A count below 11
		// would put slot 10 out of range.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ItemRecordExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[9]
				, (BookImageView) bindings[1]
				, (TextView) bindings[3]
				, (TextView) bindings[7]
				, (LinearLayout) bindings[5]
				, (RelativeLayout) bindings[0]
				, (TextView) bindings[4]
				, (TextView) bindings[8]
				, (TextView) bindings[6]
				, (TextView) bindings[2]
				, (TextView) bindings[10]
		);
		// Starts with every bit set. The invalidateAll call at the end of the constructor then
		// narrows this to the single flag bit.
		this.mDirtyFlags = -1L;
		// Clears the tag on the root view. setRootTag then records this binding on that root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// mDirtyFlags is read and written only under this object's lock in each method of this
		// class.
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

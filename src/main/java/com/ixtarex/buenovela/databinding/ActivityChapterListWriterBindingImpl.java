/*
 * Concrete binding for the chapter list writer screen. The public constructor walks the inflated
 * view tree once with mapBindings, then passes the root and twelve child views to the base class
 * constructor. One dirty-flag word, guarded by this object's monitor, tracks rebind state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. The one variable it accepts, a ChapterDraftViewModel, is only
 * stored.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.ChapterDraftViewModel;

import com.ixtarex.buenovela.ui.writer.view.GnTabLayout;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.google.android.material.appbar.AppBarLayout;

import io.privonor.protection.R;

public class ActivityChapterListWriterBindingImpl extends ActivityChapterListWriterBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
		// so slots 1 through 12 come from this table.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131361921, 1);
		sViewsWithIds.put(2131364466, 2);
		sViewsWithIds.put(R.id.contentLayout, 3);
		sViewsWithIds.put(2131364376, 4);
		sViewsWithIds.put(com.sobot.chat.R.id.view_line, 5);
		sViewsWithIds.put(2131363701, 6);
		sViewsWithIds.put(2131364447, 7);
		sViewsWithIds.put(2131363507, 8);
		sViewsWithIds.put(2131362165, 9);
		sViewsWithIds.put(2131365158, 10);
		sViewsWithIds.put(2131364336, 11);
		sViewsWithIds.put(2131362261, 12);
	}

	/**
	 * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
	 * sets the value to 2.
	 */
	private long mDirtyFlags = -1L;

	public ActivityChapterListWriterBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The array size of 13 is one more than the highest slot in sViewsWithIds, so a view added
		// at slot 13 would need this count raised.
		this(
				bindingComponent,
				root,
				mapBindings(
						bindingComponent,
						root,
						13,
						sIncludes,
						sViewsWithIds));
	}

	private ActivityChapterListWriterBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Arguments follow the base class field order, not slot order; for example, bindings[9] is
		// the fourth view argument. The 0 means no observable fields are tracked, which matches
		// onFieldChange ignoring every change.
		super(
				bindingComponent,
				root,
				0,
				(AppBarLayout) bindings[1],
				(ImageView) bindings[9],
				(LinearLayout) bindings[3],
				(ImageView) bindings[12],
				(ImageView) bindings[8],
				(ConstraintLayout) bindings[6],
				(FrameLayout) bindings[0],
				(StatusView) bindings[11],
				(GnTabLayout) bindings[4],
				(TextView) bindings[7],
				(TitleCommonView) bindings[2],
				(View) bindings[5],
				(ViewPager) bindings[10]);
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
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
		// Only id 65 is recognised; any other id returns false, so the caller knows the variable
		// was not applied.
		if (65 == variableId) {
			setWritingChapterListViewModel((ChapterDraftViewModel) variable);
		} else
			variableSet = false;
		return variableSet;
	}

	@Override
	public void setWritingChapterListViewModel(@Nullable ChapterDraftViewModel WritingChapterListViewModel) {
		this.mWritingChapterListViewModel = WritingChapterListViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Resets the flags without writing to any view, so hasPendingBindings returns false
			// until invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}

}

/*
 * Concrete binding for the book info creation screen. The public constructor lets mapBindings
 * collect the root and nineteen identified views into a twenty-slot array, and the private
 * constructor casts those slots into the base class fields. Dirty state is one long guarded by
 * this object's lock, which invalidateAll sets and executeBindings clears. setVariable accepts one
 * WriterDetailViewModel, which is stored but drives no view updates.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WriterDetailViewModel;

import com.ixtarex.buenovela.ui.writer.view.GenerateCoverPreview;
import com.ixtarex.buenovela.ui.writer.view.LanguageSelectView;
import com.ixtarex.buenovela.ui.writer.view.NewEditText;
import com.ixtarex.buenovela.ui.writer.view.SexSelectView;
import com.ixtarex.buenovela.ui.writer.view.WriterAgeLayout;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TitleCommonView;

public class ActivityCreateBookInfoBindingImpl extends ActivityCreateBookInfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Child ids map to slots 1 to 19. Slot 0 is reserved for the root LinearLayout, which is
		// why the count passed to mapBindings is 20.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364504, 1);
		sViewsWithIds.put(2131364466, 2);
		sViewsWithIds.put(2131363684, 3);
		sViewsWithIds.put(2131363696, 4);
		sViewsWithIds.put(2131362012, 5);
		sViewsWithIds.put(2131362013, 6);
		sViewsWithIds.put(2131364717, 7);
		sViewsWithIds.put(2131364683, 8);
		sViewsWithIds.put(2131364716, 9);
		sViewsWithIds.put(2131364739, 10);
		sViewsWithIds.put(2131364691, 11);
		sViewsWithIds.put(2131364689, 12);
		sViewsWithIds.put(2131362658, 13);
		sViewsWithIds.put(2131362350, 14);
		sViewsWithIds.put(2131364690, 15);
		sViewsWithIds.put(2131363679, 16);
		sViewsWithIds.put(2131363120, 17);
		sViewsWithIds.put(2131363125, 18);
		sViewsWithIds.put(2131364797, 19);
	}

	private long mDirtyFlags = -1L;

	public ActivityCreateBookInfoBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(
						bindingComponent,
						root,
						20,
						sIncludes,
						sViewsWithIds));
	}

	private ActivityCreateBookInfoBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Arguments are in base class field order, so the slots are not sequential; for example,
		// bookCover takes bindings[5] and rootLayout takes bindings[0].
		super(
				bindingComponent,
				root,
				0,
				(BookImageView) bindings[5],
				(TextView) bindings[6],
				(NewEditText) bindings[14],
				(ImageView) bindings[13],
				(SexSelectView) bindings[17],
				(WriterAgeLayout) bindings[18],
				(LanguageSelectView) bindings[16],
				(ConstraintLayout) bindings[3],
				(GenerateCoverPreview) bindings[4],
				(LinearLayout) bindings[0],
				(TitleCommonView) bindings[2],
				(View) bindings[1],
				(TextView) bindings[8],
				(TextView) bindings[12],
				(TextView) bindings[15],
				(TextView) bindings[11],
				(TextView) bindings[9],
				(TextView) bindings[7],
				(TextView) bindings[10],
				(TextView) bindings[19]);
		// Clears the tag left on the root during mapping, before setRootTag records this binding
		// on the same view.
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Set under the same lock that hasPendingBindings and executeBindings use, so a check
			// made at the same time still sees this invalidation.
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
		// Id 64 selects the book info model; a non-null object of another type throws
		// ClassCastException, and any other id returns false.
		if (64 == variableId) {
			setWriteBookInfoModel((WriterDetailViewModel) variable);
		} else
			variableSet = false;
		return variableSet;
	}

	@Override
	public void setWriteBookInfoModel(@Nullable WriterDetailViewModel WriteBookInfoModel) {
		// Only the field changes; mDirtyFlags is left as it is and requestRebind is not called.
		this.mWriteBookInfoModel = WriteBookInfoModel;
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

/*
 * Abstract binding for the book info creation screen. It holds a final, non-null reference to each
 * of twenty views, plus one bindable WriterDetailViewModel field. The constructor called by the
 * subclass fixes the views once. The model is read through getWriteBookInfoModel and written only
 * through the abstract setter, so the subclass decides what a new model triggers. Static bind and
 * inflate methods wrap ViewDataBinding's bind and inflateInternal for one layout resource, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WriterDetailViewModel;

import com.ixtarex.buenovela.ui.writer.view.GenerateCoverPreview;
import com.ixtarex.buenovela.ui.writer.view.LanguageSelectView;
import com.ixtarex.buenovela.ui.writer.view.NewEditText;
import com.ixtarex.buenovela.ui.writer.view.SexSelectView;
import com.ixtarex.buenovela.ui.writer.view.WriterAgeLayout;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TitleCommonView;

public abstract class ActivityCreateBookInfoBinding extends ViewDataBinding {
	@NonNull
	public final BookImageView bookCover;

	@NonNull
	public final TextView bookCoverClick;

	@NonNull
	public final NewEditText editText;

	@NonNull
	public final ImageView imgBookTitle;

	@NonNull
	public final SexSelectView mSexSelectView;

	@NonNull
	public final WriterAgeLayout mWriterAgeLayout;

	@NonNull
	public final LanguageSelectView rlLanguageLayout;

	@NonNull
	public final ConstraintLayout rlRooViewLayout;

	@NonNull
	public final GenerateCoverPreview rootCoverPreview;

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TitleCommonView titleCommonView;

	@NonNull
	public final View topView;

	@NonNull
	public final TextView tvBookCover;

	@NonNull
	public final TextView tvBookTitle;

	@NonNull
	public final TextView tvBookTitleLine;

	@NonNull
	public final TextView tvBookTitleStar;

	@NonNull
	public final TextView tvCoverSize;

	@NonNull
	public final TextView tvCoverStar;

	@NonNull
	public final TextView tvFileFormat;

	@NonNull
	public final TextView tvNextBtn;

	/**
	 * Protected so the subclass setter can assign it; it stays null until a model is set.
	 */
	@Bindable
	protected WriterDetailViewModel mWriteBookInfoModel;

	/**
	 * Each argument is stored in the field of the same name. The order must match the casts in the
	 * subclass: swapping two views of the same type would still compile but point the fields at
	 * the wrong views.
	 */
	public ActivityCreateBookInfoBinding(Object _bindingComponent, View _root,
			int _localFieldCount, BookImageView bookCover,
			TextView bookCoverClick, NewEditText editText, ImageView imgBookTitle, SexSelectView mSexSelectView,
			WriterAgeLayout mWriterAgeLayout, LanguageSelectView rlLanguageLayout,
			ConstraintLayout rlRooViewLayout, GenerateCoverPreview rootCoverPreview,
			LinearLayout rootLayout, TitleCommonView titleCommonView, View topView,
			TextView tvBookCover, TextView tvBookTitle, TextView tvBookTitleLine,
			TextView tvBookTitleStar, TextView tvCoverSize, TextView tvCoverStar, TextView tvFileFormat,
			TextView tvNextBtn) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bookCover = bookCover;
		this.bookCoverClick = bookCoverClick;
		this.editText = editText;
		this.imgBookTitle = imgBookTitle;
		this.mSexSelectView = mSexSelectView;
		this.mWriterAgeLayout = mWriterAgeLayout;
		this.rlLanguageLayout = rlLanguageLayout;
		this.rlRooViewLayout = rlRooViewLayout;
		this.rootCoverPreview = rootCoverPreview;
		this.rootLayout = rootLayout;
		this.titleCommonView = titleCommonView;
		this.topView = topView;
		this.tvBookCover = tvBookCover;
		this.tvBookTitle = tvBookTitle;
		this.tvBookTitleLine = tvBookTitleLine;
		this.tvBookTitleStar = tvBookTitleStar;
		this.tvCoverSize = tvCoverSize;
		this.tvCoverStar = tvCoverStar;
		this.tvFileFormat = tvFileFormat;
		this.tvNextBtn = tvNextBtn;
	}

	public static ActivityCreateBookInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup viewGroup, boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public WriterDetailViewModel getWriteBookInfoModel() {
		return this.mWriteBookInfoModel;
	}

	@Deprecated
	public static ActivityCreateBookInfoBinding bind(@NonNull View view, @Nullable Object obj) {
		// The given view must belong to this layout, because ViewDataBinding.bind maps it with
		// this layout id through the given component.
		return (ActivityCreateBookInfoBinding) bind(obj, view, 2131558438);
	}

	@Deprecated
	@NonNull
	public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
		// Uses the same layout id as the other entry points; z decides whether the inflated root
		// is attached to viewGroup.
		return (ActivityCreateBookInfoBinding) inflateInternal(layoutInflater, 2131558438, viewGroup, z, obj);
	}

	/**
	 * The subclass implements this, and setVariable with the matching variable id routes here too.
	 */
	public abstract void setWriteBookInfoModel(@Nullable WriterDetailViewModel writerDetailViewModel);

	@NonNull
	public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable Object obj) {
		// Inflates with no parent and no attachment, so the XML root's layout parameters are not
		// resolved against a container and the caller must add getRoot() itself.
		return (ActivityCreateBookInfoBinding) inflateInternal(layoutInflater, 2131558438, null, false, obj);
	}
}

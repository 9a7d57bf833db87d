/*
 * Abstract data-binding holder for a layout with ten views (book cover image, age, synopsis, sex
 * and title views, title bar, a top view, back and complete buttons) and one bindable
 * WriterViewModel slot. The static inflate and bind methods pass the work to ViewDataBinding,
 * which creates the concrete binding; that binding locates the views and fills these final fields
 * through the constructor. A caller inflates or binds first, then sets the model through the
 * abstract setter, and the getter returns whatever was stored last.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.CreateLastBookAgeView;
import com.ixtarex.buenovela.ui.writer.view.CreateLastBookSexView;
import com.ixtarex.buenovela.ui.writer.view.CreateLastBookSynopsisView;
import com.ixtarex.buenovela.ui.writer.view.CreateLastBookTitleView;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TitleCommonView;

import app.viewmodel.WriterViewModel;

public abstract class ActivityCreateBookLastBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; stays null until a model is set, and null may be stored
     * again later.
     */
    @Bindable
    protected WriterViewModel mCreateBookLastModel;

    @NonNull
    public final BookImageView imgBookCover;
    @NonNull
    public final CreateLastBookAgeView llNovelType;
    @NonNull
    public final CreateLastBookSynopsisView llSynopsis;
    @NonNull
    public final CreateLastBookSexView llTarget;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TitleCommonView titleCommonView;
    @NonNull
    public final CreateLastBookTitleView titleLayout;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvBackBtn;
    @NonNull
    public final TextView tvCompleteBtn;

    /**
     * Stores each view the subclass has already located in its matching final field and passes
     * _localFieldCount on to ViewDataBinding. The parameter order must match the order of the
     * casts in the subclass call, or a view lands in the wrong field or the cast fails at runtime.
     */
    public ActivityCreateBookLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             BookImageView imgBookCover, CreateLastBookAgeView llNovelType,
                                             CreateLastBookSynopsisView llSynopsis, CreateLastBookSexView llTarget,
                                             RelativeLayout rootLayout, TitleCommonView titleCommonView,
                                             CreateLastBookTitleView titleLayout, View topView,
                                             TextView tvBackBtn, TextView tvCompleteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookCover = imgBookCover;
        this.llNovelType = llNovelType;
        this.llSynopsis = llSynopsis;
        this.llTarget = llTarget;
        this.rootLayout = rootLayout;
        this.titleCommonView = titleCommonView;
        this.titleLayout = titleLayout;
        this.topView = topView;
        this.tvBackBtn = tvBackBtn;
        this.tvCompleteBtn = tvCompleteBtn;
    }

    /**
     * The subclass decides what happens on set; null is an allowed value.
     */
    public abstract void setCreateBookLastModel(@Nullable WriterViewModel createBookLastModel);

    public @Nullable WriterViewModel getCreateBookLastModel() {
        return mCreateBookLastModel;
    }

    /**
     * Same as the four-argument form but uses the process-wide default binding component from
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached and gets no layout params from
     * a parent.
     */
    @NonNull
    public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityCreateBookLastBinding) ViewDataBinding.inflateInternal(inflater, 2131558439, null, false, _bindingComponent);
    }

    /**
     * Every inflate overload ends here or in the two-argument form, and both pass the same integer
     * constant, which must stay equal to the one used in bind.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateBookLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityCreateBookLastBinding) ViewDataBinding.inflateInternal(inflater, 2131558439, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new tree, using the default
     * component.
     */
    public static ActivityCreateBookLastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from the layout named by the same constant used by inflate.
     */
    @Deprecated
    public static ActivityCreateBookLastBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityCreateBookLastBinding) ViewDataBinding.bind(_bindingComponent, view, 2131558439);
    }
}

/*
 * Typed holder for a contest book cell. It holds a name TextView, a BookImageView cover and one
 * bindable ContestActivityItemBean model. setModel is abstract; the concrete subclass stores the
 * bean, marks it dirty and schedules a rebind. getModel returns the stored value, which may be
 * null. The static inflate and bind methods all pass one layout constant to ViewDataBinding and
 * cast the result.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.model.ContestActivityItemBean;
import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewItemContestBookBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookName;
    @NonNull
    public final BookImageView bookViewCover;
    @Bindable
    protected ContestActivityItemBean mModel;

    /**
     * The concrete version accepts null. A null model makes the next rebind set the name text to
     * null.
     */
    public abstract void setModel(@Nullable ContestActivityItemBean contestActivityItemBean);

    public ViewItemContestBookBinding(Object obj, View view, int i, TextView textView, BookImageView bookImageView) {
        super(obj, view, i);
        this.bookName = textView;
        this.bookViewCover = bookImageView;
    }

    @Nullable
    public ContestActivityItemBean getModel() {
        return this.mModel;
    }

    @NonNull
    public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component is null unless registered through
        // DataBindingUtil.setDefaultComponent. z chooses whether to attach to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // This layout constant must equal the one in the other inflate and bind methods.
        return (ViewItemContestBookBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559206, viewGroup, z, obj);
    }

    @NonNull
    public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return (ViewItemContestBookBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559206, null, false, obj);
    }

    public static ViewItemContestBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemContestBookBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ViewItemContestBookBinding) ViewDataBinding.bind(obj, view, 2131559206);
    }
}

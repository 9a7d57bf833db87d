/*
 * Gives typed access to the three views of one item layout: a BookImageView cover, a TextView name
 * and the ConstraintLayout around them. A caller gets an instance in one of two ways: inflating
 * the layout through an inflate overload, or wrapping a view that is already inflated through
 * bind. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those hand the same layout id to ViewDataBinding and
 * downcast what it returns. The concrete subclass supplies the three views once, and they never
 * change.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewItemShort4x2Binding extends ViewDataBinding {
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final ConstraintLayout layout;

    /**
     * The subclass passes the views already found in the hierarchy; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ViewItemShort4x2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                      BookImageView bookCover, TextView bookName, ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.layout = layout;
    }

    @NonNull
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemShort4x2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemShort4x2Binding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for this view and layout id, and the result is cast to
        // this type, so it must belong to the same layout.
        return (ViewItemShort4x2Binding)bind(component, view, 2131559212);
    }

    @Deprecated
    @NonNull
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return (ViewItemShort4x2Binding)inflateInternal(inflater, 2131559212, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view with no parent layout
        // params.
        return inflateInternal(inflater, 2131559212, (ViewGroup)null, false, component);
    }
}

/*
 * Holds typed references to three views of one layout, a BookImageView and two TextViews, and
 * offers static bind and inflate entry points. Every short overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that takes one. That overload passes the
 * fixed id 2131559136 to ViewDataBinding, which returns the concrete binding with its fields set
 * in this constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewAlgorithm4x2ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookLabel;

    @NonNull
    public final BookImageView imgBook;

    @NonNull
    public final TextView tvBookName;

    /**
     * Argument order must match the casts in the subclass: the label TextView, then the image and
     * then the name TextView; each is assigned once.
     */
    public ViewAlgorithm4x2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookLabel, BookImageView imgBook, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookLabel = bookLabel;
        this.imgBook = imgBook;
        this.tvBookName = tvBookName;
    }

    /**
     * Binds to an existing view rather than inflating a new one.
     */
    public static ViewAlgorithm4x2ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlgorithm4x2ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Shares its id with the inflate overloads, so each entry point resolves the same layout.
        return ViewDataBinding.<ViewAlgorithm4x2ItemBinding>bind(component, view, 2131559136);
    }

    @Deprecated
    @NonNull
    public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // root may be null; the new view joins root only when attachToRoot is true.
        return ViewDataBinding.<ViewAlgorithm4x2ItemBinding>inflateInternal(inflater, 2131559136, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link ViewDataBinding} without attaching to root.
     */
    @NonNull
    @Deprecated
    public static ViewAlgorithm4x2ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false.
        return ViewDataBinding.<ViewAlgorithm4x2ItemBinding>inflateInternal(inflater, 2131559136, null, false, component);
    }
}

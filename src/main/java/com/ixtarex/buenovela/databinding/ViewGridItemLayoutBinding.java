/*
 * Binding for the view_grid_item_layout layout that exposes six views as typed, final fields: a
 * BookImageView cover, a checkbox, a progress bar, a recommendTag image, a bottom Space and a
 * book-name text. The convenience inflate and bind overloads supply DataBindingUtil's default
 * component and call the deprecated overloads. Those pass the layout id to ViewDataBinding, which
 * creates the concrete subclass. The subclass maps the layout's top-level views and supplies the
 * six views to this constructor in the declared order.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

@SuppressWarnings("WeakerAccess")
public abstract class ViewGridItemLayoutBinding extends ViewDataBinding {
    /**
     * This field's type is the app's own BookImageView rather than a framework widget, so
     * inflating the layout needs that class on the classpath.
     */
    @NonNull
    public final com.ixtarex.buenovela.view.BookImageView bookViewCover;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView recommendTag;
    @NonNull
    public final android.widget.Space spaceBottom;
    @NonNull
    public final android.widget.TextView tvBookName;

    /**
     * The parameter order must match the subclass's super call, since all six are positional. In
     * the subclass, spaceBottom is also the view passed as root.
     */
    public ViewGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtarex.buenovela.view.BookImageView bookViewCover
        , android.widget.CheckBox checkbox
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView recommendTag
        , android.widget.Space spaceBottom
        , android.widget.TextView tvBookName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookViewCover = bookViewCover;
        this.checkbox = checkbox;
        this.progressBar = progressBar;
        this.recommendTag = recommendTag;
        this.spaceBottom = spaceBottom;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static ViewGridItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                    @Nullable android.view.ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGridItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from view_grid_item_layout, the layout id the deprecated
     * bind supplies.
     */
    public static ViewGridItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGridItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                    @Nullable android.view.ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The library resolves the layout id to the concrete subclass and returns it typed as this
        // class.
        return ViewDataBinding.<ViewGridItemLayoutBinding>inflateInternal(inflater, R.layout.view_grid_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewGridItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                    @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the item view comes back unattached,
        // for example for an adapter to place.
        return ViewDataBinding.<ViewGridItemLayoutBinding>inflateInternal(inflater, R.layout.view_grid_item_layout, null, false, component);
    }

    @Deprecated
    public static ViewGridItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast here.
        return (ViewGridItemLayoutBinding)bind(component, view, R.layout.view_grid_item_layout);
    }
}

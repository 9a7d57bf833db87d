/*
 * Exposes the one RecyclerView of the view_search_category_tab layout as categoryTab and provides
 * static factories that bind an existing view or inflate the layout. Each overload without a
 * component argument adds DataBindingUtil's default component and delegates; the deprecated ones
 * call ViewDataBinding.bind or inflateInternal with R.layout.view_search_category_tab. A subclass
 * supplies the RecyclerView to the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

public abstract class ViewSearchCategoryTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryTab;

    /**
     * The RecyclerView is stored as given; the subclass is responsible for finding it in the
     * inflated tree.
     */
    public ViewSearchCategoryTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView categoryTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTab = categoryTab;
    }

    public static ViewSearchCategoryTabBinding bind(@NonNull View view) {
        // Binds an existing view using the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding to build, and the result is cast to this type.
        return (ViewSearchCategoryTabBinding)bind(component, view, R.layout.view_search_category_tab);
    }

    @Deprecated
    @NonNull
    public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params and, if attachToRoot is true, becomes the parent of the new
        // view.
        return ViewDataBinding.<ViewSearchCategoryTabBinding>inflateInternal(inflater, R.layout.view_search_category_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns a detached view with no parent-derived layout params.
        return ViewDataBinding.<ViewSearchCategoryTabBinding>inflateInternal(inflater, R.layout.view_search_category_tab, null, false, component);
    }
}

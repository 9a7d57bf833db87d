/*
 * Gives typed access to five views of the view_reader_sign layout: a RelativeLayout root, an icon,
 * an inner LinearLayout and two TextViews. The static bind and inflate overloads all route to
 * ViewDataBinding with R.layout.view_reader_sign. The forms without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. The constructor only
 * stores views a subclass has already located.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewReaderSignBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout flSignRoot;

    @NonNull
    public final ImageView ivSignIcon;

    @NonNull
    public final LinearLayout llSignRoot;

    @NonNull
    public final TextView tvSignChapter;

    @NonNull
    public final TextView tvSignContent;

    /**
     * Argument order here fixes how a subclass must pass its slots; ViewReaderSignBindingImpl
     * passes slot 0 as flSignRoot, then slots 3, 2, 1 and 4 for the icon, inner layout, chapter
     * text and content text.
     */
    public ViewReaderSignBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout flSignRoot, ImageView ivSignIcon, LinearLayout llSignRoot, TextView tvSignChapter, TextView tvSignContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSignRoot = flSignRoot;
        this.ivSignIcon = ivSignIcon;
        this.llSignRoot = llSignRoot;
        this.tvSignChapter = tvSignChapter;
        this.tvSignContent = tvSignContent;
    }

    public static ViewReaderSignBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument inflate; it only adds the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReaderSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id identifies which binding to create for the view, and the result is cast to
        // this type.
        return (ViewReaderSignBinding)bind(component, view, R.layout.view_reader_sign);
    }

    @Deprecated
    @NonNull
    public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root is still used for
        // layout params when it is false.
        return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewReaderSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the new view detached with no parent-derived layout
        // params.
        return ViewDataBinding.<ViewReaderSignBinding>inflateInternal(inflater, R.layout.view_reader_sign, null, false, component);
    }
}

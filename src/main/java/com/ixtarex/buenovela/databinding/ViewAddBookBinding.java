/*
 * Exposes six views of one layout as final fields, forming two matching sets, a large and a small
 * one, each made of an ImageView, a RelativeLayoutShape and a TextView. The static bind and
 * inflate overloads supply DataBindingUtil's default component when none is given and forward to
 * the deprecated component overloads. Those pass the fixed id 2131559134 to ViewDataBinding, which
 * returns the concrete binding with every field set by its constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.RelativeLayoutShape;

public abstract class ViewAddBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddBookLarge;

    @NonNull
    public final ImageView ivAddBookSmall;

    @NonNull
    public final RelativeLayoutShape relativeLayoutShapeLarge;

    @NonNull
    public final RelativeLayoutShape relativeLayoutShapeSmall;

    @NonNull
    public final TextView tvAddBookLarge;

    @NonNull
    public final TextView tvAddBookSmall;

    /**
     * Parameter order must match the casts in the subclass constructor: the large ImageView first,
     * then the small ImageView, the two RelativeLayoutShapes and the two TextViews. Each final
     * field is assigned only here.
     */
    public ViewAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddBookLarge, ImageView ivAddBookSmall, RelativeLayoutShape relativeLayoutShapeLarge, RelativeLayoutShape relativeLayoutShapeSmall, TextView tvAddBookLarge, TextView tvAddBookSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddBookLarge = ivAddBookLarge;
        this.ivAddBookSmall = ivAddBookSmall;
        this.relativeLayoutShapeLarge = relativeLayoutShapeLarge;
        this.relativeLayoutShapeSmall = relativeLayoutShapeSmall;
        this.tvAddBookLarge = tvAddBookLarge;
        this.tvAddBookSmall = tvAddBookSmall;
    }

    /**
     * Binds an already inflated view through the component overload, using the default component.
     */
    public static ViewAddBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAddBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same id as the inflate overloads, so each entry point targets the same layout.
        return ViewDataBinding.<ViewAddBookBinding>bind(component, view, 2131559134);
    }

    @Deprecated
    @NonNull
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; root may be null.
        return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, 2131559134, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link ViewDataBinding} without attaching to root.
     */
    @NonNull
    @Deprecated
    public static ViewAddBookBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return ViewDataBinding.<ViewAddBookBinding>inflateInternal(inflater, 2131559134, null, false, component);
    }
}

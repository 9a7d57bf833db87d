/*
 * Holds typed references to the five public views of the language-selection layout, plus static
 * factories that inflate or bind it. Both inflate paths pass through the deprecated overloads with
 * the default component and reach ViewDataBinding.inflateInternal, while bind goes to the
 * library's static bind. The three calls share one constant that must stay identical. A subclass
 * supplies the views, which are fixed after construction.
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

public abstract class ViewLanguageSelectLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgBookLanguage;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvLanguageTitle;

    /**
     * The subclass fills this field from slot 0 of the bindings array, the root view.
     */
    @NonNull
    public final TextView tvx;

    /**
     * The base constructor runs first, and the views are then stored in parameter order, so
     * subclasses must pass them in this order.
     */
    public ViewLanguageSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgArrow, ImageView imgBookLanguage, TextView tvLanguage, TextView tvLanguageTitle,
            TextView tvx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgBookLanguage = imgBookLanguage;
        this.tvLanguage = tvLanguage;
        this.tvLanguageTitle = tvLanguageTitle;
        this.tvx = tvx;
    }

    /**
     * With attachToRoot false the view is returned detached, and root is used only for layout
     * parameters.
     */
    @NonNull
    public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from the same layout.
     */
    public static ViewLanguageSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The constant is shared with the other inflate overload and with bind; keep all three
        // equal.
        return ViewDataBinding.inflateInternal(inflater, 2131559218, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559218, null, false, component);
    }

    @Deprecated
    public static ViewLanguageSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order selects the inherited static bind, so this method does not call
        // itself; the result is cast to this type.
        return (ViewLanguageSelectLayoutBinding)bind(component, view, 2131559218);
    }
}

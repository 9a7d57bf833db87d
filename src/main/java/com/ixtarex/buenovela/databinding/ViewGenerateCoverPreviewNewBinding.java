/*
 * Binding for the view_generate_cover_preview_new layout that exposes a book cover image and a
 * book-name text. Unlike the older preview, it has no field for a wrapping root. The convenience
 * inflate and bind overloads add DataBindingUtil's default component and route to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding, which constructs the concrete subclass.
 * The subclass works from an array of top-level views and fills both fields through this
 * constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

@SuppressWarnings("WeakerAccess")
public abstract class ViewGenerateCoverPreviewNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBookCover;
    @NonNull
    public final android.widget.TextView tvBookName;

    /**
     * The subclass passes its first top-level view as the root, and the two views arrive already
     * cast.
     */
    public ViewGenerateCoverPreviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBookCover
        , android.widget.TextView tvBookName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                             @Nullable android.view.ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view given must belong to view_generate_cover_preview_new, since that layout id is what
     * the deprecated overload supplies.
     */
    public static ViewGenerateCoverPreviewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                             @Nullable android.view.ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGenerateCoverPreviewNewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                             @Nullable Object component) {
        // The detached form has a null parent and attachToRoot false, so the caller is responsible
        // for placing the result.
        return ViewDataBinding.<ViewGenerateCoverPreviewNewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview_new, null, false, component);
    }

    @Deprecated
    public static ViewGenerateCoverPreviewNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the base bind returns ViewDataBinding.
        return (ViewGenerateCoverPreviewNewBinding)bind(component, view, R.layout.view_generate_cover_preview_new);
    }
}

/*
 * Binding for the view_generate_cover_preview layout that exposes its book cover image, its root
 * RelativeLayout and its book-name text as typed fields. The shorter inflate and bind overloads
 * add DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, which picks the concrete subclass. That
 * subclass looks up the views and passes them to the constructor here.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

@SuppressWarnings("WeakerAccess")
public abstract class ViewGenerateCoverPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBookCover;
    /**
     * In the concrete subclass this is the same view as the layout root, so setting properties on
     * it affects the whole preview.
     */
    @NonNull
    public final android.widget.RelativeLayout rootBookCover;
    @NonNull
    public final android.widget.TextView tvBookName;

    /**
     * Stores the three views once. They are final and never replaced, so callers may keep
     * references to them for the binding's lifetime.
     */
    public ViewGenerateCoverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBookCover
        , android.widget.RelativeLayout rootBookCover
        , android.widget.TextView tvBookName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.rootBookCover = rootBookCover;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                          @Nullable android.view.ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout. The view must come from
     * view_generate_cover_preview, because that is the layout id checked below.
     */
    public static ViewGenerateCoverPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                          @Nullable android.view.ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGenerateCoverPreviewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ViewGenerateCoverPreviewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview, null, false, component);
    }

    @Deprecated
    public static ViewGenerateCoverPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is narrowed to this type.
        return (ViewGenerateCoverPreviewBinding)bind(component, view, R.layout.view_generate_cover_preview);
    }
}

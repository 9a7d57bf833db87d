/*
 * Holds typed, annotated non-null references to four views of a layout, including a
 * StoreBannerView, and provides inflate and bind entry points for it. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed
 * layout id. The constructor stores the views a subclass has already located and holds no further
 * state.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.StoreBannerView;

public abstract class ViewWriterEmptyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgEmpty;
    /**
     * Typed as the project's StoreBannerView, so the view passed for it must be that class.
     */
    @NonNull
    public final StoreBannerView mStoreBannerView;
    @NonNull
    public final TextView tvEmptyBtn;
    @NonNull
    public final TextView tvEmptyContent;

    /**
     * Views are taken by position; imgEmpty, tvEmptyBtn and tvEmptyContent span two types, and
     * swapping the two TextView arguments would compile yet wire the wrong views.
     */
    public ViewWriterEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEmpty,
                                           StoreBannerView mStoreBannerView, TextView tvEmptyBtn, TextView tvEmptyContent) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmpty = imgEmpty;
        this.mStoreBannerView = mStoreBannerView;
        this.tvEmptyBtn = tvEmptyBtn;
        this.tvEmptyContent = tvEmptyContent;
    }

    @NonNull
    public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // 2131559295 is the layout id shared by every inflate path and by bind, so they must stay
        // in step.
        return ViewDataBinding.<ViewWriterEmptyLayoutBinding>inflateInternal(inflater, 2131559295, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<ViewWriterEmptyLayoutBinding>inflateInternal(inflater, 2131559295, null, false, component);
    }

    public static ViewWriterEmptyLayoutBinding bind(@NonNull View view) {
        // The view must be the root of this layout for bind to resolve a binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is a
        // ViewWriterEmptyLayoutBinding.
        return (ViewWriterEmptyLayoutBinding)bind(component, view, 2131559295);
    }
}

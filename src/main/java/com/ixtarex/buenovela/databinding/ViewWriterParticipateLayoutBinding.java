/*
 * Declares the view references for the participate section layout and the static entry points that
 * create them. The overloads without a component argument pass DataBindingUtil's default component
 * to deprecated overloads. Those call inflateInternal or bind with
 * R.layout.view_writer_participate_layout. The tip image, the llActivities container and the title
 * row arrive through the constructor and stay in final public fields.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * The class is abstract; ViewWriterParticipateLayoutBindingImpl does the view lookup and dirty
 * tracking.
 */
public abstract class ViewWriterParticipateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBookTips;
    @NonNull
    public final android.widget.LinearLayout llActivities;
    @NonNull
    public final android.widget.LinearLayout llBookTitle;

    /**
     * _localFieldCount is the number of observable fields a subclass watches; the Impl subclass
     * passes 0.
     */
    public ViewWriterParticipateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgBookTips
            , android.widget.LinearLayout llActivities
            , android.widget.LinearLayout llBookTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookTips = imgBookTips;
        this.llActivities = llActivities;
        this.llBookTitle = llBookTitle;
    }

    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWriterParticipateLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type that inflateInternal casts to for this layout
        // id.
        return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewWriterParticipateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWriterParticipateLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_layout, null, false, component);
    }

    @Deprecated
    public static ViewWriterParticipateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from view_writer_participate_layout.
        return (ViewWriterParticipateLayoutBinding)bind(component, view, R.layout.view_writer_participate_layout);
    }
}

/*
 * Declares the view references for one participate item row and the static entry points that
 * create them. The overloads without a component argument pass DataBindingUtil's default component
 * to deprecated overloads. Those call inflateInternal or bind with
 * R.layout.view_writer_participate_item_layout. The row's selection image, age tip, title and
 * GradientColorTextView title arrive through the constructor and stay in final public fields.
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
 * The class is abstract because the concrete view lookup and rebind tracking sit in
 * ViewWriterParticipateItemLayoutBindingImpl.
 */
public abstract class ViewWriterParticipateItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgSelect;
    @NonNull
    public final android.widget.TextView tvAgeTips;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed as the app's GradientColorTextView, so callers can use that view's own methods without
     * a cast.
     */
    @NonNull
    public final com.ixtarex.buenovela.ui.writer.view.GradientColorTextView tvTitleMoney;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl subclass
     * passes 0.
     */
    public ViewWriterParticipateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgSelect
            , android.widget.TextView tvAgeTips
            , android.widget.TextView tvTitle
            , com.ixtarex.buenovela.ui.writer.view.GradientColorTextView tvTitleMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelect = imgSelect;
        this.tvAgeTips = tvAgeTips;
        this.tvTitle = tvTitle;
        this.tvTitleMoney = tvTitleMoney;
    }

    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, inflateInternal adds the row to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the returned row is detached and the caller has to add it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, with the layout id fixed to
        // view_writer_participate_item_layout.
        return ViewDataBinding.<ViewWriterParticipateItemLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_item_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewWriterParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWriterParticipateItemLayoutBinding>inflateInternal(inflater, R.layout.view_writer_participate_item_layout, null, false, component);
    }

    @Deprecated
    public static ViewWriterParticipateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from view_writer_participate_item_layout, the id that
        // chooses which binding class is created.
        return (ViewWriterParticipateItemLayoutBinding)bind(component, view, R.layout.view_writer_participate_item_layout);
    }
}

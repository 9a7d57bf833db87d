/*
 * Declares the view references for the synopsis editing layout and the static entry points that
 * create them. The overloads without a component argument pass DataBindingUtil's default component
 * to deprecated overloads. Those call inflateInternal or bind with
 * R.layout.view_writer_synopsis_layout. Six views arrive through the constructor and stay in final
 * public fields: a count label, an EditText, a tip image, a title row and two text views.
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
 * The class is abstract; ViewWriterSynopsisLayoutBindingImpl maps the views and tracks rebinds.
 */
public abstract class ViewWriterSynopsisLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView descCountText;
    /**
     * The editable field in this layout; any text the caller reads or writes goes through this
     * view directly, since the binding sets no values.
     */
    @NonNull
    public final android.widget.EditText editTextSynopsis;
    @NonNull
    public final android.widget.ImageView imgBookTips;
    @NonNull
    public final android.widget.LinearLayout llBookTitle;
    @NonNull
    public final android.widget.TextView tvSynopsisText;
    @NonNull
    public final android.widget.TextView tvTipDesc;

    /**
     * The parameter order sets which slot fills which field; the Impl constructor passes slot 6
     * first and slot 1 last.
     */
    public ViewWriterSynopsisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView descCountText
            , android.widget.EditText editTextSynopsis
            , android.widget.ImageView imgBookTips
            , android.widget.LinearLayout llBookTitle
            , android.widget.TextView tvSynopsisText
            , android.widget.TextView tvTipDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descCountText = descCountText;
        this.editTextSynopsis = editTextSynopsis;
        this.imgBookTips = imgBookTips;
        this.llBookTitle = llBookTitle;
        this.tvSynopsisText = tvSynopsisText;
        this.tvTipDesc = tvTipDesc;
    }

    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must place the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, null, false, component);
    }

    @Deprecated
    public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from view_writer_synopsis_layout, because that id
        // chooses the binding class.
        return (ViewWriterSynopsisLayoutBinding)bind(component, view, R.layout.view_writer_synopsis_layout);
    }
}

/*
 * Declares the view references for the genre layout and the static entry points that create them.
 * Each overload without a component argument passes DataBindingUtil's default component and falls
 * through to a deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.view_writer_genre_layout, so every path ends on the same layout id. The four views
 * arrive through the constructor and stay in final public fields.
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

public abstract class ViewWriterGenreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBookTips;
    @NonNull
    public final android.widget.LinearLayout llBookTitle;
    @NonNull
    public final android.widget.LinearLayout llRightLayout;
    @NonNull
    public final android.widget.TextView tvRightDesc;

    /**
     * _localFieldCount is the number of observable fields a subclass watches; the Impl subclass
     * passes 0.
     */
    public ViewWriterGenreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgBookTips
            , android.widget.LinearLayout llBookTitle
            , android.widget.LinearLayout llRightLayout
            , android.widget.TextView tvRightDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookTips = imgBookTips;
        this.llBookTitle = llBookTitle;
        this.llRightLayout = llRightLayout;
        this.tvRightDesc = tvRightDesc;
    }

    @NonNull
    public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller has to place the returned root
        // into a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewWriterGenreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument tells inflateInternal which binding type to return for this layout id.
        return ViewDataBinding.<ViewWriterGenreLayoutBinding>inflateInternal(inflater, R.layout.view_writer_genre_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ViewWriterGenreLayoutBinding>inflateInternal(inflater, R.layout.view_writer_genre_layout, null, false, component);
    }

    @Deprecated
    public static ViewWriterGenreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from view_writer_genre_layout, since that id
        // chooses which binding class is built.
        return (ViewWriterGenreLayoutBinding)bind(component, view, R.layout.view_writer_genre_layout);
    }
}

/*
 * Exposes three views of a book tag item: a card background, a cover image and a tag name. The
 * static bind and inflate overloads attach to an existing view or inflate the layout. When no
 * component is given, the default component from DataBindingUtil is used and the call goes to the
 * deprecated overload, which passes this layout's id to ViewDataBinding and casts what comes back.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.AdapterImageView;

public abstract class ViewItemBookBueTagBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvBg;

    @NonNull
    public final AdapterImageView storeTopicCover;

    @NonNull
    public final TextView tagName;

    /**
     * Just stores the three views. The implementation passes the cover from slot 0, the card from
     * slot 1 and the name from slot 2.
     */
    public ViewItemBookBueTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvBg, AdapterImageView storeTopicCover, TextView tagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBg = cvBg;
        this.storeTopicCover = storeTopicCover;
        this.tagName = tagName;
    }

    public static ViewItemBookBueTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBookBueTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookBueTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id. The cast assumes the view was
        // inflated from this layout.
        return (ViewItemBookBueTagBinding)bind(component, view, 2131559194);
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBueTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemBookBueTagBinding)inflateInternal(inflater, 2131559194, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookBueTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBueTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view detached from any parent, with attachToRoot forced to false.
        return (ViewItemBookBueTagBinding)inflateInternal(inflater, 2131559194, null, false, component);
    }
}

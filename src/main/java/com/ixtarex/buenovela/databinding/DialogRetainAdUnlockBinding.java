/*
 * Holds references to seven views of a dialog layout, three ImageViews, three TextViews and an
 * inner ConstraintLayout, and offers static factories that inflate that layout or bind an existing
 * view. The factories without a component argument fetch DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads pass one fixed layout id to ViewDataBinding's
 * bind or inflateInternal and cast what comes back.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRetainAdUnlockBinding extends ViewDataBinding{

    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final TextView dialogHint;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView dialogTitle;
    /**
     * dialogView is a child ConstraintLayout, separate from the binding's root view.
     */
    @NonNull
    public final ConstraintLayout dialogView;

    /**
     * Stores every argument in the field of the same name. The order is positional, so swapping
     * two ImageViews or two TextViews still compiles but mis-wires the fields.
     */
    public DialogRetainAdUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bg, TextView confirmText, ImageView dialogClose
        , TextView dialogHint, ImageView dialogIcon, TextView dialogTitle
        , ConstraintLayout dialogView) {
        // _localFieldCount sizes the parent's table of observed fields.
        // DialogRetainAdUnlockBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.confirmText = confirmText;
        this.dialogClose = dialogClose;
        this.dialogHint = dialogHint;
        this.dialogIcon = dialogIcon;
        this.dialogTitle = dialogTitle;
        this.dialogView = dialogView;
    }

    public static DialogRetainAdUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRetainAdUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the same layout id as the inflate
        // overloads.
        return (DialogRetainAdUnlockBinding)bind(component, view, 2131558567);
    }

    @Deprecated
    @NonNull
    public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogRetainAdUnlockBinding)inflateInternal(inflater, 2131558567, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false. The returned root is not in any
     * hierarchy until the caller adds it.
     */
    @NonNull
    public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the shared layout id that every factory in this class passes.
        return (DialogRetainAdUnlockBinding)inflateInternal(inflater, 2131558567, null, false, component);
    }
}

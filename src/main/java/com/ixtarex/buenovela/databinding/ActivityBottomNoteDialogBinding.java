/*
 * Holds typed references to the six views of the bottom note dialog layout and offers static entry
 * points that either inflate that layout or wrap a view that is already inflated. Every public
 * path ends in one of two calls on the ViewDataBinding base: bind with the bottom note dialog
 * layout id for an existing view, or inflateInternal for new views. Overloads that take no
 * component fill in DataBindingUtil's default DataBindingComponent first. A subclass locates the
 * views and passes them in, and the constructor only stores them.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ActivityBottomNoteDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final NestedScrollView nest;
    @NonNull
    public final TextView noteAuthor;
    @NonNull
    public final TextView noteContent;
    @NonNull
    public final LinearLayout noteRootLayout;
    @NonNull
    public final RelativeLayout relClose;
    
    /**
     * Parameter order must match the order in which a subclass passes its located views.
     * noteAuthor and noteContent are both TextView, so swapping them still compiles but points
     * each field at the other view.
     */
    public ActivityBottomNoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClose, NestedScrollView nest, TextView noteAuthor, TextView noteContent,
            LinearLayout noteRootLayout, RelativeLayout relClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.nest = nest;
        this.noteAuthor = noteAuthor;
        this.noteContent = noteContent;
        this.noteRootLayout = noteRootLayout;
        this.relClose = relClose;
    }
    
    public static ActivityBottomNoteDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Lets the caller choose the parent and the attach mode; the default component is added before
     * the call reaches inflateInternal.
     */
    @NonNull
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityBottomNoteDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBottomNoteDialogBinding)bind(component, view, R.layout.activity_bottom_note_dialog);
    }
    
    @Deprecated
    @NonNull
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBottomNoteDialogBinding)inflateInternal(inflater, R.layout.activity_bottom_note_dialog, root, attachToRoot, component);
    }
    
    @NonNull
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the layout params declared on it get no parent to resolve against until a container adds
        // it.
        return (ActivityBottomNoteDialogBinding)inflateInternal(inflater, R.layout.activity_bottom_note_dialog, null, false, component);
    }
}

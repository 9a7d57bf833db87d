/*
 * Typed data-binding class for the activity_unlock_chapter layout that exposes its single
 * UnlockChapterView as a field. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with the layout id and cast the result. ActivityUnlockChapterBindingImpl
 * supplies the concrete mapping and dirty-flag handling.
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
import com.ixtarex.buenovela.view.UnlockChapterView;

public abstract class ActivityUnlockChapterBinding extends ViewDataBinding {
    @NonNull
    public final UnlockChapterView unlockChapterView;

    /**
     * Receives the view that the Impl class takes from slot 0 of the mapped bindings array.
     */
    public ActivityUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, UnlockChapterView unlockChapterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockChapterView = unlockChapterView;
    }

    @NonNull
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate; a null root leaves the layout
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_unlock_chapter layout, otherwise the cast
     * on the returned binding fails.
     */
    public static ActivityUnlockChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockChapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnlockChapterBinding)bind(component, view, R.layout.activity_unlock_chapter);
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnlockChapterBinding)inflateInternal(inflater, R.layout.activity_unlock_chapter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ActivityUnlockChapterBinding)inflateInternal(inflater, R.layout.activity_unlock_chapter, (ViewGroup)null, false, component);
    }
}

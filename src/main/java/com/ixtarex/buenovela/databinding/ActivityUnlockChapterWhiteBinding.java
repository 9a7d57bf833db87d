/*
 * Declares the binding type for the unlock-chapter layout, exposing its one view, plus static
 * factories that either inflate the layout or attach to an already inflated view. Every overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_unlock_chapter_white. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so both
 * paths build the same kind of binding.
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
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;

public abstract class ActivityUnlockChapterWhiteBinding extends ViewDataBinding {
    @NonNull
    public final UnlockChapterWhiteView unlockChapterView;

    /**
     * _localFieldCount goes to the base class, and the view passed here becomes the final
     * unlockChapterView field.
     */
    public ActivityUnlockChapterWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, UnlockChapterWhiteView unlockChapterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockChapterView = unlockChapterView;
    }

    public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view) {
        // Uses the library-wide default component, which stays null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnlockChapterWhiteBinding)bind(component, view, R.layout.activity_unlock_chapter_white);
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnlockChapterWhiteBinding)inflateInternal(inflater, R.layout.activity_unlock_chapter_white, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, so the result matches inflate(inflater, null,
        // false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back unattached, and no
        // parent's layout params are applied; the caller adds it to a hierarchy.
        return (ActivityUnlockChapterWhiteBinding)inflateInternal(inflater, R.layout.activity_unlock_chapter_white, null, false, component);
    }
}

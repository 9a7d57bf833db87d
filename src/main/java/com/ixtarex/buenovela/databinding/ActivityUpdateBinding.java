/*
 * Declares the binding type for the update layout, which exposes no view fields, only a bindable
 * StateViewModel slot and the static bind and inflate factories. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_update, using
 * DataBindingUtil.getDefaultComponent() when no component is passed, and casts the result to this
 * type. The subclass decides through setUpdateViewModel how the model is stored.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

import app.viewmodel.StateViewModel;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter runs; getUpdateViewModel returns it without a check.
     */
    @Bindable
    protected StateViewModel mUpdateViewModel;

    /**
     * Passes straight to the base class, since there are no views to store here.
     */
    public ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setUpdateViewModel(@Nullable StateViewModel updateViewModel);

    @Nullable
    public StateViewModel getUpdateViewModel() {
        return mUpdateViewModel;
    }

    @Deprecated
    public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return (ActivityUpdateBinding)inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        return (ActivityUpdateBinding)inflateInternal(inflater, R.layout.activity_update, null, false, component);
    }
}

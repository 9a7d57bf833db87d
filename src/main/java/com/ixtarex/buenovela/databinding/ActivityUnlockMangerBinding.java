/*
 * Declares the binding type for the unlock-manager layout: six public view references, a bindable
 * ShelfBooksViewModel slot and static factories. Inflating or binding goes through ViewDataBinding
 * with R.layout.activity_unlock_manger, using the default component unless one is given, and the
 * result is cast to this type. The concrete subclass supplies the views through the constructor
 * and decides how the view model is stored via setMangerViewModel, while getMangerViewModel just
 * reads whatever that setter last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ShelfBooksViewModel;

public abstract class ActivityUnlockMangerBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it; it stays null until setMangerViewModel is
     * called, and the getter returns it without a check.
     */
    @Bindable
    protected ShelfBooksViewModel mMangerViewModel;
    @NonNull
    public final ImageView back;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0. Each view argument is stored in the field of the same name, so callers must pass
     * them in parameter order.
     */
    public ActivityUnlockMangerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout, StatusView statusView, TextView title, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    public static ActivityUnlockMangerBinding bind(@NonNull View view) {
        // Uses the library-wide default component, which stays null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, where setVariable also reaches it for the matching variable id.
     */
    public abstract void setMangerViewModel(@Nullable ShelfBooksViewModel mangerViewModel);

    @Nullable
    public ShelfBooksViewModel getMangerViewModel() {
        return mMangerViewModel;
    }

    @Deprecated
    public static ActivityUnlockMangerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnlockMangerBinding)bind(component, view, R.layout.activity_unlock_manger);
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnlockMangerBinding)inflateInternal(inflater, R.layout.activity_unlock_manger, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Same as inflate(inflater, null, false) but with the given component; the inflated root
        // is returned without being attached.
        return (ActivityUnlockMangerBinding)inflateInternal(inflater, R.layout.activity_unlock_manger, null, false, component);
    }
}

/*
 * Declares the binding for the screen listing more awarded books, with a pull-to-load-more list, a
 * status view, a common title bar, a top view, the root layout, and an optional
 * AwardedBooksViewModel. The static factories build an instance from the
 * activity_more_awarded_books layout. Overloads without a component pass DataBindingUtil's default
 * component down to inflateInternal. bind wraps a view that is already inflated.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.AwardedBooksViewModel;

public abstract class ActivityMoreAwardedBooksBinding extends ViewDataBinding {

    @NonNull
    public final PullLoadMoreRecyclerView recycleView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TitleCommonView titleCommonView;

    @NonNull
    public final android.view.View topView;

    /**
     * Null until a subclass's setMoreAwardedBooksViewModel stores a value, and the getter returns
     * it unchanged.
     */
    @Bindable
    protected AwardedBooksViewModel mMoreAwardedBooksViewModel;

    public ActivityMoreAwardedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullLoadMoreRecyclerView recycleView, RelativeLayout rootLayout, StatusView statusView
        , TitleCommonView titleCommonView, android.view.View topView) {
        // Each view argument is stored in the field of the same name, so a subclass must pass
        // views in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.titleCommonView = titleCommonView;
        this.topView = topView;
    }

    public abstract void setMoreAwardedBooksViewModel(@Nullable AwardedBooksViewModel moreAwardedBooksViewModel);

    @Nullable
    public AwardedBooksViewModel getMoreAwardedBooksViewModel() {
        return mMoreAwardedBooksViewModel;
    }

    @NonNull
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent, so the result is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_more_awarded_books. With attachToRoot true, the view
        // is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_more_awarded_books, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds the root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_more_awarded_books, null, false, component);
    }

    public static ActivityMoreAwardedBooksBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreAwardedBooksBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the view up as activity_more_awarded_books and casts the resulting binding to this
        // type.
        return (ActivityMoreAwardedBooksBinding)bind(component, view, com.ixtarex.buenovela.R.layout.activity_more_awarded_books);
    }
}

/*
 * Exposes typed references to the views of the author-centre activity layout and one bindable
 * view-model slot. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind
 * call with the activity_author_center layout id, so callers get a concrete subclass instance
 * typed as this class. The view fields are filled once by the constructor and never reassigned.
 * The model slot is written only through the abstract setter that a subclass supplies.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.ixtarex.buenovela.view.GdViewpager;

import app.viewmodel.WriterWordLimitViewModel;

public abstract class ActivityAuthorCenterBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to setAuthorCenterModel. It stays null until a subclass
     * setter assigns it, and getAuthorCenterModel returns it unchanged.
     */
    @Bindable
    protected WriterWordLimitViewModel mAuthorCenterModel;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final View profileDot;

    @NonNull
    public final RelativeLayout rlTitleLayout;

    /**
     * Root element of the layout; the subclass passes binding slot 0 here, the slot reserved for
     * the root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView titleEntrance;

    @NonNull
    public final View titleEntranceHot;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BottomBarLayout writerBottom;

    @NonNull
    public final BottomBarItem writerCalendar;

    @NonNull
    public final BottomBarItem writerDiscover;

    @NonNull
    public final BottomBarItem writerIncome;

    @NonNull
    public final BottomBarItem writerStores;

    @NonNull
    public final GdViewpager writerViewPage;

    /**
     * Parameters arrive in field order, not in view-id slot order, so a subclass must line up each
     * cast argument with the matching parameter. _localFieldCount is handed to the base class as
     * the number of observed fields.
     */
    public ActivityAuthorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack,
            ImageView imgRight, View profileDot, RelativeLayout rlTitleLayout, RelativeLayout rootLayout,
            ImageView titleEntrance, View titleEntranceHot, ImageView titleIcon, TextView tvTitle,
            BottomBarLayout writerBottom, BottomBarItem writerCalendar, BottomBarItem writerDiscover,
            BottomBarItem writerIncome, BottomBarItem writerStores, GdViewpager writerViewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.profileDot = profileDot;
        this.rlTitleLayout = rlTitleLayout;
        this.rootLayout = rootLayout;
        this.titleEntrance = titleEntrance;
        this.titleEntranceHot = titleEntranceHot;
        this.titleIcon = titleIcon;
        this.tvTitle = tvTitle;
        this.writerBottom = writerBottom;
        this.writerCalendar = writerCalendar;
        this.writerDiscover = writerDiscover;
        this.writerIncome = writerIncome;
        this.writerStores = writerStores;
        this.writerViewPage = writerViewPage;
    }

    /**
     * Only the subclass defines what assigning the model does; getAuthorCenterModel reads back the
     * field that this setter writes.
     */
    public abstract void setAuthorCenterModel(@Nullable WriterWordLimitViewModel authorCenterModel);

    @Nullable
    public WriterWordLimitViewModel getAuthorCenterModel() {
        return mAuthorCenterModel;
    }

    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent was registered as the default with DataBindingUtil,
        // which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied;
        // the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthorCenterBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from activity_author_center, and wraps it
        // instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Looks up the layout by its resource id and returns the typed binding; the explicit type
        // argument lets the result be returned without a cast.
        return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_author_center, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_author_center, null, false, component);
    }

    @Deprecated
    public static ActivityAuthorCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the general ViewDataBinding type, so the result is cast down
        // to this class.
        return (ActivityAuthorCenterBinding)bind(component, view, com.ixtarex.buenovela.R.layout.activity_author_center);
    }
}

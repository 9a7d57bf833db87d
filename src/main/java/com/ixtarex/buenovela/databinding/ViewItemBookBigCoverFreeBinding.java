/*
 * Exposes the views of a large-cover book item: a title, a countdown view, a card holding the
 * cover image, and a bottom row with store name, view count and a divider line, all inside a root
 * RelativeLayout. The static overloads either inflate that layout or bind to an existing view of
 * it. Those without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call ViewDataBinding.bind or inflateInternal with the layout id
 * and cast the result to this class.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.CountDownTimeFreeBookView;

public abstract class ViewItemBookBigCoverFreeBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookViews;

    @NonNull
    public final CardView bottomLayout;

    @NonNull
    public final CountDownTimeFreeBookView countDownTime;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView storeBigCover;

    @NonNull
    public final LinearLayout storeBottomLayout;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fills the nine final fields exactly as given. The implementation decides which mapped slot
     * becomes which field, e.g. slot 1 becomes tvTitle and slot 0 becomes rootLayout.
     */
    public ViewItemBookBigCoverFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bookViews, CardView bottomLayout, CountDownTimeFreeBookView countDownTime, View line,
            RelativeLayout rootLayout, ImageView storeBigCover, LinearLayout storeBottomLayout,
            TextView storeName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookViews = bookViews;
        this.bottomLayout = bottomLayout;
        this.countDownTime = countDownTime;
        this.line = line;
        this.rootLayout = rootLayout;
        this.storeBigCover = storeBigCover;
        this.storeBottomLayout = storeBottomLayout;
        this.storeName = storeName;
        this.tvTitle = tvTitle;
    }

    public static ViewItemBookBigCoverFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookBigCoverFreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout via
        // ViewDataBinding.bind. The returned object is cast, so the view must come from this
        // layout.
        return (ViewItemBookBigCoverFreeBinding)bind(component, view, 2131559193);
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemBookBigCoverFreeBinding)inflateInternal(inflater, 2131559193, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBigCoverFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root view receives no layout params from a
        // container.
        return (ViewItemBookBigCoverFreeBinding)inflateInternal(inflater, 2131559193, null, false, component);
    }
}

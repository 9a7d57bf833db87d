/*
 * Exposes twelve views of a store recommendation item, including a RelativeLayout rootLayout, a
 * ShadowLayout named shadowBook, a BookImageView cover and two LinearLayouts named ratingbarParent
 * and titleParent. The rest are TextViews for the name, introduction, visitors, score, style,
 * title and the tvMore label. A caller gets the binding in one of two ways: inflating the layout
 * through an inflate overload, or wrapping an existing view through bind. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand this layout's id to ViewDataBinding and downcast the result. The subclass
 * sets every field once through the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.ShadowLayout;

public abstract class ViewItemStoreRecommendBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookIntroduction;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView bookVisitors;
    @NonNull
    public final LinearLayout ratingbarParent;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView score;
    @NonNull
    public final ShadowLayout shadowBook;
    @NonNull
    public final LinearLayout titleParent;
    @NonNull
    public final TextView tvBookStyle;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are assigned from parameters in alphabetical order; the subclass decides which mapped
     * slot feeds each one, so a swapped argument there silently puts the wrong view in a field.
     */
    public ViewItemStoreRecommendBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, BookImageView bookCover, TextView bookIntroduction,
                                            TextView bookName, TextView bookVisitors, LinearLayout ratingbarParent, RelativeLayout rootLayout,
                                            TextView score, ShadowLayout shadowBook, LinearLayout titleParent, TextView tvBookStyle,
                                            TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookIntroduction = bookIntroduction;
        this.bookName = bookName;
        this.bookVisitors = bookVisitors;
        this.ratingbarParent = ratingbarParent;
        this.rootLayout = rootLayout;
        this.score = score;
        this.shadowBook = shadowBook;
        this.titleParent = titleParent;
        this.tvBookStyle = tvBookStyle;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    public static ViewItemStoreRecommendBinding bind(@NonNull View view) {
        // Looks the binding up with the default component; the view must come from this layout for
        // the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoreRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for this view under the given layout id; the cast fails
        // for a view from another layout.
        return (ViewItemStoreRecommendBinding) bind(component, view, 2131559214);
    }

    @NonNull
    public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot must be false because there is no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this id and builds its binding, adding the view
        // to root only when attachToRoot is true.
        return (ViewItemStoreRecommendBinding) inflateInternal(inflater, 2131559214, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Null parent and attachToRoot false: the returned view is detached and has no parent
        // layout params.
        return (ViewItemStoreRecommendBinding) inflateInternal(inflater, 2131559214, null, false, component);
    }
}

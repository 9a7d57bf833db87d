/*
 * Exposes nine views of a recommendation item: a BookImageView cover, a ShadowLayout named
 * shadowBook, a TipFlowLayout named tvBookStyle, and six TextViews. The TextViews are named
 * bookIntroduction, bookName, bookViews, bookVisitors, score and tvTitle. The bind and inflate
 * overloads work as in the other item bindings. The ones without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * id to ViewDataBinding and downcast the binding it returns. The subclass passes the views in
 * once, so each field always refers to the same view for the binding's whole life.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;
import com.lihang.ShadowLayout;

public abstract class ViewItemStoreRecommendAlgorithmBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookIntroduction;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView bookViews;
    @NonNull
    public final TextView bookVisitors;
    @NonNull
    public final TextView score;
    @NonNull
    public final ShadowLayout shadowBook;
    @NonNull
    public final TipFlowLayout tvBookStyle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow alphabetical field order; the subclass maps its slots onto this order, so
     * both must change together when a view is added or removed.
     */
    public ViewItemStoreRecommendAlgorithmBinding(Object _bindingComponent, View _root, int _localFieldCount, BookImageView bookCover, TextView bookIntroduction, TextView bookName, TextView bookViews, TextView bookVisitors, TextView score, ShadowLayout shadowBook, TipFlowLayout tvBookStyle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookIntroduction = bookIntroduction;
        this.bookName = bookName;
        this.bookViews = bookViews;
        this.bookVisitors = bookVisitors;
        this.score = score;
        this.shadowBook = shadowBook;
        this.tvBookStyle = tvBookStyle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewItemStoreRecommendAlgorithmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root may be null, and then attachToRoot must be
        // false to avoid attaching to nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemStoreRecommendAlgorithmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoreRecommendAlgorithmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view from this layout id.
        return (ViewItemStoreRecommendAlgorithmBinding) bind(component, view, 2131559215);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoreRecommendAlgorithmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this id and builds its binding; attachToRoot
        // decides whether the new view joins root.
        return (ViewItemStoreRecommendAlgorithmBinding) inflateInternal(inflater, 2131559215, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoreRecommendAlgorithmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoreRecommendAlgorithmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
        return (ViewItemStoreRecommendAlgorithmBinding) inflateInternal(inflater, 2131559215, null, false, component);
    }
}

/*
 * Typed holder for a contest item layout. Its fields are a contest info view, two book list views,
 * three shadow wrappers, a divider view and a top spacer. Instances come only from the static
 * inflate and bind methods, which all pass the same layout constant to ViewDataBinding and cast
 * the result. The concrete subclass supplies the views in constructor order, and no bindable
 * variable is declared here.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.ContestBookListView;
import com.ixtarex.buenovela.ui.writer.view.ContestInfoView;
import com.lihang.ShadowLayout;

public abstract class ViewItemContestBinding extends ViewDataBinding {
    @NonNull
    public final ContestBookListView awardedBooks;
    @NonNull
    public final ContestInfoView contestInfo;
    @NonNull
    public final ContestBookListView entryBooks;
    @NonNull
    public final View line;
    @NonNull
    public final ShadowLayout shadowAwardedBooks;
    @NonNull
    public final ShadowLayout shadowContestInfo;
    @NonNull
    public final ShadowLayout shadowEntryBooks;
    @NonNull
    public final Space spaceTop;

    /**
     * awardedBooks and entryBooks share the type ContestBookListView, and the three shadow
     * arguments are all ShadowLayout. Swapping any of these compiles but wires the wrong view to
     * the field.
     */
    public ViewItemContestBinding(Object obj, View view, int i, ContestBookListView contestBookListView, ContestInfoView contestInfoView, ContestBookListView contestBookListView2, View view2, ShadowLayout shadowLayout, ShadowLayout shadowLayout2, ShadowLayout shadowLayout3, Space space) {
        super(obj, view, i);
        this.awardedBooks = contestBookListView;
        this.contestInfo = contestInfoView;
        this.entryBooks = contestBookListView2;
        this.line = view2;
        this.shadowAwardedBooks = shadowLayout;
        this.shadowContestInfo = shadowLayout2;
        this.shadowEntryBooks = shadowLayout3;
        this.spaceTop = space;
    }

    @NonNull
    public static ViewItemContestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component is null unless registered through
        // DataBindingUtil.setDefaultComponent. z chooses whether the root is attached to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The layout constant here must equal the one in the other inflate and bind methods for
        // the cast to succeed.
        return (ViewItemContestBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559205, viewGroup, z, obj);
    }

    @NonNull
    public static ViewItemContestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, root layout attributes that need a parent are ignored until the caller
        // adds the view to one.
        return (ViewItemContestBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559205, null, false, obj);
    }

    public static ViewItemContestBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemContestBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an inflated view of this layout instead of inflating a new one.
        return (ViewItemContestBinding) ViewDataBinding.bind(obj, view, 2131559205);
    }
}

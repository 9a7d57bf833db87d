/*
 * Holds references to a report dialog's four views, one ImageView and three TextViews, and offers
 * static bind and inflate factories for that layout. The non-deprecated factories fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass one fixed layout id to ViewDataBinding.bind or inflateInternal and cast the result to
 * DialogReportBinding.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReportBinding extends ViewDataBinding{

    @NonNull
    public final ImageView imgLine;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvHideComments;
    @NonNull
    public final TextView tvReport;

    /**
     * Each view is stored unchanged in the field of the same name. The three TextView parameters
     * are positional, so callers must keep the tvCancel, tvHideComments, tvReport order.
     */
    public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLine, TextView tvCancel, TextView tvHideComments
        , TextView tvReport) {
        // DialogReportBindingImpl passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLine = imgLine;
        this.tvCancel = tvCancel;
        this.tvHideComments = tvHideComments;
        this.tvReport = tvReport;
    }

    public static DialogReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogReportBinding)bind(component, view, 2131558566);
    }

    @Deprecated
    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogReportBinding)inflateInternal(inflater, 2131558566, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned
     * root.
     */
    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same layout id as the other overloads in this class.
        return (DialogReportBinding)inflateInternal(inflater, 2131558566, null, false, component);
    }
}

/*
 * Holds typed references to a rate-us dialog's five views (a rating bar, a text field and three
 * text views) and offers static factories that inflate that layout or bind an existing view to it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload passes one fixed layout id to ViewDataBinding's
 * bind or inflateInternal and casts the result to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRateUsBinding extends ViewDataBinding{

    @NonNull
    public final AppCompatRatingBar commentRatingBar;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView rateLater;
    @NonNull
    public final TextView rateSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional and stored unchanged. Swapping two TextViews still compiles but
     * leaves rateLater and rateSubmit pointing at each other's view.
     */
    public DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRatingBar commentRatingBar, EditText editText, TextView rateLater
        , TextView rateSubmit, TextView tvTitle) {
        // _localFieldCount sizes the parent's table of observed fields. DialogRateUsBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRatingBar = commentRatingBar;
        this.editText = editText;
        this.rateLater = rateLater;
        this.rateSubmit = rateSubmit;
        this.tvTitle = tvTitle;
    }

    public static DialogRateUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
        // This uses the same layout id as the inflate overloads, so bind and inflate agree on
        // which layout they expect.
        return (DialogRateUsBinding)bind(component, view, 2131558565);
    }

    @Deprecated
    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRateUsBinding)inflateInternal(inflater, 2131558565, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false. The returned root is detached, and the
     * caller has to add it to a view hierarchy.
     */
    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogRateUsBinding)inflateInternal(inflater, 2131558565, null, false, component);
    }
}

/*
 * Holds typed references to sixteen views of a book-recommendation dialog layout and offers static
 * factories that inflate that layout or bind an already inflated view. The factories without a
 * component argument fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass one fixed layout id to ViewDataBinding's bind or inflateInternal
 * and cast the result to this type. The fields are final and set once in the constructor, so they
 * point at the same views for the binding's whole life.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.ShadowLayout;

public abstract class DialogShortRetentionRecommendBinding extends ViewDataBinding{

    @NonNull
    public final TextView bookAuthor;
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final AppCompatRatingBar bookRatingbar;
    @NonNull
    public final LinearLayout button;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView change;
    /**
     * confirm is a ShadowLayout from com.lihang, while its label text is held separately in
     * confirmText.
     */
    @NonNull
    public final ShadowLayout confirm;
    @NonNull
    public final TextView confirmText;
    /**
     * div is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View div;
    @NonNull
    public final TextView preview;
    @NonNull
    public final ConstraintLayout rootBookInfo;
    @NonNull
    public final ConstraintLayout rootDialog;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView timer;
    @NonNull
    public final FrameLayout title;

    /**
     * Takes the sixteen views in a fixed positional order and stores each one unchanged in its
     * same-named field. Many parameters share a type: seven TextViews and two ConstraintLayouts.
     * Passing two of them in swapped order still compiles but points fields such as score and
     * timer, or rootBookInfo and rootDialog, at each other's views.
     */
    public DialogShortRetentionRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bookAuthor, BookImageView bookCover, TextView bookName
        , AppCompatRatingBar bookRatingbar, LinearLayout button, ImageView cancel
        , TextView change, ShadowLayout confirm, TextView confirmText
        , View div, TextView preview, ConstraintLayout rootBookInfo
        , ConstraintLayout rootDialog, TextView score, TextView timer
        , FrameLayout title) {
        // _localFieldCount sizes the parent's table of observed fields, and it is set before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookAuthor = bookAuthor;
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.bookRatingbar = bookRatingbar;
        this.button = button;
        this.cancel = cancel;
        this.change = change;
        this.confirm = confirm;
        this.confirmText = confirmText;
        this.div = div;
        this.preview = preview;
        this.rootBookInfo = rootBookInfo;
        this.rootDialog = rootDialog;
        this.score = score;
        this.timer = timer;
        this.title = title;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the deprecated bind overload
     * below.
     */
    public static DialogShortRetentionRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShortRetentionRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from this dialog layout. The object returned by bind is
        // cast to DialogShortRetentionRecommendBinding.
        return (DialogShortRetentionRecommendBinding)bind(component, view, 2131558569);
    }

    @Deprecated
    @NonNull
    public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag, using the same layout id as bind.
        return (DialogShortRetentionRecommendBinding)inflateInternal(inflater, 2131558569, root, attachToRoot, component);
    }

    /**
     * Delegates through the default component to the overload that inflates without a parent.
     */
    @NonNull
    public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShortRetentionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a window or view group.
        return (DialogShortRetentionRecommendBinding)inflateInternal(inflater, 2131558569, null, false, component);
    }
}

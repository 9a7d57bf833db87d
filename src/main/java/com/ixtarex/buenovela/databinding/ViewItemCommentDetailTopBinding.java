/*
 * Declares a typed holder for a comment-detail header layout. Each public final field is a view
 * that is looked up once, when the binding is built. Instances come only from the static inflate
 * and bind methods. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * in ViewDataBinding.bind, all with one layout constant, so those constants must stay equal. The
 * concrete subclass passes the views to the constructor in argument order, and this class holds no
 * other state.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.AdapterImageView;

/**
 * Abstract, so callers get instances from the static factories, which return the concrete binding
 * chosen by the data binding library.
 */
public abstract class ViewItemCommentDetailTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView authorImg;
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final TextView commentContent2;
    @NonNull
    public final AdapterImageView commentCover;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final TextView commentIconNum;
    @NonNull
    public final ImageView commentLike;
    @NonNull
    public final LinearLayout commentLikeLayout;
    @NonNull
    public final TextView commentLikeNum;
    @NonNull
    public final LinearLayout commentSendLayout;
    @NonNull
    public final TextView commentTime;
    @NonNull
    public final TextView commentTitle;
    @NonNull
    public final TextView commentTitle2;
    @NonNull
    public final ImageView imageViewReport;
    @NonNull
    public final ImageView imgPendant;
    @NonNull
    public final FrameLayout layoutHeader;
    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * Views arrive in a fixed positional order that the subclass must match. Swapping two
     * arguments of the same type, such as any of the seven TextViews, compiles but wires the wrong
     * view to a field. The int goes to ViewDataBinding unchanged as its count of observed local
     * fields.
     */
    public ViewItemCommentDetailTopBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, AdapterImageView adapterImageView, ImageView imageView2, TextView textView3, ImageView imageView3, LinearLayout linearLayout, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7, ImageView imageView4, ImageView imageView5, FrameLayout frameLayout, AppCompatRatingBar appCompatRatingBar) {
        super(obj, view, i);
        this.authorImg = imageView;
        this.commentContent = textView;
        this.commentContent2 = textView2;
        this.commentCover = adapterImageView;
        this.commentIcon = imageView2;
        this.commentIconNum = textView3;
        this.commentLike = imageView3;
        this.commentLikeLayout = linearLayout;
        this.commentLikeNum = textView4;
        this.commentSendLayout = linearLayout2;
        this.commentTime = textView5;
        this.commentTitle = textView6;
        this.commentTitle2 = textView7;
        this.imageViewReport = imageView4;
        this.imgPendant = imageView5;
        this.layoutHeader = frameLayout;
        this.ratingBar = appCompatRatingBar;
    }

    @NonNull
    public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent. z decides whether the inflated root is attached to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The constant here is the layout argument and must match the one in the other inflate and
        // bind methods, or the cast receives a binding of another type.
        return (ViewItemCommentDetailTopBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559204, viewGroup, z, obj);
    }

    @NonNull
    public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so root layout attributes that need a parent
        // are not applied until the caller adds the root somewhere.
        return (ViewItemCommentDetailTopBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559204, null, false, obj);
    }

    public static ViewItemCommentDetailTopBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemCommentDetailTopBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from the same layout as this constant for the cast to this type to
        // hold.
        return (ViewItemCommentDetailTopBinding) ViewDataBinding.bind(obj, view, 2131559204);
    }
}

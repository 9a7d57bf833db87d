/*
 * Holds typed references to the views of the comment-detail layout and one model variable, and
 * offers static factories that inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding call with the same layout resource id. The
 * overloads without a component argument fill in DataBindingUtil's default component. The
 * constructor only stores the views it is handed, and the subclass supplies the setter for the
 * model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.lihang.ShadowLayout;

import app.viewmodel.CommentViewModel2;

public abstract class ActivityDetailCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText commentEdit;
    @NonNull
    public final ShadowLayout commentFake;
    @NonNull
    public final FrameLayout commentLayout;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final ImageView commentSend;
    @NonNull
    public final ImageView commentSendFake;
    @NonNull
    public final TextView commentTvFake;
    @NonNull
    public final RelativeLayout editLayout;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final RelativeLayout layoutTitle;
    /**
     * Model variable: null until setCommentDetailModel stores a value, and returned unchanged by
     * getCommentDetailModel.
     */
    @Bindable
    protected CommentViewModel2 mCommentDetailModel;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final LinearLayout storeSearchBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final View viewLine;

    /**
     * ActivityDetailCommentBindingImpl implements this by storing the value, and its setVariable
     * forwards variable id 8 here.
     */
    public abstract void setCommentDetailModel(@Nullable CommentViewModel2 commentViewModel2);

    /**
     * Receives views already found in the inflated hierarchy and keeps them as final fields. The
     * subclass constructor casts its slot array in exactly this argument order, so reordering
     * either side would put a view in the wrong field or fail a cast. obj, view and i pass
     * straight to ViewDataBinding.
     */
    public ActivityDetailCommentBinding(Object obj, View view, int i, ImageView imageView, EditText editText, ShadowLayout shadowLayout, FrameLayout frameLayout, TextView textView, ImageView imageView2, ImageView imageView3, TextView textView2, RelativeLayout relativeLayout, FrameLayout frameLayout2, RelativeLayout relativeLayout2, PullLoadMoreRecyclerView pullLoadMoreRecyclerView, LinearLayout linearLayout, TextView textView3, View view2) {
        super(obj, view, i);
        this.back = imageView;
        this.commentEdit = editText;
        this.commentFake = shadowLayout;
        this.commentLayout = frameLayout;
        this.commentNum = textView;
        this.commentSend = imageView2;
        this.commentSendFake = imageView3;
        this.commentTvFake = textView2;
        this.editLayout = relativeLayout;
        this.layoutRoot = frameLayout2;
        this.layoutTitle = relativeLayout2;
        this.recyclerView = pullLoadMoreRecyclerView;
        this.storeSearchBar = linearLayout;
        this.title = textView3;
        this.viewLine = view2;
    }

    @Nullable
    public CommentViewModel2 getCommentDetailModel() {
        return this.mCommentDetailModel;
    }

    @NonNull
    public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast assumes the layout id yields this binding class; every factory here uses the
        // same id.
        return (ActivityDetailCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558442, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityDetailCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558442, null, false, obj);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityDetailCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailCommentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the same layout id as the inflate paths, so a bound view and an inflated one give
        // the same view fields.
        return (ActivityDetailCommentBinding) ViewDataBinding.bind(obj, view, 2131558442);
    }
}

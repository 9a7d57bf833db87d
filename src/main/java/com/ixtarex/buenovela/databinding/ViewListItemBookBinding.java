/*
 * Holds typed references to the thirteen views of a book list item, plus static factories that
 * inflate or bind it. A SwipeItemLayout root and a custom BookImageView sit alongside standard
 * widgets. The inflate overloads add the default component and end in
 * ViewDataBinding.inflateInternal, and bind ends in the library's static bind. All three calls use
 * one constant that must stay the same. The constructor only stores the views in final fields.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.swipe.SwipeItemLayout;

public abstract class ViewListItemBookBinding extends ViewDataBinding {

    @NonNull
    public final BookImageView bookViewCover;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final FrameLayout coverShadow;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llRecentRead;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout reBook;

    @NonNull
    public final RelativeLayout reDelete;

    @NonNull
    public final ImageView recommendTag;

    /**
     * The subclass fills this field from slot 0, so it is the root view.
     */
    @NonNull
    public final SwipeItemLayout swipeItemLayout;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvRecentRead;

    /**
     * The base constructor runs first, then the views are stored. The parameters follow
     * alphabetical field order, which a subclass must match.
     */
    public ViewListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BookImageView bookViewCover, CheckBox checkbox, FrameLayout coverShadow, ImageView ivDelete,
            LinearLayout llRecentRead, ProgressBar progressBar, RelativeLayout reBook, RelativeLayout reDelete,
            ImageView recommendTag, SwipeItemLayout swipeItemLayout, TextView tvAuthor, TextView tvBookName,
            TextView tvRecentRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookViewCover = bookViewCover;
        this.checkbox = checkbox;
        this.coverShadow = coverShadow;
        this.ivDelete = ivDelete;
        this.llRecentRead = llRecentRead;
        this.progressBar = progressBar;
        this.reBook = reBook;
        this.reDelete = reDelete;
        this.recommendTag = recommendTag;
        this.swipeItemLayout = swipeItemLayout;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvRecentRead = tvRecentRead;
    }

    /**
     * With attachToRoot false the view is returned detached, and root then only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ViewListItemBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same constant appears in the other inflate overload and in bind; keep all three
        // equal.
        return ViewDataBinding.inflateInternal(inflater, 2131559219, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, 2131559219, null, false, component);
    }

    @Deprecated
    public static ViewListItemBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order selects ViewDataBinding's static bind, so there is no recursion, and
        // the result is cast to this type.
        return (ViewListItemBookBinding)bind(component, view, 2131559219);
    }
}

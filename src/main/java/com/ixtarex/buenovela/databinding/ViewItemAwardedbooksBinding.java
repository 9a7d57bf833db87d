/*
 * Exposes the nine views of an awarded-book list item: award name, cover, title, author, tag flow,
 * rating bar with its parent and score, and a top line. The overloads let callers either inflate
 * the layout or attach to a view already inflated from it. Overloads without a component
 * substitute DataBindingUtil's default and forward to the deprecated versions, which call
 * ViewDataBinding.bind or inflateInternal with this layout's id and cast the result.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class ViewItemAwardedbooksBinding extends ViewDataBinding {
    @NonNull
    public final TextView awardName;

    @NonNull
    public final AppCompatRatingBar bookRatingbar;

    @NonNull
    public final BookImageView bookViewCover;

    @NonNull
    public final LinearLayout ratingbarParent;

    @NonNull
    public final TextView score;

    @NonNull
    public final TipFlowLayout tipFlowLayout;

    /**
     * Typed only as View, so callers get no widget-specific methods on the separator without a
     * cast.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    /**
     * Assigns each view once to a final field. The implementation supplies them from mapped slots
     * in a different order than these parameters list them.
     */
    public ViewItemAwardedbooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView awardName, AppCompatRatingBar bookRatingbar, BookImageView bookViewCover,
            LinearLayout ratingbarParent, TextView score, TipFlowLayout tipFlowLayout, View topLine,
            TextView tvAuthor, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardName = awardName;
        this.bookRatingbar = bookRatingbar;
        this.bookViewCover = bookViewCover;
        this.ratingbarParent = ratingbarParent;
        this.score = score;
        this.tipFlowLayout = tipFlowLayout;
        this.topLine = topLine;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
    }

    public static ViewItemAwardedbooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAwardedbooksBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for an already inflated view of this layout through
        // ViewDataBinding.bind and casts it. The component passes through unchanged and may be
        // null.
        return (ViewItemAwardedbooksBinding)bind(component, view, 2131559192);
    }

    @Deprecated
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemAwardedbooksBinding)inflateInternal(inflater, 2131559192, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the layout detached: null parent and attachToRoot false.
        return (ViewItemAwardedbooksBinding)inflateInternal(inflater, 2131559192, null, false, component);
    }
}

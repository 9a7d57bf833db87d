package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

/**
 * Exposes the fourteen views of an item with two book entries; each entry has a ConstraintLayout
 * container, a BookImageView cover, a name TextView and an intro TextView. The remaining fields
 * are title, titleIcon, itemName, itemIntro, itemNext and the root container rootView. The
 * component-less inflate and bind overloads fetch DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass one fixed layout id to ViewDataBinding and downcast the
 * result, so every entry point yields a binding for the same layout. The subclass sets each field
 * once through the constructor, and the fields stay final.
 */
public abstract class ViewItemShortEditorRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bookFirst;
    @NonNull
    public final BookImageView bookFirstCover;
    @NonNull
    public final TextView bookFirstIntro;
    @NonNull
    public final TextView bookFirstName;
    @NonNull
    public final ConstraintLayout bookSecond;
    @NonNull
    public final BookImageView bookSecondCover;
    @NonNull
    public final TextView bookSecondIntro;
    @NonNull
    public final TextView bookSecondName;
    @NonNull
    public final TextView itemIntro;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final ImageView itemNext;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final ImageView titleIcon;

    /**
     * Parameters follow the alphabetical order of the fields, not the slot order of the mapped
     * array. The subclass does that reordering, so a new view needs a parameter here, an argument
     * in the subclass's super call and an entry in its id map, all kept in step.
     */
    public ViewItemShortEditorRecommendBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ConstraintLayout bookFirst, BookImageView bookFirstCover,
                                                  TextView bookFirstIntro, TextView bookFirstName, ConstraintLayout bookSecond,
                                                  BookImageView bookSecondCover, TextView bookSecondIntro, TextView bookSecondName,
                                                  TextView itemIntro, TextView itemName, ImageView itemNext, ConstraintLayout rootView,
                                                  ConstraintLayout title, ImageView titleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookFirst = bookFirst;
        this.bookFirstCover = bookFirstCover;
        this.bookFirstIntro = bookFirstIntro;
        this.bookFirstName = bookFirstName;
        this.bookSecond = bookSecond;
        this.bookSecondCover = bookSecondCover;
        this.bookSecondIntro = bookSecondIntro;
        this.bookSecondName = bookSecondName;
        this.itemIntro = itemIntro;
        this.itemName = itemName;
        this.itemNext = itemNext;
        this.rootView = rootView;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    public static ViewItemShortEditorRecommendBinding bind(@NonNull View view) {
        // Uses the default component, so a view that already holds a binding from this layout gets
        // that binding back.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemShortEditorRecommendBinding bind(@NonNull View view, @Nullable Object
            component) {
        // The cast holds only if the view was inflated from the layout with this id.
        return (ViewItemShortEditorRecommendBinding) bind(component, view, 2131559213);
    }

    @NonNull
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root may be null when there
        // is no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this id and returns the binding built for it,
        // cast here to this type.
        return (ViewItemShortEditorRecommendBinding) inflateInternal(inflater, 2131559213, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a parent and is returned
        // detached.
        return (ViewItemShortEditorRecommendBinding) inflateInternal(inflater, 2131559213, null, false, component);
    }
}

/*
 * Holds typed references to the views of the edit-profile layout and offers static factories that
 * inflate that layout or wrap an existing view. It declares no model variable, so it is only a set
 * of view handles. Every inflate and bind overload reaches ViewDataBinding with one layout
 * resource id. The forms without a component argument pass DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView done;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editYouself;
    @NonNull
    public final TextView email;
    @NonNull
    public final EditText emailAddress;
    @NonNull
    public final TextView id;
    /**
     * A ConstraintLayout Group holds no children of its own; it changes visibility and elevation
     * for the views it references.
     */
    @NonNull
    public final Group penLayout;
    @NonNull
    public final TextView pseudonym;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPen;
    @NonNull
    public final RelativeLayout updatePhoto;
    @NonNull
    public final TextView uploadPicture;

    /**
     * Stores the found views in the order given. ActivityEditProfileBindingImpl casts its slot
     * array in this same order, so reordering either side would place views in the wrong fields or
     * fail a cast.
     */
    public ActivityEditProfileBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, EditText editText, EditText editText2, TextView textView, EditText editText3, TextView textView2, Group group, TextView textView3, ImageView imageView4, LinearLayout linearLayout, ScrollView scrollView2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, RelativeLayout relativeLayout, TextView textView8) {
        super(obj, view, i);
        this.avatar = imageView;
        this.back = imageView2;
        this.done = imageView3;
        this.editName = editText;
        this.editYouself = editText2;
        this.email = textView;
        this.emailAddress = editText3;
        this.id = textView2;
        this.penLayout = group;
        this.pseudonym = textView3;
        this.rightArrow = imageView4;
        this.rootLayout = linearLayout;
        this.scrollView = scrollView2;
        this.title = textView4;
        this.tvId = textView5;
        this.tvName = textView6;
        this.tvPen = textView7;
        this.updatePhoto = relativeLayout;
        this.uploadPicture = textView8;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast assumes the layout id yields this binding class, and each factory here passes
        // the same id.
        return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558443, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same layout id as the other factories, with a null parent and no attach.
        return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558443, null, false, obj);
    }

    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object obj) {
        // Shares the layout id with the inflate paths, so both routes give the same view fields.
        return (ActivityEditProfileBinding) ViewDataBinding.bind(obj, view, 2131558443);
    }
}

/*
 * Declares the data-binding handle for the view_writing_setting layout and exposes its six views
 * as non-null fields. The static bind and inflate overloads pass the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The overloads
 * without a component argument supply DataBindingUtil's default component. The actual instance is
 * a subclass that the binding library creates from the layout mapping.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.view.GdSwtich;

public abstract class ViewWritingSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chapterEndNote;
    @NonNull
    public final TextView createNote;
    @NonNull
    public final TextView deleteChapter;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final GdSwtich noteSwitch;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A subclass locates the views and passes them in, and this constructor only stores them. The
     * int i goes to ViewDataBinding as its local field count; the Impl passes 0.
     */
    public ViewWritingSettingBinding(Object obj, View view, int i, LinearLayout chapterEndNote, TextView createNote, TextView deleteChapter, ImageView icClose, GdSwtich noteSwitch, LinearLayout rootLayout) {
        super(obj, view, i);
        this.chapterEndNote = chapterEndNote;
        this.createNote = createNote;
        this.deleteChapter = deleteChapter;
        this.icClose = icClose;
        this.noteSwitch = noteSwitch;
        this.rootLayout = rootLayout;
    }

    /**
     * Works only on the root view of an inflated view_writing_setting layout, because the cast in
     * the two-argument bind depends on that mapping.
     */
    public static ViewWritingSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWritingSettingBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only when the view's layout maps to this binding type.
        return (ViewWritingSettingBinding) ViewDataBinding.bind(obj, view, R.layout.view_writing_setting);
    }

    @Deprecated
    @NonNull
    public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ViewWritingSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_writing_setting, viewGroup, z, obj);
    }

    @NonNull
    public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false for attach, the root comes back detached, and
        // LayoutInflater ignores any layout parameters declared on the root element.
        return (ViewWritingSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_writing_setting, null, false, obj);
    }
}

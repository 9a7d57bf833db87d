/*
 * Abstract data-binding holder for a layout with genre, novel-type, participate, synopsis and tags
 * views inside a scroll view, plus a title bar, a top view and back and complete buttons, twelve
 * view fields in all, with one bindable WriterOptionsViewModel slot. The inflate and bind methods
 * pass the work to ViewDataBinding, which creates the concrete binding that fills the fields
 * through the constructor. A screen inflates or binds first, then sets the model, and the getter
 * returns the last value stored.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.GenreView;
import com.ixtarex.buenovela.ui.writer.view.NovelTypeView;
import com.ixtarex.buenovela.ui.writer.view.ParticipateView;
import com.ixtarex.buenovela.ui.writer.view.SynopsisView;
import com.ixtarex.buenovela.ui.writer.view.TagsView;
import com.ixtarex.buenovela.view.TitleCommonView;

import app.viewmodel.WriterOptionsViewModel;

public abstract class ActivityCreateBookNextBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter and null until a model is set.
     */
    @Bindable
    protected WriterOptionsViewModel mCreateBookNextModel;

    @NonNull
    public final GenreView mGenreView;
    @NonNull
    public final NovelTypeView mNovelTypeView;
    @NonNull
    public final ParticipateView mParticipateView;
    @NonNull
    public final ScrollView mScrollView;
    @NonNull
    public final SynopsisView mSynopsisView;
    @NonNull
    public final TagsView mTagsView;
    /**
     * Separate from rootLayout: the subclass fills it from a mapped view id, while rootLayout
     * receives the tree's root view.
     */
    @NonNull
    public final LinearLayout rlRooViewLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleCommonView titleCommonView;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvBackBtn;
    @NonNull
    public final TextView tvCompleteBtn;

    /**
     * Copies each located view into its final field and passes _localFieldCount to
     * ViewDataBinding. The argument order must match the casts in the subclass call, or views end
     * up in the wrong fields or a ClassCastException is thrown.
     */
    public ActivityCreateBookNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             GenreView mGenreView, NovelTypeView mNovelTypeView, ParticipateView mParticipateView,
                                             ScrollView mScrollView, SynopsisView mSynopsisView, TagsView mTagsView,
                                             LinearLayout rlRooViewLayout, LinearLayout rootLayout,
                                             TitleCommonView titleCommonView, View topView,
                                             TextView tvBackBtn, TextView tvCompleteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGenreView = mGenreView;
        this.mNovelTypeView = mNovelTypeView;
        this.mParticipateView = mParticipateView;
        this.mScrollView = mScrollView;
        this.mSynopsisView = mSynopsisView;
        this.mTagsView = mTagsView;
        this.rlRooViewLayout = rlRooViewLayout;
        this.rootLayout = rootLayout;
        this.titleCommonView = titleCommonView;
        this.topView = topView;
        this.tvBackBtn = tvBackBtn;
        this.tvCompleteBtn = tvCompleteBtn;
    }

    /**
     * The subclass decides what storing the model does; null is accepted.
     */
    public abstract void setCreateBookNextModel(@Nullable WriterOptionsViewModel createBookNextModel);

    public @Nullable WriterOptionsViewModel getCreateBookNextModel() {
        return mCreateBookNextModel;
    }

    /**
     * Uses DataBindingUtil's default binding component and forwards to the four-argument form.
     */
    @NonNull
    public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is left detached and without parent layout params.
     */
    @NonNull
    public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityCreateBookNextBinding) ViewDataBinding.inflateInternal(inflater, 2131558440, null, false, _bindingComponent);
    }

    /**
     * Both inflate paths end in inflateInternal with the same integer constant, which must stay
     * equal to the one passed in bind.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateBookNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityCreateBookNextBinding) ViewDataBinding.inflateInternal(inflater, 2131558440, root, attachToRoot, _bindingComponent);
    }

    /**
     * Binds an already inflated view rather than inflating a new tree, using the default
     * component.
     */
    public static ActivityCreateBookNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the layout named by the same constant that
     * inflate uses.
     */
    @Deprecated
    public static ActivityCreateBookNextBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityCreateBookNextBinding) ViewDataBinding.bind(_bindingComponent, view, 2131558440);
    }
}

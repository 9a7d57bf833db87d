/*
 * Exposes typed references to thirteen views of the writer chapter list layout, plus a bindable
 * ChapterDraftViewModel slot. The views include an app bar, a tab layout, a view pager, a status
 * view and several follow-up tip views. Static helpers resolve to the ViewDataBinding base with
 * the activity_chapter_list_writer layout id, inserting the default DataBindingComponent when the
 * caller gives none. The setter for the view model is abstract and left to a subclass, and the
 * constructor only stores the views handed to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.view.GnTabLayout;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.ChapterDraftViewModel;

public abstract class ActivityChapterListWriterBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView closeFollowUpTips;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView createChapter;

    @NonNull
    public final ImageView popFollowUpTip;

    @NonNull
    public final ConstraintLayout rootFollowUpTip;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final GnTabLayout tabLayout;

    @NonNull
    public final TextView timerFollowUpTip;

    @NonNull
    public final TitleCommonView titleCommonView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Null until a subclass's setWritingChapterListViewModel assigns it;
     * getWritingChapterListViewModel returns that stored reference unchanged.
     */
    @Bindable
    protected ChapterDraftViewModel mWritingChapterListViewModel;

    /**
     * Thirteen view parameters follow the three base arguments. Three of them are ImageView
     * (closeFollowUpTips, createChapter, popFollowUpTip), so a subclass that passes them out of
     * order still compiles but wires each field to the wrong view.
     */
    public ActivityChapterListWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppBarLayout appBarLayout, ImageView closeFollowUpTips, LinearLayout contentLayout, ImageView createChapter,
                                               ImageView popFollowUpTip, ConstraintLayout rootFollowUpTip, FrameLayout rootLayout, StatusView statusView,
                                               GnTabLayout tabLayout, TextView timerFollowUpTip, TitleCommonView titleCommonView, View viewLine,
                                               ViewPager viewpager) {
        // The base constructor runs first, so the final view fields are assigned only after
        // ViewDataBinding has set up its own state.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.closeFollowUpTips = closeFollowUpTips;
        this.contentLayout = contentLayout;
        this.createChapter = createChapter;
        this.popFollowUpTip = popFollowUpTip;
        this.rootFollowUpTip = rootFollowUpTip;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.timerFollowUpTip = timerFollowUpTip;
        this.titleCommonView = titleCommonView;
        this.viewLine = viewLine;
        this.viewpager = viewpager;
    }

    public static ActivityChapterListWriterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the parent and the attach mode; the default component is supplied
     * before reaching inflateInternal.
     */
    @NonNull
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ChapterDraftViewModel getWritingChapterListViewModel() {
        return mWritingChapterListViewModel;
    }

    /**
     * Abstract, so whether setting the model refreshes any view depends on the subclass.
     */
    public abstract void setWritingChapterListViewModel(
            @Nullable ChapterDraftViewModel WritingChapterListViewModel);

    @Deprecated
    public static ActivityChapterListWriterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the writer chapter list layout id and casts the base
        // result to this type.
        return (ActivityChapterListWriterBinding)bind(component, view, R.layout.activity_chapter_list_writer);
    }

    @Deprecated
    @NonNull
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; with attachToRoot false, a non-null root
        // still supplies layout params for the returned view without attaching it.
        return (ActivityChapterListWriterBinding)inflateInternal(inflater, R.layout.activity_chapter_list_writer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same route as the three-argument inflate with no parent: the default component is added,
        // then the overload below performs the inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // unattached and the caller must add it to a hierarchy.
        return (ActivityChapterListWriterBinding)inflateInternal(inflater, R.layout.activity_chapter_list_writer, null, false, component);
    }
}

/*
 * Holds typed references to the chapter list screen's close button, pull-to-load-more list, root
 * layout and title, along with a bindable ChapterListViewModel2 slot. Static bind and inflate
 * helpers fill in the default DataBindingComponent when none is passed. They then resolve to the
 * base-class bind or inflateInternal with the activity_chapter_list layout id. A subclass finds
 * the views and passes them to the constructor, which only stores them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ChapterListViewModel2;

public abstract class ActivityChapterListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView title;
    /**
     * Null until the subclass setter assigns it; getChapterListViewModel returns whatever was last
     * stored, including null.
     */
    @Bindable
    protected ChapterListViewModel2 mChapterListViewModel;
    
    /**
     * Fields are stored in the order given, so a subclass must pass its located views in this same
     * order: close, list, root, title.
     */
    public ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.title = title;
    }
    
    public static ActivityChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public ChapterListViewModel2 getChapterListViewModel() {
        return mChapterListViewModel;
    }
    
    /**
     * Abstract, so the subclass decides whether assigning the model has any effect beyond storing
     * it.
     */
    public abstract void setChapterListViewModel(
            @Nullable ChapterListViewModel2 chapterListViewModel);
    
    @Deprecated
    public static ActivityChapterListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
    }
    
    @Deprecated
    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged to inflateInternal along with the chapter
        // list layout id.
        return (ActivityChapterListBinding)inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
    }
    
    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument inflate with a null parent and attachToRoot false, so the
        // returned root is unattached.
        return (ActivityChapterListBinding)inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
    }
}

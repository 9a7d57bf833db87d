/*
 * Concrete binding for the chapter editor layout: a static table maps view ids to slots,
 * ViewDataBinding fills a 16-slot array, and the constructor passes the slots up in the abstract
 * class's parameter order. A single dirty-flag word, guarded by this object's lock, tracks pending
 * work. executeBindings only clears it, and the stored model is never read to update a view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

import app.viewmodel.ChapterSaveViewModel;

public class ActivityCreateChapterBindingImpl extends ActivityCreateChapterBinding {

    /**
     * Null because no sub-layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 1 to 15, and slot 0 holds the root, which is why mapBindings asks for
        // 16 entries. Two keys come from com.lihang.R instead of literal values, so those views
        // must carry ids from that R class for the lookup to find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363558, 1);
        sViewsWithIds.put(2131362807, 2);
        sViewsWithIds.put(2131364703, 3);
        sViewsWithIds.put(2131363806, 4);
        sViewsWithIds.put(2131363429, 5);
        sViewsWithIds.put(2131363428, 6);
        sViewsWithIds.put(2131364494, 7);
        sViewsWithIds.put(2131363701, 8);
        sViewsWithIds.put(2131364447, 9);
        sViewsWithIds.put(2131363507, 10);
        sViewsWithIds.put(2131362165, 11);
        sViewsWithIds.put(2131362139, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(2131362749, 15);
    }

    /**
     * -1 before construction, 0x2 after the constructor's invalidateAll, and 0 after
     * executeBindings; nonzero means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills the array; for example R.id.content maps to 14, so
        // bindings[14] becomes the content EditText, and the id mapped to 12 becomes chapterName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCreateChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (com.ixtarex.buenovela.view.SuperButton) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ScrollView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root layout's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flag word rather than OR-ing into it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is handled; other ids leave the binding unchanged and return false.
        if (22 == variableId) {
            setMCreateChapterViewModel((ChapterSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMCreateChapterViewModel(@Nullable ChapterSaveViewModel mCreateChapterViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mMCreateChapterViewModel = mCreateChapterViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to act
        // on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll so hasPendingBindings stays consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
}

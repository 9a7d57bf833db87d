/*
 * Concrete binding for the web page screen. The public constructor maps nine slots from the
 * inflated tree once. The private constructor casts eight of them for the base class and keeps
 * slot 0, the root LinearLayout, in a private field, since the base class has no field for it.
 * mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views. setVariable and setWebViewModel only store
 * the view model.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor; for example,
        // ad_view in slot 3 is cast to NativeAdView.
        sViewsWithIds.put(R.id.re_viewed, 1);
        sViewsWithIds.put(R.id.rel_ad_view, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.rel_web, 7);
        sViewsWithIds.put(R.id.layout_ad_close, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids, giving indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so bindings[3], the ad view, comes
        // first, ahead of slots 1 and 2.
        super(bindingComponent, root, 0
            , (com.lib.ads.view.NativeAdView) bindings[3]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The root is held here, and its tag is cleared once mapBindings has used it to find slot
        // 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 of the mapping below. It replaces the all-ones initial value, so
                // a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is handled, and its value must be an OtherResultViewModel or the cast throws;
        // other ids return false.
        if (63 == variableId) {
            setWebViewModel((app.viewmodel.OtherResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewModel(@Nullable app.viewmodel.OtherResultViewModel WebViewModel) {
        this.mWebViewModel = WebViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only resets the flags; no view is updated from the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_generate_cover_new. The public constructor walks the inflated tree
 * once and collects views into a twelve-slot array indexed by the id table. The private
 * constructor casts each slot into the base-class fields. A long of dirty flags tracks pending
 * work: invalidateAll raises it, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero. No expression here reads the view model, so running the bindings changes no view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;
import com.ixtarex.buenovela.view.NewGenerateCoverPreview;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;

import com.ixtarex.buenovela.viewmodels.GenerateCoverViewModel;

public class ActivityGenerateCoverNewBindingImpl extends ActivityGenerateCoverNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.btn_generate_cover maps to 9, and bindings[9] is passed as btnGenerateCover.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.title_generate_cover, 2);
        sViewsWithIds.put(R.id.root_content, 3);
        sViewsWithIds.put(R.id.root_cover_preview, 4);
        sViewsWithIds.put(R.id.list_category_tab, 5);
        sViewsWithIds.put(R.id.list_original_cover, 6);
        sViewsWithIds.put(R.id.dataStatusView, 7);
        sViewsWithIds.put(R.id.lottie_original_view, 8);
        sViewsWithIds.put(R.id.btn_generate_cover, 9);
        sViewsWithIds.put(R.id.mask_view, 10);
        sViewsWithIds.put(R.id.statusView, 11);
    }

    public ActivityGenerateCoverNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root in slot 0 plus the eleven ids mapped above, which use
        // indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateCoverNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (StatusView) bindings[7]
            , (GnHorizontalRecyclerView) bindings[5]
            , (GnHorizontalRecyclerView) bindings[6]
            , (LottieAnimationView) bindings[8]
            , (View) bindings[10]
            , (RelativeLayout) bindings[3]
            , (NewGenerateCoverPreview) bindings[4]
            , (RelativeLayout) bindings[0]
            , (StatusView) bindings[11]
            , (TitleCommonView) bindings[2]
            , (View) bindings[1]
            );
        // Clears the root's tag once mapping is done. setRootTag then links this binding to the
        // root view, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work. The lock orders this write with the
                // reads in hasPendingBindings and the reset in executeBindings.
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
        // Returns true only for the one variable id compared below. Any other id leaves the
        // binding untouched and returns false, so callers can detect an unknown variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setMNewGenerateCoverViewModel((GenerateCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMNewGenerateCoverViewModel(@Nullable GenerateCoverViewModel MNewGenerateCoverViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.mMNewGenerateCoverViewModel = MNewGenerateCoverViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expression applies a value to a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

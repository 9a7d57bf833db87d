/*
 * Concrete binding for activity_author. The constructor locates fifteen views by id, passes them
 * to the abstract parent, tags the root with this binding and schedules a first pass. setVariable
 * accepts only the author view model, which is stored but drives no expressions, so each binding
 * pass just clears the dirty flags.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

import app.viewmodel.AuthorViewModel;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings, with slot 0 for the root rootLayout; so
        // R.id.author_name in slot 11 becomes authorName, and R.id.recycler_view in slot 2 becomes
        // recyclerView.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.books_status_view, 3);
        sViewsWithIds.put(R.id.follow_control_view, 4);
        sViewsWithIds.put(R.id.follow_control_menu, 5);
        sViewsWithIds.put(R.id.follow_control_Rl, 6);
        sViewsWithIds.put(R.id.follow_control_ll, 7);
        sViewsWithIds.put(R.id.follow_control_mark, 8);
        sViewsWithIds.put(R.id.follow_control_text, 9);
        sViewsWithIds.put(R.id.rl_title_layout, 10);
        sViewsWithIds.put(R.id.author_name, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.setting, 13);
        sViewsWithIds.put(R.id.status_view, 14);
    }

    public ActivityAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.ixtarex.buenovela.view.StatusView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (com.ixtarex.buenovela.view.StatusView) bindings[14]
            );
        // Clears the root's tag so that setRootTag can store this binding on it for
        // DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) from the mapping; flag 0 for authorViewModel is never raised,
                // because setAuthorViewModel does not touch the flags.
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
        // 3 is the id this binding treats as the author model; any other id returns false and
        // changes nothing, so a caller such as BaseFragment that passes a different
        // getBindingVariableId leaves the model unset.
        if (3 == variableId) {
            setAuthorViewModel((AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel) {
        // Only stores the reference; no rebind is requested and no change is notified.
        this.mAuthorViewModel = authorViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the model, so a pass only resets the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

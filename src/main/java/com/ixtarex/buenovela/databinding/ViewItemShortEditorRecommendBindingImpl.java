/*
 * Builds the editor-recommend item binding from one inflated root. Thirteen id-listed views go
 * into slots 1 to 13, with the root in slot 0, and the slots reach the parent constructor in field
 * order. The binding has no variables. Its only state is the dirty flag, which the constructor and
 * invalidateAll set and executeBindings clears.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.R;

public class ViewItemShortEditorRecommendBindingImpl extends ViewItemShortEditorRecommendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ViewItemShortEditorRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewItemShortEditorRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, bookFirstIntro is taken from slot
        // 9 and bookFirstName from slot 8, so swapping their keys in the static block would swap
        // those two fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (BookImageView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (ConstraintLayout) bindings[10], (BookImageView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag the root carried into mapBindings; setRootTag then stores this binding on
        // the root.
        this.rootView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing, since the layout has no variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id R.id.title goes to slot 1, which the constructor passes as the title field.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131364470, 2);
        sViewsWithIds.put(2131362766, 3);
        sViewsWithIds.put(2131362767, 4);
        sViewsWithIds.put(2131362764, 5);
        sViewsWithIds.put(2131362017, 6);
        sViewsWithIds.put(2131362018, 7);
        sViewsWithIds.put(2131362020, 8);
        sViewsWithIds.put(2131362019, 9);
        sViewsWithIds.put(2131362039, 10);
        sViewsWithIds.put(2131362040, 11);
        sViewsWithIds.put(2131362042, 12);
        sViewsWithIds.put(2131362041, 13);
    }
}

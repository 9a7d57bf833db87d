/*
 * Wraps a list item layout of fourteen views: the root sits in slot 0 and thirteen more are found
 * by id and passed to the parent constructor, where they become public fields. No variable or
 * observable field is handled. The only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears, both under the instance lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.R;
import com.lihang.ShadowLayout;

public class ViewItemBookRankBindingImpl extends ViewItemBookRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // view ids mapped to their slot in the bindings array
    static {
        // Slot 0 is absent because mapBindings puts the root there, so thirteen entries need an
        // array of 14.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363817, 1);
        viewsWithIds.put(2131363628, 2);
        // This key comes from the imported com.lihang.R rather than the app's R, so slot 3 is
        // matched by that library's image id.
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(2131363513, 4);
        viewsWithIds.put(2131362936, 5);
        viewsWithIds.put(2131364988, 6);
        viewsWithIds.put(2131362937, 7);
        viewsWithIds.put(2131362938, 8);
        viewsWithIds.put(2131362939, 9);
        viewsWithIds.put(2131364989, 10);
        viewsWithIds.put(2131362710, 11);
        viewsWithIds.put(2131362032, 12);
        viewsWithIds.put(2131364937, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ViewItemBookRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, includes, viewsWithIds));
    }

    private ViewItemBookRankBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the first takes slot 12 and
        // the second slot 3. A layout view of another type makes its cast throw ClassCastException
        // here.
        super(bindingComponent, views[0], 0
                , (TextView) bindings[12]
                , (BookImageView) bindings[3]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ShadowLayout) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; since executeBindings writes no view, the only lasting effect is
        // clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for any id and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Inflates the search-result header layout into this FrameLayout in every constructor and offers
 * setTitle to show a string in the binding's title view.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemSearchResultHeadBinding;
import com.ixtarex.buenovela.utils.TextViewUtils;

public class SearchResultHeadView extends FrameLayout {

    /**
     * Assigned by initLayout in every constructor, so setTitle works right after construction.
     */
    public ItemSearchResultHeadBinding binding;

    public SearchResultHeadView(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }


    public final void initLayout() {
        // With attachToParent set to true, the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_result_head, this, true);
    }

    public void setTitle(String title) {
        TextViewUtils.setText(binding.title, title);
    }
}

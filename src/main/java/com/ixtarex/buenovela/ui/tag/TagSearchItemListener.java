/*
 * Label listener for the tag search view that only holds the TagSearchActivity.TagSearchHelper
 * passed to its constructor.
 */
package com.ixtarex.buenovela.ui.tag;

import com.ixtarex.buenovela.view.TagSearchLabelLayoutView;

public final class TagSearchItemListener implements TagSearchLabelLayoutView.OnLabelListener {

    public final TagSearchActivity.TagSearchHelper tagSearchHelper;

    public TagSearchItemListener(TagSearchActivity.TagSearchHelper helper) {
        this.tagSearchHelper = helper;
    }

}

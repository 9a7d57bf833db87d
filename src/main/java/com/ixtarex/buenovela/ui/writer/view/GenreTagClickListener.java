/*
 * Toggles a tag in the genre tag dialog. Tapping a selected tag deselects its view and removes the
 * first entry with the same id from the dialog's selectedTags list. Tapping an unselected tag adds
 * it only while fewer than three selected tags share its tag key, and the dialog's cancelButton
 * text is set to the added tag's remark. Nothing changes when the tag data is null or the dialog
 * has no tagListener.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.text.TextUtils;
import android.view.View;

import app.popup.GenreTagCallback;
import app.popup.GenreTagDialog;
import com.ixtarex.buenovela.model.WriterTagItemNew;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;

public final class GenreTagClickListener implements View.OnClickListener {
    public final GenreTagItemView genreTagItemView;

    public GenreTagClickListener(GenreTagItemView genreTagItemView) {
        this.genreTagItemView = genreTagItemView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        GenreTagItemView genreTagItemView = this.genreTagItemView;
        GenreTagItemView.OnSelectTagItemViewListener listener = genreTagItemView.listener;
        if (listener != null) {
            WriterTagItemNew writerTagItemNew = genreTagItemView.tagData;
            // The listener must be a GenreTagCallback; it supplies both the dialog and the item
            // view whose state is toggled.
            GenreTagCallback genreTagCallback = (GenreTagCallback) listener;
            GenreTagDialog genreTagDialog = genreTagCallback.dialog;
            if (writerTagItemNew == null) {
                genreTagDialog.getClass();
            } else if (genreTagDialog.tagListener != null) {
                GenreTagItemView tagItemView = genreTagCallback.itemView;
                // The current state is read from the callback's item view, which is the view
                // updated below.
                boolean selected = tagItemView.selected;
                ArrayList selectedTags = genreTagDialog.selectedTags;
                if (selected) {
                    tagItemView.setSelectItem(false);
                    int id = writerTagItemNew.getId();
                    // Stops at the first id match, and applyTagColors(false) runs only when a
                    // match was found.
                    for (int i = 0; i < selectedTags.size(); i++) {
                        if (id == ((WriterTagItemNew) selectedTags.get(i)).getId()) {
                            selectedTags.remove(i);
                            genreTagDialog.applyTagColors(false);
                            break;
                        }
                    }
                } else {
                    Iterator iterator = selectedTags.iterator();
                    // Counts selected tags sharing this tag's key; TextUtils.equals treats two
                    // null keys as equal.
                    int sameKeyCount = 0;
                    while (iterator.hasNext()) {
                        if (TextUtils.equals(((WriterTagItemNew) iterator.next()).getTagKey(), writerTagItemNew.getTagKey())) {
                            sameKeyCount++;
                        }
                    }
                    // Caps each key at three: with two same-key tags selected the third is added,
                    // with three already selected the tap is ignored.
                    if (sameKeyCount < 3) {
                        // Exactly two matches means this add reaches the cap, so the dialog's
                        // colors are updated with true.
                        if (sameKeyCount == 2) {
                            genreTagDialog.applyTagColors(true);
                        }
                        tagItemView.setSelectItem(true);
                        selectedTags.add(writerTagItemNew);
                        // Runs only on a successful add, so the button shows the remark of the
                        // most recently added tag.
                        genreTagDialog.cancelButton.setText(writerTagItemNew.getRemark());
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

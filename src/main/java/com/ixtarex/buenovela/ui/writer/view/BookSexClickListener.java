/*
 * Applies a tapped sex option in the create-book form. The option's key and display value are
 * copied into the SexSelectView's bookInfo, and the selector is then redrawn from its own sexData.
 * When the key is present and the selector has a listener, the create-book activity clears focus
 * from its text field and re-evaluates its next button.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBinding;
import com.ixtarex.buenovela.model.CreateItemValueModel;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.playback.listeners.FollowStatusCallback;

public final class BookSexClickListener implements View.OnClickListener {
    public final BookSexItemView bookSexItemView;

    public BookSexClickListener(BookSexItemView bookSexItemView) {
        this.bookSexItemView = bookSexItemView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        BookSexItemView bookSexItemView = this.bookSexItemView;
        BookSexItemView.OnBookSexViewListener listener = bookSexItemView.listener;
        if (listener != null) {
            CreateItemValueModel createItemValueModel = bookSexItemView.item;
            int position = bookSexItemView.position;
            // The item listener must be a SexSelectCallback; its view field is the selector that
            // owns the data.
            SexSelectCallback sexSelectCallback = (SexSelectCallback) listener;
            sexSelectCallback.getClass();
            String key = createItemValueModel.getKey();
            // A null or empty key skips storing the sex and the activity update, but the display
            // value and redraw below still run.
            boolean isEmpty = TextUtils.isEmpty(key);
            SexSelectView sexSelectView = sexSelectCallback.view;
            if (!isEmpty) {
                sexSelectView.bookInfo.setSex(key);
                SexSelectView.OnSexSelectViewListener sexListener = sexSelectView.listener;
                if (sexListener != null) {
                    // The selector's listener must be a FollowStatusCallback whose target is the
                    // CreateBookInfoActivity.
                    CreateBookInfoActivity createBookInfoActivity = (CreateBookInfoActivity) ((FollowStatusCallback) sexListener).target;
                    int flag = CreateBookInfoActivity.DEFAULT_FLAG;
                    ((ActivityCreateBookInfoBinding) createBookInfoActivity.binding).editText.clearFocus();
                    createBookInfoActivity.updateNextButtonState();
                }
            }
            // Checked apart from the key, so an item with a key but no value updates only the
            // stored key.
            if (!TextUtils.isEmpty(createItemValueModel.getValue())) {
                sexSelectView.bookInfo.setSexShow(createItemValueModel.getValue());
            }
            // Redraws the options from the selector's existing sexData after the stored selection
            // changes.
            sexSelectView.setSexData(sexSelectView.sexData);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

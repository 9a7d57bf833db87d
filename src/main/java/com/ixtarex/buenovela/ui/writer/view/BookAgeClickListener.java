package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import app.writer.BookAgeAdapter;
import app.writer.BookAgeListenerAdapter;
import com.ixtarex.buenovela.model.CreateItemValueModel;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity.CreateBookAgeCallback;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Applies a content rating choice by moving the adapter selection, storing the rating key and
 * label, updating the age layout and refreshing the next button.
 */
public final class BookAgeClickListener implements View.OnClickListener {
    public final BookAgeView bookAgeView;

    public BookAgeClickListener(BookAgeView bookAgeView) {
        this.bookAgeView = bookAgeView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        BookAgeView bookAgeView = this.bookAgeView;
        BookAgeView.OnBookAgeViewListener listener = bookAgeView.listener;
        if (listener != null) {
            String label = bookAgeView.ageText;
            int position = bookAgeView.position;
            BookAgeAdapter.ItemHolder itemHolder = ((BookAgeListenerAdapter) listener).holder;
            BookAgeAdapter bookAgeAdapter = itemHolder.adapter;
            // The selection moves and the whole list redraws even when no age layout binder is
            // set.
            bookAgeAdapter.selectedPosition = position;
            bookAgeAdapter.notifyDataSetChanged();
            AgeLayoutBinder ageLayoutBinder = itemHolder.adapter.bookAgeSelector;
            if (ageLayoutBinder != null) {
                List<CreateItemValueModel> contentRatingListData = WriterBookInfoData.getInstance().getContentRatingListData();
                // position doubles as the index into the content rating list. If the list is
                // missing or the position is out of range, nothing is stored.
                if (contentRatingListData != null && position < contentRatingListData.size()) {
                    String key = contentRatingListData.get(position).getKey();
                    // The key comes from the rating list, but the display text comes from this
                    // view's label.
                    WriterBookInfoData.getInstance().setAge(contentRatingListData.get(position).getKey());
                    WriterBookInfoData.getInstance().setAgeShow(label);
                    WriterAgeLayout writerAgeLayout = ageLayoutBinder.ageLayout;
                    // The age layout is updated with the same key that was stored above.
                    WriterAgeLayout.applyTips(writerAgeLayout, key);
                    WriterAgeLayout.WriterAgeListener ageListener = writerAgeLayout.listener;
                    // The next button state is refreshed only when the age layout has a listener.
                    if (ageListener != null) {
                        int flag = CreateBookInfoActivity.DEFAULT_FLAG;
                        ((CreateBookAgeCallback) ageListener).activity.updateNextButtonState();
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

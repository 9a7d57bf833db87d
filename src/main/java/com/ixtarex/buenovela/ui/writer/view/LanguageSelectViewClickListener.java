/*
 * Opens a language picker for the create-book form when the language view has a listener and is
 * clickable. It clears focus from the form's text field and builds a TagPickerSheet titled from a
 * string resource. The sheet is stored in the activity's loadingDialog field and filled with the
 * book info's language list in pick type 1. A LanguageSelectListener is wired for the choice, then
 * the sheet is shown.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appsflyer.R;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.createbook.LanguageSelectListener;
import app.popup.TagPickerSheet;

import java.util.List;

public final class LanguageSelectViewClickListener implements View.OnClickListener {
    public final LanguageSelectView languageView;

    public LanguageSelectViewClickListener(LanguageSelectView languageView) {
        this.languageView = languageView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        LanguageSelectView self = languageView;
        // clickStatus gates the picker; while it is false, the click is only tracked.
        if (self.listener != null && self.clickStatus) {
            CreateBookInfoActivity.CreateBookLanguageCallback callback =
                    (CreateBookInfoActivity.CreateBookLanguageCallback) self.listener;
            int defaultFlag = CreateBookInfoActivity.DEFAULT_FLAG;
            CreateBookInfoActivity activity = callback.activity;
            activity.binding.editText.clearFocus();
            TagPickerSheet tagPickerSheet = new TagPickerSheet(activity);
            TextView tvTitle = tagPickerSheet.titleView;
            // The sheet is stored on the activity before it is configured, and the following steps
            // read it back from that field, so every step acts on the same instance.
            activity.loadingDialog = tagPickerSheet;
            String title = activity.getResources().getString(2131953442);
            // The title is set only when both the title view and the resource text are present.
            if (tvTitle != null && !TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            List<String> languageList = activity.bookInfoData.getLanguagesList();
            TagPickerSheet picker = activity.loadingDialog;
            picker.pickType = 1;
            picker.setItems(languageList);
            picker.listener = new LanguageSelectListener(activity);
            picker.show();
            // The bottom sheet container is looked up only after show(). Its background is made
            // transparent when it is found.
            FrameLayout bottomSheet = activity.loadingDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

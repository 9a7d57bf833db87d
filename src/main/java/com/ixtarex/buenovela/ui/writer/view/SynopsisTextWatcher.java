/*
 * Keeps the synopsis word counter, the shared synopsis in WriterBookInfoData and the next-step
 * activity's complete button in step with the synopsis field. After each edit it counts the words
 * and colors the counter by whether the count exceeds 300. It writes the text into the
 * WriterBookInfoData singleton. When a listener is set, it asks CreateBookInfoNextActivity to
 * update its complete button.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;

import app.ui.spec.StringUtils2;

public final class SynopsisTextWatcher implements TextWatcher {
    public final SynopsisView synopsisView;

    public SynopsisTextWatcher(SynopsisView synopsisView) {
        this.synopsisView = synopsisView;
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SynopsisView self = synopsisView;
        if (!TextUtils.isEmpty(editable)) {
            String content = editable.toString();
            if (!TextUtils.isEmpty(content)) {
                long total = StringUtils2.countWords(content);
                // The limit is exclusive: 300 words keeps the normal color and 301 switches to the
                // other one.
                if (total > 300) {
                    int pink = self.getResources().getColor(2131099960);
                    self.binding.descCountText.setTextColor(pink);
                } else {
                    int colorR1 = self.getResources().getColor(2131099866);
                    self.binding.descCountText.setTextColor(colorR1);
                }
                String wordsText = self.getResources().getString(2131953523);
                // For example, 42 counted words gives the text 42 followed by a space and the
                // words string.
                self.binding.descCountText.setText(total + " " + wordsText);
            } else {
                String wordsText = self.getResources().getString(2131953523);
                self.binding.descCountText.setText("0 " + wordsText);
            }
            // The synopsis is written to the shared data before the complete button is refreshed.
            WriterBookInfoData.getInstance().setSynopsis(content);
            if (self.listener != null) {
                CreateBookInfoNextActivity.CreateBookSynopsisCallback callback =
                        (CreateBookInfoNextActivity.CreateBookSynopsisCallback) self.listener;
                CreateBookInfoNextActivity.updateCompleteButton(callback.activity);
            }
        } else {
            String wordsText = self.getResources().getString(2131953523);
            self.binding.descCountText.setText("0 " + wordsText);
            WriterBookInfoData.getInstance().setSynopsis("");
            if (self.listener != null) {
                CreateBookInfoNextActivity.CreateBookSynopsisCallback callback =
                        (CreateBookInfoNextActivity.CreateBookSynopsisCallback) self.listener;
                CreateBookInfoNextActivity.updateCompleteButton(callback.activity);
            }
        }
    }
}

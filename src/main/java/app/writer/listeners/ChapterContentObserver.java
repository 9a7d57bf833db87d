/*
 * Loads saved chapter text into the editor when data arrives. The received object is turned into a
 * JSON tree and its "content" string is written to the content field. On page type 1, while
 * originalContent is still blank, the current name and content are stored there and the next
 * button state is refreshed.
 */
package app.writer.listeners;

import android.text.Editable;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;

import app.util4.GsonUtils;
import app.util4.TextFormatUtils;

/**
 * Fills the chapter editor with the "content" value of the received data.
 */
public final class ChapterContentObserver implements Observer {
    
    public final CreateChapterActivity activity;
    
    public ChapterContentObserver(CreateChapterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            try {
                // A missing "content" key, a non-string value or data that is not a JSON object
                // throws here, and the exception is caught below, so the editor stays as it was.
                String content = GsonUtils.toJsonTree(value).getAsJsonObject().get("content").getAsString();
                if (!TextFormatUtils.isBlank(content)){
                    activity.binding.content.setText(content);
                }
                // 记录原始内容
                if (activity.pageType == 1 && TextFormatUtils.isBlank(activity.originalContent)) {
                    // The two parts are joined with no separator, so name "Ch1" and content
                    // "Hello" are stored as "Ch1Hello".
                    Editable name = activity.binding.chapterName.getText();
                    Editable contentText = activity.binding.content.getText();
                    activity.originalContent = "" + name + contentText;
                    activity.updateNextButtonState();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Ignores the observed value and treats any change as a completed save. It shows the success text
 * as a toast, then calls finish to close the editor.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;

import toast.ToastUtils;

/**
 * Shows a message and closes the chapter editor.
 */
public final class CreateChapterFinishObserver implements Observer {
    
    public final CreateChapterActivity activity;
    
    public CreateChapterFinishObserver(CreateChapterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        // 显示提示 并finish界面
        ToastUtils.showToastAt(0, 0, activity.getString(R.string.wemedia_save_success));

        activity.finish();
    }
}

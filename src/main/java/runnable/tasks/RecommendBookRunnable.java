package runnable.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.databinding.DialogShortRetentionRecommendBinding;
import com.ixtarex.buenovela.model.WebReaderQuitRetainBookVo;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import app.dialog.BookRecommendDialog;
import app.dialog.PreviewLineLimitTask;
import app.util4.ScreenUtils;
import app.util4.WindowUtils;

/**
 * Posted to the recommend dialog's title (kind 1) so that the title, button, cover and divider
 * are laid out: sizes the dialog to the screen less the status bar, a 24dp gap and a visible
 * navigation bar, shows the book's first chapter in the preview and posts PreviewLineLimitTask
 * with the height left for it.
 */
public final class RecommendBookRunnable implements Runnable {
    public final int kind;
    public final BookRecommendDialog dialog;
    public final WebReaderQuitRetainBookVo book;

    public RecommendBookRunnable(int kind, BookRecommendDialog dialog, WebReaderQuitRetainBookVo book) {
        this.kind = kind;
        this.dialog = dialog;
        this.book = book;
    }

    @Override
    public void run() {
        ReaderActivity activity = dialog.readerActivity;
        DialogShortRetentionRecommendBinding binding = dialog.binding;
        boolean navigationShown = (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        int rootDialogHeight = WindowUtils.getRealScreenHeight(activity) - WindowUtils.getStatusBarHeight(activity)
                - ScreenUtils.dip2px(activity, 24f) - (navigationShown ? WindowUtils.getNavigationBarHeight(activity) : 0);
        int previewHeight = rootDialogHeight - binding.title.getHeight() - binding.button.getHeight()
                - binding.bookCover.getHeight() - binding.div.getHeight() - ScreenUtils.dip2px(activity, 68f);
        ViewGroup.LayoutParams params = binding.rootDialog.getLayoutParams();
        params.height = rootDialogHeight;
        binding.rootDialog.setLayoutParams(params);
        binding.preview.setText(book.getFirstChapterContent());
        binding.preview.setVisibility(View.VISIBLE);
        binding.preview.post(new PreviewLineLimitTask(dialog, previewHeight));
    }
}

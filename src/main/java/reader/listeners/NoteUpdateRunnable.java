/*
 * Runnable that fills a reader note view with a note's text, like count and like state, all
 * captured at construction so the update can be posted and applied later. When the view has no
 * binding it does nothing, so the view's fields also stay unchanged.
 */
package reader.listeners;

import android.view.View;

import app.util4.TextFormatUtils;
import app.util4.TextStyler;

import com.ixtarex.buenovela.databinding.LayoutReaderNoteBinding;
import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;
import com.ixtarex.buenovela.view.reader.ReaderNoteView;

public final class NoteUpdateRunnable implements Runnable {

    public final ReaderNoteView noteView;
    public final String noteId;
    public final boolean liked;
    public final int noteIndex;
    public final long likeCount;

    public NoteUpdateRunnable(final ReaderNoteView noteView, final String noteId, final long likeCount, final boolean liked, final int noteIndex) {
        this.noteView = noteView;
        this.noteId = noteId;
        this.likeCount = likeCount;
        this.liked = liked;
        this.noteIndex = noteIndex;
    }

    @Override
    public void run() {
        final ReaderNoteView noteView = this.noteView;
        final LayoutReaderNoteBinding binding = noteView.binding;
        if (binding != null) {
            // The note text is stored in the view's bookId field, which SwitchClickListener later
            // sends as the "text" extra, and the same string is shown in the note text view.
            final String noteId = noteView.bookId = this.noteId;
            // likeCount is stored in the view's praiseCount field.
            final long likeCount = (noteView.praiseCount = this.likeCount);
            final AnimateLikeView likeLayout = binding.likeLayout;
            final String likeText = TextFormatUtils.getStringRes(2131952993);
            // The like widget gets the count, the liked flag and a label taken from a string
            // resource.
            likeLayout.setLikeState(likeCount, liked, likeText);
            TextStyler.setFontAndTextIfNotEmpty(noteView.binding.note, noteId);
            // The arrow and its background appear only for indexes above 4: index 5 shows them and
            // index 4 hides them.
            if (noteIndex > 4) {
                noteView.binding.imgArrowBg.setVisibility(View.VISIBLE);
                noteView.binding.imgArrow.setVisibility(View.VISIBLE);
            } else {
                noteView.binding.imgArrowBg.setVisibility(View.GONE);
                noteView.binding.imgArrow.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Builds one "jzkztoast" report describing a chapter and its neighbours, then sends it through
 * EventLogger.report. The book id, chapter id and sense are always included; the book name and
 * chapter count are added only when a Book is given. Neighbour details come from ChapterManager
 * lookups by id, stepping once past a note chapter in each direction. Two booleans then summarise
 * whether the directly adjacent chapters are charged.
 */
package app.analytics;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;

import java.util.HashMap;

public final class ChapterReportTask implements Runnable {
    public final String bookId;
    public final long chapterId;
    public final String sense;
    public final Book book;

    public ChapterReportTask(String bookId, long chapterId, String sense, Book book) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.sense = sense;
        this.book = book;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        long targetChapterId = chapterId;
        params.put("chapterId", targetChapterId);
        params.put("sense", sense);
        Book targetBook = book;
        // A null book only leaves out bookName and chapter_count; the report is still sent.
        if (targetBook != null) {
            params.put("bookName", targetBook.bookName);
            params.put("chapter_count", targetBook.chapterCount);
        }

        ChapterManager chapterManager = ChapterManager.getInstance();
        Chapter currentChapter = chapterManager.getChapter(targetChapterId);
        // If the chapter id is not found, only the base keys are reported. In that case
        // pre_charged and next_charged are absent rather than false.
        if (currentChapter != null) {
            params.put("chapterIndex", currentChapter.index);
            Chapter prevChapter = chapterManager.getChapter(currentChapter.prevChapterId);
            if (prevChapter != null) {
                params.put("preChapterId", prevChapter.id);
                params.put("preChapterIndex", prevChapter.index);
                params.put("preChapterType", prevChapter.type);
                params.put("preChapterPrice", prevChapter.price);
                params.put("preChapterCharged", prevChapter.charged);

                // A note neighbour triggers a second hop. When the previous chapter is a note, the
                // pre keys describe the note and the prePre keys describe the chapter before it.
                if (prevChapter.isNoteChapter()) {
                    Chapter prevPrevChapter = chapterManager.getChapter(prevChapter.prevChapterId);
                    if (prevPrevChapter != null) {
                        params.put("prePreChapterId", prevPrevChapter.id);
                        params.put("prePreChapterIndex", prevPrevChapter.index);
                        params.put("prePreChapterType", prevPrevChapter.type);
                        params.put("prePreChapterPrice", prevPrevChapter.price);
                        params.put("prePreChapterCharged", prevPrevChapter.charged);
                    }
                }
            }
            Chapter nextChapter = chapterManager.getChapter(currentChapter.nextChapterId);
            if (nextChapter != null) {
                params.put("nextChapterId", nextChapter.id);
                params.put("nextChapterIndex", nextChapter.index);
                params.put("nextChapterType", nextChapter.type);
                params.put("nextChapterPrice", nextChapter.price);
                params.put("nextChapterCharged", nextChapter.charged);

                if (nextChapter.isNoteChapter()) {
                    Chapter nextNextChapter = chapterManager.getChapter(nextChapter.nextChapterId);
                    if (nextNextChapter != null) {
                        params.put("nextNextChapterId", nextNextChapter.id);
                        params.put("nextNextChapterIndex", nextNextChapter.index);
                        params.put("nextNextChapterType", nextNextChapter.type);
                        params.put("nextNextChapterPrice", nextNextChapter.price);
                        params.put("nextNextChapterCharged", nextNextChapter.charged);
                    }
                }
            }
            // Only the direct neighbour counts here. A missing neighbour gives false, and so does
            // a note neighbour, even when the chapter beyond it is charged.
            boolean preCharged = prevChapter != null && !prevChapter.isNoteChapter() && prevChapter.isCharge();
            boolean nextCharged = nextChapter != null && !nextChapter.isNoteChapter() && nextChapter.isCharge();
            params.put("pre_charged", preCharged);
            params.put("next_charged", nextCharged);
        }
        EventLogger.report("jzkztoast", params);
    }
}

/*
 * Decides, through the static canGoRead, whether a chapter may be opened when moving across
 * chapters. canGoRead allows a null book, a length type the stored limit setting does not block, a
 * BOOK unit, the book's author, or 50 or fewer chapters. Otherwise isChapterReadable allows
 * missing, note or charged chapters, and for a chapter inside a computed tail range of indexes
 * asks isAdjacentChapterCharge whether a neighbour is charged or has a file path.
 */
package com.ixtarex.buenovela.model

import android.text.TextUtils
import com.ixtarex.buenovela.db.entity.Book
import com.ixtarex.buenovela.db.entity.Chapter
import com.ixtarex.buenovela.db.manager.ChapterManager
import java.io.Serializable
import app.util4.AppLogger
import app.util4.UserPrefs

data class CrossChapterLimitConfig(
    var lengthType: Int
) : Serializable {

    companion object {
        private const val serialVersionUID = 3884199408862149395L

        private fun canCrossChapter(lengthType: Int): Boolean {
            return !cannotCrossChapterByLengthType(lengthType)
        }

        @JvmStatic
        fun canGoRead(book: Book?, chapterId: Long): Boolean {
            book ?: return true

            // 本地配置支持翻章
            if (canCrossChapter(book.lengthType)) {
                return true
            }

            // unit 为 BOOK 时可以跨章
            if (TextUtils.equals(book.unit, "BOOK")) {
                return true
            }

            //作者本人可以翻章
            if (!TextUtils.isEmpty(book.authorId)
                && TextUtils.equals(UserPrefs.getNonEmptyString("sp.user.id"), book.authorId)
            ) {
                return true
            }

            if (AppLogger.debugEnabled) {
                AppLogger.logError("CrossChapterLimit book.chapterCount : ${book.chapterCount}")
            }

            // 50章以内全部可以翻
            if (book.chapterCount <= 50) {
                return true
            }

            // Reached only for books with more than 50 chapters that no earlier rule allowed.
            return isChapterReadable(book, chapterId)
        }

        private fun isChapterReadable(book: Book, chapterId: Long): Boolean {
            val chapter = ChapterManager.getInstance().getChapter(chapterId)
            // 章节不存在时可以翻
            chapter ?: return true

            // 笔记章 收费章可以翻
            if (chapter.isNoteChapter || chapter.isCharge) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("CrossChapterLimit chapter isNoteChapter or isCharge")
                }
                return true
            }

            val percentage = 6
            val chapterCount = book.chapterCount
            // 0.06  向下取整
            var startIndex =
                kotlin.math.floor((chapterCount * (percentage / 100.0))).toInt()
            // The tail size is 6% of the chapter count rounded down, capped at 30; e.g. 200
            // chapters gives 12, so 187 here, then 188 after the increment, covering 188..199,
            // while 1000 chapters gives 60, capped to 30, covering 970..999.
            startIndex =
                if (startIndex > 30) (chapterCount - 30 - 1) else (chapterCount - startIndex - 1)
            // Clamping to 49 keeps the range start at index 50 or later; with 51 chapters the
            // computed 47 becomes 49, so only index 50 is checked.
            if (startIndex < 50) {
                startIndex = 49
            }
            // 开始收费章节下标
            startIndex += 1
            // 结束收费章节下标
            val endChapterIndex = book.chapterCount - 1
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("CrossChapterLimit chapter.index : ${chapter.index}, startIndex : $startIndex, endIndex : $endChapterIndex")
            }
            // 收费区域
            return if (chapter.index in startIndex..endChapterIndex) {
                isAdjacentChapterCharge(chapter)
            } else {
                true
            }
        }

        private fun isAdjacentChapterCharge(chapter: Chapter): Boolean {
            var preChapter: Chapter? =
                ChapterManager.getInstance().getChapter(chapter.prevChapterId.toLong())
            var nextChapter: Chapter? =
                ChapterManager.getInstance().getChapter(chapter.nextChapterId.toLong())

            // Steps once past a note chapter on each side so a note between chapters does not hide
            // the real neighbour; a note whose link is 0 or less is kept and then counts as not
            // charged.
            if (preChapter != null && preChapter.isNoteChapter && preChapter.prevChapterId > 0) {
                preChapter =
                    ChapterManager.getInstance().getChapter(preChapter.prevChapterId.toLong())
            }

            if (nextChapter != null && nextChapter.isNoteChapter && nextChapter.nextChapterId > 0) {
                nextChapter =
                    ChapterManager.getInstance().getChapter(nextChapter.nextChapterId.toLong())
            }

            // A neighbour counts only when it exists, is not a note, and is charged or has a
            // non-empty filePath.
            val preCharged =
                preChapter != null && !preChapter.isNoteChapter && (preChapter.isCharge || !TextUtils.isEmpty(
                    preChapter.filePath
                ))
            val nextCharged =
                nextChapter != null && !nextChapter.isNoteChapter && (nextChapter.isCharge || !TextUtils.isEmpty(
                    nextChapter.filePath
                ))

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("CrossChapterLimit preCharged : $preCharged, nextCharged : $nextCharged")
            }

            return (preCharged || nextCharged)
        }

        /**
         * 根据本地配置交叉判断
         */
        private fun cannotCrossChapterByLengthType(bookLengthType: Int): Boolean {
            // Setting value 3 blocks every length type; any other value blocks only the equal
            // length type, so the default 0 blocks books whose lengthType is 0.
            val nl = UserPrefs.getInt("sp.cross.chapter.limit", 0)
            return nl == 3 || nl == bookLengthType
        }
    }

}

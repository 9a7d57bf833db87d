/*
 * Keeps a window of up to five adjacent chapters in reading order and mirrors each change into the
 * reader layout's panel. reload builds the current file's chapter on the IO scheduler. showCurrent
 * resets the window to the current chapter and scrolls to the line and page holding its
 * currentIndex. loadNext and loadPrevious grow the window at either end, with at most one live
 * request per direction. They apply results on the main thread and trim the opposite end. Line and
 * page indices counted across the whole window map back to a chapter through running sums.
 */
package app.reader2;

import android.graphics.RectF;
import android.text.TextUtils;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.Single;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

import io.reactivex.functions.Consumer;

import reader.xo.model.CommentsInfo;


import reader.xo.ReaderLog;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import readerlistener.ReaderListener;

public final class ChapterCache {
    /**
     * The file reload builds from. It is also the last snapshot getCurrentFile stored.
     */
    public XoFile currentFile;
    public final XoReaderLayout layout;
    /**
     * The latest request that grows the window at its end; loadNext replaces it unless it is still
     * loading from the same chapter.
     */
    public PageLoadRequest nextLoader;
    /**
     * Same role as nextLoader for loads that grow the window at its front.
     */
    public PageLoadRequest prevLoader;
    /** Set by the reader layout once it has a size that pages can be laid out in. */
    public boolean layoutChanged;
    public final CacheHolder cacheHolder = new CacheHolder();
    /**
     * Cached chapters in reading order; the panel holds them in the same order.
     */
    public final LinkedList<ReaderDoc> chapters = new LinkedList<>();
    /**
     * The chapter that showCurrent rebuilds the window from and that setPosition edits.
     */
    public ReaderDoc current;

    public ChapterCache(XoReaderLayout xoReaderLayout) {
        cacheHolder.disposables = new ConcurrentHashMap<>();
        this.layout = xoReaderLayout;
    }

    /**
     * Maps an index counted over the lines of all cached chapters to its chapter. With chapters of
     * 3 and 4 lines, index 3 gives the second chapter, and index 7 or more gives null.
     */
    public final ReaderDoc findChapterByLine(int index) {
        Iterator<ReaderDoc> iterator = chapters.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            ReaderDoc doc = iterator.next();
            count += doc.lines.size();
            if (count > index) {
                return doc;
            }
        }
        return null;
    }

    /**
     * Same running sum over each chapter's page list. A negative index returns the first chapter,
     * because the first sum, even 0, already exceeds it.
     */
    public final ReaderDoc findChapterByPage(int index) {
        Iterator<ReaderDoc> iterator = chapters.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            ReaderDoc doc = iterator.next();
            count += doc.chapterRanges.size();
            if (count > index) {
                return doc;
            }
        }
        return null;
    }

    /**
     * Does nothing until the layout has a size, or without a file; the load runs on IO and is
     * delivered on the main thread, with no handle kept to cancel it.
     */
    public final synchronized void reload(boolean notify) {
        if (layoutChanged) {
            XoFile file = currentFile;
            if (file != null) {
                // PageLoader builds the ReaderDoc. LoadDocObserver receives it on the main thread
                // together with notify and the file this load started from.
                PageLoader loader = new PageLoader(this, file);
                Single on = new SingleCreate<>(loader).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                new SingleObserveOn<>(on, scheduler).subscribe(new LoadDocObserver(this, notify, file));
                return;
            }
        }
    }

    /**
     * Reports the last cached chapter's file to the listener as the end of the book; any exception
     * from the listener is swallowed.
     */
    public final void notifyEnd() {
        LinkedList<ReaderDoc> chapters = this.chapters;
        if (chapters.isEmpty()) {
            return;
        }
        try {
            ReaderDoc last = chapters.getLast();
            layout.getReaderListener().onBookEnd(last.copyFile());
        } catch (Exception e) {}
    }

    public final void loadNext() {
        LinkedList<ReaderDoc> chapters = this.chapters;
        if (chapters.isEmpty()) {
            return;
        }
        ReaderDoc last = chapters.getLast();
        PageLoadRequest pending = this.nextLoader;
        if (pending != null) {
            XoFile file = last.file;
            // bookId and chapterId joined together identify the chapter a request started from.
            String key = file.bookId + file.chapterId;
            XoFile pendingFile = pending.doc.file;
            // The same chapter is still loading
            if (TextUtils.equals(key, pendingFile.bookId + pendingFile.chapterId) && !this.nextLoader.hasFinished) {
                return;
            }
            // A finished request, or one begun from a different chapter, is cancelled and dropped
            // before the new one replaces it.
            this.nextLoader.dispose();
            this.nextLoader = null;
        }
        ReaderLog.verbose("\u5f00\u59cb\u52a0\u8f7d\u4e0b\u4e00\u7ae0");
        // The request starts from the last cached chapter with isBackward false, the opposite of
        // loadPrevious.
        PageLoadRequest request = new PageLoadRequest(layout, last, false);
        this.nextLoader = request;
        Consumer onLoaded = new Consumer() {
            @Override
            public final void accept(Object o) {
                ReaderDoc doc = (ReaderDoc) o;
                ChapterCache cache = ChapterCache.this;
                // A load begun from a chapter that no longer ends the list (showCurrent reset it) is dropped.
                if (cache.chapters.peekLast() != request.doc) return;
                // The new chapter goes into both the list and the panel before any trimming, so
                // both briefly hold six.
                cache.chapters.addLast(doc);
                XoReaderLayout host = cache.layout;
                host.getPanel().appendChapter(doc);
                LinkedList<ReaderDoc> chapters = cache.chapters;
                // Keep at most five chapters cached
                if (chapters.size() > 5) {
                    ReaderLog.verbose("\u7f13\u5b58\u8d85\u8fc7\u4e0a\u9650\uff0c\u79fb\u9664\u7b2c\u4e00\u6761\u7f13\u5b58");
                    // The oldest chapter at the front leaves both list and panel, leaving the five
                    // that end at the one just added.
                    ReaderDoc removed = chapters.pollFirst();
                    host.getPanel().removeFirstChapter(removed);
                }
            }
        };
        LoadDocSource source = new LoadDocSource(request);
        Single on = new SingleCreate<>(source).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // PageLoadObserver keeps the subscription on the request, runs onLoaded on success and
        // marks the request finished on success or error.
        new SingleObserveOn<>(on, scheduler).subscribe(new PageLoadObserver(request, onLoaded));
    }

    /**
     * Discards every other cached chapter and rebuilds the list and panel from current alone.
     * Nothing happens when current is null.
     */
    public final void showCurrent(boolean notify) {
        if (current == null) {
            return;
        }
        LinkedList<ReaderDoc> chapters = this.chapters;
        chapters.clear();
        chapters.add(current);
        XoReaderLayout host = layout;
        host.getPanel().setChapter(current);
        // Comments are applied after the list holds only current, so only that chapter can match.
        applyComments(host.getCommentsInfo());
        ReaderDoc doc = current;
        ParseResult content = doc.parseResult;
        int pageStart = 0;
        int lineIndex;
        found: {
            if (content != null) {
                ArrayList<LineItem> lines = doc.lines;
                if (lines.size() != 0) {
                    doc.clampIndex();
                    // lineIndex becomes the first line containing currentIndex; no content, no
                    // lines or no match leaves it at 0.
                    for (lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
                        if (lines.get(lineIndex).contains(doc.currentIndex)) {
                            break found;
                        }
                    }
                }
            }
            lineIndex = 0;
        }
        ReaderDoc doc2 = current;
        ArrayList<PageLayout> pages;
        PageLayout page;
        // For example, currentIndex 120 with pages covering chars 0..99 and 100..199 picks the
        // second page. No parse result or no pages leaves page null.
        if (doc2.parseResult != null && (pages = doc2.chapterRanges).size() != 0) {
            doc2.clampIndex();
            Iterator<PageLayout> iterator = pages.iterator();
            int position;
            int first;
            int last;
            // The page holding the current position, else the first page
            do {
                if (!iterator.hasNext()) {
                    page = pages.get(0);
                    break;
                }
                page = iterator.next();
                position = doc2.currentIndex;
                first = page.getFirstHeight();
                last = page.getLastHeight();
            } while (position < first || position > last);
        } else {
            page = null;
        }
        if (page != null) {
            // pageStart is the page's own index field, not its position in the list.
            pageStart = page.index;
        }
        // Only when the page search gave 0 can an enabled anchor, with a non-empty chapterKey and
        // positive chapterLength, supply the start page instead.
        if (pageStart == 0) {
            ReaderDoc doc3 = current;
            if (doc3.pagingEnabled && !TextUtils.isEmpty(doc3.chapterKey)) {
                int anchorPage = current.chapterLength;
                if (anchorPage > 0) {
                    pageStart = anchorPage;
                }
            }
        }
        // The panel is scrolled to the line found above and the start page together.
        host.getPanel().scrollTo(lineIndex, pageStart);
        if (notify) {
            ReaderListener readerListener = host.getReaderListener();
            XoFile file = getCurrentFile();
            // Listeners hear onBookOpen only when notify is set; onPageChanged fires either way.
            readerListener.onBookOpen(file);
        }
        host.getReaderListener().onPageChanged(getCurrentFile());
    }

    public final void setPosition(int position, int end) {
        ReaderDoc doc = current;
        if (doc != null) {
            // position is clamped to 0..lastLineEnd(), so -5 stores 0 and a value past the last
            // line stores lastLineEnd(). Nothing changes when current is null.
            if (position < 0) {
                position = 0;
            } else if (position > doc.lastLineEnd()) {
                position = doc.lastLineEnd();
            }
            doc.currentIndex = position;
            doc.savedPosition = -1;
            // end is raised to at least position: setPosition(50, 20) stores 50. Any anchor is
            // cleared and savedPosition is reset to -1.
            doc.maxIndex = Math.max(end, position);
            doc.pagingEnabled = false;
            doc.chapterKey = "";
            doc.chapterLength = 0;
        }
    }

    /**
     * Each call refreshes currentFile from current.copyFile(). With no current chapter, the
     * previously stored file is returned, which may be null.
     */
    public final XoFile getCurrentFile() {
        ReaderDoc doc = current;
        if (doc != null) {
            currentFile = doc.copyFile();
        }
        return currentFile;
    }

    /**
     * Attaches comment badges to the first cached chapter whose file id equals the info's
     * chapterId as text. It then refreshes the panel once and stops searching; null info does
     * nothing.
     */
    public final void applyComments(CommentsInfo info) {
        if (info == null) {
            return;
        }
        for (ReaderDoc doc : chapters) {
            if (!TextUtils.equals(doc.getFileId(), String.valueOf(info.chapterId))) {
                continue;
            }
            XoFile file = doc.file;
            boolean useLineAnchor = file.useLineAnchor;
            // Badges are rebuilt only when the file's chapterId also matches, but the panel is
            // refreshed and the loop ends either way.
            if (TextUtils.equals(file.chapterId, info.chapterId)) {
                for (LineItem item : doc.lines) {
                    // Only non-centered line-break items are considered, and each is cast to
                    // TextLine. A line gets a new badge when its paragraph label has non-empty
                    // comment text, and loses any old badge otherwise.
                    if (!item.isCentered() && item.isLineBreak()) {
                        TextLine line = (TextLine) item;
                        Paragraph paragraph = doc.paragraphAt(line.lineIndex);
                        String key = paragraph.label;
                        String text;
                        if (!TextUtils.isEmpty(key)) {
                            text = info.comments.get(key);
                        } else {
                            text = null;
                        }
                        if (!TextUtils.isEmpty(text)) {
                            Badge bubble = new Badge();
                            bubble.label = paragraph.label;
                            bubble.text = text;
                            bubble.bounds = new RectF();
                            bubble.touchBounds = new RectF();
                            line.badge = bubble;
                            LayoutChar lastChar = line.lastChar();
                            // Without a last char, the badge stays on the line but its centerX is
                            // not assigned.
                            if (lastChar == null) {
                                continue;
                            }
                            // With useLineAnchor, the badge's x comes from the line's remaining
                            // width; otherwise it comes from the last char's total width.
                            if (useLineAnchor) {
                                bubble.centerX = line.remainingWidth();
                                continue;
                            }
                            bubble.centerX = lastChar.totalWidth();
                            continue;
                        }
                        line.badge = null;
                    }
                }
            }
            layout.getPanel().refresh();
            break;
        }
    }

    /**
     * Reports the first cached chapter's file to the listener as the start of the book; any
     * exception from the listener is swallowed.
     */
    public final void notifyStart() {
        LinkedList<ReaderDoc> chapters = this.chapters;
        if (chapters.isEmpty()) {
            return;
        }
        try {
            ReaderDoc first = chapters.getFirst();
            layout.getReaderListener().onBookStart(first.copyFile());
        } catch (Exception e) {}
    }

    /**
     * Grows the window at its front, as loadNext does at its end. The request starts from the
     * first chapter with isBackward true, and prevLoader tracks it.
     */
    public final void loadPrevious() {
        LinkedList<ReaderDoc> chapters = this.chapters;
        if (chapters.isEmpty()) {
            return;
        }
        ReaderDoc first = chapters.getFirst();
        PageLoadRequest pending = prevLoader;
        if (pending != null) {
            XoFile file = first.file;
            String key = file.bookId + file.chapterId;
            XoFile pendingFile = pending.doc.file;
            // The same chapter is still loading
            if (TextUtils.equals(key, pendingFile.bookId + pendingFile.chapterId) && !prevLoader.hasFinished) {
                return;
            }
            prevLoader.dispose();
            prevLoader = null;
        }
        ReaderLog.verbose("\u5f00\u59cb\u52a0\u8f7d\u4e0a\u4e00\u7ae0");
        PageLoadRequest request = new PageLoadRequest(layout, first, true);
        prevLoader = request;
        Consumer onLoaded = new Consumer() {
            @Override
            public final void accept(Object o) {
                ReaderDoc doc = (ReaderDoc) o;
                ChapterCache cache = ChapterCache.this;
                // A result is dropped if the list no longer starts with the chapter this load
                // began from, as after showCurrent replaced it.
                if (cache.chapters.peekFirst() != request.doc) return;
                cache.chapters.addFirst(doc);
                XoReaderLayout host = cache.layout;
                host.getPanel().prependChapter(doc);
                LinkedList<ReaderDoc> chapters = cache.chapters;
                // Keep at most five chapters cached
                if (chapters.size() > 5) {
                    ReaderLog.verbose("\u7f13\u5b58\u8d85\u8fc7\u4e0a\u9650\uff0c\u79fb\u9664\u6700\u540e\u4e00\u6761\u7f13\u5b58");
                    // Over five, the chapter at the end leaves both list and panel, leaving the
                    // five that start at the one just prepended.
                    ReaderDoc removed = chapters.pollLast();
                    host.getPanel().removeLastChapter(removed);
                }
            }
        };
        LoadDocSource source = new LoadDocSource(request);
        Single on = new SingleCreate<>(source).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        new SingleObserveOn<>(on, scheduler).subscribe(new PageLoadObserver(request, onLoaded));
    }
}

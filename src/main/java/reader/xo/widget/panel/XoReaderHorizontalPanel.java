package reader.xo.widget.panel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import panel.listener.HorizontalLoadMoreListener;
import panel.listener.HorizontalPageChangeListener;
import panel.listener.HorizontalRefreshListener;
import panel.listener.NoOpPanelListener;
import panel.listener.PanelListener;
import panel.listener.ReaderPanel;

import touch.TouchCallback;

import gesture.GestureHelper;

import host.ReaderHost;

import readerlistener.ReaderListener;

import reader.xo.ReaderLog;

import java.util.ArrayList;
import java.util.LinkedList;

import reader.xo.R;
import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;
import reader.xo.widget.XoPageLayout;
import reader.xo.widget.XoPageView;

import app.reader2.ChapterCache;
import app.reader2.LayoutConfig;
import app.reader2.LineItem;
import app.reader2.PageLayout;
import app.reader2.ReaderDoc;

/**
 * Shows chapters as horizontally swiped pages: a ViewPager2 wrapped in a SmartRefreshHorizontal
 * whose header and footer stand for the previous and next chapter. The `pages` list is the flat,
 * in-order concatenation of every loaded chapter's pages; the chapter methods edit it and send
 * matching adapter notifications, so a pager position is always an index into it. On binding,
 * PageAdapter asks the ChapterCache for neighbouring chapters near either end and attaches views
 * for centered block lines. After a scroll, syncCurrentChapter maps the current position back to a
 * chapter, writes progress into it and tells the host's ReaderListener.
 */
public class XoReaderHorizontalPanel extends FrameLayout implements ReaderPanel, TouchCallback {

    /**
     * Dragging past the first or last page pulls out the header or footer, which hands off to the
     * refresh and load-more listeners.
     */
    public final SmartRefreshHorizontal refreshLayout;

    public final ViewPager2 viewPager;

    public final PageAdapter adapter;

    /**
     * Adapter position equals list index, so every insert or removal here must be followed by the
     * matching notify call with the same start and count.
     */
    public final LinkedList<PageLayout> pages = new LinkedList<>();

    public PanelListener panelListener;

    public ChapterCache docManager;

    public final GestureHelper gestureDetector;

    public boolean isArabic;

    public XoReaderHorizontalPanel(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderHorizontalPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Created before the layout is inflated; onTouchEvent forwards every event to it.
        gestureDetector = new GestureHelper(this, this);

        LayoutInflater.from(context).inflate(R.layout.view_reader_horizontal_panel, this, true);
        refreshLayout = findViewById(R.id.refreshLayout_horizontal);
        refreshLayout.setRefreshHeader(new PanelHeader(context, null, 32));
        refreshLayout.setRefreshFooter(new PanelFooter(context, null, 32));
        // The pager moves 0.6 times the finger distance. Releasing after pulling 30% of the header
        // or footer height fires the listener. With auto load-more off, the next chapter loads
        // only by dragging or through loadNextPage.
        refreshLayout.setDragRate(0.6f);
        refreshLayout.setFooterTriggerRate(0.3f);
        refreshLayout.setHeaderTriggerRate(0.3f);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(new HorizontalLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new HorizontalRefreshListener(this));

        viewPager = findViewById(R.id.recyclerView_horizontal);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        adapter = new PageAdapter();
        viewPager.setAdapter(adapter);

        HorizontalPageChangeListener callback = new HorizontalPageChangeListener(this);
        viewPager.registerOnPageChangeCallback(callback);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public PanelListener getPanelListener() {
        // Fills the field with a NoOpPanelListener on first use, so callers never get null.
        return panelListener == null ? (panelListener = new NoOpPanelListener()) : panelListener;
    }

    public void setPanelListener(PanelListener panelListener) {
        this.panelListener = panelListener;
    }

    public void setReaderListener(ReaderListener readerListener) {
    }

    public void setDocManager(ChapterCache docManager) {
        this.docManager = docManager;
    }

    /**
     * Switching to right-to-left makes ViewPager2 mirror its swipe direction, so the next page
     * comes in from the left.
     */
    public void setIsArabic(boolean isArabic) {
        this.isArabic = isArabic;
        if (isArabic) {
            viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * For example, on item 9 of 10 pages the target is 10, which is not less than 10, so the
     * footer is triggered as if dragged instead of paging. An empty list does nothing.
     */
    @Override
    public final void loadNextPage() {
        if (pages.isEmpty()) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        currentItem += 1;
        if (currentItem < pages.size()) {
            viewPager.setCurrentItem(currentItem, true);
        } else {
            refreshLayout.autoLoadMore();
        }
    }

    /**
     * From item 0 the target is -1, so the header's refresh runs in place of a page move.
     */
    @Override
    public final void loadPreviousPage() {
        if (pages.isEmpty()) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        currentItem -= 1;
        if (currentItem >= 0) {
            viewPager.setCurrentItem(currentItem, true);
        } else {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onRangeInserted(int start, int count) {
        getPanelListener().onPageChanged(getMeasuredWidth(), start);
    }

    @Override
    public final void onRangeRemoved(int start, int count) {
    }

    @Override
    public final void prependChapter(ReaderDoc chapter) {
        pages.addAll(0, chapter.chapterRanges);
        adapter.notifyItemRangeInserted(0, chapter.chapterRanges.size());
        updateVisibility();
    }

    /**
     * removeAll matches by equality anywhere in the list, but the notification assumes those pages
     * were the first ones: for a 12-page chapter, positions 0 to 11.
     */
    @Override
    public final void removeFirstChapter(ReaderDoc chapter) {
        pages.removeAll(chapter.chapterRanges);
        adapter.notifyItemRangeRemoved(0, chapter.chapterRanges.size());
        updateVisibility();
    }

    @Override
    public final void removeLastChapter(ReaderDoc readerDoc) {
        pages.removeAll(readerDoc.chapterRanges);
        adapter.notifyItemRangeRemoved(pages.size(), readerDoc.chapterRanges.size());
        updateVisibility();
    }

    @Override
    public final void appendChapter(ReaderDoc readerDoc) {
        // The size is read before addAll, so it is the first index of the appended pages.
        int size = pages.size();
        pages.addAll(readerDoc.chapterRanges);
        adapter.notifyItemRangeInserted(size, readerDoc.chapterRanges.size());
        updateVisibility();
    }

    @Override
    public final void setChapter(ReaderDoc readerDoc) {
        pages.clear();
        pages.addAll(readerDoc.chapterRanges);
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    public final void updateVisibility() {
        // Hides the whole refresh layout while there are no pages. INVISIBLE keeps its space in
        // the layout.
        if (adapter == null || adapter.getItemCount() == 0) {
            refreshLayout.setVisibility(INVISIBLE);
        } else {
            refreshLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void scrollTo(int w, int h) {
        if (h < adapter.getItemCount()) {
            viewPager.setCurrentItem(h, false);
        } else {
            viewPager.setCurrentItem(adapter.getItemCount() - 1, false);
        }
        // Posting defers the sync until the pager has applied the new current item.
        post(new Runnable() {
            @Override
            public void run() {
                syncCurrentChapter();
            }
        });
    }

    @Override
    public final void refresh() {
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        gestureDetector.handleTouchEvent(event);
        // Returning true consumes every event, so the panel keeps receiving the rest of each
        // gesture.
        return true;
    }

    public final void syncCurrentChapter() {
        if (pages.isEmpty()) {
            return;
        }
        int position = viewPager.getCurrentItem();
        if (position >= pages.size()) {
            return;
        }
        PageLayout pageLayout = this.pages.get(position);
        ChapterCache docManager = this.docManager;
        if (docManager == null) {
            return;
        }
        ReaderDoc chapter = docManager.findChapterByPage(position);
        if (chapter == null) {
            return;
        }
        ReaderDoc currentDoc = docManager.current;
        ReaderHost host = docManager.layout;
        // The current chapter is only replaced when one is already set and the file ids differ.
        // The book-open callback then reports the newly current file. With no current chapter,
        // nothing is switched, and the progress fields below are also skipped.
        if (currentDoc != null && !TextUtils.equals(currentDoc.getFileId(), chapter.getFileId())) {
            docManager.current = chapter;
            ReaderListener readerListener = host.getReaderListener();
            XoFile file = docManager.getCurrentFile();
            docManager.current.getChapterIndex();
            readerListener.onBookOpen(file);
        }

        if (pageLayout == null) {
            return;
        }
        // A short page (fewer than five lines) that opens with a block takes that block's id as its key
        String pageKey = "";
        boolean pagingEnabled = false;

        ArrayList<LineItem> lineXoList = pageLayout.lines;
        // The first page is excluded. The cast below relies on centered lines always being
        // blocks (BlockInfo).
        if (lineXoList != null
                && lineXoList.size() > 0
                && lineXoList.size() < 5
                && position > 0
                && lineXoList.get(0) != null
                && lineXoList.get(0).isCentered()) {
            pagingEnabled = true;
            BlockInfo firstPageLineItem = (BlockInfo) lineXoList.get(0);
            if (firstPageLineItem != null) {
                pageKey = firstPageLineItem.id;
            }
        }

        int startY = pageLayout.getFirstHeight();
        int centerY = pageLayout.getCenterY();
        int endY = pageLayout.getLastHeight();
        // endY is never above centerY. For example, first 40, center 300 and last 250 give endY
        // 300.
        endY = Math.max(centerY, endY);

        ReaderDoc doc = docManager.current;
        if (doc != null) {
            // The offset stays 0 when centerY is negative, and is otherwise capped at the
            // chapter's last line end. For example, centerY 800 with lastLineEnd 650 gives 650.
            // maxIndex then takes the larger of endY and that offset.
            int offset = 0;
            if (centerY >= 0) {
                offset = Math.min(centerY, doc.lastLineEnd());
            }

            doc.pagingEnabled = pagingEnabled;
            doc.chapterKey = pageKey;
            // The pager position, not a length, is what gets stored in chapterLength.
            doc.chapterLength = position;
            doc.currentIndex = offset;
            doc.savedPosition = startY;
            doc.maxIndex = Math.max(endY, offset);
        }

        // Fires after every sync that gets this far, even when no chapter fields were written.
        host.getReaderListener().onPageChanged(docManager.getCurrentFile());
    }

    /**
     * The item count is read straight from `pages`, so the adapter stays correct only while every
     * change to the list is notified.
     */
    public final class PageAdapter extends RecyclerView.Adapter {

        @Override
        public final int getItemCount() {
            return pages.size();
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            PageHolder holder = (PageHolder) viewHolder;
            PageLayout page;
            ReaderDoc chapter;
            if (docManager != null) {
                // Binding within 5 pages of either end asks for a neighbouring chapter. With 20
                // pages, binding position 15 gives 20 >= 20 and requests the next one. With only 6
                // pages, position 2 requests both.
                if (position + 5 >= adapter.getItemCount()) {
                    ReaderLog.verbose("请求加载下一章");
                    docManager.loadNext();
                }
                if (position < 5) {
                    ReaderLog.verbose("请求加载上一章");
                    docManager.loadPrevious();
                }
            }
            chapter = docManager.findChapterByPage(position);
            page = pages.get(position);
            XoPageLayout pageLayout = holder.pageLayout;
            XoPageView pageView = pageLayout.pageView;
            pageView.chapter = chapter;
            pageView.page = page;
            // postInvalidate schedules a redraw with the new chapter and page, and can be called
            // from any thread.
            pageView.postInvalidate();

            // Drop every child except the page view before re-adding block views
            ArrayList<View> staleViews = new ArrayList<>();
            int childCount = pageLayout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = pageLayout.getChildAt(index);
                if (childAt != pageLayout.pageView) {
                    staleViews.add(childAt);
                }
            }
            for (View view : staleViews) {
                pageLayout.removeView(view);
            }

            for (LineItem line : page.lines) {
                if (!line.isCentered()) {
                    continue;
                }
                BlockInfo blockLine = (BlockInfo) line;
                ReaderPanel panel = pageLayout.host;
                View view = panel.getPanelListener().createView(blockLine, 1);
                if (view == null) {
                    continue;
                }
                // A view that still has a parent would make addView throw, so any view the
                // listener reuses is detached first.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Block views take the configured content width and the line's height. They are
                // placed at the line's top plus the block's padding, e.g. top 120 with padding 16 gives
                // topMargin 136.
                int width = (int) LayoutConfig.getInstance().contentRect.width();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new FrameLayout.LayoutParams(width, (int) blockLine.getHeight());
                } else {
                    layoutParams.width = width;
                    layoutParams.height = (int) blockLine.getHeight();
                }
                float top = blockLine.offset;
                layoutParams.topMargin = (int) (blockLine.padding + top);
                pageLayout.addView(view, layoutParams);
                // bindView runs only after the view is in the page and has its final size and
                // margin.
                panel.getPanelListener().bindView(view, blockLine);
            }
            pageLayout.requestLayout();
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewPager2 requires pages that match its size, so both the page layout and its
            // XoPageView use MATCH_PARENT. The page view's host is this panel, which gives it the
            // panel listener.
            XoPageLayout pageLayout = new XoPageLayout(XoReaderHorizontalPanel.this);
            XoPageView pageView = new XoPageView(getViewContext(), null);
            pageView.host = XoReaderHorizontalPanel.this;
            pageLayout.pageView = pageView;
            pageLayout.addView(pageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            pageLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            PageHolder pageHolder = new PageHolder(pageLayout);
            pageHolder.pageLayout = pageLayout;
            return pageHolder;
        }
    }

    /**
     * pageLayout is the same object as itemView; onCreateViewHolder sets it right after
     * construction.
     */
    public final class PageHolder extends RecyclerView.ViewHolder {

        public XoPageLayout pageLayout;

        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}

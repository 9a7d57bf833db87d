/*
 * Shows a book as one vertically scrolling list of lines, pooled from the chapters that a
 * ChapterCache holds. All loaded chapters share one flat `items` list whose index is both the
 * adapter position and the line position given to the cache. The ReaderPanel methods append,
 * prepend, remove or replace a chapter's lines and notify the inner adapter to match. The adapter
 * draws text lines itself and gets centered blocks from the PanelListener, and binding near either
 * end asks the cache for the neighbouring chapter. reportVisibleRange turns the visible rows back
 * into a current chapter and character offsets and reports them through the host's ReaderListener.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import util.DensityUtil;
import util.DeviceUtil;

import app.reader2.ChapterCache;
import app.reader2.LayoutConfig;
import app.reader2.LineItem;
import app.reader2.PageLayout;
import app.reader2.ReaderDoc;
import app.reader2.TextLine;

import host.ReaderHost;

import gesture.GestureHelper;

import touch.TouchCallback;

import reader.xo.ReaderLog;

import java.util.ArrayList;
import java.util.LinkedList;

import panel.listener.NoOpPanelListener;
import panel.listener.ReaderPanel;
import panel.listener.PanelListener;
import panel.listener.VerticalLoadMoreListener;
import panel.listener.VerticalRefreshListener;
import panel.listener.VerticalScrollListener;

import reader.xo.R;
import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;
import reader.xo.widget.XoFrameLayout;
import reader.xo.widget.XoLineView;

import readerlistener.ReaderListener;

public class XoReaderVerticalPanel extends FrameLayout implements ReaderPanel, TouchCallback {
    /**
     * Pull-to-refresh wrapper around the list; its header pull goes to VerticalRefreshListener and
     * its footer pull to VerticalLoadMoreListener.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PanelAdapter adapter;
    /**
     * Lines of every loaded chapter in display order; each change must be followed by the matching
     * adapter notification, or the RecyclerView positions drift from this list.
     */
    public final LinkedList<LineItem> items = new LinkedList<>();
    /**
     * Gets every touch event from onTouchEvent; this panel is passed as both of its arguments.
     */
    @NonNull
    public final GestureHelper gestureHandler = new GestureHelper(this, this);
    /**
     * Stays null until setDocManager; reportVisibleRange and the chapter prefetch on bind are
     * skipped while it is null.
     */
    public ChapterCache docManager;


    public XoReaderVerticalPanel(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderVerticalPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view lets the findViewById calls below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_reader_vertical_panel, this, true);

        refreshLayout = findViewById(R.id.refreshLayout_vertical);


        refreshLayout.setRefreshHeader(new PanelHeader(context, null, 32));
        refreshLayout.setRefreshFooter(new PanelFooter(context, null, 32));

        // Pull distance is damped and the trigger threshold lowered, so a shorter drag starts a
        // refresh or load.
        refreshLayout.setDragRate(0.6f);
        refreshLayout.setFooterTriggerRate(0.3f);
        refreshLayout.setHeaderTriggerRate(0.3f);

        // Load-more runs only on an explicit footer pull; other chapter loading comes from the
        // bind-time prefetch in the adapter.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);

        refreshLayout.setOnLoadMoreListener(new VerticalLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new VerticalRefreshListener(this));


        recyclerView = findViewById(R.id.recyclerView_vertical);

        // Rows can scroll into the top padding that onSizeChanged sets, instead of being clipped
        // at it.
        recyclerView.setClipToPadding(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PanelAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new VerticalScrollListener(this));
    }


    public PanelListener panelListener;

    @Override
    public PanelListener getPanelListener() {
        // Created lazily, so callers such as the adapter never get null and need no null check.
        if (panelListener == null) {
            panelListener = new NoOpPanelListener();
        }
        return panelListener;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }



    /**
     * Finds the first and last visible rows, changes the current chapter when the top row belongs
     * to another one, then stores the visible character range. Nothing happens when the list is
     * empty, the layout manager is not linear or no cache is set.
     */
    public final void reportVisibleRange() {
        if (items.size() == 0) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();


        // 确保索引在有效范围内
        if (firstVisiblePosition < 0 || firstVisiblePosition >= items.size() ||
                lastVisiblePosition < 0 || lastVisiblePosition >= items.size() || docManager == null) {
            return;
        }

        LineItem firstLineItem = items.get(firstVisiblePosition);
        LineItem lastLineItem = items.get(lastVisiblePosition);

        ChapterCache cache = docManager;
        ReaderLog.verbose("onLineScrolled:" + firstVisiblePosition + "," + lastVisiblePosition);
        // Position-based lookup: `items` indexes are the line positions the cache understands.
        ReaderDoc firstChapter = cache.findChapterByLine(firstVisiblePosition);
        ReaderDoc currentChapter = cache.current;
        ReaderHost host = cache.layout;
        // The chapter at the top of the screen became the current one
        if (currentChapter != null && firstChapter != null && !TextUtils.equals(currentChapter.getFileId(), firstChapter.getFileId())) {
            cache.current = firstChapter;
            ReaderListener readerListener = host.getReaderListener();
            XoFile file = cache.getCurrentFile();
            cache.current.getChapterIndex();
            // Fired each time the chapter at the top changes, with the file that is now current.
            readerListener.onBookOpen(file);
        }
        if (firstLineItem == null || lastLineItem == null) {
            return;
        }
        ArrayList<PageLayout> pages = cache.current.chapterRanges;
        PageLayout firstPage = pages.size() > 0 ? pages.get(0) : null;
        for (PageLayout page : pages) {
            if (page.lines.contains(firstLineItem)) {
                firstPage = page;
                break;
            }
        }
        ReaderDoc lastChapter = cache.findChapterByLine(lastVisiblePosition);
        if (firstPage != null && lastChapter != null) {
            int start = firstLineItem.startIndex();
            int end = lastLineItem.endIndex();
            // The visible range reaches into the next chapter: clamp it to the end of the current one
            if (!TextUtils.equals(cache.current.getFileId(), lastChapter.getFileId())) {
                ArrayList<PageLayout> currentPages = cache.current.chapterRanges;
                int lastIndex = currentPages.size() - 1;
                end = (lastIndex >= 0 && lastIndex < currentPages.size() ? currentPages.get(lastIndex) : null).getEndOffset();
            }
            // The range is stored before onPageChanged, so the listener reads the updated position
            // from the current file.
            cache.setPosition(start, end);
            host.getReaderListener().onPageChanged(cache.getCurrentFile());
        }
    }

    @Override
    public void scrollTo(int height, int width) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The first argument is used as an adapter position with no pixel offset; the second is
        // not used.
        linearLayoutManager.scrollToPositionWithOffset(height, 0);
        // Posted so the range is reported after the layout pass has placed rows at the new
        // position.
        post(this::reportVisibleRange);
    }

    @Override
    public void loadNextPage() {
    }

    @Override
    public void loadPreviousPage() {
    }

    @Override
    public void appendChapter(ReaderDoc doc) {
        // Old size is the insertion start: with 120 lines and a 40-line chapter, rows 120 to 159
        // are announced.
        int size = items.size();
        items.addAll(doc.lines);
        this.adapter.notifyItemRangeInserted(size, doc.lines.size());
        updateVisibility();
    }


    @Override
    public void prependChapter(ReaderDoc doc) {
        // Prepended lines shift every existing position up by the chapter's line count.
        items.addAll(0, doc.lines);
        this.adapter.notifyItemRangeInserted(0, doc.lines.size());
        updateVisibility();
    }


    @Override
    public void removeLastChapter(ReaderDoc doc) {
        // After removal, the size equals the start of the removed tail: 160 lines minus a 40-line
        // chapter gives a removal announced at 120 for 40 rows.
        this.items.removeAll(doc.lines);
        this.adapter.notifyItemRangeRemoved(items.size(), doc.lines.size());
        updateVisibility();
    }

    @Override
    public void removeFirstChapter(ReaderDoc doc) {
        // The first chapter's lines sit at positions 0 up to its line count.
        this.items.removeAll(doc.lines);
        this.adapter.notifyItemRangeRemoved(0, doc.lines.size());
        updateVisibility();
    }

    @Override
    public void setChapter(ReaderDoc doc) {
        // Replaces all content, so a full data-set change is announced rather than a range.
        items.clear();
        this.items.addAll(doc.lines);
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    /**
     * With no rows the refresh layout is hidden but keeps its layout space.
     */
    public final void updateVisibility() {
        if (this.adapter != null && this.adapter.getItemCount() != 0) {
            this.refreshLayout.setVisibility(VISIBLE);
        } else {
            this.refreshLayout.setVisibility(INVISIBLE);
        }
    }


    /**
     * Two row types: 1 for centered items, drawn as views from the PanelListener inside a frame,
     * and 0 for text lines drawn by XoLineView.
     */
    public final class PanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            LineItem item = items.get(position);
            if (item != null && item.isCentered()) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (docManager != null) {
                // Prefetch window of 20 rows at each end: with 200 lines, binding position 180
                // asks for the next chapter and position 5 for the previous one; a list under 20
                // rows asks for both.
                if (position + 20 >= adapter.getItemCount()) {
                    ReaderLog.verbose("请求加载下一章");
                    docManager.loadNext();
                }
                if (position < 20) {
                    ReaderLog.verbose("请求加载上一章");
                    docManager.loadPrevious();
                }
            }

            // Type 1 rows are centered items and are cast to BlockInfo; every other row must be
            // a TextLine.
            if (getItemViewType(position) == 1) {

                FrameHolder frameHolder = (FrameHolder) holder;
                LineItem lineItem = items.get(position);
                FrameLayout frameLayout = frameHolder.frame;
                // Frames are recycled, so the view from an earlier binding has to be removed
                // first.
                frameLayout.removeAllViews(); // 清空旧 view
                BlockInfo item = (BlockInfo) lineItem;

                if (item != null) {



                    View view = getPanelListener().createView(item, 0);
                    if (view == null) return;
                    // An Android view can have only one parent, so a view the listener returns
                    // still attached elsewhere is detached before being added here.
                    if (view.getParent() != null) {
                        ViewGroup p = (ViewGroup) view.getParent();
                        p.removeView(view);
                    }

                    // 重新 attach 到新 frame
                    int backgroundWidth = (int) LayoutConfig.getInstance().contentRect.width();

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    FrameLayout.LayoutParams flp = null;
                    if (layoutParams == null) {
                        flp = new FrameLayout.LayoutParams(backgroundWidth, (int) item.getHeight());
                    } else {
                        // Any layout params the view already has must be FrameLayout params, or
                        // this cast throws.
                        flp = (FrameLayout.LayoutParams) layoutParams;
                        flp.width = backgroundWidth;
                        flp.height = (int) item.getHeight();
                    }

                    flp.setMargins(0, 0, 0, 0);

                    frameLayout.addView(view, flp);
                    // The item's padding is applied above and below inside the frame, around the
                    // fixed-height view.
                    frameLayout.setPadding(0, item.padding, 0, item.padding);
                    // Bound only after the view is in the frame with its final size.
                    getPanelListener().bindView(view, item);
                }
            } else {
                LineHolder lineHolder = (LineHolder) holder;
                // Text rows need the cache to be set, since the chapter is looked up without a
                // null check.
                ReaderDoc chapter = docManager.findChapterByLine(position);
                LineItem lineItem = items.get(position);
                XoLineView xoLineView = lineHolder.lineView;
                xoLineView.chapter = chapter;
                xoLineView.line = (TextLine) lineItem;
                // The line view draws from the chapter and line fields, so setting them needs a
                // redraw.
                xoLineView.postInvalidate();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                // Centered rows get a frame tied to this panel; its children are set in
                // onBindViewHolder.
                XoFrameLayout frameLayout = new XoFrameLayout(XoReaderVerticalPanel.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FrameHolder(frameLayout);
            }

            XoLineView lineView = new XoLineView(getViewContext(), null);
            // Gives the line view a reference back to this panel.
            lineView.host = XoReaderVerticalPanel.this;
            lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LineHolder textHolder = new LineHolder(lineView);
            textHolder.lineView = lineView;
            return textHolder;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

    }


    public final class LineHolder extends RecyclerView.ViewHolder {
        public LineHolder(View itemView) {
            super(itemView);
        }

        /**
         * Set by onCreateViewHolder right after construction, not by the constructor.
         */
        public XoLineView lineView;
    }


    public final class FrameHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frame;

        public FrameHolder(@NonNull XoFrameLayout itemView) {
            super(itemView);
            // The frame is the item view itself, kept as a field so binding needs no cast.
            frame = itemView;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The list's top padding uses the notch height when there is a notch and 25dp otherwise,
        // so the first line starts below that band.
        int notchHeight;
        if (DeviceUtil.hasNotch(getContext())) {
            notchHeight = DeviceUtil.getNotchHeight(getContext());
        } else {
            notchHeight = DensityUtil.dp2px(getContext(), 25.0f);
        }
        recyclerView.setPadding(0, notchHeight, 0, 0);

    }

    @Override
    public void onRangeInserted(int start, int count) {
        // Tells the listener the measured width and the first inserted position; the count is not
        // passed on.
        PanelListener listener = getPanelListener();
        int measuredWidth = getMeasuredWidth();
        getMeasuredHeight();
        listener.onPageChanged(measuredWidth, start);
    }

    @Override
    public void onRangeRemoved(int start, int count) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture helper and is consumed, so no touch event passes on to
        // the parent.
        gestureHandler.handleTouchEvent(event);
        return true;
    }

    /**
     * Must be called before text rows bind.
     */
    public void setDocManager(ChapterCache docManager) {
        this.docManager = docManager;
    }

    public void setPanelListener(PanelListener panelListener) {
        this.panelListener = panelListener;
    }

    public void setReaderListener(ReaderListener readerListener) {

    }
}

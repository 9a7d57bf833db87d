/*
 * Feeds a RecyclerView with the shelf's books, shown as list rows or three-column grid cells, plus
 * one trailing add-book tile. updateBooks copies the books into items and appends the tile, and
 * getItemViewType picks a row, cell or tile layout from listViewType. onBindViewHolder hands each
 * entry to its holder; the holders' listeners are sibling classes that reach back through each
 * holder's adapter field. The mode field (1 normal, 2 edit) drives checkbox display and hides the
 * tile, while each Book's shelfIsChecked flag carries the selection that setAllChecked and
 * getCheckedBooks read. Changes are reported through three optional listener interfaces.
 */
package com.ixtarex.buenovela.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.shelf.AddBookView;
import com.ixtarex.buenovela.view.shelf.BookGridItemView;
import com.ixtarex.buenovela.view.shelf.BookListItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util4.ImageLoader2;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.util4.WindowUtils;

import format.PromotionTypeFormatter;
import w9.HttpConfig;
import listener.AddBookLargeClickListener;
import listener.AddBookSmallClickListener;

/**
 *Adaptador para el estante de libros.
 */
public final class ShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values of mode. Edit mode shows the grid checkboxes, passes a selected state to list rows
     * and hides the add tile.
     */
    private static final int MODE_NORMAL = 1;
    private static final int MODE_EDIT = 2;
    /**
     * View types: 2 is a list row, 3 and 4 are the add tile in grid and list shape, and any other
     * listViewType value is used as-is and falls to a grid cell in onCreateViewHolder.
     */
    private static final int MODULE_LIST = 2;
    private static final int MODULE_ADD_BUTTON_GRID = 3;
    private static final int MODULE_ADD_BUTTON_LIST = 4;

    /**
     * Context passed to Navigator when a row or cell opens the reader.
     */
    public final BaseActivity activity;
    /**
     * The list last given to updateBooks, read only by getBookCount; items is the displayed copy
     * with the add tile appended.
     */
    public List<Book> books;
    public int mode = MODE_NORMAL;
    /**
     * Replaced by an empty list in the constructor, so it is never null once the adapter exists.
     */
    public ArrayList<Book> items = null;
    /**
     * Pixel width shared by grid covers and the large add tile; when it is 0, both holders skip
     * sizing.
     */
    public final int coverWidth;
    /**
     * Starts at 2, so the shelf shows list rows until setLayoutMode changes it.
     */
    public int listViewType = 2;
    /**
     * All three listeners are optional, and every call site checks them for null.
     */
    public ItemActionListener itemActionListener;
    public SelectionModeListener selectionModeListener;
    public SelectionChangeListener selectionChangeListener;

    public ShelfAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();

        // Width of one cover in the three-column grid: a third of the display minus dp2px(24). A
        // 1080 px display with dp2px(24) = 72 gives 360 - 72 = 288 px, and covers are then 288 *
        // 4 / 3 = 384 px high.
        int screenWidth = WindowUtils.getDisplayWidth();
        ScreenUtils.dp2px(8);
        int columnCount = 3;
        this.coverWidth = (screenWidth / columnCount) - ScreenUtils.dp2px(24);
    }

    /**
     * Sets the flag on every real book but never on the add tile, redraws all rows, then notifies
     * the selection-change listener. With no items, only the redraw and the notice happen.
     */
    public void setAllChecked(boolean checked) {
        if (!ListUtils.isEmpty(items)) {
            for (Book item : items) {
                if (!item.isAddButton) {
                    item.shelfIsChecked = checked;
                }
            }
        }
        notifyDataSetChanged();
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged();
        }
    }

    /**
     * Counts the add tile too: a shelf of n books shows n + 1 items, while an empty shelf shows
     * none because updateBooks adds no tile.
     */
    @Override
    public int getItemCount() {
        int result = items.size();
        return result;
    }

    public @interface ShelfModule {
    }

    /**
     * Example: with listViewType 2 a book maps to 2 and the tile to 4. With listViewType 1 a book
     * maps to 1, which onCreateViewHolder turns into a grid cell, and the tile maps to 3.
     */
    @Override
    public int getItemViewType(int position) {
        Book book = items.get(position);
        int viewType = listViewType;
        if (book.isAddButton) {
            if (MODULE_LIST == viewType) {
                return MODULE_ADD_BUTTON_LIST;
            }
            return MODULE_ADD_BUTTON_GRID;
        }
        return viewType;
    }

    /**
     * Both tile types share AddBookHolder; the small or large shape is applied later, at bind
     * time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case MODULE_LIST:
                return new ListItemHolder(new BookListItemView(parent.getContext()));
            case MODULE_ADD_BUTTON_GRID:
            case MODULE_ADD_BUTTON_LIST:
                return new AddBookHolder(new AddBookView(parent.getContext()));
            default:
                return new GridItemHolder(new BookGridItemView(parent.getContext()));
        }
    }

    /**
     * The tile's shape is worked out again from getItemViewType because AddBookHolder stores no
     * type, and the current mode and coverWidth are passed to it as arguments on each bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListItemHolder) {
            ListItemHolder listHolder = (ListItemHolder) holder;
            Book book = items.get(position);
            listHolder.bind(book, position);
        } else if (holder instanceof GridItemHolder) {
            GridItemHolder gridHolder = (GridItemHolder) holder;
            Book book = items.get(position);
            gridHolder.bind(book, position);
        } else if (holder instanceof AddBookHolder) {
            int viewType = getItemViewType(position);
            AddBookHolder bookHolder = (AddBookHolder) holder;
            final boolean shapeSmall = viewType == MODULE_ADD_BUTTON_LIST;
            bookHolder.bind(shapeSmall, position, mode, coverWidth);
        }
    }

    /**
     * Returns null, not an empty list, when items is empty, so callers must check for null.
     * Otherwise it returns a new list of the checked real books, which may be empty.
     */
    public ArrayList<Book> getCheckedBooks() {
        if (!ListUtils.isEmpty(items)) {
            ArrayList<Book> checkedList = new ArrayList<>();
            for (Book book : items) {
                if (book.shelfIsChecked && !book.isAddButton) {
                    checkedList.add(book);
                }
            }
            return checkedList;
        }
        return null;
    }

    /**
     * Rebuilds items from the given list. A null or empty list leaves items empty with no add
     * tile; otherwise the books are followed by one new Book flagged isAddButton. The list
     * reference itself is kept in books.
     */
    public void updateBooks(List<Book> books) {
        items.clear();
        this.books = books;
        if (!ListUtils.isEmpty(books)) {
            items.addAll(books);
            Book addBookItem = new Book();
            addBookItem.isAddButton = true;
            items.add(addBookItem);
        }

        UserPrefs.getString("sp.book.free", "");

        notifyDataSetChanged();
        // The empty or non-empty callback follows items, which is empty only when the given list
        // was null or empty.
        if (itemActionListener != null) {
            if (ListUtils.isEmpty(items)) {
                itemActionListener.onListEmpty();
            } else {
                itemActionListener.onListNotEmpty();
            }
        }
    }

    /**
     * Mode is reset before setAllChecked(false), so the redraw it triggers binds rows in normal
     * mode. The mode listener hears of the exit before the selection is cleared and the change
     * listener is called.
     */
    public void exitSelectionMode() {
        mode = MODE_NORMAL;
        if (selectionModeListener != null) {
            selectionModeListener.onSelectionModeExit();
        }
        setAllChecked(false);
    }

    // The names the shelf screens call.
    public void exitManageMode() {
        exitSelectionMode();
    }

    public void exitManagerMode() {
        exitSelectionMode();
    }

    /** Enters edit mode as a long press on a cell does, without selecting a cell. */
    public void enterManagerMode() {
        mode = MODE_EDIT;
        if (selectionModeListener != null) {
            selectionModeListener.onSelectionModeEnter();
        }
        notifyDataSetChanged();
    }

    public boolean isNormalMode() {
        return mode == MODE_NORMAL;
    }

    public void selectAll(boolean checked) {
        setAllChecked(checked);
    }

    public void clearSelection() {
        setAllChecked(false);
    }

    /**
     * Same null-on-empty rule as getCheckedBooks.
     */
    public ArrayList<Book> getSelectedBooks() {
        return getCheckedBooks();
    }

    public void setBooks(List<Book> books) {
        updateBooks(books);
    }

    /** The books on the shelf, the add tile left out. */
    public int getBookCount() {
        // Before the first updateBooks, books is null and the count is 0.
        return books == null ? 0 : books.size();
    }

    /** 2 (MODULE_LIST) for list rows, any other value for grid cells. */
    public void setLayoutMode(int listViewType) {
        this.listViewType = listViewType;
        // The full redraw re-runs getItemViewType, so existing holders are replaced by the ones
        // for the new layout.
        notifyDataSetChanged();
    }

    /**
     * updateBooks calls onListEmpty and onListNotEmpty; a list row's delete-item hook calls
     * onItemClick.
     */
    public interface ItemActionListener {
        void onListNotEmpty();

        void onItemClick(Book item);

        void onListEmpty();
    }

    /**
     * Fired by a list row's check change and by setAllChecked; a grid cell's check does not fire
     * it.
     */
    public interface SelectionChangeListener {
        void onSelectionChanged();
    }

    /**
     * Exit comes from exitSelectionMode; enter comes from a grid long press or enterManagerMode.
     */
    public interface SelectionModeListener {
        void onSelectionModeExit();

        void onSelectionModeEnter();
    }

    /**
     * Its three listeners are created once per holder and read book when an event arrives, so they
     * always act on the book bound last.
     */
    public final class ListItemHolder extends RecyclerView.ViewHolder {
        public final BookListItemView listItemView;
        public Book book;
        final ShelfAdapter adapter = ShelfAdapter.this;

        public ListItemHolder(BookListItemView listItemView) {
            super(listItemView);
            this.listItemView = listItemView;
            listItemView.setOnCheckedChangeListener(new ListItemCheckListener(this));
            listItemView.setOnDeleteItemListener(new ListItemDeleteListener(this));
            listItemView.setOnItemClickListener(new ListItemTapListener(this));
        }

        /**
         * A null book changes nothing, so the row keeps showing its previous book and the
         * listeners still read it.
         */
        public final void bind(Book book, int position) {
            if (book != null) {
                this.book = book;
                final int progressValue = calculateProgress(book);
                // Zeros are passed to the row when the book has no promotion info.
                int promotionType = 0;
                int discountRate = 0;
                long expirationTime = 0;
                final PromotionInfo promotionInfo = book.promotionInfo;
                if (null != promotionInfo) {
                    promotionType = promotionInfo.getPromotionType();
                    discountRate = promotionInfo.getReductionRatio();
                    expirationTime = promotionInfo.getEndTime();
                }
                // True in edit mode; the row view receives it alongside the book's own check flag.
                boolean selectedState = mode == MODE_EDIT;
                book.getTagsNames();

                listItemView.bind(book.bookId,
                        book.pseudonym,
                        book.bookName,
                        book.cover,
                        progressValue,
                        selectedState,
                        book.shelfIsChecked,
                        book.bookMark,
                        position,
                        promotionType,
                        discountRate,
                        expirationTime,
                        book.freeBook,
                        book.getMember(),
                        book.getReaderFrom(),
                        book.getLengthType());
            }
        }
    }

    /**
     * position is stored at bind time and read by the click listener for its exposure report.
     */
    public final class GridItemHolder extends RecyclerView.ViewHolder {
        public final BookGridItemView gridItemView;
        public int position;
        public Book book;
        public final ShelfAdapter adapter = ShelfAdapter.this;

        public GridItemHolder(BookGridItemView gridItemView) {
            super(gridItemView);
            this.gridItemView = gridItemView;
            gridItemView.setOnCheckedChangeListener(new GridItemCheckListener(this));
            gridItemView.setOnLongClickListener(new GridItemLongClickListener(this));
            gridItemView.setOnClickListener(new GridItemClickListener(this));
        }

        /**
         * The helper order matters: bindTextData stores the position that bindCover reads for the
         * top margin. The promotion values found here feed both the exposure report and the cover
         * data.
         */
        void bind(Book book, int position) {
            this.position = position;
            if (book != null) {
                this.book = book;
                final int progress = calculateProgress(book);
                boolean selectedState = mode == MODE_EDIT;

                int promotionType = 0;
                int discountRate = 0;
                long expirationTime = 0;

                final PromotionInfo promotionInfo = this.book.promotionInfo;
                if (null != promotionInfo) {
                    promotionType = promotionInfo.getPromotionType();
                    discountRate = promotionInfo.getReductionRatio();
                    expirationTime = promotionInfo.getEndTime();
                }
                bindTextData(position, book);
                applyBookRecommendStyle(position, selectedState, promotionType);
                bindProgressData(progress);
                bindCoverData(promotionType, discountRate, expirationTime);
                bindCover();
            }
        }

        private void bindTextData(int position, Book book) {
            // --- BookName ---
            gridItemView.checkedPosition = position;
            TextStyler.setTextIfNotEmpty(gridItemView.binding.tvBookName, book.bookName);
            // Restores the cell's selection from the book's flag, since a reused view may last
            // have shown another book.
            gridItemView.setSelected(book.shelfIsChecked);
        }

        /**
         * _checked means edit mode, not a book's selection. It shows the checkbox with 6 dp top
         * and 18 dp bottom padding; normal mode uses 0 and 14 dp and hides the checkbox.
         */
        private void applyBookRecommendStyle(int position, boolean _checked, int promotionType) {
            if (_checked) {
                gridItemView.rootLayout.setPadding(0, ScreenUtils.dpToPx(gridItemView.getContext(), 6), 0,
                        ScreenUtils.dpToPx(gridItemView.getContext(), 18));
                gridItemView.binding.checkbox.setVisibility(View.VISIBLE);
            } else {
                gridItemView.rootLayout.setPadding(0, 0, 0,
                        ScreenUtils.dpToPx(gridItemView.getContext(), 14));
                gridItemView.binding.checkbox.setVisibility(View.GONE);
            }

            // A recommended book gets a tag image chosen by the app language ("en" picks the
            // English image) and an exposure report on every bind, so a cell that scrolls back
            // into view is reported again.
            if ("RECOMMENDED".equals(book.bookMark)) {
                gridItemView.binding.recommendTag.setVisibility(View.VISIBLE);
                boolean isEnglish = TextUtils.equals(LanguageUtils.getCurrentLanguage(), "en");
                int tagImg = isEnglish ? R.drawable.img_grid_hot_en : R.drawable.img_grid_hot;
                gridItemView.binding.recommendTag.setImageResource(tagImg);

                // Fills the report fields once per book, just as the grid click listener does, so
                // bind and tap send the same ids.
                if (TextUtils.isEmpty(book.moduleId)) {
                    HashMap<String, Object> extraMap = new HashMap<>();
                    HashMap bookInfo = ReportParams.attachBookInfo(book.readerFrom, extraMap);
                    book.moduleId = TextFormatUtils.toStringValue(bookInfo.get("model_id"));
                    book.recommendSource = TextFormatUtils.toStringValue(bookInfo.get("rec_id"));
                    book.sessionId = TextFormatUtils.toStringValue(bookInfo.get("log_id"));
                    book.experimentId = TextFormatUtils.toStringValue(bookInfo.get("exp_id"));
                    book.ext = TextFormatUtils.toStringValue(bookInfo.get("ext"));
                }
                BigDataReporter.getInstance().logItemExposure("sj",
                        "1", "sj", "Shelf",
                        "0", "sjtjs",
                        "ShelfRecommend", "0", book.bookId,
                        book.bookName, PromotionTypeFormatter.format(position, ""),
                        "READER", "",
                        TimeUtils.nowTimestamp(), "", book.bookId,
                        book.moduleId, book.getRecommendSource(), book.sessionId,
                        book.experimentId, PromotionTypeFormatter.format(promotionType, ""), book.ext);
            } else {
                gridItemView.binding.recommendTag.setVisibility(View.GONE);
            }
        }

        /**
         * Zero progress hides the bar; calculateProgress also returns 0 when the chapter index or
         * count is not positive.
         */
        private void bindProgressData(int progress) {
            if (progress > 0) {
                gridItemView.binding.progressBar.setVisibility(View.VISIBLE);
                gridItemView.binding.progressBar.setProgress(progress);
            } else {
                gridItemView.binding.progressBar.setVisibility(View.GONE);
            }
        }

        private void bindCoverData(int promotionType, int discountRate, long expirationTime) {
            gridItemView.binding.bookViewCover.setBookData(expirationTime, promotionType, discountRate, book.freeBook,
                    book.getMember(), book.lengthType);
        }

        /**
         * Height keeps a 3:4 width-to-height ratio, and integer division floors it, so a width of
         * 100 gives 133.
         */
        private void bindCover() {
            ImageLoader2.RequestLoader imageLoader = ImageLoader2.getLoader(gridItemView.getContext());
            imageLoader.loadLargeImage(gridItemView.binding.bookViewCover, book.getCover());
            if (coverWidth != 0) {
                int coverHeight = coverWidth * 4 / 3;
                ViewGroup.MarginLayoutParams marginParams =
                        (ViewGroup.MarginLayoutParams) gridItemView.binding.bookViewCover.getLayoutParams();
                marginParams.height = coverHeight;
                marginParams.width = coverWidth;
                final int position = gridItemView.checkedPosition;
                // Positions 0, 1 and 2 form the first row of the three-column grid and get a 15 dp
                // top margin. Every other cell is reset to 0 because a reused holder may have been
                // in the top row before.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        marginParams.topMargin =
                                ScreenUtils.dpToPx(HttpConfig.context, 15);
                        break;
                    default:
                        marginParams.topMargin = 0;
                        break;
                }
                gridItemView.binding.bookViewCover.setLayoutParams(marginParams);
            }
        }
    }

    /**
     * Percent of chapters reached, rounded: chapter 3 of 8 gives 3 * 100 / 8 = 37.5, which rounds
     * to 38. A chapter index or count that is zero or negative gives 0, which also keeps the
     * division away from zero.
     */
    private static int calculateProgress(Book book) {
        int progressValue = 0;
        int currentChapter = book.chapterIndex;
        int totalChapters = book.chapterCount;
        if (currentChapter > 0 && totalChapters > 0) {
            progressValue = Math.round(currentChapter * 100f / totalChapters);
        }
        return progressValue;
    }

    /**
     * The tile hides itself in edit mode but keeps its slot in items, so getItemCount still counts
     * it.
     */
    public final class AddBookHolder extends RecyclerView.ViewHolder {
        public final AddBookView addBookView;

        public AddBookHolder(AddBookView addBookView) {
            super(addBookView);
            this.addBookView = addBookView;
        }

        /**
         * shapeSmall is the list-shaped tile, with 24 dp bottom padding. The large shape uses grid
         * padding, with a 15 dp top when the tile sits in the first row (positions 0 to 2), which
         * happens when the shelf holds at most two books.
         */
        void bind(boolean shapeSmall, int position, int mode, int coverWidth) {
            if (mode == MODE_EDIT) {
                addBookView.setVisibility(View.GONE);
            } else {
                addBookView.setVisibility(View.VISIBLE);
            }

            if (shapeSmall) {
                addBookView.binding.relativeLayoutShapeSmall.setVisibility(View.VISIBLE);
                addBookView.binding.relativeLayoutShapeLarge.setVisibility(View.GONE);
                addBookView.setPadding(0, 0, 0, ScreenUtils.dpToPx(addBookView.getContext(), 24));
            } else {
                if (position != 0 && position != 1 && position != 2) {
                    addBookView.setPadding(0, 0, 0, ScreenUtils.dpToPx(addBookView.getContext(), 14));
                } else {
                    addBookView.setPadding(0, ScreenUtils.dpToPx(addBookView.getContext(), 15), 0,
                            ScreenUtils.dpToPx(addBookView.getContext(), 14));
                }
                addBookView.binding.relativeLayoutShapeSmall.setVisibility(View.GONE);
                addBookView.binding.relativeLayoutShapeLarge.setVisibility(View.VISIBLE);
            }

            // Every bind sets new click listeners on both shapes, replacing the previous ones.
            addBookView.binding.relativeLayoutShapeSmall.setOnClickListener(new AddBookSmallClickListener());
            addBookView.binding.relativeLayoutShapeLarge.setOnClickListener(new AddBookLargeClickListener());

            // Sizes the large shape like a grid cover so the tile lines up with the books; this
            // runs even when the small shape is the one shown.
            if (coverWidth != 0) {
                View layoutShapeLarge = addBookView.binding.relativeLayoutShapeLarge;
                if (null != layoutShapeLarge) {
                    int coverHeight = coverWidth * 4 / 3;
                    ViewGroup.MarginLayoutParams marginParams =
                            (ViewGroup.MarginLayoutParams) layoutShapeLarge.getLayoutParams();
                    marginParams.height = coverHeight;
                    marginParams.width = coverWidth;
                    addBookView.binding.relativeLayoutShapeLarge.setLayoutParams(marginParams);
                }
            }
        }
    }
}

/*
 * Shows an end-of-chapter book recommendation in the reader as a fixed-height row. Tapping the row
 * opens the book's store page, and tapping the add icon puts the book on the local bookshelf or
 * takes it off. The host can read getContentHeight for layout and controls what shows through
 * setShouldShow and setContentVisibility, and each of these logs an exposure with action "1" while
 * the content is visible. Database writes run on ThreadPools. The ReaderActivity callbacks and the
 * event logs fire straight away on the caller's thread.
 */
package com.ixtarex.buenovela.view.reader;

import app.network.ThreadPools;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewReaderRecommendBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.utils.DensityUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.startup.StartupState;
import reader.xo.model.ReaderConfig;

//章末推荐
public class ReaderRecommendView extends FrameLayout {

    /**
     * Inflated once in initViews; every constructor runs it before setClickListeners, which reads
     * binding.addBook.
     */
    private ViewReaderRecommendBinding binding;
    /**
     * The recommended book. While it is null, a row tap only reports to the auto-track helper, and
     * addBook, removeBook and trackExposure return at once.
     */
    private Book book;
    /**
     * Goes into the readerFrom string saved with an added book and into every exposure event.
     */
    private String sourceTag;
    private String refTag;
    private int contentHeight;
    /**
     * True when the icon shows the book as added. It starts false, so the first tap on the icon
     * adds the book.
     */
    private boolean added = false;

    public ReaderRecommendView(Context context) {
        super(context);
        initViews();
        setClickListeners();
    }

    public ReaderRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setClickListeners();
    }

    public ReaderRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setClickListeners();
    }

    private void initViews() {
        // Set before inflation so onMeasure always has a height, which is the pixel value dip2px
        // returns for 218.
        contentHeight = DensityUtils.dip2px(getContext(), 218);
        // With attachToRoot true, the inflated layout sits directly under this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reader_recommend, this, true);
    }

    private void setClickListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (book == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Records "readerPage" in the shared startup state before the jump to the store
                // page.
                StartupState.installSource = "readerPage";
                trackExposure("2");
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, book.bookId, null, null, null);
                //点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.addBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Night mode is read at tap time, so the icon matches the reader theme that is
                // current then.
                boolean imagePlay = ReaderConfig.getInstance().isNightMode();
                if (added) {
                    removeBook();
                } else {
                    addBook();
                }
                // The flag flips after the add or remove call, so updateAddIcon draws the new
                // state: for example, false leads to addBook, then true, then an ic_added
                // drawable.
                added = !added;
                updateAddIcon(imagePlay);
                //点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Keeps the width the parent offers but always forces the height to contentHeight,
        // whatever height spec arrives.
        setMeasuredDimension(width, contentHeight);
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setContentVisibility(int type) {
        binding.contentLayout.setVisibility(type);
        if (type == View.VISIBLE) {
            trackExposure("1");
        }
    }

    public void setShouldShow(boolean visible) {
        // A disabled view does not run its own click listener, so a hidden row cannot open the
        // store page.
        setEnabled(visible);
        if (visible) {
            binding.layourEnd.setVisibility(View.VISIBLE);
            binding.dividerLine1.setVisibility(View.VISIBLE);
            // Showing the row again logs an exposure only if the content is also visible.
            if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                trackExposure("1");
            }
        } else {
            binding.layourEnd.setVisibility(View.GONE);
            binding.dividerLine1.setVisibility(View.GONE);
        }
    }

    public void addBook() {
        if (book == null) {
            return;
        }
        // Database work runs on ThreadPools. The ReaderActivity callback and the event log below
        // run at once on the calling thread, before the insert or update finishes.
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                // Looks up an existing row by bookId, so a book already stored is updated instead
                // of inserted again.
                Book bookDB = DBUtils.getBookInstance().findBookInfo(book.bookId);
                String readerFrom = analytics.ReaderFromInfo.create("ydq", "ydq", "阅读器", "0", "zmtj",
                        "章末推荐", "0", book.bookId, book.bookName, "0", "BOOK", sourceTag).toString();
                if (bookDB == null) {
                    // newBook is the same object as book, so the readerFrom and flags set here
                    // also change this view's book.
                    Book newBook = book;
                    newBook.readerFrom = readerFrom;
                    newBook.isAddBook = 1;
                    newBook.initStatus = 2;
                    newBook.bookMark = "normal";
                    DBUtils.getBookInstance().insertBook(newBook);
                } else {
                    bookDB.readerFrom = readerFrom;
                    bookDB.isAddBook = 1;
                    bookDB.initStatus = 2;
                    // Only chapterCount is copied from the recommended book; the stored row keeps
                    // its other fields apart from the flags set here.
                    bookDB.chapterCount = book.chapterCount;
                    bookDB.bookMark = "normal";
                    DBUtils.getBookInstance().updateBook(bookDB);
                }
                analytics.BookEvents.onBookAdded();
                toast.ToastUtils.show(R.string.str_add_book_success);
            }
        });

        // The context must be an Activity, because the cast throws otherwise. Only a
        // ReaderActivity receives the callback.
        Activity activity = (Activity) getContext();
        if (activity instanceof ReaderActivity) {
            ReaderActivity readerActivity = (ReaderActivity)activity;
            readerActivity.onRecommendBookAdded(book.bookId);
        }

        // Adding and removing share the event name "zmtjjsj", and the action key tells them apart.
        HashMap hashMap = new HashMap();
        hashMap.put("bid", book.bookId);
        hashMap.put("action", "addBook");
        analytics.EventLogger.getInstance().logEvent("ydq", "zmtjjsj", null, hashMap);
    }

    private void removeBook() {
        if (book == null) {
            return;
        }
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                Book bookDB = DBUtils.getBookInstance().findBookInfo(book.bookId);
                // Deletes only a row marked as added, so a stored book with isAddBook not equal to
                // 1 remains. The toast shows in either case.
                if (bookDB != null && bookDB.isAddBook == 1) {
                    DBUtils.getBookInstance().deleteBook(bookDB);
                }
                toast.ToastUtils.show(R.string.str_reader_remove_book);
            }
        });

        Activity activity = (Activity) getContext();
        if (activity instanceof ReaderActivity) {
            ReaderActivity readerActivity = (ReaderActivity)activity;
            readerActivity.onRecommendBookRemoved(book.bookId);
        }

        HashMap hashMap = new HashMap();
        hashMap.put("bid", book.bookId);
        hashMap.put("action", "remove");
        analytics.EventLogger.getInstance().logEvent("ydq", "zmtjjsj", null, hashMap);
    }

    /**
     * Picks one of four drawables from the added flag and the night flag.
     */
    private void updateAddIcon(boolean imagePlay) {
        if (added) {
            if (imagePlay) {
                binding.addBook.setImageResource(R.drawable.ic_added_night);
            } else {
                binding.addBook.setImageResource(R.drawable.ic_added_day);
            }
        } else {
            if (imagePlay) {
                binding.addBook.setImageResource(R.drawable.ic_add_night);
            } else {
                binding.addBook.setImageResource(R.drawable.ic_add_day);
            }
        }
    }

    private void trackExposure(String action) {
        if (book == null) {
            return;
        }
        // Uses the same fixed position fields as the readerFrom string in addBook, and adds the
        // current timestamp, refTag and the bookId a second time.
        analytics.EventLogger.getInstance().logBookEvent("ydq", action, "ydq", "阅读器", "0", "zmtj", "章末推荐", "0",
                book.bookId, book.bookName, "0", "BOOK", sourceTag, TimeUtils.nowTimestamp(), refTag, book.bookId,
                "", "", "", "");
    }
}

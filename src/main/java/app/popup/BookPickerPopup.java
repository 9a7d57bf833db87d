/*
 * Shows a drop-down list of books for a calendar screen and pushes the chosen book back into that
 * screen. initView finds the list, initData gives it a vertical layout manager and a BookAdapter,
 * and initListener installs BookPopupDismissListener. activity and fragmentRef are read but not
 * set in this class, so activity must be set before initView runs. A row click stores the row
 * position in selectedIndex and redraws the rows. It then writes the book's id and name into the
 * CalendarFragment held by fragmentRef, asks that fragment to load data for its current year and
 * month, and closes both the month picker and this popup.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BasePopupWindow;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.fragment.FragmentRef;
import com.ixtarex.buenovela.ui.writer.view.CalendarBookView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.util4.ListUtils;
import app.util4.TextFormatUtils;

public final class BookPickerPopup extends BasePopupWindow {
    public BookAdapter adapter;
    public ArrayList books;
    /**
     * Position of the highlighted row, compared with each bound position. It starts at 0, so the
     * first row is highlighted until a click changes it; a value outside the list leaves every row
     * plain.
     */
    public int selectedIndex;
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    /**
     * When null, a row click only records the click for analytics and changes nothing else.
     */
    public FragmentRef fragmentRef;

    @Override
    public final void initView(View view) {
        this.recyclerView = view.findViewById(2131363590);
        // The transparent background is set here and again after each showAsDropDown.
        setBackgroundDrawable(this.activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public final void initListener(View view) {
        setOnDismissListener(new BookPopupDismissListener(this));
    }

    @Override
    public final void initData(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        // 1 is LinearLayoutManager.VERTICAL, so there is one book per row.
        layoutManager.setOrientation(1);
        this.adapter = new BookAdapter();
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void showAsDropDown(View anchor, int xOffset, int yOffset) {
        // After the popup is shown, the activity window alpha is forced to 1, so the screen behind
        // the drop-down stays fully opaque; the dismiss listener sets the same value.
        super.showAsDropDown(anchor, xOffset, yOffset);
        setBackgroundDrawable(this.activity.getResources().getDrawable(android.R.color.transparent));
        Activity activity = this.activity;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    public final class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The instance initializer at the end of this class replaces this null with an empty list,
         * so items is not null once the adapter is built.
         */
        public ArrayList items = null;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new BookViewHolder(new CalendarBookView(parent.getContext()));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Each entry is cast to SimpleBook. A null entry keeps whatever text and colours the
            // recycled view already had.
            SimpleBook book = (SimpleBook) items.get(position);
            BookViewHolder holder = (BookViewHolder) viewHolder;
            if (book != null) {
                int selectedIndex = getPopup().selectedIndex;
                CalendarBookView bookView = holder.bookView;
                // a book without a name is shown as "all books"
                if (TextFormatUtils.isBlank(book.bookName)) {
                    // The fallback name is written into the SimpleBook itself, so the name is
                    // already filled on later binds.
                    book.bookName = bookView.getContext().getString(2131953474);
                }
                bookView.setText(book.bookName);
                // Both branches set text and background colours, because recycled views would
                // otherwise keep the highlight of an earlier position.
                if (selectedIndex == position) {
                    bookView.setTextColor(-45488);
                    bookView.setBackgroundColor(-2571);
                } else {
                    bookView.setTextColor(-14472138);
                    bookView.setBackgroundColor(-1);
                }
            }
            // The listener captures the position at bind time, and every bind installs a fresh
            // listener.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public final void onClick(View view) {
                    BookPickerPopup popup = BookAdapter.this.getPopupInstance();
                    if (popup.fragmentRef == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    int i = position;
                    popup.selectedIndex = i;
                    // All rows are rebound, so the old highlight is cleared and the new one is
                    // drawn.
                    BookAdapter.this.notifyDataSetChanged();
                    String bookId = "";
                    String bookName = "";
                    // The bounds check keeps id and name as empty strings when the list is empty
                    // or shorter than the clicked position.
                    if (!ListUtils.isEmpty(BookAdapter.this.items) && i < BookAdapter.this.items.size()) {
                        bookId = ((SimpleBook) BookAdapter.this.items.get(i)).bookId;
                        bookName = ((SimpleBook) BookAdapter.this.items.get(i)).bookName;
                    }
                    boolean blankName = TextFormatUtils.isBlank(book.bookName);
                    BookPickerPopup popup1 = BookAdapter.this.getPopupInstance();
                    if (blankName) {
                        bookName = popup1.activity.getString(2131953474);
                    }
                    CalendarFragment frag = popup1.fragmentRef.fragment;
                    // With no binding, the fragment is left unchanged, but the popup is still
                    // dismissed below.
                    if (frag.binding != null) {
                        FragmentCalendarWriterBinding binding = (FragmentCalendarWriterBinding) frag.binding;
                        binding.layoutTip.setVisibility(View.GONE);
                        // selectedDay receives the row position, not a day number.
                        frag.selectedDay = i;
                        frag.bookId = bookId;
                        frag.monthText = bookName;
                        ((FragmentCalendarWriterBinding) frag.binding).tvBooks.setText(bookName);
                        String currentBookId = frag.bookId;
                        StringBuilder sb_calendar_fragment = new StringBuilder();
                        sb_calendar_fragment.append(frag.year);
                        sb_calendar_fragment.append("-");
                        int i_month = frag.month;
                        // Pads the month to two digits after the year: month 3 gives "Y-03" for a
                        // year Y, and month 11 gives "Y-11".
                        sb_calendar_fragment.append(i_month <= 9 ? "0" + frag.month : Integer.valueOf(i_month));
                        String format = sb_calendar_fragment.toString();
                        // The fragment reloads its month data using the newly chosen bookId.
                        frag.loadMonthData(currentBookId, format);
                        frag.monthPicker.dismiss();
                    }
                    popup1.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        private BookPickerPopup getPopup() {
            return BookPickerPopup.this;
        }

        final BookPickerPopup getPopupInstance() {
            return BookPickerPopup.this;
        }

        @Override
        public final int getItemCount() {
            ArrayList items = this.items;
            // A list with no entries reports zero rows.
            if (ListUtils.isEmpty(items)) {
                return 0;
            }
            return items.size();
        }

        public final class BookViewHolder extends RecyclerView.ViewHolder {
            public final CalendarBookView bookView;

            public BookViewHolder(CalendarBookView bookView) {
                super(bookView);
                this.bookView = bookView;
                // -1 is MATCH_PARENT, so each row fills the list width and the row background
                // covers the full line.
                bookView.getLayoutParams().width = -1;
            }
        }

        {
            // This initializer runs after the field initializer, so items begins as an empty list.
            this.items = new ArrayList();
        }
    }

    public BookPickerPopup(Context context) {
        super(context);
    }
}

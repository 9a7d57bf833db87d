package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.reader.ReaderCatalogActivity;
import com.ixtarex.buenovela.view.reader.CatalogItemView;

import java.util.ArrayList;

import da.MemberManager;
import reader.xo.model.ReaderConfig;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

/**
 * Lists a book's chapters. Depending on the reading position, price, purchase state, book settings
 * and the hosting screen, each row gets a colour, an alpha, a lock icon or a status text.
 */
public final class CatalogAdapter extends RecyclerView.Adapter {

    public OnChapterClickListener onChapterClickListener;
    // -- 内联接口：章节选择回调--
    public interface OnChapterClickListener {
        void onChapterClick(long catalogId);
    }

    /**
     * chapter is replaced on every bind, so anything reading it from the holder sees the chapter
     * the row shows now, not the one it was created for.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder {

        public final CatalogItemView catalogView;
        public Chapter chapter;
        public final CatalogAdapter catalogAdapter;

        public ChapterViewHolder(@NonNull CatalogItemView catalogItemView) {
            super(catalogItemView);
            this.catalogView = catalogItemView;
            this.catalogAdapter = CatalogAdapter.this;
            // 为itemView 添加 item的点击事件
            catalogItemView.setOnClickListener(new ChapterClickListener(this));
        }
    }

    public final Context context;
    public final ArrayList<Chapter> chapterList;
    public Book book;
    public final boolean buyable;
    public final String statusText;
    public final int payMode;

    /**
     * statusText is shown on the current chapter's row. pay allows the buy text on unbought paid
     * chapters. bookStatus 2 lifts the lock and dimming from all other rows. The book is read from
     * the database once here.
     */
    public CatalogAdapter(Context context, String statusText, String bookId, boolean pay, int bookStatus) {
        this.context = context;
        this.buyable = pay;
        this.chapterList = new ArrayList<>();
        this.statusText = statusText;
        this.payMode = bookStatus;

        if (book == null) {
            book = DBUtils.getBookInstance().findBookInfo(bookId);
        }
    }


    @Override
    public int getItemCount() {
        return chapterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
        Chapter chapter = chapterList.get(position);
        holder.chapter = chapter;
        final Book book = this.book;
        CatalogItemView view = holder.catalogView;

        TextStyler.setTextIfNotEmpty(view.binding.catalogName, chapter.chapterName);
        // chapter.id is unboxed, so it must be non-null. Without a stored book no row counts as
        // current.
        if (book != null && book.currentCatalogId == chapter.id.longValue()) {
            // the chapter the reader is currently on
            setTextColorRes(view, 2131100679, view.binding.catalogName);
            setTextColorRes(view, 2131100679, view.binding.progressOrLocked);
            view.binding.progressOrLocked.setVisibility(View.VISIBLE);
            view.binding.catalogName.setVisibility(View.VISIBLE);
            view.binding.ivLock.setVisibility(View.GONE);
            view.binding.progressOrLocked.setText(this.statusText);
            view.binding.progressOrLocked.setAlpha(1.0f);
            view.binding.catalogName.setAlpha(1.0f);

            // Only the reader's catalog follows the reader's night mode and colour style. Styles 1
            // and 2 have their own colour, and any other value falls back to the night colour.
            if (view.getContext() instanceof ReaderCatalogActivity) {
                if (ReaderConfig.getInstance().isNightMode()) {
                    setTextColorRes(view, 2131100003, view.binding.catalogName);
                    setTextColorRes(view, 2131100003, view.binding.progressOrLocked);
                } else {
                    switch (ReaderConfig.getInstance().getColorStyle()){
                        case 1:
                            setTextColorRes(view, 2131100019, view.binding.catalogName);
                            setTextColorRes(view, 2131100019, view.binding.progressOrLocked);
                            break;
                        case 2:
                            setTextColorRes(view, 2131099827, view.binding.catalogName);
                            setTextColorRes(view, 2131099827, view.binding.progressOrLocked);
                            break;
                        default:
                            setTextColorRes(view, 2131100003, view.binding.catalogName);
                            setTextColorRes(view, 2131100003, view.binding.progressOrLocked);
                            break;
                    }
                }
            }
        }else {
            // A missing book counts as member 0, so the member exemption below never applies to
            // it.
            int member = book != null ? book.getMember() : 0;
            // Hidden by default. Only an unbought paid chapter on a buyable book shows it again.
            view.binding.progressOrLocked.setVisibility(View.GONE);
            if (view.getContext() instanceof ReaderCatalogActivity) {
                setTextColorRes(view, 2131100072, view.binding.catalogName);
                setTextColorRes(view, 2131100072, view.binding.progressOrLocked);
            }else {
                setTextColorRes(view, 2131099788, view.binding.catalogName);
                setTextColorRes(view, 2131099788, view.binding.progressOrLocked);
                view.binding.ivLock.setImageResource(2131231380);
            }

            // Order of checks: isRead "0" comes first and dims the row without a lock, whatever
            // the price. Next come paid chapterList, which stay full if charged or are dimmed with a
            // lock or buy text if not. Free chapterList are shown in full. A null isRead does not
            // match "0" and falls through to the price checks.
            if ("0".equals(chapter.isRead)) {
                view.binding.progressOrLocked.setVisibility(View.GONE);
                view.binding.ivLock.setVisibility(View.GONE);
                view.binding.catalogName.setAlpha(0.5f);
            }else if (chapter.price > 0){
                if (chapter.charged) {
                    view.binding.catalogName.setAlpha(1.0f);
                    view.binding.ivLock.setVisibility(View.GONE);
                }else {
                    view.binding.catalogName.setAlpha(0.5f);

                    if (view.getContext() instanceof BookDetailActivity) {
                        if (this.buyable) {
                            view.binding.ivLock.setVisibility(View.GONE);
                            view.binding.progressOrLocked.setVisibility(View.VISIBLE);
                            view.binding.progressOrLocked.setText(TextFormatUtils.getStringSafe(view.getContext(), 2131953002));
                        }else {
                            view.binding.ivLock.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if (this.buyable) {
                            view.binding.ivLock.setVisibility(View.GONE);
                            view.binding.progressOrLocked.setVisibility(View.VISIBLE);
                            view.binding.progressOrLocked.setText(TextFormatUtils.getStringSafe(view.getContext(), 2131953002));
                        }else {
                            view.binding.ivLock.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else {
                view.binding.catalogName.setAlpha(1.0f);
                view.binding.ivLock.setVisibility(View.GONE);
            }

            // These overrides must run after the price checks so they can clear the lock those
            // checks set. payMode 2 also restores full alpha, but the member exemption only hides
            // the lock and keeps the dimming.
            if (this.payMode == 2) {
                view.binding.catalogName.setAlpha(1.0f);
                view.binding.ivLock.setVisibility(View.GONE);
            }
            if (MemberManager.getInstance().member && member == 1) {
                view.binding.ivLock.setVisibility(View.GONE);
            }

            // The reader catalog undoes the dimming and shows state through colour instead, using
            // the same isRead, price and charged order as above. The lock image is picked per
            // theme here. On other screens it is set earlier.
            if (view.getContext() instanceof ReaderCatalogActivity) {
                view.binding.catalogName.setAlpha(1.0f);
                view.binding.progressOrLocked.setAlpha(1.0f);
                if (ReaderConfig.getInstance().isNightMode()) {
                    view.binding.ivLock.setImageResource(2131231378);

                    if ("0".equals(chapter.isRead)) {
                        setTextColorRes(view, 2131099845, view.binding.catalogName);
                        setTextColorRes(view, 2131099845, view.binding.progressOrLocked);
                    } else if (chapter.price > 0){
                        if (chapter.charged) {
                            setTextColorRes(view, 2131099888, view.binding.catalogName);
                            setTextColorRes(view, 2131099888, view.binding.progressOrLocked);
                        }else {
                            setTextColorRes(view, 2131099845, view.binding.catalogName);
                            setTextColorRes(view, 2131099845, view.binding.progressOrLocked);
                        }
                    }else {
                        setTextColorRes(view, 2131099888, view.binding.catalogName);
                        setTextColorRes(view, 2131099888, view.binding.progressOrLocked);
                    }
                }else {
                    switch (ReaderConfig.getInstance().getColorStyle()){
                        case 1:
                            view.binding.ivLock.setImageResource(2131231381);
                            if ("0".equals(chapter.isRead)) {
                                setTextColorRes(view, 2131099861, view.binding.catalogName);
                                setTextColorRes(view, 2131099861, view.binding.progressOrLocked);
                            } else if (chapter.price > 0){
                                if (chapter.charged) {
                                    setTextColorRes(view, 2131099797, view.binding.catalogName);
                                    setTextColorRes(view, 2131099797, view.binding.progressOrLocked);
                                }else {
                                    setTextColorRes(view, 2131099861, view.binding.catalogName);
                                    setTextColorRes(view, 2131099861, view.binding.progressOrLocked);
                                }
                            }else {
                                setTextColorRes(view, 2131099797, view.binding.catalogName);
                                setTextColorRes(view, 2131099797, view.binding.progressOrLocked);
                            }
                            break;
                        case 2:
                            view.binding.ivLock.setImageResource(2131231379);
                            if ("0".equals(chapter.isRead)) {
                                setTextColorRes(view, 2131099847, view.binding.catalogName);
                                setTextColorRes(view, 2131099847, view.binding.progressOrLocked);
                            } else if (chapter.price > 0){
                                if (chapter.charged) {
                                    setTextColorRes(view, 2131099787, view.binding.catalogName);
                                    setTextColorRes(view, 2131099787, view.binding.progressOrLocked);
                                }else {
                                    setTextColorRes(view, 2131099847, view.binding.catalogName);
                                    setTextColorRes(view, 2131099847, view.binding.progressOrLocked);
                                }
                            }else {
                                setTextColorRes(view, 2131099787, view.binding.catalogName);
                                setTextColorRes(view, 2131099787, view.binding.progressOrLocked);
                            }
                            break;
                        default:
                            view.binding.ivLock.setImageResource(2131231380);
                            if ("0".equals(chapter.isRead)) {
                                setTextColorRes(view, 2131099865, view.binding.catalogName);
                                setTextColorRes(view, 2131099865, view.binding.progressOrLocked);
                            } else if (chapter.price > 0){
                                if (chapter.charged) {
                                    setTextColorRes(view, 2131099787, view.binding.catalogName);
                                    setTextColorRes(view, 2131099787, view.binding.progressOrLocked);
                                }else {
                                    setTextColorRes(view, 2131099865, view.binding.catalogName);
                                    setTextColorRes(view, 2131099865, view.binding.progressOrLocked);
                                }
                            }else {
                                setTextColorRes(view, 2131099787, view.binding.catalogName);
                                setTextColorRes(view, 2131099787, view.binding.progressOrLocked);
                            }
                            break;
                    }
                }
            }

        }

        // Runs for every row, current or not, so the note mark never carries over from a recycled
        // row. TextUtils.equals treats a null type as no match.
        if (TextUtils.equals(chapter.type, "1")) {
            view.binding.noteMark.setVisibility(View.VISIBLE);
        }else {
            view.binding.noteMark.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ChapterViewHolder(new CatalogItemView(context));
    }

    /**
     * Linear scan comparing against the text form of each id. Returns the first matching position,
     * or -1 when no chapter matches.
     */
    public int indexOfChapter(String chapterId) {
        for (int i = 0; i < chapterList.size(); i++) {
            if (TextUtils.equals(chapterId, String.valueOf(chapterList.get(i).id))) {
                return i;
            }
        }
        return -1;
    }

    /** Colours textView with the colour resource colorRes, resolved in view's context. */
    private static void setTextColorRes(View view, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}

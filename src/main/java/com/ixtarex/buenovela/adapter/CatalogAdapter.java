/*
 * Shows a book's chapter catalogue. The constructor looks up the Book in the database by id. Each
 * row gets its chapter plus the shared book, referrer, reversed flag and current chapter index,
 * and clicks pass the chapter's numeric id to the item listener. findChapterPosition maps a
 * chapter id string back to its row index.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.view.reader.CatalogItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder> {

    public String referrer;
    public List<Chapter> chapters;
    public Context context;
    public Book book;
    public boolean isReversed;
    public OnItemClickListener itemClickListener;

    /**
     * Read at bind time, so a change shows only on rows rebound after a notify call.
     */
    public int currentChapterIndex;

    public CatalogAdapter(Context context, String referrer, String bookId, boolean isReversed, int currentChapter) {
        this.context = context;
        this.isReversed = isReversed;
        chapters = new ArrayList<>();
        this.referrer = referrer;
        this.currentChapterIndex = currentChapter;
        // book is still null in the constructor, so the database lookup always runs, on the thread
        // that builds the adapter.
        if (book == null) {
            book = DBUtils.getBookInstance().findBookInfo(bookId);
        }
    }

    public void updateChapters(List<Chapter> data, boolean isOverwrite) {
        if (isOverwrite) {
            chapters.clear();
        }
        chapters.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the book along with the chapters, so every row rebound after the notify uses the
     * new book.
     */
    public void updateChaptersWithBook(List<Chapter> data, Book book, boolean isOverwrite) {
        if (isOverwrite) {
            chapters.clear();
        }
        this.book = book;
        chapters.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CatalogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's Context, not the parent's.
        return new CatalogViewHolder(new CatalogItemView(context));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogViewHolder holder, int position) {
        holder.bind(chapters.get(position));
    }

    public class CatalogViewHolder extends RecyclerView.ViewHolder {

        public CatalogItemView itemView;
        public Chapter chapter;

        public CatalogViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (CatalogItemView) itemView;
            bindClickListener();
        }

        public void bind(@NonNull Chapter chapter) {
            this.chapter = chapter;
            // isReversed and currentChapterIndex are read at bind time, so changing these public
            // fields needs a notify to take effect.
            this.itemView.bindChapter(chapter, book, referrer, isReversed, currentChapterIndex);
        }

        public final void bindClickListener() {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // A click before the first bind has no chapter and is ignored. The listener is
                    // read when the click happens.
                    if (getOuterAdapter().itemClickListener != null && chapter != null) {
                        itemClickListener.onItemClick(chapter.id);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        final CatalogAdapter getOuterAdapter() {
            return CatalogAdapter.this;
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    /**
     * 根据 chapterId 查找对应的 Chapter 位置
     * @param chapterId 章节ID
     * @return 返回章节位置，如果没有找到则返回 -1
     */
    public int findChapterPosition(String chapterId) {
        // Does a linear scan that compares the string form of each numeric id. Example: "12345"
        // matches a chapter with id 12345, but "012345" matches nothing. A null chapterId never
        // matches and yields -1.
        for (int i = 0; i < chapters.size(); i++) {
            // 判断 id 是否相等
            if (TextUtils.equals(chapterId, String.valueOf(chapters.get(i).id))) {
                return i; // 返回找到的索引
            }
        }
        // 如果没有找到，返回 -1
        return -1;
    }
}

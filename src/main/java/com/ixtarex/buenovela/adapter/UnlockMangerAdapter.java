/*
 * Shows Book entities as a list of BookAutoUnlockItemView rows, one per book. setBooks either
 * replaces or appends to the held list and then redraws every row.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.wallet.BookAutoUnlockItemView;

import java.util.ArrayList;
import java.util.List;

public class UnlockMangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<Book> books;

    public UnlockMangerAdapter(Context context) {
        this.context = context;
        books = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    /**
     * isClear true replaces the list; with false the books are appended, so calling twice with the
     * same books shows them twice.
     */
    public void setBooks(List<Book> books, boolean isClear) {
        if (isClear) {
            this.books.clear();
        }
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MangerViewHolder viewHolder = (MangerViewHolder) holder;
        viewHolder.bind(books.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MangerViewHolder(new BookAutoUnlockItemView(context));
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and creates a new view for each distinct position it shows.
     * onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MangerViewHolder extends RecyclerView.ViewHolder {
        public BookAutoUnlockItemView bookItemView;

        public MangerViewHolder(View itemView) {
            super(itemView);
            bookItemView = (BookAutoUnlockItemView) itemView;
        }

        public void bind(Book book) {
            bookItemView.bindData(book);
        }
    }
}

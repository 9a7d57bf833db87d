/*
 * Shows a list of strings as TypeItemView rows with one selected row. setItems copies the list
 * and, depending on filterType, preselects the row that matches the book language (type 1) or the
 * novel type (type 2) stored in WriterBookInfoData. A row click stores its position, tells the
 * listener and redraws every row. setFilterType must be called before setItems for the
 * preselection to apply.
 */
package com.ixtarex.buenovela.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.view.TypeItemView;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items = null;
    /**
     * 0 marks the first row as selected by default; -1 marks no row.
     */
    public int selectedPosition = 0;
    /**
     * With -1, setItems leaves selectedPosition as it is.
     */
    public int filterType = -1;


    public TypeItemAdapterListener listener;


    public TypeItemAdapter(BaseActivity activity) {
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears them.
     */
    public void setItems(List<String> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        if (!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
        }

        // Only the item is uppercased before comparing, so the stored language must already be
        // uppercase. For example, a stored "EN" with items ["en", "es"] selects position 0. The
        // first match wins, and with no match selectedPosition keeps its value.
        if (filterType == 1) {
            String bookLanguage = WriterBookInfoData.getInstance().getBookLanguage();
            if (!TextUtils.isEmpty(bookLanguage)) {

                for (int i = 0; i < this.items.size(); i++) {
                    String language = this.items.get(i);
                    if (!TextUtils.isEmpty(language) && bookLanguage.equals(language.toUpperCase())) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }
        // The novel type must equal the item exactly, including case, and the first match wins;
        // with no match selectedPosition keeps its value.
        if (filterType == 2) {
            String novelType = WriterBookInfoData.getInstance().getNovelType();
            if (!TextUtils.isEmpty(novelType)) {

                for (int i = 0; i < this.items.size(); i++) {
                    String language = this.items.get(i);
                    if (!TextUtils.isEmpty(language) && novelType.equals(language)) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TypeItemAdapter.ShelfGridViewHolder) holder).bindData(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TypeItemView booksTypeItemView = new TypeItemView(parent.getContext());
        return new TypeItemAdapter.ShelfGridViewHolder(booksTypeItemView);
    }


    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public TypeItemView typeItemView;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof TypeItemView) {
                typeItemView = (TypeItemView) itemView;
            }
        }

        public void bindData(String item, int position) {
            typeItemView.bindData(item, position);
            if (selectedPosition == position) {
                typeItemView.setSelectItem(true);
            } else {
                typeItemView.setSelectItem(false);
            }
            typeItemView.setOnTypeItemViewListener(new TypeItemView.TypeItemListener() {
                @Override
                public void onItemClick(String value, int position) {
                    // Uses the position the row view reports, and calls the listener before the
                    // redraw.
                    selectedPosition = position;
                    if (listener != null) {
                        listener.onItemSelected(value, position);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Receives the clicked value and its position after selectedPosition has been updated.
     */
    public interface TypeItemAdapterListener {
        void onItemSelected(String value, int position);
    }

    public void setListener(TypeItemAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Only filter type 2 clears the selection to -1, so no row is highlighted unless setItems
     * finds the stored novel type. Other types keep the current selection.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
        if (this.filterType == 2) {
            selectedPosition = -1;
        }
    }

}

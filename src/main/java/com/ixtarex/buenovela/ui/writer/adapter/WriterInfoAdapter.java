/*
 * Shows strings from BookWriterInfoModel.getInfo() as BookAgeView rows with one selected row. If
 * setSelectedKey was called before setInfo, setInfo restores the selection by finding that key in
 * the content rating list held by WriterBookInfoData and using its index as selectedPosition. A
 * row click stores its position, redraws every row and then tells the listener.
 */
package com.ixtarex.buenovela.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.BookWriterInfoModel;
import com.ixtarex.buenovela.model.CreateItemValueModel;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.view.BookAgeView;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class WriterInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items = null;
    public BaseActivity activity;
    public WriterInfoItemListener listener;
    public int itemLimit = 35;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;
    /**
     * Only setInfo reads this key, so it must be set before setInfo is called.
     */
    public String selectedKey;


    public WriterInfoAdapter(BaseActivity activity,int limit) {
        this.activity = activity;
        items = new ArrayList<>();
        itemLimit = limit;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedKey(String key) {
        selectedKey = key;
    }

    /**
     * A null model is ignored and the current rows stay.
     */
    public void setInfo(BookWriterInfoModel bookInfo) {
        if (bookInfo == null) {
            return;
        }
        items.clear();
        if (!ListUtils.isEmpty(bookInfo.getInfo())) {
            items.addAll(bookInfo.getInfo());
        }
        if (!TextUtils.isEmpty(selectedKey)) {
            // The index comes from the content rating list, not from items, so the right row is
            // highlighted only when items follow the same order as that list.
            List<CreateItemValueModel> listData = WriterBookInfoData.getInstance().getContentRatingListData();
            // The loop does not break, so the last matching key wins; with no match,
            // selectedPosition keeps its previous value. For example, selectedKey "b" with keys
            // ["a", "b"] sets position 1.
            for (int i = 0; i < listData.size(); i++) {
                String key = listData.get(i).getKey();
                if (!TextUtils.isEmpty(key) && selectedKey.equals(key)) {
                    selectedPosition = i;
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setListener(WriterInfoItemListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WriterInfoAdapter.ShelfGridViewHolder) holder).bindData(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookAgeView bookAgeView = new BookAgeView(parent.getContext());
        return new WriterInfoAdapter.ShelfGridViewHolder(bookAgeView);
    }


    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public BookAgeView ageView;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof BookAgeView) {
                ageView = (BookAgeView) itemView;
            }
        }

        public void bindData(String item, int position) {
            // A null item leaves the row's selection state and listener as they were from its
            // previous binding.
            if (item != null) {
                ageView.bindData(item, position);
                if (selectedPosition == position) {
                    ageView.setSelectItem(true);
                } else {
                    ageView.setSelectItem(false);
                }
                ageView.setOnBookAgeViewListener(new BookAgeView.OnBookAgeViewListener() {
                    @Override
                    public void onItemClick(String key, int position) {
                        // Unlike TypeItemAdapter, this redraws before calling the listener.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemSelected(key, position);
                        }

                    }
                });
            }
        }
    }

    /**
     * Receives the key reported by BookAgeView and its position, after the selection has been
     * stored.
     */
    public interface WriterInfoItemListener {
        void onItemSelected(String key, int position);
    }
}

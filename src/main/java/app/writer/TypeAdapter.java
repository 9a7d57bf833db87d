/*
 * Binds type name strings to TypeItemView rows and marks the row at selectedPosition as selected.
 * Each bound row also gets a fresh TypeItemListenerAdapter that holds its holder.
 */
package app.writer;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.ui.writer.view.TypeItemView;

import java.util.ArrayList;

import app.popup.SelectorHolder;

public final class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList items;
    public SelectorHolder typeSelectListener;
    public int selectedPosition;
    public int typeLimit;

    @Override
    public final int getItemCount() {
        // items must be assigned before the RecyclerView asks for the count.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder typeHolder = (TypeViewHolder) holder;

        String item = (String) items.get(position);

        TypeItemView typeItemView = typeHolder.typeItemView;
        // The position is written on every bind, so it stays correct as the holder is recycled.
        typeItemView.position = position;
        // A null or empty name clears the title and text, so a recycled row does not keep its
        // old title.
        if (!TextUtils.isEmpty(item)) {
            typeItemView.title = item;
            typeItemView.binding.tvTitle.setText(item);
        } else {
            typeItemView.title = item;
            typeItemView.binding.tvTitle.setText("");
        }

        // At most one row, the one equal to selectedPosition, is selected; every other row is
        // explicitly deselected, which clears state left over from recycling.
        if (selectedPosition == position) {
            typeItemView.setSelectItem(true);
        } else {
            typeItemView.setSelectItem(false);
        }

        // A new listener object is created on each bind, replacing the one from the holder's
        // previous position.
        typeItemView.setOnTypeItemViewListener(new TypeItemListenerAdapter(typeHolder));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TypeViewHolder holder = new TypeViewHolder(new TypeItemView(parent.getContext()));
        return holder;
    }

    public final class TypeViewHolder extends RecyclerView.ViewHolder {

        public final TypeItemView typeItemView;

        public TypeViewHolder(TypeItemView itemView) {
            super(itemView);
            this.typeItemView = itemView;
        }

    }

}

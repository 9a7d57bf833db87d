/*
 * Fills a RecyclerView with search suggestion rows, each an AssociativeInfo shown through one
 * SearchAssociativeOptItemView. Callers fill items and set keyword. onCreateViewHolder builds the
 * view and keeps a typed reference to it on the holder. onBindViewHolder copies the entry, its
 * position and the keyword onto that view, and chooses the author or the book layout from the
 * entry's type. It then highlights the keyword in the name and ends with a tracking call.
 * getItemViewType is not overridden, so every row uses the same view class.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.view.search.SearchAssociativeOptItemView;

import java.util.ArrayList;

import app.util4.ImageLoader2;
import app.util4.TextStyler;

public final class AssociativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to AssociativeInfo when bound, so any other element type
     * throws there. A null element is allowed and binds nothing.
     */
    public final ArrayList items;
    /**
     * Read at bind time, so a change shows only on rows bound after it.
     */
    public String keyword;

    public AssociativeAdapter() {
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        boolean z;
        AssociativeViewHolder associativeViewHolder = (AssociativeViewHolder) viewHolder;
        AssociativeInfo associativeInfo = (AssociativeInfo) this.items.get(i);
        String str = this.keyword;
        // z marks the final row. In a one-item list the only row counts as last and gets no
        // divider.
        if (i == this.items.size() - 1) {
            z = true;
        } else {
            z = false;
        }
        if (associativeInfo == null) {
            associativeViewHolder.getClass();
        } else {
            SearchAssociativeOptItemView searchAssociativeOptItemView = associativeViewHolder.optionView;
            searchAssociativeOptItemView.info = associativeInfo;
            searchAssociativeOptItemView.position = i;
            searchAssociativeOptItemView.keyword = str;
            // TextUtils.equals is null-safe, so a null type falls to the book branch just like any
            // type other than "AUTHOR".
            if (TextUtils.equals(associativeInfo.getType(), "AUTHOR")) {
                searchAssociativeOptItemView.coverView.setVisibility(8);
                searchAssociativeOptItemView.avatarView.setVisibility(0);
                TextStyler.highlightAll(searchAssociativeOptItemView.nameText, associativeInfo.getPseudonym(), str);
                // A shared transform is applied first, then one drawable serves as both
                // placeholder and error image.
                RequestOptions requestOptions = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions())).placeholder(2131231915).error(2131231915);
                ImageLoader2.getLoader(searchAssociativeOptItemView.getContext()).loadImageWithOptions(associativeInfo.getAvatar(), searchAssociativeOptItemView.avatarView, requestOptions);
                searchAssociativeOptItemView.typeText.setText(searchAssociativeOptItemView.getContext().getString(2131952701));
            } else {
                searchAssociativeOptItemView.coverView.setVisibility(0);
                searchAssociativeOptItemView.avatarView.setVisibility(8);
                TextStyler.highlightAll(searchAssociativeOptItemView.nameText, associativeInfo.getBookName(), str);
                ImageLoader2.Loader loader = ImageLoader2.getLoader(searchAssociativeOptItemView.getContext());
                String cover = associativeInfo.getCover();
                loader.loadImage(searchAssociativeOptItemView.coverView, cover);
                // A length type of 2 picks one label string, and every other value picks the
                // other.
                searchAssociativeOptItemView.typeText.setText(associativeInfo.getLengthType() == 2 ? 2131953247 : 2131953096);
            }
            // The last row has no divider
            searchAssociativeOptItemView.divider.setVisibility(z ? 8 : 0);
            // The call runs on every bind, so a row that scrolls back into view and is rebound
            // reports again.
            searchAssociativeOptItemView.trackClick("1", associativeInfo.getType());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        SearchAssociativeOptItemView searchAssociativeOptItemView = new SearchAssociativeOptItemView(viewGroup.getContext());
        AssociativeViewHolder associativeViewHolder = new AssociativeViewHolder(searchAssociativeOptItemView);
        // onBindViewHolder reads this field rather than casting itemView.
        associativeViewHolder.optionView = searchAssociativeOptItemView;
        return associativeViewHolder;
    }

    /**
     * Declared as a non-static inner class, so each holder also keeps a reference to the adapter
     * that created it.
     */
    public final class AssociativeViewHolder extends RecyclerView.ViewHolder {
        public SearchAssociativeOptItemView optionView;

        public AssociativeViewHolder(View view) {
            super(view);
        }
    }
}

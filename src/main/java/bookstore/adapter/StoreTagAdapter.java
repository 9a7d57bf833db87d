/*
 * Shows tag chips, each with the item's name plus a shadow colour and background picked from
 * `ResourceLists` by position modulo 10. `setItems` replaces the list. `setParams` stores tracking
 * values: five go into a chip only when it is created, and three are copied on every bind. Each
 * bind ends by recording a report.
 */
package bookstore.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.StoreTagItemView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

import app.util4.ResourceLists;

public final class StoreTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<StoreItemInfo> items;
    public String sectionId;
    public String sourceExt;
    public String sourceLabel;
    public String sourceModule;
    public String sourcePage;
    public String sourceSection;
    public String sourceTab;
    public int sourceType;

    public static final class StoreTagViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by `onCreateViewHolder` right after construction.
         */
        public StoreTagItemView itemView;

        public StoreTagViewHolder(View view) {
            super(view);
        }
    }

    public StoreTagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Copies the caller's elements into the adapter's own list, then rebinds every row.
     */
    public final void setItems(List<StoreItemInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        StoreItemInfo storeItemInfo = this.items.get(i);
        StoreTagItemView storeTagItemView = ((StoreTagViewHolder) viewHolder).itemView;
        storeTagItemView.itemInfo = storeItemInfo;
        storeTagItemView.itemPosition = i;
        // Copied on every bind, so `setParams` changes reach recycled chips. The values set in
        // `onCreateViewHolder` do not change after creation.
        storeTagItemView.moduleId = this.sourceModule;
        storeTagItemView.recommendSource = this.sourceTab;
        storeTagItemView.sessionId = this.sourceSection;
        // Colours and backgrounds repeat every ten tags
        int colorIndex = i % 10;
        storeTagItemView.binding.storeTvTag.setText(storeItemInfo.getName());
        ShadowLayout shadowLayout = storeTagItemView.binding.shadowLayout;
        Resources resources = storeTagItemView.getResources();
        // `ResourceLists` is filled lazily, and each list is checked before it is read. Position
        // 23 uses entry 3, so both lists need at least ten entries.
        if (ResourceLists.colorIds == null) {
            ResourceLists.init();
        }
        shadowLayout.setmShadowColor(resources.getColor(((Integer) ResourceLists.colorIds.get(colorIndex)).intValue()));
        View storeTvTag = storeTagItemView.binding.storeTvTag;
        if (ResourceLists.drawableIds == null) {
            ResourceLists.init();
        }
        // Uses the same index as the shadow colour, so a chip's colour and background always stay
        // paired.
        storeTvTag.setBackgroundResource((Integer) ResourceLists.drawableIds.get(colorIndex));
        storeTagItemView.reportClick("1");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StoreTagItemView storeTagItemView = new StoreTagItemView(this.context, 0);
        // A new chip starts with `clickTime` at 0.
        storeTagItemView.clickTime = 0L;
        storeTagItemView.initBinding();
        // Cross-named as written: `sourceType` goes to `tagIndex`, `sourceLabel` to `sourceTag`,
        // `sourceExt` to `extraInfo`, `sourcePage` to `experimentId` and `sectionId` to
        // `pageName`.
        storeTagItemView.tagIndex = this.sourceType;
        storeTagItemView.sourceTag = this.sourceLabel;
        storeTagItemView.extraInfo = this.sourceExt;
        storeTagItemView.experimentId = this.sourcePage;
        storeTagItemView.pageName = this.sectionId;
        StoreTagViewHolder storeTagViewHolder = new StoreTagViewHolder(storeTagItemView);
        storeTagViewHolder.itemView = storeTagItemView;
        return storeTagViewHolder;
    }

    /**
     * `sourceLabel` and `sourceExt` come before `sourcePage` here, unlike
     * `BookDesAdapter.setParams`. Check the argument order when calling it.
     */
    public final void setParams(String sourceModule, int sourceType, String sourceTab, String sourceSection, String sourceLabel, String sourceExt, String sourcePage, String sectionId) {
        this.sourceModule = sourceModule;
        this.sourceTab = sourceTab;
        this.sourceSection = sourceSection;
        this.sourceType = sourceType;
        this.sourceLabel = sourceLabel;
        this.sourceExt = sourceExt;
        this.sourcePage = sourcePage;
        this.sectionId = sectionId;
    }
}

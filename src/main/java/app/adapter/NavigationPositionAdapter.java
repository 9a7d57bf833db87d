/*
 * Shows store items as fixed-height navigation tiles with a cover and a name. The module values
 * stored by setModuleInfo are copied onto each view only when that view is created. The record's
 * own values, its id and its index are written on every bind. Each bind loads the cover, sets the
 * name and reports an exposure, so the tracking data must be in place before binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.databinding.NewViewItemNavigationPositionBinding;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.NavigationPositionItemView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ShelfSignClickListener;
import app.util4.ImageLoader2;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

public final class NavigationPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is a raw list whose entries are cast to StoreItemInfo in onBindViewHolder.
     */
    public final ArrayList items;
    public final Context context;
    public String recommendSource;
    public String moduleId;
    public String pageCode;
    public String ext;
    public String sessionId;
    public String fromSource;
    public String experimentId;

    /**
     * This is the module's position as given to setModuleInfo, not the index of a row in this
     * list.
     */
    public int position;


    public NavigationPositionAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }


    public final void setRecommendSource(String mRecommendSource) {
        this.recommendSource = mRecommendSource;
    }

    /**
     * The whole list is replaced and every row is redrawn. The adapter copies the entries into its
     * own list, so later changes to bookList are not seen until this is called again.
     */
    public final void replaceItems(List<StoreItemInfo> bookList) {
        items.clear();
        items.addAll(bookList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NavigationPositionItemView view = new NavigationPositionItemView(context);
        // The item view keeps the module values under the names its exposure report reads:
        // columnPos in position, columnId in moduleName, columnName in pageCode, the layer in
        // sourceName; on bind the origin, channel id, name and position, the item id and index.
        view.position = position;
        view.moduleName = fromSource;
        view.pageCode = sessionId;
        view.sourceName = experimentId;
        // The tile height is 100dp converted to pixels for the current screen density.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dip2px(view.getContext(), 100)));
        // Because the layout is inflated with attachToRoot true, it becomes a child of the item
        // view itself.
        view.binding = (NewViewItemNavigationPositionBinding) DataBindingUtil.inflate(
                LayoutInflater.from(view.getContext()), 2131558831, view, true);
        view.setOnClickListener(new ShelfSignClickListener(view, 1));
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.view = view;
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        StoreItemInfo itemInfo = (StoreItemInfo) items.get(position);
        NavigationPositionItemView view = viewHolder.view;
        view.storeItem = itemInfo;
        view.trackingParamB = recommendSource;
        view.sourceId = moduleId;
        view.pageId = ext;
        view.trackingParamA = pageCode;
        // The numeric id is turned into a string by concatenating it with an empty string.
        view.extraParam = "" + itemInfo.getId();
        view.itemIndex = position;
        ImageLoader2.with(view.getContext()).loadWithPlaceholder(view.binding.imgCover, itemInfo.getImage(), 2131231975);
        TextStyler.setText(view.binding.tvName, itemInfo.getName());
        // The exposure is reported on every bind, so a row that is recycled and bound again
        // reports again.
        view.reportExposure("1");
    }

    /**
     * Call this before the list is laid out. Views that already exist keep the module values they
     * received when they were created.
     */
    public final void setModuleInfo(int position, String mModuleId, String ext, String pageCode, String fromSource,
            String sessionId, String experimentId) {
        this.moduleId = mModuleId;
        this.ext = ext;
        this.pageCode = pageCode;
        this.position = position;
        this.fromSource = fromSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public NavigationPositionItemView view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

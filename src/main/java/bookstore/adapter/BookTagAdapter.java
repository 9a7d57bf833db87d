package bookstore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.AdapterImageView;
import com.ixtarex.buenovela.view.bookstore.BookBueTagItemView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.graphics.drawable.Drawable;
import app.util4.ImageLoader2;

/**
 * Tag grid. Each cell shows a name and an optional image loaded through the shared image request
 * manager.
 */
public final class BookTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList items;

    public BookTagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public String tabTitle;
    public String moduleName;
    public String sectionTitle;
    public String sectionType;
    public String tabName, pageType, sectionName;
    public int rowIndex;

    /**
     * The field each argument lands in is fixed by the assignments below, not by the parameter
     * names.
     */
    public void setParams(String tabTitle, int rankIndex, String moduleName, String sectionName, String sectionType, String pageType, String pageSource, String tabName) {
        this.tabTitle = tabTitle;
        this.moduleName = moduleName;
        this.sectionTitle = sectionName;
        this.rowIndex = rankIndex;
        this.tabName = pageType;
        this.pageType = pageSource;
        this.sectionType = tabName;
        this.sectionName = sectionType;
    }

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public static final class BookTagHolder extends RecyclerView.ViewHolder {
        public BookBueTagItemView bookView;

        public BookTagHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookTagHolder bookHolder = (BookTagHolder) holder;
        StoreItemInfo info = (StoreItemInfo) items.get(position);
        BookBueTagItemView bookView = bookHolder.bookView;
        // These row-level fields are refreshed even for a null entry. Item fields are refreshed
        // only when an item exists.
        bookView.rowIndex = rowIndex;
        bookView.pageFrom = sectionName;
        bookView.sectionId = tabName;
        bookView.moduleId = pageType;
        if (info != null) {
            bookView.itemInfo = info;
            bookView.pageId = tabTitle;
            bookView.pageName = moduleName;
            bookView.blockName = sectionTitle;
            bookView.position = position;
            bookView.binding.tagName.setText(info.getName());
            // With no image URL nothing is loaded, so a recycled cell keeps the image it had.
            if (!TextUtils.isEmpty(info.getImage())) {
                ImageLoader2.Loader loader = ImageLoader2.with(bookView.getContext());
                String image = info.getImage();
                AdapterImageView storeTopicCover = bookView.binding.storeTopicCover;
                RequestManager requestManager = loader.requestManager;
                // A missing request manager or missing image view skips the load without an error.
                if (requestManager != null && storeTopicCover != null) {
                    BaseRequestOptions<RequestOptions> options = new RequestOptions();
                    // The same drawable serves as placeholder and error image, so a failed load
                    // looks like a pending one.
                    options.placeholder(2131230985).error(2131230985);
                    RequestBuilder<Drawable> request = requestManager.asDrawable().load(image);
                    request.apply(options).into(storeTopicCover);
                }
            }
            bookView.reportClick("1");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookBueTagItemView itemView = new BookBueTagItemView(context, 0);
        itemView.initBinding();
        itemView.rowIndex = rowIndex;
        itemView.pageFrom = sectionName;
        itemView.sectionId = tabName;
        // sectionType reaches the view only here, at creation. Binding never updates it.
        itemView.eventCode = sectionType;
        itemView.moduleId = pageType;
        BookTagHolder holder = new BookTagHolder(itemView);
        holder.bookView = itemView;
        return holder;
    }

}

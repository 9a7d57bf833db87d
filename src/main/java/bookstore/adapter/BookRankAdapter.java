package bookstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.handler.BookRankItemClickListener;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookRankItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rank list with no item cap. Each row receives its context through bindData.
 */
public final class BookRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList items;

    public BookRankAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Every item is shown, unlike the capped cover adapter.
        return items.size();
    }

    public String tabTitle;
    public String moduleName;
    public String sectionName;
    public String sectionType;
    public String pageType;
    public int rankIndex;
    public String pageSource,tabName;

    public void setParams(String tabTitle, int rankIndex, String moduleName, String sectionName, String sectionType, String pageType, String pageSource, String tabName) {
        this.tabTitle = tabTitle;
        this.moduleName = moduleName;
        this.sectionName = sectionName;
        this.sectionType = sectionType;
        this.pageType = pageType;
        this.rankIndex = rankIndex;
        this.pageSource = pageSource;
        this.tabName = tabName;
    }

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The adapter passes all row context, including the live items list, in one call on each bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BookRankHolder bookHolder = (BookRankHolder) holder;
        StoreItemInfo info = (StoreItemInfo) items.get(position);
        // A null entry skips bindData, so the recycled view keeps its previous row.
        if (info != null) {
            String bookName = info.getBookName();
            String bookId = info.getBookId();
            String bookCover = info.getCover();

            info.getPseudonym();
            List<String> categoryNames = info.getLabels();
            String moduleId = info.getModuleId();
            String recommendSource = info.getRecommendSource();
            String sessionId = info.getSessionId();
            String experimentId = info.getExperimentId();
            bookHolder.bookView.bindData(info, bookName, bookId, bookCover, position, categoryNames, moduleId, recommendSource, sessionId, experimentId, tabTitle, moduleName, sectionName, sectionType, pageType, rankIndex, items);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookRankItemView itemView = new BookRankItemView(context, 0);
        // Both fields are non-null empty strings during initView(). The adapter's values, which may be
        // null, are assigned after it.
        itemView.extraParam = "";
        itemView.pageName = "";
        itemView.initView();
        // The click listener is attached once at creation, not on each bind.
        itemView.setOnClickListener(new BookRankItemClickListener(itemView));
        // Values set here reflect setParams as of creation. Views created before a later setParams
        // keep the older values.
        itemView.sourceType = rankIndex;
        itemView.trackingParamA = sectionType;
        itemView.trackingParamB = pageType;
        itemView.extraParam = pageSource;
        itemView.pageName = tabName;
        BookRankHolder holder = new BookRankHolder(itemView);
        holder.bookView = itemView;
        return holder;
    }

    public static final class BookRankHolder extends RecyclerView.ViewHolder {
        public BookRankItemView bookView;
        public BookRankHolder(View itemView) {
            super(itemView);
        }
    }

}

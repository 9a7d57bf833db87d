/*
 * Binds tag-search result records to TagSearchItemView rows: promotion data, tracking strings,
 * cover, title, introduction, first genre, category tags and view count. Every view that depends
 * on the record is either set in both branches or cleared first, because rows are recycled. Each
 * bind also calls trackExposure("1") on the row.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.ixtarex.buenovela.view.search.TagSearchItemView;

import java.util.ArrayList;
import java.util.List;

import app.ui.spec.StringUtils2;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;

/**
 * Adapter for tag-search results, with one TagSearchItemView per record. The owner must set
 * activity, items, noMore and pageSource before the list is laid out.
 */
public final class TagSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TagSearchActivity activity;
    public ArrayList items;
    public boolean noMore;

    public String pageSource;

    @Override
    public final int getItemCount() {
        // items must be non-null; a null list throws here.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder)viewHolder;
        RecordsBean record = (RecordsBean)items.get(i);
        RecordsBean bookBean = record;
        String siteBookId = this.pageSource;
        boolean noMore = this.noMore;
        int totalBooks = items.size();
        // A null record leaves the recycled row showing its previous content.
        if(bookBean != null)
        {
            PromotionInfo promotionInfo = bookBean.getPromotionInfo();
            int promotionType;
            int reductionRatio;
            // Without promotion info, both type and ratio default to 0, which later gives the
            // label text "0% OFF" with type 0.
            if(promotionInfo != null)
            {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            } else
            {
                reductionRatio = 0;
                promotionType = 0;
            }
            String moduleId = bookBean.getModuleId();
            String sc = bookBean.getRecommendSource();
            String session = bookBean.getSessionId();
            String exp = bookBean.getExperimentId();
            String extStr = bookBean.getExtStr();
            TagSearchItemView itemView = holder.searchItemView;
            itemView.extra2 = moduleId;
            itemView.extra3 = sc;
            itemView.extra4 = session;
            itemView.extra5 = exp;
            itemView.extra6 = extStr;
            int type = bookBean.getBookType();
            String bookName = bookBean.getBookName();
            String bookId = bookBean.getBookId();
            String cover = bookBean.getCover();
            bookBean.getPseudonym();
            String tips = bookBean.getIntroduction();
            String views = bookBean.getViewCountDisplay();
            bookBean.getContractStatus();
            List<String> genreNames = bookBean.getGenreNames();
            List<String> categories = bookBean.getTagsNames();
            // Row fields are assigned as written: the record id goes into authorId, its name into
            // bookId, pageSource into bookTag and the promotion type into genreIndex, while extra1
            // and keyword are blanked.
            itemView.pageName = "TagSearch";
            itemView.keyword = "";
            itemView.position = i;
            itemView.authorId = bookId;
            itemView.bookId = bookName;
            itemView.bookTag = siteBookId;
            itemView.extra1 = "";
            itemView.genreIndex = promotionType;
            // The "no more data" line shows only on the last row, and only when noMore is set
            // (row 19 of 20). The other branch hides it again on recycled views.
            if(noMore && i + 1 == totalBooks)
            {
                itemView.binding.tvNoMoreData.setVisibility(View.VISIBLE);
            } else
            {
                itemView.binding.tvNoMoreData.setVisibility(View.GONE);
            }
            ImageLoader2.getLoader(itemView.getContext()).loadLargeImage(itemView.binding.image, cover);
            TextStyler.setFontAlt(itemView.binding.bookName);
            TextStyler.setTextIfNotEmpty(itemView.binding.bookName, bookName);
            TextStyler.setTextIfNotEmpty(itemView.binding.content, tips);
            // Only the first genre is shown, followed by a spaced middle dot, for example "Romance
            // · ". With no genres the author line is hidden.
            if(ListUtils.isNotEmpty(genreNames))
            {
                TextStyler.setTextIfNotEmpty(itemView.binding.author, genreNames.get(0) + " \u00b7 ");
                itemView.binding.author.setVisibility(View.VISIBLE);
            } else
            {
                itemView.binding.author.setVisibility(View.GONE);
            }
            // Clearing first is required because the flow layout belongs to a recycled row;
            // without it, tags from earlier records would pile up.
            itemView.binding.tipFlowLayout.clearTags();
            if(ListUtils.isNotEmpty(categories))
            {
                // One TextView is created per tag on every bind, and this dimension becomes the
                // right padding that spaces the tags apart.
                int pm = (int)itemView.getResources().getDimension(R.dimen.search_book_category_pm);
                for(int tagIndex = 0; tagIndex < categories.size(); tagIndex++)
                {
                    TextView textView = new TextView(itemView.getContext());
                    textView.setTextSize(11F);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setPadding(0, 0, pm, 0);
                    TextStyler.setFontAltTwo(textView);
                    textView.setTextColor(itemView.getResources().getColor(R.color.color61A403));
                    textView.setText(categories.get(tagIndex));
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setIncludeFontPadding(false);
                    itemView.binding.tipFlowLayout.addView(textView);
                }

            }
            // The view count is joined to a string resource with one space. An empty or null count
            // hides the line.
            if(!TextUtils.isEmpty(views))
            {
                TextStyler.setTextIfNotEmpty(itemView.binding.views, StringUtils2.concatWith(views, " ").append(itemView.getResources().getString(2131953384)).toString());
                itemView.binding.views.setVisibility(View.VISIBLE);
            } else
            {
                itemView.binding.views.setVisibility(View.GONE);
            }
            itemView.trackExposure("1");
            // The label text is the ratio plus "% OFF", so a ratio of 30 gives "30% OFF".
            itemView.binding.image.setPromotionLabel(promotionType, (new StringBuilder()).append(reductionRatio).append("% OFF").toString());
            // The right mark is 1 only when showComicLabel is set and bookType is 2. Every other
            // case writes -1, so a recycled row loses any old mark.
            if(itemView.showComicLabel)
            {
                if(type == 2)
                {
                    itemView.binding.image.setRightMark(1);
                } else
                {
                    itemView.binding.image.setRightMark(-1);
                }
                itemView.binding.image.getClass();
            } else
            {
                itemView.binding.image.getClass();
                itemView.binding.image.setRightMark(-1);
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TagSearchItemView view = new TagSearchItemView(activity);
        ViewHolder holder = new ViewHolder(view);
        holder.searchItemView = view;
        return holder;
    }

    /**
     * This is an inner, non-static class, so each holder also keeps a reference to the adapter
     * that created it.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public TagSearchItemView searchItemView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

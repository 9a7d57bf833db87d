/*
 * Shows a ranked list of books, one custom book item view per row. onCreateViewHolder builds each
 * row view from the stored activity, and onBindViewHolder fills it from the RecordsBean at that
 * position. The binding covers the rank number and its color, the texts, the view count, the cover
 * and its mark, and the tag line, and then it logs an event. The public fields context, dataList
 * and logInfo are shared state that the caller sets directly.
 */
package app.ranking;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.ZaldeDexListRightBookItemView;

import java.util.ArrayList;
import java.util.List;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;

/**
 * Every row is a BookViewHolder and the view type is ignored. context and dataList must be set
 * before the list is shown.
 */
public final class RankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the Context for every row view built in onCreateViewHolder.
     */
    public SyveTraRankListActivity context;
    /**
     * A raw list, so each element is cast to RecordsBean on bind, and any other element type
     * throws ClassCastException there.
     */
    public ArrayList dataList;
    /**
     * The same instance is handed to every bound row.
     */
    public LogInfo logInfo;

    /**
     * Keeps the row view already cast to its own type, so binding can reach its fields without
     * casting itemView each time.
     */
    public static final class BookViewHolder extends RecyclerView.ViewHolder {
        public ZaldeDexListRightBookItemView bookItem;

        public BookViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        // Throws NullPointerException while dataList is still null.
        return this.dataList.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left unbound.
        if (viewHolder instanceof BookViewHolder) {
            BookViewHolder bookViewHolder = (BookViewHolder) viewHolder;
            RecordsBean recordsBean = (RecordsBean) this.dataList.get(position);
            ZaldeDexListRightBookItemView item = bookViewHolder.bookItem;
            item.recordsBean = recordsBean;
            item.position = position;
            item.logInfo = this.logInfo;
            // Positions 0, 1 and 2 each get their own color resource and all later positions share
            // a fourth, so only the top three ranks stand out.
            if (position == 0) {
                item.binding.tvRankId.setTextColor(ContextCompat.getColor(item.getContext(), 2131100067));
            } else if (position == 1) {
                item.binding.tvRankId.setTextColor(ContextCompat.getColor(item.getContext(), 2131100012));
            } else if (position == 2) {
                item.binding.tvRankId.setTextColor(ContextCompat.getColor(item.getContext(), 2131100016));
            } else {
                item.binding.tvRankId.setTextColor(ContextCompat.getColor(item.getContext(), 2131099865));
            }
            // The rank is shown 1-based, so position 4 reads "5".
            item.binding.tvRankId.setText(String.valueOf(position + 1));
            item.binding.tvBookName.setText(recordsBean.getBookName());
            item.binding.tvDesc.setText(recordsBean.getIntroduction());
            // The count and its label are shown only for a positive count. Otherwise both are
            // GONE.
            if (recordsBean.getViewCount() > 0) {
                item.binding.tvViews.setVisibility(View.VISIBLE);
                item.binding.tvViewCount.setVisibility(View.VISIBLE);
                item.binding.tvViewCount.setText(recordsBean.getViewCountDisplay());
            } else {
                item.binding.tvViewCount.setVisibility(View.GONE);
                item.binding.tvViews.setVisibility(View.GONE);
            }
            ImageLoader2.getLoader(item.getContext()).load(item.binding.bookCover, recordsBean.getCover());
            // Both branches set the cover's mark on every bind, because rows are reused for other
            // books. The text mark is shown only when the cover has marking enabled and the length
            // type is 2.
            if (!item.binding.bookCover.isMarkEnabled() || recordsBean.getLengthType() != 2) {
                item.binding.bookCover.setRightMark(-1);
            } else {
                item.binding.bookCover.setTextMark(item.getContext().getResources().getString(2131953240), 8, 4, item.defaultMargin);
            }
            if (ListUtils.isNotEmpty(recordsBean.getTagsNames())) {
                item.binding.tipFlowLayout.setVisibility(View.VISIBLE);
                // The row may be a reused one that still holds an earlier book's tags, so the old
                // views are cleared before new ones are added; without this, tags would pile up.
                item.binding.tipFlowLayout.removeAllViews();
                List<String> tagsNames = recordsBean.getTagsNames();
                for (int i = 0; i < tagsNames.size(); i++) {
                    TextView textView = new TextView(item.getContext());
                    textView.setIncludeFontPadding(false);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // The first tag gets no separator and later ones are prefixed with " · ", so
                    // ["A","B"] shows as "A · B". An empty or null name still adds a TextView with
                    // no text.
                    if (i == 0) {
                        if (!TextUtils.isEmpty(tagsNames.get(i))) {
                            textView.setText(tagsNames.get(i));
                        }
                    } else if (!TextUtils.isEmpty(tagsNames.get(i))) {
                        textView.setText(" · " + tagsNames.get(i));
                    }
                    TextStyler.setFontAltTwo(textView);
                    TextStyler.setTextColorSafe(textView, item.getResources().getColor(2131099876));
                    TextStyler.setTextSize(textView, 11);
                    textView.setMaxLines(1);
                    item.binding.tipFlowLayout.addView(textView);
                }
            } else {
                item.binding.tipFlowLayout.setVisibility(View.GONE);
            }
            // Runs once per bind, after every field has been filled.
            item.trackEvent("1");
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent and viewType are not used, and the row view is always a new
        // ZaldeDexListRightBookItemView built from the activity.
        BookViewHolder bookViewHolder = new BookViewHolder(new ZaldeDexListRightBookItemView(this.context));
        // itemView is the very view passed to the constructor, so this cast always holds.
        bookViewHolder.bookItem = (ZaldeDexListRightBookItemView) bookViewHolder.itemView;
        return bookViewHolder;
    }
}

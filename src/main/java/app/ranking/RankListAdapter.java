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
    public SyveTraRankListActivity context;
    public ArrayList dataList;
    public LogInfo logInfo;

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
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left unbound.
        if (viewHolder instanceof BookViewHolder) {
            BookViewHolder bookViewHolder = (BookViewHolder) viewHolder;
            RecordsBean recordsBean = (RecordsBean) this.dataList.get(i);
            LogInfo logInfo = this.logInfo;
            ZaldeDexListRightBookItemView zaldeDexListRightBookItemView = bookViewHolder.bookItem;
            zaldeDexListRightBookItemView.recordsBean = recordsBean;
            zaldeDexListRightBookItemView.position = i;
            zaldeDexListRightBookItemView.logInfo = logInfo;
            // The first three positions each get their own rank colour and the rest share one. The
            // label is position + 1, so position 0 shows "1".
            if (i == 0) {
                zaldeDexListRightBookItemView.binding.tvRankId.setTextColor(ContextCompat.getColor(zaldeDexListRightBookItemView.getContext(), 2131100067));
            } else if (i == 1) {
                zaldeDexListRightBookItemView.binding.tvRankId.setTextColor(ContextCompat.getColor(zaldeDexListRightBookItemView.getContext(), 2131100012));
            } else if (i == 2) {
                zaldeDexListRightBookItemView.binding.tvRankId.setTextColor(ContextCompat.getColor(zaldeDexListRightBookItemView.getContext(), 2131100016));
            } else {
                zaldeDexListRightBookItemView.binding.tvRankId.setTextColor(ContextCompat.getColor(zaldeDexListRightBookItemView.getContext(), 2131099865));
            }
            zaldeDexListRightBookItemView.binding.tvRankId.setText(String.valueOf(i + 1));
            zaldeDexListRightBookItemView.binding.tvBookName.setText(recordsBean.getBookName());
            zaldeDexListRightBookItemView.binding.tvDesc.setText(recordsBean.getIntroduction());
            // The count and its label are shown (0 = VISIBLE) only for a positive count. Otherwise
            // both are GONE (8).
            if (recordsBean.getViewCount() > 0) {
                zaldeDexListRightBookItemView.binding.tvViews.setVisibility(0);
                zaldeDexListRightBookItemView.binding.tvViewCount.setVisibility(0);
                zaldeDexListRightBookItemView.binding.tvViewCount.setText(recordsBean.getViewCountDisplay());
            } else {
                zaldeDexListRightBookItemView.binding.tvViewCount.setVisibility(8);
                zaldeDexListRightBookItemView.binding.tvViews.setVisibility(8);
            }
            ImageLoader2.getLoader(zaldeDexListRightBookItemView.getContext()).load(zaldeDexListRightBookItemView.binding.bookCover, recordsBean.getCover());
            // The text mark appears only when marking is enabled and length type is 2. Any other
            // case gets setRightMark(-1).
            if (!zaldeDexListRightBookItemView.binding.bookCover.isMarkEnabled() || recordsBean.getLengthType() != 2) {
                zaldeDexListRightBookItemView.binding.bookCover.setRightMark(-1);
            } else {
                zaldeDexListRightBookItemView.binding.bookCover.setTextMark(zaldeDexListRightBookItemView.getContext().getResources().getString(2131953240), 8, 4, zaldeDexListRightBookItemView.defaultMargin);
            }
            if (ListUtils.isNotEmpty(recordsBean.getTagsNames())) {
                zaldeDexListRightBookItemView.binding.tipFlowLayout.setVisibility(0);
                // Old tag views are cleared first. Otherwise a recycled row would keep tags from
                // its earlier bind.
                zaldeDexListRightBookItemView.binding.tipFlowLayout.removeAllViews();
                List<String> tagsNames = recordsBean.getTagsNames();
                for (int i2 = 0; i2 < tagsNames.size(); i2++) {
                    TextView textView = new TextView(zaldeDexListRightBookItemView.getContext());
                    textView.setIncludeFontPadding(false);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // The first tag has no separator and later ones are prefixed with " · ". Tags
                    // A and B show as "A" then " · B".
                    if (i2 == 0) {
                        if (!TextUtils.isEmpty(tagsNames.get(i2))) {
                            textView.setText(tagsNames.get(i2));
                        }
                    } else if (!TextUtils.isEmpty(tagsNames.get(i2))) {
                        textView.setText(" · " + tagsNames.get(i2));
                    }
                    TextStyler.setFontAltTwo(textView);
                    TextStyler.setTextColorSafe(textView, zaldeDexListRightBookItemView.getResources().getColor(2131099876));
                    TextStyler.setTextSize(textView, 11);
                    // One line with an end ellipsis, so a long tag is cut, not wrapped.
                    textView.setMaxLines(1);
                    zaldeDexListRightBookItemView.binding.tipFlowLayout.addView(textView);
                }
            } else {
                zaldeDexListRightBookItemView.binding.tipFlowLayout.setVisibility(8);
            }
            // Runs on every bind, including rebinds of recycled rows.
            zaldeDexListRightBookItemView.trackEvent("1");
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item view is created with the activity as context. bookItem is the same instance as
        // itemView, cast so binding can reach its fields.
        BookViewHolder bookViewHolder = new BookViewHolder(new ZaldeDexListRightBookItemView(this.context));
        bookViewHolder.bookItem = (ZaldeDexListRightBookItemView) bookViewHolder.itemView;
        return bookViewHolder;
    }
}

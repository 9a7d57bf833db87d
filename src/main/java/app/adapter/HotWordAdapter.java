/*
 * Backs an AdapterView of hot search words laid out two to a row from a list of HotWordPair
 * objects. getView inflates or reuses a row and fills its left and right TextViews. It gives each
 * TextView a click listener that holds this adapter, the pair and the row index; that listener
 * forwards the chosen word to the RemoveCallback and reports the click through reportExposure.
 * Display exposures are also sent from getView, gated by firstKeyword, which stays empty until row
 * 0 is bound.
 */
package app.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.HotWord;
import com.ixtarex.buenovela.model.HotWordPair;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.ArrayList;

import app.analytics.BigDataReporter;
import ads.callback.RemoveCallback;
import format.PromotionTypeFormatter;

public final class HotWordAdapter implements Adapter {

    public final Context context;
    public final RemoveCallback listener;
    public final String source;
    public final int totalWidth;

    public final ArrayList pairs;

    public HotWordAdapter(Context context, ArrayList pairs, String source, int totalWidth, RemoveCallback listener) {
        this.context = context;
        this.pairs = pairs;
        this.source = source;
        this.totalWidth = totalWidth;
        this.listener = listener;
    }

    /**
     * Empty until row 0 is first bound. Once it holds that row's first word's tags, getView stops
     * reporting display exposures.
     */
    public String firstKeyword = "";

    @Override
    public final int getCount() {
        return pairs.size();
    }

    @Override
    public final Object getItem(int i) {
        return pairs.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated and its two TextViews cached in the tag only when the list offers no
        // view to recycle.
        if(view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_hot_words_pair, viewGroup, false);
            holder = new ViewHolder();
            holder.leftText = (TextView)view.findViewById(R.id.tv_hot_word_1);
            holder.rightText = (TextView)view.findViewById(R.id.tv_hot_word_2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        HotWordPair pair = (HotWordPair)pairs.get(i);
        holder.leftText.setText(pair.getWord1().getTags());
        holder.leftText.setOnClickListener(new HotWordClickListener(this, pair, i));
        if (TextUtils.isEmpty(firstKeyword)) {
            // Word positions are flattened across pairs: row i's left word is 2i and its right
            // word is 2i+1, so row 3 reports 6 and 7.
            reportExposure("1", pair.getWord1(), i * 2);
        }
        HotWord w2 = pair.getWord2();
        int width = totalWidth;
        if (w2 != null) {
            // A recycled row may have had its right view hidden by a single-word pair, so
            // visibility is reset here.
            holder.rightText.setVisibility(0);
            holder.rightText.setText(pair.getWord2().getTags());
            holder.rightText.setOnClickListener(new HotWordSecondClickListener(this, pair, i));
            // With two words the left one may take at most half the width less 40 pixels, so 1000
            // gives 460; a word alone gets 960.
            holder.leftText.setMaxWidth(width / 2 - 40);
            if (TextUtils.isEmpty(firstKeyword)) {
                reportExposure("1", pair.getWord2(), i * 2 + 1);
            }
        } else {
            holder.leftText.setMaxWidth(width - 40);
            holder.rightText.setVisibility(View.GONE);
        }
        if (i == 0 && TextUtils.isEmpty(firstKeyword)) {
            firstKeyword = pair.getWord1().getTags();
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return pairs.isEmpty();
    }

    public final void reportExposure(String eventType, HotWord word, int position) {
        // Only words whose action type is "BOOK" are reported. The event type is "1" for a display
        // and "2" for a click, and the word's action is passed in two of the fields.
        if (TextUtils.equals(word.getActionType(), "BOOK")) {
            BigDataReporter.getInstance().logExposure("ssym", eventType, "xssym", "", "0", "xssrc", "SearchHotKey", "0", word.getAction(), word.getTags(), PromotionTypeFormatter.format(position, ""), word.getActionType(), TimeUtils.nowTimestamp(), source, word.getAction());
        }
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {}

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {}

    public static final class ViewHolder {
        public TextView leftText;
        public TextView rightText;
    }
}

/*
 * Shows a titled block of trending search words as tappable items in a flow container, and logs
 * exposure and click events for them. setData stores the words, search id and source, then builds
 * one item per word and logs an exposure for each. Clicks go to the supplied TrendingListener and
 * are logged as well. updateVisibility then shows or hides the whole block from the stored list,
 * so it reflects only the most recent setData call.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.SearchTrendingBinding;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.HotWord;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.List;

public class SearchTrendingView extends LinearLayout {
    public SearchTrendingBinding binding;
    /**
     * Last list passed to setData, which updateVisibility reads; it stays null until setData runs.
     */
    public List<HotWord> hotWords;
    /**
     * source and searchId are kept for reportHotWord, which sends both with every logged event;
     * source also picks the scene label.
     */
    public String source;
    public String searchId;

    public SearchTrendingView(Context context) {
        super(context);
        initView();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this: it inflates search_trending attached to this view, stacks
     * children vertically and fills the title from the str_trending resource.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.search_trending, this, true);
        this.setOrientation(LinearLayout.VERTICAL);
        TextViewUtils.setTextWithSTIX(binding.title, StringUtil.getStrWithResId(getContext(), R.string.str_trending));
    }

    public void setData(List<HotWord> hotWords, String searchId, String source, TrendingListener trendingListener) {
        this.hotWords = hotWords;
        this.source = source;
        this.searchId = searchId;
        binding.trendingFlow.reset();
        for (int i = 0; i < hotWords.size(); i++) {
            final int position = i;
            final HotWord hotWord = hotWords.get(i);
            String tags = hotWords.get(i).getTags();
            String hotStatus = hotWords.get(i).getHotStatus();
            // The item is inflated with a null root, so the root layout_ attributes of
            // view_search_item_trending are not applied before it is added to the flow.
            LinearLayout listItemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_search_item_trending, null);
            TextView contentView = listItemView.findViewById(R.id.textview_content);
            ImageView hotView = listItemView.findViewById(R.id.icon_hot);
            // Only a hotStatus of exactly "2" gets the main color and a visible hot icon; any
            // other value, null included, gets the plain color and hides the icon.
            if ("2".equals(hotStatus)) {
                contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                hotView.setVisibility(VISIBLE);
            } else {
                contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff3a4a5a));
                hotView.setVisibility(GONE);
            }
            // Tags longer than 40 characters keep their first 40 plus an ellipsis: a 45-character
            // tag shows as 43 characters.
            if (tags.length() > 40) {
                tags = tags.substring(0, 40) + "...";
            }
            contentView.setText(tags);
            binding.trendingFlow.addView(listItemView);
            // position and hotWord are captured per item, so a tap logs the tapped word with its
            // 0-based index; with no listener a tap does nothing and logs nothing.
            contentView.setOnClickListener(v -> {
                if (trendingListener != null) {
                    trendingListener.onHotWordClick(hotWord);
                    reportHotWord("2", hotWord, position);
                }
            });
            // An exposure event "1" is logged for every item each time setData builds the list.
            reportHotWord("1", hotWord, position);
        }
    }

    public void updateVisibility() {
        if (hotWords != null && hotWords.size() > 0) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }

    /**
     * Logs only when the action type is exactly "BOOK". The scene label is "SearchResult" when
     * source equals "ssjg" and "Search" otherwise. The index is sent as a decimal string, so
     * position 0 becomes "0", and hotWord.getAction() fills two argument positions.
     */
    public final void reportHotWord(String action, HotWord hotWord, int index) {
        if ("BOOK".equals(hotWord.getActionType())) {
            String sc = TextUtils.equals(source, "ssjg") ? "SearchResult" : "Search";
            BnLog.getInstance().logItemEvent("ssym", action, source, sc, "0", "ssrc", "SearchHotKey", "0", hotWord.getAction(), hotWord.getTags(), index + "", hotWord.getActionType(), TimeUtils.getFormatDate(), searchId, hotWord.getAction());
        }
    }

    public interface TrendingListener {
        void onHotWordClick(HotWord hotWord);
    }
}

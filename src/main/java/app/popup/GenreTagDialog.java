/*
 * A dialog pinned to the bottom of the screen, 80% of its height, that shows tag categories as
 * tabs and the tags of the current tab in a flow layout. setAvailableTags rebuilds the
 * index-aligned lists categories, labels, tabViews and indicators, with one entry per non-null map
 * value. It also keeps each category's tags in tagsByCategory, copies the given selection into
 * selectedTags, and then calls refreshTabs. refreshTabs colours the tab at selectedIndex, shows
 * its label, and recreates its tag views, marking those whose id appears in selectedTags.
 * setAvailableTags uses tagLayout, so initViews must have run first.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtarex.buenovela.model.WriterTagItemInfoNew;
import com.ixtarex.buenovela.model.WriterTagItemNew;
import com.ixtarex.buenovela.ui.writer.view.GenreTagItemView;
import com.ixtarex.buenovela.view.FlowLayout;

import io.privonor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util4.ScreenUtils;
import nf.TagSelectionListener;
import app.core.BaseDialog;
import app.util4.TextStyler;

public final class GenreTagDialog extends BaseDialog {

    /**
     * Wraps the screen's callbacks in a TagSelectionListener built with this dialog's context.
     */
    public TagSelectionListener tagListener;

    public Context context;
    public FlowLayout tagFlow;
    public LinearLayout tagLayout;
    /**
     * Title TextViews of the tabs, at the same positions as categories, labels and indicators.
     */
    public ArrayList tabViews;
    public ArrayMap tagsByCategory;
    public ArrayList categories;
    public ArrayList labels;
    public ArrayList tagViews;
    /**
     * Tags chosen so far; refreshTabs matches them to tags by id.
     */
    public ArrayList selectedTags;
    public ArrayList indicators;
    public TextView selectedLabel;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * The tab being shown. It starts at 0 and setAvailableTags does not reset it, so it must stay
     * below the new category count or no tab is highlighted and the tag views are not rebuilt.
     */
    public int selectedIndex;

    public TextView titleView;
    public TextView submitButton;

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            Context context = this.context;
            // 80 is Gravity.BOTTOM. The height is 80% of the display height; for example, a 2000
            // px display gives 1600 px.
            window.setGravity(80);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(window);
            layoutParams.height = (int) (((float) context.getResources().getDisplayMetrics().heightPixels) * 0.8f);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        tagFlow = findViewById(2131363109);
        tagLayout = findViewById(2131363035);
        titleView = findViewById(2131364870);
        cancelButton = findViewById(2131364856);
        selectedLabel = findViewById(2131364855);
        confirmButton = findViewById(2131364859);
        submitButton = findViewById(2131364860);

        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);

        TextStyler.setFontPrimary(titleView);
        TextStyler.setFontAltTwo(selectedLabel);
        TextStyler.setFontOnly(cancelButton);
        TextStyler.setFontOnly(confirmButton);
        TextStyler.setFontOnly(submitButton);
    }

    @Override
    public final void initListeners() {
        // Confirm uses DispatchClickListener kind 0, which dismisses this dialog.
        confirmButton.setOnClickListener(new DispatchClickListener(this, 0));
        submitButton.setOnClickListener(new ActionClickListener(this, 0));
    }

    /** Callbacks of the screen that opens the dialog. */
    public interface OnTagDialogListener {
        void onTagDialogClose();

        void onTagSelected(String tagKey, List<WriterTagItemNew> tags);
    }

    public GenreTagDialog(Context context) {
        super(context);
        this.context = context;
        tabViews = new ArrayList();
        tagsByCategory = new ArrayMap();
        categories = new ArrayList();
        labels = new ArrayList();
        tagViews = new ArrayList();
        selectedTags = new ArrayList();
        indicators = new ArrayList();
        setContentView(com.ixtarex.buenovela.R.layout.dialog_genre_tag);
    }

    public void setOnTagDialogListener(OnTagDialogListener listener) {
        // Each call replaces the wrapper, so only the most recent listener is kept.
        tagListener = new TagSelectionListener(context, listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The header text changes only after initViews has found titleView and only for a
        // non-empty title; otherwise only the window title is set.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * One tab per key of tagMap, in the map's order, each holding that key's tags; selected
     * replaces the current selection. The tab at selectedIndex is then shown.
     */
    public void setAvailableTags(Map<String, WriterTagItemInfoNew> tagMap, List<WriterTagItemNew> selected) {
        selectedTags.clear();
        // A null selection leaves selectedTags empty.
        if (selected != null) {
            selectedTags.addAll(selected);
        }
        // With a null map, the selection is replaced but the existing tabs and tag views stay as
        // they were.
        if (tagMap == null) {
            return;
        }
        tagsByCategory.clear();
        categories.clear();
        labels.clear();
        tabViews.clear();
        indicators.clear();
        tagLayout.removeAllViews();
        for (Map.Entry<String, WriterTagItemInfoNew> entry : tagMap.entrySet()) {
            WriterTagItemInfoNew info = entry.getValue();
            // Entries with a null value are skipped, so there can be fewer tabs than map entries,
            // and tab positions count only the entries that are kept.
            if (info == null) {
                continue;
            }
            String key = entry.getKey();
            List<WriterTagItemNew> tags = info.getNewTags();
            // The key stamp is what the per-key count of GenreTagClickListener relies on.
            for (WriterTagItemNew tag : tags) {
                tag.setTagKey(key);
            }
            View tab = LayoutInflater.from(context).inflate(com.ixtarex.buenovela.R.layout.dialog_item_tag_view, tagLayout, false);
            TextView title = tab.findViewById(com.ixtarex.buenovela.R.id.tvItemTitle);
            title.setText(key);
            // The tag is taken before categories.add, so it equals the index this tab gets in
            // every parallel list; for example, the third kept entry gets 2.
            tab.setTag(categories.size());
            tab.setOnClickListener(new TagSelectClickListener(this));
            categories.add(key);
            labels.add(info.getDescription());
            tagsByCategory.put(key, tags);
            tabViews.add(title);
            indicators.add(tab.findViewById(com.ixtarex.buenovela.R.id.viewIndicator));
            tagLayout.addView(tab);
        }
        refreshTabs();
    }

    public final void applyTagColors(boolean show) {
        Iterator it = this.tagViews.iterator();
        while (it.hasNext()) {
            GenreTagItemView item = (GenreTagItemView) it.next();
            // Three looks: selected tags are white on one background, unselected tags get a second
            // style when show is true, and a third style otherwise.
            if (item.selected) {
                item.setTextColor(item.getResources().getColor(R.color.white));
                item.setBackgroundResource(2131232421);
            } else if (show) {
                item.setTextColor(item.getResources().getColor(2131099839));
                item.setBackgroundResource(2131232420);
            } else {
                item.setTextColor(item.getResources().getColor(2131099787));
                item.setBackgroundResource(2131232419);
            }
        }
    }

    public final void refreshTabs() {
        int idx;
        for (idx = 0; idx < this.tabViews.size(); idx++) {
            TextView tab = (TextView) this.tabViews.get(idx);
            View indicator = (View) this.indicators.get(idx);
            if (this.selectedIndex == idx) {
                tab.setTextColor(this.context.getResources().getColor(2131100003));
                indicator.setVisibility(View.VISIBLE);
                // The description text of the current tab is shown in selectedLabel.
                this.selectedLabel.setText((CharSequence) this.labels.get(this.selectedIndex));
            } else {
                tab.setTextColor(this.context.getResources().getColor(2131099799));
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        if (this.selectedIndex < this.categories.size()) {
            String cat = (String) this.categories.get(this.selectedIndex);
            List catTags = (List) this.tagsByCategory.get(cat);
            // When the category has no list, the previous tag views stay on screen.
            if (catTags != null) {
                this.tagFlow.removeAllViews();
                this.tagViews.clear();
                // counts how many of the shown tags are already selected
                idx = 0;
                for (int i = 0; i < catTags.size(); i++) {
                    WriterTagItemNew tagData = (WriterTagItemNew) catTags.get(i);
                    GenreTagItemView tagView = new GenreTagItemView(this.context);
                    if (tagData != null) {
                        tagView.tagData = tagData;
                        String tagName = tagData.getDesc();
                        if (!TextUtils.isEmpty(tagName)) {
                            tagView.setText(tagName);
                        }
                    }
                    // With an empty selection, setSelectItem is not called, so each new view keeps
                    // its default state.
                    if (this.selectedTags.size() > 0) {
                        int tagId = tagData.getId();
                        Iterator it = this.selectedTags.iterator();
                        // The loop stops at the first id match, and each non-matching entry before
                        // it sets the view unselected. For example, with selected ids 4 then 7,
                        // tag 7 is set false and then true, and the count rises by one.
                        while (it.hasNext()) {
                            if (((WriterTagItemNew) it.next()).getId() == tagId) {
                                idx++;
                                tagView.setSelectItem(true);
                                break;
                            }
                            tagView.setSelectItem(false);
                        }
                    }
                    tagView.setOnSelectTagItemViewListener(new GenreTagCallback(this, tagView));
                    this.tagFlow.addView(tagView);
                    this.tagViews.add(tagView);
                }
                // Only exactly three matches in this tab call applyTagColors(true); with any other
                // count, each view keeps the state set above.
                if (idx == 3) {
                    applyTagColors(true);
                }
            }
        }
    }
}

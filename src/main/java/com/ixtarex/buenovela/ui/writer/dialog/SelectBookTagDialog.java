/*
 * Bottom dialog that lets the user pick book tags grouped under string keys, with one tab per key
 * and at most three selected tags per key. setTagData stores the tags by key, stamps each tag with
 * its key and builds the tab row. updateTabState then highlights the selected tab, shows its
 * description and calls showTags, which rebuilds the tag views and marks those already in
 * selectedTags. Tag taps go through onTagClick, which adds or removes the tag in selectedTags and
 * toggles the views' reached-max state; confirm hands the list to the listener. setSelectedTags
 * should run before setTagData, because selection marks are drawn when a tab's views are built.
 */
package com.ixtarex.buenovela.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.model.WriterTagItemInfoNew;
import com.ixtarex.buenovela.model.WriterTagItemNew;
import com.ixtarex.buenovela.ui.writer.view.GenreTagItemView;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.view.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectBookTagDialog extends BaseDialog {
    public TextView titleView, tagHintView, cancelView, confirmView, helpHintView;

    public FlowLayout tagFlowLayout;
    public LinearLayout tapLayout;
    public SelectBookTagDialogItemListener listener;

    /**
     * This list holds the selections from every tab, identified by tag id. The same list object is
     * passed to the listener on confirm.
     */
    public List<WriterTagItemNew> selectedTags = new ArrayList<>();
    /**
     * This list holds only the views of the tab currently shown, and showTags rebuilds it on each
     * tab change.
     */
    public List<GenreTagItemView> tagViews = new ArrayList<>();
    /**
     * This list runs parallel to tagKeys: index i holds the title and indicator of the i-th tab.
     */
    public List<View> tabTitleViews = new ArrayList<>();
    public List<View> tabIndicatorViews = new ArrayList<>();

    public Context context;

    public Map<String, List<WriterTagItemNew>> tagsByKey;
    public List<String> tagKeys;
    public List<String> descriptions;
    /**
     * This is the index into tagKeys and descriptions. It is not reset when the tabs are rebuilt.
     */
    public int selectedTab = 0;

    public interface SelectBookTagDialogItemListener {
        void onTagsSelected(List<WriterTagItemNew> selectedTags);
    }

    public SelectBookTagDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_select_book_tag_layout);
        tagsByKey = new ArrayMap<>();
        tagKeys = new ArrayList<>();
        descriptions = new ArrayList<>();
        // The views are bound here in the constructor, so the setters below can be called right
        // after construction.
        initData();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        tagFlowLayout = findViewById(R.id.mFlowLayout);
        tapLayout = findViewById(R.id.llTapLayout);
        titleView = findViewById(R.id.tvTitle);
        tagHintView = findViewById(R.id.tvTagHint);
        helpHintView = findViewById(R.id.tvTagHelpHint);
        cancelView = findViewById(R.id.tvTagsCancel);
        confirmView = findViewById(R.id.tvTagsConfirm);
        setCanceledOnTouchOutside(true);
        TextViewUtils.setPopBoldStyle(titleView);
        TextViewUtils.setPopRegularStyle(helpHintView);
        TextViewUtils.setPopMediumStyle(tagHintView);
        TextViewUtils.setPopMediumStyle(cancelView);
        TextViewUtils.setPopMediumStyle(confirmView);
    }

    @Override
    public void initListener() {
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // When a listener is set, confirm does not dismiss the dialog; closing it is then left to
        // the listener.
        if (listener != null) {
            listener.onTagsSelected(selectedTags);
        } else {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void fitWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            // The height is 80% of the screen height from getDialogHeight, for example 1920 px for
            // a 2400 px screen.
            layoutParams.height = getDialogHeight();

            window.setAttributes(layoutParams);
        }
    }

    public void setListener(SelectBookTagDialogItemListener listener) {
        this.listener = listener;
    }

    public final int getDialogHeight() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (displayMetrics.heightPixels * 0.8f);
    }

    public final void updateTagViews(boolean selectMode) {
        for (GenreTagItemView view : tagViews) {
            view.setReachedMax(selectMode);
        }
    }

    public final void onTagClick(GenreTagItemView selectTagItemView, WriterTagItemNew tagItemNew, int pos) {
        if (tagItemNew == null) {
            return;
        }
        // Taps are ignored entirely while no listener is set.
        if (listener == null) {
            return;
        }
        // On deselect, the first selected tag with the same id is removed. The reached-max state
        // of the shown views is then cleared, because the key now has fewer than three selections.
        if (selectTagItemView.isSelectItem) {
            selectTagItemView.setSelectItem(false);
            int tagsId = tagItemNew.getId();
            for (int i = 0; i < selectedTags.size(); i++) {
                int selectTagsId = selectedTags.get(i).getId();
                if (tagsId == selectTagsId) {
                    selectedTags.remove(i);
                    updateTagViews(false);
                    break;
                }
            }
            return;
        }
        // The code counts selected tags that share this tag's key, which setTagData stamped on
        // every tag. If three are already selected, the tap is rejected.
        int keyCount = 0;
        for (WriterTagItemNew selectedTag : selectedTags) {
            if (TextUtils.equals(selectedTag.getTagKey(), tagItemNew.getTagKey())) {
                keyCount += 1;
            }
        }
        if (keyCount >= 3) {
            return;
        }

        // With two already selected, this tap makes the third, so every shown view is marked as
        // having reached the maximum.
        if (keyCount == 2) {
            updateTagViews(true);
        }
        selectTagItemView.setSelectItem(true);
        selectedTags.add(tagItemNew);
        // The hint shows the remark of the tag just selected.
        tagHintView.setText(tagItemNew.getRemark());

    }

    public void showTags(String key) {
        List<WriterTagItemNew> list = tagsByKey.get(key);
        if (list == null) {
            return;
        }
        tagFlowLayout.removeAllViews();
        tagViews.clear();
        int tabSelectCount = 0;
        for (int i = 0; i < list.size(); i++) {
            WriterTagItemNew info = list.get(i);
            GenreTagItemView tagItemViewItem = new GenreTagItemView(context);
            tagItemViewItem.bindData(info, i);

            // A view is marked selected when any entry in selectedTags has its id. The match
            // overwrites the false set by earlier non-matching entries. With nothing selected, the
            // view keeps the state that bindData gave it.
            if (selectedTags.size() > 0) {
                int id = info.getId();
                for (WriterTagItemNew selectedTag : selectedTags) {
                    if (selectedTag.getId() == id) {
                        tabSelectCount += 1;
                        tagItemViewItem.setSelectItem(true);
                        break;
                    } else {
                        tagItemViewItem.setSelectItem(false);
                    }

                }
            }

            // The lambda captures this view, so onTagClick toggles the one that was tapped.
            tagItemViewItem.setOnSelectTagItemViewListener((item, position) -> onTagClick(tagItemViewItem, item, position));
            tagFlowLayout.addView(tagItemViewItem);
            tagViews.add(tagItemViewItem);
        }
        // Three marked tags in this tab means the per-key limit is already reached, for example
        // when setSelectedTags supplied three tags of this key.
        if (tabSelectCount == 3) {
            updateTagViews(true);
        }
    }

    public void setTagData(Map<String, WriterTagItemInfoNew> tagNewInfoMap) {
        // A null map changes nothing. An empty map clears only tagsByKey and leaves the tabs, keys
        // and descriptions as they were.
        if (tagNewInfoMap == null) {
            return;
        }
        tagsByKey.clear();
        if (tagNewInfoMap.size() > 0) {
            //清理一些集合状态
            tagKeys.clear();
            descriptions.clear();

            // The tab order follows the iteration order of the passed map's key set.
            Set<String> keys = tagNewInfoMap.keySet();
            for (String key : keys) {
                tagKeys.add(key);
                WriterTagItemInfoNew writerTagItemInfoNew = tagNewInfoMap.get(key);
                if (writerTagItemInfoNew != null) {
                    List<WriterTagItemNew> newTags = writerTagItemInfoNew.getNewTags();
                    for (WriterTagItemNew tagItemInfoNew : newTags) {
                        // Stamping the key on each tag lets onTagClick count selections per key.
                        tagItemInfoNew.setTagKey(key);
                    }
                    // Every key is added to tagKeys, but a description is added only for a
                    // non-null entry. updateTabState reads descriptions by tab index.
                    descriptions.add(writerTagItemInfoNew.getDescription());
                    tagsByKey.put(key, newTags);
                }
            }
            buildTabs();
        }
    }

    public void buildTabs() {
        tabTitleViews.clear();
        tabIndicatorViews.clear();
        tapLayout.removeAllViews();

        for (int i = 0; i < tagKeys.size(); i++) {
            String key = tagKeys.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_tag_view, null);
            TextView itemTitleView = view.findViewById(R.id.tvItemTitle);
            View viewIndicator = view.findViewById(R.id.viewIndicator);
            TextViewUtils.setPopMediumStyle(itemTitleView);
            if (!TextUtils.isEmpty(key)) {
                itemTitleView.setText(key);
            }
            // The tab's index is stored as the view tag, and onTabClick reads it back.
            view.setTag(i);
            view.setOnClickListener(tapView -> onTabClick(tapView));
            tabTitleViews.add(itemTitleView);
            tabIndicatorViews.add(viewIndicator);
            tapLayout.addView(view);
        }
        updateTabState();
    }

    @SensorsDataInstrumented
    public final void onTabClick(View tabView) {
        selectedTab = (int) tabView.getTag();
        updateTabState();
        SensorsDataAutoTrackHelper.trackViewOnClick(tabView);
    }

    public final void updateTabState() {
        for (int i = 0; i < tabTitleViews.size(); i++) {
            TextView itemTitleView = (TextView) tabTitleViews.get(i);
            View viewIndicator = tabIndicatorViews.get(i);
            if (selectedTab == i) {
                itemTitleView.setTextColor(context.getResources().getColor(R.color.color_100_FF4E50));
                viewIndicator.setVisibility(View.VISIBLE);
                String desc = descriptions.get(selectedTab);
                helpHintView.setText(desc);
            } else {
                itemTitleView.setTextColor(context.getResources().getColor(R.color.color_100_333333));
                viewIndicator.setVisibility(View.INVISIBLE);
            }
        }

        // If selectedTab is beyond the current keys, no tags are shown instead of reading past the
        // end of the list.
        if (selectedTab < tagKeys.size()) {
            String key = tagKeys.get(selectedTab);
            showTags(key);
        } else {
            tagFlowLayout.removeAllViews();
            tagViews.clear();
        }

    }

    public void setTitleText(String title) {
        if (titleView == null) return;
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setSelectedTags(List<WriterTagItemNew> data) {
        if (data == null) {
            return;
        }
        selectedTags.clear();
        selectedTags.addAll(data);
    }
}

/*
 * Bottom sheet that lists strings in a vertical RecyclerView through a TypeAdapter and tracks
 * which entry is chosen. setPickType and setDefaultValue must be called before setItems, since
 * setItems reads both to pick the initial selectedValue and the adapter's highlighted row. Type 1
 * matches the book language from WriterBookInfoData, type 2 clears the row and then matches the
 * novel type, and other types match defaultValue. The done button uses SubmitClickListener, sheet
 * state changes use SheetStateCallback, and row choices go through the SelectorHolder given to the
 * adapter.
 */
package app.popup;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.ListUtils;
import app.writer.TypeAdapter;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class TagPickerSheet extends BottomSheetDialog {
    public final BottomSheetBehavior behavior;
    public final TextView titleView;
    /**
     * Set through setOnTagSelectListener; stays null until then.
     */
    public ItemSelectListener listener;

    public String defaultValue = "";
    /**
     * -1 until setPickType; only 1 and 2 trigger the special matching in setItems.
     */
    public int pickType = -1;
    public String selectedValue = "";
    /**
     * setItems sets this to -1 for type 2; nothing else here changes it.
     */
    public int selectedIndex = 0;
    public final TypeAdapter adapter;
    public final ArrayList<String> items = new ArrayList<>();

    public TagPickerSheet(@NonNull BaseActivity context) {
        super(context, R.style.no_border_dialog);
        setCanceledOnTouchOutside(true);
        View root = LayoutInflater.from(context).inflate(R.layout.sheet_tag_selector, null);
        setContentView(root);
        TypeAdapter adapter = new TypeAdapter();
        // items is cleared to null and then replaced by a fresh list, which setItems later fills.
        adapter.items = null;
        adapter.selectedPosition = 0;
        adapter.typeLimit = -1;
        adapter.items = new ArrayList<>();
        this.adapter = adapter;

        RecyclerView listView = (RecyclerView) root.findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        adapter.typeSelectListener = new SelectorHolder(this);

        titleView = (TextView) root.findViewById(R.id.tv_title);
        TextView doneView = (TextView) root.findViewById(R.id.tv_done);
        doneView.setOnClickListener(new SubmitClickListener(this));

        // The inflated root's parent is the sheet container, so this needs setContentView to have
        // run above.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) root.getParent());
        this.behavior = behavior;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Peeks at three quarters of the screen height; 2400 px gives 2400 - 600 = 1800.
        behavior.setPeekHeight(screenHeight - screenHeight / 4);
        behavior.setBottomSheetCallback(new SheetStateCallback(this));
    }

    public void setItems(List<String> dataList) {
        // A null list changes nothing; an empty list clears items but keeps the previous
        // selectedValue.
        if (dataList == null) {
            return;
        }
        items.clear();
        if (dataList.size() > 0) {
            items.addAll(dataList);
            // The first item is the fallback, overridden by any match below.
            selectedValue = items.get(0);
        }
        if (pickType == 2) {
            selectedIndex = -1;
        }
        TypeAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.typeLimit = pickType;
            if (pickType == 2) {
                adapter.selectedPosition = -1;
            }
        }
        if (pickType == 1) {
            String lang = WriterBookInfoData.getInstance().getBookLanguage();
            if (!TextUtils.isEmpty(lang)) {
                for (int i = 0; i < items.size(); i++) {
                    String data = items.get(i);
                    // Only the item is upper-cased, so the stored language must already be upper
                    // case: "EN" matches item "en", but "en" matches nothing.
                    if (!TextUtils.isEmpty(data) && lang.equals(data.toUpperCase())) {
                        selectedValue = items.get(i);
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(defaultValue)) {
            for (int i = 0; i < items.size(); i++) {
                String data = items.get(i);
                if (!TextUtils.isEmpty(data) && defaultValue.equals(data)) {
                    selectedValue = items.get(i);
                    TypeAdapter listAdapter = this.adapter;
                    if (listAdapter != null) {
                        listAdapter.selectedPosition = i;
                    }
                    break;
                }
            }
        }
        // The adapter's list is rebuilt from items on every call.
        TypeAdapter listAdapter = this.adapter;
        if (listAdapter != null && items != null) {
            ArrayList<String> target = listAdapter.items;
            target.clear();
            if (!ListUtils.isEmpty(items)) {
                target.addAll(items);
            }
            // For type 1 this sets the adapter row to the same first match that chose
            // selectedValue above.
            if (listAdapter.typeLimit == 1) {
                String lang = WriterBookInfoData.getInstance().getBookLanguage();
                if (!TextUtils.isEmpty(lang)) {
                    for (int i = 0; i < target.size(); i++) {
                        String data = target.get(i);
                        if (!TextUtils.isEmpty(data) && lang.equals(data.toUpperCase())) {
                            listAdapter.selectedPosition = i;
                            break;
                        }
                    }
                }
            }
            // If no item equals the novel type, the row stays at -1 or at the defaultValue match.
            if (listAdapter.typeLimit == 2) {
                String type = WriterBookInfoData.getInstance().getNovelType();
                if (!TextUtils.isEmpty(type)) {
                    for (int i = 0; i < target.size(); i++) {
                        String data = target.get(i);
                        if (!TextUtils.isEmpty(data) && type.equals(data)) {
                            listAdapter.selectedPosition = i;
                            break;
                        }
                    }
                }
            }
            // A full refresh is used so that both the new rows and the new highlight are shown.
            listAdapter.notifyDataSetChanged();
        }
    }

    public void setTitleAction(String title) {
        titleView.setText(title);
    }

    public void setDefaultValue(String value) {
        defaultValue = value;
    }

    public void setPickType(int type) {
        pickType = type;
    }

    public void setOnTagSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        /**
         * Receives the chosen row's position and text.
         */
        void onSelected(int index, String value);
    }
}

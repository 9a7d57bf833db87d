/*
 * Binds read records to swipeable book rows with relative read times and promotion data. Checked
 * state is kept on each record in shelfIsChecked, so it survives view recycling. getCheckedItems
 * rebuilds the selection by scanning the records. Each holder wires check, delete and click
 * listeners that reach the activity through the holder's adapter field. editMode 2 is the
 * selection mode.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.ReadRecordsModel;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;
import com.ixtarex.buenovela.ui.home.RecentReadActivity.ListenerHolder;
import com.ixtarex.buenovela.view.shelf.BookListItemView;

import java.util.ArrayList;

import app.util4.DeviceUtils;
import app.util4.ListUtils;
import app.util4.ScreenUtils;

/**
 * Adapter for recent-read records. activity and items must be set before the first layout,
 * because view creation and the item count read them.
 */
public final class RecentReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecentReadActivity activity;
    public ArrayList<ReadRecordsModel.RecordsBean> items;
    public int editMode;
    /**
     * When this is null, the check listener skips its count update and the delete listener skips
     * its request.
     */
    public ListenerHolder listenerHolder;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new BookListItemView(activity));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ReadRecordsModel.RecordsBean bean = items.get(position);
        // For a null record the holder keeps whatever record and position it had before.
        if (bean != null) {
            viewHolder.bean = bean;
            viewHolder.position = position;

            // Records without promotion info pass zeros for the type, the ratio and the end time.
            int promotionType = 0;
            int reductionRatio = 0;
            long promotionEndTime = 0;
            if (bean.promotionInfo != null) {
                promotionType = bean.promotionInfo.getPromotionType();
                reductionRatio = bean.promotionInfo.getReductionRatio();
                promotionEndTime = bean.promotionInfo.getEndTime();
            }
            String tagStyle = "";
            int rewardRecordId = 0;
            // Only recommended records carry a tag and pass freeBook as the reward id. All other
            // records pass an empty tag and 0.
            if (bean.recommend) {
                tagStyle = "RECOMMENDED";
                rewardRecordId = bean.freeBook;
            }
            // The update time is formatted relative to the current time for display.
            viewHolder.view.setReadData(DeviceUtils.formatTimeAgo(activity, bean.utime));
            viewHolder.view.modelId = bean.moduleId;
            viewHolder.view.recId = bean.getRecommendSource();
            viewHolder.view.logId = bean.sessionId;
            viewHolder.view.expId = bean.experimentId;
            viewHolder.view.ext = bean.ext;
            viewHolder.view.isCloudShelf = true;
            viewHolder.view.position = position;
            viewHolder.view.bookId = bean.bookId;
            viewHolder.view.bookSource = bean.bookName;
            viewHolder.view.isCloudRecommend = bean.recommend;
            ((ViewGroup.MarginLayoutParams) viewHolder.view.binding.swipeItemLayout.getLayoutParams()).rightMargin =
                    ScreenUtils.dip2px(viewHolder.view.getContext(), 16);
            // The row receives whether editMode is 2 and the record's stored checked flag, so a
            // recycled row shows the correct checkbox state.
            viewHolder.view.bind(bean.bookId, bean.pseudonym, bean.bookName, bean.cover, 0, editMode == 2, bean.shelfIsChecked, tagStyle,  viewHolder.view.position, promotionType, reductionRatio, promotionEndTime, rewardRecordId, 0, "", bean.lengthType);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The result is null, not an empty list, when the adapter has no records. Otherwise it is a
     * new list in adapter order. For example, five records with two checked produce a list of two.
     */
    public ArrayList<ReadRecordsModel.RecordsBean> getCheckedItems() {
        if (!ListUtils.isEmpty(items)) {
            ArrayList<ReadRecordsModel.RecordsBean> checkedList = new ArrayList<>();
            for (ReadRecordsModel.RecordsBean recordsBean : items) {
                if (recordsBean.shelfIsChecked) {
                    checkedList.add(recordsBean);
                }
            }
            return checkedList;
        }
        return null;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final BookListItemView view;
        public ReadRecordsModel.RecordsBean bean;
        /**
         * The index is captured at bind time and later reported by the click listener.
         */
        public int position;
        // Owning adapter, read by the item listeners
        final RecentReadAdapter adapter = RecentReadAdapter.this;

        public ViewHolder(BookListItemView view) {
            super(view);
            this.view = view;
            // Each listener is created once per holder and reads the holder's fields when its
            // event fires. It therefore acts on the record that was bound most recently.
            view.setOnCheckedChangeListener(new CheckedChangeListener(this));
            view.setOnDeleteItemListener(new DeleteItemListener(this));
            view.setOnItemClickListener(new RecordItemClickListener(this));
        }

    }
}

/*
 * Shows reading-history records as BookListItemView rows, with an edit mode for selecting several
 * rows and deleting them. editMode 1 means normal and 2 means edit, and entering or leaving edit
 * mode redraws every row so bind can pass the new flag to it. Each record keeps its own
 * shelfIsChecked flag; row check callbacks, setAllChecked and getCheckedRecords all use it, so a
 * selection survives row recycling. Outside edit mode, tapping a row logs a book click and opens
 * the book detail page. Delete taps and check changes are passed on to the
 * OnCheckedChangeAndDeleteListener.
 */
package com.ixtarex.buenovela.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.ReadRecordsModel;
import com.ixtarex.buenovela.utils.DeviceUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.shelf.BookListItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RecentReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 编辑模式（删除和全选）*/
    public int editMode=1;

    /** 操作监听 */
    public OnCheckedChangeAndDeleteListener listener;

    /** activity*/
    public BaseActivity activity;

    /** 阅读记录 */
    public List<ReadRecordsModel.RecordsBean> records;

    public RecentReadAdapter(BaseActivity activity) {
        this.activity=activity;
        records=new ArrayList<>();
    }

    /**
     * Only the value 2 counts as edit mode; any other value is treated as the normal mode.
     */
    public boolean isEditMode() {
        return editMode==2;
    }

    /**
     * 获取书籍总数量
     */
    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     *退出编辑模式
     */
    public void exitEditMode() {
        editMode=1;
        // setAllChecked also calls notifyDataSetChanged, so the mode change is redrawn without a
        // separate call here.
        setAllChecked(false);//重置Item的选中状态
    }

    /**
     * 进入编辑模式
     */
    public void enterEditMode(){
        editMode=2;
        notifyDataSetChanged();
    }

    /**
     * 返回选中Item对象
     */
    public List<ReadRecordsModel.RecordsBean> getCheckedRecords(){
        // Returns null, not an empty list, when no records are loaded, and an empty list when
        // records exist but none is checked, so callers must handle both.
        if (!ListUtils.isEmpty(records)){
            List<ReadRecordsModel.RecordsBean> synRecords = new ArrayList<>();
            for (ReadRecordsModel.RecordsBean record : records) {
              if (record.shelfIsChecked){
                  synRecords.add(record);
              }
            }
            return synRecords;
        }
        return null;
    }

    /**
     * 设置书籍数据
     */
    public void setRecords(List<ReadRecordsModel.RecordsBean> records,boolean isReset) {
        // Without a reset the new records are appended after the existing ones.
        if (isReset){
            this.records.clear();
        }
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * 操作监听
     */
    public void setListener(OnCheckedChangeAndDeleteListener listener) {
        this.listener=listener;
    }

    /**
     * 展示Item数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       ((ListViewHolder) holder).bind(records.get(position),position);
    }

    /**
     * 设置所有数据被选中
     */
    public void setAllChecked(boolean selected) {
        // The flags are cleared or set on the records themselves, so rows show the new state after
        // the refresh below even when they are recycled.
        if (!ListUtils.isEmpty(records)){
            for (ReadRecordsModel.RecordsBean record : records) {
                record.shelfIsChecked = selected;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 展示布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(new BookListItemView(activity));
    }


    public interface OnCheckedChangeAndDeleteListener {
        // Item的选中状态改变监听
        void onCheckedChanged(boolean isChecked);
        // 书籍删除监听
        void onDelete(String id);
    }

    /**
     * 删除书籍
     */
    public int removeByBookIds(List<String> ids){
        // When the list is non-empty, ids must not be null, because its size is read for every
        // record. A null record or an empty id never matches.
        if (!ListUtils.isEmpty(records)){
            for (int i = 0; i < records.size(); i++) {
                for (int j = 0; j < ids.size(); j++) {
                    ReadRecordsModel.RecordsBean record = records.get(i);
                    String bookId = ids.get(j);
                    if (!TextUtils.isEmpty(bookId)&&record!=null) {
                        if (bookId.equals(record.bookId)){
                            // Worked case: with records [A, B, C] and ids [A], A is removed while
                            // i is 0. The step back sets i to -1, and the loop increment brings it
                            // to 0 again, so B, which has moved into slot 0, is checked next.
                            records.remove(record);
                            // 删除后重新检查当前下标
                            i--;
                            break;
                        }
                    }
                }
            }
            notifyDataSetChanged();
            // Returns how many records remain; for example, 5 records with 2 matching ids leaves
            // 3. An empty list returns 0 without a refresh.
            return records.size();
        }
        return 0;
    }


    public class ListViewHolder extends RecyclerView.ViewHolder {

        /**
         * record and position are set by bind and read by the listeners, which are registered only
         * once, in the constructor.
         */
        public ReadRecordsModel.RecordsBean record;
        public BookListItemView bookItemView;
        public int position;

        public ListViewHolder(View itemView) {
            super(itemView);
            bookItemView = (BookListItemView) itemView;
            bindListeners();
        }

        /**
         * 设置Item监听
         */
        private void bindListeners() {
            //选中监听
            bookItemView.setOnCheckedChangeListener(new BookListItemView.ItemCheckListener() {
                @Override
                public void onItemChecked(boolean newCheckState) {
                    // The new state is stored on the record so that it is kept when this row is
                    // recycled for another record.
                    if (record != null) {
                        record.shelfIsChecked = newCheckState;
                    }
                    if (listener != null) {
                        listener.onCheckedChanged(newCheckState);
                    }
                }
            });
            bookItemView.setOnDeleteItemListener(new BookListItemView.ItemDeleteListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(listener != null){
                        listener.onDelete(record.bookId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            bookItemView.setOnItemClickListener(new BookListItemView.ItemClickListener() {
                @Override
                public void onItemClick() {
                    // In edit mode a tap inverts the row's current check state instead of opening
                    // the book.
                    if (bookItemView.isEditMode()) {
                        bookItemView.setSelected(!bookItemView.isChecked());
                    }else {
                        if(record!=null){
                            // The reported position is the index from the last bind, converted to
                            // a string.
                            BnLog.getInstance().logBookClick("ysj","2","ysj","CloudShelf","0",record.bookId,record.bookName,String.valueOf(position),
                                    record.bookId,record.bookName,String.valueOf(position),
                                    "BOOK",TimeUtils.getFormatDate(),"",record.bookId);
                            JumpPageUtils.openBookDetail(activity,record.bookId);
                        }
                    }
                }
            });
        }

        /**
         * ItemVIew展示数据
         */
        public void bind(ReadRecordsModel.RecordsBean data, int position) {
            if (data != null) {
                this.record = data;
                this.position=position;
                // These defaults are kept when there is no promotion info or recommendation:
                // discount values become 0 and the tag stays empty.
                int showDiscount=0;
                int discount=0;
                long promotionEndTime=0;
                int freeBook=0;
                String tag="";
                PromotionInfo promotionInfo=data.promotionInfo;
                if (promotionInfo!=null){
                    showDiscount=promotionInfo.getPromotionType();
                    discount=promotionInfo.getReductionRatio();
                    promotionEndTime=promotionInfo.getEndTime();
                }
                // Only recommended records pass on freeBook and the RECOMMENDED tag.
                if (data.recommend){
                    freeBook=data.freeBook;
                    tag= "RECOMMENDED";
                }
                // The record's utime is turned into relative-time text by DeviceUtils before it is
                // shown.
                bookItemView.setReadData(DeviceUtils.getTimeBeforeAccurate(activity, data.utime));
                bookItemView.setRecommendInfo(data.moduleId,data.getRecommendSource(),data.sessionId,data.experimentId,data.ext);

                // The edit flag comes from the adapter and the check state from the record, so a
                // redraw after entering or leaving edit mode shows both correctly.
                bookItemView.bindData(data.bookId, data.pseudonym, data.bookName, data.cover, 0, editMode == 2, data.shelfIsChecked, data.labels,true,position,
                        showDiscount,discount,promotionEndTime,freeBook,tag,"",data.recommend,data.lengthType);
            }
        }

    }
}

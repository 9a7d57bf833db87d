/*
 * Shows bookmarks through a GroupedRecyclerViewAdapter, where each BookMarkInfo is one group with
 * a chapter title and a list of BookMarkItem children. Title and child colors follow
 * ReaderConfig's night mode and color style at bind time. Deleting a child rebuilds that group's
 * list without it, tells the OnMarkItemListener, removes the group once it is empty, and calls
 * onAllItemsDeleted when no groups remain. Tapping a child reports its group and start position,
 * and refreshBookMarks replaces or appends groups.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.BookMarkInfo;
import com.ixtarex.buenovela.model.BookMarkItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import reader.xo.model.ReaderConfig;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    public Context context;
    public ArrayList<BookMarkInfo> bookMarks;
    public OnMarkItemListener markItemListener;

    public GroupedListAdapter(Context context) {
        super(context);
        this.context = context;
        bookMarks = new ArrayList<>();
    }

    @Override
    public int fo() {
        // Returns the number of groups, or 0 when bookMarks is null.
        return bookMarks == null ? 0 : bookMarks.size();
    }

    @Override
    public boolean RT(int groupPosition) {
        // Returns false for every group.
        return false;
    }

    @Override
    public int w(int groupPosition) {
        List<BookMarkItem> list = bookMarks.get(groupPosition).list;
        // Returns the size of the group's list, or 0 when that list is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public int io(int groupPosition) {
        // Returns 0 for every group.
        return 0;
    }

    @Override
    public int kk(int viewType) {
        // Returns the same title layout for every viewType.
        return R.layout.fragment_book_mark_item_title;
    }

    @Override
    public int l(int viewType) {
        // Returns the same content layout for every viewType.
        return R.layout.fragment_book_mark_item_content;
    }

    @Override
    public void ppu(final BaseViewHolder holder, int groupPosition) {
        // Sets the title text to the group's chapter name.
        holder.novelApp(R.id.bookMark_title, bookMarks.get(groupPosition).getChapterName());
        TextView titleView = (TextView) holder.Buenovela(R.id.bookMark_title);
        // The first group gets a smaller top padding (dp_8) than every later group (dp_23).
        if (groupPosition == 0) {
            titleView.setPadding(0, (int) (context.getResources().getDimension(R.dimen.dp_8)), 0, 0);
        } else {
            titleView.setPadding(0, (int) (context.getResources().getDimension(R.dimen.dp_23)), 0, 0);
        }
        // Night mode overrides the color style. Otherwise style 1 has its own title color, while
        // style 2 and every other value share one color.
        if (ReaderConfig.getInstance().isNightMode()) {
            titleView.setTextColor(0xFFCCCCCC);
        } else {
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1://护眼
                    titleView.setTextColor(0xFF2E1E02);
                    break;
                case 2://绿色
                    titleView.setTextColor(0xFF222222);
                    break;
                default://默认
                    titleView.setTextColor(0xFF222222);
                    break;
            }
        }

    }

    @Override
    public boolean ppo(int groupPosition) {
        // Returns true for every group.
        return true;
    }

    @Override
    public void ppt(final BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void ppr(final BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // The content layout, bookmark icon, text and divider views are looked up again on every
        // call and then colored from the reader config.
        RelativeLayout content_layout = (RelativeLayout) holder.Buenovela(R.id.content_layout);
        ImageView imageView = (ImageView) holder.Buenovela(R.id.icon_bookmark);
        TextView textView = (TextView) holder.Buenovela(R.id.content);
        ImageView img_line = (ImageView) holder.Buenovela(R.id.img_line);
        // Uses the same order as the title: night mode first, then style 1, style 2 or the
        // default. Each branch sets the background, icon, text color and divider color together,
        // so a recycled row never mixes two themes.
        if (ReaderConfig.getInstance().isNightMode()) {
            //夜
            content_layout.setBackgroundColor(context.getResources().getColor(R.color.color_100_202020));
            imageView.setBackgroundResource(R.drawable.icon_bookmark_black);
            textView.setTextColor(context.getResources().getColor(R.color.color_50_FFFFFF));
            img_line.setBackgroundColor(context.getResources().getColor(R.color.color_100_343434));
        } else {
            //白天
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1://护眼
                    content_layout.setBackgroundColor(context.getResources().getColor(R.color.color_100_FEEED2));
                    imageView.setBackgroundResource(R.drawable.icon_bookmark_yellow);
                    textView.setTextColor(context.getResources().getColor(R.color.color_100_968a77));
                    img_line.setBackgroundColor(context.getResources().getColor(R.color.color_100_E5D4B5));
                    break;
                case 2://绿色
                    content_layout.setBackgroundColor(context.getResources().getColor(R.color.color_100_DEEDD6));
                    imageView.setBackgroundResource(R.drawable.icon_bookmark_green);
                    textView.setTextColor(context.getResources().getColor(R.color.color_100_829877));
                    img_line.setBackgroundColor(context.getResources().getColor(R.color.color_100_EDF4E9));
                    break;
                default://默认
                    content_layout.setBackgroundColor(context.getResources().getColor(R.color.color_100_ffffff));
                    imageView.setBackgroundResource(R.drawable.icon_bookmark_white);
                    textView.setTextColor(context.getResources().getColor(R.color.color_100_808080));
                    img_line.setBackgroundColor(context.getResources().getColor(R.color.color_100_EBEBEB));
                    break;
            }
        }
        // Both values are captured by the click handlers below, so they refer to the group and
        // item as they were at this bind.
        final BookMarkInfo bookMarkInfo = bookMarks.get(groupPosition);
        final BookMarkItem bookMarkItem = bookMarkInfo.list.get(childPosition);
        // The divider is hidden only under the last child of the last group. For example, with two
        // groups of 3 and 2 items, only group 1, child 1 hides it.
        if (groupPosition == bookMarks.size() - 1 && childPosition == bookMarkInfo.list.size() - 1) {
            img_line.setVisibility(View.GONE);
        } else {
            img_line.setVisibility(View.VISIBLE);
        }
        holder.Buenovela(R.id.reDelete).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Without a listener nothing is removed, and the tap is only tracked.
                if (null != markItemListener) {
                    List<BookMarkItem> list = bookMarkInfo.list;
                    // The removal happens on a new copy that then replaces bookMarkInfo.list, so
                    // the list the group held before is left unchanged. remove drops the first
                    // element equal to bookMarkItem.
                    ArrayList<BookMarkItem> bookMarkItems1 = new ArrayList<>();
                    bookMarkItems1.addAll(list);
                    bookMarkItems1.remove(bookMarkItem);
                    bookMarkInfo.list = bookMarkItems1;
                    // The listener receives a group whose list no longer contains the deleted
                    // item.
                    markItemListener.onItemDelete(bookMarkInfo,bookMarkItem);
                    // An emptied group is removed from bookMarks before aew and ppw run.
                    // onAllItemsDeleted fires only once the last group is gone.
                    if (bookMarkItems1.size() == 0) {
                        bookMarks.remove(bookMarkInfo);
                        aew(groupPosition, childPosition);
                        ppw();
                        if (bookMarks.size() == 0) {
                            markItemListener.onAllItemsDeleted();
                        }
                    } else {
                        aew(groupPosition, childPosition);
                        ppw();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.Buenovela(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (null != markItemListener) {
                    // Passes the tapped item's start position together with its group.
                    markItemListener.onItemClick(bookMarkInfo, bookMarkItem.getStartPos());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.novelApp(R.id.content, bookMarkItem.getContent());
    }

    public interface OnMarkItemListener {
        void onItemDelete(BookMarkInfo bookMarkInfo, BookMarkItem bookMarkItem);

        void onItemClick(BookMarkInfo bookMarkInfo, long startPos);

        void onAllItemsDeleted();
    }

    public void refreshBookMarks(List<BookMarkInfo> bookMarkInfos, boolean refresh) {
        // Clears only when refresh is true, and the size check only skips clearing a list that is
        // already empty. With refresh false the groups are appended, so two groups can end up with
        // the same chapter.
        if (bookMarks.size() > 0 && refresh) bookMarks.clear();
        bookMarks.addAll(bookMarkInfos);
        ppw();
    }

    public void setOnMarkItemListener(OnMarkItemListener listener) {
        this.markItemListener = listener;
    }
}

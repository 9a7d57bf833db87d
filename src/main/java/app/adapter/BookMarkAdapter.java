/*
 * Shows reader bookmarks as an expandable list. Each group is a BookMarkInfo headed by its chapter
 * name, and its children are that chapter's BookMarkItem entries. Header and row colors follow the
 * reader's night mode and color style from ReaderConfig. A row's delete control takes the item out
 * of its group, runs BookMarkDeleteTask on ThreadPools, drops a group once it is empty, and shows
 * the fragment's empty view when no groups remain. Tapping a row looks the bookmark up in the
 * database and opens the book at its start position.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentBookMarkBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.db.manager.BookMarkManager;
import com.ixtarex.buenovela.model.BookMarkInfo;
import com.ixtarex.buenovela.model.BookMarkItem;
import com.ixtarex.buenovela.ui.reader.fragment.BookMarkListener;
import com.lihang.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import expandable.ExpandableAdapter;
import app.network.ThreadPools;
import reader.xo.model.ReaderConfig;
import app.util4.BookOpener;
import app.util4.ClickThrottle;
import viewholder.ItemViewHolder;
import app.viewmodel.BookMarkDeleteTask;

public final class BookMarkAdapter extends ExpandableAdapter {

    public FragmentActivity activity;
    /**
     * One entry per group. A null list counts as zero groups, and groups are removed from it in
     * place when their last bookmark is deleted.
     */
    public ArrayList<BookMarkInfo> bookMarks;
    public BookMarkListener listener;

    @Override
    public int getGroupCount() {
        return bookMarks == null ? 0 : bookMarks.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<BookMarkItem> items = bookMarks.get(groupPosition).list;
        // A group whose list is null reports zero children.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getGroupLayout() {
        return com.ixtarex.buenovela.R.layout.fragment_book_mark_item_title;
    }

    @Override
    public int getChildLayout() {
        return com.ixtarex.buenovela.R.layout.fragment_book_mark_item_content;
    }

    @Override
    public void onBindGroupViewHolder(ItemViewHolder holder, int groupPosition) {
        BookMarkInfo bookMarkInfo = bookMarks.get(groupPosition);
        String str = bookMarkInfo.getChapterName();
        ((TextView) holder.getView(2131362031)).setText(str);
        TextView textView = (TextView) holder.getView(2131362031);
        // Only the first header takes a different top padding dimension.
        if(groupPosition == 0){
            textView.setPadding(0,
                    (int) activity.getResources().getDimension(2131166093),
                    0,
                    0);
        }else{
            textView.setPadding(0,
                    (int) activity.getResources().getDimension(2131165617),
                    0,
                    0);
        }
        //if in night mode ,then update theme .only update color
        if (ReaderConfig.getInstance().isNightMode()) {
            textView.setTextColor(Color.LTGRAY);
        } else {
            // Color style 1 has its own header color. Style 2, style 0 and any other value all
            // share one color.
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    textView.setTextColor(0xFF2E1E02);
                    break;
                case 2:
                    textView.setTextColor(0xFF222222);
                    break;
                case 0:
                default:
                    textView.setTextColor(0xFF222222);
                    break;
            }
        }
    }

    @Override
    public void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition) {
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(2131362240);
        ImageView imageView = (ImageView) holder.getView(2131362597);
        TextView textView = (TextView) holder.getView(R.id.content);
        ImageView divide = (ImageView) holder.getView(2131362718);
        // Each theme recolors the same four views: row background, icon background, text color and
        // divider. Night mode wins over the color style.
        boolean night = ReaderConfig.getInstance().isNightMode();
        if (night) {
            relativeLayout.setBackgroundColor(activity.getResources().getColor(2131099784));
            imageView.setBackgroundResource(2131231581);
            textView.setTextColor(activity.getResources().getColor(2131100124));
            divide.setBackgroundColor(activity.getResources().getColor(2131099803));
        } else {
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(2131099983));
                    imageView.setBackgroundResource(2131231584);
                    textView.setTextColor(activity.getResources().getColor(2131099861));
                    divide.setBackgroundColor(activity.getResources().getColor(2131099914));
                    break;
                case 2:
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(2131099906));
                    imageView.setBackgroundResource(2131231582);
                    textView.setTextColor(activity.getResources().getColor(2131099847));
                    divide.setBackgroundColor(activity.getResources().getColor(2131099933));
                    break;
                case 0:
                default:
                    relativeLayout.setBackgroundColor(activity.getResources().getColor(2131100072));
                    imageView.setBackgroundResource(2131231583);
                    textView.setTextColor(activity.getResources().getColor(2131099846));
                    divide.setBackgroundColor(activity.getResources().getColor(2131099928));
                    break;
            }
        }
        BookMarkInfo bookMarkInfo = bookMarks.get(groupPosition);
        BookMarkItem bookMarkItem = bookMarkInfo.list.get(childPosition);
        // The divider is hidden only under the very last bookmark of the last group.
        if (groupPosition == bookMarks.size() - 1 && childPosition == bookMarkInfo.list.size() - 1) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
        holder.getView(2131363556)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // With no listener set, the delete tap does nothing except the tracking
                        // call below.
                        if (listener != null) {
                            // Remove the mark from its group and run the delete task
                            List<BookMarkItem> list = bookMarkInfo.list;
                            // The group gets a new list built from a copy of the old one minus
                            // this item. remove() drops only the first element equal to
                            // bookMarkItem. The delete task is queued on the thread pool before
                            // the list is refreshed.
                            ArrayList<BookMarkItem> remaining = new ArrayList<>();
                            remaining.addAll(list);
                            remaining.remove(bookMarkItem);
                            bookMarkInfo.list = remaining;
                            ThreadPools.execute(new BookMarkDeleteTask(bookMarkInfo, bookMarkItem));
                            // When the group is left empty, the whole group is taken out of
                            // bookMarks. In both branches structureChanged is set before
                            // notifyDataSetChanged so the adapter redraws every row.
                            if (remaining.size() == 0) {
                                bookMarks.remove(bookMarkInfo);
                                notifyChildRemoved(groupPosition, childPosition);
                                structureChanged = true;
                                notifyDataSetChanged();
                                // Once no groups remain, the listener's fragment binding is cast
                                // to FragmentBookMarkBinding to show the empty view and hide the
                                // list. Any other binding type throws ClassCastException.
                                if (bookMarks.size() == 0) {
                                    BaseFragment fragment = listener.fragment;
                                    ((FragmentBookMarkBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
                                    ((FragmentBookMarkBinding) fragment.binding).markRecycle.setVisibility(View.GONE);
                                }
                            } else {
                                notifyChildRemoved(groupPosition, childPosition);
                                structureChanged = true;
                                notifyDataSetChanged();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
        holder.getView(2131362240)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        BookMarkListener markListener = listener;
                        if (markListener != null) {
                            long startPos = bookMarkItem.getStartPos();
                            BookMarkManager bookMarkManager = DBUtils.getBookMarkInstance();
                            // The stored bookmark is looked up by book id, chapter id and start
                            // position. If no match is found, the tap does nothing.
                            BookMark bookMark = bookMarkManager.getBookMark(bookMarkInfo.getBookId(),
                                    bookMarkInfo.getChapterId(), startPos);
                            if (bookMark != null) {
                                BaseActivity baseActivity = (BaseActivity) markListener.fragment.getActivity();
                                // Taps that ClickThrottle reports as too fast are ignored, so a
                                // double tap opens the book only once.
                                if (!ClickThrottle.isFastClick()) {
                                    DecimalFormat format = BookOpener.PERCENT_FORMAT;
                                    // The long start position is narrowed to int before it is
                                    // passed to the opener.
                                    BookOpener.openBookInternal(baseActivity, bookMark.bookId, bookMark.chapterId,
                                            (int) bookMark.startPos, true, false, "ydqsq");
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
        // The bookmark's text is set last, after both click handlers are installed.
        String str = bookMarkItem.getContent();
        ((TextView) holder.getView(R.id.content)).setText(str);
    }
}

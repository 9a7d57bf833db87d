/*
 * Renders a single row of tag chips from LabelsBean, each a TextViewShape styled in code.
 * updateTags must run first: it stores the page context (pageType, bookId, moduleId, sourcePage,
 * lengthType) and replaces the tags. Logging and navigation read those fields later. Each bind
 * sends exposure events, and each click sends click events and opens the tag search page.
 * selectedPosition limits trackClick on bind to positions beyond any already reported.
 */
package com.ixtarex.buenovela.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.TextViewShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleLineTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LabelsBean> tags;

    /**
     * Set from the parent in onCreateViewHolder; the click handler casts it to Activity, so the
     * list must sit inside an Activity context.
     */
    public Context context;

    public String pageType;
    public String bookId;

    /**
     * These three are recomputed every time a holder is created.
     */
    public int backgroundColor;
    public int textColor;
    public int textPadding;

    public String moduleId = "";
    public String sourcePage;

    public int lengthType;

    public SingleLineTagAdapter() {
        tags = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    // Highest position already reported through trackClick on binding
    public int selectedPosition = -1;
    /**
     * Resetting selectedPosition lets the new list report its tags again from position 0.
     */
    public void updateTags(String pageType, List<LabelsBean> tags, String bookId, String moduleId, String sourcePage, int lengthType) {
        this.pageType = pageType;
        this.bookId = bookId;
        this.moduleId = moduleId;
        this.sourcePage = sourcePage;
        this.lengthType = lengthType;
        selectedPosition = -1;
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        } else {
            this.tags.clear();
        }
        // tags must not be null, since addAll throws on null.
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelsBean tag = tags.get(position);
        if (tag == null) {
            return;
        }
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        tagViewHolder.bind(tag, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed on every holder creation, so it always reflects the latest parent.
        context = parent.getContext();
        int padding = (int) context.getResources().getDimension(R.dimen.dp_10);
        int paddingTop = (int) context.getResources().getDimension(R.dimen.dp_4);
        int radius = (int) context.getResources().getDimension(R.dimen.dp_6);
        textPadding = (int) context.getResources().getDimension(R.dimen.dp_16);
        backgroundColor = ContextCompat.getColor(context, R.color.color_100_F8F8F8);
        textColor = ContextCompat.getColor(context, R.color.white);
        TextViewShape textViewShape = new TextViewShape(context, padding, 0);
        TextViewUtils.setPopRegularStyle(textViewShape);
        textViewShape.setIncludeFontPadding(false);
        TextViewUtils.setTextColor(textViewShape, context.getResources().getColor(R.color.color_100_111111));
        textViewShape.setShapeStyle(backgroundColor, radius, textColor);
        textViewShape.setGravity(Gravity.CENTER_VERTICAL);
        textViewShape.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.dp_11));
        // pageType is read when the holder is created, so holders built before updateTags, or for
        // another page type, keep their earlier shape.
        if (TextUtils.equals(pageType, "sjxq")) {
            textViewShape.setShapeType("bookdetail");
        }
        // Fixed height, with the width wrapping the tag text.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.dp_27));
        textViewShape.setLayoutParams(layoutParams);
        TagViewHolder holder = new TagViewHolder(textViewShape);
        return holder;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextViewShape tagView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = (TextViewShape) itemView;
        }

        public void bind(LabelsBean tag, int position) {
            tagView.setText(tag.getName());
            // A new listener is set on each bind, and it captures this bind's tag and position;
            // the click logs track type "2" and the action "2" events.
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackClick("2", tag);
                    sendTagEvent("2", pageType, tag.getId(), tag.getName(), tag.isHot(), position);
                    // The full tag list is passed along with the clicked tag.
                    JumpPageUtils.launchTagSearchDetail((Activity) context, tag.getId(), tag.getName(),"", "", tag.isHot(), sourcePage, lengthType, tags);
                }
            });
            // Exposure events fire on every bind, so scrolling a chip back into view logs it
            // again.
            sendTagExposure("1", "" + tag.getId(), tag.getName(), position);
            sendTagEvent("1", pageType, tag.getId(), tag.getName(), tag.isHot(), position);
            // Example: binds at 0, 1 and 2 each call trackClick and leave selectedPosition at 2.
            // Scrolling back to 1 sends nothing, and binding 3 sends again.
            if (position > selectedPosition) {
                trackClick("1", tag);
                selectedPosition = position;
            }

        }
    }

    /**
     * Action "1" logs only to SensorLog. Action "2" also logs the "label" and "xqrc" page events
     * and an item event with action "2".
     */
    public final void sendTagEvent(String action, String pageType, long id, String name, boolean isRecomTag, int position) {
        // The one map is sent to every BnLog page event and to SensorLog.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tagId", id);
        map.put("tagName", name);
        map.put("hot", isRecomTag);
        map.put("bid", bookId);
        map.put("tagText", name);
        map.put("lengthType", lengthType);
        map.put("action", action);
        // For clicks the item event is logged between the "label" and "xqrc" page events.
        if (action.equals("2")) {
            BnLog.getInstance().logPageEvent(pageType, "label", null, map);
            sendTagExposure(action, "" + id, name, position);
            BnLog.getInstance().logPageEvent(pageType, "xqrc", null, map);
        }
        SensorLog.getInstance().logEvent("xqrc", map);
    }


    public final void sendTagExposure(String action, String id, String name, int position) {
        // On the "sjxq" page no item events are sent, for either exposure or click.
        if (TextUtils.equals(pageType, "sjxq")) {
            return;
        }
        // The position goes as a string, and the date is taken when the call runs.
        BnLog.getInstance().logItemEvent(pageType, action, pageType, "Detail", "0", "sjbq", "Tag", "0", id, name, "" + position, "LABEL_SEARCH", TimeUtils.getFormatDate(), "", "");
    }

    /**
     * Called with "1" on the first bind of a new position and "2" on a click.
     */
    public final void trackClick(String type, LabelsBean tag) {
        // The tag id is a primitive long; sendTagEvent reads it the same way.
        NRTrackLog.logBookDetailTagEvent(type, bookId, moduleId, String.valueOf(tag.getId()), tag.getName(), tag.getLabelGroup());
    }

}

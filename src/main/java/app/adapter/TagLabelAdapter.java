/*
 * Shows a book's labels as outlined text chips in a RecyclerView and sends analytics as they are
 * bound. Every bind fires a label-search exposure and a tag exposure. A further label event fires
 * only for positions beyond the furthest one already reported. Clicks go to a LabelClickListener
 * built per bind with the holder, label and position, and the static report methods take the
 * adapter as an argument so the holder can use them as well.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.tasks.MapBuilder;
import app.util4.TextStyler;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.TextViewShape;

import io.privonor.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class TagLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    /**
     * The stroke and white colors are read in onCreateViewHolder and cached here for the chip
     * background.
     */
    public int strokeColor;
    /**
     * Highest position sent by reportLabelClick so far; starts at Java's default of 0.
     */
    public int maxReportedPosition;
    public int sourceId;
    public String pageId;
    public String bookId;
    public String sourcePage;
    public Context context;
    public String bookTitle;
    public int whiteColor;
    /** The selected tag's text and position; "" and -1 when none is selected. */
    public String selectText;
    public int selectPosition;

    /**
     * Sends one event map carrying the book id and name from the adapter plus the label's action,
     * name, group and id, with the id converted to a string.
     */
    public static void reportLabelClick(TagLabelAdapter adapter, String action, LabelsBean labelsBean) {
        String sourcePageId = "";
        String bookId = adapter.bookId;
        String bookTitle = adapter.bookTitle;
        String labelsId = String.valueOf(labelsBean.getId());
        String labelsName = labelsBean.getName();
        String labelsGroup = labelsBean.getLabelGroup();
        HashMap report = MapBuilder.build("", bookId, "bookName", bookTitle);
        report.put("action", action);
        report.put("name", labelsName);
        report.put("labelGroup", labelsGroup);
        report.put("tagId", labelsId);
        EventLogger.report(sourcePageId, report);
    }

    /**
     * Every call logs to SensorLog. Action "2" also sends two click events and a label-search
     * exposure before that, while other actions, such as the "1" used on bind, only add the
     * tracking parameters and the SensorLog event.
     */
    public static void reportTagExposure(TagLabelAdapter tagLabelAdapter, String action, String page, long tagId, String tagName, boolean hot, int position) {
        HashMap hashMap = new HashMap();
        hashMap.put("tagId", Long.valueOf(tagId));
        hashMap.put("tagName", tagName);
        hashMap.put("hot", Boolean.valueOf(hot));
        hashMap.put("", tagLabelAdapter.bookId);
        hashMap.put("tagText", tagName);
        TrackParams.putParams(tagLabelAdapter.sourceId, "lengthType", "action", action, hashMap);
        if (action.equals("2")) {
            BigDataReporter.getInstance().logClickEvent(page, "label", (String) null, hashMap);
            tagLabelAdapter.reportLabelSearch(position, tagId + "", tagName);
            BigDataReporter.getInstance().logClickEvent(page, "", (String) null, hashMap);
        }
        SensorLog.getInstance().logEvent("", hashMap);
    }

    /**
     * An empty pageId skips the report, but a null one does not, because TextUtils.equals only
     * matches equal strings.
     */
    public void reportLabelSearch(int position, String tabId, String tabName) {
        if (TextUtils.equals(this.pageId, "")) {
            return;
        }
        BigDataReporter.getInstance().logExposure(
                this.pageId, "1", this.pageId, "Detail", "0", "",
                "Tag", "0", tabId, tabName,
                String.valueOf(position), "LABEL_SEARCH", TimeUtils.nowTimestamp(),
                "", ""
        );
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LabelsBean labelsBean = (LabelsBean) this.items.get(position);
        if (labelsBean != null) {
            TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
            String name = labelsBean.getName();
            TextViewShape textViewShape = tagViewHolder.tagView;
            textViewShape.setText(name);
            textViewShape.setOnClickListener(new LabelClickListener(tagViewHolder, labelsBean, position));
            String tagId = labelsBean.getId() + "";
            String tagName = labelsBean.getName();
            TagLabelAdapter tagLabelAdapter = tagViewHolder.adapter;
            tagLabelAdapter.reportLabelSearch(position, tagId, tagName);
            // Unlike the guarded call below, this exposure is sent again whenever a recycled row
            // is rebound.
            reportTagExposure(tagLabelAdapter, "1", tagLabelAdapter.pageId, labelsBean.getId(), labelsBean.getName(), labelsBean.isHot(), position);
            // Only report positions beyond the furthest one already reported
            if (position > tagLabelAdapter.maxReportedPosition) {
                reportLabelClick(tagLabelAdapter, "1", labelsBean);
                tagLabelAdapter.maxReportedPosition = position;
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The context is captured here, so it is unset until the first holder is created.
        this.context = viewGroup.getContext();
        int horizontalPadding = (int) this.context.getResources().getDimension(2131165472);
        this.context.getResources().getDimension(2131165805);
        int cornerRadius = (int) this.context.getResources().getDimension(2131166029);
        this.context.getResources().getDimension(2131165538);
        this.strokeColor = ContextCompat.getColor(this.context, 2131099965);
        this.whiteColor = ContextCompat.getColor(this.context, R.color.white);
        TextViewShape tagView = new TextViewShape(this.context, horizontalPadding, 0);
        TextStyler.setFontAltTwo(tagView);
        tagView.setIncludeFontPadding(false);
        TextStyler.setTextColorSafe(tagView, this.context.getResources().getColor(2131099767));
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The drawable gets a 1-pixel stroke, rounded corners and a white fill.
        if (cornerRadius >= 0) {
            gradientDrawable.setStroke(1, this.strokeColor);
            gradientDrawable.setCornerRadius(cornerRadius);
            gradientDrawable.setColor(this.whiteColor);
        }
        tagView.setBackground(gradientDrawable);
        tagView.setGravity(Gravity.CENTER_VERTICAL);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels.
        tagView.setTextSize(0, (int) this.context.getResources().getDimension(2131165483));
        if (TextUtils.equals(this.pageId, "")) {
            tagView.setShapeType("bookdetail");
        }
        // Chips wrap their text horizontally but use a fixed height from resources.
        tagView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) this.context.getResources().getDimension(2131165661)));
        return new TagViewHolder(tagView);
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextViewShape tagView;
        /**
         * Lets the static report helpers and click code reach the adapter's ids and counters
         * through the holder.
         */
        public final TagLabelAdapter adapter;

        public TagViewHolder(@NonNull TextViewShape textViewShape) {
            super(textViewShape);
            this.tagView = textViewShape;
            this.adapter = TagLabelAdapter.this;
        }
    }
}

/*
 * Shows a row of book-label tabs, each backed by a SimpleLabelsBean. The bean's selection flag
 * picks white text on the selected background, or gray text on the plain background. The labels
 * and clickHandler fields are public and assigned from outside, and until labels is set the list
 * reports zero rows. Each bound row gets a TagTabClickListener that carries this adapter and the
 * row's position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.SimpleLabelsBean;

import java.util.ArrayList;

import app.search2.IoReleaseTask;
import app.util4.TextStyler;

public final class LabelAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    /**
     * A null list counts as empty in getItemCount.
     */
    public ArrayList labels;
    public IoReleaseTask clickHandler;

    public LabelAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_book_labels_bg, parent, false);
        return new LabelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelHolder labelHolder = (LabelHolder) holder;
        // The cast assumes every entry is a SimpleLabelsBean. A null entry skips all binding for
        // that row.
        SimpleLabelsBean itemData = (SimpleLabelsBean) labels.get(position);
        if (itemData != null) {
            LabelsBean bean = itemData.getLabelsBean();
            if (bean != null) {
                TextStyler.setTextIfNotEmpty(labelHolder.labelView, bean.getName());
            }
            // Both branches set the text color and the background, so a recycled holder never
            // keeps the previous row's selection look.
            if (itemData.isSelectStatus()) {
                labelHolder.labelView.setTextColor(ContextCompat.getColor(context, R.color.white));
                labelHolder.labelView.setBackgroundResource(R.mipmap.label_tab_bg_select);
            } else {
                labelHolder.labelView.setTextColor(ContextCompat.getColor(context, R.color.gray_6C));
                labelHolder.labelView.setBackgroundResource(R.mipmap.label_tab_bg);
            }
            // A new listener is made on every bind so it carries the position the row was bound
            // at.
            holder.itemView.setOnClickListener(new TagTabClickListener(this, position));
        }
    }

    /**
     * Looks up the label TextView once when the holder is created, instead of on every bind.
     */
    public static final class LabelHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.label);
        }
    }
}

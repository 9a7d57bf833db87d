/*
 * Shows SimpleLabelsBean entries as rows with a name and an icon that differs for genre entries
 * and other labels. Each row gets a TagClickListener that stores only the adapter and the row
 * index. Clicks are resolved later through tabParams, which the listener reads to find the list to
 * edit and the activity to update.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.SimpleLabelsBean;

import java.util.List;

import app.search2.SearchSelectTabParams;
import app.util4.TextStyler;

public final class LabelsAdapter extends RecyclerView.Adapter {
    /**
     * When null, getItemCount returns 0 and nothing is bound. Elements may be null, and such rows
     * bind nothing.
     */
    public List<SimpleLabelsBean> labels;
    public final Context context;
    /**
     * Binding never reads this field. Only TagClickListener uses it, at click time, so it must be
     * set before a row is clicked or the click does nothing but track.
     */
    public SearchSelectTabParams tabParams;

    public LabelsAdapter(Context context) {
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<SimpleLabelsBean> list = this.labels;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolder;
        // labels is dereferenced without a null check. This is safe only because a null list
        // yields zero rows, so bind is never called.
        SimpleLabelsBean simpleLabelsBean = this.labels.get(i);
        if (simpleLabelsBean != null) {
            LabelsBean labelsBean = simpleLabelsBean.getLabelsBean();
            if (labelsBean != null) {
                // An entry without a LabelsBean gets no name set on this bind.
                TextStyler.setTextIfNotEmpty(labelViewHolder.nameView, labelsBean.getName());
            }
            if (simpleLabelsBean.isGenres()) {
                labelViewHolder.iconView.setBackgroundResource(2131231457);
            } else {
                labelViewHolder.iconView.setBackgroundResource(2131231458);
            }
            // The listener looks the entry up again in tabParams.items, not in labels, using this
            // index.
            labelViewHolder.itemView.setOnClickListener(new TagClickListener(this, i));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout, without attaching it to the parent as RecyclerView
        // expects.
        return new LabelViewHolder(LayoutInflater.from(this.context).inflate(2131559254, viewGroup, false));
    }

    public static final class LabelViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public LabelViewHolder(@NonNull View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_hot_name);
            this.iconView = (ImageView) view.findViewById(R.id.iv_label_icon);
        }
    }
}

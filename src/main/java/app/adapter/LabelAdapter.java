/*
 * Shows a list of search labels, coloring the row at selectedIndex with colorFF5428 and every
 * other row with color6E7485. Each bind attaches a TagLabelClickListener for that position; the
 * listener updates selectedIndex, refreshes the affected rows and notifies labelHolder's listener.
 * labels and labelHolder are assigned from outside. selectedIndex starts at 0, so the first label
 * shows as selected before any tap.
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

import java.util.List;

import app.listeners.TagSearchLabelHolder;
import app.util4.TextStyler;

public final class LabelAdapter extends RecyclerView.Adapter {

    public final Context context;
    public int selectedIndex = 0;
    public List<LabelsBean> labels;
    public TagSearchLabelHolder labelHolder;

    public LabelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<LabelsBean> labelsBeans = labels;
        // A null list counts as empty, so the adapter can be attached before labels are assigned.
        if(labelsBeans == null){
            return 0;
        }else
            return labelsBeans.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LabelHolder holder = (LabelHolder)viewHolder;
        LabelsBean labelsBean = labels.get(i);
        LabelsBean bean = labelsBean;
        // A null entry keeps whatever text and color the recycled view last had, but it still gets
        // a click listener below.
        if(labelsBean != null)
        {
            TextStyler.setFontAndTextIfNotEmptyAltThree(holder.labelText, bean.getName());
            int currentIndex = i;
            int selectedIndex = this.selectedIndex;
            Context context = this.context;
            TextView labelView = holder.labelText;
            // Color is set in both branches because holders are recycled, and a row that was
            // selected must be turned back to the plain color.
            if(currentIndex == selectedIndex)
            {
                labelView.setTextColor(ContextCompat.getColor(context, R.color.colorFF5428));
            } else
            {
                labelView.setTextColor(ContextCompat.getColor(context, R.color.color6E7485));
            }
        }
        holder.itemView.setOnClickListener(new TagLabelClickListener(this, i));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_label, viewGroup, false);
        return new LabelHolder(itemView);
    }

    public static final class LabelHolder extends RecyclerView.ViewHolder {

        public final TextView labelText;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            labelText = (TextView)itemView.findViewById(R.id.tv_label);
        }
    }
}

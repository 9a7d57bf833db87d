/*
 * Handles a tap on a search label. It moves the LabelAdapter selection to this position, redraws
 * the old and new rows, and scrolls the holder's category tab. It then passes the matching
 * LabelsBean, taken from the holder's own items list, to the holder's listener.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.view.TagSearchLabelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.listeners.TagSearchLabelHolder;
import app.util4.ListUtils;

public final class TagLabelClickListener implements View.OnClickListener {

	public final LabelAdapter adapter;
	public final int position;

	public TagLabelClickListener(LabelAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		LabelAdapter adapt = adapter;
		int selectedIndex = adapt.selectedIndex;
		// Assigns the new index, then compares it with the saved old one. Tapping the label that
		// is already selected (for example 2 when 2 is selected) does nothing except record the
		// click.
		if(selectedIndex != (adapter.selectedIndex = position))
		{
			adapt.notifyItemChanged(selectedIndex);
			adapt.notifyItemChanged(adapter.selectedIndex);
			TagSearchLabelHolder holder = adapter.labelHolder;
			if(holder != null)
			{
				int newSelectedIndex = adapter.selectedIndex;
				holder.view.binding.categoryTab.scrollToPosition(newSelectedIndex);
				TagSearchLabelView.OnLabelClickListener listener = holder.listener;
				List<LabelsBean> items = holder.items;
				if(ListUtils.isNotEmpty(items))
				{
					listener.onLabelSelected(items.get(newSelectedIndex));
				}
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}

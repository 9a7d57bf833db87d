/*
 * Receives selection and exposure callbacks from one UnlockShortSubMemberView row and relays them
 * to the UnlockShortChapterView held by the adapter's chapterHost. On selection it also rewrites
 * the selected flag of the items so that only this row's item is marked, then redraws the whole
 * list. Both callbacks do nothing when chapterHost is null.
 */
package app.adapter;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView;

import java.util.ArrayList;

import app.order.UnlockShortChapterHolder;
import app.util4.ListUtils;

public final class SubPaymentListener implements UnlockShortSubMemberView.SubItemListener {

	public final UnlockSubMemberAdapter.SubMemberHolder holder;
	public final int position;

	public SubPaymentListener(UnlockSubMemberAdapter.SubMemberHolder holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final void onItemSelected(SubPaymentListModel paymentItem, int adapterPosition) {
		UnlockShortChapterHolder chapterHolder = holder.adapter.chapterHost;
		if(chapterHolder == null){
			return;
		}
		UnlockShortChapterView chapterView = chapterHolder.view;
		chapterView.binding.rvCardList.smoothScrollToPosition(adapterPosition);
		UnlockShortChapterView.onPaymentSelected(chapterView, paymentItem);
		UnlockSubMemberAdapter selector = holder.adapter;
		ArrayList mixedItems = selector.items;
		if(!ListUtils.isEmpty(mixedItems))
		{
			int itemCount = mixedItems.size();
			int selectedPosition = position;
			// A position at or past the list size leaves every flag unchanged and skips the
			// redraw.
			if(selectedPosition < itemCount)
			{
				int i = 0;
				while(i < mixedItems.size())
				{
					SubPaymentListModel item = (SubPaymentListModel)mixedItems.get(i);
					boolean selected;
					if(i == selectedPosition)
					{
						selected = true;
					} else
					{
						selected = false;
					}
					item.setSelected(selected);
					i++;
				}
				selector.notifyDataSetChanged();
			}
		}
	}

	@Override
	public final void onItemExposed(SubPaymentListModel subPaymentListModel) {
		UnlockShortChapterHolder chapterHolder = holder.adapter.chapterHost;
		if(chapterHolder != null)
		{
			UnlockShortChapterView chapterView = chapterHolder.view;
			UnlockShortChapterView.reportExposure(chapterView, subPaymentListModel);
		}
	}
}

/*
 * Rebuilds the activity list on the next-step creation screen each time new activity info arrives.
 * The info is first filtered through WriterBookInfoData.getActivitiesInfoControl. A null or empty
 * result hides and clears the participate view. Otherwise the view is cleared and refilled with
 * one item view per entry. Entries whose ids appear in the shared activity ids are marked selected
 * and collected in the view's selected list. That list is finally written back to
 * WriterBookInfoData as the chosen activities.
 */
package app.createbook;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityCreateBookNextBinding;
import com.ixtarex.buenovela.databinding.ViewWriterParticipateItemLayoutBinding;
import com.ixtarex.buenovela.model.WriterActivitiesInfo;
import com.ixtarex.buenovela.model.WriterActivitiesItemInfo;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.view.ParticipateItemView;
import com.ixtarex.buenovela.ui.writer.view.ParticipateView;
import com.ixtarex.buenovela.ui.writer.view.ParticipateViewHolder;

import java.util.List;

public final class ParticipateObserver implements Observer {
    public final CreateBookInfoNextActivity activity;

    public ParticipateObserver(CreateBookInfoNextActivity createBookInfoNextActivity) {
        this.activity = createBookInfoNextActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WriterActivitiesInfo writerActivitiesInfo = (WriterActivitiesInfo) obj;
        CreateBookInfoNextActivity createBookInfoNextActivity = this.activity;
        createBookInfoNextActivity.getClass();
        List<WriterActivitiesItemInfo> activitiesInfoControl = WriterBookInfoData.getInstance().getActivitiesInfoControl(writerActivitiesInfo);
        // With nothing to show, the view is hidden (8 is View.GONE) and its items, titles and
        // child views are cleared, so no stale rows remain.
        if (activitiesInfoControl == null || activitiesInfoControl.size() == 0) {
            ((ActivityCreateBookNextBinding) createBookInfoNextActivity.binding).mParticipateView.setVisibility(8);
            ParticipateView participateView = ((ActivityCreateBookNextBinding) createBookInfoNextActivity.binding).mParticipateView;
            participateView.items.clear();
            participateView.titles.clear();
            participateView.binding.llActivities.removeAllViews();
            return;
        }
        ((ActivityCreateBookNextBinding) createBookInfoNextActivity.binding).mParticipateView.setVisibility(0);
        ParticipateView participateView = ((ActivityCreateBookNextBinding) createBookInfoNextActivity.binding).mParticipateView;
        participateView.context = createBookInfoNextActivity;
        participateView.items.clear();
        participateView.titles.clear();
        participateView.binding.llActivities.removeAllViews();
        List<String> activityIds = WriterBookInfoData.getInstance().getActivityIds();
        // The previous selection is cleared only when stored ids exist. With none stored,
        // selectedItems keeps its earlier contents, and those are written back at the end.
        if (activityIds != null && activityIds.size() > 0) {
            participateView.selectedItems.clear();
        }
        for (int index = 0; index < activitiesInfoControl.size(); index++) {
            WriterActivitiesItemInfo writerActivitiesItemInfo = (WriterActivitiesItemInfo) activitiesInfoControl.get(index);
            ParticipateItemView participateItemView = new ParticipateItemView(participateView.context);
            ViewWriterParticipateItemLayoutBinding viewWriterParticipateItemLayoutBinding = participateItemView.binding;
            if (writerActivitiesItemInfo != null) {
                // A select-type entry only gets the select layout for its mutex type. It gets no
                // listener and is never matched against the stored ids.
                if (writerActivitiesItemInfo.isSelectItem()) {
                    participateItemView.setSelectItemLayout(writerActivitiesItemInfo.getMutexType());
                } else {
                    participateItemView.setOnParticipateItemViewListener(new ParticipateViewHolder(participateView));
                    if (activityIds != null && activityIds.size() > 0) {
                        // Ids are compared as strings, so an entry with id 12 matches a stored
                        // "12".
                        String str = "" + writerActivitiesItemInfo.getId();
                        int mutexType = writerActivitiesItemInfo.getMutexType();
                        if (activityIds.contains(str)) {
                            participateItemView.setSelectItem(true);
                            participateItemView.showAgeTips(mutexType, true);
                            participateView.selectedItems.add(writerActivitiesItemInfo);
                        }
                    }
                }
            }
            if (writerActivitiesItemInfo != null) {
                participateItemView.item = writerActivitiesItemInfo;
                // mode records the entry's index within the filtered list.
                participateItemView.mode = index;
                if (!TextUtils.isEmpty(writerActivitiesItemInfo.getActivityName())) {
                    viewWriterParticipateItemLayoutBinding.tvTitle.setText(writerActivitiesItemInfo.getActivityName());
                }
                int maxAwardAmount = writerActivitiesItemInfo.getMaxAwardAmount();
                StringBuilder sb = new StringBuilder();
                // For a max award amount of 500, the text reads "($500)".
                sb.append("($");
                sb.append(maxAwardAmount);
                sb.append(")");
                viewWriterParticipateItemLayoutBinding.tvTitleMoney.setText(sb.toString());
            }
            // A null entry still adds a blank item view and a null title. This keeps items and
            // titles aligned by index with the filtered list.
            participateView.items.add(participateItemView);
            participateView.titles.add(writerActivitiesItemInfo);
            participateView.binding.llActivities.addView(participateItemView);
            participateView.binding.llActivities.requestLayout();
            participateView.binding.llActivities.invalidate();
        }
        WriterBookInfoData.getInstance().setActivities(participateView.selectedItems);
    }
}

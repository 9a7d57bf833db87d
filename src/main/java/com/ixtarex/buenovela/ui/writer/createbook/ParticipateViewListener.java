/*
 * Keeps the singleton's chosen activity in step with the participate list: a checked item stores
 * its id and title, and an unchecked one resets them to 0 and null.
 */
package com.ixtarex.buenovela.ui.writer.createbook;

import com.ixtarex.buenovela.model.WriterActivityInfoNew;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.view.ParticipateView;

public final class ParticipateViewListener implements ParticipateView.OnParticipateViewListener {


    @Override
    public void onParticipateItemOnClickListener(int position, WriterActivityInfoNew writerActivityInfoNew) {
        // A null item leaves the stored choice as it was.
        if (writerActivityInfoNew != null) {
            if (writerActivityInfoNew.isChecked()) {
                WriterBookInfoData.getInstance().setActivityId(writerActivityInfoNew.getId());
                WriterBookInfoData.getInstance().setActivityTitle(writerActivityInfoNew.getTitle());
            } else {
                WriterBookInfoData.getInstance().setActivityId(0);
                WriterBookInfoData.getInstance().setActivityTitle(null);
            }
        }
    }
}

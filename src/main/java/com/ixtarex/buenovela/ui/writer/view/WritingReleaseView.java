/*
 * Shows a publish-options panel with an auto-publish switch, a publish-time row, and cancel and
 * confirm buttons. The switch and time row get listeners at construction; the callers attach the
 * cancel and confirm actions. timePicker and callback are public fields that code outside this
 * class fills in.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWritingReleaseBinding;

import app.listener.ReleaseOptionListener;
import app.contest.PublishSwitchClickListener;
import app.contest.PublishTimeClickListener;
import app.contest.PublishTimeVisibilityListener;
import app.dialog.TrackedBottomSheetDialog;

public class WritingReleaseView extends ConstraintLayout {
    public final ViewWritingReleaseBinding binding;
    public final static int DEFAULT_FLAG = 0;

    /**
     * This is the only constructor, and it takes no AttributeSet, so the view is built in code
     * rather than inflated from XML.
     */
    public WritingReleaseView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_release, this, true);
        binding.autoSwitch.setOnCheckedChangeListener(new PublishTimeVisibilityListener(this));
        binding.publishTimeLayout.setOnClickListener(new PublishTimeClickListener(this));
    }

    /**
     * Not created here; it stays null until code outside this class assigns it.
     */
    public TimerPickerView timePicker;

    public TrackedBottomSheetDialog callback;

    public void setOnCancelListener(ReleaseOptionListener listener) {
        // The clicked View is handed straight to onViewClick.
        binding.cancel.setOnClickListener(listener::onViewClick);
    }

    /**
     * Unlike cancel, the confirm listener is wrapped together with this view, so the wrapper can
     * reach the panel when confirming.
     */
    public void setOnConfirmListener(ReleaseOptionListener listener) {
        binding.confirm.setOnClickListener(new PublishSwitchClickListener(this, listener));
    }


}

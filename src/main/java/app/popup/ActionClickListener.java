/*
 * Handles clicks for two unrelated targets chosen by kind. Kind 0 casts the target to
 * GenreTagDialog and, when the dialog has a listener, checks that the selected tags cover every
 * key in the activity's tagKeys before copying them into the activity and WriterBookInfoData. Any
 * other kind casts the target to PlayerControlView.io_2 and replaces its player's track selection
 * parameters. Both paths end by reporting the click to the Sensors tracking helper, and the
 * target's runtime type must match kind or the cast throws ClassCastException.
 */
package app.popup;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.model.WriterTagItemNew;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.ui.PlayerControlView;

import java.util.ArrayList;

import toast.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 picks the genre tag branch in onClick; every other value picks the player branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick according to kind.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                GenreTagDialog dialog = (GenreTagDialog) target;
                if (dialog.tagListener != null) {
                    ArrayList<WriterTagItemNew> result = dialog.selectedTags;
                    // The listener's context must be a CreateBookInfoNextActivity, or this cast
                    // fails.
                    CreateBookInfoNextActivity activity = (CreateBookInfoNextActivity) dialog.tagListener.context;
                    boolean missingRequired = false;
                    if (result != null) {
                        // Each required key needs at least one selected tag carrying it; with keys
                        // [a, b] and tags keyed [a, a], b counts 0, so the loop stops and the
                        // toast is shown.
                        for (String required : activity.tagKeys) {
                            int count = 0;
                            for (WriterTagItemNew tag : result) {
                                if (TextUtils.equals(tag.getTagKey(), required)) {
                                    count++;
                                }
                            }
                            if (count == 0) {
                                missingRequired = true;
                                break;
                            }
                        }
                    } else {
                        int defaultValue = CreateBookInfoNextActivity.defaultValue;
                        // A null selection counts as complete, so confirming clears the activity's
                        // tags below.
                        missingRequired = false;
                    }
                    // On failure the dialog stays open so another tag can be picked.
                    if (missingRequired) {
                        ToastUtils.showToast(activity.getString(R.string.bn_creation_tag_learn));
                    } else {
                        // The list is replaced before updateMissingTag, the tag view and
                        // WriterBookInfoData read it, so all three see the same selection.
                        activity.tagDialog.dismiss();
                        activity.selectedTags.clear();
                        if (result != null) {
                            activity.selectedTags.addAll(result);
                        }
                        activity.updateMissingTag();
                        activity.binding.mTagsView.bindTags(activity, activity.selectedTags);
                        WriterBookInfoData.getInstance().setTags(activity.selectedTags);
                        CreateBookInfoNextActivity.updateCompleteButton(activity);
                    }
                } else {
                    // With no listener there is nowhere to deliver the tags, so the dialog only
                    // closes.
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                PlayerControlView playerView = ((PlayerControlView.io_2) target).this$0$;
                Player player = playerView.goto__3;
                // The update and the ppu dismissal run only with an attached player for which
                // nl(29) returns true; otherwise only the click is tracked.
                if (player != null && player.nl(29)) {
                    // The current parameters from kk() go through the chain below, and the result
                    // is handed back through pps.
                    TrackSelectionParameters params = playerView.goto__3.kk();
                    playerView.goto__3.pps(params.Buenovela()
                            .novelApp(3)
                            .d()
                            .o()
                            .w()
                            .Buenovela());
                    playerView.ppu.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}

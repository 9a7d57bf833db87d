/*
 * Reloads tags on a tap. When the TagsView has a listener, the owning CreateBookInfoNextActivity
 * is reached through the callback and asked to loadTags. The tap is logged in either case.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.view.TagsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TagsViewClickListener implements View.OnClickListener {
    public final TagsView tagsView;

    public TagsViewClickListener(TagsView tagsView) {
        this.tagsView = tagsView;
    }

    @Override
    public final void onClick(View view) {
        TagsView.TagsViewListener listener = this.tagsView.tagsViewListener;
        // A TagsView without a listener skips the reload and only logs the tap.
        if (listener != null) {
            // Assumes the TagsView listener is a CreateBookInfoNextActivity.CreateBookTagsCallback; any
            // other implementation throws ClassCastException.
            CreateBookInfoNextActivity.CreateBookTagsCallback callback = (CreateBookInfoNextActivity.CreateBookTagsCallback) listener;
            callback.activity.loadTags();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Opens the tag gathering screen when the more link of a tag section is tapped. The component's
 * section is read at click time. Nothing is launched unless the section is non-null, isMore() is
 * true and the click is not throttled. Every path still ends with trackViewOnClick.
 */
package app.bookstore.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.ui.tag.TagGatherActivity;
import com.ixtarex.buenovela.view.bookstore.component.BookBueTagComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ClickThrottle;

public final class BookTagMoreClickListener implements View.OnClickListener {
    public final BookBueTagComponent component;

    public BookTagMoreClickListener(BookBueTagComponent bookBueTagComponent) {
        this.component = bookBueTagComponent;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        BookBueTagComponent bookBueTagComponent = this.component;
        SectionInfo sectionInfo = bookBueTagComponent.section;
        if (sectionInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (!sectionInfo.isMore()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The cast throws ClassCastException if the component's context is not an Activity.
        Activity activity = (Activity) bookBueTagComponent.getContext();
        if (!ClickThrottle.isThrottled()) {
            Intent intent = new Intent(activity, TagGatherActivity.class);
            // The screen always starts with an empty bookLanguage string and lengthType 1,
            // whatever the section holds.
            intent.putExtra("bookLanguage", "");
            intent.putExtra("lengthType", 1);
            activity.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

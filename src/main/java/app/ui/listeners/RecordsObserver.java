/*
 * Observes BookStoreModel pages and merges their section records into the secondary activity's
 * StoreSectionAdapter2. The activity's isRefreshing flag, read at each change, decides between
 * replacing the sections and appending to them, and the adapter is then told to redraw all its
 * items.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.ui.secondary.NewSecondaryActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StoreSectionAdapter2;

public final class RecordsObserver implements Observer {
    public final NewSecondaryActivity activity;

    public RecordsObserver(NewSecondaryActivity newSecondaryActivity) {
        this.activity = newSecondaryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookStoreModel bookStoreModel = (BookStoreModel) obj;
        int i = NewSecondaryActivity.INITIAL_PAGE;
        NewSecondaryActivity secondaryActivity = this.activity;
        // A null or empty record list changes nothing, so during a refresh the old sections stay
        // on screen.
        if (bookStoreModel.getRecords() != null && bookStoreModel.getRecords().size() > 0) {
            StoreSectionAdapter2 storeSectionAdapter2 = secondaryActivity.adapter;
            List<SectionInfo> records = bookStoreModel.getRecords();
            boolean isRefreshing = secondaryActivity.isRefreshing;
            // sections is the adapter's own list and is changed in place, which is why
            // notifyDataSetChanged afterwards is enough for the adapter to show the new content.
            ArrayList sections = storeSectionAdapter2.sections;
            // A refresh replaces the sections, otherwise the new page is appended.
            if (isRefreshing) {
                sections.clear();
            }
            sections.addAll(records);
            storeSectionAdapter2.notifyDataSetChanged();
        }
    }
}

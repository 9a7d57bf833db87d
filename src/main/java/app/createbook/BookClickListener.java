/*
 * One click handler serves two screens, chosen by the type given at construction. Type 0 treats
 * the target as the book-info creation activity and opens a two-item icon dialog. Every other type
 * treats the target as a free-book shelf view, which opens the book and reports an exposure. The
 * target is held as a KeyEvent.Callback, which both activities and views implement, and each
 * branch casts it, so a mismatched type and target fails with a ClassCastException at click time.
 * Both branches end by passing the view to the Sensors Data click tracker.
 */
package app.createbook;

import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBinding;
import com.ixtarex.buenovela.model.TagIconModel;
import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeBookView;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.analytics.BigDataReporter;
import app.popup.TagIconDialog;
import shelf.ShelfBookListener;
import app.util4.Navigator;
import app.util4.UserPrefs;

public final class BookClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the creation activity, any other value for the shelf
     * view.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public BookClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.type) {
            case 0:
                int i = CreateBookInfoActivity.DEFAULT_FLAG;
                CreateBookInfoActivity createBookInfoActivity = (CreateBookInfoActivity) callback;
                ((ActivityCreateBookInfoBinding) createBookInfoActivity.binding).editText.clearFocus();
                TagIconDialog tagIconDialog = new TagIconDialog(createBookInfoActivity);
                ArrayList tagIcons = new ArrayList();
                // The first item's last flag is true only while the "sp_tag_new" preference is
                // false or was never written, because the default passed here is false.
                if (!UserPrefs.getBoolean("sp_tag_new", false)) {
                    tagIcons.add(new TagIconModel(R.drawable.icon_red, createBookInfoActivity.getString(R.string.sts_86_7), true));
                } else {
                    tagIcons.add(new TagIconModel(R.drawable.icon_red, createBookInfoActivity.getString(R.string.sts_86_7), false));
                }
                tagIcons.add(new TagIconModel(R.drawable.icon_cover, createBookInfoActivity.getString(R.string.sts_89), false));
                // CoverOptionListener handles the selection and also receives the dialog.
                tagIconDialog.showItems(createBookInfoActivity.getResources().getString(R.string.sts_14), tagIcons, new CoverOptionListener(createBookInfoActivity, tagIconDialog));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ShelfFreeBookView shelfFreeBookView = (ShelfFreeBookView) callback;
                ShelfFreeBookView.ShelfFreeBookViewListener listener = shelfFreeBookView.listener;
                // Opening the book needs a listener, and that listener is assumed to be a
                // ShelfBookListener. With no listener attached, the book is not opened but the
                // exposure below is still reported.
                if (listener != null) {
                    String str = shelfFreeBookView.shelfType;
                    ShelfBookListener shelfBookListener = (ShelfBookListener) listener;
                    Navigator.openBook(shelfBookListener.holder.owner.activity, str);
                }
                // A status of 2 takes the reportExposure path, and any other status logs an item
                // exposure instead.
                if (shelfFreeBookView.bookStatus == 2) {
                    shelfFreeBookView.reportExposure("2");
                } else {
                    BigDataReporter.getInstance().logItemExposure("fsj", "2", "mfsj", "FreeBook", "0", "mfsj", "FreeBook", "0", shelfFreeBookView.shelfType, shelfFreeBookView.bookId, String.valueOf(shelfFreeBookView.itemPosition), "BOOK", "", TimeUtils.nowTimestamp(), "", "", "", "", "", "", "", "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}

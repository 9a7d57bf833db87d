/*
 * Handles a click on one book in a shelf banner. If a host listener exists, it first reports the
 * click through the host's banner and selected state. It then takes the book at position from this
 * listener's own banner. If that book exists, it dispatches a deep link built from the banner's
 * style, type, channel and id, plus a LogInfo. The click is then passed to the auto-tracker.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.NewShelfBanner;
import com.ixtarex.buenovela.view.shelf.ShelfOperationView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import shelf.BannerListener;
import app.util4.Navigator;

public final class ShelfBannerClickListener implements View.OnClickListener {
    /**
     * May be null. In that case the report is skipped and navigation still runs.
     */
    public final BannerListener host;
    /**
     * Index into the banner's book list, also written as text into the LogInfo.
     */
    public final int position;
    public final NewShelfBanner banner;
    public final Context context;

    public ShelfBannerClickListener(BannerListener host, int position, NewShelfBanner banner, Context context) {
        this.host = host;
        this.position = position;
        this.banner = banner;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        BannerListener bannerListener = host;
        int i = position;
        if (bannerListener != null) {
            // The report uses the host's banner field, which is read separately from this
            // listener's banner.
            NewShelfBanner banner = bannerListener.banner;
            bannerListener.shelfView.getClass();
            ShelfOperationView.updateBanner("2", banner, i, bannerListener.selected);
        }
        NewShelfBanner newShelfBanner = banner;
        List<Book> books;
        Book book;
        // position must be a valid index into getBooks(). A null banner or null book list leaves
        // book null.
        if (newShelfBanner != null && (books = newShelfBanner.getBooks()) != null) {
            book = books.get(i);
        } else {
            book = null;
        }
        // Rebuilt on every click. Only the position text varies, and the other values are fixed.
        LogInfo logInfo = new LogInfo("sj", "sj", "Shelf", "0", "sjyyw", "shelfAlgorithm", String.valueOf(i), null, null, null, null);
        if (newShelfBanner != null) {
            List<Book> books2 = newShelfBanner.getBooks();
            // Navigation happens only when the book at position is non-null, so the book id passed
            // comes from that book.
            if (books2 != null && books2.get(i) != null) {
                Navigator.dispatchDeepLink((BaseActivity) context, newShelfBanner.getStyle(), book != null ? book.getBookId() : null, newShelfBanner.getType(), newShelfBanner.getChannelId(), String.valueOf(newShelfBanner.getId()), logInfo, "sjbanner", null, "sjbanner");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

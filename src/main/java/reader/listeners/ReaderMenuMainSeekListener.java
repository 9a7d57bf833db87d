/*
 * Seek-bar listener for the reader's main menu that previews a reading position while dragging and
 * jumps there on release. Each user change shows a percentage label, restarts the hide timer held
 * in menu.pageHelper and mirrors the value to a second seek bar. Releasing the bar turns its
 * position into a character offset of the current document.
 */
package reader.listeners;

import android.view.View;
import android.widget.SeekBar;

import app.reader2.ChapterCache;
import app.reader2.ReaderDoc;
import app.util4.BookOpener;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.reader.ReaderMenuMain;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReaderMenuMainSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ReaderMenuMain menu;

    public ReaderMenuMainSeekListener(ReaderMenuMain menu) {
        this.menu = menu;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The progress is read as a fraction of 10000, so 2500 gives 0.25 for the percent
            // format.
            float total = seekBar.getProgress() / 10000f;
            final ReaderMenuMain menu = this.menu;
            menu.addBookLayout.setVisibility(View.GONE);
            final DecimalFormat format = BookOpener.PERCENT_FORMAT;
            DecimalFormatSymbols symbols = AppContext.formatSymbols;
            // The US-locale symbols are created once and cached in AppContext, so the label uses
            // the same separators whatever the device locale.
            if (symbols == null) {
                symbols = new DecimalFormatSymbols(Locale.US);
                AppContext.formatSymbols = symbols;
            }
            format.setDecimalFormatSymbols(symbols);
            menu.progressText.setText(format.format(total));
            menu.progressText.setVisibility(View.VISIBLE);
            // Disposing the old timer leaves only the latest drag's timer alive, so an earlier
            // step cannot hide the label early.
            if (menu.pageHelper != null && !menu.pageHelper.isDisposed()) {
                menu.pageHelper.dispose();
            }
            // Hides the progress label again after five seconds
            Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new ReaderMenuMainObserver(menu));
            menu.progressSeekBarAlt.setProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Here the scale is a percentage: progress 2500 gives 25, and a document of 8000
        // characters gives an offset of 8000 * 25 / 100 = 2000, which is used as both ends of the
        // position.
        float total = seekBar.getProgress() * 100f / 10000f;
        final ReaderMenuMain menu = this.menu;
        final ReaderActivity activity = ((ReaderActivity) menu.getContext());
        final ChapterCache cache = activity.getReaderLayout().docManager;
        final ReaderDoc doc = cache.current;
        // With no current document the position is left alone, but updateProgress still runs.
        if (doc != null) {
            int offset = (int) (doc.charCount() * total / 100.0f);
            cache.setPosition(offset, offset);
            cache.showCurrent(false);
        }
        menu.updateProgress();
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}

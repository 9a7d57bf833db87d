/*
 * One handler class serves three different hosts, and each method casts the stored host to the
 * type it needs. onUnlock expects the unlock activity, get expects a NetworkAdUnit, and onClick
 * expects the writer chapter list activity. An instance must be built with the host that matches
 * the interface it is called through, or the cast throws.
 */
package ui.order.unlock;

import android.content.Intent;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.ui.writer.StatisticsActivity;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;

import io.bidmachine.NetworkAdUnit;

import supplier.ValueSupplier;

import strings.TextConcat;

import toast.ToastUtils;

import app.viewmodel.ReaderViewModel;

public final class UnlockActionHandler implements UnlockChapterWhiteView.Callback, ValueSupplier, TitleCommonView.OnTitleClickListener {
    public final Object host;

    public UnlockActionHandler(Object obj) {
        this.host = obj;
    }

    public void requestUnlock(boolean autoOrder, boolean silent, boolean adShown) {
        // Forwards its three flags unchanged to onUnlock.
        onUnlock(autoOrder, silent, adShown);
    }

    @Override // com.ixtarex.buenovela.view.order.UnlockChapterWhiteView.Callback
    public void onUnlock(boolean autoOrder, boolean silent, boolean adShown) {
        WhiteUnlockChapterActivity whiteUnlockChapterActivity = (WhiteUnlockChapterActivity) this.host;
        // Both flags are stored on the activity before the chapter check, so they change even when
        // no chapter is set and nothing else happens.
        whiteUnlockChapterActivity.adShownFlag = adShown;
        whiteUnlockChapterActivity.autoOrderSelected = autoOrder;
        if (whiteUnlockChapterActivity.chapter != null) {
            // The unlock_checked message appears only when both silent and adShown are false. For
            // example, silent=false with adShown=true shows nothing but still calls changeChapter.
            if (!silent && !adShown) {
                ToastUtils.showMessage(whiteUnlockChapterActivity.getResources().getString(R.string.unlock_checked));
            }
            ((ReaderViewModel) whiteUnlockChapterActivity.viewModel).changeChapter(whiteUnlockChapterActivity.chapter, autoOrder, whiteUnlockChapterActivity.unitType, whiteUnlockChapterActivity, Boolean.FALSE, silent, whiteUnlockChapterActivity.reductionRatio, adShown);
        }
    }

    @Override
    public Object get() {
        // Builds the rewarded-ad failure text by joining the fixed message, the ad unit's id and a
        // closing parenthesis.
        return TextConcat.join("Fail to load rewarded (Can't find reserved ad by network ad unit id - ",
                ((NetworkAdUnit) this.host).getId(), ")");
    }

    @Override // com.ixtarex.buenovela.view.TitleCommonView.OnTitleClickListener
    public void onClick(View view) {
        int i = WriterChapterListActivity.DEFAULT_INDEX;
        WriterChapterListActivity writerChapterListActivity = (WriterChapterListActivity) this.host;
        String str = writerChapterListActivity.bookId;
        // Opens StatisticsActivity and passes the chapter list's book id under the bookId extra.
        Intent intent = new Intent();
        intent.setClass(writerChapterListActivity, StatisticsActivity.class);
        intent.putExtra("bookId", str);
        writerChapterListActivity.startActivity(intent);
    }
}

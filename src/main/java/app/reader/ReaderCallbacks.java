/*
 * Holds one target object and serves three unrelated callback interfaces, each of which casts
 * target to a different type: a ReaderActivity for like changes, an InternalAd for get, and a
 * SobotPostMsgActivity for activity results. Each instance must be built with the target that
 * suits the interface it is called through, or the cast throws ClassCastException.
 */
package app.reader;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;
import com.sobot.chat.activity.SobotPostMsgActivity;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;

import reader.xo.model.XoFile;
import strings.TextConcat;
import supplier.ValueSupplier;

import app.viewmodel.ReaderViewModel2;

public final class ReaderCallbacks implements AnimateLikeView.LikeListener, ValueSupplier, ActivityResultCallback {
    public final Object target;

    public ReaderCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onLikeChanged(long id, boolean likeState) {
        ReaderActivity activity;
        activity = (ReaderActivity) target;
        XoFile file = activity.currentDoc;
        // With no current document the like is ignored; otherwise it goes to the view model, to
        // ChapterManager's note record and to sendNotePraise, in that order.
        if (file != null) {
            ((ReaderViewModel2) activity.viewModel).praiseComment(file.bookId, file.chapterId, "2", likeState);
            ChapterManager.getInstance().updateNoteNoteInfo(activity.currentDoc.bookId, activity.currentDoc.chapterId, id, likeState);
            activity.sendNotePraise(1, likeState);
        }
    }

    @Override
    public Object get() {
        // Builds the text onAdShown (…) around ObjectDescriber's description of a field of the ad.
        return TextConcat.join("onAdShown (", os.ObjectDescriber.describe(((InternalAd) target).d), ")");
    }



    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        SobotPostMsgActivity activity = (SobotPostMsgActivity) target;
        SobotPostMsgActivity.io(activity, uri);
    }
}

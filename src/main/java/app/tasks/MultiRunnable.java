/*
 * Runs one of five actions picked by kind: two delegate to z0_2.d and gi_2.a, one scrolls the
 * edit-profile screen, one clears a DefaultAudioSink counter after it passes a limit, and the
 * default may call Lkm on a nested player object.
 */
package app.tasks;

import android.widget.ScrollView;

import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;

import com.ixtarex.buenovela.databinding.ActivityEditProfileBinding;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.inmobi.media.gi_2;

import io.bidmachine.media3.exoplayer.Buenovela_2;

/** Runnable that dispatches on kind. */
public final class MultiRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public MultiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.z0_2.d((com.applovin.impl.z0_2) target);
                return;
            case 1:
                gi_2.a((gi_2) target);
                return;
            case 2:
                // Update scroll position
                int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
                // This asks for a y offset equal to the viewport height; ScrollView clamps
                // scrollTo to its child's bounds, so short content stops at its end.
                ScrollView scrollView = ((ActivityEditProfileBinding) ((EditProfileActivity) target).binding).scrollView;
                scrollView.scrollTo(0, scrollView.getHeight());
                return;
            case 3:
                DefaultAudioSink sink = (DefaultAudioSink) target;
                // 1000 * 60 * 5 is 300000; reaching it sets the flag and restarts the counter at
                // 0, so the flag is set again only after another full 300000.
                if (sink.Unj >= 1000 * 60 * 5) {
                    sink.RT_3.this$0.e = true;
                    sink.Unj = 0;
                }
                return;
            default:
                Buenovela_2.Buenovela_3 callback = (Buenovela_2.Buenovela_3) target;
                // Lkm is called, with 3 and false, only when the outer object's d flag is true.
                if (callback.this$0.d) {
                    ((io.bidmachine.media3.exoplayer.d_2.Buenovela_2) callback.Buenovela).this$0.Lkm(3, false);
                }
                return;
        }
    }
}

/*
 * Runs one UI or state update by kind: kind 0 tells a y0_2 target its data set changed, kind 1
 * redraws an author page's follow control, kind 2 calls TJUser.e, and any other kind clears a
 * DefaultAudioSink counter once it reaches a limit.
 */
package app.tasks;

import android.view.View;

import com.applovin.impl.y0_2;
import com.ixtarex.buenovela.databinding.ActivityAuthorBinding;
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

import io.privonor.R;
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;

/** Runnable that dispatches on kind. */
public final class UiUpdateRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public UiUpdateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((y0_2) target).notifyDataSetChanged();
                return;
            case 1:
                // The binding must be an ActivityAuthorBinding; each branch sets the same four
                // views, so no view keeps a value from the previous state.
                AuthorPageActivity self = (AuthorPageActivity) target;
                // pullBlack is checked first, so it wins even when following is also true; it
                // shares the following state's background and text colour but hides the mark and
                // uses its own text, while the unfollowed state uses another background, hides the
                // mark and sets white text.
                if (self.pullBlack) {
                    ((ActivityAuthorBinding) self.binding).followControlRl.setBackgroundResource(2131232123);
                    ((ActivityAuthorBinding) self.binding).followControlMark.setVisibility(View.GONE);
                    ((ActivityAuthorBinding) self.binding).followControlText.setText(2131952735);
                    ((ActivityAuthorBinding) self.binding).followControlText.setTextColor(self.getResources().getColor(2131099865));
                } else if (self.following) {
                    ((ActivityAuthorBinding) self.binding).followControlRl.setBackgroundResource(2131232123);
                    ((ActivityAuthorBinding) self.binding).followControlMark.setVisibility(View.VISIBLE);
                    ((ActivityAuthorBinding) self.binding).followControlText.setText(2131952647);
                    ((ActivityAuthorBinding) self.binding).followControlText.setTextColor(self.getResources().getColor(2131099865));
                } else {
                    ((ActivityAuthorBinding) self.binding).followControlRl.setBackgroundResource(2131232122);
                    ((ActivityAuthorBinding) self.binding).followControlMark.setVisibility(View.GONE);
                    ((ActivityAuthorBinding) self.binding).followControlText.setText(2131952645);
                    ((ActivityAuthorBinding) self.binding).followControlText.setTextColor(self.getResources().getColor(R.color.white));
                }
                return;
            case 2:
                TJUser.e((TJSetUserIDListener) target);
                return;
            default:
                DefaultAudioSink defaultAudioSink = (DefaultAudioSink) target;
                // 1000 * 60 * 5 equals 300000; reaching it sets the c flag on the outer object and
                // restarts the counter at 0.
                if (defaultAudioSink.Ujj >= 1000 * 60 * 5) {
                    defaultAudioSink.pa.this$0.c = true;
                    defaultAudioSink.Ujj = 0;
                }
                return;
        }
    }
}

/*
 * One click handler class whose behaviour depends on kind. With kind 0, owner is treated as a
 * GenreTagDialog and closed. With any other value, owner is treated as a PlayerControlView.o_2
 * holder, and the handler acts on that holder's control view according to the holder's adapter
 * position.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.bidmachine.media3.ui.PlayerControlView;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DispatchClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner must match kind, because each branch casts without a check; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((GenreTagDialog) this.owner).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                PlayerControlView.o_2 holder = (PlayerControlView.o_2) this.owner;
                int position = holder.getBindingAdapterPosition();
                PlayerControlView controlView = holder.this$0;
                View anchor = controlView.Jpw;
                // Positions 0 and 1 each pass a different member to d with the same anchor. Any
                // other position, including RecyclerView.NO_POSITION (-1), dismisses ppu instead.
                if (position == 0) {
                    controlView.d(controlView.sa, anchor);
                } else if (position == 1) {
                    controlView.d(controlView.ppr, anchor);
                } else {
                    controlView.ppu.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}

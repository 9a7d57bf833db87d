// Stand-in for the player controls of BidMachine's bundled Media3 UI (io.bidmachine:ads, not served
// here): a plain view that keeps the play/pause state which the shared click listener
// app.writer.listeners.GenerateCoverClickListener toggles, and the settings popup that the shared
// listeners of app.popup open and close: Jpw is its anchor, sa and ppr the speed and audio lists,
// d shows a list in it, ppu is the popup, goto__3 the player; o_2 and io_2 are the rows of the
// settings lists.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.common.Player;

public class PlayerControlView extends FrameLayout {

    /** Whether playback is on. */
    public boolean break__3;

    public View Jpw;

    public RecyclerView.Adapter<?> sa;

    public RecyclerView.Adapter<?> ppr;

    public PopupWindow ppu;

    public RecyclerView settingsView;

    public Player goto__3;

    public PlayerControlView(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        ppu = new PopupWindow(settingsView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    /** Sets the play state and redraws the controls. */
    public void fo(boolean playing) {
        break__3 = playing;
        invalidate();
    }

    /** Shows the given list in the settings popup, below the anchor. */
    public void d(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        ppu.showAsDropDown(anchor);
    }

    /** A row of the settings menu. */
    public static class o_2 extends RecyclerView.ViewHolder {
        public final PlayerControlView this$0;

        public o_2(PlayerControlView controlView, View itemView) {
            super(itemView);
            this$0 = controlView;
        }
    }

    /** A row of a track list. */
    public static class io_2 extends RecyclerView.ViewHolder {
        public final PlayerControlView this$0$;

        public io_2(PlayerControlView controlView, View itemView) {
            super(itemView);
            this$0$ = controlView;
        }
    }
}

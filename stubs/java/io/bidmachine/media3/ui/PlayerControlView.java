// Stand-in for the player controls of BidMachine's bundled Media3 UI (io.bidmachine:ads, not served
// here): a plain view that keeps the play/pause state which the shared click listener
// app.writer.listeners.GenerateCoverClickListener toggles, and the settings popup with its menus
// and rows that app.popup.DispatchClickListener reaches in its SDK kind (which the app never runs).
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PlayerControlView extends FrameLayout {

    /** Whether playback is on. */
    public boolean break__3;

    /** The settings popup and the settings button it drops from. */
    public final PopupWindow ppu;
    public View Jpw;

    /** The two settings menus (rows 0 and 1 of the main settings list). */
    public RecyclerView.Adapter<?> sa;
    public RecyclerView.Adapter<?> ppr;

    public PlayerControlView(Context context) {
        super(context);
        ppu = new PopupWindow(context);
    }

    /** Sets the play state and redraws the controls. */
    public void fo(boolean playing) {
        break__3 = playing;
        invalidate();
    }

    /** Shows a settings menu in the popup, dropped from anchor. */
    public void d(RecyclerView.Adapter<?> menu, View anchor) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(menu);
        ppu.dismiss();
        ppu.setContentView(list);
        ppu.showAsDropDown(anchor);
    }

    /** A row of the settings lists; this$0 is the controls it belongs to. */
    public static class o_2 extends RecyclerView.ViewHolder {
        public final PlayerControlView this$0;

        public o_2(PlayerControlView controls, View itemView) {
            super(itemView);
            this$0 = controls;
        }
    }
}

/*
 * Contract for one ad phase that is prepared, attached to a host ViewGroup, muted, shown, paused
 * or hidden, and reports its events to an optional PrivacySheetListener.
 */
package app.adview2;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.view.AdPhaseLayout;

public interface AdPhaseController {

    void setListener(@Nullable PrivacySheetListener listener);

    void prepare();

    void attachView(@NotNull ViewGroup host);

    void setMuted(boolean muted);

    boolean isReady();

    void pause();

    void hide();

    @NotNull AdPhaseLayout getView();

    void onShown();
}

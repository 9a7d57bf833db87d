/*
 * Passes a view's detach-from-window event to its owning NativeAdSession.
 */
package app.ads;

import android.view.View;

import androidx.annotation.NonNull;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final NativeAdSession owner;

    public DetachListener(NativeAdSession session) {
        this.owner = session;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(@NonNull View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(@NonNull View view) {
        // The listener removes itself before notifying the owner, so a later attach and detach of
        // the same view will not call onDetached again.
        view.removeOnAttachStateChangeListener(this);
        this.owner.onDetached();
    }
}

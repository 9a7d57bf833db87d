/*
 * Listens for view attach and detach events but does nothing on either one.
 */
package app.view.compat;

import android.view.View;

public final class ConstListener implements View.OnAttachStateChangeListener {

	@Override
	public void onViewAttachedToWindow(View view) {
	}

	@Override
	public void onViewDetachedFromWindow(View view) {
	}
}

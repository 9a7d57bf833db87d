package request.support;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.target.RequestTarget;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

  @NotNull public final View view;

  /**
   * Assigned from outside after construction; while it is null, attach and detach events are
   * ignored.
   */
  @Nullable public coil.request.ViewTargetRequestDelegate requestDelegate;

  public ViewAttachListener(@NotNull View view) {
    super();
    this.view = view;
  }

  @Override
  @MainThread
  public final void onViewAttachedToWindow(@NotNull View v) {
    // Read into a local once, so the null check and the call below act on the same delegate even
    // if the field is reassigned meanwhile.
    coil.request.ViewTargetRequestDelegate requestDelegate = this.requestDelegate;
    if (requestDelegate == null) return;

    requestDelegate.p.d(requestDelegate.d);
  }

  @Override
  @MainThread
  public final void onViewDetachedFromWindow(@NotNull View v) {
    coil.request.ViewTargetRequestDelegate requestDelegate = this.requestDelegate;
    if (requestDelegate == null) return;

    // stop the running request and detach its observers from the lifecycle
    requestDelegate.I.o(null);
    RequestTarget target = requestDelegate.l;
    Lifecycle lifecycle = requestDelegate.o;
    // A target can only be removed as an observer if it is a LifecycleObserver, so other targets
    // are skipped and only the delegate itself is removed.
    if (target instanceof LifecycleObserver) {
      lifecycle.removeObserver((LifecycleObserver) target);
    }
    lifecycle.removeObserver(requestDelegate);
  }
}

/*
 * LifecycleOwner whose getLifecycle always hands back the one shared EmptyLifecycle.INSTANCE.
 */
package request.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmptyLifecycleOwner implements LifecycleOwner {

  @Override
  public final Lifecycle getLifecycle() {
    return EmptyLifecycle.INSTANCE;
  }
}

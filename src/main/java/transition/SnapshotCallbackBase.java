package transition;

import androidx.core.app.SharedElementCallback;

/** A fragment's shared-element callback; the screens override how the snapshot is taken. */
public abstract class SnapshotCallbackBase extends SharedElementCallback {
}

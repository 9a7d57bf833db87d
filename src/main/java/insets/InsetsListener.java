package insets;

import androidx.core.view.OnApplyWindowInsetsListener;

/** A screen's answer to window insets (system bars, keyboard), set on its root view. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
}

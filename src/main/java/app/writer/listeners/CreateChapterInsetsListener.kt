/*
 * Keeps the chapter-creation root layout clear of the status bar, and of the keyboard while it
 * shows, by setting the layout's padding again on every insets dispatch.
 */
package app.writer.listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.util4.AppLogger
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity

/**
 * Inset listener for create chapter activity.
 */
class CreateChapterInsetsListener(@JvmField val activity: CreateChapterActivity) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // type mask 8 is the IME, 7 the system bars
        val imeVisible = insets.isVisible(8)
        val imeHeight = insets.getInsets(8).bottom
        val statusBar = insets.getInsets(7)
        val statusBarHeight = statusBar.top
        AppLogger.logDebug("imeVisible : $imeVisible, imeHeight : $imeHeight")
        // Before the activity has a binding, nothing is padded and the insets pass through
        // untouched.
        activity.binding?.also { binding ->
            if (imeVisible) {
                // The bottom padding follows the keyboard height while it is open, and the system
                // bars' bottom inset otherwise.
                binding.rootLayout.setPadding(0, statusBarHeight, 0, imeHeight)
            } else {
                binding.rootLayout.setPadding(0, statusBarHeight, 0, statusBar.bottom)
            }
        }
        // The insets are returned as received, not consumed.
        return insets
    }
}

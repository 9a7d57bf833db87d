package androidx.activity

import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Stand-in for androidx.activity's enableEdgeToEdge (activity 1.8), which the build cannot take:
 * activity 1.8 needs core 1.9+, whose resources use android:lStar that Debian's aapt lacks. Like
 * it, the content is laid out behind transparent system bars and gets their insets itself.
 */
fun ComponentActivity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

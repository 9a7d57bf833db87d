/*
 * Applies a holder's render effect to a view on API 31+.
 */
package app.view.compat

import android.os.Build
import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import graphics.RenderEffectHolder

@RequiresApi(Build.VERSION_CODES.S)
object ViewApi31Helper {

    @DoNotInline
    fun setRenderEffect(view: View, holder: RenderEffectHolder?) {
        val effect = holder?.run {
            // A null holder gives null, which clears the effect. Otherwise the cached effect is
            // reused, or created once and stored.
            renderEffect ?: createRenderEffect().also { renderEffect = it }
        }
        view.setRenderEffect(effect)
    }
}

/*
 * Sets shadow colors on API 28+ views. The ambient color goes straight to the View, while the spot
 * color goes through ViewSpotShadow.setColor.
 */
package app.view.compat

import android.os.Build
import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
object ViewApi28Helper {

    @DoNotInline
    fun setAmbientShadowColor(view: View, color: Int) {
        view.setOutlineAmbientShadowColor(color)
    }

    @DoNotInline
    fun setSpotShadowColor(view: View, color: Int) {
        ViewSpotShadow.setColor(color, view)
    }
}

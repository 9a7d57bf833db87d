/*
 * Styles the open screen after its background drawable loads or fails, covering the background,
 * intro text color, button and hint. On failure, fixed resources and white text are used. On
 * success, colors come from the given strings through Color.parseColor, which throws on malformed
 * input. The mode decides when the button is shown.
 */
package app.listeners

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import image.ResourceTarget
import app.util4.TextFormatUtils
import app.util4.TextStyler
import com.ixtarex.buenovela.view.OpenScreenView
import io.privonor.R

class OpenScreenStyleTarget(
    private val view: OpenScreenView,
    private val introColor: String,
    private val mode: Int,
    private val buttonColor: String?,
    private val hintColor: String?
) : ResourceTarget<Drawable>() {
    override fun onLoadFailed(drawable: Drawable?) {
        view.binding?.openScreenBg?.setImageResource(2131231389)
        view.binding?.openScreenIntro?.setTextColor(
            view.resources.getColor(2131099787)
        )
        view.binding?.openScreenBtn?.setBackgroundResource(2131232254)
        view.binding?.openScreenBtnHint?.setTextColor(
            view.getResources().getColor(R.color.white)
        )
        // On failure, only mode 0 shows the button and sets a fixed hint string. Other modes leave
        // the button's visibility as it was.
        if (mode == 0) {
            view.binding?.openScreenBtn?.setVisibility(View.VISIBLE)
            TextStyler.setTextIfNotEmpty(
                view.binding?.openScreenBtnHint, view.getResources().getString(
                    2131953379
                )
            )
        }
    }

    override fun onResourceReady(resource: Drawable) {
        view.binding?.openScreenBg?.setImageDrawable(resource)
        // A blank introColor falls back to white. Otherwise, for example, "#FF0000" is parsed to
        // opaque red.
        if (TextFormatUtils.isBlank(introColor)) view.binding?.openScreenIntro?.setTextColor(
            view.getResources().getColor(R.color.white)
        ) else view.binding?.openScreenIntro?.setTextColor(Color.parseColor(introColor))
        // Only mode 1 shows and colors the button on success. Any other mode makes it INVISIBLE,
        // so it keeps its layout space.
        if (mode == 1) {
            view.binding?.openScreenBtn?.setVisibility(View.VISIBLE)
            // A blank buttonColor keeps the fixed background. Otherwise the existing background is
            // cast to GradientDrawable and recolored, so it must be one.
            if (TextFormatUtils.isBlank(buttonColor)) view.binding?.openScreenBtn?.setBackgroundResource(2131232254) else (view.binding
                ?.openScreenBtn?.getBackground() as GradientDrawable).setColor(
                Color.parseColor(buttonColor)
            )
            if (TextFormatUtils.isBlank(hintColor)) view.binding?.openScreenBtnHint?.setTextColor(
                view.getResources().getColor(R.color.white)
            ) else view.binding?.openScreenBtnHint?.setTextColor(Color.parseColor(hintColor))
        } else view.binding?.openScreenBtn?.setVisibility(View.INVISIBLE)
    }
}

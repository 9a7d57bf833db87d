/*
 * Holds the configuration for one ad scene and, when that scene has a background, a renderer built
 * from it, with a frame layout slot that starts null. The static helper places one ad element: it
 * converts the element's size and margins with Base64Codec.toPx and copies its gravity and z-index
 * into new layout params. It then adds vertical and horizontal anchoring rules, adds the content
 * view to the elements container, and attaches the element to the root container. The helper is
 * marked for the main thread.
 */
package ad.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import ad.render.SceneConfig
import app.support.util.Base64Codec
import io.bidmachine.rendering.internal.repository.b_2
import io.bidmachine.rendering.internal.view.e_2
import io.bidmachine.rendering.model.SideType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The repository is used only while building the background renderer in init and is not kept as a
 * field.
 */
class AdPhaseLayout(context: Context, repository: b_2, adPhaseParams: SceneConfig) {

    @JvmField
    val sceneConfig: SceneConfig = adPhaseParams

    @JvmField
    val backgroundRenderer: BackgroundRenderer?

    @JvmField
    var frameLayout: FrameLayout? = null

    init {
        // The background renderer exists only when the scene has a background, and is null
        // otherwise.
        backgroundRenderer = sceneConfig.background?.let {
            // The application context is passed, so the renderer does not hold the caller's
            // context.
            BackgroundRendererFactory.create(context.applicationContext, it, repository)
        }
    }

    companion object {

        @JvmStatic
        @VisibleForTesting
        @MainThread
        fun addElementToContainer(context: Context,
                                  rootContainer: ViewGroup,
                                  elementsContainer: e_2,
                                  adElements: CopyOnWriteArrayList<*>,
                                  adElement: ad.view.RenderView) {
            // An element without a content view is skipped, and nothing is added or attached.
            val view = adElement.getContentView() ?: return
            val params = adElement.getSettings().layoutParams

            // Non-positive sizes are replaced by the given fallback
            val mul = { number: Int, min: Int -> if (number <= 0) min else number }
            // For example, a width of 120 stays 120, while a width of 0 becomes -1.
            val layoutParams = e_2.Buenovela_2(
                    mul(Base64Codec.toPx(params.width, context), -1), mul(Base64Codec.toPx(params.height, context), -1))
            layoutParams.p = params.gravity
            layoutParams.d = params.zIndex
            layoutParams.setMargins(
                    Base64Codec.toPx(params.marginLeft, context),
                    Base64Codec.toPx(params.marginTop, context),
                    Base64Codec.toPx(params.marginRight, context),
                    Base64Codec.toPx(params.marginBottom, context)
            )

            // A fixed size anchored on both sides is centered instead of stretched
            val height = Base64Codec.toPx(params.height, context)
            val top = params.topRef
            val bottom = params.bottomRef
            // For example, a height of 50 with both top and bottom refs only centers vertically; a
            // height of 0 passes each ref, with the other elements, to Buenovela.
            if (height > 0 && top != null && bottom != null) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            } else {
                layoutParams.Buenovela(top, SideType.Top, RelativeLayout.ALIGN_TOP, RelativeLayout.BELOW, RelativeLayout.ALIGN_PARENT_TOP, adElements)
                layoutParams.Buenovela(bottom, SideType.Bottom, RelativeLayout.ALIGN_BOTTOM, RelativeLayout.ABOVE, RelativeLayout.ALIGN_PARENT_BOTTOM, adElements)
            }

            val width = Base64Codec.toPx(params.width, context)
            val left = params.leftRef
            val right = params.rightRef
            if (width > 0 && left != null && right != null) {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            } else {
                layoutParams.Buenovela(left, SideType.Left, RelativeLayout.ALIGN_LEFT, RelativeLayout.RIGHT_OF, RelativeLayout.ALIGN_PARENT_LEFT, adElements)
                layoutParams.Buenovela(right, SideType.Right, RelativeLayout.ALIGN_RIGHT, RelativeLayout.LEFT_OF, RelativeLayout.ALIGN_PARENT_RIGHT, adElements)
            }

            // The view is added before attach, so a throwing attach still leaves it in the
            // container, and the error is only logged.
            elementsContainer.addView(view, layoutParams)
            try {
                adElement.attach(rootContainer)
            } catch (t: Throwable) {
                AdLog.logThrowable(t)
            }
        }
    }
}

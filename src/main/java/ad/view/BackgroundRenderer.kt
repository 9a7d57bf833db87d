/*
 * Paints an ad phase's background onto a View. apply reads an optional loader from rechargeConfig
 * and an optional fillStyle, and routes each one to applyColor, applyImage or applyBitmap. Each of
 * those builds a Drawable and passes it to showDrawable. Loader content is passed with
 * isBackground false and fill content with isBackground true, and the shared applied flag decides
 * which drawables reach the view. Image URLs are handed to the repository and come back later
 * through BitmapCallback, so they can arrive after colours that were applied synchronously.
 */
package ad.view

import ad.loader.LoadCallback
import ad.render.AdPhaseConfig
import ad.render.AgeLayoutBinder
import ad.render.Base64Content
import ad.render.Border
import ad.render.CodeDialog
import ad.render.ColorContent
import ad.render.ColorFill
import ad.render.ErrorMessage
import ad.render.FillColor
import ad.render.GradientStyle
import ad.render.HtmlContent
import ad.render.ImageContent
import ad.render.ImageFill
import ad.render.ResourceContent
import ad.render.ScaledImage
import ad.render.UrlContent
import ad.render.UrlMediaSource
import ad.util.decodeUrl
import ad.util.dpToPx
import ad.util.isHttpLink
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import io.bidmachine.rendering.internal.j_2
import io.bidmachine.rendering.internal.repository.b_2
import io.bidmachine.rendering.model.GradientType
import io.bidmachine.rendering.model.MediaSource
import io.bidmachine.rendering.model.ScaleType
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.d_2

/**
 * Each instance owns one applied flag. Once a fill drawable has been shown, any later apply call
 * on the same instance leaves the view unchanged.
 */
internal class BackgroundRenderer(
    private val context: Context,
    private val background: AdPhaseConfig,
    private val repository: b_2
) {

    /**
     * Starts false and turns true only when a drawable with isBackground true is shown. From then
     * on showDrawable ignores every drawable, whether it comes from the loader or the fill.
     */
    private val applied = AtomicBoolean(false)

    /**
     * Receives a bitmap loaded from a URL and applies it with the settings captured when the
     * request was made, using the same path as a synchronously decoded bitmap.
     */
    inner class BitmapCallback(
        view: View,
        private val isBackground: Boolean,
        private val scaleType: ScaleType?,
        private val cornerRadius: Int?,
        private val border: Border?
    ) : LoadCallback<Bitmap> {
        // Held weakly so a pending load does not keep the view alive. If the view has already been
        // collected, the bitmap is dropped.
        private val viewRef = WeakReference(view)

        override fun onSuccess(successType: Bitmap) {
            // Any exception thrown while building or setting the drawable is swallowed, so a late
            // callback cannot crash its caller.
            runCatching {
                viewRef.get()?.let { view ->
                    applyBitmap(view, isBackground, successType, scaleType, cornerRadius, border)
                }
            }
        }

        // A failed load leaves whatever background is already on the view.
        override fun onError(error: ErrorMessage) = Unit
    }

    /**
     * The loader is handled first with isBackground false and the fill second with isBackground
     * true. Each block sits in its own runCatching, so a failure in the loader does not stop the
     * fill.
     */
    fun apply(view: View, cornerRadius: Int?, border: Border?) {
        background.rechargeConfig?.loader?.let { loader ->
            runCatching {
                when (loader) {
                    is CodeDialog -> {
                        val iconKey = loader.iconKey
                        // A null or empty iconKey passes null to decodeBitmap. An unknown key
                        // yields null from the map lookup. Whenever the resulting bitmap is null,
                        // applyBitmap returns without showing anything.
                        val bitmap = PlayerIcons.decodeBitmap(
                            if (!iconKey.isNullOrEmpty()) PlayerIcons.icons[iconKey] else null
                        )
                        applyBitmap(view, false, bitmap, null, cornerRadius, border)
                    }
                    is ImageContent -> {
                        applyImage(view, false, loader.image, cornerRadius, border)
                    }
                    is ColorContent -> {
                        applyColor(view, false, loader.color, cornerRadius, border)
                    }
                }
            }
        }

        // For synchronous content the fill drawable is shown after the loader drawable, so it
        // replaces it on the view and then locks applied.
        background.fillStyle?.let { fill ->
            runCatching {
                when (fill) {
                    is ColorFill -> {
                        applyColor(view, true, fill.color, cornerRadius, border)
                    }
                    is ImageFill -> {
                        applyImage(view, true, fill.image, cornerRadius, border)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun applyColor(view: View, isBackground: Boolean, color: FillColor, cornerRadius: Int?, border: Border?) {
        // Two style kinds are handled, a single colour and a gradient. Both get the same corner
        // and border treatment before being shown.
        when (val style = color.style) {
            is AgeLayoutBinder -> {
                val solidColor = style.color
                val drawable = j_2().apply {
                    setColor(solidColor)
                }
                if (cornerRadius != null) {
                    drawable.p(cornerRadius)
                }

                border?.let { bt ->
                    val w = bt.width

                    j_2.d(drawable, w, bt.color)
                    // Padding is the border width, with 2dp moved from the top to the bottom. For
                    // example, w = 6 px at a density of 3 (2dp = 6 px) gives left 6, top 0, right
                    // 6, bottom 12.
                    view.setPadding(w, w - dpToPx(2F, context), w, w + dpToPx(2F, context))
                }
                showDrawable(view, isBackground, drawable)
            }
            is GradientStyle -> {
                val gradient = style.gradient

                val gradientType = gradient.type.toDrawableGradientType()
                val orientation = gradient.orientation.toDrawableGradientOrientation()
                val intArrayColors = gradient.colors.toIntArray()

                // The gradient colours are laid along the converted orientation, and the converted
                // gradient type is set right after construction.
                val drawable = j_2(orientation, intArrayColors).apply {
                    this.gradientType = gradientType
                }

                if (gradient.type == GradientType.Radial) {
                    // Radius and its measure are set together, then the gradient is rebuilt
                    val state = drawable.Buenovela
                    state.aew = 0.5f
                    state.ppw = 2
                    drawable.fo = true
                    drawable.invalidateSelf()
                }

                if (cornerRadius != null) {
                    drawable.p(cornerRadius)
                }

                border?.let { bt ->
                    val w = bt.width

                    j_2.d(drawable, w, bt.color)
                    // This uses the same padding rule as the solid colour branch above: top is
                    // reduced by 2dp and bottom increased by 2dp.
                    view.setPadding(w, w - dpToPx(2F, context), w, w + dpToPx(2F, context))
                }
                showDrawable(view, isBackground, drawable)
            }
        }
    }

    @VisibleForTesting
    fun applyImage(view: View, isBackground: Boolean, scaledImage: ScaledImage, cornerRadius: Int?, border: Border?) {
        when (val content = scaledImage.source.content) {
            is Base64Content -> {
                // The base64 image is decoded on the calling thread and applied immediately,
                // unlike URL images.
                val bitmap = PlayerIcons.decodeBitmap(content.base64)
                applyBitmap(view, isBackground, bitmap, scaledImage.scaleType, cornerRadius, border)
            }
            is UrlContent -> {
                // Only URLs that are non-blank after decodeUrl and pass isHttpLink are requested.
                // Any other URL shows nothing. The resulting source and a new BitmapCallback are
                // passed to repository.o.
                content.url.decodeUrl()?.takeIf { it.isNotBlank() && isHttpLink(it) }?.let { url ->
                    var delivery = MediaSource.DeliveryType.PRELOAD
                    // Delivery stays PRELOAD unless d_2.w returns true for the URL's file
                    // extension. An exception here also leaves it as PRELOAD.
                    runCatching {
                        if (d_2.w(MimeTypeMap.getFileExtensionFromUrl(url))) {
                            delivery = MediaSource.DeliveryType.STREAM
                        }
                    }
                    UrlMediaSource(url, delivery)
                }?.let { source ->
                    repository.o(
                        source,
                        BitmapCallback(
                            view, isBackground, scaledImage.scaleType, cornerRadius, border
                        )
                    )
                }
            }
            is HtmlContent -> { // not supported
            }
            is ResourceContent -> { // not supported
            }
        }
    }

    @VisibleForTesting
    fun applyBitmap(view: View, isBackground: Boolean, bitmap: Bitmap?, scaleType: ScaleType?, cornerRadius: Int?, border: Border?) {
        // A null bitmap, such as an unknown icon key, ends the call without touching the view or
        // the applied flag.
        bitmap ?: return

        // FitCenter and a missing scale type both pass null to setScaleType. ResourceAuto is
        // treated the same as CenterInside.
        val imageViewScaleType = when(scaleType) {
            ScaleType.FitCenter -> null
            ScaleType.Stretch -> ImageView.ScaleType.FIT_XY
            ScaleType.CenterInside -> ImageView.ScaleType.CENTER_INSIDE
            ScaleType.ResourceAuto -> ImageView.ScaleType.CENTER_INSIDE
            null -> null
        }

        val stores = StoresAdapter(bitmap).apply {
            setScaleType(imageViewScaleType)

            // ------------------------
            //region cornerRadius
            cornerRadius?.takeUnless{it <= 0 }?.toFloat()?.let { radius ->
                var isEqualsRadius = true
                // Only a positive radius reaches this block. For example, radius 12 fills the set
                // with four copies of 12f, which collapse to {12f}. The set then has size 1, so
                // the top-left radius becomes 12f, isEqualsRadius is true and all four corners are
                // rounded.
                val checkSet = HashSet<Float>(4)
                checkSet.add(radius)
                checkSet.add(radius)
                checkSet.add(radius)
                checkSet.add(radius)
                checkSet.remove(0F)
                if (checkSet.size <= 1) {
                    if (checkSet.isEmpty()) {
                        setTopLeftCornerRadius(0F)
                    } else {
                        val floatRadius = checkSet.iterator().next()
                        if (java.lang.Float.isInfinite(floatRadius) || java.lang.Float.isNaN(floatRadius) || floatRadius < 0F) {
                            isEqualsRadius = false
                        } else {
                            setTopLeftCornerRadius(floatRadius)
                            isEqualsRadius = 0F < floatRadius
                        }
                    }
                } else {
                    isEqualsRadius = false
                }
                
                if(isEqualsRadius) {
                    setRoundedCorners(radius > 0F, radius > 0F, radius > 0F, radius > 0F)
                }
            }
            //endregion cornerRadius
            // ------------------------

            // ------------------------
            //region border
            border?.let { border ->
                val borderWidth = border.width.toFloat()
                // The stroke width is the border width in pixels. strokePaint then takes its
                // colour from the stroke colour resolved for the drawable's current state, with
                // transparent as the fallback.
                setStrokeWidth(borderWidth)
                setStrokeColor(
                    ColorStateList.valueOf(border.color)
                        ?: ColorStateList.valueOf(Color.TRANSPARENT)
                )
                strokePaint.color = getStrokeColor().getColorForState(state, Color.TRANSPARENT)

                // This follows the same padding rule as applyColor: border width on the left and
                // right, 2dp less at the top, 2dp more at the bottom.
                view.setPadding(borderWidth.toInt(), borderWidth.toInt() - dpToPx(2F, context), borderWidth.toInt(), borderWidth.toInt() + dpToPx(2F, context))
            }
            //endregion border
            // ------------------------
        }
        showDrawable(view, isBackground, stores)
    }

    @VisibleForTesting
    fun showDrawable(view: View, isBackground: Boolean, drawable: Drawable) {
        // compareAndSet(false, isBackground) succeeds while applied is false. A loader drawable
        // leaves the flag false, so later drawables may replace it. A fill drawable sets the flag
        // to true. Once the flag is true, every call returns here, including late URL callbacks.
        if (!applied.compareAndSet(false, isBackground)) {
            return
        }
        // background.alpha is scaled to 0..255 and truncated. For example, 0.5 gives 127.
        drawable.alpha = (background.alpha * 255).toInt()
        // The bounds use the view's current size, so a view that has not been laid out yet gives 0
        // by 0 bounds.
        drawable.setBounds(0, 0, view.width, view.height)
        view.background = drawable
    }
}

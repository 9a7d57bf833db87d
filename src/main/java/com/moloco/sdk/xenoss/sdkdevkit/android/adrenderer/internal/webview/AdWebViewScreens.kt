package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdEventProducer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ElementStyleConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdCloseCountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdContents
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ExitDialog
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdCloseButtonViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import o10.Buenovela_2
import o10.ppo_2
import y00.po_2

/**
 * This is the destination opened by the privacy button on every web view ad.
 */
private const val PRIVACY_URL = "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html"

val DefaultPadding: Dp = 12.dp

fun defaultAdWebViewOptions(
    backgroundColor: Color = Color.Black,
    adCloseCountdownButton: @Composable () -> Unit = DefaultAdCloseCountdownButton,
): AdWebViewOptions = AdWebViewOptions(backgroundColor, adCloseCountdownButton)

/**
 * Shows the web view with the countdown close button and the privacy button on top of it.
 *
 * @param modifier Optional modifier.
 * @param webView The webview to display.
 * @param backgroundColor Background color behind the web view.
 * @param countdown Shown as a countdown close button when not null.
 */
@Composable
fun AdWebViewContent(
    webView: WebView,
    index: Int,
    isVisible: MutableState<Boolean>,
    onButtonRendered: (Any?) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    countdown: Buenovela_2?,
    elementStyle: ElementStyleConfig,
    padding: Dp,
    showButton: Boolean,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
    ) {
        // This is drawn first, so the buttons declared after it stack on top in the Box.
        ElementStyle(webView, Modifier.fillMaxSize(), elementStyle)

        // The countdown close button is shown only when a countdown is given. Without one, the
        // only overlay is the privacy button.
        countdown?.let {
            val mraidCompBasedAdCloseButtonViewModel = remember(index) {
                // A negative index is clamped to 0 before it reaches po_2, so -3 becomes 0. The
                // view model is recreated only when the index changes.
                AdCloseButtonViewModel(po_2(index.coerceAtLeast(0)))
            }

            AdCloseCountdownButton(
                mraidCompBasedAdCloseButtonViewModel,
                isVisible.value,
                { isVisible.value = true },
                onClose,
                onButtonRendered,
                it,
                showButton,
            )
        }

        // privacy button
        val privacyButton = PrivacyButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(padding),
            destinationUrl = PRIVACY_URL,
        )
        // The same callback is passed to both the countdown and the privacy button, so it may be
        // called more than once.
        privacyButton(onButtonRendered)
    }
}

/**
 * Composable that displays a web view ad on a black background.
 *
 * @receiver The activity the screen is shown in.
 * @param webView The Android [android.webkit.WebView] instance to be displayed.
 * @param onClose Callback invoked when the ad is closed.
 */
@Composable
fun Activity.AdWebViewScreen(
    webView: WebView,
    index: Int,
    onButtonRendered: (Any?) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: ppo_2,
    adEventProducer: AdEventProducer?,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // Only the slot at index 0 starts visible. remember(index) makes a fresh flow when the
        // index changes, so the old slot's visibility is not carried over.
        val isFirstVisible = remember(index) { MutableStateFlow(index == 0) }

        // The factory runs once, when the view is created. The content is set in update, so the
        // current index and flow are passed again on recomposition.
        AndroidView(
            factory = { context -> ComposeView(context) },
            update = { view ->
                view.setContent {
                    AdContentSlot(
                        index,
                        webView,
                        adEventProducer,
                        isFirstVisible,
                        onClose,
                        onButtonRendered,
                        adWebViewRenderer,
                    )
                }
            },
        )
        // Back closes the ad only while isFirstVisible is true. Otherwise this handler still takes
        // the back press and does nothing, so the system back action never reaches the activity.
        BackHandler(onBack = { if (isFirstVisible.value) onClose() })
        ExitDialog(activity = this@AdWebViewScreen)
    }
}

/**
 * Composable that displays an MRAID (Mobile Rich Media Ad Interface Definitions) ad.
 *
 * This composable acts as a container for the WebView that renders the MRAID ad content.
 *
 * @receiver The current [Activity] context.
 * @param adViewModel The [AdViewModel] that provides the state of the ad.
 * @param onButtonRendered Called when a button has been rendered.
 */
@Composable
fun Activity.MraidAdContainerScreen(
    adViewModel: AdViewModel,
    webView: WebView,
    index: Int,
    onButtonRendered: (Any?) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: ppo_2,
    adEventProducer: AdEventProducer?,
    countdown: Buenovela_2?,
    content: @Composable (() -> Unit)?,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .testTag("MraidAdContainerScreen"),
    ) {
        // Only index 0 starts visible. The flow is rebuilt when the index changes.
        val isFirstVisible = remember(index) { MutableStateFlow(index == 0) }
        val adState = adViewModel.adState.collectAsState()

        // Each new adState value fades from the old slot into a new one.
        Crossfade(targetState = adState.value) {
            AdContentSlot(
                index,
                webView,
                adEventProducer,
                isFirstVisible,
                onClose,
                onButtonRendered,
                adWebViewRenderer,
            )
        }

        AdContents(
            adViewModel,
            adState.value,
            content,
            countdown,
        )

        // Back closes the ad only while isFirstVisible is true. Otherwise the press is taken and
        // ignored.
        BackHandler(onBack = { if (isFirstVisible.value) onClose() })

        ExitDialog(activity = this@MraidAdContainerScreen)
    }
}

/*
 * Collects the options for PrivonorBottomSheet.show into an immutable object that can only be made
 * through its nested Builder. Each Builder setter stores one value or a group of related values
 * and returns the same Builder for chaining. build copies the current values into a new param, so
 * setter calls made afterwards do not change params already built. Fields never set keep the
 * Builder's defaults.
 */
package io.privonor.utils.widget.bottomsheet

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class PrivonorBottomSheetParam private constructor(
    val title: String?,
    val description: String?,
    val primaryActionTitle: String?,
    val primaryAction: () -> Unit,
    val secondaryActionTitle: String?,
    val secondaryAction: () -> Unit,
    val imageURI: Uri?,
    @field:DrawableRes
    val imageResource: Int?,
    @field:ColorInt
    val primaryColor: Int,
    val dismissOnPrimary: Boolean,
    val dismissOnSecondary: Boolean,
    val cancelable: Boolean,
    val onDismiss: (() -> Unit)?
) {
    /**
     * Defaults are no title, description, buttons or image, no-op actions, a black primary color,
     * a cancelable sheet and no dismiss callback.
     */
    class Builder {
        private var title: String? = null
        private var description: String? = null

        private var primaryActionTitle: String? = null
        private var primaryAction: () -> Unit = {}

        private var secondaryActionTitle: String? = null
        private var secondaryAction: () -> Unit = {}

        private var imageUri: Uri? = null
        private var imageResource: Int? = null

        private var primaryColor: Int = Color.BLACK

        private var dismissOnPrimary: Boolean = true
        /**
         * This false default holds only while setSecondaryAction is never called, because that
         * method's own dismiss default is true; setSecondaryAction("Later") leaves
         * dismissOnSecondary true.
         */
        private var dismissOnSecondary: Boolean = false
        private var cancelable: Boolean = true

        private var onDismiss: (() -> Unit)? = null

        fun setPrimaryColor(@ColorInt color: Int) = apply {
            this.primaryColor = color
        }

        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }
        fun setTitle(title: String) = apply {
            this.title = title
        }

        fun setDescription(description: String) = apply {
            this.description = description
        }

        /**
         * Giving a title makes the primary button visible in show; dismiss decides whether the
         * dialog closes after the action runs.
         */
        fun setPrimaryAction(
            title: String,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) = apply {
            this.primaryActionTitle = title
            this.dismissOnPrimary = dismiss
            this.primaryAction = action
        }

        fun setSecondaryAction(
            title: String,
            dismiss: Boolean = true,
            action: () -> Unit = {}
        ) = apply {
            this.secondaryActionTitle = title
            this.dismissOnSecondary = dismiss
            this.secondaryAction = action
        }

        /**
         * If setImageUri is also called, the URI is shown and this resource is ignored.
         */
        fun setImageResource(@DrawableRes resId: Int) = apply {
            this.imageResource = resId
        }

        fun setImageUri(uri: Uri) = apply {
            this.imageUri = uri
        }

        fun setOnDismiss(listener: () -> Unit) = apply {
            this.onDismiss = listener
        }

        fun build() = PrivonorBottomSheetParam(
            title = title,
            description = description,
            primaryActionTitle = primaryActionTitle,
            primaryAction = primaryAction,
            secondaryActionTitle = secondaryActionTitle,
            secondaryAction = secondaryAction,
            imageURI = imageUri,
            imageResource = imageResource,
            primaryColor = primaryColor,
            dismissOnPrimary = dismissOnPrimary,
            dismissOnSecondary = dismissOnSecondary,
            onDismiss = onDismiss,
            cancelable = cancelable
        )
    }
}

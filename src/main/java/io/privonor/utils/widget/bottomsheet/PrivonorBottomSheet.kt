/*
 * Builds, shows and returns a Material bottom-sheet dialog whose image, texts and two buttons come
 * from a PrivonorBottomSheetParam. show locks the activity orientation, sets the dialog's dragging
 * and cancel behavior from param.cancelable, inflates the sheet layout and gives it rounded white
 * backgrounds. It then fills or hides each view depending on which param fields are set. Both
 * buttons go through bindActionButton, and every way of closing the sheet reaches handleDismiss
 * through the dismiss listener, which runs the caller's callback and restores the saved
 * orientation.
 */
package io.privonor.utils.widget.bottomsheet

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.privonor.R
import io.privonor.utils.toDp

internal object PrivonorBottomSheet {
    fun show(activity: Activity, param: PrivonorBottomSheetParam): BottomSheetDialog {
        // Locks the current orientation while the sheet is open; handleDismiss restores the
        // orientation the activity requested before the sheet was shown.
        val savedOrientation = activity.requestedOrientation
        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LOCKED

        val dialog = BottomSheetDialog(activity)
        dialog.dismissWithAnimation = true

        // One flag drives back press, outside taps, dragging and hiding, so a non-cancelable sheet
        // closes only through a dismissing button or code holding the returned dialog.
        dialog.setCancelable(param.cancelable)
        dialog.setCanceledOnTouchOutside(param.cancelable)

        dialog.behavior.isDraggable = param.cancelable
        // With skipCollapsed and the expanded state set below, the sheet opens fully and a
        // downward swipe hides it instead of stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.isHideable = param.cancelable

        // The listener fires for cancels and button dismissals alike, so the orientation is
        // restored however the sheet closes.
        dialog.setOnDismissListener { handleDismiss(param, activity, it, savedOrientation) }
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val colorHex = "#AEBACB"
        val colorWithAlpha =
            Color.parseColor(colorHex).let {
                ColorDrawable(it).apply {
                    alpha = 153
                }
            } // 153 is equivalent to 60% alpha

        dialog.window?.setBackgroundDrawable(colorWithAlpha)
        // A zero dim amount leaves the translucent window background above as the only backdrop
        // behind the sheet.
        dialog.window?.setDimAmount(0f)

        val inflater = activity.layoutInflater
        val sheetView = inflater.inflate(R.layout.foundation_privonor_bottom_sheet_layout, null)

        with(dialog) {
            setContentView(sheetView)

            // Remove default background
            val designBottomSheet =
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Clearing the default sheet background lets the rounded drawable on
            // bottom_sheet_container show at the top corners; if either view is missing, the sheet
            // keeps its default look.
            designBottomSheet?.let {
                it.background = null

                // Set the rounded background on the FrameLayout
                val bottomSheetContainer =
                    findViewById<FrameLayout>(R.id.bottom_sheet_container)
                bottomSheetContainer?.let { container ->
                    val materialShapeDrawable = MaterialShapeDrawable().apply {
                        shapeAppearanceModel = ShapeAppearanceModel.builder()
                            .setTopLeftCorner(CornerFamily.ROUNDED, 20f.toDp())
                            .setTopRightCorner(CornerFamily.ROUNDED, 20f.toDp())
                            .build()
                        fillColor = ColorStateList.valueOf(android.graphics.Color.WHITE)
                    }
                    container.background = materialShapeDrawable
                }
            }
        }

        // The non-null assertions throw a NullPointerException if the inflated layout lacks any of
        // these ids.
        val titleTextView = sheetView.findViewById<TextView>(R.id.title_textview)!!
        val descriptionTextView = sheetView.findViewById<TextView>(R.id.description_textview)!!
        val primaryActionButton = sheetView.findViewById<TextView>(R.id.primary_action)!!
        val secondaryActionButton = sheetView.findViewById<TextView>(R.id.secondary_action)!!
        val imageView = sheetView.findViewById<ImageView>(R.id.header_image)!!
        val cardView = sheetView.findViewById<CardView>(R.id.login_card_view)!!

        cardView.background = MaterialShapeDrawable(
            ShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED) { 20.toDp() }
                .setTopRightCorner(CornerFamily.ROUNDED) { 20.toDp() }
                .build()
        )

        val imageUri = param.imageURI
        val imageResId = param.imageResource
        // A URI takes precedence, so when both imageURI and imageResource are set the resource is
        // ignored; with neither, the header image is hidden.
        if (imageUri != null) {
            imageView.setImageURI(imageUri)
        } else if (imageResId != null) {
            imageView.setImageResource(imageResId)
        } else {
            imageView.visibility = View.GONE
        }

        val title = param.title
        // A null, empty or whitespace-only title hides the view.
        if (title.isNullOrBlank()) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.text = title
            titleTextView.visibility = View.VISIBLE
        }

        val description = param.description
        // A null description leaves the description view as the layout defines it.
        if (description != null) {
            val targetText = "Rewards Connect"
            // Only the first occurrence is styled; in "Open Rewards Connect now" the match starts
            // at 5 and the span covers 5 up to 20.
            val boldStartIndex = description.indexOf(targetText)
            if (boldStartIndex != -1) {
                val boldEndIndex = boldStartIndex + targetText.length

                val spannable = SpannableString(description)
                val boldFont = ResourcesCompat.getFont(activity, R.font.bold)

                // The span applies only the loaded font's style flags, and if the font cannot be
                // loaded the text is still set without a span.
                if (boldFont != null) {
                    spannable.setSpan(
                        StyleSpan(boldFont.style),
                        boldStartIndex,
                        boldEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                descriptionTextView.text = spannable
            } else {
                // Blank text can only reach this branch, since any text containing the target is
                // not blank.
                if (description.isBlank()) {
                    descriptionTextView.visibility = View.GONE
                } else {
                    descriptionTextView.text = description
                    descriptionTextView.visibility = View.VISIBLE
                }
            }
        }

        // White text on a fill tinted with primaryColor; the dialog closes after the action only
        // when dismissOnPrimary is true.
        primaryActionButton.bindActionButton(
            param.primaryActionTitle,
            textColor = Color.WHITE,
            buttonTintColor = param.primaryColor,
        ) {
            param.primaryAction()
            if (param.dismissOnPrimary) {
                dialog.dismiss()
            }
        }

        // The secondary button reverses the scheme, with primaryColor text over a transparent
        // tint.
        secondaryActionButton.bindActionButton(
            param.secondaryActionTitle,
            textColor = param.primaryColor,
            buttonTintColor = Color.TRANSPARENT,
        ) {
            param.secondaryAction()
            if (param.dismissOnSecondary) {
                dialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }

    /**
     * Runs the caller's onDismiss first and then restores the orientation saved in show; the
     * dialog argument is not used.
     */
    private fun handleDismiss(
        param: PrivonorBottomSheetParam,
        activity: Activity,
        it: DialogInterface,
        savedOrientation: Int
    ) {
        param.onDismiss?.invoke()
        activity.requestedOrientation =
            savedOrientation
    }

    /**
     * A null receiver is ignored. A blank title hides the button, but the colors and click
     * listener are still applied to the hidden view.
     */
    private fun TextView?.bindActionButton(text: String?, @ColorInt textColor: Int, @ColorInt buttonTintColor: Int, onClick: () -> Unit) {
        this ?: return
        if (text.isNullOrBlank()) {
            this.visibility = View.GONE
        } else {
            this.text = text
            this.visibility = View.VISIBLE
        }
        this.setTextColor(textColor)
        this.backgroundTintList = ColorStateList.valueOf(buttonTintColor)
        // Each call replaces any earlier click listener on the view.
        this.setOnClickListener {
            onClick()
        }
    }
}

/*
 * Shows the reader's sign-in strip: a chapter line, plus an icon and a day-count label whose
 * visibility follows the state passed to setTaskPrompt. Looks come from the cached nightMode and
 * readerTheme, which are read from ReaderConfig at construction and again in refresh, and from
 * isSigned and signType, which setTaskPrompt stores. applyColors sets the background, applyIcon
 * picks the drawable and applyTextStyle tints both labels. Any change to these fields therefore
 * needs the matching apply call to show. Clicks on llSignRoot go to a SignClickListener built with
 * this view.
 */
package com.ixtarex.buenovela.view.reader

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.tasks.StringConcat
import reader.xo.model.ReaderConfig
import app.util4.TextStyler
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewReaderSignBinding
import reader.listeners.SignClickListener

class ReaderSignView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    @JvmField
    val context: Context? = context

    @JvmField
    val binding: ViewReaderSignBinding?

    var isSigned: Boolean = false
    /**
     * Only the value 2 is told apart: it picks the book wording and the book icons, and every
     * other value uses the plain ones.
     */
    @JvmField
    var signType: Int = 0
    @JvmField
    var signDays: Int = 0
    /**
     * Holds the state last passed to setTaskPrompt; only 0, 1 and 2 change any visibility there.
     */
    @JvmField
    var signState: Int = DEFAULT_SIGN_STATE
    @JvmField
    var nightMode: Boolean = false
    /**
     * Only 0, 1 and 2 set a background in applyColors, and only while nightMode is false.
     */
    @JvmField
    var readerTheme: Int = 0


    /**
     * Night mode and colour style are read only once here. After they change, set nightMode or
     * readerTheme and call applyColors, applyIcon and applyTextStyle again.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_reader_sign, this, true);
        nightMode = ReaderConfig.getInstance().isNightMode
        readerTheme = ReaderConfig.getInstance().colorStyle
        // Fonts are set only here; refresh and the apply methods change colours and drawables but
        // never typefaces.
        TextStyler.setFontOnly(binding?.tvSignContent)
        TextStyler.setFontAltFour(binding?.tvSignChapter)
        ReaderConfig.getInstance().applyFontTheme()
        applyColors()
        binding?.tvSignChapter?.visibility = View.VISIBLE
        // The listener is built with this view and set on llSignRoot, not on the whole
        // RelativeLayout.
        binding?.llSignRoot?.setOnClickListener(SignClickListener(this))
    }


    fun applyColors() {
        // Night mode takes priority over readerTheme. A readerTheme outside 0 to 2 leaves the
        // previous background in place.
        if (nightMode) {
            binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.c_1e1e1e))
        } else {
            when (readerTheme) {
                0 -> binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.white))
                1 -> binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.c_e1d1bb))
                2 -> binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.c_252525))
            }
        }
    }

    /**
     * The chapter text is always replaced here, even with an empty string, unlike setSignChapter.
     */
    fun setTaskPrompt(type: Int, days: Int, signTypeIn: Int, chapterStr: String, isSignedIn: Boolean) {
        isSigned = isSignedIn
        signState = type
        signDays = days
        signType = signTypeIn
        binding?.tvSignChapter?.text = chapterStr
        // Any state other than 0, 1 or 2 changes no visibility; only the stored fields and the
        // chapter text are updated.
        when (signState) {
            DEFAULT_SIGN_STATE -> {
                binding?.ivSignIcon?.visibility = View.GONE
                binding?.tvSignContent?.visibility = View.GONE

            }
            // State 1 shows only the icon. applyTextStyle is not called, so the hidden label keeps
            // its previous colour.
            1 -> {
                binding?.ivSignIcon?.visibility = View.VISIBLE
                binding?.tvSignContent?.visibility = View.GONE
                applyIcon()
            }
            // State 2 shows both icon and label. StringConcat.concat receives signDays, "+", a
            // space and the chosen string, for example 5, "+", " " and reader_nav_sign_book for
            // five days with signType 2.
            2 -> {
                binding?.ivSignIcon?.visibility = View.VISIBLE
                binding?.tvSignContent?.visibility = View.VISIBLE
                // signType 2 selects the book wording here and the book icons in applyIcon.
                if (signType == 2) {
                    binding?.tvSignContent?.text = StringConcat.concat(signDays, "+", " ", resources.getString(R.string.reader_nav_sign_book))
                } else {
                    binding?.tvSignContent?.text = StringConcat.concat(signDays, "+", " ", resources.getString(R.string.reader_nav_sign))
                }
                applyIcon()
                applyTextStyle()
            }
        }
    }

    fun applyIcon() {
        // A signed icon ignores nightMode; only unsigned icons have night variants, and
        // readerTheme plays no part.
        if (isSigned) {
            if (signType == 2) {
                binding?.ivSignIcon?.setImageResource(R.drawable.ic_sign_head_book_received)
            } else {
                binding?.ivSignIcon?.setImageResource(R.drawable.ic_sign_head_received)
            }
        } else {
            if (nightMode) {
                if (signType == 2) {
                    binding?.ivSignIcon?.setImageResource(R.drawable.ic_sign_head_book_night)
                } else {
                    binding?.ivSignIcon?.setImageResource(R.drawable.ic_sign_head_night)
                }
            } else {
                if (signType == 2) {
                    binding?.ivSignIcon?.setImageResource(R.drawable.ic_sign_head_book)
                } else {
                    binding?.ivSignIcon?.setImageResource(R.drawable.ic_sign_head)
                }
            }
        }
    }

    fun applyTextStyle() {
        // The label colour comes from isSigned and nightMode together. For example, signed at
        // night gives c_bfbfbf, the same colour the chapter line uses at night.
        if (isSigned) {
            if (nightMode) {
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.c_bfbfbf))
            } else {
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.c_3f3f3f))
            }
        } else {
            if (nightMode) {
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.c_858585))
            } else {
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.c_8e8e8e))
            }
        }
        // The chapter line colour depends only on nightMode, not on isSigned or readerTheme.
        if (nightMode) {
            binding?.tvSignChapter?.setTextColor(resources.getColor(R.color.c_bfbfbf))
        } else {
            binding?.tvSignChapter?.setTextColor(resources.getColor(R.color.c_8699a9))
        }
    }

    /**
     * Reads night mode and colour style again and reapplies the colours, icon and text style.
     */
    fun refresh() {
        nightMode = ReaderConfig.getInstance().isNightMode
        readerTheme = ReaderConfig.getInstance().colorStyle
        applyColors()
        applyIcon()
        applyTextStyle()
    }

    fun setSignChapter(chapterStr: String?) {
        // Null or empty input keeps the current chapter text.
        if (!TextUtils.isEmpty(chapterStr)) {
            binding?.tvSignChapter?.text = chapterStr
        }
    }

    companion object {
        /**
         * State 0 hides both the icon and the day-count label, leaving only the chapter line.
         */
        const val DEFAULT_SIGN_STATE: Int = 0
    }
}

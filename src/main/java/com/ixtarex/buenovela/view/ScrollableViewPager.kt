/*
 * A ViewPager whose swiping can be turned off with setScrollable. It starts scrollable.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScrollableViewPager : ViewPager {
    private var scrollable = true

    /**
     * A null context throws NullPointerException through !! before the ViewPager is built.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // When scrolling is off, the pager does not intercept, so child views keep their touches.
        return if (scrollable) super.onInterceptTouchEvent(event) else false
    }

    // when scrolling is off, touches are consumed so the pager does not move
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (scrollable) super.onTouchEvent(event) else true
    }
}

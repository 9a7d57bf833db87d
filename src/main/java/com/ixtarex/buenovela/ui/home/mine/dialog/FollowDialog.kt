/*
 * Presents a bottom sheet with cancel and unfollow actions and reports the chosen one to a
 * FollowBottomItemListener. The constructor runs initView, which inflates the layout, wires the
 * clicks, sets the peek height and clears the sheet container's background. The click lambdas read
 * listener only at tap time, so setListener can be called any time after construction. Each tap
 * dismisses the sheet before calling back.
 */
package com.ixtarex.buenovela.ui.home.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtarex.buenovela.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FollowDialog(context: Context) : BottomSheetDialog(context) {

        private var listener: FollowBottomItemListener? = null

        fun setListener(listener: FollowBottomItemListener) {
            this.listener = listener
        }


        interface FollowBottomItemListener {
            fun onUnFollow()
            fun onCancel()
        }

        fun computePeekHeight(): Int {
            val windowHeight = context.resources.displayMetrics.heightPixels
            // This is three quarters of the screen height, using integer division. For example,
            // 1920 px gives 1920 - 480 = 1440, and 1001 px gives 1001 - 250 = 751.
            return windowHeight - windowHeight/4
        }

        init {
            initView()
        }

        fun setClickListeners(view: View) {
            view.findViewById<View>(R.id.tvCancel)!!.setOnClickListener {
                dismiss()
                listener?.onCancel()
            }

            view.findViewById<View>(R.id.tvUnFollow)!!.setOnClickListener {
                dismiss()
                listener?.onUnFollow()
            }

        }

        fun initView() {
            setCanceledOnTouchOutside(true)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_un_follow_layout, null)

            setContentView(view)
            setClickListeners(view)
            // Set callbacks
            val parent = view.parent as View
            val behavior =  BottomSheetBehavior.from<View>(parent)
            behavior.peekHeight = computePeekHeight()
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                        // The state is reset to collapsed after a swipe-away, so the behavior is
                        // not left hidden if this same dialog instance is shown again.
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })

            val bottomSheetDialog: FrameLayout? = window?.findViewById(R.id.design_bottom_sheet)
            // With a transparent container, only the inflated layout's own background is drawn.
            bottomSheetDialog?.setBackgroundResource(android.R.color.transparent)
        }
}

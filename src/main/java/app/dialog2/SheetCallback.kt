/*
 * Dismisses the owning FollowBottomSheet when the bottom sheet reaches the hidden state, then sets
 * the behavior back to collapsed. The behavior is held in a Ref, so the callback uses whatever
 * behavior the ref holds when the event fires. Slide events are ignored.
 */
package app.dialog2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

/**
 * 一个用于管理底部表单（BottomSheet）行为的回调类。
 * 
 * 这个类继承自BottomSheetBehavior.BottomSheetCallback，用于响应底部表单的状态变化，
 * 并在特定状态发生时执行预设的操作。
 * 
 * 构造函数参数说明:
 * @param followSheet 底部表单的引用，用于在特定状态下关闭表单。
 * @param behavior 底部表单的行为控制对象的引用，用于在表单关闭后重置其状态。
 * 
 */
class SheetCallback(
    val followSheet: FollowBottomSheet,
    val behavior: Ref.ObjectRef<BottomSheetBehavior<View>>
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * 当底部表单的状态发生变化时被调用。
     * 
     * @param stateNew 底部表单的新状态。状态值包括STATE_HIDDEN、STATE_COLLAPSED、STATE_EXPANDED等。
     * @param bottomSheet 底部表单的视图。
     */
    override fun onStateChanged(bottomSheet: View, stateNew: Int) {
        if (stateNew == BottomSheetBehavior.STATE_HIDDEN) {
            // 表单被隐藏时关闭对话框，并将行为状态重置为折叠。
            followSheet.dismiss()
            // Only the hidden state triggers this, so the reset to collapsed does not feed back
            // into another dismiss.
            behavior.element.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
    
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

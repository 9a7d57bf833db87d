/*
 * Handles a tap on a row in the followers list. For a user already followed, it opens a bottom
 * sheet to confirm the unfollow, wiring its no and yes buttons, height, callback and transparent
 * background, and gives the sheet the listener and row position. For a user not followed, it
 * reloads the activity. When the network is up, it also sends a follow request whose observer gets
 * the view model and the position.
 */
package follow

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.model.FollowingListModel
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowItemRef
import com.ixtarex.buenovela.ui.home.mine.view.FansItemView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dialog2.FollowBottomSheet
import app.dialog2.FollowDismissListener
import app.dialog2.FollowClickListener
import app.dialog2.SheetCallback
import qa.FansAdapter
import app.network.BookApi
import app.util4.ListUtils
import app.util4.NetworkUtils2
import app.viewmodel.FollowingViewModel
import app.viewmodel.SetValueObserver
import com.google.android.material.R as MaterialR
import kotlin.jvm.internal.Ref

class FollowClickHandler(val holder: FansAdapter.FansViewHolder) : FansItemView.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val listener = holder.adapter.fragment ?: return
        val fragment = listener.fragment
        // Returns without action when position is outside the adapter's items, so a tap on a stale
        // row does nothing.
        if (!ListUtils.isValidIndex(position, fragment.adapter.items) || fragment.adapter.items.size <= position) {
            return
        }
        val item = fragment.adapter.items[position] as FollowingListModel.FollowersBean.RecordsBean

        //打开“取消关注”二次确认浮层
        if (item.follow) {
            val dialog = FollowBottomSheet(fragment.activity!!)
            dialog.setCanceledOnTouchOutside(true)
            val view = LayoutInflater.from(dialog.context).inflate(
                R.layout.layout_bottom_dialog_follow, null
            )
            dialog.setContentView(view)
            val ivClose = view.findViewById<View>(R.id.btnNo)!!
            ivClose.setOnClickListener(
                FollowDismissListener(dialog)
            )
            //确定取消关注
            val ivYES = view.findViewById<View>(R.id.btnYes)!!
            ivYES.setOnClickListener(
                FollowClickListener(
                    dialog
                )
            )
            // The behavior sits in an ObjectRef so the same reference can be handed to
            // SheetCallback.
            val behavior = Ref.ObjectRef<BottomSheetBehavior<View>>()
            // view.parent exists only after setContentView has placed the layout in the sheet, so
            // this step must come after that call.
            val parent = view.parent as View
            behavior.element = BottomSheetBehavior.from(parent)
            if (behavior.element != null) {
                val screenHeight =
                    dialog.context.resources.displayMetrics.heightPixels
                // Peek height is three quarters of the screen, using integer division. For
                // example, a 2400-pixel screen gives 2400 - 600 = 1800.
                val sheetHeight = screenHeight - screenHeight / 4
                behavior.element!!.peekHeight = sheetHeight
            }
            if (behavior.element != null) {
                behavior.element!!.setBottomSheetCallback(SheetCallback(dialog, behavior))
            }
            //设置背景透明
            val window = dialog.window
            var bottomSheet: FrameLayout? = null
            if (window != null) {
                bottomSheet =
                    window.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
            }
            // If the window or the sheet container is missing, the background is left unchanged.
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(true)

            //确定取消关注
            dialog.listAdapter = FollowItemRef(listener, position)
            dialog.show()
        } else {
            (fragment.activity as BaseActivity<*, *>?)!!.reloadData()
            val vm = fragment.viewModel as FollowingViewModel
            val id = item.id
            // When offline, reloadData above has still run, the loading state is cleared and no
            // request is sent.
            if (!NetworkUtils2.getInstance().isNetworkAvailable()) {
                vm.setLoading(false)
            } else {
                BookApi.followUser(id, 1, SetValueObserver(vm, position))
            }
        }
    }
}

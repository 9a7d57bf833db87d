/*
 * Shows a message dialog with a single confirm button that closes it through SheetDismissListener.
 * Because of the null-safe call, initListeners attaches the listener only if initViews has already
 * found the button.
 */
package app.dialog2

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.ixtarex.buenovela.R
import app.core.BaseDialog

/**
 * CenterDialog类是一个基于BaseDialog的对话框，用于显示带有确认按钮的消息内容
 */
class CenterDialog(context: Context) : BaseDialog(context) {
    
    // 消息显示控件
    var messageView: TextView? = null
    // 确认按钮控件
    var confirmButton: TextView? = null
    
    /**
     * 初始化监听器，为确认按钮添加点击事件监听
     */
    override fun initListeners() {
        confirmButton?.setOnClickListener(SheetDismissListener(this))
    }

    // 此对话框无需初始化数据
    override fun initData() {
    }
    
    /**
     * 初始化视图组件，查找并绑定所有UI控件
     */
    override fun initViews() {
        messageView = findViewById(R.id.message)
        confirmButton = findViewById(R.id.confirmButton)
    }
    
    /**
     * 填充屏幕宽度的样式设置
     * 将对话框设置为居中显示，并占满屏幕宽度
     */
    override fun fillScreen() {
        // The dialog is centred and widened to the default display's width in pixels, and
        // assigning the attributes back is what applies the new width. The !! throws if the window
        // or the display is null.
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window?.attributes
        val display = window?.windowManager?.defaultDisplay
        layoutParams?.width = display?.width!!
        window?.attributes = layoutParams
    }
}

/*
 * Runs one app-wide countdown that calls a listener about once per second. start stores the
 * listener and a whole-second remaining time. Only while the app is in the foreground does it
 * replace any old timer and task. start, stop and each tick all lock this object.
 */
package com.ixtarex.buenovela.helper

import com.ixtarex.buenovela.AppContext
import com.ixtarex.buenovela.utils.LogUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask

object FollowUpTimerHelper {

    // 剩余时间
    var remaining = 0L
    var listener: OnTimerListener? = null
    var source = "unknown" //来源
    @JvmField
    var task: CountDownTask? = null
    private var timer: Timer? = null

    @Synchronized
    fun start(countDownTime: Long?, param: OnTimerListener, from: String) {
        if (countDownTime != null && countDownTime > 0) {
            listener = param
            source = from
            // For example, 5500 becomes 5000, so ticks report 5000, 4000 … 0, and the next run
            // sees -1000 and tears everything down.
            remaining = countDownTime - countDownTime % 1000; //保证是整秒数
            LogUtils.e("FollowUpTimerHelper：计时配置 处理后countDownTime=$countDownTime")
            // In the background, listener, source and remaining are still stored, but nothing is
            // scheduled.
            if (AppContext.getInstance() != null && AppContext.getInstance().isAppForeground()) {
                task?.let {
                    it.cancel() //清除任务
                    task = null
                }
                timer?.cancel()
                val timer = Timer();
                this.timer = timer
                task = CountDownTask()
                //间隔1s执行一次
                timer.schedule(task, Date(), 1000)
            }
        }
    }

    class CountDownTask : TimerTask() {
        override fun run() {
            synchronized(FollowUpTimerHelper) {
            // Ignores runs from a task that start or stop has already replaced.
            if (task !== this) return
            if (remaining < 0) {
                task?.let {
                    it.cancel() //清除任务
                    task = null
                }
                timer?.cancel()
                timer = null
                listener = null
                return;
            }
            // With no listener, remaining stays unchanged, so the countdown never ends on its own.
            listener?.let {
                it.onTick(remaining)
                remaining -= 1000;
            }
            }
        }
    }

    @Synchronized
    fun stop() {
        task?.let {
            it.cancel() //清除任务
            task = null
            LogUtils.e("FollowUpTimerHelper：task置空")
        }
        timer?.cancel()
        timer = null
        listener = null
        remaining = 0
        LogUtils.e("FollowUpTimerHelper：APP 后台停止")
    }

    interface OnTimerListener {
        fun onTick(time: Long?);
    }
}

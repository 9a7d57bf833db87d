package com.ixtarex.buenovela.view.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * <p>Description: 监听系统Toast Bad Token 错误</p>
 */
public interface BadTokenListener {

    /**
     * 当Toast执行的时候发生Bad Token异常时会回调此方法
     */
    void onBadToken(@NonNull Toast toast);
}

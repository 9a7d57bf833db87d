package com.lib.http.listener;

/**
 * Hears the domain fallback of the HTTP layer, all as strings: "7" when a session starts on a
 * failing host, "8" or "9" when it ends.
 */
public interface RetryListener {
    /**
     * @param type     事件类型
     * @param msg      描述
     * @param traceId  会话id
     * @param domain   域名
     * @param key      请求标识
     */
    void report(String type, String msg, String traceId, String domain, String key);
}

/*
 * A log listener that passes each log item, together with its stored tag and callback, to
 * LogcatLoggerKt.Buenovela.
 */
package logging;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogListener;
import io.privonor.logger.LogcatLoggerKt;

import kotlin.jvm.functions.Function1;

public final class LogcatListener implements LogListener {
    public final Function1 callback;
    public final String tag;

    public LogcatListener(String tag, Function1 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // io.privonor.logger.LogListener
    public final void onLog(JoeLogger.LogItem log) {
        LogcatLoggerKt.Buenovela(this.callback, this.tag, log);
    }
}

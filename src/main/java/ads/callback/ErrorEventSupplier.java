/*
 * Builds on demand a log message for an error event sent to the server, made from the stored error
 * code, the AdError's own code and its message.
 */
package ads.callback;

import strings.LogAppender;

import data.AdError;

import functions.Supplier;

public final class ErrorEventSupplier implements Supplier {
    public final int errorCode;
    public final AdError error;

    public ErrorEventSupplier(int i, AdError adError) {
        this.errorCode = i;
        this.error = adError;
    }

    @Override
    public final Object get() {
        AdError adError = this.error;
        int code = adError.code;
        StringBuilder sb = new StringBuilder("Dispatching error event to server - (");
        // Both codes and the two separator strings go to LogAppender.append, which writes into sb
        // ahead of the message.
        LogAppender.append(this.errorCode, code, "-", ") - ", sb);
        sb.append(adError.message);
        return sb.toString();
    }
}

/*
 * Recognises one crash from the platform: an IndexOutOfBoundsException from setSpan whose message
 * says "starts before 0", raised while a TextView handles a touch through ArrowKeyMovementMethod
 * and Selection.setSelection. isSetSpanCrash walks the cause chain and checks the frames of each
 * matching exception with containsFrame.
 */
package app.util4;

public final class StackTraceMatcher {

    /**
     * A frame counts only when both its class name and its method name match exactly. A null stack
     * gives false. className and methodName must not be null.
     */
    public static boolean containsFrame(StackTraceElement[] stack, String className, String methodName) {
        if (stack == null) return false;
        for (StackTraceElement el : stack) {
            if (className.equals(el.getClassName()) && methodName.equals(el.getMethodName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSetSpanCrash(IndexOutOfBoundsException thr) {
        Throwable cur = thr;
        while (cur != null) {
            if (cur instanceof IndexOutOfBoundsException) {
                String msg = cur.getMessage();
                if (msg != null && msg.contains("setSpan") && msg.contains("starts before 0")) {
                    StackTraceElement[] stack = cur.getStackTrace();
                    // All three frames must be present, so a setSpan failure raised from any other
                    // path isn't matched.
                    if (containsFrame(stack, "android.text.Selection", "setSelection")
                            && containsFrame(stack, "android.text.method.ArrowKeyMovementMethod", "onTouchEvent")
                            && containsFrame(stack, "android.widget.TextView", "onTouchEvent")) {
                        return true;
                    }
                }
            }
            Throwable next = cur.getCause();
            // An exception whose cause is itself ends the walk instead of repeating.
            if (next == cur) break;
            cur = next;
        }
        return false;
    }

}

/*
 * Builds JavaScript source text as strings. The loadJs methods and loadJsPrivonor prefix the code
 * with the javascript: scheme, so the result can be used as a URL. The other methods return bare
 * statements that are meant to be joined together. initEvent and dispatchEvent refer to variables
 * named element and event. Those exist only after getElementById and createEvent have been placed
 * before them, which trigger and initEventById do in that order.
 */
package com.ixtarex.buenovela.web;

public class JsCode {

    public static String JS = "javascript:";

    /**
     * Adds no parentheses, so method must already be a full call, e.g. "f()" gives javascript:f().
     * A call with one argument resolves to this overload, not the varargs one.
     */
    public static String loadJs(String method) {
        StringBuilder sb = new StringBuilder();
        sb.append(JS).append(method);
        return sb.toString();
    }

    /**
     * Each argument is wrapped in single quotes as it stands and joined with commas, e.g. ("f",
     * "a", "b") gives javascript:f('a','b'); an empty or null array gives javascript:f().
     */
    public static String loadJs(String method, String... args) {
        String paramStr = "";
        if (null != args && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (i == 0) {
                    paramStr = "'" + args[i] + "'";
                } else {
                    paramStr += (",'" + args[i] + "'");
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(JS).append(method).append("(").append(paramStr).append(")");
        return sb.toString();
    }

    /**
     * Unlike loadJs, data goes between the parentheses unquoted, so it must already be valid
     * JavaScript, such as an object literal.
     */
    public static String loadJsPrivonor(String method, String data) {
        StringBuilder sb = new StringBuilder();
        sb.append(JS).append(method).append("(").append(data).append(")");
        return sb.toString();
    }

    /**
     * 拼接调用JS方法的语句
     *
     * @param objectName window上的对象名
     * @param methodName 方法名
     * @param args       参数，原样以逗号拼接
     * @return window.objectName.methodName(args);
     */
    public static String callbackAndroid(String objectName, String methodName, String... args) {
        // Nothing is quoted, so callers quote strings themselves, e.g. ("o", "m", "1", "'x'")
        // gives window.o.m(1,'x');.
        String paramStr = "";
        if (null != args && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (i == 0) {
                    paramStr = "" + args[i];
                } else {
                    paramStr += ("," + args[i]);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("window.").append(objectName).append(".")
                .append(methodName).append("(")
                .append(paramStr).append(");");
        return sb.toString();
    }


    public static String initEvent(String type) {
        // Uses a variable named event, so it must follow a statement that assigned it; the two
        // true values make the event bubble and be cancelable.
        return "event.initEvent('" + type + "',true,true);";
    }

    public static String createEvent(String type) {
        return "document.createEvent('" + type + "');";
    }

    public static String getElementById(String elementId) {
        return "document.getElementById('" + elementId + "');";
    }

    public static String sendMessage(String index, String msg) {
        return "window.frames[" + index + "].postMessage('" + msg + "','*');";
    }

    /**
     * Relies on both element and event having been assigned earlier in the same script.
     */
    public static String dispatchEvent() {
        return "element.dispatchEvent(event);";
    }

    /**
     * Looks up the element by id and, only if it is found, creates a generic Event, initialises it
     * with the given type and dispatches it; event is assigned without var.
     */
    public static String trigger(String id, String type) {
        return "var element =" + getElementById(id)
                + "if(element){"
                + "event =" + createEvent("Event")
                + initEvent(type)
                + dispatchEvent()
                + "}";
    }

    /**
     * Same as trigger, except that before the event is initialised it calls
     * window.dzFunc.order_btn with id and param quoted as strings.
     */
    public static String initEventById(String id, String type, String param) {
        return "var element =" + getElementById(id)
                + "if(element){"
                + "event =" + createEvent("Event")
                + callbackAndroid("dzFunc", "order_btn", "'" + id + "'", "'" + param + "'")
                + initEvent(type)
                + dispatchEvent()
                + "}";
    }

    public static String getJsClick(String id, String param) {
        // If the click attempt throws, the whole sequence reruns with type onclick, so a throw
        // after order_btn makes that call happen twice.
        return "try{" + initEventById(id, "click", param) + "}catch(err){" + initEventById(id, "onclick", param) + "}";
    }

    public static String addEventListener(String type, String code) {
        // The listener receives the event as e, which code may use; the listener is registered
        // with useCapture false.
        return "window.addEventListener('" + type + "'," + functionE(code) + ",false);";
    }

    public static String function(String code) {
        return "function(){" + code + "}";
    }

    public static String functionE(String code) {
        return "function(e){" + code + "}";
    }

    public static String postDelayed(String code, String time) {
        // time is inserted unquoted as the delay in milliseconds, e.g. "500" runs code after half
        // a second.
        return "window.setTimeout(" + function(code) + "," + time + ");";
    }

    public static String postSetInterval(String code, String time) {
        return "window.setInterval(" + function(code) + "," + time + ");";
    }

    public static String jsLog(String s) {
        return "console.log('" + s + "');";
    }

    public static String setElementValue(String id, String value) {
        // The id is placed in double quotes while value is inserted raw, so a string value needs
        // its own quotes.
        return "document.getElementById(\"" + id + "\").value = " + value + ";";
    }

    public static String onLoad(String code) {
        // Assignment replaces any earlier window.onload handler; no trailing semicolon is added.
        return "window.onload =" + function(code);
    }

}

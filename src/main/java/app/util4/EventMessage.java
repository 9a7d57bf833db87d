/*
 * An event with an int code and an optional payload; the no-argument form uses code 10004 and
 * leaves data null.
 */
package app.util4;

public final class EventMessage {
    public final int code; //事件类型code
    public Object data; //可传入任意对象

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public EventMessage() {
        this.code = 10004;
    }
}

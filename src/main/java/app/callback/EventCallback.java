/*
 * Callback with two onEvent overloads, one without and one with a string argument; an implementer
 * must provide both.
 */
package app.callback;

public interface EventCallback {
    void onEvent();
    void onEvent(String param);
}

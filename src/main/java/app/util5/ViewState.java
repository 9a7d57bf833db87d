/*
 * Plain mutable holder for visibility, pressed state, alpha and a timestamp.
 */
package app.util5;

public final class ViewState {

    public boolean visible;
    public boolean pressed;
    public float alpha;
    public long timestamp;

}

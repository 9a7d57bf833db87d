/*
 * Final class with no fields and only a no-argument constructor.
 */
package app.bridge;

public final class EmptyHolder10 {

    public EmptyHolder10() {
    }
}

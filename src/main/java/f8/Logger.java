/*
 * Declares four level-named logging methods, each taking a message and variable arguments.
 */
package f8;

public interface Logger {
    void d(String message, Object... args);
    void i(String message, Object... args);
    void w(String message, Object... args);
    void e(String message, Object... args);
}

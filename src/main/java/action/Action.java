/*
 * Single-method callback contract: run takes nothing and returns nothing.
 */
package action;

public interface Action {
    void run();

}

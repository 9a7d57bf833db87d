// Stand-in for BidMachine (io.bidmachine:ads, not served here): a task run with one argument.
package io.bidmachine;

public interface Executable<T> {
    void execute(T target);
}

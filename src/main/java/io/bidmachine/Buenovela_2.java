package io.bidmachine;

/**
 * The ad object that the result listeners of ads.callback name in get(); it is their target.
 */
public interface Buenovela_2 {
}

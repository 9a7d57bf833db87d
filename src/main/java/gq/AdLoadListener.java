/*
 * Callback contract with one notification, onAdLoaded, which takes no arguments.
 */
package gq;

public interface AdLoadListener {

    void onAdLoaded();

}

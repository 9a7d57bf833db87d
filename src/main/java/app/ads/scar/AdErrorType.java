/*
 * Empty marker interface that bounds the error type ErrorHandler accepts.
 */
package app.ads.scar;

public interface AdErrorType {
}

/*
 * Callback that receives ad errors of a type bounded by AdErrorType.
 */
package app.ads.scar;

public interface ErrorHandler<T extends AdErrorType> {

    void handleError(T error);
}

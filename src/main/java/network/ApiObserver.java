package network;

/** The same observer as {@link ApiCallback}, under the name that most requests use. */
public abstract class ApiObserver<T> extends ApiCallback<T> {
}

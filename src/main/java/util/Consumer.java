package util;

/** Takes one value, such as the cues a parser hands out. */
public interface Consumer<T> {
    void accept(T t);
}

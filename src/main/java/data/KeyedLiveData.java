package data;

import io.reactivex.annotations.Nullable;

import base.DataValue;

/**
 * A {@link DataValue} which is associated with a key
 *
 * @param <K> type of key
 * @param <T> type of value
 */
public abstract class KeyedLiveData<K, T> extends DataValue<T> {

    public final K key;

    /**
     * The key may be null and never changes afterwards.
     */
    public KeyedLiveData(@Nullable K key) {
        this.key = key;
    }
}

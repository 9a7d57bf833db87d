package collection;

import java.util.HashMap;

/** A map from key to value, such as an ad unit to its pause time or its failure count. */
public class KeyValueMap<K, V> extends HashMap<K, V> {
}

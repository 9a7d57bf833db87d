/*
 * Maps primitive long keys to WeakReference values in an array of singly linked buckets. put, get
 * and remove compute the bucket the same way. They need table and capacity set beforehand, with
 * capacity positive and equal to the table length. put calls resize to double the table once size
 * passes threshold. Cleared references stay in the map until removed.
 */
package cache.weak;

import java.lang.ref.WeakReference;

public final class LongWeakMap<T> {

    public Entry<T>[] table;
    public int size;
    public int capacity;
    public int threshold;

    public static final class Entry<T> {
        public final long key;
        public WeakReference value;
        public Entry<T> next;

        public Entry(long key, WeakReference value, Entry<T> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }

    /**
     * Relinks the existing entries into the new array instead of copying them. Each entry is
     * pushed onto the head of its new bucket, so a chain can come out reversed.
     */
    public final void resize(int newCapacity) {
        Entry<T>[] newTable = new Entry[newCapacity];
        Entry<T>[] oldTable = this.table;
        int index = 0;
        int length = oldTable.length;
        while (index < length) {
            Entry<T> entry = oldTable[index];
            while (entry != null) {
                long key = entry.key;
                // Folds both 32-bit halves with XOR, clears the sign bit and takes the remainder.
                // For example, key -1 folds to 0 and lands in bucket 0.
                int bucket = (((int) (key ^ (key >>> 32))) & Integer.MAX_VALUE) % newCapacity;
                // Read before entry.next is overwritten, or the walk would follow the new chain
                // instead of the old one.
                Entry<T> next = entry.next;
                entry.next = newTable[bucket];
                newTable[bucket] = entry;
                entry = next;
            }
            index++;
        }
        this.table = newTable;
        this.capacity = newCapacity;
        // For 16 buckets this is 21, so the 22nd distinct key doubles the table to 32.
        this.threshold = (newCapacity * 4) / 3;
    }

    public final void put(long key, WeakReference weakReference) {
        Entry<T>[] buckets = this.table;
        int hash = (((int) (key ^ (key >>> 32))) & Integer.MAX_VALUE) % capacity;
        Entry<T> head = buckets[hash];
        for (Entry<T> entry = head; entry != null; entry = entry.next) {
            // A duplicate key keeps its entry and the size; only the reference changes.
            if (entry.key == key) {
                entry.value = weakReference;
                return;
            }
        }
        // The new entry becomes the bucket head and links to the previous chain.
        buckets[hash] = new Entry(key, weakReference, head);
        int newSize = this.size + 1;
        this.size = newSize;
        if (newSize > this.threshold) {
            resize(capacity * 2);
        }
    }

    // Returns the stored reference object itself, not its referent.
    public final T get(long key) {
        Entry<T>[] buckets = this.table;
        for (Entry<T> entry = buckets[(((int) (key ^ (key >>> 32))) & Integer.MAX_VALUE) % capacity]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                return (T) entry.value;
            }
        }
        return null;
    }

    /**
     * A missing key leaves the map unchanged, and the table never shrinks.
     */
    public final void remove(long key) {
        int hash = (((int) (key ^ (key >>> 32))) & Integer.MAX_VALUE) % capacity;
        Entry<T>[] buckets = this.table;
        Entry<T> entry = buckets[hash];
        Entry<T> previous = null;
        Entry<T> next;
        for (; entry != null; entry = next) {
            next = entry.next;
            if (entry.key == key) {
                if (previous == null) {
                    buckets[hash] = next;
                } else {
                    previous.next = next;
                }
                size--;
                return;
            }
            previous = entry;
        }
    }
}

/*
 * Groups model loader entries under string names and remembers each name in the order it was first
 * asked for. Both methods lock the instance.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import codec.DataDecoder;

public final class ModelLoaderRegistry {
    public final HashMap entries = new HashMap();
    public final ArrayList modelNames = new ArrayList();

    public static final class ModelLoaderEntry<T, R> {
        public final DataDecoder<T, R> factory;
        public final Class<R> dataClass;
        public final Class<T> modelClass;

        public ModelLoaderEntry(@NonNull Class<T> cls, @NonNull Class<R> cls2, DataDecoder<T, R> factory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = factory;
        }
    }

    /**
     * Returns the stored list itself and creates it on first use, so entries the caller adds show
     * up in later lookups.
     */
    @NonNull
    public final synchronized List<ModelLoaderEntry<?, ?>> getEntries(@NonNull String str) {
        List<ModelLoaderEntry<?, ?>> arrayList;
        if (!this.modelNames.contains(str)) {
            this.modelNames.add(str);
        }
        arrayList = (List) this.entries.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            this.entries.put(str, arrayList);
        }
        return arrayList;
    }

    @NonNull
    public final synchronized ArrayList getDataClasses(@NonNull Class cls, @NonNull Class cls2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.modelNames.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            List list = (List) this.entries.get(str);
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ModelLoaderEntry modelLoaderEntry = (ModelLoaderEntry) it2.next();
                    // Example: with cls String and cls2 Object, an entry from CharSequence to
                    // InputStream matches. A second match with InputStream as its data class is
                    // skipped, so each class is listed once, in name order.
                    if (modelLoaderEntry.modelClass.isAssignableFrom(cls) && cls2.isAssignableFrom(modelLoaderEntry.dataClass) && !arrayList.contains(modelLoaderEntry.dataClass)) {
                        arrayList.add(modelLoaderEntry.dataClass);
                    }
                }
            }
        }
        return arrayList;
    }
}

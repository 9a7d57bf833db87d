/*
 * Gson TypeToken that keeps the List<Long> generic type for deserialization.
 */
package app.report;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LongListTypeHolder extends TypeToken<List<Long>> {
    public LongListTypeHolder() {}
}

/*
 * Gson TypeToken subclass that captures List<String>, keeping the element type for
 * deserialization.
 */
package app.analytics;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}

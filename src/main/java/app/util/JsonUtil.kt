package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonUtil {
    @JvmField
    val gson: Gson = GsonBuilder().create()

    /**
     * Converts JSON into an object of the given class. A type is returned to
     * allow parsing alternative result types such as HashMap<String, Object>
     * or Boolean. Clients will need to cast onto the expected type.
     * Returns null for null or empty input and when parsing fails.
     */
    @JvmStatic
    fun fromJson(json: String?, clazz: Class<*>): Any? {
        var value: Any? = null
        if (!json.isNullOrEmpty()) {
            // Every parse exception is swallowed, so malformed JSON and type mismatches both
            // return null, like empty input.
            try {
                value = gson.fromJson(json, clazz)
            } catch (ignore: Exception) {
            }
        }
        return value
    }

    @JvmStatic
    fun toJson(`object`: Any?): String {
        // Gson writes a null argument as the string "null".
        return gson.toJson(`object`)
    }
}

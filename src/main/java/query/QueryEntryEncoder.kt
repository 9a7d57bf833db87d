/*
 * Turns one map entry into a "key=value" pair, URL-encoding both parts in UTF-8. The key must be a
 * String, and a null value becomes the text "null".
 */
package query

import strings.TextConcat
import java.net.URLEncoder

class QueryEntryEncoder : Function1<Map.Entry<*, *>, String> {

    override fun invoke(entry: Map.Entry<*, *>): String {
        val (key, value) = entry
        return TextConcat.join(URLEncoder.encode(key as String, "UTF-8"), "=", URLEncoder.encode(value.toString(), "UTF-8"))
    }
}

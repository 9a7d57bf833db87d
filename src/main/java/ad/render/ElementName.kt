/*
 * Wraps a name and keeps only its English-locale lowercase form.
 */
package ad.render

import java.util.Locale

class ElementName(name: String) {
    val lowerName = name.lowercase(Locale.ENGLISH)
}

/*
 * Supplies content as a Base64-encoded string.
 */
package ad.render

class Base64Content(val base64: String) : ContentSource

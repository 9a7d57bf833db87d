/*
 * Supplies content as a raw HTML string.
 */
package ad.render

class HtmlContent(val html: String) : ContentSource

/*
 * Supplies content through a url string.
 */
package ad.render

class UrlContent(val url: String) : ContentSource

/*
 * Names a map of string params; the map itself may be null.
 */
package ad.render

class NamedCustomParams(val name: String, val params: Map<String, String>?)

/*
 * Supplies an image source backed by a scaled image.
 */
package ad.render

class ImageContent(val image: ScaledImage) : ImageSource

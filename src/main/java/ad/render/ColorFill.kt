/*
 * Fills with the color described by ColorParams.
 */
package ad.render

class ColorFill(val color: ColorParams) : FillStyle

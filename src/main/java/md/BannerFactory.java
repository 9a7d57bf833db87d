/*
 * Declares an empty final class in package md, with no fields or methods.
 */
package md;

public final class BannerFactory {
}

/*
 * Model subclass that declares no fields or methods of its own.
 */
package model;

public final class Fallback extends Model {
}

/*
 * Empty final class with no fields, methods or constants.
 */
package firebase;

public final class FirebaseConstants {}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.appsflyer;

public final class Buenovela_2 {
}

/*
 * Empty final class that declares no fields or methods.
 */
package app.analytics;

public final class ReportConstantsB {

}

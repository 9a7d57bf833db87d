/*
 * Declares an empty final class with no members.
 */
package app.playback.listeners;

public final class EmptyHolder {}

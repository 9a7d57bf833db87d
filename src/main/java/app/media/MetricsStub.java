package app.media;

/**
 * Final class without fields or methods; it cannot be subclassed.
 */
public final class MetricsStub {}

/*
 * Factory contract that creates a backend component from a backend init config.
 */
package app.transport;

public interface BackendComponentFactory
{
    BackendComponent create(BackendInitConfig config);
}

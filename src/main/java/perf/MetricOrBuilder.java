/*
 * Read-side protobuf interface for a metric message, exposing a network request, a session,
 * attributes, and enabled, custom-attribute and options flags.
 */
package perf;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.io_2;
import com.google.firebase.perf.v1.o_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MetricOrBuilder extends MessageLiteOrBuilder {
    NetworkRequestMetric getNetworkRequest();

    io_2 getSession();

    boolean isEnabled();

    o_2 getAttributes();

    boolean hasCustomAttributes();

    boolean hasOptions();
}

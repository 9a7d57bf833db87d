/*
 * Builds a log line only when get is called: it converts the protobuf message to JSON with
 * ProtoJsonConverter and prefixes the key in brackets, so key "req" gives "[req] " followed by the
 * JSON.
 */
package ads.callback;

import com.explorestack.protobuf.MessageOrBuilder;

import org.json.JSONObject;

import supplier.ValueSupplier;

public final class FormattedLogMessage implements ValueSupplier {
    public final String key;
    public final MessageOrBuilder message;

    public FormattedLogMessage(String key, MessageOrBuilder message) {
        this.key = key;
        this.message = message;
    }

    @Override
    public final Object get() {
        JSONObject serialized = ProtoJsonConverter.toJson(message);
        return String.format("[%s] %s", key, serialized);
    }
}

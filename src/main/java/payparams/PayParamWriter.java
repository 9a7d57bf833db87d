package payparams;

import java.util.HashMap;

/**
 * Writes an int value and a string value of an order request into its parameter map.
 */
public final class PayParamWriter {

    private PayParamWriter() {
    }

    public static void put(int intValue, String intKey, String stringValue, String stringKey, HashMap map) {
        map.put(intKey, intValue);
        map.put(stringKey, stringValue);
    }
}

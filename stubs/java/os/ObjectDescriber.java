// Stand-in for a renamed log helper of BidMachine (io.bidmachine:ads, not served here) that
// app.reader.ReaderCallbacks calls in its SDK role: an object described as its string value.
package os;

public final class ObjectDescriber {
    public static String describe(Object value) {
        return String.valueOf(value);
    }
}

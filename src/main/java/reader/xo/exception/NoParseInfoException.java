package reader.xo.exception;

/** The document was asked for its text before it was parsed. */
public class NoParseInfoException extends RuntimeException {
    public NoParseInfoException() {
        super("document not parsed");
    }
}

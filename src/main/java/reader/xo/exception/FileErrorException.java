package reader.xo.exception;

/** The chapter file to open is missing or cannot be read. */
public class FileErrorException extends RuntimeException {
    public FileErrorException() {
        super("chapter file error");
    }
}

package reader.xo.model;

import java.io.Serializable;

/**
 * The byte range [start, end) of a chapter's text inside its file, and the charset that decodes it.
 */
public class FileInfo implements Serializable {
    public long start;
    public long end;
    public String charset = "UTF-8";
}

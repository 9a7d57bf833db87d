package cachekey;

import request.RequestOptions;

import java.io.File;

/**
 * Uses the file path as key, optionally followed by ":" and the last-modified time.
 */
public final class FileKeyGenerator implements KeyGenerator {
    public final boolean modified;

    public FileKeyGenerator(boolean modified) {
        this.modified = modified;
    }

    @Override
    public final String key(Object input, RequestOptions options) {
        // Any input that is not a File throws ClassCastException.
        File it = (File) input;
        // Adding the time gives a new key when the file changes, e.g. "/a.txt:1234".
        String filePath = this.modified ? it.getPath() + ":" + it.lastModified() : it.getPath();
        return filePath;
    }
}

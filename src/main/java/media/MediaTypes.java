package media;

/**
 * The kinds of media the image picker (nl.p_2) can be asked for, with their MIME types.
 */
public final class MediaTypes {

    public enum MediaType {
        IMAGE("image/*");

        public final String mimeType;

        MediaType(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}

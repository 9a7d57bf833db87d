/*
 * Holds one embedded picture record: type, MIME type, description, width, height, colour depth,
 * colour count and raw bytes. parse reads these fields in a fixed order from a DataWriter, with
 * each string and the byte block preceded by an int length. Only the picture type and bytes are
 * passed to a metadata builder, while equals and hashCode use all eight fields, comparing the
 * bytes by content. toString shows only the MIME type and description.
 */
package metadata;

import androidx.annotation.Nullable;

import hashing.HashCombiner;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.d_2;
import io.bidmachine.media3.common.util.UnstableApi;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import text.TextNormalizer;

import parsing.DataWriter;

@UnstableApi
public final class PictureData implements d_2.Buenovela_2 {
    public final int colorCount;
    public final String description;
    public final int depth;
    public final byte[] data;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final int width;

    public PictureData(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.data = data;
    }

    public static PictureData parse(DataWriter source) {
        int pictureType = source.readInt();
        // The read order must match the record layout: each string's length int comes right before
        // its text. The MIME type is read as ASCII and normalised, and the description as UTF-8.
        String mimeType = TextNormalizer.normalize(source.readString(source.readInt(), StandardCharsets.US_ASCII));
        String description = source.readString(source.readInt(), StandardCharsets.UTF_8);
        int width = source.readInt();
        int height = source.readInt();
        int depth = source.readInt();
        int colorCount = source.readInt();
        int length = source.readInt();
        // A negative length makes this allocation throw NegativeArraySizeException before any
        // bytes are read.
        byte[] bytes = new byte[length];
        source.readBytes(bytes, 0, length);
        return new PictureData(pictureType, mimeType, description, width, height, depth, colorCount, bytes);
    }

    @Override // io.bidmachine.media3.common.d_2.Buenovela_2
    public final void Buenovela(MediaMetadata.Buenovela_2 builder) {
        // Only the picture type and raw bytes reach the metadata builder; the dimensions and
        // strings are left out.
        builder.Buenovela(this.pictureType, this.data);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PictureData.class != obj.getClass()) {
            return false;
        }
        PictureData pictureData = (PictureData) obj;
        // Bytes are compared by content with Arrays.equals, not by reference, so two separately
        // parsed copies of the same record are equal.
        return this.pictureType == pictureData.pictureType && this.mimeType.equals(pictureData.mimeType) && this.description.equals(pictureData.description) && this.width == pictureData.width && this.height == pictureData.height && this.depth == pictureData.depth && this.colorCount == pictureData.colorCount && Arrays.equals(this.data, pictureData.data);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 527, which is 17 times 31, plus the picture type. For type 3 that
        // gives 530 * 31 = 16430 before both strings are combined in. Each int field is then added
        // and the sum multiplied by 31, and the byte-array hash is added at the end.
        return Arrays.hashCode(this.data) + ((((((((HashCombiner.combine(HashCombiner.combine((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31) + this.height) * 31) + this.depth) * 31) + this.colorCount) * 31);
    }

    @Override // io.bidmachine.media3.common.d_2.Buenovela_2
    public final Format l() {
        return null;
    }

    @Override // io.bidmachine.media3.common.d_2.Buenovela_2
    public final byte[] p() {
        return null;
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}

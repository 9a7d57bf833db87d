/*
 * Parses a section whose first byte matches TABLE_FAMILY into application entries, each made from
 * an id byte plus name and class strings found in its descriptors. A bit reader skips fixed-width
 * fields, then loops over entries up to the section boundary and over each entry's descriptors.
 * Other families, or sections with no complete entry, decode to null.
 */
package ve;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import rf.BitArrayReader;

import ue.MetadataDecoder;
import ue.MetadataInputBuffer;

/** Decoder for DVB application information tables. */
public final class DvbAppInfoDecoder extends MetadataDecoder {

  private static final int TABLE_FAMILY = 0x74;

  private static final int DESC_TAG_APPLICATION = 2;
  private static final int DESC_TAG_SIMPLE_APP_LOCATION = 21;

  @Nullable
  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    if (buffer.get() != TABLE_FAMILY) {
      return null;
    }
    BitArrayReader data = new BitArrayReader(buffer.array(), buffer.limit());

    data.skipBits(12);
    int sectionLength = data.readBits(12);
    // The last four bytes of the section are left out of the entry loop. For example, a length of
    // 100 read while the reader is at byte 3 stops the entries at byte 99.
    int tableBoundary = data.getBytePosition() + sectionLength - 4;

    data.skipBits(44);
    data.skipBytes(data.readBits(12));
    data.skipBits(16);
    List<AppInfoTable> appInfoTables = new ArrayList<>();

    // Read one application entry per iteration until the end of the section
    while (data.getBytePosition() < tableBoundary) {
      data.skipBits(48);
      int appId = data.readBits(8);
      data.skipBits(4);
      int descriptorLoopLength = data.readBits(12);
      int descriptorBoundary = data.getBytePosition() + descriptorLoopLength;

      String name = null;
      String className = null;
      while (data.getBytePosition() < descriptorBoundary) {
        int descriptorTag = data.readBits(8);
        int descriptorLength = data.readBits(8);
        int nextDescriptorStart = data.getBytePosition() + descriptorLength;
        if (descriptorTag == DESC_TAG_APPLICATION) {
          int appProfile = data.readBits(16);
          data.skipBits(8);
          if (appProfile == 0x03) {
            while (data.getBytePosition() < nextDescriptorStart) {
              int nameLen = data.readBits(8);
              byte[] nameBytes = new byte[nameLen];
              data.readBytes(nameLen, nameBytes);
              // Each pass overwrites name, so the last name in the descriptor is kept. The text
              // runs that follow are skipped by their lengths.
              name = new String(nameBytes, Charsets.Buenovela);
              int textLen = data.readBits(8);
              for (int i = 0; i < textLen; i++) {
                data.skipBytes(data.readBits(8));
              }
            }
          }
        } else if (descriptorTag == DESC_TAG_SIMPLE_APP_LOCATION) {
          byte[] classNameBytes = new byte[descriptorLength];
          data.readBytes(descriptorLength, classNameBytes);
          className = new String(classNameBytes, Charsets.Buenovela);
        }

        // Jumping to the recorded end realigns the reader however much was consumed, so
        // descriptors with other tags are skipped whole.
        data.setBitPosition(nextDescriptorStart * 8);
      }

      data.setBitPosition(descriptorBoundary * 8);

      // Entries lacking either string are dropped. The stored text is the name followed directly
      // by className.
      if (name != null && className != null) {
        appInfoTables.add(new AppInfoTable(appId, name + className));
      }
    }

    return appInfoTables.isEmpty() ? null : new Metadata(appInfoTables);
  }
}

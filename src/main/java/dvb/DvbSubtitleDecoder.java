/*
 * Turns a buffer of DVB subtitle segments into bitmap cues. decode first stores page, region,
 * CLUT, object and display definitions in the DvbParser state, which persists across calls unless
 * reset is set. Then, if a page composition exists, it draws each page region onto the shared
 * bitmap, crops one cue per region and clears that area before the next region. CLUT, object and
 * pixel-run decoding are left to DvbParser statics.
 */
package dvb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import subtitle.ElementStyle;
import subtitle.FillStyle;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Log;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.BitArrayReader;

/**
 * A subtitle decoder for DVB subtitles.
 */
public final class DvbSubtitleDecoder extends ElementStyle {

  /**
   * Parser state kept between decode calls: the parsed page data plus the reusable bitmap, canvas,
   * paints and the default display definition and CLUT.
   */
  public final DvbParser state;

  /**
   * @param initializationData The first entry holds the subtitle page id and the ancillary page
   *     id, two bytes each.
   */
  public DvbSubtitleDecoder(List<byte[]> initializationData) {
    // Page ids are read big-endian from the first four bytes, so 00 01 00 02 gives subtitle page 1
    // and ancillary page 2; fewer bytes throw ArrayIndexOutOfBoundsException.
    byte[] initializationDataBytes = initializationData.get(0);
    int subtitlePageId =
        (((initializationDataBytes[0] & 0xFF) << 8) | (initializationDataBytes[1] & 0xFF));
    int ancillaryPageId =
        (((initializationDataBytes[2] & 0xFF) << 8) | (initializationDataBytes[3] & 0xFF));
    state = new DvbParser(subtitlePageId, ancillaryPageId);
  }

  @Override
  public final FillStyle decode(byte[] data, int size, boolean reset) {
    // A reset drops everything gathered from earlier buffers, so drawing uses only this buffer's
    // segments plus the defaults; without it, segments accumulate across calls.
    if (reset) {
      DvbParser.SubtitleState page = state.subtitleState;
      page.regions.clear();
      page.cluts.clear();
      page.objects.clear();
      page.ancillaryCluts.clear();
      page.ancillaryObjects.clear();
      page.displayDefinition = null;
      page.pageComposition = null;
    }
    BitArrayReader reader = new BitArrayReader(data, size);
    DvbParser.SubtitleState page;
    // Each segment starts with the sync byte 15, followed by type, page id and data length.
    while (true) {
      int bitsLeft = reader.bitsLeft();
      page = state.subtitleState;
      // 48 bits is one segment header: 8 sync, 8 type, 16 page id, 16 length. The loop also stops
      // at the first byte that is not the sync byte, dropping whatever follows.
      if (bitsLeft < 48 || reader.readBits(8) != 15) {
        break;
      }
      int segmentType = reader.readBits(8);
      int pageId = reader.readBits(16);
      int dataFieldLength = reader.readBits(16);
      // Taken before any field is read, so the skip at the end of the loop can realign to the next
      // segment.
      int dataFieldLimit = reader.getBytePosition() + dataFieldLength;
      // A length longer than the remaining data discards the rest of the buffer; the next pass
      // sees fewer than 48 bits and leaves the loop.
      if (dataFieldLength * 8 > reader.bitsLeft()) {
        Log.o("DvbParser", "Data field length exceeds limit");
        reader.skipBits(reader.bitsLeft());
        continue;
      }
      switch (segmentType) {
        case 16:
          // Page composition.
          if (pageId == page.subtitlePageId) {
            DvbParser.PageComposition current = page.pageComposition;
            reader.readBits(8);
            int version = reader.readBits(4);
            int pageState = reader.readBits(2);
            reader.skipBits(2);
            // Those two bytes held 8 discarded bits, version, state and 2 reserved bits; the rest
            // are 6-byte entries of 8-bit id, 8 skipped bits, 16-bit x and 16-bit y.
            dataFieldLength -= 2;
            SparseArray<DvbParser.PageRegion> pageRegions = new SparseArray<>();
            while (dataFieldLength > 0) {
              int regionId = reader.readBits(8);
              reader.skipBits(8);
              int horizontalAddress = reader.readBits(16);
              int verticalAddress = reader.readBits(16);
              dataFieldLength -= 6;
              pageRegions.put(regionId, new DvbParser.PageRegion(horizontalAddress, verticalAddress));
            }
            DvbParser.PageComposition composition =
                new DvbParser.PageComposition(version, pageState, pageRegions);
            // Any non-zero state starts a fresh page: the old composition, regions, CLUTs and
            // objects of the subtitle page are replaced, while ancillary data is kept.
            if (pageState != 0) {
              page.pageComposition = composition;
              page.regions.clear();
              page.cluts.clear();
              page.objects.clear();
              break;
            }
            // With state 0 the composition is adopted only if one is already stored with a
            // different version; if none exists yet, or the version matches, nothing changes.
            if (current != null && current.version != version) {
              page.pageComposition = composition;
            }
          }
          break;
        case 17:
          {
            // Region composition.
            DvbParser.PageComposition composition = page.pageComposition;
            if (pageId == page.subtitlePageId && composition != null) {
              int regionId = reader.readBits(8);
              reader.skipBits(4);
              boolean fillFlag = reader.readBit();
              reader.skipBits(3);
              int width = reader.readBits(16);
              int height = reader.readBits(16);
              reader.readBits(3);
              int depth = reader.readBits(3);
              reader.skipBits(2);
              int clutId = reader.readBits(8);
              int pixelCode8Bit = reader.readBits(8);
              int pixelCode4Bit = reader.readBits(4);
              int pixelCode2Bit = reader.readBits(2);
              reader.skipBits(2);
              // The header just read is 80 bits; each object entry then takes 6 bytes, or 8 when
              // its type is 1 or 2.
              dataFieldLength -= 10;
              SparseArray<DvbParser.RegionObject> regionObjects = new SparseArray<>();
              while (dataFieldLength > 0) {
                int objectId = reader.readBits(16);
                int objectType = reader.readBits(2);
                reader.readBits(2);
                int horizontalPosition = reader.readBits(12);
                reader.skipBits(4);
                int verticalPosition = reader.readBits(12);
                int remaining = dataFieldLength - 6;
                if (objectType != 1 && objectType != 2) {
                  dataFieldLength = remaining;
                } else {
                  reader.readBits(8);
                  reader.readBits(8);
                  dataFieldLength -= 8;
                }
                regionObjects.put(objectId, new DvbParser.RegionObject(horizontalPosition, verticalPosition));
              }
              DvbParser.RegionComposition region =
                  new DvbParser.RegionComposition(
                      regionId, fillFlag, width, height, depth, clutId,
                      pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects);
              SparseArray<DvbParser.RegionComposition> regions = page.regions;
              // With a stored page in state 0, objects of the earlier region with this id are
              // merged in, and an old object overrides a new one with the same id: object 5 at
              // (0,0) before and (10,10) now stays at (0,0).
              if (composition.state == 0) {
                // Keep the objects of the region already known from an earlier page.
                DvbParser.RegionComposition existing = regions.get(regionId);
                if (existing != null) {
                  SparseArray<DvbParser.RegionObject> existingObjects = existing.regionObjects;
                  for (int j = 0; j < existingObjects.size(); j++) {
                    int key = existingObjects.keyAt(j);
                    DvbParser.RegionObject regionObject = existingObjects.valueAt(j);
                    region.regionObjects.put(key, regionObject);
                  }
                }
              }
              regions.put(region.id, region);
            }
            break;
          }
        case 18:
          // CLUT definition.
          if (pageId == page.subtitlePageId) {
            // CLUTs and object data go to the subtitle page's tables when its id matches, else to
            // the ancillary tables; segments for any other page are skipped unread.
            DvbParser.ClutDefinition clut = DvbParser.parseClutDefinition(reader, dataFieldLength);
            page.cluts.put(clut.id, clut);
            break;
          }
          if (pageId == page.ancillaryPageId) {
            DvbParser.ClutDefinition clut = DvbParser.parseClutDefinition(reader, dataFieldLength);
            page.ancillaryCluts.put(clut.id, clut);
          }
          break;
        case 19:
          // Object data.
          if (pageId == page.subtitlePageId) {
            DvbParser.ObjectData objectData = DvbParser.parseObjectData(reader);
            page.objects.put(objectData.id, objectData);
            break;
          }
          if (pageId == page.ancillaryPageId) {
            DvbParser.ObjectData objectData = DvbParser.parseObjectData(reader);
            page.ancillaryObjects.put(objectData.id, objectData);
          }
          break;
        case 20:
          // Display definition.
          if (pageId == page.subtitlePageId) {
            reader.skipBits(4);
            boolean windowed = reader.readBit();
            reader.skipBits(3);
            int width = reader.readBits(16);
            int height = reader.readBits(16);
            int horizontalMaximum;
            int verticalMinimum;
            int verticalMaximum;
            int horizontalMinimum;
            if (windowed) {
              horizontalMinimum = reader.readBits(16);
              horizontalMaximum = reader.readBits(16);
              verticalMinimum = reader.readBits(16);
              verticalMaximum = reader.readBits(16);
            } else {
              horizontalMaximum = width;
              verticalMaximum = height;
              horizontalMinimum = 0;
              verticalMinimum = 0;
            }
            page.displayDefinition =
                new DvbParser.DisplayDefinition(
                    width, height, horizontalMinimum, horizontalMaximum, verticalMinimum, verticalMaximum);
          }
          break;
        default:
          break;
      }
      // Skips whatever the case left unread, including whole segments of unknown type or of
      // another page.
      reader.skipBytes(dataFieldLimit - reader.getBytePosition());
    }
    DvbParser.PageComposition pageComposition = page.pageComposition;
    List cueList;
    if (pageComposition != null) {
      DvbParser.DisplayDefinition displayDefinition = page.displayDefinition;
      if (displayDefinition == null) {
        displayDefinition = state.defaultDisplayDefinition;
      }
      Bitmap bitmap = state.bitmap;
      Canvas canvas = state.canvas;
      // The bitmap is one pixel larger than the stored size each way, so 719 by 575 gives 720 by
      // 576; it is recreated, and the canvas rebound, only when that size changes.
      if (bitmap == null
          || displayDefinition.width + 1 != bitmap.getWidth()
          || displayDefinition.height + 1 != state.bitmap.getHeight()) {
        canvas.setBitmap(
            state.bitmap =
                Bitmap.createBitmap(
                    displayDefinition.width + 1, displayDefinition.height + 1, Bitmap.Config.ARGB_8888));
      }
      ArrayList cues = new ArrayList<>();
      SparseArray<DvbParser.PageRegion> pageRegions = pageComposition.regions;
      for (int i = 0; i < pageRegions.size(); i++) {
        canvas.save();
        DvbParser.PageRegion pageRegion = pageRegions.valueAt(i);
        int regionId = pageRegions.keyAt(i);
        DvbParser.RegionComposition region = page.regions.get(regionId);
        // Region addresses are relative to the display window, so its minimum is added, and the
        // clip stops at its maximum: a 200-wide region at x 600 with maximum 719 clips at 719.
        int baseHorizontalAddress = pageRegion.horizontalAddress + displayDefinition.horizontalPositionMinimum;
        int baseVerticalAddress = pageRegion.verticalAddress + displayDefinition.verticalPositionMinimum;
        int clipRight = Math.min(region.width + baseHorizontalAddress, displayDefinition.horizontalPositionMaximum);
        int regionHeight = region.height;
        int regionBottom = baseVerticalAddress + regionHeight;
        canvas.clipRect(
            baseHorizontalAddress,
            baseVerticalAddress,
            clipRight,
            Math.min(regionBottom, displayDefinition.verticalPositionMaximum));
        SparseArray<DvbParser.ClutDefinition> cluts = page.cluts;
        int clutId = region.clutId;
        DvbParser.ClutDefinition clut = cluts.get(clutId);
        // The CLUT falls back from the subtitle page to the ancillary page and then to the
        // parser's default.
        if (clut == null) {
          clut = page.ancillaryCluts.get(clutId);
          if (clut == null) {
            clut = state.defaultClut;
          }
        }
        SparseArray<DvbParser.RegionObject> regionObjects = region.regionObjects;
        for (int j = 0; j < regionObjects.size(); j++) {
          int objectId = regionObjects.keyAt(j);
          DvbParser.RegionObject regionObject = regionObjects.valueAt(j);
          DvbParser.ObjectData objectData = page.objects.get(objectId);
          // Objects missing from both tables are skipped, yet the region is still cropped and
          // emitted as a cue.
          if (objectData == null) {
            objectData = page.ancillaryObjects.get(objectId);
          }
          if (objectData != null) {
            Paint paint;
            if (objectData.nonModifyingColorFlag) {
              paint = null;
            } else {
              paint = state.defaultPaint;
            }
            int x = regionObject.horizontalPosition + baseHorizontalAddress;
            int y = regionObject.verticalPosition + baseVerticalAddress;
            int depth = region.depth;
            // Depth 3 selects the 8-bit entries, 2 the 4-bit ones and any other value the 2-bit
            // ones; the fill colour below follows the same rule.
            int[] clutEntries =
                depth == 3 ? clut.clutEntries8Bit : depth == 2 ? clut.clutEntries4Bit : clut.clutEntries2Bit;
            DvbParser.paintPixelData(objectData.topFieldData, clutEntries, depth, x, y, paint, canvas);
            // The bottom field starts one row below the top field.
            DvbParser.paintPixelData(objectData.bottomFieldData, clutEntries, depth, x, y + 1, paint, canvas);
          }
        }
        int regionWidth = region.width;
        // The fill rectangle is not cut to the window maximum itself; the clip set above limits
        // it.
        if (region.fillFlag) {
          int depth = region.depth;
          int color =
              depth == 3
                  ? clut.clutEntries8Bit[region.pixelCode8Bit]
                  : depth == 2
                      ? clut.clutEntries4Bit[region.pixelCode4Bit]
                      : clut.clutEntries2Bit[region.pixelCode2Bit];
          Paint fillRegionPaint = state.fillRegionPaint;
          fillRegionPaint.setColor(color);
          canvas.drawRect(
              baseHorizontalAddress,
              baseVerticalAddress,
              baseHorizontalAddress + regionWidth,
              regionBottom,
              fillRegionPaint);
        }
        Cue.Builder cueBuilder = new Cue.Builder();
        // The crop uses the region's unclipped origin and full size; positions and sizes become
        // fractions of the display, so x 72 on width 720 gives 0.1.
        cueBuilder.novelApp =
            Bitmap.createBitmap(state.bitmap, baseHorizontalAddress, baseVerticalAddress, regionWidth, regionHeight);
        float displayWidth = displayDefinition.width;
        cueBuilder.w = baseHorizontalAddress / displayWidth;
        cueBuilder.io = 0;
        float displayHeight = displayDefinition.height;
        cueBuilder.l = baseVerticalAddress / displayHeight;
        cueBuilder.o = 0;
        cueBuilder.I = 0;
        cueBuilder.nl = regionWidth / displayWidth;
        cueBuilder.kk = regionHeight / displayHeight;
        cues.add(cueBuilder.Buenovela());
        // Cleared after the crop while the clip is still active, so only this region's area is
        // wiped before the next region draws; restore then drops the clip.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.restore();
      }
      cueList = DesugarCollections.unmodifiableList(cues);
    } else {
      // With no page composition no cues are produced, whatever other segments were stored.
      cueList = Collections.emptyList();
    }
    return new DvbSubtitle(cueList);
  }

}

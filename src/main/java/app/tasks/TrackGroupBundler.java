/*
 * Groups three unrelated helpers: appending an ad format label and suffix to a builder, linking a
 * node atomically, and rebuilding a track selection record from a Bundle.
 */
package app.tasks;

import android.os.Bundle;

import atomic.LinkedNode;
import atomic.NodeFields;

import com.applovin.mediation.MaxAdFormat;
import com.google.android.exoplayer2.trackselection.novelApp_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import validation.Checks;

public final class TrackGroupBundler
    implements com.google.android.exoplayer2.l_2.Buenovela_2 {

  public static void appendFormatLabel(MaxAdFormat format, StringBuilder builder, String suffix) {
    builder.append(format.getLabel());
    builder.append(suffix);
  }

  // Sets the node's link from null to the given value; gives up once another value is already there.
  public static boolean casLinkIfNull(LinkedNode node, LinkedNode value) {
    AtomicReferenceFieldUpdater updater = NodeFields.LINK;
    // A failed compare-and-set is retried only while the link still reads null; once another value
    // is present, it is left as is and false is returned.
    do {
      if (updater.compareAndSet(node, null, value)) {
        return true;
      }
    } while (updater.get(node) == null);
    return false;
  }

  @Override
  public com.google.android.exoplayer2.l_2 novelApp(Bundle bundle) {
    // Keys are the base-36 strings of 0, 1 and 2, which are "0", "1" and "2". A missing int key
    // defaults to -1 so the check below rejects it.
    int groupIndex = bundle.getInt(Integer.toString(0, 36), -1);
    int[] trackFormatSupport = bundle.getIntArray(Integer.toString(1, 36));
    int trackType = bundle.getInt(Integer.toString(2, 36), -1);
    // Example: a bundle without key "2" gives trackType -1 and fails this check; a missing support
    // array throws NullPointerException on the next line.
    Checks.checkArgument(groupIndex >= 0 && trackType >= 0);
    Objects.requireNonNull(trackFormatSupport);
    return new novelApp_2.d_2(groupIndex, trackType, trackFormatSupport);

  }
}

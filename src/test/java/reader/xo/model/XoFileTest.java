/*
 * Checks that an XoFile put into an Intent as an extra comes back whole after the Intent is
 * written to a Parcel and read again, with its ids, its progress and the nested FileInfo end
 * unchanged.
 */
package reader.xo.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XoFileTest {

    @Test
    public void chapterFileTravelsWholeAsAnExtra() {
        XoFile file = new XoFile();
        file.bookId = "41";
        file.chapterId = "7";
        file.progress = 120;
        file.fileInfo = new FileInfo();
        file.fileInfo.end = 900;

        Intent intent = new Intent().putExtra("doc", file);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before createFromParcel can read what
        // writeToParcel wrote.
        parcel.setDataPosition(0);
        XoFile back = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("doc");

        assertEquals("41", back.bookId);
        assertEquals("7", back.chapterId);
        assertEquals(120, back.progress);
        assertEquals(900, back.fileInfo.end);
    }
}

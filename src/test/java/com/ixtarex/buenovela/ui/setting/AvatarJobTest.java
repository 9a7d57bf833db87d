/*
 * Tests that a picture picked on the edit-profile screen changes the avatar that the mine tab
 * reads back. The nested content provider serves one PNG, which is written to the app cache before
 * the provider is registered, so the picker's answer can be a content URI into it. The test logs
 * in, opens the mine tab and the edit-profile screen, and answers the picker intent with that URI.
 * It then saves, resumes the mine fragment and waits for its avatar to differ from the one read
 * earlier. Native graphics mode makes the bitmap drawing and PNG encoding real.
 */
package com.ixtarex.buenovela.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A new avatar: a picture picked on the edit-profile screen is uploaded, and the server's profile shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartAppTest.OnThisMachine.class)
public class AvatarJobTest {

    /** The picker's side: one picture, served as a gallery's content provider serves it. */
    public static class Pictures extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider; query and
         * openFile dereference it, so it must be set first.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored, so any path returns this one row with the display-name and size
            // columns a client reads for an openable file.
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[] {picture.getName(), picture.length()});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Read-only descriptor on the file; it throws FileNotFoundException if the file was
            // never written.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only reads are served: insert gives back no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        SettingJobTest.logInAsReader();
        Pictures.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // A 64 by 64 bitmap filled with blue gives the upload a real, decodable image.
        Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(Pictures.picture)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority registered here must match the host of the content URI returned to the
        // picker below.
        Robolectric.setupContentProvider(Pictures.class, "gallery.pictures");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(HomeTab.MINE, "");
        HomeMineFragment[] mine = new HomeMineFragment[1];
        // The lambda cannot assign a local, so the found fragment goes into a one-element array;
        // the wait also needs userInfo loaded so the old avatar can be read.
        assertTrue(AppRun.until(() -> (mine[0] = resumedMine(main)) != null && mine[0].userInfo != null, 10000));
        String before = mine[0].userInfo.avatar;
        mine[0].binding.mMineTopView.binding.imgArrow.performClick();
        EditProfileActivity edit = AppRun.next(main);

        edit.binding.updatePhoto.performClick();
        // The photo button starts an activity for result; the test takes that intent and answers
        // it itself, since no picker app runs.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.pictures/me.png")));
        // Picking is asynchronous: filePath is set once the chosen picture has been taken from the
        // provider.
        assertTrue("the picture is taken", AppRun.until(() -> edit.filePath != null, 10000));
        edit.binding.done.performClick();
        assertTrue("saved", AppRun.until(edit::isFinishing, 10000));

        // The mine tab reads the profile again on its next resume.
        mine[0].onResume();
        assertTrue("the server keeps the new avatar", AppRun.until(() -> !before.equals(mine[0].userInfo.avatar), 10000));
        // Only the avatar changed, so the nickname stays the logged-in account's "Reader".
        assertEquals("Reader", mine[0].userInfo.nickname);
    }

    /**
     * Only a resumed HomeMineFragment counts, so an attached but not resumed one yields null and
     * the wait keeps polling.
     */
    private static HomeMineFragment resumedMine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMineFragment && f.isResumed()) return (HomeMineFragment) f;
        }
        return null;
    }
}

/*
 * Describes one EPUB chapter; isAvailable is true only if id and filePath are non-empty and that
 * file exists.
 */
package reader.xo.model;

import android.text.TextUtils;

import java.io.File;

public class EpubChapter {
    public String id;
    public String title;
    public String filePath;   //章节的文件地址


    public boolean isAvailable() {
        if (TextUtils.isEmpty(id)) return false;
        if (TextUtils.isEmpty(filePath)) return false;
        File chapterFile = new File(filePath);
        return chapterFile.exists();
    }
}

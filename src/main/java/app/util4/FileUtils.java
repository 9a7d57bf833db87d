/*
 * Groups static file helpers around the app's private files directory: getFilesPath, getNovelDir
 * and getCoverDir build nested path strings that end in a separator, and the import, save and
 * write helpers put new files directly under getFilesPath. Deletion works two ways:
 * deleteRecursively walks a File tree bottom-up and stops at the first failure, while
 * clearDirectory and deleteDir work on path strings and ignore individual failures. Size reporting
 * passes getFolderSize into formatFileSize. Many methods only forward to another member, so
 * changing the target changes every name that forwards to it.
 */
package app.util4;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.math.BigDecimal;

/**
 * 操作文件工具类
 *
 * 提供目录管理、文件增删改查、缓存目录计算、文件复制、图片保存等
 * 常用文件操作封装，以及静态辅助方法。
 */
public final class FileUtils {
    static {
        // The separator is read into a local that is then discarded, so loading the class has no
        // other visible effect.
        char separatorChar = File.separatorChar;
    }

    /**
     * Filled lazily by getInstance; it is public and not final, so any caller can replace or clear
     * it, and a null value makes the next getInstance build a new instance.
     */
    public static FileUtils fileUtils;

    /**
     * 安静关闭流或连接等可关闭资源。
     * 在 finally 中使用，避免资源泄漏又减少冗余的 try-catch。
     */
    public static void closeQuietly(Closeable ... target) {
        // Resources are closed in argument order; nulls are skipped, and an IOException from one
        // is logged without stopping the rest, so copyFile's (fos, fis) still closes the input
        // when closing the output fails.
        for (Closeable closeable : target) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    ALog.printStackTrace(e);
                }
            }
        }
    }

    /**
     * 获取文件工具类单例。
     */
    public static FileUtils getInstance() {
        // The null check is not synchronized, so two threads on first use may each create an
        // instance and the last assignment wins; basePath is computed but never stored, so the
        // instance holds no path.
        if (fileUtils == null) {
            FileUtils instance = new FileUtils();
            String basePath = AppContext.get().getFilesDir().getAbsolutePath()
                    + File.separator;
            fileUtils = instance;
        }
        return fileUtils;
    }

    public static String getNovelDir() {
        // Gives "<filesDir>/novel/" with a trailing slash, so getCoverDir can append directly; for
        // example filesDir "/data/x/files" gives "/data/x/files/novel/". Nothing here creates the
        // directory.
        StringBuilder builder = new StringBuilder().append(AppContext.get().getFilesDir().getPath());
        return builder.append(File.separator).append("novel/").toString();
    }

    public static String getCoverDir() {
        // Gives "<filesDir>/novel/cover/"; getLogoPath and getCacheDirPath return this same
        // string.
        return getNovelDir() + "cover/";
    }

    /** The names other callers use for getCoverDir, where the splash images are kept. */
    public static String getLogoPath() {
        return getCoverDir();
    }

    public static String getCacheDirPath() {
        return getCoverDir();
    }

    /** The names other callers use for getFilesPath, getNovelDir and clearDirectory. */
    public static String getAppRootFilePath() {
        return getFilesPath();
    }

    public static String getAppRootDirPath() {
        return getNovelDir();
    }

    public static void delAllFile(String path) {
        // Empties the directory but keeps the directory itself; deleteDir also removes it.
        clearDirectory(path);
    }

    /**
     * 递归计算目录总大小（字节）。
     * 遍历目录下所有文件和子目录，累加每个普通文件的长度。
     */
    public static long getFolderSize(File file) throws Exception {
        // Any exception inside is caught and printed, and the size counted so far is returned; a
        // path that is not a readable directory lists as null, the loop then throws and 0 comes
        // back, so the declared throws is not reached from this body.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File value : fileList) {
                // 如果下面还有文件
                if (value.isDirectory()) {
                    // Subdirectories add their recursive total; directory entries add no length of
                    // their own.
                    size = size + getFolderSize(value);
                } else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化文件大小：按 1024 逐级换算，不足 1024 字节时以 "Byte" 为单位。
     * 使用 BigDecimal 保留两位小数，避免浮点精度丢失。
     */
    public static String formatFileSize(double value) {
        // Each step divides by 1024 and returns at the first unit whose value is under 1; for
        // example 1536 bytes gives kb 1.5, which is below 1024, so the result is "1.50KB".
        double kb = value / 1024;
        if(kb < 1) {
            // The raw double is concatenated, so 500 bytes prints as "500.0Byte", with no rounding
            // and no space.
            return value + "Byte";
        }
        double mb = kb / 1024;
        if(mb < 1) {
            // Double.toString gives the shortest decimal form, so HALF_UP rounding to two places
            // acts on the printed digits rather than on the binary value.
            BigDecimal setScale = new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return setScale.toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if(gb < 1) {
            BigDecimal setScale = new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return setScale.toPlainString() + "MB";
        }
        double tb = gb/1024;
        if(tb < 1) {
            BigDecimal setScale = new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return setScale.toPlainString() + "GB";
        }
        // Values of 1024 GB or more all end here, since there is no larger unit; 2048 TB prints as
        // "2048.00TB".
        BigDecimal setScale = new BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP);
        return setScale.toPlainString() + "TB";
    }

    /**
     * 判断路径是否指向一个已存在的普通文件。
     *
     * @param filename  文件路径
     * @return 存在且为文件时返回 true
     */
    public static boolean isExistingFile(String filename) {
        // Null or empty paths return false without touching the file system; a directory at the
        // path also gives false.
        if( TextUtils.isEmpty(filename)) return false;
        File f = new File(filename);
        return f.exists() && f.isFile();
    }

    /**
     * Synchronized on the class together with deleteRecursively, so concurrent calls run one at a
     * time; empty paths are ignored and the boolean result is dropped.
     */
    public static synchronized void deleteFile(final String filePath) {
        if (TextUtils.isEmpty(filePath))
            return;
        deleteRecursively(new File(filePath));
    }

    public static void deleteDir(String dirPath){
        // The order matters: File.delete fails on a directory that is not empty, so the contents
        // go first. A null dirPath throws inside the try, and that exception is printed and
        // swallowed, as is every other failure.
        try {
            // 先清理掉文件夹中的文件
            clearDirectory(dirPath);
            // 删除后，文件夹就是空文件夹
            File dirFile=new File(dirPath.toString());
            // 删除空文件夹
            dirFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Leaves path itself in place, and returns quietly when the path is missing, is a regular file
     * or cannot be listed.
     */
    public  static void clearDirectory(String path){
        File file = new File(path);
        if (!file.exists()) { // 判断是否待删除目录是否存在
            return;
        }
        if (!file.isDirectory()) { // 判断是否是目录
            return;
        }
        String[] content = file.list();// 取得当前目录下所有文件和文件夹
        if(content==null){
            return;
        }
        if(content.length>0){
            for (int i = 0; i < content.length; i++) {
                File temp= null;
                // A separator is added only when path lacks a trailing one, so "a/" and "a" both
                // give "a/child".
                if (path.endsWith(File.separator)) {
                    temp = new File(path+ content[i]);
                } else {
                    temp = new File(path+ File.separator + content[i]);
                }
                // A failed delete is ignored; the file stays and the loop moves on.
                if(temp.isFile()){
                    temp.delete();
                }
                // Here the child path is joined with "/" whatever path ends with. deleteDir clears
                // the child again before removing it, so the child is emptied by the first call
                // and then deleted.
                if(temp.isDirectory()){
                    // 清理子文件夹
                    clearDirectory(path+"/"+ content[i]);
                    // 清理完子文件夹中的文件后，删除空子文件夹
                    deleteDir(path+"/"+ content[i]);
                }
            }
        }
    }

    /**
     * Children are deleted depth first before their parent; the first one that cannot be deleted
     * makes the whole call return false at once, leaving later siblings and the parent in place.
     */
    public static synchronized boolean deleteRecursively(File target) {
        if (target.isDirectory()) {
            final File[] childrens = target.listFiles();
            if (childrens != null && childrens.length > 0) {
                for (File child : childrens) {
                    if (!deleteRecursively(child))
                        return false;
                }
            }
        }
        // A target that no longer exists counts as deleted, so deleting a path that is not there
        // returns true.
        return !target.exists() || target.delete();
    }

    /**
     * 获取 cache/image_manager_disk_cache 目录的大小，返回格式化好的字符串；
     * 出错时返回空字符串。
     */
    public static String getImageCacheSize(Context context) {
        try {
            // A missing folder reaches formatFileSize as 0 and gives "0.0Byte"; the empty string
            // is returned only when something else throws.
            File imageDir = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return formatFileSize(getFolderSize(imageDir));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The name other callers use for getImageCacheSize. */
    public static String getCacheSize(Context context) {
        return getImageCacheSize(context);
    }

    /**
     * 以 UTF-8 读取流的全部内容，读取结束后关闭流；出错时返回 null。
     */
    public static String readStreamToString(FileInputStream inputStream) {
        // Chunks of 4096 bytes are collected until read returns 0 or less, and all bytes are
        // decoded as UTF-8 in one go, so a multi-byte character split between chunks still decodes
        // correctly. offset stays 0, so every read fills the buffer from its start.
        try {
            byte[] readBuffer = new byte[4096];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int offset = 0;
            do {
                int readLen = inputStream.read(readBuffer, offset, 4096);
                if (readLen > 0) {
                    baos.write(readBuffer, offset, readLen);
                } else {
                    break;
                }
            } while (true);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in every case, success or error, so callers must not use it
                // afterwards.
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getFilesPath() {
        // Gives "<filesDir>/" with a trailing separator; getFileFromUri and saveBitmap place new
        // files directly here.
        StringBuilder builder = new StringBuilder().append(AppContext.get().getFilesDir().getPath());
        return builder.append(File.separator).toString();
    }

    /**
     * 执行文件复制操作。
     * 使用传统流式读写（1KB 缓冲区循环读取）。
     * 注意：只适用于单个文件复制，源或目标为目录时直接返回。
     */
    /** The name other callers use for copyFile. */
    public static void copyFileTo(File sourceFile, File targetFile) throws IOException {
        // Forwards unchanged, so the description above applies to copyFile.
        copyFile(sourceFile, targetFile);
    }

    public static void copyFile(File sourceFile, File targetFile) throws IOException {
        if (ALog.enabled) {
            ALog.log("copy:" + sourceFile + "" + targetFile);
        }
        // A directory on either side returns without copying and without an error, so the caller
        // cannot tell a skipped copy from a finished one.
        if (sourceFile.isDirectory() || targetFile.isDirectory()) {
            return;
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(sourceFile);
            // An existing target is truncated; a missing parent directory makes this constructor
            // throw, and the IOException reaches the caller after closeQuietly runs.
            fos = new FileOutputStream(targetFile);
            // 1KB 缓冲区，循环读取直到 read() 返回 -1
            byte[] b = new byte[1024];
            int i = 0;
            // read returns -1 at end of stream, and writing only the first i bytes keeps bytes
            // left over from an earlier, longer read out of the copy.
            while ((i = fis.read(b)) != -1) {
                fos.write(b, 0, i);
            }
            fos.flush();
        } finally {
            closeQuietly(fos, fis);
        }
    }

    /**
     * Gives an absolute path or null. A file URI returns its own path without checking that the
     * file exists; a content URI is copied into getFilesPath as "<timestamp>_<display name>" and
     * the copy's path is returned; any other scheme, an empty query result or a copy error gives
     * null. The copy runs synchronously on the calling thread.
     */
    public static String getFileFromUri(BaseActivity context, Uri uri) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        File file = null;
        if (TextUtils.equals(uri.getScheme(), ContentResolver.SCHEME_FILE)
                && uri.getPath() != null) {
            file = new File(uri.getPath());
        } else if (TextUtils.equals(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // If displayName is null, concatenation below names the copy "<timestamp>_null".
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                // 只取显示名中的文件名部分，防止路径穿越
                if (displayName != null) {
                    // getName keeps only the last path segment, so a provider name like
                    // "../x/a.pdf" becomes "a.pdf" and the copy stays inside getFilesPath.
                    displayName = new File(displayName).getName();
                }
                try {
                    inputStream = resolver.openInputStream(uri);
                    // The prefix from TimeUtils.nowTimestamp keeps repeated imports of the same
                    // name apart as long as it changes between calls.
                    file = new File(getFilesPath(), TimeUtils.nowTimestamp() + "_" + displayName);
                    if (file.getParentFile() != null
                            && !file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fileOutputStream = new FileOutputStream(file);
                    // openInputStream may return null; then an empty file is still created and its
                    // path is returned.
                    if (inputStream != null) {
                        byte[] mByte = new byte[1024];
                        int i = 0;// read函数标识
                        while ((i = inputStream.read(mByte)) != -1) {
                            fileOutputStream.write(mByte, 0, i);
                        }
                    }
                    // 关闭失败时保留已写入的文件
                    try {
                        fileOutputStream.close();
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        fileOutputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    // An IOException while opening or copying clears file so that null is
                    // returned; bytes already written stay on disk.
                    file = null;
                    e.printStackTrace();
                }
                cursor.close();
            }
        }
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * 把 Bitmap 格式图片保存到指定文件夹。
     * 文件名采用「当前时间戳_原文件名」格式，避免同名覆盖。
     * 保存前会检查并创建目标目录（File.mkdir）。
     */
    public static File saveBitmap(Bitmap bitmap, String filePath) {
        // mkdir creates only this last level; files go directly under getFilesPath.
        File file = new File(FileUtils.getFilesPath());
        if (!file.exists()) {
            file.mkdir();
        }
        // filePath is used as a name and appended after the timestamp prefix inside the files
        // directory.
        String newFileName = TimeUtils.nowTimestamp() + "_" + filePath;
        File newFile = new File(file, newFileName);
        try {
            FileOutputStream fos = new FileOutputStream(newFile);
            // JPEG at quality 90 whatever the name's extension; when compress returns false the
            // written file stays on disk and null is returned.
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            // 根据 compress 返回值判断保存是否成功
            if (compress) {
                return newFile;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }


    /** The names other callers use for saveBitmap and readStreamToString. */
    public static File getFileFromBitmap(Bitmap bitmap, String fileName) {
        return saveBitmap(bitmap, fileName);
    }

    public static String readStream(FileInputStream inputStream) {
        return readStreamToString(inputStream);
    }

    public static boolean writeStringToFile(String line, String filePath) {
        Writer write = null;
        File file = new File(filePath);
        try {
            // filePath must include a parent directory, because getParentFile is dereferenced
            // here.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileWriter here uses the platform default charset and replaces any existing
            // contents; closeQuietly in finally closes the writer.
            write = new FileWriter(file);
            write.write(line);
            return true;
        } catch (IOException e) {
            ALog.printStackTrace(e);
        } finally {
            closeQuietly(write);
        }
        return false;
    }

    /** The name other callers use for isExistingFile. */
    public static boolean fileExists(String filename) {
        return isExistingFile(filename);
    }

    /** The name other callers use for deleteRecursively, for a path or a file. */
    public static boolean delete(String path) {
        // Null or empty paths return false instead of reaching deleteRecursively.
        return !TextUtils.isEmpty(path) && deleteRecursively(new File(path));
    }

    public static boolean delete(File target) {
        return deleteRecursively(target);
    }
}

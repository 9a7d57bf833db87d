package reader.xo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * One chapter file that the reader opens: what book and chapter it is, where its text lies and
 * how far it has been read. It travels between screens as the "doc" extra; the parcel carries
 * every field, in the order of their names.
 */
public class XoFile implements Parcelable {

    // book and chapter
    public String bookId;
    public String bookName;
    public String chapterId;
    public String chapterName;
    public String chapterAId;
    public int chapterIndex;
    public String uniqueId;
    public String fid;
    public String author;
    public String authorName;
    public String pseudonym;
    public String language;
    public int lengthType;
    public String readingIntroduction;
    public int readingIntroductionSwitch;
    public int introMode;
    public String introText;
    public boolean isAddBook;
    public boolean isFirstChapter;
    public boolean isFirstIndex;
    public boolean isStart;
    public boolean showTitle;

    // file and content state
    public String path;
    public String filePath;
    public FileInfo fileInfo;
    public long startOffset;
    public long endOffset;
    public boolean isEncrypted;
    public boolean isFormatted;

    // layout
    public boolean markFirstLine;
    public boolean wordBreak;
    public boolean arabic;
    public boolean isArabic;
    public boolean useLineAnchor;

    // reading position
    public int progress;
    public int alternateProgress;
    public int totalLength;
    public int pageStart;
    public int endPos;
    public int endPosition;
    public int currentPage;
    public int pageCount;
    public int pageOffset;
    public int totalPage;
    public int readPage;
    public String showText;

    // fields of the paged reading engine (app.reader2), under its own names
    public String d;
    public String l;
    public String o;
    public String I;
    public String p;
    public String w;
    public String pqj;
    public String sa;
    public String pa;
    public String ppr;
    public String ppt;
    public String ppu;
    public String ppk;
    public String pps;
    public String pqd;
    public String pqf;
    public String pqg;
    public String pqh;
    public String Jpw;
    public int Jpe;
    public int Jpq = -1;
    public int ppb;
    public int pqa;
    public int pql;
    public String pqs;

    public XoFile() {
    }

    /** The engine's copies start with their kind: Jpe. */
    public XoFile(int kind) {
        this.Jpe = kind;
    }

    /** The instance fields, sorted by name: the order in which the parcel holds them. */
    private static final List<Field> FIELDS = new ArrayList<>();

    static {
        Field[] fields = XoFile.class.getDeclaredFields();
        Arrays.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                return a.getName().compareTo(b.getName());
            }
        });
        for (Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers())) {
                FIELDS.add(field);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            for (Field field : FIELDS) {
                dest.writeValue(field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final Creator<XoFile> CREATOR = new Creator<XoFile>() {
        @Override
        public XoFile createFromParcel(Parcel source) {
            XoFile file = new XoFile();
            try {
                for (Field field : FIELDS) {
                    Object value = source.readValue(XoFile.class.getClassLoader());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(file, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return file;
        }

        @Override
        public XoFile[] newArray(int size) {
            return new XoFile[size];
        }
    };
}

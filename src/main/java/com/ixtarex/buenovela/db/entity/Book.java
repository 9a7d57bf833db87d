/*
 * A serializable bean that holds one book's catalog data, reading progress, shelf flags and
 * tracking identifiers in public mutable fields, with getter and setter pairs that read and write
 * the same fields. The two constructors are chained: the longer one passes its shared arguments to
 * the shorter one and then fills eight more fields. A few derived checks sit alongside the plain
 * accessors: isCanShow and isLocalBook test integer codes, and getRecommendSource turns the raw
 * recommend source into a tracking code. No state is shared between instances, and no call order
 * is needed.
 */
package com.ixtarex.buenovela.db.entity;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.PromotionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Every object reachable through the fields, including the chapter, label and promotion lists and
 * objects, must itself be Serializable when a Book is written with Java serialization, or
 * writeObject throws NotSerializableException.
 */
public class Book implements Serializable {

    /**
     * Fixed so that data serialized earlier still reads back after compatible field changes;
     * changing the value makes old serialized Books fail on read with InvalidClassException.
     */
    private static final long serialVersionUID = -7389507574338437554L;

    /**
     * Neither constructor sets this or sessionId, so both stay null until a caller assigns them
     * after construction.
     */
    public String experimentId;

    public String sessionId;

    /** The recommendation layer of the list the book came in, logged with its exposures. */
    public String layerId;

    public String moduleId;

    public String bookId;

    public String bookName;

    public String cover;

    public String pseudonym;

    public String introduction;

    public String status;

    public boolean hasNewChapter;

    public boolean autoPay;

    public int freeBook;

    public String ratings;

    public String praiseRatingsDiaplayer;

    public int praiseRatings;

    public int bookStatus;

    public String shareUrl;

    //商品状态，2 和 3 时不展示
    public int marketStatus = 1;

    public List<String> labels;

    public String ctime;

    //书籍语种
    public String language;

    public boolean read;

    public int hasRead;

    public boolean inLibrary;

    public String lastReadTime;

    /**
     * 章节总数
     */
    public int totalCatalog;

    public int chapterIndex;

    /**
     * The only private instance field, so it is reached through getMember, setMember and the
     * constructors, never by direct field access like the rest.
     */
    private int member;

    public String bookMark;

    public String ext;

    public int recommendedIndex;

    public String writeStatus;

    public int chapterCount;

    public int chapterListVersion;

    public int chapterContentVersion;

    public int commentCount;

    public String viewCountDisplay;

    public String authorId;

    public String authorAvatar;

    /**
     * Not set by either constructor, so it stays null until assigned; when filled, the whole
     * chapter list is serialized along with the book.
     */
    public List<Chapter> chapters;

    public List<LabelsBean> labelObjects;

    public boolean isAddButton;

    public String contractStatus;

    public String grade;

    public String publisher;

    public long totalWords;

    public String unit;

    /**
     * 阅读来源
     */
    public String readerFrom;

    public String lastUpdateTimeDisplay;
    /**
     * 语言
     */
    public String languageDisplay;

    /**
     * 书籍来源：2-本地
     */
    public int bookfrom = 1;
    /**
     * 在货架上选中的书籍
     */
    public boolean shelfIsChecked;

    public int isAddBook;

    public long latestChapterId = 0;
    /**
     * Set by both constructors, unlike latestChapterId, which keeps its initializer of 0 unless
     * assigned directly.
     */
    public long currentCatalogId;

    public int free = 0;
    /**
     * 本书评论笔记状态
     */
    public String noteStatus;

    public Book() {
    }

    /**
     * Copies each argument into the field of the same name. Fields outside this list keep their
     * defaults: null, 0, false, or their initializer values. Field initializers run before the
     * constructor body, wherever they sit in the class, so the format and initStatus arguments
     * here replace the initial values 1 and 2.
     */
    public Book(String bookId, String bookName, String cover, String pseudonym, String introduction, boolean autoPay, int bookStatus, int marketStatus, List<String> labels, String ctime, String language, boolean read, int hasRead, boolean inLibrary, String lastReadTime, int bookfrom, int format, int initStatus, String readerFrom, long currentCatalogId, boolean hasNewChapter, int isAddBook, int totalCatalog, int chapterIndex, String bookMark, int recommendedIndex, String writeStatus, int chapterCount, int chapterListVersion, int chapterContentVersion, String authorId, String authorAvatar, int member, String contractStatus) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.cover = cover;
        this.pseudonym = pseudonym;
        this.introduction = introduction;
        this.autoPay = autoPay;
        this.bookStatus = bookStatus;
        this.marketStatus = marketStatus;
        this.labels = labels;
        this.ctime = ctime;
        this.language = language;
        this.read = read;
        this.hasRead = hasRead;
        this.inLibrary = inLibrary;
        this.lastReadTime = lastReadTime;
        this.bookfrom = bookfrom;
        this.format = format;
        this.initStatus = initStatus;
        this.readerFrom = readerFrom;
        this.currentCatalogId = currentCatalogId;
        this.hasNewChapter = hasNewChapter;
        this.isAddBook = isAddBook;
        this.totalCatalog = totalCatalog;
        this.chapterIndex = chapterIndex;
        this.bookMark = bookMark;
        this.recommendedIndex = recommendedIndex;
        this.writeStatus = writeStatus;
        this.chapterCount = chapterCount;
        this.chapterListVersion = chapterListVersion;
        this.chapterContentVersion = chapterContentVersion;
        this.authorId = authorId;
        this.authorAvatar = authorAvatar;
        this.member = member;
        this.contractStatus = contractStatus;
    }

    /** Whether the user set auto-pay by hand, so a server value does not override it. */
    public boolean manualSetAutoPay;
    public String readingIntroduction;
    public int lengthType;
    public int readingIntroductionSwitch;
    public List<String> genreNames;
    public List<String> tagsNames;
    /** The tags of tagsNames as objects, which the detail page shows. */
    public List<LabelsBean> tagsObjects;

    /** The constructor that BookDao reads a row with, in its column order. */
    public Book(String unit, String bookId, String bookName, String cover, String pseudonym, String introduction, boolean autoPay, boolean manualSetAutoPay, int bookStatus, int marketStatus, List<String> labels, String ctime, String language, String languageDisplay, boolean read, int hasRead, boolean inLibrary, String lastReadTime, int bookfrom, int format, int initStatus, String readerFrom, long currentCatalogId, boolean hasNewChapter, int isAddBook, int totalCatalog, int chapterIndex, String bookMark, int recommendedIndex, String writeStatus, int chapterCount, int chapterListVersion, int chapterContentVersion, String authorId, String authorAvatar, int member, String contractStatus, String readingIntroduction, int readingIntroductionSwitch, int lengthType, List<String> genreNames, List<String> tagsNames) {
        // The this(...) call must come first, so the shared fields are filled before the eight
        // extra ones are assigned. The arguments readingIntroductionSwitch and lengthType are both
        // int and sit next to each other, so a swapped call site still compiles and quietly stores
        // each value in the other field. tagsObjects, labelObjects, chapters and promotionInfo are
        // not set on this path and stay null.
        this(bookId, bookName, cover, pseudonym, introduction, autoPay, bookStatus, marketStatus, labels, ctime, language, read, hasRead, inLibrary, lastReadTime, bookfrom, format, initStatus, readerFrom, currentCatalogId, hasNewChapter, isAddBook, totalCatalog, chapterIndex, bookMark, recommendedIndex, writeStatus, chapterCount, chapterListVersion, chapterContentVersion, authorId, authorAvatar, member, contractStatus);
        this.unit = unit;
        this.manualSetAutoPay = manualSetAutoPay;
        this.languageDisplay = languageDisplay;
        this.readingIntroduction = readingIntroduction;
        this.readingIntroductionSwitch = readingIntroductionSwitch;
        this.lengthType = lengthType;
        this.genreNames = genreNames;
        this.tagsNames = tagsNames;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLanguageDisplay() {
        return languageDisplay;
    }

    public void setLanguageDisplay(String languageDisplay) {
        this.languageDisplay = languageDisplay;
    }

    /**
     * Only returns the stored flag; the code here does nothing else with it, so any rule about
     * server values must be applied by the caller.
     */
    public boolean getManualSetAutoPay() {
        return manualSetAutoPay;
    }

    public void setManualSetAutoPay(boolean manualSetAutoPay) {
        this.manualSetAutoPay = manualSetAutoPay;
    }

    public String getReadingIntroduction() {
        return readingIntroduction;
    }

    public void setReadingIntroduction(String readingIntroduction) {
        this.readingIntroduction = readingIntroduction;
    }

    public int getReadingIntroductionSwitch() {
        return readingIntroductionSwitch;
    }

    public void setReadingIntroductionSwitch(int readingIntroductionSwitch) {
        this.readingIntroductionSwitch = readingIntroductionSwitch;
    }

    public int getLengthType() {
        return lengthType;
    }

    public void setLengthType(int lengthType) {
        this.lengthType = lengthType;
    }

    public List<String> getGenreNames() {
        return genreNames;
    }

    public void setGenreNames(List<String> genreNames) {
        this.genreNames = genreNames;
    }

    public List<String> getTagsNames() {
        return tagsNames;
    }

    public void setTagsNames(List<String> tagsNames) {
        this.tagsNames = tagsNames;
    }

    /**
     * Returns false only for the exact codes 2 and 3; every other value shows the book. For
     * example, 0 gives true, 1 gives true and 3 gives false.
     */
    public boolean isCanShow() {
        return !(marketStatus == 2 || marketStatus == 3);
    }

    /**
     * True only when bookfrom is exactly 2; the initial value 1 and any other code count as not
     * local.
     */
    public boolean isLocalBook() {
        return bookfrom == 2;
    }

    /**
     * Although it is declared among the methods, this initializer still runs before any
     * constructor body, and both constructors then overwrite it with their format argument.
     */
    public int format = 1;

    /**
     * As with format, the initial value 2 survives only for the no-arg constructor; the others
     * replace it with their initStatus argument.
     */
    public int initStatus = 2;

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPseudonym() {
        return this.pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns the stored value as is. It does not consult manualSetAutoPay, so setAutoPay replaces
     * a user's manual choice unless the caller checks that flag first.
     */
    public boolean getAutoPay() {
        return this.autoPay;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getMarketStatus() {
        return this.marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getCtime() {
        return this.ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean getRead() {
        return this.read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getHasRead() {
        return this.hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public boolean getInLibrary() {
        return this.inLibrary;
    }

    public void setInLibrary(boolean inLibrary) {
        this.inLibrary = inLibrary;
    }

    public String getLastReadTime() {
        return this.lastReadTime;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    /**
     * The value read by isLocalBook; setting it to 2 makes the book count as local from then on.
     */
    public int getBookfrom() {
        return this.bookfrom;
    }

    public void setBookfrom(int bookfrom) {
        this.bookfrom = bookfrom;
    }

    public int getFormat() {
        return this.format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getInitStatus() {
        return this.initStatus;
    }

    public void setInitStatus(int initStatus) {
        this.initStatus = initStatus;
    }

    public String getReaderFrom() {
        return this.readerFrom;
    }

    public void setReaderFrom(String readerFrom) {
        this.readerFrom = readerFrom;
    }

    /**
     * Written only by the constructors and this setter. It is separate from chapterIndex, and the
     * two are not kept in step here.
     */
    public long getCurrentCatalogId() {
        return this.currentCatalogId;
    }

    public void setCurrentCatalogId(long currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public boolean getHasNewChapter() {
        return this.hasNewChapter;
    }

    public void setHasNewChapter(boolean hasNewChapter) {
        this.hasNewChapter = hasNewChapter;
    }

    public int getIsAddBook() {
        return this.isAddBook;
    }

    public void setIsAddBook(int isAddBook) {
        this.isAddBook = isAddBook;
    }

    public int getTotalCatalog() {
        return this.totalCatalog;
    }

    public void setTotalCatalog(int totalCatalog) {
        this.totalCatalog = totalCatalog;
    }

    public int getChapterIndex() {
        return this.chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getBookMark() {
        return this.bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public int getRecommendedIndex() {
        return this.recommendedIndex;
    }

    public void setRecommendedIndex(int recommendedIndex) {
        this.recommendedIndex = recommendedIndex;
    }

    public String getWriteStatus() {
        return this.writeStatus;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public int getChapterCount() {
        return this.chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getChapterListVersion() {
        return this.chapterListVersion;
    }

    public void setChapterListVersion(int chapterListVersion) {
        this.chapterListVersion = chapterListVersion;
    }

    public int getChapterContentVersion() {
        return this.chapterContentVersion;
    }

    public void setChapterContentVersion(int chapterContentVersion) {
        this.chapterContentVersion = chapterContentVersion;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    /**
     * Returns the private member code that the constructors stored, or 0 after the no-arg
     * constructor.
     */
    public int getMember() {
        return this.member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    //图书被推荐到的来源
    public String recommendSource;

    /**
     * Passes the instance field to the static mapping, so the result is always one of the tracking
     * codes or the empty string, never null. For example, a recommendSource of "BIGDATA" gives
     * "bi_rec", and null gives "".
     */
    public String getRecommendSource() {
        return getRecommendSource(recommendSource);
    }

    /** The tracking code of a raw recommend source, as above. */
    public static String getRecommendSource(String recommendSource) {
        // TextUtils.equals returns false when only one side is null and compares case-sensitively,
        // so null, "" and "admin" all fall through to the empty-string branch.
        if (TextUtils.equals(recommendSource, "ADMIN")) {
            return "app_rec";
        } else if (TextUtils.equals(recommendSource, "BIGDATA")) {
            return "bi_rec";
        } else {
            return "";
        }
    }

    /**
     * Not set by either constructor, so it is null until assigned. Callers must check for null
     * before reading it, and whatever is assigned must be serializable for the rule above to hold.
     */
    public PromotionInfo promotionInfo;
}

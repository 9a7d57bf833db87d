/*
 * Carries a Book, a FollowUpTaskListInfo, a page of chapter records, a message string and a long
 * time value as one Serializable object. The chapters field nests ChaptersBean, which holds a size
 * and a list of RecordsBean. Each record can point to neighbouring records through next and prev
 * and holds review data in CheckInfoBeanX. Most fields are exposed only through getters. Through
 * methods, callers can change only idealWordCountMsg, keyBookTask, the chapter size and a record's
 * type.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo;

import java.io.Serializable;
import java.util.List;

public class WritingChapterModel implements Serializable {
    /**
     * Changing this value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1002669437718549599L;
    private String idealWordCountMsg;
    /**
     * For serialization to succeed, book and keyBookTask must hold Serializable objects or null. A
     * non-serializable value makes writeObject throw NotSerializableException.
     */
    private Book book;
    private FollowUpTaskListInfo keyBookTask;
    private ChaptersBean chapters;
    /**
     * A primitive long, so it reads 0 until filled rather than null.
     */
    private long currentTime;

    public Book getBook() {
        return book;
    }

    public ChaptersBean getChapters() {
        return chapters;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getIdealWordCountMsg() {
        return idealWordCountMsg;
    }

    public FollowUpTaskListInfo getKeyBookTask() {
        return keyBookTask;
    }

    public void setIdealWordCountMsg(String idealWordCountMsg) {
        this.idealWordCountMsg = idealWordCountMsg;
    }

    public void setKeyBookTask(FollowUpTaskListInfo keyBookTask) {
        this.keyBookTask = keyBookTask;
    }

    /**
     * Declared static, so it holds no reference to an enclosing WritingChapterModel and serializes
     * on its own.
     */
    public static class ChaptersBean implements Serializable {

        private static final long serialVersionUID = -3318810021849718595L;
        /**
         * size is stored separately from records, and nothing here keeps it equal to
         * records.size(). Loops over the list should be bounded by the list itself, not by size.
         */
        private int size;
        private List<RecordsBean> records;

        /**
         * Returns null when no records were filled, so callers must check it before iterating.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * One chapter entry, nested static like its parent so it carries no outer instance.
         */
        public static class RecordsBean implements Serializable {
            private static final long serialVersionUID = 1580955247141056151L;
            private int allowCopy; //是否允许复制
            private String bookId;
            private String chapterName;//章节名称
            private CheckInfoBeanX checkInfo;//审核信息讯息
            private String content;//章节内容
            private long ctime;//章节创建时间
            private String filePath;//章节路径
            private int index;//序号
            private boolean newNoteChapter; //新建章节 true：新章节，false：不是新章节
            /**
             * Default Java serialization follows next and prev, so writing one record also writes
             * every record reachable through the chain. A shared or cyclic reference is written
             * once and restored as the same object.
             */
            private RecordsBean next;
            /**
             * nextChapterId and nextChapterName are independent of the next object, so next can be
             * null while these fields are filled, or the other way round.
             */
            private int nextChapterId;
            private String nextChapterName;
            private String note;
            private RecordsBean prev;//前一章
            private int prevChapterId;
            private String prevChapterName;
            private String previewContent;//预览文字
            private int price;
            private long publishTime;//发布时间
            /**
             * Starts as an empty String rather than null, so a fresh record returns "" from getId,
             * while the other String fields return null.
             */
            private String id = "";
            private int sequence;
            private int status;
            private int type;
            private long utime;
            private String volumeId;
            /**
             * Kept as a double, so a whole count such as 1200 reads back as 1200.0 and needs a
             * cast where an int is expected.
             */
            private double wordNum;//字数

            public int getAllowCopy() {
                return allowCopy;
            }

            public String getBookId() {
                return bookId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public CheckInfoBeanX getCheckInfo() {
                return checkInfo;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getId() {
                return id;
            }

            public int getIndex() {
                return index;
            }

            public RecordsBean getNext() {
                return next;
            }

            public int getNextChapterId() {
                return nextChapterId;
            }

            public String getNextChapterName() {
                return nextChapterName;
            }

            public String getNote() {
                return note;
            }

            public RecordsBean getPrev() {
                return prev;
            }

            public int getPrevChapterId() {
                return prevChapterId;
            }

            public String getPrevChapterName() {
                return prevChapterName;
            }

            public String getPreviewContent() {
                return previewContent;
            }

            public int getPrice() {
                return price;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getSequence() {
                return sequence;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public long getUtime() {
                return utime;
            }

            public String getVolumeId() {
                return volumeId;
            }

            public double getWordNum() {
                return wordNum;
            }

            /**
             * The one setter on a record; any int is accepted unchanged.
             */
            public void setType(int type) {
                this.type = type;
            }

            public boolean isNewNoteChapter() {
                return newNoteChapter;
            }

            /**
             * Review details for a record. Both statuses are Strings, and restore is a primitive
             * that defaults to false.
             */
            public static class CheckInfoBeanX implements Serializable {
                private static final long serialVersionUID = 6250485992869779015L;
                private String checkStatus;
                private String noteCheckStatus;
                private String noteRejectReason;
                private String rejectReason;
                private boolean restore;

                public String getCheckStatus() {
                    return checkStatus;
                }

                public String getNoteCheckStatus() {
                    return noteCheckStatus;
                }

                public String getNoteRejectReason() {
                    return noteRejectReason;
                }

                public String getRejectReason() {
                    return rejectReason;
                }

                /**
                 * Uses a get prefix for a boolean; it returns false until the field is filled.
                 */
                public boolean getRestore() {
                    return restore;
                }
            }
        }
    }
}

/*
 * A public-field book record in which lastReadTime is kept as a String and addShelfType as a raw
 * int.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class SimpleBook implements Serializable {
    public String bookId;
    public String bookName;
    public long chapterId;
    public boolean read;
    public String lastReadTime;
    public int addShelfType;
}

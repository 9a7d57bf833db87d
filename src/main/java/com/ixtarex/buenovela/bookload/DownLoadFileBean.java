/*
 * Holds a download's state and byte counts; all three fields start at -1.
 */
package com.ixtarex.buenovela.bookload;

public class DownLoadFileBean {
    public int state = -1;
    public long totalSize = -1;
    public long downloadedSize = -1;

}

/*
 * Groups an EPUB's path and title with its chapter list.
 */
package reader.xo.model;

import java.util.ArrayList;

public class EpubInfo {
    public String path;
    public String title;
    public ArrayList<EpubChapter> chapters;
}

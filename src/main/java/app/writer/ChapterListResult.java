/*
 * Specializes ChapterListAdapter to a list of writing-chapter RecordsBean entries and adds a page
 * number field.
 */
package app.writer;

import app.core.ChapterListAdapter;
import com.ixtarex.buenovela.model.WritingChapterModel;

import java.util.List;

public final class ChapterListResult extends ChapterListAdapter<List<? extends WritingChapterModel.ChaptersBean.RecordsBean>> {

    public int pageNumber;
}

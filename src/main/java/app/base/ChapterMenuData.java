package app.base;

/**
 * One chapter row's menu request: the row's position in the chapter list (chapterId) and the
 * action code that ChapterListFragment.onViewBound dispatches on (1 unpublish, 2 delete, 3 status,
 * 4 open the editor, 5 confirm the status).
 */
public final class ChapterMenuData {
    public int chapterId;
    public int action;
}

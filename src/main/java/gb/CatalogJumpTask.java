/*
 * Handles a chapter picked from the catalog. It looks up the book and asks CrossChapterLimitConfig
 * whether that chapter may be read. If so, it records the catalog page as the reader entry point
 * and opens the reader at the chapter. Otherwise it shows a toast and hands a chapter report to
 * the thread pool.
 */
package gb;

import app.analytics.ChapterReportTask;
import app.network.ThreadPools;
import global.AppGlobals;
import toast.ToastUtils;
import app.util4.Navigator;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.CrossChapterLimitConfig;
import com.ixtarex.buenovela.ui.reader.ReaderCatalogActivity;
import com.ixtarex.buenovela.ui.reader.fragment.CatalogFragment;
import com.ixtarex.buenovela.ui.reader.fragment.CatalogFragment.CatalogItemListener;

public final class CatalogJumpTask implements Runnable
{
  public final CatalogFragment.CatalogItemListener owner;
  public final long chapterId;

  public CatalogJumpTask(CatalogFragment.CatalogItemListener owner, long chapterId)
  {
    this.owner = owner;
    this.chapterId = chapterId;
  }

  @Override
  public void run()
  {
    BookManager manager = BookManager.getInstance();
    CatalogFragment fragment = this.owner.fragment;
    Book book = manager.findBookInfo(fragment.bookId);
    if (CrossChapterLimitConfig.canGoRead(book, chapterId))
    {
      // Set before navigation, so the value is already in place when openReader runs.
      AppGlobals.readerFrom = "catalogPage";
      // The fragment's activity is cast to ReaderCatalogActivity, so this task works only for
      // catalog fragments hosted there.
      Navigator.openReader((ReaderCatalogActivity) fragment.getActivity(), fragment.bookId, chapterId, true, "ydqml");
    }
    else
    {
      ToastUtils.show(2131953074);
      String bookId = fragment.bookId;
      ThreadPools.execute(new ChapterReportTask(bookId, chapterId, "CatalogFragment", book));
    }
  }
}

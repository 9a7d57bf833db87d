/*
 * Runnable carrying one of three deferred actions chosen by kind. Kinds 0 and 1 forward two
 * objects to static calls. Kind 2, set by the two-argument constructor, compares a stored book's
 * chapter content version with a refresh notice. When the stored version is older, it queues a
 * ChapterResetTask for the listed chapters and records the new version.
 */
package runnable.tasks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.ChapterRefreshInfo;
import com.ironsource.rl_2;

import java.util.List;

import app.chapter.ChapterResetTask;
import app.chapter.PayPreloader;
import app.network.ThreadPools;
import app.util4.ListUtils;

public final class ChapterVersionTask implements Runnable {
  // selects which wrapped call run() performs
  public final int kind;

  public final Object first;
  public final Object second;

  public ChapterVersionTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Sets kind 2 and stores the book id in second and the refresh info in first, the reverse of the
   * parameter order.
   */
  public ChapterVersionTask(String str, ChapterRefreshInfo chapterRefreshInfo) {
    this.kind = 2;
    this.second = str;
    this.first = chapterRefreshInfo;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        MaxFullscreenAdImpl.l((MaxFullscreenAdImpl) first, (String) second);
        return;
      case 1:
        rl_2.p((rl_2) first, (Runnable) second);
        return;
      default:
        // Any kind other than 0 and 1 reaches this branch, with second holding a book id and first
        // a ChapterRefreshInfo.
        Book book = DBUtils.getBookInstance().findBookInfo((String) this.second);
        // A missing book, or a stored version equal to or newer than the notice, means nothing to
        // do; for example, stored 3 against notice 5 proceeds, while 5 against 5 does not.
        if (book != null && book.chapterContentVersion < ((ChapterRefreshInfo) first).getChapterContentVersion()) {
          // obtain the preloader singleton (may create it)
          PayPreloader.getInstance();
          List<Long> chapterList = ((ChapterRefreshInfo) first).getChapterList();
          // An empty chapter list skips the reset task, but the stored version is still raised
          // below.
          if (!ListUtils.isEmpty(chapterList)) {
            ThreadPools.execute(new ChapterResetTask(chapterList, (String) this.second));
          }
          // Once the new version is stored, a repeat of the same notice fails the check above and
          // does nothing.
          DBUtils.getBookInstance().updateChapterContentVersion((String) this.second, ((ChapterRefreshInfo) first).getChapterContentVersion());
        }
    }
  }
}

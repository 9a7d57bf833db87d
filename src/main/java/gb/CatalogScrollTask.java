/*
 * Scrolls the catalog list to the row of a given chapter id, found through the fragment's adapter.
 */
package gb;

import com.ixtarex.buenovela.databinding.FragmentCatalogBinding;
import com.ixtarex.buenovela.ui.reader.fragment.CatalogFragment;

public final class CatalogScrollTask implements Runnable
{
  public final CatalogFragment fragment;
  public final String chapterId;

  public CatalogScrollTask(CatalogFragment fragment, String chapterId)
  {
    this.fragment = fragment;
    this.chapterId = chapterId;
  }

  @Override
  public void run()
  {
    int position = fragment.adapter.indexOfChapter(this.chapterId);
    // A negative index means the adapter has no such chapter, so the list is left where it is.
    if (position < 0) {
      return;
    }
    ((FragmentCatalogBinding) fragment.binding).catalogRecycle.recyclerView.scrollToPosition(position);
  }
}

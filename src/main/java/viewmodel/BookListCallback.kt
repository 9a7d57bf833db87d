package viewmodel

import app.network.ApiCallback
import app.util4.ErrorToast
import app.util4.ListUtils
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.model.StoreWriterBookList
import com.ixtarex.buenovela.viewmodels.SplitBookListViewModel
import io.reactivex.disposables.Disposable

/**
 * One page (12 books) of the split book list for SplitBookListViewModel, which has set the page
 * and refresh before the request; a refresh asks for page 1. loadingLiveData tells whether there is data to show, and
 * hasMoreLiveData whether another page may follow.
 */
class BookListCallback(private val viewModel: SplitBookListViewModel) : ApiCallback<StoreWriterBookList>() {

    override fun onSuccess(bookList: StoreWriterBookList?) {
        if (bookList == null) {
            // Only an empty first page (a refresh) shows the empty state.
            if (viewModel.isRefresh()) {
                viewModel.setLoadingLiveData(false)
                viewModel.setHasMore(false)
            } else {
                viewModel.setLoadingLiveData(true)
            }
            return
        }
        // A first page with a pinned book has data to show even without other records.
        viewModel.setLoadingLiveData(!viewModel.isRefresh() || bookList.pinnedBooks != null
                || !ListUtils.isEmpty(bookList.bookList?.records))
        viewModel.bookListData.value = bookList
        // A full page means more may follow: 12 records keeps loading on, 7 ends it.
        val records = bookList.bookList?.records
        viewModel.setHasMore(!ListUtils.isEmpty(records) && records!!.size == 12)
    }

    override fun onNetError(code: Int, msg: String?) {
        // Ends the loading state: a failed first page shows the empty state, a failed next page keeps the list.
        viewModel.setLoadingLiveData(!viewModel.isRefresh())
        viewModel.setHasMore(false)
        ErrorToast.show(code, R.string.str_fail, msg)
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        viewModel.rxManager.add(d)
    }
}

package viewmodel

import android.text.TextUtils
import app.network.ApiCallback
import app.util4.ListUtils
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.viewmodels.SplitChapterListViewModel
import io.reactivex.disposables.Disposable

/**
 * One page of a split book's writing chapters for SplitChapterListViewModel, which has set page
 * and refresh before the request.
 */
class ChapterPageCallback(private val viewModel: SplitChapterListViewModel) : ApiCallback<WritingChapterModel>() {

    override fun onSuccess(chapterModel: WritingChapterModel?) {
        // An empty first page is shown as an error. An empty later page only clears the error and
        // publishes no data.
        if (chapterModel == null || chapterModel.chapters == null
            || ListUtils.isEmpty(chapterModel.chapters.records)
        ) {
            if (viewModel.page == 1) {
                viewModel.setErrorLiveData(true)
                viewModel.setRefreshLiveData(false)
            } else {
                viewModel.setErrorLiveData(false)
            }
            return
        }
        viewModel.setErrorLiveData(false)
        viewModel.chapterListData.value = chapterModel
        if (!TextUtils.isEmpty(chapterModel.idealWordCountMsg)) {
            viewModel.wordCountMsg.value = chapterModel.idealWordCountMsg
        }
        // Fewer records than chapters.size means this was the last page.
        viewModel.setRefreshLiveData(chapterModel.chapters.records.size >= chapterModel.chapters.size)
    }

    override fun onNetError(code: Int, msg: String?) {
        viewModel.setRefreshLiveData(false)
        // Only a first-page failure shows the error state.
        if (viewModel.page == 1) {
            viewModel.setErrorLiveData(true)
        }
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        viewModel.rxManager.add(d)
    }
}

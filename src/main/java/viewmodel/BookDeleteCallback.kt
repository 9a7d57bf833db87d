package viewmodel

import app.network.ApiCallback
import com.ixtarex.buenovela.viewmodels.SplitBookListViewModel
import io.reactivex.disposables.Disposable

/**
 * Result of leaving a split book: quitData gets from/book_id/exit_time for the writer's book list,
 * or an empty map when the request fails or the answer has no exit time.
 */
class BookDeleteCallback(private val bookId: String?, private val viewModel: SplitBookListViewModel) :
    ApiCallback<HashMap<String, Any>>() {

    override fun onSuccess(result: HashMap<String, Any>?) {
        if (result == null) {
            viewModel.quitData.value = HashMap()
            return
        }
        val exitTime = result["exitChapterOptimizationTime"] as? String
        if (exitTime == null) {
            viewModel.quitData.value = HashMap()
            return
        }
        val map = HashMap<String, Any>()
        map["from"] = "quit"
        map["book_id"] = bookId ?: ""
        map["exit_time"] = exitTime
        viewModel.quitData.value = map
    }

    override fun onNetError(code: Int, msg: String?) {
        viewModel.quitData.value = HashMap()
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        viewModel.rxManager.add(d)
    }
}

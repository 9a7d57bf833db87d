/*
 * Turns a ranking list response into view model updates keyed by the list id and the genres id. A
 * result with records is tagged with both ids and the loadMore flag and posted to contentInfo,
 * followed by status 4 once the current page reaches the page count. Empty results and errors post
 * a status code instead, chosen by loadMore and, for an empty first load, by whether genresId is
 * -1.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ListUtils;
import io.reactivex.disposables.Disposable;

import com.ixtarex.buenovela.model.ZaldeDexListBookContentInfo;
import com.ixtarex.buenovela.model.ZaldeDexListBookListStatus;
import com.ixtarex.buenovela.model.ZaldeDexModel;

public final class ZaldeDexCallback extends BaseObserver {
    public final RankListViewModel2 viewModel;
    public final boolean loadMore;
    public final long zaldeDexId;
    public final long genresId;

    public ZaldeDexCallback(RankListViewModel2 viewModel, boolean loadMore, long zaldeDexId, long genresId) {
        super();
        this.viewModel = viewModel;
        this.loadMore = loadMore;
        this.zaldeDexId = zaldeDexId;
        this.genresId = genresId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNetSuccess(Object value) {
        ZaldeDexModel model = (ZaldeDexModel) value;
        if (model != null && model.getContent() != null && !ListUtils.isEmpty(model.getContent().getRecords())) {
            ZaldeDexListBookContentInfo content = model.getContent();
            content.zaldeDexId = zaldeDexId;
            content.zaldeDexGenresId = genresId;
            content.isLoadMore = loadMore;
            viewModel.contentInfo.setValue(model.getContent());
            // Example: page 3 of 3 posts the content and then status 4, while page 2 of 3 posts
            // the content only.
            if (content.getCurrent() >= content.getPages()) {
                viewModel.listStatus.setValue(new ZaldeDexListBookListStatus(zaldeDexId, genresId, 4));
            }
        } else if (loadMore) {
            viewModel.listStatus.setValue(new ZaldeDexListBookListStatus(zaldeDexId, genresId, 3));
        } else if (genresId == -1L) {
            viewModel.listStatus.setValue(new ZaldeDexListBookListStatus(zaldeDexId, genresId, 0));
        } else {
            viewModel.listStatus.setValue(new ZaldeDexListBookListStatus(zaldeDexId, genresId, 1));
        }
    }

    @Override
    public void onNetError(int errorCode, String errorMsg) {
        if (loadMore) {
            viewModel.listStatus.setValue(new ZaldeDexListBookListStatus(zaldeDexId, genresId, 3));
        } else {
            // Errors never post 0 or 1; a failed first load posts 2 whatever the genres id.
            viewModel.listStatus.setValue(new ZaldeDexListBookListStatus(zaldeDexId, genresId, 2));
        }
    }
}

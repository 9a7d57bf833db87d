/*
 * Builds and sends the home recommendation request. It adds book ids read from the database and,
 * for channel 5, the channel type to the params map. It then calls getHomeRecommend and subscribes
 * the observer through the helper's schedulers.
 */
package app.network;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.lib.http.model.BaseEntity;

import java.util.HashMap;
import java.util.List;

import in.ApiClient;
import app.util4.ListUtils;
import app.viewmodel.BookStoreObserver;
import io.reactivex.Observable;

public final class StoreFetchTask implements Runnable
{
  public final HashMap shelfParams;
  public final int channelType;
  public final ApiClient helper;
  public final NovelApiService api;
  public final BookStoreObserver observer;

  public StoreFetchTask(HashMap shelfParams, int channelType,
                 ApiClient helper, NovelApiService api, BookStoreObserver observer)
  {
    this.shelfParams = shelfParams;
    this.channelType = channelType;
    this.helper = helper;
    this.api = api;
    this.observer = observer;
  }

  @Override
  public void run()
  {
    List<String> bookId = DBUtils.getBookInstance().findFilterBookIdLimit24();
    // shelfBookIds is added only when the query returns a non-empty list. The map is changed in
    // place, so the caller's map keeps these keys afterwards.
    if (!ListUtils.isEmpty(bookId))
    {
      shelfParams.put("shelfBookIds", bookId);
    }

    // channelType is sent only for the value 5; any other value leaves the map unchanged.
    if (channelType == 5)
    {
      shelfParams.put("channelType", channelType);
    }

    Observable<BaseEntity<BookStoreModel>> observable = api.getHomeRecommend(shelfParams);
    this.helper.applySchedulers(observable)
            .subscribe(this.observer);
  }
}

package search;

import com.ixtarex.buenovela.model.SearchSuggestModel;
import com.lib.http.model.BaseEntity;

import java.util.HashMap;

import app.chapter.ApiClientFactory;
import app.network.NovelApiService;
import in.ApiClient;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns typed search text into the suggestion request for it, sent with the text as "keyword".
 */
public final class SuggestMapper implements Function<String, Observable<BaseEntity<SearchSuggestModel>>> {

    @Override
    public Observable<BaseEntity<SearchSuggestModel>> apply(String query) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", query);
        ApiClient client = ApiClientFactory.getClient();
        return client.retrofit.create(NovelApiService.class).searchSuggest(map);
    }
}

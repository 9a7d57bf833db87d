/*
 * Shows the end-of-book page: a list of recommended books for the finished book, a coloured "90%"
 * like line, and buttons to rate, browse the store or go back. initData reads the extras written
 * by launch, shows loading, starts the recommendation request and logs the visit. The request's
 * callback passes the result to EndRecommendViewModel, whose recommendation and toast LiveData are
 * observed in initListeners. trackRecommendClick reports an item exposure using the module fields
 * of this instance, after appendSeriesType has merged seriesType into extraJson.
 */
package com.ixtarex.buenovela.ui.reader;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookListAdapter;
import app.analytics.BigDataReporter;
import in.ApiClient;
import global.AppGlobals;
import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import app.dialog.CommentDialog;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import app.reader.DismissEndRecommendDialogTask;
import app.reader.EndRecommendClickListener;
import app.reader.LoadingStatusObserver;
import app.reader.ReaderEndRecommendObserver;
import app.reader.ReaderEndRecommendStoreClickListener;
import app.reader.WritingSettingClickListener;
import app.tasks.MapBuilder;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.Navigator;
import app.util4.RateDialogHelper;
import app.util4.SpanUtils;
import app.viewmodel.BookEndRecommendCallback;
import app.viewmodel.EndRecommendViewModel;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityReaderEndRecommendBinding;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReaderEndRecommendActivity extends BaseActivity {


    public BookListAdapter recommendAdapter;
    public String bookId;
    public String cid;
    public String type;
    public String writeStatus;
    public CommentDialog rateDialog;
    public int sourceType;

    /** Opens the end page with the extras initData reads. */
    public static void launch(String bookId, String cid, String type, String writeStatus, android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(activity, ReaderEndRecommendActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("cid", cid);
        intent.putExtra("type", type);
        intent.putExtra("writeStatus", writeStatus);
        activity.startActivity(intent);
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (EndRecommendViewModel) getViewModel(EndRecommendViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {
        // Event 10037 is acted on only when its data is this screen's tag name, so events raised
        // for other screens are ignored.
        if (event.code == 10037 && TextUtils.equals((String) event.data, getTagName())) {
            RateDialogHelper.show(this, "zztj");
        }
    }

    @Override
    public final void initData() {
        ((ActivityReaderEndRecommendBinding) binding).statusView.showLoading();
        bookId = getIntent().getStringExtra("bookId");
        type = getIntent().getStringExtra("type");
        cid = getIntent().getStringExtra("cid");
        writeStatus = getIntent().getStringExtra("writeStatus");

        // The list adapter is built with the "BOOK3X1" layout key, the "ReaderEnd" source and the
        // current book id.
        recommendAdapter = new BookListAdapter(this, "BOOK3X1", "ReaderEnd", bookId, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((ActivityReaderEndRecommendBinding) binding).recyclerView.setLayoutManager(linearLayoutManager);
        ((ActivityReaderEndRecommendBinding) binding).recyclerView.setAdapter(recommendAdapter);
        ((ActivityReaderEndRecommendBinding) binding).recyclerView.setHasFixedSize(true);

        // Request the recommended books; the callback hands the result to the view model.
        EndRecommendViewModel viewModel = (EndRecommendViewModel) this.viewModel;
        BookApi.getInstance();
        BookEndRecommendCallback callback = new BookEndRecommendCallback(viewModel);
        // The request's query holds only bookId and type; cid and writeStatus are not sent.
        HashMap map = MapBuilder.build("bookId", bookId, "type", type);
        AppContext appContext = AppGlobals.context;
        ApiClient client = ApiClientFactory.getClient();
        // Each call to initData sends a new request, and the result reaches the screen only
        // through the view model's recommendData observer set in initListeners.
        client.applySchedulers(client.retrofit.create(NovelApiService.class).getEndRecommend(map)).subscribe(callback);

        SpannableStringBuilder spannableString;
        // For Spanish the line is built from three segments: "AL " in the muted colour, "90% " in
        // the accent colour, then the like text in the muted colour. Other languages skip the "AL
        // " prefix.
        if (TextUtils.equals(LanguageUtils.getLanguage(), "es")) {
            SpanUtils.SpanBuilder builder = SpanUtils.create("AL ");
            builder.foregroundColor = ContextCompat.getColor(this, R.color.color_babbc3);
            // Each apply commits the pending text with its colour. It must come after the
            // colour is set and before the next text is assigned, or segments pick up the wrong
            // colour.
            builder.apply();
            builder.content = "90% ";
            builder.foregroundColor = ContextCompat.getColor(this, R.color.color_b3a3d5);
            String likeText = getString(R.string.ttr_book_like);
            builder.apply();
            builder.content = likeText;
            builder.foregroundColor = ContextCompat.getColor(this, R.color.color_babbc3);
            builder.apply();
            spannableString = builder.text;
        } else {
            SpanUtils.SpanBuilder builder = SpanUtils.create("90% ");
            builder.foregroundColor = ContextCompat.getColor(this, R.color.color_b3a3d5);
            String likeText = getString(R.string.ttr_book_like);
            builder.apply();
            builder.content = likeText;
            builder.foregroundColor = ContextCompat.getColor(this, R.color.color_babbc3);
            builder.apply();
            spannableString = builder.text;
        }
        ((ActivityReaderEndRecommendBinding) binding).tvLikeDesc.setText(spannableString);


        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        // The visit is logged under this screen's tag name, with the book id sent as "bid".
        BigDataReporter.getInstance().postLog(getTagName(), params);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_reader_end_recommend;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dialog dismissal is posted to the main thread after the activity's own teardown.
        ThreadPools.executeOnMain(new DismissEndRecommendDialogTask(ReaderEndRecommendActivity.this));
    }

    @Override
    public final int getVariableId() {
        return 41;
    }

    @Override
    public final boolean isAuthorPage() {
        return true;
    }

    /**
     * Defaults to an empty string, so appendSeriesType writes "seriesType":"" unless a value has
     * been set first.
     */
    public String seriesType = "";

    public final void trackRecommendClick(String modelType) {
        // Must run before the report so that extraJson, passed last, already carries seriesType.
        // moduleId is sent in two argument slots.
        appendSeriesType();
        BigDataReporter.getInstance()
                .logItemExposure("zztj", modelType,
                        "zztj", "EndRecommend",
                        "0", "zztjsj", "EndRecommendBook", "0",
                        moduleId, "", "0", "READER", "", TimeUtils.nowTimestamp(), "",
                        moduleId, pageSource, channelId, rank, position, "", extraJson);

    }


    @Override
    public final void initListeners() {

        ((EndRecommendViewModel) viewModel).recommendData.observe(this, new ReaderEndRecommendObserver(this));
        ((EndRecommendViewModel) viewModel).toastLiveData.observe(this, new LoadingStatusObserver(this));

    }

    @Override
    public final void onViewportChanged(int statusBarHeight, int navigationBarHeight) {
        if (binding != null) {
            ((ActivityReaderEndRecommendBinding) binding).layoutRoot.setPadding(0, statusBarHeight, 0, navigationBarHeight);
        }
    }


    public final void appendSeriesType() {
        // The check is a plain substring test, so any occurrence of the text "seriesType" anywhere
        // in extraJson skips the merge. For example, {"a":1} becomes {"a":1,"seriesType":""}.
        if (TextUtils.isEmpty(extraJson) || !extraJson.contains("seriesType")) {
            if (!TextUtils.isEmpty(extraJson)) {
                try {
                    // Text that is not a valid JSON object throws here; the stack trace is printed
                    // and extraJson is left unchanged.
                    JSONObject jsonObject = new JSONObject(extraJson);
                    jsonObject.put("seriesType", seriesType);
                    extraJson = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This is reached with empty text only when extraJson started empty or null, because a
            // successful merge above leaves it non-empty. In that case it becomes
            // {"seriesType":""} with the default value.
            if (TextUtils.isEmpty(extraJson)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("seriesType", seriesType);
                    extraJson = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public static final int STATE_DEFAULT = 0;
    public String extraJson;
    public String moduleId;
    public String pageSource;
    public String channelId;
    public String rank;
    public String position;

    @Override
    public final void initExtras() {
        ((ActivityReaderEndRecommendBinding) binding).back.setOnClickListener(new EndRecommendClickListener(this, 0));
        ((ActivityReaderEndRecommendBinding) binding).tvRead.setOnClickListener(new WritingSettingClickListener(this, 0));
        ((ActivityReaderEndRecommendBinding) binding).tvDiscover.setOnClickListener(new ReaderEndRecommendStoreClickListener(this));
    }

    public void rateBook(View view) {
        // The dialog is created once and reused for later taps.
        if (rateDialog == null) {
            rateDialog = new CommentDialog(this, "zztj", 1);
        }
        // The book id is set again before each show, and a tap while the dialog is already open
        // does nothing.
        if (!rateDialog.isShowing()) {
            rateDialog.bookId = bookId;
            rateDialog.show();
        }

    }

    public void toStore(View view) {
        // Opens the home screen on its store tab.
        Navigator.openHomeTab(ReaderEndRecommendActivity.this, HomeTab.STORE, "", -1);
    }


}

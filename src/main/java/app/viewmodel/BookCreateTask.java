/*
 * Builds a multipart create-book request from the values captured at construction and sends it
 * when run. run adds each text field, saves coverImage as a timestamped JPEG and attaches it as
 * the cover part, then subscribes a callback that writes back into the WriterViewModel. That
 * callback registers its disposable in the view model's set. A failure clears loading and shows an
 * error, and a non-null reply sets the success flag. All fields are final, so each request needs
 * its own task.
 */
package app.viewmodel;

import android.graphics.Bitmap;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterCreateModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.ixtarex.buenovela.net.BaseObserver;
import app.network.NovelApiService;
import app.chapter.ApiClientFactory;
import in.ApiClient;
import strings.TextConcat;
import app.util4.ErrorToast;
import app.util4.FileUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.disposables.Disposable;

public final class BookCreateTask implements Runnable {
    public final WriterViewModel viewModel;
    public final String bookName;
    public final int bookTypeOne, bookTypeTwo;
    public final long genreId;
    public final String introduction, language;
    public final int mature;
    public final String novelType;
    public final String protagonistGender;
    public final String activityIds;

    public final String contentRating;
    public final String tagIds;

    public final String tagsIdsNew;
    public final int bookCoverId;
    public final Bitmap coverImage;

    public BookCreateTask(WriterViewModel viewModel, String bookName, int bookTypeOne, int bookTypeTwo, long genreId, String introduction, String language, int mature, String novelType, String protagonistGender, String activityIds, String contentRating, String tagIds, String tagsIdsNew, int bookCoverId, Bitmap coverImage) {
        this.viewModel = viewModel;
        this.bookName = bookName;
        this.bookTypeOne = bookTypeOne;
        this.bookTypeTwo = bookTypeTwo;
        this.genreId = genreId;
        this.introduction = introduction;
        this.language = language;
        this.mature = mature;
        this.novelType = novelType;
        this.protagonistGender = protagonistGender;
        this.activityIds = activityIds;
        this.contentRating = contentRating;
        this.tagIds = tagIds;
        this.tagsIdsNew = tagsIdsNew;
        this.bookCoverId = bookCoverId;
        this.coverImage = coverImage;
    }

    @Override
    public void run() {
        ApiClient apiClient = ApiClientFactory.getApiClient();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("Content-Type", "application/octet-stream");
        // Every text value must be non-null, because OkHttp's Kotlin addFormDataPart rejects a
        // null string. A missing name, introduction or id list therefore throws here, before any
        // request exists.
        builder.addFormDataPart("bookName", bookName);
        builder.addFormDataPart("bookTypeOne", String.valueOf(bookTypeOne));
        builder.addFormDataPart("bookTypeTwo", String.valueOf(bookTypeTwo));
        builder.addFormDataPart("genreId", String.valueOf(genreId));
        builder.addFormDataPart("introduction", introduction);
        builder.addFormDataPart("language", language);
        builder.addFormDataPart("mature", String.valueOf(mature));
        builder.addFormDataPart("novelType", novelType);
        builder.addFormDataPart("protagonistGender", protagonistGender);
        builder.addFormDataPart("activityIds", activityIds);
        builder.addFormDataPart("contentRating", contentRating);
        builder.addFormDataPart("tagIds", tagIds);
        builder.addFormDataPart("tagsIdsNew", tagsIdsNew);
        // These three values are fixed. Every book created through this task goes out as
        // CONTEMPORARY and ONGOING, with an empty rid.
        builder.addFormDataPart("period", "CONTEMPORARY");
        builder.addFormDataPart("writeStatus", "ONGOING");
        builder.addFormDataPart("rid", "");

        builder.addFormDataPart("bookCoverId", String.valueOf(bookCoverId));
        // A new formatter is made on each run because SimpleDateFormat instances are not
        // thread-safe. The pattern has second resolution, so two saves within the same second get
        // the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault());
        String data = simpleDateFormat.format(new Date());

        String imagePath = TextConcat.join("IMG_", data, ".jpg");
        // The cover part is added unconditionally, so coverImage is expected to be set. The saved
        // file must still exist when the request is written, because OkHttp's file body reads it
        // at that point.
        File file = FileUtils.saveBitmap(coverImage, imagePath);
        RequestBody body = RequestBody.create(MediaType.Companion.get("multipart/form-data; charset=utf-8"), file);
        // The part's filename is the saved file name's String.hashCode in decimal, which may start
        // with a minus sign. The saved name itself is not sent.
        builder.addFormDataPart("cover", file.getName().hashCode() + "", body);

        final MultipartBody requestBody = builder.build();
        final NovelApiService apiService = apiClient.retrofit.create(NovelApiService.class);
        apiClient.requestMultipartApi(apiService.createBook(requestBody.parts())).subscribe(new BaseObserver<WriterCreateModel>() {
            @Override
            public void onError(int code, String msg) {
                viewModel.setLoading(false);
                ErrorToast.showError(code, R.string.fb, msg);
                viewModel.setError(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the disposable in the view model's collection lets the view model
                // dispose this call along with its others.
                viewModel.disposables.add(d);
            }

            @Override
            public void onSuccess(WriterCreateModel writerInfoTotal) {
                // A null reply changes nothing, and loading stays as it was. A non-null reply sets
                // both the error and success flags to true, and the returned model itself is not
                // stored.
                if (writerInfoTotal != null) {
                    viewModel.setError(true);
                    viewModel.setSuccess(true);
                }
            }
        });
    }
}

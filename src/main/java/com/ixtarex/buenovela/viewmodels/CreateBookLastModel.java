/*
 * Builds and sends the multipart form that creates a new work or updates an existing one,
 * including its cover image. Both methods pass their work to BnSchedulers.child as a Runnable.
 * Inside it they fill a MultipartBody.Builder with the text fields, write the bitmap to a JPEG
 * file through FileUtils and attach that as the cover part. The built parts then go to
 * RequestService.createBook or updateBook, wrapped in requestApi.applyRetry. A non-null reply sets
 * the finish and refresh flags true; a failure clears the toast flag, shows an error toast and
 * sets finish false.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.WriterCreateModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestService;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.FileUtils;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateBookLastModel extends BaseViewModel {

    public MutableLiveData<WriterCreateModel> createLiveData = new MutableLiveData<>();

    public CreateBookLastModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Several parameter names differ from the form keys they fill: bookCover goes to bookTypeTwo,
     * labelName to language, rate to mature, fansLabelId to novelType, expectedUpdate to
     * protagonistGender, writeType to contentRating, bookTypeId to tagIds and publicTime to
     * period. Match by key, not by parameter name, when changing a field.
     */
    public void createBookWithCover(Bitmap bitmap, String bookName, int bookType, int bookCover, String excerpt,
                                    String labelName, int rate, String fansLabelId, String expectedUpdate, String actIds,
                                    String writeType, String bookTypeId, String publicTime, String writeStatus, String updateType,
                                    String rid, int bookCoverId, long genreId, String tag_ids_new) {
        // Everything below, including the bitmap-to-file write and the request subscription, runs
        // inside this Runnable rather than directly in the caller.
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                RequestApi requestApi = HttpGlobal.getApi().getRequestApi();
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // This adds an ordinary form field named Content-Type carrying that text; it is a
                // body part, not an HTTP header.
                multipartBodyBuilder.addFormDataPart("Content-Type", "application/octet-stream");
                multipartBodyBuilder.addFormDataPart("bookName", bookName);                   //图书名称
                // The int arguments bookType, bookCover, rate, bookCoverId and genreId are sent as
                // their decimal strings, e.g. 3 becomes "3".
                multipartBodyBuilder.addFormDataPart("bookTypeOne", String.valueOf(bookType));
                multipartBodyBuilder.addFormDataPart("bookTypeTwo", String.valueOf(bookCover));
                multipartBodyBuilder.addFormDataPart("genreId", String.valueOf(genreId));
                multipartBodyBuilder.addFormDataPart("introduction", excerpt);                //内容梗概
                multipartBodyBuilder.addFormDataPart("language", labelName);
                multipartBodyBuilder.addFormDataPart("mature", String.valueOf(rate));
                multipartBodyBuilder.addFormDataPart("novelType", fansLabelId);
                multipartBodyBuilder.addFormDataPart("protagonistGender", expectedUpdate);
                multipartBodyBuilder.addFormDataPart("activityIds", actIds);
                multipartBodyBuilder.addFormDataPart("contentRating", writeType);
                // tagIds carries the existing tags and tagsIdsNew the newly added ones, as the two
                // comments state.
                multipartBodyBuilder.addFormDataPart("tagIds", bookTypeId);       //存量标签 tagids
                multipartBodyBuilder.addFormDataPart("tagsIdsNew", tag_ids_new);  //新增标签 tagids new
                multipartBodyBuilder.addFormDataPart("period", publicTime);
                multipartBodyBuilder.addFormDataPart("writeStatus", writeStatus);
                multipartBodyBuilder.addFormDataPart("rid", rid);
                multipartBodyBuilder.addFormDataPart("bookCoverId", String.valueOf(bookCoverId));


                // The file name has the form IMG_yyyyMMdd_HH_mm_ss.jpg in the device locale, so
                // two covers produced within the same second get the same name.
                String cropImageName = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                File coverFile = FileUtils.getFileFromBitmap(bitmap, cropImageName);
                RequestBody bookcoverBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), coverFile);
                // The part's filename is the decimal String.hashCode of the file name, which may
                // be negative, not the file name itself.
                multipartBodyBuilder.addFormDataPart("cover", coverFile.getName().hashCode() + "", bookcoverBody);

                MultipartBody multipartBody = multipartBodyBuilder.build();
                // The individual parts are taken out of the built body because createBook accepts
                // a List of MultipartBody.Part.
                List<MultipartBody.Part> parts = multipartBody.parts();
                // applyRetry wraps the Observable before subscription, so any retry it adds
                // happens before the observer's callbacks fire.
                requestApi.applyRetry(requestApi.create(RequestService.class)
                        .createBook(parts)
                ).subscribe(new BaseObserver<WriterCreateModel>() {
                    @Override
                    public void onSuccess(WriterCreateModel writerCreateModel) {
                        // A null reply sets neither the finish nor the refresh flag, so the screen
                        // gets no completion signal in that case.
                        if (writerCreateModel != null) {
                            setFinishLiveData(true);
                            setRefreshLiveData(true);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        setToastLiveData(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        // Finish is set false after the toast so that observers of the finish flag
                        // can tell a failed submit from a successful one.
                        setFinishLiveData(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
            }
        });
    }

    /**
     * Takes the same parameters in the same order as createBookWithCover, with bookId placed
     * first, and fills the same keys. The same parameter-to-key mapping applies.
     */
    public void updateBookWithCover(String bookId, Bitmap bitmap, String bookName, int bookType, int bookCover, String excerpt,
                                    String labelName, int rate, String fansLabelId, String expectedUpdate, String actIds,
                                    String writeType, String bookTypeId, String publicTime, String writeStatus, String updateType,
                                    String rid, int bookCoverId, long genreId, String tag_ids_new) {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                RequestApi requestApi = HttpGlobal.getApi().getRequestApi();
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                multipartBodyBuilder.addFormDataPart("Content-Type", "application/octet-stream");
                multipartBodyBuilder.addFormDataPart("bookName", bookName);                   //图书名称
                multipartBodyBuilder.addFormDataPart("bookTypeOne", String.valueOf(bookType));
                multipartBodyBuilder.addFormDataPart("bookTypeTwo", String.valueOf(bookCover));
                multipartBodyBuilder.addFormDataPart("genreId", String.valueOf(genreId));
                multipartBodyBuilder.addFormDataPart("introduction", excerpt);                //内容梗概
                multipartBodyBuilder.addFormDataPart("language", labelName);
                multipartBodyBuilder.addFormDataPart("mature", String.valueOf(rate));
                multipartBodyBuilder.addFormDataPart("novelType", fansLabelId);
                multipartBodyBuilder.addFormDataPart("protagonistGender", expectedUpdate);
                multipartBodyBuilder.addFormDataPart("activityIds", actIds);
                multipartBodyBuilder.addFormDataPart("contentRating", writeType);
                multipartBodyBuilder.addFormDataPart("tagIds", bookTypeId);       //存量标签 tagids
                multipartBodyBuilder.addFormDataPart("tagsIdsNew", tag_ids_new);  //新增标签 tagids new
                multipartBodyBuilder.addFormDataPart("period", publicTime);
                multipartBodyBuilder.addFormDataPart("writeStatus", writeStatus);
                // bookId is the only text field this form adds beyond the create form.
                multipartBodyBuilder.addFormDataPart("bookId", bookId);
                multipartBodyBuilder.addFormDataPart("rid", rid);
                multipartBodyBuilder.addFormDataPart("bookCoverId", String.valueOf(bookCoverId));

                // With a null bitmap the form is sent without any cover part; the create path, by
                // contrast, always adds one.
                if (bitmap != null) {
                    String cropImageName = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                    File coverFile = FileUtils.getFileFromBitmap(bitmap, cropImageName);
                    RequestBody bookcoverBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), coverFile);
                    multipartBodyBuilder.addFormDataPart("cover", coverFile.getName().hashCode() + "", bookcoverBody);
                }

                MultipartBody multipartBody = multipartBodyBuilder.build();
                List<MultipartBody.Part> parts = multipartBody.parts();
                requestApi.applyRetry(requestApi.create(RequestService.class)
                        .updateBook(parts)
                ).subscribe(new BaseObserver<WriterCreateModel>() {
                    @Override
                    public void onSuccess(WriterCreateModel writerCreateModel) {
                        if (writerCreateModel != null) {
                            // Success sets the same flags as the create path, so a shared observer
                            // cannot tell from these flags whether a create or an update finished.
                            setFinishLiveData(true);
                            setRefreshLiveData(true);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        setToastLiveData(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        setFinishLiveData(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
            }
        });
    }

}

/*
 * Runs book-related requests and posts each result to its own LiveData. checkBookSplit turns a
 * server result or failure into a small map on resultMapLiveData, whose "type" key tells observers
 * which case happened. deleteBook, restoreBook and loadWriterBookList post their models and set
 * the shared toast, error and refresh flags from BaseViewModel. No call depends on another, and no
 * state is shared between requests beyond these LiveData fields.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.StoreWriteDeleteBook;
import com.ixtarex.buenovela.model.StoreWriterBookList;
import com.ixtarex.buenovela.model.WriterBookRestoreModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StoresViewModel extends BaseViewModel {

    public MutableLiveData<StoreWriterBookList> writerBookListLiveData = new MutableLiveData<>();
    public MutableLiveData<StoreWriteDeleteBook> deleteBookLiveData = new MutableLiveData<>();
    public MutableLiveData<WriterBookRestoreModel> restoreBookLiveData = new MutableLiveData<>();
    /**
     * Map keys used: "type", plus "id", "language" or "exit_time" depending on the case. An empty
     * map means the outcome could not be read.
     */
    public MutableLiveData<HashMap<String, Object>> resultMapLiveData = new MutableLiveData<>();


    public StoresViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns at once for an empty bookId. onError is empty, so only successes and failures routed
     * to onFailureWithData reach resultMapLiveData.
     */
    public void checkBookSplit(String bookId, int type,String language1) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        RequestApiLib.getInstance().fetchContestInfo(bookId,type, new BaseObserver<HashMap<String,Object>>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(HashMap<String,Object> stringObjectHashMap) {
                // For type 1 the response body is ignored and the result echoes the given bookId
                // and language.
                if(type==1)
                {
                    HashMap<String, Object> resultMap = new HashMap<>();
                    resultMap.put("type", 1);
                    resultMap.put("id", bookId);
                    resultMap.put("language", language1);
                    resultMapLiveData.setValue(resultMap);
                }else{

                if (null!=stringObjectHashMap) {
                    try {
                        // A cast failure here is caught below and posts an empty map. A missing
                        // key gives type 2 with a null id.
                        String splitBookId = (String) stringObjectHashMap.get("splitBookId");
                        HashMap<String, Object> resultMap = new HashMap<>();
                        resultMap.put("type", 2);
                        resultMap.put("id", splitBookId);
                        resultMapLiveData.setValue(resultMap);
                    } catch (Exception e) {
                        resultMapLiveData.setValue(new HashMap<>());
                    }
                } else {
                    resultMapLiveData.setValue(new HashMap<>());
                }
                }
            }

            @Override
            public void onFailureWithData(int code, String msg, HashMap<String, Object> dataMap) {
                super.onFailureWithData(code, msg, dataMap);
                // The known failure codes are copied into "type" as they are; any other code posts
                // an empty map.
                switch (code) {
                    case 5500:
                        HashMap<String, Object> resultMap = new HashMap<>();
                        resultMap.put("type", 5500);
                        resultMapLiveData.setValue(resultMap);
                        break;
                    case 6000:
                        HashMap<String, Object> resultMap2 = new HashMap<>();
                        resultMap2.put("type", 6000);
                        resultMapLiveData.setValue(resultMap2);
                        break;
                    case 6001:
                        HashMap<String, Object> resultMap3 = new HashMap<>();
                        resultMap3.put("type", 6001);
                        resultMap3.put("id", bookId);
                        resultMap3.put("language", language1);
                        String exitTime = "";
                        // If dataMap is null or the value is not a String, the exception is caught
                        // and "exit_time" stays an empty string.
                        try {
                            exitTime = (String) dataMap.get("exitChapterOptimizationTime");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        resultMap3.put("exit_time", exitTime);
                        resultMapLiveData.setValue(resultMap3);
                        break;
                    default:
                        resultMapLiveData.setValue(new HashMap<>());
                        break;
                }
            }

        });
    }

    public void deleteBook(String bookId) {
        // The toast flag is set true before the request and cleared in both outcomes.
        setToastLiveData(true);
        RequestApiLib.getInstance().fetchWriteDeleteBook(bookId, new BaseObserver<StoreWriteDeleteBook>() {
            @Override
            public void onError(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(StoreWriteDeleteBook storeWriteDeleteBook) {
                setErrorLiveData(false);
                setToastLiveData(false);
                // A null body clears the toast flag but posts nothing and doesn't set refresh to
                // true.
                if (storeWriteDeleteBook != null) {
                    deleteBookLiveData.setValue(storeWriteDeleteBook);
                    setRefreshLiveData(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

        });
    }

    public void restoreBook(String bookId) {
        // The toast flag is cleared on either outcome even though this method never sets it.
        RequestApiLib.getInstance().restoreWriterBook(bookId, new BaseObserver<WriterBookRestoreModel>() {
            @Override
            public void onError(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterBookRestoreModel writerBookRestore) {
                setErrorLiveData(false);
                setToastLiveData(false);
                // Posted even when null, unlike delete and list loading.
                restoreBookLiveData.setValue(writerBookRestore);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * The caller supplies page number and size; no paging state is kept in this class.
     */
    public void loadWriterBookList(int pageNo, int pageSize, String bookStatus) {
        RequestApiLib.getInstance().fetchWriterBooksByRid(pageNo, pageSize, bookStatus, new BaseObserver<StoreWriterBookList>() {
            @Override
            public void onError(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(StoreWriterBookList gtWriterBookList) {
                setErrorLiveData(false);
                setToastLiveData(false);
                if (gtWriterBookList != null) {
                    writerBookListLiveData.setValue(gtWriterBookList);
                    setRefreshLiveData(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

}

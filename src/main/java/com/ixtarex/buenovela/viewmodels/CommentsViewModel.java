/*
 * Backs a book's comment list: fetches one page of comments at a time for bookId under the current
 * sortType, and sends like, hide and report requests. loadComments stores bookId and checks the
 * network before calling requestComments, which reads the bookId, page and sortType fields when it
 * builds the request. updatePage and setSortType change those fields without requesting, so a new
 * page or order takes effect on the next requestComments. List results go to commentsInfo and the
 * base class's error, refresh and loading setters; like and hide outcomes go to targetId paired
 * with a Boolean LiveData.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.CommentsInfo;
import com.ixtarex.buenovela.model.HideUserCommentModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class CommentsViewModel extends BaseViewModel {

    public MutableLiveData<CommentsInfo> commentsInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Set only by loadComments, and read by requestComments, so loadComments must run before
     * requestComments is called directly.
     */
    public String bookId;
    public MutableLiveData<Boolean> actionSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<String> targetId = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeStatus = new MutableLiveData<>();

    /**
     * Both values are sent with every list request; page starts at 1 and sortType at 1 until
     * setSortType changes it.
     */
    public int page = 1;
    public int sortType = 1;

    public CommentsViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadComments(String bookId) {
        this.bookId = bookId;
        // Offline, no request is sent and only the base class's loading LiveData gets false;
        // loading is left unchanged.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setLoadingLiveData(false);
        } else {
            // loading is raised only when a request is actually sent, and both onSuccess and
            // onNetError clear it.
            loading.setValue(true);
            requestComments();
        }
    }

    public void requestComments() {
        // The page size is sent as the string "10", followed by fixed values and sortType as the
        // last argument.
        RequestApiLib.getInstance().getCommentList(bookId, page, "10", "1", 0, "0", "", sortType, new BaseObserver<CommentsInfo>() {
            @Override
            public void onSuccess(CommentsInfo commentsInfo) {
                loading.setValue(false);
                if (commentsInfo != null) {
                    // Only a non-empty page is published, and commentsInfo receives the whole
                    // response, including its page counts.
                    if (commentsInfo.getRecords() != null && commentsInfo.getRecords().size() > 0) {
                        CommentsViewModel.this.commentsInfo.setValue(commentsInfo);
                        setErrorLiveData(false);
                        // More pages remain while pages exceeds current, e.g. pages 4 and current
                        // 1 gives true, pages 4 and current 4 gives false.
                        if (commentsInfo.getPages() > commentsInfo.getCurrent()) {
                            setRefreshLiveData(true);
                        } else {
                            setRefreshLiveData(false);
                        }
                    } else {
                        // An empty first page shows the error state; an empty later page clears it
                        // and leaves the shown list untouched.
                        if (page == 1) {
                            setErrorLiveData(true);
                        } else {
                            setErrorLiveData(false);
                        }
                    }
                } else {
                    // A null body shows the error state whatever the page.
                    setErrorLiveData(true);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                loading.setValue(false);
                // A network error sets the base class's loading LiveData to true, whereas the
                // offline path in loadComments sets it to false.
                setLoadingLiveData(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * A refresh resets to page 1; anything else moves one page on, e.g. page 2 becomes 3.
     */
    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void setSortType(int sortType) {
        // Only stores the order; no request is sent until requestComments runs.
        this.sortType = sortType;
    }

    public void likeComment(String commentId, int like) {
        RequestApiLib.getInstance().likeComment(commentId, like, new BaseObserver() {
            @Override
            public void onSuccess(Object info) {
                targetId.setValue(commentId);
                likeStatus.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                targetId.setValue(commentId);
                likeStatus.setValue(false);
            }

            @Override
            public void onNetError(int code, String msg) {
                targetId.setValue(commentId);
                likeStatus.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void hideUserComment(int type, String relatedId, String commentId) {
        RequestApiLib.getInstance().hideUserComment(type, relatedId, commentId, new BaseObserver<HideUserCommentModel>() {
            @Override
            public void onNetError(int code, String msg) {
                // type 1 reports through errorState; every other type reports through emptyState,
                // each paired with targetId set first.
                if (type == 1) {
                    targetId.setValue(commentId);
                    errorState.setValue(false);
                } else {
                    targetId.setValue(commentId);
                    emptyState.setValue(false);
                }
            }

            @Override
            public void onSuccess(HideUserCommentModel model) {
                if (type == 1) {
                    targetId.setValue(commentId);
                    errorState.setValue(true);
                } else {
                    targetId.setValue(commentId);
                    emptyState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    targetId.setValue(commentId);
                    errorState.setValue(false);
                } else {
                    targetId.setValue(commentId);
                    emptyState.setValue(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void reportComment(String commentId, long reportId, int reportType) {
        RequestApiLib.getInstance().reportComment(commentId, reportId, reportType, new BaseObserver() {
            @Override
            public void onSuccess(Object model) {
                // postValue can be called from any thread, unlike the setValue calls used
                // elsewhere in this class.
                actionSuccess.postValue(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}

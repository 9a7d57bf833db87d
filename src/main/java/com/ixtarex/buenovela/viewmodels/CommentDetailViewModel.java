/*
 * Backs a comment thread screen: pages through replies to one comment and sends report, like,
 * reply and hide requests. Each request goes through RequestApiLib with a BaseObserver, and
 * results come back through this class's LiveData fields or the base class's error, refresh and
 * finish setters. Like and hide callbacks always set targetId before the Boolean LiveData, so an
 * observer of the Boolean can read which comment it concerns. page is shared between loadComments
 * and its callbacks, which read it when the response arrives.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.model.CommentsInfo;
import com.ixtarex.buenovela.model.HideUserCommentModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CommentDetailViewModel extends BaseViewModel {

    public MutableLiveData<List<CommentItemBean>> comments = new MutableLiveData<>();
    /**
     * Starts at 0, but loadComments calls updatePage before each request, so the first request
     * uses page 1 whether or not it is a refresh (0 becomes 1 either way).
     */
    public int page = 0;
    public MutableLiveData<Boolean> actionSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideTopStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<String> targetId = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeStatus = new MutableLiveData<>();


    public CommentDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh resets to page 1; anything else moves one page on, e.g. after page 3 a load-more
     * requests page 4.
     */
    private void updatePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void reportComment(String commentId, long reportId, int reportType) {
        RequestApiLib.getInstance().reportComment(commentId, reportId, reportType, new BaseObserver() {
            @Override
            public void onSuccess(Object model) {
                // postValue can be called from any thread, unlike the setValue calls used by the
                // other callbacks here.
                actionSuccess.postValue(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the Disposable to rxManager lets the base class track this request
                // together with the others.
                rxManager.add(d);
            }
        });
    }

    public MutableLiveData<List<CommentItemBean>> getComments() {
        return comments;
    }

    /**
     * CommentItem is the comment whose replies are loaded; its book id, id and paragraph id go
     * into the request, and the bookId argument is passed separately.
     */
    public void loadComments(CommentItemBean CommentItem, String bookId, boolean isRefresh) {
        updatePage(isRefresh);
        // The page size is sent as the string "10"; the id values are converted to strings before
        // the call.
        RequestApiLib.getInstance().getCommentList(CommentItem.getBookId(), page, "10", bookId, 0, String.valueOf(CommentItem.getId()), String.valueOf(CommentItem.getParagraphId()), 1, new BaseObserver<CommentsInfo>() {
            @Override
            public void onSuccess(CommentsInfo commentsInfo) {
                // A null body is swapped for a new CommentsInfo so the checks below can call its
                // getters without a null check.
                if (commentsInfo == null) {
                    commentsInfo = new CommentsInfo();
                }
                // On page 1 the parent comment is inserted at index 0 of the returned records, so
                // it heads the list; later pages carry no such entry.
                if (page == 1 && commentsInfo.getRecords() != null) {
                    commentsInfo.getRecords().add(0, CommentItem);
                }
                if (commentsInfo.getRecords() != null) {
                    // comments is set to this page's records alone, not a list merged with earlier
                    // pages.
                    comments.setValue(commentsInfo.getRecords());
                    setErrorLiveData(false);
                    // More pages remain while pages exceeds current, e.g. pages 5 and current 2
                    // gives true, pages 5 and current 5 gives false.
                    if (commentsInfo.getPages() > commentsInfo.getCurrent()) {
                        setRefreshLiveData(true);
                    } else {
                        setRefreshLiveData(false);
                    }
                } else {
                    // Missing records on the first page show the error state; on a later page the
                    // error state is cleared and a load-more failure toast is shown instead.
                    if (page == 1){
                        setErrorLiveData(true);
                    }else {
                        setErrorLiveData(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // Network failures use the same split: error state on page 1, a toast on later
                // pages.
                if (page == 1) {
                    setErrorLiveData(true);
                } else {
                    setErrorLiveData(false);
                    ErrorUtils.errorToast(code,msg,R.string.str_load_more_fail);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void likeComment(String commentId, int like) {
        RequestApiLib.getInstance().likeComment(commentId, like, new BaseObserver() {
            @Override
            public void onSuccess(Object info) {
                // targetId is set before likeStatus so the status observer can read which comment
                // it refers to.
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

    public void submitComment(String bookId, long paragraphId, long paragraphIndex, String paragraphContent, String commentId, int repliedUserId) {
        // The call's argument order differs from this method's parameters: commentId comes before
        // paragraphIndex, and a fixed 0 is passed before paragraphContent.
        RequestApiLib.getInstance().submitComment(bookId, paragraphId, commentId, paragraphIndex, repliedUserId, 0, paragraphContent, new BaseObserver() {
            @Override
            public void onSuccess(Object info) {
                // The finish signal is true only on success; a network error sets it false and
                // shows a toast.
                setFinishLiveData(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onNetError(int code, String msg) {
                setFinishLiveData(false);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void hideUserComment(int type, String relatedId, String commentId) {
        RequestApiLib.getInstance().hideUserComment(type, relatedId, commentId, new BaseObserver<HideUserCommentModel>() {
            @Override
            public void onNetError(int code, String msg) {
                // type 1 reports through hideTopStatus; every other type reports through
                // emptyState, each paired with targetId.
                if (type == 1) {
                    targetId.setValue(commentId);
                    hideTopStatus.setValue(false);
                } else {
                    targetId.setValue(commentId);
                    emptyState.setValue(false);
                }
            }

            @Override
            public void onSuccess(HideUserCommentModel model) {
                if (type == 1) {
                    targetId.setValue(commentId);
                    hideTopStatus.setValue(true);
                } else {
                    targetId.setValue(commentId);
                    emptyState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base class handles the error, the outcome is reported the same way as
                // a network error.
                super.onError(e);
                if (type == 1) {
                    targetId.setValue(commentId);
                    hideTopStatus.setValue(false);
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
}

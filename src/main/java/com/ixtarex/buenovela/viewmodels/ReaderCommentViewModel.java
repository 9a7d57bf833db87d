/*
 * Loads a chapter's comments page by page, publishes new comments, likes a comment and hides a
 * user's comment, reporting each outcome through public LiveData fields. Every request goes
 * through the RequestApiLib singleton and registers its Disposable with rxManager in onSubscribe.
 * pageIndex is shared between updatePage and the callbacks of loadComments, which step it back
 * when a later page brings nothing. likeComment and hideUserComment write commentId before their
 * result flag, so the flag's observer can tell which comment the result belongs to.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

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

public class ReaderCommentViewModel extends BaseViewModel {
    /**
     * Holds only the records of the latest successful load; each load replaces the previous value
     * rather than appending to it.
     */
    public MutableLiveData<List<CommentItemBean>> comments;
    /**
     * Page number sent with the comment request; it stays 0 until the first updatePage call, which
     * sets it to 1 on refresh or increments it.
     */
    public int pageIndex;
    public MutableLiveData<Boolean> hasMore;
    public MutableLiveData<Boolean> hideResult;
    public MutableLiveData<String> commentId;
    public MutableLiveData<Boolean> likeResult;

    public ReaderCommentViewModel(@NonNull Application application) {
        super(application);
        this.comments = new MutableLiveData<>();
        this.pageIndex = 0;
        this.hasMore = new MutableLiveData<>();
        this.hideResult = new MutableLiveData<>();
        this.commentId = new MutableLiveData<>();
        this.likeResult = new MutableLiveData<>();
    }


    public void requestReplies(String bookId, long replyId, int page) {
        RequestApiLib.getInstance().fetchChapterRefer(bookId, replyId, page, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    public MutableLiveData<List<CommentItemBean>> getComments() {
        return comments;
    }

    /**
     * updatePage must run before the request because the callbacks read pageIndex to tell a first
     * page from a later one. Example: a refresh sets pageIndex to 1, so an empty reply raises the
     * error state; a load-more from 1 moves it to 2, and an empty reply drops it back to 1, so the
     * next attempt asks for page 2 again.
     */
    public void loadComments(String BookId, long chapterId, String recommendId, boolean isRefresh) {
        updatePage(isRefresh);
        // Scope is "3" when recommendId is null or empty and "5" otherwise, since
        // TextUtils.isEmpty treats null as empty.
        String scope = TextUtils.isEmpty(recommendId) ? "3" : "5";
        RequestApiLib.getInstance().fetchComments(BookId, pageIndex, "10", scope, chapterId,
                "0", recommendId, 1,
                new BaseObserver<CommentsInfo>() {
                    @Override
                    public void onSuccess(CommentsInfo info) {
                        if (info != null && info.getRecords() != null) {
                            comments.setValue(info.getRecords());
                            setErrorLiveData(false);
                            // More pages remain while the total page count exceeds the current
                            // page: pages 3 with current 2 gives true, and pages 2 with current 2
                            // gives false.
                            if (info.getPages() > info.getCurrent()) {
                                setRefreshLiveData(true);
                            } else {
                                setRefreshLiveData(false);
                            }
                        } else {
                            // Only a null body or a null record list lands here; an empty but
                            // non-null list still takes the success branch above.
                            if (pageIndex == 1) {
                                //第一页没有数据
                                setErrorLiveData(true);
                            } else {
                                //后续页没有数据
                                pageIndex--;
                                setErrorLiveData(false);
                                ToastAlone.showShort(R.string.str_load_more_fail);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Mirrors the no-data branch: the first page raises the error state, while
                        // a later page undoes its increment and shows a toast through ErrorUtils
                        // with the load-more failure string.
                        if (pageIndex == 1) {
                            //第一页出现错误
                            setErrorLiveData(true);
                        } else {
                            //后续页
                            pageIndex--;
                            setErrorLiveData(false);
                            ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    /**
     * Sends the like request for one comment with the given type; success publishes true, and both
     * onFailure and onError publish false.
     */
    public void likeComment(String commentId, int type) {
        RequestApiLib.getInstance().fetchUserInfoByType(commentId, type, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The qualifier is needed because the parameter commentId shadows the field. The
                // field is set before likeResult, so with setValue's synchronous dispatch an
                // observer of likeResult already sees the matching id.
                ReaderCommentViewModel.this.commentId.setValue(commentId);
                likeResult.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                ReaderCommentViewModel.this.commentId.setValue(commentId);
                likeResult.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ReaderCommentViewModel.this.commentId.setValue(commentId);
                likeResult.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * A refresh resets the page to 1; otherwise it advances by one, so starting from 0 a
     * non-refresh call also lands on 1.
     */
    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            return;
        }
        pageIndex++;
    }

    /**
     * Sends a comment for the chapter, and reports the outcome only through the base finish
     * LiveData: true on success, false on failure.
     */
    public void postComment(String bookId, long chapter, String content, int relative,
                            String recommendId) {
        RequestApiLib.getInstance().publishComment(
                bookId, chapter, recommendId, 0, relative,
                0, content, new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        setFinishLiveData(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setFinishLiveData(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    /**
     * Sends the hide request for the given user and comment. The result goes to hasMore when type
     * is 1 and to hideResult for any other type, with commentId written first in every branch.
     * Example: type 1 with a failed request sets commentId and then sets hasMore to false.
     */
    public void hideUserComment(int type, String userId, String commentId) {
        RequestApiLib.getInstance().fetchHideUserComment(type, userId, commentId, new BaseObserver<HideUserCommentModel>() {
            @Override
            public void onSuccess(HideUserCommentModel hideUserCommentModel) {
                if (type == 1){
                    ReaderCommentViewModel.this.commentId.setValue(commentId);
                    hasMore.setValue(true);
                }else {
                    ReaderCommentViewModel.this.commentId.setValue(commentId);
                    hideResult.setValue(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (type == 1){
                    ReaderCommentViewModel.this.commentId.setValue(commentId);
                    hasMore.setValue(false);
                }else {
                    ReaderCommentViewModel.this.commentId.setValue(commentId);
                    hideResult.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1){
                    ReaderCommentViewModel.this.commentId.setValue(commentId);
                    hasMore.setValue(false);
                }else {
                    ReaderCommentViewModel.this.commentId.setValue(commentId);
                    hideResult.setValue(false);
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

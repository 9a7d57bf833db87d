/*
 * Sends two kinds of request for a chapter through RequestApiLib. The first is a paragraph comment
 * whose id Md5Util builds from the book, the chapter and the paragraph text; its success or
 * failure goes to setFinishLiveData. The second is a read-duration report of zero, sent only for a
 * chapter found in the local database.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.Md5Util;

import io.reactivex.disposables.Disposable;

public class AddParagraphViewModel extends BaseViewModel {
    public AddParagraphViewModel(@NonNull Application application) {
        super(application);
    }

    public void addParagraph(String bookId, String chapterId, String content, String paragraph) {
        // Only the id derived from the paragraph text is sent, together with the comment content.
        RequestApiLib.getInstance().postParagraphComment(bookId, chapterId, content, 0, Md5Util.getParagraphId(bookId, chapterId, paragraph), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                setFinishLiveData(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                setFinishLiveData(false);
                // A failure also shows a toast built from the error code and message, with a fixed
                // string resource.
                ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
            }
        });
    }

    public void loadChapterParagraphs(String bookId, String chapterId) {
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        // A chapter missing from the local database sends nothing.
        if (chapter == null)
            return;
        RequestApiLib.getInstance().reportReadDuration(bookId, chapterId, chapter.index, 0L, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Only this request registers its Disposable with the rxManager from
                // BaseViewModel.
                rxManager.add(d);
            }

            @Override
            public void onNetError(int code, String msg) {
            }
        });
    }
}

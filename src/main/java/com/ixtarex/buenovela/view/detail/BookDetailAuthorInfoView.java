/*
 * Shows an author row with a follow area. A tap on the row goes to AuthorPageClickListener, and a
 * tap on the follow area goes to AuthorFollowClickListener. setFollowSuccess passes a follow
 * result to AuthorFollowRunnable on the main thread, which shows or hides the follow button based
 * on authorId and then resizes the name margin. setViewLayoutDismiss shows or removes the whole
 * row.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewBookDetailAuthorInfoBinding;

import app.network.ThreadPools;

public class BookDetailAuthorInfoView extends RelativeLayout {
    public final ViewBookDetailAuthorInfoBinding binding;
    /**
     * Stored for other classes. Nothing in this class calls it.
     */
    public DetailAuthorViewListener detailAuthorViewListener;
    public String authorId;

    public BookDetailAuthorInfoView(Context context) {
        // Delegates to the two-argument constructor; there is no three-argument constructor.
        this(context, null);
    }

    public BookDetailAuthorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_detail_author_info, this, true);
        setOnClickListener(new AuthorPageClickListener(BookDetailAuthorInfoView.this));
        binding.llFollow.setOnClickListener(new AuthorFollowClickListener(BookDetailAuthorInfoView.this));
    }

    public void setDetailAuthorViewListener(DetailAuthorViewListener detailAuthorViewListener) {
        this.detailAuthorViewListener = detailAuthorViewListener;
    }

    /**
     * 作者关注成功更新UI
     */
    public void setFollowSuccess(boolean visible) {
        // AuthorFollowRunnable reads authorId when it runs, not when this is called, so set
        // the id first. false shows the follow button if the author is not the signed-in user.
        ThreadPools.executeOnMain(new AuthorFollowRunnable(BookDetailAuthorInfoView.this, visible));
    }

    public interface DetailAuthorViewListener {
    }

    /**
     * 隐藏或者显示view
     */
    public void setViewLayoutDismiss(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no space in its parent.
            setVisibility(GONE);
        }
    }
}

/*
 * Shows the comments under one book comment, or the replies under a parent when a parent id is
 * passed, with a slide-up input for posting and a report dialog for hiding or unblocking a
 * commenter. launch passes the ids as extras, and initData reads them and builds the adapter,
 * which initExtras needs because it attaches the report listener to that adapter. View-model
 * LiveData results update adapter items in place and are then re-posted on RxBus. onEvent applies
 * the same item changes when they arrive from elsewhere. Keyboard insets drive the bottom padding
 * and bottom bar sizing, and the keyboard closing also collapses the input.
 */
package com.ixtarex.buenovela.ui.comment;

import app.util4.EventMessage;
import app.util4.UserPrefs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.ReaderCommentAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.databinding.ActivityReaderCommentBinding;
import com.ixtarex.buenovela.listener.ReportListener;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.comments.CommentListener;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.ixtarex.buenovela.viewmodels.ReaderCommentViewModel;
import com.solbeno.goodnovel.ui.dialog.ReportDialog;
import com.sobot.chat.utils.ToastUtil;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class ReaderCommentActivity extends BaseActivity<ActivityReaderCommentBinding, ReaderCommentViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public String bookId;
    public long commentId;
    public String parentId;
    /**
     * Defaults to 2 and becomes 4 in initData when a parent id is present. It goes to the adapter
     * and to postComment, and the value 4 also makes a successful post emit a bus event.
     */
    public int commentType = 2;
    /**
     * Defaults to "4" and becomes "6" in reply mode. It is only passed to the adapter constructor.
     */
    public String sourceType = "4";

    public ReportDialog reportDialog;
    /**
     * Holds the isReset argument of the latest loadComments call, so true means a reset load. The
     * comments observer passes it to setComments along with each new list.
     */
    public boolean isLoadingMore;
    public ReaderCommentAdapter commentAdapter;

    /**
     * Allows one hide or unblock request per report dialog. It is set false when a request is sent
     * and returns to true only in the dialog's dismiss listener.
     */
    public Boolean canOperate = true;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public ReaderCommentViewModel createViewModel() {
        return getViewModel(ReaderCommentViewModel.class);
    }


    /**
     * The extra keys "bid", "cid" and "pid" must match the ones initData reads. The fade_in enter
     * animation pairs with the fade_out set in finish.
     */
    public static void launch(Activity activity, String bookId, long commentId, String parentId) {
        Intent intent = new Intent();
        intent.putExtra("bid", bookId);
        intent.putExtra("cid", commentId);
        intent.putExtra("pid", parentId);

        intent.setClass(activity, ReaderCommentActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public void finish() {
        super.finish();

        // Called after super.finish so that the closing transition fades out.
        overridePendingTransition(0, android.R.anim.fade_out);

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bid");
            // A missing "cid" extra yields 0, and that 0 is then sent with every load and post.
            commentId = intent.getLongExtra("cid", 0);
            parentId = intent.getStringExtra("pid");
        }

        // A non-empty parent id switches to reply mode. This has to happen before the adapter is
        // built, because the constructor captures sourceType and commentType.
        if (!TextUtils.isEmpty(parentId)) {
            sourceType = "6";
            commentType = 4;
        }


        commentAdapter = new ReaderCommentAdapter(this, sourceType, commentType);



        binding.recyclerView.setLinearLayout();
        binding.recyclerView.hideFooter();
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setAdapter(commentAdapter);
        // Adds 80dp above the first item and 80dp plus the navigation bar height below the last
        // item. See TopDecoration.
        binding.recyclerView.addItemDecoration(new TopDecoration(DimensionPixelUtil.dip2px(this, 80)));

        // Starts the first page with isReset false. The loading indicator is hidden by the
        // error-LiveData observer once the view model reports.
        showLoading();
        loadComments(false);

        bindInsetsListener();

        // Sizes the bottom area for the keyboard-hidden state before any inset callback arrives.
        updateBottomLayout(false, ScreenUtils.getNavigationBarHeight());



    }


    public void showCommentInput() {
        // Slides the input layout back to translationY 0 over 400ms. Visibility and focus are set
        // when the animation starts, so the layout is visible while it slides in and the
        // placeholder bar is already gone.
        binding.commentLayout.animate()
                .translationY(0)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.commentLayout.setVisibility(View.VISIBLE);

                        binding.commentFake.setVisibility(View.GONE);


                        // Focus is requested before showSoftInput. When the keyboard appears, the
                        // inset listener pads the root and resizes the bottom bar.
                        binding.commentEdit.requestFocus();
                        binding.commentEdit.setFocusable(true);
                        binding.commentEdit.setFocusableInTouchMode(true);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(binding.commentEdit, 0);
                        }

                        binding.recyclerView.scrollToTop();
                    }
                })
                .start();
    }


    /**
     * Only defers to the superclass. The fade-out still applies because finish is overridden.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onEvent(EventMessage event) {
        // A 10007 event reloads the list from the start, with isReset true.
        if (event.code == 10007) {
            loadComments(true);
        } else if (event.code == 10086) {
            if (commentAdapter == null) {
                return;
            }
            // The 10086, 10087 and 10093 branches cast event.data to a user id and change every
            // adapter item by that user in place, then redraw the whole list. 10086 sets hidden,
            // 10087 clears hidden, and 10093 clears both the black-list flag and hidden. An empty
            // id or a null list changes nothing.
            String authorId = (String) event.data;
            if (!TextUtils.isEmpty(authorId)) {
                List<CommentItemBean> list = commentAdapter.getComments();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null && TextUtils.equals(list.get(i).getUserId(), authorId)) {
                            list.get(i).setHide(true);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.code == 10087) {
            if (commentAdapter == null) {
                return;
            }
            String authorId = (String) event.data;
            if (!TextUtils.isEmpty(authorId)) {
                List<CommentItemBean> list = commentAdapter.getComments();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null && TextUtils.equals(list.get(i).getUserId(), authorId)) {
                            list.get(i).setHide(false);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.code == 10093) {
            if (commentAdapter == null) {
                return;
            }
            String authorId = (String) event.data;
            if (!TextUtils.isEmpty(authorId)) {
                List<CommentItemBean> list = commentAdapter.getComments();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null && TextUtils.equals(list.get(i).getUserId(), authorId)) {
                            list.get(i).setPullBlack(false);
                            list.get(i).setHide(false);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.code == 10002) {
            if (commentAdapter == null) {
                return;
            }
            // This branch ignores event.data and uses the stored own user id, un-hiding the
            // current user's comments.
            String authorId = SpData.getUserId();
            if (!TextUtils.isEmpty(authorId)) {
                List<CommentItemBean> list = commentAdapter.getComments();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null && TextUtils.equals(list.get(i).getUserId(), authorId)) {
                            list.get(i).setHide(false);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_comment;
    }

    @Override
    public int getVariableId() {
        return 40;
    }

    @Override
    public void initListeners() {
        // Each delivered list goes to the adapter together with the isReset flag of the request
        // that produced it.
        viewModel.getComments().observe(this, new Observer<List<CommentItemBean>>() {
            @Override
            public void onChanged(List<CommentItemBean> comments) {
                commentAdapter.setComments(comments, isLoadingMore);
            }
        });

        // A true value hides the list and false shows it. Either way the refresh spinner and the
        // loading view stop, which ends the loading started in initData.
        viewModel.getErrorLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                binding.recyclerView.stopRefreshing();
                hideLoading();
                if (isEmpty) {
                    hideRecyclerView();
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                binding.recyclerView.setHasMore(hasMore);
            }
        });

        // Receives the result of postComment. Success reloads from the start so the new comment
        // appears; in reply mode it also posts bus event 10021. Failure only shows a toast.
        viewModel.getFinishLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                hideLoading();
                if (finish) {
                    loadComments(true);
                    ToastAlone.showSuccess(R.string.str_operation_successfully);
                    if (commentType == 4) {
                        RxBus.getDefault().post(new BusEvent(10021));
                    }
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });


        // The dialog is dismissed first, which also runs its dismiss listener and so clears
        // reportDialog and re-enables canOperate. On success, every item whose user id equals
        // viewModel.commentId's value is marked hidden.
        viewModel.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (result) {
                    if (commentAdapter == null) {
                        return;
                    }
                    ToastUtil.showToast(ReaderCommentActivity.this, getResources().getString(R.string.str_revised_successfully));
                    String authorId = viewModel.commentId.getValue();
                    List<CommentItemBean> list = commentAdapter.getComments();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) != null && TextUtils.equals(list.get(i).getUserId(), authorId)) {
                                list.get(i).setHide(true);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                        // Posted after the local list is updated. The 10086 branch of
                        // onEvent applies the same change, and setting it twice leaves the
                        // same state.
                        RxBus.getDefault().post(new BusEvent(10086, authorId));
                    }
                } else {
                    ToastUtil.showToast(ReaderCommentActivity.this, getResources().getString(R.string.str_fail));
                }
            }
        });
        // Mirrors the hide observer but clears the hidden flag. It then posts 10087, so the
        // onEvent branch for that code makes the same change on receipt.
        viewModel.hideResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (result) {
                    if (commentAdapter == null) {
                        return;
                    }
                    ToastUtil.showToast(ReaderCommentActivity.this, getResources().getString(R.string.str_revised_successfully));
                    String authorId = viewModel.commentId.getValue();
                    List<CommentItemBean> list = commentAdapter.getComments();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) != null && TextUtils.equals(list.get(i).getUserId(), authorId)) {
                                list.get(i).setHide(false);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                        RxBus.getDefault().post(new BusEvent(10087, authorId));
                    }
                } else {
                    ToastUtil.showToast(ReaderCommentActivity.this, getResources().getString(R.string.str_fail));
                }
            }
        });
        // On success, clears both the black-list flag and hidden for the matching user and posts
        // 10093. This matches the 10093 branch of onEvent.
        viewModel.likeResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (result) {
                    if (commentAdapter == null) {
                        return;
                    }
                    ToastAlone.showShort(getResources().getString(R.string.str_operation_successfully));
                    String authorId = viewModel.commentId.getValue();
                    List<CommentItemBean> list = commentAdapter.getComments();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) != null && TextUtils.equals(list.get(i).getUserId(), authorId)) {
                                list.get(i).setPullBlack(false);
                                list.get(i).setHide(false);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                        RxBus.getDefault().post(new BusEvent(10093, authorId));
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });
    }

    @Override
    public void initExtras() {
        // Both the close button and a tap on the root layout simply finish the activity.
        binding.commentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.commentTvFake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentInput();
            }
        });


        // Fires on every scroll state change, idle included. dismissCommentInput returns at once
        // when the input is not visible, so repeated calls cost nothing.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                dismissCommentInput();
            }
        });
        // Load-more requests the next page with isReset false. Pull-to-refresh is disabled in
        // initData, so onRefresh is never needed.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRefresh() {

            }
        });


        binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation of the trimmed text is left to StringUtil.isCommentVerified. Only a
                // passing comment clears the field, posts, collapses the input and logs the event.
                // The loading view it shows is hidden by the finish observer.
                String content = binding.commentEdit.getText().toString().trim();
                if (StringUtil.isCommentVerified(content, ReaderCommentActivity.this)) {
                    showLoading();
                    binding.commentEdit.setText("");
                    viewModel.postComment(bookId, commentId, parentId, commentType, content);

                    dismissCommentInput();
                    trackCommentEvent();
                }
            }
        });

        commentAdapter.setCommentListener3(new CommentListener() {
            @Override
            public void onReport(Boolean isAuthor, Boolean isVote, String userId, String commentId, String authorId) {

                // A dialog is built only when the field is null. The dismiss listener nulls the
                // field, so each opening builds a new dialog that captures this item's ids and
                // vote and author flags.
                if (reportDialog == null) {
                    // An author flag gives type 3, otherwise a vote flag gives 2, otherwise 1. For
                    // example, isVote true with isAuthor false gives 2, and isAuthor true gives 3
                    // whatever isVote is.
                    int type = isVote ? 2 : 1;
                    type = isAuthor ? 3 : type;
                    reportDialog = new ReportDialog(type, ReaderCommentActivity.this, new ReportListener() {
                        @Override
                        public void onReport() {
                            if (UserPrefs.isLoggedIn()) {
                                // Logged-in users get the report web page, with a query built from
                                // the callback arguments and the book id; everyone else is sent to
                                // login. Either way the dialog closes and the field is cleared.
                                JumpPageUtils.launchWeb(ReaderCommentActivity.this, Global.getReportUrl() + "?sourceType=3&commentId=" + userId + "&" +
                                        "content=" + Uri.encode(commentId) + "&bookId=" + bookId, "readcommentlist");
                            } else {
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                            }

                            reportDialog.dismiss();
                            reportDialog = null;
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                            reportDialog = null;
                        }

                        @Override
                        public void onSuccess() {
                            if (!UserPrefs.isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // The gate keeps repeated taps from sending more than one request. The
                            // result arrives through the hideResult, hasMore or likeResult
                            // observers, which close the dialog.
                            if (canOperate) {
                                canOperate = false;
                                // onSuccess calls hideUserComment with 1 and onDismiss calls it
                                // with 0. Both pass the same user and author ids.
                                viewModel.hideUserComment(1, userId, authorId);
                            }
                        }

                        @Override
                        public void onPullBlack() {
                            if (!UserPrefs.isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (canOperate) {
                                canOperate = false;
                                viewModel.likeComment(authorId, 0);
                            }
                        }

                        @Override
                        public void onDismiss() {
                            if (!UserPrefs.isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (canOperate) {
                                canOperate = false;
                                viewModel.hideUserComment(0, userId, authorId);
                            }
                        }
                    });
                }
                // If the dialog is already showing, a second tap does nothing rather than
                // re-showing it and resetting the listener.
                if (reportDialog.isShowing()) {
                    return;
                }
                reportDialog.show();
                // The listener is attached after show. Every way the dialog closes then runs it,
                // which clears the field and reopens the canOperate gate.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        canOperate = true;
                    }
                });
            }

            @Override
            public void onLike(long expandId) {
                // expandId is narrowed to int before being passed on, so values outside the int
                // range lose their high bits.
                viewModel.requestReplies(bookId, commentId, (int) expandId);
            }

        });


        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String commentContent = binding.commentEdit.getText().toString();
                if (!TextUtils.isEmpty(commentContent)) {
                    // Text longer than 300 characters is not cut here; only a toast appears, and
                    // it repeats on every edit. The counter is capped: a 350-character text shows
                    // "300/300", and an empty field shows "0/300".
                    if (commentContent.length() > 300) {
                        ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                    }
                }
                binding.commentNum.setText(MessageFormat.format("{0}/300", Math.min(300, commentContent.length())));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private void loadComments(boolean isReset) {
        // The flag is stored before the request so the comments observer sees the right value when
        // the list arrives.
        isLoadingMore = isReset;
        viewModel.loadComments(bookId, commentId, parentId, isReset);
    }

    private void hideRecyclerView() {
        binding.recyclerView.setVisibility(View.GONE);
    }


    private void dismissCommentInput() {
        if (binding.commentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden first. Both the inset callback and the animation end in
            // hideCommentInput, and running it twice leaves the same state.
            imm.hideSoftInputFromWindow(binding.commentEdit.getWindowToken(), 0);
        }
        // Slides the layout down by its own height over 400ms. When the animation ends,
        // hideCommentInput swaps in the placeholder bar.
        binding.commentLayout.animate()
                .translationY(binding.commentLayout.getHeight())
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideCommentInput();
                    }
                })
                .start();
    }

    public void hideCommentInput() {
        // Returns without touching views when the binding is null. It is called from both the
        // animation-end and inset callbacks.
        if (binding == null) {
            return;
        }

        binding.commentEdit.clearFocus();
        binding.commentLayout.setVisibility(View.GONE);

        binding.commentFake.setVisibility(View.VISIBLE);
    }

    private void trackCommentEvent() {
        // The logged event carries the same three ids the activity was launched with, under the
        // same keys as the intent extras.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("cid", commentId);
        map.put("pid", parentId);
        BnLog.getInstance().logEvent("ydqpl", "comment", null, map);
    }

    private void bindInsetsListener() {
        if (binding == null) {
            return;
        }

        // Attached to the edit field, and the insets are returned unconsumed so other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.commentEdit, (v, insets) -> {
            boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;

            onImeVisibilityChanged(imeVisible, imeHeight);

            return insets;
        });
    }

    private void onImeVisibilityChanged(boolean imeVisible, int imeHeight) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("imeVisible : " + imeVisible + ", imeHeight : " + imeHeight);
        }

        if (binding == null) {
            return;
        }

        // While the keyboard is up, the root is padded by its height and the bottom bar drops the
        // navigation bar allowance. When the keyboard goes down, padding is removed and the input
        // collapses, so closing the keyboard by any means also hides the input.
        if (imeVisible) {
            binding.layoutRoot.setPadding(0, 0, 0, imeHeight);

            updateBottomLayout(true, imeHeight);
        } else {
            binding.layoutRoot.setPadding(0, 0, 0, 0);

            updateBottomLayout(false, ScreenUtils.getNavigationBarHeight());

            hideCommentInput();
        }
    }

    /**
     * With the keyboard up, the second argument is ignored: the background is 108dp and the margin
     * 16dp. With it down, the navigation bar height is added to both. For example, with a 48px bar
     * the background is 108dp plus 48px and the margin is 48px plus 16dp.
     */
    public final void updateBottomLayout(boolean imeVisible, int navigationBarHeight) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.commentFake.getLayoutParams();

        int baseHeight = DimensionPixelUtil.dip2px(ReaderCommentActivity.this, 108);

        if (imeVisible) {
            binding.bottomBg.getLayoutParams().height = baseHeight;
            lp.bottomMargin = DimensionPixelUtil.dip2px(ReaderCommentActivity.this, 16);
        } else {
            binding.bottomBg.getLayoutParams().height = baseHeight + navigationBarHeight;
            lp.bottomMargin = navigationBarHeight + DimensionPixelUtil.dip2px(ReaderCommentActivity.this, 16);
        }
    }

    /**
     * Gives vertical lists extra space at both ends so the first item clears the header area and
     * the last item clears the bottom bar and navigation bar.
     */
    public class TopDecoration extends RecyclerView.ItemDecoration {

        public int offset;

        public TopDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            // Assumes a LinearLayoutManager. With no layout manager attached, no offsets are set.
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                // A lone item gets only the bottom offset and no top offset. With an offset of
                // 80dp, it sits flush at the top with 80dp plus the navigation bar below it.
                if (layoutManager.getItemCount() == 1) {
                    outRect.bottom = offset + ScreenUtils.getNavigationBarHeight();
                    return;
                }
                // Only the first item gets the top offset and only the last gets the bottom
                // offset; middle items and horizontal lists get none.
                if (parent.getChildAdapterPosition(view) == 0) // 顶部
                    outRect.top = offset;
                else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) // 底部
                    outRect.bottom = offset + ScreenUtils.getNavigationBarHeight();
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adds no drawing of its own; the decoration only supplies offsets.
            super.onDraw(c, parent, state);
        }

    }

}

/*
 * Shows one comment with a paged list of its replies, lets the user post a reply through a
 * slide-up editor, and offers report, hide, unhide and block actions through a dialog. The extras
 * packed by launch are read in initData, which builds the adapter and asks the view model for the
 * first page. The LiveData observed in initListeners then drives list contents, loading state,
 * reply results and the outcome of each dialog action. The commentSent flag is set by a successful
 * reply or action and read on both exit paths to decide whether event 10007 is posted. initExtras
 * attaches listeners to the adapter, so it depends on initData having created it.
 */
package com.ixtarex.buenovela.ui.comment;

import app.util4.EventMessage;
import app.util4.UserPrefs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.CommentDetailAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.databinding.ActivityDetailCommentBinding;
import com.ixtarex.buenovela.listener.ReportListener;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.utils.TextViewUtils;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.comments.CommentListener;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.ixtarex.buenovela.viewmodels.CommentDetailViewModel;
import com.solbeno.goodnovel.ui.dialog.ReportDialog;
import com.sobot.chat.utils.ToastUtil;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class CommentDetailActivity extends BaseActivity<ActivityDetailCommentBinding, CommentDetailViewModel> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in initData; the event and observer handlers check it for null before touching the
     * reply list.
     */
    public CommentDetailAdapter adapter;
    /**
     * Parent comment taken from the "info" extra. Replies are requested for it, and its reply
     * count is bumped locally after a successful post.
     */
    private CommentItemBean commentBean;
    /**
     * Passed unchanged from the "level" extra to every loadComments call.
     */
    private String level;
    /**
     * Remembers whether the pending request was a refresh, so onCommentsLoaded can hand the same
     * flag to the adapter with the page that arrives.
     */
    private boolean refreshing;
    // 标记用户是否发送过评论，用于在 Activity 退出时判断是否发送事件
    private boolean commentSent = false;
    /**
     * The default of 2 only holds when the intent has no extras at all; if a bundle exists without
     * "type", Bundle.getInt returns 0.
     */
    private int commentType = 2;//评论的类型
    /**
     * Gate so one open dialog sends at most one hide, unhide or block request. The dialog's
     * dismiss listener sets it back to true.
     */
    private Boolean reportEnabled = true;  //(点赞、拉黑、隐藏)，默认可以使用
    /**
     * Built lazily in onReport and set to null whenever it is dismissed, so the next report builds
     * a dialog with the type for that comment.
     */
    private ReportDialog reportDialog;


    /**
     * Packs the keys "info", "level" and "type" that initData reads back; putSerializable requires
     * the bean to be Serializable.
     */
    public static void launch(Context context, CommentItemBean commentBean, String level, int commentType) {
        Intent intent = new Intent();
        intent.setClass(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", commentBean);
        bundle.putString("level",level);
        bundle.putInt("type",commentType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void setupInsetsListener() {
        if (binding == null) {
            return;
        }
        // Listens on the edit field and returns the insets untouched, so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.commentEdit, (view, insets) -> {
            boolean isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            int topInset = systemBarsInsets.top;
            int bottomInset = systemBarsInsets.bottom;
            onImeVisibilityChanged(isImeVisible, imeHeight, topInset, bottomInset);
            return insets;
        });
    }

    /**
     * Pads the root so content sits above the keyboard or the system bars. For example, with the
     * IME open at 800 px the bottom padding becomes 800. When it closes, the padding falls back to
     * the navigation bar inset.
     */
    private void onImeVisibilityChanged(boolean isImeVisible, int imeHeight, int topInset, int bottomInset) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("imeVisible : " + isImeVisible + ", imeHeight : " + imeHeight);
        }
        if (binding != null) {
            if (isImeVisible) {
                binding.layoutRoot.setPadding(0, topInset, 0, imeHeight);
            } else {
                binding.layoutRoot.setPadding(0, topInset, 0, bottomInset);
                // Collapsing the editor here means that dismissing the keyboard by any route also
                // swaps back to the fake input bar.
                hideCommentInput();
            }
        }
    }

    /**
     * Restores the idle state: the real editor is hidden and the tappable fake bar is shown.
     * hideEditorFrom calls it at the end of its slide, and the insets handler calls it when the
     * keyboard closes.
     */
    public void hideCommentInput() {
        if (binding == null) return;
        binding.commentEdit.clearFocus();
        binding.editLayout.setVisibility(View.GONE);
        binding.commentLayout.setVisibility(View.GONE);
        binding.commentFake.setVisibility(View.VISIBLE);
    }

    private void hideRecyclerView() {
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Slides the editor back to translationY 0, undoing the offset left by hideEditorFrom.
     */
    void showCommentInput() {
        binding.editLayout.animate().translationY(0).setDuration(400).setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The views are made visible when the animation starts rather than when it
                        // ends, so the editor is seen while it slides in.
                        binding.commentLayout.setVisibility(View.VISIBLE);
                        binding.editLayout.setVisibility(View.VISIBLE);
                        binding.commentFake.setVisibility(View.GONE);
                        // Focus is requested before showSoftInput, because the input method only
                        // opens for a focused view.
                        binding.commentEdit.requestFocus();
                        binding.commentEdit.setFocusable(true);
                        binding.commentEdit.setFocusableInTouchMode(true);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(binding.commentEdit, 0);
                        }
                        binding.recyclerView.scrollToTop();
                    }
                }).start();
    }

    private void hideEditorFrom() {
        // Already collapsed: skip, so no animation runs and hideCommentInput is not called twice.
        if (binding.commentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.commentEdit.getWindowToken(), 0);
        }
        // Slides the editor down by the container's height. The views are hidden only once the
        // slide ends, and the offset stays in place until showCommentInput resets it.
        binding.editLayout.animate().translationY(binding.commentLayout.getHeight()).setDuration(400).setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideCommentInput();
                    }
                }).start();
    }

    private void updateHasMore(Boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent there is nothing to show, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        Bundle bundle = intent.getExtras();
        // If the extras are missing, commentBean stays null and requestComments sends nothing.
        if (bundle != null) {
            commentBean = (CommentItemBean) bundle.get("info");
            level = bundle.getString("level");
            commentType = bundle.getInt("type");
        }
        TextViewUtils.setPopBoldStyle(binding.title);
        adapter = new CommentDetailAdapter(this);
        binding.recyclerView.setLinearLayout();
        // Pull-to-refresh is turned off, so only load-more paging reaches the listener set in
        // initExtras.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setAdapter(adapter);
        requestComments(false);
        showLoading();
        setupInsetsListener();
    }

    /**
     * Handles the result of submitComment. That call is only made when commentBean is set, so the
     * bean is used without a check here.
     */
    private void onReplyResult(Boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // Reloads as a refresh so the new reply shows up in the list.
            requestComments(true);
            ToastAlone.showSuccess(R.string.str_toast_success);
            // The parent's count is updated in memory only, e.g. 4 replies become 5.
            int newReplyNum = commentBean.getReplyNum() + 1;
            commentBean.setReplyNum(newReplyNum);
            // 评论发送成功，标记需要通知
            commentSent = true;
        } else {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    @Override
    public void onBackPressed() {
        // 如果用户发送过评论，发送通知事件
        if (commentSent) {
            // The event is posted only when this screen sent a comment or an action succeeded. The
            // back button in initExtras does the same.
            RxBus.getDefault().post(new BusEvent(10007));
        }
        super.onBackPressed();
    }

    @Override
    public void onEvent(EventMessage event) {
        // Event 10002 clears the hidden flag on every reply whose author id matches the stored
        // user id. An empty user id skips the loop.
        if (event.code == 10002) {
            if (adapter == null) return;
            String userId = SpData.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                List<CommentItemBean> subCommentItems = adapter.getItems();
                if (subCommentItems != null) {
                    for (int i = 0; i < subCommentItems.size(); i++) {
                        if (subCommentItems.get(i) != null) {
                            if (TextUtils.equals(subCommentItems.get(i).getUserId(), userId)) {
                                subCommentItems.get(i).setHide(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_comment;
    }

    @Override
    public int getVariableId() {
        return 40;
    }

    @Override
    public CommentDetailViewModel createViewModel() {
        return getViewModel(CommentDetailViewModel.class);
    }

    @Override
    public void initListeners() {
        // Each observer is bound to this activity's lifecycle, so results only arrive while the
        // screen is alive.
        viewModel.getComments().observe(this, this::onCommentsLoaded);
        viewModel.getErrorLiveData().observe(this, this::onLoadingStateChanged);
        viewModel.getHasMoreLiveData().observe(this, this::updateHasMore);
        viewModel.getFinishLiveData().observe(this, this::onReplyResult);
        viewModel.actionSuccess.observe(this, this::markCommentSent);
        viewModel.hideTopStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Dismissing first fires the dialog's dismiss listener, which clears reportDialog
                // and sets reportEnabled back to true, whatever the result.
                if (null!=reportDialog){
                    reportDialog.dismiss();
                }
                //隐藏
                if (aBoolean) {
                    if (null == adapter) return;
                    ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_revised_successfully));
                    // targetId is read from the view model, so every reply by that author is
                    // marked hidden, not only the one that was tapped.
                    String userId = viewModel.targetId.getValue();
                    List<CommentItemBean> subCommentItems = adapter.getItems();
                    if (subCommentItems != null) {
                        for (int i = 0; i < subCommentItems.size(); i++) {
                            if (subCommentItems.get(i) != null) {
                                if (TextUtils.equals(subCommentItems.get(i).getUserId(), userId)) {
                                    subCommentItems.get(i).setHide(true);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Posted only on success, carrying the affected user id. On failure only the
                    // toast is shown.
                    RxBus.getDefault().post(new BusEvent(10086, userId));
                } else {
                    ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_fail));
                }
            }
        });
        //取消隐藏
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (null!=reportDialog){
                    reportDialog.dismiss();
                }
                if (aBoolean) {
                    if (null == adapter) return;
                    ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_revised_successfully));
                    String userId = viewModel.targetId.getValue();
                    List<CommentItemBean> subCommentItems = adapter.getItems();
                    if (subCommentItems != null) {
                        for (int i = 0; i < subCommentItems.size(); i++) {
                            if (subCommentItems.get(i) != null) {
                                if (TextUtils.equals(subCommentItems.get(i).getUserId(), userId)) {
                                    subCommentItems.get(i).setHide(false);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Same steps as the hide observer, but it clears the hidden flag and posts
                    // 10087.
                    RxBus.getDefault().post(new BusEvent(10087, userId));
                } else {
                    ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_fail));
                }
            }
        });
        viewModel.likeStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (null!=reportDialog){
                    reportDialog.dismiss();
                }
                if (aBoolean) {
                    if (null == adapter) return;
                    ToastAlone.showShort(getResources().getString(R.string.str_operation_successfully));
                    String userId = viewModel.targetId.getValue();
                    List<CommentItemBean> subCommentItems = adapter.getItems();
                    if (subCommentItems != null) {
                        for (int i = 0; i < subCommentItems.size(); i++) {
                            if (subCommentItems.get(i) != null) {
                                if (TextUtils.equals(subCommentItems.get(i).getUserId(), userId)) {
                                    // Clears both the blocked and the hidden flag for the author.
                                    // Event 10093 goes out only when the adapter has a list.
                                    subCommentItems.get(i).setPullBlack(false);
                                    subCommentItems.get(i).setHide(false);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        RxBus.getDefault().post(new BusEvent(10093, userId));
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });
    }

    /**
     * Only a true result sets the flag; a false one never clears an earlier success.
     */
    public void markCommentSent(Boolean isSuccess) {
        if (isSuccess) {
            commentSent = true;
        }
    }

    @Override
    public void initExtras() {
        // Does the same as onBackPressed so both ways out post the event.
        binding.back.setOnClickListener(v -> {
            // 如果用户发送过评论，发送通知事件
            if (commentSent) {
                RxBus.getDefault().post(new BusEvent(10007));
            }
            finish();
        });
        binding.commentTvFake.setOnClickListener(v -> {
            showCommentInput();
        });
        // This listener is later replaced by the setOnClickListener call on commentSend below, so
        // send taps run that validating handler.
        binding.commentSend.setOnClickListener(v -> {
            hideEditorFrom();
        });
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Requests the next page; false keeps refreshing off so the adapter receives a
                // follow-on page.
                requestComments(false);
            }

            // Empty because pull-to-refresh is disabled in initData.
            @Override
            public void onRefresh() {

            }
        });
        binding.commentSend.setOnClickListener(v -> {
            // Trimmed before validation, so text that is only spaces is checked as an empty
            // message.
            String message = binding.commentEdit.getText().toString().trim();
            if (StringUtil.isCommentVerified(message, CommentDetailActivity.this)) {
                showLoading();
                // The field is cleared before the request returns, so a failed post loses the
                // typed text. The loading shown above is dismissed in onReplyResult.
                binding.commentEdit.setText("");
                if (commentBean!=null){
                    viewModel.submitComment(commentBean.getBookId(), commentBean.getChapterId(),
                            commentBean.getId(), commentBean.getParagraphId(), message,commentType);
                }
                // The editor hides and the track event is logged even when commentBean is null and
                // no request was sent.
                hideEditorFrom();
                sendPageTrackEvent();
            }
        });


        adapter.setCommentListener(new CommentListener() {
            @Override
            public void onReport(Boolean isMeComment, Boolean onReplyClicked, String id, String userComment, String userId) {
                if (reportDialog == null) {
                    // Dialog type comes from the tap: reply button gives 2, otherwise 1, and the
                    // user's own comment always gives 3, e.g. own comment plus reply tap gives 3.
                    int type = onReplyClicked ? 2 : 1;
                    if (isMeComment) {
                        type = 3;
                    }
                    reportDialog = new ReportDialog(type, CommentDetailActivity.this, new ReportListener() {
                        @Override
                        public void onReport() {
                            // The report page is shown only to logged-in users. The comment text
                            // is URL-encoded, and bookId falls back to an empty string when there
                            // is no parent bean.
                            if (UserPrefs.isLoggedIn()) {
                                String bookId = commentBean != null ? commentBean.getBookId() : "";
                                JumpPageUtils.launchWeb(CommentDetailActivity.this, Global.getReportUrl() + "?sourceType=3"
                                        + "&commentId=" + id + "&content=" + Uri.encode(userComment) + "&bookId=" + bookId, "commentdetail");
                            } else {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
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
                            // Without a login, the user is sent to sign in and the dialog is
                            // closed, which also resets the gate through the dismiss listener.
                            if (!UserPrefs.isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // Clears the gate before the request so repeated taps send nothing. It
                            // reopens only when the dialog is dismissed by a result observer.
                            if (reportEnabled) {
                                reportEnabled = false;
                                viewModel.hideUserComment(1, id, userId);
                            }
                        }

                        @Override
                        public void onPullBlack() {
                            if (!UserPrefs.isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (reportEnabled) {
                                reportEnabled = false;
                                viewModel.likeComment(userId, 0);
                            }
                        }

                        @Override
                        public void onDismiss() {
                            if (!UserPrefs.isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (reportEnabled) {
                                reportEnabled = false;
                                viewModel.hideUserComment(0, id, userId);
                            }
                        }
                    });
                }
                // A dialog that is already showing is left alone instead of being shown twice.
                if (reportDialog.isShowing()) return;
                reportDialog.show();
                // Set after show; on any dismissal it drops the instance and reopens the action
                // gate.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        reportEnabled = true;
                    }
                });
            }

            @Override
            public void onLike(long type) {
                if (commentBean != null) {
                    // The long type is cast to int and sent with the parent's book and chapter
                    // ids. No request is made without a parent bean.
                    viewModel.reportComment(commentBean.getBookId(), commentBean.getChapterId(), (int) type);
                }
            }
        });

        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is capped at 300, e.g. 350 characters shows "300/300" plus a toast.
                // The toast repeats on every edit while over the limit, and the text itself is not
                // trimmed.
                String content = binding.commentEdit.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    int length = content.length();
                    if (length > 300) {
                        ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                    }
                }
                binding.commentNum.setText(MessageFormat.format("{0}/300", Math.min(300, content.length())));
            }
        });
        // Tapping the container outside the editor collapses it.
        binding.commentLayout.setOnClickListener(v -> {
            hideEditorFrom();
        });
    }

    private void sendPageTrackEvent() {
        // The book and chapter ids are added only when a parent bean exists; otherwise the event
        // is logged with an empty map.
        HashMap<String, Object> map=new HashMap<>();
        if (commentBean!=null){
            map.put("bid",commentBean.getBookId());
            map.put("cid",commentBean.getChapterId());
        }
        BnLog.getInstance().logEvent("plxq","comment",null,map);
    }

    private void onCommentsLoaded(List<CommentItemBean> comments) {
        dismissLoading();
        // Passes the flag saved by the request that produced this page, so the adapter knows
        // whether it answers a refresh.
        adapter.refreshData(comments, refreshing);
    }

    private void requestComments(boolean refresh) {
        // No parent comment means no request, and refreshing keeps its previous value.
        if (commentBean == null) {
            return;
        }
        refreshing = refresh;
        viewModel.loadComments(commentBean, level, refresh);
    }

    private void onLoadingStateChanged(Boolean error) {
        // Ends the load-more indicator in both cases, so paging can start again. An error hides
        // the whole list.
        binding.recyclerView.loadMoreComplete();
        if (error) {
            hideRecyclerView();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Shows a book's header (score, name, views and a cover badge) above a pull-to-refresh list of its
 * comments. initData fills the header and sends the first BookApi request, whose
 * WriterCommentsCallback feeds CommentsViewModel. initExtras wires the pull, back, compose and
 * filter clicks, and initListeners observes the view model's LiveData and edits the adapter's item
 * list in place. Hide, unhide and unblock results change every row written by the affected user
 * and are posted on RxBus under codes that onEvent handles with the same edits. loadComments sets
 * isRefresh, which decides whether the next result replaces or extends the list.
 */
package com.ixtarex.buenovela.ui.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityCommentsListBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.sobot.chat.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;

import comment.ui.CommentsListClickListener;
import comment.ui.DismissDialogTask;
import app.adapter.CommentListAdapter;
import animation.AnimationAdapter;
import app.callback3.RxBus;
import app.dialog.BottomActionDialog;
import app.dialog.CommentDialog;
import app.chapter.EventReporter;
import da.MemberManager;
import app.clicks.CommentMenuDialog;
import app.network.BookApi;
import app.network.ThreadPools;
import toast.ToastUtils;
import app.util4.EventMessage;
import app.util4.ImageLoader2;
import app.util4.NetworkUtils2;
import app.util4.RateDialogHelper;
import app.util4.SpHelper;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.viewmodel.CommentsViewModel;
import app.viewmodel.WriterCommentsCallback;

public class CommentsListActivity extends BaseActivity<ActivityCommentsListBinding, CommentsViewModel> {
    public static final int INITIAL_PAGE = 0;

    /**
     * Starts this screen with the id and the book under the "bookId" and "bookBean" keys that
     * initData reads back.
     */
    public static void lunch(Activity activity, String bookId, Book book) {
        Intent intent = new Intent(activity, CommentsListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookBean", book);
        activity.startActivity(intent);
    }



    /**
     * Built on the first click of the compose area, reused for later clicks, and nulled in
     * onDestroy.
     */
    public CommentDialog filterDialog;

    /**
     * Its itemList is the single list that the observers and onEvent edit in place, each followed
     * by notifyDataSetChanged.
     */
    public CommentListAdapter adapter;

    /**
     * Set by loadComments; the commentsInfo observer clears the list first only when this is true.
     * It starts false, so the first result from initData is appended to the empty list.
     */
    public boolean isRefresh;//false:加载更多

    public Book book;
    public String bookId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comments_list;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public CommentsViewModel createViewModel() {
        return getViewModel(CommentsViewModel.class);
    }

    @Override
    public void onViewportChanged(int widthPixels, int heightPixels) {
        if (binding != null) {
            binding.layoutRoot.setPadding(0, widthPixels, 0, heightPixels);
        }
    }


    /**
     * Like the back button, this posts 10007 with the book id only when a reply succeeded here;
     * onEvent's own 10007 case refreshes the list.
     */
    @Override
    public void onBackPressed() {
        if (hasChanged)
            EventReporter.report(10007, bookId, RxBus.getDefault());
        super.onBackPressed();
    }

    /**
     * Set only by the replySuccess observer and never reset, so one successful reply makes leaving
     * the screen post 10007.
     */
    public boolean hasChanged;

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        Serializable serializableExtra = intent.getSerializableExtra("bookBean");
        // The instanceof test already rejects null; when the extra is missing or not a Book, book
        // stays null and the header keeps its layout values.
        if (null != serializableExtra && serializableExtra instanceof Book) {
            book = (Book) serializableExtra;
            binding.bookScore.setText(book.ratings);
            TextStyler.setTextIfNotEmpty(binding.bookName, book.bookName);
            TextStyler.setTextIfNotEmpty(binding.bookViews, book.viewCountDisplay);
            ImageLoader2.Loader loader = ImageLoader2.getFragmentLoader(this);
            String cover = book.getCover();
            loader.loadLargeImage(binding.bookViewCover, cover);


            // 处理符合短剧权限的特殊角标展示
            PromotionInfo promotionInfo = book.promotionInfo;
            // Both default to 0, so a book without promotionInfo falls through to the member or
            // plain badge.
            int promotionType = 0;
            int reductionRatio = 0;

            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            // Badge precedence: a free book wins, then any positive promotion type with its ratio
            // (a ratio of 30 gives "30% OFF"), then type 100 when the member check passes,
            // otherwise type 0 with empty text.
            if (book.freeBook == 1) {
                binding.bookViewCover.setBadge(1, TextFormatUtils.getStringSafe(this, R.string.free_100_prefix_text));
            } else if (promotionType > 0) {
                binding.bookViewCover.setBadge(promotionType, reductionRatio+"% OFF");
            } else {
                if (MemberManager.getInstance().canShowShortMember(book.getMember())) {
                    binding.bookViewCover.setBadge(100, "");
                } else {
                    binding.bookViewCover.setBadge(0, "");
                }
            }
            // 处理符合短剧权限的特殊角标展示

        }
        // A dedicated pool that keeps up to 20 recycled views of view type 0 for this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 20);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(viewPool);

        binding.recyclerView.setLinearLayout();
        adapter = new CommentListAdapter();
        // The recycler shows the animation wrapper, but the inner adapter is kept so its itemList
        // can be edited directly.
        AnimationAdapter animationAdapter = new AnimationAdapter(adapter);
        binding.recyclerView.setAdapter(animationAdapter);
        // sourceId must be set before any request, because both this call and loadComments send
        // viewModel.sourceId.
        viewModel.sourceId = bookId;
        // Offline, no request is made and the view model gets setPage(FALSE); online, the loading
        // spinner is switched on through loadingState before the request.
        if (!NetworkUtils2.getInstance().isNetworkAvailable()) {
            viewModel.setPage(Boolean.FALSE);
        } else {
            viewModel.loadingState.setValue(true);
            // This first request sends whatever pageNumber the view model holds; loadComments, by
            // contrast, sets it to 1 on refresh.
            BookApi.getInstance().getCommentList(viewModel.sourceId, viewModel.pageNumber, "1", 0L, "0", "", viewModel.pageSize, new WriterCommentsCallback(viewModel));
        }
    }

    @Override
    public void initExtras() {
        // Pull-down refreshes from page 1 and replaces the list; load-more requests the next page
        // and appends to it.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadComments(true);
            }

            @Override
            public void onLoadMore() {
                loadComments(false);
            }
        });

        binding.back.setOnClickListener(v -> {
            if (hasChanged) {
                EventReporter.report(10007, bookId, RxBus.getDefault());
            }
            finish();
        });

        // The rows reach this screen through a fresh listener on every call.
        adapter.itemListener = new CommentListener(this);

        // The dialog is created once with "pllb" and 1; its bookId is refreshed before each show,
        // and a click while it is showing does nothing.
        binding.commentFakeLayout.setOnClickListener(v -> {
            if (filterDialog == null) {
                filterDialog = new CommentDialog(this, "pllb", 1);
            }
            if (!filterDialog.isShowing()) {
                filterDialog.bookId = bookId;
                filterDialog.show();
            }
        });

        binding.commentFilter.setOnClickListener(new CommentsListClickListener(CommentsListActivity.this));
    }

    /**
     * Dismissed by each result observer below, and nulled by MenuDialogDismissListener once the
     * dismissal happens.
     */
    public CommentMenuDialog commentMenuDialog;

    public BottomActionDialog bottomActionDialog;

    @Override
    public void initListeners() {

        // The title gets the total in brackets, for example the select_comment text followed by
        // "(12)". Records are appended after an optional clear, the loading state stops, and a
        // pending scroll-to-top runs once the new rows are bound.
        viewModel.commentsInfo.observe(this, commentsInfo -> {
            TextStyler.setFontAndTextAlt(binding.title, getString(R.string.select_comment) + "(" + commentsInfo.getTotal() + ")");
            ArrayList<CommentItemBean> itemList = adapter.itemList;
            if (isRefresh) {
                itemList.clear();
            }
            itemList.addAll(commentsInfo.getRecords());
            adapter.notifyDataSetChanged();
            binding.recyclerView.stopLoading();
            if (scrollToTopOnLoad) {
                // 如果需要滑动到顶部，则在数据加载完成后执行
                binding.recyclerView.scrollToTop();
                scrollToTopOnLoad = false; // 重置标记
            }
        });
        viewModel.successLiveData.observe(this, isEmpty -> {
            // The successLiveData value is passed unchanged as the has-more state.
            binding.recyclerView.setHasMore(isEmpty);
        });

        // A false value shows the empty status view in place of the list; both paths stop the
        // loading indicator.
        viewModel.pageLiveData.observe(this, hasData -> {
            showListOrStatus(hasData);
        });

        // A true value shows the empty status view and a false one shows the list; loading stops
        // either way.
        viewModel.toastLiveData.observe(this, isEmpty -> {
            if (isEmpty) {
                showStatusView();
            } else {
                showListView();
            }
            binding.recyclerView.stopLoading();
        });

        // On success, every row whose user id equals the id held in viewModel.toastMessage is
        // marked hidden, and that id is posted as 10086. onEvent's 10086 case makes the same edit,
        // so applying it twice changes nothing. The menu is dismissed whether or not the call
        // succeeded.
        viewModel.hideTopState.observe(this, result -> {
            if (commentMenuDialog != null) {
                commentMenuDialog.dismiss();
            }
            if (result) {
                if (adapter != null) {
                    ToastUtil.showToast(CommentsListActivity.this, getResources().getString(R.string.hide_top_comment_toast));
                    String userId = viewModel.toastMessage.getValue();
                    ArrayList<CommentItemBean> itemList = adapter.itemList;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i) != null && TextUtils.equals(itemList.get(i).getUserId(), userId)) {
                                itemList.get(i).setHide(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        RxBus.getDefault().post(10086, userId);
                    }
                }
            } else {
                ToastUtil.showToast(CommentsListActivity.this, getResources().getString(R.string.error_toast));
            }
        });
        // Mirrors the hide observer but clears the hidden flag on the matching rows and posts
        // 10087.
        viewModel.hideReplyState.observe(this, result -> {
            if (commentMenuDialog != null) {
                commentMenuDialog.dismiss();
            }
            if (result) {
                if (adapter != null) {
                    ToastUtil.showToast(CommentsListActivity.this, getResources().getString(R.string.hide_top_comment_toast));
                    String userId = viewModel.toastMessage.getValue();
                    ArrayList<CommentItemBean> itemList = adapter.itemList;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i) != null && TextUtils.equals(itemList.get(i).getUserId(), userId)) {
                                itemList.get(i).setHide(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        RxBus.getDefault().post(10087, userId);
                    }

                }
            } else {
                ToastUtil.showToast(CommentsListActivity.this, getResources().getString(R.string.error_toast));

            }


        });

        // On success, the matching rows lose both the pull-black and hidden flags and the id is
        // posted as 10093; a failure only shows the error toast.
        viewModel.submitting.observe(this, result -> {
            if (commentMenuDialog != null) {
                commentMenuDialog.dismiss();
            }
            if (result) {
                if (adapter != null) {
                    ToastUtils.showMessage(getResources().getString(R.string.pull_blacklist_toast));
                    String userId = viewModel.toastMessage.getValue();
                    ArrayList<CommentItemBean> itemList = adapter.itemList;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i) != null && TextUtils.equals(itemList.get(i).getUserId(), userId)) {
                                itemList.get(i).setPullBlack(false);
                                itemList.get(i).setHide(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        RxBus.getDefault().post(10093, userId);
                    }

                }
            } else {
                ToastUtils.showMessage(getResources().getString(R.string.error_toast));
            }
        });

        // A true value counts as a successful rating: loading is dismissed, the flag is set, and a
        // refresh follows so the new list is shown from its top. A false value only shows the
        // error toast.
        viewModel.errorLiveData.observe(this, success -> {
            dismissLoading();
            if (success) {
                ToastUtils.showSuccess(R.string.rate_success);
                scrollToTopOnLoad = true;
                loadComments(true);
            } else {
                ToastUtils.showError(R.string.error_toast);
            }
        });
        viewModel.loadingState.observe(this, loading -> {
            if (loading){
                binding.statusView.showLoading();
            }else {
                binding.statusView.hideLoading();
            }

        });

        // Only a true result sets hasChanged; a false one leaves the earlier value.
        viewModel.replySuccess.observe(this, result -> {
            if (result) {
                hasChanged = true;
            }
        });
    }

    /**
     * A one-shot flag: set after a successful rating and cleared by the commentsInfo observer
     * after it scrolls.
     */
    public boolean scrollToTopOnLoad = false;

    /**
     * Refresh resets the page to 1, and load-more increments it before checking the network.
     * Offline, the increment is undone so the next load-more asks for the same page: at page 3 it
     * goes to 4 and back to 3. The status view is then shown instead of the list.
     */
    public void loadComments(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            viewModel.pageNumber = 1;
        } else {
            viewModel.pageNumber++;
        }
        if (!NetworkUtils2.getInstance().isNetworkAvailable()) {
            dismissLoading();
            showListOrStatus(false);
            binding.recyclerView.stopLoading();
            if (!isRefresh) {
                viewModel.pageNumber--;
            }
            return;
        }
        // The result reaches the screen only through the view model's LiveData, which the
        // observers in initListeners apply.
        BookApi.getInstance().getCommentList(viewModel.sourceId, viewModel.pageNumber, "1", 0L, "0", "", viewModel.pageSize, new WriterCommentsCallback(viewModel));
    }

    /**
     * The loading indicator is stopped before switching views, so a pending pull or load-more
     * spinner ends on both paths.
     */
    public void showListOrStatus(boolean hasData) {
        binding.recyclerView.stopLoading();
        if (hasData) {
            showListView();
        } else {
            showStatusView();
        }
    }

    private void showListView() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.statusView.setVisibility(View.GONE);
    }

    /**
     * The state is reset with retry turned off before the icon and hint are set, so the view shows
     * the empty-data icon and hint without a retry button.
     */
    private void showStatusView() {
        StatusView statusView = binding.statusView;
        String hint = getString(R.string.empty_data_try_again);
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.empty_drawable71);
        statusView.showRetry = false;
        statusView.resetState();
        statusView.showView();
        statusView.setIcon(icon);
        statusView.setHintStr(hint);
        if (TextUtils.isEmpty("")) {
            statusView.hideEmptyMessage();
        } else {
            statusView.showEmptyMessage("");
        }
        binding.recyclerView.setVisibility(View.GONE);
    }


    /**
     * Starts true and is set back to true by MenuDialogDismissListener when the comment menu
     * closes.
     */
    public Boolean dialogReady = true;

    @Override
    public void onEvent(EventMessage s) {
        switch (s.code) {
            case 10086:
                if (adapter == null)
                    return;
                String hiddenUserId = (String) s.data;
                if (!TextUtils.isEmpty(hiddenUserId)) {
                    ArrayList<CommentItemBean> itemList = adapter.itemList;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i) != null && TextUtils.equals(itemList.get(i).getUserId(), hiddenUserId)) {
                                itemList.get(i).setHide(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 10087:
                if (adapter == null)
                    return;
                String shownUserId = (String) s.data;
                if (!TextUtils.isEmpty(shownUserId)) {
                    ArrayList<CommentItemBean> itemList = adapter.itemList;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i) != null && TextUtils.equals(itemList.get(i).getUserId(), shownUserId)) {
                                itemList.get(i).setHide(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 10093:
                if (adapter == null)
                    return;
                String unblockedUserId = (String) s.data;
                if (!TextUtils.isEmpty(unblockedUserId)) {
                    ArrayList<CommentItemBean> itemList = adapter.itemList;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i) != null && TextUtils.equals(itemList.get(i).getUserId(), unblockedUserId)) {
                                itemList.get(i).setPullBlack(false);
                                itemList.get(i).setHide(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 10002:
                if (adapter == null)
                    return;

                String userId = SpHelper.getNonEmptyString("sp.user.id");
                if (!TextUtils.isEmpty(userId)) {
                    ArrayList<CommentItemBean> itemList = adapter.itemList;
                    if (itemList != null) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i) != null && TextUtils.equals(itemList.get(i).getUserId(), userId)) {
                                itemList.get(i).setHide(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 10007:
                loadComments(true);
                break;
            case 10037:
                String msg = (String) s.data;
                if (TextUtils.equals(msg, getTagName())) {
                    RateDialogHelper.show(this, "pllb");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialog cleanup is handed to DismissDialogTask on the main thread, before the field is
        // cleared below.
        ThreadPools.executeOnMain(new DismissDialogTask(this));
        filterDialog = null;
    }

    /**
     * The comment rows' handle on this screen; the comment menu's actions reach the activity
     * through it.
     */
    public static final class CommentListener {
        /**
         * MenuDialogDismissListener goes through this field to reset the activity's
         * commentMenuDialog and dialogReady.
         */
        public final CommentsListActivity owner;

        public CommentListener(CommentsListActivity owner) {
            this.owner = owner;
        }
    }
}

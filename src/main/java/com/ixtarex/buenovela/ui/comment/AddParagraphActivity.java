/*
 * Full-screen editor for writing a comment on one quoted paragraph of a chapter. initData reads
 * the book id, chapter id and quoted text from the launching Intent, and initExtras wires the
 * close button, the send button and a length watcher. Sending posts the typed text along with a
 * paragraph id derived from the book, the chapter and the quoted text. initListeners watches the
 * view model's errorLiveData, where a true value shows a toast, broadcasts event 10021 and closes
 * the screen. Event 10033, received through onEvent, refetches the chapter's marks.
 */
package com.ixtarex.buenovela.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityAddParagraphBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.utils.ALog;

import app.analytics.BigDataReporter;
import app.callback3.RxBus;
import in.ApiClient;
import app.tasks.MapBuilder;
import app.core.ViewStateModel;
import app.chapter.ApiClientFactory;
import app.core.ActivityInsetsListener;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import app.adapter.TrackParams;
import toast.ToastUtils;
import app.util4.EventMessage;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.utils.Md5Util;
import app.util4.TextStyler;
import app.util4.WindowUtils;
import app.viewmodel.ApplicationViewModel;
import app.viewmodel.ApplicationCallback;
import app.viewmodel.ApplicationObserver;

import java.util.HashMap;

public class AddParagraphActivity extends BaseActivity<ActivityAddParagraphBinding, ApplicationViewModel> {
    /**
     * Filled from the Intent extras in initData; content is the quoted paragraph, not the text the
     * user types.
     */
    public String content, bookId, chapterId;

    /**
     * Passed as the flags argument of showSoftInput, where 0 requests no extra flags.
     */
    public static final int DEFAULT_INDEX = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_paragraph;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void finish() {
        // Hides the soft keyboard tied to the edit box's window before finishing; this step is
        // skipped when no InputMethodManager is available.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        }
        super.finish();

        // An enter animation of 0 means none, so only the closing screen animates, with a
        // fade-out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onEvent(EventMessage msg) {
        if (msg == null) return;
        switch (msg.code) {
            case 10033: {
                // Only acts when the chapter is found in the local database, because its stored
                // index is passed to requestChapterMarks; if there is no row, no request is made.
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                if (chapter != null) {
                    BookApi bookApi = BookApi.getInstance();
                    bookApi.requestChapterMarks(bookId, chapterId, chapter.index, 0L, new ApplicationCallback(viewModel));
                }
                break;
            }
        }


    }

    @Override
    public void initData() {
        // The content extra must be present, because it is used with endsWith below without a null
        // check.
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        content = intent.getStringExtra("content");
        chapterId = intent.getStringExtra("chapterId");
        // The keyboard opens after an 80 ms delay on the main thread. If no InputMethodManager is
        // available, it never opens.
        ThreadPools.postDelayed(new Runnable() {
            @Override
            public final void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.editText, DEFAULT_INDEX);
                }
            }
        }, 80);
        TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.title, getString(R.string.COMMON2114121557));
        if (ALog.DEBUG) {
            ALog.logError(content);
        }
        String topText = content;
        // Newlines are stripped only when the quote ends with one, and then every newline goes,
        // not just the last: two lines ending in a newline show as one joined line, while the same
        // two lines without the final newline keep their break.
        if (content.endsWith("\n")) {
            topText = content.replace("\n", "");
        }
        TextStyler.setTextIfNotEmpty(binding.topText, topText);
        // Starts dimmed because the edit box starts empty; the TextWatcher below brightens it once
        // the length is in range.
        binding.addComment.setAlpha(0.3f);


        // The bottom spacer view is given the current navigation bar height.
        int navigationBarHeight = WindowUtils.getCurrentNavigationBarHeight();
        ViewGroup.LayoutParams layoutParams = binding.bottomView.getLayoutParams();
        layoutParams.height = navigationBarHeight;
        if (binding != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.addComment, new ActivityInsetsListener(this));
        }
    }


    @Override
    public ApplicationViewModel createViewModel() {
        return getViewModel(ApplicationViewModel.class);
    }

    @Override
    public void initListeners() {
        // A false value still runs cleanupResources but leaves the screen open, so the text can be
        // sent again; only true posts event 10021 for other listeners and finishes.
        viewModel.errorLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                cleanupResources();
                if (success) {
                    ToastUtils.show(R.string.addparagraph_success);
                    RxBus.getDefault().post(new EventMessage(10021));
                    finish();
                }
            }
        });
    }

    @Override
    public void initExtras() {
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.addComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local content is the typed text and shadows the field; the field, reached
                // as AddParagraphActivity.this.content, is the quoted paragraph used for the
                // paragraph id.
                String content = binding.editText.getText().toString().trim();
                // The send button's alpha is only visual and the button stays clickable; this
                // check decides whether anything is sent.
                if (StringUtil.isCommentVerified(content, AddParagraphActivity.this)) {
                    reloadData();
                    BookApi.getInstance();
                    String paragraphId = Md5Util.getParagraphId(bookId, chapterId, AddParagraphActivity.this.content);
                    ApplicationObserver observer = new ApplicationObserver(viewModel);
                    // The request map starts with the book id and the trimmed typed text, and
                    // TrackParams.putParams then receives the same map with the chapter id and the
                    // paragraph id.
                    HashMap map = MapBuilder.of("bookId", bookId, "content", content);
                    TrackParams.putParams(0, "referId", "chapterId", chapterId, map);
                    TrackParams.putParams(4, "type", "paragraphId", paragraphId, map);
                    ApiClient client = ApiClientFactory.getClient();
                    // The request is scheduled through the shared client and its result goes to an
                    // ApplicationObserver built on viewModel; this activity reacts to outcomes
                    // only through errorLiveData in initListeners.
                    client.schedule(client.retrofit.create(NovelApiService.class).addParagraphComment(map)).subscribe(observer);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("bid", bookId);
                    params.put("cid", chapterId);
                    // The analytics event is sent right after the request is scheduled, before its
                    // result is known.
                    BigDataReporter.getInstance().report("dlpl", "comment", null, params);
                }
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                // Bright only for 10 to 300 characters after trimming: 9 stays dim, 10 and 300 are
                // bright, and 301 dims again.
                if (value.length() >= 10 && value.length() <= 300) {
                    binding.addComment.setAlpha(1f);
                } else {
                    binding.addComment.setAlpha(0.3f);
                }
            }
        });

    }
}

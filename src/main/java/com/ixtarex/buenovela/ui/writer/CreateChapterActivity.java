package com.ixtarex.buenovela.ui.writer;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;

import com.ixtarex.buenovela.BR;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityCreateChapterBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.ChapterVo;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.ui.writer.view.WritingReleaseView;
import com.ixtarex.buenovela.ui.writer.view.WritingSettingView;
import com.ixtarex.buenovela.utils.ChapterSupport;

import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import app.contest.WritingNoteClickListener;
import app.dialog.MainConfirmDialog;
import app.dialog.TrackedBottomSheetDialog;
import app.listener.ReleaseOptionListener;
import app.network.BookApi;
import app.recharge.ActivityObserver;
import app.recharge.RechargeTipClickListener;
import app.util4.EventMessage;
import app.util4.GsonUtils;
import app.viewmodel.ChapterDeleteCallback;
import app.viewmodel.ChapterSaveViewModel;
import app.viewmodel.WriterResultCallback;
import app.writer.listeners.ChapterContentObserver;
import app.writer.listeners.CreateChapterBackListener;
import app.writer.listeners.CreateChapterInsetsListener;
import app.writer.listeners.CreateChapterLoadObserver;
import app.writer.listeners.CreateChapterTimerRunnable;
import app.writer.listeners.CreateChapterTouchListener;
import app.writer.listeners.EditFollowUpStopClickListener;
import app.writer.listeners.SaveChapterDialogListener;

/**
 * The writer's chapter editor: a new chapter (page type 0) or an existing one (page type 1) of
 * bookBean. The extras are the ones its launchers put: chapterBean, bookBean, channalPos,
 * forceBottomNote, bottomNoteContent, pageType, from, followUpInfo (JSON) and idealWordCountMsg.
 */
public class CreateChapterActivity extends BaseActivity<ActivityCreateChapterBinding, ChapterSaveViewModel> {
    public static final int DEFAULT_INDEX = 0;

    public Book bookBean;
    public WritingChapterModel.ChaptersBean.RecordsBean chapterBean;
    /** The pager position of the chapter list that opened the editor. */
    public int channel;
    public String bottomNote;
    public boolean forceBottomNote;
    public int pageType;
    public String from;
    public FollowUpTaskListInfo followUpInfo;
    public String idealWordCountMsg;
    /** The follow-up tip's bubble text; null shows no bubble. */
    public String popUpText;
    /** Chapter name and body as first shown, to tell whether an edit changed anything. */
    public String originalContent;
    /** The end note as first shown; a changed note alone is a change too. */
    public String originalNote;
    public boolean followUpShown;
    public long publishTime;
    public boolean timedPublish;
    public int status;
    public int chapterType;
    /** The settings sheet (note switch, bottom note, delete) and the release sheet, built on first use. */
    public TrackedBottomSheetDialog settingSheet;
    public TrackedBottomSheetDialog releaseSheet;
    /** The release sheet's view: its book, chapter, chapter type and word count are filled at each showing. */
    public WritingReleaseView releaseView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_chapter;
    }

    @Override
    public final int getVariableId() {
        return BR.mCreateChapterViewModel;
    }

    @Override
    public final ChapterSaveViewModel createViewModel() {
        return getViewModel(ChapterSaveViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent == null) return;
        bookBean = (Book) intent.getSerializableExtra("bookBean");
        chapterBean = (WritingChapterModel.ChaptersBean.RecordsBean) intent.getSerializableExtra("chapterBean");
        channel = intent.getIntExtra("channalPos", 0);
        forceBottomNote = intent.getBooleanExtra("forceBottomNote", false);
        bottomNote = intent.getStringExtra("bottomNoteContent");
        // Without an explicit page type, an existing chapter is edited and none is created.
        pageType = intent.getIntExtra("pageType", chapterBean != null ? 1 : 0);
        from = intent.getStringExtra("from");
        idealWordCountMsg = intent.getStringExtra("idealWordCountMsg");
        String followUp = intent.getStringExtra("followUpInfo");
        if (!TextUtils.isEmpty(followUp)) {
            try {
                followUpInfo = GsonUtils.fromJson(followUp, FollowUpTaskListInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (chapterBean != null) {
            status = chapterBean.getStatus();
            chapterType = chapterBean.getType();
            publishTime = chapterBean.getPublishTime();
            if (bottomNote == null) {
                bottomNote = chapterBean.getNote();
            }
            originalNote = bottomNote;
            binding.chapterName.setText(chapterBean.getChapterName());
            loadChapterContent();
        } else {
            originalContent = "";
        }
        // The note editor (opened by WritingNoteClickListener): its body is the chapter's end note.
        if (forceBottomNote) {
            binding.chapterName.setVisibility(View.GONE);
            binding.content.setText(bottomNote);
        }
        showFollowUpTip();
        updateNextButtonState();
    }

    /** The body of an existing chapter comes from the server into the view model's content. */
    private void loadChapterContent() {
        if (bookBean == null) return;
        RequestApiLib.getInstance().uploadChapterFile(bookBean.bookId, chapterBean.getId(), chapterBean.getFilePath(), new WriterResultCallback(viewModel));
    }

    /** A running follow-up task (status 0) shows its countdown above the editor. */
    private void showFollowUpTip() {
        if (followUpInfo == null || followUpInfo.getStatus() != 0 || followUpInfo.getTimeToEnd() <= 0) {
            binding.rootFollowUpTip.setVisibility(View.GONE);
            return;
        }
        popUpText = followUpInfo.getPopUp();
        binding.rootFollowUpTip.setVisibility(View.VISIBLE);
        FollowUpTimerHelper.INSTANCE.start(followUpInfo.getTimeToEnd(), new FollowUpTimerHelper.OnTimerListener() {
            @Override
            public void onTick(Long remainingTime) {
                runOnUiThread(new CreateChapterTimerRunnable(remainingTime, CreateChapterActivity.this, remainingTime));
            }
        }, "CreateChapter");
    }

    @Override
    public final void initListeners() {
        viewModel.contentLiveData.observe(this, new ChapterContentObserver(this));
        // A save answers the chapter (its id goes back to the caller), a delete null.
        viewModel.saveResultLiveData.observe(this, new ActivityObserver(this, 1));
        viewModel.toastLiveData.observe(this, new CreateChapterLoadObserver(this));
    }

    @Override
    public final void initExtras() {
        binding.reLeft.setOnClickListener(new CreateChapterBackListener(this));
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRelease();
            }
        });
        binding.nextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRelease();
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetting();
            }
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new CreateChapterInsetsListener(this));
        binding.scrollView.setOnTouchListener(new CreateChapterTouchListener(this));
        binding.closeFollowUpTips.setOnClickListener(new EditFollowUpStopClickListener(this));
        binding.popFollowUpTip.setOnClickListener(new RechargeTipClickListener(this, 1));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.inputCount.setText(String.valueOf(ChapterSupport.getWordSize(binding.content.getText().toString())));
                updateNextButtonState();
            }
        };
        binding.chapterName.addTextChangedListener(watcher);
        binding.content.addTextChangedListener(watcher);
    }

    /** The chapter's settings: its note switch, a bottom note in a new editor, and deleting it. */
    private void showSetting() {
        if (settingSheet == null) {
            settingSheet = new TrackedBottomSheetDialog(this);
            WritingSettingView view = new WritingSettingView(this);
            view.chapterInfo = chapterBean;
            view.book = bookBean;
            // The book, with its signing, came with the editor.
            view.signingChecked = bookBean != null;
            view.binding.noteSwitch.setChecked(chapterType == 1);
            view.setCheckSigningDeleteListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookApi.updateChapterStatus(bookBean.bookId, chapterBean != null ? chapterBean.getId() : null, String.valueOf(status), new ChapterDeleteCallback(viewModel));
                }
            });
            view.binding.createNote.setOnClickListener(new WritingNoteClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingSheet.dismiss();
                }
            }));
            settingSheet.setContentView(view);
        }
        settingSheet.show();
    }

    /** The release sheet: its confirm saves the chapter, at publishTime while the timed switch is on. */
    private void showRelease() {
        if (forceBottomNote) {
            saveChapter(false);
            return;
        }
        if (releaseSheet == null) {
            releaseSheet = new TrackedBottomSheetDialog(this);
            WritingReleaseView view = new WritingReleaseView(this);
            ReleaseOptionListener listener = new ReleaseOptionListener() {
                @Override
                public void onTimeSelected(String time) {
                }

                @Override
                public void onSwitchChanged(Boolean status) {
                    timedPublish = Boolean.TRUE.equals(status);
                    releaseSheet.dismiss();
                    saveChapter(false);
                }

                @Override
                public void onViewClick(View v) {
                    releaseSheet.dismiss();
                }

                @Override
                public void onPageChanged(int position) {
                }
            };
            view.setOnConfirmListener(listener);
            view.setOnCancelListener(listener);
            releaseSheet.setContentView(view);
            releaseView = view;
        }
        releaseView.binding.bookName.setText(getString(R.string.str_release_book, bookBean != null ? bookBean.bookName : ""));
        releaseView.binding.chapterName.setText(getString(R.string.str_release_chapter, binding.chapterName.getText()));
        releaseView.binding.chapterType.setText(getString(R.string.str_release_chapter_type,
                getString(chapterType == 1 ? R.string.str_author_note : R.string.str_normal_chapter)));
        releaseView.binding.wordCount.setText(getString(R.string.str_release_words, binding.inputCount.getText()));
        releaseSheet.show();
    }

    private String currentContent() {
        return "" + binding.chapterName.getText() + binding.content.getText();
    }

    private boolean hasChanges() {
        return originalContent == null || !originalContent.equals(currentContent()) || !TextUtils.equals(originalNote, bottomNote);
    }

    /** Saving needs a name and a body, and for an existing chapter a change. */
    public void updateNextButtonState() {
        boolean enabled = (forceBottomNote || !TextUtils.isEmpty(binding.chapterName.getText()))
                && !TextUtils.isEmpty(binding.content.getText())
                && (pageType != 1 || hasChanges());
        binding.next.setEnabled(enabled);
        binding.nextImg.setEnabled(enabled);
    }

    /**
     * Sends the chapter; the view model's save result closes the screen. fromExitDialog is true
     * when the save was confirmed on leaving: the chapter is kept as a draft (status 0), while a
     * release publishes it (status 1). The note editor hands its note back instead.
     */
    public void saveChapter(boolean fromExitDialog) {
        if (bookBean == null) {
            finish();
            return;
        }
        if (forceBottomNote) {
            setResult(RESULT_OK, new Intent().putExtra("bottomNoteContent", binding.content.getText().toString()));
            finish();
            return;
        }
        ChapterVo chapterVo = new ChapterVo(
                binding.chapterName.getText().toString(),
                binding.content.getText().toString(),
                chapterBean != null ? chapterBean.getId() : null,
                bookBean.language,
                bottomNote,
                timedPublish ? publishTime : 0,
                fromExitDialog ? 0 : 1,
                chapterType);
        viewModel.saveChapter(bookBean.bookId, chapterVo);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** A created chapter's id goes back to the screen that asked for it. */
    public void onChapterCreated(String id) {
        Intent data = new Intent();
        data.putExtra("chapterId", id);
        setResult(RESULT_OK, data);
    }

    /** The note editor's note (request 200) becomes the chapter's end note. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            bottomNote = data.getStringExtra("bottomNoteContent");
            updateNextButtonState();
        }
    }

    /** Unsaved edits are offered for saving before the editor closes. */
    @Override
    public void onBackPressed() {
        if (bookBean == null || !hasChanges() || TextUtils.isEmpty(currentContent())) {
            super.onBackPressed();
            return;
        }
        MainConfirmDialog dialog = new MainConfirmDialog(this, getTagName());
        dialog.listener = new SaveChapterDialogListener(this);
        dialog.showTexts("", getString(R.string.str_save_quit), getString(R.string.str_save), getString(R.string.str_cancel));
    }

    /** The listener of the plain save prompt (SaveChapterStyle1Dialog). */
    public interface NormalTipsListener {
        void confirm();

        void cancel();

        void onBackPressed();

        void onConfirm();

        void onCancel();
    }

    /** The listener of the error save prompt (SaveChapterStyle2Dialog). */
    public interface ErrorTipsListener {
        void confirm();

        void cancel();

        void onBackPressed();

        void onConfirm();

        void onDialogCanceled();
    }
}

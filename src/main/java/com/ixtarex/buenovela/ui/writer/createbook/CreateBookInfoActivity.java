/*
 * Collects the cover image, title, language, content rating and protagonist gender for a book,
 * then moves on to the next creation step. All form state lives in the shared WriterBookInfoData
 * singleton, so the view model's LiveData, the view listeners and the Next task all read and write
 * one object, and onDestroy clears it. initData either requests the edit detail of an existing
 * book or goes straight to loading option lists; the bookDetail observer fills the form and then
 * triggers that same option load, whose totalInfo result fills the selectors and the cover
 * preview. Picked images reach setCoverFromFile, which crops them to a centered 3:4 portrait
 * before storing them. Every change to the form ends in updateNextButtonState, which enables Next
 * only when all five parts are filled.
 */
package com.ixtarex.buenovela.ui.writer.createbook;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBinding;
import com.ixtarex.buenovela.model.BookWriterInfoModel;
import com.ixtarex.buenovela.model.CreateItemValueModel;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.ImageFile.ImageFileProvider;
import com.ixtarex.buenovela.ui.writer.view.LanguageSelectView;
import com.ixtarex.buenovela.ui.writer.view.NewEditText;
import com.ixtarex.buenovela.ui.writer.view.WriterAgeLayout;

import app.writer.BookAgeAdapter;
import app.analytics.BigDataReporter;
import app.chapter.ApiClientFactory;
import app.playback.listeners.FollowStatusCallback;
import w9.HttpConfig;
import app.core.ViewStateModel;
import app.createbook.BookClickListener;
import app.createbook.RetryResultCallback;
import fo.I_2;
import global.AppGlobals;
import in.ApiClient;
import reader.listeners.SwitchClickListener;
import app.network.NovelApiService;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.network.ThreadPools;
import app.createbook.CoverPickCallback;
import app.popup.SimpleDialog;
import app.popup.TagPickerSheet;
import tasks.NextStepRunnable;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.BitmapUtils;
import app.util4.BitmapUtils2;
import app.util4.ClickThrottle;
import app.util4.EventMessage;
import app.util4.FileUtils;
import app.util4.ImageLoader2;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.PermissionChecker;
import app.util4.ScreenshotCoverHelper;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.WindowUtils;
import app.viewmodel.WriterBookObserver;
import app.viewmodel.WriterDetailViewModel;
import app.viewmodel.WriterSkipCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateBookInfoActivity extends BaseActivity<ActivityCreateBookInfoBinding, WriterDetailViewModel> {
    public static final int defaultValue = 0;
    /**
     * Starts this page with the given id as the "bookId" extra; a null or empty id puts the page
     * in create mode, which initData and the totalInfo observer check.
     */
    public static void lunch(Activity activity, String bookId) {
        Intent intent = new Intent(activity, CreateBookInfoActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }


    public static final int DEFAULT_FLAG = 0;
    /**
     * Registered only on API 30 and above in initData, so it stays null on older devices.
     */
    public ActivityResultLauncher<I_2> pickImageLauncher;

    /**
     * Created on first use by showTipDialog, reused for later tips, and dismissed in onDestroy.
     */
    public SimpleDialog bookTipDialog;
    /**
     * Shared singleton holding every form value; it is filled from server data and user input,
     * read by updateNextButtonState, and wiped by removeAllData in onDestroy.
     */
    public WriterBookInfoData bookInfoData;
    /**
     * Replaced in initData by the intent extra, which may be null; TextUtils.isEmpty treats null
     * and "" the same, so both mean create mode.
     */
    public String bookId = "";
    public List<CreateItemValueModel> languageList;
    public List<CreateItemValueModel> protagonistGenders;
    public TagPickerSheet loadingDialog;
    public PermissionChecker bookCreateHelper;
    /**
     * Registered in the field initializer, so it exists from construction; RetryResultCallback
     * receives the map of permission results.
     */
    public final ActivityResultLauncher<String[]> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new RetryResultCallback(this));
    /**
     * Set to null before each pre-Android-10 lookup so that a failed lookup cannot reuse the path
     * of an earlier pick.
     */
    public String selectedImagePath = null;

    @Override
    public final void initData() {
        // The cover-pick launcher depends on an API 30 platform feature, so older devices skip
        // this registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pickImageLauncher = registerForActivityResult(new nl.p_2(), new CoverPickCallback(this));
        }

        bookId = getIntent().getStringExtra("bookId");
        bookInfoData = WriterBookInfoData.getInstance();

        binding.titleCommonView.setRightShow(false);
        viewModel.setLoading(true);
        // With a book id, the edit detail is requested and the observer built on the view model
        // delivers it; the bookDetail observer then loads the option lists.
        if (!TextUtils.isEmpty(bookId)) {
            RequestApiLib.getInstance();
            WriterBookObserver observer = new WriterBookObserver(viewModel);
            HashMap map = MapBuilder.of("bookId", bookId);
            AppContext appContext = AppGlobals.appContext;
            ApiClient client = ApiClientFactory.getClient();
            client.schedule(client.retrofit.create(NovelApiService.class).getBookEditDetail(map)).subscribe(observer);
        } else {
            // Create mode has no detail to fetch, so only the option lists are loaded.
            viewModel.loadBookInfo();
        }

        bookInfoData.setActivityPageList(this);
        String locales = LanguageUtils.getLanguageDisplayName();
        String lang = LanguageUtils.getApiLanguage();
        // Maps the API language to the server key: "en" gives ENGLISH, "pt" gives PORTUGUESE, and
        // any other value, for example "fr" or null, gives SPANISH.
        String keyLanguage = "en".equals(lang) ? "ENGLISH" : "pt".equals(lang) ? "PORTUGUESE" : "SPANISH";
        // A key language already held in the singleton is kept, while the display name below is
        // always overwritten with the device language.
        if (TextUtils.isEmpty(bookInfoData.getKeyLanguage())) {
            bookInfoData.setKeyLanguage(keyLanguage);
        }
        bookInfoData.setBookLanguage(locales);
        binding.rlLanguageLayout.setTipsShow(true);

        TextStyler.setFontOnly(binding.tvBookCover);
        TextStyler.setFontAltTwo(binding.tvCoverSize);
        TextStyler.setFontAltTwo(binding.tvFileFormat);
        TextStyler.setFontOnly(binding.tvBookTitle);
        TextStyler.setFontOnly(binding.tvNextBtn);
    }

    @Override
    public final void initListeners() {
        // Fires after the skip request from the title bar succeeds; it opens the chapter list of
        // the returned book, logs the click and finishes so Back does not return to this form.
        viewModel.skipModel.observe(this, skipModel -> {
            Navigator.openWriterChapterList(this, skipModel.getBookId(), skipModel.getBookName(), "");
            HashMap<String, Object> map = new HashMap<>();
            BigDataReporter.getInstance().logClickEvent("wcbfp", "cbskip", null, map);
            finish();
        });

        viewModel.bookDetail.observe(this, detail -> {
            // The language selector stays clickable unless the contract is SIGNED or ARCHIVED; a
            // null detail, book or status leaves its click state unchanged.
            if (detail != null && detail.getBook() != null && detail.getBook().getContractStatus() != null) {
                String status = detail.getBook().getContractStatus();
                if (!status.equals("SIGNED") && !status.equals("ARCHIVED")) {
                    binding.rlLanguageLayout.setClickStatus(true);
                }else{
                    binding.rlLanguageLayout.setClickStatus(false);
                }
            }

            // Runs even when detail is null, after which the title, cover and grade checks below
            // each skip their field if it is empty.
            bookInfoData.setDetailsInfoData(detail);
            if (!TextUtils.isEmpty(bookInfoData.getBookTitle())) {
                binding.editText.setText(bookInfoData.getBookTitle());
            }
            if (!TextUtils.isEmpty(bookInfoData.getCover())) {
                ImageLoader2.with(this).load(bookInfoData.getCover(), binding.bookCover, null);
            }
            if (!TextUtils.isEmpty(bookInfoData.getGrade())) {
                binding.mWriterAgeLayout.setSelectKey(bookInfoData.getGrade());
            }
            // Once the detail has been applied, the option lists are loaded, so totalInfo always
            // arrives after the stored values are in place.
            viewModel.setLoading(true);
            viewModel.loadBookInfo();
            updateNextButtonState();
        });

        // A null totalInfo is ignored, leaving the selectors as they were.
        viewModel.totalInfo.observe(this, totalInfo -> {
            if (totalInfo != null) {
                bookInfoData.setBookInfoAllData(totalInfo);
                languageList = totalInfo.getLanguages();
                protagonistGenders = totalInfo.getProtagonistGender();
                binding.mSexSelectView.setSexData(protagonistGenders);

                // Fill the age adapter with the content ratings and restore the selected position
                WriterAgeLayout ageLayout = binding.mWriterAgeLayout;
                List<String> contentRatingList = WriterBookInfoData.getInstance().getContentRatingList();
                BookWriterInfoModel ratingModel = new BookWriterInfoModel();
                ratingModel.setInfo(contentRatingList);
                BookAgeAdapter ageAdapter = ageLayout.adapter;
                ArrayList ageList = ageAdapter.dataList;
                // Clearing first keeps repeated totalInfo emissions from adding the ratings twice;
                // an empty rating list leaves the adapter empty.
                ageList.clear();
                if (!ListUtils.isEmpty(ratingModel.getInfo())) {
                    ageList.addAll(ratingModel.getInfo());
                }
                // Only a non-empty selected key is matched against the rating keys.
                if (!TextUtils.isEmpty(ageAdapter.selectKey)) {
                    List<CreateItemValueModel> contentRatingListData = WriterBookInfoData.getInstance()
                            .getContentRatingListData();
                    // Positions are indices into getContentRatingListData, so that list must
                    // follow the order of getContentRatingList. Without a match, selectedPosition
                    // keeps its earlier value. With several matches, the last one wins.
                    for (int i = 0; i < contentRatingListData.size(); i++) {
                        String key = contentRatingListData.get(i).getKey();
                        if (!TextUtils.isEmpty(key) && ageAdapter.selectKey.equals(key)) {
                            ageAdapter.selectedPosition = i;
                        }
                    }
                }
                // Called after both the list and the position change, so one redraw shows both.
                ageAdapter.notifyDataSetChanged();

                String locales = bookInfoData.getBookLanguage();
                if (!TextUtils.isEmpty(locales)) {
                    binding.rlLanguageLayout.setData(locales);
                }
                // The skip action in the title bar appears only in create mode, when bookId is
                // null or empty.
                if (!TextUtils.isEmpty(bookId)) {
                    binding.titleCommonView.setRightShow(false);
                } else {
                    binding.titleCommonView.setRightShow(true);
                }
                refreshCoverPreview();
            }
        });

        // A true value runs reloadData and a false value runs cleanupResources, both inherited
        // from BaseActivity.
        viewModel.loadingLiveData.observe(this, show -> {
            if (show) {
                reloadData();
            } else {
                cleanupResources();
            }
        });
    }

    /**
     * 获取页面内布局id
     *
     * @return 布局id
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_book_info;
    }

    /**
     * 获取页面变量id
     *
     * @return 变量id
     */
    @Override
    public final int getVariableId() {
        return 64;
    }

    @Override
    public final WriterDetailViewModel createViewModel() {
        return getViewModel(WriterDetailViewModel.class);
    }

    @Override
    public final void initExtras() {

        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.resetStyle();
        binding.titleCommonView.setTitleTextSize(17);
        binding.titleCommonView.getCenterView().setText(getResources().getString(R.string.book_create));
        binding.titleCommonView.setLeftIcon(R.drawable.close_icon);
        binding.titleCommonView.setLeftIv(v -> {
            finish();
        });

        // Skip: sends the current key language to skipCreateBook; WriterSkipCallback, built on the
        // view model, leads to the skipModel observer in initListeners.
        binding.titleCommonView.getllRightLayout().setOnClickListener(v -> {
            String keyLanguage = bookInfoData.getKeyLanguage();
            viewModel.setLoading(true);
            RequestApiLib.getInstance();
            WriterSkipCallback callback = new WriterSkipCallback(viewModel);
            HashMap map = MapBuilder.of("language", keyLanguage);
            AppContext appContext = AppGlobals.appContext;
            ApiClient client = ApiClientFactory.getClient();
            client.schedule(client.retrofit.create(NovelApiService.class).skipCreateBook(map)).subscribe(callback);
        });

        // Tapping outside the field clears its focus, which runs the focus-loss handler that saves
        // the title.
        binding.rlRooViewLayout.setOnClickListener(v -> {
            binding.editText.clearFocus();
            WindowUtils.hideKeyboard(binding.rlRooViewLayout, this);
        });

        binding.mWriterAgeLayout.setOnWriterAgeLayoutListener(new CreateBookAgeCallback(this));

        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.editText.clearFocus();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after focus is cleared.
                return false;
            }
        });

        // EditText焦点变化时的回调
        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The title is saved only when focus is lost, not on each keystroke; typing only
                // updates the preview name in onTextChanged.
                if (!hasFocus) {
                    // EditText失去焦点
                    String newBookTitle = binding.editText.getText().toString();
                    if (bookInfoData != null) {
                        // Saves when the stored title is blank or differs; for example, stored
                        // "Sea" with typed "Sea" changes nothing and skips the refresh below.
                        if (TextFormatUtils.isBlank(bookInfoData.getBookTitle()) || !bookInfoData.getBookTitle().equals(newBookTitle)) {
                            bookInfoData.setBookTitle(newBookTitle);
                            // Only a template cover, meaning an id above 0 with a source path, is
                            // re-rendered with the new title; an uploaded picture sets the id to 0
                            // in setCoverFromFile.
                            if (bookInfoData != null && bookInfoData.getBookCoverId() > 0
                                    && !TextFormatUtils.isBlank(bookInfoData.getBookCoverSourcePath())) {
                                ScreenshotCoverHelper.refreshCover(binding.rootCoverPreview);
                            }
                            updateNextButtonState();
                        }
                    }
                }
            }
        });

        // 设置text变化监听
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入文字改变时的回调
                if (!TextFormatUtils.isBlank(s.toString())) {
                    binding.rootCoverPreview.setBookName(s.toString());
                } else {
                    binding.rootCoverPreview.setBookName("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field becomes focusable only when tapped, and requestFocus then brings the
                // caret back.
                binding.editText.setFocusable(true);
                binding.editText.setFocusableInTouchMode(true);
                binding.editText.requestFocus();
            }
        });

        // 点击键盘隐藏
        binding.editText.setOnKeyBoardHideListener(new KeyboardHideHandler(this));
        // 点击Next
        binding.tvNextBtn.setOnClickListener(view -> {
            binding.editText.clearFocus();
            String currentBookId = bookId;
            // Rapid repeat taps are dropped; the next-step work runs on the thread pool with the
            // current book id.
            if (!ClickThrottle.isFastClick()) {
                ThreadPools.execute(new NextStepRunnable(this, currentBookId, 1));
            }
        });
        //必须要调用一下，否则下一步按钮无高亮
        updateNextButtonState();

        // 封面选择
        binding.bookCoverClick.setOnClickListener(new BookClickListener(this,0));
        binding.imgBookTitle.setOnClickListener(new SwitchClickListener(this,1));

        binding.rlLanguageLayout.setOnLanguageSelectViewListener(new CreateBookLanguageCallback(this));

        // 主角性别
        binding.mSexSelectView.setOnSexSelectViewListener(new FollowStatusCallback(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results for request code 10002; any other result goes straight
        // to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 10002) {
            if (data != null) {
                Uri img = data.getData();
                if (img == null) {
                    return;
                }
                // Android 10及以上单独处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    handleQImageUri(img);
                    return;
                }
                selectedImagePath = null;
                try {
                    if (DocumentsContract.isDocumentUri(CreateBookInfoActivity.this, img)) {
                        // 如果是document类型的Uri,则通过document id处理
                        String docId = DocumentsContract.getDocumentId(img);
                        // Media document ids have the form "type:number"; the number after the
                        // colon becomes the _ID selection, for example "image:42" gives "_id=42".
                        if ("com.android.providers.media.documents".equals(img.getAuthority())) { // 解析出数字格式的id
                            String id = docId.split(":")[1];
                            String selection = MediaStore.Images.Media._ID + "=" + id;
                            selectedImagePath = BitmapUtils2.getDataColumn(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.providers.downloads.documents".equals(img.getAuthority())) {

                            // A downloads id that starts with "raw:" already holds a file path:
                            // "raw:/sdcard/a.jpg" gives "/sdcard/a.jpg".
                            if (docId.startsWith("raw:")) {
                                selectedImagePath = docId.replaceFirst("raw:", "");
                            } else {
                                // When "raw:" appears later in the id, the text after its first
                                // occurrence is used as the path.
                                if (docId.contains("raw:")) {
                                    String filePaths[] = docId.split("raw:");
                                    if (filePaths != null && filePaths.length > 0) {
                                        String filePath = filePaths[1];
                                        selectedImagePath = filePath;
                                    }
                                } else {
                                    // Otherwise the id is treated as a number appended to the
                                    // public downloads URI; a non-numeric id throws
                                    // NumberFormatException, which the catch below handles.
                                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                    selectedImagePath = BitmapUtils2.getDataColumn(this, contentUri, null);
                                }
                            }

                        }
                    } else if ("content".equalsIgnoreCase(img.getScheme())) {
                        // 如果是content类型的Uri
                        selectedImagePath = BitmapUtils2.getDataColumn(this, img, null);
                    } else if ("file".equalsIgnoreCase(img.getScheme())) {
                        // 如果是file类型的Uri,直接获取图片对应的路径
                        selectedImagePath = img.getPath();
                    }
                } catch (Exception e) {
                    AppLogger.logError("error_" + e.getMessage());
                    ToastUtils.showError("Failed to set avatar, please try again later!");
                }
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    File file = new File(selectedImagePath);
                    setCoverFromFile(file, this);
                }
            } else {
                if (!TextUtils.isEmpty("Failed to set avatar, please try again later!")) {
                    ToastUtils.showError("Failed to set avatar, please try again later!");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Failures are logged and reported with an error message, and an empty path sets no cover.
     */
    public final void handleQImageUri(Uri img) {
        int sdkInt;
        try {
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            AppLogger.logError("error_" + e.getMessage());
            return;
        }
        // FileUtils.getFileFromUri supplies a file path for the URI; it is kept in
        // selectedImagePath as in the older-version branch.
        try {
            if (sdkInt >= Build.VERSION_CODES.Q) {
                selectedImagePath = FileUtils.getFileFromUri(this, img);
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    File file = new File(selectedImagePath);
                    setCoverFromFile(file, this);
                }
            }
        } catch (Exception e) {
            AppLogger.logError("error_" + e.getMessage());
            ToastUtils.showError("Failed to set avatar, please try again later!");
        }
    }

    @Override
    public final void onViewportChanged(int visibleHeight, int availableHeight) {
        // The null check covers calls that arrive before the binding exists; the top spacer takes
        // the visible height and the root gets bottom padding equal to the available height.
        if (binding != null) {
            binding.topView.getLayoutParams().height = visibleHeight;
            binding.rootLayout.setPadding(0, 0, 0, availableHeight);
        }
    }

    /**
     * 显示确定弹窗
     */
    public final void showTipDialog(String title, String des) {
        // The dialog is created once and reused, so an empty title or description keeps the text
        // from the previous call.
        if (bookTipDialog == null) {
            bookTipDialog = new SimpleDialog(this);
        }
        if (!TextUtils.isEmpty(des)) {
            bookTipDialog.subtitleView.setText(des);
        }
        if (!TextUtils.isEmpty(title)) {
            bookTipDialog.titleView.setText(title);
        }
        bookTipDialog.show();
    }

    // File to Bitmap
    public final void setCoverFromFile(File file, CreateBookInfoActivity activity) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {//兼容android7.0，使用共享文件的形式
            int defaultIndex = ImageFileProvider.DEFAULT_VALUE;
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        if (uri != null) {
            try {
                Bitmap originalBitmap = BitmapUtils2.decodeUriBitmap(this, uri);

                Bitmap croppedBitmap = null;
                if (originalBitmap != null) {
                    float originalWidth = originalBitmap.getWidth();
                    float originalHeight = originalBitmap.getHeight();

                    float targetWidth;
                    float targetHeight;
                    float offsetX = 0;
                    float offsetY = 0;

                    // 根据比例计算目标宽度和高度
                    float ratio = 4.0f / 3.0f;
                    // Too wide: keep the full height and cut the sides, for example 1200x1200
                    // gives 900x1200 with offsetX 150; otherwise keep the width and cut top and
                    // bottom, for example 600x1000 gives 600x800 with offsetY 100.
                    if (originalWidth > originalHeight / ratio) { // 以宽度为基准
                        targetWidth = originalHeight / ratio;
                        targetHeight = originalHeight;
                        offsetX = (originalWidth - targetWidth) / 2;
                    } else { // 以高度为基准
                        targetWidth = originalWidth;
                        targetHeight = originalWidth * ratio;
                        offsetY = (originalHeight - targetHeight) / 2;
                    }

                    try {
                        // The float values are truncated by the int casts; if createBitmap throws,
                        // croppedBitmap stays null and no cover is stored.
                        croppedBitmap = Bitmap.createBitmap(originalBitmap, (int) offsetX, (int) offsetY,
                                (int) targetWidth, (int) targetHeight, null, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (croppedBitmap != null) {
                    // The full crop is stored as the original image, and the cover id is reset to
                    // 0 so the template-cover branches, which need an id above 0, stop applying.
                    WriterBookInfoData.getInstance().setOriginalBookImg(croppedBitmap);
                    WriterBookInfoData.getInstance().setBookCoverId(0);
                    // The scaled copy is stored and shown; if scaling returns null, a server error
                    // message appears instead of a preview.
                    Bitmap compressedBitmap = BitmapUtils.scaleBitmap(croppedBitmap);
                    WriterBookInfoData.getInstance().setBookImg(compressedBitmap);

                    if (compressedBitmap != null) {
                        ImageLoader2.with(this).loadBitmap(compressedBitmap, binding.bookCover, null);
                    } else {
                        ToastUtils.showMessage(HttpConfig.context.getString(R.string.server_error));
                    }
                }

                // Runs whether or not a cover was stored, so the button always reflects the
                // current data.
                updateNextButtonState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 是否高亮点击Next按钮
     * */
    public final void updateNextButtonState() {
        Boolean isBool = true;
        // A cover counts when there is either a server cover URL or a locally picked original
        // image.
        if (TextUtils.isEmpty(bookInfoData.getCover()) && bookInfoData.getOriginalBookImg() == null) {
            isBool = false;
        } else {
            isBool = true;
        }

        String bookName = bookInfoData.getBookTitle();
        String language = bookInfoData.getBookLanguage();
        String sex = bookInfoData.getSex();
        String age = bookInfoData.getAge();
        // Next is enabled only when title, age, language, sex and cover are all present; otherwise
        // it is unclickable and dimmed to 30% opacity.
        if (TextUtils.isEmpty(bookName) || TextUtils.isEmpty(age)
                || TextUtils.isEmpty(language) || TextUtils.isEmpty(sex) || isBool == false) {
            binding.tvNextBtn.setClickable(false);
            binding.tvNextBtn.setAlpha(0.3f);
        } else {
            binding.tvNextBtn.setClickable(true);
            binding.tvNextBtn.setAlpha(1);
        }
    }

    /**
     * Only template covers, meaning an id above 0 with a non-blank source path, are drawn into the
     * preview layout; uploaded pictures are shown in bookCover instead.
     */
    public final void refreshCoverPreview() {
        if (bookInfoData == null) {
            return;
        }
        if (bookInfoData.getBookCoverId()>0 && !TextFormatUtils.isBlank(bookInfoData.getBookCoverSourcePath())) {
            binding.rootCoverPreview.setBookCover(bookInfoData.getBookCoverSourcePath());
        }
    }

    /**
     * removeAllData clears the shared singleton, so the next time this page opens it starts empty.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bookTipDialog != null) {
            bookTipDialog.dismiss();
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        WriterBookInfoData.getInstance().removeAllData();
    }

    @Override
    public final void onEvent(final EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.code == 10304) {
            String path = (String) event.data;
            if (!TextFormatUtils.isBlank(path)) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                binding.bookCover.setImageBitmap(bitmap);
                WriterBookInfoData.getInstance().setOriginalBookImg(bitmap);
                refreshCoverPreview();
            }
        }
    }

    /** Hands this page to the click listeners of its views, which cast their listener back to it. */
    public static class PageCallback {
        public final CreateBookInfoActivity activity;

        public PageCallback(CreateBookInfoActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Passed to the age layout in initExtras; it reaches the page through the activity field of
     * PageCallback.
     */
    public static final class CreateBookAgeCallback extends PageCallback implements WriterAgeLayout.WriterAgeListener {
        public CreateBookAgeCallback(CreateBookInfoActivity activity) { super(activity); }
    }

    /**
     * Passed to the language selector in initExtras, where the selector's listener receives this
     * page.
     */
    public static final class CreateBookLanguageCallback extends PageCallback implements LanguageSelectView.LanguageSelectListener {
        public CreateBookLanguageCallback(CreateBookInfoActivity activity) { super(activity); }
    }

    /**
     * Passed to the title field in initExtras as the listener for keyboard-hide events.
     */
    public static final class KeyboardHideHandler extends PageCallback implements NewEditText.KeyBoardHideListener {
        public KeyboardHideHandler(CreateBookInfoActivity activity) { super(activity); }
    }
}

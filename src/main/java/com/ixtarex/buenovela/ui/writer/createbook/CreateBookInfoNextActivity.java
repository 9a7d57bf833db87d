/*
 * A book-creation page where the writer picks a novel type, genre and tags, enters a synopsis and
 * can join an activity, with each choice written to the WriterBookInfoData singleton. initData
 * restores earlier choices from that singleton and requests genres, tags and activities;
 * initExtras attaches observers that turn the responses into view state. Genre and tags depend on
 * each other: picking another genre clears the tags, and a tags response either opens a selection
 * dialog or refills saved tags by id, as showTagDialog decides. updateCompleteButton recomputes
 * the Complete button's alpha after changes, and a layout listener pads the synopsis view while
 * the keyboard is up.
 */
package com.ixtarex.buenovela.ui.writer.createbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityCreateBookNextBinding;
import com.ixtarex.buenovela.model.WriterBookGenreInfoNew;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.model.WriterGenreInfo;
import com.ixtarex.buenovela.model.WriterTagItemInfoNew;
import com.ixtarex.buenovela.model.WriterTagItemNew;
import com.ixtarex.buenovela.model.WriterTagsInfo;
import com.ixtarex.buenovela.ui.writer.view.GenreView;
import com.ixtarex.buenovela.ui.writer.view.NovelTypeView;
import com.ixtarex.buenovela.ui.writer.view.SynopsisView;
import com.ixtarex.buenovela.ui.writer.view.TagsView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.tasks.MapBuilder;

import app.network.NovelApiService;

import app.ui.spec.StringUtils2;

import in.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.createbook.LoadingStateObserver;
import app.createbook.NextStepClickListener;
import app.createbook.ParticipateObserver;
import app.createbook.CloseClickListener;

import app.core.ViewStateModel;

import app.popup.GenreTagDialog;
import app.popup.SimpleDialog;
import app.popup.TagPickerSheet;

import app.util4.EventMessage;
import app.util4.WindowUtils;

import app.viewmodel.WriterGenreCallback;
import app.viewmodel.WriterOptionsViewModel;

import app.chapter.ApiClientFactory;

import toast.ToastUtils;

public class CreateBookInfoNextActivity extends BaseActivity<ActivityCreateBookNextBinding, WriterOptionsViewModel> {
    public static final int NEXT_FLAG = 0;
    public static final int defaultValue = 0;
    public static final int INIT_FLAG = 0;

    /**
     * Created on the first tags response that should show it, then reused with fresh tags on later
     * responses.
     */
    public GenreTagDialog tagDialog;
    /**
     * Replaced by a new sheet each time the novel-type or genre picker opens.
     */
    public TagPickerSheet pickerDialog;
    public SimpleDialog presenter;

    public String bookId = "";
    public String selectedNovelType = "";
    public String selectedGenre = "";

    /**
     * When true, the next tags response opens tagDialog; when false, it refills saved tags by id
     * instead. initData clears it when a genre is already known, and loadTags sets it again.
     */
    public boolean showTagDialog = true;
    public List<WriterBookGenreInfoNew> genreList;
    /**
     * Id of the genre whose tags are currently selected, or -1 until a genre matches;
     * showGenrePicker compares against it to decide whether the tags must be cleared.
     */
    public int lastGenreId = -1;

    /**
     * Tag category keys from the latest tags response, in map key order; the same list is cleared
     * and refilled on each response.
     */
    public final ArrayList<String> tagKeys = new ArrayList();
    public List<WriterTagItemNew> selectedTags = new ArrayList<>();
    public Map<String, WriterTagItemInfoNew> newTagMap;

    /**
     * Visible window height from the first layout pass, taken as the height with no keyboard; 0
     * means it has not been measured yet.
     */
    public int originalWindowHeight = 0;
    /**
     * Starts true, becomes false when keyboard padding is applied and true again when it is
     * removed, so padding and scrolling happen once per show or hide.
     */
    public boolean synopsisPadded = true;

    /**
     * Reused buffer for getLocationInWindow, so a layout pass does not allocate a new array.
     */
    public final int[] location = new int[2];
    /**
     * First tag key that has no selected tag, or empty when every key has one;
     * updateCompleteButton requires it to be empty.
     */
    public String missingTagKey = "";


    /**
     * An empty or null bookId sends initData down the new-book path; any other value takes the
     * existing-book path.
     */
    public static void start(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoNextActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return 2131558440;
    }

    @Override
    public final int getVariableId() {
        return 11;
    }

    @Override
    public final void initData() {
        bookId = getIntent().getStringExtra("bookId");
        binding.titleCommonView.setRightShow(false);
        // Existing book: the novel type is shown only when it equals a list entry. The tag dialog
        // is suppressed so any tags response refills the saved tags, and tags and activities load
        // only when a genre id is already set.
        if (!TextUtils.isEmpty(bookId)) {
            for (String item : WriterBookInfoData.getInstance().getNovelTypesList()) {
                if (!TextUtils.isEmpty(item)) {
                    if (!TextUtils.isEmpty(WriterBookInfoData.getInstance().getNovelType())) {
                        if (item.equals(WriterBookInfoData.getInstance().getNovelType())) {
                            selectedNovelType = item;
                            binding.mNovelTypeView.setContent(item);
                            break;
                        }
                    }
                }
            }
            showTagDialog = false;
            if (WriterBookInfoData.getInstance().getGenreId() != 0) {
                viewModel.loadTags(WriterBookInfoData.getInstance().getGenreId(), WriterBookInfoData.getInstance().getKeyLanguage());
                viewModel.loadActivities(WriterBookInfoData.getInstance().getGenreId(), bookId, WriterBookInfoData.getInstance().getKeyLanguage());
            }
            String synopsis = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(synopsis)) {
                binding.mSynopsisView.setTextSynopsis(synopsis);
            }


        } else {

            // New book: a stored novel type is restored the same way; otherwise the first entry
            // whose upper case is ORIGINAL becomes the default and is written back to the
            // singleton, without setting selectedNovelType.
            if (!TextUtils.isEmpty(WriterBookInfoData.getInstance().getNovelType())) {
                for (String item : WriterBookInfoData.getInstance().getNovelTypesList()) {
                    if (!TextUtils.isEmpty(item)) {
                        if (!TextUtils.isEmpty(WriterBookInfoData.getInstance().getNovelType())) {
                            if (item.equals(WriterBookInfoData.getInstance().getNovelType())) {
                                selectedNovelType = item;
                                binding.mNovelTypeView.setContent(item);
                                break;
                            }
                        }
                    }
                }
            } else {
                List<String> novelTypesList = WriterBookInfoData.getInstance().getNovelTypesList();
                for (int i = 0; i < novelTypesList.size(); i++) {
                    String item = novelTypesList.get(i);
                    if (!TextUtils.isEmpty(item)) {
                        if (item.toUpperCase().equals("ORIGINAL")) {
                            binding.mNovelTypeView.setContent(item);
                            WriterBookInfoData.getInstance().setNovelType(item);
                            break;
                        }
                    }
                }
            }
            // A known genre lets tags load at once, and they are refilled from saved ids instead
            // of being offered in the dialog.
            int genreId = WriterBookInfoData.getInstance().getGenreId();
            if (genreId != 0) {
                showTagDialog = false;
                viewModel.loadTags(genreId, WriterBookInfoData.getInstance().getKeyLanguage());
            }
            String synopsis = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(synopsis)) {
                binding.mSynopsisView.setTextSynopsis(synopsis);
            }

            // Earlier keys and tags are shown before any tags response arrives; updateMissingTag
            // runs after selectedTags is replaced so that the missing key matches the new list.
            List<String> tagKeyList = WriterBookInfoData.getInstance().getTagKeyList();
            if (tagKeyList != null && !tagKeyList.isEmpty()) {
                binding.mTagsView.setTagKeyList(tagKeyList);
            }


            if (WriterBookInfoData.getInstance().getTags() != null) {
                selectedTags = WriterBookInfoData.getInstance().getTags();
                updateMissingTag();
                if (selectedTags != null && selectedTags.size() > 0) {
                    binding.mTagsView.bindTags(this, selectedTags);
                }
            }
            if (genreId != 0) {
                viewModel.loadActivities(genreId, bookId, WriterBookInfoData.getInstance().getKeyLanguage());
            }
        }
        // Both paths request genres with bookId, the language and an empty rid, after the loading
        // state is set; the response goes to a WriterGenreCallback that holds the view model.
        viewModel.setLoading(true);
        String keyLanguage = WriterBookInfoData.getInstance().getKeyLanguage();
        WriterGenreCallback callback = new WriterGenreCallback(viewModel);
        HashMap params = MapBuilder.of("bookId", bookId, "language", keyLanguage);
        params.put("rid", "");
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).getWriterGenres(params)).subscribe(callback);

        WriterBookInfoData.getInstance().setActivityPageList(this);

        // Keyboard handling is driven by the decor view's layout listener, and onDestroy removes
        // it again.
        final View contentView = getWindow().getDecorView();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final WriterOptionsViewModel createViewModel() {
        return getViewModel(WriterOptionsViewModel.class);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initExtras() {

        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.getCenterView().setText(getResources().getString(2131953492));
        binding.titleCommonView.applyWriterStyle();
        binding.titleCommonView.setTitleTextSize(17);
        binding.titleCommonView.setLeftIcon(2131231574);
        // The back arrow finishes the page without any check.
        binding.titleCommonView.setLeftIv(new TitleCommonView.OnTitleClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CreateBookInfoNextActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.titleCommonView.getllRightLayout().setOnClickListener(new ViewClickTracker());

        // A tap on empty space in the root layout hides the soft keyboard.
        binding.rlRooViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                WindowUtils.hideKeyboard(binding.rlRooViewLayout, CreateBookInfoNextActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        viewModel.genreInfo.observe(this, new Observer<WriterGenreInfo>() {
            @Override
            public void onChanged(WriterGenreInfo tagsInfo) {
                // A null genre response is ignored. An empty list clears the stored genre type
                // list and leaves the views unchanged.
                if (tagsInfo == null) {
                    return;
                }
                List<WriterBookGenreInfoNew> genres = tagsInfo.getGenres();
                if (genres == null || genres.size() == 0) {
                    WriterBookInfoData.getInstance().setGenreTypeListClear();
                    return;
                }
                genreList = genres;
                // The first genre's id is stored through setBookTypeOne before the current genre
                // is matched.
                WriterBookInfoData.getInstance().setBookTypeOne(genreList.get(0).getId());
                if (genreList != null) {
                    WriterBookInfoData.getInstance().setGenreTypeList(genreList);
                }

                // Only the genre whose id matches the stored id is shown. Its id goes into
                // lastGenreId even when its description is empty, so picking the same genre later
                // keeps the tags.
                int genreId = WriterBookInfoData.getInstance().getGenreId();
                for (WriterBookGenreInfoNew genresItem : genreList) {
                    String title = genresItem.getDesc();
                    int id = genresItem.getId();
                    if (id == genreId) {
                        lastGenreId = genreId;
                        if (!TextUtils.isEmpty(title)) {
                            binding.mGenreView.setContent(title);
                            selectedGenre = title;
                            WriterBookInfoData.getInstance().setGenreType(title);
                        }
                        break;
                    }
                }
                updateCompleteButton(CreateBookInfoNextActivity.this);
            }
        });


        viewModel.tagsInfo.observe(this, new Observer<WriterTagsInfo>() {
            @Override
            public void onChanged(WriterTagsInfo tagsInfo) {

                // Each response replaces tagKeys with the map's keys and passes them to the tags
                // view and the singleton.
                newTagMap = tagsInfo.getNewTags();
                if (newTagMap != null) {
                    tagKeys.clear();
                    tagKeys.addAll(newTagMap.keySet());
                    binding.mTagsView.setTagKeyList(tagKeys);
                    WriterBookInfoData.getInstance().setTagKeyList(tagKeys);

                    if (showTagDialog) {
                        // 初始化标签对话框
                        if (tagDialog == null) {
                            tagDialog = new GenreTagDialog(CreateBookInfoNextActivity.this);
                            tagDialog.setOnTagDialogListener(new GenreTagDialog.OnTagDialogListener() {
                                @Override
                                public void onTagDialogClose() {

                                }

                                @Override
                                public void onTagSelected(String tagKey, List<WriterTagItemNew> tags) {
                                    // The dialog's list replaces selectedTags outright, and the
                                    // missing key is recomputed before the button is rechecked.
                                    selectedTags = tags;
                                    updateMissingTag();
                                    WriterBookInfoData.getInstance().setTags(tags);

                                    binding.mTagsView.bindTags(CreateBookInfoNextActivity.this, tags);
                                    updateCompleteButton(CreateBookInfoNextActivity.this);
                                }
                            });
                            tagDialog.setTitle(getResources().getString(2131953467));
                        }
                        // Current selections are passed in with the tags so the dialog can show
                        // them before it opens.
                        tagDialog.setAvailableTags(newTagMap, selectedTags);
                        tagDialog.show();
                    }
                    // 直接反填已选标签
                    else if (WriterBookInfoData.getInstance().getGenreId() != 0) {
                        // Each saved id is looked up across the keys in map order. The first item
                        // with that id gets its key set and is appended to selectedTags, and the
                        // search moves on to the next id. A null entry ends the search for that
                        // id, and an id with no match adds nothing. Example: ids [5, 9], with 5
                        // under key A and 9 under key B, give two tags keyed A and B.
                        List<Integer> tagsIds = WriterBookInfoData.getInstance().getTagsIds();
                        if (tagsIds != null && !tagsIds.isEmpty()) {
                            for (int i = 0; i < tagsIds.size(); i++) {
                                int tagsId = tagsIds.get(i);
                                for (String key : newTagMap.keySet()) {
                                    WriterTagItemInfoNew tagItemInfo = newTagMap.get(key);
                                    if (tagItemInfo == null) break;
                                    List<WriterTagItemNew> tagItems = tagItemInfo.getNewTags();
                                    boolean found = false;
                                    for (int j = 0; j < tagItems.size(); j++) {
                                        WriterTagItemNew tagItem = tagItems.get(j);
                                        if (tagItem.getId() == tagsId) {
                                            tagItem.setTagKey(key);
                                            selectedTags.add(tagItem);
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (found) {
                                        break;
                                    }
                                }
                            }
                            updateMissingTag();

                            WriterBookInfoData.getInstance().setTags(selectedTags);
                            binding.mTagsView.bindTags(CreateBookInfoNextActivity.this, selectedTags);
                            updateCompleteButton(CreateBookInfoNextActivity.this);
                        }
                    }
                }
            }
        });


        viewModel.activitiesInfo.observe(this, new ParticipateObserver(this));


        viewModel.loadingLiveData.observe(this, new LoadingStateObserver(this));

        binding.tvBackBtn.setOnClickListener(new CloseClickListener(this));

        binding.tvCompleteBtn.setOnClickListener(new NextStepClickListener(this, 0));

        binding.mNovelTypeView.setOnNovelTypeViewListener(new CreateBookNovelTypeCallback(this));
        binding.mGenreView.setTipsShow(false);
        binding.mGenreView.setOnGenreViewListener(new GenreSelectListener(this));
        binding.mTagsView.setOnTagsViewListener(new CreateBookTagsCallback(this));
        binding.mSynopsisView.setOnSynopsisViewListener(new CreateBookSynopsisCallback(this));
        binding.mParticipateView.setOnParticipateViewListener(new ParticipateViewListener());

    }

    /**
     * This method only sets alpha: 1 or 0.3. Full alpha needs a novel type, a genre type, a
     * synopsis count from getWordCount between 20 and 300 inclusive, at least one selected tag and
     * no key left without a tag. Example: a count of 19 dims the button even when everything else
     * is set.
     */
    public static void updateCompleteButton(CreateBookInfoNextActivity context) {
        WriterBookInfoData writerBookInfoData = WriterBookInfoData.getInstance();
        if (TextUtils.isEmpty(writerBookInfoData.getNovelType())) {
            context.binding.tvCompleteBtn.setAlpha(0.3f);
            return;
        }

        if (TextUtils.isEmpty(writerBookInfoData.getGenreType())) {
            context.binding.tvCompleteBtn.setAlpha(0.3f);
            return;
        }

        long length = StringUtils2.getWordCount(writerBookInfoData.getSynopsis());
        if (length < 20 || length > 300) {
            context.binding.tvCompleteBtn.setAlpha(0.3f);
            return;
        }
        if (TextUtils.isEmpty(context.missingTagKey) && context.selectedTags != null && !context.selectedTags.isEmpty()) {
            context.binding.tvCompleteBtn.setAlpha(1f);
            return;
        }
        context.binding.tvCompleteBtn.setAlpha(0.3f);
    }

    /**
     * Keeps the synopsis view above the soft keyboard by comparing the visible display frame with
     * the height recorded on the first pass.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            Rect rect = new Rect();
            //获取屏幕的可见区域
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();

            // The first pass only records the baseline, so the keyboard is taken to be hidden at
            // that moment.
            if (originalWindowHeight == 0) {
                originalWindowHeight = visibleHeight;
                return;
            }

            binding.mSynopsisView.getLocationInWindow(location);

            int editViewHeight = binding.mSynopsisView.getMeasuredHeight();
            // diff is the room left between the bottom of the synopsis view and the bottom of the
            // baseline window.
            int diff = originalWindowHeight - location[1] - editViewHeight;

            // A height equal to the baseline means the keyboard is closed, so any padding is
            // removed and the scroll view returns to the top.
            if (originalWindowHeight == visibleHeight) {
                //软键盘隐藏
                if (!synopsisPadded) {
                    synopsisPadded = true;
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.mSynopsisView.getLayoutParams();
                    binding.mSynopsisView.setPadding(0, 0, 0, 0);
                    binding.mSynopsisView.setLayoutParams(params);
                    binding.mScrollView.scrollTo(0, 0);
                }
            } else {
                //软键盘出现
                int diff2 = originalWindowHeight - visibleHeight;
                int padding = diff2 - diff;
                if (diff < diff2) {
                    if (synopsisPadded) {
                        synopsisPadded = false;
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.mSynopsisView.getLayoutParams();
                        binding.mSynopsisView.setPadding(0, 0, 0, padding);
                        binding.mSynopsisView.setLayoutParams(params);
                        //下滑一段距离避免软键盘完全隐藏内容
                        binding.mScrollView.scrollTo(0, padding);
                    }
                }
            }

        }
    };

    /**
     * Tags can only be fetched for a genre, so with no genre type the genre picker opens and a
     * toast is shown. Otherwise showTagDialog is set so that the response opens the tag dialog.
     */
    public final void loadTags() {
        if (TextUtils.isEmpty(WriterBookInfoData.getInstance().getGenreType())) {
            showGenrePicker();
            String info = getResources().getString(2131952778);
            if (info != null) {
                ToastUtils.show(info);
            }
            return;
        }
        viewModel.setLoading(true);
        showTagDialog = true;
        viewModel.loadTags(WriterBookInfoData.getInstance().getGenreId(), WriterBookInfoData.getInstance().getKeyLanguage());
    }

    /**
     * Builds a fresh sheet with selectedNovelType preselected. A pick is written to the view and
     * the singleton, then the button is rechecked.
     */
    public final void showNovelTypePicker() {
        pickerDialog = new TagPickerSheet(this);
        String action = getResources().getString(2131953460);
        pickerDialog.setTitleAction(action);

        List<String> novelTypesList = WriterBookInfoData.getInstance().getNovelTypesList();
        // Entries whose upper case is not ORIGINAL are removed from the list that
        // getNovelTypesList returned, and empty entries are kept. The i-- after a removal makes
        // sure the element shifted into slot i is still checked.
        for (int i = 0; i < novelTypesList.size(); i++) {
            String item = novelTypesList.get(i);
            if (!TextUtils.isEmpty(item)) {
                if (!item.toUpperCase().equals("ORIGINAL")) {
                    novelTypesList.remove(i);
                    i--;
                }
            }
        }
        pickerDialog.setDefaultValue(selectedNovelType);
        pickerDialog.setItems(novelTypesList);
        pickerDialog.setOnTagSelectListener(new TagPickerSheet.ItemSelectListener() {
            @Override
            public void onSelected(int position, String item) {
                binding.mNovelTypeView.setContent(item);
                WriterBookInfoData.getInstance().setNovelType(item);
                updateCompleteButton(CreateBookInfoNextActivity.this);
            }
        });

        pickerDialog.show();
        // The design_bottom_sheet container is looked up after show() and made transparent if it
        // is found; if it is not found, the default styling stays.
        FrameLayout bottomSheet = (FrameLayout) pickerDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Stores the first key in tagKeys that has no selected tag; if every key has one, the last
     * reset leaves it empty. With null selectedTags or no keys, the old value stays. Example: keys
     * [A, B] with tags only under A: A resets it to empty, then B has none, so missingTagKey
     * becomes B.
     */
    public final void updateMissingTag() {
        if (selectedTags != null) {
            for (String key : tagKeys) {
                int tagNum = 0;
                for (WriterTagItemNew writerTagItemNew : selectedTags) {
                    if (TextUtils.equals(writerTagItemNew.getTagKey(), key)) {
                        tagNum++;
                    }
                }
                if (tagNum == 0) {
                    missingTagKey = key;
                    return;
                }
                missingTagKey = "";
            }
        }
    }


    /**
     * The genre sheet uses pick type 2 with the current genre preselected. The picked position is
     * used as an index into genreList, so the sheet's items are taken to follow genreList order.
     */
    public final void showGenrePicker() {
        pickerDialog = new TagPickerSheet(this);
        String action = getResources().getString(2131953436);
        pickerDialog.setTitleAction(action);
        // 获取当前字符串数组
        List<String> genreTypeList = WriterBookInfoData.getInstance().getGenreTypeList();
        pickerDialog.setPickType(2);
        pickerDialog.setDefaultValue(selectedGenre);
        pickerDialog.setItems(genreTypeList);
        pickerDialog.setOnTagSelectListener(new TagPickerSheet.ItemSelectListener() {
            @Override
            public void onSelected(int position, String item) {
                // 校验当前选项是否为空
                if (item != null && position != -1) {
                    selectedGenre = item;
                    binding.mGenreView.setContent(selectedGenre);
                    if (genreList != null && position < genreList.size()) {
                        int id = genreList.get(position).getId();
                        // Switching to a different genre id clears the tags, saves the empty list
                        // and redraws before the new id is stored; picking the same genre keeps
                        // them.
                        if (id != lastGenreId) {
                            selectedTags.clear();
                            updateMissingTag();
                            WriterBookInfoData.getInstance().setTags(selectedTags);
                            binding.mTagsView.bindTags(CreateBookInfoNextActivity.this, selectedTags);
                            updateCompleteButton(CreateBookInfoNextActivity.this);
                        }
                        WriterBookInfoData.getInstance().setGenreId(id);
                        lastGenreId = id;
                    }
                    // The genre text is saved even when the position lies outside genreList, in
                    // which case the stored id is left unchanged; activities then load for
                    // whatever id is stored.
                    WriterBookInfoData.getInstance().setGenreType(selectedGenre);
                    viewModel.setLoading(true);
                    viewModel.loadActivities(WriterBookInfoData.getInstance().getGenreId(), bookId, WriterBookInfoData.getInstance().getKeyLanguage());
                }
            }
        });
        pickerDialog.show();
        FrameLayout bottomSheet = (FrameLayout) pickerDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public final void onViewportChanged(int verticalHeight, int bottomHeight) {
        if (binding != null) {
            binding.topView.getLayoutParams().height = verticalHeight;
            binding.rootLayout.setPadding(0, 0, 0, bottomHeight);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (keyboardListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
    }

    /** Hands this page to the click listeners of its views, which cast their listener back to it. */
    public static class PageCallback {
        public final CreateBookInfoNextActivity activity;

        public PageCallback(CreateBookInfoNextActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Attached to mNovelTypeView in initExtras. Like the three classes below, it adds nothing
     * beyond the page reference from PageCallback.
     */
    public static final class CreateBookNovelTypeCallback extends PageCallback implements NovelTypeView.NovelTypeListener {
        public CreateBookNovelTypeCallback(CreateBookInfoNextActivity activity) { super(activity); }
    }

    public static final class GenreSelectListener extends PageCallback implements GenreView.GenreListener {
        public GenreSelectListener(CreateBookInfoNextActivity activity) { super(activity); }
    }

    public static final class CreateBookTagsCallback extends PageCallback implements TagsView.TagsViewListener {
        public CreateBookTagsCallback(CreateBookInfoNextActivity activity) { super(activity); }
    }

    public static final class CreateBookSynopsisCallback extends PageCallback implements SynopsisView.Listener {
        public CreateBookSynopsisCallback(CreateBookInfoNextActivity activity) { super(activity); }
    }
}

/*
 * Submits a book built from the data held in the WriterBookInfoData singleton, after showing its
 * cover and details. start passes an optional bookId: when it is non-empty, the complete button
 * queues BookCreateWithIdTask on ThreadPools; otherwise it logs a click event and queues
 * BookCreateTask. The view model's loadingLiveData switches between reloadData and
 * cleanupResources. A true errorLiveData finishes every activity registered in the singleton,
 * clears its data and dispatches 10081 through RxBus. initData adds this activity to that list, so
 * it is among those finished.
 */
package com.ixtarex.buenovela.ui.writer.createbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.analytics.BigDataReporter;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityCreateBookLastBinding;
import com.ixtarex.buenovela.model.WriterActivitiesItemInfo;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.model.WriterTagItemNew;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

import app.startup.ResultDispatcher;

import app.util4.EventMessage;
import app.util4.ImageLoader2;
import app.util4.SpHelper;

import app.callback3.RxBus;

import app.viewmodel.BookCreateWithIdTask;
import app.viewmodel.BookCreateTask;
import app.viewmodel.WriterViewModel;

import app.network.ThreadPools;

public class CreateBookInfoLastActivity extends BaseActivity<ActivityCreateBookLastBinding, WriterViewModel> {
    /**
     * A null extra also counts as empty for TextUtils.isEmpty; a non-empty value selects the
     * stored cover image and the BookCreateWithIdTask path.
     */
    public String bookId = "";

    public static void start(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoLastActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_book_last;
    }

    @Override
    public final int getVariableId() {
        return 10;
    }

    @Override
    public final WriterViewModel createViewModel() {
        return getViewModel(WriterViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        binding.titleCommonView.setRightShow(false);
        WriterBookInfoData data = WriterBookInfoData.getInstance();
        // With a bookId and no original image bitmap, the stored cover loads with a placeholder;
        // otherwise a positive bookCoverId shows originalBookImg and any other id shows bookImg.
        if (!TextUtils.isEmpty(bookId) && data.getOriginalBookImg() == null) {
            ImageLoader2.getFragmentLoader(this).loadImageWithPlaceholder(binding.imgBookCover, data.getCover(), 2131230983);
        } else {
            if (WriterBookInfoData.getInstance().getBookCoverId() > 0) {
                ImageLoader2.getFragmentLoader(this).loadBitmap(data.getOriginalBookImg(), binding.imgBookCover, null);
            } else {
                ImageLoader2.getFragmentLoader(this).loadBitmap(data.getBookImg(), binding.imgBookCover, null);
            }
        }
        // All four sections read from the same singleton instance.
        binding.titleLayout.setData(data);
        binding.llNovelType.setData(data);
        binding.llTarget.setData(data);
        binding.llSynopsis.setData(data);

        //存储bookcreateactivity
        WriterBookInfoData.getInstance().setActivityPageList(this);
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (null != binding) {
            // The top inset sizes a spacer view instead of padding, and only the bottom inset
            // becomes padding.
            binding.topView.getLayoutParams().height = top;
            binding.rootLayout.setPadding(0, 0, 0, bottom);
        }
    }

    @Override
    public final void initExtras() {
        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.getCenterView().setText(getResources().getString(2131953492));
        binding.titleCommonView.setLeftIcon(2131231574);
        binding.titleCommonView.applyStyle();
        binding.titleCommonView.setTitleTextSize(17);
        binding.titleCommonView.setLeftIv(new TitleCommonView.OnTitleClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.titleCommonView.getllRightLayout().setOnClickListener(new ViewClickListener());

        // initListeners registers the same handling on loadingLiveData, so each change runs reloadData
        // or cleanupResources once per observer.
        viewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    reloadData();
                } else {
                    cleanupResources();
                }
            }
        });

        binding.tvBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.tvCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // reloadData runs first, as on a true loading change, before the fields are
                // gathered.
                reloadData();
                WriterBookInfoData dataInstance = WriterBookInfoData.getInstance();
                String title = dataInstance.getBookTitle();
                int bookType = dataInstance.getBookTypeOne();
                int subCategoryOneId = dataInstance.getGenreId();
                String profile = dataInstance.getSynopsis();
                String language = dataInstance.getKeyLanguage();
                String mold = dataInstance.getNovelType();
                // Novel type and sex are upper-cased only when non-empty, so null passes through
                // unchanged.
                if (!TextUtils.isEmpty(mold)) {
                    mold = mold.toUpperCase();
                }
                String sex = dataInstance.getSex();
                if (!TextUtils.isEmpty(sex)) {
                    sex = sex.toUpperCase();
                }
                // activityId is "" for a null or empty list; otherwise the ids of non-null items
                // are joined with commas, so ids 3 and 7 give "3,7", and a list holding only null
                // items leaves it null.
                String activityId = null;
                List<WriterActivitiesItemInfo> list = dataInstance.getActivities();
                if (list == null || list.size() == 0) {
                    activityId = "";
                }
                if (list != null && list.size() > 0) {
                    for (WriterActivitiesItemInfo b : list) {
                        if (b != null) {
                            if (activityId == null) {
                                activityId = String.valueOf(b.getId());
                            } else {
                                activityId = new StringBuilder(activityId).append(",").append(b.getId()).toString();
                            }
                        }
                    }
                }
                String theme = dataInstance.getAge();
                // Tag ids are joined the same way, but typeLabel stays null when there are no
                // tags.
                String typeLabel = null;
                List<WriterTagItemNew> themeLabel = dataInstance.getTags();
                if (themeLabel != null && themeLabel.size() > 0) {
                    for (WriterTagItemNew mTagItemNew : themeLabel) {
                        if (mTagItemNew != null) {
                            if (typeLabel == null) {
                                typeLabel = String.valueOf(mTagItemNew.getId());
                            } else {
                                typeLabel = new StringBuilder(typeLabel).append(",").append(mTagItemNew.getId()).toString();
                            }
                        }
                    }
                }

                Bitmap originalBookImg = dataInstance.getOriginalBookImg();
                int isMature = dataInstance.getMature();


                int bookCoverId = dataInstance.getBookCoverId();

                // Both tasks receive the genre id twice and the tag string twice; only this path
                // passes bookId.
                if (!TextUtils.isEmpty(bookId)) {
                    ThreadPools.execute(new BookCreateWithIdTask(viewModel, title, bookType, subCategoryOneId,
                            subCategoryOneId, profile, language, isMature, mold,
                            sex, activityId,
                            theme, typeLabel, typeLabel, bookId, bookCoverId, originalBookImg));
                } else {

                    // Only the new-book path reports a click event, with the user role from
                    // preferences as a custom field.
                    HashMap customMap = MapBuilder.of("role", SpHelper.getNonEmptyString("sp.user.role"));
                    BigDataReporter.getInstance().logClickEvent("cbpp", "cbpr", null, customMap);

                    ThreadPools.execute(new BookCreateTask(viewModel, title, bookType, subCategoryOneId, subCategoryOneId, profile, language, isMature, mold, sex, activityId,
                            theme, typeLabel, typeLabel, bookCoverId, originalBookImg));
                }
                // The click is reported to analytics after the task is queued, on both paths.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public final void initListeners() {
        viewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    reloadData();
                } else {
                    cleanupResources();
                }
            }
        });
        viewModel.errorLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // cleanupResources runs on every error change, and only true goes on to tear down
                // the flow.
                cleanupResources();
                if (aBoolean) {
                    // Finishes each non-null activity registered in the singleton, this one
                    // included, before the stored book data is cleared.
                    List<Activity> activities = WriterBookInfoData.getInstance().getActivityPageList();
                    if (null != activities && activities.size() > 0) {
                        for (Activity activity : activities) {
                            if (null != activity) {
                                activity.finish();
                            }
                        }
                    }
                    WriterBookInfoData.getInstance().removeAllData();
                    ResultDispatcher.dispatch(10081, RxBus.getDefault());
                }
            }
        });
    }
}

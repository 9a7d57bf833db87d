/*
 * Shows the reader's secondary menu as its own screen. It styles the menu's views for night mode
 * or the current color style, fills the book header from the local book record, and turns each tap
 * into a bus dispatch or a navigation before closing. initExtras wires the listeners. initData
 * reads bookId from the intent, loads the book on a background thread and applies it on the main
 * thread, then restores the comment-bubble switch from ReaderConfig preferences. The switch
 * listener writes the same preference key that initData reads back, so both must use that key.
 */
package com.ixtarex.buenovela.ui.reader;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import app.analytics.EventLogger;

import app.callback3.RxBus;

import app.core.ViewStateModel;

import app.startup.ResultDispatcher;

import reader.xo.model.ReaderConfig;

import app.reader.ReaderMenuTextColorFunction;

import app.network.ThreadPools;

import app.util4.EventMessage;
import app.util4.ImageLoader2;
import app.util4.Navigator;
import app.util4.TextStyler;

import app.viewmodel.EmptyStateViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityReaderMenuMoreBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;

import java.util.HashMap;

public class ReaderMenuMoreActivity extends BaseActivity<ActivityReaderMenuMoreBinding, ViewStateModel> {
    /**
     * Null until initData reads the intent extra; the book-row listener reads it at click time,
     * not when the listener is installed.
     */
    public String bookId;
    public static final int DEFAULT_TYPE = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_reader_menu_more;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void initExtras() {
        // Both close views only finish the screen, with nothing dispatched.
        binding.relClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.linClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.relBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is reported with the current bookId before navigating, and the menu
                // closes after the book screen is opened.
                HashMap<String, Object> map = new HashMap<>();
                map.put("bookId", bookId);
                EventLogger.report("ydqxq", map);
                Navigator.openBook(ReaderMenuMoreActivity.this, bookId);
                finish();
            }
        });
        binding.layoutMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark, share and report rows each only dispatch their own code (10107, 10106,
                // 10108) through ResultDispatcher on the default RxBus and then close. This screen
                // does no other work for those actions.
                ResultDispatcher.dispatch(10107, RxBus.getDefault());
                finish();
            }
        });
        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultDispatcher.dispatch(10106, RxBus.getDefault());
                finish();
            }
        });
        binding.switchPargrphComments.setOnCheckedChangeListener(new CommentBubbleSwitchListener());
        binding.layoutReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultDispatcher.dispatch(10108, RxBus.getDefault());
                finish();
            }
        });
    }


    /**
     * Static, so it holds no reference to the activity. All of its state goes to ReaderConfig and
     * the bus.
     */
    public static final class CommentBubbleSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The editor comes from ReaderConfig, so the value lands in the preferences that
            // initData reads. apply writes in memory at once and to disk asynchronously.
            SharedPreferences.Editor editor = ReaderConfig.getInstance().editor;
            editor.putBoolean("reader_comment_bubble_switch", isChecked);
            editor.apply();
            // The new state is posted on the default RxBus with code 10109, carrying isChecked.
            RxBus.getDefault().post(new EventMessage(10109, isChecked));
            //数据上报
            if (isChecked) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", "0");
                EventLogger.report("ydqdpkg", map);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", "1");
                EventLogger.report("ydqdpkg", map);
            }
        }
    }

    @Override
    public final void initData() {
        setStatusBarLightMode(false);

        // Night mode takes precedence; the color style is consulted only when night mode is off.
        // Every branch gives tvAuthorName the same color resource and differs only in the other
        // drawables and colors.
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.relBg.setBackgroundResource(2131232297);
            binding.imgClose.setBackgroundResource(2131232040);
            ReaderMenuTextColorFunction.setTextColor(this, 2131100149, binding.title);
            ReaderMenuTextColorFunction.setTextColor(this, 2131099856, binding.tvAuthorName);

            binding.imgArrow.setBackgroundResource(2131231617);
            binding.imgMark.setImageResource(2131231621);
            ReaderMenuTextColorFunction.setTextColor(this, 2131100149, binding.tvMark);

            binding.imgShare.setImageResource(2131231633);
            ReaderMenuTextColorFunction.setTextColor(this, 2131100149, binding.tvShare);

            binding.imgPargrphComments.setImageResource(2131231625);
            ReaderMenuTextColorFunction.setTextColor(this, 2131100149, binding.tvPargrphComments);

            binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(2131232876));
            binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(2131232880));

            binding.imgReport.setImageResource(2131231629);
            ReaderMenuTextColorFunction.setTextColor(this, 2131100149, binding.tvReport);
        } else {
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            // Only styles 1 and 2 have their own branch; any other value, including 0, falls to
            // the default branch.
            switch (colorStyle) {
                case 1:
                    binding.relBg.setBackgroundResource(2131232300);
                    binding.imgClose.setBackgroundResource(2131232043);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099797, binding.title);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099856, binding.tvAuthorName);

                    binding.imgArrow.setBackgroundResource(2131231620);
                    binding.imgMark.setImageResource(2131231624);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099797, binding.tvMark);

                    binding.imgShare.setImageResource(2131231636);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099797, binding.tvShare);

                    binding.imgPargrphComments.setImageResource(2131231628);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099797, binding.tvPargrphComments);

                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(2131232879));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(2131232883));

                    binding.imgReport.setImageResource(2131231632);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099797, binding.tvReport);
                    break;
                case 2:
                    binding.relBg.setBackgroundResource(2131232298);
                    binding.imgClose.setBackgroundResource(2131232041);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099766, binding.title);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099856, binding.tvAuthorName);

                    binding.imgArrow.setBackgroundResource(2131231618);
                    binding.imgMark.setImageResource(2131231622);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099766, binding.tvMark);

                    binding.imgShare.setImageResource(2131231634);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099766, binding.tvShare);

                    binding.imgPargrphComments.setImageResource(2131231626);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099766, binding.tvPargrphComments);

                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(2131232877));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(2131232881));

                    binding.imgReport.setImageResource(2131231630);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099766, binding.tvReport);
                    break;
                default:
                    binding.relBg.setBackgroundResource(2131232299);
                    binding.imgClose.setBackgroundResource(2131232042);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099784, binding.title);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099856, binding.tvAuthorName);

                    binding.imgArrow.setBackgroundResource(2131231619);
                    binding.imgMark.setImageResource(2131231623);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099784, binding.tvMark);

                    binding.imgShare.setImageResource(2131231635);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099784, binding.tvShare);

                    binding.imgPargrphComments.setImageResource(2131231627);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099784, binding.tvPargrphComments);

                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(2131232878));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(2131232882));

                    binding.imgReport.setImageResource(2131231631);
                    ReaderMenuTextColorFunction.setTextColor(this, 2131099784, binding.tvReport);
                    break;
            }
        }

        // The extra may be absent, leaving bookId null.
        bookId = getIntent().getStringExtra("bookId");
        getIntent().getStringExtra("chapterId");

        // For a null or empty bookId no lookup runs, so the cover, title and author keep whatever
        // the layout shows.
        if (!TextUtils.isEmpty(bookId)) {
            ThreadPools.executeBackground(new Runnable() {
                @Override
                public void run() {
                    // The database lookup stays on the background thread and only the view updates
                    // are posted to the main thread. The book reference is captured for that
                    // second runnable.
                    Book book = BookManager.getInstance().findBookInfo(bookId);
                    ThreadPools.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // A missing record leaves every header view and the comments row
                            // untouched.
                            if (book == null) return;
                            // Only lengthType 2 hides the paragraph-comments row. Other values
                            // leave its visibility as the layout set it.
                            if (book.lengthType == 2) {
                                binding.layoutPargrphComments.setVisibility(View.GONE);
                            }
                            // The cover loads into binding.image with a placeholder resource shown
                            // in its place until loading finishes.
                            ImageLoader2.getFragmentLoader(ReaderMenuMoreActivity.this).loadImageWithPlaceholder(binding.image, book.cover, 2131230983);
                            TextStyler.setTextIfNotEmpty(binding.title, book.bookName);
                            TextStyler.setTextIfNotEmpty(binding.tvAuthorName, book.pseudonym);
                        }
                    });

                }
            });

        }
        SharedPreferences prefs = ReaderConfig.getInstance().prefs;
        // The default is true, so the switch starts checked when the key has never been written.
        boolean trueOrFalse = prefs.getBoolean("reader_comment_bubble_switch", true);
        if (trueOrFalse) {
            // setChecked notifies the OnCheckedChangeListener when the state actually changes. If
            // the listener is already installed, restoring a saved false writes the value back,
            // posts 10109 and reports an event.
            binding.switchPargrphComments.setChecked(true);
        } else {
            binding.switchPargrphComments.setChecked(false);
        }
    }

    @Override
    public final void onViewportChanged(int screenWidthDp, int navBarHeightPx) {
        if (binding != null) {
            // Bottom padding equal to the navigation bar height keeps the menu content above the
            // bar. The null check skips calls that arrive before the binding exists.
            binding.relBg.setPadding(0, 0, 0, navBarHeightPx);
        }
    }

    @Override
    public final boolean shouldAdjustNavigationBar() {
        // Returns false in night mode and true otherwise.
        if (ReaderConfig.getInstance().isNightMode()) return false;
        return true;
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final ViewStateModel createViewModel() {
        // The view model is an EmptyStateViewModel, returned as the ViewStateModel the base class
        // expects.
        return (EmptyStateViewModel) getViewModel(EmptyStateViewModel.class);
    }

    /**
     * Bus events delivered to this screen are ignored.
     */
    @Override
    public final void onEvent(EventMessage eventMessage) {

    }

}

package com.ixtarex.buenovela.ui.writer;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtarex.buenovela.BR;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityChapterListWriterBinding;
import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo;
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;

import java.util.ArrayList;
import java.util.List;

import app.util4.EventMessage;
import app.viewmodel.ChapterDraftViewModel;
import app.base.ChapterMenuData;
import app.writer.listeners.FollowUpStopClickListener;
import app.writer.listeners.FollowUpTipClickListener;
import app.writer.listeners.WriterChapterListClickListener;
import subtitle.BannerErrorHandler;
import ui.order.unlock.UnlockActionHandler;

/**
 * The writer's chapter list of one book: three ChapterListFragment pages (channel positions 0 to
 * 2), the follow-up task tip and the button that opens a new chapter. Extras: bookId, bookName,
 * selectPos (the first page) and writeStatus (the book's writing status).
 */
public class WriterChapterListActivity extends BaseActivity<ActivityChapterListWriterBinding, ChapterDraftViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 0;
    private static final int PAGE_COUNT = 3;

    public String bookId;
    public String bookName;
    public String bookStatus;
    /** The book's ideal word count message, as the chapter list reports it. */
    public String chapterName;
    public FollowUpTaskListInfo followUpInfo;
    /** The follow-up tip's bubble text. */
    public String popUp;
    public boolean tipDismissed;
    public MenuListener menuListener = new MenuListener(this);
    public FragmentStatePagerAdapter fragmentAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chapter_list_writer;
    }

    @Override
    public final int getVariableId() {
        return BR.writingChapterListViewModel;
    }

    @Override
    public final ChapterDraftViewModel createViewModel() {
        return getViewModel(ChapterDraftViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent == null) return;
        bookId = intent.getStringExtra("bookId");
        bookName = intent.getStringExtra("bookName");
        bookStatus = intent.getStringExtra("writeStatus");
        int selectPos = intent.getIntExtra("selectPos", 0);

        binding.titleCommonView.setCenterText(bookName);
        final List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            fragments.add(ChapterListFragment.newInstance(i, bookId));
        }
        fragmentAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The pages ask for chapterType 1, 0 and 2 (ChapterListFragment.loadChapters): published, drafts, trash.
            @Override
            public CharSequence getPageTitle(int position) {
                return getString(new int[]{R.string.str_Published, R.string.str_draft, R.string.str_Trash}[position]);
            }
        };
        binding.viewpager.setOffscreenPageLimit(PAGE_COUNT);
        binding.viewpager.setAdapter(fragmentAdapter);
        binding.tabLayout.binding.customTabLayout.setupWithViewPager(binding.viewpager);
        if (selectPos >= 0 && selectPos < PAGE_COUNT) {
            binding.viewpager.setCurrentItem(selectPos);
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initExtras() {
        binding.titleCommonView.setLeftIcon(R.mipmap.comm_ic_back);
        binding.titleCommonView.setOnLeftClickListener(new BannerErrorHandler(this));
        binding.titleCommonView.setRightIconAndClick(R.drawable.icon_writer_statistics, new UnlockActionHandler(this));
        binding.createChapter.setOnClickListener(new WriterChapterListClickListener(this, 0));
        binding.closeFollowUpTips.setOnClickListener(new FollowUpStopClickListener(this));
        binding.popFollowUpTip.setOnClickListener(new FollowUpTipClickListener(this));
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (null != binding) {
            binding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    /** What a new chapter takes along as its follow-up task (read as extraData). */
    public FollowUpTaskListInfo getExtraData() {
        return followUpInfo;
    }

    /** The ideal word count message that a new chapter shows (read as source). */
    public String getSource() {
        return chapterName;
    }

    /** Hands a row's menu request to the chapter page that is showing. */
    public final void showChapterMenu(View view, ChapterMenuData menuData) {
        if (fragmentAdapter == null) return;
        ((ChapterListFragment) fragmentAdapter.getItem(binding.viewpager.getCurrentItem())).onViewBound(view, menuData);
    }

    /** What the chapter rows reach this screen through. */
    public static final class MenuListener {
        public final WriterChapterListActivity host;

        public MenuListener(WriterChapterListActivity host) {
            this.host = host;
        }
    }
}

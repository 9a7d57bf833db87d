/*
 * Shows a stored book's table of contents and its bookmarks as two tabs of a ViewPager, with a
 * header carrying the book name and cover. The screen is coloured to match the reader's night mode
 * or colour style. initData reads the book id, percent and promotion type from the launching
 * intent and loads the book record. The pager adapter copies those values into the argument bundle
 * of each fragment. PageChangeListener, registered in initExtras, saves each selected tab under
 * "sp.catalog.index", and initData reads that value back to reopen on the same tab.
 */
package com.ixtarex.buenovela.ui.reader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.core.ViewStateModel;
import reader.xo.model.ReaderConfig;
import app.util4.EventMessage;
import app.util4.ImageLoader2;
import app.util4.Navigator;
import app.util4.SpHelper;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.viewmodel.SimpleViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityReaderCatelogBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.reader.fragment.BookMarkFragment;
import com.ixtarex.buenovela.ui.reader.fragment.CatalogFragment;

import java.util.ArrayList;

public class ReaderCatalogActivity extends BaseActivity {


    public String bookId;
    /**
     * True when the stored user id equals the book's authorId; it is handed to both fragments
     * through the adapter.
     */
    public boolean isAuthor;
    public Book book;
    /**
     * Holds the catalog fragment at index 0 and the bookmark fragment at index 1; getPageTitle and
     * the saved-index restore both rely on that order.
     */
    public ArrayList fragments;
    public CatalogPagerAdapter pagerAdapter;
    public String percent;
    public int promotionType;

    @Override
    public final ViewStateModel createViewModel() {
        return (SimpleViewModel) getViewModel(SimpleViewModel.class);
    }

    @Override
    public final boolean shouldAdjustStatusBar() {
        // Night mode returns false, so status bar adjustment is asked for only in day themes;
        // shouldAdjustNavigationBar follows the same rule.
        return !ReaderConfig.getInstance().isNightMode();
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the closing uses these enter and exit animation resources
        // instead of the default transition; every close path here goes through finish.
        overridePendingTransition(2130772032, 2130772033);
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void initData() {


        // Night mode takes priority over the colour style. Each of the three branches sets the
        // same ten views, so a view restyled in one branch needs a matching line in the other two.
        if (ReaderConfig.getInstance().isNightMode()) {
            ((ActivityReaderCatelogBinding) binding).relBg.setBackgroundResource(2131232297);
            ((ActivityReaderCatelogBinding) binding).title.setTextColor(getResources().getColor(2131100149));
            ((ActivityReaderCatelogBinding) binding).tvDetail.setTextColor(getResources().getColor(2131099865));
            ((ActivityReaderCatelogBinding) binding).imgArrow.setBackgroundResource(2131231585);
            ((ActivityReaderCatelogBinding) binding).imgClose.setBackgroundResource(2131231648);
            ((ActivityReaderCatelogBinding) binding).imgLine.setBackgroundColor(getResources().getColor(2131099808));
            ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicator(2131231720);
            ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicatorColor(getResources().getColor(2131100003));
            ((ActivityReaderCatelogBinding) binding).tabLayout.setTabTextColors(getResources().getColor(2131100149), getResources().getColor(2131100003));
            ((ActivityReaderCatelogBinding) binding).bottomView.setBackgroundColor(getResources().getColor(2131099784));
        } else {
            // Styles 1 and 2 get their own palettes, and every other value, 0 included, takes the
            // default branch.
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    ((ActivityReaderCatelogBinding) binding).relBg.setBackgroundResource(2131232300);
                    ((ActivityReaderCatelogBinding) binding).title.setTextColor(getResources().getColor(2131099797));
                    ((ActivityReaderCatelogBinding) binding).tvDetail.setTextColor(getResources().getColor(2131099865));
                    ((ActivityReaderCatelogBinding) binding).imgArrow.setBackgroundResource(2131231585);
                    ((ActivityReaderCatelogBinding) binding).imgClose.setBackgroundResource(2131231648);
                    ((ActivityReaderCatelogBinding) binding).imgLine.setBackgroundColor(getResources().getColor(2131099913));
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicator(2131231723);
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicatorColor(getResources().getColor(2131100019));
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setTabTextColors(getResources().getColor(2131099797), getResources().getColor(2131100019));
                    ((ActivityReaderCatelogBinding) binding).bottomView.setBackgroundColor(getResources().getColor(2131099983));
                    break;
                case 2:
                    ((ActivityReaderCatelogBinding) binding).relBg.setBackgroundResource(2131232298);
                    ((ActivityReaderCatelogBinding) binding).title.setTextColor(getResources().getColor(2131099766));
                    ((ActivityReaderCatelogBinding) binding).tvDetail.setTextColor(getResources().getColor(2131099865));
                    ((ActivityReaderCatelogBinding) binding).imgArrow.setBackgroundResource(2131231585);
                    ((ActivityReaderCatelogBinding) binding).imgClose.setBackgroundResource(2131231648);
                    ((ActivityReaderCatelogBinding) binding).imgLine.setBackgroundColor(getResources().getColor(2131099933));
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicator(2131231721);
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicatorColor(getResources().getColor(2131099827));
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setTabTextColors(getResources().getColor(2131099766), getResources().getColor(2131099827));
                    ((ActivityReaderCatelogBinding) binding).bottomView.setBackgroundColor(getResources().getColor(2131099906));
                    break;
                default:
                    ((ActivityReaderCatelogBinding) binding).relBg.setBackgroundResource(2131232299);
                    ((ActivityReaderCatelogBinding) binding).title.setTextColor(getResources().getColor(2131099787));
                    ((ActivityReaderCatelogBinding) binding).tvDetail.setTextColor(getResources().getColor(2131099839));
                    ((ActivityReaderCatelogBinding) binding).imgArrow.setBackgroundResource(2131231585);
                    ((ActivityReaderCatelogBinding) binding).imgClose.setBackgroundResource(2131231648);
                    ((ActivityReaderCatelogBinding) binding).imgLine.setBackgroundColor(getResources().getColor(2131099928));
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicator(2131231722);
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setSelectedTabIndicatorColor(getResources().getColor(2131100003));
                    ((ActivityReaderCatelogBinding) binding).tabLayout.setTabTextColors(getResources().getColor(2131099834), getResources().getColor(2131100003));
                    ((ActivityReaderCatelogBinding) binding).bottomView.setBackgroundColor(getResources().getColor(2131100072));
                    break;
            }
        }
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        percent = intent.getStringExtra("percent");
        // promotionType falls back to 0 when the intent has no such extra.
        promotionType = intent.getIntExtra("promotionType", 0);

        // A null or empty id closes the screen before any fragment is built; the theme above has
        // already been applied by then.
        if (TextUtils.isEmpty(bookId)) {
            finish();
            return;
        }
        // The book must already be in the local database; a null record also closes the screen, so
        // the code below can read book fields without null checks.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            finish();
            return;
        }
        String userId = SpHelper.getNonEmptyString("sp.user.id");
        isAuthor = TextUtils.equals(userId, book.authorId);

        fragments = new ArrayList<>();
        fragments.add(new CatalogFragment());
        fragments.add(new BookMarkFragment());

        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        CatalogPagerAdapter adapter = new CatalogPagerAdapter(getSupportFragmentManager(), 0);
        // These fields have to be filled in before setAdapter, because getItem reads them when it
        // builds each fragment's bundle.
        adapter.fragments = fragments;
        adapter.bookId = bookId;
        adapter.percent = percent;
        adapter.isAuthor = isAuthor;
        adapter.promotionType = promotionType;
        pagerAdapter = adapter;
        ((ActivityReaderCatelogBinding) binding).viewpager.setCanScroll(false);
        ((ActivityReaderCatelogBinding) binding).viewpager.setAdapter(pagerAdapter);
        ((ActivityReaderCatelogBinding) binding).tabLayout.setupWithViewPager(((ActivityReaderCatelogBinding) binding).viewpager);
        TextStyler.setText(((ActivityReaderCatelogBinding) binding).title, book.bookName);
        // The placeholder drawable stays visible until the cover image loads, and also when
        // book.cover cannot be loaded.
        ImageLoader2.getFragmentLoader(this).loadImageWithPlaceholder(((ActivityReaderCatelogBinding) binding).image, book.cover, 2131230983);

        // The pager starts on item 0, so only a saved value of 1 moves it. A missing key gives 0,
        // and any other saved number also leaves the first tab selected.
        int index = SpHelper.getInt("sp.catalog.index", 0);
        if (index == 1) {
            ((ActivityReaderCatelogBinding) binding).viewpager.setCurrentItem(1);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_reader_catelog;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final boolean shouldAdjustNavigationBar() {
        return !ReaderConfig.getInstance().isNightMode();
    }

    @Override
    public final void onViewportChanged(int statusBarHeight, int navigationBarHeight) {
        // The guard keeps a viewport callback that arrives before the binding exists from
        // dereferencing null.
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = ((ActivityReaderCatelogBinding) binding).bottomView.getLayoutParams();
            // The bottom spacer takes the navigation bar's height, so the content above it is not
            // drawn under that bar.
            layoutParams.height = navigationBarHeight;
            ((ActivityReaderCatelogBinding) binding).bottomView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void initExtras() {
        ((ActivityReaderCatelogBinding) binding).goDetail.setOnClickListener(view -> {
            // Opens the book entry for the book loaded in initData.
            Navigator.openBook(ReaderCatalogActivity.this, book.bookId);
        });
        ((ActivityReaderCatelogBinding) binding).layoutRoot.setOnClickListener(view -> finish());
        ((ActivityReaderCatelogBinding) binding).imgClose.setOnClickListener(view -> finish());

        ((ActivityReaderCatelogBinding) binding).viewpager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Serves the activity's pre-built fragments and gives each one a bundle with bookId, percent,
     * isAuthor and promotionType. The fields are public and are set by the activity rather than
     * through the constructor.
     */
    public static final class CatalogPagerAdapter extends FragmentPagerAdapter {

        public ArrayList fragments;
        public String bookId;
        public String percent;
        public boolean isAuthor;
        public int promotionType;

        public CatalogPagerAdapter(FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public final int getCount() {
            // The page count follows the fragment list, which has two entries here.
            return fragments.size();
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            // Returns the existing instance and does not create a new one. FragmentPagerAdapter
            // calls getItem only when its FragmentManager holds no fragment for that position, and
            // each call replaces the fragment's arguments with a new bundle.
            Fragment fragment = (Fragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
            bundle.putString("percent", percent);
            bundle.putBoolean("isAuthor", isAuthor);
            bundle.putInt("promotionType", promotionType);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public final CharSequence getPageTitle(int position) {
            // Position 0 gets the contents title, and every other position gets the bookmark
            // title.
            if (position == 0) {
                return TextFormatUtils.getStringRes(R.string.ttr_content_title);
            }
            return TextFormatUtils.getStringRes(R.string.ttr_bookmark);
        }
    }

}

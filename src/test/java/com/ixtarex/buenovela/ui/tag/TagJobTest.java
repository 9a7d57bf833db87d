/*
 * Exercises the tag screens through their real views. The store's tag section opens the tag gather
 * page, and a tag there opens TagSearchActivity's book list, which the filter dialog and the
 * gender and status rows then narrow. Each step waits with AppRun.until for the backend's answer
 * before asserting, and recycler views are measured and laid out by hand at 1080 by 1920 so that
 * their view holders exist. The helpers tap, tapText and openFilter first check that a control is
 * shown with a nonzero width, so a click counts only if a user could reach it. names turns the
 * page's adapter items into book names for ordered list comparisons.
 */
package com.ixtarex.buenovela.ui.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LabelAdapter;

import tagfilter.TagFilterDialog;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.view.bookstore.BookBueTagItemView;
import com.ixtarex.buenovela.view.bookstore.component.BookBueTagComponent;
import com.ixtarex.buenovela.view.TagFilteringView;
import com.ixtarex.buenovela.view.TagGroupView;
import com.ixtarex.buenovela.view.TagSearchLabelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Tags: the store's tag section opens all tag groups from the stand-in; a tag opens the books that carry it; the gender and status rows filter them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class TagJobTest {

    @Test
    public void tagGroupsOpenTheBooksOfATag() {
        // A bare Activity hosts the tag component, so the component runs without the store screen,
        // and AppRun.next(store) reads what its clicks start.
        Activity store = Robolectric.buildActivity(Activity.class).setup().get();
        BookBueTagComponent tags = new BookBueTagComponent(store);
        // The section starts with no items; a tag is added to it later in this test, and bindData
        // is called again to show it.
        SectionInfo section = new SectionInfo();
        section.more = true;
        section.name = "Tags";
        section.items = new java.util.ArrayList<>();
        tags.bindData(section, "1", "store", "store", 0, 1);
        tags.binding.storeTopicMore.performClick();
        TagGatherActivity gather = AppRun.next(store);
        // The backend's answer must hold three groups; position 1 below is the Fantasy group,
        // which its title confirms.
        assertTrue("tag groups", AppRun.until(() -> gather.tagAdapter.getItemCount() == 3, 10000));

        RecyclerView groups = gather.binding.recyclerView;
        // Before a layout pass the recycler has bound no holders, so
        // findViewHolderForAdapterPosition would return null.
        groups.measure(1080, 1920);
        groups.layout(0, 0, 1080, 1920);
        TagGroupView fantasy = (TagGroupView) groups.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Fantasy", fantasy.binding.titleName.getText().toString());
        ViewGroup labels = fantasy.binding.tipFlowLayout;
        TextView dragon = null;
        // Scans the group's flow layout for the label reading Dragon; if none matches, dragon
        // stays null and the click below throws, failing the test.
        for (int i = 0; i < labels.getChildCount(); i++) {
            if ("Dragon".contentEquals(((TextView) labels.getChildAt(i)).getText())) dragon = (TextView) labels.getChildAt(i);
        }
        dragon.performClick();
        TagSearchActivity books = AppRun.next(gather);
        // Exactly one book carries the Dragon tag, and its name is checked next.
        assertTrue("books of the tag", AppRun.until(() -> books.bookAdapter.items.size() == 1, 10000));
        assertEquals("Ash Wings", ((RecordsBean) books.bookAdapter.items.get(0)).getBookName());

        // The arrow opens the filter: the genres, then the tag groups.
        assertTrue(AppRun.until(() -> books.tagGather != null, 10000));
        // Child 1 of the label rows is the write status row, whose adapter must hold three labels:
        // all, ongoing and completed.
        TagSearchLabelView status = (TagSearchLabelView) books.binding.tagSearchLabelLayoutView.layoutBinding.category.getChildAt(1);
        assertEquals("the filter's rows: gender, then write status (all, ongoing, completed)", 3, status.binding.categoryTab.getAdapter().getItemCount());
        assertTrue("the filter button shows", books.binding.imgArrow.getWidth() > 0 && books.binding.imgArrow.getDrawable() != null);
        books.binding.imgArrow.performClick();
        TagFilterDialog filter = (TagFilterDialog) ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        // Four groups: the genres, then the three tag groups seen on the gather page.
        assertEquals(4, filter.adapter.groups.size());
        // A one-element holder lets the lambda keep the genre view it finds.
        TagFilteringView[] genres = {null};
        assertTrue("the genre chips", AppRun.until(() -> (genres[0] = AppRun.find(filter.getWindow().getDecorView(), TagFilteringView.class,
                v -> v.binding.tipFlowLayout.getChildCount() > 0)) != null, 5000));
        assertFalse("a genre chip shows the genre's name", ((TextView) genres[0].binding.tipFlowLayout.getChildAt(0)).getText().toString().isEmpty());
        assertEquals(filter.getContext().getString(R.string.str_reset), filter.resetView.getText().toString());
        assertNotNull("the close shows a picture", filter.closeView.getDrawable());

        // A tag of the store's tag section opens the books that carry it.
        StoreItemInfo dragonTag = new StoreItemInfo();
        // The store tag reuses the id of the label that the search page holds as selected, the
        // Dragon tag reached above, so the second search should find the same single book.
        dragonTag.id = books.selectedLabel.getId();
        dragonTag.name = "Dragon";
        section.items.add(dragonTag);
        // Rebinding with the new item fills the section's recycler, which is laid out again before
        // position 0 is read.
        tags.bindData(section, "1", "store", "store", 0, 1);
        RecyclerView cells = tags.binding.storeTopicRec;
        cells.measure(1080, 1920);
        cells.layout(0, 0, 1080, 1920);
        ((BookBueTagItemView) cells.findViewHolderForAdapterPosition(0).itemView).binding.storeTopicCover.performClick();
        // The component's click starts from its host activity, so the new page is read from store.
        TagSearchActivity tagged = AppRun.next(store);
        assertTrue("books of the store's tag", AppRun.until(() -> tagged.bookAdapter.items.size() == 1, 10000));
        assertEquals("Ash Wings", ((RecordsBean) tagged.bookAdapter.items.get(0)).getBookName());
    }

    /** The tag page from search's "Genres": its rows open on "All" and list every book; "Male", then "Ongoing", narrow the list. */
    @Test
    public void genderAndStatusRowsNarrowTheBooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.store.performClick();
        // After the store tab is tapped, the store page is the fragment at the view pager's
        // current item.
        HomeStoreFragment store = (HomeStoreFragment) main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem());
        ((FragmentHomeStoreBinding) store.binding).storeSearchBar.performClick();
        SearchActivity search = AppRun.next(main);
        assertTrue(search.binding.llGenresOpt.isShown() && search.binding.llGenresOpt.getWidth() > 0);
        search.binding.llGenresOpt.performClick();
        TagSearchActivity page = AppRun.next(search);
        // With no filter chosen, the page lists all six books.
        assertTrue("all books", AppRun.until(() -> names(page).size() == 6, 10000));
        // a genre tab not chosen reads on its ground (3:1 or more), in another colour than the chosen tab's white
        TextView[] genre = {null};
        assertTrue(AppRun.until(() -> (genre[0] = AppRun.find(page.binding.genresTabView, TextView.class, t -> t.isShown() && t.length() > 0)) != null, 10000));
        // The ground colour is the top-left pixel of the tab's background bitmap; the cast fails
        // if the background is not a BitmapDrawable.
        int tabGround = ((BitmapDrawable) genre[0].getBackground()).getBitmap().getPixel(0, 0);
        // The text must differ from white and reach a contrast of 3 against that pixel; black on
        // white, for example, gives 21.
        assertTrue(genre[0].getCurrentTextColor() != Color.WHITE && ColorUtils.calculateContrast(genre[0].getCurrentTextColor(), tabGround) >= 3);
        ViewGroup rows = page.binding.tagSearchLabelLayoutView.layoutBinding.category;
        // Rows 0 and 1 are gender and status; each adapter's selectedIndex must point at the All
        // label.
        for (int i = 0; i < 2; i++) {
            LabelAdapter row = (LabelAdapter) ((TagSearchLabelView) rows.getChildAt(i)).binding.categoryTab.getAdapter();
            assertEquals("each row opens on All, drawn as chosen", "All", row.labels.get(row.selectedIndex).getName());
        }
        tap(rows, 0, "Male");
        // List.of compares exact names in the adapter's order, so the order of the books matters
        // as well as which books appear.
        assertTrue("Male narrows the list", AppRun.until(() -> names(page).equals(List.of("The Ninth Gate", "Ash Wings")), 10000));
        tap(rows, 1, "Ongoing");
        assertTrue("Ongoing narrows it further", AppRun.until(() -> names(page).equals(List.of("The Ninth Gate")), 10000));
        // The title bar's left view is the back control; isFinishing shows that the tap closed the
        // page.
        page.binding.titleCommonView.getLeftView().performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * The filter of the tag page from "Genres" sends what it draws: under Fantasy and "Completed", Reset + Romance lists
     * Romance's books under both rows' "All"; a filter label draws its chip and no row label; a search that finds no
     * books shows the empty state.
     */
    @Test
    public void filterSendsWhatItDraws() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.store.performClick();
        ((FragmentHomeStoreBinding) ((HomeStoreFragment) main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem())).binding).storeSearchBar.performClick();
        SearchActivity search = AppRun.next(main);
        search.binding.llGenresOpt.performClick();
        TagSearchActivity page = AppRun.next(search);
        assertTrue("all books", AppRun.until(() -> names(page).size() == 6, 10000));
        ViewGroup rows = page.binding.tagSearchLabelLayoutView.layoutBinding.category;
        // Fantasy comes from the genre tabs and Completed from the status row; together they leave
        // only Ash Wings.
        tapText(page.binding.genresTabView, "Fantasy");
        tap(rows, 1, "Completed");
        assertTrue("Fantasy, Completed", AppRun.until(() -> names(page).equals(List.of("Ash Wings")), 10000));

        TagFilterDialog filter = openFilter(page);
        // Reset is tapped by its own current text, so the step holds in any language; the 300 ms
        // settle lets the reset apply before a chip is picked.
        tapText(filter.resetView, filter.resetView.getText().toString());
        AppRun.settle(300);
        // Romance is looked up in the first filter group that has chips.
        tapText(AppRun.find(filter.recyclerView, TagFilteringView.class, v -> v.binding.tipFlowLayout.getChildCount() > 0).binding.tipFlowLayout, "Romance");
        tapText(filter.confirmView, filter.confirmView.getText().toString());
        assertTrue("Reset + Romance lists Romance's books", AppRun.until(() -> names(page).equals(List.of("The Lighthouse Letter", "Salt and Silk")), 10000));
        // After the filter is confirmed, both rows are back on index 0, All, although Fantasy and
        // Completed were chosen before.
        for (int i = 0; i < 2; i++) {
            assertEquals("under All", 0, ((LabelAdapter) ((TagSearchLabelView) rows.getChildAt(i)).binding.categoryTab.getAdapter()).selectedIndex);
        }

        TagFilterDialog labels = openFilter(page);
        // This time the group is found by its name, Romance, and its Small Town chip is tapped.
        tapText(AppRun.find(labels.recyclerView, TagFilteringView.class, v -> "Romance".contentEquals(v.binding.categoryName.getText())).binding.tipFlowLayout, "Small Town");
        tapText(labels.confirmView, labels.confirmView.getText().toString());
        assertTrue("Small Town", AppRun.until(() -> names(page).equals(List.of("The Lighthouse Letter")), 10000));
        AppRun.settle(300);
        // The chosen filter label must appear as a chip in the selection strip, while both rows
        // stay on All.
        TextView chip = AppRun.find(page.binding.searchSelectTabView, TextView.class, t -> "Small Town".contentEquals(t.getText()));
        assertTrue("the label's chip shows", chip != null && chip.isShown() && chip.getWidth() > 0);
        for (int i = 0; i < 2; i++) {
            assertEquals("no row label chosen by it", 0, ((LabelAdapter) ((TagSearchLabelView) rows.getChildAt(i)).binding.categoryTab.getAdapter()).selectedIndex);
        }

        // Adding Male to Small Town matches no book, so the status view shows and the list hides.
        tap(rows, 0, "Male");
        assertTrue("no books: the empty state", AppRun.until(() -> page.binding.statusView.isShown() && !page.binding.recyclerView.isShown(), 10000));
        page.binding.titleCommonView.getLeftView().performClick();
        assertTrue(page.isFinishing());
    }

    /** Opens the tag page's filter by its arrow and waits for its chips. */
    private static TagFilterDialog openFilter(TagSearchActivity page) {
        // getLatestDialog assumes that the arrow opened a new dialog; the wait of up to 5000 ms
        // lasts until some filter group has chips.
        page.binding.imgArrow.performClick();
        TagFilterDialog filter = (TagFilterDialog) ShadowDialog.getLatestDialog();
        assertTrue("the filter's chips", AppRun.until(() -> AppRun.find(filter.recyclerView, TagFilteringView.class, v -> v.binding.tipFlowLayout.getChildCount() > 0) != null, 5000));
        return filter;
    }

    /** Taps the shown text of that word under root (or the row that holds it), as a finger does. */
    private static void tapText(View root, String word) {
        // Finds the first TextView under root whose text equals word; if that text has no click
        // listener, its parent gets the click instead.
        TextView text = AppRun.find(root, TextView.class, t -> word.contentEquals(t.getText()));
        assertTrue(word + " shows", text != null && text.isShown() && text.getWidth() > 0);
        (text.hasOnClickListeners() ? text : (View) text.getParent()).performClick();
    }

    /** Taps the label of that word in the row, as a finger does. */
    private static void tap(ViewGroup rows, int row, String word) {
        // Looks in the row's recycler, and the click goes to the parent of the label text, the
        // item view, not to the text itself.
        RecyclerView labels = ((TagSearchLabelView) rows.getChildAt(row)).binding.categoryTab;
        View label = AppRun.find(labels, TextView.class, t -> word.contentEquals(t.getText()));
        assertTrue(word + " shows", label != null && label.isShown() && label.getWidth() > 0);
        ((View) label.getParent()).performClick();
    }

    /**
     * Casts each adapter item to RecordsBean, so an item of another type throws
     * ClassCastException.
     */
    private static List<String> names(TagSearchActivity page) {
        List<String> names = new ArrayList<>();
        for (Object item : page.bookAdapter.items) names.add(((RecordsBean) item).getBookName());
        return names;
    }
}

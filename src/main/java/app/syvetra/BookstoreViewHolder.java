/*
 * Holds one bookstore list row whose root view is itself a component widget, and exposes that view
 * through the field typed for its component. The constructor tests the root against each component
 * class in a fixed order. It stores the view in the first field whose type matches and leaves
 * every other component field null. A root that matches none leaves all fields null. Code using a
 * holder must know the row's component type, or check fields for null, before reading one.
 */
package app.syvetra;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.bookstore.component.Algorithm4X2Component;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmMayLikeComponent;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmNew3X1Component;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmRankListComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookBigCoverFreeComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookBueTagComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookDesComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomSelectComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookRankComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookRecommendComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookSmallCoverComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent;
import com.ixtarex.buenovela.view.bookstore.component.FreeBookComponent;
import com.ixtarex.buenovela.view.bookstore.component.NavigationPositionComponent;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerFristComponent;
import com.ixtarex.buenovela.view.bookstore.component.StoreBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.StoreTagComponent;

public final class BookstoreViewHolder extends RecyclerView.ViewHolder {
    /**
     * Starts at 0 and is not set anywhere in this class; whatever creates or binds the holder
     * assigns it.
     */
    public int itemType = 0;

    /**
     * Each component field is non-null only when the root view is an instance of that class. The
     * else-if chain assigns at most one field per holder.
     */
    public AlgorithmBookRecommendComponent algorithmBookRecommendComponent;

    public Algorithm4X2Component algorithm4X2Component;

    public FreeBookComponent freeBookComponent;

    public StoreBannerComponent storeBannerComponent;

    public BookDesComponent bookDesComponent;

    public BookSmallCoverComponent bookSmallCoverComponent;

    public StoreTagComponent storeTagComponent;

    public SlideBannerComponent slideBannerComponent;

    public BookRankComponent bookRankComponent;

    public BookBueTagComponent bookBueTagComponent;

    public BookHorizontalDesComponent bookHorizontalDesComponent;

    public BookBigCoverFreeComponent bookBigCoverFreeComponent;

    public SlideBannerFristComponent slideBannerFristComponent;

    public BookTwoDesComponent bookTwoDesComponent;

    public BookRecommendComponent bookRecommendComponent;

    public BookMasRomComponent bookMasRomComponent;

    public BookMasRomSelectComponent bookMasRomSelectComponent;

    public BookMasRomBannerComponent bookMasRomBannerComponent;

    public NavigationPositionComponent navigationPositionComponent;

    /**
     * The three Algorithm fields follow the same rule as the fields above. Their classes are
     * tested last in the constructor, after all the Book, Store, Slide and Navigation types.
     */
    public AlgorithmMayLikeComponent algorithmMayLikeComponent;
    public AlgorithmRankListComponent algorithmRankListComponent;
    public AlgorithmNew3X1Component algorithmNew3X1Component;

    /**
     * rootView becomes the base ViewHolder's itemView; RecyclerView's ViewHolder rejects a null
     * view with IllegalArgumentException.
     */
    public BookstoreViewHolder(@NonNull View rootView) {
        super(rootView);
        // The first matching instanceof wins. If one component class extends another, the order of
        // these tests decides which field the view lands in, so reordering them can move a row to
        // a different field.
        if (rootView instanceof BookDesComponent) {
            bookDesComponent = (BookDesComponent) rootView;
        } else if (rootView instanceof BookSmallCoverComponent) {
            bookSmallCoverComponent = (BookSmallCoverComponent) rootView;
        } else if (rootView instanceof FreeBookComponent) {
            freeBookComponent = (FreeBookComponent) rootView;
        } else if (rootView instanceof StoreBannerComponent) {
            storeBannerComponent = (StoreBannerComponent) rootView;
        } else if (rootView instanceof StoreTagComponent) {
            storeTagComponent = (StoreTagComponent) rootView;
        } else if (rootView instanceof SlideBannerComponent) {
            slideBannerComponent = (SlideBannerComponent) rootView;
        } else if (rootView instanceof BookRankComponent) {
            bookRankComponent = (BookRankComponent) rootView;
        } else if (rootView instanceof BookBueTagComponent) {
            bookBueTagComponent = (BookBueTagComponent) rootView;
        } else if (rootView instanceof BookHorizontalDesComponent) {
            bookHorizontalDesComponent = (BookHorizontalDesComponent) rootView;
        } else if (rootView instanceof BookBigCoverFreeComponent) {
            bookBigCoverFreeComponent = (BookBigCoverFreeComponent) rootView;
        } else if (rootView instanceof SlideBannerFristComponent) {
            slideBannerFristComponent = (SlideBannerFristComponent) rootView;
        } else if (rootView instanceof BookTwoDesComponent) {
            bookTwoDesComponent = (BookTwoDesComponent) rootView;
        } else if (rootView instanceof BookRecommendComponent) {
            bookRecommendComponent = (BookRecommendComponent) rootView;
        } else if (rootView instanceof BookMasRomComponent) {
            bookMasRomComponent = (BookMasRomComponent) rootView;
        } else if (rootView instanceof BookMasRomSelectComponent) {
            bookMasRomSelectComponent = (BookMasRomSelectComponent) rootView;
        } else if (rootView instanceof BookMasRomBannerComponent) {
            bookMasRomBannerComponent = (BookMasRomBannerComponent) rootView;
        } else if (rootView instanceof NavigationPositionComponent) {
            navigationPositionComponent = (NavigationPositionComponent) rootView;
        } else if (rootView instanceof AlgorithmMayLikeComponent) {
            algorithmMayLikeComponent = (AlgorithmMayLikeComponent) rootView;
        } else if (rootView instanceof AlgorithmRankListComponent) {
            algorithmRankListComponent = (AlgorithmRankListComponent) rootView;
        } else if (rootView instanceof AlgorithmNew3X1Component) {
            algorithmNew3X1Component = (AlgorithmNew3X1Component) rootView;
        } else if (rootView instanceof Algorithm4X2Component) {
            algorithm4X2Component = (Algorithm4X2Component) rootView;
        } else if (rootView instanceof AlgorithmBookRecommendComponent) {
            algorithmBookRecommendComponent = (AlgorithmBookRecommendComponent) rootView;
        }
    }
}

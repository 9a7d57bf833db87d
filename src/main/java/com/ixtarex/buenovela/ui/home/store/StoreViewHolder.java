/*
 * Holds one store-page list row whose item view is one of the bookstore component views, keeps a
 * typed reference to that view, and forwards section data to it. The constructor checks the view's
 * runtime class and fills at most one matching field, leaving the others null. The caller must
 * then use the bind method for that same component. Each bind method passes its arguments straight
 * through to the component's own bind call, sometimes adding fixed values or the holder's stored
 * position. The position field is shared state: it is set through setPosition and read only by the
 * tag and select binds.
 */
package com.ixtarex.buenovela.ui.home.store;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SectionInfo;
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
import com.ixtarex.buenovela.view.bookstore.component.IRankTabChanged;
import com.ixtarex.buenovela.view.bookstore.component.NavigationPositionComponent;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerFristComponent;
import com.ixtarex.buenovela.view.bookstore.component.StoreBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.StoreTagComponent;

/**
 * All component fields are public and start null. At most one is non-null per holder; the
 * constructor decides which, and this class never reassigns them afterwards.
 */
public class StoreViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row position passed to the tag and select components. It stays 0 until setPosition is
     * called, so set it before bindBookBueTag or bindMasRomSelect.
     */
    public int position=0;
    public BookDesComponent bookDes;
    public BookSmallCoverComponent bookSmallCover;
    public FreeBookComponent freeBook;
    public StoreBannerComponent storeBanner;
    public StoreTagComponent storeTag;
    public SlideBannerComponent slideBanner;
    public BookRankComponent bookRank;
    public BookBueTagComponent bookBueTag;
    public BookHorizontalDesComponent bookHorizontalDes;
    public BookBigCoverFreeComponent bookBigCoverFree;
    public SlideBannerFristComponent slideBannerFrist;
    public BookTwoDesComponent bookTwoDes;
    public BookRecommendComponent bookRecommend;
    public BookMasRomComponent bookMasRom;
    public BookMasRomSelectComponent bookMasRomSelect;
    public BookMasRomBannerComponent bookMasRomBanner;
    public NavigationPositionComponent navigationPosition;
    public AlgorithmMayLikeComponent algorithmMayLike;
    public AlgorithmRankListComponent algorithmRankList;
    public AlgorithmNew3X1Component algorithmNew3X1;
    public Algorithm4X2Component algorithm4X2;
    public AlgorithmBookRecommendComponent algorithmBookRecommend;

    /**
     * Tests the view against each component type in turn and stops at the first match, so if a
     * view were an instance of two listed types only the earlier branch's field would be set. A
     * view matching none of the types leaves every component field null, and any later bind call
     * then throws NullPointerException when it dereferences its field.
     */
    public StoreViewHolder(@NonNull View itemView) {
        super(itemView);
        if(itemView instanceof BookDesComponent){
            bookDes=(BookDesComponent)itemView;
        }else if(itemView instanceof BookSmallCoverComponent){
            bookSmallCover=(BookSmallCoverComponent)itemView;
        }else if(itemView instanceof FreeBookComponent){
            freeBook=(FreeBookComponent)itemView;
        }else if(itemView instanceof StoreBannerComponent){
            storeBanner=(StoreBannerComponent)itemView;
        }else if(itemView instanceof StoreTagComponent){
            storeTag=(StoreTagComponent)itemView;
        }else if(itemView instanceof SlideBannerComponent){
            slideBanner=(SlideBannerComponent)itemView;
        }else if(itemView instanceof BookRankComponent){
            bookRank=(BookRankComponent)itemView;
        }else if(itemView instanceof BookBueTagComponent){
            bookBueTag=(BookBueTagComponent)itemView;
        }else if(itemView instanceof BookHorizontalDesComponent){
            bookHorizontalDes=(BookHorizontalDesComponent)itemView;
        }else if(itemView instanceof BookBigCoverFreeComponent){
            bookBigCoverFree=(BookBigCoverFreeComponent)itemView;
        }else if(itemView instanceof SlideBannerFristComponent){
            slideBannerFrist=(SlideBannerFristComponent)itemView;
        }else if(itemView instanceof BookTwoDesComponent){
            bookTwoDes=(BookTwoDesComponent)itemView;
        }else if(itemView instanceof BookRecommendComponent){
            bookRecommend=(BookRecommendComponent)itemView;
        }else if(itemView instanceof BookMasRomComponent){
            bookMasRom=(BookMasRomComponent)itemView;
        }else if(itemView instanceof BookMasRomSelectComponent){
            bookMasRomSelect=(BookMasRomSelectComponent)itemView;
        }else if(itemView instanceof BookMasRomBannerComponent){
            bookMasRomBanner=(BookMasRomBannerComponent)itemView;
        }else if(itemView instanceof NavigationPositionComponent){
            navigationPosition=(NavigationPositionComponent)itemView;
        }else if(itemView instanceof AlgorithmMayLikeComponent){
            algorithmMayLike=(AlgorithmMayLikeComponent)itemView;
        }else if(itemView instanceof AlgorithmRankListComponent){
            algorithmRankList=(AlgorithmRankListComponent)itemView;
        }else if(itemView instanceof AlgorithmNew3X1Component){
            algorithmNew3X1=(AlgorithmNew3X1Component)itemView;
        }else if(itemView instanceof Algorithm4X2Component){
            algorithm4X2=(Algorithm4X2Component)itemView;
        }else if(itemView instanceof AlgorithmBookRecommendComponent){
            algorithmBookRecommend=(AlgorithmBookRecommendComponent)itemView;
        }
    }



    /**
     * Precondition for every bind method below: the holder must have been built from the matching
     * component, otherwise the field it calls is null. Here the five values go through, in order,
     * to bindSection.
     */
    public void bindBookDes(SectionInfo sectionInfo, String categoryName, String moduleCode, String moduleName, int index ){
        bookDes.bindSection(sectionInfo,categoryName,moduleCode,moduleName,index);
    }

    public void bindBigCoverFree(SectionInfo sectionInfo, String categoryName, String moduleCode, String moduleName, int index, String blockId){
        bookBigCoverFree.bindData(sectionInfo,categoryName,moduleCode,moduleName,index,blockId);
    }

    /**
     * showFreeTag and iconVisibility are forwarded unchanged; the component decides how to use
     * them.
     */
    public void bindRecommend(SectionInfo sectionInfo, String categoryName, String moduleCode, String moduleName, int index, boolean showFreeTag, int iconVisibility, String blockId){
        bookRecommend.bindData(sectionInfo,categoryName,moduleCode,moduleName,index,showFreeTag,iconVisibility,blockId);
    }
    /**
     * Appends two fixed trailing arguments, true and an empty string, which callers cannot change
     * through this method.
     */
    public void bindSmallCover(SectionInfo sectionInfo, String categoryName, String moduleCode, String moduleName, int index, String blockId){
        bookSmallCover.bindData(sectionInfo,categoryName,moduleCode,moduleName,index,blockId,true,"");
    }
    /**
     * From here the three string parameters are named category, categoryId and categoryName. They
     * are still forwarded by position into the same slots as the
     * categoryName/moduleCode/moduleName triple above, so callers must follow the component's
     * argument order rather than these names.
     */
    public void bindStoreBanner(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        storeBanner.bindData(sectionInfo, category, categoryId, categoryName, index);
    }
    public void bindStoreTag(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        storeTag.bindSection(sectionInfo, category, categoryId, categoryName, index);
    }
    public void bindSlideBanner(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        slideBanner.bindData(sectionInfo, category, categoryId, categoryName, index);
    }
    /**
     * Applies the autoplay flag to the component first, then binds the data, so the flag is
     * already set when bindData runs.
     */
    public void bindSlideBannerFrist(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index,boolean autoPlay,String blockId) {
        slideBannerFrist.setAutoPlay(autoPlay);
        slideBannerFrist.bindData(sectionInfo, category, categoryId, categoryName, index,blockId);
    }

    /**
     * Like bindSmallCover, appends fixed true and empty-string arguments after blockId.
     */
    public void bindFreeBook(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index,String blockId) {
        freeBook.bindData(sectionInfo, category, categoryId, categoryName, index,blockId,true,"");
    }
    public void bindBookRank(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        bookRank.bind(sectionInfo, category, categoryId, categoryName, index);
    }
    /**
     * Passes the holder's stored position as an extra last argument; without a prior setPosition
     * call the component receives 0.
     */
    public void bindBookBueTag(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        bookBueTag.bindData(sectionInfo, category, categoryId, categoryName, index,position);
    }
    public void bindHorizontalDes(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index, String blockId) {
        bookHorizontalDes.bindSection(sectionInfo, category, categoryId, categoryName, index,blockId);
    }
    /**
     * isDealH5 comes before blockId both here and in the forwarded call.
     */
    public void bindTwoDes(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index, boolean isDealH5, String blockId) {
        bookTwoDes.bindData(sectionInfo, category, categoryId, categoryName, index,isDealH5,blockId);
    }
    public void bindMasRom(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        bookMasRom.bindData(sectionInfo, category, categoryId, categoryName, index);
    }
    public void bindMasRomBanner(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        bookMasRomBanner.bindSection(sectionInfo, category, categoryId, categoryName, index);
    }
    /**
     * Goes back to the categoryName/moduleCode/moduleName naming and forwards blockId last.
     */
    public void bindNavigationPosition(SectionInfo sectionInfo, String categoryName, String moduleCode, String moduleName, int index, String blockId) {
        navigationPosition.bindData(sectionInfo, categoryName, moduleCode, moduleName, index,blockId);
    }
    /**
     * Same pattern as the tag bind: the stored position is appended last.
     */
    public void bindMasRomSelect(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index) {
        bookMasRomSelect.bindData(sectionInfo, category, categoryId, categoryName, index,position);
    }
    /**
     * laneIndex and bookIndex are forwarded in that order after index, followed by blockId.
     */
    public void bindAlgorithmMayLike(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index,int laneIndex, int bookIndex,String blockId) {
        algorithmMayLike.bindData(sectionInfo, category, categoryId, categoryName, index,laneIndex,bookIndex,blockId);
    }
    /**
     * rankTabTime and the IRankTabChanged callback are handed to the rank list component; the
     * holder itself keeps no reference to the callback.
     */
    public void bindRankList(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index,String blockId,int rankTabTime, IRankTabChanged rankTabChanged) {
        algorithmRankList.bindData(sectionInfo, category, categoryId, categoryName, index,blockId,rankTabTime,rankTabChanged);
    }
    /**
     * is3X1 is forwarded as the last argument after blockId.
     */
    public void bindAlgorithmNew3X1(SectionInfo sectionInfo, String categoryName, String moduleCode, String moduleName, int index,String blockId,boolean is3X1) {
        algorithmNew3X1.bindData(sectionInfo, categoryName, moduleCode, moduleName, index,blockId,is3X1);
    }
    public void bindAlgorithm4X2(SectionInfo sectionInfo, String categoryName, String moduleCode, String moduleName, int index,String blockId) {
        algorithm4X2.bindData(sectionInfo, categoryName, moduleCode, moduleName, index,blockId);
    }
    /**
     * Forwards laneIndex and bookIndex, then isTop and rankTabTime, as the trailing arguments.
     */
    public void bindAlgorithmBookRecommend(SectionInfo sectionInfo, String category, String categoryId, String categoryName, int index, int laneIndex, int bookIndex, String blockId,boolean isTop,int rankTabTime) {
        algorithmBookRecommend.bindData(sectionInfo, category, categoryId, categoryName, index,laneIndex,bookIndex,isTop,rankTabTime);
    }

    /**
     * Updates only the stored field. Components already bound received the old int by value and
     * see the new one only on their next bind call.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}

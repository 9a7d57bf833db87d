package com.ixtarex.buenovela;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtarex.buenovela.databinding.FragmentHomeWebBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentNewFreeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentNewShelfBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentPageContestBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentRankNativeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentShortEndChapterRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentShortNativeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentZaldeDexListBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentStoreNativeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentStoreWebBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentWriterStoresBindingImpl;
import com.ixtarex.buenovela.databinding.ItemAddBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemAlgorithmRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ItemAutoUnlockBindingImpl;
import com.ixtarex.buenovela.databinding.ItemBookPromotionViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemCategoryTabViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemCommentsBindingImpl;
import com.ixtarex.buenovela.databinding.ItemDetailCommentShareBindingImpl;
import com.ixtarex.buenovela.databinding.ItemDetailFirstChapterBindingImpl;
import com.ixtarex.buenovela.databinding.ItemDetailTopViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemNewSecondaryBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ItemNewSecondaryBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemOriginalCoverViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemOriginalLoadingViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemRankListLeftViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemRecordCoinsBindingImpl;
import com.ixtarex.buenovela.databinding.ItemRecordExpenseBindingImpl;
import com.ixtarex.buenovela.databinding.ItemRecordPurchaseBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchRankNovelListBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchRankOptTitleBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchRankShortListBindingImpl;
import com.ixtarex.buenovela.databinding.ItemShortMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.ItemZaldeDexListBindingImpl;
import com.ixtarex.buenovela.databinding.ItemZaldeDexListLeftViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemStoreSecondaryBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemStoreSecondaryFeatureBindingImpl;
import com.ixtarex.buenovela.databinding.ItemTagIconBindingImpl;
import com.ixtarex.buenovela.databinding.ItemTagSearchBindingImpl;
import com.ixtarex.buenovela.databinding.ItemWalletRewardBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutAuthorInfoNewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutDetailPanelBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutEndLinkBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutEndRatingBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutFollowUpBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderHorEndRecommendBookViewStyle1BindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderHorEndRecommendBookViewStyle2BindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderIntroViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteBindingImpl;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

/**
 * Maps a layout number and the tag on its root view to the matching generated binding class for
 * this module's layouts. Bindings for layouts in library modules come from the mappers listed in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout resource id lookup table.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(313);

  /**
   * Builds the binding for one inflated root view. The layoutId selects the expected layout, and
   * the tag must match it exactly. Only values 101 to 150 are handled here; any other number falls
   * through and returns null instead of throwing.
   */
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Each case follows the same pattern: compare the tag against the expected "layout/<name>_0"
    // literal, then construct the binding or throw. The literal sits on the left of equals, so a
    // null tag is rejected by the throw rather than causing a NullPointerException. When a layout
    // file is renamed, the tag literal, the error text and the case number all have to change
    // together, or inflation of that layout fails at runtime.
    switch(layoutId) {
      // A tag that does not match the expected literal is a hard error, not a null return. This
      // way a view inflated from a different or stale layout surfaces immediately instead of
      // silently getting no binding.
      case 101: {
        if ("layout/fragment_home_web_0".equals(tag)) {
          return new FragmentHomeWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_home_web is invalid. Received: "));
      }
      case 102: {
        if ("layout/fragment_new_free_0".equals(tag)) {
          return new FragmentNewFreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_new_free is invalid. Received: "));
      }
      case 103: {
        if ("layout/fragment_new_home_shelf_0".equals(tag)) {
          return new FragmentNewHomeShelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_new_home_shelf is invalid. Received: "));
      }
      case 104: {
        if ("layout/fragment_new_shelf_0".equals(tag)) {
          return new FragmentNewShelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_new_shelf is invalid. Received: "));
      }
      case 105: {
        if ("layout/fragment_page_contest_0".equals(tag)) {
          return new FragmentPageContestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_page_contest is invalid. Received: "));
      }
      case 106: {
        if ("layout/fragment_rank_native_0".equals(tag)) {
          return new FragmentRankNativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_rank_native is invalid. Received: "));
      }
      case 107: {
        if ("layout/fragment_short_end_chapter_recommend_0".equals(tag)) {
          return new FragmentShortEndChapterRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_short_end_chapter_recommend is invalid. Received: "));
      }
      case 108: {
        if ("layout/fragment_short_native_0".equals(tag)) {
          return new FragmentShortNativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_short_native is invalid. Received: "));
      }
      case 109: {
        if ("layout/fragment_short_rank_list_0".equals(tag)) {
          return new FragmentZaldeDexListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_short_rank_list is invalid. Received: "));
      }
      case 110: {
        if ("layout/fragment_store_native_0".equals(tag)) {
          return new FragmentStoreNativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_store_native is invalid. Received: "));
      }
      case 111: {
        if ("layout/fragment_store_web_0".equals(tag)) {
          return new FragmentStoreWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_store_web is invalid. Received: "));
      }
      case 112: {
        if ("layout/fragment_writer_stores_0".equals(tag)) {
          return new FragmentWriterStoresBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_writer_stores is invalid. Received: "));
      }
      // From here on, some bindings take the root as a one-element View array instead of a single
      // View. The argument shape has to match each class's constructor, so the two forms cannot be
      // swapped when adding or moving a case. For example, ItemAddBookBindingImpl gets new View[]
      // {view}, while ItemAlgorithmRankListBindingImpl in the next case gets the bare view.
      case 113: {
        if ("layout/item_add_book_0".equals(tag)) {
          return new ItemAddBookBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_add_book is invalid. Received: "));
      }
      case 114: {
        if ("layout/item_algorithm_rank_list_0".equals(tag)) {
          return new ItemAlgorithmRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_algorithm_rank_list is invalid. Received: "));
      }
      case 115: {
        if ("layout/item_auto_unlock_0".equals(tag)) {
          return new ItemAutoUnlockBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_auto_unlock is invalid. Received: "));
      }
      case 116: {
        if ("layout/item_book_promotion_view_0".equals(tag)) {
          return new ItemBookPromotionViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_promotion_view is invalid. Received: "));
      }
      case 117: {
        if ("layout/item_category_tab_view_0".equals(tag)) {
          return new ItemCategoryTabViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_category_tab_view is invalid. Received: "));
      }
      case 118: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_comments is invalid. Received: "));
      }
      case 119: {
        if ("layout/item_detail_comment_share_0".equals(tag)) {
          return new ItemDetailCommentShareBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_detail_comment_share is invalid. Received: "));
      }
      case 120: {
        if ("layout/item_detail_first_chapter_0".equals(tag)) {
          return new ItemDetailFirstChapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_detail_first_chapter is invalid. Received: "));
      }
      case 121: {
        if ("layout/item_detail_top_view_0".equals(tag)) {
          return new ItemDetailTopViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_detail_top_view is invalid. Received: "));
      }
      case 122: {
        if ("layout/item_new_secondary_banner_0".equals(tag)) {
          return new ItemNewSecondaryBannerBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_new_secondary_banner is invalid. Received: "));
      }
      case 123: {
        if ("layout/item_new_secondary_book_0".equals(tag)) {
          return new ItemNewSecondaryBookBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_new_secondary_book is invalid. Received: "));
      }
      case 124: {
        if ("layout/item_original_cover_view_0".equals(tag)) {
          return new ItemOriginalCoverViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_original_cover_view is invalid. Received: "));
      }
      case 125: {
        if ("layout/item_original_loading_view_0".equals(tag)) {
          return new ItemOriginalLoadingViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_original_loading_view is invalid. Received: "));
      }
      case 126: {
        if ("layout/item_rank_list_left_view_0".equals(tag)) {
          return new ItemRankListLeftViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_rank_list_left_view is invalid. Received: "));
      }
      case 127: {
        if ("layout/item_record_coins_0".equals(tag)) {
          return new ItemRecordCoinsBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_record_coins is invalid. Received: "));
      }
      case 128: {
        if ("layout/item_record_expense_0".equals(tag)) {
          return new ItemRecordExpenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_record_expense is invalid. Received: "));
      }
      case 129: {
        if ("layout/item_record_purchase_0".equals(tag)) {
          return new ItemRecordPurchaseBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_record_purchase is invalid. Received: "));
      }
      case 130: {
        if ("layout/item_search_rank_novel_list_0".equals(tag)) {
          return new ItemSearchRankNovelListBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_search_rank_novel_list is invalid. Received: "));
      }
      case 131: {
        if ("layout/item_search_rank_opt_title_0".equals(tag)) {
          return new ItemSearchRankOptTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_search_rank_opt_title is invalid. Received: "));
      }
      case 132: {
        if ("layout/item_search_rank_short_list_0".equals(tag)) {
          return new ItemSearchRankShortListBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_search_rank_short_list is invalid. Received: "));
      }
      case 133: {
        if ("layout/item_short_may_like_0".equals(tag)) {
          return new ItemShortMayLikeBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_short_may_like is invalid. Received: "));
      }
      // Here the single-View form is used, unlike the neighbouring item_short_rank_list_left_view
      // case, which wraps the view in an array. Names that look alike do not imply the same
      // constructor shape.
      case 134: {
        if ("layout/item_short_rank_list_0".equals(tag)) {
          return new ItemZaldeDexListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_short_rank_list is invalid. Received: "));
      }
      case 135: {
        if ("layout/item_short_rank_list_left_view_0".equals(tag)) {
          return new ItemZaldeDexListLeftViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_short_rank_list_left_view is invalid. Received: "));
      }
      case 136: {
        if ("layout/item_store_secondary_book_0".equals(tag)) {
          return new ItemStoreSecondaryBookBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_store_secondary_book is invalid. Received: "));
      }
      case 137: {
        if ("layout/item_store_secondary_feature_0".equals(tag)) {
          return new ItemStoreSecondaryFeatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_store_secondary_feature is invalid. Received: "));
      }
      case 138: {
        if ("layout/item_tag_icon_0".equals(tag)) {
          return new ItemTagIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_tag_icon is invalid. Received: "));
      }
      case 139: {
        if ("layout/item_tag_search_0".equals(tag)) {
          return new ItemTagSearchBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_tag_search is invalid. Received: "));
      }
      case 140: {
        if ("layout/item_wallet_reward_0".equals(tag)) {
          return new ItemWalletRewardBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_wallet_reward is invalid. Received: "));
      }
      case 141: {
        if ("layout/layout_author_info_new_0".equals(tag)) {
          return new LayoutAuthorInfoNewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_author_info_new is invalid. Received: "));
      }
      case 142: {
        if ("layout/layout_detail_panel_0".equals(tag)) {
          return new LayoutDetailPanelBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_detail_panel is invalid. Received: "));
      }
      case 143: {
        if ("layout/layout_end_link_0".equals(tag)) {
          return new LayoutEndLinkBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_end_link is invalid. Received: "));
      }
      case 144: {
        if ("layout/layout_end_rating_0".equals(tag)) {
          return new LayoutEndRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_end_rating is invalid. Received: "));
      }
      case 145: {
        if ("layout/layout_follow_up_0".equals(tag)) {
          return new LayoutFollowUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_follow_up is invalid. Received: "));
      }
      case 146: {
        if ("layout/layout_reader_hor_end_recommend_book_view_style1_0".equals(tag)) {
          return new LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_reader_hor_end_recommend_book_view_style1 is invalid. Received: "));
      }
      case 147: {
        if ("layout/layout_reader_hor_end_recommend_book_view_style2_0".equals(tag)) {
          return new LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_reader_hor_end_recommend_book_view_style2 is invalid. Received: "));
      }
      case 148: {
        if ("layout/layout_reader_intro_view_0".equals(tag)) {
          return new LayoutReaderIntroViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_reader_intro_view is invalid. Received: "));
      }
      case 149: {
        if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
          return new LayoutReaderNameAndAuthorViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_reader_name_and_author_view is invalid. Received: "));
      }
      case 150: {
        if ("layout/layout_reader_note_0".equals(tag)) {
          return new LayoutReaderNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_reader_note is invalid. Received: "));
      }
    }
    // Reached only when layoutId is not one of the numbers above. Callers must treat null as "not
    // handled here" rather than as a failed binding, since a mismatched tag for a known number
    // always throws before this point.
    return null;
  }

  /**
   * Lists the mappers of the modules this one depends on, so their layouts and binding ids can be
   * resolved as well. Dropping an entry leaves that module's layouts without bindings, and a
   * lookup for them would reach no mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the number of mappers added below; adding another dependency only
    // grows the list past this size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the shared base adapters module of the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the grouped adapter library, which ships its own bound layouts and therefore its
    // own mapper.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    // A new list with fresh mapper instances is built on every call; nothing is cached here.
    return result;
  }

  /**
   * Turns a numeric binding id back into its name for messages and lookups. The name comes
   * straight from BrIdNames.NAMES, keyed by the same id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The result is returned unchanged. Whatever NAMES yields for an id it does not hold is passed
    // on to the caller as is.
    String tmpVal = BrIdNames.NAMES.get(localId);
    return tmpVal;
  }
}

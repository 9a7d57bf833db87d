package com.ixtarex.buenovela;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtarex.buenovela.databinding.ViewComponentVipItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewContestHeadViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewContestMenuBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCountDownTimeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCountDownTimeFreeBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCreateBookLastAgeLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCreateBookLastSexLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCreateBookLastSynopsisLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCreateBookLastTitleLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCustomTabBindingImpl;
import com.ixtarex.buenovela.databinding.ViewDetailComponentBookSmallCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewDetailItemBookSmallCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewFansItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewFansTitileLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewFollowerFooterViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewFollowerTopLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewFreeStoreHeadViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGenerateCoverPreviewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGenerateCoverPreviewNewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGridItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGuideBindingImpl;
import com.ixtarex.buenovela.databinding.ViewIconItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemAwardedbooksBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookBigCoverFreeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookBueTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookDesBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookHorizontalBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookHorizontalBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookMasRomBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookMasRomSelectBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookRankBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookSmallCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBulkOrderBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemCommentDetailBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemCommentDetailTopBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemContestBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemContestBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemContestBookListBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemContestInfoBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemFreeBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemMoreContestBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemReaderCommentBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemShort4x2BindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemShortEditorRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemStoreRecommendAlgorithmBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemStoreRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemSubscriptionLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewListItemBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineBottomLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineFansLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineSubscriptionv2LayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineTopLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineVipLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewNewShelfTabBindingImpl;
import com.ixtarex.buenovela.databinding.ViewNewToolbarShelfBindingImpl;
import com.ixtarex.buenovela.databinding.ViewNoMoreDataFooterViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewOpenScreenBindingImpl;
import com.ixtarex.buenovela.databinding.ViewPaytypeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewRankIntroHeaderViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewReaderSignBindingImpl;
import com.ixtarex.buenovela.databinding.ViewRechargeCountdownViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchAndDeleteBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchCategoryTabBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchOptLikeItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchOptMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchSelectTabBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSexSelectLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShelfFreeBookInfoLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShelfFreeTopLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShelfManagerBottomBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShortRecommendEndLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShortRecommendLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShortRecommendTitleLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitBookItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitChapterItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitOtherBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitPinnedBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitTipsBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBannerLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagFilteringBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagGroupBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagSearchLabelBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagSearchLabelLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTextBtnBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTimerPickerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTitleCommonBindingImpl;
import com.ixtarex.buenovela.databinding.ViewToolbarShelfBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTypeItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewUnlockBookWhiteBindingImpl;
import com.ixtarex.buenovela.databinding.ViewUnlockChapterStyleBindingImpl;
import com.ixtarex.buenovela.databinding.ViewUnlockChapterWhiteBindingImpl;
import com.ixtarex.buenovela.databinding.ViewUnlockShortChapterBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterAgeLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterEmptyLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterGenreLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterParticipateItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterParticipateLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterSynopsisLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterTagsLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterTypeLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWritingBarBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWritingDraftViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWritingNormalBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWritingPieBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWritingReleaseBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWritingSettingBindingImpl;

/**
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding. Each
 * layout has a dense local id from 1 to 313. The view's tag must equal the layout's expected tag
 * string before any binding object is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to its local id. SparseIntArray.get returns 0 for a missing key, so
   * 0 means "not a layout handled here". Real local ids therefore start at 1.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP;

  static {
    // The initial capacity of 313 equals the highest local id handled below (313).
    LAYOUT_ID_LOOKUP = new SparseIntArray(313);
  }

  /**
   * Returns null for layouts this mapper does not know. Throws RuntimeException when the view has
   * no tag. Throws IllegalArgumentException when the tag does not match the layout the id points
   * to.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup runs before the view is touched, so an unknown layout id returns null without
    // reading the tag.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are dispatched. A missing key reads as 0 and skips straight to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, here, and passed to every group, including the ones handled by the
      // helper methods.
      Object tag = view.getTag();
      // A null tag fails here, before any group is chosen. No group ever receives a null tag. The
      // exception type is RuntimeException, not the IllegalArgumentException used for a mismatched
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the first four groups are delegated to helpers.
      switch((localizedLayoutId - 1) / 50) {
        // The group number is (localId - 1) / 50. Ids 1..50 land in group 0. Id 51 gives 50 / 50 =
        // 1. Id 250 gives 249 / 50 = 4, and id 251 gives 250 / 50 = 5. The minus one keeps the
        // multiples of 50 in the same group as the ids just below them.
        case 0: {
          return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindingForTag(component, view, localizedLayoutId, tag);
        }
        // Group 4 covers local ids 201..250 inline, one case per layout. Inserting or removing a
        // layout shifts every later id, so the case labels, the group bounds and the lookup table
        // must move together.
        case 4: {
          // Inside a group the switch is on the full local id, not on the offset within the group.
          // Case labels therefore repeat the numbers held in LAYOUT_ID_LOOKUP.
          switch(localizedLayoutId) {
            case  201: {
              // The expected tag is "layout/" followed by the layout name and "_0". The comparison
              // calls equals on the literal, so a tag of another type, such as an Integer, simply
              // fails to match instead of throwing a ClassCastException.
              if ("layout/view_component_vip_item_0".equals(tag)) {
                // This constructor takes the root wrapped in a one-element View array. Other
                // cases, such as 202, pass the bare View. The form used must match the constructor
                // the binding class declares; swapping it does not compile.
                return new ViewComponentVipItemBindingImpl(component, new View[]{view});
              }
              // A mismatched tag is treated as a hard error rather than a null return. The message
              // names the layout the id pointed to and the tag actually found, which makes an
              // id-to-layout mix-up visible.
              throw new IllegalArgumentException("The tag for view_component_vip_item is invalid. Received: " + tag);
            }
            case  202: {
              if ("layout/view_contest_head_view_0".equals(tag)) {
                // Passes the bare root View rather than a View array, matching this binding
                // class's constructor.
                return new ViewContestHeadViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_contest_head_view is invalid. Received: " + tag);
            }
            case  203: {
              if ("layout/view_contest_menu_0".equals(tag)) {
                return new ViewContestMenuBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
            }
            case  204: {
              if ("layout/view_count_down_time_0".equals(tag)) {
                return new ViewCountDownTimeBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
            }
            case  205: {
              if ("layout/view_count_down_time_free_book_0".equals(tag)) {
                return new ViewCountDownTimeFreeBookBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
            }
            case  206: {
              if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
                return new ViewCreateBookLastAgeLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
            }
            case  207: {
              if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
                return new ViewCreateBookLastSexLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
            }
            case  208: {
              if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
                return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
            }
            case  209: {
              if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
                return new ViewCreateBookLastTitleLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
            }
            case  210: {
              if ("layout/view_custom_tab_0".equals(tag)) {
                return new ViewCustomTabBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
            }
            case  211: {
              if ("layout/view_detail_component_book_small_cover_0".equals(tag)) {
                return new ViewDetailComponentBookSmallCoverBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_detail_component_book_small_cover is invalid. Received: " + tag);
            }
            case  212: {
              if ("layout/view_detail_item_book_small_cover_0".equals(tag)) {
                return new ViewDetailItemBookSmallCoverBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_detail_item_book_small_cover is invalid. Received: " + tag);
            }
            case  213: {
              if ("layout/view_fans_item_layout_0".equals(tag)) {
                return new ViewFansItemLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
            }
            case  214: {
              if ("layout/view_fans_titile_layout_0".equals(tag)) {
                return new ViewFansTitileLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
            }
            case  215: {
              if ("layout/view_follower_footer_view_0".equals(tag)) {
                return new ViewFollowerFooterViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_follower_footer_view is invalid. Received: " + tag);
            }
            case  216: {
              if ("layout/view_follower_top_layout_0".equals(tag)) {
                return new ViewFollowerTopLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_follower_top_layout is invalid. Received: " + tag);
            }
            case  217: {
              if ("layout/view_free_store_head_view_0".equals(tag)) {
                return new ViewFreeStoreHeadViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_free_store_head_view is invalid. Received: " + tag);
            }
            case  218: {
              if ("layout/view_generate_cover_preview_0".equals(tag)) {
                return new ViewGenerateCoverPreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_generate_cover_preview is invalid. Received: " + tag);
            }
            case  219: {
              if ("layout/view_generate_cover_preview_new_0".equals(tag)) {
                return new ViewGenerateCoverPreviewNewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_generate_cover_preview_new is invalid. Received: " + tag);
            }
            case  220: {
              if ("layout/view_grid_item_layout_0".equals(tag)) {
                return new ViewGridItemLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_grid_item_layout is invalid. Received: " + tag);
            }
            case  221: {
              if ("layout/view_guide_0".equals(tag)) {
                return new ViewGuideBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
            }
            case  222: {
              if ("layout/view_icon_item_0".equals(tag)) {
                return new ViewIconItemBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
            }
            case  223: {
              if ("layout/view_item_awardedbooks_0".equals(tag)) {
                return new ViewItemAwardedbooksBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_awardedbooks is invalid. Received: " + tag);
            }
            case  224: {
              if ("layout/view_item_book_big_cover_free_0".equals(tag)) {
                return new ViewItemBookBigCoverFreeBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_big_cover_free is invalid. Received: " + tag);
            }
            case  225: {
              if ("layout/view_item_book_bue_tag_0".equals(tag)) {
                return new ViewItemBookBueTagBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_bue_tag is invalid. Received: " + tag);
            }
            case  226: {
              if ("layout/view_item_book_des_0".equals(tag)) {
                return new ViewItemBookDesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_book_des is invalid. Received: " + tag);
            }
            case  227: {
              if ("layout/view_item_book_horizontal_0".equals(tag)) {
                return new ViewItemBookHorizontalBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_horizontal is invalid. Received: " + tag);
            }
            case  228: {
              if ("layout/view_item_book_horizontal_banner_0".equals(tag)) {
                return new ViewItemBookHorizontalBannerBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_horizontal_banner is invalid. Received: " + tag);
            }
            case  229: {
              if ("layout/view_item_book_mas_rom_0".equals(tag)) {
                return new ViewItemBookMasRomBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_mas_rom is invalid. Received: " + tag);
            }
            case  230: {
              if ("layout/view_item_book_mas_rom_select_0".equals(tag)) {
                return new ViewItemBookMasRomSelectBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_mas_rom_select is invalid. Received: " + tag);
            }
            case  231: {
              if ("layout/view_item_book_rank_0".equals(tag)) {
                return new ViewItemBookRankBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
            }
            case  232: {
              if ("layout/view_item_book_small_cover_0".equals(tag)) {
                return new ViewItemBookSmallCoverBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
            }
            case  233: {
              if ("layout/view_item_bulk_order_0".equals(tag)) {
                return new ViewItemBulkOrderBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
            }
            case  234: {
              if ("layout/view_item_comment_detail_0".equals(tag)) {
                return new ViewItemCommentDetailBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
            }
            case  235: {
              if ("layout/view_item_comment_detail_top_0".equals(tag)) {
                return new ViewItemCommentDetailTopBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
            }
            case  236: {
              if ("layout/view_item_contest_0".equals(tag)) {
                return new ViewItemContestBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_contest is invalid. Received: " + tag);
            }
            case  237: {
              if ("layout/view_item_contest_book_0".equals(tag)) {
                return new ViewItemContestBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_contest_book is invalid. Received: " + tag);
            }
            case  238: {
              if ("layout/view_item_contest_book_list_0".equals(tag)) {
                return new ViewItemContestBookListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_contest_book_list is invalid. Received: " + tag);
            }
            case  239: {
              if ("layout/view_item_contest_info_0".equals(tag)) {
                return new ViewItemContestInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_contest_info is invalid. Received: " + tag);
            }
            case  240: {
              if ("layout/view_item_free_book_0".equals(tag)) {
                return new ViewItemFreeBookBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_free_book is invalid. Received: " + tag);
            }
            case  241: {
              if ("layout/view_item_more_contest_0".equals(tag)) {
                return new ViewItemMoreContestBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
            }
            case  242: {
              if ("layout/view_item_reader_comment_0".equals(tag)) {
                return new ViewItemReaderCommentBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
            }
            case  243: {
              if ("layout/view_item_short_4x2_0".equals(tag)) {
                return new ViewItemShort4x2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_short_4x2 is invalid. Received: " + tag);
            }
            case  244: {
              if ("layout/view_item_short_editor_recommend_0".equals(tag)) {
                return new ViewItemShortEditorRecommendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_short_editor_recommend is invalid. Received: " + tag);
            }
            case  245: {
              if ("layout/view_item_store_recommend_0".equals(tag)) {
                return new ViewItemStoreRecommendBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_store_recommend is invalid. Received: " + tag);
            }
            case  246: {
              if ("layout/view_item_store_recommend_algorithm_0".equals(tag)) {
                return new ViewItemStoreRecommendAlgorithmBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_store_recommend_algorithm is invalid. Received: " + tag);
            }
            case  247: {
              if ("layout/view_item_subscription_layout_0".equals(tag)) {
                return new ViewItemSubscriptionLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_subscription_layout is invalid. Received: " + tag);
            }
            case  248: {
              if ("layout/view_item_tag_0".equals(tag)) {
                return new ViewItemTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
            }
            case  249: {
              if ("layout/view_language_select_layout_0".equals(tag)) {
                return new ViewLanguageSelectLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
            }
            case  250: {
              if ("layout/view_list_item_book_0".equals(tag)) {
                return new ViewListItemBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_list_item_book is invalid. Received: " + tag);
            }
          }
          // This is reached only when a group-4 id has no case. Because 201..250 are all listed,
          // that cannot happen with the current ids. Control then falls to the final return null.
          break;
        }
        // Group 5 covers local ids 251..300. By the same formula, (251 - 1) / 50 = 5 and (300 - 1)
        // / 50 = 5.
        case 5: {
          switch(localizedLayoutId) {
            case  251: {
              if ("layout/view_mine_bottom_layout_0".equals(tag)) {
                return new ViewMineBottomLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_mine_bottom_layout is invalid. Received: " + tag);
            }
            case  252: {
              if ("layout/view_mine_fans_layout_0".equals(tag)) {
                return new ViewMineFansLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
            }
            case  253: {
              if ("layout/view_mine_subscriptionv2_layout_0".equals(tag)) {
                return new ViewMineSubscriptionv2LayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_mine_subscriptionv2_layout is invalid. Received: " + tag);
            }
            case  254: {
              if ("layout/view_mine_top_layout_0".equals(tag)) {
                return new ViewMineTopLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
            }
            case  255: {
              if ("layout/view_mine_vip_layout_0".equals(tag)) {
                return new ViewMineVipLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_mine_vip_layout is invalid. Received: " + tag);
            }
            case  256: {
              if ("layout/view_new_shelf_tab_0".equals(tag)) {
                return new ViewNewShelfTabBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_new_shelf_tab is invalid. Received: " + tag);
            }
            case  257: {
              if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
                return new ViewNewToolbarShelfBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_new_toolbar_shelf is invalid. Received: " + tag);
            }
            case  258: {
              if ("layout/view_no_more_data_footer_view_0".equals(tag)) {
                return new ViewNoMoreDataFooterViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_no_more_data_footer_view is invalid. Received: " + tag);
            }
            case  259: {
              if ("layout/view_open_screen_0".equals(tag)) {
                return new ViewOpenScreenBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
            }
            case  260: {
              if ("layout/view_paytype_0".equals(tag)) {
                return new ViewPaytypeBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
            }
            case  261: {
              if ("layout/view_rank_intro_header_view_0".equals(tag)) {
                return new ViewRankIntroHeaderViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_rank_intro_header_view is invalid. Received: " + tag);
            }
            case  262: {
              if ("layout/view_reader_sign_0".equals(tag)) {
                return new ViewReaderSignBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
            }
            case  263: {
              if ("layout/view_recharge_countdown_view_0".equals(tag)) {
                return new ViewRechargeCountdownViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
            }
            case  264: {
              if ("layout/view_search_and_delete_0".equals(tag)) {
                return new ViewSearchAndDeleteBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_search_and_delete is invalid. Received: " + tag);
            }
            case  265: {
              if ("layout/view_search_category_tab_0".equals(tag)) {
                return new ViewSearchCategoryTabBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_search_category_tab is invalid. Received: " + tag);
            }
            case  266: {
              if ("layout/view_search_opt_like_item_0".equals(tag)) {
                return new ViewSearchOptLikeItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_search_opt_like_item is invalid. Received: " + tag);
            }
            case  267: {
              if ("layout/view_search_opt_may_like_0".equals(tag)) {
                return new ViewSearchOptMayLikeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_search_opt_may_like is invalid. Received: " + tag);
            }
            case  268: {
              if ("layout/view_search_select_tab_0".equals(tag)) {
                return new ViewSearchSelectTabBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_search_select_tab is invalid. Received: " + tag);
            }
            case  269: {
              if ("layout/view_sex_select_layout_0".equals(tag)) {
                return new ViewSexSelectLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
            }
            case  270: {
              if ("layout/view_shelf_free_book_info_layout_0".equals(tag)) {
                return new ViewShelfFreeBookInfoLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_shelf_free_book_info_layout is invalid. Received: " + tag);
            }
            case  271: {
              if ("layout/view_shelf_free_top_layout_0".equals(tag)) {
                return new ViewShelfFreeTopLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_shelf_free_top_layout is invalid. Received: " + tag);
            }
            case  272: {
              if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
                return new ViewShelfManagerBottomBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
            }
            case  273: {
              if ("layout/view_short_recommend_end_layout_0".equals(tag)) {
                return new ViewShortRecommendEndLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_short_recommend_end_layout is invalid. Received: " + tag);
            }
            case  274: {
              if ("layout/view_short_recommend_layout_0".equals(tag)) {
                return new ViewShortRecommendLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_short_recommend_layout is invalid. Received: " + tag);
            }
            case  275: {
              if ("layout/view_short_recommend_title_layout_0".equals(tag)) {
                return new ViewShortRecommendTitleLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_short_recommend_title_layout is invalid. Received: " + tag);
            }
            case  276: {
              if ("layout/view_short_store_select_editor_recommend_0".equals(tag)) {
                return new ViewSyveTraSelectEditorRecommendBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_short_store_select_editor_recommend is invalid. Received: " + tag);
            }
            case  277: {
              if ("layout/view_short_store_select_editor_recommend_item_0".equals(tag)) {
                return new ViewSyveTraSelectEditorRecommendItemBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_short_store_select_editor_recommend_item is invalid. Received: " + tag);
            }
            case  278: {
              if ("layout/view_split_book_item_0".equals(tag)) {
                return new ViewSplitBookItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_split_book_item is invalid. Received: " + tag);
            }
            case  279: {
              if ("layout/view_split_chapter_item_0".equals(tag)) {
                return new ViewSplitChapterItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_split_chapter_item is invalid. Received: " + tag);
            }
            case  280: {
              if ("layout/view_split_other_book_0".equals(tag)) {
                return new ViewSplitOtherBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_split_other_book is invalid. Received: " + tag);
            }
            case  281: {
              if ("layout/view_split_pinned_book_0".equals(tag)) {
                return new ViewSplitPinnedBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_split_pinned_book is invalid. Received: " + tag);
            }
            case  282: {
              if ("layout/view_split_tips_0".equals(tag)) {
                return new ViewSplitTipsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_split_tips is invalid. Received: " + tag);
            }
            case  283: {
              if ("layout/view_store_banner_layout_0".equals(tag)) {
                return new ViewStoreBannerLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_store_banner_layout is invalid. Received: " + tag);
            }
            case  284: {
              if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
                return new ViewStoreBookItemInfoLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
            }
            case  285: {
              if ("layout/view_store_book_item_layout_0".equals(tag)) {
                return new ViewStoreBookItemLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
            }
            case  286: {
              if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
                return new ViewStoreBookItemLayoutOneBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
            }
            case  287: {
              if ("layout/view_tag_filtering_0".equals(tag)) {
                return new ViewTagFilteringBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_tag_filtering is invalid. Received: " + tag);
            }
            case  288: {
              if ("layout/view_tag_group_0".equals(tag)) {
                return new ViewTagGroupBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
            }
            case  289: {
              if ("layout/view_tag_search_label_0".equals(tag)) {
                return new ViewTagSearchLabelBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_tag_search_label is invalid. Received: " + tag);
            }
            case  290: {
              if ("layout/view_tag_search_label_layout_0".equals(tag)) {
                return new ViewTagSearchLabelLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_tag_search_label_layout is invalid. Received: " + tag);
            }
            case  291: {
              if ("layout/view_text_btn_0".equals(tag)) {
                return new ViewTextBtnBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_text_btn is invalid. Received: " + tag);
            }
            case  292: {
              if ("layout/view_timer_picker_0".equals(tag)) {
                return new ViewTimerPickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_timer_picker is invalid. Received: " + tag);
            }
            case  293: {
              if ("layout/view_title_common_0".equals(tag)) {
                return new ViewTitleCommonBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
            }
            case  294: {
              if ("layout/view_toolbar_shelf_0".equals(tag)) {
                return new ViewToolbarShelfBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
            }
            case  295: {
              if ("layout/view_type_item_layout_0".equals(tag)) {
                return new ViewTypeItemLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
            }
            case  296: {
              if ("layout/view_unlock_book_white_0".equals(tag)) {
                return new ViewUnlockBookWhiteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_unlock_book_white is invalid. Received: " + tag);
            }
            case  297: {
              if ("layout/view_unlock_chapter_style_0".equals(tag)) {
                return new ViewUnlockChapterStyleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_unlock_chapter_style is invalid. Received: " + tag);
            }
            case  298: {
              if ("layout/view_unlock_chapter_white_0".equals(tag)) {
                return new ViewUnlockChapterWhiteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_unlock_chapter_white is invalid. Received: " + tag);
            }
            case  299: {
              if ("layout/view_unlock_short_chapter_0".equals(tag)) {
                return new ViewUnlockShortChapterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_unlock_short_chapter is invalid. Received: " + tag);
            }
            case  300: {
              if ("layout/view_writer_age_layout_0".equals(tag)) {
                return new ViewWriterAgeLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
            }
          }
          // This is reached only for a group-5 id without a case. All of 251..300 are listed, so
          // it leads to return null only if the lookup holds an id outside that range.
          break;
        }
        // Group 6 is the last group and is only partly filled, with ids 301..313. A local id from
        // 314 to 350 would also compute to group 6 ((350 - 1) / 50 = 6). Such an id matches no
        // case and ends in return null rather than an exception.
        case 6: {
          // Adding a layout after view_writing_setting means adding case 314 here and raising the
          // lookup capacity to match. No new group is needed until the id passes 350.
          switch(localizedLayoutId) {
            case  301: {
              if ("layout/view_writer_empty_layout_0".equals(tag)) {
                return new ViewWriterEmptyLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
            }
            case  302: {
              if ("layout/view_writer_genre_layout_0".equals(tag)) {
                return new ViewWriterGenreLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
            }
            case  303: {
              if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
                return new ViewWriterParticipateItemLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
            }
            case  304: {
              if ("layout/view_writer_participate_layout_0".equals(tag)) {
                return new ViewWriterParticipateLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
            }
            case  305: {
              if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
                return new ViewWriterSynopsisLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
            }
            case  306: {
              if ("layout/view_writer_tags_layout_0".equals(tag)) {
                return new ViewWriterTagsLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
            }
            case  307: {
              if ("layout/view_writer_type_layout_0".equals(tag)) {
                return new ViewWriterTypeLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
            }
            case  308: {
              if ("layout/view_writing_bar_0".equals(tag)) {
                return new ViewWritingBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_writing_bar is invalid. Received: " + tag);
            }
            case  309: {
              if ("layout/view_writing_draft_view_0".equals(tag)) {
                return new ViewWritingDraftViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_writing_draft_view is invalid. Received: " + tag);
            }
            case  310: {
              if ("layout/view_writing_normal_0".equals(tag)) {
                return new ViewWritingNormalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_writing_normal is invalid. Received: " + tag);
            }
            case  311: {
              if ("layout/view_writing_pie_0".equals(tag)) {
                return new ViewWritingPieBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_writing_pie is invalid. Received: " + tag);
            }
            case  312: {
              if ("layout/view_writing_release_0".equals(tag)) {
                return new ViewWritingReleaseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_writing_release is invalid. Received: " + tag);
            }
            case  313: {
              if ("layout/view_writing_setting_0".equals(tag)) {
                return new ViewWritingSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_writing_setting is invalid. Received: " + tag);
            }
          }
          // This is the exit for a group-6 id above 313. It returns null instead of throwing.
          break;
        }
      }
    }
    // Null is returned in two situations: when the layout id is unknown (local id 0), and when a
    // local id matches no case. Local ids above 350 compute to group 7 or higher, which has no
    // case, and also end here. A tag is never checked on any of these paths.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id. It returns 0 for a null tag or an unknown tag.
   * This is the same "not found" value that getDataBinder treats as a layout it does not handle.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, so the lookup never sees a null key.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer, which is null when the tag is absent.
    Integer tmpVal = LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}

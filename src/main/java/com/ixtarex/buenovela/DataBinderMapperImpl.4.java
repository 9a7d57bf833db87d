package com.ixtarex.buenovela;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtarex.buenovela.databinding.ActivityTagGatherBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityTagSearchBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterWhiteBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityUnlockMangerBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityUpdateBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityWalletBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityWebBindingImpl;
import com.ixtarex.buenovela.databinding.AlgorithmTabRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ComponentDetailCommentShareBindingImpl;
import com.ixtarex.buenovela.databinding.ComponentViewpagerBindingImpl;
import com.ixtarex.buenovela.databinding.DialogAuthorPageBindingImpl;
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle1BindingImpl;
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle2BindingImpl;
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle3BindingImpl;
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle4BindingImpl;
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle5BindingImpl;
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle6BindingImpl;
import com.ixtarex.buenovela.databinding.DialogBindEmailBindingImpl;
import com.ixtarex.buenovela.databinding.DialogBlackConfirmBindingImpl;
import com.ixtarex.buenovela.databinding.DialogCommentFilterBindingImpl;
import com.ixtarex.buenovela.databinding.DialogDbsBindingImpl;
import com.ixtarex.buenovela.databinding.DialogEndRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.DialogListBottomBindingImpl;
import com.ixtarex.buenovela.databinding.DialogNoteSwitchBindingImpl;
import com.ixtarex.buenovela.databinding.DialogRateUsBindingImpl;
import com.ixtarex.buenovela.databinding.DialogReportBindingImpl;
import com.ixtarex.buenovela.databinding.DialogRetainAdUnlockBindingImpl;
import com.ixtarex.buenovela.databinding.DialogShortRetentionRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.DialogShowFirstAdUnlockBindingImpl;
import com.ixtarex.buenovela.databinding.DialogSplitBookQuitConfirmBindingImpl;
import com.ixtarex.buenovela.databinding.DialogSplitBookQuitHintBindingImpl;
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle1BindingImpl;
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle2BindingImpl;
import com.ixtarex.buenovela.databinding.DialogTagFilteringBindingImpl;
import com.ixtarex.buenovela.databinding.DialogUpdateBindingImpl;
import com.ixtarex.buenovela.databinding.DialogWriteCommentBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentAlgorithmRankListBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentBookMarkBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentBookMarkItemContentBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentCatalogBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentCatalogItemBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentChapterListBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentFollowLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentHomeMineBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentHomeRankBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentHomeShelfBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentHomeShortBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentHomeStoreBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBindingImpl;

/**
 * Data binder mapper. The static factory below maps layout ids in the range
 * 51 to 100 to their generated binding classes, checking each incoming tag
 * before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout, picked by internalId, and only after the view's tag matches
   * the tag expected for that layout. The tag is compared exactly, so a view inflated from another
   * layout is rejected even when its id lands in this range. Ids below 51 or above 100 are not
   * handled here and produce null.
   */
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case has the same shape: compare the tag, construct on a match, otherwise throw. A new
    // layout added to this range needs its own case with both its tag string and its error text,
    // or the switch falls through to null.
    switch(internalId) {
        case  51: {
          // The literal is the receiver of equals, so a null or non-String tag never throws a
          // NullPointerException here. It just fails the match and reaches the
          // IllegalArgumentException below.
          if ("layout/activity_tag_gather_0".equals(tag)) {
            return new ActivityTagGatherBindingImpl(component, view);
          }
          // The exception text is built from the received tag and a message naming the expected
          // layout. A wrong view shows up at creation time instead of as a binding wired to the
          // wrong children.
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for activity_tag_gather is invalid. Received: "));
        }
        case  52: {
          // The tag must fit the id, not just be a known tag. For example, id 52 with
          // "layout/activity_tag_gather_0" throws, even though that tag succeeds for id 51.
          if ("layout/activity_tag_search_0".equals(tag)) {
            return new ActivityTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for activity_tag_search is invalid. Received: "));
        }
        case  53: {
          if ("layout/activity_unlock_chapter_white_0".equals(tag)) {
            return new ActivityUnlockChapterWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for activity_unlock_chapter_white is invalid. Received: "));
        }
        case  54: {
          if ("layout/activity_unlock_manger_0".equals(tag)) {
            return new ActivityUnlockMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for activity_unlock_manger is invalid. Received: "));
        }
        case  55: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for activity_update is invalid. Received: "));
        }
        case  56: {
          if ("layout/activity_wallet_0".equals(tag)) {
            // Id 56 follows the same rule: only the exact wallet tag builds the binding, and
            // anything else, including null, throws.
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for activity_wallet is invalid. Received: "));
        }
        case  57: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for activity_web is invalid. Received: "));
        }
        case  58: {
          if ("layout/algorithm_tab_rank_list_0".equals(tag)) {
            // This constructor takes its root views as an array. This path always passes a
            // one-element array holding the single view it was given.
            return new AlgorithmTabRankListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for algorithm_tab_rank_list is invalid. Received: "));
        }
        case  59: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            // This also uses the array form, with exactly one element built from the incoming
            // view. Switching it to the single-view constructor requires that the binding class
            // offers one.
            return new ComponentDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for component_detail_comment_share is invalid. Received: "));
        }
        case  60: {
          if ("layout/component_viewpager_0".equals(tag)) {
            // This uses the single-view constructor, unlike the array cases at 58 and 59 either
            // side of it. Which form a case uses follows the constructor its binding class
            // declares.
            return new ComponentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for component_viewpager is invalid. Received: "));
        }
        case  61: {
          if ("layout/dialog_author_page_0".equals(tag)) {
            return new DialogAuthorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_author_page is invalid. Received: "));
        }
        case  62: {
          // The six authorization styles each have their own id, from 62 to 67, and their own tag,
          // differing only in the style digit. A style1 view sent to the style2 id throws.
          if ("layout/dialog_authorization_style1_0".equals(tag)) {
            return new DialogAuthorizationStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_authorization_style1 is invalid. Received: "));
        }
        case  63: {
          if ("layout/dialog_authorization_style2_0".equals(tag)) {
            return new DialogAuthorizationStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_authorization_style2 is invalid. Received: "));
        }
        case  64: {
          if ("layout/dialog_authorization_style3_0".equals(tag)) {
            return new DialogAuthorizationStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_authorization_style3 is invalid. Received: "));
        }
        case  65: {
          if ("layout/dialog_authorization_style4_0".equals(tag)) {
            return new DialogAuthorizationStyle4BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_authorization_style4 is invalid. Received: "));
        }
        case  66: {
          if ("layout/dialog_authorization_style5_0".equals(tag)) {
            return new DialogAuthorizationStyle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_authorization_style5 is invalid. Received: "));
        }
        case  67: {
          if ("layout/dialog_authorization_style6_0".equals(tag)) {
            return new DialogAuthorizationStyle6BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_authorization_style6 is invalid. Received: "));
        }
        case  68: {
          if ("layout/dialog_bind_email_0".equals(tag)) {
            return new DialogBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_bind_email is invalid. Received: "));
        }
        case  69: {
          if ("layout/dialog_black_confirm_0".equals(tag)) {
            return new DialogBlackConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_black_confirm is invalid. Received: "));
        }
        case  70: {
          if ("layout/dialog_comment_filter_0".equals(tag)) {
            return new DialogCommentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_comment_filter is invalid. Received: "));
        }
        case  71: {
          if ("layout/dialog_dbs_0".equals(tag)) {
            return new DialogDbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_dbs is invalid. Received: "));
        }
        case  72: {
          if ("layout/dialog_end_recommend_0".equals(tag)) {
            return new DialogEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_end_recommend is invalid. Received: "));
        }
        case  73: {
          if ("layout/dialog_list_bottom_0".equals(tag)) {
            return new DialogListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_list_bottom is invalid. Received: "));
        }
        case  74: {
          if ("layout/dialog_note_switch_0".equals(tag)) {
            return new DialogNoteSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_note_switch is invalid. Received: "));
        }
        case  75: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_rate_us is invalid. Received: "));
        }
        case  76: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_report is invalid. Received: "));
        }
        case  77: {
          if ("layout/dialog_retain_ad_unlock_0".equals(tag)) {
            return new DialogRetainAdUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_retain_ad_unlock is invalid. Received: "));
        }
        case  78: {
          if ("layout/dialog_short_retention_recommend_0".equals(tag)) {
            return new DialogShortRetentionRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_short_retention_recommend is invalid. Received: "));
        }
        case  79: {
          if ("layout/dialog_show_first_ad_unlock_0".equals(tag)) {
            return new DialogShowFirstAdUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_show_first_ad_unlock is invalid. Received: "));
        }
        case  80: {
          if ("layout/dialog_split_book_quit_confirm_0".equals(tag)) {
            return new DialogSplitBookQuitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_split_book_quit_confirm is invalid. Received: "));
        }
        case  81: {
          if ("layout/dialog_split_book_quit_hint_0".equals(tag)) {
            return new DialogSplitBookQuitHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_split_book_quit_hint is invalid. Received: "));
        }
        case  82: {
          // Style1 and style2 of the save-chapter dialog are separate bindings on ids 82 and 83.
          // Their tags differ only in the style digit, so a swapped id fails the tag check.
          if ("layout/dialog_split_book_save_chapter_style1_0".equals(tag)) {
            return new DialogSplitBookSaveChapterStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_split_book_save_chapter_style1 is invalid. Received: "));
        }
        case  83: {
          if ("layout/dialog_split_book_save_chapter_style2_0".equals(tag)) {
            return new DialogSplitBookSaveChapterStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_split_book_save_chapter_style2 is invalid. Received: "));
        }
        case  84: {
          if ("layout/dialog_tag_filtering_0".equals(tag)) {
            return new DialogTagFilteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_tag_filtering is invalid. Received: "));
        }
        case  85: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_update is invalid. Received: "));
        }
        case  86: {
          if ("layout/dialog_write_comment_0".equals(tag)) {
            return new DialogWriteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for dialog_write_comment is invalid. Received: "));
        }
        case  87: {
          if ("layout/fragment_algorithm_rank_list_0".equals(tag)) {
            return new FragmentAlgorithmRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_algorithm_rank_list is invalid. Received: "));
        }
        case  88: {
          // Ids 88 and 89 have overlapping names. The match is on the whole string, so
          // "layout/fragment_book_mark_item_content_0" does not satisfy the check for 88.
          if ("layout/fragment_book_mark_0".equals(tag)) {
            return new FragmentBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_book_mark is invalid. Received: "));
        }
        case  89: {
          if ("layout/fragment_book_mark_item_content_0".equals(tag)) {
            return new FragmentBookMarkItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_book_mark_item_content is invalid. Received: "));
        }
        case  90: {
          if ("layout/fragment_calendar_writer_0".equals(tag)) {
            return new FragmentCalendarWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_calendar_writer is invalid. Received: "));
        }
        case  91: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_catalog is invalid. Received: "));
        }
        case  92: {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            // This is the third case here that wraps the view in a one-element array. Keep it in
            // step with the constructor of FragmentCatalogItemBindingImpl.
            return new FragmentCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_catalog_item is invalid. Received: "));
        }
        case  93: {
          if ("layout/fragment_chapter_list_0".equals(tag)) {
            return new FragmentChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_chapter_list is invalid. Received: "));
        }
        case  94: {
          if ("layout/fragment_follow_layout_0".equals(tag)) {
            return new FragmentFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_follow_layout is invalid. Received: "));
        }
        case  95: {
          // The home fragments take consecutive ids from 95 to 100. Each one checks its own tag,
          // so moving a layout between ids means moving its tag string and error text with it.
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_home_mine is invalid. Received: "));
        }
        case  96: {
          if ("layout/fragment_home_rank_0".equals(tag)) {
            return new FragmentHomeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_home_rank is invalid. Received: "));
        }
        case  97: {
          if ("layout/fragment_home_shelf_0".equals(tag)) {
            return new FragmentHomeShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_home_shelf is invalid. Received: "));
        }
        case  98: {
          if ("layout/fragment_home_short_0".equals(tag)) {
            return new FragmentHomeShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_home_short is invalid. Received: "));
        }
        case  99: {
          if ("layout/fragment_home_store_0".equals(tag)) {
            return new FragmentHomeStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_home_store is invalid. Received: "));
        }
        case  100: {
          if ("layout/fragment_home_vip_store_0".equals(tag)) {
            // Id 100 is the top of this range. A larger id skips every case and returns null.
            return new FragmentHomeVipStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(j0.Buenovela_2.novelApp(tag, "The tag for fragment_home_vip_store is invalid. Received: "));
        }
    }
    // This is reached only when internalId is outside 51 to 100. Callers must treat null as "not
    // handled by this range" and not as a failed tag check, which always throws instead.
    return null;
  }

  }

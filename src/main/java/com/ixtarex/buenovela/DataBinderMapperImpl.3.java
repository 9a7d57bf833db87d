package com.ixtarex.buenovela;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteChapterBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteTopBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderShortEndViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl;
import com.ixtarex.buenovela.databinding.LayoutShortMayLikeTopBindingImpl;
import com.ixtarex.buenovela.databinding.NewViewItemNavigationPositionBindingImpl;
import com.ixtarex.buenovela.databinding.NewViewNavigationPositionBindingImpl;
import com.ixtarex.buenovela.databinding.RankListRightBookItemBindingImpl;
import com.ixtarex.buenovela.databinding.ShortPayToRetainDialogBindingImpl;
import com.ixtarex.buenovela.databinding.ZaldeDexListRightBookItemBindingImpl;
import com.ixtarex.buenovela.databinding.SyveTraDailyNewItemBindingImpl;
import com.ixtarex.buenovela.databinding.SyveTraSecondDailyNewItemBindingImpl;
import com.ixtarex.buenovela.databinding.ShowPopViewLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.SignPushauthorizeDialogLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.TabMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.TabNovelRankListBindingImpl;
import com.ixtarex.buenovela.databinding.TabRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ViewAddBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewAlgorithm4x2ComponentBindingImpl;
import com.ixtarex.buenovela.databinding.ViewAlgorithm4x2ItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewAlgorithmItemRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewAlgorithmNew3x1ComponentBindingImpl;
import com.ixtarex.buenovela.databinding.ViewAlgorithmNew3x1ItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewAnimateLikeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewBookDetailAuthorInfoBindingImpl;
import com.ixtarex.buenovela.databinding.ViewBookIntroduceLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewCommonItemTitleBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentAlgorithmRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookBueTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookDesBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookHorizontalDesBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookLinearBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookTwoListCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentFreeBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomSelectBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentShort4x2BindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentShortEditorRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentShortRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentSlideBanner1BindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentSlideBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentUnlockShortSubMemberItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentVipBannerBindingImpl;

/**
 * Maps layout indexes to data binding classes. The static helper below covers only indexes 151 to
 * 200 and holds no instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout indexes 151 to 200 after checking the view's tag; null for other indexes.
  public static ViewDataBinding createLayoutBinding151To200(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each case number is paired with exactly one tag string and one binding class. If a view is
    // routed here under the wrong index, its tag fails that case's check and the method throws. It
    // does not build the wrong binding.
    switch(layoutIndex) {
      case 151: {
        // equals is called on the literal, so a null tag gives false and reaches the throw with
        // "Received: null" rather than a NullPointerException. The comparison is exact and
        // case-sensitive.
        if ("layout/layout_reader_note_chapter_0".equals(tag)) {
          // This binding class is given the view wrapped in a one-element array, while others such
          // as case 152 take the view directly. The form used must match a constructor the binding
          // class has. Copying the other form from a neighbouring case would not compile.
          return new LayoutReaderNoteChapterBindingImpl(component, new View[]{view});
        }
        // A known index with a wrong tag throws instead of returning null. Callers can therefore
        // tell an index outside this range (null) from a view whose tag does not match its index
        // (exception). The message carries the received tag for diagnosis.
        throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/layout_reader_note_top_0".equals(tag)) {
          // This binding class takes the single root view directly, not an array.
          return new LayoutReaderNoteTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_top is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/layout_reader_short_end_view_0".equals(tag)) {
          return new LayoutReaderShortEndViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_short_end_view is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/layout_reader_vertical_end_recommend_book_view_style1_0".equals(tag)) {
          return new LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_vertical_end_recommend_book_view_style1 is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/layout_short_may_like_top_0".equals(tag)) {
          return new LayoutShortMayLikeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_may_like_top is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/new_view_item_navigation_position_0".equals(tag)) {
          return new NewViewItemNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/new_view_navigation_position_0".equals(tag)) {
          return new NewViewNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/rank_list_right_book_item_0".equals(tag)) {
          return new RankListRightBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_right_book_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/short_pay_to_retain_dialog_0".equals(tag)) {
          return new ShortPayToRetainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_pay_to_retain_dialog is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/short_rank_list_right_book_item_0".equals(tag)) {
          return new ZaldeDexListRightBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_rank_list_right_book_item is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/short_store_daily_new_item_0".equals(tag)) {
          return new SyveTraDailyNewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_daily_new_item is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/short_store_second_daily_new_item_0".equals(tag)) {
          return new SyveTraSecondDailyNewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for short_store_second_daily_new_item is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/show_pop_view_layout_0".equals(tag)) {
          return new ShowPopViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
      }
      case 164: {
        // "pushauthorize" is one word in both the tag and the message. It must stay as written, or
        // the check at this case always fails.
        if ("layout/sign_pushauthorize_dialog_layout_0".equals(tag)) {
          return new SignPushauthorizeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_pushauthorize_dialog_layout is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/tab_may_like_0".equals(tag)) {
          return new TabMayLikeBindingImpl(component, new View[]{view});
        }
        // Within this range, index order follows layout names in alphabetical order. Case 151
        // (layout_reader_note_chapter) runs through case 200 (view_component_vip_banner).
        throw new IllegalArgumentException("The tag for tab_may_like is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/tab_novel_rank_list_0".equals(tag)) {
          return new TabNovelRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_novel_rank_list is invalid. Received: " + tag);
      }
      // Built from the single view, like the other dialog layout at case 164.
      case 167: {
        if ("layout/tab_rank_list_0".equals(tag)) {
          return new TabRankListBindingImpl(component, new View[]{view});
        }
        // Wrapped in a one-element array; the layout name alone does not decide which constructor
        // form a case uses.
        throw new IllegalArgumentException("The tag for tab_rank_list is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/view_add_book_0".equals(tag)) {
          return new ViewAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_book is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/view_algorithm_4x2_component_0".equals(tag)) {
          return new ViewAlgorithm4x2ComponentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_4x2_component is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/view_algorithm_4x2_item_0".equals(tag)) {
          return new ViewAlgorithm4x2ItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_4x2_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/view_algorithm_item_recommend_0".equals(tag)) {
          return new ViewAlgorithmItemRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_item_recommend is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/view_algorithm_new_3x1_component_0".equals(tag)) {
          return new ViewAlgorithmNew3x1ComponentBindingImpl(component, new View[]{view});
        }
        // The layout name here has no underscore between "short" and "4x2". The tag must keep that
        // exact spelling, "layout/view_component_short4x2_0".
        throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_component is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_algorithm_new_3x1_item_0".equals(tag)) {
          // Tags are compared as whole strings, not as prefixes.
          // "layout/view_component_slide_banner1_0" never matches case 196's
          // "layout/view_component_slide_banner_0", so layouts whose names share a stem stay
          // separate.
          return new ViewAlgorithmNew3x1ItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_item is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/view_animate_like_0".equals(tag)) {
          return new ViewAnimateLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/view_book_detail_author_info_0".equals(tag)) {
          return new ViewBookDetailAuthorInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_author_info is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/view_book_introduce_layout_0".equals(tag)) {
          return new ViewBookIntroduceLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_introduce_layout is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/view_common_item_title_0".equals(tag)) {
          return new ViewCommonItemTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/view_component_algorithm_rank_list_0".equals(tag)) {
          return new ViewComponentAlgorithmRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_algorithm_rank_list is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/view_component_banner_0".equals(tag)) {
          return new ViewComponentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_banner is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/view_component_book_bue_tag_0".equals(tag)) {
          return new ViewComponentBookBueTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_bue_tag is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/view_component_book_des_0".equals(tag)) {
          return new ViewComponentBookDesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/view_component_book_horizontal_des_0".equals(tag)) {
          return new ViewComponentBookHorizontalDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_book_horizontal_des is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/view_component_book_linear_0".equals(tag)) {
          return new ViewComponentBookLinearBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/view_component_book_small_cover_0".equals(tag)) {
          return new ViewComponentBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/view_component_book_two_list_cover_0".equals(tag)) {
          return new ViewComponentBookTwoListCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_two_list_cover is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/view_component_free_book_0".equals(tag)) {
          return new ViewComponentFreeBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_free_book is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/view_component_mas_rom_0".equals(tag)) {
          return new ViewComponentMasRomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_mas_rom is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/view_component_mas_rom_banner_0".equals(tag)) {
          return new ViewComponentMasRomBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_mas_rom_banner is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/view_component_mas_rom_select_0".equals(tag)) {
          return new ViewComponentMasRomSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_mas_rom_select is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/view_component_may_like_0".equals(tag)) {
          return new ViewComponentMayLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_may_like is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/view_component_rank_list_0".equals(tag)) {
          return new ViewComponentRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_rank_list is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/view_component_recharge_new_style_0".equals(tag)) {
          return new ViewComponentRechargeNewStyleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/view_component_short4x2_0".equals(tag)) {
          return new ViewComponentShort4x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_short4x2 is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/view_component_short_editor_recommend_0".equals(tag)) {
          return new ViewComponentShortEditorRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_short_editor_recommend is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/view_component_short_recommend_0".equals(tag)) {
          return new ViewComponentShortRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_short_recommend is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/view_component_slide_banner_0".equals(tag)) {
          return new ViewComponentSlideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/view_component_slide_banner1_0".equals(tag)) {
          return new ViewComponentSlideBanner1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner1 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/view_component_tag_0".equals(tag)) {
          return new ViewComponentTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
          return new ViewComponentUnlockShortSubMemberItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_unlock_short_sub_member_item is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/view_component_vip_banner_0".equals(tag)) {
          return new ViewComponentVipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_vip_banner is invalid. Received: " + tag);
      }
      // Every index outside 151 to 200 returns null, including 0 and negative values. A caller
      // must try its other index ranges before treating null as "no binding".
      default:
        return null;
    }
  }

}

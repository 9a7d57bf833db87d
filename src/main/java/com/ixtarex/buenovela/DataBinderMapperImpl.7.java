package com.ixtarex.buenovela;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtarex.buenovela.databinding.AlgorithmTabRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ComponentDetailCommentShareBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentCatalogItemBindingImpl;
import com.ixtarex.buenovela.databinding.ItemAddBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemAutoUnlockBindingImpl;
import com.ixtarex.buenovela.databinding.ItemBookPromotionViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemCommentsBindingImpl;
import com.ixtarex.buenovela.databinding.ItemDetailCommentShareBindingImpl;
import com.ixtarex.buenovela.databinding.ItemDetailTopViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemNewSecondaryBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ItemNewSecondaryBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemRankListLeftViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemRecordCoinsBindingImpl;
import com.ixtarex.buenovela.databinding.ItemRecordPurchaseBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchRankNovelListBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchRankShortListBindingImpl;
import com.ixtarex.buenovela.databinding.ItemShortMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.ItemZaldeDexListLeftViewBindingImpl;
import com.ixtarex.buenovela.databinding.ItemStoreSecondaryBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemTagSearchBindingImpl;
import com.ixtarex.buenovela.databinding.ItemWalletRewardBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutAuthorInfoNewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutDetailPanelBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutEndLinkBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderHorEndRecommendBookViewStyle1BindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderHorEndRecommendBookViewStyle2BindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderIntroViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteChapterBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderShortEndViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl;
import com.ixtarex.buenovela.databinding.NewViewItemNavigationPositionBindingImpl;
import com.ixtarex.buenovela.databinding.NewViewNavigationPositionBindingImpl;
import com.ixtarex.buenovela.databinding.SyveTraDailyNewItemBindingImpl;
import com.ixtarex.buenovela.databinding.SyveTraSecondDailyNewItemBindingImpl;
import com.ixtarex.buenovela.databinding.ShowPopViewLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.TabMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.TabNovelRankListBindingImpl;
import com.ixtarex.buenovela.databinding.TabRankListBindingImpl;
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
import com.ixtarex.buenovela.databinding.ViewComponentBookBueTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookDesBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookLinearBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookTwoListCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentFreeBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentUnlockShortSubMemberItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentVipItemBindingImpl;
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
import com.ixtarex.buenovela.databinding.ViewGenerateCoverPreviewNewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGridItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGuideBindingImpl;
import com.ixtarex.buenovela.databinding.ViewIconItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookBigCoverFreeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookBueTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookHorizontalBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookHorizontalBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookMasRomBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookMasRomSelectBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookRankBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookSmallCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBulkOrderBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemCommentDetailBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemCommentDetailTopBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemFreeBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemMoreContestBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemReaderCommentBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemStoreRecommendAlgorithmBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemStoreRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemSubscriptionLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineBottomLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineFansLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineSubscriptionv2LayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineTopLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewMineVipLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewNewShelfTabBindingImpl;
import com.ixtarex.buenovela.databinding.ViewNewToolbarShelfBindingImpl;
import com.ixtarex.buenovela.databinding.ViewOpenScreenBindingImpl;
import com.ixtarex.buenovela.databinding.ViewPaytypeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewReaderSignBindingImpl;
import com.ixtarex.buenovela.databinding.ViewRechargeCountdownViewBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchAndDeleteBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchCategoryTabBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSearchSelectTabBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSexSelectLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShelfFreeBookInfoLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShelfFreeTopLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShelfManagerBottomBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShortRecommendEndLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewShortRecommendTitleLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBannerLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagFilteringBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagGroupBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagSearchLabelBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTagSearchLabelLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTitleCommonBindingImpl;
import com.ixtarex.buenovela.databinding.ViewTypeItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterAgeLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterEmptyLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterGenreLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterParticipateItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterParticipateLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterSynopsisLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterTagsLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewWriterTypeLayoutBindingImpl;
import java.util.HashMap;

/**
 * Maps layout tags to the generated binding implementations for a given layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
/**
 * Maps a layout id to the case number used in getDataBinder. A value yields a binding only if it
 * is positive and equal to one of the case labels; any other value ends in null. 313 is only an
 * initial capacity, and the largest case handled below is 307.
 */
public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(313);

/**
 * Holds a mapping from a tag string to an integer. getDataBinder in this class never reads it.
 */
public static final class TagLookup {
/**
 * 313 is an initial capacity, not a limit, so the map grows past it. A repeated key replaces the
 * earlier value.
 */
public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(313);

}

/**
 * This overload takes the root views of one inflated layout as an array. For a mapped id with the
 * expected tag it returns a new binding. It returns null for null or empty input and for an
 * unmapped id. A missing tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException. The component and the full view array go to the binding constructor
 * unchanged.
 */
@Override public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
// This runs first because views[0] is dereferenced below. Null or empty input returns null rather
// than throwing, which is the same result as an unknown layout id.
if (views == null || views.length == 0) {
return null;
}

    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "this layout id is not
    // handled here". Every case label below is at least 58, so no real entry can collide with that
    // value.
    final int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
// Only positive lookups go on to the tag check. An unmapped layout id skips it and never touches
// any view.
if (localizedLayoutId > 0) {
    // Only the first root view's tag decides which binding is built. The tags of the remaining
    // views are not examined here, although the whole array is passed on to the binding
    // constructor.
    final Object tag = views[0].getTag();
    // A null tag on a mapped layout throws, while an unmapped layout id returns null. A caller can
    // therefore tell "not handled here" apart from "handled here but the view is not tagged".
    if (tag == null) {
        throw new RuntimeException("view must have a tag");
    }

    // The case labels are sparse (58, 59, 92, 113, ...) and there is no default branch. A lookup
    // value between them, such as 60, leaves the switch without a result and the method returns
    // null. For example, a layout id mapped to 58 whose first view carries the tag
    // "layout/algorithm_tab_rank_list_0" yields a new AlgorithmTabRankListBindingImpl. The same id
    // with any other tag throws.
    switch (localizedLayoutId) {
    case 58: {
    // The string literal is the receiver of equals, so a tag of any type can be compared without a
    // cast. A non-String tag, or a different string, is simply unequal and reaches the throw. The
    // match is exact and case-sensitive, and only the "_0" form of each tag is accepted by these
    // cases.
    if ("layout/algorithm_tab_rank_list_0".equals(tag)) {
        return new AlgorithmTabRankListBindingImpl(component, views);
    }
    // Each case block ends in this throw, so control never falls into the next case. The message
    // names the expected layout, and the received tag is passed to the message builder along with
    // that text.
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for algorithm_tab_rank_list is invalid. Received: "));
    }
    case 59: {
    if ("layout/component_detail_comment_share_0".equals(tag)) {
        return new ComponentDetailCommentShareBindingImpl(component, views);
    }
    // Several small-cover layouts exist: 184, 211, 212 and 232. Each accepts only its own full
    // tag, so the shared "book_small_cover" part never causes a cross match.
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for component_detail_comment_share is invalid. Received: "));
    }
    case 92: {
    if ("layout/fragment_catalog_item_0".equals(tag)) {
        return new FragmentCatalogItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for fragment_catalog_item is invalid. Received: "));
    }
    case 113: {
    if ("layout/item_add_book_0".equals(tag)) {
        return new ItemAddBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_add_book is invalid. Received: "));
    }
    case 115: {
    if ("layout/item_auto_unlock_0".equals(tag)) {
        return new ItemAutoUnlockBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_auto_unlock is invalid. Received: "));
    }
    // The tag at 205 extends this one with "_free_book". "layout/view_count_down_time_free_book_0"
    // is not equal to "layout/view_count_down_time_0", so the overlap in names never produces a
    // match here.
    case 116: {
    if ("layout/item_book_promotion_view_0".equals(tag)) {
        return new ItemBookPromotionViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_book_promotion_view is invalid. Received: "));
    }
    case 118: {
    // The detail component and detail item small-cover views (211 and 212) differ only in
    // "component" versus "item". Each case rejects the other's tag.
    if ("layout/item_comments_0".equals(tag)) {
        return new ItemCommentsBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_comments is invalid. Received: "));
    }
    case 119: {
    if ("layout/item_detail_comment_share_0".equals(tag)) {
        return new ItemDetailCommentShareBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_detail_comment_share is invalid. Received: "));
    }
    case 121: {
    if ("layout/item_detail_top_view_0".equals(tag)) {
        return new ItemDetailTopViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_detail_top_view is invalid. Received: "));
    }
    // A tag of "layout/view_item_book_horizontal_0" reaching this case throws. It is not
    // redirected to 227.
    case 122: {
    // The mas_rom item (229) and its "_select" variant (230) each have their own binding class. A
    // mismatch throws instead of building the other one.
    if ("layout/item_new_secondary_banner_0".equals(tag)) {
        return new ItemNewSecondaryBannerBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_new_secondary_banner is invalid. Received: "));
    }
    // The comment-detail view (234) and its top view (235) are separate layouts with separate
    // bindings. Each case accepts only its own tag.
    case 123: {
    if ("layout/item_new_secondary_book_0".equals(tag)) {
        return new ItemNewSecondaryBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_new_secondary_book is invalid. Received: "));
    }
    case 126: {
    if ("layout/item_rank_list_left_view_0".equals(tag)) {
        return new ItemRankListLeftViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_rank_list_left_view is invalid. Received: "));
    }
    case 127: {
    if ("layout/item_record_coins_0".equals(tag)) {
        return new ItemRecordCoinsBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_record_coins is invalid. Received: "));
    }
    case 129: {
    if ("layout/item_record_purchase_0".equals(tag)) {
        return new ItemRecordPurchaseBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_record_purchase is invalid. Received: "));
    }
    case 130: {
    if ("layout/item_search_rank_novel_list_0".equals(tag)) {
        return new ItemSearchRankNovelListBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_search_rank_novel_list is invalid. Received: "));
    }
    case 132: {
    if ("layout/item_search_rank_short_list_0".equals(tag)) {
        return new ItemSearchRankShortListBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_search_rank_short_list is invalid. Received: "));
    }
    case 133: {
    if ("layout/item_short_may_like_0".equals(tag)) {
        return new ItemShortMayLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_short_may_like is invalid. Received: "));
    }
    // The editor-recommend container (276) and its item (277) differ only in the trailing "_item".
    // An item tag arriving here throws.
    case 135: {
    if ("layout/item_short_rank_list_left_view_0".equals(tag)) {
        return new ItemZaldeDexListLeftViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_short_rank_list_left_view is invalid. Received: "));
    }
    case 136: {
    if ("layout/item_store_secondary_book_0".equals(tag)) {
        return new ItemStoreSecondaryBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_store_secondary_book is invalid. Received: "));
    }
    case 139: {
    // The tag search label (289) and the label layout (290) differ only in "_layout". Exact
    // equality keeps their bindings apart.
    if ("layout/item_tag_search_0".equals(tag)) {
        return new ItemTagSearchBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_tag_search is invalid. Received: "));
    }
    case 140: {
    if ("layout/item_wallet_reward_0".equals(tag)) {
        return new ItemWalletRewardBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for item_wallet_reward is invalid. Received: "));
    }
    // The writer views at 300 through 307 each use their own tag. The participate item (303) and
    // participate container (304) differ only in "_item", and exact matching keeps them apart.
    case 141: {
    if ("layout/layout_author_info_new_0".equals(tag)) {
        return new LayoutAuthorInfoNewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_author_info_new is invalid. Received: "));
    }
    case 142: {
    if ("layout/layout_detail_panel_0".equals(tag)) {
        return new LayoutDetailPanelBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_detail_panel is invalid. Received: "));
    }
    case 143: {
    if ("layout/layout_end_link_0".equals(tag)) {
        return new LayoutEndLinkBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_end_link is invalid. Received: "));
    }
    case 146: {
    if ("layout/layout_reader_hor_end_recommend_book_view_style1_0".equals(tag)) {
        return new LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_reader_hor_end_recommend_book_view_style1 is invalid. Received: "));
    }
    case 147: {
    if ("layout/layout_reader_hor_end_recommend_book_view_style2_0".equals(tag)) {
        return new LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_reader_hor_end_recommend_book_view_style2 is invalid. Received: "));
    }
    case 148: {
    if ("layout/layout_reader_intro_view_0".equals(tag)) {
        return new LayoutReaderIntroViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_reader_intro_view is invalid. Received: "));
    }
    case 149: {
    if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
        return new LayoutReaderNameAndAuthorViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_reader_name_and_author_view is invalid. Received: "));
    }
    case 151: {
    if ("layout/layout_reader_note_chapter_0".equals(tag)) {
        return new LayoutReaderNoteChapterBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_reader_note_chapter is invalid. Received: "));
    }
    case 153: {
    if ("layout/layout_reader_short_end_view_0".equals(tag)) {
        return new LayoutReaderShortEndViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_reader_short_end_view is invalid. Received: "));
    }
    case 154: {
    if ("layout/layout_reader_vertical_end_recommend_book_view_style1_0".equals(tag)) {
        return new LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for layout_reader_vertical_end_recommend_book_view_style1 is invalid. Received: "));
    }
    case 156: {
    if ("layout/new_view_item_navigation_position_0".equals(tag)) {
        return new NewViewItemNavigationPositionBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for new_view_item_navigation_position is invalid. Received: "));
    }
    case 157: {
    if ("layout/new_view_navigation_position_0".equals(tag)) {
        return new NewViewNavigationPositionBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for new_view_navigation_position is invalid. Received: "));
    }
    case 161: {
    if ("layout/short_store_daily_new_item_0".equals(tag)) {
        return new SyveTraDailyNewItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for short_store_daily_new_item is invalid. Received: "));
    }
    case 162: {
    if ("layout/short_store_second_daily_new_item_0".equals(tag)) {
        return new SyveTraSecondDailyNewItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for short_store_second_daily_new_item is invalid. Received: "));
    }
    case 163: {
    if ("layout/show_pop_view_layout_0".equals(tag)) {
        return new ShowPopViewLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for show_pop_view_layout is invalid. Received: "));
    }
    case 165: {
    if ("layout/tab_may_like_0".equals(tag)) {
        return new TabMayLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for tab_may_like is invalid. Received: "));
    }
    case 166: {
    if ("layout/tab_novel_rank_list_0".equals(tag)) {
        return new TabNovelRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for tab_novel_rank_list is invalid. Received: "));
    }
    case 167: {
    if ("layout/tab_rank_list_0".equals(tag)) {
        return new TabRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for tab_rank_list is invalid. Received: "));
    }
    case 169: {
    if ("layout/view_algorithm_4x2_component_0".equals(tag)) {
        return new ViewAlgorithm4x2ComponentBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_algorithm_4x2_component is invalid. Received: "));
    }
    case 170: {
    if ("layout/view_algorithm_4x2_item_0".equals(tag)) {
        return new ViewAlgorithm4x2ItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_algorithm_4x2_item is invalid. Received: "));
    }
    case 171: {
    if ("layout/view_algorithm_item_recommend_0".equals(tag)) {
        return new ViewAlgorithmItemRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_algorithm_item_recommend is invalid. Received: "));
    }
    case 172: {
    if ("layout/view_algorithm_new_3x1_component_0".equals(tag)) {
        return new ViewAlgorithmNew3x1ComponentBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_algorithm_new_3x1_component is invalid. Received: "));
    }
    case 173: {
    if ("layout/view_algorithm_new_3x1_item_0".equals(tag)) {
        return new ViewAlgorithmNew3x1ItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_algorithm_new_3x1_item is invalid. Received: "));
    }
    case 174: {
    if ("layout/view_animate_like_0".equals(tag)) {
        return new ViewAnimateLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_animate_like is invalid. Received: "));
    }
    case 175: {
    if ("layout/view_book_detail_author_info_0".equals(tag)) {
        return new ViewBookDetailAuthorInfoBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_book_detail_author_info is invalid. Received: "));
    }
    case 176: {
    if ("layout/view_book_introduce_layout_0".equals(tag)) {
        return new ViewBookIntroduceLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_book_introduce_layout is invalid. Received: "));
    }
    case 177: {
    if ("layout/view_common_item_title_0".equals(tag)) {
        return new ViewCommonItemTitleBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_common_item_title is invalid. Received: "));
    }
    case 178: {
    if ("layout/view_component_algorithm_rank_list_0".equals(tag)) {
        return new ViewComponentAlgorithmRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_algorithm_rank_list is invalid. Received: "));
    }
    case 180: {
    if ("layout/view_component_book_bue_tag_0".equals(tag)) {
        return new ViewComponentBookBueTagBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_book_bue_tag is invalid. Received: "));
    }
    case 181: {
    if ("layout/view_component_book_des_0".equals(tag)) {
        return new ViewComponentBookDesBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_book_des is invalid. Received: "));
    }
    case 183: {
    if ("layout/view_component_book_linear_0".equals(tag)) {
        return new ViewComponentBookLinearBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_book_linear is invalid. Received: "));
    }
    case 184: {
    if ("layout/view_component_book_small_cover_0".equals(tag)) {
        return new ViewComponentBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_book_small_cover is invalid. Received: "));
    }
    case 185: {
    if ("layout/view_component_book_two_list_cover_0".equals(tag)) {
        return new ViewComponentBookTwoListCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_book_two_list_cover is invalid. Received: "));
    }
    case 186: {
    if ("layout/view_component_free_book_0".equals(tag)) {
        return new ViewComponentFreeBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_free_book is invalid. Received: "));
    }
    case 187: {
    if ("layout/view_component_mas_rom_0".equals(tag)) {
        return new ViewComponentMasRomBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_mas_rom is invalid. Received: "));
    }
    case 190: {
    if ("layout/view_component_may_like_0".equals(tag)) {
        return new ViewComponentMayLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_may_like is invalid. Received: "));
    }
    case 191: {
    if ("layout/view_component_rank_list_0".equals(tag)) {
        return new ViewComponentRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_rank_list is invalid. Received: "));
    }
    case 192: {
    if ("layout/view_component_recharge_new_style_0".equals(tag)) {
        return new ViewComponentRechargeNewStyleBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_recharge_new_style is invalid. Received: "));
    }
    case 198: {
    if ("layout/view_component_tag_0".equals(tag)) {
        return new ViewComponentTagBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_tag is invalid. Received: "));
    }
    case 199: {
    if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
        return new ViewComponentUnlockShortSubMemberItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_unlock_short_sub_member_item is invalid. Received: "));
    }
    case 201: {
    if ("layout/view_component_vip_item_0".equals(tag)) {
        return new ViewComponentVipItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_component_vip_item is invalid. Received: "));
    }
    case 203: {
    if ("layout/view_contest_menu_0".equals(tag)) {
        return new ViewContestMenuBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_contest_menu is invalid. Received: "));
    }
    case 204: {
    if ("layout/view_count_down_time_0".equals(tag)) {
        return new ViewCountDownTimeBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_count_down_time is invalid. Received: "));
    }
    case 205: {
    if ("layout/view_count_down_time_free_book_0".equals(tag)) {
        return new ViewCountDownTimeFreeBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_count_down_time_free_book is invalid. Received: "));
    }
    case 206: {
    if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
        return new ViewCreateBookLastAgeLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_create_book_last_age_layout is invalid. Received: "));
    }
    case 207: {
    if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
        return new ViewCreateBookLastSexLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_create_book_last_sex_layout is invalid. Received: "));
    }
    case 208: {
    if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
        return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_create_book_last_synopsis_layout is invalid. Received: "));
    }
    case 209: {
    if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
        return new ViewCreateBookLastTitleLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_create_book_last_title_layout is invalid. Received: "));
    }
    case 210: {
    if ("layout/view_custom_tab_0".equals(tag)) {
        return new ViewCustomTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_custom_tab is invalid. Received: "));
    }
    case 211: {
    if ("layout/view_detail_component_book_small_cover_0".equals(tag)) {
        return new ViewDetailComponentBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_detail_component_book_small_cover is invalid. Received: "));
    }
    case 212: {
    if ("layout/view_detail_item_book_small_cover_0".equals(tag)) {
        return new ViewDetailItemBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_detail_item_book_small_cover is invalid. Received: "));
    }
    case 213: {
    if ("layout/view_fans_item_layout_0".equals(tag)) {
        return new ViewFansItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_fans_item_layout is invalid. Received: "));
    }
    case 214: {
    if ("layout/view_fans_titile_layout_0".equals(tag)) {
        return new ViewFansTitileLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_fans_titile_layout is invalid. Received: "));
    }
    case 215: {
    if ("layout/view_follower_footer_view_0".equals(tag)) {
        return new ViewFollowerFooterViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_follower_footer_view is invalid. Received: "));
    }
    case 216: {
    if ("layout/view_follower_top_layout_0".equals(tag)) {
        return new ViewFollowerTopLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_follower_top_layout is invalid. Received: "));
    }
    case 219: {
    if ("layout/view_generate_cover_preview_new_0".equals(tag)) {
        return new ViewGenerateCoverPreviewNewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_generate_cover_preview_new is invalid. Received: "));
    }
    case 220: {
    if ("layout/view_grid_item_layout_0".equals(tag)) {
        return new ViewGridItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_grid_item_layout is invalid. Received: "));
    }
    case 221: {
    if ("layout/view_guide_0".equals(tag)) {
        return new ViewGuideBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_guide is invalid. Received: "));
    }
    case 222: {
    if ("layout/view_icon_item_0".equals(tag)) {
        return new ViewIconItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_icon_item is invalid. Received: "));
    }
    case 224: {
    if ("layout/view_item_book_big_cover_free_0".equals(tag)) {
        return new ViewItemBookBigCoverFreeBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_big_cover_free is invalid. Received: "));
    }
    case 225: {
    if ("layout/view_item_book_bue_tag_0".equals(tag)) {
        return new ViewItemBookBueTagBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_bue_tag is invalid. Received: "));
    }
    case 227: {
    if ("layout/view_item_book_horizontal_0".equals(tag)) {
        return new ViewItemBookHorizontalBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_horizontal is invalid. Received: "));
    }
    case 228: {
    if ("layout/view_item_book_horizontal_banner_0".equals(tag)) {
        return new ViewItemBookHorizontalBannerBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_horizontal_banner is invalid. Received: "));
    }
    case 229: {
    if ("layout/view_item_book_mas_rom_0".equals(tag)) {
        return new ViewItemBookMasRomBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_mas_rom is invalid. Received: "));
    }
    case 230: {
    if ("layout/view_item_book_mas_rom_select_0".equals(tag)) {
        return new ViewItemBookMasRomSelectBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_mas_rom_select is invalid. Received: "));
    }
    case 231: {
    if ("layout/view_item_book_rank_0".equals(tag)) {
        return new ViewItemBookRankBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_rank is invalid. Received: "));
    }
    case 232: {
    if ("layout/view_item_book_small_cover_0".equals(tag)) {
        return new ViewItemBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_book_small_cover is invalid. Received: "));
    }
    case 233: {
    if ("layout/view_item_bulk_order_0".equals(tag)) {
        return new ViewItemBulkOrderBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_bulk_order is invalid. Received: "));
    }
    case 234: {
    if ("layout/view_item_comment_detail_0".equals(tag)) {
        return new ViewItemCommentDetailBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_comment_detail is invalid. Received: "));
    }
    case 235: {
    if ("layout/view_item_comment_detail_top_0".equals(tag)) {
        return new ViewItemCommentDetailTopBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_comment_detail_top is invalid. Received: "));
    }
    case 240: {
    if ("layout/view_item_free_book_0".equals(tag)) {
        return new ViewItemFreeBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_free_book is invalid. Received: "));
    }
    case 241: {
    if ("layout/view_item_more_contest_0".equals(tag)) {
        return new ViewItemMoreContestBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_more_contest is invalid. Received: "));
    }
    case 242: {
    if ("layout/view_item_reader_comment_0".equals(tag)) {
        return new ViewItemReaderCommentBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_reader_comment is invalid. Received: "));
    }
    case 245: {
    if ("layout/view_item_store_recommend_0".equals(tag)) {
        return new ViewItemStoreRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_store_recommend is invalid. Received: "));
    }
    case 246: {
    if ("layout/view_item_store_recommend_algorithm_0".equals(tag)) {
        return new ViewItemStoreRecommendAlgorithmBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_store_recommend_algorithm is invalid. Received: "));
    }
    case 247: {
    if ("layout/view_item_subscription_layout_0".equals(tag)) {
        return new ViewItemSubscriptionLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_item_subscription_layout is invalid. Received: "));
    }
    case 249: {
    if ("layout/view_language_select_layout_0".equals(tag)) {
        return new ViewLanguageSelectLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_language_select_layout is invalid. Received: "));
    }
    case 251: {
    if ("layout/view_mine_bottom_layout_0".equals(tag)) {
        return new ViewMineBottomLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_mine_bottom_layout is invalid. Received: "));
    }
    case 252: {
    if ("layout/view_mine_fans_layout_0".equals(tag)) {
        return new ViewMineFansLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_mine_fans_layout is invalid. Received: "));
    }
    case 253: {
    if ("layout/view_mine_subscriptionv2_layout_0".equals(tag)) {
        return new ViewMineSubscriptionv2LayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_mine_subscriptionv2_layout is invalid. Received: "));
    }
    case 254: {
    if ("layout/view_mine_top_layout_0".equals(tag)) {
        return new ViewMineTopLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_mine_top_layout is invalid. Received: "));
    }
    case 255: {
    if ("layout/view_mine_vip_layout_0".equals(tag)) {
        return new ViewMineVipLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_mine_vip_layout is invalid. Received: "));
    }
    case 256: {
    if ("layout/view_new_shelf_tab_0".equals(tag)) {
        return new ViewNewShelfTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_new_shelf_tab is invalid. Received: "));
    }
    case 257: {
    if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
        return new ViewNewToolbarShelfBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_new_toolbar_shelf is invalid. Received: "));
    }
    case 259: {
    if ("layout/view_open_screen_0".equals(tag)) {
        return new ViewOpenScreenBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_open_screen is invalid. Received: "));
    }
    case 260: {
    if ("layout/view_paytype_0".equals(tag)) {
        return new ViewPaytypeBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_paytype is invalid. Received: "));
    }
    case 262: {
    if ("layout/view_reader_sign_0".equals(tag)) {
        return new ViewReaderSignBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_reader_sign is invalid. Received: "));
    }
    case 263: {
    if ("layout/view_recharge_countdown_view_0".equals(tag)) {
        return new ViewRechargeCountdownViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_recharge_countdown_view is invalid. Received: "));
    }
    case 264: {
    if ("layout/view_search_and_delete_0".equals(tag)) {
        return new ViewSearchAndDeleteBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_search_and_delete is invalid. Received: "));
    }
    case 265: {
    if ("layout/view_search_category_tab_0".equals(tag)) {
        return new ViewSearchCategoryTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_search_category_tab is invalid. Received: "));
    }
    case 268: {
    if ("layout/view_search_select_tab_0".equals(tag)) {
        return new ViewSearchSelectTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_search_select_tab is invalid. Received: "));
    }
    case 269: {
    if ("layout/view_sex_select_layout_0".equals(tag)) {
        return new ViewSexSelectLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_sex_select_layout is invalid. Received: "));
    }
    case 270: {
    if ("layout/view_shelf_free_book_info_layout_0".equals(tag)) {
        return new ViewShelfFreeBookInfoLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_shelf_free_book_info_layout is invalid. Received: "));
    }
    case 271: {
    if ("layout/view_shelf_free_top_layout_0".equals(tag)) {
        return new ViewShelfFreeTopLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_shelf_free_top_layout is invalid. Received: "));
    }
    case 272: {
    if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
        return new ViewShelfManagerBottomBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_shelf_manager_bottom is invalid. Received: "));
    }
    case 273: {
    if ("layout/view_short_recommend_end_layout_0".equals(tag)) {
        return new ViewShortRecommendEndLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_short_recommend_end_layout is invalid. Received: "));
    }
    case 275: {
    if ("layout/view_short_recommend_title_layout_0".equals(tag)) {
        return new ViewShortRecommendTitleLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_short_recommend_title_layout is invalid. Received: "));
    }
    case 276: {
    if ("layout/view_short_store_select_editor_recommend_0".equals(tag)) {
        return new ViewSyveTraSelectEditorRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_short_store_select_editor_recommend is invalid. Received: "));
    }
    case 277: {
    if ("layout/view_short_store_select_editor_recommend_item_0".equals(tag)) {
        return new ViewSyveTraSelectEditorRecommendItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_short_store_select_editor_recommend_item is invalid. Received: "));
    }
    case 283: {
    if ("layout/view_store_banner_layout_0".equals(tag)) {
        return new ViewStoreBannerLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_store_banner_layout is invalid. Received: "));
    }
    case 284: {
    if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
        return new ViewStoreBookItemInfoLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_store_book_item_info_layout is invalid. Received: "));
    }
    case 285: {
    if ("layout/view_store_book_item_layout_0".equals(tag)) {
        return new ViewStoreBookItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_store_book_item_layout is invalid. Received: "));
    }
    case 286: {
    if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
        return new ViewStoreBookItemLayoutOneBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_store_book_item_layout_one is invalid. Received: "));
    }
    case 287: {
    if ("layout/view_tag_filtering_0".equals(tag)) {
        return new ViewTagFilteringBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_tag_filtering is invalid. Received: "));
    }
    case 288: {
    if ("layout/view_tag_group_0".equals(tag)) {
        return new ViewTagGroupBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_tag_group is invalid. Received: "));
    }
    case 289: {
    if ("layout/view_tag_search_label_0".equals(tag)) {
        return new ViewTagSearchLabelBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_tag_search_label is invalid. Received: "));
    }
    case 290: {
    if ("layout/view_tag_search_label_layout_0".equals(tag)) {
        return new ViewTagSearchLabelLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_tag_search_label_layout is invalid. Received: "));
    }
    case 293: {
    if ("layout/view_title_common_0".equals(tag)) {
        return new ViewTitleCommonBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_title_common is invalid. Received: "));
    }
    case 295: {
    if ("layout/view_type_item_layout_0".equals(tag)) {
        return new ViewTypeItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_type_item_layout is invalid. Received: "));
    }
    case 300: {
    if ("layout/view_writer_age_layout_0".equals(tag)) {
        return new ViewWriterAgeLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_age_layout is invalid. Received: "));
    }
    case 301: {
    if ("layout/view_writer_empty_layout_0".equals(tag)) {
        return new ViewWriterEmptyLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_empty_layout is invalid. Received: "));
    }
    case 302: {
    if ("layout/view_writer_genre_layout_0".equals(tag)) {
        return new ViewWriterGenreLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_genre_layout is invalid. Received: "));
    }
    case 303: {
    if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
        return new ViewWriterParticipateItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_participate_item_layout is invalid. Received: "));
    }
    case 304: {
    if ("layout/view_writer_participate_layout_0".equals(tag)) {
        return new ViewWriterParticipateLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_participate_layout is invalid. Received: "));
    }
    case 305: {
    if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
        return new ViewWriterSynopsisLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_synopsis_layout is invalid. Received: "));
    }
    case 306: {
    if ("layout/view_writer_tags_layout_0".equals(tag)) {
        return new ViewWriterTagsLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_tags_layout is invalid. Received: "));
    }
    case 307: {
    if ("layout/view_writer_type_layout_0".equals(tag)) {
        return new ViewWriterTypeLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException(StringConcat.Joiner.appendValue(tag, "The tag for view_writer_type_layout is invalid. Received: "));
    }
    }
}
// Reached for an unmapped layout id (lookup 0) and for a positive lookup value that has no case,
// such as 60 or 93. It is never reached after a tag has been read, because every case either
// returns or throws.
return null;
}
}

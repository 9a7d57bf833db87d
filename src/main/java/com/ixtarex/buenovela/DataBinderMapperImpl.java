/*
 * Resolves data binding requests for the app's layouts: from a layout id and its root view or
 * views, it picks, checks and constructs the matching binding class. The static Buenovela table
 * first turns a layout id into a dense local code from 1 to 336. The single-view getDataBinder
 * splits these codes into groups of 50, hands groups 0 to 3 to four static helpers and handles
 * groups 4 to 6 inline, while the array overload uses one flat switch. Each branch compares the
 * root's tag with an expected string and throws on a mismatch. getLayoutId maps a tag back to a
 * layout id, and convertBrIdToString names variable ids.
 */
package com.ixtarex.buenovela;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.databinding.ActivityAddParagraphBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityAuthorBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityAuthorCenterBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityBookPromotionListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityBottomNoteDialogBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityBulkOrderBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityChapterListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityChapterListWriterBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityCommentsListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityCreateBookLastBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityCreateBookNextBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityCreateChapterBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityDetailCommentBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityEditProfileBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityEmailLoginBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityExchangeBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityExpenseRecordBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityFansListLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityFollowersListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityFreeStoreSecondListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityGenerateCoverNewBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityGuideBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityHistoryBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityHomeStoreFreeBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityLanguageBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityLoginBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityMainBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityMoreAwardedBooksBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityMoreContestBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityNewSecondaryBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityPasswordRecBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityPushManagerBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityReaderBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityReaderCatelogBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityReaderCommentBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityReaderEndRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityReaderMenuMoreBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityRecentReadBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityRechargeBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySearchBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySettingBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySettingSecondaryBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySplashBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySplitBookListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySplitChapterListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityStatisticsBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityStoreSecondaryListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySyveTraRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySyveTraSecondListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityTagGatherBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityTagSearchBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterWhiteBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityUnlockMangerBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityUpdateBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityWaitUnlockBindingImpl;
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
import com.ixtarex.buenovela.databinding.FragmentHomeWebBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentNewFreeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentNewShelfBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentPageContestBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentRankNativeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentShortEndChapterRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentShortNativeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentStoreFreeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentStoreNativeBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentStoreWebBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentWriterStoresBindingImpl;
import com.ixtarex.buenovela.databinding.FragmentZaldeDexListBindingImpl;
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
import com.ixtarex.buenovela.databinding.ItemStoreSecondaryBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemStoreSecondaryFeatureBindingImpl;
import com.ixtarex.buenovela.databinding.ItemTagIconBindingImpl;
import com.ixtarex.buenovela.databinding.ItemTagSearchBindingImpl;
import com.ixtarex.buenovela.databinding.ItemWaitUnlockBookBindingImpl;
import com.ixtarex.buenovela.databinding.ItemWaitUnlockDataDescBindingImpl;
import com.ixtarex.buenovela.databinding.ItemWaitUnlockRecomendBindingImpl;
import com.ixtarex.buenovela.databinding.ItemWalletRewardBindingImpl;
import com.ixtarex.buenovela.databinding.ItemZaldeDexListBindingImpl;
import com.ixtarex.buenovela.databinding.ItemZaldeDexListLeftViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutAuthorInfoBindingImpl;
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
import com.ixtarex.buenovela.databinding.LayoutReaderNoteChapterBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteTopBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderShortEndViewBindingImpl;
import com.ixtarex.buenovela.databinding.LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl;
import com.ixtarex.buenovela.databinding.LayoutShortMayLikeTopBindingImpl;
import com.ixtarex.buenovela.databinding.NewViewItemNavigationPositionBindingImpl;
import com.ixtarex.buenovela.databinding.NewViewNavigationPositionBindingImpl;
import com.ixtarex.buenovela.databinding.RankListRightBookItemBindingImpl;
import com.ixtarex.buenovela.databinding.Rechargegridlayoutitem2ViewBindingImpl;
import com.ixtarex.buenovela.databinding.Rechargegridlayoutitem1ViewBindingImpl;
import com.ixtarex.buenovela.databinding.SearchTrendingBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchHistoryBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchResultHeadBindingImpl;
import com.ixtarex.buenovela.databinding.ItemSearchAssociativeBindingImpl;
import com.ixtarex.buenovela.databinding.ShortPayToRetainDialogBindingImpl;
import com.ixtarex.buenovela.databinding.ShowPopViewLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.SignPushauthorizeDialogLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.SyveTraDailyNewItemBindingImpl;
import com.ixtarex.buenovela.databinding.SyveTraSecondDailyNewItemBindingImpl;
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
import com.ixtarex.buenovela.databinding.ViewComponentBookBigCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookBueTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookDesBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookHorizontalDesBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookLinearBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookOneListCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentBookTwoListCoverBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentFreeBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomSelectBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentMayLikeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentRechargeBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentShort4x2BindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentShortEditorRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentShortRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentSlideBanner1BindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentSlideBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentTagBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentUnlockShortSubMemberItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentVipBannerBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentVipItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewComponentWaitRecommendBindingImpl;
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
import com.ixtarex.buenovela.databinding.ViewGridItemBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGridItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewGuideBindingImpl;
import com.ixtarex.buenovela.databinding.ViewIconItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemAwardedbooksBindingImpl;
import com.ixtarex.buenovela.databinding.ViewItemBookBigCoverBindingImpl;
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
import com.ixtarex.buenovela.databinding.ViewReaderRecommendBindingImpl;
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
import com.ixtarex.buenovela.databinding.ViewSplitBookItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitChapterItemBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitOtherBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitPinnedBookBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSplitTipsBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBannerLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendBindingImpl;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendItemBindingImpl;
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
import com.ixtarex.buenovela.databinding.ViewUnlockChapterBindingImpl;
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
import com.ixtarex.buenovela.databinding.ZaldeDexListRightBookItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout of the app to its binding class: a static table from layout id to binding code,
 * a table from root tag back to layout id, and the names of the BR ids. The tables are filled once,
 * when the class is initialized, and every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes 1 to 50 get names because createActivityBinding switches on them; every later group
     * switches on bare numbers. Each constant must equal the code the Buenovela table stores for
     * the same layout. If the two drift apart, getDataBinder sends a layout to the wrong case,
     * which then throws on its tag, or to the default, which returns null. Code 1 is the value
     * stored by the table's first put.
     */
    private static final int LAYOUT_ACTIVITYADDPARAGRAPH = 1;

    /**
     * Code 2 is stored with the second key, one above the first. The switch depends only on the
     * stored code, not on the keys being consecutive, so later gaps between keys change nothing
     * here.
     */
    private static final int LAYOUT_ACTIVITYAUTHOR = 2;

    private static final int LAYOUT_ACTIVITYAUTHORCENTER = 3;

    private static final int LAYOUT_ACTIVITYBOOKDETAIL = 4;

    private static final int LAYOUT_ACTIVITYBOOKPROMOTIONLIST = 5;

    private static final int LAYOUT_ACTIVITYBOTTOMNOTEDIALOG = 6;

    private static final int LAYOUT_ACTIVITYBULKORDER = 7;

    private static final int LAYOUT_ACTIVITYCHAPTERLIST = 8;

    private static final int LAYOUT_ACTIVITYCHAPTERLISTWRITER = 9;

    private static final int LAYOUT_ACTIVITYCOMMENTSLIST = 10;

    private static final int LAYOUT_ACTIVITYCREATEBOOKINFO = 11;

    private static final int LAYOUT_ACTIVITYCREATEBOOKLAST = 12;

    private static final int LAYOUT_ACTIVITYCREATEBOOKNEXT = 13;

    private static final int LAYOUT_ACTIVITYCREATECHAPTER = 14;

    private static final int LAYOUT_ACTIVITYDETAILCOMMENT = 15;

    private static final int LAYOUT_ACTIVITYEDITPROFILE = 16;

    private static final int LAYOUT_ACTIVITYEMAILLOGIN = 17;

    private static final int LAYOUT_ACTIVITYEXCHANGE = 18;

    private static final int LAYOUT_ACTIVITYEXPENSERECORD = 19;

    private static final int LAYOUT_ACTIVITYFANSLISTLAYOUT = 20;

    private static final int LAYOUT_ACTIVITYFREESTORESECONDLIST = 21;

    private static final int LAYOUT_ACTIVITYGENERATECOVERNEW = 22;

    private static final int LAYOUT_ACTIVITYGUIDE = 23;

    private static final int LAYOUT_ACTIVITYHISTORY = 24;

    private static final int LAYOUT_ACTIVITYLANGUAGE = 25;

    private static final int LAYOUT_ACTIVITYLOGIN = 26;

    /**
     * Code 27 is the value put with key 2131558454. For it, getDataBinder computes (27 - 1) / 50 =
     * 0, and createActivityBinding then requires the tag layout/activity_main_0 before building
     * ActivityMainBindingImpl from the single root view.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 27;

    private static final int LAYOUT_ACTIVITYMOREAWARDEDBOOKS = 28;

    private static final int LAYOUT_ACTIVITYMORECONTEST = 29;

    private static final int LAYOUT_ACTIVITYNEWSECONDARY = 30;

    private static final int LAYOUT_ACTIVITYPASSWORDREC = 31;

    private static final int LAYOUT_ACTIVITYPUSHMANAGER = 32;

    private static final int LAYOUT_ACTIVITYRANKLIST = 33;

    /**
     * Code 34, stored with key 2131558461, leads to the activity_reader case. Like every other
     * activity case from 1 to 50, it passes the one root view straight to the constructor. None of
     * these codes wraps the view in an array, so none of them has a case in the View[] overload.
     */
    private static final int LAYOUT_ACTIVITYREADER = 34;

    private static final int LAYOUT_ACTIVITYREADERCATELOG = 35;

    private static final int LAYOUT_ACTIVITYREADERCOMMENT = 36;

    private static final int LAYOUT_ACTIVITYREADERENDRECOMMEND = 37;

    private static final int LAYOUT_ACTIVITYREADERMENUMORE = 38;

    private static final int LAYOUT_ACTIVITYRECENTREAD = 39;

    private static final int LAYOUT_ACTIVITYRECHARGE = 40;

    private static final int LAYOUT_ACTIVITYSEARCH = 41;

    private static final int LAYOUT_ACTIVITYSETTING = 42;

    private static final int LAYOUT_ACTIVITYSETTINGSECONDARY = 43;

    /**
     * Code 44 selects the tag layout/activity_short_store_rank_list_0 and builds
     * ActivitySyveTraRankListBindingImpl. The constant is named after the tag, not after the
     * binding class, so a search for one of the two names does not find the other.
     */
    private static final int LAYOUT_ACTIVITYSHORTSTORERANKLIST = 44;

    /**
     * Code 45 pairs the tag layout/activity_short_store_second_list_0 with
     * ActivitySyveTraSecondListBindingImpl, the same way code 44 does. Both tag strings also
     * appear in LayoutTagLookup, and the two copies must stay identical.
     */
    private static final int LAYOUT_ACTIVITYSHORTSTORESECONDLIST = 45;

    /**
     * Code 46, stored with key 2131558473, is the splash layout. Its case checks the tag and
     * constructs the binding from the single view, like its neighbours.
     */
    private static final int LAYOUT_ACTIVITYSPLASH = 46;

    private static final int LAYOUT_ACTIVITYSPLITBOOKLIST = 47;

    private static final int LAYOUT_ACTIVITYSPLITCHAPTERLIST = 48;

    private static final int LAYOUT_ACTIVITYSTATISTICS = 49;

    /**
     * Code 50 is the last named code and the top of group 0, since (50 - 1) / 50 = 0. Code 51
     * gives (51 - 1) / 50 = 1 and goes to createBindingForSecondGroup, which uses plain numbers. A
     * new layout is added at the end of the code range, as 337, unless every later code is shifted
     * together with its case.
     */
    private static final int LAYOUT_ACTIVITYSTORESECONDARYLIST = 50;

  // Maps layout resource ids to the internal binding layout codes.
  public static final SparseIntArray Buenovela;

  static {
    // The capacity of 336 equals the number of entries put below, so the backing arrays never grow
    // while being filled. If entries are added without raising it, lookups stay correct, but the
    // arrays reallocate and copy during initialization.
    Buenovela = new SparseIntArray(336);
    // Each put stores a layoutId as the key and its local code as the value. Codes rise by one in
    // put order, while keys rise with gaps, such as 2131558484 to 2131558491 further on. Lookup is
    // by exact key, so the gaps do not matter. SparseIntArray keeps keys sorted for binary search.
    // Because these keys arrive in ascending order, each put lands at the end and shifts nothing.
    Buenovela.put(2131558428, 1);
    Buenovela.put(2131558429, 2);
    Buenovela.put(2131558430, 3);
    Buenovela.put(2131558431, 4);
    Buenovela.put(2131558432, 5);
    Buenovela.put(2131558433, 6);
    Buenovela.put(2131558434, 7);
    Buenovela.put(2131558435, 8);
    Buenovela.put(2131558436, 9);
    Buenovela.put(2131558437, 10);
    Buenovela.put(2131558438, 11);
    Buenovela.put(2131558439, 12);
    Buenovela.put(2131558440, 13);
    Buenovela.put(2131558441, 14);
    Buenovela.put(2131558442, 15);
    Buenovela.put(2131558443, 16);
    Buenovela.put(2131558444, 17);
    Buenovela.put(2131558445, 18);
    Buenovela.put(2131558446, 19);
    Buenovela.put(2131558447, 20);
    Buenovela.put(2131558448, 21);
    Buenovela.put(2131558449, 22);
    Buenovela.put(2131558450, 23);
    Buenovela.put(2131558451, 24);
    Buenovela.put(2131558452, 25);
    Buenovela.put(2131558453, 26);
    Buenovela.put(2131558454, 27);
    Buenovela.put(2131558455, 28);
    Buenovela.put(2131558456, 29);
    Buenovela.put(2131558457, 30);
    Buenovela.put(2131558458, 31);
    Buenovela.put(2131558459, 32);
    Buenovela.put(2131558460, 33);
    Buenovela.put(2131558461, 34);
    Buenovela.put(2131558462, 35);
    Buenovela.put(2131558463, 36);
    Buenovela.put(2131558464, 37);
    Buenovela.put(2131558465, 38);
    Buenovela.put(2131558466, 39);
    Buenovela.put(2131558467, 40);
    Buenovela.put(2131558468, 41);
    Buenovela.put(2131558469, 42);
    Buenovela.put(2131558470, 43);
    Buenovela.put(2131558471, 44);
    Buenovela.put(2131558472, 45);
    Buenovela.put(2131558473, 46);
    Buenovela.put(2131558474, 47);
    Buenovela.put(2131558475, 48);
    Buenovela.put(2131558476, 49);
    // Code 50, key 2131558477, closes the first group. It and the 49 codes before it resolve in
    // createActivityBinding, whose case labels are the LAYOUT_ constants. Changing any value from
    // 1 to 50 here therefore also needs the matching constant changed.
    Buenovela.put(2131558477, 50);
    // Code 51 opens group 1, since (51 - 1) / 50 = 1. getDataBinder hands it to
    // createBindingForSecondGroup, whose case 51 expects the tag layout/activity_tag_gather_0 and
    // builds from the single view.
    Buenovela.put(2131558478, 51);
    Buenovela.put(2131558479, 52);
    Buenovela.put(2131558480, 53);
    Buenovela.put(2131558481, 54);
    Buenovela.put(2131558482, 55);
    Buenovela.put(2131558483, 56);
    Buenovela.put(2131558484, 57);
    // Here the key jumps from 2131558484 to 2131558491, while the code moves only from 57 to 58.
    // Codes stay dense so that the group arithmetic in getDataBinder holds. A key that was never
    // put makes get return 0, which getDataBinder treats as a layout it does not handle.
    Buenovela.put(2131558491, 58);
    // The key jumps again, to 2131558512, for code 59, component_detail_comment_share. Codes 58
    // and 59 are also the first two cases of the View[] overload, because their bindings are built
    // from a view array.
    Buenovela.put(2131558512, 59);
    Buenovela.put(2131558513, 60);
    Buenovela.put(2131558533, 61);
    Buenovela.put(2131558534, 62);
    Buenovela.put(2131558535, 63);
    Buenovela.put(2131558536, 64);
    Buenovela.put(2131558537, 65);
    Buenovela.put(2131558538, 66);
    Buenovela.put(2131558539, 67);
    Buenovela.put(2131558540, 68);
    Buenovela.put(2131558541, 69);
    Buenovela.put(2131558547, 70);
    Buenovela.put(2131558552, 71);
    Buenovela.put(2131558553, 72);
    Buenovela.put(2131558558, 73);
    Buenovela.put(2131558561, 74);
    Buenovela.put(2131558565, 75);
    Buenovela.put(2131558566, 76);
    Buenovela.put(2131558567, 77);
    Buenovela.put(2131558569, 78);
    Buenovela.put(2131558570, 79);
    Buenovela.put(2131558571, 80);
    Buenovela.put(2131558572, 81);
    Buenovela.put(2131558573, 82);
    Buenovela.put(2131558574, 83);
    Buenovela.put(2131558575, 84);
    Buenovela.put(2131558578, 85);
    Buenovela.put(2131558580, 86);
    Buenovela.put(2131558599, 87);
    Buenovela.put(2131558600, 88);
    Buenovela.put(2131558601, 89);
    Buenovela.put(2131558603, 90);
    Buenovela.put(2131558604, 91);
    Buenovela.put(2131558605, 92);
    Buenovela.put(2131558606, 93);
    Buenovela.put(2131558607, 94);
    Buenovela.put(2131558608, 95);
    Buenovela.put(2131558609, 96);
    Buenovela.put(2131558610, 97);
    Buenovela.put(2131558611, 98);
    Buenovela.put(2131558612, 99);
    // Code 100 is the last of group 1, since (100 - 1) / 50 = 1. createBindingForSecondGroup ends
    // with case 100, fragment_home_vip_store, and returns null after its switch for any other
    // code.
    Buenovela.put(2131558613, 100);
    // Code 101 starts group 2, since (101 - 1) / 50 = 2. It is handled by createBinding, whose
    // first case expects layout/fragment_home_web_0 and passes the single view.
    Buenovela.put(2131558614, 101);
    Buenovela.put(2131558615, 102);
    Buenovela.put(2131558616, 103);
    Buenovela.put(2131558617, 104);
    Buenovela.put(2131558618, 105);
    Buenovela.put(2131558619, 106);
    Buenovela.put(2131558620, 107);
    Buenovela.put(2131558621, 108);
    Buenovela.put(2131558622, 109);
    Buenovela.put(2131558623, 110);
    Buenovela.put(2131558624, 111);
    Buenovela.put(2131558625, 112);
    // Code 113, key 2131558643, comes after a key jump from 2131558625. Its case in createBinding
    // wraps the root in a one-element array, and the View[] overload has a case 113 that passes
    // the caller's array instead.
    Buenovela.put(2131558643, 113);
    Buenovela.put(2131558645, 114);
    Buenovela.put(2131558646, 115);
    Buenovela.put(2131558648, 116);
    Buenovela.put(2131558650, 117);
    Buenovela.put(2131558651, 118);
    Buenovela.put(2131558652, 119);
    Buenovela.put(2131558653, 120);
    Buenovela.put(2131558654, 121);
    Buenovela.put(2131558656, 122);
    Buenovela.put(2131558657, 123);
    Buenovela.put(2131558658, 124);
    Buenovela.put(2131558659, 125);
    Buenovela.put(2131558660, 126);
    Buenovela.put(2131558661, 127);
    Buenovela.put(2131558662, 128);
    Buenovela.put(2131558663, 129);
    Buenovela.put(2131558668, 130);
    Buenovela.put(2131558669, 131);
    Buenovela.put(2131558670, 132);
    Buenovela.put(2131558672, 133);
    Buenovela.put(2131558673, 134);
    Buenovela.put(2131558674, 135);
    Buenovela.put(2131558675, 136);
    Buenovela.put(2131558676, 137);
    Buenovela.put(2131558677, 138);
    Buenovela.put(2131558678, 139);
    Buenovela.put(2131558679, 140);
    Buenovela.put(2131558680, 141);
    Buenovela.put(2131558683, 142);
    Buenovela.put(2131558684, 143);
    Buenovela.put(2131558685, 144);
    Buenovela.put(2131558686, 145);
    Buenovela.put(2131558690, 146);
    Buenovela.put(2131558691, 147);
    Buenovela.put(2131558692, 148);
    Buenovela.put(2131558693, 149);
    // Code 150, key 2131558694, ends group 2 with layout_reader_note, the last case of
    // createBinding. The division gives (150 - 1) / 50 = 2 even for the round number 150, because
    // codes start at 1, not 0.
    Buenovela.put(2131558694, 150);
    // Code 151 opens group 3, since (151 - 1) / 50 = 3, and goes to createLayoutBinding151To200.
    // That helper's name states its range, and the range must keep matching this arithmetic.
    Buenovela.put(2131558695, 151);
    Buenovela.put(2131558696, 152);
    Buenovela.put(2131558697, 153);
    Buenovela.put(2131558698, 154);
    Buenovela.put(2131558700, 155);
    // The key leaps from 2131558700 to 2131558831 here, yet the code steps only from 155 to 156.
    // No part of the dispatch depends on how far apart the keys are.
    Buenovela.put(2131558831, 156);
    Buenovela.put(2131558832, 157);
    Buenovela.put(2131558867, 158);
    Buenovela.put(2131558877, 159);
    Buenovela.put(2131558878, 160);
    Buenovela.put(2131558879, 161);
    Buenovela.put(2131558880, 162);
    Buenovela.put(2131558881, 163);
    Buenovela.put(2131558882, 164);
    // Code 165 comes after another large jump, to 2131559080. It begins the three tab layouts,
    // codes 165 to 167, each built from a view array in both getDataBinder overloads.
    Buenovela.put(2131559080, 165);
    Buenovela.put(2131559081, 166);
    Buenovela.put(2131559082, 167);
    Buenovela.put(2131559134, 168);
    Buenovela.put(2131559135, 169);
    Buenovela.put(2131559136, 170);
    Buenovela.put(2131559137, 171);
    Buenovela.put(2131559138, 172);
    Buenovela.put(2131559139, 173);
    Buenovela.put(2131559140, 174);
    Buenovela.put(2131559141, 175);
    Buenovela.put(2131559142, 176);
    Buenovela.put(2131559143, 177);
    Buenovela.put(2131559144, 178);
    Buenovela.put(2131559145, 179);
    Buenovela.put(2131559146, 180);
    Buenovela.put(2131559147, 181);
    Buenovela.put(2131559148, 182);
    Buenovela.put(2131559149, 183);
    Buenovela.put(2131559150, 184);
    Buenovela.put(2131559151, 185);
    Buenovela.put(2131559152, 186);
    Buenovela.put(2131559153, 187);
    Buenovela.put(2131559154, 188);
    Buenovela.put(2131559155, 189);
    Buenovela.put(2131559156, 190);
    Buenovela.put(2131559157, 191);
    Buenovela.put(2131559158, 192);
    Buenovela.put(2131559159, 193);
    Buenovela.put(2131559160, 194);
    Buenovela.put(2131559161, 195);
    Buenovela.put(2131559162, 196);
    Buenovela.put(2131559163, 197);
    Buenovela.put(2131559164, 198);
    Buenovela.put(2131559165, 199);
    // Code 200, key 2131559166, is the last code a helper handles, since (200 - 1) / 50 = 3. From
    // code 201 on, getDataBinder builds bindings in its own nested switches.
    Buenovela.put(2131559166, 200);
    // Code 201 gives (201 - 1) / 50 = 4, the first group handled inline in getDataBinder. Its case
    // there builds ViewComponentVipItemBindingImpl from a one-element array.
    Buenovela.put(2131559167, 201);
    Buenovela.put(2131559168, 202);
    Buenovela.put(2131559169, 203);
    Buenovela.put(2131559171, 204);
    Buenovela.put(2131559172, 205);
    Buenovela.put(2131559174, 206);
    Buenovela.put(2131559175, 207);
    Buenovela.put(2131559176, 208);
    Buenovela.put(2131559177, 209);
    Buenovela.put(2131559178, 210);
    Buenovela.put(2131559179, 211);
    Buenovela.put(2131559180, 212);
    Buenovela.put(2131559182, 213);
    Buenovela.put(2131559183, 214);
    Buenovela.put(2131559184, 215);
    Buenovela.put(2131559185, 216);
    Buenovela.put(2131559186, 217);
    Buenovela.put(2131559187, 218);
    Buenovela.put(2131559188, 219);
    Buenovela.put(2131559189, 220);
    Buenovela.put(2131559190, 221);
    Buenovela.put(2131559191, 222);
    Buenovela.put(2131559192, 223);
    Buenovela.put(2131559193, 224);
    Buenovela.put(2131559194, 225);
    Buenovela.put(2131559195, 226);
    Buenovela.put(2131559196, 227);
    Buenovela.put(2131559197, 228);
    Buenovela.put(2131559198, 229);
    Buenovela.put(2131559199, 230);
    Buenovela.put(2131559200, 231);
    Buenovela.put(2131559201, 232);
    Buenovela.put(2131559202, 233);
    Buenovela.put(2131559203, 234);
    Buenovela.put(2131559204, 235);
    Buenovela.put(2131559205, 236);
    Buenovela.put(2131559206, 237);
    Buenovela.put(2131559207, 238);
    Buenovela.put(2131559208, 239);
    Buenovela.put(2131559209, 240);
    Buenovela.put(2131559210, 241);
    Buenovela.put(2131559211, 242);
    Buenovela.put(2131559212, 243);
    Buenovela.put(2131559213, 244);
    Buenovela.put(2131559214, 245);
    Buenovela.put(2131559215, 246);
    Buenovela.put(2131559216, 247);
    Buenovela.put(2131559217, 248);
    Buenovela.put(2131559218, 249);
    // Code 250, key 2131559219, closes group 4 with view_list_item_book. The inline group-4 switch
    // has one case for each code from 201 to 250.
    Buenovela.put(2131559219, 250);
    // Code 251 starts group 5, since (251 - 1) / 50 = 5. This is the second group handled inline
    // in getDataBinder.
    Buenovela.put(2131559220, 251);
    Buenovela.put(2131559221, 252);
    Buenovela.put(2131559222, 253);
    Buenovela.put(2131559223, 254);
    Buenovela.put(2131559224, 255);
    Buenovela.put(2131559227, 256);
    Buenovela.put(2131559228, 257);
    Buenovela.put(2131559229, 258);
    Buenovela.put(2131559230, 259);
    Buenovela.put(2131559231, 260);
    Buenovela.put(2131559233, 261);
    // Between codes 261 and 262 the keys skip from 2131559233 to 2131559243. Only keys that were
    // put resolve; any other key gives 0.
    Buenovela.put(2131559243, 262);
    Buenovela.put(2131559245, 263);
    Buenovela.put(2131559247, 264);
    Buenovela.put(2131559248, 265);
    Buenovela.put(2131559251, 266);
    Buenovela.put(2131559252, 267);
    Buenovela.put(2131559253, 268);
    Buenovela.put(2131559255, 269);
    Buenovela.put(2131559256, 270);
    Buenovela.put(2131559257, 271);
    Buenovela.put(2131559258, 272);
    Buenovela.put(2131559260, 273);
    Buenovela.put(2131559261, 274);
    Buenovela.put(2131559262, 275);
    Buenovela.put(2131559263, 276);
    Buenovela.put(2131559264, 277);
    Buenovela.put(2131559265, 278);
    Buenovela.put(2131559266, 279);
    Buenovela.put(2131559267, 280);
    Buenovela.put(2131559268, 281);
    Buenovela.put(2131559269, 282);
    Buenovela.put(2131559271, 283);
    Buenovela.put(2131559272, 284);
    Buenovela.put(2131559273, 285);
    Buenovela.put(2131559274, 286);
    Buenovela.put(2131559278, 287);
    Buenovela.put(2131559279, 288);
    Buenovela.put(2131559280, 289);
    Buenovela.put(2131559282, 290);
    Buenovela.put(2131559283, 291);
    Buenovela.put(2131559285, 292);
    Buenovela.put(2131559286, 293);
    Buenovela.put(2131559287, 294);
    Buenovela.put(2131559288, 295);
    Buenovela.put(2131559289, 296);
    Buenovela.put(2131559290, 297);
    Buenovela.put(2131559291, 298);
    Buenovela.put(2131559292, 299);
    // Code 300 is the top of group 5, since (300 - 1) / 50 = 5. Code 301, on the next put, gives
    // exactly 300 / 50 = 6.
    Buenovela.put(2131559294, 300);
    // Code 301 opens group 6, the last group, which is only partly filled. Its inline switch runs
    // from 301 to 336.
    Buenovela.put(2131559295, 301);
    Buenovela.put(2131559296, 302);
    Buenovela.put(2131559297, 303);
    Buenovela.put(2131559298, 304);
    Buenovela.put(2131559299, 305);
    Buenovela.put(2131559300, 306);
    Buenovela.put(2131559301, 307);
    Buenovela.put(2131559302, 308);
    Buenovela.put(2131559303, 309);
    Buenovela.put(2131559304, 310);
    Buenovela.put(2131559305, 311);
    Buenovela.put(2131559306, 312);
    // Code 313, key 2131559307, is the last entry written with a literal key. The codes after it
    // keep counting from 314, so the group arithmetic treats the named-layout entries like any
    // others.
    Buenovela.put(2131559307, 313);
    // The layouts below have no fixed id, so they are put by their R names, after the numbered ones.
    // Code 336, the last, equals both the entry count and the initial capacity.
    Buenovela.put(R.layout.activity_followers_list, 314);
    // The keys of these R.layout entries are not written out, so this code does not fix where they
    // fall in the sorted key array. SparseIntArray.put inserts each one in key order, shifting
    // later keys as needed. If such a key equalled one put earlier, the earlier code would be
    // replaced, not duplicated.
    Buenovela.put(R.layout.activity_home_store_free, 315);
    Buenovela.put(R.layout.activity_unlock_chapter, 316);
    Buenovela.put(R.layout.activity_wait_unlock, 317);
    Buenovela.put(R.layout.fragment_store_free, 318);
    Buenovela.put(R.layout.item_wait_unlock_book, 319);
    Buenovela.put(R.layout.item_wait_unlock_data_desc, 320);
    Buenovela.put(R.layout.item_wait_unlock_recomend, 321);
    Buenovela.put(R.layout.layout_author_info, 322);
    Buenovela.put(R.layout.rechargegridlayoutitem2_view, 323);
    Buenovela.put(R.layout.view_component_book_big_cover, 324);
    Buenovela.put(R.layout.view_component_book_one_list_cover, 325);
    Buenovela.put(R.layout.view_component_recharge, 326);
    Buenovela.put(R.layout.view_component_wait_recommend, 327);
    Buenovela.put(R.layout.view_grid_item_book, 328);
    Buenovela.put(R.layout.view_item_book_big_cover, 329);
    Buenovela.put(R.layout.view_reader_recommend, 330);
    Buenovela.put(R.layout.view_unlock_chapter, 331);
    // rechargegridlayoutitem1_view gets code 332, although rechargegridlayoutitem2_view has 323.
    // Codes only need to be unique and to match their cases; they do not have to follow name
    // order.
    Buenovela.put(R.layout.rechargegridlayoutitem1_view, 332);
    Buenovela.put(R.layout.search_trending, 333);
    Buenovela.put(R.layout.item_search_history, 334);
    Buenovela.put(R.layout.item_search_result_head, 335);
    // Code 336 is the highest value in the table. Since (336 - 1) / 50 = 6, it lands in the
    // group-6 switch, whose last case is 336.
    Buenovela.put(R.layout.item_search_associative, 336);
  }

  // Maps data binding layout tags to their layout resource ids.
  public static final class LayoutTagLookup {

    /**
     * Initial capacity 336 equals the number of puts below. HashMap rounds 336 up to a 512-slot
     * table. With the default 0.75 load factor it resizes only past 384 entries, so all 336 fit
     * without rehashing. Raise this number if the entry count passes 384.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(336);

    static {
      // Each key is the full root tag string that the binding cases compare against, and each
      // value is the layout id getLayoutId returns for that tag. The two tables must agree: the id
      // stored here should be a key of Buenovela whose case expects this same tag. Otherwise a tag
      // found here leads to an id that getDataBinder cannot build, or builds with a tag error.
      TAG_TO_LAYOUT_ID.put("layout/activity_add_paragraph_0", com.ixtarex.buenovela.R.layout.activity_add_paragraph);
      TAG_TO_LAYOUT_ID.put("layout/activity_author_0", com.ixtarex.buenovela.R.layout.activity_author);
      TAG_TO_LAYOUT_ID.put("layout/activity_author_center_0", com.ixtarex.buenovela.R.layout.activity_author_center);
      TAG_TO_LAYOUT_ID.put("layout/activity_book_detail_0", com.ixtarex.buenovela.R.layout.activity_book_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_book_promotion_list_0", com.ixtarex.buenovela.R.layout.activity_book_promotion_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_bottom_note_dialog_0", com.ixtarex.buenovela.R.layout.activity_bottom_note_dialog);
      TAG_TO_LAYOUT_ID.put("layout/activity_bulk_order_0", com.ixtarex.buenovela.R.layout.activity_bulk_order);
      TAG_TO_LAYOUT_ID.put("layout/activity_chapter_list_0", com.ixtarex.buenovela.R.layout.activity_chapter_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_chapter_list_writer_0", com.ixtarex.buenovela.R.layout.activity_chapter_list_writer);
      TAG_TO_LAYOUT_ID.put("layout/activity_comments_list_0", com.ixtarex.buenovela.R.layout.activity_comments_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_create_book_info_0", com.ixtarex.buenovela.R.layout.activity_create_book_info);
      TAG_TO_LAYOUT_ID.put("layout/activity_create_book_last_0", com.ixtarex.buenovela.R.layout.activity_create_book_last);
      TAG_TO_LAYOUT_ID.put("layout/activity_create_book_next_0", com.ixtarex.buenovela.R.layout.activity_create_book_next);
      TAG_TO_LAYOUT_ID.put("layout/activity_create_chapter_0", com.ixtarex.buenovela.R.layout.activity_create_chapter);
      TAG_TO_LAYOUT_ID.put("layout/activity_detail_comment_0", com.ixtarex.buenovela.R.layout.activity_detail_comment);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_profile_0", com.ixtarex.buenovela.R.layout.activity_edit_profile);
      TAG_TO_LAYOUT_ID.put("layout/activity_email_login_0", com.ixtarex.buenovela.R.layout.activity_email_login);
      TAG_TO_LAYOUT_ID.put("layout/activity_exchange_0", com.ixtarex.buenovela.R.layout.activity_exchange);
      TAG_TO_LAYOUT_ID.put("layout/activity_expense_record_0", com.ixtarex.buenovela.R.layout.activity_expense_record);
      TAG_TO_LAYOUT_ID.put("layout/activity_fans_list_layout_0", com.ixtarex.buenovela.R.layout.activity_fans_list_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_free_store_second_list_0", com.ixtarex.buenovela.R.layout.activity_free_store_second_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_generate_cover_new_0", com.ixtarex.buenovela.R.layout.activity_generate_cover_new);
      TAG_TO_LAYOUT_ID.put("layout/activity_guide_0", com.ixtarex.buenovela.R.layout.activity_guide);
      TAG_TO_LAYOUT_ID.put("layout/activity_history_0", com.ixtarex.buenovela.R.layout.activity_history);
      TAG_TO_LAYOUT_ID.put("layout/activity_language_0", com.ixtarex.buenovela.R.layout.activity_language);
      TAG_TO_LAYOUT_ID.put("layout/activity_login_0", com.ixtarex.buenovela.R.layout.activity_login);
      // The tag layout/activity_main_0 maps to the activity_main layout id. getDataBinder's
      // activity_main case, code 27, requires exactly this string on the root, so the two literals
      // must stay identical.
      TAG_TO_LAYOUT_ID.put("layout/activity_main_0", com.ixtarex.buenovela.R.layout.activity_main);
      TAG_TO_LAYOUT_ID.put("layout/activity_more_awarded_books_0", com.ixtarex.buenovela.R.layout.activity_more_awarded_books);
      TAG_TO_LAYOUT_ID.put("layout/activity_more_contest_0", com.ixtarex.buenovela.R.layout.activity_more_contest);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_secondary_0", com.ixtarex.buenovela.R.layout.activity_new_secondary);
      TAG_TO_LAYOUT_ID.put("layout/activity_password_rec_0", com.ixtarex.buenovela.R.layout.activity_password_rec);
      TAG_TO_LAYOUT_ID.put("layout/activity_push_manager_0", com.ixtarex.buenovela.R.layout.activity_push_manager);
      TAG_TO_LAYOUT_ID.put("layout/activity_rank_list_0", com.ixtarex.buenovela.R.layout.activity_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_reader_0", com.ixtarex.buenovela.R.layout.activity_reader);
      TAG_TO_LAYOUT_ID.put("layout/activity_reader_catelog_0", com.ixtarex.buenovela.R.layout.activity_reader_catelog);
      TAG_TO_LAYOUT_ID.put("layout/activity_reader_comment_0", com.ixtarex.buenovela.R.layout.activity_reader_comment);
      TAG_TO_LAYOUT_ID.put("layout/activity_reader_end_recommend_0", com.ixtarex.buenovela.R.layout.activity_reader_end_recommend);
      TAG_TO_LAYOUT_ID.put("layout/activity_reader_menu_more_0", com.ixtarex.buenovela.R.layout.activity_reader_menu_more);
      TAG_TO_LAYOUT_ID.put("layout/activity_recent_read_0", com.ixtarex.buenovela.R.layout.activity_recent_read);
      TAG_TO_LAYOUT_ID.put("layout/activity_recharge_0", com.ixtarex.buenovela.R.layout.activity_recharge);
      TAG_TO_LAYOUT_ID.put("layout/activity_search_0", com.ixtarex.buenovela.R.layout.activity_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_setting_0", com.ixtarex.buenovela.R.layout.activity_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_setting_secondary_0", com.ixtarex.buenovela.R.layout.activity_setting_secondary);
      // This tag uses the short_store name, while its case, code 44, builds
      // ActivitySyveTraRankListBindingImpl. Lookups go by the tag string, so the class name plays
      // no part in finding it.
      TAG_TO_LAYOUT_ID.put("layout/activity_short_store_rank_list_0", com.ixtarex.buenovela.R.layout.activity_short_store_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_short_store_second_list_0", com.ixtarex.buenovela.R.layout.activity_short_store_second_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_splash_0", com.ixtarex.buenovela.R.layout.activity_splash);
      TAG_TO_LAYOUT_ID.put("layout/activity_split_book_list_0", com.ixtarex.buenovela.R.layout.activity_split_book_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_split_chapter_list_0", com.ixtarex.buenovela.R.layout.activity_split_chapter_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_statistics_0", com.ixtarex.buenovela.R.layout.activity_statistics);
      TAG_TO_LAYOUT_ID.put("layout/activity_store_secondary_list_0", com.ixtarex.buenovela.R.layout.activity_store_secondary_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_tag_gather_0", com.ixtarex.buenovela.R.layout.activity_tag_gather);
      TAG_TO_LAYOUT_ID.put("layout/activity_tag_search_0", com.ixtarex.buenovela.R.layout.activity_tag_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_unlock_chapter_white_0", com.ixtarex.buenovela.R.layout.activity_unlock_chapter_white);
      TAG_TO_LAYOUT_ID.put("layout/activity_unlock_manger_0", com.ixtarex.buenovela.R.layout.activity_unlock_manger);
      TAG_TO_LAYOUT_ID.put("layout/activity_update_0", com.ixtarex.buenovela.R.layout.activity_update);
      TAG_TO_LAYOUT_ID.put("layout/activity_wallet_0", com.ixtarex.buenovela.R.layout.activity_wallet);
      TAG_TO_LAYOUT_ID.put("layout/activity_web_0", com.ixtarex.buenovela.R.layout.activity_web);
      TAG_TO_LAYOUT_ID.put("layout/algorithm_tab_rank_list_0", com.ixtarex.buenovela.R.layout.algorithm_tab_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/component_detail_comment_share_0", com.ixtarex.buenovela.R.layout.component_detail_comment_share);
      TAG_TO_LAYOUT_ID.put("layout/component_viewpager_0", com.ixtarex.buenovela.R.layout.component_viewpager);
      TAG_TO_LAYOUT_ID.put("layout/dialog_author_page_0", com.ixtarex.buenovela.R.layout.dialog_author_page);
      TAG_TO_LAYOUT_ID.put("layout/dialog_authorization_style1_0", com.ixtarex.buenovela.R.layout.dialog_authorization_style1);
      TAG_TO_LAYOUT_ID.put("layout/dialog_authorization_style2_0", com.ixtarex.buenovela.R.layout.dialog_authorization_style2);
      TAG_TO_LAYOUT_ID.put("layout/dialog_authorization_style3_0", com.ixtarex.buenovela.R.layout.dialog_authorization_style3);
      TAG_TO_LAYOUT_ID.put("layout/dialog_authorization_style4_0", com.ixtarex.buenovela.R.layout.dialog_authorization_style4);
      TAG_TO_LAYOUT_ID.put("layout/dialog_authorization_style5_0", com.ixtarex.buenovela.R.layout.dialog_authorization_style5);
      TAG_TO_LAYOUT_ID.put("layout/dialog_authorization_style6_0", com.ixtarex.buenovela.R.layout.dialog_authorization_style6);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bind_email_0", com.ixtarex.buenovela.R.layout.dialog_bind_email);
      TAG_TO_LAYOUT_ID.put("layout/dialog_black_confirm_0", com.ixtarex.buenovela.R.layout.dialog_black_confirm);
      TAG_TO_LAYOUT_ID.put("layout/dialog_comment_filter_0", com.ixtarex.buenovela.R.layout.dialog_comment_filter);
      TAG_TO_LAYOUT_ID.put("layout/dialog_dbs_0", com.ixtarex.buenovela.R.layout.dialog_dbs);
      TAG_TO_LAYOUT_ID.put("layout/dialog_end_recommend_0", com.ixtarex.buenovela.R.layout.dialog_end_recommend);
      TAG_TO_LAYOUT_ID.put("layout/dialog_list_bottom_0", com.ixtarex.buenovela.R.layout.dialog_list_bottom);
      TAG_TO_LAYOUT_ID.put("layout/dialog_note_switch_0", com.ixtarex.buenovela.R.layout.dialog_note_switch);
      TAG_TO_LAYOUT_ID.put("layout/dialog_rate_us_0", com.ixtarex.buenovela.R.layout.dialog_rate_us);
      TAG_TO_LAYOUT_ID.put("layout/dialog_report_0", com.ixtarex.buenovela.R.layout.dialog_report);
      TAG_TO_LAYOUT_ID.put("layout/dialog_retain_ad_unlock_0", com.ixtarex.buenovela.R.layout.dialog_retain_ad_unlock);
      TAG_TO_LAYOUT_ID.put("layout/dialog_short_retention_recommend_0", com.ixtarex.buenovela.R.layout.dialog_short_retention_recommend);
      TAG_TO_LAYOUT_ID.put("layout/dialog_show_first_ad_unlock_0", com.ixtarex.buenovela.R.layout.dialog_show_first_ad_unlock);
      TAG_TO_LAYOUT_ID.put("layout/dialog_split_book_quit_confirm_0", com.ixtarex.buenovela.R.layout.dialog_split_book_quit_confirm);
      TAG_TO_LAYOUT_ID.put("layout/dialog_split_book_quit_hint_0", com.ixtarex.buenovela.R.layout.dialog_split_book_quit_hint);
      TAG_TO_LAYOUT_ID.put("layout/dialog_split_book_save_chapter_style1_0", com.ixtarex.buenovela.R.layout.dialog_split_book_save_chapter_style1);
      TAG_TO_LAYOUT_ID.put("layout/dialog_split_book_save_chapter_style2_0", com.ixtarex.buenovela.R.layout.dialog_split_book_save_chapter_style2);
      TAG_TO_LAYOUT_ID.put("layout/dialog_tag_filtering_0", com.ixtarex.buenovela.R.layout.dialog_tag_filtering);
      TAG_TO_LAYOUT_ID.put("layout/dialog_update_0", com.ixtarex.buenovela.R.layout.dialog_update);
      TAG_TO_LAYOUT_ID.put("layout/dialog_write_comment_0", com.ixtarex.buenovela.R.layout.dialog_write_comment);
      TAG_TO_LAYOUT_ID.put("layout/fragment_algorithm_rank_list_0", com.ixtarex.buenovela.R.layout.fragment_algorithm_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_book_mark_0", com.ixtarex.buenovela.R.layout.fragment_book_mark);
      TAG_TO_LAYOUT_ID.put("layout/fragment_book_mark_item_content_0", com.ixtarex.buenovela.R.layout.fragment_book_mark_item_content);
      TAG_TO_LAYOUT_ID.put("layout/fragment_calendar_writer_0", com.ixtarex.buenovela.R.layout.fragment_calendar_writer);
      TAG_TO_LAYOUT_ID.put("layout/fragment_catalog_0", com.ixtarex.buenovela.R.layout.fragment_catalog);
      TAG_TO_LAYOUT_ID.put("layout/fragment_catalog_item_0", com.ixtarex.buenovela.R.layout.fragment_catalog_item);
      TAG_TO_LAYOUT_ID.put("layout/fragment_chapter_list_0", com.ixtarex.buenovela.R.layout.fragment_chapter_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_follow_layout_0", com.ixtarex.buenovela.R.layout.fragment_follow_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_mine_0", com.ixtarex.buenovela.R.layout.fragment_home_mine);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_rank_0", com.ixtarex.buenovela.R.layout.fragment_home_rank);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_shelf_0", com.ixtarex.buenovela.R.layout.fragment_home_shelf);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_short_0", com.ixtarex.buenovela.R.layout.fragment_home_short);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_store_0", com.ixtarex.buenovela.R.layout.fragment_home_store);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_vip_store_0", com.ixtarex.buenovela.R.layout.fragment_home_vip_store);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_web_0", com.ixtarex.buenovela.R.layout.fragment_home_web);
      TAG_TO_LAYOUT_ID.put("layout/fragment_new_free_0", com.ixtarex.buenovela.R.layout.fragment_new_free);
      TAG_TO_LAYOUT_ID.put("layout/fragment_new_home_shelf_0", com.ixtarex.buenovela.R.layout.fragment_new_home_shelf);
      TAG_TO_LAYOUT_ID.put("layout/fragment_new_shelf_0", com.ixtarex.buenovela.R.layout.fragment_new_shelf);
      TAG_TO_LAYOUT_ID.put("layout/fragment_page_contest_0", com.ixtarex.buenovela.R.layout.fragment_page_contest);
      TAG_TO_LAYOUT_ID.put("layout/fragment_rank_native_0", com.ixtarex.buenovela.R.layout.fragment_rank_native);
      TAG_TO_LAYOUT_ID.put("layout/fragment_short_end_chapter_recommend_0", com.ixtarex.buenovela.R.layout.fragment_short_end_chapter_recommend);
      TAG_TO_LAYOUT_ID.put("layout/fragment_short_native_0", com.ixtarex.buenovela.R.layout.fragment_short_native);
      // The fragment_short_rank_list tag leads to case 109 in createBinding, which builds
      // FragmentZaldeDexListBindingImpl. As everywhere else, the tag is matched, not the class
      // name.
      TAG_TO_LAYOUT_ID.put("layout/fragment_short_rank_list_0", com.ixtarex.buenovela.R.layout.fragment_short_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_store_native_0", com.ixtarex.buenovela.R.layout.fragment_store_native);
      TAG_TO_LAYOUT_ID.put("layout/fragment_store_web_0", com.ixtarex.buenovela.R.layout.fragment_store_web);
      TAG_TO_LAYOUT_ID.put("layout/fragment_writer_stores_0", com.ixtarex.buenovela.R.layout.fragment_writer_stores);
      TAG_TO_LAYOUT_ID.put("layout/item_add_book_0", com.ixtarex.buenovela.R.layout.item_add_book);
      TAG_TO_LAYOUT_ID.put("layout/item_algorithm_rank_list_0", com.ixtarex.buenovela.R.layout.item_algorithm_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/item_auto_unlock_0", com.ixtarex.buenovela.R.layout.item_auto_unlock);
      TAG_TO_LAYOUT_ID.put("layout/item_book_promotion_view_0", com.ixtarex.buenovela.R.layout.item_book_promotion_view);
      TAG_TO_LAYOUT_ID.put("layout/item_category_tab_view_0", com.ixtarex.buenovela.R.layout.item_category_tab_view);
      TAG_TO_LAYOUT_ID.put("layout/item_comments_0", com.ixtarex.buenovela.R.layout.item_comments);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_comment_share_0", com.ixtarex.buenovela.R.layout.item_detail_comment_share);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_first_chapter_0", com.ixtarex.buenovela.R.layout.item_detail_first_chapter);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_top_view_0", com.ixtarex.buenovela.R.layout.item_detail_top_view);
      TAG_TO_LAYOUT_ID.put("layout/item_new_secondary_banner_0", com.ixtarex.buenovela.R.layout.item_new_secondary_banner);
      TAG_TO_LAYOUT_ID.put("layout/item_new_secondary_book_0", com.ixtarex.buenovela.R.layout.item_new_secondary_book);
      TAG_TO_LAYOUT_ID.put("layout/item_original_cover_view_0", com.ixtarex.buenovela.R.layout.item_original_cover_view);
      TAG_TO_LAYOUT_ID.put("layout/item_original_loading_view_0", com.ixtarex.buenovela.R.layout.item_original_loading_view);
      TAG_TO_LAYOUT_ID.put("layout/item_rank_list_left_view_0", com.ixtarex.buenovela.R.layout.item_rank_list_left_view);
      TAG_TO_LAYOUT_ID.put("layout/item_record_coins_0", com.ixtarex.buenovela.R.layout.item_record_coins);
      TAG_TO_LAYOUT_ID.put("layout/item_record_expense_0", com.ixtarex.buenovela.R.layout.item_record_expense);
      TAG_TO_LAYOUT_ID.put("layout/item_record_purchase_0", com.ixtarex.buenovela.R.layout.item_record_purchase);
      TAG_TO_LAYOUT_ID.put("layout/item_search_rank_novel_list_0", com.ixtarex.buenovela.R.layout.item_search_rank_novel_list);
      TAG_TO_LAYOUT_ID.put("layout/item_search_rank_opt_title_0", com.ixtarex.buenovela.R.layout.item_search_rank_opt_title);
      TAG_TO_LAYOUT_ID.put("layout/item_search_rank_short_list_0", com.ixtarex.buenovela.R.layout.item_search_rank_short_list);
      TAG_TO_LAYOUT_ID.put("layout/item_short_may_like_0", com.ixtarex.buenovela.R.layout.item_short_may_like);
      // The tags item_short_rank_list and item_short_rank_list_left_view lead to codes 134 and
      // 135. These build ItemZaldeDexListBindingImpl and ItemZaldeDexListLeftViewBindingImpl, and
      // only 135 also has a case in the View[] overload.
      TAG_TO_LAYOUT_ID.put("layout/item_short_rank_list_0", com.ixtarex.buenovela.R.layout.item_short_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/item_short_rank_list_left_view_0", com.ixtarex.buenovela.R.layout.item_short_rank_list_left_view);
      TAG_TO_LAYOUT_ID.put("layout/item_store_secondary_book_0", com.ixtarex.buenovela.R.layout.item_store_secondary_book);
      TAG_TO_LAYOUT_ID.put("layout/item_store_secondary_feature_0", com.ixtarex.buenovela.R.layout.item_store_secondary_feature);
      TAG_TO_LAYOUT_ID.put("layout/item_tag_icon_0", com.ixtarex.buenovela.R.layout.item_tag_icon);
      TAG_TO_LAYOUT_ID.put("layout/item_tag_search_0", com.ixtarex.buenovela.R.layout.item_tag_search);
      TAG_TO_LAYOUT_ID.put("layout/item_wallet_reward_0", com.ixtarex.buenovela.R.layout.item_wallet_reward);
      TAG_TO_LAYOUT_ID.put("layout/layout_author_info_new_0", com.ixtarex.buenovela.R.layout.layout_author_info_new);
      TAG_TO_LAYOUT_ID.put("layout/layout_detail_panel_0", com.ixtarex.buenovela.R.layout.layout_detail_panel);
      TAG_TO_LAYOUT_ID.put("layout/layout_end_link_0", com.ixtarex.buenovela.R.layout.layout_end_link);
      TAG_TO_LAYOUT_ID.put("layout/layout_end_rating_0", com.ixtarex.buenovela.R.layout.layout_end_rating);
      TAG_TO_LAYOUT_ID.put("layout/layout_follow_up_0", com.ixtarex.buenovela.R.layout.layout_follow_up);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_hor_end_recommend_book_view_style1_0", com.ixtarex.buenovela.R.layout.layout_reader_hor_end_recommend_book_view_style1);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_hor_end_recommend_book_view_style2_0", com.ixtarex.buenovela.R.layout.layout_reader_hor_end_recommend_book_view_style2);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_intro_view_0", com.ixtarex.buenovela.R.layout.layout_reader_intro_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_name_and_author_view_0", com.ixtarex.buenovela.R.layout.layout_reader_name_and_author_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_note_0", com.ixtarex.buenovela.R.layout.layout_reader_note);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_note_chapter_0", com.ixtarex.buenovela.R.layout.layout_reader_note_chapter);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_note_top_0", com.ixtarex.buenovela.R.layout.layout_reader_note_top);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_short_end_view_0", com.ixtarex.buenovela.R.layout.layout_reader_short_end_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_reader_vertical_end_recommend_book_view_style1_0", com.ixtarex.buenovela.R.layout.layout_reader_vertical_end_recommend_book_view_style1);
      TAG_TO_LAYOUT_ID.put("layout/layout_short_may_like_top_0", com.ixtarex.buenovela.R.layout.layout_short_may_like_top);
      TAG_TO_LAYOUT_ID.put("layout/new_view_item_navigation_position_0", com.ixtarex.buenovela.R.layout.new_view_item_navigation_position);
      TAG_TO_LAYOUT_ID.put("layout/new_view_navigation_position_0", com.ixtarex.buenovela.R.layout.new_view_navigation_position);
      TAG_TO_LAYOUT_ID.put("layout/rank_list_right_book_item_0", com.ixtarex.buenovela.R.layout.rank_list_right_book_item);
      TAG_TO_LAYOUT_ID.put("layout/short_pay_to_retain_dialog_0", com.ixtarex.buenovela.R.layout.short_pay_to_retain_dialog);
      TAG_TO_LAYOUT_ID.put("layout/short_rank_list_right_book_item_0", com.ixtarex.buenovela.R.layout.short_rank_list_right_book_item);
      // The two short_store daily-new tags lead to codes 161 and 162. Their SyveTra bindings take
      // a view array in both getDataBinder overloads.
      TAG_TO_LAYOUT_ID.put("layout/short_store_daily_new_item_0", com.ixtarex.buenovela.R.layout.short_store_daily_new_item);
      TAG_TO_LAYOUT_ID.put("layout/short_store_second_daily_new_item_0", com.ixtarex.buenovela.R.layout.short_store_second_daily_new_item);
      TAG_TO_LAYOUT_ID.put("layout/show_pop_view_layout_0", com.ixtarex.buenovela.R.layout.show_pop_view_layout);
      TAG_TO_LAYOUT_ID.put("layout/sign_pushauthorize_dialog_layout_0", com.ixtarex.buenovela.R.layout.sign_pushauthorize_dialog_layout);
      TAG_TO_LAYOUT_ID.put("layout/tab_may_like_0", com.ixtarex.buenovela.R.layout.tab_may_like);
      TAG_TO_LAYOUT_ID.put("layout/tab_novel_rank_list_0", com.ixtarex.buenovela.R.layout.tab_novel_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/tab_rank_list_0", com.ixtarex.buenovela.R.layout.tab_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/view_add_book_0", com.ixtarex.buenovela.R.layout.view_add_book);
      TAG_TO_LAYOUT_ID.put("layout/view_algorithm_4x2_component_0", com.ixtarex.buenovela.R.layout.view_algorithm_4x2_component);
      TAG_TO_LAYOUT_ID.put("layout/view_algorithm_4x2_item_0", com.ixtarex.buenovela.R.layout.view_algorithm_4x2_item);
      TAG_TO_LAYOUT_ID.put("layout/view_algorithm_item_recommend_0", com.ixtarex.buenovela.R.layout.view_algorithm_item_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_algorithm_new_3x1_component_0", com.ixtarex.buenovela.R.layout.view_algorithm_new_3x1_component);
      TAG_TO_LAYOUT_ID.put("layout/view_algorithm_new_3x1_item_0", com.ixtarex.buenovela.R.layout.view_algorithm_new_3x1_item);
      TAG_TO_LAYOUT_ID.put("layout/view_animate_like_0", com.ixtarex.buenovela.R.layout.view_animate_like);
      TAG_TO_LAYOUT_ID.put("layout/view_book_detail_author_info_0", com.ixtarex.buenovela.R.layout.view_book_detail_author_info);
      TAG_TO_LAYOUT_ID.put("layout/view_book_introduce_layout_0", com.ixtarex.buenovela.R.layout.view_book_introduce_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_common_item_title_0", com.ixtarex.buenovela.R.layout.view_common_item_title);
      TAG_TO_LAYOUT_ID.put("layout/view_component_algorithm_rank_list_0", com.ixtarex.buenovela.R.layout.view_component_algorithm_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/view_component_banner_0", com.ixtarex.buenovela.R.layout.view_component_banner);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_bue_tag_0", com.ixtarex.buenovela.R.layout.view_component_book_bue_tag);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_des_0", com.ixtarex.buenovela.R.layout.view_component_book_des);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_horizontal_des_0", com.ixtarex.buenovela.R.layout.view_component_book_horizontal_des);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_linear_0", com.ixtarex.buenovela.R.layout.view_component_book_linear);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_small_cover_0", com.ixtarex.buenovela.R.layout.view_component_book_small_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_two_list_cover_0", com.ixtarex.buenovela.R.layout.view_component_book_two_list_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_component_free_book_0", com.ixtarex.buenovela.R.layout.view_component_free_book);
      TAG_TO_LAYOUT_ID.put("layout/view_component_mas_rom_0", com.ixtarex.buenovela.R.layout.view_component_mas_rom);
      TAG_TO_LAYOUT_ID.put("layout/view_component_mas_rom_banner_0", com.ixtarex.buenovela.R.layout.view_component_mas_rom_banner);
      TAG_TO_LAYOUT_ID.put("layout/view_component_mas_rom_select_0", com.ixtarex.buenovela.R.layout.view_component_mas_rom_select);
      TAG_TO_LAYOUT_ID.put("layout/view_component_may_like_0", com.ixtarex.buenovela.R.layout.view_component_may_like);
      TAG_TO_LAYOUT_ID.put("layout/view_component_rank_list_0", com.ixtarex.buenovela.R.layout.view_component_rank_list);
      TAG_TO_LAYOUT_ID.put("layout/view_component_recharge_new_style_0", com.ixtarex.buenovela.R.layout.view_component_recharge_new_style);
      TAG_TO_LAYOUT_ID.put("layout/view_component_short4x2_0", com.ixtarex.buenovela.R.layout.view_component_short4x2);
      TAG_TO_LAYOUT_ID.put("layout/view_component_short_editor_recommend_0", com.ixtarex.buenovela.R.layout.view_component_short_editor_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_component_short_recommend_0", com.ixtarex.buenovela.R.layout.view_component_short_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_component_slide_banner_0", com.ixtarex.buenovela.R.layout.view_component_slide_banner);
      TAG_TO_LAYOUT_ID.put("layout/view_component_slide_banner1_0", com.ixtarex.buenovela.R.layout.view_component_slide_banner1);
      TAG_TO_LAYOUT_ID.put("layout/view_component_tag_0", com.ixtarex.buenovela.R.layout.view_component_tag);
      TAG_TO_LAYOUT_ID.put("layout/view_component_unlock_short_sub_member_item_0", com.ixtarex.buenovela.R.layout.view_component_unlock_short_sub_member_item);
      TAG_TO_LAYOUT_ID.put("layout/view_component_vip_banner_0", com.ixtarex.buenovela.R.layout.view_component_vip_banner);
      TAG_TO_LAYOUT_ID.put("layout/view_component_vip_item_0", com.ixtarex.buenovela.R.layout.view_component_vip_item);
      TAG_TO_LAYOUT_ID.put("layout/view_contest_head_view_0", com.ixtarex.buenovela.R.layout.view_contest_head_view);
      TAG_TO_LAYOUT_ID.put("layout/view_contest_menu_0", com.ixtarex.buenovela.R.layout.view_contest_menu);
      TAG_TO_LAYOUT_ID.put("layout/view_count_down_time_0", com.ixtarex.buenovela.R.layout.view_count_down_time);
      TAG_TO_LAYOUT_ID.put("layout/view_count_down_time_free_book_0", com.ixtarex.buenovela.R.layout.view_count_down_time_free_book);
      TAG_TO_LAYOUT_ID.put("layout/view_create_book_last_age_layout_0", com.ixtarex.buenovela.R.layout.view_create_book_last_age_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_create_book_last_sex_layout_0", com.ixtarex.buenovela.R.layout.view_create_book_last_sex_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_create_book_last_synopsis_layout_0", com.ixtarex.buenovela.R.layout.view_create_book_last_synopsis_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_create_book_last_title_layout_0", com.ixtarex.buenovela.R.layout.view_create_book_last_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_custom_tab_0", com.ixtarex.buenovela.R.layout.view_custom_tab);
      TAG_TO_LAYOUT_ID.put("layout/view_detail_component_book_small_cover_0", com.ixtarex.buenovela.R.layout.view_detail_component_book_small_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_detail_item_book_small_cover_0", com.ixtarex.buenovela.R.layout.view_detail_item_book_small_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_fans_item_layout_0", com.ixtarex.buenovela.R.layout.view_fans_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_fans_titile_layout_0", com.ixtarex.buenovela.R.layout.view_fans_titile_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_follower_footer_view_0", com.ixtarex.buenovela.R.layout.view_follower_footer_view);
      TAG_TO_LAYOUT_ID.put("layout/view_follower_top_layout_0", com.ixtarex.buenovela.R.layout.view_follower_top_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_free_store_head_view_0", com.ixtarex.buenovela.R.layout.view_free_store_head_view);
      TAG_TO_LAYOUT_ID.put("layout/view_generate_cover_preview_0", com.ixtarex.buenovela.R.layout.view_generate_cover_preview);
      TAG_TO_LAYOUT_ID.put("layout/view_generate_cover_preview_new_0", com.ixtarex.buenovela.R.layout.view_generate_cover_preview_new);
      TAG_TO_LAYOUT_ID.put("layout/view_grid_item_layout_0", com.ixtarex.buenovela.R.layout.view_grid_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_guide_0", com.ixtarex.buenovela.R.layout.view_guide);
      TAG_TO_LAYOUT_ID.put("layout/view_icon_item_0", com.ixtarex.buenovela.R.layout.view_icon_item);
      TAG_TO_LAYOUT_ID.put("layout/view_item_awardedbooks_0", com.ixtarex.buenovela.R.layout.view_item_awardedbooks);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_big_cover_free_0", com.ixtarex.buenovela.R.layout.view_item_book_big_cover_free);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_bue_tag_0", com.ixtarex.buenovela.R.layout.view_item_book_bue_tag);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_des_0", com.ixtarex.buenovela.R.layout.view_item_book_des);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_horizontal_0", com.ixtarex.buenovela.R.layout.view_item_book_horizontal);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_horizontal_banner_0", com.ixtarex.buenovela.R.layout.view_item_book_horizontal_banner);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_mas_rom_0", com.ixtarex.buenovela.R.layout.view_item_book_mas_rom);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_mas_rom_select_0", com.ixtarex.buenovela.R.layout.view_item_book_mas_rom_select);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_rank_0", com.ixtarex.buenovela.R.layout.view_item_book_rank);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_small_cover_0", com.ixtarex.buenovela.R.layout.view_item_book_small_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_item_bulk_order_0", com.ixtarex.buenovela.R.layout.view_item_bulk_order);
      TAG_TO_LAYOUT_ID.put("layout/view_item_comment_detail_0", com.ixtarex.buenovela.R.layout.view_item_comment_detail);
      TAG_TO_LAYOUT_ID.put("layout/view_item_comment_detail_top_0", com.ixtarex.buenovela.R.layout.view_item_comment_detail_top);
      TAG_TO_LAYOUT_ID.put("layout/view_item_contest_0", com.ixtarex.buenovela.R.layout.view_item_contest);
      TAG_TO_LAYOUT_ID.put("layout/view_item_contest_book_0", com.ixtarex.buenovela.R.layout.view_item_contest_book);
      TAG_TO_LAYOUT_ID.put("layout/view_item_contest_book_list_0", com.ixtarex.buenovela.R.layout.view_item_contest_book_list);
      TAG_TO_LAYOUT_ID.put("layout/view_item_contest_info_0", com.ixtarex.buenovela.R.layout.view_item_contest_info);
      TAG_TO_LAYOUT_ID.put("layout/view_item_free_book_0", com.ixtarex.buenovela.R.layout.view_item_free_book);
      TAG_TO_LAYOUT_ID.put("layout/view_item_more_contest_0", com.ixtarex.buenovela.R.layout.view_item_more_contest);
      TAG_TO_LAYOUT_ID.put("layout/view_item_reader_comment_0", com.ixtarex.buenovela.R.layout.view_item_reader_comment);
      TAG_TO_LAYOUT_ID.put("layout/view_item_short_4x2_0", com.ixtarex.buenovela.R.layout.view_item_short_4x2);
      TAG_TO_LAYOUT_ID.put("layout/view_item_short_editor_recommend_0", com.ixtarex.buenovela.R.layout.view_item_short_editor_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_item_store_recommend_0", com.ixtarex.buenovela.R.layout.view_item_store_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_item_store_recommend_algorithm_0", com.ixtarex.buenovela.R.layout.view_item_store_recommend_algorithm);
      TAG_TO_LAYOUT_ID.put("layout/view_item_subscription_layout_0", com.ixtarex.buenovela.R.layout.view_item_subscription_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_item_tag_0", com.ixtarex.buenovela.R.layout.view_item_tag);
      TAG_TO_LAYOUT_ID.put("layout/view_language_select_layout_0", com.ixtarex.buenovela.R.layout.view_language_select_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_list_item_book_0", com.ixtarex.buenovela.R.layout.view_list_item_book);
      TAG_TO_LAYOUT_ID.put("layout/view_mine_bottom_layout_0", com.ixtarex.buenovela.R.layout.view_mine_bottom_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_mine_fans_layout_0", com.ixtarex.buenovela.R.layout.view_mine_fans_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_mine_subscriptionv2_layout_0", com.ixtarex.buenovela.R.layout.view_mine_subscriptionv2_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_mine_top_layout_0", com.ixtarex.buenovela.R.layout.view_mine_top_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_mine_vip_layout_0", com.ixtarex.buenovela.R.layout.view_mine_vip_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_new_shelf_tab_0", com.ixtarex.buenovela.R.layout.view_new_shelf_tab);
      TAG_TO_LAYOUT_ID.put("layout/view_new_toolbar_shelf_0", com.ixtarex.buenovela.R.layout.view_new_toolbar_shelf);
      TAG_TO_LAYOUT_ID.put("layout/view_no_more_data_footer_view_0", com.ixtarex.buenovela.R.layout.view_no_more_data_footer_view);
      TAG_TO_LAYOUT_ID.put("layout/view_open_screen_0", com.ixtarex.buenovela.R.layout.view_open_screen);
      TAG_TO_LAYOUT_ID.put("layout/view_paytype_0", com.ixtarex.buenovela.R.layout.view_paytype);
      TAG_TO_LAYOUT_ID.put("layout/view_rank_intro_header_view_0", com.ixtarex.buenovela.R.layout.view_rank_intro_header_view);
      TAG_TO_LAYOUT_ID.put("layout/view_reader_sign_0", com.ixtarex.buenovela.R.layout.view_reader_sign);
      TAG_TO_LAYOUT_ID.put("layout/view_recharge_countdown_view_0", com.ixtarex.buenovela.R.layout.view_recharge_countdown_view);
      TAG_TO_LAYOUT_ID.put("layout/view_search_and_delete_0", com.ixtarex.buenovela.R.layout.view_search_and_delete);
      TAG_TO_LAYOUT_ID.put("layout/view_search_category_tab_0", com.ixtarex.buenovela.R.layout.view_search_category_tab);
      TAG_TO_LAYOUT_ID.put("layout/view_search_opt_like_item_0", com.ixtarex.buenovela.R.layout.view_search_opt_like_item);
      TAG_TO_LAYOUT_ID.put("layout/view_search_opt_may_like_0", com.ixtarex.buenovela.R.layout.view_search_opt_may_like);
      TAG_TO_LAYOUT_ID.put("layout/view_search_select_tab_0", com.ixtarex.buenovela.R.layout.view_search_select_tab);
      TAG_TO_LAYOUT_ID.put("layout/view_sex_select_layout_0", com.ixtarex.buenovela.R.layout.view_sex_select_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_shelf_free_book_info_layout_0", com.ixtarex.buenovela.R.layout.view_shelf_free_book_info_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_shelf_free_top_layout_0", com.ixtarex.buenovela.R.layout.view_shelf_free_top_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_shelf_manager_bottom_0", com.ixtarex.buenovela.R.layout.view_shelf_manager_bottom);
      TAG_TO_LAYOUT_ID.put("layout/view_short_recommend_end_layout_0", com.ixtarex.buenovela.R.layout.view_short_recommend_end_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_short_recommend_layout_0", com.ixtarex.buenovela.R.layout.view_short_recommend_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_short_recommend_title_layout_0", com.ixtarex.buenovela.R.layout.view_short_recommend_title_layout);
      // The two short_store_select_editor_recommend tags lead to codes 276 and 277 in the group-5
      // switch. They are built as ViewSyveTraSelectEditorRecommendBindingImpl and its Item
      // variant.
      TAG_TO_LAYOUT_ID.put("layout/view_short_store_select_editor_recommend_0", com.ixtarex.buenovela.R.layout.view_short_store_select_editor_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_short_store_select_editor_recommend_item_0", com.ixtarex.buenovela.R.layout.view_short_store_select_editor_recommend_item);
      TAG_TO_LAYOUT_ID.put("layout/view_split_book_item_0", com.ixtarex.buenovela.R.layout.view_split_book_item);
      TAG_TO_LAYOUT_ID.put("layout/view_split_chapter_item_0", com.ixtarex.buenovela.R.layout.view_split_chapter_item);
      TAG_TO_LAYOUT_ID.put("layout/view_split_other_book_0", com.ixtarex.buenovela.R.layout.view_split_other_book);
      TAG_TO_LAYOUT_ID.put("layout/view_split_pinned_book_0", com.ixtarex.buenovela.R.layout.view_split_pinned_book);
      TAG_TO_LAYOUT_ID.put("layout/view_split_tips_0", com.ixtarex.buenovela.R.layout.view_split_tips);
      TAG_TO_LAYOUT_ID.put("layout/view_store_banner_layout_0", com.ixtarex.buenovela.R.layout.view_store_banner_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_store_book_item_info_layout_0", com.ixtarex.buenovela.R.layout.view_store_book_item_info_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_store_book_item_layout_0", com.ixtarex.buenovela.R.layout.view_store_book_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_store_book_item_layout_one_0", com.ixtarex.buenovela.R.layout.view_store_book_item_layout_one);
      TAG_TO_LAYOUT_ID.put("layout/view_tag_filtering_0", com.ixtarex.buenovela.R.layout.view_tag_filtering);
      TAG_TO_LAYOUT_ID.put("layout/view_tag_group_0", com.ixtarex.buenovela.R.layout.view_tag_group);
      TAG_TO_LAYOUT_ID.put("layout/view_tag_search_label_0", com.ixtarex.buenovela.R.layout.view_tag_search_label);
      TAG_TO_LAYOUT_ID.put("layout/view_tag_search_label_layout_0", com.ixtarex.buenovela.R.layout.view_tag_search_label_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_text_btn_0", com.ixtarex.buenovela.R.layout.view_text_btn);
      TAG_TO_LAYOUT_ID.put("layout/view_timer_picker_0", com.ixtarex.buenovela.R.layout.view_timer_picker);
      TAG_TO_LAYOUT_ID.put("layout/view_title_common_0", com.ixtarex.buenovela.R.layout.view_title_common);
      TAG_TO_LAYOUT_ID.put("layout/view_toolbar_shelf_0", com.ixtarex.buenovela.R.layout.view_toolbar_shelf);
      TAG_TO_LAYOUT_ID.put("layout/view_type_item_layout_0", com.ixtarex.buenovela.R.layout.view_type_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_unlock_book_white_0", com.ixtarex.buenovela.R.layout.view_unlock_book_white);
      TAG_TO_LAYOUT_ID.put("layout/view_unlock_chapter_style_0", com.ixtarex.buenovela.R.layout.view_unlock_chapter_style);
      TAG_TO_LAYOUT_ID.put("layout/view_unlock_chapter_white_0", com.ixtarex.buenovela.R.layout.view_unlock_chapter_white);
      TAG_TO_LAYOUT_ID.put("layout/view_unlock_short_chapter_0", com.ixtarex.buenovela.R.layout.view_unlock_short_chapter);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_age_layout_0", com.ixtarex.buenovela.R.layout.view_writer_age_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_empty_layout_0", com.ixtarex.buenovela.R.layout.view_writer_empty_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_genre_layout_0", com.ixtarex.buenovela.R.layout.view_writer_genre_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_participate_item_layout_0", com.ixtarex.buenovela.R.layout.view_writer_participate_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_participate_layout_0", com.ixtarex.buenovela.R.layout.view_writer_participate_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_synopsis_layout_0", com.ixtarex.buenovela.R.layout.view_writer_synopsis_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_tags_layout_0", com.ixtarex.buenovela.R.layout.view_writer_tags_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writer_type_layout_0", com.ixtarex.buenovela.R.layout.view_writer_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_writing_bar_0", com.ixtarex.buenovela.R.layout.view_writing_bar);
      TAG_TO_LAYOUT_ID.put("layout/view_writing_draft_view_0", com.ixtarex.buenovela.R.layout.view_writing_draft_view);
      TAG_TO_LAYOUT_ID.put("layout/view_writing_normal_0", com.ixtarex.buenovela.R.layout.view_writing_normal);
      TAG_TO_LAYOUT_ID.put("layout/view_writing_pie_0", com.ixtarex.buenovela.R.layout.view_writing_pie);
      TAG_TO_LAYOUT_ID.put("layout/view_writing_release_0", com.ixtarex.buenovela.R.layout.view_writing_release);
      TAG_TO_LAYOUT_ID.put("layout/view_writing_setting_0", com.ixtarex.buenovela.R.layout.view_writing_setting);
      // From here the puts follow the same order as the R.layout entries of Buenovela, codes 314
      // to 336, so the ends of the two tables line up one for one.
      TAG_TO_LAYOUT_ID.put("layout/activity_followers_list_0", com.ixtarex.buenovela.R.layout.activity_followers_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_home_store_free_0", com.ixtarex.buenovela.R.layout.activity_home_store_free);
      TAG_TO_LAYOUT_ID.put("layout/activity_unlock_chapter_0", com.ixtarex.buenovela.R.layout.activity_unlock_chapter);
      TAG_TO_LAYOUT_ID.put("layout/activity_wait_unlock_0", com.ixtarex.buenovela.R.layout.activity_wait_unlock);
      TAG_TO_LAYOUT_ID.put("layout/fragment_store_free_0", com.ixtarex.buenovela.R.layout.fragment_store_free);
      TAG_TO_LAYOUT_ID.put("layout/item_wait_unlock_book_0", com.ixtarex.buenovela.R.layout.item_wait_unlock_book);
      TAG_TO_LAYOUT_ID.put("layout/item_wait_unlock_data_desc_0", com.ixtarex.buenovela.R.layout.item_wait_unlock_data_desc);
      TAG_TO_LAYOUT_ID.put("layout/item_wait_unlock_recomend_0", com.ixtarex.buenovela.R.layout.item_wait_unlock_recomend);
      TAG_TO_LAYOUT_ID.put("layout/layout_author_info_0", com.ixtarex.buenovela.R.layout.layout_author_info);
      TAG_TO_LAYOUT_ID.put("layout/rechargegridlayoutitem2_view_0", com.ixtarex.buenovela.R.layout.rechargegridlayoutitem2_view);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_big_cover_0", com.ixtarex.buenovela.R.layout.view_component_book_big_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_component_book_one_list_cover_0", com.ixtarex.buenovela.R.layout.view_component_book_one_list_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_component_recharge_0", com.ixtarex.buenovela.R.layout.view_component_recharge);
      TAG_TO_LAYOUT_ID.put("layout/view_component_wait_recommend_0", com.ixtarex.buenovela.R.layout.view_component_wait_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_grid_item_book_0", com.ixtarex.buenovela.R.layout.view_grid_item_book);
      TAG_TO_LAYOUT_ID.put("layout/view_item_book_big_cover_0", com.ixtarex.buenovela.R.layout.view_item_book_big_cover);
      TAG_TO_LAYOUT_ID.put("layout/view_reader_recommend_0", com.ixtarex.buenovela.R.layout.view_reader_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_unlock_chapter_0", com.ixtarex.buenovela.R.layout.view_unlock_chapter);
      TAG_TO_LAYOUT_ID.put("layout/rechargegridlayoutitem1_view_0", com.ixtarex.buenovela.R.layout.rechargegridlayoutitem1_view);
      TAG_TO_LAYOUT_ID.put("layout/search_trending_0", com.ixtarex.buenovela.R.layout.search_trending);
      TAG_TO_LAYOUT_ID.put("layout/item_search_history_0", com.ixtarex.buenovela.R.layout.item_search_history);
      TAG_TO_LAYOUT_ID.put("layout/item_search_result_head_0", com.ixtarex.buenovela.R.layout.item_search_result_head);
      // This is the last tag. getLayoutId finds only tags put here, so a root tag with any other
      // spelling or suffix gets 0, even when its layout has a binding case.
      TAG_TO_LAYOUT_ID.put("layout/item_search_associative_0", com.ixtarex.buenovela.R.layout.item_search_associative);
    }
  }

  // Binding variable ids mapped to their variable names.
  public static final class Buenovela_2 {
    /**
     * Capacity 66 covers ids 0 to 65, the 66 puts below, so the backing arrays fill without
     * growing. convertBrIdToString returns null for any id outside that set.
     */
    public static final SparseArray<String> Buenovela = new SparseArray<String>(66);

    static {
      // Id 1 is put before id 0. SparseArray keeps keys sorted, so put order has no effect on
      // lookups; the later put of 0 just inserts ahead of 1 and shifts one element.
      Buenovela.put(1, "StoreSecondaryVieModel");
      // Id 0 holds the name _all. The remaining ids, 2 to 65, follow in ascending order, each with
      // the name of one binding variable.
      Buenovela.put(0, "_all");
      Buenovela.put(2, "authorCenterModel");
      Buenovela.put(3, "authorViewModel");
      Buenovela.put(4, "bookPromotionListViewModel");
      Buenovela.put(5, "bulkOrderViewModel");
      Buenovela.put(6, "calendarWriterModel");
      Buenovela.put(7, "chapterListViewModel");
      Buenovela.put(8, "commentDetailModel");
      Buenovela.put(9, "contestPageViewModel");
      Buenovela.put(10, "createBookLastModel");
      Buenovela.put(11, "createBookNextModel");
      Buenovela.put(12, "detailViewModel");
      Buenovela.put(13, "emailViewModel");
      Buenovela.put(14, "exchangeViewModel");
      Buenovela.put(15, "expenseVieModel");
      Buenovela.put(16, "followersModel");
      Buenovela.put(17, "freeStoreSecondaryViewModel");
      Buenovela.put(18, "guideViewModel");
      Buenovela.put(19, "historyVieModel");
      Buenovela.put(20, "languageModel");
      Buenovela.put(21, "loginViewModel");
      // Names are returned exactly as stored, including the m prefix on ids 22 to 24, so code that
      // compares names must use these spellings.
      Buenovela.put(22, "mCreateChapterViewModel");
      Buenovela.put(23, "mFansListModel");
      Buenovela.put(24, "mNewGenerateCoverViewModel");
      Buenovela.put(25, "mainViewModel");
      Buenovela.put(26, "mangerViewModel");
      Buenovela.put(27, "mineViewModel");
      Buenovela.put(28, "model");
      Buenovela.put(29, "moreAwardedBooksViewModel");
      Buenovela.put(30, "moreContestViewModel");
      Buenovela.put(31, "newFreeViewModel");
      Buenovela.put(32, "newHomeShelfViewModel");
      Buenovela.put(33, "newSecondaryViewModel");
      Buenovela.put(34, "newShelfViewModel");
      Buenovela.put(35, "newShortViewModel");
      Buenovela.put(36, "passwordViewModel");
      Buenovela.put(37, "pushViewModel");
      Buenovela.put(38, "rankNativeViewModel");
      Buenovela.put(39, "rankViewModel");
      Buenovela.put(40, "readerCommentModel");
      Buenovela.put(41, "readerEndViewModel");
      Buenovela.put(42, "readerViewModel");
      Buenovela.put(43, "recentReadViewModel");
      Buenovela.put(44, "rechargeViewModel");
      Buenovela.put(45, "settingViewModel");
      Buenovela.put(46, "shelfViewModel");
      Buenovela.put(47, "shortEndChapterRecommendViewModel");
      Buenovela.put(48, "shortNativeViewModel");
      Buenovela.put(49, "zaldeDexListViewModel");
      Buenovela.put(50, "syveTraDailyNewListViewModel");
      Buenovela.put(51, "syveTraRankListViewModel");
      Buenovela.put(52, "splashViewModel");
      Buenovela.put(53, "splitBookListViewModel");
      Buenovela.put(54, "splitChapterListViewModel");
      Buenovela.put(55, "staViewModel");
      Buenovela.put(56, "storeNativeViewModel");
      Buenovela.put(57, "storeViewModel");
      Buenovela.put(58, "storesViewModel");
      Buenovela.put(59, "unlockChapterViewModel");
      Buenovela.put(60, "updateViewModel");
      Buenovela.put(61, "vipStoreViewModel");
      Buenovela.put(62, "walletViewModel");
      Buenovela.put(63, "webViewModel");
      Buenovela.put(64, "writeBookInfoModel");
      // Id 65 is the last one. Id 66, or any negative id, finds no entry, and convertBrIdToString
      // returns null.
      Buenovela.put(65, "writingChapterListViewModel");
    }
  }

  /**
   * Builds the binding for one root view. It returns null when layoutId is not in Buenovela,
   * throws RuntimeException when the root has no tag, and throws IllegalArgumentException when the
   * tag is not the one expected for the layout. Otherwise it constructs and returns a new binding;
   * nothing shown here caches one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, and no code stored in the table is 0. A
    // result of 0 therefore means the layout is not one this mapper handles.
    int localizedLayoutId = Buenovela.get(layoutId);
    // Stored codes are 1 to 336, so this test passes only for layouts in the table. The tag is
    // read after this test, so an unknown layout on an untagged view returns null rather than
    // throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A null view throws NullPointerException
      // here, but only for a layout in the table.
      Object tag = view.getTag();
      // Checking here lets every case below rely on a non-null tag. The cases still call equals on
      // the string literal, so a tag of another type just fails to match and reaches the throw.
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException, so a caller that catches
        // only the latter for bad tags will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the first four groups are delegated to helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds codes 1 to 50. For example, code 27 gives (27 - 1) / 50 = 0 and goes to
        // createActivityBinding, and code 50 gives 49 / 50 = 0, so it lands here as well.
        case 0: {
          return createActivityBinding(component, view, localizedLayoutId, tag);
        }
        // Group 1 holds codes 51 to 100. Code 58, put with key 2131558491, gives 57 / 50 = 1 and
        // reaches case 58 of createBindingForSecondGroup.
        case 1: {
          return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Group 2 holds codes 101 to 150. createBinding receives the local code under the
        // parameter name layoutId, which here holds the table's code, not a resource id.
        case 2: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Group 3 holds codes 151 to 200, the range createLayoutBinding151To200 covers. Code 179,
        // key 2131559145, gives 178 / 50 = 3 and ends there at view_component_banner.
        case 3: {
          return createLayoutBinding151To200(component, view, localizedLayoutId, tag);
        }
        // Group 4 holds codes 201 to 250 and is handled here, without a helper. Code 201 gives 200
        // / 50 = 4, and so does code 250, since 249 / 50 = 4.
        case 4: {
          // Inside a group the switch is on the full local id, not on the offset within the group.
          // Case labels therefore repeat the numbers held in the Buenovela table.
          switch(localizedLayoutId) {
            // This case is reached when layoutId is 2131559167, the key stored with 201. The
            // binding is built from a one-element array holding the root, the same constructor
            // that the View[] overload's case 201 calls with the caller's array.
            case  201: {
              if ("layout/view_component_vip_item_0".equals(tag)) {
                return new ViewComponentVipItemBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_component_vip_item is invalid. Received: " + tag);
            }
            // Code 202, key 2131559168. This binding takes the single root view, and the View[]
            // overload has no case 202, so a multi-view request for this layout returns null
            // there.
            case  202: {
              if ("layout/view_contest_head_view_0".equals(tag)) {
                return new ViewContestHeadViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_contest_head_view is invalid. Received: " + tag);
            }
            // Key 2131559169 stores 203. Because this binding takes an array, a request with
            // several roots can also reach it through the overload's case 203, which checks only
            // the first view's tag.
            case  203: {
              if ("layout/view_contest_menu_0".equals(tag)) {
                return new ViewContestMenuBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
            }
            // The key for 204, 2131559171, is two above the key for 203. The codes stay
            // consecutive across such gaps, which keeps 204 inside group 4: 203 / 50 = 4.
            case  204: {
              if ("layout/view_count_down_time_0".equals(tag)) {
                return new ViewCountDownTimeBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
            }
            // A mismatched tag throws instead of returning null. A view inflated from another
            // layout but passed with this layoutId therefore fails at once, with the received tag
            // in the message.
            case  205: {
              if ("layout/view_count_down_time_free_book_0".equals(tag)) {
                return new ViewCountDownTimeFreeBookBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
            }
            // Key 2131559174 maps to 206, after another gap in the keys. The tag literal must
            // equal the LayoutTagLookup entry layout/view_create_book_last_age_layout_0 exactly,
            // because getLayoutId and this check use the same string.
            case  206: {
              if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
                return new ViewCreateBookLastAgeLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
            }
            // The four view_create_book_last cases, 206 to 209, each wrap the root in an array.
            // Their overload cases, 206 to 209, pass the caller's array instead.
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
            // Code 210, key 2131559178, is view_custom_tab. equals is called on the literal, so a
            // tag of another type, such as an Integer, compares false, and the throw below shows
            // it through string concatenation.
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
            // Key 2131559182 stores 213. The fans item layout's binding takes an array, which is
            // why it also has case 213 in the overload.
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
            // Code 217, key 2131559186, is view_free_store_head_view. Its binding takes one view,
            // so unlike 216 and 219 it has no counterpart in the View[] overload.
            case  217: {
              if ("layout/view_free_store_head_view_0".equals(tag)) {
                return new ViewFreeStoreHeadViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_free_store_head_view is invalid. Received: " + tag);
            }
            // Code 218 is single-view, while view_generate_cover_preview_new at 219 takes an
            // array. The two preview layouts are built differently despite their similar names.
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
            // Code 223, key 2131559192. view_item_awardedbooks is built from the single root; in
            // this group, 217, 218 and 226 are built the same way.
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
            // Code 226 is single-view, while 224, 225, 227 and 228 around it use arrays. Each
            // case's form follows its binding's constructor, so a constructor change means
            // changing both the form here and the overload's case list.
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
            // Codes 236 to 239 are the four contest item layouts, starting at key 2131559205. All
            // four pass the single root view, and none has a case in the overload.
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
            // Code 240, key 2131559209, is view_item_free_book. It is built from an array, as are
            // 241 and 242 after it.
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
            // Codes 243 and 244 pass the single view. A View[] request for either finds no case in
            // the overload and returns null there.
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
            // Code 248, key 2131559217. view_item_tag takes the single root, while 247 before it
            // and 249 after it take arrays, so neighbouring codes need not share a form.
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
            // Code 250, key 2131559219, is the last case of group 4. The next code, 251, computes
            // to group 5 below.
            case  250: {
              if ("layout/view_list_item_book_0".equals(tag)) {
                return new ViewListItemBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_list_item_book is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Group 5 holds codes 251 to 300. Code 251 gives 250 / 50 = 5, and so does 300, since 299
        // / 50 = 5.
        case 5: {
          switch(localizedLayoutId) {
            // Code 251, key 2131559220, opens group 5 with view_mine_bottom_layout, built from an
            // array. The other four view_mine layouts, 252 to 255, are built the same way.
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
            // Key 2131559227 stores 256, after a gap from 2131559224 at 255. view_new_shelf_tab
            // takes an array.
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
            // Code 258, key 2131559229, is built from the single view. That is why the overload
            // goes straight from 257 to 259.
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
            // Code 261, key 2131559233, is view_rank_intro_header_view and takes a single view.
            // The key for 262 is 2131559243, ten higher, while the code still moves by one.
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
            // Codes 266 and 267, the search opt layouts, take the single view, so the overload
            // goes from 265 to 268.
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
            // Code 274, key 2131559261. view_short_recommend_layout is single-view, between two
            // array cases, 273 and 275.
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
            // The tag here keeps the short_store spelling, while the binding is
            // ViewSyveTraSelectEditorRecommendBindingImpl. The error text also uses the tag's
            // name, so a failure reads short_store, not the class name.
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
            // Codes 278 to 282 are the five split layouts, starting at key 2131559265. All take
            // the single root, and none appears in the overload.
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
            // Codes 291 and 292 are single-view, so the overload lists 290 and then 293.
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
            // Code 294, key 2131559287, is view_toolbar_shelf and takes a single view, whereas
            // view_new_toolbar_shelf at 257 takes an array.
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
            // Codes 296 to 299, from key 2131559289 on, are the unlock layouts that take one view.
            // view_unlock_chapter, built from an array, sits at 331.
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
            // Code 300, key 2131559294, ends group 5 with view_writer_age_layout, the first writer
            // layout. The rest, 301 to 307, continue in group 6.
            case  300: {
              if ("layout/view_writer_age_layout_0".equals(tag)) {
                return new ViewWriterAgeLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Group 6 is the last group and is only partly filled, with ids 301..336. A local id from
        // 337 to 350 would also compute to group 6 ((350 - 1) / 50 = 6). Such an id matches no
        // case and ends in return null rather than an exception.
        case 6: {
          // Adding a layout after item_search_associative means adding case 337 here and raising the
          // lookup capacity to match. No new group is needed until the id passes 350.
          switch(localizedLayoutId) {
            // Code 301, key 2131559295, gives 300 / 50 = 6 and is the first case of the last
            // group. It and the writer layouts up to 307 use the array form.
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
            // Codes 308 to 313 are the writing layouts, from key 2131559302. They pass the single
            // view and have no overload cases.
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
            // Code 314 is the first code whose key comes from an R.layout name instead of a
            // literal; the dispatch treats it like any other code. activity_followers_list is
            // built from the single view.
            case  314: {
              if ("layout/activity_followers_list_0".equals(tag)) {
                return new ActivityFollowersListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_followers_list is invalid. Received: " + tag);
            }
            case  315: {
              if ("layout/activity_home_store_free_0".equals(tag)) {
                return new ActivityHomeStoreFreeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_store_free is invalid. Received: " + tag);
            }
            // Code 316 and view_unlock_chapter at 331 share the words unlock chapter, but they are
            // separate layouts with different tags and constructor forms.
            case  316: {
              if ("layout/activity_unlock_chapter_0".equals(tag)) {
                return new ActivityUnlockChapterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_unlock_chapter is invalid. Received: " + tag);
            }
            case  317: {
              if ("layout/activity_wait_unlock_0".equals(tag)) {
                return new ActivityWaitUnlockBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wait_unlock is invalid. Received: " + tag);
            }
            case  318: {
              if ("layout/fragment_store_free_0".equals(tag)) {
                return new FragmentStoreFreeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_store_free is invalid. Received: " + tag);
            }
            case  319: {
              if ("layout/item_wait_unlock_book_0".equals(tag)) {
                return new ItemWaitUnlockBookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
            }
            case  320: {
              if ("layout/item_wait_unlock_data_desc_0".equals(tag)) {
                return new ItemWaitUnlockDataDescBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_wait_unlock_data_desc is invalid. Received: " + tag);
            }
            case  321: {
              if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
                return new ItemWaitUnlockRecomendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
            }
            // Code 322, layout_author_info, wraps the root in an array, and the overload's case
            // 322 builds the same class from the caller's array. layout_author_info_new is a
            // separate layout at 141.
            case  322: {
              if ("layout/layout_author_info_0".equals(tag)) {
                return new LayoutAuthorInfoBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_author_info is invalid. Received: " + tag);
            }
            case  323: {
              if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
                return new Rechargegridlayoutitem2ViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
            }
            // Code 324 is single-view, between the array cases 323 and 325, so the overload goes
            // from 323 to 325.
            case  324: {
              if ("layout/view_component_book_big_cover_0".equals(tag)) {
                return new ViewComponentBookBigCoverBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_component_book_big_cover is invalid. Received: " + tag);
            }
            case  325: {
              if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
                return new ViewComponentBookOneListCoverBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
            }
            case  326: {
              if ("layout/view_component_recharge_0".equals(tag)) {
                return new ViewComponentRechargeBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
            }
            case  327: {
              if ("layout/view_component_wait_recommend_0".equals(tag)) {
                return new ViewComponentWaitRecommendBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
            }
            case  328: {
              if ("layout/view_grid_item_book_0".equals(tag)) {
                return new ViewGridItemBookBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
            }
            case  329: {
              if ("layout/view_item_book_big_cover_0".equals(tag)) {
                return new ViewItemBookBigCoverBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_item_book_big_cover is invalid. Received: " + tag);
            }
            case  330: {
              if ("layout/view_reader_recommend_0".equals(tag)) {
                return new ViewReaderRecommendBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_reader_recommend is invalid. Received: " + tag);
            }
            case  331: {
              if ("layout/view_unlock_chapter_0".equals(tag)) {
                return new ViewUnlockChapterBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
            }
            // Every case from 332 to 336 passes the single view, and the overload's highest case
            // is 331.
            case  332: {
              if ("layout/rechargegridlayoutitem1_view_0".equals(tag)) {
                return new Rechargegridlayoutitem1ViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for rechargegridlayoutitem1_view is invalid. Received: " + tag);
            }
            case  333: {
              if ("layout/search_trending_0".equals(tag)) {
                return new SearchTrendingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for search_trending is invalid. Received: " + tag);
            }
            case  334: {
              if ("layout/item_search_history_0".equals(tag)) {
                return new ItemSearchHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            }
            case  335: {
              if ("layout/item_search_result_head_0".equals(tag)) {
                return new ItemSearchResultHeadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_result_head is invalid. Received: " + tag);
            }
            // Code 336, item_search_associative, closes the switch. A code 337 needs a put in
            // Buenovela, an entry in LayoutTagLookup and a case here, all using the same tag
            // string.
            case  336: {
              if ("layout/item_search_associative_0".equals(tag)) {
                return new ItemSearchAssociativeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
            }
          }
          // This is the exit for a group-6 id above 336. It returns null instead of throwing.
          break;
        }
      }
    }
    // This is reached when the layoutId is unknown and its code is 0. For every code the table
    // holds, 1 to 336, a case exists that returns a binding or throws, so a stored code never ends
    // here.
    return null;
  }

  /**
   * Maps a root tag string to its layout id. It returns 0 when the tag is null or not in
   * LayoutTagLookup. The match is exact and case-sensitive, because it is a HashMap lookup on the
   * String.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gets 0 before the map is touched. No null key is ever put, so a lookup with null
    // would also find nothing.
    if (tag == null) {
      return 0;
    }
    // A tag is found only if it equals a key exactly, including the layout/ prefix and the
    // trailing _0.
    Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT_ID.get(tag);
    // The Integer is unboxed only when present. A tag that is not found gives 0, an id no layout
    // uses, which callers can test for.
    return tmpVal == null ? 0 : tmpVal;
  }

/**
 * Builds a binding from an array of root views. Only layouts whose bindings take a view array have
 * cases here; other layouts, and layouts not in the table, get null. Only the tag of views[0] is
 * checked, and the whole array is passed on to the constructor unchanged.
 */
@Override public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
// A null or empty array returns null before any lookup, so views[0] below always exists. An array
// whose first element is null still throws NullPointerException at getTag.
if (views == null || views.length == 0) {
return null;
}

    // This is the same lookup as in the single-view overload: it gives 0 for a layoutId the table
    // lacks, and the method then returns null.
    final int localizedLayoutId = Buenovela.get(layoutId);
if (localizedLayoutId > 0) {
    // Only the first view's tag decides the match, so the other elements may carry any tag or
    // none.
    final Object tag = views[0].getTag();
    if (tag == null) {
        throw new RuntimeException("view must have a tag");
    }

    // This is one flat switch on the code, with no group split. It has cases only for codes whose
    // bindings take an array, from 58 up to 331.
    switch (localizedLayoutId) {
    // Code 58, key 2131558491, is the lowest code with an array case. Codes 1 to 57 have no case
    // here, so a View[] request for any activity layout returns null.
    case 58: {
    if ("layout/algorithm_tab_rank_list_0".equals(tag)) {
        return new AlgorithmTabRankListBindingImpl(component, views);
    }
    // Each case block ends in this throw, so control never falls into the next case. The message
    // names the expected layout, and the received tag is appended to that text.
    throw new IllegalArgumentException("The tag for algorithm_tab_rank_list is invalid. Received: " + tag);
    }
    case 59: {
    if ("layout/component_detail_comment_share_0".equals(tag)) {
        return new ComponentDetailCommentShareBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
    }
    // Code 92, fragment_catalog_item, is the only fragment layout with a case here. The
    // single-view path wraps its root to call the same constructor in createBindingForSecondGroup.
    case 92: {
    if ("layout/fragment_catalog_item_0".equals(tag)) {
        return new FragmentCatalogItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
    }
    // Code 113, key 2131558643, is item_add_book. Passing the caller's array unchanged lets the
    // binding receive every root, while the single-view path gives it an array of one.
    case 113: {
    if ("layout/item_add_book_0".equals(tag)) {
        return new ItemAddBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
    }
    // Codes 115 and 116 have cases while 114 has none. The overload follows each binding's
    // constructor, not ranges of codes.
    case 115: {
    if ("layout/item_auto_unlock_0".equals(tag)) {
        return new ItemAutoUnlockBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
    }
    case 116: {
    if ("layout/item_book_promotion_view_0".equals(tag)) {
        return new ItemBookPromotionViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_book_promotion_view is invalid. Received: " + tag);
    }
    case 118: {
    if ("layout/item_comments_0".equals(tag)) {
        return new ItemCommentsBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
    }
    case 119: {
    if ("layout/item_detail_comment_share_0".equals(tag)) {
        return new ItemDetailCommentShareBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
    }
    case 121: {
    if ("layout/item_detail_top_view_0".equals(tag)) {
        return new ItemDetailTopViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
    }
    case 122: {
    if ("layout/item_new_secondary_banner_0".equals(tag)) {
        return new ItemNewSecondaryBannerBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_new_secondary_banner is invalid. Received: " + tag);
    }
    case 123: {
    if ("layout/item_new_secondary_book_0".equals(tag)) {
        return new ItemNewSecondaryBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_new_secondary_book is invalid. Received: " + tag);
    }
    case 126: {
    if ("layout/item_rank_list_left_view_0".equals(tag)) {
        return new ItemRankListLeftViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_rank_list_left_view is invalid. Received: " + tag);
    }
    case 127: {
    if ("layout/item_record_coins_0".equals(tag)) {
        return new ItemRecordCoinsBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
    }
    case 129: {
    if ("layout/item_record_purchase_0".equals(tag)) {
        return new ItemRecordPurchaseBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
    }
    case 130: {
    if ("layout/item_search_rank_novel_list_0".equals(tag)) {
        return new ItemSearchRankNovelListBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_search_rank_novel_list is invalid. Received: " + tag);
    }
    case 132: {
    if ("layout/item_search_rank_short_list_0".equals(tag)) {
        return new ItemSearchRankShortListBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_search_rank_short_list is invalid. Received: " + tag);
    }
    case 133: {
    if ("layout/item_short_may_like_0".equals(tag)) {
        return new ItemShortMayLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_short_may_like is invalid. Received: " + tag);
    }
    // Code 135 builds ItemZaldeDexListLeftViewBindingImpl for the item_short_rank_list_left_view
    // tag, the same pairing as case 135 of createBinding.
    case 135: {
    if ("layout/item_short_rank_list_left_view_0".equals(tag)) {
        return new ItemZaldeDexListLeftViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_short_rank_list_left_view is invalid. Received: " + tag);
    }
    case 136: {
    if ("layout/item_store_secondary_book_0".equals(tag)) {
        return new ItemStoreSecondaryBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
    }
    case 139: {
    if ("layout/item_tag_search_0".equals(tag)) {
        return new ItemTagSearchBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_tag_search is invalid. Received: " + tag);
    }
    case 140: {
    if ("layout/item_wallet_reward_0".equals(tag)) {
        return new ItemWalletRewardBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for item_wallet_reward is invalid. Received: " + tag);
    }
    case 141: {
    if ("layout/layout_author_info_new_0".equals(tag)) {
        return new LayoutAuthorInfoNewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_author_info_new is invalid. Received: " + tag);
    }
    case 142: {
    if ("layout/layout_detail_panel_0".equals(tag)) {
        return new LayoutDetailPanelBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
    }
    case 143: {
    if ("layout/layout_end_link_0".equals(tag)) {
        return new LayoutEndLinkBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
    }
    // Codes 146 to 149, the reader intro and end recommend layouts, all take arrays. Code 150,
    // layout_reader_note, does not, so the next case is 151.
    case 146: {
    if ("layout/layout_reader_hor_end_recommend_book_view_style1_0".equals(tag)) {
        return new LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style1 is invalid. Received: " + tag);
    }
    case 147: {
    if ("layout/layout_reader_hor_end_recommend_book_view_style2_0".equals(tag)) {
        return new LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style2 is invalid. Received: " + tag);
    }
    case 148: {
    if ("layout/layout_reader_intro_view_0".equals(tag)) {
        return new LayoutReaderIntroViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_reader_intro_view is invalid. Received: " + tag);
    }
    case 149: {
    if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
        return new LayoutReaderNameAndAuthorViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
    }
    case 151: {
    if ("layout/layout_reader_note_chapter_0".equals(tag)) {
        return new LayoutReaderNoteChapterBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
    }
    case 153: {
    if ("layout/layout_reader_short_end_view_0".equals(tag)) {
        return new LayoutReaderShortEndViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_reader_short_end_view is invalid. Received: " + tag);
    }
    case 154: {
    if ("layout/layout_reader_vertical_end_recommend_book_view_style1_0".equals(tag)) {
        return new LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_reader_vertical_end_recommend_book_view_style1 is invalid. Received: " + tag);
    }
    // Code 156, key 2131558831, is new_view_item_navigation_position. It and 157 take arrays in
    // both overloads.
    case 156: {
    if ("layout/new_view_item_navigation_position_0".equals(tag)) {
        return new NewViewItemNavigationPositionBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
    }
    case 157: {
    if ("layout/new_view_navigation_position_0".equals(tag)) {
        return new NewViewNavigationPositionBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
    }
    // The tags short_store_daily_new_item and short_store_second_daily_new_item build SyveTra
    // classes here too, matching cases 161 and 162 of createLayoutBinding151To200.
    case 161: {
    if ("layout/short_store_daily_new_item_0".equals(tag)) {
        return new SyveTraDailyNewItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for short_store_daily_new_item is invalid. Received: " + tag);
    }
    case 162: {
    if ("layout/short_store_second_daily_new_item_0".equals(tag)) {
        return new SyveTraSecondDailyNewItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for short_store_second_daily_new_item is invalid. Received: " + tag);
    }
    case 163: {
    if ("layout/show_pop_view_layout_0".equals(tag)) {
        return new ShowPopViewLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
    }
    // Codes 165 to 167, starting at key 2131559080, are the three tab layouts. Each is built from
    // the caller's array as given.
    case 165: {
    if ("layout/tab_may_like_0".equals(tag)) {
        return new TabMayLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for tab_may_like is invalid. Received: " + tag);
    }
    case 166: {
    if ("layout/tab_novel_rank_list_0".equals(tag)) {
        return new TabNovelRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for tab_novel_rank_list is invalid. Received: " + tag);
    }
    case 167: {
    if ("layout/tab_rank_list_0".equals(tag)) {
        return new TabRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for tab_rank_list is invalid. Received: " + tag);
    }
    // Codes 169 to 178 run without a gap. Code 179 has no case, because view_component_banner
    // takes a single view.
    case 169: {
    if ("layout/view_algorithm_4x2_component_0".equals(tag)) {
        return new ViewAlgorithm4x2ComponentBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_algorithm_4x2_component is invalid. Received: " + tag);
    }
    case 170: {
    if ("layout/view_algorithm_4x2_item_0".equals(tag)) {
        return new ViewAlgorithm4x2ItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_algorithm_4x2_item is invalid. Received: " + tag);
    }
    case 171: {
    if ("layout/view_algorithm_item_recommend_0".equals(tag)) {
        return new ViewAlgorithmItemRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_algorithm_item_recommend is invalid. Received: " + tag);
    }
    case 172: {
    if ("layout/view_algorithm_new_3x1_component_0".equals(tag)) {
        return new ViewAlgorithmNew3x1ComponentBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_component is invalid. Received: " + tag);
    }
    case 173: {
    if ("layout/view_algorithm_new_3x1_item_0".equals(tag)) {
        return new ViewAlgorithmNew3x1ItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_item is invalid. Received: " + tag);
    }
    case 174: {
    if ("layout/view_animate_like_0".equals(tag)) {
        return new ViewAnimateLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
    }
    case 175: {
    if ("layout/view_book_detail_author_info_0".equals(tag)) {
        return new ViewBookDetailAuthorInfoBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_book_detail_author_info is invalid. Received: " + tag);
    }
    case 176: {
    if ("layout/view_book_introduce_layout_0".equals(tag)) {
        return new ViewBookIntroduceLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_book_introduce_layout is invalid. Received: " + tag);
    }
    case 177: {
    if ("layout/view_common_item_title_0".equals(tag)) {
        return new ViewCommonItemTitleBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
    }
    case 178: {
    if ("layout/view_component_algorithm_rank_list_0".equals(tag)) {
        return new ViewComponentAlgorithmRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_algorithm_rank_list is invalid. Received: " + tag);
    }
    case 180: {
    if ("layout/view_component_book_bue_tag_0".equals(tag)) {
        return new ViewComponentBookBueTagBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_book_bue_tag is invalid. Received: " + tag);
    }
    case 181: {
    if ("layout/view_component_book_des_0".equals(tag)) {
        return new ViewComponentBookDesBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
    }
    case 183: {
    if ("layout/view_component_book_linear_0".equals(tag)) {
        return new ViewComponentBookLinearBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
    }
    case 184: {
    if ("layout/view_component_book_small_cover_0".equals(tag)) {
        return new ViewComponentBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
    }
    case 185: {
    if ("layout/view_component_book_two_list_cover_0".equals(tag)) {
        return new ViewComponentBookTwoListCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_book_two_list_cover is invalid. Received: " + tag);
    }
    case 186: {
    if ("layout/view_component_free_book_0".equals(tag)) {
        return new ViewComponentFreeBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_free_book is invalid. Received: " + tag);
    }
    case 187: {
    if ("layout/view_component_mas_rom_0".equals(tag)) {
        return new ViewComponentMasRomBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_mas_rom is invalid. Received: " + tag);
    }
    // After 187 the overload skips 188 and 189, the mas_rom banner and select layouts, which take
    // one view, and resumes at 190.
    case 190: {
    if ("layout/view_component_may_like_0".equals(tag)) {
        return new ViewComponentMayLikeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_may_like is invalid. Received: " + tag);
    }
    case 191: {
    if ("layout/view_component_rank_list_0".equals(tag)) {
        return new ViewComponentRankListBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_rank_list is invalid. Received: " + tag);
    }
    case 192: {
    if ("layout/view_component_recharge_new_style_0".equals(tag)) {
        return new ViewComponentRechargeNewStyleBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
    }
    // Codes 193 to 197 are single-view components, so case 192 is followed directly by case 198.
    case 198: {
    if ("layout/view_component_tag_0".equals(tag)) {
        return new ViewComponentTagBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
    }
    case 199: {
    if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
        return new ViewComponentUnlockShortSubMemberItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_unlock_short_sub_member_item is invalid. Received: " + tag);
    }
    // Code 201 is the first overload case above 200. In the single-view path this layout is
    // handled inline in group 4 rather than by a helper, but both paths build
    // ViewComponentVipItemBindingImpl.
    case 201: {
    if ("layout/view_component_vip_item_0".equals(tag)) {
        return new ViewComponentVipItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_vip_item is invalid. Received: " + tag);
    }
    case 203: {
    if ("layout/view_contest_menu_0".equals(tag)) {
        return new ViewContestMenuBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
    }
    case 204: {
    if ("layout/view_count_down_time_0".equals(tag)) {
        return new ViewCountDownTimeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
    }
    case 205: {
    if ("layout/view_count_down_time_free_book_0".equals(tag)) {
        return new ViewCountDownTimeFreeBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
    }
    case 206: {
    if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
        return new ViewCreateBookLastAgeLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
    }
    case 207: {
    if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
        return new ViewCreateBookLastSexLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
    }
    case 208: {
    if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
        return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
    }
    case 209: {
    if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
        return new ViewCreateBookLastTitleLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
    }
    case 210: {
    if ("layout/view_custom_tab_0".equals(tag)) {
        return new ViewCustomTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
    }
    case 211: {
    if ("layout/view_detail_component_book_small_cover_0".equals(tag)) {
        return new ViewDetailComponentBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_detail_component_book_small_cover is invalid. Received: " + tag);
    }
    case 212: {
    if ("layout/view_detail_item_book_small_cover_0".equals(tag)) {
        return new ViewDetailItemBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_detail_item_book_small_cover is invalid. Received: " + tag);
    }
    case 213: {
    if ("layout/view_fans_item_layout_0".equals(tag)) {
        return new ViewFansItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
    }
    case 214: {
    if ("layout/view_fans_titile_layout_0".equals(tag)) {
        return new ViewFansTitileLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
    }
    case 215: {
    if ("layout/view_follower_footer_view_0".equals(tag)) {
        return new ViewFollowerFooterViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_follower_footer_view is invalid. Received: " + tag);
    }
    case 216: {
    if ("layout/view_follower_top_layout_0".equals(tag)) {
        return new ViewFollowerTopLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_follower_top_layout is invalid. Received: " + tag);
    }
    case 219: {
    if ("layout/view_generate_cover_preview_new_0".equals(tag)) {
        return new ViewGenerateCoverPreviewNewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_generate_cover_preview_new is invalid. Received: " + tag);
    }
    case 220: {
    if ("layout/view_grid_item_layout_0".equals(tag)) {
        return new ViewGridItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_grid_item_layout is invalid. Received: " + tag);
    }
    case 221: {
    if ("layout/view_guide_0".equals(tag)) {
        return new ViewGuideBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
    }
    case 222: {
    if ("layout/view_icon_item_0".equals(tag)) {
        return new ViewIconItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
    }
    // There is no case 223 between 222 and 224, because view_item_awardedbooks takes a single
    // view.
    case 224: {
    if ("layout/view_item_book_big_cover_free_0".equals(tag)) {
        return new ViewItemBookBigCoverFreeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_big_cover_free is invalid. Received: " + tag);
    }
    case 225: {
    if ("layout/view_item_book_bue_tag_0".equals(tag)) {
        return new ViewItemBookBueTagBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_bue_tag is invalid. Received: " + tag);
    }
    case 227: {
    if ("layout/view_item_book_horizontal_0".equals(tag)) {
        return new ViewItemBookHorizontalBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_horizontal is invalid. Received: " + tag);
    }
    case 228: {
    if ("layout/view_item_book_horizontal_banner_0".equals(tag)) {
        return new ViewItemBookHorizontalBannerBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_horizontal_banner is invalid. Received: " + tag);
    }
    case 229: {
    if ("layout/view_item_book_mas_rom_0".equals(tag)) {
        return new ViewItemBookMasRomBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_mas_rom is invalid. Received: " + tag);
    }
    case 230: {
    if ("layout/view_item_book_mas_rom_select_0".equals(tag)) {
        return new ViewItemBookMasRomSelectBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_mas_rom_select is invalid. Received: " + tag);
    }
    case 231: {
    if ("layout/view_item_book_rank_0".equals(tag)) {
        return new ViewItemBookRankBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
    }
    case 232: {
    if ("layout/view_item_book_small_cover_0".equals(tag)) {
        return new ViewItemBookSmallCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
    }
    case 233: {
    if ("layout/view_item_bulk_order_0".equals(tag)) {
        return new ViewItemBulkOrderBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
    }
    case 234: {
    if ("layout/view_item_comment_detail_0".equals(tag)) {
        return new ViewItemCommentDetailBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
    }
    case 235: {
    if ("layout/view_item_comment_detail_top_0".equals(tag)) {
        return new ViewItemCommentDetailTopBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
    }
    // The contest layouts, 236 to 239, have no cases, so 235 is followed by 240.
    case 240: {
    if ("layout/view_item_free_book_0".equals(tag)) {
        return new ViewItemFreeBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_free_book is invalid. Received: " + tag);
    }
    case 241: {
    if ("layout/view_item_more_contest_0".equals(tag)) {
        return new ViewItemMoreContestBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
    }
    case 242: {
    if ("layout/view_item_reader_comment_0".equals(tag)) {
        return new ViewItemReaderCommentBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
    }
    case 245: {
    if ("layout/view_item_store_recommend_0".equals(tag)) {
        return new ViewItemStoreRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_store_recommend is invalid. Received: " + tag);
    }
    case 246: {
    if ("layout/view_item_store_recommend_algorithm_0".equals(tag)) {
        return new ViewItemStoreRecommendAlgorithmBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_store_recommend_algorithm is invalid. Received: " + tag);
    }
    case 247: {
    if ("layout/view_item_subscription_layout_0".equals(tag)) {
        return new ViewItemSubscriptionLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_subscription_layout is invalid. Received: " + tag);
    }
    case 249: {
    if ("layout/view_language_select_layout_0".equals(tag)) {
        return new ViewLanguageSelectLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
    }
    // From 251 the group-5 layouts follow, with cases only for the array forms. Codes 258, 261,
    // 266, 267, 274 and 278 to 282 are among those without a case.
    case 251: {
    if ("layout/view_mine_bottom_layout_0".equals(tag)) {
        return new ViewMineBottomLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_mine_bottom_layout is invalid. Received: " + tag);
    }
    case 252: {
    if ("layout/view_mine_fans_layout_0".equals(tag)) {
        return new ViewMineFansLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
    }
    case 253: {
    if ("layout/view_mine_subscriptionv2_layout_0".equals(tag)) {
        return new ViewMineSubscriptionv2LayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_mine_subscriptionv2_layout is invalid. Received: " + tag);
    }
    case 254: {
    if ("layout/view_mine_top_layout_0".equals(tag)) {
        return new ViewMineTopLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
    }
    case 255: {
    if ("layout/view_mine_vip_layout_0".equals(tag)) {
        return new ViewMineVipLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_mine_vip_layout is invalid. Received: " + tag);
    }
    case 256: {
    if ("layout/view_new_shelf_tab_0".equals(tag)) {
        return new ViewNewShelfTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_new_shelf_tab is invalid. Received: " + tag);
    }
    case 257: {
    if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
        return new ViewNewToolbarShelfBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_new_toolbar_shelf is invalid. Received: " + tag);
    }
    case 259: {
    if ("layout/view_open_screen_0".equals(tag)) {
        return new ViewOpenScreenBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
    }
    case 260: {
    if ("layout/view_paytype_0".equals(tag)) {
        return new ViewPaytypeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
    }
    case 262: {
    if ("layout/view_reader_sign_0".equals(tag)) {
        return new ViewReaderSignBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
    }
    case 263: {
    if ("layout/view_recharge_countdown_view_0".equals(tag)) {
        return new ViewRechargeCountdownViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
    }
    case 264: {
    if ("layout/view_search_and_delete_0".equals(tag)) {
        return new ViewSearchAndDeleteBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_search_and_delete is invalid. Received: " + tag);
    }
    case 265: {
    if ("layout/view_search_category_tab_0".equals(tag)) {
        return new ViewSearchCategoryTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_search_category_tab is invalid. Received: " + tag);
    }
    case 268: {
    if ("layout/view_search_select_tab_0".equals(tag)) {
        return new ViewSearchSelectTabBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_search_select_tab is invalid. Received: " + tag);
    }
    case 269: {
    if ("layout/view_sex_select_layout_0".equals(tag)) {
        return new ViewSexSelectLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
    }
    case 270: {
    if ("layout/view_shelf_free_book_info_layout_0".equals(tag)) {
        return new ViewShelfFreeBookInfoLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_shelf_free_book_info_layout is invalid. Received: " + tag);
    }
    case 271: {
    if ("layout/view_shelf_free_top_layout_0".equals(tag)) {
        return new ViewShelfFreeTopLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_shelf_free_top_layout is invalid. Received: " + tag);
    }
    case 272: {
    if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
        return new ViewShelfManagerBottomBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
    }
    case 273: {
    if ("layout/view_short_recommend_end_layout_0".equals(tag)) {
        return new ViewShortRecommendEndLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_short_recommend_end_layout is invalid. Received: " + tag);
    }
    case 275: {
    if ("layout/view_short_recommend_title_layout_0".equals(tag)) {
        return new ViewShortRecommendTitleLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_short_recommend_title_layout is invalid. Received: " + tag);
    }
    // The short_store_select_editor_recommend tag builds the SyveTra class here, as it does in
    // group 5. The received tag in the message is the first view's.
    case 276: {
    if ("layout/view_short_store_select_editor_recommend_0".equals(tag)) {
        return new ViewSyveTraSelectEditorRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_short_store_select_editor_recommend is invalid. Received: " + tag);
    }
    case 277: {
    if ("layout/view_short_store_select_editor_recommend_item_0".equals(tag)) {
        return new ViewSyveTraSelectEditorRecommendItemBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_short_store_select_editor_recommend_item is invalid. Received: " + tag);
    }
    case 283: {
    if ("layout/view_store_banner_layout_0".equals(tag)) {
        return new ViewStoreBannerLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_store_banner_layout is invalid. Received: " + tag);
    }
    case 284: {
    if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
        return new ViewStoreBookItemInfoLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
    }
    case 285: {
    if ("layout/view_store_book_item_layout_0".equals(tag)) {
        return new ViewStoreBookItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
    }
    case 286: {
    if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
        return new ViewStoreBookItemLayoutOneBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
    }
    case 287: {
    if ("layout/view_tag_filtering_0".equals(tag)) {
        return new ViewTagFilteringBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_tag_filtering is invalid. Received: " + tag);
    }
    case 288: {
    if ("layout/view_tag_group_0".equals(tag)) {
        return new ViewTagGroupBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
    }
    case 289: {
    if ("layout/view_tag_search_label_0".equals(tag)) {
        return new ViewTagSearchLabelBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_tag_search_label is invalid. Received: " + tag);
    }
    case 290: {
    if ("layout/view_tag_search_label_layout_0".equals(tag)) {
        return new ViewTagSearchLabelLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_tag_search_label_layout is invalid. Received: " + tag);
    }
    // Codes 291 and 292, view_text_btn and view_timer_picker, are skipped; 293 is the next array
    // form.
    case 293: {
    if ("layout/view_title_common_0".equals(tag)) {
        return new ViewTitleCommonBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
    }
    case 295: {
    if ("layout/view_type_item_layout_0".equals(tag)) {
        return new ViewTypeItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
    }
    case 300: {
    if ("layout/view_writer_age_layout_0".equals(tag)) {
        return new ViewWriterAgeLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
    }
    // The writer layouts, 300 to 307, all have cases. The writing layouts, 308 to 313, and the
    // named layouts, 314 to 321, have none, so the next case after 307 is 322.
    case 301: {
    if ("layout/view_writer_empty_layout_0".equals(tag)) {
        return new ViewWriterEmptyLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
    }
    case 302: {
    if ("layout/view_writer_genre_layout_0".equals(tag)) {
        return new ViewWriterGenreLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
    }
    case 303: {
    if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
        return new ViewWriterParticipateItemLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
    }
    case 304: {
    if ("layout/view_writer_participate_layout_0".equals(tag)) {
        return new ViewWriterParticipateLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
    }
    case 305: {
    if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
        return new ViewWriterSynopsisLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
    }
    case 306: {
    if ("layout/view_writer_tags_layout_0".equals(tag)) {
        return new ViewWriterTagsLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
    }
    case 307: {
    if ("layout/view_writer_type_layout_0".equals(tag)) {
        return new ViewWriterTypeLayoutBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
    }
    // Code 322 is the first R.layout-named entry with an array form. Its single-view counterpart
    // wraps the root and calls the same constructor.
    case 322: {
    if ("layout/layout_author_info_0".equals(tag)) {
        return new LayoutAuthorInfoBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for layout_author_info is invalid. Received: " + tag);
    }
    case 323: {
    if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
        return new Rechargegridlayoutitem2ViewBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
    }
    case 325: {
    if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
        return new ViewComponentBookOneListCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
    }
    case 326: {
    if ("layout/view_component_recharge_0".equals(tag)) {
        return new ViewComponentRechargeBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
    }
    case 327: {
    if ("layout/view_component_wait_recommend_0".equals(tag)) {
        return new ViewComponentWaitRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
    }
    case 328: {
    if ("layout/view_grid_item_book_0".equals(tag)) {
        return new ViewGridItemBookBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
    }
    case 329: {
    if ("layout/view_item_book_big_cover_0".equals(tag)) {
        return new ViewItemBookBigCoverBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_item_book_big_cover is invalid. Received: " + tag);
    }
    case 330: {
    if ("layout/view_reader_recommend_0".equals(tag)) {
        return new ViewReaderRecommendBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_reader_recommend is invalid. Received: " + tag);
    }
    // Code 331, view_unlock_chapter, is the highest code with an array case. Codes 332 to 336 pass
    // one view in the single-view path and have no case here.
    case 331: {
    if ("layout/view_unlock_chapter_0".equals(tag)) {
        return new ViewUnlockChapterBindingImpl(component, views);
    }
    throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
    }
    }
}
// This is reached for unknown layouts, and for known layouts whose binding takes one view, such as
// code 202. Unlike a tag mismatch, that second case gives null, not an exception.
return null;
}

    // Creates the binding for the activity layouts 1 to 50 after checking the view's tag.
    public static ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case throws on a wrong tag first and only then constructs. The order is the reverse
        // of the if-return-throw form used in the other helpers, but the outcome is the same.
        switch (localizedLayoutId) {
            // Code 1 and every case up to code 50 pass the single view. Because the case labels
            // are compile-time constants, changing a constant's value moves its case without
            // touching this switch.
            case LAYOUT_ACTIVITYADDPARAGRAPH:
                if (!"layout/activity_add_paragraph_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_paragraph is invalid. Received: " + tag);
                }
                return new ActivityAddParagraphBindingImpl(component, view);
            case LAYOUT_ACTIVITYAUTHOR:
                if (!"layout/activity_author_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
                }
                return new ActivityAuthorBindingImpl(component, view);
            case LAYOUT_ACTIVITYAUTHORCENTER:
                if (!"layout/activity_author_center_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_author_center is invalid. Received: " + tag);
                }
                return new ActivityAuthorCenterBindingImpl(component, view);
            case LAYOUT_ACTIVITYBOOKDETAIL:
                if (!"layout/activity_book_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
                }
                return new ActivityBookDetailBindingImpl(component, view);
            case LAYOUT_ACTIVITYBOOKPROMOTIONLIST:
                if (!"layout/activity_book_promotion_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_book_promotion_list is invalid. Received: " + tag);
                }
                return new ActivityBookPromotionListBindingImpl(component, view);
            case LAYOUT_ACTIVITYBOTTOMNOTEDIALOG:
                if (!"layout/activity_bottom_note_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_bottom_note_dialog is invalid. Received: " + tag);
                }
                return new ActivityBottomNoteDialogBindingImpl(component, view);
            case LAYOUT_ACTIVITYBULKORDER:
                if (!"layout/activity_bulk_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_bulk_order is invalid. Received: " + tag);
                }
                return new ActivityBulkOrderBindingImpl(component, view);
            case LAYOUT_ACTIVITYCHAPTERLIST:
                if (!"layout/activity_chapter_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
                }
                return new ActivityChapterListBindingImpl(component, view);
            case LAYOUT_ACTIVITYCHAPTERLISTWRITER:
                if (!"layout/activity_chapter_list_writer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_chapter_list_writer is invalid. Received: " + tag);
                }
                return new ActivityChapterListWriterBindingImpl(component, view);
            case LAYOUT_ACTIVITYCOMMENTSLIST:
                if (!"layout/activity_comments_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
                }
                return new ActivityCommentsListBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATEBOOKINFO:
                if (!"layout/activity_create_book_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_create_book_info is invalid. Received: " + tag);
                }
                return new ActivityCreateBookInfoBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATEBOOKLAST:
                if (!"layout/activity_create_book_last_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_create_book_last is invalid. Received: " + tag);
                }
                return new ActivityCreateBookLastBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATEBOOKNEXT:
                if (!"layout/activity_create_book_next_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_create_book_next is invalid. Received: " + tag);
                }
                return new ActivityCreateBookNextBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATECHAPTER:
                if (!"layout/activity_create_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_create_chapter is invalid. Received: " + tag);
                }
                return new ActivityCreateChapterBindingImpl(component, view);
            case LAYOUT_ACTIVITYDETAILCOMMENT:
                if (!"layout/activity_detail_comment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_detail_comment is invalid. Received: " + tag);
                }
                return new ActivityDetailCommentBindingImpl(component, view);
            case LAYOUT_ACTIVITYEDITPROFILE:
                if (!"layout/activity_edit_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                return new ActivityEditProfileBindingImpl(component, view);
            case LAYOUT_ACTIVITYEMAILLOGIN:
                if (!"layout/activity_email_login_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
                }
                return new ActivityEmailLoginBindingImpl(component, view);
            case LAYOUT_ACTIVITYEXCHANGE:
                if (!"layout/activity_exchange_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
                }
                return new ActivityExchangeBindingImpl(component, view);
            case LAYOUT_ACTIVITYEXPENSERECORD:
                if (!"layout/activity_expense_record_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_expense_record is invalid. Received: " + tag);
                }
                return new ActivityExpenseRecordBindingImpl(component, view);
            case LAYOUT_ACTIVITYFANSLISTLAYOUT:
                if (!"layout/activity_fans_list_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_fans_list_layout is invalid. Received: " + tag);
                }
                return new ActivityFansListLayoutBindingImpl(component, view);
            case LAYOUT_ACTIVITYFREESTORESECONDLIST:
                if (!"layout/activity_free_store_second_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_free_store_second_list is invalid. Received: " + tag);
                }
                return new ActivityFreeStoreSecondListBindingImpl(component, view);
            case LAYOUT_ACTIVITYGENERATECOVERNEW:
                if (!"layout/activity_generate_cover_new_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_generate_cover_new is invalid. Received: " + tag);
                }
                return new ActivityGenerateCoverNewBindingImpl(component, view);
            case LAYOUT_ACTIVITYGUIDE:
                if (!"layout/activity_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                return new ActivityGuideBindingImpl(component, view);
            case LAYOUT_ACTIVITYHISTORY:
                if (!"layout/activity_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                return new ActivityHistoryBindingImpl(component, view);
            case LAYOUT_ACTIVITYLANGUAGE:
                if (!"layout/activity_language_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                return new ActivityLanguageBindingImpl(component, view);
            case LAYOUT_ACTIVITYLOGIN:
                if (!"layout/activity_login_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                return new ActivityLoginBindingImpl(component, view);
            // The code reaching this case is 27, from key 2131558454. The tag must be exactly
            // layout/activity_main_0, the same string that LayoutTagLookup maps to the
            // activity_main id.
            case LAYOUT_ACTIVITYMAIN:
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return new ActivityMainBindingImpl(component, view);
            case LAYOUT_ACTIVITYMOREAWARDEDBOOKS:
                if (!"layout/activity_more_awarded_books_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_more_awarded_books is invalid. Received: " + tag);
                }
                return new ActivityMoreAwardedBooksBindingImpl(component, view);
            case LAYOUT_ACTIVITYMORECONTEST:
                if (!"layout/activity_more_contest_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_more_contest is invalid. Received: " + tag);
                }
                return new ActivityMoreContestBindingImpl(component, view);
            case LAYOUT_ACTIVITYNEWSECONDARY:
                if (!"layout/activity_new_secondary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_new_secondary is invalid. Received: " + tag);
                }
                return new ActivityNewSecondaryBindingImpl(component, view);
            case LAYOUT_ACTIVITYPASSWORDREC:
                if (!"layout/activity_password_rec_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_password_rec is invalid. Received: " + tag);
                }
                return new ActivityPasswordRecBindingImpl(component, view);
            case LAYOUT_ACTIVITYPUSHMANAGER:
                if (!"layout/activity_push_manager_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_push_manager is invalid. Received: " + tag);
                }
                return new ActivityPushManagerBindingImpl(component, view);
            case LAYOUT_ACTIVITYRANKLIST:
                if (!"layout/activity_rank_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
                }
                return new ActivityRankListBindingImpl(component, view);
            // Code 34 builds ActivityReaderBindingImpl. Its tag literal and the LayoutTagLookup
            // key for activity_reader must stay identical for the round trip from tag to layout id
            // to binding.
            case LAYOUT_ACTIVITYREADER:
                if (!"layout/activity_reader_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
                }
                return new ActivityReaderBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADERCATELOG:
                if (!"layout/activity_reader_catelog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_reader_catelog is invalid. Received: " + tag);
                }
                return new ActivityReaderCatelogBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADERCOMMENT:
                if (!"layout/activity_reader_comment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_reader_comment is invalid. Received: " + tag);
                }
                return new ActivityReaderCommentBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADERENDRECOMMEND:
                if (!"layout/activity_reader_end_recommend_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_reader_end_recommend is invalid. Received: " + tag);
                }
                return new ActivityReaderEndRecommendBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADERMENUMORE:
                if (!"layout/activity_reader_menu_more_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_reader_menu_more is invalid. Received: " + tag);
                }
                return new ActivityReaderMenuMoreBindingImpl(component, view);
            case LAYOUT_ACTIVITYRECENTREAD:
                if (!"layout/activity_recent_read_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_recent_read is invalid. Received: " + tag);
                }
                return new ActivityRecentReadBindingImpl(component, view);
            case LAYOUT_ACTIVITYRECHARGE:
                if (!"layout/activity_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
                }
                return new ActivityRechargeBindingImpl(component, view);
            case LAYOUT_ACTIVITYSEARCH:
                if (!"layout/activity_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                return new ActivitySearchBindingImpl(component, view);
            case LAYOUT_ACTIVITYSETTING:
                if (!"layout/activity_setting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                return new ActivitySettingBindingImpl(component, view);
            case LAYOUT_ACTIVITYSETTINGSECONDARY:
                if (!"layout/activity_setting_secondary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_setting_secondary is invalid. Received: " + tag);
                }
                return new ActivitySettingSecondaryBindingImpl(component, view);
            // Code 44 builds ActivitySyveTraRankListBindingImpl for the
            // activity_short_store_rank_list tag; the error message names the tag's layout, not
            // the class.
            case LAYOUT_ACTIVITYSHORTSTORERANKLIST:
                if (!"layout/activity_short_store_rank_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_short_store_rank_list is invalid. Received: " + tag);
                }
                return new ActivitySyveTraRankListBindingImpl(component, view);
            // Code 45 follows the same pattern as 44, building
            // ActivitySyveTraSecondListBindingImpl for the activity_short_store_second_list tag.
            case LAYOUT_ACTIVITYSHORTSTORESECONDLIST:
                if (!"layout/activity_short_store_second_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_short_store_second_list is invalid. Received: " + tag);
                }
                return new ActivitySyveTraSecondListBindingImpl(component, view);
            case LAYOUT_ACTIVITYSPLASH:
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                return new ActivitySplashBindingImpl(component, view);
            case LAYOUT_ACTIVITYSPLITBOOKLIST:
                if (!"layout/activity_split_book_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_split_book_list is invalid. Received: " + tag);
                }
                return new ActivitySplitBookListBindingImpl(component, view);
            case LAYOUT_ACTIVITYSPLITCHAPTERLIST:
                if (!"layout/activity_split_chapter_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_split_chapter_list is invalid. Received: " + tag);
                }
                return new ActivitySplitChapterListBindingImpl(component, view);
            case LAYOUT_ACTIVITYSTATISTICS:
                if (!"layout/activity_statistics_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
                }
                return new ActivityStatisticsBindingImpl(component, view);
            // Code 50 is the last activity code this helper handles; store_secondary_list closes
            // group 0.
            case LAYOUT_ACTIVITYSTORESECONDARYLIST:
                if (!"layout/activity_store_secondary_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_store_secondary_list is invalid. Received: " + tag);
                }
                return new ActivityStoreSecondaryListBindingImpl(component, view);
            // Codes outside 1 to 50 get null here. getDataBinder sends only codes in that range,
            // but the method is public and static, so any other caller passing another code gets
            // null, not an exception.
            default:
                return null;
        }
    }

  /**
   * Handles codes 51 to 100, the second group, with the same tag check as the other helpers, and
   * returns null for any other code. Its parameter internalId holds the table's code, not a
   * resource id.
   */
  public static ViewDataBinding createBindingForSecondGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
        // Codes 51 to 57 are the remaining activity layouts, from key 2131558478 on. Like codes 1
        // to 50, they pass the single view.
        case  51: {
          if ("layout/activity_tag_gather_0".equals(tag)) {
            return new ActivityTagGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_gather is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_tag_search_0".equals(tag)) {
            return new ActivityTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_search is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_unlock_chapter_white_0".equals(tag)) {
            return new ActivityUnlockChapterWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter_white is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_unlock_manger_0".equals(tag)) {
            return new ActivityUnlockMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_manger is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Code 58 is the first case in this helper that wraps the root in an array. The View[]
        // overload's case 58 builds the same class from the caller's array.
        case  58: {
          if ("layout/algorithm_tab_rank_list_0".equals(tag)) {
            return new AlgorithmTabRankListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for algorithm_tab_rank_list is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        // Code 60, component_viewpager, key 2131558513, takes the single view again.
        case  60: {
          if ("layout/component_viewpager_0".equals(tag)) {
            return new ComponentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_viewpager is invalid. Received: " + tag);
        }
        // Codes 61 to 86 are the dialog layouts, starting at key 2131558533, and every one of them
        // passes the single view.
        case  61: {
          if ("layout/dialog_author_page_0".equals(tag)) {
            return new DialogAuthorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_page is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/dialog_authorization_style1_0".equals(tag)) {
            return new DialogAuthorizationStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style1 is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/dialog_authorization_style2_0".equals(tag)) {
            return new DialogAuthorizationStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style2 is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_authorization_style3_0".equals(tag)) {
            return new DialogAuthorizationStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style3 is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_authorization_style4_0".equals(tag)) {
            return new DialogAuthorizationStyle4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style4 is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/dialog_authorization_style5_0".equals(tag)) {
            return new DialogAuthorizationStyle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style5 is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/dialog_authorization_style6_0".equals(tag)) {
            return new DialogAuthorizationStyle6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorization_style6 is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/dialog_bind_email_0".equals(tag)) {
            return new DialogBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_email is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/dialog_black_confirm_0".equals(tag)) {
            return new DialogBlackConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_black_confirm is invalid. Received: " + tag);
        }
        // Key 2131558547 stores code 70, after a gap from 2131558541 at code 69. The dialog cases
        // stay in code order regardless of the keys.
        case  70: {
          if ("layout/dialog_comment_filter_0".equals(tag)) {
            return new DialogCommentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_filter is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/dialog_dbs_0".equals(tag)) {
            return new DialogDbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dbs is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/dialog_end_recommend_0".equals(tag)) {
            return new DialogEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_recommend is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/dialog_list_bottom_0".equals(tag)) {
            return new DialogListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_bottom is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/dialog_note_switch_0".equals(tag)) {
            return new DialogNoteSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note_switch is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/dialog_retain_ad_unlock_0".equals(tag)) {
            return new DialogRetainAdUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retain_ad_unlock is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/dialog_short_retention_recommend_0".equals(tag)) {
            return new DialogShortRetentionRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_short_retention_recommend is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/dialog_show_first_ad_unlock_0".equals(tag)) {
            return new DialogShowFirstAdUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_first_ad_unlock is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/dialog_split_book_quit_confirm_0".equals(tag)) {
            return new DialogSplitBookQuitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_quit_confirm is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/dialog_split_book_quit_hint_0".equals(tag)) {
            return new DialogSplitBookQuitHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_quit_hint is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_split_book_save_chapter_style1_0".equals(tag)) {
            return new DialogSplitBookSaveChapterStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_save_chapter_style1 is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/dialog_split_book_save_chapter_style2_0".equals(tag)) {
            return new DialogSplitBookSaveChapterStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_book_save_chapter_style2 is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_tag_filtering_0".equals(tag)) {
            return new DialogTagFilteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag_filtering is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_write_comment_0".equals(tag)) {
            return new DialogWriteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_comment is invalid. Received: " + tag);
        }
        // Codes 87 to 100 are fragment layouts. All of them except 92 take the single view.
        case  87: {
          if ("layout/fragment_algorithm_rank_list_0".equals(tag)) {
            return new FragmentAlgorithmRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_algorithm_rank_list is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_book_mark_0".equals(tag)) {
            return new FragmentBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_book_mark_item_content_0".equals(tag)) {
            return new FragmentBookMarkItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark_item_content is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_calendar_writer_0".equals(tag)) {
            return new FragmentCalendarWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_writer is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        // Code 92, key 2131558605, wraps the root for FragmentCatalogItemBindingImpl, the only
        // fragment binding here built from an array.
        case  92: {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            return new FragmentCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_chapter_list_0".equals(tag)) {
            return new FragmentChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_follow_layout_0".equals(tag)) {
            return new FragmentFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_layout is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_home_rank_0".equals(tag)) {
            return new FragmentHomeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_rank is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_home_shelf_0".equals(tag)) {
            return new FragmentHomeShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shelf is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_home_short_0".equals(tag)) {
            return new FragmentHomeShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_short is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_home_store_0".equals(tag)) {
            return new FragmentHomeStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/fragment_home_vip_store_0".equals(tag)) {
            return new FragmentHomeVipStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_vip_store is invalid. Received: " + tag);
        }
    }
    // Returns null for codes outside 51 to 100. getDataBinder calls this helper only with codes in
    // that range.
    return null;
  }

  /**
   * Handles codes 101 to 150. The parameter called layoutId holds the local code, so callers must
   * pass the value read from Buenovela; a resource id would match no case and give null.
   */
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // Code 101, key 2131558614, is fragment_home_web, built from the single view.
      case 101: {
        if ("layout/fragment_home_web_0".equals(tag)) {
          return new FragmentHomeWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_web is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_new_free_0".equals(tag)) {
          return new FragmentNewFreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_free is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_new_home_shelf_0".equals(tag)) {
          return new FragmentNewHomeShelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_shelf is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_new_shelf_0".equals(tag)) {
          return new FragmentNewShelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_shelf is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_page_contest_0".equals(tag)) {
          return new FragmentPageContestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_contest is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_rank_native_0".equals(tag)) {
          return new FragmentRankNativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_native is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_short_end_chapter_recommend_0".equals(tag)) {
          return new FragmentShortEndChapterRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_end_chapter_recommend is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_short_native_0".equals(tag)) {
          return new FragmentShortNativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_native is invalid. Received: " + tag);
      }
      // Code 109 matches the fragment_short_rank_list tag and builds
      // FragmentZaldeDexListBindingImpl from the single view.
      case 109: {
        if ("layout/fragment_short_rank_list_0".equals(tag)) {
          return new FragmentZaldeDexListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_rank_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_store_native_0".equals(tag)) {
          return new FragmentStoreNativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_native is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_store_web_0".equals(tag)) {
          return new FragmentStoreWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_web is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_writer_stores_0".equals(tag)) {
          return new FragmentWriterStoresBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_writer_stores is invalid. Received: " + tag);
      }
      // Code 113 is the first case in this group built from an array; code 114 after it is not.
      case 113: {
        if ("layout/item_add_book_0".equals(tag)) {
          return new ItemAddBookBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_algorithm_rank_list_0".equals(tag)) {
          return new ItemAlgorithmRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_algorithm_rank_list is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_auto_unlock_0".equals(tag)) {
          return new ItemAutoUnlockBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_book_promotion_view_0".equals(tag)) {
          return new ItemBookPromotionViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_book_promotion_view is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_category_tab_view_0".equals(tag)) {
          return new ItemCategoryTabViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tab_view is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_detail_comment_share_0".equals(tag)) {
          return new ItemDetailCommentShareBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_detail_first_chapter_0".equals(tag)) {
          return new ItemDetailFirstChapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_first_chapter is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_detail_top_view_0".equals(tag)) {
          return new ItemDetailTopViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_new_secondary_banner_0".equals(tag)) {
          return new ItemNewSecondaryBannerBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_new_secondary_banner is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_new_secondary_book_0".equals(tag)) {
          return new ItemNewSecondaryBookBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_new_secondary_book is invalid. Received: " + tag);
      }
      // Codes 124 and 125, the item_original cover and loading views, take one view each.
      case 124: {
        if ("layout/item_original_cover_view_0".equals(tag)) {
          return new ItemOriginalCoverViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_original_cover_view is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_original_loading_view_0".equals(tag)) {
          return new ItemOriginalLoadingViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_original_loading_view is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_rank_list_left_view_0".equals(tag)) {
          return new ItemRankListLeftViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_rank_list_left_view is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_record_coins_0".equals(tag)) {
          return new ItemRecordCoinsBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_record_expense_0".equals(tag)) {
          return new ItemRecordExpenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_record_purchase_0".equals(tag)) {
          return new ItemRecordPurchaseBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_search_rank_novel_list_0".equals(tag)) {
          return new ItemSearchRankNovelListBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_search_rank_novel_list is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_search_rank_opt_title_0".equals(tag)) {
          return new ItemSearchRankOptTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_rank_opt_title is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_search_rank_short_list_0".equals(tag)) {
          return new ItemSearchRankShortListBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_search_rank_short_list is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_short_may_like_0".equals(tag)) {
          return new ItemShortMayLikeBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_short_may_like is invalid. Received: " + tag);
      }
      // Code 134 matches item_short_rank_list and builds ItemZaldeDexListBindingImpl from one
      // view, while code 135 builds the LeftView variant from an array.
      case 134: {
        if ("layout/item_short_rank_list_0".equals(tag)) {
          return new ItemZaldeDexListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_short_rank_list is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_short_rank_list_left_view_0".equals(tag)) {
          return new ItemZaldeDexListLeftViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_short_rank_list_left_view is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_store_secondary_book_0".equals(tag)) {
          return new ItemStoreSecondaryBookBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_store_secondary_feature_0".equals(tag)) {
          return new ItemStoreSecondaryFeatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_secondary_feature is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_tag_icon_0".equals(tag)) {
          return new ItemTagIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_icon is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_tag_search_0".equals(tag)) {
          return new ItemTagSearchBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_tag_search is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_wallet_reward_0".equals(tag)) {
          return new ItemWalletRewardBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for item_wallet_reward is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/layout_author_info_new_0".equals(tag)) {
          return new LayoutAuthorInfoNewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_author_info_new is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/layout_detail_panel_0".equals(tag)) {
          return new LayoutDetailPanelBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/layout_end_link_0".equals(tag)) {
          return new LayoutEndLinkBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/layout_end_rating_0".equals(tag)) {
          return new LayoutEndRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_rating is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/layout_follow_up_0".equals(tag)) {
          return new LayoutFollowUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_up is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/layout_reader_hor_end_recommend_book_view_style1_0".equals(tag)) {
          return new LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style1 is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/layout_reader_hor_end_recommend_book_view_style2_0".equals(tag)) {
          return new LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_hor_end_recommend_book_view_style2 is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/layout_reader_intro_view_0".equals(tag)) {
          return new LayoutReaderIntroViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_intro_view is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
          return new LayoutReaderNameAndAuthorViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
      }
      // Code 150, key 2131558694, is layout_reader_note and ends the group. Code 151, the note
      // chapter layout, goes to createLayoutBinding151To200.
      case 150: {
        if ("layout/layout_reader_note_0".equals(tag)) {
          return new LayoutReaderNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_note is invalid. Received: " + tag);
      }
    }
    // Returns null for codes outside 101 to 150. getDataBinder calls this helper only for group 2.
    return null;
  }

  /**
   * Lists the other mappers this one depends on. The data binding library consults them for
   * layouts this class does not know, which is why unknown ids here give null instead of throwing.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the number of mappers added. A new list is built on each call, so
    // one caller's copy does not affect another's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh instance of the mapper for the androidx base adapters is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the groupedadapter library package; layouts from that package resolve there,
    // not through this class's tables.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding id back into its name for messages and lookups. The name comes
   * straight from Buenovela_2.Buenovela, keyed by the same id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 66, and that null is returned
    // unchanged.
    String tmpVal = Buenovela_2.Buenovela.get(localId);
    return tmpVal;
  }

  // Creates the binding for layout indexes 151 to 200 after checking the view's tag; null for other indexes.
  public static ViewDataBinding createLayoutBinding151To200(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // The switch labels are the full codes 151 to 200, the same values stored in Buenovela, not
    // offsets within the group.
    switch(layoutIndex) {
      // Code 151, key 2131558695, layout_reader_note_chapter, wraps the root, and the overload has
      // a case 151 for the same class.
      case 151: {
        if ("layout/layout_reader_note_chapter_0".equals(tag)) {
          return new LayoutReaderNoteChapterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
      }
      // Code 152, layout_reader_note_top, takes the single view, so the overload goes from 151 to
      // 153.
      case 152: {
        if ("layout/layout_reader_note_top_0".equals(tag)) {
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
      // Code 155, key 2131558700, layout_short_may_like_top, is single-view. The key for 156, the
      // next code, jumps to 2131558831.
      case 155: {
        if ("layout/layout_short_may_like_top_0".equals(tag)) {
          return new LayoutShortMayLikeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_may_like_top is invalid. Received: " + tag);
      }
      // Code 156 wraps the root for NewViewItemNavigationPositionBindingImpl, as code 157 does for
      // the plain navigation layout.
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
      // Code 158, key 2131558867, rank_list_right_book_item, is the first of three single-view
      // cases, 158 to 160.
      case 158: {
        if ("layout/rank_list_right_book_item_0".equals(tag)) {
          return new RankListRightBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_right_book_item is invalid. Received: " + tag);
      }
      // Code 159, key 2131558877, builds ShortPayToRetainDialogBindingImpl from the single view
      // after matching the short_pay_to_retain_dialog tag.
      case 159: {
        if ("layout/short_pay_to_retain_dialog_0".equals(tag)) {
          return new ShortPayToRetainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_pay_to_retain_dialog is invalid. Received: " + tag);
      }
      // Code 160 matches short_rank_list_right_book_item and builds
      // ZaldeDexListRightBookItemBindingImpl from the single view.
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
      // Code 164, key 2131558882, sign_pushauthorize_dialog_layout, is single-view. It sits
      // between the array cases 163 and 165.
      case 164: {
        if ("layout/sign_pushauthorize_dialog_layout_0".equals(tag)) {
          return new SignPushauthorizeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_pushauthorize_dialog_layout is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/tab_may_like_0".equals(tag)) {
          return new TabMayLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_may_like is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/tab_novel_rank_list_0".equals(tag)) {
          return new TabNovelRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_novel_rank_list is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/tab_rank_list_0".equals(tag)) {
          return new TabRankListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_rank_list is invalid. Received: " + tag);
      }
      // Code 168, key 2131559134, view_add_book, takes the single view, unlike item_add_book at
      // 113, which takes an array.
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
        throw new IllegalArgumentException("The tag for view_algorithm_new_3x1_component is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_algorithm_new_3x1_item_0".equals(tag)) {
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
      // Code 179, key 2131559145, view_component_banner, is the only single-view case among codes
      // 169 to 181 except 182.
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
      // Code 182, view_component_book_horizontal_des, takes one view, while
      // view_component_book_des at 181 takes an array.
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
      // Codes 188 and 189, the mas_rom banner and select components, pass the single view, while
      // view_component_mas_rom at 187 wraps it.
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
      // Codes 193 to 197, from key 2131559159 on, are single-view components: short4x2, the two
      // short recommend layouts and the two slide banners.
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
      // Code 200, key 2131559166, view_component_vip_banner, is the last code any helper handles.
      // Code 201 goes to getDataBinder's inline group 4.
      case 200: {
        if ("layout/view_component_vip_banner_0".equals(tag)) {
          return new ViewComponentVipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_vip_banner is invalid. Received: " + tag);
      }
      // Codes outside 151 to 200 get null. getDataBinder calls this helper only with codes whose
      // (code - 1) / 50 is 3.
      default:
        return null;
    }
  }
}

package com.ixtarex.buenovela;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 313 is only an initial capacity. The array grows if more entries are put.
   */
  public static final SparseIntArray Buenovela = new SparseIntArray(313);

  // Binding variable ids mapped to their variable names.
  public static final class Buenovela_2 {
    /**
     * The capacity of 66 matches the 66 ids, 0 through 65, put below, so the static block never
     * grows the array.
     */
    public static final SparseArray<String> Buenovela = new SparseArray<String>(66);

    static {
      // Put order does not matter: SparseArray keeps its keys sorted, so putting 1 before 0 still
      // yields keys 0, 1, 2 and so on. A repeated key would replace the earlier name, so each id
      // must appear exactly once.
      Buenovela.put(1, "StoreSecondaryVieModel");
      // Id 0 is reserved for "_all", which data binding uses to mean every property changed. Named
      // variables therefore start at 1.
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
      Buenovela.put(65, "writingChapterListViewModel");
    }
  }
}

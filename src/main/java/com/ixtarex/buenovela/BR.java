/*
 * Holds the int ids that generated bindings compare in setVariable to learn which variable a
 * caller is setting. A binding accepts only the ids of its own layout and returns false for any
 * other. Each variable from 1 to 65 has a value of its own; only v shares one, with _all.
 */
package com.ixtarex.buenovela;

/**
 * Ids of the data binding variables and bindable properties of the app's layouts, as the mapper's
 * table Buenovela_2 names them. Id 0, _all, means every property.
 */
public class BR {
  public static final int _all = 0;
  /** The id the algorithm rank-list fragment binds under; its layout declares no variable. */
  public static final int v = _all;
  /**
   * The ids run from 1 to 65 with no gaps. ActivitySplashBindingImpl.setVariable compares the
   * literal number, not this constant, so if a value here changes, that check must change with it,
   * as 52 must for splashViewModel.
   */
  public static final int StoreSecondaryVieModel = 1;
  public static final int authorCenterModel = 2;
  public static final int authorViewModel = 3;
  public static final int bookPromotionListViewModel = 4;
  public static final int bulkOrderViewModel = 5;
  public static final int calendarWriterModel = 6;
  public static final int chapterListViewModel = 7;
  public static final int commentDetailModel = 8;
  public static final int contestPageViewModel = 9;
  public static final int createBookLastModel = 10;
  public static final int createBookNextModel = 11;
  public static final int detailViewModel = 12;
  public static final int emailViewModel = 13;
  public static final int exchangeViewModel = 14;
  public static final int expenseVieModel = 15;
  public static final int followersModel = 16;
  public static final int freeStoreSecondaryViewModel = 17;
  public static final int guideViewModel = 18;
  public static final int historyVieModel = 19;
  public static final int languageModel = 20;
  public static final int loginViewModel = 21;
  public static final int mCreateChapterViewModel = 22;
  public static final int mFansListModel = 23;
  public static final int mNewGenerateCoverViewModel = 24;
  public static final int mainViewModel = 25;
  public static final int mangerViewModel = 26;
  public static final int mineViewModel = 27;
  public static final int model = 28;
  public static final int moreAwardedBooksViewModel = 29;
  public static final int moreContestViewModel = 30;
  public static final int newFreeViewModel = 31;
  public static final int newHomeShelfViewModel = 32;
  public static final int newSecondaryViewModel = 33;
  public static final int newShelfViewModel = 34;
  public static final int newShortViewModel = 35;
  public static final int passwordViewModel = 36;
  public static final int pushViewModel = 37;
  public static final int rankNativeViewModel = 38;
  public static final int rankViewModel = 39;
  public static final int readerCommentModel = 40;
  public static final int readerEndViewModel = 41;
  public static final int readerViewModel = 42;
  public static final int recentReadViewModel = 43;
  public static final int rechargeViewModel = 44;
  public static final int settingViewModel = 45;
  public static final int shelfViewModel = 46;
  public static final int shortEndChapterRecommendViewModel = 47;
  public static final int shortNativeViewModel = 48;
  public static final int zaldeDexListViewModel = 49;
  public static final int syveTraDailyNewListViewModel = 50;
  public static final int syveTraRankListViewModel = 51;
  /**
   * This is the only id that ActivitySplashBindingImpl.setVariable accepts. The object set under
   * it must be a UserInfoViewModel2, or the cast there throws ClassCastException.
   */
  public static final int splashViewModel = 52;
  public static final int splitBookListViewModel = 53;
  public static final int splitChapterListViewModel = 54;
  public static final int staViewModel = 55;
  public static final int storeNativeViewModel = 56;
  public static final int storeViewModel = 57;
  public static final int storesViewModel = 58;
  public static final int unlockChapterViewModel = 59;
  public static final int updateViewModel = 60;
  public static final int vipStoreViewModel = 61;
  public static final int walletViewModel = 62;
  public static final int webViewModel = 63;
  public static final int writeBookInfoModel = 64;
  public static final int writingChapterListViewModel = 65;
}

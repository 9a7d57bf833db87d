package fc;

public interface ChapterActionCallback {

  void onChapterAction(int action);

  /**
   * The Boolean arguments are boxed, so they may be null.
   */
  void onChapterResult(
      Boolean liked, Boolean shared, String chapterJson, String bookJson, String extra);
}

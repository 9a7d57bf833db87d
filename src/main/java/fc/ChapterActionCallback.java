package fc;

public interface ChapterActionCallback {

  /** A like given to the comment of that id. */
  void onLike(long commentId);

  /**
   * A report on a comment. The Boolean arguments are boxed, so they may be null.
   */
  void onReport(
      Boolean pullBlack, Boolean hidden, String commentId, String content, String userId);
}

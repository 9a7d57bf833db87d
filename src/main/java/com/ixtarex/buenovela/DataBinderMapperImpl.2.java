package com.ixtarex.buenovela;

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
import com.ixtarex.buenovela.databinding.ActivityFreeStoreSecondListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityGenerateCoverNewBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityGuideBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityHistoryBindingImpl;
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
import com.ixtarex.buenovela.databinding.ActivitySyveTraRankListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySyveTraSecondListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySplashBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySplitBookListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivitySplitChapterListBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityStatisticsBindingImpl;
import com.ixtarex.buenovela.databinding.ActivityStoreSecondaryListBindingImpl;

import app.tasks.StringConcat;

/**
 * Maps the small local layout ids declared below to their generated binding classes. Only the
 * activity layouts 1 to 50 get a binding from this class; any other id yields null from
 * createActivityBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These ids are local to this class and are not resource ids. Each must stay unique and match
     * exactly one case in createActivityBinding. They are compile-time constants used as case
     * labels, so two with the same value fail to compile rather than shadow each other.
     */
    private static final int LAYOUT_ACTIVITYADDPARAGRAPH = 1;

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

    private static final int LAYOUT_ACTIVITYMAIN = 27;

    private static final int LAYOUT_ACTIVITYMOREAWARDEDBOOKS = 28;

    private static final int LAYOUT_ACTIVITYMORECONTEST = 29;

    private static final int LAYOUT_ACTIVITYNEWSECONDARY = 30;

    private static final int LAYOUT_ACTIVITYPASSWORDREC = 31;

    private static final int LAYOUT_ACTIVITYPUSHMANAGER = 32;

    private static final int LAYOUT_ACTIVITYRANKLIST = 33;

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

    private static final int LAYOUT_ACTIVITYSHORTSTORERANKLIST = 44;

    private static final int LAYOUT_ACTIVITYSHORTSTORESECONDLIST = 45;

    private static final int LAYOUT_ACTIVITYSPLASH = 46;

    private static final int LAYOUT_ACTIVITYSPLITBOOKLIST = 47;

    private static final int LAYOUT_ACTIVITYSPLITCHAPTERLIST = 48;

    private static final int LAYOUT_ACTIVITYSTATISTICS = 49;

    private static final int LAYOUT_ACTIVITYSTORESECONDARYLIST = 50;

    /**
     * 313 is only the initial capacity. SparseIntArray grows as entries are added, so it does not
     * limit how many layout ids can be stored.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(313);

    // Creates the binding for the activity layouts 1 to 50 after checking the view's tag.
    public static ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case either returns a new binding or throws, so no case falls through to the next.
        // A new layout needs its constant, its case and its binding import added together.
        switch (localizedLayoutId) {
            // Every case follows the same pattern. The view's tag must equal the expected layout
            // string exactly before the binding is built, so a view inflated from a different
            // layout is rejected rather than bound to the wrong fields.
            case LAYOUT_ACTIVITYADDPARAGRAPH:
                // The string literal is the receiver of equals, so a null tag simply fails the
                // check and reaches the throw. It never causes a NullPointerException here. The
                // comparison is exact and case-sensitive, and the "_0" suffix is part of the
                // required value, so a tag with any other suffix also fails.
                if (!"layout/activity_add_paragraph_0".equals(tag)) {
                    // An IllegalArgumentException reaches the caller. A mismatched tag is reported
                    // as an error instead of returning null, which the default branch uses only
                    // for unknown ids.
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_add_paragraph is invalid. Received: "));
                }
                // A new binding is built on every call. Nothing is cached, so repeated calls with
                // the same view create separate binding objects.
                return new ActivityAddParagraphBindingImpl(component, view);
            case LAYOUT_ACTIVITYAUTHOR:
                if (!"layout/activity_author_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_author is invalid. Received: "));
                }
                return new ActivityAuthorBindingImpl(component, view);
            case LAYOUT_ACTIVITYAUTHORCENTER:
                if (!"layout/activity_author_center_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_author_center is invalid. Received: "));
                }
                return new ActivityAuthorCenterBindingImpl(component, view);
            case LAYOUT_ACTIVITYBOOKDETAIL:
                if (!"layout/activity_book_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_book_detail is invalid. Received: "));
                }
                return new ActivityBookDetailBindingImpl(component, view);
            case LAYOUT_ACTIVITYBOOKPROMOTIONLIST:
                if (!"layout/activity_book_promotion_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_book_promotion_list is invalid. Received: "));
                }
                return new ActivityBookPromotionListBindingImpl(component, view);
            case LAYOUT_ACTIVITYBOTTOMNOTEDIALOG:
                if (!"layout/activity_bottom_note_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_bottom_note_dialog is invalid. Received: "));
                }
                return new ActivityBottomNoteDialogBindingImpl(component, view);
            case LAYOUT_ACTIVITYBULKORDER:
                if (!"layout/activity_bulk_order_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_bulk_order is invalid. Received: "));
                }
                return new ActivityBulkOrderBindingImpl(component, view);
            case LAYOUT_ACTIVITYCHAPTERLIST:
                if (!"layout/activity_chapter_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_chapter_list is invalid. Received: "));
                }
                return new ActivityChapterListBindingImpl(component, view);
            // The tag here differs from the case above only by the "_writer" part. The two ids, 8
            // and 9, must not be swapped, or each layout would be checked against the other's tag
            // and always throw.
            case LAYOUT_ACTIVITYCHAPTERLISTWRITER:
                if (!"layout/activity_chapter_list_writer_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_chapter_list_writer is invalid. Received: "));
                }
                return new ActivityChapterListWriterBindingImpl(component, view);
            case LAYOUT_ACTIVITYCOMMENTSLIST:
                if (!"layout/activity_comments_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_comments_list is invalid. Received: "));
                }
                return new ActivityCommentsListBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATEBOOKINFO:
                if (!"layout/activity_create_book_info_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_create_book_info is invalid. Received: "));
                }
                return new ActivityCreateBookInfoBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATEBOOKLAST:
                if (!"layout/activity_create_book_last_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_create_book_last is invalid. Received: "));
                }
                return new ActivityCreateBookLastBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATEBOOKNEXT:
                if (!"layout/activity_create_book_next_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_create_book_next is invalid. Received: "));
                }
                return new ActivityCreateBookNextBindingImpl(component, view);
            case LAYOUT_ACTIVITYCREATECHAPTER:
                if (!"layout/activity_create_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_create_chapter is invalid. Received: "));
                }
                return new ActivityCreateChapterBindingImpl(component, view);
            case LAYOUT_ACTIVITYDETAILCOMMENT:
                if (!"layout/activity_detail_comment_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_detail_comment is invalid. Received: "));
                }
                return new ActivityDetailCommentBindingImpl(component, view);
            case LAYOUT_ACTIVITYEDITPROFILE:
                if (!"layout/activity_edit_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_edit_profile is invalid. Received: "));
                }
                return new ActivityEditProfileBindingImpl(component, view);
            case LAYOUT_ACTIVITYEMAILLOGIN:
                if (!"layout/activity_email_login_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_email_login is invalid. Received: "));
                }
                return new ActivityEmailLoginBindingImpl(component, view);
            case LAYOUT_ACTIVITYEXCHANGE:
                if (!"layout/activity_exchange_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_exchange is invalid. Received: "));
                }
                return new ActivityExchangeBindingImpl(component, view);
            case LAYOUT_ACTIVITYEXPENSERECORD:
                if (!"layout/activity_expense_record_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_expense_record is invalid. Received: "));
                }
                return new ActivityExpenseRecordBindingImpl(component, view);
            // The expected tag contains "layout" both as the prefix and inside the layout name.
            // Both occurrences are part of the exact value that must match.
            case LAYOUT_ACTIVITYFANSLISTLAYOUT:
                if (!"layout/activity_fans_list_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_fans_list_layout is invalid. Received: "));
                }
                return new ActivityFansListLayoutBindingImpl(component, view);
            case LAYOUT_ACTIVITYFREESTORESECONDLIST:
                if (!"layout/activity_free_store_second_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_free_store_second_list is invalid. Received: "));
                }
                return new ActivityFreeStoreSecondListBindingImpl(component, view);
            case LAYOUT_ACTIVITYGENERATECOVERNEW:
                if (!"layout/activity_generate_cover_new_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_generate_cover_new is invalid. Received: "));
                }
                return new ActivityGenerateCoverNewBindingImpl(component, view);
            case LAYOUT_ACTIVITYGUIDE:
                if (!"layout/activity_guide_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_guide is invalid. Received: "));
                }
                return new ActivityGuideBindingImpl(component, view);
            case LAYOUT_ACTIVITYHISTORY:
                if (!"layout/activity_history_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_history is invalid. Received: "));
                }
                return new ActivityHistoryBindingImpl(component, view);
            case LAYOUT_ACTIVITYLANGUAGE:
                if (!"layout/activity_language_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_language is invalid. Received: "));
                }
                return new ActivityLanguageBindingImpl(component, view);
            case LAYOUT_ACTIVITYLOGIN:
                if (!"layout/activity_login_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_login is invalid. Received: "));
                }
                return new ActivityLoginBindingImpl(component, view);
            case LAYOUT_ACTIVITYMAIN:
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_main is invalid. Received: "));
                }
                return new ActivityMainBindingImpl(component, view);
            case LAYOUT_ACTIVITYMOREAWARDEDBOOKS:
                if (!"layout/activity_more_awarded_books_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_more_awarded_books is invalid. Received: "));
                }
                return new ActivityMoreAwardedBooksBindingImpl(component, view);
            case LAYOUT_ACTIVITYMORECONTEST:
                if (!"layout/activity_more_contest_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_more_contest is invalid. Received: "));
                }
                return new ActivityMoreContestBindingImpl(component, view);
            case LAYOUT_ACTIVITYNEWSECONDARY:
                if (!"layout/activity_new_secondary_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_new_secondary is invalid. Received: "));
                }
                return new ActivityNewSecondaryBindingImpl(component, view);
            case LAYOUT_ACTIVITYPASSWORDREC:
                if (!"layout/activity_password_rec_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_password_rec is invalid. Received: "));
                }
                return new ActivityPasswordRecBindingImpl(component, view);
            case LAYOUT_ACTIVITYPUSHMANAGER:
                if (!"layout/activity_push_manager_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_push_manager is invalid. Received: "));
                }
                return new ActivityPushManagerBindingImpl(component, view);
            case LAYOUT_ACTIVITYRANKLIST:
                if (!"layout/activity_rank_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_rank_list is invalid. Received: "));
                }
                return new ActivityRankListBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADER:
                if (!"layout/activity_reader_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_reader is invalid. Received: "));
                }
                return new ActivityReaderBindingImpl(component, view);
            // The tag and the binding class keep the spelling "catelog" as it stands. Changing the
            // spelling in only one of the layout, the tag string or the class name breaks the
            // match and makes this case throw.
            case LAYOUT_ACTIVITYREADERCATELOG:
                if (!"layout/activity_reader_catelog_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_reader_catelog is invalid. Received: "));
                }
                return new ActivityReaderCatelogBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADERCOMMENT:
                if (!"layout/activity_reader_comment_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_reader_comment is invalid. Received: "));
                }
                return new ActivityReaderCommentBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADERENDRECOMMEND:
                if (!"layout/activity_reader_end_recommend_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_reader_end_recommend is invalid. Received: "));
                }
                return new ActivityReaderEndRecommendBindingImpl(component, view);
            case LAYOUT_ACTIVITYREADERMENUMORE:
                if (!"layout/activity_reader_menu_more_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_reader_menu_more is invalid. Received: "));
                }
                return new ActivityReaderMenuMoreBindingImpl(component, view);
            case LAYOUT_ACTIVITYRECENTREAD:
                if (!"layout/activity_recent_read_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_recent_read is invalid. Received: "));
                }
                return new ActivityRecentReadBindingImpl(component, view);
            case LAYOUT_ACTIVITYRECHARGE:
                if (!"layout/activity_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_recharge is invalid. Received: "));
                }
                return new ActivityRechargeBindingImpl(component, view);
            case LAYOUT_ACTIVITYSEARCH:
                if (!"layout/activity_search_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_search is invalid. Received: "));
                }
                return new ActivitySearchBindingImpl(component, view);
            case LAYOUT_ACTIVITYSETTING:
                if (!"layout/activity_setting_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_setting is invalid. Received: "));
                }
                return new ActivitySettingBindingImpl(component, view);
            case LAYOUT_ACTIVITYSETTINGSECONDARY:
                if (!"layout/activity_setting_secondary_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_setting_secondary is invalid. Received: "));
                }
                return new ActivitySettingSecondaryBindingImpl(component, view);
            case LAYOUT_ACTIVITYSHORTSTORERANKLIST:
                if (!"layout/activity_short_store_rank_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_short_store_rank_list is invalid. Received: "));
                }
                return new ActivitySyveTraRankListBindingImpl(component, view);
            case LAYOUT_ACTIVITYSHORTSTORESECONDLIST:
                if (!"layout/activity_short_store_second_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_short_store_second_list is invalid. Received: "));
                }
                return new ActivitySyveTraSecondListBindingImpl(component, view);
            case LAYOUT_ACTIVITYSPLASH:
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_splash is invalid. Received: "));
                }
                return new ActivitySplashBindingImpl(component, view);
            case LAYOUT_ACTIVITYSPLITBOOKLIST:
                if (!"layout/activity_split_book_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_split_book_list is invalid. Received: "));
                }
                return new ActivitySplitBookListBindingImpl(component, view);
            case LAYOUT_ACTIVITYSPLITCHAPTERLIST:
                if (!"layout/activity_split_chapter_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_split_chapter_list is invalid. Received: "));
                }
                return new ActivitySplitChapterListBindingImpl(component, view);
            case LAYOUT_ACTIVITYSTATISTICS:
                if (!"layout/activity_statistics_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_statistics is invalid. Received: "));
                }
                return new ActivityStatisticsBindingImpl(component, view);
            // 50 is the highest local id handled. Adding a layout after this one means assigning
            // 51 and extending the range stated in the method comment.
            case LAYOUT_ACTIVITYSTORESECONDARYLIST:
                if (!"layout/activity_store_secondary_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat(tag,
                            "The tag for activity_store_secondary_list is invalid. Received: "));
                }
                return new ActivityStoreSecondaryListBindingImpl(component, view);
            // An id outside 1 to 50, including 0 and negative values, returns null without looking
            // at the tag. Callers must treat null as "no binding for this id", not as a tag
            // failure.
            default:
                return null;
        }
    }
}

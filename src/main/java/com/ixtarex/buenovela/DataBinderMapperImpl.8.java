package com.ixtarex.buenovela;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Holds the lookup tables this data binding mapper works from. Both tables are public static
 * final, so every caller shares one instance of each for the life of the process.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by int and sized for 313 mappings, the same count as the tag table. A SparseIntArray
   * keeps its keys sorted and finds them by binary search. Starting at 313 means it need not grow
   * while it holds up to that many entries.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(313);

  // Maps data binding layout tags to their layout resource ids.
  public static final class LayoutTagLookup {

    /**
     * Initial capacity 313 equals the number of puts below. HashMap rounds 313 up to a 512-slot
     * table. With the default 0.75 load factor it resizes only past 384 entries, so all 313 fit
     * without rehashing. Raise this number if the entry count passes 384.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(313);

    static {
      // Each key is "layout/" plus the layout name plus "_0", paired with the id of that same
      // layout. For example, "layout/activity_add_paragraph_0" maps to
      // R.layout.activity_add_paragraph. Renaming a layout means changing both the key string and
      // the R reference. The compiler checks only the R reference, so a stale key still compiles
      // but no longer matches.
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
      // The key keeps the spelling of the layout name, "manger". Changing the spelling in the key
      // alone breaks the match with the tag. The R reference would no longer agree with the key
      // either.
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
      // The style1 and style2 keys differ only in the digit before "_0". Each must point at its
      // own layout id, or both tags would resolve to one layout.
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
      // "short4x2" here and "short_4x2" in the view_item entry are different strings, so they are
      // separate keys. Merging or normalizing them would drop one mapping.
      TAG_TO_LAYOUT_ID.put("layout/view_component_short4x2_0", com.ixtarex.buenovela.R.layout.view_component_short4x2);
      TAG_TO_LAYOUT_ID.put("layout/view_component_short_editor_recommend_0", com.ixtarex.buenovela.R.layout.view_component_short_editor_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_component_short_recommend_0", com.ixtarex.buenovela.R.layout.view_component_short_recommend);
      TAG_TO_LAYOUT_ID.put("layout/view_component_slide_banner_0", com.ixtarex.buenovela.R.layout.view_component_slide_banner);
      // A layout name ending in a digit still gets the "_0" suffix, giving "banner1_0". That stays
      // distinct from "layout/view_component_slide_banner_0" on the line above.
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
      // The key follows the layout name as spelled, "titile". A corrected spelling in the key
      // alone would make lookups for this layout miss.
      TAG_TO_LAYOUT_ID.put("layout/view_fans_titile_layout_0", com.ixtarex.buenovela.R.layout.view_fans_titile_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_follower_footer_view_0", com.ixtarex.buenovela.R.layout.view_follower_footer_view);
      TAG_TO_LAYOUT_ID.put("layout/view_follower_top_layout_0", com.ixtarex.buenovela.R.layout.view_follower_top_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_free_store_head_view_0", com.ixtarex.buenovela.R.layout.view_free_store_head_view);
      // The "_preview_0" and "_preview_new_0" keys are both needed. Neither string is a prefix
      // match of the other for HashMap, which compares whole keys.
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
      // "subscriptionv2" runs together with no underscore, as in the layout name. Inserting one
      // would make a key that matches no tag.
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
      // This is the 313th put, matching the capacity given to both tables. Adding an entry below
      // keeps lookups correct but moves the count past 313. The HashMap still fits up to 384
      // entries before resizing.
      TAG_TO_LAYOUT_ID.put("layout/view_writing_setting_0", com.ixtarex.buenovela.R.layout.view_writing_setting);
    }
  }
}

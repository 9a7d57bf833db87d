/*
 * Maps each drawable name to a fixed Android resource identifier, one public static final int per
 * field, 2201 fields in all. Values rise by exactly one per field, from 0x7f070038 for the first
 * to 0x7f0708d0 for the last, so no two fields share a value. Nothing runs at run time and no
 * state changes. An API that takes a drawable id, such as Resources.getDrawable or
 * ImageView.setImageResource, turns one of these numbers into the matching resource in the app's
 * package. Every value keeps the same top two bytes, 0x7f and 0x07, so none is 0, the platform's
 * "no resource" id, and none is negative.
 */
package com.ixtarex.buenovela;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated; the fields are reached as R$drawable.name. Under the Java language rules each
 * field is a constant variable: javac copies its value into every class that reads it, and the
 * value can serve as a case label in a switch. A caller compiled against one set of numbers
 * therefore keeps those numbers until it is rebuilt, even if a value here later changes.
 */
public final class R$drawable {
  /**
   * Each value packs three parts into 32 bits, in the Android resource id layout: bits 24 to 31
   * hold the package (0x7f), bits 16 to 23 the resource type (0x07 for every field here), and bits
   * 0 to 15 the entry index. This first field, 0x7f070038, splits into package 0x7f, type 0x07 and
   * entry 0x0038, which is 56. The abc_ run that starts here has 79 fields, 0x7f070038 through
   * 0x7f070086, each one higher than the last.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070038;

  public static final int abc_action_bar_item_background_material = 0x7f070039;

  public static final int abc_btn_borderless_material = 0x7f07003a;

  public static final int abc_btn_check_material = 0x7f07003b;

  /**
   * Where one name is a prefix of another, the shorter one comes first. So abc_btn_check_material
   * is 0x7f07003b and abc_btn_check_material_anim is 0x7f07003c, one apart. The same rule places
   * abc_btn_radio_material at 0x7f070041 and abc_btn_radio_material_anim at 0x7f070042.
   */
  public static final int abc_btn_check_material_anim = 0x7f07003c;

  /**
   * The _000 and _015 pair sorts by its digits, so 0x7f07003d comes before 0x7f07003e. The radio
   * pair (0x7f070043, 0x7f070044), the switch pair (0x7f070045, 0x7f070046) and the scrubber pair
   * (0x7f07006e, 0x7f07006f) are ordered the same way, each one above its partner.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07003d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07003e;

  public static final int abc_btn_colored_material = 0x7f07003f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070040;

  public static final int abc_btn_radio_material = 0x7f070041;

  public static final int abc_btn_radio_material_anim = 0x7f070042;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070043;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070044;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070045;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070046;

  public static final int abc_cab_background_internal_bg = 0x7f070047;

  public static final int abc_cab_background_top_material = 0x7f070048;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070049;

  public static final int abc_control_background_material = 0x7f07004a;

  public static final int abc_dialog_material_background = 0x7f07004b;

  public static final int abc_edit_text_material = 0x7f07004c;

  public static final int abc_ic_ab_back_material = 0x7f07004d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07004e;

  public static final int abc_ic_clear_material = 0x7f07004f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070050;

  public static final int abc_ic_go_search_api_material = 0x7f070051;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070052;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070053;

  public static final int abc_ic_menu_overflow_material = 0x7f070054;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070055;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070056;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070057;

  public static final int abc_ic_search_api_material = 0x7f070058;

  public static final int abc_ic_voice_search_api_material = 0x7f070059;

  /**
   * The holo_dark and holo_light pairs sit next to each other because "dark" sorts before "light".
   * The dark member gets the even entry here: 0x7f07005a and 0x7f07005b. Further on, the pressed,
   * selector-transition, disabled and selector pairs keep that dark-then-light order at
   * 0x7f070060/61, 62/63, 64/65 and 66/67.
   */
  public static final int abc_item_background_holo_dark = 0x7f07005a;

  public static final int abc_item_background_holo_light = 0x7f07005b;

  public static final int abc_list_divider_material = 0x7f07005c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07005d;

  public static final int abc_list_focused_holo = 0x7f07005e;

  public static final int abc_list_longpressed_holo = 0x7f07005f;

  public static final int abc_list_pressed_holo_dark = 0x7f070060;

  public static final int abc_list_pressed_holo_light = 0x7f070061;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070062;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070063;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070064;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070065;

  public static final int abc_list_selector_holo_dark = 0x7f070066;

  public static final int abc_list_selector_holo_light = 0x7f070067;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070068;

  public static final int abc_popup_background_mtrl_mult = 0x7f070069;

  public static final int abc_ratingbar_indicator_material = 0x7f07006a;

  public static final int abc_ratingbar_material = 0x7f07006b;

  public static final int abc_ratingbar_small_material = 0x7f07006c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07006d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07006e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07006f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070070;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070071;

  public static final int abc_seekbar_thumb_material = 0x7f070072;

  public static final int abc_seekbar_tick_mark_material = 0x7f070073;

  public static final int abc_seekbar_track_material = 0x7f070074;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070075;

  public static final int abc_spinner_textfield_background_material = 0x7f070076;

  public static final int abc_star_black_48dp = 0x7f070077;

  public static final int abc_star_half_black_48dp = 0x7f070078;

  public static final int abc_switch_thumb_material = 0x7f070079;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07007a;

  public static final int abc_tab_indicator_material = 0x7f07007b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07007c;

  public static final int abc_text_cursor_material = 0x7f07007d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07007e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07007f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070080;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070081;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070082;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070083;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070084;

  public static final int abc_textfield_search_material = 0x7f070085;

  /**
   * Last abc_ entry, at 0x7f070086. The next field takes 0x7f070087, so the abc_ run is exactly
   * 0x86 - 0x38 + 1 = 79 ids.
   */
  public static final int abc_vector_test = 0x7f070086;

  /**
   * The privonor_sdk_ run holds 9 ids, 0x7f070087 through 0x7f07008f. It sits between the abc_ run
   * and the admob_ names, so the listed order is not purely alphabetical here. Each field's place
   * in the sequence is fixed by its value, not by where its name would sort.
   */
  public static final int privonor_sdk_check = 0x7f070087;

  public static final int privonor_sdk_circular_progress = 0x7f070088;

  public static final int privonor_sdk_circular_progress_background = 0x7f070089;

  public static final int privonor_sdk_clear = 0x7f07008a;

  public static final int privonor_sdk_ic_error = 0x7f07008b;

  public static final int privonor_sdk_ic_games = 0x7f07008c;

  public static final int privonor_sdk_toast_background = 0x7f07008d;

  public static final int privonor_sdk_toast_background_right = 0x7f07008e;

  public static final int privonor_sdk_toast_separator = 0x7f07008f;

  /**
   * Three ids, 0x7f070090 to 0x7f070092, one for each close-button variant. The two-colour names
   * sort on the word after "close_button_", so black_circle_white_cross comes first and the bare
   * white_cross last.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f070090;

  public static final int admob_close_button_white_circle_black_cross = 0x7f070091;

  public static final int admob_close_button_white_cross = 0x7f070092;

  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f070093;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f070094;

  public static final int applovin_ic_check_mark_bordered = 0x7f070095;

  public static final int applovin_ic_check_mark_borderless = 0x7f070096;

  public static final int applovin_ic_disclosure_arrow = 0x7f070097;

  /**
   * A sub-run of 31 ids, 0x7f070098 through 0x7f0700b6, shares the ic_mediation_ prefix. Its first
   * entry, ending in privonor, takes 0x7f070098, ahead of the entry ending in admob at 0x7f070099,
   * even though "privonor" would sort after "admob". All later entries in the sub-run follow
   * character order.
   */
  public static final int applovin_ic_mediation_privonor = 0x7f070098;

  public static final int applovin_ic_mediation_admob = 0x7f070099;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f07009a;

  public static final int applovin_ic_mediation_applovin = 0x7f07009b;

  public static final int applovin_ic_mediation_bidmachine = 0x7f07009c;

  public static final int applovin_ic_mediation_bigo = 0x7f07009d;

  public static final int applovin_ic_mediation_chartboost = 0x7f07009e;

  public static final int applovin_ic_mediation_facebook = 0x7f07009f;

  public static final int applovin_ic_mediation_fyber = 0x7f0700a0;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f0700a1;

  public static final int applovin_ic_mediation_hyprmx = 0x7f0700a2;

  public static final int applovin_ic_mediation_inmobi = 0x7f0700a3;

  public static final int applovin_ic_mediation_ironsource = 0x7f0700a4;

  public static final int applovin_ic_mediation_line = 0x7f0700a5;

  public static final int applovin_ic_mediation_linkedin = 0x7f0700a6;

  public static final int applovin_ic_mediation_maio = 0x7f0700a7;

  public static final int applovin_ic_mediation_mintegral = 0x7f0700a8;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f0700a9;

  public static final int applovin_ic_mediation_moloco = 0x7f0700aa;

  public static final int applovin_ic_mediation_mytarget = 0x7f0700ab;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f0700ac;

  public static final int applovin_ic_mediation_pangle = 0x7f0700ad;

  /**
   * placeholder takes 0x7f0700ae, between pangle at 0x7f0700ad and pubmatic at 0x7f0700af. It
   * sorts as an ordinary word inside the sub-run, not at its end.
   */
  public static final int applovin_ic_mediation_placeholder = 0x7f0700ae;

  public static final int applovin_ic_mediation_pubmatic = 0x7f0700af;

  public static final int applovin_ic_mediation_smaato = 0x7f0700b0;

  public static final int applovin_ic_mediation_tiktok = 0x7f0700b1;

  public static final int applovin_ic_mediation_unity = 0x7f0700b2;

  public static final int applovin_ic_mediation_verve = 0x7f0700b3;

  public static final int applovin_ic_mediation_vungle = 0x7f0700b4;

  public static final int applovin_ic_mediation_yandex = 0x7f0700b5;

  public static final int applovin_ic_mediation_yso = 0x7f0700b6;

  /**
   * The two mute transitions are far apart: mute_to_unmute is 0x7f0700b7 and unmute_to_mute is
   * 0x7f0700bd, six ids later. Sorting places pause, play, privacy and replay between them, so
   * neither id can be derived from the other.
   */
  public static final int applovin_ic_mute_to_unmute = 0x7f0700b7;

  public static final int applovin_ic_pause_icon = 0x7f0700b8;

  public static final int applovin_ic_play_icon = 0x7f0700b9;

  public static final int applovin_ic_privacy_icon = 0x7f0700ba;

  /**
   * privacy_icon_layered_list follows privacy_icon directly (0x7f0700ba then 0x7f0700bb), because
   * a name that extends another with "_" sorts right after it.
   */
  public static final int applovin_ic_privacy_icon_layered_list = 0x7f0700bb;

  public static final int applovin_ic_replay_icon = 0x7f0700bc;

  public static final int applovin_ic_unmute_to_mute = 0x7f0700bd;

  /**
   * The warning pair is adjacent, 0x7f0700be and 0x7f0700bf, with the bare name first and _outline
   * after it.
   */
  public static final int applovin_ic_warning = 0x7f0700be;

  public static final int applovin_ic_warning_outline = 0x7f0700bf;

  public static final int applovin_ic_white_small = 0x7f0700c0;

  public static final int applovin_ic_x_mark = 0x7f0700c1;

  /**
   * The debugger switch thumb and track take 0x7f0700c2 and 0x7f0700c3. "thumb" sorts before
   * "track", so the thumb always holds the lower of the two.
   */
  public static final int applovin_mediation_debugger_switch_thumb = 0x7f0700c2;

  public static final int applovin_mediation_debugger_switch_track = 0x7f0700c3;

  public static final int applovin_rounded_black_background = 0x7f0700c4;

  public static final int applovin_rounded_button = 0x7f0700c5;

  public static final int applovin_rounded_text_view_border = 0x7f0700c6;

  /**
   * The hide and show password ids are 0x7f0700c7 and 0x7f0700c8. Both start with avd_, which
   * sorts after every applovin_ name because "v" comes after "p".
   */
  public static final int avd_hide_password = 0x7f0700c7;

  public static final int avd_show_password = 0x7f0700c8;

  public static final int bg_first_rank = 0x7f0700c9;

  /**
   * The bm_ run has 5 ids, 0x7f0700ca through 0x7f0700ce: three bm_bg_privacy_ entries, then
   * bm_bg_ripple_circle, then bm_ic_close, which sorts last because "ic" follows "bg".
   */
  public static final int bm_bg_privacy_button = 0x7f0700ca;

  public static final int bm_bg_privacy_divider = 0x7f0700cb;

  public static final int bm_bg_privacy_sheet = 0x7f0700cc;

  public static final int bm_bg_ripple_circle = 0x7f0700cd;

  public static final int bm_ic_close = 0x7f0700ce;

  /**
   * The btn_ run has 8 ids, 0x7f0700cf through 0x7f0700d6. Each checkbox state is followed by its
   * transition: checked 0x7f0700cf, checked-to-unchecked 0x7f0700d0, unchecked 0x7f0700d1,
   * unchecked-to-checked 0x7f0700d2. The radio entries repeat the pattern at 0x7f0700d3 to
   * 0x7f0700d6.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700cf;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700d0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700d1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700d2;

  public static final int btn_radio_off_mtrl = 0x7f0700d3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700d4;

  public static final int btn_radio_on_mtrl = 0x7f0700d5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700d6;

  /**
   * A run of 23 ids, 0x7f0700d7 through 0x7f0700ed, sharing one com_ prefix. The two tooltip
   * colours each get four entries, in the order background, bottomnub, topnub, xout. The black set
   * takes 0x7f0700e6 to 0x7f0700e9 and the blue set 0x7f0700ea to 0x7f0700ed, so matching pieces
   * are exactly 4 apart.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0700d7;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0700d8;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0700d9;

  public static final int com_facebook_button_background = 0x7f0700da;

  public static final int com_facebook_button_icon = 0x7f0700db;

  public static final int com_facebook_button_like_background = 0x7f0700dc;

  public static final int com_facebook_button_like_icon_selected = 0x7f0700dd;

  public static final int com_facebook_button_send_background = 0x7f0700de;

  public static final int com_facebook_button_send_icon_blue = 0x7f0700df;

  public static final int com_facebook_button_send_icon_white = 0x7f0700e0;

  public static final int com_facebook_close = 0x7f0700e1;

  public static final int com_facebook_favicon_blue = 0x7f0700e2;

  /**
   * The two blank profile-picture variants, portrait at 0x7f0700e3 and square at 0x7f0700e4, are
   * adjacent because "p" sorts before "s".
   */
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0700e3;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0700e4;

  public static final int com_facebook_send_button_icon = 0x7f0700e5;

  public static final int com_facebook_tooltip_black_background = 0x7f0700e6;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0700e7;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0700e8;

  public static final int com_facebook_tooltip_black_xout = 0x7f0700e9;

  public static final int com_facebook_tooltip_blue_background = 0x7f0700ea;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0700eb;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0700ec;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0700ed;

  /**
   * The report icons are 0x7f0700ee for the plain one and 0x7f0700ef for the white one. The plain
   * name is a prefix of the white name up to "report_", and "i" sorts before "w".
   */
  public static final int comment_report_icon = 0x7f0700ee;

  public static final int comment_report_white_icon = 0x7f0700ef;

  /**
   * A run of 19 ids, 0x7f0700f0 through 0x7f070102. One standalone entry comes first. Nine sign-in
   * icon entries follow at 0x7f0700f1 to 0x7f0700f9, then nine sign-in text entries at 0x7f0700fa
   * to 0x7f070102. Within each half the order is dark, dark_focused, dark_normal,
   * dark_normal_background, disabled, light, light_focused, light_normal, light_normal_background.
   */
  public static final int common_full_open_on_phone = 0x7f0700f0;

  public static final int common_google_signin_btn_icon_dark = 0x7f0700f1;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700f2;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700f3;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700f4;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0700f5;

  public static final int common_google_signin_btn_icon_light = 0x7f0700f6;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700f7;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700f8;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700f9;

  /**
   * The text half mirrors the icon half name for name. Each text id is the matching icon id plus
   * 9: icon_dark 0x7f0700f1 maps to text_dark 0x7f0700fa, and icon_light_normal_background
   * 0x7f0700f9 maps to text_light_normal_background 0x7f070102. This holds only while both halves
   * keep the same nine suffixes.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0700fa;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700fb;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700fc;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700fd;

  public static final int common_google_signin_btn_text_disabled = 0x7f0700fe;

  public static final int common_google_signin_btn_text_light = 0x7f0700ff;

  public static final int common_google_signin_btn_text_light_focused = 0x7f070100;

  public static final int common_google_signin_btn_text_light_normal = 0x7f070101;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f070102;

  /**
   * The core_ pair takes 0x7f070103 for close and 0x7f070104 for loading.
   */
  public static final int core_icon_close = 0x7f070103;

  public static final int core_loading = 0x7f070104;

  /**
   * The default_ run has 5 ids, 0x7f070105 through 0x7f070109. default_small_banner sorts after
   * default_cover and not beside the other banners, because its name starts with "small".
   */
  public static final int default_banner = 0x7f070105;

  public static final int default_banner_big = 0x7f070106;

  public static final int default_cover = 0x7f070107;

  public static final int default_small_banner = 0x7f070108;

  public static final int default_tag = 0x7f070109;

  /**
   * The design_ run has 5 ids, 0x7f07010a through 0x7f07010e. The visibility pair is adjacent,
   * plain at 0x7f07010b and _off at 0x7f07010c.
   */
  public static final int design_fab_background = 0x7f07010a;

  public static final int design_ic_visibility = 0x7f07010b;

  public static final int design_ic_visibility_off = 0x7f07010c;

  public static final int design_password_eye = 0x7f07010d;

  public static final int design_snackbar_background = 0x7f07010e;

  /**
   * The dialog_ run has 3 ids, 0x7f07010f through 0x7f070111. dialog_common_radius comes first
   * because "c" precedes "r", and dialog_radius precedes dialog_recharge_radius because "a"
   * precedes "e".
   */
  public static final int dialog_common_radius = 0x7f07010f;

  public static final int dialog_radius = 0x7f070110;

  public static final int dialog_recharge_radius = 0x7f070111;

  /**
   * A run of 95 ids, 0x7f070112 through 0x7f070170, sharing one prefix, made of eight consecutive
   * sub-runs. This first one, _controls_, has 14 entries, 0x7f070112 to 0x7f07011f. Its suffixes,
   * in order, are fastforward, fullscreen_enter, fullscreen_exit, next, pause, play, previous,
   * repeat_all, repeat_off, repeat_one, rewind, shuffle_off, shuffle_on and vr.
   */
  public static final int exo_controls_fastforward = 0x7f070112;

  public static final int exo_controls_fullscreen_enter = 0x7f070113;

  public static final int exo_controls_fullscreen_exit = 0x7f070114;

  public static final int exo_controls_next = 0x7f070115;

  public static final int exo_controls_pause = 0x7f070116;

  public static final int exo_controls_play = 0x7f070117;

  public static final int exo_controls_previous = 0x7f070118;

  public static final int exo_controls_repeat_all = 0x7f070119;

  public static final int exo_controls_repeat_off = 0x7f07011a;

  public static final int exo_controls_repeat_one = 0x7f07011b;

  public static final int exo_controls_rewind = 0x7f07011c;

  public static final int exo_controls_shuffle_off = 0x7f07011d;

  public static final int exo_controls_shuffle_on = 0x7f07011e;

  public static final int exo_controls_vr = 0x7f07011f;

  /**
   * The single _edit_mode_logo entry at 0x7f070120 separates the _controls_ sub-run from the _ic_
   * sub-run, since "edit" sorts between "controls" and "ic".
   */
  public static final int exo_edit_mode_logo = 0x7f070120;

  /**
   * The _ic_ sub-run has 17 ids, 0x7f070121 through 0x7f070131. It sorts ahead of the _icon_
   * sub-run because "_" has a lower character code than "o".
   */
  public static final int exo_ic_audiotrack = 0x7f070121;

  public static final int exo_ic_check = 0x7f070122;

  public static final int exo_ic_chevron_left = 0x7f070123;

  public static final int exo_ic_chevron_right = 0x7f070124;

  public static final int exo_ic_default_album_image = 0x7f070125;

  public static final int exo_ic_forward = 0x7f070126;

  public static final int exo_ic_fullscreen_enter = 0x7f070127;

  public static final int exo_ic_fullscreen_exit = 0x7f070128;

  public static final int exo_ic_pause_circle_filled = 0x7f070129;

  public static final int exo_ic_play_circle_filled = 0x7f07012a;

  public static final int exo_ic_rewind = 0x7f07012b;

  public static final int exo_ic_settings = 0x7f07012c;

  public static final int exo_ic_skip_next = 0x7f07012d;

  public static final int exo_ic_skip_previous = 0x7f07012e;

  public static final int exo_ic_speed = 0x7f07012f;

  public static final int exo_ic_subtitle_off = 0x7f070130;

  public static final int exo_ic_subtitle_on = 0x7f070131;

  /**
   * The _icon_ sub-run has 16 ids, 0x7f070132 through 0x7f070141. Its suffixes differ from the
   * _controls_ list: it adds circular_play and stop, so entries here are not at a fixed distance
   * from their _controls_ counterparts.
   */
  public static final int exo_icon_circular_play = 0x7f070132;

  public static final int exo_icon_fastforward = 0x7f070133;

  public static final int exo_icon_fullscreen_enter = 0x7f070134;

  public static final int exo_icon_fullscreen_exit = 0x7f070135;

  public static final int exo_icon_next = 0x7f070136;

  public static final int exo_icon_pause = 0x7f070137;

  public static final int exo_icon_play = 0x7f070138;

  public static final int exo_icon_previous = 0x7f070139;

  public static final int exo_icon_repeat_all = 0x7f07013a;

  public static final int exo_icon_repeat_off = 0x7f07013b;

  public static final int exo_icon_repeat_one = 0x7f07013c;

  public static final int exo_icon_rewind = 0x7f07013d;

  public static final int exo_icon_shuffle_off = 0x7f07013e;

  public static final int exo_icon_shuffle_on = 0x7f07013f;

  public static final int exo_icon_stop = 0x7f070140;

  public static final int exo_icon_vr = 0x7f070141;

  /**
   * The _legacy_controls_ sub-run has 14 ids, 0x7f070142 through 0x7f07014f, with the same 14
   * suffixes in the same order as _controls_. So each legacy id is the _controls_ id plus 0x30:
   * fastforward 0x7f070112 becomes 0x7f070142, and vr 0x7f07011f becomes 0x7f07014f. The offset
   * holds only while both sub-runs keep identical suffix lists.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f070142;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f070143;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f070144;

  public static final int exo_legacy_controls_next = 0x7f070145;

  public static final int exo_legacy_controls_pause = 0x7f070146;

  public static final int exo_legacy_controls_play = 0x7f070147;

  public static final int exo_legacy_controls_previous = 0x7f070148;

  public static final int exo_legacy_controls_repeat_all = 0x7f070149;

  public static final int exo_legacy_controls_repeat_off = 0x7f07014a;

  public static final int exo_legacy_controls_repeat_one = 0x7f07014b;

  public static final int exo_legacy_controls_rewind = 0x7f07014c;

  public static final int exo_legacy_controls_shuffle_off = 0x7f07014d;

  public static final int exo_legacy_controls_shuffle_on = 0x7f07014e;

  public static final int exo_legacy_controls_vr = 0x7f07014f;

  /**
   * The _notification_ sub-run has 8 ids, 0x7f070150 through 0x7f070157. small_icon at 0x7f070156
   * falls between rewind and stop by plain character order.
   */
  public static final int exo_notification_fastforward = 0x7f070150;

  public static final int exo_notification_next = 0x7f070151;

  public static final int exo_notification_pause = 0x7f070152;

  public static final int exo_notification_play = 0x7f070153;

  public static final int exo_notification_previous = 0x7f070154;

  public static final int exo_notification_rewind = 0x7f070155;

  public static final int exo_notification_small_icon = 0x7f070156;

  public static final int exo_notification_stop = 0x7f070157;

  /**
   * The lone _rounded_rectangle entry at 0x7f070158 separates the _notification_ and
   * _styled_controls_ sub-runs.
   */
  public static final int exo_rounded_rectangle = 0x7f070158;

  /**
   * The _styled_controls_ sub-run has 24 ids, 0x7f070159 through 0x7f070170. It has more suffixes
   * than _controls_ (audiotrack, check, overflow_hide/show, settings, simple_fastforward,
   * simple_rewind, speed, subtitle_off/on), so its ids cannot be worked out from the _controls_
   * ids by a fixed offset.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f070159;

  public static final int exo_styled_controls_check = 0x7f07015a;

  public static final int exo_styled_controls_fastforward = 0x7f07015b;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f07015c;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f07015d;

  public static final int exo_styled_controls_next = 0x7f07015e;

  public static final int exo_styled_controls_overflow_hide = 0x7f07015f;

  public static final int exo_styled_controls_overflow_show = 0x7f070160;

  public static final int exo_styled_controls_pause = 0x7f070161;

  public static final int exo_styled_controls_play = 0x7f070162;

  public static final int exo_styled_controls_previous = 0x7f070163;

  public static final int exo_styled_controls_repeat_all = 0x7f070164;

  public static final int exo_styled_controls_repeat_off = 0x7f070165;

  public static final int exo_styled_controls_repeat_one = 0x7f070166;

  public static final int exo_styled_controls_rewind = 0x7f070167;

  public static final int exo_styled_controls_settings = 0x7f070168;

  public static final int exo_styled_controls_shuffle_off = 0x7f070169;

  public static final int exo_styled_controls_shuffle_on = 0x7f07016a;

  public static final int exo_styled_controls_simple_fastforward = 0x7f07016b;

  public static final int exo_styled_controls_simple_rewind = 0x7f07016c;

  public static final int exo_styled_controls_speed = 0x7f07016d;

  public static final int exo_styled_controls_subtitle_off = 0x7f07016e;

  public static final int exo_styled_controls_subtitle_on = 0x7f07016f;

  public static final int exo_styled_controls_vr = 0x7f070170;

  /**
   * The expression_ run has 105 ids, 0x7f070171 through 0x7f0701d9, ordered by the text of the
   * name, not by its number. So expression_10 is 0x7f070172, right after expression_1, and
   * expression_100 to expression_105 fill 0x7f070173 to 0x7f070178. The id of expression_N is
   * therefore not expression_1 + (N - 1), and each id has to be read from its own field.
   */
  public static final int expression_1 = 0x7f070171;

  public static final int expression_10 = 0x7f070172;

  public static final int expression_100 = 0x7f070173;

  public static final int expression_101 = 0x7f070174;

  public static final int expression_102 = 0x7f070175;

  public static final int expression_103 = 0x7f070176;

  public static final int expression_104 = 0x7f070177;

  public static final int expression_105 = 0x7f070178;

  /**
   * expression_11 at 0x7f070179 follows expression_105 at 0x7f070178. "11" sorts after "105"
   * because its second character, "1", is higher than "0".
   */
  public static final int expression_11 = 0x7f070179;

  public static final int expression_12 = 0x7f07017a;

  public static final int expression_13 = 0x7f07017b;

  public static final int expression_14 = 0x7f07017c;

  public static final int expression_15 = 0x7f07017d;

  public static final int expression_16 = 0x7f07017e;

  public static final int expression_17 = 0x7f07017f;

  public static final int expression_18 = 0x7f070180;

  public static final int expression_19 = 0x7f070181;

  /**
   * expression_2 lands at 0x7f070182, 17 ids after expression_1: one for expression_1 itself, one
   * for 10, six for 100 to 105 and nine for 11 to 19. Each later single digit d then sits 11 ids
   * after d - 1 (d itself plus d0 to d9). For example expression_3 is 0x7f070182 + 11 =
   * 0x7f07018d.
   */
  public static final int expression_2 = 0x7f070182;

  public static final int expression_20 = 0x7f070183;

  public static final int expression_21 = 0x7f070184;

  public static final int expression_22 = 0x7f070185;

  public static final int expression_23 = 0x7f070186;

  public static final int expression_24 = 0x7f070187;

  public static final int expression_25 = 0x7f070188;

  public static final int expression_26 = 0x7f070189;

  public static final int expression_27 = 0x7f07018a;

  public static final int expression_28 = 0x7f07018b;

  public static final int expression_29 = 0x7f07018c;

  public static final int expression_3 = 0x7f07018d;

  public static final int expression_30 = 0x7f07018e;

  public static final int expression_31 = 0x7f07018f;

  public static final int expression_32 = 0x7f070190;

  public static final int expression_33 = 0x7f070191;

  public static final int expression_34 = 0x7f070192;

  public static final int expression_35 = 0x7f070193;

  public static final int expression_36 = 0x7f070194;

  public static final int expression_37 = 0x7f070195;

  public static final int expression_38 = 0x7f070196;

  public static final int expression_39 = 0x7f070197;

  public static final int expression_4 = 0x7f070198;

  public static final int expression_40 = 0x7f070199;

  public static final int expression_41 = 0x7f07019a;

  public static final int expression_42 = 0x7f07019b;

  public static final int expression_43 = 0x7f07019c;

  public static final int expression_44 = 0x7f07019d;

  public static final int expression_45 = 0x7f07019e;

  public static final int expression_46 = 0x7f07019f;

  public static final int expression_47 = 0x7f0701a0;

  public static final int expression_48 = 0x7f0701a1;

  public static final int expression_49 = 0x7f0701a2;

  public static final int expression_5 = 0x7f0701a3;

  public static final int expression_50 = 0x7f0701a4;

  public static final int expression_51 = 0x7f0701a5;

  public static final int expression_52 = 0x7f0701a6;

  public static final int expression_53 = 0x7f0701a7;

  public static final int expression_54 = 0x7f0701a8;

  public static final int expression_55 = 0x7f0701a9;

  public static final int expression_56 = 0x7f0701aa;

  public static final int expression_57 = 0x7f0701ab;

  public static final int expression_58 = 0x7f0701ac;

  public static final int expression_59 = 0x7f0701ad;

  /**
   * expression_6 follows the 11-step pattern: 0x7f070182 + 11 × 4 = 0x7f0701ae.
   */
  public static final int expression_6 = 0x7f0701ae;

  public static final int expression_60 = 0x7f0701af;

  public static final int expression_61 = 0x7f0701b0;

  public static final int expression_62 = 0x7f0701b1;

  public static final int expression_63 = 0x7f0701b2;

  public static final int expression_64 = 0x7f0701b3;

  public static final int expression_65 = 0x7f0701b4;

  public static final int expression_66 = 0x7f0701b5;

  public static final int expression_67 = 0x7f0701b6;

  public static final int expression_68 = 0x7f0701b7;

  public static final int expression_69 = 0x7f0701b8;

  public static final int expression_7 = 0x7f0701b9;

  public static final int expression_70 = 0x7f0701ba;

  public static final int expression_71 = 0x7f0701bb;

  public static final int expression_72 = 0x7f0701bc;

  public static final int expression_73 = 0x7f0701bd;

  public static final int expression_74 = 0x7f0701be;

  public static final int expression_75 = 0x7f0701bf;

  public static final int expression_76 = 0x7f0701c0;

  public static final int expression_77 = 0x7f0701c1;

  public static final int expression_78 = 0x7f0701c2;

  public static final int expression_79 = 0x7f0701c3;

  public static final int expression_8 = 0x7f0701c4;

  public static final int expression_80 = 0x7f0701c5;

  public static final int expression_81 = 0x7f0701c6;

  public static final int expression_82 = 0x7f0701c7;

  public static final int expression_83 = 0x7f0701c8;

  public static final int expression_84 = 0x7f0701c9;

  public static final int expression_85 = 0x7f0701ca;

  public static final int expression_86 = 0x7f0701cb;

  public static final int expression_87 = 0x7f0701cc;

  public static final int expression_88 = 0x7f0701cd;

  public static final int expression_89 = 0x7f0701ce;

  /**
   * expression_9 is the last single digit, at 0x7f070171 + 17 + 11 × 7 = 0x7f0701cf. expression_90
   * through expression_99 then take 0x7f0701d0 to 0x7f0701d9, closing the run.
   */
  public static final int expression_9 = 0x7f0701cf;

  public static final int expression_90 = 0x7f0701d0;

  public static final int expression_91 = 0x7f0701d1;

  public static final int expression_92 = 0x7f0701d2;

  public static final int expression_93 = 0x7f0701d3;

  public static final int expression_94 = 0x7f0701d4;

  public static final int expression_95 = 0x7f0701d5;

  public static final int expression_96 = 0x7f0701d6;

  public static final int expression_97 = 0x7f0701d7;

  public static final int expression_98 = 0x7f0701d8;

  public static final int expression_99 = 0x7f0701d9;

  /**
   * The free_time_icon pair is adjacent, 0x7f0701da and 0x7f0701db. The bare name comes first
   * because it is a prefix of the name ending in 2.
   */
  public static final int free_time_icon = 0x7f0701da;

  public static final int free_time_icon2 = 0x7f0701db;

  /**
   * Two 18-sized entries, disabled at 0x7f0701dc and standard at 0x7f0701dd, in alphabetical
   * order.
   */
  public static final int googleg_disabled_color_18 = 0x7f0701dc;

  public static final int googleg_standard_color_18 = 0x7f0701dd;

  /**
   * The home_book_rankN entries are consecutive because single digits sort in numeric order: rank1
   * is 0x7f0701de, and rankN is 0x7f0701dd + N for N from 1 to 4. home_store_shadow follows at
   * 0x7f0701e2.
   */
  public static final int home_book_rank1 = 0x7f0701de;

  public static final int home_book_rank2 = 0x7f0701df;

  public static final int home_book_rank3 = 0x7f0701e0;

  public static final int home_book_rank4 = 0x7f0701e1;

  public static final int home_store_shadow = 0x7f0701e2;

  /**
   * The ia_ run has 26 ids, 0x7f0701e3 through 0x7f0701fc. The four ia_bg_ entries and the
   * ia_circle_overlay_bg entry are ordered by their letters, so related backgrounds are not
   * grouped by meaning.
   */
  public static final int ia_bg_circle_overlay = 0x7f0701e3;

  public static final int ia_bg_green = 0x7f0701e4;

  public static final int ia_bg_text_overlay = 0x7f0701e5;

  public static final int ia_circle_overlay_bg = 0x7f0701e6;

  public static final int ia_close = 0x7f0701e7;

  public static final int ia_collapse = 0x7f0701e8;

  public static final int ia_digital_turbine_logo = 0x7f0701e9;

  public static final int ia_expand = 0x7f0701ea;

  public static final int ia_fyber_clip_drawable = 0x7f0701eb;

  public static final int ia_fyber_info_button = 0x7f0701ec;

  /**
   * The ia_ib_ entries take 0x7f0701ed through 0x7f0701f3. unleft_arrow and unright_arrow come
   * last because "u" sorts after every other letter used here.
   */
  public static final int ia_ib_background = 0x7f0701ed;

  public static final int ia_ib_close = 0x7f0701ee;

  public static final int ia_ib_left_arrow = 0x7f0701ef;

  public static final int ia_ib_refresh = 0x7f0701f0;

  public static final int ia_ib_right_arrow = 0x7f0701f1;

  public static final int ia_ib_unleft_arrow = 0x7f0701f2;

  public static final int ia_ib_unright_arrow = 0x7f0701f3;

  public static final int ia_mute = 0x7f0701f4;

  public static final int ia_play = 0x7f0701f5;

  public static final int ia_progress_bar_drawable = 0x7f0701f6;

  /**
   * The three round_overlay_bg variants are consecutive: the plain one at 0x7f0701f7, _fyber at
   * 0x7f0701f8 and _with_close at 0x7f0701f9. A shorter name comes before any name it is a prefix
   * of.
   */
  public static final int ia_round_overlay_bg = 0x7f0701f7;

  public static final int ia_round_overlay_bg_fyber = 0x7f0701f8;

  public static final int ia_round_overlay_bg_with_close = 0x7f0701f9;

  public static final int ia_sel_expand_collapse = 0x7f0701fa;

  public static final int ia_sel_mute = 0x7f0701fb;

  public static final int ia_unmute = 0x7f0701fc;

  /**
   * The ic_ run has 329 ids, 0x7f0701fd through 0x7f070345. It comes before the icon_ run because
   * "_" sorts before "o". ic_100tb is first because digits sort before letters.
   */
  public static final int ic_100tb = 0x7f0701fd;

  /**
   * The ic_ad_ entries take 0x7f0701fe through 0x7f070207 in character order. The three
   * ic_ad_unlock_retain_ entries close that group at 0x7f070205 to 0x7f070207.
   */
  public static final int ic_ad_free_loading = 0x7f0701fe;

  public static final int ic_ad_tips_close = 0x7f0701ff;

  public static final int ic_ad_tips_one = 0x7f070200;

  public static final int ic_ad_tips_two = 0x7f070201;

  public static final int ic_ad_unlock = 0x7f070202;

  public static final int ic_ad_unlock_grey = 0x7f070203;

  public static final int ic_ad_unlock_light = 0x7f070204;

  public static final int ic_ad_unlock_retain_btn = 0x7f070205;

  public static final int ic_ad_unlock_retain_close = 0x7f070206;

  public static final int ic_ad_unlock_retain_dialog = 0x7f070207;

  /**
   * ic_privonor_playtime_header takes 0x7f070208, between ic_ad_unlock_retain_dialog at 0x7f070207
   * and ic_arrow_back_black_24 at 0x7f070209. As with the other privonor names, its place here
   * does not match the letters of its name.
   */
  public static final int ic_privonor_playtime_header = 0x7f070208;

  public static final int ic_arrow_back_black_24 = 0x7f070209;

  public static final int ic_arrow_down_24dp = 0x7f07020a;

  public static final int ic_auth_style_1 = 0x7f07020b;

  public static final int ic_auth_style_3 = 0x7f07020c;

  public static final int ic_author_page_empty = 0x7f07020d;

  public static final int ic_authorization_back = 0x7f07020e;

  public static final int ic_authorization_point_tips = 0x7f07020f;

  public static final int ic_authorization_tip = 0x7f070210;

  /**
   * The three numbered authorization tips are consecutive, 0x7f070211 to 0x7f070213, right after
   * the unnumbered ic_authorization_tip at 0x7f070210.
   */
  public static final int ic_authorization_tip1 = 0x7f070211;

  public static final int ic_authorization_tip2 = 0x7f070212;

  public static final int ic_authorization_tip3 = 0x7f070213;

  public static final int ic_authorization_top_label = 0x7f070214;

  public static final int ic_avatar_more = 0x7f070215;

  public static final int ic_award = 0x7f070216;

  public static final int ic_back = 0x7f070217;

  public static final int ic_black_arrow = 0x7f070218;

  public static final int ic_bonus_arrow_def = 0x7f070219;

  public static final int ic_bonus_qusetion = 0x7f07021a;

  public static final int ic_book_coming = 0x7f07021b;

  public static final int ic_book_cover_edge = 0x7f07021c;

  public static final int ic_book_end = 0x7f07021d;

  public static final int ic_book_shadow = 0x7f07021e;

  public static final int ic_book_time = 0x7f07021f;

  public static final int ic_book_vip = 0x7f070220;

  public static final int ic_bouns_arrow_up = 0x7f070221;

  /**
   * The call icons pair each name with its _low variant: answer 0x7f070222 and answer_low
   * 0x7f070223, answer_video 0x7f070224 and answer_video_low 0x7f070225, decline 0x7f070226 and
   * decline_low 0x7f070227.
   */
  public static final int ic_call_answer = 0x7f070222;

  public static final int ic_call_answer_low = 0x7f070223;

  public static final int ic_call_answer_video = 0x7f070224;

  public static final int ic_call_answer_video_low = 0x7f070225;

  public static final int ic_call_decline = 0x7f070226;

  public static final int ic_call_decline_low = 0x7f070227;

  public static final int ic_category_dark = 0x7f070228;

  public static final int ic_category_light = 0x7f070229;

  public static final int ic_clear_black_24 = 0x7f07022a;

  public static final int ic_clock_black_24dp = 0x7f07022b;

  public static final int ic_close = 0x7f07022c;

  public static final int ic_comment_create = 0x7f07022d;

  public static final int ic_comment_filter = 0x7f07022e;

  public static final int ic_comment_score = 0x7f07022f;

  public static final int ic_comment_views = 0x7f070230;

  public static final int ic_common_empty = 0x7f070231;

  /**
   * ic_common_empty_ with a trailing "_" gets 0x7f070232, one after ic_common_empty at 0x7f070231.
   * A name that only adds characters sorts right after its shorter form, so the two are distinct
   * ids whose names differ by one character.
   */
  public static final int ic_common_empty_ = 0x7f070232;

  public static final int ic_contest_awarded = 0x7f070233;

  public static final int ic_contest_entry = 0x7f070234;

  public static final int ic_contest_medals = 0x7f070235;

  public static final int ic_contest_tip_bg = 0x7f070236;

  public static final int ic_continue = 0x7f070237;

  public static final int ic_continue_bonus = 0x7f070238;

  public static final int ic_continue_reading_bg = 0x7f070239;

  public static final int ic_dark_back = 0x7f07023a;

  public static final int ic_dbs_bg = 0x7f07023b;

  public static final int ic_dbs_btn = 0x7f07023c;

  public static final int ic_dbs_tip = 0x7f07023d;

  public static final int ic_detail_arrow = 0x7f07023e;

  /**
   * ic_detail_bg2 at 0x7f070240 comes after ic_detail_bg at 0x7f07023f and before
   * ic_detail_comment, because "2" sorts before any letter.
   */
  public static final int ic_detail_bg = 0x7f07023f;

  public static final int ic_detail_bg2 = 0x7f070240;

  public static final int ic_detail_comment = 0x7f070241;

  public static final int ic_detail_like = 0x7f070242;

  public static final int ic_detail_limit_icon = 0x7f070243;

  public static final int ic_detail_new_arrow = 0x7f070244;

  /**
   * The three detail rating-star states, empty, full and second, take 0x7f070245 to 0x7f070247, in
   * letter order rather than fill order.
   */
  public static final int ic_detail_rating_star_empty = 0x7f070245;

  public static final int ic_detail_rating_star_full = 0x7f070246;

  public static final int ic_detail_rating_star_second = 0x7f070247;

  public static final int ic_detail_reader_arrow = 0x7f070248;

  public static final int ic_detail_select_like = 0x7f070249;

  public static final int ic_detail_top_bg1 = 0x7f07024a;

  public static final int ic_detail_top_bg2 = 0x7f07024b;

  public static final int ic_dialog_close = 0x7f07024c;

  public static final int ic_email_dialog = 0x7f07024d;

  public static final int ic_email_dialog_btn = 0x7f07024e;

  public static final int ic_email_dialog_icon = 0x7f07024f;

  public static final int ic_end = 0x7f070250;

  public static final int ic_end_bonus = 0x7f070251;

  public static final int ic_end_like = 0x7f070252;

  /**
   * The four end-link close colours take 0x7f070253 to 0x7f070256 in the order black, green,
   * light, yellow.
   */
  public static final int ic_end_link_close_black = 0x7f070253;

  public static final int ic_end_link_close_green = 0x7f070254;

  public static final int ic_end_link_close_light = 0x7f070255;

  public static final int ic_end_link_close_yellow = 0x7f070256;

  public static final int ic_exchang = 0x7f070257;

  public static final int ic_eye_end = 0x7f070258;

  public static final int ic_fb_page = 0x7f070259;

  public static final int ic_follow = 0x7f07025a;

  public static final int ic_follow_empty = 0x7f07025b;

  public static final int ic_follow_up = 0x7f07025c;

  public static final int ic_follow_up_entrance = 0x7f07025d;

  public static final int ic_follow_up_tip = 0x7f07025e;

  public static final int ic_following = 0x7f07025f;

  public static final int ic_following_menu = 0x7f070260;

  public static final int ic_free_book = 0x7f070261;

  public static final int ic_free_book_close = 0x7f070262;

  public static final int ic_free_book_sound = 0x7f070263;

  public static final int ic_genres_close = 0x7f070264;

  public static final int ic_genres_opt = 0x7f070265;

  public static final int ic_google_white = 0x7f070266;

  public static final int ic_home_help = 0x7f070267;

  public static final int ic_hotword = 0x7f070268;

  public static final int ic_ins_page = 0x7f070269;

  public static final int ic_is_following = 0x7f07026a;

  public static final int ic_keyboard_black_24dp = 0x7f07026b;

  public static final int ic_lan_store = 0x7f07026c;

  public static final int ic_language_btn_bg = 0x7f07026d;

  public static final int ic_launcher = 0x7f07026e;

  /**
   * The like icons follow the same colour ordering, dark 0x7f07026f, green 0x7f070270, light
   * 0x7f070271, yellow 0x7f070272, with ic_liked after them at 0x7f070273.
   */
  public static final int ic_like_dark = 0x7f07026f;

  public static final int ic_like_green = 0x7f070270;

  public static final int ic_like_light = 0x7f070271;

  public static final int ic_like_yellow = 0x7f070272;

  public static final int ic_liked = 0x7f070273;

  public static final int ic_limite_clock = 0x7f070274;

  public static final int ic_limite_clock_icon = 0x7f070275;

  public static final int ic_limite_tip_new = 0x7f070276;

  public static final int ic_limite_tip_new2 = 0x7f070277;

  public static final int ic_limite_tip_new_left = 0x7f070278;

  public static final int ic_limite_tip_small = 0x7f070279;

  public static final int ic_limite_vip_begin = 0x7f07027a;

  public static final int ic_local_pic = 0x7f07027b;

  public static final int ic_login_x = 0x7f07027c;

  /**
   * The logo entries are ic_logo 0x7f07027d, ic_logo_en 0x7f07027e and ic_logo_pt 0x7f07027f: the
   * bare name first, then language suffixes in letter order.
   */
  public static final int ic_logo = 0x7f07027d;

  public static final int ic_logo_en = 0x7f07027e;

  public static final int ic_logo_pt = 0x7f07027f;

  public static final int ic_m3_chip_check = 0x7f070280;

  public static final int ic_m3_chip_checked_circle = 0x7f070281;

  public static final int ic_m3_chip_close = 0x7f070282;

  public static final int ic_mine_arrow = 0x7f070283;

  public static final int ic_mine_copy = 0x7f070284;

  public static final int ic_mine_vip = 0x7f070285;

  public static final int ic_mine_vip_bg = 0x7f070286;

  public static final int ic_mine_vip_bottom = 0x7f070287;

  public static final int ic_moments = 0x7f070288;

  public static final int ic_more_contest_filter = 0x7f070289;

  public static final int ic_more_rank_trigon = 0x7f07028a;

  public static final int ic_mtrl_checked_circle = 0x7f07028b;

  public static final int ic_mtrl_chip_checked_black = 0x7f07028c;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07028d;

  public static final int ic_mtrl_chip_close_circle = 0x7f07028e;

  public static final int ic_network_error = 0x7f07028f;

  public static final int ic_new = 0x7f070290;

  /**
   * The ic_new_locked base is 0x7f070291 and its colour variants follow at 0x7f070292 to
   * 0x7f070295 in the order black, green, white, yellow, which is the colour order used throughout
   * this class.
   */
  public static final int ic_new_locked = 0x7f070291;

  public static final int ic_new_locked_black = 0x7f070292;

  public static final int ic_new_locked_green = 0x7f070293;

  public static final int ic_new_locked_white = 0x7f070294;

  public static final int ic_new_locked_yellow = 0x7f070295;

  public static final int ic_new_menu = 0x7f070296;

  public static final int ic_new_search = 0x7f070297;

  public static final int ic_new_sign = 0x7f070298;

  public static final int ic_next = 0x7f070299;

  public static final int ic_note_mark = 0x7f07029a;

  public static final int ic_note_more_dialog_close = 0x7f07029b;

  public static final int ic_notify = 0x7f07029c;

  public static final int ic_open_screen_bg = 0x7f07029d;

  public static final int ic_open_screen_cover = 0x7f07029e;

  public static final int ic_open_screen_spine_default = 0x7f07029f;

  public static final int ic_open_screen_spine_normal = 0x7f0702a0;

  public static final int ic_order_select = 0x7f0702a1;

  public static final int ic_other_sign_in = 0x7f0702a2;

  public static final int ic_passkey = 0x7f0702a3;

  public static final int ic_password = 0x7f0702a4;

  public static final int ic_pay_close = 0x7f0702a5;

  public static final int ic_pay_now_share = 0x7f0702a6;

  public static final int ic_payway_tip = 0x7f0702a7;

  public static final int ic_popup_dialog_close = 0x7f0702a8;

  public static final int ic_popupwindow_top_arrow = 0x7f0702a9;

  public static final int ic_pre = 0x7f0702aa;

  public static final int ic_progress_bg = 0x7f0702ab;

  public static final int ic_question_mark = 0x7f0702ac;

  public static final int ic_quote_img = 0x7f0702ad;

  public static final int ic_qusetion = 0x7f0702ae;

  public static final int ic_radio_def = 0x7f0702af;

  public static final int ic_radio_select = 0x7f0702b0;

  public static final int ic_rank_book_gem = 0x7f0702b1;

  public static final int ic_rank_book_hot = 0x7f0702b2;

  public static final int ic_rank_book_view = 0x7f0702b3;

  public static final int ic_rank_intro = 0x7f0702b4;

  public static final int ic_rank_left_back = 0x7f0702b5;

  public static final int ic_rank_list_tabbar_bg = 0x7f0702b6;

  public static final int ic_rank_list_top_back = 0x7f0702b7;

  public static final int ic_rank_list_top_bg = 0x7f0702b8;

  public static final int ic_rank_list_top_right = 0x7f0702b9;

  public static final int ic_rank_top_left = 0x7f0702ba;

  public static final int ic_rank_top_right = 0x7f0702bb;

  public static final int ic_rate_star_empty = 0x7f0702bc;

  public static final int ic_rate_star_full = 0x7f0702bd;

  /**
   * ic_rating_N is 0x7f0702bd + N for N from 1 to 5, because one-digit suffixes sort numerically.
   * Two _0_ entries then sit at 0x7f0702c3 and 0x7f0702c4, so ic_rating_star_N is 0x7f0702c4 + N
   * for N from 1 to 5. For example star_3 is 0x7f0702c7.
   */
  public static final int ic_rating_1 = 0x7f0702be;

  public static final int ic_rating_2 = 0x7f0702bf;

  public static final int ic_rating_3 = 0x7f0702c0;

  public static final int ic_rating_4 = 0x7f0702c1;

  public static final int ic_rating_5 = 0x7f0702c2;

  /**
   * day sorts before night, so ic_rating_star_0_day is 0x7f0702c3 and _0_night is 0x7f0702c4. Both
   * come before ic_rating_star_1 because "0" is the lowest digit.
   */
  public static final int ic_rating_star_0_day = 0x7f0702c3;

  public static final int ic_rating_star_0_night = 0x7f0702c4;

  public static final int ic_rating_star_1 = 0x7f0702c5;

  public static final int ic_rating_star_2 = 0x7f0702c6;

  public static final int ic_rating_star_3 = 0x7f0702c7;

  public static final int ic_rating_star_4 = 0x7f0702c8;

  public static final int ic_rating_star_5 = 0x7f0702c9;

  /**
   * empty, empty2 and full take 0x7f0702ca to 0x7f0702cc; "empty2" follows "empty" because it only
   * adds a digit.
   */
  public static final int ic_rating_star_empty = 0x7f0702ca;

  public static final int ic_rating_star_empty2 = 0x7f0702cb;

  public static final int ic_rating_star_full = 0x7f0702cc;

  public static final int ic_reader_bookmark = 0x7f0702cd;

  public static final int ic_recharge_back = 0x7f0702ce;

  public static final int ic_recharge_banner_opt = 0x7f0702cf;

  public static final int ic_recharge_close = 0x7f0702d0;

  public static final int ic_recharge_right_back = 0x7f0702d1;

  public static final int ic_reflow_back_black = 0x7f0702d2;

  public static final int ic_reflow_back_white = 0x7f0702d3;

  public static final int ic_reward_close = 0x7f0702d4;

  public static final int ic_right_arrow = 0x7f0702d5;

  public static final int ic_round_close_24 = 0x7f0702d6;

  public static final int ic_round_replay_24 = 0x7f0702d7;

  public static final int ic_round_skip_next_24 = 0x7f0702d8;

  public static final int ic_round_volume_off_24 = 0x7f0702d9;

  public static final int ic_round_volume_up_24 = 0x7f0702da;

  public static final int ic_search_black = 0x7f0702db;

  public static final int ic_search_black_24 = 0x7f0702dc;

  public static final int ic_search_close = 0x7f0702dd;

  public static final int ic_search_hint = 0x7f0702de;

  public static final int ic_search_rank_novel = 0x7f0702df;

  public static final int ic_search_rank_short = 0x7f0702e0;

  public static final int ic_search_tag_genres = 0x7f0702e1;

  public static final int ic_search_tag_label = 0x7f0702e2;

  public static final int ic_select = 0x7f0702e3;

  public static final int ic_select_defult = 0x7f0702e4;

  public static final int ic_selected_tag = 0x7f0702e5;

  public static final int ic_send_white = 0x7f0702e6;

  public static final int ic_share_back = 0x7f0702e7;

  public static final int ic_share_copylink = 0x7f0702e8;

  public static final int ic_share_facebook = 0x7f0702e9;

  public static final int ic_share_x = 0x7f0702ea;

  public static final int ic_shelf_authorization_btn = 0x7f0702eb;

  public static final int ic_shelf_authorization_style1 = 0x7f0702ec;

  public static final int ic_shelf_count_hint = 0x7f0702ed;

  /**
   * The shelf recommend grid and list layouts each have a plain and an _es form. They interleave
   * as grid 0x7f0702ee, grid_es 0x7f0702ef, list 0x7f0702f0, list_es 0x7f0702f1, so each _es id is
   * its plain id plus 1.
   */
  public static final int ic_shelf_recommend_grid = 0x7f0702ee;

  public static final int ic_shelf_recommend_grid_es = 0x7f0702ef;

  public static final int ic_shelf_recommend_list = 0x7f0702f0;

  public static final int ic_shelf_recommend_list_es = 0x7f0702f1;

  public static final int ic_short_next = 0x7f0702f2;

  /**
   * The short_pay_to_retain_ entries take 0x7f0702f3 to 0x7f0702f7. _dialog comes before
   * _dialog_bg, _dialog_icon and _dialog_sub_bg because it is their common prefix.
   */
  public static final int ic_short_pay_to_retain_close = 0x7f0702f3;

  public static final int ic_short_pay_to_retain_dialog = 0x7f0702f4;

  public static final int ic_short_pay_to_retain_dialog_bg = 0x7f0702f5;

  public static final int ic_short_pay_to_retain_dialog_icon = 0x7f0702f6;

  public static final int ic_short_pay_to_retain_dialog_sub_bg = 0x7f0702f7;

  public static final int ic_short_rank_list_back = 0x7f0702f8;

  public static final int ic_short_rank_list_top_bg = 0x7f0702f9;

  public static final int ic_short_rank_list_top_right = 0x7f0702fa;

  public static final int ic_short_rank_tab_first_arrow = 0x7f0702fb;

  public static final int ic_short_rank_top_left = 0x7f0702fc;

  public static final int ic_short_rank_top_right = 0x7f0702fd;

  public static final int ic_short_store_bg = 0x7f0702fe;

  public static final int ic_short_symbol = 0x7f0702ff;

  public static final int ic_short_tab_indicator = 0x7f070300;

  /**
   * The small yellow star icons interleave numbered and plain forms: yellow 0x7f070301, yellow01
   * 0x7f070302, yellow_empty 0x7f070303, yellow_empty01 0x7f070304. The digits sort before "_",
   * which keeps each 01 form next to its base.
   */
  public static final int ic_small_star_yellow = 0x7f070301;

  public static final int ic_small_star_yellow01 = 0x7f070302;

  public static final int ic_small_star_yellow_empty = 0x7f070303;

  public static final int ic_small_star_yellow_empty01 = 0x7f070304;

  public static final int ic_social_def = 0x7f070305;

  public static final int ic_splash_bg = 0x7f070306;

  public static final int ic_splash_logo = 0x7f070307;

  public static final int ic_split_item_tip = 0x7f070308;

  public static final int ic_split_tip = 0x7f070309;

  public static final int ic_star_empty = 0x7f07030a;

  public static final int ic_star_full = 0x7f07030b;

  public static final int ic_store_gift = 0x7f07030c;

  public static final int ic_store_header_bg = 0x7f07030d;

  public static final int ic_store_shared = 0x7f07030e;

  public static final int ic_system_pic = 0x7f07030f;

  public static final int ic_tag_arrow = 0x7f070310;

  public static final int ic_tag_cover = 0x7f070311;

  public static final int ic_tag_excellent = 0x7f070312;

  public static final int ic_tag_search_arrow = 0x7f070313;

  public static final int ic_tag_search_loading = 0x7f070314;

  public static final int ic_tip_close = 0x7f070315;

  public static final int ic_tip_ques = 0x7f070316;

  public static final int ic_top_j = 0x7f070317;

  public static final int ic_top_refresh = 0x7f070318;

  public static final int ic_unlock_ad_watch_progress = 0x7f070319;

  public static final int ic_unlock_ads_dialog = 0x7f07031a;

  public static final int ic_unlock_ads_progress = 0x7f07031b;

  public static final int ic_unlock_ads_unclick = 0x7f07031c;

  public static final int ic_unlock_checkbox_nor = 0x7f07031d;

  public static final int ic_unlock_checkbox_nor_black = 0x7f07031e;

  public static final int ic_unlock_checkbox_select = 0x7f07031f;

  public static final int ic_unlock_close = 0x7f070320;

  public static final int ic_unlock_close_night = 0x7f070321;

  public static final int ic_unlock_off_tip = 0x7f070322;

  public static final int ic_unlock_open = 0x7f070323;

  public static final int ic_unlock_open_black = 0x7f070324;

  /**
   * The ic_unlock_short_chapter_ entries take 0x7f070325 to 0x7f07032c. The three _benefits_ names
   * come first, then close, then left_line, the two member_state names and right_line, all in
   * letter order.
   */
  public static final int ic_unlock_short_chapter_benefits_cancel_anytime = 0x7f070325;

  public static final int ic_unlock_short_chapter_benefits_free = 0x7f070326;

  public static final int ic_unlock_short_chapter_benefits_noads = 0x7f070327;

  public static final int ic_unlock_short_chapter_close = 0x7f070328;

  public static final int ic_unlock_short_chapter_left_line = 0x7f070329;

  public static final int ic_unlock_short_chapter_member_state_check_btn_logo = 0x7f07032a;

  public static final int ic_unlock_short_chapter_member_state_logo = 0x7f07032b;

  public static final int ic_unlock_short_chapter_right_line = 0x7f07032c;

  public static final int ic_unlock_top_bg_black = 0x7f07032d;

  public static final int ic_unlock_top_bg_white = 0x7f07032e;

  public static final int ic_unsign_tag = 0x7f07032f;

  public static final int ic_update = 0x7f070330;

  public static final int ic_vip_arrow = 0x7f070331;

  public static final int ic_vip_banner_tip = 0x7f070332;

  public static final int ic_vip_bottom_arrow = 0x7f070333;

  public static final int ic_vip_bottom_arrow_up = 0x7f070334;

  public static final int ic_vip_king = 0x7f070335;

  public static final int ic_vip_pandent = 0x7f070336;

  public static final int ic_vip_store_banner_bg = 0x7f070337;

  public static final int ic_vip_tag = 0x7f070338;

  /**
   * The three VIP tip language variants take 0x7f070339 for en, 0x7f07033a for es and 0x7f07033b
   * for pt.
   */
  public static final int ic_vip_tip_en = 0x7f070339;

  public static final int ic_vip_tip_es = 0x7f07033a;

  public static final int ic_vip_tip_pt = 0x7f07033b;

  public static final int ic_wait_tip_arrow = 0x7f07033c;

  public static final int ic_writer_item_chapters = 0x7f07033d;

  public static final int ic_writing_arrow_bottom = 0x7f07033e;

  public static final int ic_writing_arrow_right = 0x7f07033f;

  public static final int ic_writing_arrow_top = 0x7f070340;

  public static final int ic_writing_chart = 0x7f070341;

  public static final int ic_writing_create_floating = 0x7f070342;

  public static final int ic_writing_invalid_red = 0x7f070343;

  public static final int ic_writing_invalid_white = 0x7f070344;

  /**
   * ic_xq_pl_empty at 0x7f070345 is the last ic_ entry: 0x345 - 0x1fd + 1 = 329 ids in the run.
   */
  public static final int ic_xq_pl_empty = 0x7f070345;

  /**
   * The icon_ run has 151 ids, 0x7f070346 through 0x7f0703dc. Here digits sort before "_":
   * icon_add_book 0x7f070346 comes before icon_add_book2 0x7f070347, and icon_author2 0x7f070353
   * comes before icon_author_black 0x7f070354.
   */
  public static final int icon_add_book = 0x7f070346;

  public static final int icon_add_book2 = 0x7f070347;

  /**
   * The animation-style icons are two sets of four colours. scroll takes 0x7f070348 to 0x7f07034b
   * and slide 0x7f07034c to 0x7f07034f, so a slide id equals the scroll id of the same colour plus
   * 4.
   */
  public static final int icon_animstyle_scroll_black = 0x7f070348;

  public static final int icon_animstyle_scroll_green = 0x7f070349;

  public static final int icon_animstyle_scroll_white = 0x7f07034a;

  public static final int icon_animstyle_scroll_yellow = 0x7f07034b;

  public static final int icon_animstyle_slide_black = 0x7f07034c;

  public static final int icon_animstyle_slide_green = 0x7f07034d;

  public static final int icon_animstyle_slide_white = 0x7f07034e;

  public static final int icon_animstyle_slide_yellow = 0x7f07034f;

  public static final int icon_apply = 0x7f070350;

  public static final int icon_apply_close = 0x7f070351;

  public static final int icon_author = 0x7f070352;

  public static final int icon_author2 = 0x7f070353;

  public static final int icon_author_black = 0x7f070354;

  public static final int icon_back2 = 0x7f070355;

  public static final int icon_back_black = 0x7f070356;

  public static final int icon_back_white = 0x7f070357;

  /**
   * The _book_mark_empty_ colours at 0x7f070358 to 0x7f07035b sort before icon_book_right_marker
   * at 0x7f07035c, which sorts before the icon_bookmark_ colours at 0x7f07035d to 0x7f070360. "_"
   * is lower than "m", so "book_" names all come before "bookm" names.
   */
  public static final int icon_book_mark_empty_black = 0x7f070358;

  public static final int icon_book_mark_empty_green = 0x7f070359;

  public static final int icon_book_mark_empty_white = 0x7f07035a;

  public static final int icon_book_mark_empty_yellow = 0x7f07035b;

  public static final int icon_book_right_marker = 0x7f07035c;

  public static final int icon_bookmark_black = 0x7f07035d;

  public static final int icon_bookmark_green = 0x7f07035e;

  public static final int icon_bookmark_white = 0x7f07035f;

  public static final int icon_bookmark_yellow = 0x7f070360;

  public static final int icon_catelog_right_arrow_black = 0x7f070361;

  public static final int icon_close = 0x7f070362;

  public static final int icon_close_white = 0x7f070363;

  public static final int icon_comment_send = 0x7f070364;

  public static final int icon_comment_send_night = 0x7f070365;

  public static final int icon_confirm = 0x7f070366;

  public static final int icon_delete_book = 0x7f070367;

  public static final int icon_delete_gray = 0x7f070368;

  public static final int icon_detail_back = 0x7f070369;

  public static final int icon_detail_back2 = 0x7f07036a;

  public static final int icon_detail_dark_report = 0x7f07036b;

  public static final int icon_detail_white_report = 0x7f07036c;

  public static final int icon_download = 0x7f07036d;

  public static final int icon_edit_book = 0x7f07036e;

  public static final int icon_end_recommed_add_library = 0x7f07036f;

  public static final int icon_end_recommed_add_library2 = 0x7f070370;

  /**
   * The end-recommend add-library icons run 0x7f07036f to 0x7f070375. The have_add_library base at
   * 0x7f070372 has black, green and yellow variants, with no white one, so this group does not
   * follow the usual four-colour step.
   */
  public static final int icon_end_recommed_book_left = 0x7f070371;

  public static final int icon_end_recommed_have_add_library = 0x7f070372;

  public static final int icon_end_recommed_have_add_library_black = 0x7f070373;

  public static final int icon_end_recommed_have_add_library_green = 0x7f070374;

  public static final int icon_end_recommed_have_add_library_yellow = 0x7f070375;

  public static final int icon_eye = 0x7f070376;

  public static final int icon_fans_tips_select = 0x7f070377;

  public static final int icon_fans_tips_unselect = 0x7f070378;

  public static final int icon_follow_add = 0x7f070379;

  public static final int icon_follow_added = 0x7f07037a;

  public static final int icon_free_tips_left = 0x7f07037b;

  public static final int icon_free_tips_right = 0x7f07037c;

  public static final int icon_goto_score = 0x7f07037d;

  public static final int icon_hor_end_recommed_close = 0x7f07037e;

  public static final int icon_may_like_tab_select = 0x7f07037f;

  public static final int icon_may_like_tab_unselect = 0x7f070380;

  /**
   * The icon_menu_more_ entries form five actions × four colours = 20 ids, 0x7f070381 to
   * 0x7f070394. With actions numbered k = 0..4 (arrow, mark, pargrph_comments, report, share) and
   * colours c = 0..3 (black, green, white, yellow), the id is 0x7f070381 + 4k + c. For example
   * report (k = 3) in yellow (c = 3) is 0x7f070381 + 15 = 0x7f070390.
   */
  public static final int icon_menu_more_arrow_black = 0x7f070381;

  public static final int icon_menu_more_arrow_green = 0x7f070382;

  public static final int icon_menu_more_arrow_white = 0x7f070383;

  public static final int icon_menu_more_arrow_yellow = 0x7f070384;

  public static final int icon_menu_more_mark_black = 0x7f070385;

  public static final int icon_menu_more_mark_green = 0x7f070386;

  public static final int icon_menu_more_mark_white = 0x7f070387;

  public static final int icon_menu_more_mark_yellow = 0x7f070388;

  public static final int icon_menu_more_pargrph_comments_black = 0x7f070389;

  public static final int icon_menu_more_pargrph_comments_green = 0x7f07038a;

  public static final int icon_menu_more_pargrph_comments_white = 0x7f07038b;

  public static final int icon_menu_more_pargrph_comments_yellow = 0x7f07038c;

  public static final int icon_menu_more_report_black = 0x7f07038d;

  public static final int icon_menu_more_report_green = 0x7f07038e;

  public static final int icon_menu_more_report_white = 0x7f07038f;

  public static final int icon_menu_more_report_yellow = 0x7f070390;

  public static final int icon_menu_more_share_black = 0x7f070391;

  public static final int icon_menu_more_share_green = 0x7f070392;

  public static final int icon_menu_more_share_white = 0x7f070393;

  public static final int icon_menu_more_share_yellow = 0x7f070394;

  public static final int icon_mine_top_bg = 0x7f070395;

  /**
   * The icon_more_ colours do not step evenly. icon_more_short_intro at 0x7f070398 sorts between
   * green at 0x7f070397 and white at 0x7f070399, so white and yellow sit one slot further than a
   * plain four-colour pattern would predict.
   */
  public static final int icon_more_black = 0x7f070396;

  public static final int icon_more_green = 0x7f070397;

  public static final int icon_more_short_intro = 0x7f070398;

  public static final int icon_more_white = 0x7f070399;

  public static final int icon_more_yellow = 0x7f07039a;

  public static final int icon_paragraph_send = 0x7f07039b;

  /**
   * The read-back and reader-down icons each keep the four-colour step: back black to yellow is
   * 0x7f07039c to 0x7f07039f, and down is 0x7f0703a1 to 0x7f0703a4. The catelog close entry at
   * 0x7f0703a0 sits between them.
   */
  public static final int icon_read_back_black = 0x7f07039c;

  public static final int icon_read_back_green = 0x7f07039d;

  public static final int icon_read_back_white = 0x7f07039e;

  public static final int icon_read_back_yellow = 0x7f07039f;

  public static final int icon_reader_catelog_close = 0x7f0703a0;

  public static final int icon_reader_down_black = 0x7f0703a1;

  public static final int icon_reader_down_green = 0x7f0703a2;

  public static final int icon_reader_down_white = 0x7f0703a3;

  public static final int icon_reader_down_yellow = 0x7f0703a4;

  /**
   * The text-size icons pair plain and numbered forms. add is black 0x7f0703a5, black2, white,
   * white2 through 0x7f0703a8; sub is black 0x7f0703a9, black1, white, white1 through 0x7f0703ac.
   * The numbered suffixes differ (2 for add, 1 for sub), so the names are not symmetric.
   */
  public static final int icon_reader_text_size_add_black = 0x7f0703a5;

  public static final int icon_reader_text_size_add_black2 = 0x7f0703a6;

  public static final int icon_reader_text_size_add_white = 0x7f0703a7;

  public static final int icon_reader_text_size_add_white2 = 0x7f0703a8;

  public static final int icon_reader_text_size_sub_black = 0x7f0703a9;

  public static final int icon_reader_text_size_sub_black1 = 0x7f0703aa;

  public static final int icon_reader_text_size_sub_white = 0x7f0703ab;

  public static final int icon_reader_text_size_sub_white1 = 0x7f0703ac;

  public static final int icon_right_arrow = 0x7f0703ad;

  public static final int icon_search_empty_bg = 0x7f0703ae;

  public static final int icon_selected = 0x7f0703af;

  public static final int icon_selected_gary = 0x7f0703b0;

  /**
   * The hor2_top entries are the plain name at 0x7f0703b1 and then top2 to top6 at 0x7f0703b2 to
   * 0x7f0703b6, so topN is 0x7f0703b0 + N for N from 2 to 6.
   */
  public static final int icon_sf_end_recom_hor2_top = 0x7f0703b1;

  public static final int icon_sf_end_recom_hor2_top2 = 0x7f0703b2;

  public static final int icon_sf_end_recom_hor2_top3 = 0x7f0703b3;

  public static final int icon_sf_end_recom_hor2_top4 = 0x7f0703b4;

  public static final int icon_sf_end_recom_hor2_top5 = 0x7f0703b5;

  public static final int icon_sf_end_recom_hor2_top6 = 0x7f0703b6;

  public static final int icon_shadow_bg = 0x7f0703b7;

  public static final int icon_share_dark = 0x7f0703b8;

  public static final int icon_share_white = 0x7f0703b9;

  /**
   * The short_novel_round_N entries exist only for N = 3, 4, 5, at 0x7f0703ba to 0x7f0703bc, so
   * each id is 0x7f0703b7 + N.
   */
  public static final int icon_short_novel_round_3 = 0x7f0703ba;

  public static final int icon_short_novel_round_4 = 0x7f0703bb;

  public static final int icon_short_novel_round_5 = 0x7f0703bc;

  public static final int icon_short_rank_all = 0x7f0703bd;

  public static final int icon_show_more_arrow = 0x7f0703be;

  public static final int icon_sign_label_bg = 0x7f0703bf;

  public static final int icon_store_book_control = 0x7f0703c0;

  public static final int icon_store_tips = 0x7f0703c1;

  /**
   * The swipe_to_continue set has a plain entry at 0x7f0703c2 and then black, green and yellow at
   * 0x7f0703c3 to 0x7f0703c5, with no white variant.
   */
  public static final int icon_swipe_to_continue = 0x7f0703c2;

  public static final int icon_swipe_to_continue_black = 0x7f0703c3;

  public static final int icon_swipe_to_continue_green = 0x7f0703c4;

  public static final int icon_swipe_to_continue_yellow = 0x7f0703c5;

  public static final int icon_tag_close = 0x7f0703c6;

  public static final int icon_top_book_left = 0x7f0703c7;

  public static final int icon_top_book_right = 0x7f0703c8;

  public static final int icon_type_select = 0x7f0703c9;

  public static final int icon_type_un_select = 0x7f0703ca;

  public static final int icon_un_selected = 0x7f0703cb;

  public static final int icon_wallet_right_arrow = 0x7f0703cc;

  public static final int icon_write_chapter_next = 0x7f0703cd;

  public static final int icon_write_chapter_next_gray = 0x7f0703ce;

  public static final int icon_write_chapter_setting = 0x7f0703cf;

  public static final int icon_write_go_to = 0x7f0703d0;

  public static final int icon_writer_add = 0x7f0703d1;

  public static final int icon_writer_arrow_tips = 0x7f0703d2;

  public static final int icon_writer_arrow_tips_down = 0x7f0703d3;

  public static final int icon_writer_cover = 0x7f0703d4;

  public static final int icon_writer_empty_bg = 0x7f0703d5;

  public static final int icon_writer_item_chapters = 0x7f0703d6;

  public static final int icon_writer_item_views = 0x7f0703d7;

  public static final int icon_writer_item_words = 0x7f0703d8;

  public static final int icon_writer_right_arrow = 0x7f0703d9;

  public static final int icon_writer_store_banner_es = 0x7f0703da;

  public static final int icon_writer_store_banner_pt = 0x7f0703db;

  /**
   * icon_writer_tips at 0x7f0703dc is the last icon_ entry: 0x3dc - 0x346 + 1 = 151.
   */
  public static final int icon_writer_tips = 0x7f0703dc;

  /**
   * The im_ run has 9 ids, 0x7f0703dd through 0x7f0703e5. The forward pair is active 0x7f0703e1
   * and inactive 0x7f0703e2; mute and unmute are separated by im_refresh.
   */
  public static final int im_back = 0x7f0703dd;

  public static final int im_close_button = 0x7f0703de;

  public static final int im_close_icon = 0x7f0703df;

  public static final int im_close_transparent = 0x7f0703e0;

  public static final int im_forward_active = 0x7f0703e1;

  public static final int im_forward_inactive = 0x7f0703e2;

  public static final int im_mute = 0x7f0703e3;

  public static final int im_refresh = 0x7f0703e4;

  public static final int im_unmute = 0x7f0703e5;

  public static final int info_badge = 0x7f0703e6;

  /**
   * The layer_ run has 6 ids, 0x7f0703e7 through 0x7f0703ec. Its reader catelog tab colours follow
   * the usual black, green, white, yellow order at 0x7f0703e8 to 0x7f0703eb.
   */
  public static final int layer_detail_top_bg = 0x7f0703e7;

  public static final int layer_reader_catelog_tab_black = 0x7f0703e8;

  public static final int layer_reader_catelog_tab_green = 0x7f0703e9;

  public static final int layer_reader_catelog_tab_white = 0x7f0703ea;

  public static final int layer_reader_catelog_tab_yellow = 0x7f0703eb;

  public static final int layer_tablayout = 0x7f0703ec;

  /**
   * layoutid4_tips at 0x7f0703ed sorts after layer_tablayout because "o" is higher than "e". The
   * entry named line at 0x7f0703ee comes before line_drawable because it is that name's prefix.
   */
  public static final int layoutid4_tips = 0x7f0703ed;

  public static final int line = 0x7f0703ee;

  public static final int line_drawable = 0x7f0703ef;

  /**
   * The m3_ run has 11 ids, 0x7f0703f0 through 0x7f0703fa. Its four tabs entries end the run, at
   * 0x7f0703f7 to 0x7f0703fa.
   */
  public static final int m3_appbar_background = 0x7f0703f0;

  public static final int m3_avd_hide_password = 0x7f0703f1;

  public static final int m3_avd_show_password = 0x7f0703f2;

  public static final int m3_password_eye = 0x7f0703f3;

  public static final int m3_popupmenu_background_overlay = 0x7f0703f4;

  public static final int m3_radiobutton_ripple = 0x7f0703f5;

  public static final int m3_selection_control_ripple = 0x7f0703f6;

  public static final int m3_tabs_background = 0x7f0703f7;

  public static final int m3_tabs_line_indicator = 0x7f0703f8;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0703f9;

  public static final int m3_tabs_transparent_background = 0x7f0703fa;

  public static final int main_bottom_banner_go = 0x7f0703fb;

  /**
   * The material_ run has 10 ids, 0x7f0703fc through 0x7f070405. Its keyboard-arrow entries take
   * 0x7f070400 to 0x7f070403 in the order left, next, previous, right.
   */
  public static final int material_cursor_drawable = 0x7f0703fc;

  public static final int material_ic_calendar_black_24dp = 0x7f0703fd;

  public static final int material_ic_clear_black_24dp = 0x7f0703fe;

  public static final int material_ic_edit_black_24dp = 0x7f0703ff;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070400;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070401;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070402;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070403;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070404;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070405;

  /**
   * A run of 154 ids, 0x7f070406 through 0x7f07049f, sharing one prefix. The arrow entries come
   * first, then the _cm_ group and the _nativex_, _reward_ and _splash_ groups, all in character
   * order.
   */
  public static final int mbridge_arrow_down_white = 0x7f070406;

  public static final int mbridge_arrow_down_white_blackbg = 0x7f070407;

  public static final int mbridge_arrow_up_black = 0x7f070408;

  public static final int mbridge_arrow_up_white = 0x7f070409;

  public static final int mbridge_banner_close = 0x7f07040a;

  public static final int mbridge_bottom_media_control = 0x7f07040b;

  /**
   * The _cm_ entries often come as a base with _nor and _pressed or _selected variants, for
   * example cancel_bg 0x7f07040d, cancel_bg_nor 0x7f07040e and cancel_bg_pressed 0x7f07040f. The
   * base always takes the lowest id of its set.
   */
  public static final int mbridge_cm_alertview_bg = 0x7f07040c;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f07040d;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f07040e;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f07040f;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f070410;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f070411;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f070412;

  public static final int mbridge_cm_backward = 0x7f070413;

  public static final int mbridge_cm_backward_disabled = 0x7f070414;

  public static final int mbridge_cm_backward_nor = 0x7f070415;

  public static final int mbridge_cm_backward_selected = 0x7f070416;

  public static final int mbridge_cm_browser = 0x7f070417;

  public static final int mbridge_cm_btn_shake = 0x7f070418;

  public static final int mbridge_cm_circle_50black = 0x7f070419;

  public static final int mbridge_cm_end_animation = 0x7f07041a;

  public static final int mbridge_cm_exits = 0x7f07041b;

  public static final int mbridge_cm_exits_nor = 0x7f07041c;

  public static final int mbridge_cm_exits_selected = 0x7f07041d;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f07041e;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f07041f;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f070420;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f070421;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f070422;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f070423;

  public static final int mbridge_cm_forward = 0x7f070424;

  public static final int mbridge_cm_forward_disabled = 0x7f070425;

  public static final int mbridge_cm_forward_nor = 0x7f070426;

  public static final int mbridge_cm_forward_selected = 0x7f070427;

  public static final int mbridge_cm_head = 0x7f070428;

  public static final int mbridge_cm_highlight = 0x7f070429;

  public static final int mbridge_cm_progress = 0x7f07042a;

  public static final int mbridge_cm_progress_drawable = 0x7f07042b;

  public static final int mbridge_cm_progress_icon = 0x7f07042c;

  public static final int mbridge_cm_refresh = 0x7f07042d;

  public static final int mbridge_cm_refresh_nor = 0x7f07042e;

  public static final int mbridge_cm_refresh_selected = 0x7f07042f;

  public static final int mbridge_cm_tail = 0x7f070430;

  public static final int mbridge_demo_star_nor = 0x7f070431;

  public static final int mbridge_demo_star_sel = 0x7f070432;

  public static final int mbridge_finger_media_control = 0x7f070433;

  public static final int mbridge_icon_click_circle = 0x7f070434;

  public static final int mbridge_icon_click_hand = 0x7f070435;

  public static final int mbridge_icon_play_bg = 0x7f070436;

  public static final int mbridge_interstitial_close = 0x7f070437;

  public static final int mbridge_interstitial_over = 0x7f070438;

  public static final int mbridge_native_advanced_close_icon = 0x7f070439;

  public static final int mbridge_native_bg_loading_camera = 0x7f07043a;

  public static final int mbridge_nativex_close = 0x7f07043b;

  public static final int mbridge_nativex_cta_land_nor = 0x7f07043c;

  public static final int mbridge_nativex_cta_land_pre = 0x7f07043d;

  public static final int mbridge_nativex_cta_por_nor = 0x7f07043e;

  public static final int mbridge_nativex_cta_por_pre = 0x7f07043f;

  public static final int mbridge_nativex_full_land_close = 0x7f070440;

  public static final int mbridge_nativex_full_protial_close = 0x7f070441;

  public static final int mbridge_nativex_fullview_background = 0x7f070442;

  public static final int mbridge_nativex_pause = 0x7f070443;

  public static final int mbridge_nativex_play = 0x7f070444;

  public static final int mbridge_nativex_play_bg = 0x7f070445;

  public static final int mbridge_nativex_play_progress = 0x7f070446;

  /**
   * The soundN entries are consecutive: sound1 is 0x7f070447, and soundN is 0x7f070446 + N for N
   * from 1 to 8. sound_animation follows at 0x7f07044f because "_" sorts after every digit.
   */
  public static final int mbridge_nativex_sound1 = 0x7f070447;

  public static final int mbridge_nativex_sound2 = 0x7f070448;

  public static final int mbridge_nativex_sound3 = 0x7f070449;

  public static final int mbridge_nativex_sound4 = 0x7f07044a;

  public static final int mbridge_nativex_sound5 = 0x7f07044b;

  public static final int mbridge_nativex_sound6 = 0x7f07044c;

  public static final int mbridge_nativex_sound7 = 0x7f07044d;

  public static final int mbridge_nativex_sound8 = 0x7f07044e;

  public static final int mbridge_nativex_sound_animation = 0x7f07044f;

  public static final int mbridge_nativex_sound_bg = 0x7f070450;

  public static final int mbridge_nativex_sound_close = 0x7f070451;

  public static final int mbridge_nativex_sound_open = 0x7f070452;

  public static final int mbridge_order_layout_list_bg = 0x7f070453;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f070454;

  public static final int mbridge_reward_close = 0x7f070455;

  public static final int mbridge_reward_close_ec = 0x7f070456;

  public static final int mbridge_reward_end_card_shape_bg = 0x7f070457;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f070458;

  public static final int mbridge_reward_end_land_shape = 0x7f070459;

  public static final int mbridge_reward_end_pager_logo = 0x7f07045a;

  public static final int mbridge_reward_end_shape_oval = 0x7f07045b;

  public static final int mbridge_reward_flag_cn = 0x7f07045c;

  public static final int mbridge_reward_flag_en = 0x7f07045d;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f07045e;

  public static final int mbridge_reward_notice = 0x7f07045f;

  public static final int mbridge_reward_popview_close = 0x7f070460;

  public static final int mbridge_reward_shape_choice = 0x7f070461;

  public static final int mbridge_reward_shape_choice_rl = 0x7f070462;

  public static final int mbridge_reward_shape_end_pager = 0x7f070463;

  public static final int mbridge_reward_shape_mf_selector = 0x7f070464;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f070465;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f070466;

  public static final int mbridge_reward_shape_order = 0x7f070467;

  public static final int mbridge_reward_shape_order_history = 0x7f070468;

  public static final int mbridge_reward_shape_progress = 0x7f070469;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f07046a;

  public static final int mbridge_reward_sound_close = 0x7f07046b;

  public static final int mbridge_reward_sound_open = 0x7f07046c;

  /**
   * The _reward_two_title_ group has 16 ids, 0x7f07046d through 0x7f07047c. Seven of its names
   * come in land/por pairs (land first), then two zh forms close it, so each por id is its land id
   * plus 1 for the first seven pairs.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f07046d;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f07046e;

  public static final int mbridge_reward_two_title_en_land = 0x7f07046f;

  public static final int mbridge_reward_two_title_en_por = 0x7f070470;

  public static final int mbridge_reward_two_title_france_land = 0x7f070471;

  public static final int mbridge_reward_two_title_france_por = 0x7f070472;

  public static final int mbridge_reward_two_title_germany_land = 0x7f070473;

  public static final int mbridge_reward_two_title_germany_por = 0x7f070474;

  public static final int mbridge_reward_two_title_japan_land = 0x7f070475;

  public static final int mbridge_reward_two_title_japan_por = 0x7f070476;

  public static final int mbridge_reward_two_title_korea_land = 0x7f070477;

  public static final int mbridge_reward_two_title_korea_por = 0x7f070478;

  public static final int mbridge_reward_two_title_russian_land = 0x7f070479;

  public static final int mbridge_reward_two_title_russian_por = 0x7f07047a;

  public static final int mbridge_reward_two_title_zh = 0x7f07047b;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f07047c;

  public static final int mbridge_reward_user = 0x7f07047d;

  public static final int mbridge_reward_vast_end_close = 0x7f07047e;

  public static final int mbridge_reward_vast_end_ok = 0x7f07047f;

  public static final int mbridge_reward_video_icon = 0x7f070480;

  public static final int mbridge_reward_video_progress_bg = 0x7f070481;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f070482;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f070483;

  public static final int mbridge_shape_btn = 0x7f070484;

  public static final int mbridge_shape_corners_bg = 0x7f070485;

  public static final int mbridge_shape_line = 0x7f070486;

  public static final int mbridge_shape_splash_circle_14 = 0x7f070487;

  public static final int mbridge_shape_splash_corners_14 = 0x7f070488;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f070489;

  public static final int mbridge_slide_hand = 0x7f07048a;

  public static final int mbridge_slide_rightarrow = 0x7f07048b;

  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f07048c;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f07048d;

  public static final int mbridge_splash_btn_arrow_right = 0x7f07048e;

  public static final int mbridge_splash_btn_circle = 0x7f07048f;

  public static final int mbridge_splash_btn_finger = 0x7f070490;

  public static final int mbridge_splash_btn_go = 0x7f070491;

  public static final int mbridge_splash_btn_light = 0x7f070492;

  public static final int mbridge_splash_button_bg_gray = 0x7f070493;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f070494;

  public static final int mbridge_splash_button_bg_green = 0x7f070495;

  public static final int mbridge_splash_close_bg = 0x7f070496;

  public static final int mbridge_splash_m_circle = 0x7f070497;

  public static final int mbridge_splash_notice = 0x7f070498;

  public static final int mbridge_splash_pop_ad = 0x7f070499;

  public static final int mbridge_splash_pop_ad_en = 0x7f07049a;

  public static final int mbridge_splash_popview_close = 0x7f07049b;

  public static final int mbridge_splash_popview_default = 0x7f07049c;

  /**
   * The video star entries take 0x7f07049d to 0x7f07049f and close this run of 154 ids (0x49f -
   * 0x406 + 1).
   */
  public static final int mbridge_video_common_full_star = 0x7f07049d;

  public static final int mbridge_video_common_full_while_star = 0x7f07049e;

  public static final int mbridge_video_common_half_star = 0x7f07049f;

  /**
   * A run of 9 ids, 0x7f0704a0 through 0x7f0704a8. The four bubble entries order large before
   * small and blue before white; the button entries follow at 0x7f0704a4 to 0x7f0704a8.
   */
  public static final int messenger_bubble_large_blue = 0x7f0704a0;

  public static final int messenger_bubble_large_white = 0x7f0704a1;

  public static final int messenger_bubble_small_blue = 0x7f0704a2;

  public static final int messenger_bubble_small_white = 0x7f0704a3;

  public static final int messenger_button_blue_bg_round = 0x7f0704a4;

  public static final int messenger_button_blue_bg_selector = 0x7f0704a5;

  public static final int messenger_button_send_round_shadow = 0x7f0704a6;

  public static final int messenger_button_white_bg_round = 0x7f0704a7;

  public static final int messenger_button_white_bg_selector = 0x7f0704a8;

  /**
   * The mine_ run has 9 ids, 0x7f0704a9 through 0x7f0704b1. The black and white setting icons are
   * separated by six other names, at 0x7f0704aa and 0x7f0704b1.
   */
  public static final int mine_author = 0x7f0704a9;

  public static final int mine_black_setting = 0x7f0704aa;

  public static final int mine_default_avatar = 0x7f0704ab;

  public static final int mine_member_center_bg = 0x7f0704ac;

  public static final int mine_member_icon = 0x7f0704ad;

  public static final int mine_member_layout_top_right_icon = 0x7f0704ae;

  public static final int mine_rewards = 0x7f0704af;

  public static final int mine_viewed = 0x7f0704b0;

  public static final int mine_white_setting = 0x7f0704b1;

  /**
   * A run of 11 ids, 0x7f0704b2 through 0x7f0704bc. The twotone pause, play and volume entries sit
   * at 0x7f0704b7 to 0x7f0704ba, ahead of the plain volume_off and volume_on at 0x7f0704bb and
   * 0x7f0704bc.
   */
  public static final int moloco_close = 0x7f0704b2;

  public static final int moloco_privacy = 0x7f0704b3;

  public static final int moloco_replay = 0x7f0704b4;

  public static final int moloco_skip = 0x7f0704b5;

  public static final int moloco_star = 0x7f0704b6;

  public static final int moloco_twotone_pause_24 = 0x7f0704b7;

  public static final int moloco_twotone_play_arrow_24 = 0x7f0704b8;

  public static final int moloco_twotone_volume_off_24 = 0x7f0704b9;

  public static final int moloco_twotone_volume_up_24 = 0x7f0704ba;

  public static final int moloco_volume_off = 0x7f0704bb;

  public static final int moloco_volume_on = 0x7f0704bc;

  /**
   * The mtrl_ run has 37 ids, 0x7f0704bd through 0x7f0704e1. The checkbox button entries take
   * 0x7f0704be to 0x7f0704c7; the icon-transition names among them sort by their state words, not
   * by any animation order.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0704bd;

  public static final int mtrl_checkbox_button = 0x7f0704be;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0704bf;

  public static final int mtrl_checkbox_button_icon = 0x7f0704c0;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0704c1;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0704c2;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0704c3;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0704c4;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0704c5;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0704c6;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0704c7;

  public static final int mtrl_dialog_background = 0x7f0704c8;

  public static final int mtrl_dropdown_arrow = 0x7f0704c9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0704ca;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0704cb;

  public static final int mtrl_ic_cancel = 0x7f0704cc;

  public static final int mtrl_ic_check_mark = 0x7f0704cd;

  public static final int mtrl_ic_checkbox_checked = 0x7f0704ce;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0704cf;

  public static final int mtrl_ic_error = 0x7f0704d0;

  public static final int mtrl_ic_indeterminate = 0x7f0704d1;

  public static final int mtrl_navigation_bar_item_background = 0x7f0704d2;

  public static final int mtrl_popupmenu_background = 0x7f0704d3;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0704d4;

  /**
   * The ten switch-thumb entries take 0x7f0704d5 to 0x7f0704de, each state or transition sorted by
   * its letters. switch_track and switch_track_decoration follow at 0x7f0704df and 0x7f0704e0, and
   * mtrl_tabs_default_indicator ends the run at 0x7f0704e1.
   */
  public static final int mtrl_switch_thumb = 0x7f0704d5;

  public static final int mtrl_switch_thumb_checked = 0x7f0704d6;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0704d7;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0704d8;

  public static final int mtrl_switch_thumb_pressed = 0x7f0704d9;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0704da;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0704db;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0704dc;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0704dd;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0704de;

  public static final int mtrl_switch_track = 0x7f0704df;

  public static final int mtrl_switch_track_decoration = 0x7f0704e0;

  public static final int mtrl_tabs_default_indicator = 0x7f0704e1;

  /**
   * The native_ad_ run has 4 ids, 0x7f0704e2 through 0x7f0704e5. close_bg follows close, and icon1
   * and icon2 come after both.
   */
  public static final int native_ad_close = 0x7f0704e2;

  public static final int native_ad_close_bg = 0x7f0704e3;

  public static final int native_ad_icon1 = 0x7f0704e4;

  public static final int native_ad_icon2 = 0x7f0704e5;

  public static final int navigation_empty_icon = 0x7f0704e6;

  public static final int navigationposition_default_cover = 0x7f0704e7;

  /**
   * The notification_ run has 12 ids, 0x7f0704e8 through 0x7f0704f3. The _bg_ names sort as bg
   * 0x7f0704e9, bg_low and its two variants 0x7f0704ea to 0x7f0704ec, then bg_normal and
   * bg_normal_pressed 0x7f0704ed and 0x7f0704ee.
   */
  public static final int notification_action_background = 0x7f0704e8;

  public static final int notification_bg = 0x7f0704e9;

  public static final int notification_bg_low = 0x7f0704ea;

  public static final int notification_bg_low_normal = 0x7f0704eb;

  public static final int notification_bg_low_pressed = 0x7f0704ec;

  public static final int notification_bg_normal = 0x7f0704ed;

  public static final int notification_bg_normal_pressed = 0x7f0704ee;

  public static final int notification_icon_background = 0x7f0704ef;

  public static final int notification_oversize_large_icon_bg = 0x7f0704f0;

  public static final int notification_template_icon_bg = 0x7f0704f1;

  public static final int notification_template_icon_low_bg = 0x7f0704f2;

  public static final int notification_tile_bg = 0x7f0704f3;

  public static final int notify_panel_notification_icon_bg = 0x7f0704f4;

  /**
   * The offline_dialog_ pair takes 0x7f0704f5 and 0x7f0704f6. The entry ending in 42dp sorts after
   * background because "d" is higher than "b".
   */
  public static final int offline_dialog_background = 0x7f0704f5;

  public static final int offline_dialog_default_icon_42dp = 0x7f0704f6;

  public static final int placeholder_search = 0x7f0704f7;

  public static final int preference_list_divider_material = 0x7f0704f8;

  /**
   * The rating_ run has 6 ids, 0x7f0704f9 through 0x7f0704fe. rating_star comes last because its
   * name ends where the small_ names continue, and "s" followed by nothing sorts after "small"
   * only in that position; rating_small_star2 comes before the _yellow forms because "2" is lower
   * than "_".
   */
  public static final int rating_rate_star = 0x7f0704f9;

  public static final int rating_small_star = 0x7f0704fa;

  public static final int rating_small_star2 = 0x7f0704fb;

  public static final int rating_small_star_yellow = 0x7f0704fc;

  public static final int rating_small_star_yellow_01 = 0x7f0704fd;

  public static final int rating_star = 0x7f0704fe;

  public static final int rc_logo = 0x7f0704ff;

  /**
   * The reader_ run has 86 ids, 0x7f070500 through 0x7f070555. The brightness entries are two
   * four-colour sets, down at 0x7f070500 to 0x7f070503 and up at 0x7f070504 to 0x7f070507, so an
   * up id is the down id of the same colour plus 4.
   */
  public static final int reader_brightness_down_black = 0x7f070500;

  public static final int reader_brightness_down_green = 0x7f070501;

  public static final int reader_brightness_down_white = 0x7f070502;

  public static final int reader_brightness_down_yellow = 0x7f070503;

  public static final int reader_brightness_up_black = 0x7f070504;

  public static final int reader_brightness_up_green = 0x7f070505;

  public static final int reader_brightness_up_white = 0x7f070506;

  public static final int reader_brightness_up_yellow = 0x7f070507;

  public static final int reader_intro_desc_bj_black = 0x7f070508;

  public static final int reader_intro_desc_bj_green = 0x7f070509;

  public static final int reader_intro_desc_bj_white = 0x7f07050a;

  public static final int reader_intro_desc_bj_yellow = 0x7f07050b;

  /**
   * The layout_style entries have only black and white forms for styles 00, 01, 02. Style s (0 to
   * 2) in black is 0x7f07050c + 2s and in white 0x7f07050d + 2s; for example 02_white is
   * 0x7f070511.
   */
  public static final int reader_layout_style_00_black = 0x7f07050c;

  public static final int reader_layout_style_00_white = 0x7f07050d;

  public static final int reader_layout_style_01_black = 0x7f07050e;

  public static final int reader_layout_style_01_white = 0x7f07050f;

  public static final int reader_layout_style_02_black = 0x7f070510;

  public static final int reader_layout_style_02_white = 0x7f070511;

  /**
   * The reader menu icons chapter, comment, dark_mode and setting each keep a four-colour block:
   * chapter 0x7f070512 to 0x7f070515, comment 0x7f070516 to 0x7f070519, dark_mode 0x7f07051a to
   * 0x7f07051d. setting starts at 0x7f07052c because the add_book, progress and more_close entries
   * sort in between.
   */
  public static final int reader_menu_chapter_black = 0x7f070512;

  public static final int reader_menu_chapter_green = 0x7f070513;

  public static final int reader_menu_chapter_white = 0x7f070514;

  public static final int reader_menu_chapter_yellow = 0x7f070515;

  public static final int reader_menu_comment_black = 0x7f070516;

  public static final int reader_menu_comment_green = 0x7f070517;

  public static final int reader_menu_comment_white = 0x7f070518;

  public static final int reader_menu_comment_yellow = 0x7f070519;

  public static final int reader_menu_dark_mode_black = 0x7f07051a;

  public static final int reader_menu_dark_mode_green = 0x7f07051b;

  public static final int reader_menu_dark_mode_white = 0x7f07051c;

  public static final int reader_menu_dark_mode_yellow = 0x7f07051d;

  /**
   * In the add_book background set, "bg1" comes before the colour forms "bg_green1", "bg_white1"
   * and "bg_yellow1" because "1" sorts before "_". That puts the black-less base at 0x7f07051e and
   * the colours at 0x7f07051f to 0x7f070521.
   */
  public static final int reader_menu_main_add_book_bg1 = 0x7f07051e;

  public static final int reader_menu_main_add_book_bg_green1 = 0x7f07051f;

  public static final int reader_menu_main_add_book_bg_white1 = 0x7f070520;

  public static final int reader_menu_main_add_book_bg_yellow1 = 0x7f070521;

  public static final int reader_menu_main_add_book_icon = 0x7f070522;

  public static final int reader_menu_main_add_book_icon2 = 0x7f070523;

  public static final int reader_menu_main_progress_bg = 0x7f070524;

  public static final int reader_menu_main_progress_bg2 = 0x7f070525;

  public static final int reader_menu_main_progress_bg_green = 0x7f070526;

  public static final int reader_menu_main_progress_bg_yellow = 0x7f070527;

  public static final int reader_menu_more_close_black = 0x7f070528;

  public static final int reader_menu_more_close_green = 0x7f070529;

  public static final int reader_menu_more_close_white = 0x7f07052a;

  public static final int reader_menu_more_close_yellow = 0x7f07052b;

  public static final int reader_menu_setting_black = 0x7f07052c;

  public static final int reader_menu_setting_green = 0x7f07052d;

  public static final int reader_menu_setting_white = 0x7f07052e;

  public static final int reader_menu_setting_yellow = 0x7f07052f;

  /**
   * The seekbar button entries split the plain colours. black 0x7f070530 and green 0x7f070531 come
   * before the four setting_ colours at 0x7f070532 to 0x7f070535, and white 0x7f070536 and yellow
   * 0x7f070537 after them, because "setting" sorts between "green" and "white". seekbar_style
   * repeats this shape from 0x7f070538.
   */
  public static final int reader_seekbar_btn_black = 0x7f070530;

  public static final int reader_seekbar_btn_green = 0x7f070531;

  public static final int reader_seekbar_btn_setting_black = 0x7f070532;

  public static final int reader_seekbar_btn_setting_green = 0x7f070533;

  public static final int reader_seekbar_btn_setting_white = 0x7f070534;

  public static final int reader_seekbar_btn_setting_yellow = 0x7f070535;

  public static final int reader_seekbar_btn_white = 0x7f070536;

  public static final int reader_seekbar_btn_yellow = 0x7f070537;

  public static final int reader_seekbar_style_black = 0x7f070538;

  public static final int reader_seekbar_style_green = 0x7f070539;

  public static final int reader_seekbar_style_setting_black = 0x7f07053a;

  public static final int reader_seekbar_style_setting_green = 0x7f07053b;

  public static final int reader_seekbar_style_setting_white = 0x7f07053c;

  public static final int reader_seekbar_style_setting_yellow = 0x7f07053d;

  public static final int reader_seekbar_style_white = 0x7f07053e;

  public static final int reader_seekbar_style_yellow = 0x7f07053f;

  public static final int reader_setting_anim_style_black = 0x7f070540;

  public static final int reader_setting_anim_style_green = 0x7f070541;

  public static final int reader_setting_anim_style_white = 0x7f070542;

  public static final int reader_setting_anim_style_yellow = 0x7f070543;

  /**
   * The circle-colour entries number 14, 0x7f070544 to 0x7f070551. Colours 0 and 1 each have five
   * forms (black, black_t, green, white, yellow) and colour 2 has four. So colour 2 black is
   * 0x7f070544 + 10 = 0x7f07054e, not + 8.
   */
  public static final int reader_setting_circle_color_0_black = 0x7f070544;

  public static final int reader_setting_circle_color_0_black_t = 0x7f070545;

  public static final int reader_setting_circle_color_0_green = 0x7f070546;

  public static final int reader_setting_circle_color_0_white = 0x7f070547;

  public static final int reader_setting_circle_color_0_yellow = 0x7f070548;

  public static final int reader_setting_circle_color_1_black = 0x7f070549;

  public static final int reader_setting_circle_color_1_black_t = 0x7f07054a;

  public static final int reader_setting_circle_color_1_green = 0x7f07054b;

  public static final int reader_setting_circle_color_1_white = 0x7f07054c;

  public static final int reader_setting_circle_color_1_yellow = 0x7f07054d;

  public static final int reader_setting_circle_color_2_black = 0x7f07054e;

  public static final int reader_setting_circle_color_2_green = 0x7f07054f;

  public static final int reader_setting_circle_color_2_white = 0x7f070550;

  public static final int reader_setting_circle_color_2_yellow = 0x7f070551;

  public static final int reader_setting_layout_style_black = 0x7f070552;

  public static final int reader_setting_layout_style_green = 0x7f070553;

  public static final int reader_setting_layout_style_white = 0x7f070554;

  public static final int reader_setting_layout_style_yellow = 0x7f070555;

  /**
   * The readernot_ run has 8 ids, 0x7f070556 through 0x7f07055d: arrow_bj_ic colours at 0x7f070556
   * to 0x7f070559, then arrow_ic colours at 0x7f07055a to 0x7f07055d. It sorts after reader_
   * because "_" is lower than "n".
   */
  public static final int readernot_arrow_bj_ic_black = 0x7f070556;

  public static final int readernot_arrow_bj_ic_green = 0x7f070557;

  public static final int readernot_arrow_bj_ic_white = 0x7f070558;

  public static final int readernot_arrow_bj_ic_yellow = 0x7f070559;

  public static final int readernot_arrow_ic_black = 0x7f07055a;

  public static final int readernot_arrow_ic_green = 0x7f07055b;

  public static final int readernot_arrow_ic_white = 0x7f07055c;

  public static final int readernot_arrow_ic_yellow = 0x7f07055d;

  /**
   * The recharge_ run has 3 ids, 0x7f07055e through 0x7f070560. The two corner markers are fire
   * then recommend, in letter order.
   */
  public static final int recharge_corner_marker_fire = 0x7f07055e;

  public static final int recharge_corner_marker_recommend = 0x7f07055f;

  public static final int recharge_topupbanner_bg = 0x7f070560;

  public static final int round_item_wallet_reward = 0x7f070561;

  public static final int round_item_wallet_reward2 = 0x7f070562;

  /**
   * The selector_ run has 7 ids, 0x7f070563 through 0x7f070569. auto_order and auto_order_black
   * are adjacent, with the shorter name first.
   */
  public static final int selector_auto_order = 0x7f070563;

  public static final int selector_auto_order_black = 0x7f070564;

  public static final int selector_book_checkbox = 0x7f070565;

  public static final int selector_booklist_checkbox = 0x7f070566;

  public static final int selector_detail_like = 0x7f070567;

  public static final int selector_login_checkbox = 0x7f070568;

  public static final int selector_radio = 0x7f070569;

  /**
   * The four shap_ entries at 0x7f07056a to 0x7f07056d come before every shape_ entry because "_"
   * is lower than "e", so these ids are not inside the shape_ range.
   */
  public static final int shap_shelf_banner_bookrate = 0x7f07056a;

  public static final int shap_shelf_hint_popupwindow_bg = 0x7f07056b;

  public static final int shap_store_free_bg_white_theme = 0x7f07056c;

  public static final int shap_topup_btn_bg = 0x7f07056d;

  /**
   * The shape_ run has 372 ids, 0x7f07056e through 0x7f0706e1. Here digits sort before "_":
   * shape_activity_bg is 0x7f07056e, shape_activity_bg2 0x7f07056f and shape_activity_bg_radius8
   * 0x7f070570.
   */
  public static final int shape_activity_bg = 0x7f07056e;

  public static final int shape_activity_bg2 = 0x7f07056f;

  public static final int shape_activity_bg_radius8 = 0x7f070570;

  public static final int shape_ad_free_loading = 0x7f070571;

  public static final int shape_add_bok_bg = 0x7f070572;

  public static final int shape_ads_bg = 0x7f070573;

  public static final int shape_ads_loading = 0x7f070574;

  /**
   * shape_algorithm_rank_N is consecutive for N from 1 to 4: 0x7f070574 + N, so rank_1 is
   * 0x7f070575.
   */
  public static final int shape_algorithm_rank_1 = 0x7f070575;

  public static final int shape_algorithm_rank_2 = 0x7f070576;

  public static final int shape_algorithm_rank_3 = 0x7f070577;

  public static final int shape_algorithm_rank_4 = 0x7f070578;

  public static final int shape_author_bg = 0x7f070579;

  public static final int shape_author_follow_btn_bg = 0x7f07057a;

  public static final int shape_author_follow_btn_grey_bg = 0x7f07057b;

  public static final int shape_author_follow_menu_bg = 0x7f07057c;

  public static final int shape_author_page_bg = 0x7f07057d;

  public static final int shape_authorization_reader_style1_bg = 0x7f07057e;

  public static final int shape_authorization_reader_style1_btn = 0x7f07057f;

  /**
   * The authorization reader style entries sort by style number first and then by bg before btn:
   * style1_bg 0x7f07057e, style1_btn 0x7f07057f, style2_bg 0x7f070580, style2_btn 0x7f070581,
   * style3_btn 0x7f070582.
   */
  public static final int shape_authorization_reader_style2_bg = 0x7f070580;

  public static final int shape_authorization_reader_style2_btn = 0x7f070581;

  public static final int shape_authorization_reader_style3_btn = 0x7f070582;

  public static final int shape_black_3_alpha = 0x7f070583;

  public static final int shape_black_4_bg = 0x7f070584;

  public static final int shape_black_bg_tag = 0x7f070585;

  public static final int shape_black_line_alpha_bg = 0x7f070586;

  public static final int shape_black_trans = 0x7f070587;

  public static final int shape_bonus = 0x7f070588;

  public static final int shape_book_control_dialog_bg = 0x7f070589;

  public static final int shape_book_mark_bg = 0x7f07058a;

  public static final int shape_book_rom_banner_bg = 0x7f07058b;

  public static final int shape_bookgrid_progress = 0x7f07058c;

  public static final int shape_bottom_round_80000000 = 0x7f07058d;

  public static final int shape_bottom_unread = 0x7f07058e;

  public static final int shape_br_pri_dialog = 0x7f07058f;

  public static final int shape_button_background = 0x7f070590;

  public static final int shape_calendar_btn_bg = 0x7f070591;

  public static final int shape_category_selected_bg = 0x7f070592;

  public static final int shape_category_unselected_bg = 0x7f070593;

  public static final int shape_comic_toast_dialog = 0x7f070594;

  public static final int shape_comment_avatar_bg_circle = 0x7f070595;

  public static final int shape_comment_bg = 0x7f070596;

  public static final int shape_comment_close = 0x7f070597;

  public static final int shape_comment_dialog_filter = 0x7f070598;

  public static final int shape_comment_share_input_bg = 0x7f070599;

  public static final int shape_common_btn = 0x7f07059a;

  public static final int shape_contest_awarded_bg = 0x7f07059b;

  public static final int shape_contest_entry_bg = 0x7f07059c;

  public static final int shape_contest_header_line_bg = 0x7f07059d;

  public static final int shape_contest_tag_bg = 0x7f07059e;

  public static final int shape_continue_btn_bg = 0x7f07059f;

  public static final int shape_countdowntimeview_bg = 0x7f0705a0;

  public static final int shape_create_book_tab_bg = 0x7f0705a1;

  public static final int shape_create_book_tab_list_bg = 0x7f0705a2;

  public static final int shape_create_book_tab_title_bg = 0x7f0705a3;

  public static final int shape_cursor = 0x7f0705a4;

  public static final int shape_dbs_bg = 0x7f0705a5;

  public static final int shape_detail_author_apply_bk = 0x7f0705a6;

  public static final int shape_detail_bg_01 = 0x7f0705a7;

  public static final int shape_detail_bottom_read_bg = 0x7f0705a8;

  public static final int shape_detail_countdown_bg = 0x7f0705a9;

  public static final int shape_detail_hint = 0x7f0705aa;

  public static final int shape_detail_limite_bg = 0x7f0705ab;

  public static final int shape_detail_limite_bg02 = 0x7f0705ac;

  public static final int shape_detail_unlock_vip = 0x7f0705ad;

  /**
   * The shape_dialog_ entries run from 0x7f0705ae to 0x7f0705be. Names that start with digits
   * after "shape_dialog_" come before those with letters, so shape_dialog_16_bg is 0x7f0705ae and
   * shape_dialog_bg is 0x7f0705b0.
   */
  public static final int shape_dialog_16_bg = 0x7f0705ae;

  public static final int shape_dialog_24_radius_bg = 0x7f0705af;

  public static final int shape_dialog_bg = 0x7f0705b0;

  public static final int shape_dialog_bg_dark = 0x7f0705b1;

  public static final int shape_dialog_center = 0x7f0705b2;

  public static final int shape_dialog_f3f3f5_24_radius_bg = 0x7f0705b3;

  public static final int shape_dialog_ffecde_18_radius_bg = 0x7f0705b4;

  public static final int shape_dialog_novel_type_bg = 0x7f0705b5;

  public static final int shape_dialog_retain_ad_unlock_bg = 0x7f0705b6;

  public static final int shape_dialog_split_confim_radius_bg = 0x7f0705b7;

  public static final int shape_dialog_split_radius_bg = 0x7f0705b8;

  public static final int shape_dialog_top_bar = 0x7f0705b9;

  public static final int shape_dialog_top_close_bg = 0x7f0705ba;

  public static final int shape_dialog_top_radius = 0x7f0705bb;

  public static final int shape_dialog_white_14_radius_bg = 0x7f0705bc;

  public static final int shape_dialog_white_16_radius_bg = 0x7f0705bd;

  public static final int shape_dialog_white_18_radius_bg = 0x7f0705be;

  public static final int shape_edit_profile_bg = 0x7f0705bf;

  public static final int shape_email_top = 0x7f0705c0;

  public static final int shape_end_remmend_bg = 0x7f0705c1;

  public static final int shape_et_cursor = 0x7f0705c2;

  public static final int shape_exchange_edit_bg = 0x7f0705c3;

  public static final int shape_exoense_wait_bg = 0x7f0705c4;

  public static final int shape_fans_follow_btn_bg = 0x7f0705c5;

  public static final int shape_fans_following_btn_bg = 0x7f0705c6;

  public static final int shape_fans_line_bg = 0x7f0705c7;

  public static final int shape_fans_top_border_bg = 0x7f0705c8;

  public static final int shape_ff4e50_f19058 = 0x7f0705c9;

  public static final int shape_ffecca_ffffff = 0x7f0705ca;

  public static final int shape_float_layout_bg = 0x7f0705cb;

  public static final int shape_follow_up_enter_bg = 0x7f0705cc;

  public static final int shape_follow_up_enter_point = 0x7f0705cd;

  public static final int shape_follower_top_border_bg = 0x7f0705ce;

  public static final int shape_generate_cover_bg = 0x7f0705cf;

  public static final int shape_generate_cover_grey_bg = 0x7f0705d0;

  public static final int shape_global_btn = 0x7f0705d1;

  public static final int shape_gray_8_bg = 0x7f0705d2;

  public static final int shape_hw_dialog = 0x7f0705d3;

  public static final int shape_hw_dialog2 = 0x7f0705d4;

  public static final int shape_language_unselect_bg = 0x7f0705d5;

  public static final int shape_last_white_2corner_bg = 0x7f0705d6;

  public static final int shape_link_black_bg = 0x7f0705d7;

  public static final int shape_link_btn_bg = 0x7f0705d8;

  public static final int shape_link_green_bg = 0x7f0705d9;

  public static final int shape_link_white_bg = 0x7f0705da;

  public static final int shape_link_yellow_bg = 0x7f0705db;

  public static final int shape_login_edit_bg = 0x7f0705dc;

  public static final int shape_login_edit_bg_error = 0x7f0705dd;

  public static final int shape_login_edite_bg = 0x7f0705de;

  public static final int shape_login_gradient_bg = 0x7f0705df;

  public static final int shape_long_rank_list_tab_bg = 0x7f0705e0;

  public static final int shape_mas_rom_bg = 0x7f0705e1;

  public static final int shape_mas_rom_select_bg = 0x7f0705e2;

  /**
   * The menu panel setting backgrounds come in two four-colour sets after a plain base at
   * 0x7f0705e3. bg_ colours take 0x7f0705e4 to 0x7f0705e7 and top_bg_ colours 0x7f0705e8 to
   * 0x7f0705eb, so each top id is its bg id plus 4.
   */
  public static final int shape_menu_panel_setting_bg = 0x7f0705e3;

  public static final int shape_menu_panel_setting_bg_black = 0x7f0705e4;

  public static final int shape_menu_panel_setting_bg_green = 0x7f0705e5;

  public static final int shape_menu_panel_setting_bg_white = 0x7f0705e6;

  public static final int shape_menu_panel_setting_bg_yellow = 0x7f0705e7;

  public static final int shape_menu_panel_setting_top_bg_black = 0x7f0705e8;

  public static final int shape_menu_panel_setting_top_bg_green = 0x7f0705e9;

  public static final int shape_menu_panel_setting_top_bg_white = 0x7f0705ea;

  public static final int shape_menu_panel_setting_top_bg_yellow = 0x7f0705eb;

  public static final int shape_mine_avatar_bg_circle = 0x7f0705ec;

  public static final int shape_mine_recargar_btn_bg = 0x7f0705ed;

  public static final int shape_mine_top_bg = 0x7f0705ee;

  public static final int shape_msg = 0x7f0705ef;

  public static final int shape_native_btn1 = 0x7f0705f0;

  public static final int shape_native_btn2 = 0x7f0705f1;

  /**
   * The new-recharge entries take 0x7f0705f2 to 0x7f0705f8. nocount_bg and nocount_select_bg sit
   * between countdown_tip and select_bg because of their letters.
   */
  public static final int shape_new_recharge_bg = 0x7f0705f2;

  public static final int shape_new_recharge_countdown_tip = 0x7f0705f3;

  public static final int shape_new_recharge_nocount_bg = 0x7f0705f4;

  public static final int shape_new_recharge_nocount_select_bg = 0x7f0705f5;

  public static final int shape_new_recharge_select_bg = 0x7f0705f6;

  public static final int shape_new_recharge_tips_def = 0x7f0705f7;

  public static final int shape_new_recharge_tips_select = 0x7f0705f8;

  public static final int shape_new_shelf_tab_bg = 0x7f0705f9;

  public static final int shape_note_like_bg = 0x7f0705fa;

  public static final int shape_note_view_bg = 0x7f0705fb;

  public static final int shape_notify_point = 0x7f0705fc;

  public static final int shape_novel_rank_list_bg = 0x7f0705fd;

  public static final int shape_open_screen_btn = 0x7f0705fe;

  public static final int shape_open_screen_btn_def = 0x7f0705ff;

  public static final int shape_operation_hot = 0x7f070600;

  public static final int shape_orange_bg = 0x7f070601;

  public static final int shape_paragraph_center_bg = 0x7f070602;

  public static final int shape_paragraph_top_bg = 0x7f070603;

  public static final int shape_pass_bg = 0x7f070604;

  public static final int shape_pay_label_bg = 0x7f070605;

  public static final int shape_pay_select = 0x7f070606;

  public static final int shape_prechapter_shadow = 0x7f070607;

  public static final int shape_progress = 0x7f070608;

  public static final int shape_radius12_top_white_bg = 0x7f070609;

  public static final int shape_radius12_white_bg = 0x7f07060a;

  public static final int shape_radius14_white_bg = 0x7f07060b;

  public static final int shape_radius16_white_bg = 0x7f07060c;

  public static final int shape_radius23_ad_tips_bg = 0x7f07060d;

  public static final int shape_radius8_bottom_white_bg = 0x7f07060e;

  public static final int shape_radius8_top_white_bg = 0x7f07060f;

  public static final int shape_radius8_white_bg = 0x7f070610;

  public static final int shape_rank_book_score_bg = 0x7f070611;

  public static final int shape_rank_bottom_promotion_right_bg = 0x7f070612;

  public static final int shape_rank_bottom_short_icon = 0x7f070613;

  public static final int shape_rank_free_bg2 = 0x7f070614;

  public static final int shape_rank_free_bg_left = 0x7f070615;

  public static final int shape_rank_free_bg_right = 0x7f070616;

  /**
   * The rank id top-left backgrounds sort as default 0x7f070617, first 0x7f070618, second
   * 0x7f070619, third 0x7f07061a. The first, second, third order only matches rank order because
   * of how the words are spelled.
   */
  public static final int shape_rank_id_top_left_bg_default = 0x7f070617;

  public static final int shape_rank_id_top_left_bg_first = 0x7f070618;

  public static final int shape_rank_id_top_left_bg_second = 0x7f070619;

  public static final int shape_rank_id_top_left_bg_third = 0x7f07061a;

  public static final int shape_rank_list_bg = 0x7f07061b;

  public static final int shape_rank_list_item_icon_bg = 0x7f07061c;

  public static final int shape_rank_list_item_title_bg = 0x7f07061d;

  public static final int shape_rank_list_left_bg = 0x7f07061e;

  public static final int shape_rank_list_tab_bg = 0x7f07061f;

  public static final int shape_rank_tab_bg = 0x7f070620;

  public static final int shape_rank_tab_select_bg = 0x7f070621;

  public static final int shape_rate_us_edit_bg = 0x7f070622;

  public static final int shape_read_progress = 0x7f070623;

  /**
   * The reader add-book and catelog backgrounds each form four-colour blocks: add_book at
   * 0x7f070624 to 0x7f070627 and catelog at 0x7f070629 to 0x7f07062c, with shape_reader_bottom at
   * 0x7f070628 between them.
   */
  public static final int shape_reader_add_book_bg_black = 0x7f070624;

  public static final int shape_reader_add_book_bg_green = 0x7f070625;

  public static final int shape_reader_add_book_bg_white = 0x7f070626;

  public static final int shape_reader_add_book_bg_yellow = 0x7f070627;

  public static final int shape_reader_bottom = 0x7f070628;

  public static final int shape_reader_catelog_bg_black = 0x7f070629;

  public static final int shape_reader_catelog_bg_green = 0x7f07062a;

  public static final int shape_reader_catelog_bg_white = 0x7f07062b;

  public static final int shape_reader_catelog_bg_yellow = 0x7f07062c;

  public static final int shape_reader_end_bg = 0x7f07062d;

  public static final int shape_reader_end_rating = 0x7f07062e;

  public static final int shape_reader_end_rating_single = 0x7f07062f;

  public static final int shape_reader_unlock_white = 0x7f070630;

  public static final int shape_reads_bg = 0x7f070631;

  public static final int shape_recharge_bottom_bg = 0x7f070632;

  public static final int shape_recharge_common_btn = 0x7f070633;

  public static final int shape_recharge_corner_marker3 = 0x7f070634;

  public static final int shape_recharge_google_pay = 0x7f070635;

  public static final int shape_recharge_item_bg = 0x7f070636;

  public static final int shape_recharge_item_bg4 = 0x7f070637;

  public static final int shape_recharge_jump_out_pay_now = 0x7f070638;

  public static final int shape_recharge_limite_bg = 0x7f070639;

  public static final int shape_recharge_limite_style4_bg = 0x7f07063a;

  public static final int shape_recharge_load_dialog = 0x7f07063b;

  public static final int shape_recharge_membership_discount_bg = 0x7f07063c;

  public static final int shape_recharge_more_options_discount_bg = 0x7f07063d;

  public static final int shape_recharge_payment_method_bg = 0x7f07063e;

  public static final int shape_recharge_select_bottom_bg = 0x7f07063f;

  public static final int shape_recharge_short_subs_member_discount_bg = 0x7f070640;

  public static final int shape_recharge_third_pay_now = 0x7f070641;

  public static final int shape_red = 0x7f070642;

  public static final int shape_red_btn = 0x7f070643;

  public static final int shape_red_btn_delete = 0x7f070644;

  public static final int shape_red_circle = 0x7f070645;

  public static final int shape_red_dot = 0x7f070646;

  public static final int shape_red_green = 0x7f070647;

  /**
   * The 32 shape_round_ entries take 0x7f070648 to 0x7f070667. Names whose next character after
   * "shape_round_" is a digit come first, and the stroke_ and white forms come last, with
   * shape_round_white at 0x7f070661.
   */
  public static final int shape_round_0d00_3300 = 0x7f070648;

  public static final int shape_round_26ffffff = 0x7f070649;

  public static final int shape_round_343434_12 = 0x7f07064a;

  public static final int shape_round_3f3f3f = 0x7f07064b;

  public static final int shape_round_8b5138_10 = 0x7f07064c;

  public static final int shape_round_d9ffffff = 0x7f07064d;

  public static final int shape_round_e2e0e5_4 = 0x7f07064e;

  public static final int shape_round_e5d4b5 = 0x7f07064f;

  public static final int shape_round_e6ff_f2ff = 0x7f070650;

  public static final int shape_round_e9ffeb_12 = 0x7f070651;

  public static final int shape_round_ededed = 0x7f070652;

  public static final int shape_round_edf4e9 = 0x7f070653;

  public static final int shape_round_f0edf5_4 = 0x7f070654;

  public static final int shape_round_f0f0f5 = 0x7f070655;

  public static final int shape_round_f0f0f5_ff3738 = 0x7f070656;

  public static final int shape_round_f8f8f8_50 = 0x7f070657;

  public static final int shape_round_f8f8f8_6 = 0x7f070658;

  public static final int shape_round_fff0f0 = 0x7f070659;

  public static final int shape_round_fff0f8_6 = 0x7f07065a;

  public static final int shape_round_fff9ef_12 = 0x7f07065b;

  public static final int shape_round_ss_recommend_bg = 0x7f07065c;

  public static final int shape_round_stroke_343434 = 0x7f07065d;

  public static final int shape_round_stroke_e5d4b5 = 0x7f07065e;

  public static final int shape_round_stroke_ededed = 0x7f07065f;

  public static final int shape_round_stroke_edf4e9 = 0x7f070660;

  public static final int shape_round_white = 0x7f070661;

  public static final int shape_round_white_12 = 0x7f070662;

  public static final int shape_round_white_14 = 0x7f070663;

  public static final int shape_round_white_6 = 0x7f070664;

  public static final int shape_round_white_8 = 0x7f070665;

  public static final int shape_round_white_bottom_8 = 0x7f070666;

  public static final int shape_round_white_top_8 = 0x7f070667;

  public static final int shape_score_content_bg = 0x7f070668;

  public static final int shape_search_bg_opt = 0x7f070669;

  public static final int shape_search_rank_novel_top_bg = 0x7f07066a;

  public static final int shape_search_rank_novel_top_bg_line = 0x7f07066b;

  public static final int shape_search_rank_short_top_bg = 0x7f07066c;

  public static final int shape_select_tag_16corner_bg = 0x7f07066d;

  public static final int shape_selected_bg = 0x7f07066e;

  public static final int shape_setting_top_bg = 0x7f07066f;

  public static final int shape_shelf_list_bg = 0x7f070670;

  public static final int shape_short_column_bg = 0x7f070671;

  /**
   * The three editor-recommend shapes are consecutive, 0x7f070672 to 0x7f070674, because their
   * two-digit suffixes 01, 02, 03 sort numerically.
   */
  public static final int shape_short_editor_recommend_01 = 0x7f070672;

  public static final int shape_short_editor_recommend_02 = 0x7f070673;

  public static final int shape_short_editor_recommend_03 = 0x7f070674;

  public static final int shape_short_may_like_tab_select_bg = 0x7f070675;

  public static final int shape_short_may_like_tab_unselect_bg = 0x7f070676;

  public static final int shape_short_more_btn_bg = 0x7f070677;

  public static final int shape_short_rank_list_bg = 0x7f070678;

  public static final int shape_short_rank_list_left_item_bottom_bg = 0x7f070679;

  public static final int shape_short_rank_list_left_item_top_bg = 0x7f07067a;

  public static final int shape_short_rank_list_right_cover = 0x7f07067b;

  public static final int shape_short_rank_list_tab_bg = 0x7f07067c;

  public static final int shape_short_rank_list_vp_bg = 0x7f07067d;

  public static final int shape_short_rank_tab_first_select_bg = 0x7f07067e;

  public static final int shape_short_rank_tab_select_bg = 0x7f07067f;

  public static final int shape_short_rank_top_shadow = 0x7f070680;

  public static final int shape_short_read_tips = 0x7f070681;

  public static final int shape_short_recommend_split_bg = 0x7f070682;

  public static final int shape_short_retention_recommend_content_bg = 0x7f070683;

  public static final int shape_short_retention_recommend_continue_bg = 0x7f070684;

  public static final int shape_short_retention_recommend_dialog_bg = 0x7f070685;

  public static final int shape_short_retention_recommend_switch_bg = 0x7f070686;

  public static final int shape_short_retention_recommend_top_bg = 0x7f070687;

  public static final int shape_short_search_bg = 0x7f070688;

  public static final int shape_short_store_switch = 0x7f070689;

  /**
   * The subs member shapes pair each base with _select: bg 0x7f07068a, bg_select 0x7f07068b,
   * bottom_bg 0x7f07068c, bottom_bg_select 0x7f07068d.
   */
  public static final int shape_short_subs_member_bg = 0x7f07068a;

  public static final int shape_short_subs_member_bg_select = 0x7f07068b;

  public static final int shape_short_subs_member_bottom_bg = 0x7f07068c;

  public static final int shape_short_subs_member_bottom_bg_select = 0x7f07068d;

  public static final int shape_sign_pushauthorize_dialog_btn = 0x7f07068e;

  public static final int shape_sign_tip_bg = 0x7f07068f;

  public static final int shape_small_cover_tag = 0x7f070690;

  public static final int shape_splash_bg = 0x7f070691;

  public static final int shape_splash_skip_bg = 0x7f070692;

  public static final int shape_split_book_tip = 0x7f070693;

  public static final int shape_split_btn_bg = 0x7f070694;

  public static final int shape_split_item_bg = 0x7f070695;

  public static final int shape_split_quit_btn_bg = 0x7f070696;

  public static final int shape_split_toast = 0x7f070697;

  public static final int shape_status_tip = 0x7f070698;

  public static final int shape_store_book_item_white_bg = 0x7f070699;

  public static final int shape_store_refuse_modify_btn_bg = 0x7f07069a;

  public static final int shape_store_refuse_resume_btn_bg = 0x7f07069b;

  public static final int shape_store_split_btn_bg = 0x7f07069c;

  public static final int shape_store_style_free_book = 0x7f07069d;

  public static final int shape_stores_tips_layout_bg = 0x7f07069e;

  public static final int shape_subscriptionv2_go_bg = 0x7f07069f;

  public static final int shape_synopsis_2corner_bg = 0x7f0706a0;

  public static final int shape_tab_bottom_bg = 0x7f0706a1;

  public static final int shape_tab_short_bottom_bg = 0x7f0706a2;

  public static final int shape_tag_24corner_common_bg = 0x7f0706a3;

  public static final int shape_tag_24corner_full_unselect_bg = 0x7f0706a4;

  public static final int shape_tag_24corner_selected_bg = 0x7f0706a5;

  /**
   * The shape_tag_bgN entries follow text order: bg1 is 0x7f0706a6, bg10 0x7f0706a7 and bg2
   * 0x7f0706a8. So bgN is 0x7f0706a6 + N only for N from 2 to 9 (bg9 is 0x7f0706af); bg10 breaks
   * the pattern.
   */
  public static final int shape_tag_bg1 = 0x7f0706a6;

  public static final int shape_tag_bg10 = 0x7f0706a7;

  public static final int shape_tag_bg2 = 0x7f0706a8;

  public static final int shape_tag_bg3 = 0x7f0706a9;

  public static final int shape_tag_bg4 = 0x7f0706aa;

  public static final int shape_tag_bg5 = 0x7f0706ab;

  public static final int shape_tag_bg6 = 0x7f0706ac;

  public static final int shape_tag_bg7 = 0x7f0706ad;

  public static final int shape_tag_bg8 = 0x7f0706ae;

  public static final int shape_tag_bg9 = 0x7f0706af;

  public static final int shape_tag_category_bg = 0x7f0706b0;

  public static final int shape_tag_excellent_bg = 0x7f0706b1;

  public static final int shape_tag_item_decoration = 0x7f0706b2;

  public static final int shape_tag_num_bg = 0x7f0706b3;

  public static final int shape_tag_search_arrow_bg = 0x7f0706b4;

  public static final int shape_tagrecycler_bg = 0x7f0706b5;

  public static final int shape_take_picture_bg = 0x7f0706b6;

  public static final int shape_top_radius23_white_bg = 0x7f0706b7;

  public static final int shape_transparent = 0x7f0706b8;

  public static final int shape_transparent_white = 0x7f0706b9;

  public static final int shape_treeding_item_opt_bg = 0x7f0706ba;

  public static final int shape_unclick_ads_bg = 0x7f0706bb;

  public static final int shape_unlock = 0x7f0706bc;

  public static final int shape_unlock_ads_watch_loading = 0x7f0706bd;

  /**
   * The shape_unlock_short_chapter_ entries take 0x7f0706be to 0x7f0706c4. The three member_state
   * names sit together at 0x7f0706c1 to 0x7f0706c3, sorted bg, check_btn, desc_bg.
   */
  public static final int shape_unlock_short_chapter_bg = 0x7f0706be;

  public static final int shape_unlock_short_chapter_bottom_bg = 0x7f0706bf;

  public static final int shape_unlock_short_chapter_bottom_short_icon_bg = 0x7f0706c0;

  public static final int shape_unlock_short_chapter_member_state_bg = 0x7f0706c1;

  public static final int shape_unlock_short_chapter_member_state_check_btn = 0x7f0706c2;

  public static final int shape_unlock_short_chapter_member_state_desc_bg = 0x7f0706c3;

  public static final int shape_unlock_short_chapter_top_bg = 0x7f0706c4;

  public static final int shape_unlock_unclick = 0x7f0706c5;

  public static final int shape_unread = 0x7f0706c6;

  public static final int shape_view_store_tips_layout_bg = 0x7f0706c7;

  public static final int shape_vip_banner_tip_bg = 0x7f0706c8;

  public static final int shape_vip_desc_top = 0x7f0706c9;

  public static final int shape_vip_open_bg = 0x7f0706ca;

  public static final int shape_vip_store_bg = 0x7f0706cb;

  public static final int shape_wait_tip_bg = 0x7f0706cc;

  public static final int shape_wallet_radius12_bg = 0x7f0706cd;

  public static final int shape_wallet_top_bg = 0x7f0706ce;

  public static final int shape_white_40 = 0x7f0706cf;

  public static final int shape_white_8_bg = 0x7f0706d0;

  public static final int shape_white_bg = 0x7f0706d1;

  public static final int shape_white_bg_tag = 0x7f0706d2;

  public static final int shape_white_bttom = 0x7f0706d3;

  public static final int shape_white_unlock_bg = 0x7f0706d4;

  public static final int shape_white_unlock_night_bg = 0x7f0706d5;

  public static final int shape_writer_22corner_btn_bg = 0x7f0706d6;

  public static final int shape_writer_22corner_solid_btn_bg = 0x7f0706d7;

  public static final int shape_writer_24corner_sign_bg = 0x7f0706d8;

  public static final int shape_writer_corner_btn_bg = 0x7f0706d9;

  public static final int shape_writer_corner_gray_btn_bg = 0x7f0706da;

  public static final int shape_writer_empty_btn_bg = 0x7f0706db;

  public static final int shape_writer_info_age_tips_bg = 0x7f0706dc;

  public static final int shape_writer_next_bg = 0x7f0706dd;

  public static final int shape_writer_sign_refuse_bg = 0x7f0706de;

  public static final int shape_writer_status_show_bg = 0x7f0706df;

  public static final int shape_writer_store_book_edit_bg = 0x7f0706e0;

  /**
   * shape_writer_store_book_sign_bg at 0x7f0706e1 closes the shape_ run: 0x6e1 - 0x56e + 1 = 372.
   */
  public static final int shape_writer_store_book_sign_bg = 0x7f0706e1;

  /**
   * shelf_recyclerview_bg and shelf_top_bg take 0x7f0706e2 and 0x7f0706e3. The short_ run that
   * follows has 5 ids, 0x7f0706e4 to 0x7f0706e8.
   */
  public static final int shelf_recyclerview_bg = 0x7f0706e2;

  public static final int shelf_top_bg = 0x7f0706e3;

  public static final int short_read_tips_icon = 0x7f0706e4;

  public static final int short_stores_all_list = 0x7f0706e5;

  public static final int short_stores_select_editor_recommend_rec_bg = 0x7f0706e6;

  public static final int short_stores_select_editor_recommend_title_icon = 0x7f0706e7;

  public static final int short_stores_select_editor_recommend_top_bg = 0x7f0706e8;

  /**
   * The two sign_pushauthorize_dialog entries take 0x7f0706e9 and 0x7f0706ea; close_icon comes
   * before icon because "c" is lower than "i".
   */
  public static final int sign_pushauthorize_dialog_close_icon = 0x7f0706e9;

  public static final int sign_pushauthorize_dialog_icon = 0x7f0706ea;

  public static final int single_chevron_left_black = 0x7f0706eb;

  public static final int small_free = 0x7f0706ec;

  /**
   * The two sobon_ entries at 0x7f0706ed and 0x7f0706ee come just before the sobot_ run because
   * "n" sorts before "t". So they sit outside that run even though the names differ by one letter.
   */
  public static final int sobon_icon_map = 0x7f0706ed;

  public static final int sobon_icon_map_left = 0x7f0706ee;

  /**
   * The sobot_ run has 375 ids, 0x7f0706ef through 0x7f070865, the largest run here. Its
   * sub-groups (bg_, btn_, chat_, icon_, pop_, recording_, webview_ and others) follow one another
   * in character order with no gaps.
   */
  public static final int sobot_album_tag_video_white = 0x7f0706ef;

  public static final int sobot_announcement_img_icon = 0x7f0706f0;

  public static final int sobot_attachment_right_arrow = 0x7f0706f1;

  public static final int sobot_avatar_robot = 0x7f0706f2;

  public static final int sobot_background_tab = 0x7f0706f3;

  public static final int sobot_bg_auto_complete_item = 0x7f0706f4;

  public static final int sobot_bg_cai_reason_lable_checkbox_bg = 0x7f0706f5;

  public static final int sobot_bg_cai_reason_lable_content_bg = 0x7f0706f6;

  public static final int sobot_bg_checkbox = 0x7f0706f7;

  public static final int sobot_bg_default_long_pic = 0x7f0706f8;

  public static final int sobot_bg_default_map = 0x7f0706f9;

  public static final int sobot_bg_default_pic = 0x7f0706fa;

  public static final int sobot_bg_default_pic_img = 0x7f0706fb;

  public static final int sobot_bg_dialog_list = 0x7f0706fc;

  public static final int sobot_bg_dialog_list_selected = 0x7f0706fd;

  public static final int sobot_bg_emoticon = 0x7f0706fe;

  public static final int sobot_bg_emoticon_pressed = 0x7f0706ff;

  public static final int sobot_bg_gray_18dp = 0x7f070700;

  public static final int sobot_bg_gray_4dp = 0x7f070701;

  public static final int sobot_bg_item_issue = 0x7f070702;

  public static final int sobot_bg_line_4 = 0x7f070703;

  public static final int sobot_bg_loading_dialog = 0x7f070704;

  public static final int sobot_bg_more_normal = 0x7f070705;

  public static final int sobot_bg_normal = 0x7f070706;

  public static final int sobot_bg_theme_color_10dp = 0x7f070707;

  public static final int sobot_bg_theme_color_4dp = 0x7f070708;

  public static final int sobot_bg_theme_search_f = 0x7f070709;

  public static final int sobot_bg_theme_search_f_4 = 0x7f07070a;

  public static final int sobot_bg_ticket_info = 0x7f07070b;

  public static final int sobot_bottombar_conversation = 0x7f07070c;

  public static final int sobot_bottombar_leavemsg = 0x7f07070d;

  public static final int sobot_bottombar_satisfaction = 0x7f07070e;

  public static final int sobot_btn_back_grey_selector = 0x7f07070f;

  public static final int sobot_btn_back_selector = 0x7f070710;

  public static final int sobot_btn_bg_help_center = 0x7f070711;

  public static final int sobot_btn_bg_lable_select = 0x7f070712;

  public static final int sobot_btn_bg_line_4 = 0x7f070713;

  public static final int sobot_btn_bg_line_8 = 0x7f070714;

  public static final int sobot_btn_bg_line_and_grey_8 = 0x7f070715;

  public static final int sobot_btn_bg_send_normal = 0x7f070716;

  public static final int sobot_btn_bg_send_pressed = 0x7f070717;

  public static final int sobot_btn_bg_transparent_22 = 0x7f070718;

  public static final int sobot_btn_bg_white_4 = 0x7f070719;

  public static final int sobot_btn_chat_room_long_left = 0x7f07071a;

  public static final int sobot_btn_emoticon_input_bg = 0x7f07071b;

  public static final int sobot_btn_leavemsg_text_color_selector = 0x7f07071c;

  public static final int sobot_btn_normal_selector = 0x7f07071d;

  public static final int sobot_btn_sendmsg_selector = 0x7f07071e;

  public static final int sobot_btn_tag_text_color_selector = 0x7f07071f;

  public static final int sobot_btn_text_color_selector = 0x7f070720;

  public static final int sobot_btn_text_selector = 0x7f070721;

  public static final int sobot_button_style = 0x7f070722;

  public static final int sobot_button_style_pressed = 0x7f070723;

  public static final int sobot_camera_picture_normal = 0x7f070724;

  public static final int sobot_card_background_shadow = 0x7f070725;

  public static final int sobot_card_background_shadow2 = 0x7f070726;

  public static final int sobot_card_background_shadow_common = 0x7f070727;

  public static final int sobot_chat_bottom_bg_pressed = 0x7f070728;

  public static final int sobot_chat_bottom_selector = 0x7f070729;

  public static final int sobot_chat_ding_cai_bg = 0x7f07072a;

  public static final int sobot_chat_dingcai_bottom_def = 0x7f07072b;

  public static final int sobot_chat_hollow_bg = 0x7f07072c;

  public static final int sobot_chat_hollow_gray_bg = 0x7f07072d;

  public static final int sobot_chat_msg_bg_centre = 0x7f07072e;

  public static final int sobot_chat_msg_bg_left = 0x7f07072f;

  public static final int sobot_chat_msg_bg_left_temp_1 = 0x7f070730;

  public static final int sobot_chat_msg_bg_right = 0x7f070731;

  public static final int sobot_chat_msg_bg_transparent = 0x7f070732;

  public static final int sobot_chat_msg_bg_white = 0x7f070733;

  public static final int sobot_chat_msg_hollow_bg_left = 0x7f070734;

  public static final int sobot_chat_msg_hollow_bg_right = 0x7f070735;

  public static final int sobot_chat_msg_left_bg_transparent = 0x7f070736;

  public static final int sobot_chat_msg_template_bg_left = 0x7f070737;

  public static final int sobot_chat_msg_transfer_hollow_bg = 0x7f070738;

  public static final int sobot_chat_plus_button_selector = 0x7f070739;

  public static final int sobot_chat_sensitive_card_sendcontent_bg = 0x7f07073a;

  public static final int sobot_chatting_default_head = 0x7f07073b;

  public static final int sobot_chatting_voice_bg_blur = 0x7f07073c;

  public static final int sobot_chatting_voice_bg_press = 0x7f07073d;

  public static final int sobot_chatting_voice_bg_selector = 0x7f07073e;

  public static final int sobot_choose_file_normal = 0x7f07073f;

  public static final int sobot_consult_bg_normal = 0x7f070740;

  public static final int sobot_cur_choose = 0x7f070741;

  public static final int sobot_cur_data = 0x7f070742;

  public static final int sobot_cur_input_clear = 0x7f070743;

  public static final int sobot_cur_level = 0x7f070744;

  public static final int sobot_cur_search = 0x7f070745;

  public static final int sobot_cur_selected = 0x7f070746;

  public static final int sobot_cur_time = 0x7f070747;

  public static final int sobot_custom_scroll_style = 0x7f070748;

  public static final int sobot_def_admin = 0x7f070749;

  public static final int sobot_default_pic = 0x7f07074a;

  public static final int sobot_default_pic_err = 0x7f07074b;

  public static final int sobot_delete_file = 0x7f07074c;

  public static final int sobot_delete_history_msg = 0x7f07074d;

  public static final int sobot_dialog_back = 0x7f07074e;

  public static final int sobot_dialog_button_selector = 0x7f07074f;

  public static final int sobot_dialog_title_bg = 0x7f070750;

  public static final int sobot_dissatisfied_btn = 0x7f070751;

  public static final int sobot_doalig_bg_style = 0x7f070752;

  public static final int sobot_edittext_noborder_shape = 0x7f070753;

  public static final int sobot_emoticon_button_selector = 0x7f070754;

  public static final int sobot_emoticon_del_normal = 0x7f070755;

  public static final int sobot_emoticon_del_press = 0x7f070756;

  public static final int sobot_emoticon_del_selector = 0x7f070757;

  public static final int sobot_emoticon_normal = 0x7f070758;

  public static final int sobot_evaleuate_btn_aiagent_cai_selector = 0x7f070759;

  public static final int sobot_evaleuate_btn_aiagent_cai_shoushi_selector = 0x7f07075a;

  public static final int sobot_evaleuate_btn_cai_selector = 0x7f07075b;

  public static final int sobot_evaluate_btn_aiagent_zan_selector = 0x7f07075c;

  public static final int sobot_evaluate_btn_aiagent_zan_shoushi_selector = 0x7f07075d;

  public static final int sobot_evaluate_btn_no_selector = 0x7f07075e;

  public static final int sobot_evaluate_btn_yes_selector = 0x7f07075f;

  public static final int sobot_evaluate_btn_zan_selector = 0x7f070760;

  public static final int sobot_evaluate_commit_def_selector = 0x7f070761;

  public static final int sobot_evaluate_commit_press_selector = 0x7f070762;

  public static final int sobot_evaluate_commit_selector = 0x7f070763;

  public static final int sobot_evaluate_def_bg = 0x7f070764;

  public static final int sobot_evaluate_rating = 0x7f070765;

  public static final int sobot_evaluate_star_empty = 0x7f070766;

  public static final int sobot_evaluate_star_full = 0x7f070767;

  public static final int sobot_header_toolbar_bg = 0x7f070768;

  public static final int sobot_header_toolbar_bg_old = 0x7f070769;

  public static final int sobot_help_center_item_bg = 0x7f07076a;

  public static final int sobot_hollow_bg = 0x7f07076b;

  public static final int sobot_hollow_gray_bg = 0x7f07076c;

  public static final int sobot_ic_back = 0x7f07076d;

  public static final int sobot_ic_camera = 0x7f07076e;

  public static final int sobot_ic_cancel = 0x7f07076f;

  public static final int sobot_ic_pause = 0x7f070770;

  public static final int sobot_ic_play = 0x7f070771;

  public static final int sobot_icon_add = 0x7f070772;

  /**
   * The eight aiagent feedback icons take 0x7f070773 to 0x7f07077a. cai comes before zan, checked
   * before def, and each form is followed by its _shoushi variant, so each shoushi id is its base
   * id plus 1.
   */
  public static final int sobot_icon_aiagent_cai_checked = 0x7f070773;

  public static final int sobot_icon_aiagent_cai_checked_shoushi = 0x7f070774;

  public static final int sobot_icon_aiagent_cai_def = 0x7f070775;

  public static final int sobot_icon_aiagent_cai_def_shoushi = 0x7f070776;

  public static final int sobot_icon_aiagent_zan_checked = 0x7f070777;

  public static final int sobot_icon_aiagent_zan_checked_shoushi = 0x7f070778;

  public static final int sobot_icon_aiagent_zan_def = 0x7f070779;

  public static final int sobot_icon_aiagent_zan_def_shoushi = 0x7f07077a;

  public static final int sobot_icon_already_read = 0x7f07077b;

  public static final int sobot_icon_arrow_down = 0x7f07077c;

  public static final int sobot_icon_arrow_selector = 0x7f07077d;

  public static final int sobot_icon_arrow_up = 0x7f07077e;

  public static final int sobot_icon_back = 0x7f07077f;

  public static final int sobot_icon_cai_checked = 0x7f070780;

  public static final int sobot_icon_cai_def = 0x7f070781;

  public static final int sobot_icon_call = 0x7f070782;

  public static final int sobot_icon_close = 0x7f070783;

  public static final int sobot_icon_completed = 0x7f070784;

  public static final int sobot_icon_completed_point_selector = 0x7f070785;

  public static final int sobot_icon_consulting_default_pic = 0x7f070786;

  public static final int sobot_icon_dialog_close = 0x7f070787;

  public static final int sobot_icon_dir = 0x7f070788;

  public static final int sobot_icon_error_cha = 0x7f070789;

  public static final int sobot_icon_evaluate = 0x7f07078a;

  public static final int sobot_icon_file = 0x7f07078b;

  /**
   * The file-type icons follow sobot_icon_file at 0x7f07078b, with doc, mp3, mp4, pdf, ppt, rar,
   * txt, unknow and xls at 0x7f07078c to 0x7f070794. mp3 precedes mp4 because the names differ
   * only in that digit.
   */
  public static final int sobot_icon_file_doc = 0x7f07078c;

  public static final int sobot_icon_file_mp3 = 0x7f07078d;

  public static final int sobot_icon_file_mp4 = 0x7f07078e;

  public static final int sobot_icon_file_pdf = 0x7f07078f;

  public static final int sobot_icon_file_ppt = 0x7f070790;

  public static final int sobot_icon_file_rar = 0x7f070791;

  public static final int sobot_icon_file_txt = 0x7f070792;

  public static final int sobot_icon_file_unknow = 0x7f070793;

  public static final int sobot_icon_file_xls = 0x7f070794;

  public static final int sobot_icon_image_loading_error = 0x7f070795;

  public static final int sobot_icon_loading = 0x7f070796;

  public static final int sobot_icon_manualwork_normal = 0x7f070797;

  public static final int sobot_icon_manyi_def = 0x7f070798;

  public static final int sobot_icon_manyi_sel = 0x7f070799;

  public static final int sobot_icon_no_checked = 0x7f07079a;

  public static final int sobot_icon_no_def = 0x7f07079b;

  public static final int sobot_icon_no_manyi_def = 0x7f07079c;

  public static final int sobot_icon_no_manyi_sel = 0x7f07079d;

  public static final int sobot_icon_no_read = 0x7f07079e;

  public static final int sobot_icon_nonet = 0x7f07079f;

  public static final int sobot_icon_nonet2 = 0x7f0707a0;

  public static final int sobot_icon_play_seek_point = 0x7f0707a1;

  public static final int sobot_icon_point_create = 0x7f0707a2;

  public static final int sobot_icon_point_new = 0x7f0707a3;

  public static final int sobot_icon_point_old = 0x7f0707a4;

  public static final int sobot_icon_radio_btn_normal = 0x7f0707a5;

  public static final int sobot_icon_radio_btn_selected = 0x7f0707a6;

  public static final int sobot_icon_remove = 0x7f0707a7;

  public static final int sobot_icon_right_arrow = 0x7f0707a8;

  public static final int sobot_icon_right_normal = 0x7f0707a9;

  public static final int sobot_icon_right_pressed = 0x7f0707aa;

  public static final int sobot_icon_right_selector = 0x7f0707ab;

  public static final int sobot_icon_send_fail = 0x7f0707ac;

  public static final int sobot_icon_success = 0x7f0707ad;

  public static final int sobot_icon_switch = 0x7f0707ae;

  public static final int sobot_icon_switch_robot = 0x7f0707af;

  public static final int sobot_icon_tag_nonet = 0x7f0707b0;

  public static final int sobot_icon_tanhao = 0x7f0707b1;

  public static final int sobot_icon_titlebar_back = 0x7f0707b2;

  public static final int sobot_icon_transfer = 0x7f0707b3;

  public static final int sobot_icon_triangle_down = 0x7f0707b4;

  public static final int sobot_icon_triangle_up = 0x7f0707b5;

  public static final int sobot_icon_vioce_normal = 0x7f0707b6;

  public static final int sobot_icon_yes_checked = 0x7f0707b7;

  public static final int sobot_icon_yes_def = 0x7f0707b8;

  public static final int sobot_icon_zan_checked = 0x7f0707b9;

  public static final int sobot_icon_zan_def = 0x7f0707ba;

  public static final int sobot_indicator_oval_focus_bg = 0x7f0707bb;

  public static final int sobot_indicator_oval_normal_bg = 0x7f0707bc;

  public static final int sobot_indicator_point_nomal = 0x7f0707bd;

  public static final int sobot_indicator_point_select = 0x7f0707be;

  public static final int sobot_input_clear = 0x7f0707bf;

  public static final int sobot_item_arrow = 0x7f0707c0;

  public static final int sobot_item_setting_selector = 0x7f0707c1;

  public static final int sobot_keyboard_button_selector = 0x7f0707c2;

  public static final int sobot_keyboard_normal = 0x7f0707c3;

  public static final int sobot_last_page = 0x7f0707c4;

  public static final int sobot_layout_custom_card_bg = 0x7f0707c5;

  public static final int sobot_layout_custom_card_order_bg = 0x7f0707c6;

  public static final int sobot_layout_lable_nomal = 0x7f0707c7;

  public static final int sobot_leavemsg_normal = 0x7f0707c8;

  public static final int sobot_link_image = 0x7f0707c9;

  public static final int sobot_ll_switch_robot_bg = 0x7f0707ca;

  public static final int sobot_loading_anim = 0x7f0707cb;

  public static final int sobot_loading_img = 0x7f0707cc;

  public static final int sobot_loading_layout_button = 0x7f0707cd;

  public static final int sobot_loading_progressbar_style = 0x7f0707ce;

  public static final int sobot_location_btn_selector = 0x7f0707cf;

  public static final int sobot_location_normal = 0x7f0707d0;

  public static final int sobot_logo_icon = 0x7f0707d1;

  public static final int sobot_logo_small_icon = 0x7f0707d2;

  public static final int sobot_message_bubble_1 = 0x7f0707d3;

  public static final int sobot_message_bubble_2 = 0x7f0707d4;

  public static final int sobot_message_bubble_3 = 0x7f0707d5;

  public static final int sobot_mini_program_logo = 0x7f0707d6;

  public static final int sobot_mini_program_logo_gray = 0x7f0707d7;

  public static final int sobot_mini_program_logo_white = 0x7f0707d8;

  public static final int sobot_no_last_page = 0x7f0707d9;

  public static final int sobot_no_pre_page = 0x7f0707da;

  public static final int sobot_no_reply = 0x7f0707db;

  public static final int sobot_normal_btn_bg = 0x7f0707dc;

  public static final int sobot_not_read_newmsg = 0x7f0707dd;

  public static final int sobot_not_readinfo = 0x7f0707de;

  public static final int sobot_not_readinfo_btn = 0x7f0707df;

  public static final int sobot_notice_arrow_down = 0x7f0707e0;

  public static final int sobot_notice_arrow_up = 0x7f0707e1;

  public static final int sobot_notify_bg = 0x7f0707e2;

  public static final int sobot_order_normal = 0x7f0707e3;

  public static final int sobot_ordercard_btn_selector = 0x7f0707e4;

  public static final int sobot_oval_gray_bg = 0x7f0707e5;

  public static final int sobot_oval_green_bg = 0x7f0707e6;

  public static final int sobot_oval_white_bg = 0x7f0707e7;

  public static final int sobot_phone = 0x7f0707e8;

  public static final int sobot_photo_selected = 0x7f0707e9;

  public static final int sobot_photo_unselected = 0x7f0707ea;

  public static final int sobot_pic_delete_normal = 0x7f0707eb;

  public static final int sobot_pic_delete_pressed = 0x7f0707ec;

  public static final int sobot_pic_delete_selector = 0x7f0707ed;

  public static final int sobot_pic_list_add = 0x7f0707ee;

  public static final int sobot_pic_send_icon = 0x7f0707ef;

  public static final int sobot_picture_add_close = 0x7f0707f0;

  public static final int sobot_picture_add_normal = 0x7f0707f1;

  public static final int sobot_picture_satisfaction_normal = 0x7f0707f2;

  public static final int sobot_po_seekbar = 0x7f0707f3;

  public static final int sobot_pop_black_right_normal = 0x7f0707f4;

  public static final int sobot_pop_black_right_pressed = 0x7f0707f5;

  public static final int sobot_pop_fuzhi_normal = 0x7f0707f6;

  public static final int sobot_pop_fuzhi_pressed = 0x7f0707f7;

  public static final int sobot_pop_satisfaction = 0x7f0707f8;

  /**
   * The receive animation frames are consecutive, anime_N = 0x7f0707f8 + N for N from 1 to 5. The
   * send frames anime_1 to anime_3 take 0x7f0707fe to 0x7f070800. The appoint_ and appoint_left_
   * frames follow in blocks of three, because every digit sorts before "a".
   */
  public static final int sobot_pop_voice_receive_anime_1 = 0x7f0707f9;

  public static final int sobot_pop_voice_receive_anime_2 = 0x7f0707fa;

  public static final int sobot_pop_voice_receive_anime_3 = 0x7f0707fb;

  public static final int sobot_pop_voice_receive_anime_4 = 0x7f0707fc;

  public static final int sobot_pop_voice_receive_anime_5 = 0x7f0707fd;

  public static final int sobot_pop_voice_send_anime_1 = 0x7f0707fe;

  public static final int sobot_pop_voice_send_anime_2 = 0x7f0707ff;

  public static final int sobot_pop_voice_send_anime_3 = 0x7f070800;

  public static final int sobot_pop_voice_send_anime_appoint_1 = 0x7f070801;

  public static final int sobot_pop_voice_send_anime_appoint_2 = 0x7f070802;

  public static final int sobot_pop_voice_send_anime_appoint_3 = 0x7f070803;

  public static final int sobot_pop_voice_send_anime_appoint_left_1 = 0x7f070804;

  public static final int sobot_pop_voice_send_anime_appoint_left_2 = 0x7f070805;

  public static final int sobot_pop_voice_send_anime_appoint_left_3 = 0x7f070806;

  public static final int sobot_post_category_checkbox_normal = 0x7f070807;

  public static final int sobot_post_category_checkbox_pressed = 0x7f070808;

  public static final int sobot_post_category_checkbox_selector = 0x7f070809;

  public static final int sobot_pre_page = 0x7f07080a;

  public static final int sobot_progressbar_circle_loading = 0x7f07080b;

  public static final int sobot_progressbar_loading = 0x7f07080c;

  public static final int sobot_progressbar_loading_first = 0x7f07080d;

  public static final int sobot_progressbar_loading_second = 0x7f07080e;

  public static final int sobot_progressbar_loading_third = 0x7f07080f;

  public static final int sobot_progressbar_preview = 0x7f070810;

  public static final int sobot_quick_menu_evaluate = 0x7f070811;

  public static final int sobot_quick_menu_knowledge = 0x7f070812;

  public static final int sobot_quick_menu_leave = 0x7f070813;

  public static final int sobot_quick_menu_link = 0x7f070814;

  public static final int sobot_quick_menu_message = 0x7f070815;

  public static final int sobot_quick_menu_out = 0x7f070816;

  public static final int sobot_radio_btn_selector = 0x7f070817;

  public static final int sobot_rc_line = 0x7f070818;

  public static final int sobot_recording_hint_bg = 0x7f070819;

  /**
   * The recording frames are consecutive: volumN is 0x7f070819 + N for N from 1 to 8. The cancel
   * frames come next because "_" sorts after every digit, so volum_cancle_N is 0x7f070821 + N; for
   * example cancle_8 is 0x7f070829.
   */
  public static final int sobot_recording_volum1 = 0x7f07081a;

  public static final int sobot_recording_volum2 = 0x7f07081b;

  public static final int sobot_recording_volum3 = 0x7f07081c;

  public static final int sobot_recording_volum4 = 0x7f07081d;

  public static final int sobot_recording_volum5 = 0x7f07081e;

  public static final int sobot_recording_volum6 = 0x7f07081f;

  public static final int sobot_recording_volum7 = 0x7f070820;

  public static final int sobot_recording_volum8 = 0x7f070821;

  public static final int sobot_recording_volum_cancle_1 = 0x7f070822;

  public static final int sobot_recording_volum_cancle_2 = 0x7f070823;

  public static final int sobot_recording_volum_cancle_3 = 0x7f070824;

  public static final int sobot_recording_volum_cancle_4 = 0x7f070825;

  public static final int sobot_recording_volum_cancle_5 = 0x7f070826;

  public static final int sobot_recording_volum_cancle_6 = 0x7f070827;

  public static final int sobot_recording_volum_cancle_7 = 0x7f070828;

  public static final int sobot_recording_volum_cancle_8 = 0x7f070829;

  public static final int sobot_reply = 0x7f07082a;

  public static final int sobot_resolve_bg = 0x7f07082b;

  public static final int sobot_rich_item_vedoi_default = 0x7f07082c;

  public static final int sobot_right_arrow_icon = 0x7f07082d;

  public static final int sobot_robot = 0x7f07082e;

  public static final int sobot_round_angle_toast = 0x7f07082f;

  public static final int sobot_round_ticket = 0x7f070830;

  public static final int sobot_rounded_corners_bg = 0x7f070831;

  public static final int sobot_satisfie_btn = 0x7f070832;

  public static final int sobot_satisfied_btn_text_selector = 0x7f070833;

  public static final int sobot_search = 0x7f070834;

  public static final int sobot_search_bg = 0x7f070835;

  public static final int sobot_select_time_zone = 0x7f070836;

  public static final int sobot_shadow_bg = 0x7f070837;

  public static final int sobot_skill_group_scroll_img = 0x7f070838;

  public static final int sobot_small_star_empty = 0x7f070839;

  public static final int sobot_star_empty = 0x7f07083a;

  public static final int sobot_successed_icon = 0x7f07083b;

  public static final int sobot_switch_btn = 0x7f07083c;

  public static final int sobot_swith_robot_bg = 0x7f07083d;

  public static final int sobot_take_picture_normal = 0x7f07083e;

  public static final int sobot_take_video_normal = 0x7f07083f;

  public static final int sobot_ten_rating_item_bg_def = 0x7f070840;

  public static final int sobot_ten_rating_item_bg_sel = 0x7f070841;

  public static final int sobot_text_button_color_selector = 0x7f070842;

  public static final int sobot_text_color_selector_custom_card = 0x7f070843;

  public static final int sobot_ticket_deal_text_color_selector = 0x7f070844;

  public static final int sobot_ticket_detail_status_deal = 0x7f070845;

  public static final int sobot_ticket_detail_status_reply = 0x7f070846;

  public static final int sobot_ticket_detail_status_resolved = 0x7f070847;

  public static final int sobot_ticket_new_flag = 0x7f070848;

  public static final int sobot_tickt_history = 0x7f070849;

  public static final int sobot_top_shadow_bg = 0x7f07084a;

  public static final int sobot_upload_file = 0x7f07084b;

  public static final int sobot_vioce_button_selector = 0x7f07084c;

  public static final int sobot_voice_animation = 0x7f07084d;

  public static final int sobot_voice_animation_cancle = 0x7f07084e;

  public static final int sobot_voice_appoint_left_icon = 0x7f07084f;

  public static final int sobot_voice_appoint_right_icon = 0x7f070850;

  public static final int sobot_voice_change_fail = 0x7f070851;

  public static final int sobot_voice_change_success = 0x7f070852;

  public static final int sobot_voice_to_icon = 0x7f070853;

  /**
   * The webview entries take 0x7f070854 to 0x7f070861: four btn_ selectors first, then ten
   * toolsbar_ states, with each action's disable, normal and pressed forms next to one another.
   */
  public static final int sobot_webview_btn_back_selector = 0x7f070854;

  public static final int sobot_webview_btn_copy_selector = 0x7f070855;

  public static final int sobot_webview_btn_forward_selector = 0x7f070856;

  public static final int sobot_webview_btn_reload_selector = 0x7f070857;

  public static final int sobot_webview_toolsbar_back_disable = 0x7f070858;

  public static final int sobot_webview_toolsbar_back_normal = 0x7f070859;

  public static final int sobot_webview_toolsbar_back_pressed = 0x7f07085a;

  public static final int sobot_webview_toolsbar_copy_normal = 0x7f07085b;

  public static final int sobot_webview_toolsbar_copy_pressed = 0x7f07085c;

  public static final int sobot_webview_toolsbar_forward_disable = 0x7f07085d;

  public static final int sobot_webview_toolsbar_forward_normal = 0x7f07085e;

  public static final int sobot_webview_toolsbar_forward_pressed = 0x7f07085f;

  public static final int sobot_webview_toolsbar_reload_normal = 0x7f070860;

  public static final int sobot_webview_toolsbar_reload_pressed = 0x7f070861;

  public static final int sobot_wo_from_back = 0x7f070862;

  public static final int sobot_word_delete_normal = 0x7f070863;

  public static final int sobot_word_delete_pressed = 0x7f070864;

  public static final int sobot_word_delete_selector = 0x7f070865;

  /**
   * The subscription_ run has 4 ids, 0x7f070866 through 0x7f070869. The two subscriptionv2_
   * entries follow at 0x7f07086a and 0x7f07086b because "_" sorts before "v".
   */
  public static final int subscription_item_bg = 0x7f070866;

  public static final int subscription_item_border = 0x7f070867;

  public static final int subscription_item_right_bottom_img = 0x7f070868;

  public static final int subscription_item_select_border = 0x7f070869;

  public static final int subscriptionv2_layout_arrow = 0x7f07086a;

  public static final int subscriptionv2_layout_dis_bg = 0x7f07086b;

  /**
   * The paragraph-comment switch has a thumb block and a track block of four colours each, thumb
   * at 0x7f07086c to 0x7f07086f and track at 0x7f070870 to 0x7f070873. So a track id is the thumb
   * id of the same colour plus 4. switch_thumb and switch_track follow at 0x7f070874 and
   * 0x7f070875.
   */
  public static final int switch_pargrph_comments_thumb_black = 0x7f07086c;

  public static final int switch_pargrph_comments_thumb_green = 0x7f07086d;

  public static final int switch_pargrph_comments_thumb_white = 0x7f07086e;

  public static final int switch_pargrph_comments_thumb_yellow = 0x7f07086f;

  public static final int switch_pargrph_comments_track_black = 0x7f070870;

  public static final int switch_pargrph_comments_track_green = 0x7f070871;

  public static final int switch_pargrph_comments_track_white = 0x7f070872;

  public static final int switch_pargrph_comments_track_yellow = 0x7f070873;

  public static final int switch_thumb = 0x7f070874;

  public static final int switch_track = 0x7f070875;

  public static final int test_level_drawable = 0x7f070876;

  /**
   * The thum_ run has 6 ids, 0x7f070877 through 0x7f07087c (day, night, then reader black to
   * yellow). The thumb_drawable run of 6 ids matches it position for position at 0x7f07087d
   * through 0x7f070882, so each thumb_drawable id is the thum_ id in the same position plus 6.
   */
  public static final int thum_day = 0x7f070877;

  public static final int thum_night = 0x7f070878;

  public static final int thum_reader_black = 0x7f070879;

  public static final int thum_reader_green = 0x7f07087a;

  public static final int thum_reader_white = 0x7f07087b;

  public static final int thum_reader_yellow = 0x7f07087c;

  public static final int thumb_drawable = 0x7f07087d;

  public static final int thumb_drawable_night = 0x7f07087e;

  public static final int thumb_drawable_reader_black = 0x7f07087f;

  public static final int thumb_drawable_reader_green = 0x7f070880;

  public static final int thumb_drawable_reader_white = 0x7f070881;

  public static final int thumb_drawable_reader_yellow = 0x7f070882;

  /**
   * The tooltip frames take 0x7f070883 for dark and 0x7f070884 for light, and touch_bg follows at
   * 0x7f070885.
   */
  public static final int tooltip_frame_dark = 0x7f070883;

  public static final int tooltip_frame_light = 0x7f070884;

  public static final int touch_bg = 0x7f070885;

  /**
   * The tp_ run has 73 ids, 0x7f070886 through 0x7f0708ce. tp_ad at 0x7f070886 comes before
   * tp_ad_cn and tp_adx_ entries because it is their prefix.
   */
  public static final int tp_ad = 0x7f070886;

  public static final int tp_ad_cn = 0x7f070887;

  public static final int tp_adx_close_bg = 0x7f070888;

  public static final int tp_adx_close_n = 0x7f070889;

  public static final int tp_adx_close_p = 0x7f07088a;

  public static final int tp_bg_apk_pop_white = 0x7f07088b;

  public static final int tp_bg_banner_ad = 0x7f07088c;

  public static final int tp_bg_banner_clickbtn = 0x7f07088d;

  public static final int tp_bg_banner_close = 0x7f07088e;

  public static final int tp_bg_bottom_banner = 0x7f07088f;

  public static final int tp_bg_bottom_cancel_confirm_btn = 0x7f070890;

  public static final int tp_bg_bottom_choice = 0x7f070891;

  public static final int tp_bg_bottom_clickbtn = 0x7f070892;

  public static final int tp_bg_bottom_download_confirm_btn = 0x7f070893;

  public static final int tp_bg_cn_countdown = 0x7f070894;

  public static final int tp_bg_cn_icon = 0x7f070895;

  public static final int tp_bg_countdown = 0x7f070896;

  public static final int tp_bg_inter_countdown = 0x7f070897;

  public static final int tp_bg_internative_clickbtn = 0x7f070898;

  public static final int tp_bg_internative_cn_clickbtn = 0x7f070899;

  public static final int tp_bg_internative_cn_imageview = 0x7f07089a;

  public static final int tp_bg_internative_cn_layout = 0x7f07089b;

  public static final int tp_bg_internative_icon = 0x7f07089c;

  public static final int tp_bg_internative_image = 0x7f07089d;

  public static final int tp_bg_internative_layout = 0x7f07089e;

  public static final int tp_bg_internative_reels_clickbtn = 0x7f07089f;

  public static final int tp_bg_leftright_white = 0x7f0708a0;

  public static final int tp_bg_next_clickbtn = 0x7f0708a1;

  public static final int tp_btn_bg_pressed = 0x7f0708a2;

  public static final int tp_btn_close = 0x7f0708a3;

  public static final int tp_btn_close_pressed = 0x7f0708a4;

  public static final int tp_btn_skip_pressed = 0x7f0708a5;

  public static final int tp_btn_skip_zh_pressed = 0x7f0708a6;

  public static final int tp_core_icon_close = 0x7f0708a7;

  public static final int tp_download_confirm_close = 0x7f0708a8;

  public static final int tp_icon = 0x7f0708a9;

  public static final int tp_img_cover = 0x7f0708aa;

  public static final int tp_img_detail_close = 0x7f0708ab;

  /**
   * The tp_inner_ group has 27 ids, 0x7f0708ac to 0x7f0708c6. Its bg_ names sit at 0x7f0708af to
   * 0x7f0708b7, and its btn_ names follow at 0x7f0708b8 to 0x7f0708ba.
   */
  public static final int tp_inner_ad_pop_close = 0x7f0708ac;

  public static final int tp_inner_ad_privacy = 0x7f0708ad;

  public static final int tp_inner_ad_tips = 0x7f0708ae;

  public static final int tp_inner_bg_ad_tag = 0x7f0708af;

  public static final int tp_inner_bg_app_detail = 0x7f0708b0;

  public static final int tp_inner_bg_bottom_clickbtn = 0x7f0708b1;

  public static final int tp_inner_bg_bottom_skip = 0x7f0708b2;

  public static final int tp_inner_bg_btn_close = 0x7f0708b3;

  public static final int tp_inner_bg_btn_get = 0x7f0708b4;

  public static final int tp_inner_bg_conduct = 0x7f0708b5;

  public static final int tp_inner_bg_countdown = 0x7f0708b6;

  public static final int tp_inner_bg_fullscreen_countdown = 0x7f0708b7;

  public static final int tp_inner_btn_bg_pressed = 0x7f0708b8;

  public static final int tp_inner_btn_close_pressed = 0x7f0708b9;

  public static final int tp_inner_btn_skip_pressed = 0x7f0708ba;

  public static final int tp_inner_clearing_more = 0x7f0708bb;

  public static final int tp_inner_cover_close = 0x7f0708bc;

  public static final int tp_inner_endcard2_skip = 0x7f0708bd;

  public static final int tp_inner_interstitial_splash_skip = 0x7f0708be;

  public static final int tp_inner_popup_bg = 0x7f0708bf;

  public static final int tp_inner_round_more = 0x7f0708c0;

  public static final int tp_inner_ttd_black = 0x7f0708c1;

  public static final int tp_inner_ttd_gray = 0x7f0708c2;

  public static final int tp_inner_video_ad_tag = 0x7f0708c3;

  public static final int tp_inner_video_mute = 0x7f0708c4;

  public static final int tp_inner_video_no_mute = 0x7f0708c5;

  public static final int tp_inner_video_skip = 0x7f0708c6;

  public static final int tp_internative_adchoice_ad = 0x7f0708c7;

  public static final int tp_internative_icon_close = 0x7f0708c8;

  public static final int tp_loading = 0x7f0708c9;

  public static final int tp_pop_advertiser = 0x7f0708ca;

  public static final int tp_pop_copy = 0x7f0708cb;

  /**
   * The three closing tp_video_ entries are close 0x7f0708cc, mute 0x7f0708cd and no_mute
   * 0x7f0708ce. The tp_inner_video_ entries of the same names sit at 0x7f0708c3 to 0x7f0708c6.
   */
  public static final int tp_video_close = 0x7f0708cc;

  public static final int tp_video_mute = 0x7f0708cd;

  public static final int tp_video_no_mute = 0x7f0708ce;

  /**
   * vip_right and vip_right_no end the class at 0x7f0708cf and 0x7f0708d0. 0x8d0 - 0x038 = 2200
   * steps of one, which gives the 2201 distinct ids held here.
   */
  public static final int vip_right = 0x7f0708cf;

  public static final int vip_right_no = 0x7f0708d0;

  /**
   * Private so nothing outside this class can create an instance. With the class final, the static
   * fields are the only way to use it.
   */
  private R$drawable() {
  }
}

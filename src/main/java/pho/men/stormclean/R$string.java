/*
 * Maps each string resource name to the integer ID the Android resource table gives it, so code
 * can pass a name-checked constant to calls such as Context.getString instead of a raw number.
 * Every value has the form 0xPPTTEEEE: 0x7f in the top byte, 0x11 as the type byte shared by all
 * 301 entries here, and a 16-bit entry index running from 0x0000 to 0x012c. The class holds only
 * constants, with no state or methods, so no call order matters. Each field is a compile-time
 * constant, so classes that read it embed the number itself when they are compiled.
 */
package pho.men.stormclean;

/**
 * Holds only static fields, so callers read values straight from the class; being final, it cannot
 * be subclassed.
 */
public final class R$string {
  /**
   * First entry: 0x7f110000 splits into package byte 0x7f, type byte 0x11 and entry index 0x0000,
   * so it is index 0 of this type. From here each field is one higher than the one before, and the
   * names run in character-code order, which is why the abc_ group sits before app_.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * 0x7f11001b gives entry index 0x1b, that is 27, which matches the 27 abc_ entries above at
   * indices 0 through 26. Adding or removing a name earlier in the order would shift this index
   * and every later one, so these numbers must change together with the resource table and never
   * be edited one at a time.
   */
  public static final int app_button_back = 0x7f11001b;

  public static final int app_button_check_clear = 0x7f11001c;

  public static final int app_button_check_virus = 0x7f11001d;

  public static final int app_button_clean_complete = 0x7f11001e;

  public static final int app_button_immediately_battery = 0x7f11001f;

  public static final int app_button_immediately_clear = 0x7f110020;

  public static final int app_button_immediately_cool = 0x7f110021;

  public static final int app_button_immediately_open = 0x7f110022;

  public static final int app_button_immediately_optimal = 0x7f110023;

  public static final int app_button_immediately_scan = 0x7f110024;

  public static final int app_button_immediately_speed = 0x7f110025;

  public static final int app_button_open_defend = 0x7f110026;

  public static final int app_button_open_function = 0x7f110027;

  public static final int app_contract_tips = 0x7f110028;

  public static final int app_delete_file_how_size = 0x7f110029;

  /**
   * app_delete_file_how_size comes before app_description because, after the shared app_de, the
   * letter l sorts before s.
   */
  public static final int app_description = 0x7f11002a;

  /**
   * The app_main_clear_function_* names share a prefix with the summary and title groups that
   * follow. Ordering uses the full name, so function sorts before summary and summary before
   * title, and the three groups appear in that sequence rather than interleaved by feature.
   */
  public static final int app_main_clear_function_ad = 0x7f11002b;

  public static final int app_main_clear_function_all = 0x7f11002c;

  public static final int app_main_clear_function_battery = 0x7f11002d;

  public static final int app_main_clear_function_cache = 0x7f11002e;

  public static final int app_main_clear_function_cpu = 0x7f11002f;

  public static final int app_main_clear_function_memory = 0x7f110030;

  public static final int app_main_clear_function_privacy = 0x7f110031;

  public static final int app_main_clear_function_qq = 0x7f110032;

  public static final int app_main_clear_function_rubbish = 0x7f110033;

  public static final int app_main_clear_function_virus = 0x7f110034;

  public static final int app_main_clear_function_wechat = 0x7f110035;

  /**
   * Most summary keys come in pairs, a plain name and a _completed name with the next higher ID;
   * the privacy summary at 0x7f110042 has no _completed partner in this class.
   */
  public static final int app_main_clear_summary_ad = 0x7f110036;

  public static final int app_main_clear_summary_ad_completed = 0x7f110037;

  public static final int app_main_clear_summary_all = 0x7f110038;

  public static final int app_main_clear_summary_all_completed = 0x7f110039;

  public static final int app_main_clear_summary_battery = 0x7f11003a;

  public static final int app_main_clear_summary_battery_completed = 0x7f11003b;

  public static final int app_main_clear_summary_cache = 0x7f11003c;

  public static final int app_main_clear_summary_cache_completed = 0x7f11003d;

  public static final int app_main_clear_summary_cpu = 0x7f11003e;

  public static final int app_main_clear_summary_cpu_completed = 0x7f11003f;

  public static final int app_main_clear_summary_memory = 0x7f110040;

  public static final int app_main_clear_summary_memory_completed = 0x7f110041;

  public static final int app_main_clear_summary_privacy = 0x7f110042;

  public static final int app_main_clear_summary_rubbish = 0x7f110043;

  public static final int app_main_clear_summary_rubbish_completed = 0x7f110044;

  public static final int app_main_clear_summary_virus = 0x7f110045;

  public static final int app_main_clear_summary_virus_completed = 0x7f110046;

  /**
   * The title group adds audio, image and video keys with no _completed variant, while privacy
   * here does have one, at 0x7f110056, unlike in the summary group.
   */
  public static final int app_main_clear_title_ad = 0x7f110047;

  public static final int app_main_clear_title_ad_completed = 0x7f110048;

  public static final int app_main_clear_title_all = 0x7f110049;

  public static final int app_main_clear_title_all_completed = 0x7f11004a;

  public static final int app_main_clear_title_audio = 0x7f11004b;

  public static final int app_main_clear_title_battery = 0x7f11004c;

  public static final int app_main_clear_title_battery_completed = 0x7f11004d;

  public static final int app_main_clear_title_cache = 0x7f11004e;

  public static final int app_main_clear_title_cache_completed = 0x7f11004f;

  public static final int app_main_clear_title_cpu = 0x7f110050;

  public static final int app_main_clear_title_cpu_completed = 0x7f110051;

  public static final int app_main_clear_title_image = 0x7f110052;

  public static final int app_main_clear_title_memory = 0x7f110053;

  public static final int app_main_clear_title_memory_completed = 0x7f110054;

  public static final int app_main_clear_title_privacy = 0x7f110055;

  public static final int app_main_clear_title_privacy_completed = 0x7f110056;

  public static final int app_main_clear_title_rubbish = 0x7f110057;

  public static final int app_main_clear_title_rubbish_completed = 0x7f110058;

  public static final int app_main_clear_title_video = 0x7f110059;

  public static final int app_main_clear_title_virus = 0x7f11005a;

  public static final int app_main_clear_title_virus_completed = 0x7f11005b;

  /**
   * The app_main_func_* keys are split by a middle word (clear, manager, optimal, title); the
   * title_* keys at 0x7f11006c to 0x7f11006e come after optimal_* only because t sorts after o.
   */
  public static final int app_main_func_clear_ad = 0x7f11005c;

  public static final int app_main_func_clear_cache = 0x7f11005d;

  public static final int app_main_func_clear_memory = 0x7f11005e;

  public static final int app_main_func_clear_qq = 0x7f11005f;

  public static final int app_main_func_clear_wechat = 0x7f110060;

  public static final int app_main_func_manager_apk = 0x7f110061;

  public static final int app_main_func_manager_audio = 0x7f110062;

  public static final int app_main_func_manager_image = 0x7f110063;

  public static final int app_main_func_manager_video = 0x7f110064;

  public static final int app_main_func_optimal_battery = 0x7f110065;

  public static final int app_main_func_optimal_cpu = 0x7f110066;

  public static final int app_main_func_optimal_memory = 0x7f110067;

  public static final int app_main_func_optimal_privacy = 0x7f110068;

  public static final int app_main_func_optimal_scan = 0x7f110069;

  public static final int app_main_func_optimal_virus = 0x7f11006a;

  public static final int app_main_func_optimal_watch = 0x7f11006b;

  public static final int app_main_func_title_clear = 0x7f11006c;

  public static final int app_main_func_title_manager = 0x7f11006d;

  public static final int app_main_func_title_optimal = 0x7f11006e;

  public static final int app_main_mine_func_settings = 0x7f11006f;

  public static final int app_main_mine_func_upgrade = 0x7f110070;

  public static final int app_main_nav_clear = 0x7f110071;

  public static final int app_main_nav_function = 0x7f110072;

  public static final int app_main_nav_mine = 0x7f110073;

  /**
   * 0x7f110074 is entry index 116. A wrong or stale number here would make a lookup return a
   * different string, or throw Resources.NotFoundException if no entry has that ID.
   */
  public static final int app_name = 0x7f110074;

  public static final int app_settings_about = 0x7f110075;

  public static final int app_settings_ad_switch = 0x7f110076;

  public static final int app_settings_contract = 0x7f110077;

  public static final int app_settings_title = 0x7f110078;

  public static final int app_settings_version = 0x7f110079;

  /**
   * appbar_scrolling_view_behavior follows every app_ key because the underscore (0x5f) sorts
   * before the letter b (0x62) in character-code order.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11007a;

  /**
   * The appdownloader_ block runs from 0x7f11007b to 0x7f1100a4, 42 consecutive entries.
   */
  public static final int appdownloader_button_cancel_download = 0x7f11007b;

  public static final int appdownloader_button_queue_for_wifi = 0x7f11007c;

  public static final int appdownloader_button_start_now = 0x7f11007d;

  public static final int appdownloader_download_percent = 0x7f11007e;

  public static final int appdownloader_download_remaining = 0x7f11007f;

  public static final int appdownloader_download_unknown_title = 0x7f110080;

  public static final int appdownloader_duration_hours = 0x7f110081;

  public static final int appdownloader_duration_minutes = 0x7f110082;

  public static final int appdownloader_duration_seconds = 0x7f110083;

  public static final int appdownloader_jump_unknown_source = 0x7f110084;

  public static final int appdownloader_label_cancel = 0x7f110085;

  public static final int appdownloader_label_ok = 0x7f110086;

  public static final int appdownloader_notification_download = 0x7f110087;

  public static final int appdownloader_notification_download_complete_open = 0x7f110088;

  public static final int appdownloader_notification_download_complete_with_install = 0x7f110089;

  public static final int appdownloader_notification_download_complete_without_install = 0x7f11008a;

  public static final int appdownloader_notification_download_delete = 0x7f11008b;

  public static final int appdownloader_notification_download_failed = 0x7f11008c;

  public static final int appdownloader_notification_download_install = 0x7f11008d;

  public static final int appdownloader_notification_download_open = 0x7f11008e;

  public static final int appdownloader_notification_download_pause = 0x7f11008f;

  public static final int appdownloader_notification_download_restart = 0x7f110090;

  public static final int appdownloader_notification_download_resume = 0x7f110091;

  public static final int appdownloader_notification_download_space_failed = 0x7f110092;

  public static final int appdownloader_notification_download_waiting_net = 0x7f110093;

  public static final int appdownloader_notification_download_waiting_wifi = 0x7f110094;

  public static final int appdownloader_notification_downloading = 0x7f110095;

  public static final int appdownloader_notification_install_finished_open = 0x7f110096;

  public static final int appdownloader_notification_need_wifi_for_size = 0x7f110097;

  public static final int appdownloader_notification_paused_in_background = 0x7f110098;

  public static final int appdownloader_notification_pausing = 0x7f110099;

  public static final int appdownloader_notification_prepare = 0x7f11009a;

  public static final int appdownloader_notification_request_btn_no = 0x7f11009b;

  public static final int appdownloader_notification_request_btn_yes = 0x7f11009c;

  public static final int appdownloader_notification_request_message = 0x7f11009d;

  public static final int appdownloader_notification_request_title = 0x7f11009e;

  public static final int appdownloader_notification_waiting_download_complete_handler = 0x7f11009f;

  public static final int appdownloader_tip = 0x7f1100a0;

  public static final int appdownloader_wifi_recommended_body = 0x7f1100a1;

  public static final int appdownloader_wifi_recommended_title = 0x7f1100a2;

  public static final int appdownloader_wifi_required_body = 0x7f1100a3;

  public static final int appdownloader_wifi_required_title = 0x7f1100a4;

  public static final int bottom_sheet_behavior = 0x7f1100a5;

  /**
   * The four brvah_ keys, 0x7f1100a6 through 0x7f1100a9, put loading last because at the fifth
   * character it has i, which follows the underscore in load_.
   */
  public static final int brvah_load_complete = 0x7f1100a6;

  public static final int brvah_load_end = 0x7f1100a7;

  public static final int brvah_load_failed = 0x7f1100a8;

  public static final int brvah_loading = 0x7f1100a9;

  public static final int character_counter_content_description = 0x7f1100aa;

  public static final int character_counter_overflowed_content_description = 0x7f1100ab;

  public static final int character_counter_pattern = 0x7f1100ac;

  public static final int chip_text = 0x7f1100ad;

  public static final int clear_text_end_icon_content_description = 0x7f1100ae;

  public static final int error_icon_content_description = 0x7f1100af;

  public static final int exposed_dropdown_menu_content_description = 0x7f1100b0;

  public static final int fab_transformation_scrim_behavior = 0x7f1100b1;

  public static final int fab_transformation_sheet_behavior = 0x7f1100b2;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100b3;

  public static final int icon_content_description = 0x7f1100b4;

  public static final int item_view_role_description = 0x7f1100b5;

  /**
   * end sorts before start, so range_end takes the lower ID 0x7f1100b6 and range_start gets
   * 0x7f1100b7; code must not assume a start key has the smaller number.
   */
  public static final int material_slider_range_end = 0x7f1100b6;

  public static final int material_slider_range_start = 0x7f1100b7;

  /**
   * The mtrl_badge_, mtrl_chip_ and mtrl_exceed_ entries come before mtrl_picker_ because b, c and
   * e all precede p.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1100b8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1100b9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100ba;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100bb;

  /**
   * The mtrl_picker_ keys fill 0x7f1100bc to 0x7f1100da, 31 entries in all.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1100bc;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1100bd;

  public static final int mtrl_picker_announce_current_selection = 0x7f1100be;

  public static final int mtrl_picker_cancel = 0x7f1100bf;

  public static final int mtrl_picker_confirm = 0x7f1100c0;

  public static final int mtrl_picker_date_header_selected = 0x7f1100c1;

  public static final int mtrl_picker_date_header_title = 0x7f1100c2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1100c3;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1100c4;

  public static final int mtrl_picker_invalid_format = 0x7f1100c5;

  public static final int mtrl_picker_invalid_format_example = 0x7f1100c6;

  public static final int mtrl_picker_invalid_format_use = 0x7f1100c7;

  public static final int mtrl_picker_invalid_range = 0x7f1100c8;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1100c9;

  public static final int mtrl_picker_out_of_range = 0x7f1100ca;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100cb;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100cc;

  public static final int mtrl_picker_range_header_selected = 0x7f1100cd;

  public static final int mtrl_picker_range_header_title = 0x7f1100ce;

  public static final int mtrl_picker_range_header_unselected = 0x7f1100cf;

  public static final int mtrl_picker_save = 0x7f1100d0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1100d1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100d2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100d3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1100d4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100d5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100d6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100d7;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100d8;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100d9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100da;

  public static final int nav_app_bar_navigate_up_description = 0x7f1100db;

  public static final int nav_app_bar_open_drawer_description = 0x7f1100dc;

  public static final int password_toggle_content_description = 0x7f1100dd;

  /**
   * path_password_eye_mask_strike_through precedes path_password_eye_mask_visible, and
   * path_password_strike_through follows both, purely by the character order of the full name.
   */
  public static final int path_password_eye = 0x7f1100de;

  public static final int path_password_eye_mask_strike_through = 0x7f1100df;

  public static final int path_password_eye_mask_visible = 0x7f1100e0;

  public static final int path_password_strike_through = 0x7f1100e1;

  public static final int search_menu_title = 0x7f1100e2;

  public static final int status_bar_notification_info_overflow = 0x7f1100e3;

  /**
   * Keys starting with str use camel case instead of underscores. Uppercase letters have lower
   * character codes than lowercase, yet the order still follows each name character by character:
   * strNetwork sorts ahead of strNotification, strToast ahead of strUpgrade, and all of them
   * follow status_ because a precedes r.
   */
  public static final int strNetworkTipsCancelBtn = 0x7f1100e4;

  public static final int strNetworkTipsConfirmBtn = 0x7f1100e5;

  public static final int strNetworkTipsMessage = 0x7f1100e6;

  public static final int strNetworkTipsTitle = 0x7f1100e7;

  public static final int strNotificationClickToContinue = 0x7f1100e8;

  public static final int strNotificationClickToInstall = 0x7f1100e9;

  public static final int strNotificationClickToRetry = 0x7f1100ea;

  public static final int strNotificationClickToView = 0x7f1100eb;

  public static final int strNotificationDownloadError = 0x7f1100ec;

  public static final int strNotificationDownloadSucc = 0x7f1100ed;

  public static final int strNotificationDownloading = 0x7f1100ee;

  public static final int strNotificationHaveNewVersion = 0x7f1100ef;

  public static final int strToastCheckUpgradeError = 0x7f1100f0;

  public static final int strToastCheckingUpgrade = 0x7f1100f1;

  public static final int strToastYourAreTheLatestVersion = 0x7f1100f2;

  /**
   * The nine strUpgradeDialog* keys run from 0x7f1100f3 to 0x7f1100fb in the alphabetical order of
   * their suffixes, Cancel through Version, so their numeric order says nothing about where each
   * is used.
   */
  public static final int strUpgradeDialogCancelBtn = 0x7f1100f3;

  public static final int strUpgradeDialogContinueBtn = 0x7f1100f4;

  public static final int strUpgradeDialogFeatureLabel = 0x7f1100f5;

  public static final int strUpgradeDialogFileSizeLabel = 0x7f1100f6;

  public static final int strUpgradeDialogInstallBtn = 0x7f1100f7;

  public static final int strUpgradeDialogRetryBtn = 0x7f1100f8;

  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f1100f9;

  public static final int strUpgradeDialogUpgradeBtn = 0x7f1100fa;

  public static final int strUpgradeDialogVersionLabel = 0x7f1100fb;

  /**
   * 0x7f1100fc is entry index 252; digits sort before letters, so this key leads the tt_ block
   * that runs to the final entry.
   */
  public static final int tt_00_00 = 0x7f1100fc;

  public static final int tt_ad = 0x7f1100fd;

  public static final int tt_ad_logo_txt = 0x7f1100fe;

  public static final int tt_app_name = 0x7f1100ff;

  public static final int tt_app_privacy_dialog_title = 0x7f110100;

  public static final int tt_auto_play_cancel_text = 0x7f110101;

  public static final int tt_cancel = 0x7f110102;

  public static final int tt_comment_num = 0x7f110103;

  public static final int tt_comment_num_backup = 0x7f110104;

  public static final int tt_comment_score = 0x7f110105;

  public static final int tt_common_download_app_detail = 0x7f110106;

  public static final int tt_common_download_app_privacy = 0x7f110107;

  public static final int tt_common_download_cancel = 0x7f110108;

  public static final int tt_confirm_download = 0x7f110109;

  public static final int tt_confirm_download_have_app_name = 0x7f11010a;

  public static final int tt_dislike_header_tv_back = 0x7f11010b;

  public static final int tt_dislike_header_tv_title = 0x7f11010c;

  public static final int tt_full_screen_skip_tx = 0x7f11010d;

  public static final int tt_label_cancel = 0x7f11010e;

  public static final int tt_label_ok = 0x7f11010f;

  public static final int tt_no_network = 0x7f110110;

  public static final int tt_open_app_detail_developer = 0x7f110111;

  public static final int tt_open_app_detail_privacy = 0x7f110112;

  public static final int tt_open_app_detail_privacy_list = 0x7f110113;

  public static final int tt_open_app_name = 0x7f110114;

  public static final int tt_open_app_version = 0x7f110115;

  public static final int tt_open_landing_page_app_name = 0x7f110116;

  public static final int tt_permission_denied = 0x7f110117;

  public static final int tt_playable_btn_play = 0x7f110118;

  public static final int tt_request_permission_descript_external_storage = 0x7f110119;

  public static final int tt_request_permission_descript_location = 0x7f11011a;

  public static final int tt_request_permission_descript_read_phone_state = 0x7f11011b;

  public static final int tt_reward_feedback = 0x7f11011c;

  public static final int tt_reward_screen_skip_tx = 0x7f11011d;

  public static final int tt_splash_skip_tv_text = 0x7f11011e;

  public static final int tt_tip = 0x7f11011f;

  public static final int tt_unlike = 0x7f110120;

  public static final int tt_video_bytesize = 0x7f110121;

  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three distinct IDs despite
   * the shared stem; a name sorts before any longer name that extends it, so the bare stem comes
   * first.
   */
  public static final int tt_video_bytesize_M = 0x7f110122;

  public static final int tt_video_bytesize_MB = 0x7f110123;

  public static final int tt_video_continue_play = 0x7f110124;

  public static final int tt_video_dial_phone = 0x7f110125;

  public static final int tt_video_dial_replay = 0x7f110126;

  public static final int tt_video_download_apk = 0x7f110127;

  public static final int tt_video_mobile_go_detail = 0x7f110128;

  public static final int tt_video_retry_des_txt = 0x7f110129;

  public static final int tt_video_without_wifi_tips = 0x7f11012a;

  public static final int tt_web_title_default = 0x7f11012b;

  /**
   * Last entry, index 0x012c or 300, so the class holds 301 IDs in all. A new string sorting after
   * this name would take 0x7f11012d, while one sorting earlier would renumber every entry after
   * it, and any class compiled against the old constants keeps the old numbers until it is
   * rebuilt.
   */
  public static final int tt_will_play = 0x7f11012c;
}

/*
 * Holds the integer constants for the Android "id" resource type, one public field per name, so
 * code can name an id at compile time and Android can resolve the same number at run time. The
 * class has no methods and no mutable state, so no call order applies. Every value shares the top
 * byte 0x7f and the next byte 0x08, and the low 16 bits count up by one in line order from 0x0000
 * at ALT to 0x0302 at zero_corner_chip. That gives 771 distinct, gap-free values. Names appear in
 * plain character-code order, and that order alone fixes each field's index.
 */
package pho.men.stormclean;

/**
 * A top-level class whose name contains a '$', so Java source refers to it as R$id rather than as
 * a nested R.id. It declares no constructor, so the compiler supplies a public no-argument one,
 * but an instance carries no state of its own.
 */
public final class R$id {

    /**
     * Index 0, so ALT equals the shared prefix 0x7f080000 with nothing added. The top byte 0x7f
     * leaves the sign bit clear, so every field here is a positive int. The largest, 0x7f080302,
     * sits far below Integer.MAX_VALUE 0x7fffffff, so no arithmetic on these values during lookup
     * can wrap negative.
     */
    public static final int ALT = 0x7f080000;

    public static final int BOTTOM_END = 0x7f080001;

    public static final int BOTTOM_START = 0x7f080002;

    /**
     * The four BaseQuickAdapter_ names sit at indices 3 to 6, after BOTTOM_START, because sorting
     * compares character codes. At the second character 'O' is 0x4F and 'a' is 0x61, so BOTTOM
     * wins. A case-insensitive sort would put these four first instead, which is why index
     * arithmetic must follow the code order shown here.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

    public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

    public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

    /**
     * CTRL resumes the all-caps names at index 7 because 'C' 0x43 is greater than 'B' 0x42 at the
     * first character. The characters after it are never compared, so the mixed-case block above
     * ends cleanly.
     */
    public static final int CTRL = 0x7f080007;

    public static final int FUNCTION = 0x7f080008;

    public static final int META = 0x7f080009;

    /**
     * Each field is static final and set from a literal, so it is a constant variable. javac
     * copies the number straight into any class that reads it. If a value here changes, a class
     * compiled against the old number keeps using the old number until it too is recompiled.
     */
    public static final int NO_DEBUG = 0x7f08000a;

    public static final int SHIFT = 0x7f08000b;

    /**
     * Being compile-time constants, these fields are legal as case labels in a switch over an int
     * view id. Each value is distinct, so no two labels built from this class can collide.
     */
    public static final int SHOW_ALL = 0x7f08000c;

    public static final int SHOW_PATH = 0x7f08000d;

    public static final int SHOW_PROGRESS = 0x7f08000e;

    public static final int SYM = 0x7f08000f;

    public static final int TOP_END = 0x7f080010;

    /**
     * TOP_START closes the leading run at index 17 (0x11). All 18 names that begin with an
     * uppercase letter come first, because every uppercase letter (0x41 to 0x5A) sorts below every
     * lowercase letter (0x61 to 0x7A).
     */
    public static final int TOP_START = 0x7f080011;

    /**
     * accelerate opens the lowercase names at index 18, value 0x7f080012. From here the same rule
     * also ranks digits (0x30 to 0x39), capitals and '_' (0x5F) wherever two names share a prefix.
     */
    public static final int accelerate = 0x7f080012;

    public static final int accessibility_action_clickable_span = 0x7f080013;

    /**
     * The 32 accessibility_custom_action_ suffixes, 0 to 31, fill indices 20 to 51 in string
     * order, not numeric order. After _1 come _10 through _19, then _2. A suffix's value therefore
     * cannot be computed as a base plus the suffix: _2 is 0x7f080020, not 0x7f080016.
     */
    public static final int accessibility_custom_action_0 = 0x7f080014;

    public static final int accessibility_custom_action_1 = 0x7f080015;

    public static final int accessibility_custom_action_10 = 0x7f080016;

    public static final int accessibility_custom_action_11 = 0x7f080017;

    public static final int accessibility_custom_action_12 = 0x7f080018;

    public static final int accessibility_custom_action_13 = 0x7f080019;

    public static final int accessibility_custom_action_14 = 0x7f08001a;

    public static final int accessibility_custom_action_15 = 0x7f08001b;

    public static final int accessibility_custom_action_16 = 0x7f08001c;

    public static final int accessibility_custom_action_17 = 0x7f08001d;

    public static final int accessibility_custom_action_18 = 0x7f08001e;

    public static final int accessibility_custom_action_19 = 0x7f08001f;

    /**
     * Suffix 2 lands at index 32 (0x20) because eleven names whose suffix starts with '1' sort
     * before it: _1 and _10 through _19. Each earlier name pushes it up by exactly one.
     */
    public static final int accessibility_custom_action_2 = 0x7f080020;

    public static final int accessibility_custom_action_20 = 0x7f080021;

    public static final int accessibility_custom_action_21 = 0x7f080022;

    public static final int accessibility_custom_action_22 = 0x7f080023;

    public static final int accessibility_custom_action_23 = 0x7f080024;

    public static final int accessibility_custom_action_24 = 0x7f080025;

    public static final int accessibility_custom_action_25 = 0x7f080026;

    public static final int accessibility_custom_action_26 = 0x7f080027;

    public static final int accessibility_custom_action_27 = 0x7f080028;

    public static final int accessibility_custom_action_28 = 0x7f080029;

    public static final int accessibility_custom_action_29 = 0x7f08002a;

    /**
     * Suffix 3 follows _29 at index 43 (0x2b). A loop over these suffixes has to read each field
     * by name, because stepping through consecutive values would visit them as 0, 1, 10, 11, and
     * so on.
     */
    public static final int accessibility_custom_action_3 = 0x7f08002b;

    public static final int accessibility_custom_action_30 = 0x7f08002c;

    public static final int accessibility_custom_action_31 = 0x7f08002d;

    public static final int accessibility_custom_action_4 = 0x7f08002e;

    public static final int accessibility_custom_action_5 = 0x7f08002f;

    public static final int accessibility_custom_action_6 = 0x7f080030;

    public static final int accessibility_custom_action_7 = 0x7f080031;

    public static final int accessibility_custom_action_8 = 0x7f080032;

    /**
     * Suffix 9 ends the run at index 51 (0x33). The next name, action_bar, therefore takes
     * 0x7f080034.
     */
    public static final int accessibility_custom_action_9 = 0x7f080033;

    public static final int action_bar = 0x7f080034;

    public static final int action_bar_activity_content = 0x7f080035;

    public static final int action_bar_container = 0x7f080036;

    public static final int action_bar_root = 0x7f080037;

    public static final int action_bar_spinner = 0x7f080038;

    public static final int action_bar_subtitle = 0x7f080039;

    public static final int action_bar_title = 0x7f08003a;

    public static final int action_container = 0x7f08003b;

    public static final int action_context_bar = 0x7f08003c;

    public static final int action_divider = 0x7f08003d;

    public static final int action_image = 0x7f08003e;

    public static final int action_menu_divider = 0x7f08003f;

    public static final int action_menu_presenter = 0x7f080040;

    public static final int action_mode_bar = 0x7f080041;

    public static final int action_mode_bar_stub = 0x7f080042;

    public static final int action_mode_close_button = 0x7f080043;

    public static final int action_text = 0x7f080044;

    /**
     * actions comes after action_text because the seventh characters are '_' 0x5F and 's' 0x73.
     * activity_chooser_view_content follows because 'o' precedes 'v' at the fifth character.
     */
    public static final int actions = 0x7f080045;

    public static final int activity_chooser_view_content = 0x7f080046;

    public static final int add = 0x7f080047;

    public static final int alertTitle = 0x7f080048;

    public static final int aligned = 0x7f080049;

    public static final int all = 0x7f08004a;

    public static final int always = 0x7f08004b;

    /**
     * animateToEnd (0x4c) and animateToStart (0x4d) come before animate_all_scan (0x4e) because at
     * the eighth character 'T' 0x54 sorts below '_' 0x5F. A sort that placed '_' first would swap
     * the two groups and shift all five animate_ indices.
     */
    public static final int animateToEnd = 0x7f08004c;

    public static final int animateToStart = 0x7f08004d;

    /**
     * The five animate_ names hold 0x4e to 0x52 as one unbroken block, because no other name
     * shares their eight-character prefix.
     */
    public static final int animate_all_scan = 0x7f08004e;

    public static final int animate_app_cache_scan = 0x7f08004f;

    public static final int animate_cache_scan = 0x7f080050;

    public static final int animate_memory_scan = 0x7f080051;

    public static final int animate_virus_scan = 0x7f080052;

    /**
     * The four app_ names at 0x53 to 0x56 come before appdownloader_action because the fourth
     * characters are '_' 0x5F and 'd' 0x64.
     */
    public static final int app_icon_iv = 0x7f080053;

    public static final int app_info_container = 0x7f080054;

    public static final int app_name_tv = 0x7f080055;

    public static final int app_store_tv = 0x7f080056;

    /**
     * The twelve appdownloader_ names take indices 87 to 98 (0x57 to 0x62) with nothing between
     * them. A lookup for any of them resolves to a value inside that range.
     */
    public static final int appdownloader_action = 0x7f080057;

    public static final int appdownloader_desc = 0x7f080058;

    public static final int appdownloader_download_progress = 0x7f080059;

    public static final int appdownloader_download_progress_new = 0x7f08005a;

    public static final int appdownloader_download_size = 0x7f08005b;

    public static final int appdownloader_download_status = 0x7f08005c;

    public static final int appdownloader_download_success = 0x7f08005d;

    public static final int appdownloader_download_success_size = 0x7f08005e;

    public static final int appdownloader_download_success_status = 0x7f08005f;

    public static final int appdownloader_download_text = 0x7f080060;

    public static final int appdownloader_icon = 0x7f080061;

    public static final int appdownloader_root = 0x7f080062;

    public static final int asConfigured = 0x7f080063;

    public static final int async = 0x7f080064;

    public static final int auto = 0x7f080065;

    /**
     * autoComplete is a prefix of the next two names, so it sorts first at 0x66, followed by
     * autoCompleteToEnd and autoCompleteToStart. automatic comes at 0x69 because 'C' 0x43 precedes
     * 'm' 0x6D at the fifth character.
     */
    public static final int autoComplete = 0x7f080066;

    public static final int autoCompleteToEnd = 0x7f080067;

    public static final int autoCompleteToStart = 0x7f080068;

    public static final int automatic = 0x7f080069;

    public static final int barrier = 0x7f08006a;

    public static final int baseline = 0x7f08006b;

    public static final int beginOnFirstDraw = 0x7f08006c;

    public static final int beginning = 0x7f08006d;

    public static final int blocking = 0x7f08006e;

    public static final int bottom = 0x7f08006f;

    public static final int bottom_nav_main = 0x7f080070;

    public static final int bounce = 0x7f080071;

    /**
     * The 13 btn_ names fill 0x72 to 0x7e. btn_media_card_clean precedes btn_media_clean because
     * both read "btn_media_c" and then compare 'a' 0x61 with 'l' 0x6C.
     */
    public static final int btn_cache_card_clean = 0x7f080072;

    public static final int btn_clear_result = 0x7f080073;

    public static final int btn_contract_copy = 0x7f080074;

    public static final int btn_dialog_negative = 0x7f080075;

    public static final int btn_dialog_neutral = 0x7f080076;

    public static final int btn_dialog_permission_open = 0x7f080077;

    public static final int btn_dialog_positive = 0x7f080078;

    public static final int btn_main_card = 0x7f080079;

    public static final int btn_media_card_clean = 0x7f08007a;

    public static final int btn_media_clean = 0x7f08007b;

    public static final int btn_scan_result_clean = 0x7f08007c;

    public static final int btn_special_result_clean = 0x7f08007d;

    public static final int btn_upgrade = 0x7f08007e;

    public static final int buttonPanel = 0x7f08007f;

    public static final int cache_measures = 0x7f080080;

    public static final int cancel_button = 0x7f080081;

    public static final int cancel_tv = 0x7f080082;

    public static final int cb_media_preview = 0x7f080083;

    public static final int center = 0x7f080084;

    public static final int center_horizontal = 0x7f080085;

    public static final int center_line = 0x7f080086;

    public static final int center_vertical = 0x7f080087;

    public static final int chain = 0x7f080088;

    public static final int chains = 0x7f080089;

    public static final int checkbox = 0x7f08008a;

    public static final int checkbox_cate_files = 0x7f08008b;

    /**
     * checked is a prefix of the five checked_ names after it, so it takes 0x8c and they follow at
     * 0x8d to 0x91 in the order of their next letters.
     */
    public static final int checked = 0x7f08008c;

    public static final int checked_agreement = 0x7f08008d;

    public static final int checked_all_media = 0x7f08008e;

    public static final int checked_media_grid = 0x7f08008f;

    public static final int checked_media_list = 0x7f080090;

    public static final int checked_scan_result = 0x7f080091;

    /**
     * chip is a prefix of chip1, chip2, chip3 and chip_group, so it sorts first at 0x92. The
     * digits 0x31 to 0x33 then come before '_' 0x5F, which puts chip_group last at 0x96.
     */
    public static final int chip = 0x7f080092;

    public static final int chip1 = 0x7f080093;

    public static final int chip2 = 0x7f080094;

    public static final int chip3 = 0x7f080095;

    public static final int chip_group = 0x7f080096;

    public static final int chronometer = 0x7f080097;

    public static final int clear_text = 0x7f080098;

    public static final int clip_horizontal = 0x7f080099;

    public static final int clip_vertical = 0x7f08009a;

    public static final int collapseActionView = 0x7f08009b;

    public static final int confirm_button = 0x7f08009c;

    public static final int confirm_tv = 0x7f08009d;

    /**
     * A view lookup by one of these ids finds only views in the searched hierarchy that carry that
     * id. View.findViewById returns null when none does, so code that inflates a layout without
     * the id must handle null.
     */
    public static final int container = 0x7f08009e;

    public static final int content = 0x7f08009f;

    public static final int contentPanel = 0x7f0800a0;

    public static final int content_ll = 0x7f0800a1;

    public static final int coordinator = 0x7f0800a2;

    public static final int cos = 0x7f0800a3;

    public static final int custom = 0x7f0800a4;

    public static final int customPanel = 0x7f0800a5;

    public static final int cut = 0x7f0800a6;

    /**
     * dataBinding (0xa7) precedes date_picker_actions (0xa8) because the fourth characters are 'a'
     * and 'e'. The capital B is never reached in the comparison.
     */
    public static final int dataBinding = 0x7f0800a7;

    public static final int date_picker_actions = 0x7f0800a8;

    public static final int decelerate = 0x7f0800a9;

    public static final int decelerateAndComplete = 0x7f0800aa;

    public static final int decor_content_parent = 0x7f0800ab;

    public static final int default_activity_button = 0x7f0800ac;

    public static final int deltaRelative = 0x7f0800ad;

    public static final int dependency_ordering = 0x7f0800ae;

    public static final int design_bottom_sheet = 0x7f0800af;

    public static final int design_menu_item_action_area = 0x7f0800b0;

    public static final int design_menu_item_action_area_stub = 0x7f0800b1;

    public static final int design_menu_item_text = 0x7f0800b2;

    public static final int design_navigation_view = 0x7f0800b3;

    public static final int dialog_button = 0x7f0800b4;

    public static final int dimensions = 0x7f0800b5;

    public static final int direct = 0x7f0800b6;

    public static final int disableHome = 0x7f0800b7;

    public static final int disablePostScroll = 0x7f0800b8;

    public static final int disableScroll = 0x7f0800b9;

    /**
     * The six drag names run 0xba to 0xbf as Down, End, Left, Right, Start, Up. That is
     * alphabetical order of the capital after "drag", not any order of direction.
     */
    public static final int dragDown = 0x7f0800ba;

    public static final int dragEnd = 0x7f0800bb;

    public static final int dragLeft = 0x7f0800bc;

    public static final int dragRight = 0x7f0800bd;

    public static final int dragStart = 0x7f0800be;

    public static final int dragUp = 0x7f0800bf;

    public static final int dropdown_menu = 0x7f0800c0;

    public static final int easeIn = 0x7f0800c1;

    public static final int easeInOut = 0x7f0800c2;

    public static final int easeOut = 0x7f0800c3;

    public static final int edit_query = 0x7f0800c4;

    public static final int end = 0x7f0800c5;

    public static final int enterAlways = 0x7f0800c6;

    public static final int enterAlwaysCollapsed = 0x7f0800c7;

    public static final int exitUntilCollapsed = 0x7f0800c8;

    public static final int expand_activities_button = 0x7f0800c9;

    public static final int expanded_menu = 0x7f0800ca;

    public static final int fade = 0x7f0800cb;

    public static final int fill = 0x7f0800cc;

    public static final int fill_horizontal = 0x7f0800cd;

    public static final int fill_vertical = 0x7f0800ce;

    public static final int filled = 0x7f0800cf;

    public static final int fitToContents = 0x7f0800d0;

    public static final int fixed = 0x7f0800d1;

    public static final int fl_container = 0x7f0800d2;

    public static final int fl_content_container = 0x7f0800d3;

    public static final int flip = 0x7f0800d4;

    public static final int floating = 0x7f0800d5;

    public static final int forever = 0x7f0800d6;

    /**
     * fragment_all_scan opens eight fragment_ names, ending with fragment_special_scan_result at
     * 0xde. fragment_container_view_tag sits among them at 0xdb purely because of its spelling.
     */
    public static final int fragment_all_scan = 0x7f0800d7;

    public static final int fragment_clean_result = 0x7f0800d8;

    public static final int fragment_cleaning = 0x7f0800d9;

    public static final int fragment_common_scan = 0x7f0800da;

    public static final int fragment_container_view_tag = 0x7f0800db;

    public static final int fragment_memory_scan = 0x7f0800dc;

    public static final int fragment_scan_result = 0x7f0800dd;

    public static final int fragment_special_scan_result = 0x7f0800de;

    public static final int ghost_view = 0x7f0800df;

    public static final int ghost_view_holder = 0x7f0800e0;

    public static final int glide_custom_view_target_tag = 0x7f0800e1;

    public static final int gone = 0x7f0800e2;

    public static final int graph = 0x7f0800e3;

    public static final int graph_wrap = 0x7f0800e4;

    public static final int group_divider = 0x7f0800e5;

    public static final int grouping = 0x7f0800e6;

    public static final int groups = 0x7f0800e7;

    public static final int guide_line_h = 0x7f0800e8;

    public static final int hardware = 0x7f0800e9;

    public static final int hideable = 0x7f0800ea;

    public static final int home = 0x7f0800eb;

    public static final int homeAsUp = 0x7f0800ec;

    public static final int honorRequest = 0x7f0800ed;

    /**
     * ic_splash_app (0xee) precedes icon (0xef) because the third characters are '_' 0x5F and 'o'
     * 0x6F. icon precedes icon_group (0xf0) because it is a prefix of it.
     */
    public static final int ic_splash_app = 0x7f0800ee;

    public static final int icon = 0x7f0800ef;

    public static final int icon_group = 0x7f0800f0;

    public static final int ifRoom = 0x7f0800f1;

    public static final int ignore = 0x7f0800f2;

    public static final int ignoreRequest = 0x7f0800f3;

    public static final int image = 0x7f0800f4;

    public static final int info = 0x7f0800f5;

    public static final int install_app_tv = 0x7f0800f6;

    public static final int install_dialog_click_layout = 0x7f0800f7;

    public static final int install_dialog_description = 0x7f0800f8;

    public static final int install_hijack_view = 0x7f0800f9;

    public static final int install_huawei_btn2 = 0x7f0800fa;

    public static final int install_kllk_btn1 = 0x7f0800fb;

    public static final int install_kllk_btn2 = 0x7f0800fc;

    public static final int invisible = 0x7f0800fd;

    public static final int italic = 0x7f0800fe;

    public static final int item_touch_helper_previous_elevation = 0x7f0800ff;

    /**
     * The index carries from 255 (0xff, the name just above) to 256 here, giving 0x7f080100. The
     * entry index fills the whole low 16 bits, not a single byte, so counting continues past this
     * boundary. The last entry, 770, is far below the 16-bit limit of 65535.
     */
    public static final int iv_app_clear_animate = 0x7f080100;

    public static final int iv_app_scan_animate = 0x7f080101;

    public static final int iv_bugly_image = 0x7f080102;

    public static final int iv_dialog_permission_icon = 0x7f080103;

    public static final int iv_item_dialog_permission_icon = 0x7f080104;

    public static final int iv_main_card_icon = 0x7f080105;

    public static final int iv_main_function_icon = 0x7f080106;

    public static final int iv_media_grid_preview = 0x7f080107;

    public static final int iv_media_list_preview = 0x7f080108;

    public static final int iv_media_preview = 0x7f080109;

    public static final int iv_mine_app_logo = 0x7f08010a;

    public static final int iv_mine_function_icon = 0x7f08010b;

    public static final int iv_scan_result_action = 0x7f08010c;

    public static final int iv_scan_result_logo = 0x7f08010d;

    public static final int iv_special_preview = 0x7f08010e;

    public static final int jumpToEnd = 0x7f08010f;

    public static final int jumpToStart = 0x7f080110;

    public static final int kllk_install_tv = 0x7f080111;

    public static final int labeled = 0x7f080112;

    public static final int largeLabel = 0x7f080113;

    public static final int layout = 0x7f080114;

    /**
     * layout is a prefix of twelve layout_ names, so it takes 0x114 and they follow at 0x115 to
     * 0x120. layout_ad_card_container comes before layout_card_container because 'a' precedes 'c'.
     */
    public static final int layout_ad_card_container = 0x7f080115;

    public static final int layout_card_container = 0x7f080116;

    public static final int layout_card_media_container = 0x7f080117;

    public static final int layout_clear_result = 0x7f080118;

    public static final int layout_clear_result_ad = 0x7f080119;

    public static final int layout_dialog_container = 0x7f08011a;

    public static final int layout_extra_clear = 0x7f08011b;

    public static final int layout_extra_safe = 0x7f08011c;

    public static final int layout_main_clean = 0x7f08011d;

    public static final int layout_main_clear_top_container = 0x7f08011e;

    public static final int layout_special_result_container = 0x7f08011f;

    public static final int layout_special_result_top_container = 0x7f080120;

    public static final int left = 0x7f080121;

    /**
     * line1 (0x122), line3 (0x123) and linear (0x124) sort by fifth character: '1' 0x31, '3' 0x33,
     * then 'a' 0x61. Indices count only the names present, so no value is held back between line1
     * and line3.
     */
    public static final int line1 = 0x7f080122;

    public static final int line3 = 0x7f080123;

    public static final int linear = 0x7f080124;

    public static final int listMode = 0x7f080125;

    public static final int list_item = 0x7f080126;

    public static final int load_more_load_complete_view = 0x7f080127;

    public static final int load_more_load_end_view = 0x7f080128;

    public static final int load_more_load_fail_view = 0x7f080129;

    public static final int load_more_loading_view = 0x7f08012a;

    public static final int loading_progress = 0x7f08012b;

    public static final int loading_text = 0x7f08012c;

    public static final int local_install_hijack_layout = 0x7f08012d;

    public static final int lottie_layer_name = 0x7f08012e;

    public static final int masked = 0x7f08012f;

    public static final int media_host_fragment = 0x7f080130;

    public static final int media_image_preview = 0x7f080131;

    public static final int media_list = 0x7f080132;

    public static final int message = 0x7f080133;

    public static final int middle = 0x7f080134;

    public static final int mini = 0x7f080135;

    public static final int month_grid = 0x7f080136;

    public static final int month_navigation_bar = 0x7f080137;

    public static final int month_navigation_fragment_toggle = 0x7f080138;

    public static final int month_navigation_next = 0x7f080139;

    public static final int month_navigation_previous = 0x7f08013a;

    public static final int month_title = 0x7f08013b;

    public static final int motion_base = 0x7f08013c;

    /**
     * The 21 mtrl_ names occupy 0x13d to 0x151. Values are dense and unique, so editing one by
     * hand either duplicates a neighbour's id or stops matching the packaged resource table that
     * Android consults by number.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f08013d;

    public static final int mtrl_calendar_days_of_week = 0x7f08013e;

    public static final int mtrl_calendar_frame = 0x7f08013f;

    public static final int mtrl_calendar_main_pane = 0x7f080140;

    public static final int mtrl_calendar_months = 0x7f080141;

    public static final int mtrl_calendar_selection_frame = 0x7f080142;

    public static final int mtrl_calendar_text_input_frame = 0x7f080143;

    public static final int mtrl_calendar_year_selector_frame = 0x7f080144;

    public static final int mtrl_card_checked_layer_id = 0x7f080145;

    public static final int mtrl_child_content_container = 0x7f080146;

    public static final int mtrl_internal_children_alpha_tag = 0x7f080147;

    public static final int mtrl_motion_snapshot_view = 0x7f080148;

    public static final int mtrl_picker_fullscreen = 0x7f080149;

    public static final int mtrl_picker_header = 0x7f08014a;

    public static final int mtrl_picker_header_selection_text = 0x7f08014b;

    public static final int mtrl_picker_header_title_and_selection = 0x7f08014c;

    public static final int mtrl_picker_header_toggle = 0x7f08014d;

    public static final int mtrl_picker_text_input_date = 0x7f08014e;

    public static final int mtrl_picker_text_input_range_end = 0x7f08014f;

    public static final int mtrl_picker_text_input_range_start = 0x7f080150;

    public static final int mtrl_picker_title_text = 0x7f080151;

    public static final int multiply = 0x7f080152;

    /**
     * nav_controller_view_tag, nav_host_fragment_container and the three nav_main_bottom_ names
     * (0x153 to 0x157) precede the two navigation_ names (0x158, 0x159) because '_' 0x5F sorts
     * below 'i' 0x69 at the fourth character.
     */
    public static final int nav_controller_view_tag = 0x7f080153;

    public static final int nav_host_fragment_container = 0x7f080154;

    public static final int nav_main_bottom_clear = 0x7f080155;

    public static final int nav_main_bottom_function = 0x7f080156;

    public static final int nav_main_bottom_mine = 0x7f080157;

    public static final int navigation_header_container = 0x7f080158;

    public static final int navigation_media_manager = 0x7f080159;

    public static final int nest_card_container = 0x7f08015a;

    public static final int never = 0x7f08015b;

    public static final int noScroll = 0x7f08015c;

    public static final int none = 0x7f08015d;

    public static final int normal = 0x7f08015e;

    public static final int notification_background = 0x7f08015f;

    public static final int notification_main_column = 0x7f080160;

    public static final int notification_main_column_container = 0x7f080161;

    public static final int off = 0x7f080162;

    /**
     * on (0x163) precedes onAttachStateChangeListener (0x164) as its prefix. That name precedes
     * onDateChanged (0x165) because 'A' 0x41 is less than 'D' 0x44.
     */
    public static final int on = 0x7f080163;

    public static final int onAttachStateChangeListener = 0x7f080164;

    public static final int onDateChanged = 0x7f080165;

    public static final int outline = 0x7f080166;

    public static final int packed = 0x7f080167;

    public static final int parallax = 0x7f080168;

    public static final int parent = 0x7f080169;

    public static final int parentPanel = 0x7f08016a;

    public static final int parentRelative = 0x7f08016b;

    public static final int parent_matrix = 0x7f08016c;

    public static final int password_toggle = 0x7f08016d;

    public static final int path = 0x7f08016e;

    public static final int pathRelative = 0x7f08016f;

    public static final int peekHeight = 0x7f080170;

    public static final int percent = 0x7f080171;

    public static final int photo_view = 0x7f080172;

    public static final int pin = 0x7f080173;

    public static final int position = 0x7f080174;

    public static final int postLayout = 0x7f080175;

    /**
     * The seven preference_ names run 0x176 to 0x17c. preference_icon_frame comes before
     * preference_item_arrow because the twelfth characters are 'c' and 't'.
     */
    public static final int preference_icon_frame = 0x7f080176;

    public static final int preference_item_arrow = 0x7f080177;

    public static final int preference_item_icon = 0x7f080178;

    public static final int preference_item_title = 0x7f080179;

    public static final int preference_item_value = 0x7f08017a;

    public static final int preference_widget_frame = 0x7f08017b;

    public static final int preference_widget_switch = 0x7f08017c;

    public static final int progress_circular = 0x7f08017d;

    public static final int progress_horizontal = 0x7f08017e;

    public static final int radio = 0x7f08017f;

    public static final int ratio = 0x7f080180;

    public static final int rectangles = 0x7f080181;

    public static final int restart = 0x7f080182;

    public static final int reverse = 0x7f080183;

    public static final int reverseSawtooth = 0x7f080184;

    public static final int right = 0x7f080185;

    public static final int right_icon = 0x7f080186;

    public static final int right_side = 0x7f080187;

    /**
     * The eight rlv_ names take 0x188 to 0x18f in alphabetical order of the word after the prefix:
     * dialog, function, main, media, mine, preferences, scan, special.
     */
    public static final int rlv_dialog_permission = 0x7f080188;

    public static final int rlv_function_list = 0x7f080189;

    public static final int rlv_main_clear_cards = 0x7f08018a;

    public static final int rlv_media_list = 0x7f08018b;

    public static final int rlv_mine_function = 0x7f08018c;

    public static final int rlv_preferences_list = 0x7f08018d;

    public static final int rlv_scan_result_list = 0x7f08018e;

    public static final int rlv_special_result = 0x7f08018f;

    public static final int rounded = 0x7f080190;

    public static final int row_index_key = 0x7f080191;

    public static final int save_non_transition_alpha = 0x7f080192;

    public static final int save_overlay_view = 0x7f080193;

    public static final int sawtooth = 0x7f080194;

    public static final int scale = 0x7f080195;

    public static final int scan_host_fragment = 0x7f080196;

    public static final int screen = 0x7f080197;

    public static final int scroll = 0x7f080198;

    public static final int scrollIndicatorDown = 0x7f080199;

    public static final int scrollIndicatorUp = 0x7f08019a;

    public static final int scrollView = 0x7f08019b;

    public static final int scrollable = 0x7f08019c;

    /**
     * The ten search_ names fill 0x19d to 0x1a6. search_badge and search_bar compare equal through
     * "search_ba" and split on 'd' 0x64 versus 'r' 0x72.
     */
    public static final int search_badge = 0x7f08019d;

    public static final int search_bar = 0x7f08019e;

    public static final int search_button = 0x7f08019f;

    public static final int search_close_btn = 0x7f0801a0;

    public static final int search_edit_frame = 0x7f0801a1;

    public static final int search_go_btn = 0x7f0801a2;

    public static final int search_mag_icon = 0x7f0801a3;

    public static final int search_plate = 0x7f0801a4;

    public static final int search_src_text = 0x7f0801a5;

    public static final int search_voice_btn = 0x7f0801a6;

    public static final int select_dialog_listview = 0x7f0801a7;

    public static final int selected = 0x7f0801a8;

    public static final int shortcut = 0x7f0801a9;

    public static final int showCustom = 0x7f0801aa;

    public static final int showHome = 0x7f0801ab;

    public static final int showTitle = 0x7f0801ac;

    public static final int sin = 0x7f0801ad;

    public static final int skipCollapsed = 0x7f0801ae;

    public static final int slide = 0x7f0801af;

    public static final int smallLabel = 0x7f0801b0;

    public static final int snackbar_action = 0x7f0801b1;

    public static final int snackbar_text = 0x7f0801b2;

    public static final int snap = 0x7f0801b3;

    public static final int snapMargins = 0x7f0801b4;

    public static final int software = 0x7f0801b5;

    public static final int spacer = 0x7f0801b6;

    public static final int splash_container = 0x7f0801b7;

    public static final int spline = 0x7f0801b8;

    public static final int split_action_bar = 0x7f0801b9;

    public static final int spread = 0x7f0801ba;

    public static final int spread_inside = 0x7f0801bb;

    public static final int square = 0x7f0801bc;

    public static final int src_atop = 0x7f0801bd;

    public static final int src_in = 0x7f0801be;

    public static final int src_over = 0x7f0801bf;

    public static final int standard = 0x7f0801c0;

    /**
     * start (0x1c1) precedes startHorizontal (0x1c2) and startVertical (0x1c3) as their prefix.
     * The two longer names split on 'H' 0x48 versus 'V' 0x56.
     */
    public static final int start = 0x7f0801c1;

    public static final int startHorizontal = 0x7f0801c2;

    public static final int startVertical = 0x7f0801c3;

    public static final int staticLayout = 0x7f0801c4;

    public static final int staticPostLayout = 0x7f0801c5;

    public static final int stop = 0x7f0801c6;

    public static final int stretch = 0x7f0801c7;

    public static final int submenuarrow = 0x7f0801c8;

    public static final int submit_area = 0x7f0801c9;

    public static final int tabMode = 0x7f0801ca;

    /**
     * Any of these values can serve as a key for View.setTag(int, Object), which throws
     * IllegalArgumentException when the key's top byte is below 0x02. The shared 0x7f top byte
     * passes that check for every field here.
     */
    public static final int tag_accessibility_actions = 0x7f0801cb;

    public static final int tag_accessibility_clickable_spans = 0x7f0801cc;

    public static final int tag_accessibility_heading = 0x7f0801cd;

    public static final int tag_accessibility_pane_title = 0x7f0801ce;

    public static final int tag_ignore = 0x7f0801cf;

    public static final int tag_screen_reader_focusable = 0x7f0801d0;

    public static final int tag_transition_group = 0x7f0801d1;

    public static final int tag_unhandled_key_event_manager = 0x7f0801d2;

    public static final int tag_unhandled_key_listeners = 0x7f0801d3;

    public static final int tag_view_name = 0x7f0801d4;

    public static final int test_checkbox_android_button_tint = 0x7f0801d5;

    public static final int test_checkbox_app_button_tint = 0x7f0801d6;

    public static final int test_radiobutton_android_button_tint = 0x7f0801d7;

    public static final int test_radiobutton_app_button_tint = 0x7f0801d8;

    /**
     * text (0x1d9) and text2 (0x1da) come first by prefix and digit. textEnd, textSpacerNoButtons,
     * textSpacerNoTitle, textStart and textWatcher follow at 0x1db to 0x1df by their capitals.
     * text_input_end_icon (0x1e0) comes next because '_' 0x5F falls between capitals and
     * lowercase, and textinput_counter (0x1e2) comes last.
     */
    public static final int text = 0x7f0801d9;

    public static final int text2 = 0x7f0801da;

    public static final int textEnd = 0x7f0801db;

    public static final int textSpacerNoButtons = 0x7f0801dc;

    public static final int textSpacerNoTitle = 0x7f0801dd;

    public static final int textStart = 0x7f0801de;

    public static final int textWatcher = 0x7f0801df;

    public static final int text_input_end_icon = 0x7f0801e0;

    public static final int text_input_start_icon = 0x7f0801e1;

    /**
     * The six textinput_ names hold 0x1e2 to 0x1e7. They trail text_input_start_icon because the
     * fifth characters are '_' 0x5F and 'i' 0x69.
     */
    public static final int textinput_counter = 0x7f0801e2;

    public static final int textinput_error = 0x7f0801e3;

    public static final int textinput_helper_text = 0x7f0801e4;

    public static final int textinput_placeholder = 0x7f0801e5;

    public static final int textinput_prefix_text = 0x7f0801e6;

    public static final int textinput_suffix_text = 0x7f0801e7;

    public static final int time = 0x7f0801e8;

    public static final int title = 0x7f0801e9;

    public static final int titleDividerNoCustom = 0x7f0801ea;

    public static final int title_template = 0x7f0801eb;

    public static final int toggle = 0x7f0801ec;

    public static final int toolbar = 0x7f0801ed;

    public static final int top = 0x7f0801ee;

    public static final int topPanel = 0x7f0801ef;

    public static final int touch_outside = 0x7f0801f0;

    /**
     * transitionToEnd (0x1f1) and transitionToStart (0x1f2) precede transition_current_scene
     * (0x1f3) because 'T' 0x54 sorts below '_' 0x5F at the eleventh character. This is the same
     * rule that placed animateToEnd ahead of animate_all_scan.
     */
    public static final int transitionToEnd = 0x7f0801f1;

    public static final int transitionToStart = 0x7f0801f2;

    public static final int transition_current_scene = 0x7f0801f3;

    public static final int transition_layout_save = 0x7f0801f4;

    public static final int transition_position = 0x7f0801f5;

    public static final int transition_scene_layoutid_cache = 0x7f0801f6;

    public static final int transition_transform = 0x7f0801f7;

    public static final int triangle = 0x7f0801f8;

    /**
     * tt_ad_container opens the largest shared-prefix block in the class: 188 tt_ names from index
     * 505 to 692 (0x1f9 to 0x2b4). That is about a quarter of all 771 entries.
     */
    public static final int tt_ad_container = 0x7f0801f9;

    public static final int tt_ad_content_layout = 0x7f0801fa;

    public static final int tt_ad_logo = 0x7f0801fb;

    public static final int tt_app_detail_back_tv = 0x7f0801fc;

    public static final int tt_app_developer_tv = 0x7f0801fd;

    public static final int tt_app_name_tv = 0x7f0801fe;

    public static final int tt_app_privacy_back_tv = 0x7f0801ff;

    public static final int tt_app_privacy_title = 0x7f080200;

    public static final int tt_app_privacy_tv = 0x7f080201;

    public static final int tt_app_privacy_url_tv = 0x7f080202;

    public static final int tt_app_version_tv = 0x7f080203;

    public static final int tt_backup_draw_bg = 0x7f080204;

    public static final int tt_battery_time_layout = 0x7f080205;

    public static final int tt_browser_download_btn = 0x7f080206;

    public static final int tt_browser_download_btn_stub = 0x7f080207;

    public static final int tt_browser_progress = 0x7f080208;

    public static final int tt_browser_titlebar_dark_view_stub = 0x7f080209;

    public static final int tt_browser_titlebar_view_stub = 0x7f08020a;

    public static final int tt_browser_webview = 0x7f08020b;

    public static final int tt_browser_webview_loading = 0x7f08020c;

    /**
     * The 22 tt_bu_ names fill 0x20d to 0x222. tt_bu_img is followed by tt_bu_img_1, _2 and _3,
     * then tt_bu_img_container and tt_bu_img_content, because digits 0x31 to 0x33 sort below 'c'
     * 0x63, and "cont" then splits on 'a' versus 'e'.
     */
    public static final int tt_bu_close = 0x7f08020d;

    public static final int tt_bu_desc = 0x7f08020e;

    public static final int tt_bu_dislike = 0x7f08020f;

    public static final int tt_bu_download = 0x7f080210;

    public static final int tt_bu_icon = 0x7f080211;

    public static final int tt_bu_img = 0x7f080212;

    public static final int tt_bu_img_1 = 0x7f080213;

    public static final int tt_bu_img_2 = 0x7f080214;

    public static final int tt_bu_img_3 = 0x7f080215;

    public static final int tt_bu_img_container = 0x7f080216;

    public static final int tt_bu_img_content = 0x7f080217;

    public static final int tt_bu_name = 0x7f080218;

    public static final int tt_bu_score = 0x7f080219;

    public static final int tt_bu_score_bar = 0x7f08021a;

    public static final int tt_bu_title = 0x7f08021b;

    public static final int tt_bu_video_container = 0x7f08021c;

    public static final int tt_bu_video_container_inner = 0x7f08021d;

    public static final int tt_bu_video_icon = 0x7f08021e;

    public static final int tt_bu_video_name1 = 0x7f08021f;

    public static final int tt_bu_video_name2 = 0x7f080220;

    public static final int tt_bu_video_score = 0x7f080221;

    public static final int tt_bu_video_score_bar = 0x7f080222;

    public static final int tt_click_lower_non_content_layout = 0x7f080223;

    public static final int tt_click_upper_non_content_layout = 0x7f080224;

    public static final int tt_column_line = 0x7f080225;

    public static final int tt_comment_backup = 0x7f080226;

    public static final int tt_comment_close = 0x7f080227;

    public static final int tt_comment_commit = 0x7f080228;

    public static final int tt_comment_content = 0x7f080229;

    public static final int tt_comment_number = 0x7f08022a;

    public static final int tt_comment_vertical = 0x7f08022b;

    public static final int tt_dislike_dialog_linearlayout = 0x7f08022c;

    public static final int tt_dislike_header_back = 0x7f08022d;

    public static final int tt_dislike_header_tv = 0x7f08022e;

    public static final int tt_dislike_line1 = 0x7f08022f;

    public static final int tt_dislike_title_content = 0x7f080230;

    public static final int tt_download_app_btn = 0x7f080231;

    public static final int tt_download_app_detail = 0x7f080232;

    public static final int tt_download_app_developer = 0x7f080233;

    public static final int tt_download_app_privacy = 0x7f080234;

    public static final int tt_download_app_version = 0x7f080235;

    public static final int tt_download_btn = 0x7f080236;

    public static final int tt_download_cancel = 0x7f080237;

    public static final int tt_download_icon = 0x7f080238;

    public static final int tt_download_layout = 0x7f080239;

    public static final int tt_download_title = 0x7f08023a;

    public static final int tt_edit_suggestion = 0x7f08023b;

    public static final int tt_filer_words_lv = 0x7f08023c;

    public static final int tt_filer_words_lv_second = 0x7f08023d;

    public static final int tt_image = 0x7f08023e;

    public static final int tt_insert_ad_img = 0x7f08023f;

    public static final int tt_insert_ad_logo = 0x7f080240;

    public static final int tt_insert_ad_text = 0x7f080241;

    public static final int tt_insert_dislike_icon_img = 0x7f080242;

    public static final int tt_insert_express_ad_fl = 0x7f080243;

    public static final int tt_install_btn_no = 0x7f080244;

    public static final int tt_install_btn_yes = 0x7f080245;

    public static final int tt_install_content = 0x7f080246;

    public static final int tt_install_title = 0x7f080247;

    public static final int tt_item_desc_tv = 0x7f080248;

    public static final int tt_item_select_img = 0x7f080249;

    public static final int tt_item_title_tv = 0x7f08024a;

    public static final int tt_item_tv = 0x7f08024b;

    public static final int tt_item_tv_son = 0x7f08024c;

    public static final int tt_message = 0x7f08024d;

    public static final int tt_middle_page_layout = 0x7f08024e;

    public static final int tt_native_video_container = 0x7f08024f;

    public static final int tt_native_video_frame = 0x7f080250;

    public static final int tt_native_video_img_cover = 0x7f080251;

    public static final int tt_native_video_img_cover_viewStub = 0x7f080252;

    public static final int tt_native_video_img_id = 0x7f080253;

    public static final int tt_native_video_layout = 0x7f080254;

    public static final int tt_native_video_play = 0x7f080255;

    public static final int tt_native_video_titlebar = 0x7f080256;

    public static final int tt_negtive = 0x7f080257;

    public static final int tt_open_app_detail_layout = 0x7f080258;

    public static final int tt_playable_ad_close = 0x7f080259;

    public static final int tt_playable_ad_close_layout = 0x7f08025a;

    public static final int tt_playable_loading = 0x7f08025b;

    public static final int tt_playable_pb_view = 0x7f08025c;

    public static final int tt_playable_play = 0x7f08025d;

    public static final int tt_playable_progress_tip = 0x7f08025e;

    public static final int tt_positive = 0x7f08025f;

    public static final int tt_privacy_layout = 0x7f080260;

    public static final int tt_privacy_list = 0x7f080261;

    public static final int tt_privacy_webview = 0x7f080262;

    /**
     * tt_rb_score_backup follows tt_rb_score directly as a longer form of the same prefix. Each
     * _backup name below sits right after its base for the same reason, e.g. tt_reward_ad_download
     * (0x267), then tt_reward_ad_download_backup (0x268), then tt_reward_ad_download_layout
     * (0x269), since 'b' precedes 'l'.
     */
    public static final int tt_rb_score = 0x7f080263;

    public static final int tt_rb_score_backup = 0x7f080264;

    public static final int tt_reward_ad_appname = 0x7f080265;

    public static final int tt_reward_ad_appname_backup = 0x7f080266;

    public static final int tt_reward_ad_download = 0x7f080267;

    public static final int tt_reward_ad_download_backup = 0x7f080268;

    public static final int tt_reward_ad_download_layout = 0x7f080269;

    public static final int tt_reward_ad_icon = 0x7f08026a;

    public static final int tt_reward_ad_icon_backup = 0x7f08026b;

    public static final int tt_reward_browser_webview = 0x7f08026c;

    public static final int tt_reward_full_endcard_backup = 0x7f08026d;

    public static final int tt_reward_playable_loading = 0x7f08026e;

    public static final int tt_reward_root = 0x7f08026f;

    public static final int tt_rl_download = 0x7f080270;

    public static final int tt_root_view = 0x7f080271;

    public static final int tt_scroll_view = 0x7f080272;

    public static final int tt_splash_ad_gif = 0x7f080273;

    public static final int tt_splash_express_container = 0x7f080274;

    public static final int tt_splash_skip_btn = 0x7f080275;

    public static final int tt_splash_video_ad_mute = 0x7f080276;

    public static final int tt_splash_video_container = 0x7f080277;

    public static final int tt_title = 0x7f080278;

    /**
     * The nine tt_titlebar_ names take 0x279 to 0x281. tt_titlebar_detail_layout precedes
     * tt_titlebar_developer because "de" continues with 't' 0x74 versus 'v' 0x76.
     */
    public static final int tt_titlebar_app_detail = 0x7f080279;

    public static final int tt_titlebar_app_name = 0x7f08027a;

    public static final int tt_titlebar_app_privacy = 0x7f08027b;

    public static final int tt_titlebar_back = 0x7f08027c;

    public static final int tt_titlebar_close = 0x7f08027d;

    public static final int tt_titlebar_detail_layout = 0x7f08027e;

    public static final int tt_titlebar_developer = 0x7f08027f;

    public static final int tt_titlebar_dislike = 0x7f080280;

    public static final int tt_titlebar_title = 0x7f080281;

    public static final int tt_top_countdown = 0x7f080282;

    public static final int tt_top_dislike = 0x7f080283;

    public static final int tt_top_layout_proxy = 0x7f080284;

    public static final int tt_top_mute = 0x7f080285;

    public static final int tt_top_skip = 0x7f080286;

    /**
     * The 46 tt_video_ names close the tt_ block from 0x287 to 0x2b4.
     */
    public static final int tt_video_ad_bottom_layout = 0x7f080287;

    public static final int tt_video_ad_button = 0x7f080288;

    public static final int tt_video_ad_button_draw = 0x7f080289;

    public static final int tt_video_ad_close = 0x7f08028a;

    public static final int tt_video_ad_close_layout = 0x7f08028b;

    /**
     * tt_video_ad_cover (0x28c), then tt_video_ad_cover_center_layout (0x28d), then its _draw form
     * (0x28e), and only then tt_video_ad_covers (0x28f). After the shared "cover", '_' 0x5F sorts
     * below 's' 0x73, so the longer underscore names come before the plural.
     */
    public static final int tt_video_ad_cover = 0x7f08028c;

    public static final int tt_video_ad_cover_center_layout = 0x7f08028d;

    public static final int tt_video_ad_cover_center_layout_draw = 0x7f08028e;

    public static final int tt_video_ad_covers = 0x7f08028f;

    public static final int tt_video_ad_finish_cover_image = 0x7f080290;

    public static final int tt_video_ad_full_screen = 0x7f080291;

    public static final int tt_video_ad_logo_image = 0x7f080292;

    public static final int tt_video_ad_name = 0x7f080293;

    public static final int tt_video_ad_replay = 0x7f080294;

    public static final int tt_video_app_detail = 0x7f080295;

    public static final int tt_video_app_detail_layout = 0x7f080296;

    public static final int tt_video_app_name = 0x7f080297;

    public static final int tt_video_app_privacy = 0x7f080298;

    public static final int tt_video_back = 0x7f080299;

    public static final int tt_video_btn_ad_image_tv = 0x7f08029a;

    public static final int tt_video_close = 0x7f08029b;

    public static final int tt_video_current_time = 0x7f08029c;

    public static final int tt_video_developer = 0x7f08029d;

    public static final int tt_video_draw_layout_viewStub = 0x7f08029e;

    public static final int tt_video_fullscreen_back = 0x7f08029f;

    public static final int tt_video_loading_cover_image = 0x7f0802a0;

    public static final int tt_video_loading_progress = 0x7f0802a1;

    public static final int tt_video_loading_retry = 0x7f0802a2;

    public static final int tt_video_loading_retry_layout = 0x7f0802a3;

    public static final int tt_video_play = 0x7f0802a4;

    public static final int tt_video_progress = 0x7f0802a5;

    public static final int tt_video_retry = 0x7f0802a6;

    public static final int tt_video_retry_des = 0x7f0802a7;

    public static final int tt_video_reward_bar = 0x7f0802a8;

    public static final int tt_video_reward_container = 0x7f0802a9;

    public static final int tt_video_seekbar = 0x7f0802aa;

    public static final int tt_video_time_left_time = 0x7f0802ab;

    public static final int tt_video_time_play = 0x7f0802ac;

    public static final int tt_video_title = 0x7f0802ad;

    public static final int tt_video_top_layout = 0x7f0802ae;

    public static final int tt_video_top_title = 0x7f0802af;

    public static final int tt_video_traffic_continue_play_btn = 0x7f0802b0;

    public static final int tt_video_traffic_continue_play_tv = 0x7f0802b1;

    public static final int tt_video_traffic_tip_layout = 0x7f0802b2;

    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0802b3;

    /**
     * tt_video_traffic_tip_tv ends the tt_ names at 0x2b4. The next name, turn_to_clean_result,
     * takes 0x2b5 because the second characters are 't' 0x74 and 'u' 0x75.
     */
    public static final int tt_video_traffic_tip_tv = 0x7f0802b4;

    /**
     * The six turn_to_ names fill 0x2b5 to 0x2ba. They precede every tv_ name because the second
     * characters are 'u' 0x75 and 'v' 0x76.
     */
    public static final int turn_to_clean_result = 0x7f0802b5;

    public static final int turn_to_cleaning = 0x7f0802b6;

    public static final int turn_to_image_preview = 0x7f0802b7;

    public static final int turn_to_media_manager = 0x7f0802b8;

    public static final int turn_to_scan_result = 0x7f0802b9;

    public static final int turn_to_special_scan_result = 0x7f0802ba;

    /**
     * The 56 tv_ names run from 0x2bb to 0x2f2. Within them, tv_media_grid_ names come before
     * tv_media_list_ names, and tv_media_list_date, dir, duration, name and size follow
     * alphabetical order of their last word.
     */
    public static final int tv_about_version = 0x7f0802bb;

    public static final int tv_ad_count_down = 0x7f0802bc;

    public static final int tv_app_clear_tip = 0x7f0802bd;

    public static final int tv_app_scan_tip = 0x7f0802be;

    public static final int tv_bugly_message = 0x7f0802bf;

    public static final int tv_bugly_new_version = 0x7f0802c0;

    public static final int tv_bugly_title = 0x7f0802c1;

    public static final int tv_cache_card_name = 0x7f0802c2;

    public static final int tv_cache_card_summary = 0x7f0802c3;

    public static final int tv_cache_card_title = 0x7f0802c4;

    public static final int tv_clear_result = 0x7f0802c5;

    public static final int tv_contract_label = 0x7f0802c6;

    public static final int tv_contract_value = 0x7f0802c7;

    public static final int tv_dialog_message = 0x7f0802c8;

    public static final int tv_dialog_permission_title = 0x7f0802c9;

    public static final int tv_extra_summary = 0x7f0802ca;

    public static final int tv_extra_value = 0x7f0802cb;

    public static final int tv_item_dialog_permission_subtitle = 0x7f0802cc;

    public static final int tv_item_dialog_permission_title = 0x7f0802cd;

    public static final int tv_main_card_function = 0x7f0802ce;

    public static final int tv_main_card_summary = 0x7f0802cf;

    public static final int tv_main_card_title = 0x7f0802d0;

    public static final int tv_main_func_title = 0x7f0802d1;

    public static final int tv_main_function_name = 0x7f0802d2;

    public static final int tv_media_card_file_size = 0x7f0802d3;

    public static final int tv_media_card_title = 0x7f0802d4;

    public static final int tv_media_grid_duration = 0x7f0802d5;

    public static final int tv_media_grid_size = 0x7f0802d6;

    public static final int tv_media_list_date = 0x7f0802d7;

    public static final int tv_media_list_dir = 0x7f0802d8;

    public static final int tv_media_list_duration = 0x7f0802d9;

    public static final int tv_media_list_name = 0x7f0802da;

    public static final int tv_media_list_size = 0x7f0802db;

    public static final int tv_media_preview_name = 0x7f0802dc;

    public static final int tv_media_preview_size = 0x7f0802dd;

    public static final int tv_media_total_count = 0x7f0802de;

    public static final int tv_media_total_size = 0x7f0802df;

    public static final int tv_mine_function_arrow = 0x7f0802e0;

    public static final int tv_mine_function_name = 0x7f0802e1;

    public static final int tv_permission_agreement = 0x7f0802e2;

    public static final int tv_prompt = 0x7f0802e3;

    public static final int tv_result_files_size = 0x7f0802e4;

    public static final int tv_scan_all = 0x7f0802e5;

    public static final int tv_scan_cache = 0x7f0802e6;

    public static final int tv_scan_file_size = 0x7f0802e7;

    public static final int tv_scan_result_app_name = 0x7f0802e8;

    public static final int tv_scan_result_app_size = 0x7f0802e9;

    public static final int tv_scan_result_cate_file_size = 0x7f0802ea;

    public static final int tv_scan_result_cate_name = 0x7f0802eb;

    public static final int tv_scan_tips = 0x7f0802ec;

    public static final int tv_scan_virus = 0x7f0802ed;

    public static final int tv_special_preview_name = 0x7f0802ee;

    public static final int tv_special_preview_size = 0x7f0802ef;

    public static final int tv_splash_app_name = 0x7f0802f0;

    public static final int tv_splash_app_version = 0x7f0802f1;

    public static final int tv_splash_summary = 0x7f0802f2;

    /**
     * unchecked (0x2f3), uniform (0x2f4) and unlabeled (0x2f5) split at the third character: 'c',
     * 'i', 'l'.
     */
    public static final int unchecked = 0x7f0802f3;

    public static final int uniform = 0x7f0802f4;

    public static final int unlabeled = 0x7f0802f5;

    public static final int up = 0x7f0802f6;

    public static final int useLogo = 0x7f0802f7;

    public static final int view_offset_helper = 0x7f0802f8;

    public static final int visible = 0x7f0802f9;

    /**
     * visible_removing_fragment_view_tag follows visible (0x2f9) at 0x2fa because visible is its
     * prefix.
     */
    public static final int visible_removing_fragment_view_tag = 0x7f0802fa;

    public static final int vp_image_preview = 0x7f0802fb;

    public static final int wb_show = 0x7f0802fc;

    public static final int web_frame = 0x7f0802fd;

    public static final int withText = 0x7f0802fe;

    public static final int withinBounds = 0x7f0802ff;

    public static final int wrap = 0x7f080300;

    public static final int wrap_content = 0x7f080301;

    /**
     * zero_corner_chip is index 770 (0x302), the highest value. The 771 fields cover 0x7f080000
     * through 0x7f080302 with no gaps and no repeats, so any int outside that range matches no
     * field in this class. Resources.getResourceEntryName(int) maps a value in the range back to
     * its name and throws Resources.NotFoundException for a number absent from the resource table.
     */
    public static final int zero_corner_chip = 0x7f080302;
}

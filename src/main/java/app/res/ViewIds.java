/*
 * Holds int id constants in two groups. The first group is initialized inline, so each value is a
 * compile-time constant that javac copies into every class that reads it; changing one means
 * recompiling those classes. The second group is assigned in the static block, so reads go through
 * the field at run time and trigger initialization of ViewIds. Those fields cannot be used as
 * switch case labels. No value in the class repeats another.
 */
package app.res;

public final class ViewIds {

  /**
   * Down to wrap_content each value is larger than the one above it, and names follow ASCII order;
   * for example, action0 comes before action_bar because '0' sorts before '_'. The first 20 lines,
   * action0 to activity_chooser_view_content, take the unbroken run 2131361879 to 2131361898.
   */
  public static final int action0 = 2131361879;
  public static final int action_bar = 2131361880;
  public static final int action_bar_activity_content = 2131361881;
  public static final int action_bar_container = 2131361882;
  public static final int action_bar_root = 2131361883;
  public static final int action_bar_spinner = 2131361884;
  public static final int action_bar_subtitle = 2131361885;
  public static final int action_bar_title = 2131361886;
  public static final int action_container = 2131361887;
  public static final int action_context_bar = 2131361888;
  public static final int action_divider = 2131361889;
  public static final int action_image = 2131361890;
  public static final int action_menu_divider = 2131361891;
  public static final int action_menu_presenter = 2131361892;
  public static final int action_mode_bar = 2131361893;
  public static final int action_mode_bar_stub = 2131361894;
  public static final int action_mode_close_button = 2131361895;
  public static final int action_text = 2131361896;
  public static final int actions = 2131361897;
  public static final int activity_chooser_view_content = 2131361898;
  /**
   * add, at 2131361905, ends that run seven above the previous value; no id in this class uses the
   * skipped values.
   */
  public static final int add = 2131361905;
  public static final int alertTitle = 2131361908;
  public static final int always = 2131361911;
  public static final int async = 2131361915;
  public static final int auto = 2131361916;
  public static final int beginning = 2131361922;
  public static final int blocking = 2131361924;
  public static final int bottom = 2131361926;
  public static final int buttonPanel = 2131361953;
  public static final int cancel_action = 2131361954;
  public static final int center = 2131361958;
  public static final int checkbox = 2131361967;
  public static final int chronometer = 2131361969;
  public static final int collapseActionView = 2131361974;
  public static final int container = 2131361976;
  public static final int content = 2131361977;
  public static final int contentPanel = 2131361978;
  public static final int coordinator = 2131361983;
  public static final int custom = 2131361993;
  public static final int customPanel = 2131361994;
  /**
   * After customPanel at 2131361994 the values jump to 2131362003, and the design_ entries then
   * run without gaps up to 2131362009.
   */
  public static final int decor_content_parent = 2131362003;
  public static final int default_activity_button = 2131362004;
  public static final int design_bottom_sheet = 2131362005;
  public static final int design_menu_item_action_area = 2131362006;
  public static final int design_menu_item_action_area_stub = 2131362007;
  public static final int design_menu_item_text = 2131362008;
  public static final int design_navigation_view = 2131362009;
  public static final int disableHome = 2131362014;
  public static final int edit_query = 2131362018;
  public static final int end = 2131362021;
  public static final int end_padder = 2131362022;
  public static final int expand_activities_button = 2131362052;
  public static final int expanded_menu = 2131362053;
  public static final int fill = 2131362057;
  public static final int filled = 2131362060;
  public static final int fixed = 2131362063;
  public static final int forever = 2131362069;
  public static final int ghost_view = 2131362072;
  public static final int give_us_a_review_landmine_button = 2131362073;
  public static final int give_us_a_review_landmine_main_layout = 2131362074;
  public static final int give_us_a_review_landmine_text_1 = 2131362075;
  public static final int give_us_a_review_landmine_text_2 = 2131362076;
  public static final int gone = 2131362079;
  public static final int group_divider = 2131362080;
  public static final int home = 2131362087;
  public static final int homeAsUp = 2131362088;
  public static final int icon = 2131362095;
  public static final int icon_group = 2131362096;
  public static final int ifRoom = 2131362097;
  /**
   * The gap of 39 between image (2131362098) and info (2131362137) is where five static-block ids
   * fall: img 2131362109, imgShape 2131362111, and img_cancel, img_confirm, img_filter at
   * 2131362118 to 2131362120.
   */
  public static final int image = 2131362098;
  public static final int info = 2131362137;
  public static final int invisible = 2131362138;
  public static final int italic = 2131362139;
  public static final int item_touch_helper_previous_elevation = 2131362140;
  public static final int labeled = 2131362162;
  public static final int largeLabel = 2131362163;
  public static final int left = 2131362185;
  public static final int line1 = 2131362189;
  public static final int line3 = 2131362190;
  public static final int listMode = 2131362191;
  public static final int list_item = 2131362192;
  public static final int masked = 2131362217;
  public static final int media_actions = 2131362219;
  public static final int message = 2131362222;
  public static final int middle = 2131362223;
  public static final int mini = 2131362224;
  public static final int mtrl_child_content_container = 2131362229;
  public static final int mtrl_internal_children_alpha_tag = 2131362230;
  public static final int multiply = 2131362231;
  public static final int navigation_header_container = 2131362241;
  public static final int never = 2131362242;
  public static final int none = 2131362245;
  public static final int normal = 2131362246;
  public static final int notification_background = 2131362247;
  public static final int notification_main_column = 2131362248;
  public static final int notification_main_column_container = 2131362249;
  public static final int outline = 2131362256;
  public static final int packed = 2131362260;
  public static final int parallax = 2131362261;
  public static final int parent = 2131362262;
  public static final int parentPanel = 2131362263;
  public static final int parent_matrix = 2131362264;
  public static final int percent = 2131362268;
  public static final int pin = 2131362269;
  public static final int progress_circular = 2131362276;
  public static final int progress_horizontal = 2131362277;
  public static final int radio = 2131362280;
  public static final int right = 2131362286;
  public static final int right_icon = 2131362288;
  public static final int right_side = 2131362289;
  public static final int save_image_matrix = 2131362312;
  public static final int save_non_transition_alpha = 2131362313;
  public static final int save_scale_type = 2131362314;
  public static final int screen = 2131362318;
  /**
   * scrollIndicatorDown through search_voice_btn take the unbroken run 2131362320 to 2131362333,
   * one value per line.
   */
  public static final int scrollIndicatorDown = 2131362320;
  public static final int scrollIndicatorUp = 2131362321;
  public static final int scrollView = 2131362322;
  public static final int scrollable = 2131362323;
  public static final int search_badge = 2131362324;
  public static final int search_bar = 2131362325;
  public static final int search_button = 2131362326;
  public static final int search_close_btn = 2131362327;
  public static final int search_edit_frame = 2131362328;
  public static final int search_go_btn = 2131362329;
  public static final int search_mag_icon = 2131362330;
  public static final int search_plate = 2131362331;
  public static final int search_src_text = 2131362332;
  public static final int search_voice_btn = 2131362333;
  public static final int select_dialog_listview = 2131362342;
  public static final int selected = 2131362343;
  public static final int shortcut = 2131362346;
  public static final int showCustom = 2131362347;
  public static final int showHome = 2131362348;
  public static final int showTitle = 2131362349;
  public static final int smallLabel = 2131362352;
  public static final int snackbar_action = 2131362353;
  public static final int snackbar_text = 2131362354;
  public static final int spacer = 2131362358;
  public static final int split_action_bar = 2131362360;
  public static final int spread = 2131362361;
  public static final int spread_inside = 2131362362;
  public static final int src_atop = 2131362363;
  public static final int src_in = 2131362364;
  public static final int src_over = 2131362365;
  public static final int start = 2131362367;
  public static final int status_bar_latest_event_content = 2131362376;
  public static final int stretch = 2131362378;
  public static final int submenuarrow = 2131362380;
  public static final int submit_area = 2131362381;
  public static final int tabMode = 2131362388;
  public static final int tag_transition_group = 2131362395;
  public static final int tag_unhandled_key_event_manager = 2131362396;
  public static final int tag_unhandled_key_listeners = 2131362397;
  public static final int text = 2131362398;
  public static final int text2 = 2131362399;
  public static final int textSpacerNoButtons = 2131362400;
  public static final int textSpacerNoTitle = 2131362401;
  public static final int text_input_password_toggle = 2131362405;
  public static final int textinput_counter = 2131362418;
  public static final int textinput_error = 2131362419;
  public static final int textinput_helper_text = 2131362420;
  public static final int time = 2131362426;
  public static final int title = 2131362430;
  public static final int titleDividerNoCustom = 2131362431;
  public static final int title_template = 2131362435;
  public static final int top = 2131362439;
  public static final int topPanel = 2131362440;
  public static final int touch_outside = 2131362441;
  public static final int transition_current_scene = 2131362442;
  public static final int transition_layout_save = 2131362443;
  public static final int transition_position = 2131362444;
  public static final int transition_scene_layoutid_cache = 2131362445;
  public static final int transition_transform = 2131362446;
  /**
   * uniform at 2131362484 comes 38 after transition_transform, the second widest jump in this
   * group after the 39 between image and info.
   */
  public static final int uniform = 2131362484;
  public static final int unlabeled = 2131362485;
  public static final int up = 2131362486;
  public static final int useLogo = 2131362487;
  public static final int view_offset_helper = 2131362494;
  public static final int visible = 2131362497;
  public static final int withText = 2131362499;
  public static final int wrap = 2131362501;
  /**
   * The largest value in the class; the highest static-block id, switch_onoff at 2131362387, stays
   * below it.
   */
  public static final int wrap_content = 2131362502;

  // Assigned in the static initializer, so these are not compile-time constants.
  public static final int Rvthumbnails;
  /**
   * These are blank finals, like Rvthumbnails above, so each must get exactly one assignment in
   * the static block; adding a field without one, or assigning one twice, fails to compile.
   */
  public static final int iv_target;
  public static final int img_confirm;
  public static final int gl_surface_view;
  public static final int img_cancel;
  public static final int img_filter;
  public static final int img;
  public static final int seekbar;
  public static final int recycler;
  public static final int pb;
  public static final int imgShape;
  public static final int simpleSeekBar;
  public static final int switch_onoff;

  static {
    // 2131361831 is below action0's 2131361879, the smallest inline value, which makes
    // Rvthumbnails the minimum in the class.
    Rvthumbnails = 2131361831;
    // iv_target 2131362159 lies between item_touch_helper_previous_elevation 2131362140 and
    // labeled 2131362162, so it collides with neither.
    iv_target = 2131362159;
    img_confirm = 2131362119;
    // gl_surface_view 2131362077 falls in the two-value gap between 2131362076 and gone at
    // 2131362079.
    gl_surface_view = 2131362077;
    img_cancel = 2131362118;
    img_filter = 2131362120;
    img = 2131362109;
    // seekbar 2131362339 lies between search_voice_btn 2131362333 and select_dialog_listview
    // 2131362342.
    seekbar = 2131362339;
    // recycler 2131362282 lies between radio 2131362280 and right 2131362286.
    recycler = 2131362282;
    // pb 2131362266 lies between parent_matrix 2131362264 and percent 2131362268.
    pb = 2131362266;
    imgShape = 2131362111;
    // simpleSeekBar 2131362350 lies between showTitle 2131362349 and smallLabel 2131362352.
    simpleSeekBar = 2131362350;
    // switch_onoff 2131362387 lies just below tabMode 2131362388 and above submit_area 2131362381;
    // any new value must avoid these as well as the inline group.
    switch_onoff = 2131362387;
  }
}

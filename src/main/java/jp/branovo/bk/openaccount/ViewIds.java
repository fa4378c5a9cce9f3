/*
 * Holds integer identifier constants as static fields of one non-instantiable holder class, each
 * name mapped to a distinct value in the range 0x7F090001 to 0x7F090784. There are no methods or
 * logic: callers read a field by name and compare or pass the int. Two invariants hold across the
 * file: names appear in ASCII order, and values rise strictly with them, so no two fields share a
 * value. The values are not dense, so code must use the named field rather than derive one
 * identifier from another by arithmetic.
 */
package jp.branovo.bk.openaccount;

/**
 * Declared final with only static members and a private constructor, so it is used purely as a
 * namespace: every field is reached as ViewIds.name and no subclass or instance can exist.
 */
public final class ViewIds
{
    /**
     * Being private and never invoked inside the class, this constructor means an expression such
     * as new ViewIds() elsewhere fails to compile, so the holder never has instances and all
     * access is static.
     */
    private ViewIds() {}

    /**
     * Each field is public static but not final, so any code can reassign it and every later
     * reader sees the new value. Because a non-final field is not a constant expression in Java, a
     * switch label such as case ViewIds.BOTTOM_END does not compile; callers must compare with ==
     * in an if chain instead. Values start at 0x7F090001 here, and each later field's value is
     * larger than the one before it.
     */
    public static int BOTTOM_END = 0x7F090001;

    public static int BOTTOM_START = 0x7F090002;

    /**
     * Uppercase letters sort before lowercase in ASCII, which is why this and the other
     * capitalised names, BOTTOM_END through TOP_START, come before every lowercase name even
     * though LinearLayout1 would fall among the L words alphabetically. Lookups are
     * case-sensitive, so linearLayout1 is a different, undeclared name.
     */
    public static int LinearLayout1 = 0x7F090006;

    public static int NO_DEBUG = 0x7F090008;

    public static int RelativeLayout1 = 0x7F090009;

    public static int SHOW_ALL = 0x7F09000B;

    public static int SHOW_PATH = 0x7F09000C;

    public static int SHOW_PROGRESS = 0x7F09000D;

    public static int TOP_END = 0x7F09000F;

    public static int TOP_START = 0x7F090010;

    public static int about_license = 0x7F090012;

    public static int accelerate = 0x7F090014;

    /**
     * accessibility_action_clickable_span at 0x7F090015 precedes the custom_action series because
     * "action" sorts before "custom" at the first differing letter, a before c.
     */
    public static int accessibility_action_clickable_span = 0x7F090015;

    /**
     * The 32 custom_action fields occupy the contiguous values 0x7F090016 to 0x7F090035, but in
     * string order of their names, not numeric order of the suffix. So base plus n does not give
     * action n: 0x7F090016 + 2 is 0x7F090018, which is accessibility_custom_action_10, while
     * accessibility_custom_action_2 is 0x7F090022. Map an index to a field through an explicit
     * table of these names.
     */
    public static int accessibility_custom_action_0 = 0x7F090016;

    public static int accessibility_custom_action_1 = 0x7F090017;

    public static int accessibility_custom_action_10 = 0x7F090018;

    public static int accessibility_custom_action_11 = 0x7F090019;

    public static int accessibility_custom_action_12 = 0x7F09001A;

    public static int accessibility_custom_action_13 = 0x7F09001B;

    public static int accessibility_custom_action_14 = 0x7F09001C;

    public static int accessibility_custom_action_15 = 0x7F09001D;

    public static int accessibility_custom_action_16 = 0x7F09001E;

    public static int accessibility_custom_action_17 = 0x7F09001F;

    public static int accessibility_custom_action_18 = 0x7F090020;

    public static int accessibility_custom_action_19 = 0x7F090021;

    public static int accessibility_custom_action_2 = 0x7F090022;

    public static int accessibility_custom_action_20 = 0x7F090023;

    public static int accessibility_custom_action_21 = 0x7F090024;

    public static int accessibility_custom_action_22 = 0x7F090025;

    public static int accessibility_custom_action_23 = 0x7F090026;

    public static int accessibility_custom_action_24 = 0x7F090027;

    public static int accessibility_custom_action_25 = 0x7F090028;

    public static int accessibility_custom_action_26 = 0x7F090029;

    public static int accessibility_custom_action_27 = 0x7F09002A;

    public static int accessibility_custom_action_28 = 0x7F09002B;

    public static int accessibility_custom_action_29 = 0x7F09002C;

    public static int accessibility_custom_action_3 = 0x7F09002D;

    public static int accessibility_custom_action_30 = 0x7F09002E;

    public static int accessibility_custom_action_31 = 0x7F09002F;

    public static int accessibility_custom_action_4 = 0x7F090030;

    public static int accessibility_custom_action_5 = 0x7F090031;

    public static int accessibility_custom_action_6 = 0x7F090032;

    public static int accessibility_custom_action_7 = 0x7F090033;

    public static int accessibility_custom_action_8 = 0x7F090034;

    public static int accessibility_custom_action_9 = 0x7F090035;

    /**
     * actionDown sorts before action_bar because D (0x44) is lower than underscore (0x5F) in
     * ASCII. After actionUp at 0x7F090038 the next value is action_bar at 0x7F09006C, so no field
     * in this class holds 0x7F090039 to 0x7F09006B; adding 1 to a value does not reliably give a
     * neighbouring field.
     */
    public static int actionDown = 0x7F090036;

    public static int actionDownUp = 0x7F090037;

    public static int actionUp = 0x7F090038;

    /**
     * The seven action_bar fields run contiguously from 0x7F09006C to 0x7F090072; action_container
     * then jumps to 0x7F090088.
     */
    public static int action_bar = 0x7F09006C;

    public static int action_bar_activity_content = 0x7F09006D;

    public static int action_bar_container = 0x7F09006E;

    public static int action_bar_root = 0x7F09006F;

    public static int action_bar_spinner = 0x7F090070;

    public static int action_bar_subtitle = 0x7F090071;

    public static int action_bar_title = 0x7F090072;

    public static int action_container = 0x7F090088;

    public static int action_context_bar = 0x7F090089;

    public static int action_divider = 0x7F090095;

    public static int action_image = 0x7F0900B0;

    public static int action_menu_divider = 0x7F0900BE;

    public static int action_menu_presenter = 0x7F0900BF;

    public static int action_mode_bar = 0x7F0900C0;

    public static int action_mode_bar_stub = 0x7F0900C1;

    public static int action_mode_close_button = 0x7F0900C2;

    public static int action_text = 0x7F0900FD;

    public static int actions = 0x7F090118;

    public static int activity_chooser_view_content = 0x7F090119;

    public static int add = 0x7F09011A;

    public static int alertTitle = 0x7F090121;

    public static int alert_information = 0x7F090122;

    public static int alert_link = 0x7F090123;

    public static int alert_text = 0x7F090124;

    public static int alert_title = 0x7F090125;

    public static int aligned = 0x7F090126;

    public static int allStates = 0x7F090128;

    public static int animateToEnd = 0x7F09012D;

    public static int animateToStart = 0x7F09012E;

    public static int antiClockwise = 0x7F090130;

    public static int anticipate = 0x7F090131;

    public static int any = 0x7F090132;

    public static int arc = 0x7F090146;

    public static int asConfigured = 0x7F090148;

    public static int async = 0x7F090149;

    public static int auto = 0x7F090160;

    public static int autoComplete = 0x7F090161;

    public static int autoCompleteToEnd = 0x7F090162;

    public static int autoCompleteToStart = 0x7F090163;

    /**
     * The eight b133_liveness_serfie_shot fields form one contiguous block, 0x7F090168 to
     * 0x7F09016F, and must be referenced by their exact spelling, serfie and title_spc included,
     * since a corrected spelling names no field here.
     */
    public static int b133_liveness_serfie_shot_camera_view = 0x7F090168;

    public static int b133_liveness_serfie_shot_left_button = 0x7F090169;

    public static int b133_liveness_serfie_shot_message = 0x7F09016A;

    public static int b133_liveness_serfie_shot_msg_view = 0x7F09016B;

    public static int b133_liveness_serfie_shot_relative = 0x7F09016C;

    public static int b133_liveness_serfie_shot_title = 0x7F09016D;

    public static int b133_liveness_serfie_shot_title_spc = 0x7F09016E;

    public static int b133_liveness_serfie_shot_title_sub = 0x7F09016F;

    /**
     * The ten b47 fields span 0x7F090170 to 0x7F090179. The first one,
     * b47_personal_num_front_camera_view, has no "_shot" in its name, unlike its nine siblings, so
     * code building names by pattern would not find it.
     */
    public static int b47_personal_num_front_camera_view = 0x7F090170;

    public static int b47_personal_num_front_shot_back_button = 0x7F090171;

    public static int b47_personal_num_front_shot_left_button = 0x7F090172;

    public static int b47_personal_num_front_shot_message = 0x7F090173;

    public static int b47_personal_num_front_shot_msg_view = 0x7F090174;

    public static int b47_personal_num_front_shot_preview = 0x7F090175;

    public static int b47_personal_num_front_shot_right_button = 0x7F090176;

    public static int b47_personal_num_front_shot_right_button2 = 0x7F090177;

    public static int b47_personal_num_front_shot_title = 0x7F090178;

    public static int b47_personal_num_front_shot_title_sub = 0x7F090179;

    /**
     * back sits at 0x7F09017A and back_camera_view at 0x7F09017B, just before the nine back_shot
     * fields at 0x7F09017C to 0x7F090184. Those nine share one suffix set: left_button, message,
     * msg_view, preview, relative, right_button, right_button2, title and title_sub.
     */
    public static int back = 0x7F09017A;

    public static int back_camera_view = 0x7F09017B;

    public static int back_shot_left_button = 0x7F09017C;

    public static int back_shot_message = 0x7F09017D;

    public static int back_shot_msg_view = 0x7F09017E;

    public static int back_shot_preview = 0x7F09017F;

    public static int back_shot_relative = 0x7F090180;

    public static int back_shot_right_button = 0x7F090181;

    public static int back_shot_right_button2 = 0x7F090182;

    public static int back_shot_title = 0x7F090183;

    public static int back_shot_title_sub = 0x7F090184;

    /**
     * barrier jumps from 0x7F090184 to 0x7F090187, another gap in the sequence.
     */
    public static int barrier = 0x7F090187;

    public static int baseline = 0x7F09018A;

    public static int bestChoice = 0x7F09018D;

    public static int blocking = 0x7F09018E;

    public static int bottom = 0x7F090192;

    public static int bounce = 0x7F090197;

    public static int btn_alert_link = 0x7F09019B;

    public static int btn_window_open = 0x7F09019C;

    public static int buttonPanel = 0x7F09019D;

    public static int button_group = 0x7F0901D2;

    public static int cancel = 0x7F090214;

    public static int cancel_button = 0x7F090215;

    public static int carryVelocity = 0x7F090222;

    public static int center = 0x7F090229;

    public static int chain = 0x7F09022E;

    public static int checkbox = 0x7F090237;

    public static int checked = 0x7F090239;

    public static int chronometer = 0x7F09023A;

    public static int circle_center = 0x7F09023B;

    public static int clear_text = 0x7F09023D;

    public static int clockwise = 0x7F090240;

    public static int close = 0x7F090241;

    public static int closest = 0x7F090242;

    public static int confirm_button = 0x7F090251;

    public static int constraint = 0x7F090253;

    public static int constraintLayout = 0x7F090254;

    public static int container = 0x7F090256;

    public static int content = 0x7F090268;

    public static int contentPanel = 0x7F090269;

    public static int contiguous = 0x7F09026B;

    public static int continuousVelocity = 0x7F09026C;

    public static int coordinator = 0x7F09026D;

    public static int cos = 0x7F09026F;

    public static int counterclockwise = 0x7F090270;

    public static int currentState = 0x7F090274;

    public static int custom = 0x7F090275;

    public static int customLandscapeLayout = 0x7F090276;

    public static int customPanel = 0x7F090277;

    public static int cut = 0x7F090278;

    public static int date_picker_actions = 0x7F09027C;

    public static int decelerate = 0x7F09027D;

    public static int decelerateAndComplete = 0x7F09027E;

    public static int decor_content_parent = 0x7F09027F;

    public static int default_activity_button = 0x7F090280;

    public static int deltaRelative = 0x7F090281;

    public static int design_bottom_sheet = 0x7F090284;

    public static int design_menu_item_action_area = 0x7F090285;

    public static int design_menu_item_action_area_stub = 0x7F090286;

    public static int design_menu_item_text = 0x7F090287;

    public static int design_navigation_view = 0x7F090288;

    public static int detail = 0x7F090289;

    /**
     * The seven dialog fields, back, bottom, button, center, message_text, message_text2 and top,
     * are contiguous from 0x7F09028D to 0x7F090293.
     */
    public static int dialog_back = 0x7F09028D;

    public static int dialog_bottom = 0x7F09028E;

    public static int dialog_button = 0x7F09028F;

    public static int dialog_center = 0x7F090290;

    public static int dialog_message_text = 0x7F090291;

    public static int dialog_message_text2 = 0x7F090292;

    public static int dialog_top = 0x7F090293;

    public static int disjoint = 0x7F09029F;

    /**
     * dl_thicknes_shot_back_button is spelled with one s and therefore sorts first: after the
     * shared "dl_thicknes", underscore (0x5F) is lower than s (0x73). It takes 0x7F0902AA, and the
     * nine dl_thickness_shot fields follow from 0x7F0902AB to 0x7F0902B3. Referring to it with the
     * double-s spelling does not compile.
     */
    public static int dl_thicknes_shot_back_button = 0x7F0902AA;

    public static int dl_thickness_shot_camera_view = 0x7F0902AB;

    public static int dl_thickness_shot_left_button = 0x7F0902AC;

    public static int dl_thickness_shot_message = 0x7F0902AD;

    public static int dl_thickness_shot_msg_view = 0x7F0902AE;

    public static int dl_thickness_shot_preview = 0x7F0902AF;

    public static int dl_thickness_shot_right_button = 0x7F0902B0;

    public static int dl_thickness_shot_right_button2 = 0x7F0902B1;

    public static int dl_thickness_shot_title = 0x7F0902B2;

    public static int dl_thickness_shot_title_sub = 0x7F0902B3;

    public static int dragAnticlockwise = 0x7F0902B4;

    public static int dragClockwise = 0x7F0902B5;

    public static int dragDown = 0x7F0902B6;

    public static int dragEnd = 0x7F0902B7;

    public static int dragLeft = 0x7F0902B8;

    public static int dragRight = 0x7F0902B9;

    public static int dragStart = 0x7F0902BA;

    public static int dragUp = 0x7F0902BB;

    public static int dropdown_menu = 0x7F0902BC;

    public static int easeIn = 0x7F0902BD;

    public static int easeInOut = 0x7F0902BE;

    public static int easeOut = 0x7F0902BF;

    public static int east = 0x7F0902C0;

    public static int edit_pin1 = 0x7F0902C3;

    public static int edit_query = 0x7F0902C4;

    public static int elastic = 0x7F0902CC;

    public static int end = 0x7F0902CE;

    public static int endToStart = 0x7F0902CF;

    public static int expand_activities_button = 0x7F0902E1;

    public static int expanded_menu = 0x7F0902E2;

    public static int fade = 0x7F0902E3;

    public static int fill = 0x7F0902E7;

    public static int filled = 0x7F0902EA;

    public static int fixed = 0x7F0902F6;

    public static int flip = 0x7F0902F9;

    public static int floating = 0x7F0902FA;

    public static int forever = 0x7F0902FC;

    public static int fragment_container_view_tag = 0x7F0902FD;

    /**
     * front at 0x7F0902FE and front_camera_view at 0x7F0902FF precede the eleven front_shot
     * fields, 0x7F090300 to 0x7F09030A. Compared with the back_shot set they add back_button and
     * back_im, so suffix positions do not line up between the two groups.
     */
    public static int front = 0x7F0902FE;

    public static int front_camera_view = 0x7F0902FF;

    public static int front_shot_back_button = 0x7F090300;

    public static int front_shot_back_im = 0x7F090301;

    public static int front_shot_left_button = 0x7F090302;

    public static int front_shot_message = 0x7F090303;

    public static int front_shot_msg_view = 0x7F090304;

    public static int front_shot_preview = 0x7F090305;

    public static int front_shot_relative = 0x7F090306;

    public static int front_shot_right_button = 0x7F090307;

    public static int front_shot_right_button2 = 0x7F090308;

    public static int front_shot_title = 0x7F090309;

    public static int front_shot_title_sub = 0x7F09030A;

    public static int frost = 0x7F09030B;

    public static int ghost_view = 0x7F09030D;

    public static int ghost_view_holder = 0x7F09030E;

    public static int gone = 0x7F09031C;

    public static int group_divider = 0x7F09032B;

    public static int guideline = 0x7F09033F;

    public static int header_guide = 0x7F09034F;

    public static int header_guide1 = 0x7F090350;

    public static int header_title = 0x7F090352;

    public static int home = 0x7F09035A;

    public static int honorRequest = 0x7F09035C;

    public static int horizontal_only = 0x7F09035D;

    public static int icon = 0x7F090360;

    public static int icon_group = 0x7F090374;

    public static int ignore = 0x7F090387;

    public static int ignoreRequest = 0x7F090388;

    public static int image = 0x7F090389;

    public static int imageView3 = 0x7F09038B;

    public static int image_bottom_guide = 0x7F09038E;

    public static int immediateStop = 0x7F0903AF;

    public static int included = 0x7F0903B0;

    public static int info = 0x7F0903B2;

    public static int initial_layout = 0x7F0903B6;

    /**
     * Each insurance_card side has ten fields with the same suffixes in the same order: back spans
     * 0x7F0903BE to 0x7F0903C7, front 0x7F0903C8 to 0x7F0903D1. Matching members therefore differ
     * by 0xA, for example back title 0x7F0903C5 and front title 0x7F0903CF. That holds only while
     * both sides keep identical suffix sets, so naming each field directly stays safer than adding
     * an offset.
     */
    public static int insurance_card_back_shot_camera_frame = 0x7F0903BE;

    public static int insurance_card_back_shot_camera_view = 0x7F0903BF;

    public static int insurance_card_back_shot_left_button = 0x7F0903C0;

    public static int insurance_card_back_shot_message = 0x7F0903C1;

    public static int insurance_card_back_shot_preview = 0x7F0903C2;

    public static int insurance_card_back_shot_right_button = 0x7F0903C3;

    public static int insurance_card_back_shot_right_button2 = 0x7F0903C4;

    public static int insurance_card_back_shot_title = 0x7F0903C5;

    public static int insurance_card_back_shot_title_back_button = 0x7F0903C6;

    public static int insurance_card_back_shot_title_sub = 0x7F0903C7;

    public static int insurance_card_front_shot_camera_frame = 0x7F0903C8;

    public static int insurance_card_front_shot_camera_view = 0x7F0903C9;

    public static int insurance_card_front_shot_left_button = 0x7F0903CA;

    public static int insurance_card_front_shot_message = 0x7F0903CB;

    public static int insurance_card_front_shot_preview = 0x7F0903CC;

    public static int insurance_card_front_shot_right_button = 0x7F0903CD;

    public static int insurance_card_front_shot_right_button2 = 0x7F0903CE;

    public static int insurance_card_front_shot_title = 0x7F0903CF;

    public static int insurance_card_front_shot_title_back_button = 0x7F0903D0;

    public static int insurance_card_front_shot_title_sub = 0x7F0903D1;

    /**
     * The six introduction fields are contiguous, 0x7F0903D3 to 0x7F0903D8, with the under15
     * variants sorting after the plain next and re_next buttons.
     */
    public static int introduction_confirm_button = 0x7F0903D3;

    public static int introduction_next_button = 0x7F0903D4;

    public static int introduction_next_button_text = 0x7F0903D5;

    public static int introduction_re_next_button = 0x7F0903D6;

    public static int introduction_under15_next_button = 0x7F0903D7;

    public static int introduction_under15_re_next_button = 0x7F0903D8;

    public static int invisible = 0x7F0903D9;

    public static int inward = 0x7F0903DA;

    public static int italic = 0x7F0903DC;

    public static int item_touch_helper_previous_elevation = 0x7F0903F3;

    public static int jumpToEnd = 0x7F0903F8;

    public static int jumpToStart = 0x7F0903F9;

    public static int labeled = 0x7F090404;

    public static int layout = 0x7F090405;

    public static int layout_eligible_customer = 0x7F090411;

    public static int left = 0x7F09041C;

    public static int leftToRight = 0x7F09041D;

    public static int license_description = 0x7F090421;

    public static int line1 = 0x7F090424;

    public static int line3 = 0x7F090425;

    public static int linear = 0x7F090426;

    public static int linear_content = 0x7F090427;

    public static int listMode = 0x7F090429;

    public static int list_item = 0x7F09042B;

    public static int logo = 0x7F090436;

    public static int main_layout = 0x7F09043A;

    public static int masked = 0x7F090440;

    public static int match_constraint = 0x7F090441;

    public static int match_parent = 0x7F090442;

    /**
     * The eighteen material fields from material_clock_display to material_value_index run without
     * a gap, 0x7F090443 to 0x7F090454.
     */
    public static int material_clock_display = 0x7F090443;

    public static int material_clock_face = 0x7F090444;

    public static int material_clock_hand = 0x7F090445;

    public static int material_clock_period_am_button = 0x7F090446;

    public static int material_clock_period_pm_button = 0x7F090447;

    public static int material_clock_period_toggle = 0x7F090448;

    public static int material_hour_text_input = 0x7F090449;

    public static int material_hour_tv = 0x7F09044A;

    public static int material_label = 0x7F09044B;

    public static int material_minute_text_input = 0x7F09044C;

    public static int material_minute_tv = 0x7F09044D;

    public static int material_textinput_timepicker = 0x7F09044E;

    public static int material_timepicker_cancel_button = 0x7F09044F;

    public static int material_timepicker_container = 0x7F090450;

    public static int material_timepicker_mode_button = 0x7F090451;

    public static int material_timepicker_ok_button = 0x7F090452;

    public static int material_timepicker_view = 0x7F090453;

    public static int material_value_index = 0x7F090454;

    public static int message = 0x7F09045A;

    public static int message_left_guide = 0x7F09045B;

    public static int message_right_guide = 0x7F09045C;

    public static int message_top_guide = 0x7F09045D;

    public static int middle = 0x7F09045E;

    public static int mini = 0x7F09045F;

    /**
     * The nine mn_thickness_shot fields span 0x7F090460 to 0x7F090468. Unlike the dl_thickness
     * group they include no back_button entry, so code shared between the two screens must not
     * expect one here.
     */
    public static int mn_thickness_shot_camera_view = 0x7F090460;

    public static int mn_thickness_shot_left_button = 0x7F090461;

    public static int mn_thickness_shot_message = 0x7F090462;

    public static int mn_thickness_shot_msg_view = 0x7F090463;

    public static int mn_thickness_shot_preview = 0x7F090464;

    public static int mn_thickness_shot_right_button = 0x7F090465;

    public static int mn_thickness_shot_right_button2 = 0x7F090466;

    public static int mn_thickness_shot_title = 0x7F090467;

    public static int mn_thickness_shot_title_sub = 0x7F090468;

    public static int month_grid = 0x7F09046A;

    public static int month_navigation_bar = 0x7F09046B;

    public static int month_navigation_fragment_toggle = 0x7F09046C;

    public static int month_navigation_next = 0x7F09046D;

    public static int month_navigation_previous = 0x7F09046E;

    public static int month_title = 0x7F090470;

    public static int motion_base = 0x7F090471;

    /**
     * The twenty-three mtrl fields are contiguous from 0x7F090472 to 0x7F090488, directly after
     * motion_base at 0x7F090471.
     */
    public static int mtrl_anchor_parent = 0x7F090472;

    public static int mtrl_calendar_day_selector_frame = 0x7F090473;

    public static int mtrl_calendar_days_of_week = 0x7F090474;

    public static int mtrl_calendar_frame = 0x7F090475;

    public static int mtrl_calendar_main_pane = 0x7F090476;

    public static int mtrl_calendar_months = 0x7F090477;

    public static int mtrl_calendar_selection_frame = 0x7F090478;

    public static int mtrl_calendar_text_input_frame = 0x7F090479;

    public static int mtrl_calendar_year_selector_frame = 0x7F09047A;

    public static int mtrl_card_checked_layer_id = 0x7F09047B;

    public static int mtrl_child_content_container = 0x7F09047C;

    public static int mtrl_internal_children_alpha_tag = 0x7F09047D;

    public static int mtrl_motion_snapshot_view = 0x7F09047E;

    public static int mtrl_picker_fullscreen = 0x7F09047F;

    public static int mtrl_picker_header = 0x7F090480;

    public static int mtrl_picker_header_selection_text = 0x7F090481;

    public static int mtrl_picker_header_title_and_selection = 0x7F090482;

    public static int mtrl_picker_header_toggle = 0x7F090483;

    public static int mtrl_picker_text_input_date = 0x7F090484;

    public static int mtrl_picker_text_input_range_end = 0x7F090485;

    public static int mtrl_picker_text_input_range_start = 0x7F090486;

    public static int mtrl_picker_title_text = 0x7F090487;

    public static int mtrl_view_tag_bottom_padding = 0x7F090488;

    /**
     * The seven fields sharing this prefix, two dialog buttons, frame, message, two read-result
     * icons and splash, are contiguous from 0x7F090489 to 0x7F09048F.
     */
    public static int mufg_openaccount_dialog_button_1 = 0x7F090489;

    public static int mufg_openaccount_dialog_button_2 = 0x7F09048A;

    public static int mufg_openaccount_dialog_frame = 0x7F09048B;

    public static int mufg_openaccount_dialog_message = 0x7F09048C;

    public static int mufg_openaccount_dialog_read_failure_icon = 0x7F09048D;

    public static int mufg_openaccount_dialog_read_successful_icon = 0x7F09048E;

    public static int mufg_openaccount_splash = 0x7F09048F;

    public static int multiply = 0x7F090490;

    public static int navigation_bar_item_icon_view = 0x7F090496;

    public static int navigation_bar_item_labels_group = 0x7F090497;

    public static int navigation_bar_item_large_label_view = 0x7F090498;

    public static int navigation_bar_item_small_label_view = 0x7F090499;

    public static int navigation_header_container = 0x7F09049A;

    public static int negativeButton = 0x7F09049B;

    public static int neverCompleteToEnd = 0x7F09049E;

    public static int neverCompleteToStart = 0x7F09049F;

    public static int noState = 0x7F0904A2;

    public static int none = 0x7F0904A3;

    public static int normal = 0x7F0904A4;

    public static int north = 0x7F0904A5;

    public static int notification_background = 0x7F0904A7;

    public static int notification_main_column = 0x7F0904A9;

    public static int notification_main_column_container = 0x7F0904AA;

    public static int off = 0x7F0904AF;

    public static int ok = 0x7F0904B0;

    public static int on = 0x7F0904B1;

    public static int on_touch_view = 0x7F0904B5;

    public static int outline = 0x7F0904B6;

    public static int outward = 0x7F0904B7;

    public static int overshoot = 0x7F0904B8;

    public static int packed = 0x7F0904B9;

    public static int parallax = 0x7F0904BA;

    public static int parent = 0x7F0904BB;

    public static int parentPanel = 0x7F0904BC;

    public static int parentRelative = 0x7F0904BD;

    public static int parent_matrix = 0x7F0904BE;

    public static int partner_logo_area = 0x7F0904BF;

    public static int partner_logo_image = 0x7F0904C0;

    /**
     * passport_address has ten fields, 0x7F0904C6 to 0x7F0904CF, and passport_face has eleven,
     * 0x7F0904D0 to 0x7F0904DA, because face adds relative after preview. The gap between matching
     * members changes at that point: preview is 0x7F0904CA and 0x7F0904D4, ten apart, but title is
     * 0x7F0904CD and 0x7F0904D8, eleven apart, so the two groups cannot be mapped by one fixed
     * offset.
     */
    public static int passport_address_shot_camera_frame = 0x7F0904C6;

    public static int passport_address_shot_camera_view = 0x7F0904C7;

    public static int passport_address_shot_left_button = 0x7F0904C8;

    public static int passport_address_shot_message = 0x7F0904C9;

    public static int passport_address_shot_preview = 0x7F0904CA;

    public static int passport_address_shot_right_button = 0x7F0904CB;

    public static int passport_address_shot_right_button2 = 0x7F0904CC;

    public static int passport_address_shot_title = 0x7F0904CD;

    public static int passport_address_shot_title_back_button = 0x7F0904CE;

    public static int passport_address_shot_title_sub = 0x7F0904CF;

    public static int passport_face_shot_camera_frame = 0x7F0904D0;

    public static int passport_face_shot_camera_view = 0x7F0904D1;

    public static int passport_face_shot_left_button = 0x7F0904D2;

    public static int passport_face_shot_message = 0x7F0904D3;

    public static int passport_face_shot_preview = 0x7F0904D4;

    public static int passport_face_shot_relative = 0x7F0904D5;

    public static int passport_face_shot_right_button = 0x7F0904D6;

    public static int passport_face_shot_right_button2 = 0x7F0904D7;

    public static int passport_face_shot_title = 0x7F0904D8;

    public static int passport_face_shot_title_back_button = 0x7F0904D9;

    public static int passport_face_shot_title_sub = 0x7F0904DA;

    public static int password_toggle = 0x7F0904DB;

    public static int path = 0x7F0904DC;

    public static int pathRelative = 0x7F0904DD;

    public static int percent = 0x7F0904E5;

    /**
     * Because its name starts with "personal", this field sits alone at 0x7F0904E6, far from the
     * b47_personal_num_front fields near 0x7F090170, and its thinkness spelling must be kept when
     * referencing it.
     */
    public static int personal_num_front_shot_thinkness_button = 0x7F0904E6;

    public static int pin = 0x7F0904E7;

    public static int position = 0x7F0904FC;

    public static int positiveButton = 0x7F0904FD;

    public static int postLayout = 0x7F0904FE;

    public static int preview_left_guide = 0x7F090500;

    public static int preview_right_guide = 0x7F090501;

    public static int progress_circular = 0x7F090509;

    public static int progress_horizontal = 0x7F09050A;

    public static int radio = 0x7F09051A;

    public static int rectangles = 0x7F090531;

    public static int repeated_layout = 0x7F090541;

    public static int reverseSawtooth = 0x7F090545;

    public static int right = 0x7F090548;

    public static int rightToLeft = 0x7F090549;

    public static int right_icon = 0x7F09054B;

    public static int right_side = 0x7F09054C;

    public static int rounded = 0x7F09054E;

    public static int row_index_key = 0x7F090550;

    public static int save_non_transition_alpha = 0x7F090553;

    public static int save_overlay_view = 0x7F090554;

    public static int sawtooth = 0x7F090555;

    public static int scale = 0x7F090556;

    public static int screen = 0x7F090557;

    /**
     * These two differ only in back and front; back sorts first, so it takes 0x7F090558 and front
     * 0x7F090559.
     */
    public static int screen_back_shot_item_relative = 0x7F090558;

    public static int screen_front_shot_item_relative = 0x7F090559;

    public static int scrollIndicatorDown = 0x7F09055B;

    public static int scrollIndicatorUp = 0x7F09055C;

    public static int scrollView = 0x7F09055D;

    public static int scrollable = 0x7F09055F;

    public static int search_badge = 0x7F090563;

    public static int search_bar = 0x7F090564;

    public static int search_button = 0x7F090565;

    public static int search_close_btn = 0x7F090566;

    public static int search_edit_frame = 0x7F090567;

    public static int search_go_btn = 0x7F090568;

    public static int search_mag_icon = 0x7F090569;

    public static int search_plate = 0x7F09056A;

    public static int search_src_text = 0x7F09056B;

    public static int search_voice_btn = 0x7F09056C;

    public static int select_dialog_listview = 0x7F09057D;

    public static int selected = 0x7F09057F;

    public static int selection_type = 0x7F090581;

    public static int sharedValueSet = 0x7F090587;

    public static int sharedValueUnset = 0x7F090588;

    public static int shortcut = 0x7F090599;

    public static int sin = 0x7F09059D;

    public static int skipped = 0x7F0905A1;

    public static int slide = 0x7F0905A2;

    public static int snackbar_action = 0x7F0905A5;

    public static int snackbar_text = 0x7F0905A6;

    public static int south = 0x7F0905AA;

    public static int spacer = 0x7F0905B3;

    public static int special_effects_controller_view_tag = 0x7F0905B5;

    public static int spline = 0x7F0905B7;

    public static int split_action_bar = 0x7F0905B9;

    public static int spread = 0x7F0905BB;

    public static int spread_inside = 0x7F0905BC;

    public static int spring = 0x7F0905BD;

    public static int square = 0x7F0905BE;

    public static int src_atop = 0x7F0905BF;

    public static int src_in = 0x7F0905C0;

    public static int src_over = 0x7F0905C1;

    public static int standard = 0x7F0905C2;

    public static int start = 0x7F0905C3;

    public static int startHorizontal = 0x7F0905C4;

    public static int startToEnd = 0x7F0905C5;

    public static int startVertical = 0x7F0905C6;

    public static int staticLayout = 0x7F0905C8;

    public static int staticPostLayout = 0x7F0905C9;

    public static int stop = 0x7F0905CA;

    public static int stretch = 0x7F0905CD;

    public static int submenuarrow = 0x7F0905CE;

    public static int submit_area = 0x7F0905CF;

    public static int tabMode = 0x7F0905D3;

    /**
     * The thirteen tag fields span 0x7F0905D7 to 0x7F0905E4 but skip 0x7F0905DB, between
     * tag_accessibility_pane_title at 0x7F0905DA and tag_on_apply_window_listener at 0x7F0905DC.
     * Fourteen values therefore hold thirteen fields, and counting positions from the first value
     * misplaces every field after the gap.
     */
    public static int tag_accessibility_actions = 0x7F0905D7;

    public static int tag_accessibility_clickable_spans = 0x7F0905D8;

    public static int tag_accessibility_heading = 0x7F0905D9;

    public static int tag_accessibility_pane_title = 0x7F0905DA;

    public static int tag_on_apply_window_listener = 0x7F0905DC;

    public static int tag_on_receive_content_listener = 0x7F0905DD;

    public static int tag_on_receive_content_mime_types = 0x7F0905DE;

    public static int tag_screen_reader_focusable = 0x7F0905DF;

    public static int tag_state_description = 0x7F0905E0;

    public static int tag_transition_group = 0x7F0905E1;

    public static int tag_unhandled_key_event_manager = 0x7F0905E2;

    public static int tag_unhandled_key_listeners = 0x7F0905E3;

    public static int tag_window_insets_animation_callback = 0x7F0905E4;

    public static int text = 0x7F0905E6;

    public static int text2 = 0x7F0905E7;

    public static int textSpacerNoButtons = 0x7F0905E9;

    public static int textSpacerNoTitle = 0x7F0905EA;

    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon take 0x7F09066A to
     * 0x7F09066C, and the underscore after "text" sorts them before the textinput fields because
     * 0x5F is lower than i (0x69). The next value, 0x7F0906EE, is 130 higher.
     */
    public static int text_input_end_icon = 0x7F09066A;

    public static int text_input_error_icon = 0x7F09066B;

    public static int text_input_start_icon = 0x7F09066C;

    /**
     * The six textinput fields, counter, error, helper_text, placeholder, prefix_text and
     * suffix_text, are contiguous from 0x7F0906EE to 0x7F0906F3.
     */
    public static int textinput_counter = 0x7F0906EE;

    public static int textinput_error = 0x7F0906EF;

    public static int textinput_helper_text = 0x7F0906F0;

    public static int textinput_placeholder = 0x7F0906F1;

    public static int textinput_prefix_text = 0x7F0906F2;

    public static int textinput_suffix_text = 0x7F0906F3;

    public static int time = 0x7F0906F7;

    public static int title = 0x7F0906F9;

    public static int titleDividerNoCustom = 0x7F0906FA;

    public static int title_background = 0x7F090700;

    public static int title_eligible_customer = 0x7F090704;

    public static int title_space = 0x7F09070E;

    public static int title_template = 0x7F090710;

    public static int top = 0x7F090713;

    public static int topPanel = 0x7F090714;

    public static int touch_outside = 0x7F09071C;

    public static int transition_current_scene = 0x7F090720;

    public static int transition_layout_save = 0x7F090721;

    public static int transition_position = 0x7F090722;

    public static int transition_scene_layoutid_cache = 0x7F090723;

    public static int transition_transform = 0x7F090724;

    public static int triangle = 0x7F090725;

    public static int unchecked = 0x7F090728;

    public static int uniform = 0x7F090729;

    public static int unlabeled = 0x7F09072B;

    public static int up = 0x7F09072C;

    public static int vertical_only = 0x7F09072F;

    public static int view_offset_helper = 0x7F09074F;

    public static int view_transition = 0x7F09076D;

    /**
     * The three view_tree fields take 0x7F09076F, 0x7F090771 and 0x7F090772, skipping 0x7F090770,
     * so even adjacent names in one family need not have adjacent values.
     */
    public static int view_tree_lifecycle_owner = 0x7F09076F;

    public static int view_tree_saved_state_registry_owner = 0x7F090771;

    public static int view_tree_view_model_store_owner = 0x7F090772;

    public static int visible = 0x7F090774;

    public static int visible_removing_fragment_view_tag = 0x7F090775;

    public static int webview = 0x7F090777;

    public static int webview_layout = 0x7F090778;

    public static int west = 0x7F090779;

    public static int withinBounds = 0x7F09077D;

    public static int wrap = 0x7F09077E;

    /**
     * wrap_content at 0x7F09077F and wrap_content_constrained at 0x7F090780 are consecutive, with
     * the longer name sorting after its prefix. The next value in the class is 0x7F090783, three
     * higher.
     */
    public static int wrap_content = 0x7F09077F;

    public static int wrap_content_constrained = 0x7F090780;

    /**
     * x_left at 0x7F090783 and x_right at 0x7F090784 end the class and hold its two highest
     * values. A field added later keeps the ordering only if its name sorts after x_right and its
     * value exceeds 0x7F090784, or if it is placed at its sorted position with a value between its
     * neighbours that no other field uses.
     */
    public static int x_left = 0x7F090783;

    public static int x_right = 0x7F090784;
}

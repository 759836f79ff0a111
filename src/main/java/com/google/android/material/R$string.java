/*
 * Maps string resource names to the int identifiers that Android resource lookups such as
 * Resources.getString take, so callers name text through a field instead of a raw number. The
 * class holds only static final int fields and one static initializer, and nothing is computed.
 * Fields given a value in their declaration are compile-time constants, and the Java compiler
 * copies their numbers into any class that reads them. The rest are blank finals filled in by the
 * static block, so readers load them from this class at run time, after it is initialized. Every
 * value is distinct, and values rise with the alphabetical order of the names.
 */
package com.google.android.material;

/**
 * Holds no instance state; every member is a static field read by name.
 */
public final class R$string {
    /**
     * Initialized in place, so this is a constant expression; if the number here changes, classes
     * compiled against the old value keep their copied number until they are recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7f0e0000;
    public static final int abc_action_bar_up_description = 0x7f0e0001;
    public static final int abc_action_menu_overflow_description = 0x7f0e0002;
    public static final int abc_action_mode_done = 0x7f0e0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
    public static final int abc_capital_off = 0x7f0e0006;
    public static final int abc_capital_on = 0x7f0e0007;
    public static final int abc_menu_alt_shortcut_label = 0x7f0e0008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0009;
    public static final int abc_menu_delete_shortcut_label = 0x7f0e000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f0e000b;
    public static final int abc_menu_function_shortcut_label = 0x7f0e000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f0e000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f0e000e;
    public static final int abc_menu_space_shortcut_label = 0x7f0e000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f0e0010;
    public static final int abc_prepend_shortcut_label = 0x7f0e0011;
    public static final int abc_search_hint = 0x7f0e0012;
    public static final int abc_searchview_description_clear = 0x7f0e0013;
    public static final int abc_searchview_description_query = 0x7f0e0014;
    public static final int abc_searchview_description_search = 0x7f0e0015;
    public static final int abc_searchview_description_submit = 0x7f0e0016;
    public static final int abc_searchview_description_voice = 0x7f0e0017;
    public static final int abc_shareactionprovider_share_with = 0x7f0e0018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e0019;
    public static final int abc_toolbar_collapse_description = 0x7f0e001a;
    /**
     * Values jump from 0x7f0e001a to 0x7f0e002f here; no field in this class holds the numbers in
     * between.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0e002f;
    public static final int bottom_sheet_behavior = 0x7f0e0030;
    /**
     * Declared without a value, so this is a blank final that the static block must assign exactly
     * once; Java rejects the class if the block skips it or assigns it twice. Because it is not a
     * constant expression, it cannot be used as a switch case label, and readers fetch it at run
     * time.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    /**
     * Inline constant that sits between blank finals. Its 0x7f0e0038 continues the run that the
     * static block gives character_counter_pattern (0x7f0e0037) and
     * clear_text_end_icon_content_description (0x7f0e0039).
     */
    public static final int chip_text = 0x7f0e0038;
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = 0x7f0e003c;
    public static final int fab_transformation_sheet_behavior = 0x7f0e003d;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e003e;
    public static final int icon_content_description = 0x7f0e003f;
    public static final int item_view_role_description;
    public static final int material_slider_range_end;
    public static final int material_slider_range_start;
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    /**
     * The mtrl_picker entries cover 0x7f0e0047 through 0x7f0e0065 with no gap. Four of them get
     * their numbers in the static block rather than inline.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f0e0047;
    public static final int mtrl_picker_a11y_prev_month = 0x7f0e0048;
    public static final int mtrl_picker_announce_current_selection = 0x7f0e0049;
    public static final int mtrl_picker_cancel = 0x7f0e004a;
    public static final int mtrl_picker_confirm = 0x7f0e004b;
    public static final int mtrl_picker_date_header_selected = 0x7f0e004c;
    public static final int mtrl_picker_date_header_title = 0x7f0e004d;
    public static final int mtrl_picker_date_header_unselected = 0x7f0e004e;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = 0x7f0e0050;
    public static final int mtrl_picker_invalid_format_example = 0x7f0e0051;
    public static final int mtrl_picker_invalid_format_use = 0x7f0e0052;
    public static final int mtrl_picker_invalid_range = 0x7f0e0053;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = 0x7f0e0055;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0e0056;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0e0057;
    public static final int mtrl_picker_range_header_selected = 0x7f0e0058;
    public static final int mtrl_picker_range_header_title = 0x7f0e0059;
    public static final int mtrl_picker_range_header_unselected = 0x7f0e005a;
    public static final int mtrl_picker_save = 0x7f0e005b;
    public static final int mtrl_picker_text_input_date_hint = 0x7f0e005c;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0e005d;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0e005e;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f0e005f;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f0e0060;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f0e0061;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0e0062;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0e0064;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int password_toggle_content_description;
    public static final int path_password_eye = 0x7f0e0067;
    public static final int path_password_eye_mask_strike_through = 0x7f0e0068;
    public static final int path_password_eye_mask_visible = 0x7f0e0069;
    public static final int path_password_strike_through = 0x7f0e006a;
    public static final int search_menu_title = 0x7f0e006b;
    /**
     * Last and largest value in the class; it follows a gap after search_menu_title's 0x7f0e006b.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0e007d;

    static {
        // Assigns each blank final declared above, in the same ascending order as its number. For
        // example, character_counter_content_description gets 0x7f0e0035, two steps below
        // chip_text's inline 0x7f0e0038. Any new field declared without a value needs a matching
        // line here.
        character_counter_content_description = 0x7f0e0035;
        character_counter_overflowed_content_description = 0x7f0e0036;
        character_counter_pattern = 0x7f0e0037;
        clear_text_end_icon_content_description = 0x7f0e0039;
        error_icon_content_description = 0x7f0e003a;
        exposed_dropdown_menu_content_description = 0x7f0e003b;
        item_view_role_description = 0x7f0e0040;
        material_slider_range_end = 0x7f0e0041;
        material_slider_range_start = 0x7f0e0042;
        mtrl_badge_numberless_content_description = 0x7f0e0043;
        mtrl_chip_close_icon_content_description = 0x7f0e0044;
        mtrl_exceed_max_badge_number_content_description = 0x7f0e0045;
        mtrl_exceed_max_badge_number_suffix = 0x7f0e0046;
        // Fills the one-step hole between mtrl_picker_date_header_unselected (0x7f0e004e) and
        // mtrl_picker_invalid_format (0x7f0e0050), keeping the picker range contiguous.
        mtrl_picker_day_of_week_column_header = 0x7f0e004f;
        mtrl_picker_navigate_to_year_description = 0x7f0e0054;
        mtrl_picker_toggle_to_day_selection = 0x7f0e0063;
        mtrl_picker_toggle_to_year_selection = 0x7f0e0065;
        // Final assignment in the block; 0x7f0e0066 sits just below path_password_eye's inline
        // 0x7f0e0067.
        password_toggle_content_description = 0x7f0e0066;
    }
}

/*
 * Maps each drawable resource name to one fixed int identifier, the kind of value Android methods
 * such as getDrawable or setImageResource accept in place of the image itself. Every field is
 * public static final with a literal initializer, so each is a compile-time constant. Nothing here
 * runs, holds mutable state or needs calls in any order. From the first field to the last, the
 * values rise by exactly one in the character-code order of the names, spanning 0x7f080007 to
 * 0x7f080409. Code should still reach each value through its field name rather than by computing
 * it.
 */
package com.galletor.makefriends;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside and serves only as a namespace for the fields. Because each field is a
 * constant variable, javac copies its literal into every class that reads it. An edited value
 * therefore reaches a caller only when that caller is recompiled. The same property lets these
 * names appear as case labels in a switch statement.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. There are 1027 fields from here to the end, and the
   * last value is 0x7f080409, which is 0x402 = 1026 above this one. Since the values strictly
   * rise, that difference leaves room for no gap and no duplicate. So no two names share a value,
   * and a reverse lookup from int to name has exactly one answer for every value in range.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 check entries sit one apart at 0x7f08000c and 0x7f08000d. The radio pair
   * just below repeats this two-suffix layout at 0x7f080012 and 0x7f080013, and so does the switch
   * pair with _00001 and _00012 at 0x7f080014 and 0x7f080015.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  /**
   * From here on, each name ending in _dark sorts just before its _light twin, so every such pair
   * is consecutive with the dark value one lower. Examples are 0x7f080029 and 0x7f08002a here, and
   * 0x7f080035 and 0x7f080036 for abc_list_selector_holo_dark and _light. The focused and
   * longpressed entries at 0x7f08002d and 0x7f08002e have no twin and sit between the pairs.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  public static final int accont_gift = 0x7f080056;

  public static final int action_audio_selector = 0x7f080057;

  public static final int action_face_selector = 0x7f080058;

  public static final int action_more_selector = 0x7f080059;

  public static final int add_group_member = 0x7f08005a;

  public static final int admin_back_icon = 0x7f08005b;

  public static final int agree_btn_bg = 0x7f08005c;

  public static final int alert_bg = 0x7f08005d;

  public static final int alert_round_shape = 0x7f08005e;

  public static final int arrow_right = 0x7f08005f;

  /**
   * The hide and show password entries are adjacent, at 0x7f080060 and 0x7f080061. Code that
   * switches between them should name each field, because a new entry sorting between them would
   * break a plus-one step.
   */
  public static final int avd_hide_password = 0x7f080060;

  public static final int avd_show_password = 0x7f080061;

  public static final int b6x3_radius21_k = 0x7f080062;

  public static final int back_main = 0x7f080063;

  public static final int back_radius_25 = 0x7f080064;

  public static final int back_real_j = 0x7f080065;

  public static final int back_text = 0x7f080066;

  public static final int bag_select_back = 0x7f080067;

  public static final int bg = 0x7f080068;

  public static final int bg_pin = 0x7f080069;

  public static final int bg_pin_zi = 0x7f08006a;

  public static final int black_40 = 0x7f08006b;

  public static final int black_radius21_k = 0x7f08006c;

  public static final int black_top_radis_8 = 0x7f08006d;

  public static final int black_top_radius_14 = 0x7f08006e;

  public static final int bottom_action_border = 0x7f08006f;

  public static final int bottom_radis_8 = 0x7f080070;

  public static final int bottom_sheet_border = 0x7f080071;

  public static final int box_false = 0x7f080072;

  public static final int brvah_sample_footer_loading = 0x7f080073;

  public static final int brvah_sample_footer_loading_progress = 0x7f080074;

  public static final int btn_bg_color = 0x7f080075;

  /**
   * The four checkbox entries interleave the two static states with their transitions: checked
   * 0x7f080076, checked_to_unchecked 0x7f080077, unchecked 0x7f080078, unchecked_to_checked
   * 0x7f080079. So the two static states are two apart, not adjacent. The radio four that follow
   * use the same off, off_to_on, on, on_to_off layout from 0x7f08007a to 0x7f08007d.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080076;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080077;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080078;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080079;

  public static final int btn_radio_off_mtrl = 0x7f08007a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007b;

  public static final int btn_radio_on_mtrl = 0x7f08007c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007d;

  public static final int c_progress_bg = 0x7f08007e;

  public static final int chat_audio_play_btn_ic = 0x7f08007f;

  public static final int chat_audio_stop_btn_ic = 0x7f080080;

  public static final int chat_back = 0x7f080081;

  public static final int chat_bottom_sheet_border = 0x7f080082;

  public static final int chat_bottom_sheet_dialog_border = 0x7f080083;

  public static final int chat_bottom_sheet_hide = 0x7f080084;

  /**
   * Each bubble side has three themed variants with consecutive values: _light, _lively, _serious
   * at 0x7f080085, 0x7f080086 and 0x7f080087 for the other side. The cavity entry at 0x7f080088
   * sits between the sides, so self _light is 0x7f080089. That is four above the other side's
   * _light, not three, so one stride cannot cover both sides.
   */
  public static final int chat_bubble_other_bg_light = 0x7f080085;

  public static final int chat_bubble_other_bg_lively = 0x7f080086;

  public static final int chat_bubble_other_bg_serious = 0x7f080087;

  public static final int chat_bubble_other_cavity_bg = 0x7f080088;

  public static final int chat_bubble_self_bg_light = 0x7f080089;

  public static final int chat_bubble_self_bg_lively = 0x7f08008a;

  public static final int chat_bubble_self_bg_serious = 0x7f08008b;

  public static final int chat_bubble_self_cavity_bg = 0x7f08008c;

  public static final int chat_camera_switchcamera = 0x7f08008d;

  public static final int chat_checkbox_selector = 0x7f08008e;

  public static final int chat_divide_line = 0x7f08008f;

  public static final int chat_face_group_list_item_select_border = 0x7f080090;

  /**
   * The eight file-type icons run from 0x7f080091 (image) to 0x7f080098 (zip), with none at
   * 0x7f080092 among them. No field in this class equals 0. A caller can therefore use 0 as an
   * "unset" marker for these icon ids without colliding with any real entry.
   */
  public static final int chat_file_type_icon_image = 0x7f080091;

  public static final int chat_file_type_icon_none = 0x7f080092;

  public static final int chat_file_type_icon_pdf = 0x7f080093;

  public static final int chat_file_type_icon_ppt = 0x7f080094;

  public static final int chat_file_type_icon_text = 0x7f080095;

  public static final int chat_file_type_icon_word = 0x7f080096;

  public static final int chat_file_type_icon_xls = 0x7f080097;

  public static final int chat_file_type_icon_zip = 0x7f080098;

  public static final int chat_gray_round_rect_bg = 0x7f080099;

  /**
   * The arrow triples follow the same _light, _lively, _serious order: down at 0x7f08009a to
   * 0x7f08009c and up at 0x7f08009d to 0x7f08009f. Here the two directions are back to back with
   * nothing between them, so up _light is exactly three above down _light.
   */
  public static final int chat_ic_arrow_down_light = 0x7f08009a;

  public static final int chat_ic_arrow_down_lively = 0x7f08009b;

  public static final int chat_ic_arrow_down_serious = 0x7f08009c;

  public static final int chat_ic_arrow_up_light = 0x7f08009d;

  public static final int chat_ic_arrow_up_lively = 0x7f08009e;

  public static final int chat_ic_arrow_up_serious = 0x7f08009f;

  public static final int chat_input_face = 0x7f0800a0;

  public static final int chat_input_keyboard = 0x7f0800a1;

  public static final int chat_input_more = 0x7f0800a2;

  public static final int chat_input_voice = 0x7f0800a3;

  public static final int chat_menu_face_hide_more = 0x7f0800a4;

  public static final int chat_menu_face_show_more = 0x7f0800a5;

  public static final int chat_message_popup_fill_border = 0x7f0800a6;

  public static final int chat_message_popup_fill_border_right = 0x7f0800a7;

  public static final int chat_message_popup_stroke_border = 0x7f0800a8;

  public static final int chat_message_popup_stroke_border_left = 0x7f0800a9;

  public static final int chat_message_popup_stroke_border_right = 0x7f0800aa;

  /**
   * The 45 loading frames, 00 through 44, occupy 0x7f0800ab to 0x7f0800d7 without a break. So
   * frame n equals loading00 plus n for n from 0 to 44. For example, n = 10 gives 0x7f0800ab +
   * 0x0a = 0x7f0800b5, the value of loading10. An index of 45 gives 0x7f0800d8, which is
   * chat_minimalist_arrow_left, not a frame, so any computed index must be bounded by 44.
   */
  public static final int chat_minimalist_anim_loading00 = 0x7f0800ab;

  public static final int chat_minimalist_anim_loading01 = 0x7f0800ac;

  public static final int chat_minimalist_anim_loading02 = 0x7f0800ad;

  public static final int chat_minimalist_anim_loading03 = 0x7f0800ae;

  public static final int chat_minimalist_anim_loading04 = 0x7f0800af;

  public static final int chat_minimalist_anim_loading05 = 0x7f0800b0;

  public static final int chat_minimalist_anim_loading06 = 0x7f0800b1;

  public static final int chat_minimalist_anim_loading07 = 0x7f0800b2;

  public static final int chat_minimalist_anim_loading08 = 0x7f0800b3;

  public static final int chat_minimalist_anim_loading09 = 0x7f0800b4;

  public static final int chat_minimalist_anim_loading10 = 0x7f0800b5;

  public static final int chat_minimalist_anim_loading11 = 0x7f0800b6;

  public static final int chat_minimalist_anim_loading12 = 0x7f0800b7;

  public static final int chat_minimalist_anim_loading13 = 0x7f0800b8;

  public static final int chat_minimalist_anim_loading14 = 0x7f0800b9;

  public static final int chat_minimalist_anim_loading15 = 0x7f0800ba;

  public static final int chat_minimalist_anim_loading16 = 0x7f0800bb;

  public static final int chat_minimalist_anim_loading17 = 0x7f0800bc;

  public static final int chat_minimalist_anim_loading18 = 0x7f0800bd;

  public static final int chat_minimalist_anim_loading19 = 0x7f0800be;

  public static final int chat_minimalist_anim_loading20 = 0x7f0800bf;

  public static final int chat_minimalist_anim_loading21 = 0x7f0800c0;

  public static final int chat_minimalist_anim_loading22 = 0x7f0800c1;

  public static final int chat_minimalist_anim_loading23 = 0x7f0800c2;

  public static final int chat_minimalist_anim_loading24 = 0x7f0800c3;

  public static final int chat_minimalist_anim_loading25 = 0x7f0800c4;

  public static final int chat_minimalist_anim_loading26 = 0x7f0800c5;

  public static final int chat_minimalist_anim_loading27 = 0x7f0800c6;

  public static final int chat_minimalist_anim_loading28 = 0x7f0800c7;

  public static final int chat_minimalist_anim_loading29 = 0x7f0800c8;

  public static final int chat_minimalist_anim_loading30 = 0x7f0800c9;

  public static final int chat_minimalist_anim_loading31 = 0x7f0800ca;

  public static final int chat_minimalist_anim_loading32 = 0x7f0800cb;

  public static final int chat_minimalist_anim_loading33 = 0x7f0800cc;

  public static final int chat_minimalist_anim_loading34 = 0x7f0800cd;

  public static final int chat_minimalist_anim_loading35 = 0x7f0800ce;

  public static final int chat_minimalist_anim_loading36 = 0x7f0800cf;

  public static final int chat_minimalist_anim_loading37 = 0x7f0800d0;

  public static final int chat_minimalist_anim_loading38 = 0x7f0800d1;

  public static final int chat_minimalist_anim_loading39 = 0x7f0800d2;

  public static final int chat_minimalist_anim_loading40 = 0x7f0800d3;

  public static final int chat_minimalist_anim_loading41 = 0x7f0800d4;

  public static final int chat_minimalist_anim_loading42 = 0x7f0800d5;

  public static final int chat_minimalist_anim_loading43 = 0x7f0800d6;

  public static final int chat_minimalist_anim_loading44 = 0x7f0800d7;

  public static final int chat_minimalist_arrow_left = 0x7f0800d8;

  public static final int chat_minimalist_delete_icon = 0x7f0800d9;

  public static final int chat_minimalist_file_download_icon = 0x7f0800da;

  public static final int chat_minimalist_forward_icon = 0x7f0800db;

  public static final int chat_minimalist_input_add_icon = 0x7f0800dc;

  public static final int chat_minimalist_input_camera_icon = 0x7f0800dd;

  public static final int chat_minimalist_input_edittext_border = 0x7f0800de;

  public static final int chat_minimalist_input_face_icon = 0x7f0800df;

  public static final int chat_minimalist_input_voice_icon = 0x7f0800e0;

  public static final int chat_minimalist_jump_at_icon = 0x7f0800e1;

  public static final int chat_minimalist_jump_down_icon = 0x7f0800e2;

  public static final int chat_minimalist_menu_emoji_list_border = 0x7f0800e3;

  public static final int chat_minimalist_menu_popup_border = 0x7f0800e4;

  public static final int chat_minimalist_merge_message_border = 0x7f0800e5;

  public static final int chat_minimalist_message_deatail_read_border = 0x7f0800e6;

  /**
   * The five send-status icons run from 0x7f0800e7 (all_read) to 0x7f0800eb (sending). The
   * conversation_minimalist status set further down has only all_read and no_read. A mapping from
   * one set to the other needs its own choice for failed, part_read and sending.
   */
  public static final int chat_minimalist_message_status_send_all_read = 0x7f0800e7;

  public static final int chat_minimalist_message_status_send_failed = 0x7f0800e8;

  public static final int chat_minimalist_message_status_send_no_read = 0x7f0800e9;

  public static final int chat_minimalist_message_status_send_part_read = 0x7f0800ea;

  public static final int chat_minimalist_message_status_sending = 0x7f0800eb;

  public static final int chat_minimalist_more_action_camera_icon = 0x7f0800ec;

  public static final int chat_minimalist_more_action_custom_icon = 0x7f0800ed;

  public static final int chat_minimalist_more_action_file_icon = 0x7f0800ee;

  public static final int chat_minimalist_more_action_picture_icon = 0x7f0800ef;

  public static final int chat_minimalist_more_action_record_icon = 0x7f0800f0;

  public static final int chat_minimalist_play_icon = 0x7f0800f1;

  /**
   * The ten chat_minimalist_pop_menu names are not a one-to-one match for the nine pop_menu names.
   * This set has info, more and translation. The other has hide and translate. The two sets share
   * copy, delete, forward, multi_select, quote, reply and revoke.
   */
  public static final int chat_minimalist_pop_menu_copy = 0x7f0800f2;

  public static final int chat_minimalist_pop_menu_delete = 0x7f0800f3;

  public static final int chat_minimalist_pop_menu_forward = 0x7f0800f4;

  public static final int chat_minimalist_pop_menu_info = 0x7f0800f5;

  public static final int chat_minimalist_pop_menu_more = 0x7f0800f6;

  public static final int chat_minimalist_pop_menu_multi_select = 0x7f0800f7;

  public static final int chat_minimalist_pop_menu_quote = 0x7f0800f8;

  public static final int chat_minimalist_pop_menu_reply = 0x7f0800f9;

  public static final int chat_minimalist_pop_menu_revoke = 0x7f0800fa;

  public static final int chat_minimalist_pop_menu_translation = 0x7f0800fb;

  public static final int chat_minimalist_status_loading_anim = 0x7f0800fc;

  public static final int chat_minimalist_video_call_icon = 0x7f0800fd;

  public static final int chat_minimalist_voice_call_icon = 0x7f0800fe;

  public static final int chat_other_bg = 0x7f0800ff;

  /**
   * The three permission icons for camera, file and mic are consecutive, from 0x7f080100 to
   * 0x7f080102, in that alphabetical order.
   */
  public static final int chat_permission_icon_camera = 0x7f080100;

  public static final int chat_permission_icon_file = 0x7f080101;

  public static final int chat_permission_icon_mic = 0x7f080102;

  public static final int chat_pop_item_bg = 0x7f080103;

  public static final int chat_pop_menu_add_icon = 0x7f080104;

  public static final int chat_pop_menu_divider = 0x7f080105;

  public static final int chat_quote_guide = 0x7f080106;

  public static final int chat_react_bg = 0x7f080107;

  public static final int chat_reply_guide = 0x7f080108;

  /**
   * The reply icon triple at 0x7f080109 to 0x7f08010b follows the usual _light, _lively, _serious
   * order. chat_reply_more_icon, right after it at 0x7f08010c, has no themed variants.
   */
  public static final int chat_reply_icon_light = 0x7f080109;

  public static final int chat_reply_icon_lively = 0x7f08010a;

  public static final int chat_reply_icon_serious = 0x7f08010b;

  public static final int chat_reply_more_icon = 0x7f08010c;

  public static final int chat_right_live_group_bg = 0x7f08010d;

  public static final int chat_time_border = 0x7f08010e;

  public static final int chat_title_bar_more_menu_light = 0x7f08010f;

  public static final int chat_title_bar_more_menu_lively = 0x7f080110;

  public static final int chat_title_bar_more_menu_serious = 0x7f080111;

  public static final int chat_unselected_icon = 0x7f080112;

  public static final int chat_voice_sound_waves = 0x7f080113;

  public static final int check_box_selected = 0x7f080114;

  public static final int check_box_unselected = 0x7f080115;

  public static final int checkbox_selector = 0x7f080116;

  public static final int code_back = 0x7f080117;

  public static final int common_full_open_on_phone = 0x7f080118;

  /**
   * The eighteen common_ entries from 0x7f080119 to 0x7f08012a split into an icon half and a text
   * half of nine each. Each half holds a dark group of four (base, focused, normal,
   * normal_background), one disabled entry, then a light group of four. Because disabled sorts
   * between dark and light, icon_light is 0x7f08011e, five above icon_dark at 0x7f080119. The text
   * half repeats this starting at 0x7f080122.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080119;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08011a;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08011b;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08011c;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08011d;

  public static final int common_google_signin_btn_icon_light = 0x7f08011e;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08011f;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080120;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080121;

  public static final int common_google_signin_btn_text_dark = 0x7f080122;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080123;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080124;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080125;

  public static final int common_google_signin_btn_text_disabled = 0x7f080126;

  public static final int common_google_signin_btn_text_light = 0x7f080127;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080128;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080129;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08012a;

  public static final int contact_add_friend = 0x7f08012b;

  public static final int contact_add_group = 0x7f08012c;

  /**
   * The three contact list icon families (black_list, group_list, new_friend) are themed triples,
   * but they are not evenly spaced. The checkbox selector and confirm button entries at 0x7f080130
   * and 0x7f080131 sit between black_list and group_list. The minimalist create icon at 0x7f080135
   * sits between group_list and new_friend.
   */
  public static final int contact_black_list_icon_light = 0x7f08012d;

  public static final int contact_black_list_icon_lively = 0x7f08012e;

  public static final int contact_black_list_icon_serious = 0x7f08012f;

  public static final int contact_checkbox_selector = 0x7f080130;

  public static final int contact_confirm_button_bg = 0x7f080131;

  public static final int contact_group_list_icon_light = 0x7f080132;

  public static final int contact_group_list_icon_lively = 0x7f080133;

  public static final int contact_group_list_icon_serious = 0x7f080134;

  public static final int contact_minimalist_create_icon = 0x7f080135;

  public static final int contact_new_friend_icon_light = 0x7f080136;

  public static final int contact_new_friend_icon_lively = 0x7f080137;

  public static final int contact_new_friend_icon_serious = 0x7f080138;

  public static final int contact_select_disable = 0x7f080139;

  public static final int contact_shape_search = 0x7f08013a;

  public static final int conversation_minimalist_create_icon = 0x7f08013b;

  public static final int conversation_minimalist_edit_icon = 0x7f08013c;

  public static final int conversation_minimalist_message_status_send_all_read = 0x7f08013d;

  public static final int conversation_minimalist_message_status_send_no_read = 0x7f08013e;

  public static final int conversation_minimalist_more_icon = 0x7f08013f;

  public static final int conversation_minimalist_not_disturb_icon = 0x7f080140;

  public static final int conversation_minimalist_online_icon = 0x7f080141;

  public static final int conversation_minimalist_search_border = 0x7f080142;

  public static final int conversation_minimalist_search_icon = 0x7f080143;

  public static final int conversation_more = 0x7f080144;

  public static final int copy_back = 0x7f080145;

  public static final int core_close_icon = 0x7f080146;

  /**
   * The community family has an unsuffixed entry plus three themed ones, while meeting, public and
   * work have three each. From community_light at 0x7f080148 the stride is a steady three: type k
   * (0 community, 1 meeting, 2 public, 3 work) and theme t give 0x7f080148 + 3k + t. For example,
   * public serious is 0x148 + 6 + 2 = 0x7f080150. With k = 4 the same formula lands on
   * core_default_user_icon at 0x7f080154, not on an error.
   */
  public static final int core_default_group_icon_community = 0x7f080147;

  public static final int core_default_group_icon_community_light = 0x7f080148;

  public static final int core_default_group_icon_community_lively = 0x7f080149;

  public static final int core_default_group_icon_community_serious = 0x7f08014a;

  public static final int core_default_group_icon_meeting_light = 0x7f08014b;

  public static final int core_default_group_icon_meeting_lively = 0x7f08014c;

  public static final int core_default_group_icon_meeting_serious = 0x7f08014d;

  public static final int core_default_group_icon_public_light = 0x7f08014e;

  public static final int core_default_group_icon_public_lively = 0x7f08014f;

  public static final int core_default_group_icon_public_serious = 0x7f080150;

  public static final int core_default_group_icon_work_light = 0x7f080151;

  public static final int core_default_group_icon_work_lively = 0x7f080152;

  public static final int core_default_group_icon_work_serious = 0x7f080153;

  public static final int core_default_user_icon_light = 0x7f080154;

  public static final int core_default_user_icon_lively = 0x7f080155;

  public static final int core_default_user_icon_serious = 0x7f080156;

  public static final int core_delete_icon = 0x7f080157;

  public static final int core_edit_cursor = 0x7f080158;

  public static final int core_edit_text_bg = 0x7f080159;

  public static final int core_icon_offline_status = 0x7f08015a;

  public static final int core_list_divider = 0x7f08015b;

  /**
   * The online-status triple at 0x7f08015c to 0x7f08015e and the selected, title-bar back and
   * title-bar bg triples below all keep the _light, _lively, _serious order. Each is separated
   * from its neighbours by unthemed entries.
   */
  public static final int core_online_status_light = 0x7f08015c;

  public static final int core_online_status_lively = 0x7f08015d;

  public static final int core_online_status_serious = 0x7f08015e;

  public static final int core_permission_dialog_bg = 0x7f08015f;

  /**
   * The four positive-button entries are consecutive. The unsuffixed bg comes first at 0x7f080160,
   * followed by disable, normal and pressed at 0x7f080161 to 0x7f080163.
   */
  public static final int core_positive_btn_bg = 0x7f080160;

  public static final int core_positive_btn_disable_bg = 0x7f080161;

  public static final int core_positive_btn_normal_bg = 0x7f080162;

  public static final int core_positive_btn_pressed_bg = 0x7f080163;

  public static final int core_search_icon = 0x7f080164;

  public static final int core_selected_icon_light = 0x7f080165;

  public static final int core_selected_icon_lively = 0x7f080166;

  public static final int core_selected_icon_serious = 0x7f080167;

  public static final int core_title_bar_back_light = 0x7f080168;

  public static final int core_title_bar_back_lively = 0x7f080169;

  public static final int core_title_bar_back_serious = 0x7f08016a;

  public static final int core_title_bar_bg_light = 0x7f08016b;

  public static final int core_title_bar_bg_lively = 0x7f08016c;

  public static final int core_title_bar_bg_serious = 0x7f08016d;

  public static final int count_select = 0x7f08016e;

  public static final int count_shap_ash = 0x7f08016f;

  public static final int create_c2c = 0x7f080170;

  public static final int ct_account_brand_logo = 0x7f080171;

  public static final int custom = 0x7f080172;

  public static final int customized_checkbox_selector = 0x7f080173;

  public static final int customized_toggle_button_checked = 0x7f080174;

  public static final int customized_toggle_button_uncheck = 0x7f080175;

  public static final int del_group_member = 0x7f080176;

  public static final int delete_icon = 0x7f080177;

  public static final int design_bottom_navigation_item_background = 0x7f080178;

  public static final int design_fab_background = 0x7f080179;

  /**
   * The visibility pair is adjacent, at 0x7f08017a and 0x7f08017b, with the _off entry one higher.
   */
  public static final int design_ic_visibility = 0x7f08017a;

  public static final int design_ic_visibility_off = 0x7f08017b;

  public static final int design_password_eye = 0x7f08017c;

  public static final int design_snackbar_background = 0x7f08017d;

  public static final int dialog_loading = 0x7f08017e;

  public static final int diff_white_img = 0x7f08017f;

  public static final int dift_icon = 0x7f080180;

  public static final int double_seek_bar_click_icon = 0x7f080181;

  public static final int double_seek_bar_icon = 0x7f080182;

  public static final int ds_8 = 0x7f080183;

  public static final int ds_bottom_radius_4 = 0x7f080184;

  public static final int ds_dian = 0x7f080185;

  public static final int ds_frame_color_21 = 0x7f080186;

  public static final int ds_frame_color_4 = 0x7f080187;

  public static final int ds_left_back = 0x7f080188;

  public static final int ds_radius14 = 0x7f080189;

  public static final int ds_radius_21 = 0x7f08018a;

  public static final int ds_rudis_4 = 0x7f08018b;

  public static final int dynamic_gift = 0x7f08018c;

  public static final int e9_radius8 = 0x7f08018d;

  public static final int edit_bian_k = 0x7f08018e;

  public static final int editor_border_gray = 0x7f08018f;

  public static final int emoji_default = 0x7f080190;

  public static final int empty_drawable = 0x7f080191;

  public static final int empty_img = 0x7f080192;

  public static final int f6_33_radius_21 = 0x7f080193;

  public static final int f9x6_frame_radius14 = 0x7f080194;

  public static final int f9x6_frame_radius21 = 0x7f080195;

  public static final int face_delete = 0x7f080196;

  public static final int fbx3 = 0x7f080197;

  public static final int fen_21 = 0x7f080198;

  public static final int fen_7 = 0x7f080199;

  public static final int fen_7_jianbian = 0x7f08019a;

  public static final int fen_radius14 = 0x7f08019b;

  public static final int ff33_00 = 0x7f08019c;

  public static final int ff9_color_4 = 0x7f08019d;

  public static final int ff9_frame_color_4 = 0x7f08019e;

  public static final int ff_t33_radius_8 = 0x7f08019f;

  public static final int file_icon = 0x7f0801a0;

  public static final int filp_icon = 0x7f0801a1;

  public static final int finish_icon = 0x7f0801a2;

  public static final int frame_ds_radius_25 = 0x7f0801a3;

  public static final int frame_maincolor_radius_25 = 0x7f0801a4;

  public static final int friends = 0x7f0801a5;

  public static final int friends2 = 0x7f0801a6;

  public static final int frigment_gif = 0x7f0801a7;

  public static final int fx6_80_radius_back = 0x7f0801a8;

  public static final int gift_call_icon = 0x7f0801a9;

  public static final int gift_message_icon = 0x7f0801aa;

  public static final int gift_x_icon = 0x7f0801ab;

  public static final int give_back = 0x7f0801ac;

  public static final int googleg_disabled_color_18 = 0x7f0801ad;

  public static final int googleg_standard_color_18 = 0x7f0801ae;

  public static final int gray_btn_bg = 0x7f0801af;

  public static final int gray_round_rect_border = 0x7f0801b0;

  public static final int great_gift = 0x7f0801b1;

  /**
   * This themed add-icon triple runs from 0x7f0801b2 to 0x7f0801b4, in _light, _lively, _serious
   * order.
   */
  public static final int group_add_icon_light = 0x7f0801b2;

  public static final int group_add_icon_lively = 0x7f0801b3;

  public static final int group_add_icon_serious = 0x7f0801b4;

  public static final int group_checkbox_selector = 0x7f0801b5;

  public static final int group_confirm_button_bg = 0x7f0801b6;

  public static final int group_icon = 0x7f0801b7;

  public static final int group_list_divider = 0x7f0801b8;

  public static final int group_minimalist_add_border = 0x7f0801b9;

  public static final int group_msg_receipt_line_bg = 0x7f0801ba;

  public static final int group_select_disable = 0x7f0801bb;

  public static final int guanli_back = 0x7f0801bc;

  public static final int h_radius = 0x7f0801bd;

  public static final int h_x_icon = 0x7f0801be;

  public static final int hui_33 = 0x7f0801bf;

  public static final int i_center_back = 0x7f0801c0;

  public static final int ic_audio_call = 0x7f0801c1;

  public static final int ic_back = 0x7f0801c2;

  public static final int ic_camera = 0x7f0801c3;

  public static final int ic_chat_play_icon = 0x7f0801c4;

  public static final int ic_clock_black_24dp = 0x7f0801c5;

  public static final int ic_close_button = 0x7f0801c6;

  public static final int ic_contact_join_group = 0x7f0801c7;

  public static final int ic_disturb = 0x7f0801c8;

  public static final int ic_download_button = 0x7f0801c9;

  public static final int ic_fold = 0x7f0801ca;

  public static final int ic_keyboard_black_24dp = 0x7f0801cb;

  public static final int ic_launcher_background = 0x7f0801cc;

  public static final int ic_launcher_foreground = 0x7f0801cd;

  public static final int ic_more_camera = 0x7f0801ce;

  public static final int ic_more_file = 0x7f0801cf;

  public static final int ic_more_picture = 0x7f0801d0;

  public static final int ic_more_video = 0x7f0801d1;

  public static final int ic_mtrl_checked_circle = 0x7f0801d2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801d3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801d4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801d5;

  public static final int ic_other_video_call = 0x7f0801d6;

  public static final int ic_pause_center = 0x7f0801d7;

  public static final int ic_pause_icon = 0x7f0801d8;

  public static final int ic_personal_member = 0x7f0801d9;

  public static final int ic_photo = 0x7f0801da;

  public static final int ic_play_icon = 0x7f0801db;

  public static final int ic_self_video_call = 0x7f0801dc;

  public static final int ic_send_failed = 0x7f0801dd;

  public static final int ic_sending_status = 0x7f0801de;

  public static final int ic_translate_support = 0x7f0801df;

  /**
   * The eight volume levels run from 0x7f0801e0 to 0x7f0801e7, so level n maps to ic_volume_1 + (n
   * - 1). For example, level 5 gives 0x7f0801e4. The next value, 0x7f0801e8, is
   * ic_volume_dialog_bg, so a level of 9 computed the same way returns a background id instead of
   * failing. Any level derived from a measured amplitude must therefore be clamped to 1..8 first.
   */
  public static final int ic_volume_1 = 0x7f0801e0;

  public static final int ic_volume_2 = 0x7f0801e1;

  public static final int ic_volume_3 = 0x7f0801e2;

  public static final int ic_volume_4 = 0x7f0801e3;

  public static final int ic_volume_5 = 0x7f0801e4;

  public static final int ic_volume_6 = 0x7f0801e5;

  public static final int ic_volume_7 = 0x7f0801e6;

  public static final int ic_volume_8 = 0x7f0801e7;

  public static final int ic_volume_dialog_bg = 0x7f0801e8;

  public static final int ic_volume_dialog_cancel = 0x7f0801e9;

  public static final int ic_volume_dialog_length_short = 0x7f0801ea;

  public static final int icenter_gift = 0x7f0801eb;

  public static final int image_loader_loading = 0x7f0801ec;

  public static final int indicator_back = 0x7f0801ed;

  /**
   * The indicator point pair is adjacent, at 0x7f0801ee and 0x7f0801ef, with the select entry one
   * higher.
   */
  public static final int indicator_point_nomal = 0x7f0801ee;

  public static final int indicator_point_select = 0x7f0801ef;

  public static final int information_gif = 0x7f0801f0;

  public static final int invitation_gift = 0x7f0801f1;

  public static final int is_like = 0x7f0801f2;

  public static final int jianbian_fen = 0x7f0801f3;

  public static final int jubao_back = 0x7f0801f4;

  public static final int jujie_back = 0x7f0801f5;

  public static final int layer_live_rating_bar = 0x7f0801f6;

  public static final int layer_progress = 0x7f0801f7;

  public static final int lianx_back = 0x7f0801f8;

  public static final int lig_gift = 0x7f0801f9;

  public static final int line_back = 0x7f0801fa;

  public static final int live_ic_group_live = 0x7f0801fb;

  public static final int loading = 0x7f0801fc;

  public static final int loading_anim = 0x7f0801fd;

  public static final int lock = 0x7f0801fe;

  public static final int login_back_shape = 0x7f0801ff;

  public static final int login_icon_back = 0x7f080200;

  /**
   * Name order here is by character code, not by the numbers in the names. main_back_radius4 at
   * 0x7f080202 sorts before main_back_radius_21 at 0x7f080203 because '4' precedes '_'. So these
   * values say nothing about relative radius.
   */
  public static final int main_back_radius = 0x7f080201;

  public static final int main_back_radius4 = 0x7f080202;

  public static final int main_back_radius_21 = 0x7f080203;

  public static final int main_bian_color = 0x7f080204;

  public static final int main_color_1 = 0x7f080205;

  public static final int main_color_14 = 0x7f080206;

  public static final int main_color_fragment_21 = 0x7f080207;

  public static final int main_color_g = 0x7f080208;

  public static final int main_frame_8 = 0x7f080209;

  public static final int main_frame_back = 0x7f08020a;

  public static final int main_frame_color_4 = 0x7f08020b;

  public static final int main_frame_color_66_4 = 0x7f08020c;

  public static final int main_frame_while = 0x7f08020d;

  public static final int main_friends_shape = 0x7f08020e;

  public static final int main_gradent_radius21 = 0x7f08020f;

  public static final int main_gradient = 0x7f080210;

  public static final int main_red = 0x7f080211;

  public static final int material_cursor_drawable = 0x7f080212;

  public static final int material_ic_calendar_black_24dp = 0x7f080213;

  public static final int material_ic_clear_black_24dp = 0x7f080214;

  public static final int material_ic_edit_black_24dp = 0x7f080215;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080216;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080217;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080218;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080219;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08021a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08021b;

  public static final int mei_yan_icon = 0x7f08021c;

  public static final int message_send_border = 0x7f08021d;

  public static final int message_send_fail = 0x7f08021e;

  public static final int mian_dian = 0x7f08021f;

  public static final int mian_frame_radius14 = 0x7f080220;

  public static final int minimalist_corner_bg_blue = 0x7f080221;

  public static final int minimalist_corner_bg_red = 0x7f080222;

  public static final int minimalist_delete_icon = 0x7f080223;

  public static final int minimalist_delete_start_icon = 0x7f080224;

  public static final int minimalist_selector_face_text = 0x7f080225;

  public static final int minimalist_translation_area_bg = 0x7f080226;

  public static final int msg_editor_border = 0x7f080227;

  public static final int mtrl_dialog_background = 0x7f080228;

  public static final int mtrl_dropdown_arrow = 0x7f080229;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08022a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08022b;

  public static final int mtrl_ic_cancel = 0x7f08022c;

  public static final int mtrl_ic_error = 0x7f08022d;

  public static final int mtrl_popupmenu_background = 0x7f08022e;

  public static final int mtrl_popupmenu_background_dark = 0x7f08022f;

  public static final int mtrl_tabs_default_indicator = 0x7f080230;

  public static final int multi_select_delete = 0x7f080231;

  public static final int multi_select_forward_merge = 0x7f080232;

  public static final int multi_select_forward_one = 0x7f080233;

  public static final int must_icon_gift = 0x7f080234;

  public static final int my_cursor = 0x7f080235;

  public static final int my_gif = 0x7f080236;

  public static final int my_profit_item_back = 0x7f080237;

  public static final int navigation_empty_icon = 0x7f080238;

  public static final int nick_name_back = 0x7f080239;

  public static final int not_vip_cost_back = 0x7f08023a;

  /**
   * The notification entries run from 0x7f08023b to 0x7f080246 in name order. The low and normal
   * variants each have their own base and pressed entries, so related states are one or two apart,
   * not at a fixed stride.
   */
  public static final int notification_action_background = 0x7f08023b;

  public static final int notification_bg = 0x7f08023c;

  public static final int notification_bg_low = 0x7f08023d;

  public static final int notification_bg_low_normal = 0x7f08023e;

  public static final int notification_bg_low_pressed = 0x7f08023f;

  public static final int notification_bg_normal = 0x7f080240;

  public static final int notification_bg_normal_pressed = 0x7f080241;

  public static final int notification_icon_background = 0x7f080242;

  public static final int notification_template_icon_bg = 0x7f080243;

  public static final int notification_template_icon_low_bg = 0x7f080244;

  public static final int notification_tile_bg = 0x7f080245;

  public static final int notify_panel_notification_icon_bg = 0x7f080246;

  public static final int online_back = 0x7f080247;

  public static final int open_camera_icon = 0x7f080248;

  public static final int party_gift_back = 0x7f080249;

  public static final int party_item_back = 0x7f08024a;

  public static final int party_item_back_true = 0x7f08024b;

  public static final int party_room_back = 0x7f08024c;

  public static final int picture_album_bg = 0x7f08024d;

  public static final int picture_anim_progress = 0x7f08024e;

  public static final int picture_audio_placeholder = 0x7f08024f;

  public static final int picture_btn_bottom_selector = 0x7f080250;

  public static final int picture_btn_left_bottom_selector = 0x7f080251;

  /**
   * The left and right button entries each have a _false and a _true value one apart, with false
   * lower: 0x7f080252 and 0x7f080253 on the left, 0x7f080256 and 0x7f080257 on the right. The
   * right-hand selector at 0x7f080255 sits just before its pair.
   */
  public static final int picture_btn_left_false = 0x7f080252;

  public static final int picture_btn_left_true = 0x7f080253;

  public static final int picture_btn_music_shape = 0x7f080254;

  public static final int picture_btn_right_bottom_selector = 0x7f080255;

  public static final int picture_btn_right_false = 0x7f080256;

  public static final int picture_btn_right_true = 0x7f080257;

  public static final int picture_check_green = 0x7f080258;

  public static final int picture_checkbox_num_selector = 0x7f080259;

  public static final int picture_checkbox_selector = 0x7f08025a;

  public static final int picture_dialog_custom_bg = 0x7f08025b;

  public static final int picture_dialog_shadow = 0x7f08025c;

  public static final int picture_gif_tag = 0x7f08025d;

  public static final int picture_ic_camera = 0x7f08025e;

  public static final int picture_ic_flash_auto = 0x7f08025f;

  public static final int picture_ic_flash_off = 0x7f080260;

  public static final int picture_ic_flash_on = 0x7f080261;

  public static final int picture_icon_arrow_down = 0x7f080262;

  public static final int picture_icon_arrow_up = 0x7f080263;

  public static final int picture_icon_audio = 0x7f080264;

  public static final int picture_icon_audio_bg = 0x7f080265;

  public static final int picture_icon_back = 0x7f080266;

  public static final int picture_icon_back_arrow = 0x7f080267;

  public static final int picture_icon_black_delete = 0x7f080268;

  public static final int picture_icon_blue_org_normal = 0x7f080269;

  public static final int picture_icon_camera = 0x7f08026a;

  public static final int picture_icon_check = 0x7f08026b;

  public static final int picture_icon_checked = 0x7f08026c;

  public static final int picture_icon_close = 0x7f08026d;

  public static final int picture_icon_data_error = 0x7f08026e;

  public static final int picture_icon_def = 0x7f08026f;

  public static final int picture_icon_def_qq = 0x7f080270;

  public static final int picture_icon_delete = 0x7f080271;

  public static final int picture_icon_delete_photo = 0x7f080272;

  public static final int picture_icon_editor = 0x7f080273;

  public static final int picture_icon_grey_org_normal = 0x7f080274;

  public static final int picture_icon_more = 0x7f080275;

  public static final int picture_icon_no_data = 0x7f080276;

  public static final int picture_icon_orange_arrow_down = 0x7f080277;

  public static final int picture_icon_orange_arrow_up = 0x7f080278;

  public static final int picture_icon_org_normal = 0x7f080279;

  public static final int picture_icon_org_selected = 0x7f08027a;

  public static final int picture_icon_placeholder = 0x7f08027b;

  public static final int picture_icon_progress = 0x7f08027c;

  public static final int picture_icon_sel = 0x7f08027d;

  public static final int picture_icon_sel_qq = 0x7f08027e;

  public static final int picture_icon_shadow_bg = 0x7f08027f;

  public static final int picture_icon_video = 0x7f080280;

  public static final int picture_icon_video_play = 0x7f080281;

  public static final int picture_icon_warning = 0x7f080282;

  public static final int picture_icon_wechat_check = 0x7f080283;

  public static final int picture_icon_wechat_down = 0x7f080284;

  public static final int picture_icon_wechat_up = 0x7f080285;

  public static final int picture_image_placeholder = 0x7f080286;

  public static final int picture_item_select_bg = 0x7f080287;

  public static final int picture_layer_progress = 0x7f080288;

  public static final int picture_num_oval = 0x7f080289;

  public static final int picture_num_oval_blue = 0x7f08028a;

  public static final int picture_num_oval_blue_def = 0x7f08028b;

  public static final int picture_orange_oval = 0x7f08028c;

  public static final int picture_original_blue_checkbox = 0x7f08028d;

  public static final int picture_original_checkbox = 0x7f08028e;

  public static final int picture_original_wechat_checkbox = 0x7f08028f;

  public static final int picture_original_wechat_normal = 0x7f080290;

  public static final int picture_original_wechat_selected = 0x7f080291;

  public static final int picture_preview_gallery_border_bg = 0x7f080292;

  /**
   * The picture seek-bar thumb has a normal and a pressed entry, one apart at 0x7f080294 and
   * 0x7f080295. These are separate from the seek_thumb_normal and seek_thumb_pressed pair at
   * 0x7f0802c5 and 0x7f0802c6.
   */
  public static final int picture_sb_thumb = 0x7f080293;

  public static final int picture_seek_bar_thumb_normal = 0x7f080294;

  public static final int picture_seek_bar_thumb_pressed = 0x7f080295;

  public static final int picture_send_button_bg = 0x7f080296;

  public static final int picture_send_button_default_bg = 0x7f080297;

  public static final int picture_view_normal = 0x7f080298;

  public static final int picture_view_press = 0x7f080299;

  public static final int picture_wechat_num_oval_normal = 0x7f08029a;

  public static final int picture_wechat_num_oval_selected = 0x7f08029b;

  public static final int picture_wechat_num_selector = 0x7f08029c;

  public static final int picture_wechat_select_cb = 0x7f08029d;

  public static final int play_voice_message = 0x7f08029e;

  public static final int point = 0x7f08029f;

  /**
   * The nine pop_menu icons run from 0x7f0802a0 (copy) to 0x7f0802a8 (translate), with hide at
   * 0x7f0802a3. Code that shares a menu model with the chat_minimalist_pop_menu set has to map
   * names one by one, since their members differ.
   */
  public static final int pop_menu_copy = 0x7f0802a0;

  public static final int pop_menu_delete = 0x7f0802a1;

  public static final int pop_menu_forward = 0x7f0802a2;

  public static final int pop_menu_hide = 0x7f0802a3;

  public static final int pop_menu_multi_select = 0x7f0802a4;

  public static final int pop_menu_quote = 0x7f0802a5;

  public static final int pop_menu_reply = 0x7f0802a6;

  public static final int pop_menu_revoke = 0x7f0802a7;

  public static final int pop_menu_translate = 0x7f0802a8;

  public static final int popu_dialog_bg = 0x7f0802a9;

  public static final int popup_card_bg = 0x7f0802aa;

  /**
   * The plain and _select post_news entries are adjacent, at 0x7f0802ab and 0x7f0802ac.
   */
  public static final int post_news = 0x7f0802ab;

  public static final int post_news_select = 0x7f0802ac;

  public static final int progress_bg = 0x7f0802ad;

  public static final int quote_message_area_bg = 0x7f0802ae;

  public static final int radis_8 = 0x7f0802af;

  public static final int radis_back = 0x7f0802b0;

  public static final int radius_miancolor = 0x7f0802b1;

  public static final int ratingbar_opreview = 0x7f0802b2;

  public static final int ratingbar_opreview_grey = 0x7f0802b3;

  public static final int real_name_selet = 0x7f0802b4;

  public static final int recharge_icon = 0x7f0802b5;

  public static final int recording_volume = 0x7f0802b6;

  public static final int red_back_small_dots = 0x7f0802b7;

  public static final int red_radius8 = 0x7f0802b8;

  public static final int reject_btn_bg = 0x7f0802b9;

  public static final int reply_close_btn = 0x7f0802ba;

  public static final int rskill_back = 0x7f0802bb;

  public static final int sec_verify_background = 0x7f0802bc;

  public static final int sec_verify_common_progress_dialog_bg = 0x7f0802bd;

  public static final int sec_verify_dialog_background = 0x7f0802be;

  public static final int sec_verify_ic_popup_dialog_close = 0x7f0802bf;

  public static final int sec_verify_oauth_cursor = 0x7f0802c0;

  public static final int sec_verify_page_one_key_login_close = 0x7f0802c1;

  public static final int sec_verify_page_one_key_login_logo = 0x7f0802c2;

  public static final int sec_verify_popup_dialog_bg = 0x7f0802c3;

  public static final int sec_verify_shape_rectangle = 0x7f0802c4;

  public static final int seek_thumb_normal = 0x7f0802c5;

  public static final int seek_thumb_pressed = 0x7f0802c6;

  public static final int seekbar_two_tone = 0x7f0802c7;

  public static final int selected_border = 0x7f0802c8;

  public static final int selector_check_box = 0x7f0802c9;

  public static final int selector_check_box_vip = 0x7f0802ca;

  public static final int selector_color = 0x7f0802cb;

  public static final int selector_complete_botton = 0x7f0802cc;

  public static final int selector_face_text = 0x7f0802cd;

  public static final int selector_item_primary_color = 0x7f0802ce;

  public static final int selector_login_botton = 0x7f0802cf;

  public static final int selector_login_color = 0x7f0802d0;

  /**
   * The four selector_navigation entries are consecutive from 0x7f0802d1 to 0x7f0802d4. The entry
   * at position i from 0 to 3 is therefore 0x7f0802d1 + i; i = 2 gives information_for at
   * 0x7f0802d3. Position 4 would give selector_pickerview_btn at 0x7f0802d5.
   */
  public static final int selector_navigation_bar_care_for = 0x7f0802d1;

  public static final int selector_navigation_dynamic_for = 0x7f0802d2;

  public static final int selector_navigation_information_for = 0x7f0802d3;

  public static final int selector_navigation_my_for = 0x7f0802d4;

  public static final int selector_pickerview_btn = 0x7f0802d5;

  public static final int selector_radius_4 = 0x7f0802d6;

  public static final int selete_main = 0x7f0802d7;

  public static final int send_back = 0x7f0802d8;

  public static final int shape_ash = 0x7f0802d9;

  public static final int shape_boy_blue = 0x7f0802da;

  public static final int shape_c90000000_7 = 0x7f0802db;

  public static final int shape_circle = 0x7f0802dc;

  public static final int shape_dialog = 0x7f0802dd;

  public static final int shape_dres = 0x7f0802de;

  public static final int shape_ds_radis = 0x7f0802df;

  public static final int shape_ds_radis_s = 0x7f0802e0;

  public static final int shape_ds_radius_11 = 0x7f0802e1;

  public static final int shape_ds_rudis_4 = 0x7f0802e2;

  public static final int shape_h_radius_4 = 0x7f0802e3;

  public static final int shape_img_radis_frame = 0x7f0802e4;

  public static final int shape_item_hon = 0x7f0802e5;

  public static final int shape_item_hui = 0x7f0802e6;

  public static final int shape_jb_l_f2x3 = 0x7f0802e7;

  public static final int shape_jb_l_h = 0x7f0802e8;

  public static final int shape_jb_l_white = 0x7f0802e9;

  public static final int shape_jianb = 0x7f0802ea;

  public static final int shape_main_radius_4 = 0x7f0802eb;

  public static final int shape_main_sk = 0x7f0802ec;

  public static final int shape_photograph = 0x7f0802ed;

  public static final int shape_radis = 0x7f0802ee;

  public static final int shape_red = 0x7f0802ef;

  public static final int shape_search = 0x7f0802f0;

  public static final int shape_side_bar_bg = 0x7f0802f1;

  public static final int shape_sure = 0x7f0802f2;

  public static final int shape_ts_radis = 0x7f0802f3;

  public static final int shape_while_4radius = 0x7f0802f4;

  public static final int shape_white_radius = 0x7f0802f5;

  public static final int shape_wite = 0x7f0802f6;

  public static final int sig_jb = 0x7f0802f7;

  public static final int sign_out_back = 0x7f0802f8;

  public static final int skill_hx_icon = 0x7f0802f9;

  public static final int skill_icon = 0x7f0802fa;

  /**
   * The two skill_type entries are one apart: _false_back at 0x7f0802fb and _ok_back at
   * 0x7f0802fc.
   */
  public static final int skill_type_false_back = 0x7f0802fb;

  public static final int skill_type_ok_back = 0x7f0802fc;

  public static final int snap_gradients_back = 0x7f0802fd;

  public static final int stat_sys_third_app_notify = 0x7f0802fe;

  public static final int storke_real = 0x7f0802ff;

  /**
   * The switch thumb has four variants (plain, blue, gray, new) from 0x7f080300 to 0x7f080303. The
   * track has five (plain, blue, gray, off, on) from 0x7f080304 to 0x7f080308. Only the track has
   * off and on, so a thumb cannot be chosen by the same suffix as its track.
   */
  public static final int switch_thumb = 0x7f080300;

  public static final int switch_thumb_blue = 0x7f080301;

  public static final int switch_thumb_gray = 0x7f080302;

  public static final int switch_thumb_new = 0x7f080303;

  public static final int switch_track = 0x7f080304;

  public static final int switch_track_blue = 0x7f080305;

  public static final int switch_track_gray = 0x7f080306;

  public static final int switch_track_off = 0x7f080307;

  public static final int switch_track_on = 0x7f080308;

  public static final int t1af6x0_radius14 = 0x7f080309;

  public static final int t33f6x0_radius14 = 0x7f08030a;

  public static final int t33f6x0_radius28 = 0x7f08030b;

  public static final int t33f6x0_radius28_left = 0x7f08030c;

  public static final int t6f6e_radius28_left = 0x7f08030d;

  public static final int t_55_ds = 0x7f08030e;

  public static final int t_edit_rudis_4 = 0x7f08030f;

  public static final int talent_skill_back = 0x7f080310;

  public static final int tang_back = 0x7f080311;

  public static final int test_custom_background = 0x7f080312;

  public static final int text_back = 0x7f080313;

  public static final int text_border = 0x7f080314;

  public static final int text_color_mian = 0x7f080315;

  public static final int text_cursor_shape = 0x7f080316;

  public static final int time_limit_gradient = 0x7f080317;

  public static final int tooltip_frame_dark = 0x7f080318;

  public static final int tooltip_frame_light = 0x7f080319;

  public static final int trans_bg = 0x7f08031a;

  public static final int translation_area_bg = 0x7f08031b;

  public static final int translation_loading = 0x7f08031c;

  public static final int travel_back = 0x7f08031d;

  public static final int triangle_back = 0x7f08031e;

  /**
   * The trtcvoiceroom entries form one block of 97 values, from 0x7f08031f to 0x7f08037f. Inside
   * it, alphabetical order splits related icons. For example, the lock and leave_seat icons are
   * not next to the seat open and close entries.
   */
  public static final int trtcvoiceroom_add_seat = 0x7f08031f;

  public static final int trtcvoiceroom_audio_effect_setting_bg_gradient = 0x7f080320;

  public static final int trtcvoiceroom_bg_auchor_title = 0x7f080321;

  public static final int trtcvoiceroom_bg_audience_num = 0x7f080322;

  public static final int trtcvoiceroom_bg_bottom_item = 0x7f080323;

  public static final int trtcvoiceroom_bg_btn_msg = 0x7f080324;

  public static final int trtcvoiceroom_bg_button_border = 0x7f080325;

  public static final int trtcvoiceroom_bg_close_seat = 0x7f080326;

  public static final int trtcvoiceroom_bg_confirm_dialog = 0x7f080327;

  public static final int trtcvoiceroom_bg_create_room_btn = 0x7f080328;

  public static final int trtcvoiceroom_bg_dialog = 0x7f080329;

  public static final int trtcvoiceroom_bg_et_room_theme = 0x7f08032a;

  public static final int trtcvoiceroom_bg_item_gradient = 0x7f08032b;

  public static final int trtcvoiceroom_bg_item_room_list = 0x7f08032c;

  public static final int trtcvoiceroom_bg_main_gradient = 0x7f08032d;

  public static final int trtcvoiceroom_bg_msg = 0x7f08032e;

  public static final int trtcvoiceroom_bg_msg_item = 0x7f08032f;

  public static final int trtcvoiceroom_bg_msg_send = 0x7f080330;

  public static final int trtcvoiceroom_bg_rb_icon_selector = 0x7f080331;

  public static final int trtcvoiceroom_bg_select_item = 0x7f080332;

  public static final int trtcvoiceroom_bg_switch = 0x7f080333;

  public static final int trtcvoiceroom_bg_talk = 0x7f080334;

  public static final int trtcvoiceroom_bgm_pause = 0x7f080335;

  public static final int trtcvoiceroom_bgm_play = 0x7f080336;

  public static final int trtcvoiceroom_bottom_dialog_tip = 0x7f080337;

  public static final int trtcvoiceroom_btn_close_black = 0x7f080338;

  public static final int trtcvoiceroom_button_audio = 0x7f080339;

  public static final int trtcvoiceroom_button_bg_music = 0x7f08033a;

  public static final int trtcvoiceroom_button_border = 0x7f08033b;

  public static final int trtcvoiceroom_button_ear_monitor = 0x7f08033c;

  public static final int trtcvoiceroom_button_effect = 0x7f08033d;

  public static final int trtcvoiceroom_button_mic = 0x7f08033e;

  public static final int trtcvoiceroom_button_more = 0x7f08033f;

  public static final int trtcvoiceroom_button_msg = 0x7f080340;

  public static final int trtcvoiceroom_button_text_color = 0x7f080341;

  /**
   * The changetype icons are not uniform. child and dashu each have base, hover and normal
   * (0x7f080342 to 0x7f080347). A lone changetype_hover follows at 0x7f080348. luoli has only
   * hover and normal at 0x7f080349 and 0x7f08034a. Code that builds one of these by suffix must
   * not expect a base entry for luoli.
   */
  public static final int trtcvoiceroom_changetype_child = 0x7f080342;

  public static final int trtcvoiceroom_changetype_child_hover = 0x7f080343;

  public static final int trtcvoiceroom_changetype_child_normal = 0x7f080344;

  public static final int trtcvoiceroom_changetype_dashu = 0x7f080345;

  public static final int trtcvoiceroom_changetype_dashu_hover = 0x7f080346;

  public static final int trtcvoiceroom_changetype_dashu_normal = 0x7f080347;

  public static final int trtcvoiceroom_changetype_hover = 0x7f080348;

  public static final int trtcvoiceroom_changetype_luoli_hover = 0x7f080349;

  public static final int trtcvoiceroom_changetype_luoli_normal = 0x7f08034a;

  public static final int trtcvoiceroom_close_seat = 0x7f08034b;

  public static final int trtcvoiceroom_confirm_btn_red_bg = 0x7f08034c;

  public static final int trtcvoiceroom_confirm_btn_red_bg_normal = 0x7f08034d;

  public static final int trtcvoiceroom_confirm_btn_red_bg_press = 0x7f08034e;

  public static final int trtcvoiceroom_ic_arrow_right = 0x7f08034f;

  public static final int trtcvoiceroom_ic_arrow_right_black = 0x7f080350;

  public static final int trtcvoiceroom_ic_audience = 0x7f080351;

  /**
   * In each _off/_on pair of this block, off sorts first, so on = off + 1. This holds for audio at
   * 0x7f080352 and 0x7f080353, effect, mic, msg, select and switch_track at 0x7f08036d and
   * 0x7f08036e. The close and open ear-monitor icons are not adjacent, at 0x7f080355 and
   * 0x7f080366.
   */
  public static final int trtcvoiceroom_ic_audio_off = 0x7f080352;

  public static final int trtcvoiceroom_ic_audio_on = 0x7f080353;

  public static final int trtcvoiceroom_ic_back = 0x7f080354;

  public static final int trtcvoiceroom_ic_close_ear_monitor = 0x7f080355;

  public static final int trtcvoiceroom_ic_cover = 0x7f080356;

  public static final int trtcvoiceroom_ic_create_room = 0x7f080357;

  public static final int trtcvoiceroom_ic_effect_off = 0x7f080358;

  public static final int trtcvoiceroom_ic_effect_on = 0x7f080359;

  public static final int trtcvoiceroom_ic_exit_room = 0x7f08035a;

  public static final int trtcvoiceroom_ic_head = 0x7f08035b;

  public static final int trtcvoiceroom_ic_head_mute = 0x7f08035c;

  public static final int trtcvoiceroom_ic_leave_seat = 0x7f08035d;

  public static final int trtcvoiceroom_ic_link_music = 0x7f08035e;

  public static final int trtcvoiceroom_ic_lock = 0x7f08035f;

  public static final int trtcvoiceroom_ic_mic_off = 0x7f080360;

  public static final int trtcvoiceroom_ic_mic_on = 0x7f080361;

  public static final int trtcvoiceroom_ic_msg_off = 0x7f080362;

  public static final int trtcvoiceroom_ic_msg_on = 0x7f080363;

  public static final int trtcvoiceroom_ic_mute_seat = 0x7f080364;

  public static final int trtcvoiceroom_ic_none_normal = 0x7f080365;

  public static final int trtcvoiceroom_ic_open_ear_monitor = 0x7f080366;

  public static final int trtcvoiceroom_ic_report_room = 0x7f080367;

  public static final int trtcvoiceroom_ic_seat_mute = 0x7f080368;

  public static final int trtcvoiceroom_ic_select_off = 0x7f080369;

  public static final int trtcvoiceroom_ic_select_on = 0x7f08036a;

  public static final int trtcvoiceroom_ic_switch = 0x7f08036b;

  public static final int trtcvoiceroom_ic_switch_track = 0x7f08036c;

  public static final int trtcvoiceroom_ic_switch_track_off = 0x7f08036d;

  public static final int trtcvoiceroom_ic_switch_track_on = 0x7f08036e;

  public static final int trtcvoiceroom_no_select_hover = 0x7f08036f;

  public static final int trtcvoiceroom_no_select_normal = 0x7f080370;

  public static final int trtcvoiceroom_open_seat = 0x7f080371;

  /**
   * The five reverb types each have a hover and a normal entry, one apart with hover lower. They
   * run from heavymetal at 0x7f080372 and 0x7f080373 to lowdeep at 0x7f08037a and 0x7f08037b, so
   * type k's normal is 0x7f080373 + 2k.
   */
  public static final int trtcvoiceroom_reverbtype_heavymetal_hover = 0x7f080372;

  public static final int trtcvoiceroom_reverbtype_heavymetal_normal = 0x7f080373;

  public static final int trtcvoiceroom_reverbtype_hongliang_hover = 0x7f080374;

  public static final int trtcvoiceroom_reverbtype_hongliang_normal = 0x7f080375;

  public static final int trtcvoiceroom_reverbtype_kongling_hover = 0x7f080376;

  public static final int trtcvoiceroom_reverbtype_kongling_normal = 0x7f080377;

  public static final int trtcvoiceroom_reverbtype_ktv_hover = 0x7f080378;

  public static final int trtcvoiceroom_reverbtype_ktv_normal = 0x7f080379;

  public static final int trtcvoiceroom_reverbtype_lowdeep_hover = 0x7f08037a;

  public static final int trtcvoiceroom_reverbtype_lowdeep_normal = 0x7f08037b;

  public static final int trtcvoiceroom_room_owner = 0x7f08037c;

  public static final int trtcvoiceroom_scene_bg = 0x7f08037d;

  public static final int trtcvoiceroom_seekbar_progress_drawable = 0x7f08037e;

  public static final int trtcvoiceroom_seekbar_progress_thumb = 0x7f08037f;

  public static final int tuicalling_bg_camera = 0x7f080380;

  public static final int tuicalling_bg_dialing = 0x7f080381;

  public static final int tuicalling_bg_floatwindow = 0x7f080382;

  public static final int tuicalling_bg_floatwindow_left = 0x7f080383;

  public static final int tuicalling_bg_floatwindow_right = 0x7f080384;

  public static final int tuicalling_bg_handsfree = 0x7f080385;

  public static final int tuicalling_bg_hangup = 0x7f080386;

  public static final int tuicalling_bg_mute_mic = 0x7f080387;

  /**
   * The tuicalling pairs sit one apart: add_user black and white, camera disable and enable,
   * dialing and dialing_pressed, handsfree disable and enable, hangup and hangup_pressed, mic_mute
   * and mic_unmute, move_back black and white. In the camera and handsfree pairs the disabled
   * entry is lower, for example 0x7f08038c and 0x7f08038d.
   */
  public static final int tuicalling_ic_add_user_black = 0x7f080388;

  public static final int tuicalling_ic_add_user_white = 0x7f080389;

  public static final int tuicalling_ic_audio_call = 0x7f08038a;

  public static final int tuicalling_ic_avatar = 0x7f08038b;

  public static final int tuicalling_ic_camera_disable = 0x7f08038c;

  public static final int tuicalling_ic_camera_enable = 0x7f08038d;

  public static final int tuicalling_ic_dialing = 0x7f08038e;

  public static final int tuicalling_ic_dialing_pressed = 0x7f08038f;

  public static final int tuicalling_ic_float = 0x7f080390;

  public static final int tuicalling_ic_handsfree_disable = 0x7f080391;

  public static final int tuicalling_ic_handsfree_enable = 0x7f080392;

  public static final int tuicalling_ic_hangup = 0x7f080393;

  public static final int tuicalling_ic_hangup_pressed = 0x7f080394;

  public static final int tuicalling_ic_mic_mute = 0x7f080395;

  public static final int tuicalling_ic_mic_unmute = 0x7f080396;

  public static final int tuicalling_ic_move_back_black = 0x7f080397;

  public static final int tuicalling_ic_move_back_white = 0x7f080398;

  public static final int tuicalling_ic_switch_camera = 0x7f080399;

  public static final int tuicalling_ic_switch_to_audio_call = 0x7f08039a;

  public static final int tuicalling_ic_video_call = 0x7f08039b;

  public static final int tuicalling_loading = 0x7f08039c;

  public static final int type_radius4 = 0x7f08039d;

  public static final int ucrop_crop = 0x7f08039e;

  public static final int ucrop_gif_bg = 0x7f08039f;

  public static final int ucrop_ic_angle = 0x7f0803a0;

  /**
   * Each ucrop tool icon comes directly before its _unselected variant: crop at 0x7f0803a1 and
   * 0x7f0803a2, rotate at 0x7f0803a8 and 0x7f0803a9, scale at 0x7f0803aa and 0x7f0803ab. So the
   * unselected id is the selected id plus one for these three.
   */
  public static final int ucrop_ic_crop = 0x7f0803a1;

  public static final int ucrop_ic_crop_unselected = 0x7f0803a2;

  public static final int ucrop_ic_cross = 0x7f0803a3;

  public static final int ucrop_ic_default_video = 0x7f0803a4;

  public static final int ucrop_ic_done = 0x7f0803a5;

  public static final int ucrop_ic_next = 0x7f0803a6;

  public static final int ucrop_ic_reset = 0x7f0803a7;

  public static final int ucrop_ic_rotate = 0x7f0803a8;

  public static final int ucrop_ic_rotate_unselected = 0x7f0803a9;

  public static final int ucrop_ic_scale = 0x7f0803aa;

  public static final int ucrop_ic_scale_unselected = 0x7f0803ab;

  public static final int ucrop_oval_true = 0x7f0803ac;

  public static final int ucrop_rotate = 0x7f0803ad;

  public static final int ucrop_scale = 0x7f0803ae;

  public static final int ucrop_shadow_upside = 0x7f0803af;

  public static final int ucrop_vector_ic_crop = 0x7f0803b0;

  public static final int ucrop_vector_loader = 0x7f0803b1;

  public static final int ucrop_vector_loader_animated = 0x7f0803b2;

  public static final int ucrop_wrapper_controls_shape = 0x7f0803b3;

  /**
   * The umcsdk check and uncheck images are far apart, at 0x7f0803b4 and 0x7f0803c5, because their
   * names sort differently. The login button entries (bg, normal, press, unable) and sms entries
   * (normal, press, unable) are consecutive runs.
   */
  public static final int umcsdk_check_image = 0x7f0803b4;

  public static final int umcsdk_exception_bg = 0x7f0803b5;

  public static final int umcsdk_exception_icon = 0x7f0803b6;

  public static final int umcsdk_get_smscode_btn_bg = 0x7f0803b7;

  public static final int umcsdk_load_complete_w = 0x7f0803b8;

  public static final int umcsdk_load_dot_white = 0x7f0803b9;

  public static final int umcsdk_login_btn_bg = 0x7f0803ba;

  public static final int umcsdk_login_btn_normal = 0x7f0803bb;

  public static final int umcsdk_login_btn_press = 0x7f0803bc;

  public static final int umcsdk_login_btn_unable = 0x7f0803bd;

  public static final int umcsdk_mobile_logo = 0x7f0803be;

  public static final int umcsdk_return_bg = 0x7f0803bf;

  public static final int umcsdk_shape_input = 0x7f0803c0;

  public static final int umcsdk_sms_normal = 0x7f0803c1;

  public static final int umcsdk_sms_press = 0x7f0803c2;

  public static final int umcsdk_sms_unable = 0x7f0803c3;

  public static final int umcsdk_toast_bg = 0x7f0803c4;

  public static final int umcsdk_uncheck_image = 0x7f0803c5;

  public static final int unlock = 0x7f0803c6;

  public static final int upsdk_btn_emphasis_normal_layer = 0x7f0803c7;

  public static final int upsdk_cancel_bg = 0x7f0803c8;

  public static final int upsdk_cancel_normal = 0x7f0803c9;

  public static final int upsdk_cancel_pressed_bg = 0x7f0803ca;

  public static final int upsdk_third_download_bg = 0x7f0803cb;

  public static final int upsdk_update_all_button = 0x7f0803cc;

  public static final int utils_toast_bg = 0x7f0803cd;

  public static final int vciv_paste_bg = 0x7f0803ce;

  public static final int video_back = 0x7f0803cf;

  public static final int video_backward_icon = 0x7f0803d0;

  public static final int video_brightness_6_white_36dp = 0x7f0803d1;

  public static final int video_click_error_selector = 0x7f0803d2;

  public static final int video_click_pause_selector = 0x7f0803d3;

  public static final int video_click_play_selector = 0x7f0803d4;

  public static final int video_dialog_progress = 0x7f0803d5;

  public static final int video_dialog_progress_bg = 0x7f0803d6;

  public static final int video_enlarge = 0x7f0803d7;

  /**
   * The video entries pair a normal state with a pressed state one higher: error at 0x7f0803d8 and
   * 0x7f0803d9, pause at 0x7f0803df and 0x7f0803e0, play at 0x7f0803e1 and 0x7f0803e2. The seek
   * thumbs follow the same layout at 0x7f0803e6 and 0x7f0803e7.
   */
  public static final int video_error_normal = 0x7f0803d8;

  public static final int video_error_pressed = 0x7f0803d9;

  public static final int video_forward_icon = 0x7f0803da;

  public static final int video_icon = 0x7f0803db;

  public static final int video_jump_btn_bg = 0x7f0803dc;

  public static final int video_loading = 0x7f0803dd;

  public static final int video_loading_bg = 0x7f0803de;

  public static final int video_pause_normal = 0x7f0803df;

  public static final int video_pause_pressed = 0x7f0803e0;

  public static final int video_play_normal = 0x7f0803e1;

  public static final int video_play_pressed = 0x7f0803e2;

  public static final int video_progress = 0x7f0803e3;

  public static final int video_seek_progress = 0x7f0803e4;

  public static final int video_seek_thumb = 0x7f0803e5;

  public static final int video_seek_thumb_normal = 0x7f0803e6;

  public static final int video_seek_thumb_pressed = 0x7f0803e7;

  public static final int video_shrink = 0x7f0803e8;

  public static final int video_small_close = 0x7f0803e9;

  public static final int video_title_bg = 0x7f0803ea;

  public static final int video_volume_icon = 0x7f0803eb;

  public static final int video_volume_progress_bg = 0x7f0803ec;

  public static final int view_original_image_border = 0x7f0803ed;

  public static final int vip_add_icon = 0x7f0803ee;

  public static final int vip_bottom_back = 0x7f0803ef;

  public static final int vip_cost_back = 0x7f0803f0;

  public static final int vip_customer_back = 0x7f0803f1;

  /**
   * vip_false_back and vip_true_back are two apart, at 0x7f0803f2 and 0x7f0803f4, because
   * vip_list_img sorts between them. A plus-one step from false does not reach true here.
   */
  public static final int vip_false_back = 0x7f0803f2;

  public static final int vip_list_img = 0x7f0803f3;

  public static final int vip_true_back = 0x7f0803f4;

  public static final int voice_btn_selector = 0x7f0803f5;

  public static final int voice_gift = 0x7f0803f6;

  public static final int voice_icon = 0x7f0803f7;

  /**
   * The three playing frames run from 0x7f0803f8 to 0x7f0803fa, so frame n from 1 to 3 is
   * voice_msg_playing_1 + (n - 1). A fourth step would reach while_shape at 0x7f0803fb, so a
   * cycling index must wrap after 3.
   */
  public static final int voice_msg_playing_1 = 0x7f0803f8;

  public static final int voice_msg_playing_2 = 0x7f0803f9;

  public static final int voice_msg_playing_3 = 0x7f0803fa;

  public static final int while_shape = 0x7f0803fb;

  /**
   * The white radius entries follow character order, not numeric order. The suffixes 14, 20, 21, 4
   * and 8 give 0x7f0803fd, 0x7f0803fe, 0x7f0803ff, 0x7f080400 and 0x7f080401, so radius_4 has a
   * higher value than radius_21. white_80back_radius_14 comes first at 0x7f0803fc because '8'
   * sorts before 'b'.
   */
  public static final int white_80back_radius_14 = 0x7f0803fc;

  public static final int white_back_radius_14 = 0x7f0803fd;

  public static final int white_back_radius_20 = 0x7f0803fe;

  public static final int white_back_radius_21 = 0x7f0803ff;

  public static final int white_back_radius_4 = 0x7f080400;

  public static final int white_back_radius_8 = 0x7f080401;

  public static final int white_frame_8 = 0x7f080402;

  public static final int white_round_rect_border = 0x7f080403;

  public static final int white_t_cc_radius4 = 0x7f080404;

  public static final int win_icon = 0x7f080405;

  public static final int xiance = 0x7f080406;

  public static final int xianji = 0x7f080407;

  public static final int xx_back = 0x7f080408;

  /**
   * This is the highest value in the class, 0x7f080409, which is 1026 above
   * abc_ab_share_pack_mtrl_alpha.
   */
  public static final int z_skill_icon = 0x7f080409;

  /**
   * Nothing inside the class calls this constructor, so no instance is ever created. Declaring it
   * replaces the public no-argument constructor Java would otherwise add.
   */
  private R$drawable() {}
}

package com.dallevex.nimogameassist;

/**
 * Constants that map each string resource name to its Android resource ID. Every field is a static
 * final int with a literal value, so Java treats it as a compile-time constant and copies the
 * number into any class that reads it. Changing a value here does not reach callers compiled
 * earlier; they keep the old ID until they are rebuilt together with this class.
 */
public final class R$string {
    /**
     * The IDs follow the standard Android layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. 2131823170 is 0x7F110A42, so the package is 0x7F, the type is 0x11 and
     * the entry is 0x0A42 (2626). Every field in this class shares the upper half 0x7F11. That
     * keeps each value below 2^31, so all of them are positive ints.
     */
    public static final int br_scan_the_computer = 2131823170;
    public static final int br_scanqrcode_authorization = 2131823171;
    public static final int br_scanqrcode_camera = 2131823172;
    public static final int br_scanqrcode_fail = 2131823173;
    public static final int br_scanqrcode_invalid = 2131823174;
    public static final int br_scanqrcode_login_cancel = 2131823175;
    public static final int br_scanqrcode_login_confirm = 2131823176;
    public static final int br_scanqrcode_login_title = 2131823177;
    public static final int br_scanqrcode_scan = 2131823178;
    public static final int br_schedule_violation_text1 = 2131823179;
    public static final int br_schedule_violation_text2 = 2131823180;
    public static final int br_schedule_violation_title = 2131823181;
    public static final int br_screen_recording_open_game1 = 2131823182;
    public static final int br_screen_recording_open_game2 = 2131823183;
    public static final int br_security_notifications = 2131823184;
    public static final int br_security_verification = 2131823185;
    /**
     * The numbering jumps from 2131823185 to 2131823187. No field in this class holds 2131823186,
     * so looking up that number finds no name here.
     */
    public static final int br_select_mobile_game_in_the_pc_version = 2131823187;
    public static final int br_select_turntable = 2131823188;
    public static final int br_send_code_fail = 2131823189;
    public static final int br_send_code_success = 2131823190;
    public static final int br_send_invite = 2131823191;
    public static final int br_send_kiss = 2131823192;
    public static final int br_send_kiss_more_toast = 2131823193;
    public static final int br_send_sms_code = 2131823194;
    /**
     * The digits in names like this one are part of the resource key and carry no numeric meaning
     * in this class. The entry index comes from the sorted name, not from the 10.
     */
    public static final int br_sensitive_10_upper_limit = 2131823195;
    public static final int br_sensitive_30_bit_limit_tips = 2131823196;
    public static final int br_sensitive_30_upper_limit = 2131823197;
    public static final int br_sensitive_add = 2131823198;
    public static final int br_sensitive_alert_notes = 2131823199;
    /**
     * A suffix such as _301 is only part of the name. Code that picks a string by building a field
     * name must spell the whole key exactly.
     */
    public static final int br_sensitive_alert_notes_301 = 2131823200;
    public static final int br_sensitive_delete_sure = 2131823201;
    public static final int br_sensitive_fail = 2131823202;
    public static final int br_sensitive_notes = 2131823203;
    public static final int br_sensitive_ok = 2131823204;
    public static final int br_sensitive_setting_completed = 2131823205;
    public static final int br_sensitive_setting_confirm = 2131823206;
    public static final int br_sensitive_split_ab = 2131823207;
    public static final int br_sensitive_split_no = 2131823208;
    public static final int br_sensitive_split_yes = 2131823209;
    /**
     * Declaration order is not ID order. The entries above run from 2131823170 to 2131823209,
     * while this block starts lower at 2131822781 and climbs to 2131823169. Code that walks these
     * fields by reflection and expects ascending values, or expects neighbouring fields to hold
     * neighbouring IDs, will get the wrong pairing.
     */
    public static final int br_pic_saved_success = 2131822781;
    public static final int br_pickme_adminreminder = 2131822782;
    public static final int br_pickme_assignadmin = 2131822783;
    public static final int br_pickme_campaign_fail = 2131822784;
    public static final int br_pickme_comments = 2131822785;
    public static final int br_pickme_contactwinners = 2131822786;
    public static final int br_pickme_encouragement = 2131822787;
    public static final int br_pickme_letadminhandle = 2131822788;
    /**
     * Within a prefix, IDs follow character-by-character name order, not numeric order.
     * br_pickme_liveshow_1 is 2131822789, _10 through _19 take 2131822790–2131822799, and _2 only
     * comes next at 2131822800. Arithmetic such as "ID of _1 plus n-1" therefore does not give the
     * nth string.
     */
    public static final int br_pickme_liveshow_1 = 2131822789;
    public static final int br_pickme_liveshow_10 = 2131822790;
    public static final int br_pickme_liveshow_11 = 2131822791;
    public static final int br_pickme_liveshow_12 = 2131822792;
    public static final int br_pickme_liveshow_13 = 2131822793;
    public static final int br_pickme_liveshow_14 = 2131822794;
    public static final int br_pickme_liveshow_15 = 2131822795;
    public static final int br_pickme_liveshow_16 = 2131822796;
    public static final int br_pickme_liveshow_17 = 2131822797;
    public static final int br_pickme_liveshow_18 = 2131822798;
    public static final int br_pickme_liveshow_19 = 2131822799;
    /**
     * Here is the same ordering effect: _2 sits after _19 and before _20, so the step from _1 to
     * _2 is 11 IDs rather than 1.
     */
    public static final int br_pickme_liveshow_2 = 2131822800;
    public static final int br_pickme_liveshow_20 = 2131822801;
    public static final int br_pickme_liveshow_21 = 2131822802;
    public static final int br_pickme_liveshow_3 = 2131822803;
    public static final int br_pickme_liveshow_4 = 2131822804;
    public static final int br_pickme_liveshow_5 = 2131822805;
    public static final int br_pickme_liveshow_6 = 2131822806;
    public static final int br_pickme_liveshow_7 = 2131822807;
    public static final int br_pickme_liveshow_8 = 2131822808;
    public static final int br_pickme_liveshow_9 = 2131822809;
    public static final int br_pickme_newfans = 2131822810;
    public static final int br_pickme_newfollowers = 2131822811;
    public static final int br_pickme_noparticipants = 2131822812;
    public static final int br_pickme_participants = 2131822813;
    public static final int br_pk_battle_ranking = 2131822814;
    public static final int br_pk_bonnus = 2131822815;
    public static final int br_pk_bonnus1 = 2131822816;
    public static final int br_pk_feed_sign_hotbattle = 2131822817;
    public static final int br_pk_invite = 2131822818;
    /**
     * The values skip 2131822819 between br_pk_invite and this field. The IDs in a block are not
     * contiguous even when the names look adjacent.
     */
    public static final int br_pk_invite_info_wins = 2131822820;
    public static final int br_pk_invite_refuse = 2131822821;
    public static final int br_pk_invite_tips = 2131822823;
    public static final int br_pk_inviting = 2131822825;
    public static final int br_pk_invte_inviting = 2131822826;
    public static final int br_pk_leaderboard = 2131822827;
    public static final int br_pk_mvp_rules = 2131822828;
    /**
     * br_pk_mvp_rules_1 through _9 are not consecutive either. _10, _11 and _12 fall between _1
     * and _2, so _2 is 2131822833, four above _1.
     */
    public static final int br_pk_mvp_rules_1 = 2131822829;
    public static final int br_pk_mvp_rules_10 = 2131822830;
    public static final int br_pk_mvp_rules_11 = 2131822831;
    public static final int br_pk_mvp_rules_12 = 2131822832;
    public static final int br_pk_mvp_rules_2 = 2131822833;
    public static final int br_pk_mvp_rules_3 = 2131822834;
    public static final int br_pk_mvp_rules_4 = 2131822835;
    public static final int br_pk_mvp_rules_5 = 2131822836;
    public static final int br_pk_mvp_rules_6 = 2131822837;
    public static final int br_pk_mvp_rules_7 = 2131822838;
    public static final int br_pk_mvp_rules_8 = 2131822839;
    public static final int br_pk_mvp_rules_9 = 2131822840;
    public static final int br_pk_mvp_rules_badge = 2131822841;
    public static final int br_pk_noranking = 2131822842;
    public static final int br_pk_punishment_content1 = 2131822843;
    public static final int br_pk_punishment_content2 = 2131822844;
    public static final int br_pk_punishment_content3 = 2131822845;
    public static final int br_pk_punishment_content4 = 2131822846;
    public static final int br_pk_punishment_content5 = 2131822847;
    public static final int br_pk_punishment_content6 = 2131822848;
    public static final int br_pk_punishment_content7 = 2131822849;
    public static final int br_pk_punishment_content8 = 2131822850;
    public static final int br_pk_punishment_content9 = 2131822851;
    public static final int br_pk_random = 2131822852;
    /**
     * The values jump from 2131822852 to 2131822855. Any loop that steps through the br_pk_random*
     * strings by adding 1 to an ID will hit numbers that no field here holds.
     */
    public static final int br_pk_random_matching = 2131822855;
    public static final int br_pk_random_result_diamond = 2131822856;
    public static final int br_pk_random_result_gold = 2131822857;
    public static final int br_pk_random_result_king = 2131822858;
    public static final int br_pk_random_result_nice1 = 2131822859;
    public static final int br_pk_random_result_nice2 = 2131822860;
    public static final int br_pk_random_result_nice3 = 2131822861;
    public static final int br_pk_random_result_nice4 = 2131822862;
    public static final int br_pk_random_result_nice5 = 2131822863;
    public static final int br_pk_random_result_nice6 = 2131822864;
    public static final int br_pk_random_result_nice7 = 2131822865;
    public static final int br_pk_random_result_nice8 = 2131822866;
    public static final int br_pk_random_result_noranking = 2131822867;
    public static final int br_pk_random_result_platinum = 2131822868;
    public static final int br_pk_random_result_silver = 2131822869;
    public static final int br_pk_random_startmatch = 2131822870;
    public static final int br_pk_random_unmatch = 2131822873;
    public static final int br_pk_remind = 2131822874;
    public static final int br_pk_remind_pking = 2131822876;
    public static final int br_pk_remind_voicechating = 2131822877;
    public static final int br_pk_rule1 = 2131822878;
    public static final int br_pk_rule2 = 2131822879;
    public static final int br_pk_rule3 = 2131822880;
    public static final int br_pk_rules = 2131822881;
    public static final int br_pk_setup_fourleafclover = 2131822882;
    public static final int br_pk_setup_tips = 2131822883;
    public static final int br_pk_state_pking = 2131822886;
    public static final int br_pk_streamer_voice_off = 2131822887;
    public static final int br_pk_toast_other_left = 2131822888;
    public static final int br_pk_viewer_props = 2131822889;
    public static final int br_pk_viewer_props1 = 2131822890;
    public static final int br_pk_viewer_props2 = 2131822891;
    public static final int br_pk_viewer_props3 = 2131822892;
    public static final int br_pk_viewer_props4 = 2131822893;
    public static final int br_pk_viewer_props5 = 2131822894;
    public static final int br_pk_viewer_props6 = 2131822895;
    public static final int br_pk_viewer_props_points = 2131822896;
    public static final int br_pk_viewer_props_send = 2131822897;
    public static final int br_pk_viewer_props_tips = 2131822898;
    public static final int br_pk_viewer_props_tips1 = 2131822899;
    public static final int br_pk_viewer_props_tips2 = 2131822900;
    public static final int br_pk_viewer_voice_off = 2131822901;
    public static final int br_pk_win_times = 2131822902;
    public static final int br_pking = 2131822903;
    public static final int br_please_try_the_following_and_check_again = 2131822904;
    public static final int br_poor_networt_swtich_quality = 2131822905;
    public static final int br_pop_permissions_camera = 2131822906;
    public static final int br_pop_picture_writing = 2131822907;
    public static final int br_pop_system_inform_open = 2131822908;
    public static final int br_position_toast = 2131822910;
    public static final int br_practice_badge_privilege = 2131822911;
    public static final int br_priority_order = 2131822912;
    public static final int br_privilege_instruction_title = 2131822913;
    public static final int br_privilege_level = 2131822914;
    public static final int br_privilege_level_gotten = 2131822915;
    public static final int br_privilege_level_unlock = 2131822916;
    public static final int br_prohibited_avatar = 2131822917;
    public static final int br_prohibited_live_annouce = 2131822918;
    public static final int br_prohibited_nickname = 2131822919;
    public static final int br_prohibited_room_name = 2131822920;
    /**
     * br_projection_1 to _37 use the same string ordering. _1 is 2131822921, _10 to _19 follow at
     * 2131822922–2131822931, _2 is 2131822932, and _9 is last at 2131822957.
     */
    public static final int br_projection_1 = 2131822921;
    public static final int br_projection_10 = 2131822922;
    public static final int br_projection_11 = 2131822923;
    public static final int br_projection_12 = 2131822924;
    public static final int br_projection_13 = 2131822925;
    public static final int br_projection_14 = 2131822926;
    public static final int br_projection_15 = 2131822927;
    public static final int br_projection_16 = 2131822928;
    public static final int br_projection_17 = 2131822929;
    public static final int br_projection_18 = 2131822930;
    public static final int br_projection_19 = 2131822931;
    public static final int br_projection_2 = 2131822932;
    public static final int br_projection_20 = 2131822933;
    public static final int br_projection_21 = 2131822934;
    public static final int br_projection_22 = 2131822935;
    public static final int br_projection_23 = 2131822936;
    public static final int br_projection_24 = 2131822937;
    public static final int br_projection_25 = 2131822938;
    public static final int br_projection_26 = 2131822939;
    public static final int br_projection_27 = 2131822940;
    public static final int br_projection_28 = 2131822941;
    public static final int br_projection_29 = 2131822942;
    public static final int br_projection_3 = 2131822943;
    public static final int br_projection_30 = 2131822944;
    public static final int br_projection_31 = 2131822945;
    public static final int br_projection_32 = 2131822946;
    public static final int br_projection_33 = 2131822947;
    public static final int br_projection_34 = 2131822948;
    public static final int br_projection_35 = 2131822949;
    public static final int br_projection_36 = 2131822950;
    public static final int br_projection_37 = 2131822951;
    public static final int br_projection_4 = 2131822952;
    public static final int br_projection_5 = 2131822953;
    public static final int br_projection_6 = 2131822954;
    public static final int br_projection_7 = 2131822955;
    public static final int br_projection_8 = 2131822956;
    public static final int br_projection_9 = 2131822957;
    public static final int br_projection_failed = 2131822958;
    public static final int br_projection_failed_not_same_ip = 2131822959;
    public static final int br_projection_guide1 = 2131822960;
    public static final int br_projection_guide2 = 2131822961;
    public static final int br_projection_guide3 = 2131822962;
    public static final int br_projection_guide4 = 2131822963;
    public static final int br_projection_guide5 = 2131822964;
    public static final int br_randomgift = 2131822965;
    public static final int br_randomgift_unlock_toas = 2131822966;
    public static final int br_rank_ahead = 2131822967;
    public static final int br_rank_behind = 2131822968;
    public static final int br_rank_help = 2131822970;
    public static final int br_rank_title = 2131822973;
    public static final int br_rank_to_next_level = 2131822974;
    public static final int br_rank_unlock_tips = 2131822975;
    public static final int br_ready_discord_auto = 2131822976;
    public static final int br_ready_screen_mirroring_step1 = 2131822977;
    public static final int br_ready_screen_mirroring_step2 = 2131822978;
    public static final int br_ready_screen_mirroring_title = 2131822979;
    public static final int br_ready_share_alert_text1 = 2131822980;
    public static final int br_ready_share_alert_text2 = 2131822981;
    public static final int br_ready_share_alert_title = 2131822982;
    public static final int br_rebind = 2131822983;
    public static final int br_rebind_phone = 2131822984;
    public static final int br_recheck_cast = 2131822989;
    public static final int br_recommend_seat_privilege = 2131822990;
    public static final int br_recommended_size = 2131822991;
    /**
     * This numbered series has gaps. _3 is 2131823001 and _6 is 2131823004, and no field here
     * holds 2131823002 or 2131823003.
     */
    public static final int br_record_screen_1 = 2131822992;
    public static final int br_record_screen_10 = 2131822993;
    public static final int br_record_screen_11 = 2131822994;
    public static final int br_record_screen_12 = 2131822995;
    public static final int br_record_screen_13 = 2131822996;
    public static final int br_record_screen_14 = 2131822997;
    /**
     * _14 is 2131822997 and _16 is 2131822999. Nothing in this class holds 2131822998, so the _N
     * suffixes here cannot be treated as a dense range.
     */
    public static final int br_record_screen_16 = 2131822999;
    public static final int br_record_screen_2 = 2131823000;
    public static final int br_record_screen_3 = 2131823001;
    public static final int br_record_screen_6 = 2131823004;
    public static final int br_record_screen_7 = 2131823005;
    public static final int br_record_screen_8 = 2131823006;
    public static final int br_record_screen_9 = 2131823007;
    public static final int br_recruit_avtivity_end = 2131823014;
    public static final int br_recruit_avtivity_ongoing = 2131823015;
    public static final int br_recruit_avtivity_prepare = 2131823016;
    public static final int br_recruit_go_live = 2131823017;
    public static final int br_recruit_new_avtivity_remind = 2131823018;
    public static final int br_register_failure = 2131823019;
    public static final int br_repeat_start_msg_back = 2131823020;
    public static final int br_repeat_start_msg_des = 2131823021;
    public static final int br_repeat_start_msg_go = 2131823022;
    public static final int br_repeat_start_msg_title = 2131823023;
    public static final int br_report_pic_permission_text1 = 2131823024;
    public static final int br_report_pic_permission_text2 = 2131823025;
    public static final int br_report_pic_permission_text3 = 2131823026;
    public static final int br_report_pic_permission_text4 = 2131823027;
    /**
     * The text-number series ends in _text4 and then _text7 three IDs later, at 2131823027 and
     * 2131823030.
     */
    public static final int br_report_pic_permission_text7 = 2131823030;
    public static final int br_resend_sms_code = 2131823031;
    /**
     * Field names must match the resource entry names exactly, including their spelling. Renaming
     * a field without renaming the resource breaks the link between the two.
     */
    public static final int br_resigter_code_resend = 2131823032;
    public static final int br_resigter_code_time = 2131823033;
    public static final int br_resigter_code_tips = 2131823034;
    public static final int br_resigter_input_phone = 2131823035;
    public static final int br_resigter_success = 2131823036;
    public static final int br_resigter_title = 2131823037;
    public static final int br_review_fail_liveroom_cover = 2131823038;
    public static final int br_reviewing_liveroom_cover = 2131823039;
    public static final int br_reward_curlv_text = 2131823040;
    public static final int br_rich_follow_guide = 2131823046;
    public static final int br_rich_notice = 2131823047;
    public static final int br_rich_respond_follow = 2131823048;
    public static final int br_rich_respond_thanks = 2131823049;
    /**
     * Sorting compares character codes, so the uppercase L in br_rmtp_Liveing (0x4C) comes before
     * the lowercase c in br_rmtp_cover_hint (0x63). That gives Liveing the lower ID, 2131823050
     * against 2131823051.
     */
    public static final int br_rmtp_Liveing = 2131823050;
    public static final int br_rmtp_cover_hint = 2131823051;
    public static final int br_rmtp_privacy_hint = 2131823052;
    public static final int br_room_audience_has_left = 2131823053;
    public static final int br_room_beauty = 2131823054;
    public static final int br_room_beauty_bigeye = 2131823055;
    public static final int br_room_beauty_enlarge = 2131823056;
    public static final int br_room_beauty_face = 2131823057;
    public static final int br_room_beauty_makeup = 2131823058;
    public static final int br_room_beauty_reset = 2131823059;
    public static final int br_room_beauty_skin = 2131823060;
    public static final int br_room_beauty_white = 2131823061;
    public static final int br_room_fliter = 2131823062;
    public static final int br_room_fliter_og = 2131823063;
    public static final int br_room_guest_refuse_invite = 2131823064;
    public static final int br_room_management = 2131823065;
    public static final int br_room_management_channelmode = 2131823066;
    public static final int br_room_management_chat = 2131823067;
    public static final int br_room_management_message = 2131823068;
    public static final int br_room_management_pause = 2131823069;
    public static final int br_room_management_sensitivewords = 2131823070;
    public static final int br_room_management_settings = 2131823071;
    public static final int br_room_management_start = 2131823072;
    public static final int br_room_mic_agree_apply = 2131823073;
    public static final int br_room_mic_free_mic = 2131823074;
    public static final int br_room_mic_guest_list = 2131823075;
    public static final int br_room_mic_guest_null = 2131823076;
    public static final int br_room_mic_invite = 2131823077;
    public static final int br_room_mic_invite_accept = 2131823078;
    public static final int br_room_mic_invite_cancle = 2131823079;
    public static final int br_room_mic_invite_guest = 2131823080;
    public static final int br_room_mic_invitemes_sent = 2131823081;
    public static final int br_room_mic_setting = 2131823082;
    public static final int br_room_mic_vip = 2131823083;
    public static final int br_room_mic_vip_out = 2131823084;
    public static final int br_room_mic_waitting = 2131823085;
    public static final int br_room_mirroring_fail_cancel = 2131823086;
    public static final int br_room_mirroring_fail_out = 2131823087;
    public static final int br_room_mirroring_fail_text = 2131823088;
    public static final int br_room_news_setting = 2131823089;
    /**
     * The trailing underscore makes this a separate resource from br_room_news_setting. A name
     * that is a prefix of another sorts first, so the plain name gets 2131823089 and this one gets
     * 2131823090.
     */
    public static final int br_room_news_setting_ = 2131823090;
    public static final int br_room_position1 = 2131823091;
    public static final int br_room_position2 = 2131823092;
    public static final int br_room_position3 = 2131823093;
    public static final int br_room_ranking = 2131823094;
    public static final int br_room_ranking_7day_title = 2131823095;
    public static final int br_room_ranking_null = 2131823096;
    public static final int br_room_sys_mes_music = 2131823097;
    public static final int br_room_toolbar_filter = 2131823098;
    public static final int br_room_toolbar_text = 2131823099;
    public static final int br_room_type_explanation = 2131823100;
    public static final int br_room_type_paid_welcome2_user = 2131823101;
    public static final int br_room_type_paid_welcome_streamer = 2131823102;
    public static final int br_room_type_paid_welcome_streamer2 = 2131823103;
    public static final int br_room_type_paid_welcome_user = 2131823104;
    public static final int br_room_type_private = 2131823105;
    public static final int br_room_type_private_feature_toast = 2131823106;
    public static final int br_room_type_private_invite = 2131823107;
    public static final int br_room_type_private_invite_1 = 2131823108;
    public static final int br_room_type_private_invite_list_fans = 2131823109;
    public static final int br_room_type_private_invite_list_null = 2131823110;
    public static final int br_room_type_private_invite_list_recent = 2131823111;
    public static final int br_room_type_private_invite_list_search_null = 2131823112;
    public static final int br_room_type_private_invite_list_search_tips = 2131823113;
    public static final int br_room_type_private_invite_push = 2131823114;
    public static final int br_room_type_private_invitedperson = 2131823115;
    /**
     * The IDs jump from 2131823115 to 2131823118. Nothing here holds 2131823116 or 2131823117.
     */
    public static final int br_room_type_private_share_toast = 2131823118;
    public static final int br_room_type_private_system_news = 2131823119;
    public static final int br_room_type_private_system_tips1 = 2131823120;
    public static final int br_room_type_private_system_tips2 = 2131823121;
    public static final int br_room_type_public = 2131823122;
    public static final int br_room_type_public_all = 2131823123;
    public static final int br_roomtype_limite = 2131823124;
    public static final int br_roomtype_paid = 2131823125;
    public static final int br_roomtype_paid_description = 2131823126;
    public static final int br_roomtype_paid_description1 = 2131823127;
    public static final int br_roomtype_paid_enter_paying_limit = 2131823128;
    public static final int br_roomtype_paid_enter_paying_limit_cancel = 2131823129;
    public static final int br_roomtype_paid_enter_welcome = 2131823130;
    public static final int br_roomtype_paid_enter_welcome1 = 2131823131;
    public static final int br_roomtype_paid_invite = 2131823132;
    public static final int br_roomtype_paid_invited = 2131823133;
    public static final int br_roomtype_paid_level_clover = 2131823134;
    public static final int br_roomtype_paid_level_gift = 2131823135;
    public static final int br_roomtype_paid_level_gift_exp = 2131823136;
    public static final int br_roomtype_paid_level_limit = 2131823137;
    public static final int br_roomtype_paid_level_share = 2131823138;
    public static final int br_roomtype_paid_level_share_exp = 2131823139;
    public static final int br_roomtype_paid_logo = 2131823140;
    public static final int br_roomtype_paid_pk_limit = 2131823141;
    public static final int br_roomtype_paid_price = 2131823142;
    public static final int br_roomtype_paid_room = 2131823143;
    public static final int br_roomtype_paid_set_price = 2131823144;
    public static final int br_roomtype_paid_set_price_text1 = 2131823145;
    public static final int br_roomtype_paid_set_price_text2 = 2131823146;
    public static final int br_roomtype_paid_sharing_limit = 2131823147;
    public static final int br_roomtype_paid_streaming = 2131823148;
    public static final int br_roomtype_paid_users = 2131823149;
    public static final int br_roomtype_private = 2131823151;
    public static final int br_roomtype_private_description = 2131823152;
    public static final int br_roomtype_private_room = 2131823153;
    public static final int br_roomtype_public = 2131823154;
    public static final int br_roomtype_public_description = 2131823155;
    public static final int br_roomtype_public_room = 2131823156;
    /**
     * This prefix differs from br_room_* by one letter, so it sorts after br_roomtype_* and lands
     * at 2131823157, away from the br_room_mic_* entries around 2131823073–2131823085.
     */
    public static final int br_roon_mic_invite_fail = 2131823157;
    public static final int br_royal_streamer_tips = 2131823159;
    public static final int br_rtmp_live_punishment_content1 = 2131823160;
    public static final int br_rules1 = 2131823161;
    public static final int br_rules2 = 2131823162;
    public static final int br_rules3 = 2131823163;
    public static final int br_rules4 = 2131823164;
    public static final int br_rules5 = 2131823165;
    public static final int br_rules_setting = 2131823166;
    public static final int br_rules_timesetting = 2131823167;
    public static final int br_save_turntable = 2131823168;
    /**
     * This is the highest value in this block, 2131823169, exactly one below br_scan_the_computer
     * at the top of the class. The two blocks together cover 2131822781–2131823209 with the gaps
     * noted above, and no two fields share a value.
     */
    public static final int br_sayhi_text1 = 2131823169;
}

/*
 * Maps text names to int string resource identifiers, one public static final int per name,
 * grouped by prefixes such as mall_, me_, message_, nm_, pk_ and push_. There are no methods or
 * mutable state, only name-to-number pairs. Each value is larger than the one declared above it,
 * so no two fields share a value. The run starts at 2131826705 (0x7f111811) and ends at
 * 0x7f111b75, a span of 868. Every field is a compile-time constant, so Java copies the literal
 * into each class that reads it, and a changed value only reaches those classes once they are
 * recompiled.
 */
package com.dallevex.nimogameassist.framework;

/**
 * Declared final and holding only static members, so callers refer to fields by qualified name and
 * never need an instance.
 */
public final class R$string {

    /**
     * 2131826705 equals 0x7f111811. Values down to nm_royal_renewal are written in decimal and
     * later ones in hex, but they form one ascending run, so comparing or sorting them needs no
     * special handling.
     */
    public static final int mall_commodity_soldout = 2131826705;

    public static final int mall_commodity_sort = 2131826706;

    /**
     * The sort labels mall_commodity_sort, _ascending and _decending are the three consecutive
     * ints 2131826706 to 2131826708. Code that switches between them should name the field it
     * wants rather than add 1 to another ID, because adjacency is not guaranteed elsewhere in this
     * class.
     */
    public static final int mall_commodity_sort_ascending = 2131826707;

    public static final int mall_commodity_sort_decending = 2131826708;

    public static final int mall_commodity_stock = 2131826709;

    public static final int mall_commodity_type_deciration = 2131826710;

    public static final int mall_commodity_type_gift = 2131826711;

    public static final int mall_commodity_wear = 2131826712;

    /**
     * manager_add_text (2131826713, 0x7f111819) directly follows mall_commodity_wear (2131826712).
     * The name prefix marks no numeric boundary, so a range check on values cannot tell one prefix
     * group from another.
     */
    public static final int manager_add_text = 2131826713;

    public static final int manager_addbutton_text = 2131826714;

    public static final int manager_addfail_text = 2131826715;

    public static final int manager_cancel_text = 2131826716;

    public static final int manager_cancelbutton_text = 2131826717;

    public static final int manager_cancelfail_text = 2131826718;

    public static final int manager_enough_text = 2131826719;

    public static final int manager_listtab_title = 2131826720;

    public static final int manager_privilege = 2131826721;

    public static final int manager_self_text = 2131826722;

    public static final int manager_set_text = 2131826723;

    /**
     * march (2131826724, 0x7f111824) sits between the manager_ and match_ entries because values
     * follow name order. may lands at 2131826750, and november (0x7f111a08) is one below october
     * (0x7f111a09), the reverse of calendar order. No month can be reached from another by
     * arithmetic.
     */
    public static final int march = 2131826724;

    public static final int match_tips_check_it = 2131826725;

    public static final int match_tips_check_match = 2131826726;

    public static final int match_tips_cheer_up = 2131826727;

    public static final int match_tips_joined = 2131826728;

    public static final int match_tips_playing = 2131826729;

    public static final int matchcenter_audience = 2131826730;

    public static final int matchcenter_category_noviewer = 2131826731;

    public static final int matchcenter_esport = 2131826732;

    public static final int matchcenter_hot = 2131826733;

    public static final int matchcenter_live = 2131826734;

    public static final int matchcenter_livematch = 2131826735;

    public static final int matchcenter_more = 2131826736;

    public static final int matchcenter_nodata = 2131826737;

    public static final int matchcenter_replay = 2131826738;

    public static final int matchcenter_replay_tag = 2131826739;

    public static final int matchcenter_schedule_all = 2131826740;

    public static final int matchcenter_schedule_name = 2131826741;

    public static final int matchcenter_schedule_room = 2131826742;

    public static final int matchcenter_starplayer = 2131826743;

    public static final int matchcenter_title = 2131826744;

    public static final int matchcenter_video = 2131826745;

    public static final int matchvideo_featured = 2131826746;

    public static final int matchvideo_latest = 2131826747;

    public static final int matchvideo_popular = 2131826748;

    public static final int matchvideo_replay = 2131826749;

    public static final int may = 2131826750;

    public static final int me_backpack_entrance = 2131826751;

    public static final int me_famehall = 2131826752;

    public static final int me_function_content = 2131826753;

    public static final int me_function_gfx = 2131826754;

    public static final int me_function_interfuce = 2131826755;

    public static final int me_group = 2131826756;

    public static final int me_guardian_entrance = 2131826757;

    public static final int me_invite_entercode = 2131826758;

    public static final int me_invite_invitefriends = 2131826759;

    public static final int me_invite_nojoin = 2131826760;

    public static final int me_invite_tips = 2131826761;

    public static final int me_login_button = 2131826762;

    public static final int me_login_text = 2131826763;

    public static final int me_modifyfacecam_rquire = 2131826764;

    public static final int me_my_follower = 2131826765;

    public static final int me_mygift_medalwall = 2131826766;

    public static final int me_mymedalwall = 2131826767;

    /**
     * Value order follows the text order of the names, so me_newversion1 is 2131826768,
     * me_newversion10 and me_newversion11 come next, and me_newversion2 is 2131826771. For N from
     * 2 to 9, me_newversionN equals 2131826769 plus N; for example, 9 gives 2131826778.
     */
    public static final int me_newversion1 = 2131826768;

    public static final int me_newversion10 = 2131826769;

    public static final int me_newversion11 = 2131826770;

    public static final int me_newversion2 = 2131826771;

    public static final int me_newversion3 = 2131826772;

    public static final int me_newversion4 = 2131826773;

    public static final int me_newversion5 = 2131826774;

    public static final int me_newversion6 = 2131826775;

    public static final int me_newversion7 = 2131826776;

    public static final int me_newversion8 = 2131826777;

    public static final int me_newversion9 = 2131826778;

    public static final int me_rate_tag = 2131826779;

    public static final int me_sensitive_words = 2131826780;

    public static final int me_settings_privacy = 2131826781;

    public static final int me_settings_privacy_followlist = 2131826782;

    public static final int me_settings_privacy_followlist_followerswitch = 2131826783;

    public static final int me_settings_privacy_followlist_followingswitch = 2131826784;

    public static final int me_settings_privacy_followlist_tips1 = 2131826785;

    public static final int me_settings_privacy_followlist_tips2 = 2131826786;

    public static final int me_settings_privacy_followlist_tips3 = 2131826787;

    public static final int me_shop_entrance = 2131826788;

    public static final int me_signin_done = 2131826789;

    public static final int me_signin_feedback = 2131826790;

    public static final int me_signin_go = 2131826791;

    public static final int me_signin_no = 2131826792;

    public static final int me_signin_nosms = 2131826793;

    public static final int me_signin_nosms_u = 2131826794;

    public static final int me_streamer_center = 2131826795;

    public static final int me_streamer_center_text = 2131826796;

    public static final int me_streamer_freshrequest = 2131826797;

    public static final int me_streamer_recruit = 2131826798;

    public static final int me_title = 2131826799;

    public static final int me_wallet_detail_type1 = 2131826800;

    public static final int me_wallet_new = 2131826801;

    /**
     * medal_wall_usercenter_entry (2131826802) and the medall_wall_ entries that follow are
     * separate fields with separate values, so a search by one spelling will not find the other.
     */
    public static final int medal_wall_usercenter_entry = 2131826802;

    public static final int medall_wall_event_over = 2131826803;

    public static final int medall_wall_event_over_here = 2131826804;

    public static final int medall_wall_go = 2131826805;

    public static final int medall_wall_lighting_time = 2131826806;

    /**
     * medall_wall_not_lit is 2131826807 (0x7f111877) and merryact_entryroom1 is 2131826811
     * (0x7f11187b). No field here holds 2131826808 to 2131826810, so adding 1 to a known ID may
     * yield a value this class does not name.
     */
    public static final int medall_wall_not_lit = 2131826807;

    public static final int merryact_entryroom1 = 2131826811;

    public static final int merryact_entryroom2 = 2131826812;

    public static final int merryact_entryroom3 = 2131826813;

    public static final int message_accept_message_requests = 2131826814;

    public static final int message_accept_notice = 2131826815;

    public static final int message_block_account = 2131826816;

    public static final int message_block_account_notice = 2131826817;

    public static final int message_blocked_accounts = 2131826818;

    public static final int message_center = 2131826819;

    public static final int message_center_delete = 2131826820;

    public static final int message_center_yesterday = 2131826821;

    public static final int message_chat_add_blacklist = 2131826822;

    public static final int message_chat_blacklist = 2131826823;

    public static final int message_chat_blacklist_cancel = 2131826824;

    public static final int message_chat_blacklist_cancel_tip = 2131826825;

    public static final int message_chat_blacklist_confirm = 2131826826;

    public static final int message_chat_blacklist_confirm_tip = 2131826827;

    public static final int message_chat_blacklist_full_tip = 2131826828;

    public static final int message_chat_no_blacklist = 2131826829;

    public static final int message_chat_user_in_blacklist = 2131826830;

    public static final int message_follow_guide = 2131826831;

    public static final int message_forbid_bannedtocomment_1 = 2131826832;

    public static final int message_forbid_detailsofbannedtocomment_1 = 2131826833;

    /**
     * The four message_homeguide_ fields (2131826834 to 2131826837) line up with the four
     * message_liveguide_ fields (2131826838 to 2131826841) in the same suffix order. Each
     * liveguide value is its homeguide counterpart plus 4, but only within this pair of groups.
     */
    public static final int message_homeguide_content = 2131826834;

    public static final int message_homeguide_nobutton = 2131826835;

    public static final int message_homeguide_okbutton = 2131826836;

    public static final int message_homeguide_title = 2131826837;

    public static final int message_liveguide_content = 2131826838;

    public static final int message_liveguide_nobutton = 2131826839;

    public static final int message_liveguide_okbutton = 2131826840;

    public static final int message_liveguide_title = 2131826841;

    public static final int message_manage_group_download_nimo = 2131826842;

    public static final int message_manage_group_everyone = 2131826843;

    public static final int message_manage_group_exlusive_to_someone = 2131826844;

    public static final int message_manage_group_follow_and_join = 2131826845;

    public static final int message_manage_group_group_intro = 2131826846;

    public static final int message_manage_group_group_owner = 2131826847;

    public static final int message_manage_group_join = 2131826848;

    public static final int message_manage_group_leave = 2131826849;

    public static final int message_manage_group_leave_a_message = 2131826850;

    public static final int message_manage_group_myfollow = 2131826851;

    public static final int message_manage_group_myfollower = 2131826852;

    public static final int message_manage_group_not_eligible_to_join = 2131826853;

    public static final int message_manage_group_permission = 2131826854;

    /**
     * message_manager_cancel_text (2131826855) and manager_cancel_text (2131826716) are distinct
     * constants with distinct values. Replacing one with the other changes which text is looked
     * up.
     */
    public static final int message_manager_cancel_text = 2131826855;

    public static final int message_manager_set_text = 2131826856;

    public static final int message_message_from_follower_reminder = 2131826857;

    public static final int message_message_from_stranger = 2131826858;

    public static final int message_message_limit_first_notice = 2131826859;

    public static final int message_message_limit_max_notice = 2131826860;

    public static final int message_message_reply_reminder = 2131826861;

    public static final int message_message_request_from_stranger = 2131826862;

    public static final int message_mute = 2131826863;

    public static final int message_mute_notifications = 2131826864;

    public static final int message_no_message_from_blocked_reminder = 2131826865;

    public static final int message_receive = 2131826866;

    public static final int message_reject = 2131826867;

    public static final int message_reply = 2131826868;

    public static final int message_send_message_fail_notice = 2131826869;

    public static final int message_show_error = 2131826870;

    public static final int message_unblock = 2131826871;

    public static final int message_unblock_notice = 2131826872;

    public static final int message_unmute = 2131826873;

    public static final int messenger_picture_tooltip = 2131826874;

    public static final int mexico = 2131826875;

    public static final int microphone = 2131826876;

    public static final int microphone_popup_text = 2131826877;

    public static final int microphone_popup_title = 2131826878;

    public static final int mine_about = 2131826879;

    public static final int mine_anchor = 2131826880;

    public static final int mine_announcement_default_txt = 2131826881;

    public static final int mine_announcement_name = 2131826882;

    public static final int mine_commission = 2131826883;

    public static final int mine_fans = 2131826884;

    public static final int mine_feedback = 2131826885;

    public static final int mine_score = 2131826886;

    public static final int mine_setting = 2131826887;

    public static final int mine_wallet = 2131826888;

    public static final int mine_whatsapp = 2131826889;

    public static final int miss_streamers = 2131826890;

    /**
     * The nine mixi_liveroom fields run without a break from 2131826891 to 2131826899.
     * Single-digit suffixes keep name order and number order the same, so mixi_liveroomN is
     * 2131826890 plus N; for example, 5 gives 2131826895.
     */
    public static final int mixi_liveroom1 = 2131826891;

    public static final int mixi_liveroom2 = 2131826892;

    public static final int mixi_liveroom3 = 2131826893;

    public static final int mixi_liveroom4 = 2131826894;

    public static final int mixi_liveroom5 = 2131826895;

    public static final int mixi_liveroom6 = 2131826896;

    public static final int mixi_liveroom7 = 2131826897;

    public static final int mixi_liveroom8 = 2131826898;

    public static final int mixi_liveroom9 = 2131826899;

    public static final int mobile_phone = 2131826900;

    /**
     * mobile_post_video_1 is 2131826901 and mobile_post_video_10 is 2131826902, because "10" sorts
     * before "2". No _14 field is declared: _13 (2131826905) and _15 (2131826906) are adjacent. _2
     * is 2131826911, ten above _1.
     */
    public static final int mobile_post_video_1 = 2131826901;

    public static final int mobile_post_video_10 = 2131826902;

    public static final int mobile_post_video_11 = 2131826903;

    public static final int mobile_post_video_12 = 2131826904;

    public static final int mobile_post_video_13 = 2131826905;

    public static final int mobile_post_video_15 = 2131826906;

    public static final int mobile_post_video_16 = 2131826907;

    public static final int mobile_post_video_17 = 2131826908;

    public static final int mobile_post_video_18 = 2131826909;

    public static final int mobile_post_video_19 = 2131826910;

    public static final int mobile_post_video_2 = 2131826911;

    public static final int mobile_post_video_20 = 2131826912;

    public static final int mobile_post_video_3 = 2131826913;

    public static final int mobile_post_video_4 = 2131826914;

    public static final int mobile_post_video_5 = 2131826915;

    public static final int mobile_post_video_6 = 2131826916;

    public static final int mobile_post_video_7 = 2131826917;

    public static final int mobile_post_video_8 = 2131826918;

    public static final int mobile_post_video_9 = 2131826919;

    public static final int modify_password = 2131826920;

    public static final int modify_password_tips = 2131826921;

    public static final int modifyfacecam_nomorenotice_remind = 2131826922;

    public static final int modifying_password = 2131826923;

    public static final int month_exchange = 2131826924;

    public static final int more_features1 = 2131826925;

    public static final int more_features2 = 2131826926;

    public static final int more_features3 = 2131826927;

    public static final int more_text = 2131826928;

    /**
     * most_watch is 2131826929 and msg_invite is 2131826938. The eight values between them belong
     * to no field in this class.
     */
    public static final int most_watch = 2131826929;

    public static final int msg_invite = 2131826938;

    public static final int msg_invite_test = 2131826939;

    public static final int mtp_app_name = 2131826940;

    public static final int mtrl_chip_close_icon_content_description = 2131826941;

    public static final int multiplayer_connection_info_room = 2131826942;

    public static final int music_add = 2131826943;

    public static final int music_add_local_music = 2131826944;

    public static final int music_added = 2131826945;

    public static final int music_clear_all_tip = 2131826946;

    public static final int music_complete = 2131826947;

    public static final int music_confirm = 2131826948;

    public static final int music_disclaimer = 2131826949;

    public static final int music_disclaimer_text = 2131826950;

    public static final int music_function_tip = 2131826951;

    public static final int music_play_in_order = 2131826952;

    public static final int music_play_repeat = 2131826953;

    public static final int music_playlist = 2131826954;

    public static final int music_rescan = 2131826955;

    public static final int music_scanning = 2131826956;

    public static final int music_shuffle_play = 2131826957;

    public static final int music_unknown_player = 2131826958;

    public static final int my_content_preference_title = 2131826959;

    public static final int my_diamond = 2131826960;

    public static final int my_fan = 2131826961;

    public static final int my_fan_badge = 2131826962;

    public static final int my_feedback = 2131826963;

    public static final int my_goldenbean = 2131826964;

    public static final int my_ranking1 = 2131826965;

    public static final int my_ranking2 = 2131826966;

    /**
     * The suffixed mybag_ entries (2131826967 to 2131826972) come before mybag_cancel
     * (2131826973), even though lowercase alphabetical order would put cancel first. Sorting field
     * names therefore does not reliably predict value order.
     */
    public static final int mybag_frameonoff_1 = 2131826967;

    public static final int mybag_frameset_1 = 2131826968;

    public static final int mybag_offtoast_1 = 2131826969;

    public static final int mybag_onoff_1 = 2131826970;

    public static final int mybag_ontoast_1 = 2131826971;

    public static final int mybag_otherentry_1 = 2131826972;

    public static final int mybag_cancel = 2131826973;

    public static final int mybag_day = 2131826974;

    public static final int mybag_frame = 2131826975;

    /**
     * mybag_frameonoff (2131826976) and mybag_frameonoff_1 (2131826967) are separate constants
     * nine apart. The _1 field is not derived from the plain one.
     */
    public static final int mybag_frameonoff = 2131826976;

    public static final int mybag_frameset = 2131826977;

    public static final int mybag_hour = 2131826978;

    public static final int mybag_limit_min = 2131826979;

    public static final int mybag_name = 2131826980;

    public static final int mybag_permanent = 2131826981;

    public static final int mybag_props = 2131826982;

    public static final int mybag_use = 2131826983;

    public static final int mybag_voiceicon = 2131826984;

    public static final int mystery_card_describe = 2131826985;

    public static final int mystery_card_detail = 2131826986;

    public static final int mystery_describe = 2131826987;

    public static final int mystery_expiring = 2131826988;

    public static final int mystery_switch = 2131826989;

    public static final int network_error = 2131826990;

    public static final int network_error_text = 2131826991;

    public static final int network_retry = 2131826992;

    public static final int never_mind = 2131826993;

    public static final int new_cannot_receive_code = 2131826994;

    public static final int new_cannot_receive_code_help = 2131826995;

    public static final int new_create_password = 2131826996;

    public static final int new_enter_mobile_phone = 2131826997;

    public static final int new_enter_sms_code = 2131826998;

    public static final int new_follow_page1 = 2131826999;

    public static final int new_follow_page2 = 2131827000;

    public static final int new_forgot_password_btn = 2131827001;

    public static final int new_im_personalinformation1 = 2131827002;

    public static final int new_input_password = 2131827003;

    public static final int new_login_appstore = 2131827004;

    public static final int new_login_btn = 2131827005;

    public static final int new_login_by_phone = 2131827006;

    public static final int new_login_click_again = 2131827007;

    public static final int new_login_comment_guide = 2131827008;

    public static final int new_login_facebook = 2131827009;

    public static final int new_login_follow_guide = 2131827010;

    public static final int new_login_gift_guide = 2131827011;

    public static final int new_login_google = 2131827012;

    public static final int new_login_guide = 2131827013;

    public static final int new_login_im = 2131827014;

    public static final int new_login_ins = 2131827015;

    public static final int new_login_line = 2131827016;

    public static final int new_login_mobile_phone = 2131827017;

    public static final int new_login_phone_logo = 2131827018;

    public static final int new_login_phone_next = 2131827019;

    public static final int new_login_stream = 2131827020;

    public static final int new_login_tips1 = 2131827021;

    public static final int new_login_tips2 = 2131827022;

    public static final int new_login_tips3 = 2131827023;

    public static final int new_login_tips4 = 2131827024;

    public static final int new_login_treasure_guide = 2131827025;

    public static final int new_login_twitter = 2131827026;

    public static final int new_login_vk = 2131827027;

    public static final int new_login_yandex = 2131827028;

    public static final int new_logout_remember_text = 2131827029;

    public static final int new_logout_text = 2131827030;

    public static final int new_logout_title = 2131827031;

    public static final int new_messages = 2131827032;

    public static final int new_other_login_methods = 2131827033;

    public static final int new_password_requirement = 2131827034;

    public static final int new_reply = 2131827035;

    public static final int new_resend_sms_code = 2131827036;

    /**
     * new_send_heart1 to new_send_heart9 run without a gap, so heartN is 2131827036 plus N; for
     * example, heart5 gives 2131827041. The formula holds only because every suffix here is a
     * single digit.
     */
    public static final int new_send_heart1 = 2131827037;

    public static final int new_send_heart2 = 2131827038;

    public static final int new_send_heart3 = 2131827039;

    public static final int new_send_heart4 = 2131827040;

    public static final int new_send_heart5 = 2131827041;

    public static final int new_send_heart6 = 2131827042;

    public static final int new_send_heart7 = 2131827043;

    public static final int new_send_heart8 = 2131827044;

    public static final int new_send_heart9 = 2131827045;

    public static final int new_signup_btn = 2131827046;

    public static final int new_signup_done = 2131827047;

    public static final int new_sms_code_sent = 2131827048;

    public static final int new_steramer_mean = 2131827049;

    /**
     * The 3230 and 3231 suffixes are part of the names only. The fields' values, 2131827050 and
     * 2131827051, bear no arithmetic relation to those suffixes.
     */
    public static final int new_user_badge_3230 = 2131827050;

    public static final int new_user_badge_3231 = 2131827051;

    public static final int newroyal_congra_linitedtime = 2131827052;

    public static final int newroyal_linitedtime_renew_congratips = 2131827053;

    public static final int newroyal_linitedtime_renew_congratips1 = 2131827054;

    public static final int newroyal_linitedtime_renew_message = 2131827055;

    public static final int newroyal_linitedtime_renew_tips = 2131827056;

    public static final int newroyal_linitedtime_renewbottom = 2131827057;

    public static final int newroyal_linitedtime_renewbottom2 = 2131827058;

    public static final int news_center_details = 2131827059;

    public static final int news_center_nimo = 2131827060;

    public static final int news_center_nomorenews = 2131827061;

    public static final int news_center_nonews = 2131827062;

    public static final int news_center_system = 2131827063;

    public static final int news_center_title = 2131827064;

    public static final int news_me_mynews = 2131827065;

    public static final int news_system_cashchangecontentperson = 2131827066;

    public static final int newuser_diamonddraw_1 = 2131827067;

    /**
     * newuser_watch_reward1 is 2131827068, rewards 10 to 19 take 2131827069 to 2131827078, reward2
     * is 2131827079 and reward20 is 2131827080. So reward2 is 11 above reward1, and reward3 is
     * 2131827081.
     */
    public static final int newuser_watch_reward1 = 2131827068;

    public static final int newuser_watch_reward10 = 2131827069;

    public static final int newuser_watch_reward11 = 2131827070;

    public static final int newuser_watch_reward12 = 2131827071;

    public static final int newuser_watch_reward13 = 2131827072;

    public static final int newuser_watch_reward14 = 2131827073;

    public static final int newuser_watch_reward15 = 2131827074;

    public static final int newuser_watch_reward16 = 2131827075;

    public static final int newuser_watch_reward17 = 2131827076;

    public static final int newuser_watch_reward18 = 2131827077;

    public static final int newuser_watch_reward19 = 2131827078;

    public static final int newuser_watch_reward2 = 2131827079;

    public static final int newuser_watch_reward20 = 2131827080;

    public static final int newuser_watch_reward3 = 2131827081;

    public static final int newuser_watch_reward4 = 2131827082;

    public static final int newuser_watch_reward5 = 2131827083;

    public static final int newuser_watch_reward6 = 2131827084;

    public static final int newuser_watch_reward7 = 2131827085;

    public static final int newuser_watch_reward8 = 2131827086;

    public static final int newuser_watch_reward9 = 2131827087;

    public static final int newusertag_1 = 2131827088;

    public static final int newusertag_2 = 2131827089;

    public static final int newusertag_3 = 2131827090;

    public static final int newusertag_4 = 2131827091;

    public static final int newusertag_5 = 2131827092;

    public static final int newusr_recommend_close = 2131827093;

    public static final int next = 2131827094;

    public static final int nickname = 2131827095;

    public static final int nickname_can_not_null = 2131827096;

    public static final int nickname_edit = 2131827097;

    public static final int nickname_edit_fail = 2131827098;

    public static final int nickname_edit_fail_duplicate = 2131827099;

    public static final int nickname_edit_success = 2131827100;

    public static final int nickname_editing = 2131827101;

    public static final int nickname_not_empty_begin = 2131827102;

    public static final int nickname_unallowed = 2131827103;

    public static final int nightmode_button = 2131827104;

    public static final int nightmode_tip = 2131827105;

    public static final int nimotv_for_streamer = 2131827106;

    public static final int nm_catagory_live_recommend = 2131827107;

    public static final int nm_category_global = 2131827108;

    public static final int nm_category_local = 2131827109;

    public static final int nm_chat_mode_fans_only = 2131827110;

    public static final int nm_chat_mode_slow = 2131827111;

    public static final int nm_chatmaode = 2131827112;

    public static final int nm_choose_country = 2131827113;

    public static final int nm_error_common_format = 2131827114;

    public static final int nm_error_login_expired = 2131827115;

    public static final int nm_land_guide_zoom_in_out = 2131827116;

    public static final int nm_live_enter = 2131827117;

    /**
     * The 18 nm_livelanguage_ fields occupy 2131827118 to 2131827135 in alphabetical order of
     * their suffixes, from arabic to vietnamese. Their order and spacing encode no ranking or code
     * for the language.
     */
    public static final int nm_livelanguage_arabic = 2131827118;

    public static final int nm_livelanguage_chinese = 2131827119;

    public static final int nm_livelanguage_english = 2131827120;

    public static final int nm_livelanguage_filipino = 2131827121;

    public static final int nm_livelanguage_french = 2131827122;

    public static final int nm_livelanguage_german = 2131827123;

    public static final int nm_livelanguage_hindi = 2131827124;

    public static final int nm_livelanguage_indonesian = 2131827125;

    public static final int nm_livelanguage_italian = 2131827126;

    public static final int nm_livelanguage_japanese = 2131827127;

    public static final int nm_livelanguage_korean = 2131827128;

    public static final int nm_livelanguage_malay = 2131827129;

    public static final int nm_livelanguage_portuguese = 2131827130;

    public static final int nm_livelanguage_russian = 2131827131;

    public static final int nm_livelanguage_spanish = 2131827132;

    public static final int nm_livelanguage_thai = 2131827133;

    public static final int nm_livelanguage_turkish = 2131827134;

    public static final int nm_livelanguage_vietnamese = 2131827135;

    public static final int nm_local_hot = 2131827136;

    public static final int nm_local_me = 2131827137;

    public static final int nm_recommend_end = 2131827138;

    public static final int nm_royal_audience = 2131827139;

    public static final int nm_royal_audience_details = 2131827140;

    public static final int nm_royal_notforbidden = 2131827141;

    public static final int nm_royal_quickspeech = 2131827142;

    /**
     * nm_royal_renewal, 2131827143, equals 0x7f1119c7 and is the last value written in decimal.
     */
    public static final int nm_royal_renewal = 2131827143;


  /**
   * 0x7f1119c8 is 2131827144, exactly one above nm_royal_renewal, so switching from decimal to hex
   * leaves no gap in the sequence.
   */
  public static final int nm_royal_update=0x7f1119c8;

  public static final int nm_setting_screen_display=0x7f1119c9;

  public static final int nm_setting_screen_display_default=0x7f1119ca;

  public static final int nm_setting_screen_display_stretch=0x7f1119cb;

  public static final int nm_yome_popup_1=0x7f1119cc;

  public static final int nm_yome_popup_2=0x7f1119cd;

  public static final int nm_yome_popup_3=0x7f1119ce;

  public static final int nm_yome_popup_4=0x7f1119cf;

  public static final int no_app_auth=0x7f1119d0;

  public static final int no_camera_permission_popup_guide=0x7f1119d1;

  public static final int no_camera_permission_popup_title=0x7f1119d2;

  public static final int no_camera_permission_toast=0x7f1119d3;

  public static final int no_charge_record_text=0x7f1119d4;

  public static final int no_commission_record_text=0x7f1119d5;

  public static final int no_delete_liveroom_cover=0x7f1119d6;

  public static final int no_fans=0x7f1119d7;

  public static final int no_follow_list=0x7f1119d8;

  public static final int no_install_qq=0x7f1119d9;

  public static final int no_install_sina_weibo=0x7f1119da;

  public static final int no_install_weixin=0x7f1119db;

  public static final int no_living_room_list_text=0x7f1119dc;

  public static final int no_one_on_ranking=0x7f1119dd;

  public static final int no_payoneer_account_num_tips=0x7f1119de;

  public static final int no_photoalbum_permission_toast=0x7f1119df;

  public static final int no_report_comment=0x7f1119e0;

  public static final int no_talking=0x7f1119e1;

  public static final int no_talking_duration=0x7f1119e2;

  /**
   * no_talking_hour_1 (0x7f1119e3), no_talking_hours_24 (0x7f1119e4) and no_talking_minutes_10
   * (0x7f1119e5) are ordered by name text, not by the length of time in the names.
   */
  public static final int no_talking_hour_1=0x7f1119e3;

  public static final int no_talking_hours_24=0x7f1119e4;

  public static final int no_talking_minutes_10=0x7f1119e5;

  public static final int nofan_bulletlist=0x7f1119e6;

  public static final int nomodify_avatar_popup=0x7f1119e7;

  public static final int nomodify_liveannouce_popup=0x7f1119e8;

  public static final int nomodify_nickname_popup=0x7f1119e9;

  public static final int nomodify_roomname_popup=0x7f1119ea;

  public static final int nomodify_streamcover=0x7f1119eb;

  public static final int nostreamer_show_ft=0x7f1119ec;

  public static final int not_bound=0x7f1119ed;

  public static final int not_create_fan=0x7f1119ee;

  public static final int not_gain=0x7f1119ef;

  public static final int not_new_account_toast=0x7f1119f0;

  public static final int not_open_notification_bubble_tips=0x7f1119f1;

  public static final int not_open_notification_bubble_tips1=0x7f1119f2;

  public static final int not_send_blank_messages=0x7f1119f3;

  public static final int not_send_same_content=0x7f1119f4;

  public static final int not_signup_yet_tip=0x7f1119f5;

  public static final int not_support_cammera=0x7f1119f6;

  public static final int not_support_photolibrary=0x7f1119f7;

  public static final int not_support_upgrade=0x7f1119f8;

  public static final int not_watch_history=0x7f1119f9;

  public static final int notalk_popup=0x7f1119fa;

  public static final int notalk_popup_min=0x7f1119fb;

  public static final int notalking_fail=0x7f1119fc;

  public static final int notalking_success=0x7f1119fd;

  /**
   * The noticable_comment_ suffixes jump from 3360 to 3617, yet the values run without a break
   * from 0x7f1119fe to 0x7f111a04, crossing 0x7f1119ff to 0x7f111a00 along the way. The suffix
   * numbers say nothing about the IDs.
   */
  public static final int noticable_comment_3358=0x7f1119fe;

  public static final int noticable_comment_3359=0x7f1119ff;

  public static final int noticable_comment_3360=0x7f111a00;

  public static final int noticable_comment_3617=0x7f111a01;

  public static final int noticable_comment_3618=0x7f111a02;

  public static final int noticable_comment_3619=0x7f111a03;

  public static final int noticable_comment_3620=0x7f111a04;

  public static final int notification_popup_text=0x7f111a05;

  public static final int notification_popup_text_2=0x7f111a06;

  public static final int notification_popup_title=0x7f111a07;

  /**
   * november (0x7f111a08) and october (0x7f111a09) are adjacent only because their names sort next
   * to each other.
   */
  public static final int november=0x7f111a08;

  public static final int october=0x7f111a09;

  public static final int odds=0x7f111a0a;

  public static final int off_banner=0x7f111a0b;

  public static final int offerwalltips=0x7f111a0c;

  public static final int offerwalltips1=0x7f111a0d;

  public static final int offerwalltips2=0x7f111a0e;

  public static final int offerwalltips3=0x7f111a0f;

  public static final int official_hashtag_pop=0x7f111a10;

  public static final int official_hashtag_pop_1=0x7f111a11;

  public static final int official_remind=0x7f111a12;

  public static final int official_website=0x7f111a13;

  public static final int offline_followed=0x7f111a14;

  public static final int offline_recommand1=0x7f111a15;

  public static final int offline_recommand2=0x7f111a16;

  public static final int offline_recommand3=0x7f111a17;

  public static final int offline_recommand4=0x7f111a18;

  public static final int offlive_schedule_popup=0x7f111a19;

  public static final int offlive_scheduled_popup=0x7f111a1a;

  public static final int oldversiontips=0x7f111a1b;

  public static final int onhook_20reminder=0x7f111a1c;

  public static final int onhook_30reminder=0x7f111a1d;

  /**
   * online_viewers1 to online_viewers5 take 0x7f111a1e to 0x7f111a22, so online_viewersN is
   * 0x7f111a1d plus N; for example, 3 gives 0x7f111a20.
   */
  public static final int online_viewers1=0x7f111a1e;

  public static final int online_viewers2=0x7f111a1f;

  public static final int online_viewers3=0x7f111a20;

  public static final int online_viewers4=0x7f111a21;

  public static final int online_viewers5=0x7f111a22;

  public static final int open_notification_success_toast_tips=0x7f111a23;

  public static final int opengame_admin_in=0x7f111a24;

  public static final int opengame_admin_invite=0x7f111a25;

  public static final int oper_bonus=0x7f111a26;

  public static final int oper_detail=0x7f111a27;

  public static final int oper_latmon=0x7f111a28;

  /**
   * oper_what is 0x7f111a29, and oper_what1 to oper_what7 follow it one step each. So oper_whatN
   * is 0x7f111a29 plus N; for example, 7 gives 0x7f111a30.
   */
  public static final int oper_what=0x7f111a29;

  public static final int oper_what1=0x7f111a2a;

  public static final int oper_what2=0x7f111a2b;

  public static final int oper_what3=0x7f111a2c;

  public static final int oper_what4=0x7f111a2d;

  public static final int oper_what5=0x7f111a2e;

  public static final int oper_what6=0x7f111a2f;

  public static final int oper_what7=0x7f111a30;

  public static final int operation_failed=0x7f111a31;

  public static final int operation_succeeded=0x7f111a32;

  public static final int other_card_switch=0x7f111a33;

  public static final int other_chatbubble_switch=0x7f111a34;

  public static final int other_count=0x7f111a35;

  public static final int other_count_hint=0x7f111a36;

  public static final int other_issue=0x7f111a37;

  public static final int other_violations=0x7f111a38;

  public static final int othersfollow_guide_text1=0x7f111a39;

  public static final int othersfollow_guide_text2=0x7f111a3a;

  public static final int othersfollow_guide_text3=0x7f111a3b;

  public static final int out_seflaunch_button=0x7f111a3c;

  public static final int out_seflaunch_content=0x7f111a3d;

  public static final int page_title_connect_account=0x7f111a3e;

  public static final int page_title_streamer_description=0x7f111a3f;

  /**
   * The eight paid_roon_ fields fill 0x7f111a40 to 0x7f111a47 in name order. That is why
   * paid_roon_close_tips_confirm_description (0x7f111a43) comes just before
   * paid_roon_close_tips_description (0x7f111a44).
   */
  public static final int paid_roon_close_tips=0x7f111a40;

  public static final int paid_roon_close_tips_button=0x7f111a41;

  public static final int paid_roon_close_tips_confirm=0x7f111a42;

  public static final int paid_roon_close_tips_confirm_description=0x7f111a43;

  public static final int paid_roon_close_tips_description=0x7f111a44;

  public static final int paid_roon_switch_tips_button=0x7f111a45;

  public static final int paid_roon_switch_tips_confirm=0x7f111a46;

  public static final int paid_roon_switch_tips_confirm_decription=0x7f111a47;

  public static final int participant=0x7f111a48;

  public static final int password_cannot_same=0x7f111a49;

  public static final int password_digits_long=0x7f111a4a;

  public static final int password_toggle_content_description=0x7f111a4b;

  public static final int password_unusable=0x7f111a4c;

  public static final int path_password_eye=0x7f111a4d;

  public static final int path_password_eye_mask_strike_through=0x7f111a4e;

  public static final int path_password_eye_mask_visible=0x7f111a4f;

  public static final int path_password_strike_through=0x7f111a50;

  public static final int payment_cancel_tip1=0x7f111a51;

  public static final int payment_repeat_operation=0x7f111a52;

  public static final int payment_risk_tip=0x7f111a53;

  public static final int payoneer_account_name=0x7f111a54;

  public static final int permission_allow=0x7f111a55;

  public static final int permission_authorize=0x7f111a56;

  public static final int permission_deny=0x7f111a57;

  public static final int personal_bio_word1=0x7f111a58;

  public static final int personal_bio_word2=0x7f111a59;

  public static final int personal_info=0x7f111a5a;

  public static final int personal_page_schedule_share_by_other=0x7f111a5b;

  public static final int personal_page_schedule_share_by_self=0x7f111a5c;

  public static final int personalpage_anchorvideo=0x7f111a5d;

  public static final int personalpage_clip=0x7f111a5e;

  public static final int personalpage_empty=0x7f111a5f;

  public static final int personalpage_post_guide=0x7f111a60;

  public static final int personalpage_replay=0x7f111a61;

  public static final int personalpage_replay_content=0x7f111a62;

  public static final int personalpage_replay_openlevel=0x7f111a63;

  public static final int philippines=0x7f111a64;

  public static final int phone=0x7f111a65;

  public static final int phone_login=0x7f111a66;

  public static final int photo_save_failed=0x7f111a67;

  public static final int photo_save_success=0x7f111a68;

  public static final int photos=0x7f111a69;

  public static final int php_streamer_become_famous=0x7f111a6a;

  public static final int php_streamer_earn_money=0x7f111a6b;

  public static final int php_streamer_gift_income=0x7f111a6c;

  public static final int php_streamer_grow_up=0x7f111a6d;

  public static final int php_streamer_monthly_salary=0x7f111a6e;

  public static final int php_streamer_not_a_one_man_battle=0x7f111a6f;

  public static final int php_streamer_packing_plan=0x7f111a70;

  public static final int php_streamer_super_star=0x7f111a71;

  /**
   * php_streamer_with_the_world is 0x7f111a72 and pickme_appointedadmin is 0x7f111a7b. No field in
   * this class holds 0x7f111a73 to 0x7f111a7a, which is eight values.
   */
  public static final int php_streamer_with_the_world=0x7f111a72;

  public static final int pickme_appointedadmin=0x7f111a7b;

  public static final int pickme_campaign_fail=0x7f111a7c;

  public static final int pickme_comment=0x7f111a7d;

  public static final int pickme_congratulations=0x7f111a7e;

  public static final int pickme_contactwinner=0x7f111a7f;

  public static final int pickme_encouragement=0x7f111a80;

  public static final int pickme_fansgivingday=0x7f111a81;

  public static final int pickme_fansgivingday_comingsoon=0x7f111a82;

  public static final int pickme_giveaway=0x7f111a83;

  public static final int pickme_letadminhandle=0x7f111a84;

  /**
   * pickme_liveshow_ values follow text order: _1 is 0x7f111a85, _2 is 0x7f111a86, _20 and _21
   * come next, then _3 at 0x7f111a89 through _7 at 0x7f111a8d. For example, _3 sits four above _1.
   */
  public static final int pickme_liveshow_1=0x7f111a85;

  public static final int pickme_liveshow_2=0x7f111a86;

  public static final int pickme_liveshow_20=0x7f111a87;

  public static final int pickme_liveshow_21=0x7f111a88;

  public static final int pickme_liveshow_3=0x7f111a89;

  public static final int pickme_liveshow_4=0x7f111a8a;

  public static final int pickme_liveshow_5=0x7f111a8b;

  public static final int pickme_liveshow_6=0x7f111a8c;

  public static final int pickme_liveshow_7=0x7f111a8d;

  public static final int pickme_newfans=0x7f111a8e;

  public static final int pickme_newfollowers=0x7f111a8f;

  public static final int pickme_noparticipants=0x7f111a90;

  public static final int pickme_participants=0x7f111a91;

  public static final int pickme_participatesuccessfully=0x7f111a92;

  public static final int pickme_share_content1=0x7f111a93;

  public static final int pickme_share_others=0x7f111a94;

  public static final int pickme_share_text1=0x7f111a95;

  public static final int pickme_share_text2=0x7f111a96;

  public static final int pickme_sharetext=0x7f111a97;

  public static final int pickme_subscription_required=0x7f111a98;

  public static final int pickme_winner_share=0x7f111a99;

  public static final int pk_banner=0x7f111a9a;

  public static final int pk_bonnus=0x7f111a9b;

  public static final int pk_bonnus1=0x7f111a9c;

  public static final int pk_feed_sign_hotbattle=0x7f111a9d;

  public static final int pk_guide_sendgift=0x7f111a9e;

  public static final int pk_invite_info_wins=0x7f111a9f;

  public static final int pk_lose_remove_tips=0x7f111aa0;

  /**
   * pk_mvp_rules is 0x7f111aa1. _1, _10, _11 and _12 follow, _2 is 0x7f111aa6, _9 is 0x7f111aad,
   * and pk_mvp_rules_badge closes the group at 0x7f111aae.
   */
  public static final int pk_mvp_rules=0x7f111aa1;

  public static final int pk_mvp_rules_1=0x7f111aa2;

  public static final int pk_mvp_rules_10=0x7f111aa3;

  public static final int pk_mvp_rules_11=0x7f111aa4;

  public static final int pk_mvp_rules_12=0x7f111aa5;

  public static final int pk_mvp_rules_2=0x7f111aa6;

  public static final int pk_mvp_rules_3=0x7f111aa7;

  public static final int pk_mvp_rules_4=0x7f111aa8;

  public static final int pk_mvp_rules_5=0x7f111aa9;

  public static final int pk_mvp_rules_6=0x7f111aaa;

  public static final int pk_mvp_rules_7=0x7f111aab;

  public static final int pk_mvp_rules_8=0x7f111aac;

  public static final int pk_mvp_rules_9=0x7f111aad;

  public static final int pk_mvp_rules_badge=0x7f111aae;

  public static final int pk_noranking=0x7f111aaf;

  public static final int pk_random=0x7f111ab0;

  /**
   * The 14 pk_random_result_ fields span 0x7f111ab1 to 0x7f111abe in name order: diamond, gold,
   * king, nice1 to nice8, noranking, platinum, silver. Any tier ranking has to come from the
   * caller, not from these values.
   */
  public static final int pk_random_result_diamond=0x7f111ab1;

  public static final int pk_random_result_gold=0x7f111ab2;

  public static final int pk_random_result_king=0x7f111ab3;

  public static final int pk_random_result_nice1=0x7f111ab4;

  public static final int pk_random_result_nice2=0x7f111ab5;

  public static final int pk_random_result_nice3=0x7f111ab6;

  public static final int pk_random_result_nice4=0x7f111ab7;

  public static final int pk_random_result_nice5=0x7f111ab8;

  public static final int pk_random_result_nice6=0x7f111ab9;

  public static final int pk_random_result_nice7=0x7f111aba;

  public static final int pk_random_result_nice8=0x7f111abb;

  public static final int pk_random_result_noranking=0x7f111abc;

  public static final int pk_random_result_platinum=0x7f111abd;

  public static final int pk_random_result_silver=0x7f111abe;

  public static final int pk_rules=0x7f111abf;

  public static final int pk_streamer_connecting=0x7f111ac0;

  public static final int pk_streamer_voice_off=0x7f111ac1;

  public static final int pk_toast_other_left=0x7f111ac2;

  /**
   * pk_viewer_props is 0x7f111ac3, props1 to props6 follow it (so propsN is 0x7f111ac3 plus N),
   * and then come the props_points, props_send and props_tips entries.
   */
  public static final int pk_viewer_props=0x7f111ac3;

  public static final int pk_viewer_props1=0x7f111ac4;

  public static final int pk_viewer_props2=0x7f111ac5;

  public static final int pk_viewer_props3=0x7f111ac6;

  public static final int pk_viewer_props4=0x7f111ac7;

  public static final int pk_viewer_props5=0x7f111ac8;

  public static final int pk_viewer_props6=0x7f111ac9;

  public static final int pk_viewer_props_points=0x7f111aca;

  public static final int pk_viewer_props_send=0x7f111acb;

  public static final int pk_viewer_props_tips=0x7f111acc;

  public static final int pk_viewer_props_tips1=0x7f111acd;

  public static final int pk_viewer_props_tips2=0x7f111ace;

  public static final int pk_viewer_voice_off=0x7f111acf;

  public static final int pk_viewerguide_popup=0x7f111ad0;

  public static final int pk_win_times=0x7f111ad1;

  public static final int please_confirm=0x7f111ad2;

  public static final int pls_enter_real_name=0x7f111ad3;

  public static final int pls_type_account_num_agin=0x7f111ad4;

  public static final int pls_type_valid_amount=0x7f111ad5;

  public static final int pls_type_verify_code=0x7f111ad6;

  /**
   * pop_out_player1 to pop_out_player8 take 0x7f111ad7 to 0x7f111ade without a gap. So
   * pop_out_playerN is 0x7f111ad6 plus N; for example, 8 gives 0x7f111ade.
   */
  public static final int pop_out_player1=0x7f111ad7;

  public static final int pop_out_player2=0x7f111ad8;

  public static final int pop_out_player3=0x7f111ad9;

  public static final int pop_out_player4=0x7f111ada;

  public static final int pop_out_player5=0x7f111adb;

  public static final int pop_out_player6=0x7f111adc;

  public static final int pop_out_player7=0x7f111add;

  public static final int pop_out_player8=0x7f111ade;

  public static final int pop_up_camera=0x7f111adf;

  public static final int popular_clip=0x7f111ae0;

  public static final int pornography_or_vulgar_performances=0x7f111ae1;

  public static final int post_card_following=0x7f111ae2;

  public static final int post_card_more=0x7f111ae3;

  public static final int post_comment=0x7f111ae4;

  public static final int post_edit_hashtag_guideline=0x7f111ae5;

  public static final int post_edit_hashtag_hot=0x7f111ae6;

  public static final int post_edit_hashtag_search=0x7f111ae7;

  public static final int post_edit_hashtag_title=0x7f111ae8;

  public static final int post_live_schedule_1=0x7f111ae9;

  public static final int post_live_schedule_2=0x7f111aea;

  public static final int post_live_schedule_3=0x7f111aeb;

  public static final int post_live_schedule_4=0x7f111aec;

  public static final int post_live_schedule_5=0x7f111aed;

  public static final int post_live_schedule_6=0x7f111aee;

  public static final int post_live_schedule_7=0x7f111aef;

  public static final int post_live_schedule_8=0x7f111af0;

  public static final int power_camera_require=0x7f111af1;

  public static final int power_location_error_require=0x7f111af2;

  public static final int power_location_require=0x7f111af3;

  public static final int power_popup_use=0x7f111af4;

  public static final int power_readstorage_require=0x7f111af5;

  public static final int power_writestorage_require=0x7f111af6;

  public static final int practice_badge_privilege=0x7f111af7;

  public static final int priority_order=0x7f111af8;

  public static final int private_room_full_ios_system_toast=0x7f111af9;

  public static final int private_room_full_streamer_tips=0x7f111afa;

  public static final int private_room_full_user_tips=0x7f111afb;

  public static final int private_server_or_cheats=0x7f111afc;

  public static final int privilege_instruction_title=0x7f111afd;

  public static final int privilege_level=0x7f111afe;

  public static final int privilege_level_gotten=0x7f111aff;

  public static final int privilege_level_unlock=0x7f111b00;

  public static final int privilege_window_1=0x7f111b01;

  public static final int privilege_window_2=0x7f111b02;

  public static final int privilege_window_3=0x7f111b03;

  /**
   * privilege_window_toast is 0x7f111b04 and punishment_warning_1 is 0x7f111b07. No field here
   * holds 0x7f111b05 or 0x7f111b06.
   */
  public static final int privilege_window_toast=0x7f111b04;

  public static final int punishment_warning_1=0x7f111b07;

  public static final int punishment_warning_2=0x7f111b08;

  public static final int punishment_warning_3=0x7f111b09;

  public static final int purchase_issue=0x7f111b0a;

  public static final int purptips=0x7f111b0b;

  public static final int purptips1=0x7f111b0c;

  public static final int purptips2=0x7f111b0d;

  /**
   * push_401_push_msg1 to msg7 take 0x7f111b0e to 0x7f111b14, and the matching titles take
   * 0x7f111b15 to 0x7f111b1b. Each titleN is its msgN plus 7; for example, msg3 at 0x7f111b10
   * pairs with title3 at 0x7f111b17.
   */
  public static final int push_401_push_msg1=0x7f111b0e;

  public static final int push_401_push_msg2=0x7f111b0f;

  public static final int push_401_push_msg3=0x7f111b10;

  public static final int push_401_push_msg4=0x7f111b11;

  public static final int push_401_push_msg5=0x7f111b12;

  public static final int push_401_push_msg6=0x7f111b13;

  public static final int push_401_push_msg7=0x7f111b14;

  public static final int push_401_push_title1=0x7f111b15;

  public static final int push_401_push_title2=0x7f111b16;

  public static final int push_401_push_title3=0x7f111b17;

  public static final int push_401_push_title4=0x7f111b18;

  public static final int push_401_push_title5=0x7f111b19;

  public static final int push_401_push_title6=0x7f111b1a;

  public static final int push_401_push_title7=0x7f111b1b;

  public static final int push_bet1=0x7f111b1c;

  public static final int push_button_click=0x7f111b1d;

  public static final int push_channel_activity=0x7f111b1e;

  public static final int push_channel_live=0x7f111b1f;

  public static final int push_channel_message=0x7f111b20;

  public static final int push_channel_other=0x7f111b21;

  /**
   * The ten content entries (0x7f111b22 to 0x7f111b2b) and the ten title entries (0x7f111b2c to
   * 0x7f111b35) share one suffix order: 1, 10, 2 to 9. Each title is its matching content plus 10;
   * for example, content_10 at 0x7f111b23 pairs with title_10 at 0x7f111b2d.
   */
  public static final int push_follow_live_again_130_content_1=0x7f111b22;

  public static final int push_follow_live_again_130_content_10=0x7f111b23;

  public static final int push_follow_live_again_130_content_2=0x7f111b24;

  public static final int push_follow_live_again_130_content_3=0x7f111b25;

  public static final int push_follow_live_again_130_content_4=0x7f111b26;

  public static final int push_follow_live_again_130_content_5=0x7f111b27;

  public static final int push_follow_live_again_130_content_6=0x7f111b28;

  public static final int push_follow_live_again_130_content_7=0x7f111b29;

  public static final int push_follow_live_again_130_content_8=0x7f111b2a;

  public static final int push_follow_live_again_130_content_9=0x7f111b2b;

  public static final int push_follow_live_again_130_title_1=0x7f111b2c;

  public static final int push_follow_live_again_130_title_10=0x7f111b2d;

  public static final int push_follow_live_again_130_title_2=0x7f111b2e;

  public static final int push_follow_live_again_130_title_3=0x7f111b2f;

  public static final int push_follow_live_again_130_title_4=0x7f111b30;

  public static final int push_follow_live_again_130_title_5=0x7f111b31;

  public static final int push_follow_live_again_130_title_6=0x7f111b32;

  public static final int push_follow_live_again_130_title_7=0x7f111b33;

  public static final int push_follow_live_again_130_title_8=0x7f111b34;

  public static final int push_follow_live_again_130_title_9=0x7f111b35;

  public static final int push_goldegg=0x7f111b36;

  public static final int push_goldegg1=0x7f111b37;

  public static final int push_goldegg2=0x7f111b38;

  public static final int push_goldegg3=0x7f111b39;

  public static final int push_goldegg4=0x7f111b3a;

  public static final int push_goldegg5=0x7f111b3b;

  public static final int push_interactive_gift=0x7f111b3c;

  public static final int push_iphone_instant_notification_permission=0x7f111b3d;

  /**
   * push_manage1 is 0x7f111b3e and push_manage10 to push_manage14 follow it. push_manage2 is
   * 0x7f111b44, six above push_manage1, and push_manage9 is 0x7f111b4b.
   */
  public static final int push_manage1=0x7f111b3e;

  public static final int push_manage10=0x7f111b3f;

  public static final int push_manage11=0x7f111b40;

  public static final int push_manage12=0x7f111b41;

  public static final int push_manage13=0x7f111b42;

  public static final int push_manage14=0x7f111b43;

  public static final int push_manage2=0x7f111b44;

  public static final int push_manage3=0x7f111b45;

  public static final int push_manage4=0x7f111b46;

  public static final int push_manage5=0x7f111b47;

  public static final int push_manage6=0x7f111b48;

  public static final int push_manage7=0x7f111b49;

  public static final int push_manage8=0x7f111b4a;

  public static final int push_manage9=0x7f111b4b;

  public static final int push_match_follow=0x7f111b4c;

  public static final int push_match_order=0x7f111b4d;

  /**
   * The push_notification_setting_ fields run without a break from 0x7f111b4e to 0x7f111b66, which
   * is 25 values. Related labels, such as the _permission_off and _permission_on pair, sit next to
   * each other only because their names sort together.
   */
  public static final int push_notification_setting=0x7f111b4e;

  public static final int push_notification_setting_engagement=0x7f111b4f;

  public static final int push_notification_setting_engagement_chat=0x7f111b50;

  public static final int push_notification_setting_engagement_chatnotification=0x7f111b51;

  public static final int push_notification_setting_engagement_comment=0x7f111b52;

  public static final int push_notification_setting_engagement_like=0x7f111b53;

  public static final int push_notification_setting_follow_feature=0x7f111b54;

  public static final int push_notification_setting_follow_feature_text=0x7f111b55;

  public static final int push_notification_setting_follow_live=0x7f111b56;

  public static final int push_notification_setting_follow_text=0x7f111b57;

  public static final int push_notification_setting_followed=0x7f111b58;

  public static final int push_notification_setting_followpush=0x7f111b59;

  public static final int push_notification_setting_permission=0x7f111b5a;

  public static final int push_notification_setting_permission_off=0x7f111b5b;

  public static final int push_notification_setting_permission_on=0x7f111b5c;

  public static final int push_notification_setting_permission_text=0x7f111b5d;

  public static final int push_notification_setting_popup1=0x7f111b5e;

  public static final int push_notification_setting_popup2=0x7f111b5f;

  public static final int push_notification_setting_popup_no=0x7f111b60;

  public static final int push_notification_setting_popup_yes=0x7f111b61;

  public static final int push_notification_setting_recommended=0x7f111b62;

  public static final int push_notification_setting_recommended_live=0x7f111b63;

  public static final int push_notification_setting_recommended_live_text=0x7f111b64;

  public static final int push_notification_setting_recommended_video=0x7f111b65;

  public static final int push_notification_setting_recommended_video_text=0x7f111b66;

  public static final int push_ofnotification_contenta=0x7f111b67;

  public static final int push_ofnotification_contentb=0x7f111b68;

  public static final int push_ofnotification_contentc=0x7f111b69;

  public static final int push_ofnotification_title=0x7f111b6a;

  /**
   * push_permission_1 is 0x7f111b6b, and push_permission_10 to push_permission_19 follow it one by
   * one. So for N from 10 to 19, push_permission_N is 0x7f111b62 plus N; for example, 19 gives
   * 0x7f111b75.
   */
  public static final int push_permission_1=0x7f111b6b;

  public static final int push_permission_10=0x7f111b6c;

  public static final int push_permission_11=0x7f111b6d;

  public static final int push_permission_12=0x7f111b6e;

  public static final int push_permission_13=0x7f111b6f;

  public static final int push_permission_14=0x7f111b70;

  public static final int push_permission_15=0x7f111b71;

  public static final int push_permission_16=0x7f111b72;

  public static final int push_permission_17=0x7f111b73;

  public static final int push_permission_18=0x7f111b74;

  /**
   * 0x7f111b75 is the largest value in the class, 868 above the first field's 0x7f111811.
   */
  public static final int push_permission_19=0x7f111b75;
}

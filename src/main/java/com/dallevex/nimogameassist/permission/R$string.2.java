package com.dallevex.nimogameassist.permission;

// Excerpt of the string resource ID constants of the R.string class. This part holds
// the fields from main_forbid_makesurelifttheban_1 through nm_local_hot.
public final class R$string {
  /**
   * Each value packs three parts. In 0x7f11180a, 0x7f is the package byte, 0x11 is the resource
   * type shared by every field in this class, and 0x180a (6154) is the entry index. Most
   * neighbouring names then step by one, so main_forbid_talking_1 is 0x7f11180b. The build assigns
   * these numbers and they can shift when strings are added or removed. Do not store them in
   * preferences, files or network messages; persist the resource name instead.
   */
  public static final int main_forbid_makesurelifttheban_1 = 0x7f11180a;

  /**
   * These are static final ints initialized with constants, so javac copies the literal value into
   * every class that reads them. If a value changes, every referring class must be recompiled
   * together with this one, or it keeps the old number.
   */
  public static final int main_forbid_talking_1 = 0x7f11180b;

  /**
   * Being compile-time constants, these fields can serve as case labels in a switch. That holds
   * only while they stay final and constant.
   */
  public static final int male = 0x7f11180c;

  public static final int mall_commodity_comfirm = 0x7f11180d;

  public static final int mall_commodity_exchange = 0x7f11180e;

  public static final int mall_commodity_gotit = 0x7f11180f;

  public static final int mall_commodity_no_balance = 0x7f111810;

  public static final int mall_commodity_soldout = 0x7f111811;

  public static final int mall_commodity_sort = 0x7f111812;

  public static final int mall_commodity_sort_ascending = 0x7f111813;

  public static final int mall_commodity_sort_decending = 0x7f111814;

  public static final int mall_commodity_stock = 0x7f111815;

  /**
   * The field name must match the string resource name exactly as spelled. Changing the spelling
   * on only one side breaks either the compile or a lookup by name.
   */
  public static final int mall_commodity_type_deciration = 0x7f111816;

  public static final int mall_commodity_type_gift = 0x7f111817;

  public static final int mall_commodity_wear = 0x7f111818;

  public static final int manager_add_text = 0x7f111819;

  public static final int manager_addbutton_text = 0x7f11181a;

  public static final int manager_addfail_text = 0x7f11181b;

  public static final int manager_cancel_text = 0x7f11181c;

  public static final int manager_cancelbutton_text = 0x7f11181d;

  public static final int manager_cancelfail_text = 0x7f11181e;

  public static final int manager_enough_text = 0x7f11181f;

  public static final int manager_listtab_title = 0x7f111820;

  public static final int manager_privilege = 0x7f111821;

  public static final int manager_self_text = 0x7f111822;

  public static final int manager_set_text = 0x7f111823;

  public static final int march = 0x7f111824;

  public static final int match_tips_check_it = 0x7f111825;

  public static final int match_tips_check_match = 0x7f111826;

  public static final int match_tips_cheer_up = 0x7f111827;

  public static final int match_tips_joined = 0x7f111828;

  public static final int match_tips_playing = 0x7f111829;

  public static final int matchcenter_audience = 0x7f11182a;

  public static final int matchcenter_category_noviewer = 0x7f11182b;

  public static final int matchcenter_esport = 0x7f11182c;

  public static final int matchcenter_hot = 0x7f11182d;

  public static final int matchcenter_live = 0x7f11182e;

  public static final int matchcenter_livematch = 0x7f11182f;

  public static final int matchcenter_more = 0x7f111830;

  public static final int matchcenter_nodata = 0x7f111831;

  public static final int matchcenter_replay = 0x7f111832;

  public static final int matchcenter_replay_tag = 0x7f111833;

  public static final int matchcenter_schedule_all = 0x7f111834;

  public static final int matchcenter_schedule_name = 0x7f111835;

  public static final int matchcenter_schedule_room = 0x7f111836;

  public static final int matchcenter_starplayer = 0x7f111837;

  public static final int matchcenter_title = 0x7f111838;

  public static final int matchcenter_video = 0x7f111839;

  public static final int matchvideo_featured = 0x7f11183a;

  public static final int matchvideo_latest = 0x7f11183b;

  public static final int matchvideo_popular = 0x7f11183c;

  public static final int matchvideo_replay = 0x7f11183d;

  public static final int may = 0x7f11183e;

  public static final int me_backpack_entrance = 0x7f11183f;

  public static final int me_famehall = 0x7f111840;

  public static final int me_function_content = 0x7f111841;

  public static final int me_function_gfx = 0x7f111842;

  /**
   * Spelled as the resource is named. Code passing this name to a by-name lookup must use the same
   * spelling.
   */
  public static final int me_function_interfuce = 0x7f111843;

  public static final int me_group = 0x7f111844;

  public static final int me_guardian_entrance = 0x7f111845;

  public static final int me_invite_entercode = 0x7f111846;

  public static final int me_invite_invitefriends = 0x7f111847;

  public static final int me_invite_nojoin = 0x7f111848;

  public static final int me_invite_tips = 0x7f111849;

  public static final int me_login_button = 0x7f11184a;

  public static final int me_login_text = 0x7f11184b;

  public static final int me_modifyfacecam_rquire = 0x7f11184c;

  public static final int me_my_follower = 0x7f11184d;

  public static final int me_mygift_medalwall = 0x7f11184e;

  public static final int me_mymedalwall = 0x7f11184f;

  public static final int me_newversion1 = 0x7f111850;

  /**
   * Numeric suffixes sort as text, so me_newversion10 (0x7f111851) and me_newversion11
   * (0x7f111852) fall between me_newversion1 (0x7f111850) and me_newversion2 (0x7f111853).
   * Reference each version string by its field, not by adding an offset to me_newversion1.
   */
  public static final int me_newversion10 = 0x7f111851;

  public static final int me_newversion11 = 0x7f111852;

  public static final int me_newversion2 = 0x7f111853;

  public static final int me_newversion3 = 0x7f111854;

  public static final int me_newversion4 = 0x7f111855;

  public static final int me_newversion5 = 0x7f111856;

  public static final int me_newversion6 = 0x7f111857;

  public static final int me_newversion7 = 0x7f111858;

  public static final int me_newversion8 = 0x7f111859;

  public static final int me_newversion9 = 0x7f11185a;

  public static final int me_rate_tag = 0x7f11185b;

  public static final int me_sensitive_words = 0x7f11185c;

  public static final int me_settings_privacy = 0x7f11185d;

  public static final int me_settings_privacy_followlist = 0x7f11185e;

  public static final int me_settings_privacy_followlist_followerswitch = 0x7f11185f;

  public static final int me_settings_privacy_followlist_followingswitch = 0x7f111860;

  public static final int me_settings_privacy_followlist_tips1 = 0x7f111861;

  public static final int me_settings_privacy_followlist_tips2 = 0x7f111862;

  public static final int me_settings_privacy_followlist_tips3 = 0x7f111863;

  public static final int me_shop_entrance = 0x7f111864;

  public static final int me_signin_done = 0x7f111865;

  public static final int me_signin_feedback = 0x7f111866;

  public static final int me_signin_go = 0x7f111867;

  public static final int me_signin_no = 0x7f111868;

  public static final int me_signin_nosms = 0x7f111869;

  public static final int me_signin_nosms_u = 0x7f11186a;

  public static final int me_streamer_center = 0x7f11186b;

  public static final int me_streamer_center_text = 0x7f11186c;

  public static final int me_streamer_freshrequest = 0x7f11186d;

  public static final int me_streamer_recruit = 0x7f11186e;

  public static final int me_title = 0x7f11186f;

  public static final int me_wallet_detail_type1 = 0x7f111870;

  public static final int me_wallet_new = 0x7f111871;

  public static final int medal_wall_usercenter_entry = 0x7f111872;

  /**
   * Three medall_wall_* names and one medal_wall_* name sit side by side as separate entries. A
   * reference written with the other spelling resolves to a different field or to none.
   */
  public static final int medall_wall_event_over = 0x7f111873;

  public static final int medall_wall_event_over_here = 0x7f111874;

  public static final int medall_wall_go = 0x7f111875;

  public static final int medall_wall_lighting_time = 0x7f111876;

  public static final int medall_wall_not_lit = 0x7f111877;

  /**
   * The values jump from 0x7f111877 to 0x7f11187b here, so IDs are not contiguous. Stepping
   * through a block of IDs by counting from a known one can land on values that none of these
   * fields hold.
   */
  public static final int merryact_entryroom1 = 0x7f11187b;

  public static final int merryact_entryroom2 = 0x7f11187c;

  public static final int merryact_entryroom3 = 0x7f11187d;

  public static final int message_accept_message_requests = 0x7f11187e;

  public static final int message_accept_notice = 0x7f11187f;

  public static final int message_block_account = 0x7f111880;

  public static final int message_block_account_notice = 0x7f111881;

  public static final int message_blocked_accounts = 0x7f111882;

  public static final int message_center = 0x7f111883;

  public static final int message_center_delete = 0x7f111884;

  public static final int message_center_yesterday = 0x7f111885;

  public static final int message_chat_add_blacklist = 0x7f111886;

  public static final int message_chat_blacklist = 0x7f111887;

  public static final int message_chat_blacklist_cancel = 0x7f111888;

  public static final int message_chat_blacklist_cancel_tip = 0x7f111889;

  public static final int message_chat_blacklist_confirm = 0x7f11188a;

  public static final int message_chat_blacklist_confirm_tip = 0x7f11188b;

  public static final int message_chat_blacklist_full_tip = 0x7f11188c;

  public static final int message_chat_no_blacklist = 0x7f11188d;

  public static final int message_chat_user_in_blacklist = 0x7f11188e;

  public static final int message_follow_guide = 0x7f11188f;

  public static final int message_forbid_bannedtocomment_1 = 0x7f111890;

  public static final int message_forbid_detailsofbannedtocomment_1 = 0x7f111891;

  public static final int message_homeguide_content = 0x7f111892;

  public static final int message_homeguide_nobutton = 0x7f111893;

  public static final int message_homeguide_okbutton = 0x7f111894;

  public static final int message_homeguide_title = 0x7f111895;

  public static final int message_liveguide_content = 0x7f111896;

  public static final int message_liveguide_nobutton = 0x7f111897;

  public static final int message_liveguide_okbutton = 0x7f111898;

  public static final int message_liveguide_title = 0x7f111899;

  public static final int message_manage_group_download_nimo = 0x7f11189a;

  public static final int message_manage_group_everyone = 0x7f11189b;

  public static final int message_manage_group_exlusive_to_someone = 0x7f11189c;

  public static final int message_manage_group_follow_and_join = 0x7f11189d;

  public static final int message_manage_group_group_intro = 0x7f11189e;

  public static final int message_manage_group_group_owner = 0x7f11189f;

  public static final int message_manage_group_join = 0x7f1118a0;

  public static final int message_manage_group_leave = 0x7f1118a1;

  public static final int message_manage_group_leave_a_message = 0x7f1118a2;

  public static final int message_manage_group_myfollow = 0x7f1118a3;

  public static final int message_manage_group_myfollower = 0x7f1118a4;

  public static final int message_manage_group_not_eligible_to_join = 0x7f1118a5;

  public static final int message_manage_group_permission = 0x7f1118a6;

  public static final int message_manager_cancel_text = 0x7f1118a7;

  public static final int message_manager_set_text = 0x7f1118a8;

  public static final int message_message_from_follower_reminder = 0x7f1118a9;

  public static final int message_message_from_stranger = 0x7f1118aa;

  public static final int message_message_limit_first_notice = 0x7f1118ab;

  public static final int message_message_limit_max_notice = 0x7f1118ac;

  public static final int message_message_reply_reminder = 0x7f1118ad;

  public static final int message_message_request_from_stranger = 0x7f1118ae;

  public static final int message_mute = 0x7f1118af;

  public static final int message_mute_notifications = 0x7f1118b0;

  public static final int message_no_message_from_blocked_reminder = 0x7f1118b1;

  public static final int message_receive = 0x7f1118b2;

  public static final int message_reject = 0x7f1118b3;

  public static final int message_reply = 0x7f1118b4;

  public static final int message_send_message_fail_notice = 0x7f1118b5;

  public static final int message_show_error = 0x7f1118b6;

  public static final int message_unblock = 0x7f1118b7;

  public static final int message_unblock_notice = 0x7f1118b8;

  public static final int message_unmute = 0x7f1118b9;

  public static final int messenger_picture_tooltip = 0x7f1118ba;

  public static final int mexico = 0x7f1118bb;

  public static final int microphone = 0x7f1118bc;

  public static final int microphone_popup_text = 0x7f1118bd;

  public static final int microphone_popup_title = 0x7f1118be;

  public static final int mine_about = 0x7f1118bf;

  public static final int mine_anchor = 0x7f1118c0;

  public static final int mine_announcement_default_txt = 0x7f1118c1;

  public static final int mine_announcement_name = 0x7f1118c2;

  public static final int mine_commission = 0x7f1118c3;

  public static final int mine_fans = 0x7f1118c4;

  public static final int mine_feedback = 0x7f1118c5;

  public static final int mine_score = 0x7f1118c6;

  public static final int mine_setting = 0x7f1118c7;

  public static final int mine_wallet = 0x7f1118c8;

  public static final int mine_whatsapp = 0x7f1118c9;

  public static final int miss_streamers = 0x7f1118ca;

  public static final int mixi_liveroom1 = 0x7f1118cb;

  public static final int mixi_liveroom2 = 0x7f1118cc;

  public static final int mixi_liveroom3 = 0x7f1118cd;

  public static final int mixi_liveroom4 = 0x7f1118ce;

  public static final int mixi_liveroom5 = 0x7f1118cf;

  public static final int mixi_liveroom6 = 0x7f1118d0;

  public static final int mixi_liveroom7 = 0x7f1118d1;

  public static final int mixi_liveroom8 = 0x7f1118d2;

  public static final int mixi_liveroom9 = 0x7f1118d3;

  public static final int mobile_phone = 0x7f1118d4;

  public static final int mobile_post_video_1 = 0x7f1118d5;

  /**
   * Like the other numbered series, this sorts as text. mobile_post_video_10 is 0x7f1118d6, right
   * after _1 at 0x7f1118d5, and _2 only comes at 0x7f1118df. Index arithmetic from _1 would yield
   * the wrong string.
   */
  public static final int mobile_post_video_10 = 0x7f1118d6;

  public static final int mobile_post_video_11 = 0x7f1118d7;

  public static final int mobile_post_video_12 = 0x7f1118d8;

  public static final int mobile_post_video_13 = 0x7f1118d9;

  public static final int mobile_post_video_15 = 0x7f1118da;

  public static final int mobile_post_video_16 = 0x7f1118db;

  public static final int mobile_post_video_17 = 0x7f1118dc;

  public static final int mobile_post_video_18 = 0x7f1118dd;

  public static final int mobile_post_video_19 = 0x7f1118de;

  public static final int mobile_post_video_2 = 0x7f1118df;

  public static final int mobile_post_video_20 = 0x7f1118e0;

  public static final int mobile_post_video_3 = 0x7f1118e1;

  public static final int mobile_post_video_4 = 0x7f1118e2;

  public static final int mobile_post_video_5 = 0x7f1118e3;

  public static final int mobile_post_video_6 = 0x7f1118e4;

  public static final int mobile_post_video_7 = 0x7f1118e5;

  public static final int mobile_post_video_8 = 0x7f1118e6;

  public static final int mobile_post_video_9 = 0x7f1118e7;

  public static final int modify_password = 0x7f1118e8;

  public static final int modify_password_tips = 0x7f1118e9;

  public static final int modifyfacecam_nomorenotice_remind = 0x7f1118ea;

  public static final int modifying_password = 0x7f1118eb;

  public static final int month_exchange = 0x7f1118ec;

  public static final int more_features1 = 0x7f1118ed;

  public static final int more_features2 = 0x7f1118ee;

  public static final int more_features3 = 0x7f1118ef;

  public static final int more_text = 0x7f1118f0;

  public static final int most_watch = 0x7f1118f1;

  /**
   * Another jump, from most_watch at 0x7f1118f1 to 0x7f1118fa. Adjacent fields do not always
   * differ by one.
   */
  public static final int msg_invite = 0x7f1118fa;

  public static final int msg_invite_test = 0x7f1118fb;

  public static final int mtp_app_name = 0x7f1118fc;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1118fd;

  public static final int multiplayer_connection_info_room = 0x7f1118fe;

  public static final int music_add = 0x7f1118ff;

  public static final int music_add_local_music = 0x7f111900;

  public static final int music_added = 0x7f111901;

  public static final int music_clear_all_tip = 0x7f111902;

  public static final int music_complete = 0x7f111903;

  public static final int music_confirm = 0x7f111904;

  public static final int music_disclaimer = 0x7f111905;

  public static final int music_disclaimer_text = 0x7f111906;

  public static final int music_function_tip = 0x7f111907;

  public static final int music_play_in_order = 0x7f111908;

  public static final int music_play_repeat = 0x7f111909;

  public static final int music_playlist = 0x7f11190a;

  public static final int music_rescan = 0x7f11190b;

  public static final int music_scanning = 0x7f11190c;

  public static final int music_shuffle_play = 0x7f11190d;

  public static final int music_unknown_player = 0x7f11190e;

  public static final int my_content_preference_title = 0x7f11190f;

  public static final int my_diamond = 0x7f111910;

  public static final int my_fan = 0x7f111911;

  public static final int my_fan_badge = 0x7f111912;

  public static final int my_feedback = 0x7f111913;

  public static final int my_goldenbean = 0x7f111914;

  public static final int my_ranking1 = 0x7f111915;

  public static final int my_ranking2 = 0x7f111916;

  /**
   * mybag_cancel starts at 0x7f11191d because 0x7f111917 to 0x7f11191c belong to the six mybag_*_1
   * fields further down. The next six names that follow in the file still step by one, 0x7f11191d
   * to 0x7f111922.
   */
  public static final int mybag_cancel = 0x7f11191d;

  public static final int mybag_day = 0x7f11191e;

  public static final int mybag_frame = 0x7f11191f;

  public static final int mybag_frameonoff = 0x7f111920;

  /**
   * mybag_frameonoff_1 is 0x7f111917, below mybag_cancel's 0x7f11191d above it. The entries ending
   * in _1 (frameonoff_1, frameset_1, offtoast_1, onoff_1, ontoast_1, otherentry_1) hold their own
   * run from 0x7f111917 to 0x7f11191c. Declaration order here is not ID order, so code must not
   * sort by ID or take a range of IDs expecting to get these names in that order.
   */
  public static final int mybag_frameonoff_1 = 0x7f111917;

  public static final int mybag_frameset = 0x7f111921;

  public static final int mybag_frameset_1 = 0x7f111918;

  public static final int mybag_hour = 0x7f111922;

  public static final int mybag_limit_min = 0x7f111923;

  public static final int mybag_name = 0x7f111924;

  public static final int mybag_offtoast_1 = 0x7f111919;

  public static final int mybag_onoff_1 = 0x7f11191a;

  public static final int mybag_ontoast_1 = 0x7f11191b;

  public static final int mybag_otherentry_1 = 0x7f11191c;

  public static final int mybag_permanent = 0x7f111925;

  public static final int mybag_props = 0x7f111926;

  public static final int mybag_use = 0x7f111927;

  public static final int mybag_voiceicon = 0x7f111928;

  public static final int mystery_card_describe = 0x7f111929;

  public static final int mystery_card_detail = 0x7f11192a;

  public static final int mystery_describe = 0x7f11192b;

  public static final int mystery_expiring = 0x7f11192c;

  public static final int mystery_switch = 0x7f11192d;

  public static final int network_error = 0x7f11192e;

  public static final int network_error_text = 0x7f11192f;

  public static final int network_retry = 0x7f111930;

  public static final int never_mind = 0x7f111931;

  public static final int new_cannot_receive_code = 0x7f111932;

  public static final int new_cannot_receive_code_help = 0x7f111933;

  public static final int new_create_password = 0x7f111934;

  public static final int new_enter_mobile_phone = 0x7f111935;

  public static final int new_enter_sms_code = 0x7f111936;

  public static final int new_follow_page1 = 0x7f111937;

  public static final int new_follow_page2 = 0x7f111938;

  public static final int new_forgot_password_btn = 0x7f111939;

  public static final int new_im_personalinformation1 = 0x7f11193a;

  public static final int new_input_password = 0x7f11193b;

  public static final int new_login_appstore = 0x7f11193c;

  public static final int new_login_btn = 0x7f11193d;

  public static final int new_login_by_phone = 0x7f11193e;

  public static final int new_login_click_again = 0x7f11193f;

  public static final int new_login_comment_guide = 0x7f111940;

  public static final int new_login_facebook = 0x7f111941;

  public static final int new_login_follow_guide = 0x7f111942;

  public static final int new_login_gift_guide = 0x7f111943;

  public static final int new_login_google = 0x7f111944;

  public static final int new_login_guide = 0x7f111945;

  public static final int new_login_im = 0x7f111946;

  public static final int new_login_ins = 0x7f111947;

  public static final int new_login_line = 0x7f111948;

  public static final int new_login_mobile_phone = 0x7f111949;

  public static final int new_login_phone_logo = 0x7f11194a;

  public static final int new_login_phone_next = 0x7f11194b;

  public static final int new_login_stream = 0x7f11194c;

  public static final int new_login_tips1 = 0x7f11194d;

  public static final int new_login_tips2 = 0x7f11194e;

  public static final int new_login_tips3 = 0x7f11194f;

  public static final int new_login_tips4 = 0x7f111950;

  public static final int new_login_treasure_guide = 0x7f111951;

  public static final int new_login_twitter = 0x7f111952;

  public static final int new_login_vk = 0x7f111953;

  public static final int new_login_yandex = 0x7f111954;

  public static final int new_logout_remember_text = 0x7f111955;

  public static final int new_logout_text = 0x7f111956;

  public static final int new_logout_title = 0x7f111957;

  public static final int new_messages = 0x7f111958;

  public static final int new_other_login_methods = 0x7f111959;

  public static final int new_password_requirement = 0x7f11195a;

  public static final int new_reply = 0x7f11195b;

  public static final int new_resend_sms_code = 0x7f11195c;

  public static final int new_send_heart1 = 0x7f11195d;

  public static final int new_send_heart2 = 0x7f11195e;

  public static final int new_send_heart3 = 0x7f11195f;

  public static final int new_send_heart4 = 0x7f111960;

  public static final int new_send_heart5 = 0x7f111961;

  public static final int new_send_heart6 = 0x7f111962;

  public static final int new_send_heart7 = 0x7f111963;

  public static final int new_send_heart8 = 0x7f111964;

  public static final int new_send_heart9 = 0x7f111965;

  public static final int new_signup_btn = 0x7f111966;

  public static final int new_signup_done = 0x7f111967;

  public static final int new_sms_code_sent = 0x7f111968;

  public static final int new_steramer_mean = 0x7f111969;

  /**
   * The numeric suffix is part of the resource name and sorts as text with it. Nothing here ties
   * it to the ID, which is 0x7f11196a.
   */
  public static final int new_user_badge_3230 = 0x7f11196a;

  public static final int new_user_badge_3231 = 0x7f11196b;

  public static final int newroyal_congra_linitedtime = 0x7f11196c;

  public static final int newroyal_linitedtime_renew_congratips = 0x7f11196d;

  public static final int newroyal_linitedtime_renew_congratips1 = 0x7f11196e;

  public static final int newroyal_linitedtime_renew_message = 0x7f11196f;

  public static final int newroyal_linitedtime_renew_tips = 0x7f111970;

  public static final int newroyal_linitedtime_renewbottom = 0x7f111971;

  public static final int newroyal_linitedtime_renewbottom2 = 0x7f111972;

  public static final int news_center_details = 0x7f111973;

  public static final int news_center_nimo = 0x7f111974;

  public static final int news_center_nomorenews = 0x7f111975;

  public static final int news_center_nonews = 0x7f111976;

  public static final int news_center_system = 0x7f111977;

  public static final int news_center_title = 0x7f111978;

  public static final int news_me_mynews = 0x7f111979;

  public static final int news_system_cashchangecontentperson = 0x7f11197a;

  public static final int newuser_diamonddraw_1 = 0x7f11197b;

  public static final int newuser_watch_reward1 = 0x7f11197c;

  /**
   * newuser_watch_reward10 through 19 (0x7f11197d to 0x7f111986) come before newuser_watch_reward2
   * (0x7f111987). Step n is not newuser_watch_reward1 + n - 1.
   */
  public static final int newuser_watch_reward10 = 0x7f11197d;

  public static final int newuser_watch_reward11 = 0x7f11197e;

  public static final int newuser_watch_reward12 = 0x7f11197f;

  public static final int newuser_watch_reward13 = 0x7f111980;

  public static final int newuser_watch_reward14 = 0x7f111981;

  public static final int newuser_watch_reward15 = 0x7f111982;

  public static final int newuser_watch_reward16 = 0x7f111983;

  public static final int newuser_watch_reward17 = 0x7f111984;

  public static final int newuser_watch_reward18 = 0x7f111985;

  public static final int newuser_watch_reward19 = 0x7f111986;

  public static final int newuser_watch_reward2 = 0x7f111987;

  public static final int newuser_watch_reward20 = 0x7f111988;

  public static final int newuser_watch_reward3 = 0x7f111989;

  public static final int newuser_watch_reward4 = 0x7f11198a;

  public static final int newuser_watch_reward5 = 0x7f11198b;

  public static final int newuser_watch_reward6 = 0x7f11198c;

  public static final int newuser_watch_reward7 = 0x7f11198d;

  public static final int newuser_watch_reward8 = 0x7f11198e;

  public static final int newuser_watch_reward9 = 0x7f11198f;

  public static final int newusertag_1 = 0x7f111990;

  public static final int newusertag_2 = 0x7f111991;

  public static final int newusertag_3 = 0x7f111992;

  public static final int newusertag_4 = 0x7f111993;

  public static final int newusertag_5 = 0x7f111994;

  public static final int newusr_recommend_close = 0x7f111995;

  public static final int next = 0x7f111996;

  public static final int nickname = 0x7f111997;

  public static final int nickname_can_not_null = 0x7f111998;

  public static final int nickname_edit = 0x7f111999;

  public static final int nickname_edit_fail = 0x7f11199a;

  public static final int nickname_edit_fail_duplicate = 0x7f11199b;

  public static final int nickname_edit_success = 0x7f11199c;

  public static final int nickname_editing = 0x7f11199d;

  public static final int nickname_not_empty_begin = 0x7f11199e;

  public static final int nickname_unallowed = 0x7f11199f;

  public static final int nightmode_button = 0x7f1119a0;

  public static final int nightmode_tip = 0x7f1119a1;

  public static final int nimotv_for_streamer = 0x7f1119a2;

  public static final int nm_catagory_live_recommend = 0x7f1119a3;

  public static final int nm_category_global = 0x7f1119a4;

  public static final int nm_category_local = 0x7f1119a5;

  public static final int nm_chat_mode_fans_only = 0x7f1119a6;

  public static final int nm_chat_mode_slow = 0x7f1119a7;

  /**
   * As with the other names, this one must be referenced exactly as spelled.
   */
  public static final int nm_chatmaode = 0x7f1119a8;

  public static final int nm_choose_country = 0x7f1119a9;

  public static final int nm_error_common_format = 0x7f1119aa;

  public static final int nm_error_login_expired = 0x7f1119ab;

  public static final int nm_land_guide_zoom_in_out = 0x7f1119ac;

  public static final int nm_live_enter = 0x7f1119ad;

  public static final int nm_livelanguage_arabic = 0x7f1119ae;

  public static final int nm_livelanguage_chinese = 0x7f1119af;

  public static final int nm_livelanguage_english = 0x7f1119b0;

  public static final int nm_livelanguage_filipino = 0x7f1119b1;

  public static final int nm_livelanguage_french = 0x7f1119b2;

  public static final int nm_livelanguage_german = 0x7f1119b3;

  public static final int nm_livelanguage_hindi = 0x7f1119b4;

  public static final int nm_livelanguage_indonesian = 0x7f1119b5;

  public static final int nm_livelanguage_italian = 0x7f1119b6;

  public static final int nm_livelanguage_japanese = 0x7f1119b7;

  public static final int nm_livelanguage_korean = 0x7f1119b8;

  public static final int nm_livelanguage_malay = 0x7f1119b9;

  public static final int nm_livelanguage_portuguese = 0x7f1119ba;

  public static final int nm_livelanguage_russian = 0x7f1119bb;

  public static final int nm_livelanguage_spanish = 0x7f1119bc;

  public static final int nm_livelanguage_thai = 0x7f1119bd;

  public static final int nm_livelanguage_turkish = 0x7f1119be;

  public static final int nm_livelanguage_vietnamese = 0x7f1119bf;

  /**
   * nm_local_hot is 0x7f1119c0, entry index 0x19c0 (6592), the highest value in this class. With
   * the jumps noted above, the 428 fields here span 439 possible values, 0x7f11180a to 0x7f1119c0.
   */
  public static final int nm_local_hot = 0x7f1119c0;
}

package com.dallevex.nimogameassist.agora;

// This file is an excerpt of a larger generated class. It holds a run of
// string resource id constants, from message_chat_no_blacklist through
// othersfollow_guide_text1. The other parts of the class declare the rest.
public final class R$string {
  /**
   * Each value is an Android resource id of the form 0xPPTTEEEE. 0x7f is the application package,
   * 0x11 is the type slot these string entries share, and the low 16 bits are the entry index,
   * here 0x188d. Being static final ints, the values are compile-time constants inlined into every
   * class that reads them, so a changed value reaches a caller only after that caller is
   * recompiled. Pass them to Context.getString or Resources.getString, never to code expecting a
   * literal number.
   */
  public static final int message_chat_no_blacklist=0x7f11188d;

  public static final int message_chat_user_in_blacklist=0x7f11188e;

  public static final int message_follow_guide=0x7f11188f;

  public static final int message_forbid_bannedtocomment_1=0x7f111890;

  public static final int message_forbid_detailsofbannedtocomment_1=0x7f111891;

  public static final int message_homeguide_content=0x7f111892;

  public static final int message_homeguide_nobutton=0x7f111893;

  public static final int message_homeguide_okbutton=0x7f111894;

  public static final int message_homeguide_title=0x7f111895;

  public static final int message_liveguide_content=0x7f111896;

  public static final int message_liveguide_nobutton=0x7f111897;

  public static final int message_liveguide_okbutton=0x7f111898;

  public static final int message_liveguide_title=0x7f111899;

  public static final int message_manage_group_download_nimo=0x7f11189a;

  public static final int message_manage_group_everyone=0x7f11189b;

  public static final int message_manage_group_exlusive_to_someone=0x7f11189c;

  public static final int message_manage_group_follow_and_join=0x7f11189d;

  public static final int message_manage_group_group_intro=0x7f11189e;

  public static final int message_manage_group_group_owner=0x7f11189f;

  public static final int message_manage_group_join=0x7f1118a0;

  public static final int message_manage_group_leave=0x7f1118a1;

  public static final int message_manage_group_leave_a_message=0x7f1118a2;

  public static final int message_manage_group_myfollow=0x7f1118a3;

  public static final int message_manage_group_myfollower=0x7f1118a4;

  public static final int message_manage_group_not_eligible_to_join=0x7f1118a5;

  public static final int message_manage_group_permission=0x7f1118a6;

  public static final int message_manager_cancel_text=0x7f1118a7;

  public static final int message_manager_set_text=0x7f1118a8;

  public static final int message_message_from_follower_reminder=0x7f1118a9;

  public static final int message_message_from_stranger=0x7f1118aa;

  public static final int message_message_limit_first_notice=0x7f1118ab;

  public static final int message_message_limit_max_notice=0x7f1118ac;

  public static final int message_message_reply_reminder=0x7f1118ad;

  public static final int message_message_request_from_stranger=0x7f1118ae;

  public static final int message_mute=0x7f1118af;

  public static final int message_mute_notifications=0x7f1118b0;

  public static final int message_no_message_from_blocked_reminder=0x7f1118b1;

  public static final int message_receive=0x7f1118b2;

  public static final int message_reject=0x7f1118b3;

  public static final int message_reply=0x7f1118b4;

  public static final int message_send_message_fail_notice=0x7f1118b5;

  public static final int message_show_error=0x7f1118b6;

  public static final int message_unblock=0x7f1118b7;

  public static final int message_unblock_notice=0x7f1118b8;

  public static final int message_unmute=0x7f1118b9;

  public static final int messenger_picture_tooltip=0x7f1118ba;

  /**
   * These fields exist only to resolve text. Whether a lookup succeeds depends on the id matching
   * the packaged resource table, not on the field name, so values copied from one build must not
   * be stored and reused in another.
   */
  public static final int mexico=0x7f1118bb;

  public static final int microphone=0x7f1118bc;

  public static final int microphone_popup_text=0x7f1118bd;

  public static final int microphone_popup_title=0x7f1118be;

  public static final int mine_about=0x7f1118bf;

  public static final int mine_anchor=0x7f1118c0;

  public static final int mine_announcement_default_txt=0x7f1118c1;

  public static final int mine_announcement_name=0x7f1118c2;

  public static final int mine_commission=0x7f1118c3;

  public static final int mine_fans=0x7f1118c4;

  public static final int mine_feedback=0x7f1118c5;

  public static final int mine_score=0x7f1118c6;

  public static final int mine_setting=0x7f1118c7;

  public static final int mine_wallet=0x7f1118c8;

  public static final int mine_whatsapp=0x7f1118c9;

  public static final int miss_streamers=0x7f1118ca;

  public static final int mixi_liveroom1=0x7f1118cb;

  public static final int mixi_liveroom2=0x7f1118cc;

  public static final int mixi_liveroom3=0x7f1118cd;

  public static final int mixi_liveroom4=0x7f1118ce;

  public static final int mixi_liveroom5=0x7f1118cf;

  public static final int mixi_liveroom6=0x7f1118d0;

  public static final int mixi_liveroom7=0x7f1118d1;

  public static final int mixi_liveroom8=0x7f1118d2;

  public static final int mixi_liveroom9=0x7f1118d3;

  public static final int mobile_phone=0x7f1118d4;

  public static final int mobile_post_video_1=0x7f1118d5;

  /**
   * Ids follow string order of the names, not numeric order of the suffix. That puts _10 through
   * _19 between _1 and _2: _1 is 0x7f1118d5, _10 is 0x7f1118d6, and _2 is 0x7f1118df. A suffix
   * therefore can't be turned into an id arithmetically.
   */
  public static final int mobile_post_video_10=0x7f1118d6;

  public static final int mobile_post_video_11=0x7f1118d7;

  public static final int mobile_post_video_12=0x7f1118d8;

  public static final int mobile_post_video_13=0x7f1118d9;

  public static final int mobile_post_video_15=0x7f1118da;

  public static final int mobile_post_video_16=0x7f1118db;

  public static final int mobile_post_video_17=0x7f1118dc;

  public static final int mobile_post_video_18=0x7f1118dd;

  public static final int mobile_post_video_19=0x7f1118de;

  public static final int mobile_post_video_2=0x7f1118df;

  public static final int mobile_post_video_20=0x7f1118e0;

  public static final int mobile_post_video_3=0x7f1118e1;

  public static final int mobile_post_video_4=0x7f1118e2;

  public static final int mobile_post_video_5=0x7f1118e3;

  public static final int mobile_post_video_6=0x7f1118e4;

  public static final int mobile_post_video_7=0x7f1118e5;

  public static final int mobile_post_video_8=0x7f1118e6;

  public static final int mobile_post_video_9=0x7f1118e7;

  public static final int modify_password=0x7f1118e8;

  public static final int modify_password_tips=0x7f1118e9;

  public static final int modifyfacecam_nomorenotice_remind=0x7f1118ea;

  public static final int modifying_password=0x7f1118eb;

  public static final int month_exchange=0x7f1118ec;

  public static final int more_features1=0x7f1118ed;

  public static final int more_features2=0x7f1118ee;

  public static final int more_features3=0x7f1118ef;

  public static final int more_text=0x7f1118f0;

  public static final int most_watch=0x7f1118f1;

  /**
   * Ids here are not consecutive. most_watch is 0x7f1118f1 and msg_invite jumps to 0x7f1118fa,
   * skipping eight entries, so never derive an id by adding an offset to a neighbour's value.
   */
  public static final int msg_invite=0x7f1118fa;

  public static final int msg_invite_test=0x7f1118fb;

  public static final int mtp_app_name=0x7f1118fc;

  /**
   * The mtrl_ prefix is the one Material Components uses for its resources. Such library strings
   * sit in the same id space and sequence as the app's own strings, so their ids move whenever the
   * app's string set changes.
   */
  public static final int mtrl_chip_close_icon_content_description=0x7f1118fd;

  public static final int multiplayer_connection_info_room=0x7f1118fe;

  public static final int music_add=0x7f1118ff;

  public static final int music_add_local_music=0x7f111900;

  public static final int music_added=0x7f111901;

  public static final int music_clear_all_tip=0x7f111902;

  public static final int music_complete=0x7f111903;

  public static final int music_confirm=0x7f111904;

  public static final int music_disclaimer=0x7f111905;

  public static final int music_disclaimer_text=0x7f111906;

  public static final int music_function_tip=0x7f111907;

  public static final int music_play_in_order=0x7f111908;

  public static final int music_play_repeat=0x7f111909;

  public static final int music_playlist=0x7f11190a;

  public static final int music_rescan=0x7f11190b;

  public static final int music_scanning=0x7f11190c;

  public static final int music_shuffle_play=0x7f11190d;

  public static final int music_unknown_player=0x7f11190e;

  public static final int my_content_preference_title=0x7f11190f;

  public static final int my_diamond=0x7f111910;

  public static final int my_fan=0x7f111911;

  public static final int my_fan_badge=0x7f111912;

  public static final int my_feedback=0x7f111913;

  public static final int my_goldenbean=0x7f111914;

  public static final int my_ranking1=0x7f111915;

  public static final int my_ranking2=0x7f111916;

  /**
   * Declaration order does not follow id order in this group. mybag_cancel is 0x7f11191d, yet the
   * mybag_*_1 constants declared below it hold lower ids, 0x7f111917 through 0x7f11191c, directly
   * after my_ranking2 at 0x7f111916. Look each one up by name.
   */
  public static final int mybag_cancel=0x7f11191d;

  public static final int mybag_day=0x7f11191e;

  public static final int mybag_frame=0x7f11191f;

  public static final int mybag_frameonoff=0x7f111920;

  /**
   * This id, 0x7f111917, is lower than that of mybag_cancel declared above it. Code must not
   * assume that sorting these fields by name also sorts them by value.
   */
  public static final int mybag_frameonoff_1=0x7f111917;

  public static final int mybag_frameset=0x7f111921;

  public static final int mybag_frameset_1=0x7f111918;

  public static final int mybag_hour=0x7f111922;

  public static final int mybag_limit_min=0x7f111923;

  public static final int mybag_name=0x7f111924;

  public static final int mybag_offtoast_1=0x7f111919;

  public static final int mybag_onoff_1=0x7f11191a;

  public static final int mybag_ontoast_1=0x7f11191b;

  public static final int mybag_otherentry_1=0x7f11191c;

  public static final int mybag_permanent=0x7f111925;

  public static final int mybag_props=0x7f111926;

  public static final int mybag_use=0x7f111927;

  public static final int mybag_voiceicon=0x7f111928;

  public static final int mystery_card_describe=0x7f111929;

  public static final int mystery_card_detail=0x7f11192a;

  public static final int mystery_describe=0x7f11192b;

  public static final int mystery_expiring=0x7f11192c;

  public static final int mystery_switch=0x7f11192d;

  public static final int network_error=0x7f11192e;

  public static final int network_error_text=0x7f11192f;

  public static final int network_retry=0x7f111930;

  public static final int never_mind=0x7f111931;

  public static final int new_cannot_receive_code=0x7f111932;

  public static final int new_cannot_receive_code_help=0x7f111933;

  public static final int new_create_password=0x7f111934;

  public static final int new_enter_mobile_phone=0x7f111935;

  public static final int new_enter_sms_code=0x7f111936;

  public static final int new_follow_page1=0x7f111937;

  public static final int new_follow_page2=0x7f111938;

  public static final int new_forgot_password_btn=0x7f111939;

  public static final int new_im_personalinformation1=0x7f11193a;

  public static final int new_input_password=0x7f11193b;

  public static final int new_login_appstore=0x7f11193c;

  public static final int new_login_btn=0x7f11193d;

  public static final int new_login_by_phone=0x7f11193e;

  public static final int new_login_click_again=0x7f11193f;

  public static final int new_login_comment_guide=0x7f111940;

  public static final int new_login_facebook=0x7f111941;

  public static final int new_login_follow_guide=0x7f111942;

  public static final int new_login_gift_guide=0x7f111943;

  public static final int new_login_google=0x7f111944;

  public static final int new_login_guide=0x7f111945;

  public static final int new_login_im=0x7f111946;

  public static final int new_login_ins=0x7f111947;

  public static final int new_login_line=0x7f111948;

  public static final int new_login_mobile_phone=0x7f111949;

  public static final int new_login_phone_logo=0x7f11194a;

  public static final int new_login_phone_next=0x7f11194b;

  public static final int new_login_stream=0x7f11194c;

  public static final int new_login_tips1=0x7f11194d;

  public static final int new_login_tips2=0x7f11194e;

  public static final int new_login_tips3=0x7f11194f;

  public static final int new_login_tips4=0x7f111950;

  public static final int new_login_treasure_guide=0x7f111951;

  public static final int new_login_twitter=0x7f111952;

  public static final int new_login_vk=0x7f111953;

  public static final int new_login_yandex=0x7f111954;

  public static final int new_logout_remember_text=0x7f111955;

  public static final int new_logout_text=0x7f111956;

  public static final int new_logout_title=0x7f111957;

  public static final int new_messages=0x7f111958;

  public static final int new_other_login_methods=0x7f111959;

  public static final int new_password_requirement=0x7f11195a;

  public static final int new_reply=0x7f11195b;

  public static final int new_resend_sms_code=0x7f11195c;

  public static final int new_send_heart1=0x7f11195d;

  public static final int new_send_heart2=0x7f11195e;

  public static final int new_send_heart3=0x7f11195f;

  public static final int new_send_heart4=0x7f111960;

  public static final int new_send_heart5=0x7f111961;

  public static final int new_send_heart6=0x7f111962;

  public static final int new_send_heart7=0x7f111963;

  public static final int new_send_heart8=0x7f111964;

  public static final int new_send_heart9=0x7f111965;

  public static final int new_signup_btn=0x7f111966;

  public static final int new_signup_done=0x7f111967;

  public static final int new_sms_code_sent=0x7f111968;

  public static final int new_steramer_mean=0x7f111969;

  /**
   * The 3230 and 3231 in these names are fixed text of the resource name. They are not values the
   * code reads or compares.
   */
  public static final int new_user_badge_3230=0x7f11196a;

  public static final int new_user_badge_3231=0x7f11196b;

  public static final int newroyal_congra_linitedtime=0x7f11196c;

  public static final int newroyal_linitedtime_renew_congratips=0x7f11196d;

  public static final int newroyal_linitedtime_renew_congratips1=0x7f11196e;

  public static final int newroyal_linitedtime_renew_message=0x7f11196f;

  public static final int newroyal_linitedtime_renew_tips=0x7f111970;

  public static final int newroyal_linitedtime_renewbottom=0x7f111971;

  public static final int newroyal_linitedtime_renewbottom2=0x7f111972;

  public static final int news_center_details=0x7f111973;

  public static final int news_center_nimo=0x7f111974;

  public static final int news_center_nomorenews=0x7f111975;

  public static final int news_center_nonews=0x7f111976;

  public static final int news_center_system=0x7f111977;

  public static final int news_center_title=0x7f111978;

  public static final int news_me_mynews=0x7f111979;

  public static final int news_system_cashchangecontentperson=0x7f11197a;

  public static final int newuser_diamonddraw_1=0x7f11197b;

  public static final int newuser_watch_reward1=0x7f11197c;

  /**
   * The same string ordering applies here. newuser_watch_reward1 is 0x7f11197c, reward10 is
   * 0x7f11197d, and reward2 only comes at 0x7f111987. Iterating rewards by number needs an
   * explicit name-to-id mapping.
   */
  public static final int newuser_watch_reward10=0x7f11197d;

  public static final int newuser_watch_reward11=0x7f11197e;

  public static final int newuser_watch_reward12=0x7f11197f;

  public static final int newuser_watch_reward13=0x7f111980;

  public static final int newuser_watch_reward14=0x7f111981;

  public static final int newuser_watch_reward15=0x7f111982;

  public static final int newuser_watch_reward16=0x7f111983;

  public static final int newuser_watch_reward17=0x7f111984;

  public static final int newuser_watch_reward18=0x7f111985;

  public static final int newuser_watch_reward19=0x7f111986;

  public static final int newuser_watch_reward2=0x7f111987;

  public static final int newuser_watch_reward20=0x7f111988;

  public static final int newuser_watch_reward3=0x7f111989;

  public static final int newuser_watch_reward4=0x7f11198a;

  public static final int newuser_watch_reward5=0x7f11198b;

  public static final int newuser_watch_reward6=0x7f11198c;

  public static final int newuser_watch_reward7=0x7f11198d;

  public static final int newuser_watch_reward8=0x7f11198e;

  public static final int newuser_watch_reward9=0x7f11198f;

  public static final int newusertag_1=0x7f111990;

  public static final int newusertag_2=0x7f111991;

  public static final int newusertag_3=0x7f111992;

  public static final int newusertag_4=0x7f111993;

  public static final int newusertag_5=0x7f111994;

  public static final int newusr_recommend_close=0x7f111995;

  public static final int next=0x7f111996;

  public static final int nickname=0x7f111997;

  public static final int nickname_can_not_null=0x7f111998;

  public static final int nickname_edit=0x7f111999;

  public static final int nickname_edit_fail=0x7f11199a;

  public static final int nickname_edit_fail_duplicate=0x7f11199b;

  public static final int nickname_edit_success=0x7f11199c;

  public static final int nickname_editing=0x7f11199d;

  public static final int nickname_not_empty_begin=0x7f11199e;

  public static final int nickname_unallowed=0x7f11199f;

  public static final int nightmode_button=0x7f1119a0;

  public static final int nightmode_tip=0x7f1119a1;

  public static final int nimotv_for_streamer=0x7f1119a2;

  public static final int nm_catagory_live_recommend=0x7f1119a3;

  public static final int nm_category_global=0x7f1119a4;

  public static final int nm_category_local=0x7f1119a5;

  public static final int nm_chat_mode_fans_only=0x7f1119a6;

  public static final int nm_chat_mode_slow=0x7f1119a7;

  public static final int nm_chatmaode=0x7f1119a8;

  public static final int nm_choose_country=0x7f1119a9;

  public static final int nm_error_common_format=0x7f1119aa;

  public static final int nm_error_login_expired=0x7f1119ab;

  public static final int nm_land_guide_zoom_in_out=0x7f1119ac;

  public static final int nm_live_enter=0x7f1119ad;

  public static final int nm_livelanguage_arabic=0x7f1119ae;

  public static final int nm_livelanguage_chinese=0x7f1119af;

  public static final int nm_livelanguage_english=0x7f1119b0;

  public static final int nm_livelanguage_filipino=0x7f1119b1;

  public static final int nm_livelanguage_french=0x7f1119b2;

  public static final int nm_livelanguage_german=0x7f1119b3;

  public static final int nm_livelanguage_hindi=0x7f1119b4;

  public static final int nm_livelanguage_indonesian=0x7f1119b5;

  public static final int nm_livelanguage_italian=0x7f1119b6;

  public static final int nm_livelanguage_japanese=0x7f1119b7;

  public static final int nm_livelanguage_korean=0x7f1119b8;

  public static final int nm_livelanguage_malay=0x7f1119b9;

  public static final int nm_livelanguage_portuguese=0x7f1119ba;

  public static final int nm_livelanguage_russian=0x7f1119bb;

  public static final int nm_livelanguage_spanish=0x7f1119bc;

  public static final int nm_livelanguage_thai=0x7f1119bd;

  public static final int nm_livelanguage_turkish=0x7f1119be;

  public static final int nm_livelanguage_vietnamese=0x7f1119bf;

  public static final int nm_local_hot=0x7f1119c0;

  public static final int nm_local_me=0x7f1119c1;

  public static final int nm_recommend_end=0x7f1119c2;

  public static final int nm_royal_audience=0x7f1119c3;

  public static final int nm_royal_audience_details=0x7f1119c4;

  public static final int nm_royal_notforbidden=0x7f1119c5;

  public static final int nm_royal_quickspeech=0x7f1119c6;

  public static final int nm_royal_renewal=0x7f1119c7;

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
   * The numeric suffixes are part of the names only. 3358, 3359, 3360 and 3617 take the
   * consecutive ids 0x7f1119fe, 0x7f1119ff, 0x7f111a00 and 0x7f111a01, so the gap between suffixes
   * has no counterpart in the ids.
   */
  public static final int noticable_comment_3358=0x7f1119fe;

  public static final int noticable_comment_3359=0x7f1119ff;

  /**
   * Here the entry index carries from 0x19ff to 0x1a00 while the package byte 0x7f and type byte
   * 0x11 stay unchanged. Code that masks out the low 16 bits to get an index must keep all 16, not
   * just the low byte.
   */
  public static final int noticable_comment_3360=0x7f111a00;

  public static final int noticable_comment_3617=0x7f111a01;

  public static final int noticable_comment_3618=0x7f111a02;

  public static final int noticable_comment_3619=0x7f111a03;

  public static final int noticable_comment_3620=0x7f111a04;

  public static final int notification_popup_text=0x7f111a05;

  public static final int notification_popup_text_2=0x7f111a06;

  public static final int notification_popup_title=0x7f111a07;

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

  /**
   * This run ends at entry 0x1a39, having started at 0x188d. The span covers 429 ids while 421
   * constants are declared here, which confirms the range is not dense.
   */
  public static final int othersfollow_guide_text1=0x7f111a39;

}

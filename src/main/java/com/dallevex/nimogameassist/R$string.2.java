package com.dallevex.nimogameassist;

/**
 * String resource identifiers.
 */
public final class R$string {
  /**
   * Every value here is a resource id laid out as 0xPPTTEEEE: package byte 0x7f, type byte 0x11
   * shared by every string in this class, then a 16-bit entry index. For 0x7f1106fd the entry
   * index is 0x06fd, which is 1789. The top byte 0x7f is below 0x80, so each value is a positive
   * int. Calls such as getString take this number, not the field name.
   */
  public static final int br_liveshow_effect_favoriteempty=0x7f1106fd;
  /**
   * These are static final int constant expressions, so javac copies each value into every class
   * that reads it. Changing a number here without recompiling those classes leaves them holding
   * the old id. Each value in this class is distinct, so any of them can serve as a case label in
   * a switch without a duplicate-label error.
   */
  public static final int br_liveshow_enablemirroring=0x7f1106fe;
  public static final int br_liveshow_endlive_current=0x7f1106ff;
  public static final int br_liveshow_endlive_switchvoice=0x7f110700;
  public static final int br_liveshow_facialeffect=0x7f110701;
  public static final int br_liveshow_facialeffect_bq=0x7f110702;
  public static final int br_liveshow_facialeffect_bx=0x7f110703;
  public static final int br_liveshow_facialeffect_copywriting=0x7f110704;
  public static final int br_liveshow_facialeffect_deselectall=0x7f110705;
  public static final int br_liveshow_facialeffect_dz=0x7f110706;
  public static final int br_liveshow_facialeffect_gesturemagic=0x7f110707;
  public static final int br_liveshow_facialeffect_ssbx=0x7f110708;
  public static final int br_liveshow_facialeffect_sshs=0x7f110709;
  public static final int br_liveshow_facialeffect_szzk=0x7f11070a;
  /**
   * The id jumps from 0x7f11070a to 0x7f11071e here, a step of 0x14 (20). The ids are not
   * contiguous, so never derive one string's id by adding an offset to a neighbour's.
   */
  public static final int br_liveshow_privacy_settings=0x7f11071e;
  public static final int br_liveshow_privacy_settings_clip=0x7f11071f;
  public static final int br_liveshow_privacy_settings_record=0x7f110720;
  public static final int br_liveshow_privacy_settings_record_details=0x7f110721;
  public static final int br_liveshow_videochat_ban=0x7f110722;
  public static final int br_livestreaming_tools=0x7f110723;
  public static final int br_livestreaming_tools_airraid=0x7f110724;
  public static final int br_livestreaming_tools_beautify=0x7f110725;
  public static final int br_livestreaming_tools_effects=0x7f110726;
  public static final int br_livestreaming_tools_mirror=0x7f110727;
  public static final int br_livestreaming_tools_music=0x7f110728;
  public static final int br_livestreaming_tools_photo=0x7f110729;
  public static final int br_livestreaming_tools_rotate=0x7f11072a;
  public static final int br_livestreaming_tools_stickers=0x7f11072b;
  public static final int br_living_game_bet_tab=0x7f11072c;
  public static final int br_living_game_draw_tab=0x7f11072d;
  public static final int br_living_game_vote_tab=0x7f11072e;
  public static final int br_living_lottery_follower=0x7f11072f;
  public static final int br_living_lottery_talker=0x7f110730;
  public static final int br_living_lottery_text1=0x7f110731;
  public static final int br_living_lottery_text2=0x7f110732;
  public static final int br_living_lottery_viewer=0x7f110733;
  public static final int br_living_screenshot_btn=0x7f110734;
  public static final int br_living_setting_tab1=0x7f110735;
  public static final int br_living_setting_tab2=0x7f110736;
  public static final int br_living_start_happy=0x7f110737;
  public static final int br_living_toast_pause=0x7f110738;
  public static final int br_living_toast_voice_mute=0x7f110739;
  public static final int br_loaded_all=0x7f11073a;
  /**
   * 0x7f11073a is followed by 0x7f11073c, a gap of one. A loop over a numeric range of ids would
   * reach an index that no constant in this class names.
   */
  public static final int br_local_lan_ip=0x7f11073c;
  public static final int br_lock_app=0x7f11073d;
  public static final int br_lock_room_invite_empty=0x7f11073e;
  public static final int br_lock_room_system_tips=0x7f11073f;
  public static final int br_drabetia_invite_fail=0x7f110740;
  public static final int br_login_banned=0x7f110742;
  public static final int br_login_call_phone=0x7f110744;
  public static final int br_login_click=0x7f110745;
  public static final int br_login_forget_psd=0x7f110746;
  public static final int br_login_means_agree=0x7f110747;
  public static final int br_login_network_error=0x7f110748;
  public static final int br_login_not_register_tips=0x7f110749;
  public static final int br_login_not_register_tips_cancel=0x7f11074a;
  public static final int br_login_not_register_tips_now=0x7f11074b;
  public static final int br_login_other_device=0x7f11074c;
  public static final int br_login_password_change=0x7f11074d;
  public static final int br_login_phone_error_popup_content2=0x7f11074e;
  public static final int br_login_phone_number=0x7f11074f;
  public static final int br_login_phone_password=0x7f110750;
  public static final int br_login_psd_error_too_more=0x7f110751;
  public static final int br_login_success=0x7f110752;
  public static final int br_login_third_error=0x7f110753;
  public static final int br_login_third_tip=0x7f110754;
  public static final int br_login_to_signup=0x7f110755;
  public static final int br_login_verification_fail=0x7f110756;
  public static final int br_logpage_privacy_policy=0x7f110757;
  public static final int br_logpage_privacy_policy_about=0x7f110758;
  public static final int br_logpage_text_1=0x7f110759;
  public static final int br_logpage_user_agreement=0x7f11075a;
  public static final int br_lottery_diamond_privilege=0x7f11075b;
  public static final int br_lottery_physical_privilege=0x7f11075c;
  public static final int br_lottery_show_ft=0x7f11075d;
  public static final int br_lottory_sensitive_launch_failure_msg=0x7f11075e;
  public static final int br_lucky_gift_banner_superrewards1=0x7f11075f;
  public static final int br_lucky_gift_banner_superrewards2=0x7f110760;
  public static final int br_lucky_gift_gifbanner=0x7f110761;
  public static final int br_lucky_gift_super_prize=0x7f110762;
  public static final int br_luckyturntable_fee=0x7f110764;
  public static final int br_luckyturntable_insufficient=0x7f110765;
  public static final int br_luckyturntable_number=0x7f110766;
  public static final int br_luckyturntable_participate=0x7f110768;
  public static final int br_luckyturntable_ruls_text1=0x7f110769;
  public static final int br_luckyturntable_ruls_text2=0x7f11076a;
  public static final int br_luckyturntable_ruls_text3=0x7f11076b;
  public static final int br_luckyturntable_ruls_text4=0x7f11076c;
  public static final int br_luckyturntable_ruls_title=0x7f11076d;
  public static final int br_luckyturntable_spend=0x7f11076e;
  public static final int br_luckyturntable_start=0x7f11076f;
  public static final int br_ludo_version_toast=0x7f110770;
  public static final int br_main_forbid_allow_talking_2=0x7f110771;
  /**
   * Entries are ordered by name as text, not by the number inside the name: days_30_2 is
   * 0x7f110772, days_365_2 is 0x7f110773 and days_90_2 is 0x7f110774. Code that maps a ban length
   * to a string must pick the constant by name, not assume that ids rise with the number of days.
   */
  public static final int br_main_forbid_days_30_2=0x7f110772;
  public static final int br_main_forbid_days_365_2=0x7f110773;
  public static final int br_main_forbid_days_90_2=0x7f110774;
  public static final int br_main_forbid_how_long_2=0x7f110775;
  public static final int br_main_forbid_makesurelifttheban_2=0x7f110776;
  public static final int br_main_forbid_talking_2=0x7f110777;
  public static final int br_main_tab_entertainment=0x7f110778;
  public static final int br_main_tab_game=0x7f110779;
  public static final int br_main_tab_help=0x7f11077a;
  public static final int br_main_tab_message=0x7f11077b;
  public static final int br_main_tab_recruitment=0x7f11077c;
  public static final int br_manager_add_text=0x7f11077d;
  public static final int br_manager_addbutton_text=0x7f11077e;
  public static final int br_manager_addfail_text=0x7f11077f;
  public static final int br_manager_cancel_text=0x7f110780;
  public static final int br_manager_cancelbutton_text=0x7f110781;
  public static final int br_manager_cancelfail_text=0x7f110782;
  public static final int br_manager_enough_text=0x7f110783;
  public static final int br_manager_listtab_title=0x7f110784;
  public static final int br_manager_privilege=0x7f110785;
  public static final int br_manager_self_text=0x7f110786;
  public static final int br_manager_set_text=0x7f110787;
  public static final int br_me_famehall=0x7f110788;
  public static final int br_me_my_follower=0x7f11078a;
  public static final int br_me_sensitive_words=0x7f11078c;
  public static final int br_me_streamer_freshrequest=0x7f11078e;
  public static final int br_me_streamer_recruit=0x7f11078f;
  public static final int br_me_wallet_detail_type1=0x7f110790;
  public static final int br_message_center_delete=0x7f110795;
  public static final int br_message_center_yesterday=0x7f110796;
  public static final int br_message_forbid_bannedtocomment_2=0x7f110798;
  public static final int br_message_forbid_detailsofbannedtocomment_2=0x7f110799;
  public static final int br_message_manager_cancel_text=0x7f11079a;
  public static final int br_message_manager_set_text=0x7f11079b;
  public static final int br_message_setting_switch=0x7f11079c;
  public static final int br_message_wait10_cut=0x7f11079d;
  public static final int br_mine_about_name=0x7f11079e;
  public static final int br_mine_announcement_default_txt=0x7f11079f;
  public static final int br_mine_announcement_name=0x7f1107a0;
  public static final int br_mine_announcement_newdefault_txt=0x7f1107a1;
  public static final int br_mine_announcement_saved_txt=0x7f1107a2;
  public static final int br_mine_followers_name=0x7f1107a3;
  public static final int br_mine_gems_name=0x7f1107a4;
  public static final int br_mine_help_name=0x7f1107a5;
  public static final int br_mine_profile_name=0x7f1107a6;
  public static final int br_mine_quality_name=0x7f1107a7;
  public static final int br_mine_settings_name=0x7f1107a8;
  public static final int br_mine_usd_name=0x7f1107a9;
  public static final int br_mine_voice_room_record=0x7f1107aa;
  public static final int br_mobile_phone=0x7f1107ab;
  public static final int br_mobile_post_video_20=0x7f1107ac;
  public static final int br_modify_bet_category=0x7f1107ad;
  public static final int br_modify_bet_category_fail=0x7f1107ae;
  public static final int br_modify_bet_category_success=0x7f1107af;
  public static final int br_modify_password=0x7f1107b0;
  public static final int br_modify_password_tips=0x7f1107b1;
  public static final int br_msg_for_stop_virtual_model=0x7f1107b4;
  public static final int br_multiplatform_pickme_notice=0x7f1107b5;
  public static final int br_multiplayer_chat_authority_option1=0x7f1107b6;
  public static final int br_multiplayer_chat_authority_option2=0x7f1107b7;
  public static final int br_multiplayer_chat_authority_option3=0x7f1107b8;
  public static final int br_multiplayer_chat_authority_title=0x7f1107b9;
  public static final int br_multiplayer_connection=0x7f1107ba;
  public static final int br_multiplayer_connection_cancelled=0x7f1107bb;
  public static final int br_multiplayer_connection_check=0x7f1107bc;
  public static final int br_multiplayer_connection_connected=0x7f1107bd;
  public static final int br_multiplayer_connection_connecting=0x7f1107be;
  public static final int br_multiplayer_connection_empty=0x7f1107bf;
  public static final int br_multiplayer_connection_end=0x7f1107c0;
  public static final int br_multiplayer_connection_end_confirm=0x7f1107c1;
  public static final int br_multiplayer_connection_everyone=0x7f1107c2;
  public static final int br_multiplayer_connection_exit=0x7f1107c3;
  public static final int br_multiplayer_connection_exit_confirm=0x7f1107c4;
  public static final int br_multiplayer_connection_exit_success=0x7f1107c5;
  public static final int br_multiplayer_connection_expired=0x7f1107c6;
  public static final int br_multiplayer_connection_friends=0x7f1107c7;
  public static final int br_multiplayer_connection_invitation_record=0x7f1107c8;
  public static final int br_multiplayer_connection_invite=0x7f1107c9;
  public static final int br_multiplayer_connection_invite_cannel=0x7f1107ca;
  public static final int br_multiplayer_connection_invite_canneled=0x7f1107cb;
  public static final int br_multiplayer_connection_invited=0x7f1107cc;
  public static final int br_multiplayer_connection_inviting=0x7f1107cd;
  public static final int br_multiplayer_connection_invted_record=0x7f1107ce;
  public static final int br_multiplayer_connection_join=0x7f1107cf;
  public static final int br_multiplayer_connection_join_myself=0x7f1107d0;
  public static final int br_multiplayer_connection_kicked=0x7f1107d1;
  public static final int br_multiplayer_connection_no_record=0x7f1107d2;
  public static final int br_multiplayer_connection_noone=0x7f1107d3;
  public static final int br_multiplayer_connection_offline=0x7f1107d4;
  public static final int br_multiplayer_connection_online=0x7f1107d5;
  public static final int br_multiplayer_connection_over=0x7f1107d6;
  public static final int br_multiplayer_connection_recently=0x7f1107d7;
  public static final int br_multiplayer_connection_rejected=0x7f1107d8;
  public static final int br_multiplayer_connection_rejected_toast=0x7f1107d9;
  public static final int br_multiplayer_connection_remove=0x7f1107da;
  public static final int br_multiplayer_connection_setting=0x7f1107db;
  public static final int br_multiplayer_connection_streamer=0x7f1107dc;
  public static final int br_multiplayer_connection_unavailable=0x7f1107dd;
  public static final int br_multiplayer_connection_unavailable2=0x7f1107de;
  public static final int br_multiplayer_connection_upto3=0x7f1107df;
  public static final int br_multiplayer_connection_upto4=0x7f1107e0;
  public static final int br_multiplayer_exchange_me=0x7f1107e1;
  public static final int br_multiplayer_exchange_panel=0x7f1107e2;
  public static final int br_music_add=0x7f1107e3;
  public static final int br_music_add_local_music=0x7f1107e4;
  public static final int br_music_added=0x7f1107e5;
  public static final int br_music_clear_all_tip=0x7f1107e6;
  public static final int br_music_complete=0x7f1107e7;
  public static final int br_music_confirm=0x7f1107e8;
  public static final int br_music_disclaimer=0x7f1107e9;
  public static final int br_music_disclaimer_text=0x7f1107ea;
  public static final int br_music_function_tip=0x7f1107eb;
  public static final int br_music_play_in_order=0x7f1107ec;
  public static final int br_music_play_repeat=0x7f1107ed;
  public static final int br_music_playlist=0x7f1107ee;
  public static final int br_music_rescan=0x7f1107ef;
  public static final int br_music_scanning=0x7f1107f0;
  public static final int br_music_shuffle_play=0x7f1107f1;
  public static final int br_music_unknown_player=0x7f1107f2;
  public static final int br_my_fan=0x7f1107f3;
  public static final int br_my_fan_badge=0x7f1107f4;
  public static final int br_my_followers=0x7f1107f5;
  public static final int br_my_followers_number=0x7f1107f6;
  public static final int br_my_goldenbean=0x7f1107f7;
  public static final int br_mybag_name=0x7f1107f8;
  public static final int br_network_error=0x7f1107fc;
  public static final int br_network_error_retry=0x7f1107fd;
  public static final int br_network_error_tips=0x7f1107fe;
  public static final int br_network_error_txt=0x7f1107ff;
  public static final int br_never_remind=0x7f110800;
  public static final int br_new_send_heart4=0x7f110805;
  public static final int br_new_send_heart5=0x7f110806;
  public static final int br_new_streamer_location=0x7f11080b;
  public static final int br_new_streamer_location_confirm=0x7f11080c;
  public static final int br_new_streamer_location_feedback=0x7f11080d;
  public static final int br_new_streamer_location_tips=0x7f11080e;
  public static final int br_newfeature_tips=0x7f11080f;
  public static final int br_newroyal_streamers_gem_rewards=0x7f110810;
  public static final int br_news_audience_coming=0x7f110811;
  public static final int br_news_center_details=0x7f110812;
  public static final int br_news_center_nimo=0x7f110813;
  public static final int br_news_center_nomorenews=0x7f110814;
  public static final int br_news_center_nonews=0x7f110815;
  public static final int br_news_center_system=0x7f110816;
  public static final int br_news_center_title=0x7f110817;
  public static final int br_news_center_title_streamer=0x7f110818;
  public static final int br_news_houseman_coming=0x7f110819;
  public static final int br_news_me_mynews=0x7f11081a;
  public static final int br_news_streamer_cameback=0x7f11081b;
  public static final int br_news_streamer_leave=0x7f11081c;
  public static final int br_news_system_allnotalkcontent=0x7f11081d;
  public static final int br_news_system_allnotalktitle=0x7f11081e;
  public static final int br_news_system_cashchangecontent=0x7f11081f;
  public static final int br_news_system_cashchangetitle=0x7f110820;
  public static final int br_news_system_changecontent=0x7f110821;
  public static final int br_news_system_changetitle=0x7f110822;
  public static final int br_news_system_coincutcontent=0x7f110823;
  public static final int br_news_system_coincuttitle=0x7f110824;
  public static final int br_news_system_coinsendcontent=0x7f110825;
  public static final int br_news_system_coinsendtitle=0x7f110826;
  public static final int br_news_system_diamondcutcontent=0x7f110827;
  public static final int br_news_system_diamondcuttitle=0x7f110828;
  public static final int br_news_system_diamondsendcontent=0x7f110829;
  public static final int br_news_system_diamondsendtitle=0x7f11082a;
  public static final int br_news_system_feedbacktitle=0x7f11082b;
  public static final int br_news_system_gemchangecontent=0x7f11082c;
  public static final int br_news_system_gemchangetitle=0x7f11082d;
  public static final int br_news_system_gemcutcontent=0x7f11082e;
  public static final int br_news_system_gemcuttitle=0x7f11082f;
  public static final int br_news_system_gemsendcontent=0x7f110830;
  public static final int br_news_system_gemsendtitle=0x7f110831;
  public static final int br_news_system_nolivecontent=0x7f110832;
  public static final int br_news_system_nolivetitle=0x7f110833;
  public static final int br_news_system_notalkcontent=0x7f110834;
  public static final int br_news_system_notalktitle=0x7f110835;
  public static final int br_news_system_phonecontent=0x7f110836;
  public static final int br_news_system_phonetitle=0x7f110837;
  public static final int br_news_system_rechargecontent=0x7f110838;
  public static final int br_news_system_rechargetitle=0x7f110839;
  public static final int br_news_system_resetcontent=0x7f11083a;
  public static final int br_news_system_resettitle=0x7f11083b;
  public static final int br_news_system_withdrawcontent=0x7f11083c;
  public static final int br_news_system_withdrawtitle=0x7f11083d;
  public static final int br_news_vip_coming=0x7f11083e;
  public static final int br_newusertag_5=0x7f11083f;
  public static final int br_next=0x7f110840;
  public static final int br_niitiate_limit_tips=0x7f110842;
  public static final int br_nm_royal_audience=0x7f110843;
  public static final int br_nm_royal_audience_details=0x7f110844;
  public static final int br_nm_royal_renewal=0x7f110845;
  public static final int br_nm_royal_update=0x7f110846;
  public static final int br_no_collection=0x7f110847;
  public static final int br_no_delete_liveroom_cover=0x7f110848;
  public static final int br_no_initiate_info=0x7f11084a;
  public static final int br_no_talking=0x7f11084c;
  public static final int br_no_talking_duration=0x7f11084d;
  /**
   * hour_1, hours_24 and minutes_10 also follow name order, with low bits 0x84e, 0x84f and 0x850.
   * Their order says nothing about which duration is shorter, so a chooser needs its own mapping
   * from duration to constant.
   */
  public static final int br_no_talking_hour_1=0x7f11084e;
  public static final int br_no_talking_hours_24=0x7f11084f;
  public static final int br_no_talking_minutes_10=0x7f110850;
  public static final int br_nomodify_avatar=0x7f110851;
  public static final int br_nomodify_avatar_popup=0x7f110852;
  public static final int br_nomodify_live_annouce=0x7f110853;
  public static final int br_nomodify_nickname=0x7f110854;
  public static final int br_nomodify_room_name=0x7f110855;
  public static final int br_nostreamer_show_ft=0x7f110856;
  public static final int br_not_create_fan=0x7f110857;
  public static final int br_not_support_cammera=0x7f110858;
  public static final int br_not_support_photolibrary=0x7f110859;
  public static final int br_not_support_upgrade=0x7f11085a;
  public static final int br_notalking_success=0x7f11085b;
  public static final int br_odly_15033_txt=0x7f11085c;
  public static final int br_official_remind_streamer=0x7f11085d;
  public static final int br_ok=0x7f11085e;
  public static final int br_onhook_20reminder=0x7f11085f;
  public static final int br_onhook_30reminder=0x7f110860;
  /**
   * online_viewers1 to online_viewers5 are consecutive here (0x7f110861 to 0x7f110865), but only
   * because their names sort together. Refer to each constant directly rather than offsetting from
   * viewers1.
   */
  public static final int br_online_viewers1=0x7f110861;
  public static final int br_online_viewers2=0x7f110862;
  public static final int br_online_viewers3=0x7f110863;
  public static final int br_online_viewers4=0x7f110864;
  public static final int br_online_viewers5=0x7f110865;
  public static final int br_opengame_admin_ent=0x7f110866;
  public static final int br_opengame_admin_push=0x7f110867;
  public static final int br_opengame_admin_pushout=0x7f110868;
  public static final int br_opengame_admin_pushtoast=0x7f110869;
  public static final int br_opengame_admin_pushuser=0x7f11086a;
  public static final int br_opengame_admin_set=0x7f11086b;
  public static final int br_opengame_admin_tips=0x7f11086c;
  public static final int br_opengame_admin_toast=0x7f11086d;
  public static final int br_order_black_cut=0x7f11086e;
  public static final int br_order_wait10_cut=0x7f11086f;
  public static final int br_order_wait5_cut=0x7f110870;
  public static final int br_other_streaming_now=0x7f110871;
  /**
   * Each field name is the string resource's name exactly as spelled, including "roon" here.
   * Renaming a field without renaming the resource breaks the pairing of name and id, and any
   * lookup by name then finds nothing.
   */
  public static final int br_paid_roon_close_tips=0x7f110872;
  public static final int br_paid_roon_close_tips_button=0x7f110873;
  public static final int br_paid_roon_close_tips_confirm=0x7f110874;
  public static final int br_paid_roon_close_tips_confirm_description=0x7f110875;
  public static final int br_paid_roon_close_tips_description=0x7f110876;
  public static final int br_paid_roon_switch_tips_button=0x7f110877;
  public static final int br_paid_roon_switch_tips_confirm=0x7f110878;
  public static final int br_paid_roon_switch_tips_confirm_decription=0x7f110879;
  /**
   * paidpotential_list_1 is 0x7f11087a but list_2 is 0x7f110885, eleven entries later. list_26 to
   * list_29 (0x88c to 0x88f) come before list_3 (0x890), because "2" sorts before "26" and "26"
   * before "3". To select the n-th item, use an explicit array of these constants in the wanted
   * order, not arithmetic on list_1.
   */
  public static final int br_paidpotential_list_1=0x7f11087a;
  public static final int br_paidpotential_list_2=0x7f110885;
  public static final int br_paidpotential_list_26=0x7f11088c;
  public static final int br_paidpotential_list_27=0x7f11088d;
  public static final int br_paidpotential_list_28=0x7f11088e;
  public static final int br_paidpotential_list_29=0x7f11088f;
  public static final int br_paidpotential_list_3=0x7f110890;
  public static final int br_paidpotential_list_4=0x7f110891;
  public static final int br_paidpotential_list_5=0x7f110892;
  public static final int br_paidpotential_list_6=0x7f110893;
  public static final int br_paidpotential_list_7=0x7f110894;
  public static final int br_paidpotential_list_8=0x7f110895;
  public static final int br_password_digits_long=0x7f110897;
  public static final int br_personal_avatar=0x7f11089c;
  public static final int br_personal_avatar_channel_array1=0x7f11089d;
  public static final int br_personal_avatar_channel_array2=0x7f11089e;
  public static final int br_personal_avatar_choose=0x7f11089f;
  public static final int br_personal_avatar_update_fail=0x7f1108a0;
  public static final int br_personal_avatar_update_success=0x7f1108a1;
  public static final int br_personal_info=0x7f1108a3;
  public static final int br_personal_nickname=0x7f1108a4;
  public static final int br_personal_nickname_done=0x7f1108a5;
  public static final int br_personal_nickname_edit_fail=0x7f1108a6;
  public static final int br_personal_nickname_eidt=0x7f1108a7;
  public static final int br_personal_nickname_empty=0x7f1108a8;
  public static final int br_personal_nickname_head_empty=0x7f1108a9;
  public static final int br_personal_nickname_success=0x7f1108aa;
  public static final int br_personal_nickname_unallowed_content=0x7f1108ab;
  public static final int br_personal_sex=0x7f1108ac;
  public static final int br_personal_sex_channel_array1=0x7f1108ad;
  public static final int br_personal_sex_channel_array2=0x7f1108ae;
  public static final int br_personal_sex_choose=0x7f1108af;
  public static final int br_personal_sex_female=0x7f1108b0;
  public static final int br_personal_sex_male=0x7f1108b1;
  public static final int br_phone_login=0x7f1108b2;
  public static final int br_php_streamer_become_famous=0x7f1108b3;
  public static final int br_php_streamer_earn_money=0x7f1108b4;
  public static final int br_php_streamer_gift_income=0x7f1108b5;
  public static final int br_php_streamer_grow_up=0x7f1108b6;
  public static final int br_php_streamer_monthly_salary=0x7f1108b7;
  public static final int br_php_streamer_not_a_one_man_battle=0x7f1108b8;
  public static final int br_php_streamer_packing_plan=0x7f1108b9;
  public static final int br_php_streamer_super_star=0x7f1108ba;
  public static final int br_php_streamer_with_the_world=0x7f1108bb;
  public static final int br_pic_saved_fail=0x7f1108bc;
}

package com.dallevex.nimogameassist.login;

// Integer identifiers for string resources, covering fan, fan club, follow, feedback,
// first-recharge, gamebrowser, gdpr and gem text entries.
public final class R$string {
  /**
   * Each value packs three fields as 0xPPTTEEEE. 0x7f is the application package, 0x11 is the type
   * (string, in this class), and the low 16 bits are the entry. So 0x7f111203 is entry 0x1203, or
   * 2131825155 in decimal. That is how it shows up when an ID is logged as a plain int. The top
   * byte is below 0x80, so every value here is a positive int. These are compile-time constants,
   * so javac copies the literal into every class that reads them. Changing a value only reaches
   * callers once they are recompiled. The values must also match the IDs in the app's resource
   * table, or lookups such as Resources.getString will return the wrong text or throw
   * Resources.NotFoundException.
   */
  public static final int fan_activity_2532=0x7f111203;

  public static final int fan_activity_2533=0x7f111204;

  public static final int fan_allfans=0x7f111205;

  public static final int fan_badge=0x7f111206;

  public static final int fan_badge_form=0x7f111207;

  public static final int fan_bullet=0x7f111208;

  public static final int fan_club_2635=0x7f111209;

  public static final int fan_club_2636=0x7f11120a;

  public static final int fan_club_2637=0x7f11120b;

  public static final int fan_club_2638=0x7f11120c;

  public static final int fan_club_2639=0x7f11120d;

  public static final int fan_club_2640=0x7f11120e;

  public static final int fan_club_2641=0x7f11120f;

  public static final int fan_club_2642=0x7f111210;

  public static final int fan_club_daily_task_ranking_3227=0x7f111211;

  public static final int fan_club_daily_task_ranking_3228=0x7f111212;

  public static final int fan_club_daily_task_ranking_3229=0x7f111213;

  public static final int fan_club_upgrade_3016=0x7f111214;

  public static final int fan_club_upgrade_3017=0x7f111215;

  public static final int fan_club_upgrade_3018=0x7f111216;

  public static final int fan_club_upgrade_3019=0x7f111217;

  public static final int fan_club_upgrade_3020=0x7f111218;

  public static final int fan_day_3292=0x7f111219;

  public static final int fan_day_3293=0x7f11121a;

  public static final int fan_day_3294=0x7f11121b;

  public static final int fan_day_3295=0x7f11121c;

  public static final int fan_day_3296=0x7f11121d;

  public static final int fan_day_3312=0x7f11121e;

  public static final int fan_detail=0x7f11121f;

  public static final int fan_detail2=0x7f111220;

  public static final int fan_details1=0x7f111221;

  public static final int fan_details2=0x7f111222;

  public static final int fan_emo_level=0x7f111223;

  public static final int fan_festival_2530=0x7f111224;

  public static final int fan_intimacy=0x7f111225;

  public static final int fan_join_messege1=0x7f111226;

  public static final int fan_join_messege2=0x7f111227;

  public static final int fan_levelup=0x7f111228;

  public static final int fan_levelup_emoji1=0x7f111229;

  public static final int fan_levelup_emoji2=0x7f11122a;

  public static final int fan_levelup_new=0x7f11122b;

  public static final int fan_my_expression=0x7f11122c;

  public static final int fan_name_empty=0x7f11122d;

  public static final int fan_name_exclusive=0x7f11122e;

  public static final int fan_name_has_exist=0x7f11122f;

  public static final int fan_name_sensitive=0x7f111230;

  public static final int fan_name_space=0x7f111231;

  public static final int fan_no_emoji=0x7f111232;

  public static final int fan_noemo_tip=0x7f111233;

  public static final int fan_not_create=0x7f111234;

  public static final int fan_not_create1=0x7f111235;

  public static final int fan_not_get=0x7f111236;

  public static final int fan_not_streamer=0x7f111237;

  public static final int fan_number=0x7f111238;

  public static final int fan_privilege=0x7f111239;

  public static final int fan_review_tip=0x7f11123a;

  public static final int fancharge_button_join=0x7f11123b;

  public static final int fancharge_button_upgrade=0x7f11123c;

  public static final int fancharge_join_popup=0x7f11123d;

  public static final int fancharge_popup_close=0x7f11123e;

  public static final int fancharge_popup_get=0x7f11123f;

  public static final int fancharge_success_popup_send=0x7f111240;

  public static final int fancharge_upgrade_popup=0x7f111241;

  /**
   * Callers refer to this exact spelling. A differently spelled name is a separate field and will
   * not compile against this class.
   */
  public static final int fanchrage_success_popup=0x7f111242;

  /**
   * The fanclub_NNNN names carry numeric suffixes. These are not in steps of one (2650 is followed
   * by 2809), so the suffix gives no way to derive the ID. Only the listed fields exist.
   */
  public static final int fanclub_2649=0x7f111243;

  public static final int fanclub_2650=0x7f111244;

  public static final int fanclub_2809=0x7f111245;

  public static final int fanclub_2810=0x7f111246;

  public static final int fanclub_2811=0x7f111247;

  public static final int fanclub_2812=0x7f111248;

  public static final int fanclub_2813=0x7f111249;

  public static final int fanclub_2814=0x7f11124a;

  public static final int fanclub_2815=0x7f11124b;

  public static final int fanclub_2816=0x7f11124c;

  public static final int fanclub_2817=0x7f11124d;

  public static final int fanclub_2818=0x7f11124e;

  public static final int fanclub_2819=0x7f11124f;

  public static final int fanclub_2820=0x7f111250;

  public static final int fanclub_2821=0x7f111251;

  public static final int fanclub_2822=0x7f111252;

  public static final int fanclub_2823=0x7f111253;

  public static final int fanclub_2824=0x7f111254;

  public static final int fanclub_2825=0x7f111255;

  public static final int fanclub_2826=0x7f111256;

  public static final int fanclub_2827=0x7f111257;

  public static final int fanclub_2828=0x7f111258;

  public static final int fanclub_2829=0x7f111259;

  public static final int fanclub_2830=0x7f11125a;

  public static final int fanclub_2831=0x7f11125b;

  public static final int fanclub_2844=0x7f11125c;

  public static final int fanclub_2845=0x7f11125d;

  public static final int fanclub_2846=0x7f11125e;

  public static final int fanclub_2862=0x7f11125f;

  public static final int fanclub_2863=0x7f111260;

  public static final int fanclub_2930=0x7f111261;

  public static final int fanclub_2931=0x7f111262;

  public static final int fanclub_2932=0x7f111263;

  public static final int fanclub_2933=0x7f111264;

  public static final int fanclub_2934=0x7f111265;

  public static final int fanclub_2935=0x7f111266;

  public static final int fanclub_2936=0x7f111267;

  public static final int fanclub_2937=0x7f111268;

  public static final int fanclub_2957=0x7f111269;

  public static final int fanclub_badge_upgrade=0x7f11126a;

  public static final int fanclub_intimacy_limit=0x7f11126b;

  public static final int fanclub_join=0x7f11126c;

  public static final int fanclub_mission_rewards=0x7f11126d;

  public static final int fanclub_only_chat=0x7f11126e;

  public static final int fanclub_only_chat_guide1=0x7f11126f;

  public static final int fanclub_only_chat_guide2=0x7f111270;

  public static final int fanclub_review_2499=0x7f111271;

  public static final int fanclub_review_2500=0x7f111272;

  public static final int fanclub_review_2501=0x7f111273;

  public static final int fanclub_review_2502=0x7f111274;

  public static final int fanclub_review_2503=0x7f111275;

  public static final int fanclub_review_2504=0x7f111276;

  public static final int fanclub_reward_effect=0x7f111277;

  public static final int fanclub_reward_intimacy=0x7f111278;

  public static final int fanclub_reward_send=0x7f111279;

  public static final int fanclub_reward_tips=0x7f11127a;

  public static final int fanclub_reward_title=0x7f11127b;

  public static final int fanclub_upgrade_tips=0x7f11127c;

  public static final int fanlist_empty_tip2=0x7f11127d;

  public static final int fans=0x7f11127e;

  public static final int fans_badge=0x7f11127f;

  public static final int fans_badge_reset1=0x7f111280;

  public static final int fans_badge_reset12=0x7f111281;

  public static final int fans_benefits=0x7f111282;

  public static final int fans_club_nocreate=0x7f111283;

  public static final int fans_comments=0x7f111284;

  public static final int fans_delete_emoji=0x7f111285;

  public static final int fans_description=0x7f111286;

  public static final int fans_emoji_done=0x7f111287;

  public static final int fans_emoji_edit=0x7f111288;

  public static final int fans_emoji_review=0x7f111289;

  public static final int fans_emoji_tip=0x7f11128a;

  public static final int fans_flat=0x7f11128b;

  public static final int fans_gift=0x7f11128c;

  public static final int fans_growth=0x7f11128d;

  public static final int fans_increase=0x7f11128e;

  public static final int fans_intimacy=0x7f11128f;

  public static final int fans_invitation=0x7f111290;

  public static final int fans_invitation_guide=0x7f111291;

  public static final int fans_levelup_tips=0x7f111292;

  public static final int fans_light=0x7f111293;

  public static final int fans_limit=0x7f111294;

  public static final int fans_mybadge=0x7f111295;

  public static final int fans_noright_emoji=0x7f111296;

  public static final int fans_privileges=0x7f111297;

  public static final int fans_progress=0x7f111298;

  public static final int fans_reduce=0x7f111299;

  public static final int fans_talk_privilige1=0x7f11129a;

  public static final int fans_tip2=0x7f11129b;

  public static final int fans_vip=0x7f11129c;

  public static final int fans_welcome=0x7f11129d;

  /**
   * These eight fields use two-digit suffixes (01 to 08). Here text order and numeric order agree,
   * and the IDs run 0x7f11129e to 0x7f1112a5 without gaps.
   */
  public static final int fansclub_sevendays_upgrade_01=0x7f11129e;

  public static final int fansclub_sevendays_upgrade_02=0x7f11129f;

  public static final int fansclub_sevendays_upgrade_03=0x7f1112a0;

  public static final int fansclub_sevendays_upgrade_04=0x7f1112a1;

  public static final int fansclub_sevendays_upgrade_05=0x7f1112a2;

  public static final int fansclub_sevendays_upgrade_06=0x7f1112a3;

  public static final int fansclub_sevendays_upgrade_07=0x7f1112a4;

  public static final int fansclub_sevendays_upgrade_08=0x7f1112a5;

  public static final int faq_text=0x7f1112a6;

  public static final int faq_text_2=0x7f1112a7;

  public static final int father_is_father=0x7f1112a8;

  /**
   * This name follows the same layout as the rest. Its ID is 0x7f1112a9 and sits between
   * father_is_father and february in text order.
   */
  public static final int fcm_fallback_notification_channel_label=0x7f1112a9;

  public static final int february=0x7f1112aa;

  public static final int feedback=0x7f1112ab;

  public static final int feedback_1=0x7f1112ac;

  public static final int feedback_2=0x7f1112ad;

  public static final int feedback_cancel=0x7f1112ae;

  public static final int feedback_cannot_be_empty=0x7f1112af;

  public static final int feedback_collect=0x7f1112b0;

  public static final int feedback_confirm=0x7f1112b1;

  public static final int feedback_detail=0x7f1112b2;

  public static final int feedback_email=0x7f1112b3;

  public static final int feedback_lag=0x7f1112b4;

  public static final int feedback_text=0x7f1112b5;

  public static final int feedback_title=0x7f1112b6;

  public static final int female=0x7f1112b7;

  /**
   * Fields are ordered by name as text, not by number. So prompt10 to prompt12 sit between prompt1
   * and prompt2. ff_permission_prompt2 is 0x7f1112bc, which is higher than ff_permission_prompt12
   * at 0x7f1112bb. The numeric suffix cannot be used to compute an ID.
   */
  public static final int ff_permission_prompt1=0x7f1112b8;

  public static final int ff_permission_prompt10=0x7f1112b9;

  public static final int ff_permission_prompt11=0x7f1112ba;

  public static final int ff_permission_prompt12=0x7f1112bb;

  public static final int ff_permission_prompt2=0x7f1112bc;

  public static final int ff_permission_prompt3=0x7f1112bd;

  public static final int ff_permission_prompt4=0x7f1112be;

  public static final int ff_permission_prompt5=0x7f1112bf;

  public static final int ff_permission_prompt6=0x7f1112c0;

  public static final int ff_permission_prompt7=0x7f1112c1;

  public static final int ff_permission_prompt8=0x7f1112c2;

  public static final int ff_permission_prompt9=0x7f1112c3;

  public static final int fill_carefully_tips=0x7f1112c4;

  public static final int filter=0x7f1112c5;

  public static final int filter_apply=0x7f1112c6;

  public static final int filter_recommended_for_you=0x7f1112c7;

  public static final int filter_reset=0x7f1112c8;

  /**
   * 0x7f1112c9 is skipped. filter_reset above is 0x7f1112c8, and this field starts at 0x7f1112ca.
   * No field in this class has that ID, so adding one to the previous ID does not always give the
   * next field.
   */
  public static final int first_charge_entry=0x7f1112ca;

  public static final int first_charge_success_toast=0x7f1112cb;

  public static final int first_recharge_current_price=0x7f1112cc;

  public static final int first_recharge_fans_bottom=0x7f1112cd;

  public static final int first_recharge_fans_tips1=0x7f1112ce;

  public static final int first_recharge_fans_tips2=0x7f1112cf;

  public static final int first_recharge_fans_title=0x7f1112d0;

  public static final int first_recharge_kiss_bottom=0x7f1112d1;

  public static final int first_recharge_kiss_tips1=0x7f1112d2;

  public static final int first_recharge_kiss_tips2=0x7f1112d3;

  public static final int first_recharge_kiss_title=0x7f1112d4;

  public static final int first_recharge_notifacation=0x7f1112d5;

  public static final int first_recharge_original_price=0x7f1112d6;

  public static final int first_recharge_send_gift=0x7f1112d7;

  public static final int first_recharge_successful_toast1=0x7f1112d8;

  public static final int first_recharge_successful_toast2=0x7f1112d9;

  public static final int first_recharge_tips1=0x7f1112da;

  public static final int firstcharge_draw_duplicate_toast=0x7f1112db;

  public static final int firstcharge_draw_get_popup=0x7f1112dc;

  public static final int firstcharge_draw_get_popup1=0x7f1112dd;

  public static final int firstcharge_draw_show_popup=0x7f1112de;

  public static final int firstcharge_draw_title=0x7f1112df;

  public static final int firstpay_hey=0x7f1112e0;

  public static final int firstpay_plana=0x7f1112e1;

  public static final int firstpay_planb=0x7f1112e2;

  public static final int firstpay_planb_sendbutton=0x7f1112e3;

  /**
   * float_ and floatingwindo prefixes both appear here. They are separate names, and each resolves
   * only through its own field.
   */
  public static final int float_activity_end=0x7f1112e4;

  public static final int float_off_option=0x7f1112e5;

  public static final int float_off_tip=0x7f1112e6;

  public static final int float_permission_open_option1=0x7f1112e7;

  public static final int float_permission_open_option2=0x7f1112e8;

  public static final int float_permission_open_text=0x7f1112e9;

  public static final int float_permissions_text=0x7f1112ea;

  public static final int floatingwindoe_popup_text=0x7f1112eb;

  public static final int floatingwindow_chat_interactive_message=0x7f1112ec;

  public static final int floatingwindow_popup_title=0x7f1112ed;

  /**
   * follow starts a run that goes on to followtonotice_floating at 0x7f111340 without gaps. Names
   * with the shared prefix are scattered across the block by text order. For example,
   * follow_tittle_live is 0x7f11132d, while followers is 0x7f11133e.
   */
  public static final int follow=0x7f1112ee;

  public static final int follow_acitivity_ongoing=0x7f1112ef;

  public static final int follow_acitvity_end=0x7f1112f0;

  public static final int follow_activity=0x7f1112f1;

  public static final int follow_activity_coming=0x7f1112f2;

  public static final int follow_activity_endtime=0x7f1112f3;

  public static final int follow_activity_more=0x7f1112f4;

  public static final int follow_activity_starttime=0x7f1112f5;

  public static final int follow_after_popup_tips_1=0x7f1112f6;

  public static final int follow_after_popup_tips_2=0x7f1112f7;

  public static final int follow_after_popup_tips_button=0x7f1112f8;

  public static final int follow_confirm1=0x7f1112f9;

  public static final int follow_copywriting=0x7f1112fa;

  public static final int follow_failed=0x7f1112fb;

  public static final int follow_float=0x7f1112fc;

  public static final int follow_game_live_push_msg1=0x7f1112fd;

  public static final int follow_game_live_push_msg2=0x7f1112fe;

  public static final int follow_game_live_push_msg3=0x7f1112ff;

  public static final int follow_game_live_push_msg4=0x7f111300;

  public static final int follow_game_live_push_msg5=0x7f111301;

  public static final int follow_game_live_push_msg6=0x7f111302;

  public static final int follow_game_live_push_msg7=0x7f111303;

  public static final int follow_game_live_push_msg8=0x7f111304;

  public static final int follow_game_live_push_msg9=0x7f111305;

  public static final int follow_game_live_push_title1=0x7f111306;

  public static final int follow_game_live_push_title2=0x7f111307;

  public static final int follow_game_live_push_title3=0x7f111308;

  public static final int follow_game_live_push_title4=0x7f111309;

  public static final int follow_game_live_push_title5=0x7f11130a;

  public static final int follow_game_live_push_title6=0x7f11130b;

  public static final int follow_game_live_push_title7=0x7f11130c;

  public static final int follow_game_live_push_title8=0x7f11130d;

  public static final int follow_game_live_push_title9=0x7f11130e;

  public static final int follow_ignore=0x7f11130f;

  public static final int follow_landscape_popup=0x7f111310;

  public static final int follow_live_content=0x7f111311;

  public static final int follow_live_rcm=0x7f111312;

  public static final int follow_liveshow_push_msg1=0x7f111313;

  public static final int follow_liveshow_push_msg2=0x7f111314;

  public static final int follow_liveshow_push_msg3=0x7f111315;

  public static final int follow_liveshow_push_msg4=0x7f111316;

  public static final int follow_liveshow_push_msg5=0x7f111317;

  public static final int follow_liveshow_push_msg6=0x7f111318;

  public static final int follow_liveshow_push_msg7=0x7f111319;

  public static final int follow_liveshow_push_title1=0x7f11131a;

  public static final int follow_liveshow_push_title2=0x7f11131b;

  public static final int follow_liveshow_push_title3=0x7f11131c;

  public static final int follow_liveshow_push_title4=0x7f11131d;

  public static final int follow_liveshow_push_title5=0x7f11131e;

  public static final int follow_liveshow_push_title6=0x7f11131f;

  public static final int follow_liveshow_push_title7=0x7f111320;

  public static final int follow_nolive_content=0x7f111321;

  public static final int follow_nolive_streamer_fans=0x7f111322;

  public static final int follow_notification=0x7f111323;

  public static final int follow_notification2=0x7f111324;

  public static final int follow_notified=0x7f111325;

  public static final int follow_portrait_popup=0x7f111326;

  public static final int follow_post_new1=0x7f111327;

  public static final int follow_set=0x7f111328;

  public static final int follow_success=0x7f111329;

  public static final int follow_success_full_live_toast=0x7f11132a;

  public static final int follow_tab_guide=0x7f11132b;

  public static final int follow_tab_lantaren=0x7f11132c;

  public static final int follow_tittle_live=0x7f11132d;

  public static final int follow_tittle_nolive=0x7f11132e;

  public static final int follow_upto_limited=0x7f11132f;

  public static final int follow_video_recomanded=0x7f111330;

  public static final int followed_button=0x7f111331;

  public static final int followed_streamer=0x7f111332;

  public static final int follower=0x7f111333;

  public static final int follower_count=0x7f111334;

  public static final int follower_number=0x7f111335;

  public static final int follower_only_chat=0x7f111336;

  public static final int follower_only_chat_donate=0x7f111337;

  public static final int follower_only_chat_durationtoast=0x7f111338;

  public static final int follower_only_chat_durationtoast_brief=0x7f111339;

  public static final int follower_only_chat_follow=0x7f11133a;

  public static final int follower_only_chat_guide1=0x7f11133b;

  public static final int follower_only_chat_guide2=0x7f11133c;

  public static final int follower_only_chat_toast=0x7f11133d;

  public static final int followers=0x7f11133e;

  public static final int following=0x7f11133f;

  public static final int followtonotice_floating=0x7f111340;

  public static final int forbid_notice_day=0x7f111341;

  public static final int forbid_notice_manager_day=0x7f111342;

  public static final int forbidden_management=0x7f111343;

  public static final int force_login1=0x7f111344;

  public static final int forget_password=0x7f111345;

  public static final int forget_password_title=0x7f111346;

  public static final int fulllive_leaderboard=0x7f111347;

  public static final int gain_fan=0x7f111348;

  public static final int gain_privilege=0x7f111349;

  public static final int gain_use_fanbullet=0x7f11134a;

  public static final int game=0x7f11134b;

  public static final int game_cover_add_title=0x7f11134c;

  public static final int game_cover_add_title_new=0x7f11134d;

  public static final int game_luckyturntable=0x7f11134e;

  public static final int game_nolive_recommend=0x7f11134f;

  public static final int game_text=0x7f111350;

  public static final int game_text_title=0x7f111351;

  public static final int gamebrowser_tips_refresh=0x7f111352;

  public static final int gamebrowser_tips_share=0x7f111353;

  public static final int gamebrowser_tips_shortcut=0x7f111354;

  /**
   * The same text ordering applies here. shortcut10 and shortcut11 come before shortcut2. The
   * suffixes present are not a continuous run either, so a loop over suffixes 2 to 11 would hit
   * names that do not exist here.
   */
  public static final int gamebrowser_tips_shortcut10=0x7f111355;

  public static final int gamebrowser_tips_shortcut11=0x7f111356;

  public static final int gamebrowser_tips_shortcut2=0x7f111357;

  public static final int gamebrowser_tips_shortcut3=0x7f111358;

  public static final int gamebrowser_tips_shortcut7=0x7f111359;

  public static final int gamebrowser_tips_shortcut8=0x7f11135a;

  public static final int gamebrowser_tips_shortcut9=0x7f11135b;

  public static final int gamecenter_massage=0x7f11135c;

  public static final int gameoff_recommend1=0x7f11135d;

  public static final int gameoff_recommend2=0x7f11135e;

  public static final int gameoff_recommend3=0x7f11135f;

  public static final int gameoff_recommend4=0x7f111360;

  public static final int gameoff_recommend5=0x7f111361;

  public static final int gamepage_nostreamer_recommend=0x7f111362;

  public static final int gamezone_enterzone=0x7f111363;

  public static final int gamezone_gamezone=0x7f111364;

  public static final int gamezone_live=0x7f111365;

  public static final int gamezone_picture=0x7f111366;

  public static final int gamezone_video=0x7f111367;

  /**
   * 0x7f111368 is skipped. gamezone_video above is 0x7f111367, and gdpr_1 starts at 0x7f111369. No
   * field in this class has that ID. The gdpr block runs from gdpr_1 to gdpr_46, but in text
   * order. gdpr_1 is 0x7f111369 and gdpr_10 follows at 0x7f11136a, so "0x7f111369 + n - 1" is
   * wrong for every n after 1.
   */
  public static final int gdpr_1=0x7f111369;

  public static final int gdpr_10=0x7f11136a;

  public static final int gdpr_11=0x7f11136b;

  public static final int gdpr_12=0x7f11136c;

  public static final int gdpr_13=0x7f11136d;

  public static final int gdpr_14=0x7f11136e;

  public static final int gdpr_15=0x7f11136f;

  public static final int gdpr_16=0x7f111370;

  public static final int gdpr_17=0x7f111371;

  public static final int gdpr_18=0x7f111372;

  public static final int gdpr_19=0x7f111373;

  /**
   * gdpr_2 is 0x7f111374 and comes after gdpr_19 at 0x7f111373. The IDs from gdpr_1 to gdpr_9 are
   * not contiguous with each other. Code that needs them in numeric order has to list the fields
   * explicitly or resolve them by name.
   */
  public static final int gdpr_2=0x7f111374;

  public static final int gdpr_20=0x7f111375;

  public static final int gdpr_21=0x7f111376;

  public static final int gdpr_22=0x7f111377;

  public static final int gdpr_23=0x7f111378;

  public static final int gdpr_24=0x7f111379;

  public static final int gdpr_25=0x7f11137a;

  public static final int gdpr_26=0x7f11137b;

  public static final int gdpr_27=0x7f11137c;

  public static final int gdpr_28=0x7f11137d;

  public static final int gdpr_29=0x7f11137e;

  /**
   * gdpr_3 is 0x7f11137f, eleven entries past gdpr_2, because gdpr_20 to gdpr_29 sort between
   * them.
   */
  public static final int gdpr_3=0x7f11137f;

  public static final int gdpr_30=0x7f111380;

  public static final int gdpr_31=0x7f111381;

  public static final int gdpr_32=0x7f111382;

  public static final int gdpr_33=0x7f111383;

  public static final int gdpr_34=0x7f111384;

  public static final int gdpr_35=0x7f111385;

  public static final int gdpr_36=0x7f111386;

  public static final int gdpr_37=0x7f111387;

  public static final int gdpr_38=0x7f111388;

  public static final int gdpr_39=0x7f111389;

  public static final int gdpr_4=0x7f11138a;

  public static final int gdpr_40=0x7f11138b;

  public static final int gdpr_41=0x7f11138c;

  public static final int gdpr_42=0x7f11138d;

  public static final int gdpr_43=0x7f11138e;

  public static final int gdpr_44=0x7f11138f;

  public static final int gdpr_45=0x7f111390;

  public static final int gdpr_46=0x7f111391;

  /**
   * gdpr_5 to gdpr_9 are the last five of the block at 0x7f111392 to 0x7f111396. gdpr_46 is just
   * before them at 0x7f111391.
   */
  public static final int gdpr_5=0x7f111392;

  public static final int gdpr_6=0x7f111393;

  public static final int gdpr_7=0x7f111394;

  public static final int gdpr_8=0x7f111395;

  public static final int gdpr_9=0x7f111396;

  /**
   * The signup entries follow straight after gdpr_9 with no gap. Their suffixes run 1 to 2 for
   * buttons, 1 to 3 for policies and 1 to 4 for text, each group in ascending ID order.
   */
  public static final int gdpr_signup_button1=0x7f111397;

  public static final int gdpr_signup_button2=0x7f111398;

  public static final int gdpr_signup_policy1=0x7f111399;

  public static final int gdpr_signup_policy2=0x7f11139a;

  public static final int gdpr_signup_policy3=0x7f11139b;

  public static final int gdpr_signup_text1=0x7f11139c;

  public static final int gdpr_signup_text2=0x7f11139d;

  public static final int gdpr_signup_text3=0x7f11139e;

  public static final int gdpr_signup_text4=0x7f11139f;

  /**
   * gem entries close the class in text order from gem_bonus at 0x7f1113a0 to gem_unfreeze_gems at
   * 0x7f1113ac. That is thirteen consecutive IDs with no gap.
   */
  public static final int gem_bonus=0x7f1113a0;

  public static final int gem_buff_button=0x7f1113a1;

  public static final int gem_buff_notive=0x7f1113a2;

  public static final int gem_buff_tips=0x7f1113a3;

  public static final int gem_commission_tips=0x7f1113a4;

  public static final int gem_commisson_review_tips=0x7f1113a5;

  public static final int gem_freeze_gems=0x7f1113a6;

  public static final int gem_from=0x7f1113a7;

  public static final int gem_history=0x7f1113a8;

  public static final int gem_number=0x7f1113a9;

  public static final int gem_statement=0x7f1113aa;

  public static final int gem_transfer_reminder_1=0x7f1113ab;

  /**
   * This is the last field. From 0x7f111203 to 0x7f1113ac there are 426 possible IDs. 424 of them
   * appear here, and the two absent ones are 0x7f1112c9 and 0x7f111368. Apart from those, each
   * field's ID is the previous one plus one.
   */
  public static final int gem_unfreeze_gems=0x7f1113ac;
}

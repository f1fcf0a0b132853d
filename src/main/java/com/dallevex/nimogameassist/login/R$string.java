/*
 * Gives each named text entry a fixed int ID, held in a public static final field, so other code
 * can name an entry and pass its number to whatever loads the text. There are no methods, no
 * objects and no mutable state. Each field is a compile-time constant, so reading one needs no
 * setup and no particular call order. Values mostly rise down the list, usually by one, but some
 * neighbours differ by more, so an ID cannot be worked out from its position. Names largely follow
 * character-by-character sorting, not the numeric order of their suffixes.
 */
package com.dallevex.nimogameassist.login;

// Integer identifiers for string resources, covering fan, fan club, follow, feedback,
// first-recharge, gamebrowser, gdpr and gem text entries.
public final class R$string {
  /**
   * Under Java's rules this is a constant variable, so its value is copied into each class that
   * reads it when that class is compiled. If 0x7f111203 changes here and those readers are not
   * recompiled, they keep the old number.
   */
  public static final int fan_activity_2532=0x7f111203;

  /**
   * In decimal, as a log line would show it, the previous ID 0x7f111203 is 2131825155 and this one
   * is 2131825156. All values here begin with 0x7f11 and stay below 0x80000000, so none of them
   * prints as negative.
   */
  public static final int fan_activity_2533=0x7f111204;

  public static final int fan_allfans=0x7f111205;

  public static final int fan_badge=0x7f111206;

  public static final int fan_badge_form=0x7f111207;

  public static final int fan_bullet=0x7f111208;

  /**
   * The eight fan_club_ entries, 2635 to 2642, take 0x7f111209 through 0x7f111210, which is seven
   * steps for eight names. The last hex digit rolls over from f to 0 between 2641 and 2642.
   */
  public static final int fan_club_2635=0x7f111209;

  public static final int fan_club_2636=0x7f11120a;

  public static final int fan_club_2637=0x7f11120b;

  public static final int fan_club_2638=0x7f11120c;

  public static final int fan_club_2639=0x7f11120d;

  public static final int fan_club_2640=0x7f11120e;

  public static final int fan_club_2641=0x7f11120f;

  public static final int fan_club_2642=0x7f111210;

  /**
   * Suffixes say nothing about IDs. Ranking 3227 to 3229 take 0x7f111211 to 0x7f111213, while
   * fan_club_upgrade_3016 below gets the larger 0x7f111214 despite its smaller suffix, because
   * fan_club_d sorts before fan_club_u.
   */
  public static final int fan_club_daily_task_ranking_3227=0x7f111211;

  public static final int fan_club_daily_task_ranking_3228=0x7f111212;

  public static final int fan_club_daily_task_ranking_3229=0x7f111213;

  /**
   * fan_club_upgrade_3016 to 3020 are five IDs, 0x7f111214 to 0x7f111218, and fan_day_3292
   * continues directly at 0x7f111219.
   */
  public static final int fan_club_upgrade_3016=0x7f111214;

  public static final int fan_club_upgrade_3017=0x7f111215;

  public static final int fan_club_upgrade_3018=0x7f111216;

  public static final int fan_club_upgrade_3019=0x7f111217;

  public static final int fan_club_upgrade_3020=0x7f111218;

  /**
   * fan_day_3312 at 0x7f11121e comes straight after fan_day_3296 at 0x7f11121d. A suffix jump of
   * 16 still moves the ID by one, so IDs cannot be computed from suffixes.
   */
  public static final int fan_day_3292=0x7f111219;

  public static final int fan_day_3293=0x7f11121a;

  public static final int fan_day_3294=0x7f11121b;

  public static final int fan_day_3295=0x7f11121c;

  public static final int fan_day_3296=0x7f11121d;

  public static final int fan_day_3312=0x7f11121e;

  /**
   * fan_detail, fan_detail2, fan_details1 and fan_details2 are four separate IDs, 0x7f11121f to
   * 0x7f111222. Code must use the exact field, because near-identical names share no value.
   */
  public static final int fan_detail=0x7f11121f;

  public static final int fan_detail2=0x7f111220;

  public static final int fan_details1=0x7f111221;

  public static final int fan_details2=0x7f111222;

  public static final int fan_emo_level=0x7f111223;

  /**
   * fan_festival_2530 sits at 0x7f111224, well after fan_activity_2532 at 0x7f111203. A smaller
   * suffix does not mean a smaller ID, because the letters of the name decide the order.
   */
  public static final int fan_festival_2530=0x7f111224;

  public static final int fan_intimacy=0x7f111225;

  public static final int fan_join_messege1=0x7f111226;

  public static final int fan_join_messege2=0x7f111227;

  /**
   * fan_levelup at 0x7f111228 comes before fan_levelup_emoji1, fan_levelup_emoji2 and
   * fan_levelup_new because a name sorts just ahead of longer names that extend it.
   */
  public static final int fan_levelup=0x7f111228;

  public static final int fan_levelup_emoji1=0x7f111229;

  public static final int fan_levelup_emoji2=0x7f11122a;

  public static final int fan_levelup_new=0x7f11122b;

  public static final int fan_my_expression=0x7f11122c;

  /**
   * The five fan_name_ entries, empty through space, hold 0x7f11122d to 0x7f111231 in alphabetical
   * order of their last word. A branch that picks one should name the constant rather than add an
   * offset to a neighbour.
   */
  public static final int fan_name_empty=0x7f11122d;

  public static final int fan_name_exclusive=0x7f11122e;

  public static final int fan_name_has_exist=0x7f11122f;

  public static final int fan_name_sensitive=0x7f111230;

  public static final int fan_name_space=0x7f111231;

  public static final int fan_no_emoji=0x7f111232;

  /**
   * As constant variables these fields may serve as case labels in a switch, and the compiler
   * rejects a switch in which two labels have the same value.
   */
  public static final int fan_noemo_tip=0x7f111233;

  public static final int fan_not_create=0x7f111234;

  public static final int fan_not_create1=0x7f111235;

  public static final int fan_not_get=0x7f111236;

  public static final int fan_not_streamer=0x7f111237;

  public static final int fan_number=0x7f111238;

  public static final int fan_privilege=0x7f111239;

  public static final int fan_review_tip=0x7f11123a;

  /**
   * The fancharge_ group starts here at 0x7f11123b, one past fan_review_tip at 0x7f11123a. An
   * underscore sorts before the letter c, so the fan_ names listed above all come before the fanc
   * names.
   */
  public static final int fancharge_button_join=0x7f11123b;

  public static final int fancharge_button_upgrade=0x7f11123c;

  public static final int fancharge_join_popup=0x7f11123d;

  public static final int fancharge_popup_close=0x7f11123e;

  public static final int fancharge_popup_get=0x7f11123f;

  public static final int fancharge_success_popup_send=0x7f111240;

  public static final int fancharge_upgrade_popup=0x7f111241;

  /**
   * fanchrage_success_popup at 0x7f111242 follows fancharge_upgrade_popup at 0x7f111241 because
   * its fifth letter, h, sorts after a. A prefix search on fancharge_ passes over it.
   */
  public static final int fanchrage_success_popup=0x7f111242;

  /**
   * fanclub_2649 and fanclub_2650 take 0x7f111243 and 0x7f111244, and fanclub_2809 then takes
   * 0x7f111245. The suffix leaps by 159 while the ID steps by one.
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

  /**
   * From fanclub_2809 at 0x7f111245 to fanclub_2831 at 0x7f11125b there are 23 names, and 0x25b
   * minus 0x245 is 22, so that stretch has no skipped value. fanclub_2844 continues at 0x7f11125c.
   */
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

  /**
   * fanclub_2957 at 0x7f111269 is the last numbered fanclub_ entry. fanclub_badge_upgrade follows
   * at 0x7f11126a because digits sort before letters.
   */
  public static final int fanclub_2957=0x7f111269;

  public static final int fanclub_badge_upgrade=0x7f11126a;

  public static final int fanclub_intimacy_limit=0x7f11126b;

  public static final int fanclub_join=0x7f11126c;

  public static final int fanclub_mission_rewards=0x7f11126d;

  public static final int fanclub_only_chat=0x7f11126e;

  public static final int fanclub_only_chat_guide1=0x7f11126f;

  public static final int fanclub_only_chat_guide2=0x7f111270;

  /**
   * The six fanclub_review_ names, 2499 to 2504, fill 0x7f111271 to 0x7f111276. They come after
   * fanclub_only_chat_guide2 because r follows o, whatever their suffix.
   */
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

  /**
   * fans at 0x7f11127e is a field in its own right and also the prefix of the fans_ group after
   * it. A bare prefix sorts before every longer name that extends it.
   */
  public static final int fans=0x7f11127e;

  public static final int fans_badge=0x7f11127f;

  /**
   * fans_badge_reset12 at 0x7f111281 comes straight after fans_badge_reset1 at 0x7f111280 because
   * the longer name extends the shorter one, not because 12 follows 1.
   */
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
   * Zero-padded suffixes 01 to 08 make text order match counting order. These eight take
   * 0x7f11129e to 0x7f1112a5 in sequence, so _05, for example, is 0x7f11129e plus 4, which is
   * 0x7f1112a2.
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

  /**
   * Unrelated names sit next to each other when their spellings sort together. father_is_father at
   * 0x7f1112a8 lies between faq_text_2 and fcm_fallback_notification_channel_label because t
   * follows q and a precedes c.
   */
  public static final int father_is_father=0x7f1112a8;

  public static final int fcm_fallback_notification_channel_label=0x7f1112a9;

  public static final int february=0x7f1112aa;

  /**
   * feedback at 0x7f1112ab comes before its eleven extensions, feedback_1 through feedback_title.
   * That makes twelve IDs ending at 0x7f1112b6, and 0x2b6 minus 0x2ab is 11.
   */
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
   * Unpadded suffixes break counting order. prompt1 is 0x7f1112b8, prompt10 to prompt12 are
   * 0x7f1112b9 to 0x7f1112bb, and prompt2 only comes at 0x7f1112bc. Computing prompt N as prompt1
   * plus N minus 1 would give prompt10 for N equal to 2.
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
   * first_charge_entry is 0x7f1112ca, while filter_reset just above is 0x7f1112c8. No field in
   * this class holds 0x7f1112c9, so IDs in a run are not always contiguous.
   */
  public static final int first_charge_entry=0x7f1112ca;

  /**
   * first_charge_ names come before first_recharge_ names because c sorts before r. The
   * first_recharge_ entries span 0x7f1112cc to 0x7f1112da.
   */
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

  /**
   * firstcharge_ names sort after every first_ name because an underscore sorts before the letter
   * c. The five firstcharge_draw_ IDs run from 0x7f1112db to 0x7f1112df.
   */
  public static final int firstcharge_draw_duplicate_toast=0x7f1112db;

  public static final int firstcharge_draw_get_popup=0x7f1112dc;

  public static final int firstcharge_draw_get_popup1=0x7f1112dd;

  public static final int firstcharge_draw_show_popup=0x7f1112de;

  public static final int firstcharge_draw_title=0x7f1112df;

  /**
   * firstpay_ follows firstcharge_ because p comes after c. Its four IDs are 0x7f1112e0 to
   * 0x7f1112e3.
   */
  public static final int firstpay_hey=0x7f1112e0;

  public static final int firstpay_plana=0x7f1112e1;

  public static final int firstpay_planb=0x7f1112e2;

  public static final int firstpay_planb_sendbutton=0x7f1112e3;

  public static final int float_activity_end=0x7f1112e4;

  public static final int float_off_option=0x7f1112e5;

  public static final int float_off_tip=0x7f1112e6;

  /**
   * The float_permission_open_ entries come before float_permissions_text. After float_permission,
   * the underscore sorts before s.
   */
  public static final int float_permission_open_option1=0x7f1112e7;

  public static final int float_permission_open_option2=0x7f1112e8;

  public static final int float_permission_open_text=0x7f1112e9;

  public static final int float_permissions_text=0x7f1112ea;

  /**
   * floatingwindoe_popup_text at 0x7f1112eb sorts before the floatingwindow_ names because e
   * precedes w. It is a separate constant, not an alias for any floatingwindow_ ID.
   */
  public static final int floatingwindoe_popup_text=0x7f1112eb;

  public static final int floatingwindow_chat_interactive_message=0x7f1112ec;

  public static final int floatingwindow_popup_title=0x7f1112ed;

  /**
   * follow at 0x7f1112ee begins a run of follow_ names that ends with follow_video_recomanded at
   * 0x7f111330. That is 67 values, since 0x330 minus 0x2ee is 66.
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

  /**
   * The nine follow_game_live_push_msg entries take 0x7f1112fd to 0x7f111305, and the nine title
   * entries take 0x7f111306 to 0x7f11130e. msgN and titleN are therefore nine apart in this
   * listing, but that is a fact of the list, not a rule to compute with.
   */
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

  /**
   * With seven msg and seven title entries, follow_liveshow_push_msgN and titleN differ by seven
   * here: msg1 is 0x7f111313 and title1 is 0x7f11131a.
   */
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

  /**
   * followed_ and follower names come after all follow_ names because, after follow, the
   * underscore sorts before e. followed_button is 0x7f111331, one past follow_video_recomanded.
   */
  public static final int followed_button=0x7f111331;

  public static final int followed_streamer=0x7f111332;

  public static final int follower=0x7f111333;

  public static final int follower_count=0x7f111334;

  public static final int follower_number=0x7f111335;

  /**
   * follower_only_chat at 0x7f111336 comes before its extensions, _donate through _toast, at
   * 0x7f111337 to 0x7f11133d. The bare name has its own ID, separate from each of them.
   */
  public static final int follower_only_chat=0x7f111336;

  public static final int follower_only_chat_donate=0x7f111337;

  public static final int follower_only_chat_durationtoast=0x7f111338;

  public static final int follower_only_chat_durationtoast_brief=0x7f111339;

  public static final int follower_only_chat_follow=0x7f11133a;

  public static final int follower_only_chat_guide1=0x7f11133b;

  public static final int follower_only_chat_guide2=0x7f11133c;

  public static final int follower_only_chat_toast=0x7f11133d;

  /**
   * followers at 0x7f11133e comes after the whole follower_ group because an underscore sorts
   * before s. following at 0x7f11133f comes after it because i sorts after e.
   */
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

  /**
   * IDs carry on across the change of first letter from f to g with no skip: fulllive_leaderboard
   * is 0x7f111347 and gain_fan is 0x7f111348.
   */
  public static final int gain_fan=0x7f111348;

  public static final int gain_privilege=0x7f111349;

  public static final int gain_use_fanbullet=0x7f11134a;

  /**
   * game at 0x7f11134b opens a run of game-prefixed names up to gamezone_video at 0x7f111367. The
   * gamebrowser_, gamecenter_, gameoff_, gamepage_ and gamezone_ names follow the game_ ones
   * because an underscore sorts before b.
   */
  public static final int game=0x7f11134b;

  public static final int game_cover_add_title=0x7f11134c;

  public static final int game_cover_add_title_new=0x7f11134d;

  public static final int game_luckyturntable=0x7f11134e;

  public static final int game_nolive_recommend=0x7f11134f;

  public static final int game_text=0x7f111350;

  public static final int game_text_title=0x7f111351;

  public static final int gamebrowser_tips_refresh=0x7f111352;

  public static final int gamebrowser_tips_share=0x7f111353;

  /**
   * Among the gamebrowser_tips_shortcut entries, suffixes 10 and 11 sort before 2. shortcut10 is
   * 0x7f111355, while shortcut2 is only 0x7f111357.
   */
  public static final int gamebrowser_tips_shortcut=0x7f111354;

  public static final int gamebrowser_tips_shortcut10=0x7f111355;

  public static final int gamebrowser_tips_shortcut11=0x7f111356;

  public static final int gamebrowser_tips_shortcut2=0x7f111357;

  public static final int gamebrowser_tips_shortcut3=0x7f111358;

  public static final int gamebrowser_tips_shortcut7=0x7f111359;

  public static final int gamebrowser_tips_shortcut8=0x7f11135a;

  public static final int gamebrowser_tips_shortcut9=0x7f11135b;

  public static final int gamecenter_massage=0x7f11135c;

  /**
   * The five gameoff_recommend suffixes are single digits, so 1 to 5 map to 0x7f11135d to
   * 0x7f111361 in counting order.
   */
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
   * gdpr_1 is 0x7f111369, two above gamezone_video at 0x7f111367. No field here holds 0x7f111368,
   * which is the second skipped value in this run after 0x7f1112c9.
   */
  public static final int gdpr_1=0x7f111369;

  /**
   * With suffixes 1 to 46 unpadded, sorting puts gdpr_10 to gdpr_19 straight after gdpr_1. So
   * gdpr_10 is 0x7f11136a, and gdpr_2 is 0x7f111374, ten places after gdpr_10.
   */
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
   * gdpr_3 at 0x7f11137f follows gdpr_29, and gdpr_30 to gdpr_39 follow it. Each single digit from
   * 2 to 4 heads its own block of two-digit suffixes in the same way.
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
   * None of the gdpr_ suffixes listed here has two digits starting with 5 or higher, so gdpr_5 to
   * gdpr_9 fall in counting order at 0x7f111392 to 0x7f111396.
   */
  public static final int gdpr_5=0x7f111392;

  public static final int gdpr_6=0x7f111393;

  public static final int gdpr_7=0x7f111394;

  public static final int gdpr_8=0x7f111395;

  public static final int gdpr_9=0x7f111396;

  /**
   * gdpr_signup_ names sort after every numbered gdpr_ entry because digits come before letters.
   * The nine signup IDs run from 0x7f111397 to 0x7f11139f.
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
   * gem_ entries start at 0x7f1113a0, one past gdpr_signup_text4, because gd sorts before ge.
   */
  public static final int gem_bonus=0x7f1113a0;

  public static final int gem_buff_button=0x7f1113a1;

  public static final int gem_buff_notive=0x7f1113a2;

  public static final int gem_buff_tips=0x7f1113a3;

  public static final int gem_commission_tips=0x7f1113a4;

  /**
   * gem_commission_tips at 0x7f1113a4 and gem_commisson_review_tips at 0x7f1113a5 are separate
   * IDs. At the eighth letter, i sorts before o, which sets their order.
   */
  public static final int gem_commisson_review_tips=0x7f1113a5;

  public static final int gem_freeze_gems=0x7f1113a6;

  public static final int gem_from=0x7f1113a7;

  public static final int gem_history=0x7f1113a8;

  public static final int gem_number=0x7f1113a9;

  public static final int gem_statement=0x7f1113aa;

  public static final int gem_transfer_reminder_1=0x7f1113ab;

  /**
   * gem_unfreeze_gems at 0x7f1113ac is the last value of this run. The next field,
   * url_fail_prompt_message3, is 0x7f112081, which is 0xcd5, or 3285, higher, so one range test
   * covering both runs would span that whole distance.
   */
  public static final int gem_unfreeze_gems=0x7f1113ac;

    // This file is an excerpt of a larger generated class. It holds a run of the
    // string resource ID constants, from url_fail_prompt_message3 through video_verifying.

    public static final int url_fail_prompt_message3=0x7f112081;
    /**
     * In a debugger or log this value shows in decimal: 0x7f112082 is 2131828866.
     */
    public static final int url_fail_prompt_message4=0x7f112082;
    public static final int url_lock_prompt_message=0x7f112083;
    public static final int url_personalise_privilege=0x7f112084;
    public static final int url_pop_prompt_message=0x7f112085;
    public static final int url_unlock_prompt_message=0x7f112086;
    /**
     * user_ names begin at 0x7f112087, one past url_unlock_prompt_message at 0x7f112086, because
     * url sorts before use (r precedes s).
     */
    public static final int user_agreements_text=0x7f112087;
    public static final int user_banned_clip=0x7f112088;
    /**
     * user_block_ is ordered the same way as gdpr_. user_block_1 is 0x7f112089, user_block_10
     * through _17 are 0x7f11208a to 0x7f112091, and user_block_2 only comes at 0x7f112092.
     */
    public static final int user_block_1=0x7f112089;
    public static final int user_block_10=0x7f11208a;
    public static final int user_block_11=0x7f11208b;
    public static final int user_block_12=0x7f11208c;
    public static final int user_block_13=0x7f11208d;
    public static final int user_block_14=0x7f11208e;
    public static final int user_block_15=0x7f11208f;
    public static final int user_block_16=0x7f112090;
    public static final int user_block_17=0x7f112091;
    /**
     * For suffixes 2 to 9 the ID happens to be 0x7f112090 plus the suffix, so user_block_9 is
     * 0x7f112099. That shortcut fails for 1 and for 10 to 17, so use the fields by name.
     */
    public static final int user_block_2=0x7f112092;
    public static final int user_block_3=0x7f112093;
    public static final int user_block_4=0x7f112094;
    public static final int user_block_5=0x7f112095;
    public static final int user_block_6=0x7f112096;
    public static final int user_block_7=0x7f112097;
    public static final int user_block_8=0x7f112098;
    public static final int user_block_9=0x7f112099;
    public static final int user_card_follow=0x7f11209a;
    public static final int user_card_like_toast=0x7f11209b;
    /**
     * The five user_ent_ entries hold 0x7f11209c to 0x7f1120a0 in the order they are listed. Each
     * ID follows its place in the list, so user_ent_lantaren has the largest of the five.
     */
    public static final int user_ent_liveall=0x7f11209c;
    public static final int user_ent_liveshow=0x7f11209d;
    public static final int user_ent_newtab=0x7f11209e;
    public static final int user_ent_paryroom=0x7f11209f;
    public static final int user_ent_lantaren=0x7f1120a0;
    public static final int user_event=0x7f1120a1;
    /**
     * The nine user_followlist_ IDs run from 0x7f1120a2 to 0x7f1120aa with no skipped value.
     */
    public static final int user_followlist_followeing_tips1=0x7f1120a2;
    public static final int user_followlist_follower_invitef=0x7f1120a3;
    public static final int user_followlist_follower_tips1=0x7f1120a4;
    public static final int user_followlist_followerslist=0x7f1120a5;
    public static final int user_followlist_followerslist_notyet=0x7f1120a6;
    public static final int user_followlist_followinglist=0x7f1120a7;
    public static final int user_followlist_followinglist_notyet=0x7f1120a8;
    public static final int user_followlist_notvisible=0x7f1120a9;
    public static final int user_followlist_sharenote=0x7f1120aa;
    public static final int user_gift_tips_locked=0x7f1120ab;
    public static final int user_gift_tips_locked_toast=0x7f1120ac;
    public static final int user_gift_tips_unlocked=0x7f1120ad;
    public static final int user_grade_dailylimit=0x7f1120ae;
    public static final int user_grade_levelup=0x7f1120af;
    public static final int user_grade_mylevel=0x7f1120b0;
    public static final int user_grade_userlevel=0x7f1120b1;
    /**
     * user_profile at 0x7f1120b2 begins a block of user_profile names that ends with
     * user_profile_video_showmore at 0x7f112108. Counting the bare name, that is 87 values, since
     * 0x108 minus 0xb2 is 86.
     */
    public static final int user_profile=0x7f1120b2;
    /**
     * user_profile_ablum_ entries sort ahead of user_profile_about_me because l precedes o. They
     * sort ahead of user_profile_album because b precedes l. Their IDs are separate from the album
     * ones.
     */
    public static final int user_profile_ablum_imagedisabled=0x7f1120b3;
    public static final int user_profile_ablum_imagedisappear=0x7f1120b4;
    public static final int user_profile_ablum_noimage=0x7f1120b5;
    public static final int user_profile_about_me=0x7f1120b6;
    public static final int user_profile_achievement=0x7f1120b7;
    public static final int user_profile_album=0x7f1120b8;
    public static final int user_profile_album_crop=0x7f1120b9;
    public static final int user_profile_album_gallerychoose=0x7f1120ba;
    public static final int user_profile_album_photo=0x7f1120bb;
    public static final int user_profile_bio=0x7f1120bc;
    public static final int user_profile_bio_cancel=0x7f1120bd;
    public static final int user_profile_bio_confirm=0x7f1120be;
    public static final int user_profile_bio_preview=0x7f1120bf;
    public static final int user_profile_bioedit=0x7f1120c0;
    public static final int user_profile_bioedit_nobio=0x7f1120c1;
    public static final int user_profile_cancel=0x7f1120c2;
    public static final int user_profile_data_daimonds=0x7f1120c3;
    public static final int user_profile_data_fans=0x7f1120c4;
    public static final int user_profile_data_following=0x7f1120c5;
    public static final int user_profile_data_wealth=0x7f1120c6;
    public static final int user_profile_delete=0x7f1120c7;
    public static final int user_profile_discard=0x7f1120c8;
    public static final int user_profile_link=0x7f1120c9;
    public static final int user_profile_link_add=0x7f1120ca;
    public static final int user_profile_link_available=0x7f1120cb;
    public static final int user_profile_link_disable=0x7f1120cc;
    public static final int user_profile_link_tips1=0x7f1120cd;
    public static final int user_profile_link_username=0x7f1120ce;
    public static final int user_profile_message=0x7f1120cf;
    /**
     * user_profile_newpost at 0x7f1120d0 is followed by its eight extensions, discard through
     * title, at 0x7f1120d1 to 0x7f1120d8.
     */
    public static final int user_profile_newpost=0x7f1120d0;
    public static final int user_profile_newpost_discard=0x7f1120d1;
    public static final int user_profile_newpost_fail=0x7f1120d2;
    public static final int user_profile_newpost_publish=0x7f1120d3;
    public static final int user_profile_newpost_sucess=0x7f1120d4;
    public static final int user_profile_newpost_tips1=0x7f1120d5;
    public static final int user_profile_newpost_tips2=0x7f1120d6;
    public static final int user_profile_newpost_tips3=0x7f1120d7;
    public static final int user_profile_newpost_title=0x7f1120d8;
    public static final int user_profile_nextstream_schedule=0x7f1120d9;
    public static final int user_profile_nextstream_scheduled=0x7f1120da;
    public static final int user_profile_panel_text_remove=0x7f1120db;
    public static final int user_profile_panel_title_notice=0x7f1120dc;
    /**
     * user_profile_post and its extensions fill 0x7f1120dd to 0x7f1120ec. The tip_ entries come
     * last because, among the words that follow post_ here, t is the latest first letter.
     */
    public static final int user_profile_post=0x7f1120dd;
    public static final int user_profile_post_delete=0x7f1120de;
    public static final int user_profile_post_deletepost=0x7f1120df;
    public static final int user_profile_post_deleteprompt=0x7f1120e0;
    public static final int user_profile_post_empty=0x7f1120e1;
    public static final int user_profile_post_mediatext=0x7f1120e2;
    public static final int user_profile_post_mediatext_inputtip=0x7f1120e3;
    public static final int user_profile_post_mypost=0x7f1120e4;
    public static final int user_profile_post_noexists=0x7f1120e5;
    public static final int user_profile_post_report=0x7f1120e6;
    public static final int user_profile_post_repost=0x7f1120e7;
    public static final int user_profile_post_share=0x7f1120e8;
    public static final int user_profile_post_sharepost=0x7f1120e9;
    public static final int user_profile_post_tip_noexist=0x7f1120ea;
    public static final int user_profile_post_tip_postfail=0x7f1120eb;
    public static final int user_profile_post_tip_postsuccess=0x7f1120ec;
    public static final int user_profile_recentlycate=0x7f1120ed;
    public static final int user_profile_reportincident=0x7f1120ee;
    /**
     * The schedule entries here hold eight IDs, 0x7f1120ef to 0x7f1120f6.
     * user_profile_nextstream_schedule and _scheduled sit elsewhere, at 0x7f1120d9 and 0x7f1120da,
     * because their next word is nextstream.
     */
    public static final int user_profile_schedule=0x7f1120ef;
    public static final int user_profile_schedule_gofor=0x7f1120f0;
    public static final int user_profile_schedule_laststream=0x7f1120f1;
    public static final int user_profile_schedule_nextstream=0x7f1120f2;
    public static final int user_profile_schedule_noschedule=0x7f1120f3;
    public static final int user_profile_schedule_records=0x7f1120f4;
    public static final int user_profile_schedule_tips1=0x7f1120f5;
    public static final int user_profile_schedule_votenext=0x7f1120f6;
    public static final int user_profile_setting=0x7f1120f7;
    public static final int user_profile_setting_birthday=0x7f1120f8;
    public static final int user_profile_setting_nobio=0x7f1120f9;
    public static final int user_profile_setting_nogender=0x7f1120fa;
    public static final int user_profile_setting_nophone=0x7f1120fb;
    public static final int user_profile_shareto=0x7f1120fc;
    public static final int user_profile_syncpost=0x7f1120fd;
    /**
     * The eight user_profile_toast_ IDs span 0x7f1120fe to 0x7f112105. The value crosses from
     * 0x7f1120ff to 0x7f112100 between filelimit and idcopied without skipping.
     */
    public static final int user_profile_toast_cover=0x7f1120fe;
    public static final int user_profile_toast_filelimit=0x7f1120ff;
    public static final int user_profile_toast_idcopied=0x7f112100;
    public static final int user_profile_toast_linkadd=0x7f112101;
    public static final int user_profile_toast_linkremove=0x7f112102;
    public static final int user_profile_toast_modified=0x7f112103;
    public static final int user_profile_toast_modifyfailed=0x7f112104;
    public static final int user_profile_toast_uncover=0x7f112105;
    public static final int user_profile_verified_1=0x7f112106;
    public static final int user_profile_video=0x7f112107;
    public static final int user_profile_video_showmore=0x7f112108;
    public static final int user_queue_before=0x7f112109;
    public static final int user_streamerpk_contribution=0x7f11210a;
    public static final int user_streamerpk_points=0x7f11210b;
    /**
     * user_tools at 0x7f11210c comes before its six extensions, message through voicechat, at
     * 0x7f11210d to 0x7f112112.
     */
    public static final int user_tools=0x7f11210c;
    public static final int user_tools_message=0x7f11210d;
    public static final int user_tools_networklag=0x7f11210e;
    public static final int user_tools_quality=0x7f11210f;
    public static final int user_tools_share=0x7f112110;
    public static final int user_tools_video=0x7f112111;
    public static final int user_tools_voicechat=0x7f112112;
    /**
     * The user_upload_video_ block holds 56 IDs, 0x7f112113 to 0x7f11214a, sorted by the trailing
     * word. Near-matches such as loadingresourcefail and loadresourcefail, at 0x7f11212b and
     * 0x7f11212c, are separate values.
     */
    public static final int user_upload_video_abandonandquittips=0x7f112113;
    public static final int user_upload_video_addmediaclipfail=0x7f112114;
    public static final int user_upload_video_animation=0x7f112115;
    public static final int user_upload_video_bokeh=0x7f112116;
    public static final int user_upload_video_cancel=0x7f112117;
    public static final int user_upload_video_cannotopenalbumtips=0x7f112118;
    public static final int user_upload_video_cannotsplit=0x7f112119;
    public static final int user_upload_video_cascade=0x7f11211a;
    public static final int user_upload_video_changecover=0x7f11211b;
    public static final int user_upload_video_choosefromalbum=0x7f11211c;
    public static final int user_upload_video_clip=0x7f11211d;
    public static final int user_upload_video_corp=0x7f11211e;
    public static final int user_upload_video_delete=0x7f11211f;
    public static final int user_upload_video_devicenotsupporttips=0x7f112120;
    public static final int user_upload_video_diagonalleftright=0x7f112121;
    public static final int user_upload_video_endscreen=0x7f112122;
    public static final int user_upload_video_exitvideoedit=0x7f112123;
    public static final int user_upload_video_failgetvideoinfo=0x7f112124;
    public static final int user_upload_video_fanout=0x7f112125;
    public static final int user_upload_video_gridflip=0x7f112126;
    public static final int user_upload_video_imageformatnosupport=0x7f112127;
    public static final int user_upload_video_imageformatwrong=0x7f112128;
    public static final int user_upload_video_jumptorelease=0x7f112129;
    public static final int user_upload_video_loadingresource=0x7f11212a;
    public static final int user_upload_video_loadingresourcefail=0x7f11212b;
    public static final int user_upload_video_loadresourcefail=0x7f11212c;
    public static final int user_upload_video_modifycover=0x7f11212d;
    public static final int user_upload_video_move=0x7f11212e;
    public static final int user_upload_video_noallowsplit=0x7f11212f;
    public static final int user_upload_video_none=0x7f112130;
    public static final int user_upload_video_opacity=0x7f112131;
    public static final int user_upload_video_pleaseallowcameratips=0x7f112132;
    public static final int user_upload_video_pressmovevideotips=0x7f112133;
    public static final int user_upload_video_preview=0x7f112134;
    public static final int user_upload_video_quit=0x7f112135;
    public static final int user_upload_video_release=0x7f112136;
    public static final int user_upload_video_shoot=0x7f112137;
    public static final int user_upload_video_split=0x7f112138;
    public static final int user_upload_video_startscreen=0x7f112139;
    public static final int user_upload_video_still=0x7f11213a;
    public static final int user_upload_video_stop=0x7f11213b;
    public static final int user_upload_video_sure=0x7f11213c;
    public static final int user_upload_video_toturnon=0x7f11213d;
    /**
     * upload1 and upload2, at 0x7f11213e and 0x7f11213f, sort ahead of uploadlocalimage because
     * digits come before letters.
     */
    public static final int user_upload_video_upload1=0x7f11213e;
    public static final int user_upload_video_upload2=0x7f11213f;
    public static final int user_upload_video_uploadlocalimage=0x7f112140;
    public static final int user_upload_video_uploadsuccessfultips=0x7f112141;
    public static final int user_upload_video_variablespeed=0x7f112142;
    public static final int user_upload_video_videocomposited=0x7f112143;
    public static final int user_upload_video_videocompositing=0x7f112144;
    public static final int user_upload_video_videoedit=0x7f112145;
    public static final int user_upload_video_videoexceedcount=0x7f112146;
    public static final int user_upload_video_videoexceedmin=0x7f112147;
    public static final int user_upload_video_videoformatnosupport=0x7f112148;
    public static final int user_upload_video_videosoundvolume=0x7f112149;
    public static final int user_upload_video_volume=0x7f11214a;
    /**
     * usercard_ names come after all user_ names because, after user, an underscore sorts before
     * c. The block spans 0x7f11214b to 0x7f11216c.
     */
    public static final int usercard_asset=0x7f11214b;
    public static final int usercard_beadmin=0x7f11214c;
    public static final int usercard_cantalk=0x7f11214d;
    public static final int usercard_chat=0x7f11214e;
    public static final int usercard_checkevent=0x7f11214f;
    public static final int usercard_eventend=0x7f112150;
    public static final int usercard_expirationtime=0x7f112151;
    public static final int usercard_fanperson=0x7f112152;
    public static final int usercard_fans=0x7f112153;
    public static final int usercard_fanslevel=0x7f112154;
    public static final int usercard_fellow=0x7f112155;
    public static final int usercard_fellowed=0x7f112156;
    public static final int usercard_gettime=0x7f112157;
    /**
     * usercard_gift at 0x7f112158 is followed by usercard_gift_medalwall at 0x7f112159 and then
     * usercard_giftamount at 0x7f11215a, because an underscore sorts before a.
     */
    public static final int usercard_gift=0x7f112158;
    public static final int usercard_gift_medalwall=0x7f112159;
    public static final int usercard_giftamount=0x7f11215a;
    public static final int usercard_giftoff=0x7f11215b;
    public static final int usercard_here=0x7f11215c;
    public static final int usercard_invite=0x7f11215d;
    public static final int usercard_lightuptime=0x7f11215e;
    public static final int usercard_lightupuser=0x7f11215f;
    public static final int usercard_medal=0x7f112160;
    public static final int usercard_medalamount=0x7f112161;
    public static final int usercard_medalwall=0x7f112162;
    public static final int usercard_notadmin=0x7f112163;
    public static final int usercard_notalk=0x7f112164;
    public static final int usercard_notget=0x7f112165;
    public static final int usercard_notlightup=0x7f112166;
    public static final int usercard_royal=0x7f112167;
    public static final int usercard_sendtointimacy=0x7f112168;
    public static final int usercard_sendtolight=0x7f112169;
    public static final int usercard_streamerlv=0x7f11216a;
    public static final int usercard_toroom=0x7f11216b;
    public static final int usercard_toroomsend=0x7f11216c;
    public static final int userhead_authority_tips1=0x7f11216d;
    public static final int userhead_authority_tips2=0x7f11216e;
    /**
     * userlevel_ sorts after usercard_ and userhead_ because l follows c and h. The five reward
     * IDs are 0x7f11216f to 0x7f112173.
     */
    public static final int userlevel_reward_1=0x7f11216f;
    public static final int userlevel_reward_2=0x7f112170;
    public static final int userlevel_reward_3=0x7f112171;
    public static final int userlevel_reward_4=0x7f112172;
    public static final int userlevel_reward_5=0x7f112173;
    /**
     * The sixteen userlevel_task_ suffixes, 4572 to 4587, all have four digits, so text order
     * matches number order. task_N is 0x7f112174 plus N minus 4572, which makes task_4580 equal to
     * 0x7f11217c.
     */
    public static final int userlevel_task_4572=0x7f112174;
    public static final int userlevel_task_4573=0x7f112175;
    public static final int userlevel_task_4574=0x7f112176;
    public static final int userlevel_task_4575=0x7f112177;
    public static final int userlevel_task_4576=0x7f112178;
    public static final int userlevel_task_4577=0x7f112179;
    public static final int userlevel_task_4578=0x7f11217a;
    public static final int userlevel_task_4579=0x7f11217b;
    public static final int userlevel_task_4580=0x7f11217c;
    public static final int userlevel_task_4581=0x7f11217d;
    public static final int userlevel_task_4582=0x7f11217e;
    public static final int userlevel_task_4583=0x7f11217f;
    public static final int userlevel_task_4584=0x7f112180;
    public static final int userlevel_task_4585=0x7f112181;
    public static final int userlevel_task_4586=0x7f112182;
    public static final int userlevel_task_4587=0x7f112183;
    public static final int username_limitation_1=0x7f112184;
    public static final int users_network_low=0x7f112185;
    /**
     * ve_action_delete is 0x7f112187, two above users_network_low at 0x7f112185. From here to
     * ve_zerozzz the step between neighbours varies, so ve_ IDs cannot be worked out from their
     * place in the list.
     */
    public static final int ve_action_delete=0x7f112187;
    /**
     * Two of the steps in this block: ve_action_delete at 0x7f112187 to ve_action_segmentation at
     * 0x7f11218a is three, and ve_action_transparency at 0x7f11218d to ve_action_volume at
     * 0x7f11218f is two.
     */
    public static final int ve_action_segmentation=0x7f11218a;
    public static final int ve_action_speed=0x7f11218b;
    public static final int ve_action_tailoring=0x7f11218c;
    public static final int ve_action_transparency=0x7f11218d;
    public static final int ve_action_volume=0x7f11218f;
    /**
     * ve_addclip_fali at 0x7f11219a is eleven above ve_action_volume at 0x7f11218f. Treat each ve_
     * value only as a key, never as something to do arithmetic on.
     */
    public static final int ve_addclip_fali=0x7f11219a;
    public static final int ve_ai_track_tips=0x7f11219c;
    public static final int ve_album=0x7f11219d;
    public static final int ve_animation=0x7f1121a0;
    public static final int ve_audio_type_not_supper=0x7f1121a1;
    public static final int ve_camera_permission_denied=0x7f1121a5;
    public static final int ve_cancel=0x7f1121a7;
    public static final int ve_cancel_title=0x7f1121a8;
    public static final int ve_change_cover=0x7f1121ae;
    public static final int ve_change_head_trim_not_support=0x7f1121b3;
    public static final int ve_clip_limit=0x7f1121b8;
    public static final int ve_compile_fail=0x7f1121bc;
    public static final int ve_compile_fail_retry=0x7f1121bd;
    public static final int ve_confirm=0x7f1121be;
    public static final int ve_cover_local=0x7f1121bf;
    public static final int ve_cover_save=0x7f1121c0;
    public static final int ve_cover_title=0x7f1121c1;
    public static final int ve_cut=0x7f1121c2;
    public static final int ve_delete=0x7f1121c3;
    public static final int ve_draft_init_track_view_error=0x7f1121c4;
    public static final int ve_empty_add=0x7f1121c8;
    public static final int ve_empty_clip=0x7f1121c9;
    public static final int ve_empty_video_material=0x7f1121cc;
    public static final int ve_end=0x7f1121cd;
    public static final int ve_end_rect=0x7f1121ce;
    public static final int ve_format_compile_progress=0x7f1121d6;
    public static final int ve_format_composer_progress=0x7f1121d7;
    public static final int ve_hurry_to_retry=0x7f1121d9;
    public static final int ve_i_known=0x7f1121da;
    public static final int ve_intensity=0x7f1121dc;
    public static final int ve_loading=0x7f1121dd;
    public static final int ve_local_gallery=0x7f1121de;
    public static final int ve_no_file=0x7f1121e5;
    public static final int ve_no_network=0x7f1121e6;
    public static final int ve_no_support_sticker_format=0x7f1121e7;
    public static final int ve_no_support_the_audio_format=0x7f1121e8;
    public static final int ve_no_support_the_video_format=0x7f1121e9;
    public static final int ve_not_support_change_cover=0x7f1121ec;
    public static final int ve_other=0x7f1121ee;
    /**
     * The ve_permission_ entries come in desc and title forms for the same five words. desc_X and
     * title_X are five apart: desc_camera is 0x7f1121ef and title_camera is 0x7f1121f4.
     */
    public static final int ve_permission_desc_camera=0x7f1121ef;
    public static final int ve_permission_desc_devices=0x7f1121f0;
    public static final int ve_permission_desc_location=0x7f1121f1;
    public static final int ve_permission_desc_record_audio=0x7f1121f2;
    public static final int ve_permission_desc_storage=0x7f1121f3;
    public static final int ve_permission_title_camera=0x7f1121f4;
    public static final int ve_permission_title_devices=0x7f1121f5;
    public static final int ve_permission_title_location=0x7f1121f6;
    public static final int ve_permission_title_record_audio=0x7f1121f7;
    public static final int ve_permission_title_storage=0x7f1121f8;
    public static final int ve_photo_move=0x7f1121f9;
    public static final int ve_photo_none=0x7f1121fa;
    public static final int ve_play_error=0x7f1121fc;
    public static final int ve_preview=0x7f1121ff;
    public static final int ve_quit=0x7f112201;
    public static final int ve_quit_only=0x7f112202;
    public static final int ve_retry=0x7f11220b;
    public static final int ve_save_quit=0x7f11220c;
    public static final int ve_scale_fail=0x7f11220d;
    public static final int ve_segment_limit=0x7f112210;
    public static final int ve_shoot_video=0x7f112212;
    public static final int ve_start_rect=0x7f112213;
    /**
     * ve_storage_permissions_denied at 0x7f112224 follows ve_start_rect at 0x7f112213. That step
     * of 17 is the widest between neighbours in the ve_ block.
     */
    public static final int ve_storage_permissions_denied=0x7f112224;
    public static final int ve_sure=0x7f112227;
    public static final int ve_tailoring_not_support=0x7f112232;
    public static final int ve_upload=0x7f112234;
    public static final int ve_use=0x7f112235;
    public static final int ve_video_edit=0x7f11223d;
    public static final int ve_video_home_system_low=0x7f11223f;
    public static final int ve_video_limit_format=0x7f112240;
    public static final int ve_video_material_tab_camera=0x7f112243;
    public static final int ve_video_min_limit=0x7f112244;
    public static final int ve_video_position_change_tip=0x7f112245;
    public static final int ve_video_retry=0x7f112247;
    public static final int ve_video_speed_1s_tips=0x7f112248;
    /**
     * ve_zerozzz at 0x7f11224d is the last ve_ entry. From vehicle_all at 0x7f11224e through
     * video_verifying the IDs step by exactly one again: 78 names over 78 values.
     */
    public static final int ve_zerozzz=0x7f11224d;
    /**
     * vehicle_ sorts after ve_ because, after ve, an underscore sorts before h. The eighteen
     * vehicle_ IDs run from 0x7f11224e to 0x7f11225f.
     */
    public static final int vehicle_all=0x7f11224e;
    public static final int vehicle_entrance=0x7f11224f;
    public static final int vehicle_event=0x7f112250;
    public static final int vehicle_goget=0x7f112251;
    public static final int vehicle_gowear=0x7f112252;
    public static final int vehicle_light=0x7f112253;
    public static final int vehicle_lighted=0x7f112254;
    public static final int vehicle_lightingtime=0x7f112255;
    public static final int vehicle_lightup=0x7f112256;
    public static final int vehicle_manage=0x7f112257;
    public static final int vehicle_post=0x7f112258;
    public static final int vehicle_privilege=0x7f112259;
    public static final int vehicle_redeem=0x7f11225a;
    public static final int vehicle_save=0x7f11225b;
    public static final int vehicle_setbonus1=0x7f11225c;
    public static final int vehicle_task=0x7f11225d;
    public static final int vehicle_unlit=0x7f11225e;
    public static final int vehicle_upgradetips=0x7f11225f;
    public static final int verification_code_too_many_times=0x7f112260;
    public static final int verify_code_incorrect=0x7f112261;
    public static final int version=0x7f112262;
    public static final int very_satisfactory=0x7f112263;
    public static final int video_abnormal_comment=0x7f112264;
    public static final int video_abnormal_cover=0x7f112265;
    public static final int video_abnormal_information=0x7f112266;
    public static final int video_clippublish_goto=0x7f112267;
    public static final int video_clippublish_retry=0x7f112268;
    /**
     * The eight video_comment_settings_ suffixes are single digits, so they stay in counting
     * order. settings_N is 0x7f112268 plus N, which gives 0x7f112269 to 0x7f112270.
     */
    public static final int video_comment_settings_1=0x7f112269;
    public static final int video_comment_settings_2=0x7f11226a;
    public static final int video_comment_settings_3=0x7f11226b;
    public static final int video_comment_settings_4=0x7f11226c;
    public static final int video_comment_settings_5=0x7f11226d;
    public static final int video_comment_settings_6=0x7f11226e;
    public static final int video_comment_settings_7=0x7f11226f;
    public static final int video_comment_settings_8=0x7f112270;
    public static final int video_edittitle=0x7f112271;
    public static final int video_fail=0x7f112272;
    public static final int video_fillintitle_tips1=0x7f112273;
    public static final int video_fillintitle_tips12=0x7f112274;
    public static final int video_generating=0x7f112275;
    public static final int video_newfunction_tips1=0x7f112276;
    public static final int video_newfunction_tips2=0x7f112277;
    public static final int video_newfunction_tips3=0x7f112278;
    public static final int video_nocontent=0x7f112279;
    public static final int video_nomoretips=0x7f11227a;
    /**
     * video_notexit and video_notexsit are two fields with two IDs, 0x7f11227b and 0x7f11227c.
     * They cannot stand in for each other even though their names differ by one letter.
     */
    public static final int video_notexit=0x7f11227b;
    public static final int video_notexsit=0x7f11227c;
    /**
     * video_page_update3 to video_page_update9 are seven single-digit entries at 0x7f11227d to
     * 0x7f112283.
     */
    public static final int video_page_update3=0x7f11227d;
    public static final int video_page_update4=0x7f11227e;
    public static final int video_page_update5=0x7f11227f;
    public static final int video_page_update6=0x7f112280;
    public static final int video_page_update7=0x7f112281;
    public static final int video_page_update8=0x7f112282;
    public static final int video_page_update9=0x7f112283;
    /**
     * video_playfail2 at 0x7f112285 sorts straight after video_playfail because it extends that
     * name. video_publish and video_publishandshare follow the same rule.
     */
    public static final int video_playfail=0x7f112284;
    public static final int video_playfail2=0x7f112285;
    public static final int video_publish=0x7f112286;
    public static final int video_publishandshare=0x7f112287;
    /**
     * video_publisher_share1 to share4, at 0x7f112288 to 0x7f11228b, come before video_publishing
     * because e sorts before i.
     */
    public static final int video_publisher_share1=0x7f112288;
    public static final int video_publisher_share2=0x7f112289;
    public static final int video_publisher_share3=0x7f11228a;
    public static final int video_publisher_share4=0x7f11228b;
    public static final int video_publishing=0x7f11228c;
    public static final int video_publishvideo=0x7f11228d;
    public static final int video_recommand1=0x7f11228e;
    public static final int video_recommand2=0x7f11228f;
    public static final int video_share_content1=0x7f112290;
    public static final int video_share_lead=0x7f112291;
    public static final int video_sharecopywriting=0x7f112292;
    public static final int video_stillpublish=0x7f112293;
    public static final int video_stillshare=0x7f112294;
    public static final int video_unamed=0x7f112295;
    public static final int video_unpublished=0x7f112296;
    public static final int video_upload_noprivilege=0x7f112297;
    /**
     * video_verifyfail, its message1 and message2 variants, and video_verifying take the final
     * four IDs, 0x7f112298 to 0x7f11229b.
     */
    public static final int video_verifyfail=0x7f112298;
    public static final int video_verifyfail_message1=0x7f112299;
    public static final int video_verifyfail_message2=0x7f11229a;
    /**
     * video_verifying holds the largest value in the class, 0x7f11229b, which is 2131829403 in
     * decimal. That is still below Integer.MAX_VALUE, 0x7fffffff.
     */
    public static final int video_verifying=0x7f11229b;
}

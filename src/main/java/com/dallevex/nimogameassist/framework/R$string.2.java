package com.dallevex.nimogameassist.framework;

/**
 * Holds the integer IDs of the app's string resources, one constant per name. Each is a
 * compile-time constant, so javac copies its value into every class that reads it. Changing a
 * value here without recompiling those callers leaves them using the old ID. The class is final so
 * it cannot be subclassed.
 */
public final class R$string {
  /**
   * An ID packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x11 and a 16-bit entry
   * index. Here the entry index is 0x19c8. Every ID in this class shares the 0x7f11 prefix, so
   * only the low 16 bits tell entries apart.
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
   * The number inside a name has no relation to its ID. noticable_comment_3358 is entry 0x19fe,
   * and 3359 is 0x19ff.
   */
  public static final int noticable_comment_3358=0x7f1119fe;

  public static final int noticable_comment_3359=0x7f1119ff;

  /**
   * The entry index carries into the next byte here, from 0x19ff to 0x1a00. Treat the low 16 bits
   * as one number, never as two separate bytes.
   */
  public static final int noticable_comment_3360=0x7f111a00;

  public static final int noticable_comment_3617=0x7f111a01;

  public static final int noticable_comment_3618=0x7f111a02;

  public static final int noticable_comment_3619=0x7f111a03;

  public static final int noticable_comment_3620=0x7f111a04;

  public static final int notification_popup_text=0x7f111a05;

  public static final int notification_popup_text_2=0x7f111a06;

  public static final int notification_popup_title=0x7f111a07;

  /**
   * IDs follow the alphabetical order of the names, not their meaning. So november (0x1a08) comes
   * before october (0x1a09). Month order cannot be read from these values.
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

  public static final int othersfollow_guide_text1=0x7f111a39;

  public static final int othersfollow_guide_text2=0x7f111a3a;

  public static final int othersfollow_guide_text3=0x7f111a3b;

  public static final int out_seflaunch_button=0x7f111a3c;

  public static final int out_seflaunch_content=0x7f111a3d;

  public static final int page_title_connect_account=0x7f111a3e;

  public static final int page_title_streamer_description=0x7f111a3f;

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

  public static final int php_streamer_with_the_world=0x7f111a72;

  /**
   * The entry index jumps from 0x1a72 to 0x1a7b, skipping eight values. IDs are not contiguous, so
   * never compute one constant from another by adding an offset.
   */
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

  public static final int pickme_liveshow_1=0x7f111a85;

  public static final int pickme_liveshow_2=0x7f111a86;

  /**
   * Names sort as text, so _20 and _21 land between _2 and _3. pickme_liveshow_2 is 0x1a86, _20 is
   * 0x1a87, and _3 is 0x1a89. A numeric suffix does not give ID order.
   */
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

  public static final int pk_mvp_rules=0x7f111aa1;

  public static final int pk_mvp_rules_1=0x7f111aa2;

  /**
   * pk_mvp_rules_10 (0x1aa3) sits between _1 (0x1aa2) and _2 (0x1aa6) because _11 and _12 also
   * sort before _2. Code that loops over these rules by number must look each one up by name, not
   * step through IDs.
   */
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

  public static final int privilege_window_toast=0x7f111b04;

  /**
   * Another jump in the entry index, from 0x1b04 to 0x1b07. punishment_warning_1 does not follow
   * privilege_window_toast by one.
   */
  public static final int punishment_warning_1=0x7f111b07;

  public static final int punishment_warning_2=0x7f111b08;

  public static final int punishment_warning_3=0x7f111b09;

  public static final int purchase_issue=0x7f111b0a;

  public static final int purptips=0x7f111b0b;

  public static final int purptips1=0x7f111b0c;

  public static final int purptips2=0x7f111b0d;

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

  public static final int push_follow_live_again_130_content_1=0x7f111b22;

  /**
   * content_10 (0x1b23) follows content_1 (0x1b22), and content_2 is 0x1b24. A loop from 1 to 10
   * over these must map each number to its own constant, not add the loop counter to a base ID.
   */
  public static final int push_follow_live_again_130_content_10=0x7f111b23;

  public static final int push_follow_live_again_130_content_2=0x7f111b24;

  public static final int push_follow_live_again_130_content_3=0x7f111b25;

  public static final int push_follow_live_again_130_content_4=0x7f111b26;

  public static final int push_follow_live_again_130_content_5=0x7f111b27;

  public static final int push_follow_live_again_130_content_6=0x7f111b28;

  public static final int push_follow_live_again_130_content_7=0x7f111b29;

  public static final int push_follow_live_again_130_content_8=0x7f111b2a;

  public static final int push_follow_live_again_130_content_9=0x7f111b2b;

  /**
   * Each title_n ID is exactly 10 above content_n, for example 0x1b2c against 0x1b22. That holds
   * only because both groups have ten members and sort the same way. Adding or removing one string
   * in either group changes the offset.
   */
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

  public static final int push_manage1=0x7f111b3e;

  /**
   * push_manage10 through push_manage14 (0x1b3f to 0x1b43) sort between push_manage1 (0x1b3e) and
   * push_manage2 (0x1b44). The gap from 1 to 2 is therefore 6, not 1.
   */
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
   * push_permission_10 through _19 come right after _1 (0x1b6b), so _2 onward get IDs above
   * 0x1b75, the last ID in this group.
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
   * The last entry index, 0x1b75, is far below the 16-bit limit of 0xffff. Adding more strings
   * does not overflow into the type byte.
   */
  public static final int push_permission_19=0x7f111b75;
}

package com.dallevex.nimogameassist.agora;

/**
 * Each field maps a string resource name to its integer id. Every initialized field is a
 * compile-time constant, so Java copies the number into any class that reads it. If a value
 * changes here, every class using it must be recompiled or it keeps the old number. No two fields
 * in this class share a value, so an id maps back to exactly one name.
 */
public final class R$string {
    /**
     * From here through birthdayparty_02 the ids run one apart with no gaps. That is 39 names on
     * 39 consecutive values, from 2131820973 to 2131821011.
     */
    public static final int bet_result_popup = 2131820973;
    public static final int bet_stop_tips = 2131820974;
    public static final int bet_success_tips = 2131820975;
    public static final int bet_user_choose = 2131820976;
    public static final int bet_win_caption = 2131820977;
    public static final int bet_win_info = 2131820978;
    public static final int biggift_before_collect_info = 2131820979;
    public static final int biggift_box_collect1 = 2131820980;
    public static final int biggift_box_collect2 = 2131820981;
    public static final int biggift_collect_coin_info = 2131820982;
    public static final int biggift_collect_diamond_info = 2131820983;
    public static final int biggift_collect_nothing_info = 2131820984;
    public static final int biggift_collect_point_info = 2131820985;
    public static final int biggift_guide_banner = 2131820986;
    public static final int biggift_guide_button = 2131820987;
    public static final int biggift_guide_detail = 2131820988;
    public static final int biggift_guide_detail_first = 2131820989;
    public static final int biggift_guide_detail_four = 2131820990;
    public static final int biggift_guide_detail_three = 2131820991;
    public static final int biggift_guide_detail_two = 2131820992;
    public static final int biggift_point_info_know = 2131820993;
    public static final int biggift_point_info_look = 2131820994;
    public static final int biggift_prize_info = 2131820995;
    public static final int biggift_result_public = 2131820996;
    public static final int bigstreamer_related_recommend = 2131820997;
    public static final int bind_appeal_click = 2131820998;
    public static final int bind_card_guide = 2131820999;
    public static final int bind_card_mistake = 2131821000;
    public static final int bind_card_new = 2131821001;
    public static final int bind_lost = 2131821002;
    public static final int bind_now = 2131821003;
    public static final int bind_phone = 2131821004;
    public static final int bind_phone_4_security = 2131821005;
    public static final int bind_phone_privileges = 2131821006;
    public static final int bind_success = 2131821007;
    public static final int bind_success_toast = 2131821008;
    public static final int birthday = 2131821009;
    public static final int birthdayparty_01 = 2131821010;
    public static final int birthdayparty_02 = 2131821011;
    /**
     * block_01 through blocking_numfail hold higher ids than the blackcard_ entries listed after
     * them. blackcard_whether_resume is 2131821021 and block_01 is 2131821022. The numbers follow
     * the sorted order of the names, where blackcard comes before block, not the order of lines in
     * this file. Don't use a field's position to guess its neighbour's id.
     */
    public static final int block_01 = 2131821022;
    public static final int block_02 = 2131821023;
    public static final int block_03 = 2131821024;
    public static final int block_04 = 2131821025;
    public static final int block_05 = 2131821026;
    public static final int block_06 = 2131821027;
    public static final int block_07 = 2131821028;
    public static final int block_08 = 2131821029;
    public static final int block_09 = 2131821030;
    public static final int block_10 = 2131821031;
    public static final int block_11 = 2131821032;
    public static final int block_12 = 2131821033;
    public static final int blocking_numfail = 2131821034;
    /**
     * These ten blackcard_ ids, 2131821012 to 2131821021, sit numerically between birthdayparty_02
     * (2131821011) and block_01 (2131821022), even though they appear below the block_ entries.
     */
    public static final int blackcard_confirm_reshipment = 2131821012;
    public static final int blackcard_description_tips = 2131821013;
    public static final int blackcard_description_tips1 = 2131821014;
    public static final int blackcard_no_query = 2131821015;
    public static final int blackcard_no_query1 = 2131821016;
    public static final int blackcard_not_received = 2131821017;
    public static final int blackcard_querying = 2131821018;
    public static final int blackcard_resume_shipping = 2131821019;
    public static final int blackcard_success_reshipment = 2131821020;
    public static final int blackcard_whether_resume = 2131821021;
    public static final int bonus_coupons_cancel_toast1 = 2131821035;
    public static final int bonus_coupons_notuse_toast1 = 2131821036;
    public static final int bonus_coupons_notuse_toast2 = 2131821037;
    public static final int bonus_detail = 2131821038;
    public static final int bonus_detail1 = 2131821039;
    public static final int bonus_detail2 = 2131821040;
    public static final int bonus_detail3 = 2131821041;
    public static final int bonus_increase = 2131821042;
    public static final int bonus_increase2 = 2131821043;
    public static final int bonus_lvl = 2131821044;
    public static final int bonus_lvlup = 2131821045;
    public static final int bonus_lvlup_content1 = 2131821046;
    public static final int bonus_lvlup_content2 = 2131821047;
    public static final int bonus_lvlup_content3 = 2131821048;
    public static final int bonus_new_content = 2131821049;
    public static final int bonus_new_title = 2131821050;
    public static final int bonus_rate = 2131821051;
    public static final int bottom_sheet_behavior = 2131821052;
    public static final int box_popup_all = 2131821053;
    public static final int box_popup_ff_1 = 2131821054;
    public static final int box_popup_mbll_1 = 2131821055;
    public static final int box_popup_mbll_2 = 2131821056;
    /**
     * The next id, br_about_protocol, is 2131821059, which skips 2131821058. From this point on,
     * neighbouring fields are not always one apart.
     */
    public static final int box_wrong_account = 2131821057;
    /**
     * The br_ ids jump unevenly, for example 2131821059 to 2131821083, a step of 24. An id must
     * always be read from its own field, never worked out by adding an offset to another one.
     */
    public static final int br_about_protocol = 2131821059;
    public static final int br_account_title_help = 2131821083;
    public static final int br_add_fail_liveroom_cover = 2131821105;
    public static final int br_app_clip_myvideo = 2131821135;
    /**
     * This field has no initializer, so unlike the others it is not a compile-time constant.
     * Readers load it at run time instead of having a number copied in, and it cannot be used as a
     * switch case label.
     */
    public static final int br_app_name;
    public static final int br_app_usercard_followguide = 2131821236;
    public static final int br_app_usercard_followno = 2131821237;
    public static final int br_app_usercard_followyes = 2131821238;
    /**
     * barrage_translation_10 (2131821285) and _11 (2131821286) are lower than _5 (2131821290)
     * because the numbering follows text order of the names, where "10" sorts before "5". The
     * numeric suffix says nothing about the size of the id.
     */
    public static final int br_barrage_translation_10 = 2131821285;
    public static final int br_barrage_translation_11 = 2131821286;
    public static final int br_barrage_translation_5 = 2131821290;
    public static final int br_barrage_translation_6 = 2131821291;
    public static final int br_barrage_translation_7 = 2131821292;
    public static final int br_barrage_translation_8 = 2131821293;
    public static final int br_barrage_translation_9 = 2131821294;
    public static final int br_beauty_feature_eyes_1 = 2131821313;
    public static final int br_beauty_feature_eyes_2 = 2131821314;
    public static final int br_beauty_feature_eyes_3 = 2131821315;
    public static final int br_beauty_feature_eyes_4 = 2131821316;
    public static final int br_beauty_feature_nose_1 = 2131821317;
    public static final int br_beauty_feature_nose_2 = 2131821318;
    public static final int br_beauty_feature_nose_3 = 2131821319;
    public static final int br_beauty_feature_onekey_1 = 2131821320;
    public static final int br_beauty_feature_onekey_2 = 2131821321;
    public static final int br_beauty_feature_onekey_3 = 2131821322;
    public static final int br_beauty_feature_onekey_4 = 2131821323;
    public static final int br_beauty_feature_other_1 = 2131821324;
    public static final int br_beauty_feature_other_2 = 2131821325;
    public static final int br_beauty_feature_other_3 = 2131821326;
    public static final int br_beauty_feature_shape_1 = 2131821327;
    /**
     * shape_10 (2131821328) and shape_11 (2131821329) fall between shape_1 (2131821327) and
     * shape_2 (2131821330). This is the same text ordering of names, so the suffix does not
     * predict the id.
     */
    public static final int br_beauty_feature_shape_10 = 2131821328;
    public static final int br_beauty_feature_shape_11 = 2131821329;
    public static final int br_beauty_feature_shape_2 = 2131821330;
    public static final int br_beauty_feature_shape_3 = 2131821331;
    public static final int br_beauty_feature_shape_4 = 2131821332;
    public static final int br_beauty_feature_shape_5 = 2131821333;
    public static final int br_beauty_feature_shape_6 = 2131821334;
    public static final int br_beauty_feature_shape_7 = 2131821335;
    public static final int br_beauty_feature_shape_8 = 2131821336;
    public static final int br_beauty_feature_shape_9 = 2131821337;
    public static final int br_beauty_feature_skin_1 = 2131821338;
    /**
     * skin_10 (2131821339) sits between skin_1 (2131821338) and skin_2 (2131821340), for the same
     * reason as the shape_ entries.
     */
    public static final int br_beauty_feature_skin_10 = 2131821339;
    public static final int br_beauty_feature_skin_2 = 2131821340;
    public static final int br_beauty_feature_skin_3 = 2131821341;
    public static final int br_beauty_feature_skin_4 = 2131821342;
    public static final int br_beauty_feature_skin_5 = 2131821343;
    public static final int br_beauty_feature_skin_6 = 2131821344;
    public static final int br_beauty_feature_skin_7 = 2131821345;
    public static final int br_beauty_feature_skin_8 = 2131821346;
    public static final int br_beauty_feature_skin_9 = 2131821347;
    public static final int br_can_not_launch_game = 2131821421;
    public static final int br_channelname = 2131821449;
    public static final int br_clan_info = 2131821461;
    /**
     * Names are used exactly as spelled here, and code refers to them by these spellings. Renaming
     * one means changing the resource name and every reference to it together.
     */
    public static final int br_commission_convert_details_unverfied = 2131821480;
    public static final int br_commission_convert_details_verfied = 2131821482;
    public static final int br_commission_convert_details_verfying = 2131821485;
    public static final int br_commission_convert_verfied_button = 2131821487;
    public static final int br_filter_cancel = 2131821712;
    public static final int br_game_cover_add_title = 2131821741;
    public static final int br_gdpr_27 = 2131821768;
    public static final int br_gongping1_4 = 2131821875;
    public static final int br_gongping1_5 = 2131821876;
    public static final int br_has_follow = 2131821904;
    public static final int br_home_language_choice = 2131821907;
    public static final int br_home_settings_system = 2131821915;
    public static final int br_i_know = 2131821953;
    public static final int br_level_title_streamer = 2131822048;
    public static final int br_live_manager_title = 2131822120;
    public static final int br_live_punishment_content1 = 2131822134;
    public static final int br_livepower_popup_use = 2131822243;
    public static final int br_manager_addbutton_text = 2131822462;
    public static final int br_manager_cancel_text = 2131822464;
    public static final int br_manager_cancelbutton_text = 2131822465;
    public static final int br_manager_cancelfail_text = 2131822466;
    public static final int br_manager_enough_text = 2131822467;
    public static final int br_manager_self_text = 2131822470;
    public static final int br_manager_set_text = 2131822471;
    public static final int br_me_sensitive_words = 2131822476;
    public static final int br_me_streamer_recruit = 2131822479;
    public static final int br_message_center_delete = 2131822485;
    public static final int br_mine_announcement_name = 2131822496;
    public static final int br_mine_followers_name = 2131822499;
    public static final int br_mine_gems_name = 2131822500;
    public static final int br_mine_quality_name = 2131822503;
    public static final int br_msg_for_stop_virtual_model = 2131822516;
    public static final int br_network_error_retry = 2131822589;
    public static final int br_network_error_tips = 2131822590;
    public static final int br_network_error_txt = 2131822591;
    public static final int br_news_center_title = 2131822615;
    public static final int br_odly_15033_txt = 2131822684;
    public static final int br_personal_avatar_channel_array1 = 2131822749;
    public static final int br_personal_avatar_channel_array2 = 2131822750;
    public static final int br_report_pic_permission_text1 = 2131823024;
    public static final int br_report_pic_permission_text2 = 2131823025;
    public static final int br_report_pic_permission_text3 = 2131823026;
    public static final int br_report_pic_permission_text4 = 2131823027;
    public static final int br_report_pic_permission_text7 = 2131823030;
    /**
     * Like br_app_name, this field has no initializer, so it is not a compile-time constant. Its
     * value is read at run time, and it cannot be used as a case label in a switch.
     */
    public static final int br_rmtp_Liveing;
    public static final int br_sensitive_alert_notes_301 = 2131823200;
    public static final int br_setting_community_guid = 2131823218;
    public static final int br_setting_language = 2131823220;
    public static final int br_setting_log_out_cancel = 2131823222;
    public static final int br_stream_default_channel_title = 2131823421;
    public static final int br_streamer_center_addmanager_popup = 2131823468;
    public static final int br_streamer_center_addmanager_repeat = 2131823469;
    public static final int br_streamer_center_cancelmanager_popup = 2131823474;
    public static final int br_streamer_center_live_thumnail = 2131823480;
    public static final int br_tab_fun_text = 2131823736;
    public static final int br_textarea_send = 2131823845;
    public static final int br_title_for_stop_virtual_model = 2131823860;
    public static final int br_two_btn_msg_dialog_cancle = 2131823877;
    public static final int br_two_btn_msg_dialog_confirm = 2131823878;
    public static final int br_two_btn_msg_dialog_please_confirm = 2131823879;
    public static final int br_two_btn_msg_dialog_title = 2131823880;
    public static final int br_user_account_banned_10405 = 2131823902;
    public static final int br_user_account_expired_10305 = 2131823903;
    public static final int br_version_not_support = 2131823964;
    /**
     * From br_virtual_2d to br_virtual_time_driver_fail the ids run one apart: 51 names on
     * 2131824091 through 2131824141.
     */
    public static final int br_virtual_2d = 2131824091;
    public static final int br_virtual_add = 2131824092;
    public static final int br_virtual_animale = 2131824093;
    public static final int br_virtual_bg = 2131824094;
    public static final int br_virtual_cancel = 2131824095;
    public static final int br_virtual_cancel_material_fail = 2131824096;
    public static final int br_virtual_chose_image_first = 2131824097;
    public static final int br_virtual_chose_material_first = 2131824098;
    public static final int br_virtual_confirm = 2131824099;
    public static final int br_virtual_create_2d_image = 2131824100;
    public static final int br_virtual_custom = 2131824101;
    public static final int br_virtual_data_notcome = 2131824102;
    public static final int br_virtual_device_not_support_opt = 2131824103;
    public static final int br_virtual_down_first_tip = 2131824104;
    public static final int br_virtual_down_material_first = 2131824105;
    public static final int br_virtual_dress = 2131824106;
    public static final int br_virtual_dress_opt_fail = 2131824107;
    public static final int br_virtual_dress_save_tips = 2131824108;
    public static final int br_virtual_emotion_title = 2131824109;
    public static final int br_virtual_female = 2131824110;
    public static final int br_virtual_haibian = 2131824111;
    public static final int br_virtual_image_comm = 2131824112;
    public static final int br_virtual_live_open_tip = 2131824113;
    public static final int br_virtual_loading_image_tips = 2131824114;
    public static final int br_virtual_loading_model = 2131824115;
    public static final int br_virtual_loading_model_raw = 2131824116;
    public static final int br_virtual_male = 2131824117;
    public static final int br_virtual_mine = 2131824118;
    public static final int br_virtual_modellist_chose = 2131824119;
    public static final int br_virtual_motion_tips = 2131824120;
    public static final int br_virtual_new_image = 2131824121;
    public static final int br_virtual_next_modellist = 2131824122;
    public static final int br_virtual_not_camera = 2131824123;
    public static final int br_virtual_not_delete_cur = 2131824124;
    public static final int br_virtual_not_support_change_color = 2131824125;
    public static final int br_virtual_opt_fail_tryagain = 2131824126;
    public static final int br_virtual_outfit = 2131824127;
    public static final int br_virtual_photo_chose = 2131824128;
    public static final int br_virtual_pinchface = 2131824129;
    public static final int br_virtual_random_image = 2131824130;
    public static final int br_virtual_request_dress_data = 2131824131;
    public static final int br_virtual_retry = 2131824132;
    public static final int br_virtual_save = 2131824133;
    public static final int br_virtual_save_fail = 2131824134;
    public static final int br_virtual_save_success = 2131824135;
    public static final int br_virtual_shaonvwu = 2131824136;
    public static final int br_virtual_start_fail_reload = 2131824137;
    public static final int br_virtual_startfail_reload = 2131824138;
    public static final int br_virtual_support_dress = 2131824139;
    public static final int br_virtual_sure_to_delete = 2131824140;
    public static final int br_virtual_time_driver_fail = 2131824141;
    /**
     * brazil is 2131824410, which is 269 above br_virtual_time_driver_fail (2131824141).
     * Sorted-name neighbours are not necessarily numeric neighbours.
     */
    public static final int brazil = 2131824410;
    public static final int broadcast_language_2 = 2131824411;
    public static final int btn_finish = 2131824412;
    public static final int btn_show_ft = 2131824413;
    public static final int btn_verify = 2131824414;
    public static final int bubble_mode = 2131824415;
    public static final int button_click_to_set = 2131824416;
    /**
     * This id is 2131824418, which skips 2131824417 after button_click_to_set (2131824416).
     */
    public static final int button_stated_setted = 2131824418;
    public static final int camera = 2131824419;
    public static final int camera_permission_request = 2131824420;
    public static final int camera_popup_text = 2131824421;
    public static final int camera_popup_title = 2131824422;
    public static final int can_login_by = 2131824423;
    public static final int cancel = 2131824424;
    public static final int cannot_guestlive_now = 2131824425;
    public static final int cannot_receive_toast = 2131824426;
    public static final int cannot_stream_text = 2131824427;
    public static final int card_album_photo = 2131824428;
    public static final int card_album_video = 2131824429;
    public static final int card_auto_cancel = 2131824430;
    public static final int card_auto_pay = 2131824431;
    public static final int card_auto_price = 2131824432;
    public static final int card_auto_price2 = 2131824433;
    public static final int card_auto_renew = 2131824434;
    public static final int card_become_member = 2131824435;
    public static final int card_benefit = 2131824436;
    public static final int card_benefit2 = 2131824437;
    public static final int card_benefit3 = 2131824438;
    public static final int card_benefit_badge = 2131824439;
    public static final int card_benefit_badge2 = 2131824440;
    public static final int card_benefit_coupon = 2131824441;
    public static final int card_benefit_coupon2 = 2131824442;
    public static final int card_benefit_coupon_limit = 2131824443;
    public static final int card_benefit_coupon_limit2 = 2131824444;
    public static final int card_benefit_day = 2131824445;
    public static final int card_benefit_day2 = 2131824446;
    public static final int card_benefit_exp = 2131824447;
    public static final int card_benefit_exp2 = 2131824448;
    public static final int card_benefit_gift_kiss = 2131824449;
    public static final int card_benefit_gift_month = 2131824450;
    public static final int card_benefit_gift_month2 = 2131824451;
    public static final int card_benefit_worth = 2131824452;
    public static final int card_buy = 2131824453;
    public static final int card_due = 2131824454;
    public static final int card_expire = 2131824455;
    public static final int card_expire2 = 2131824456;
    public static final int card_honor = 2131824457;
    public static final int card_honor_group = 2131824458;
    public static final int card_honor_group_fanclub_open = 2131824459;
    public static final int card_honor_group_guardian = 2131824460;
    public static final int card_honor_group_guardian_join = 2131824461;
    public static final int card_honor_tile = 2131824462;
    public static final int card_honor_title_empty = 2131824463;
    public static final int card_honor_title_tips = 2131824464;
    public static final int card_im_expired = 2131824465;
    public static final int card_im_expiresoon = 2131824466;
    public static final int card_im_gift = 2131824467;
    public static final int card_intro = 2131824468;
    public static final int card_ios_subscription_rule = 2131824469;
    public static final int card_ios_subscription_rule2 = 2131824470;
    public static final int card_ios_subscription_rule3 = 2131824471;
    public static final int card_popup_alert_single = 2131824472;
    public static final int card_popup_content = 2131824473;
    public static final int card_popup_duplicate_renew = 2131824474;
    public static final int card_popup_new = 2131824475;
    public static final int card_popup_opennimotv = 2131824476;
    public static final int card_popup_single = 2131824477;
    public static final int card_popup_title = 2131824478;
    public static final int card_privacy_policy = 2131824479;
    public static final int card_profile = 2131824480;
    public static final int card_profile_fanclub = 2131824481;
    public static final int card_profile_followers = 2131824482;
    public static final int card_profile_giftwall = 2131824483;
    public static final int card_public_message_buy = 2131824484;
    public static final int card_public_message_renew = 2131824485;
    public static final int card_renew = 2131824486;
    public static final int card_rule = 2131824487;
    public static final int card_rule1 = 2131824488;
    public static final int card_rule2 = 2131824489;
    public static final int card_rule3 = 2131824490;
    public static final int card_rule4 = 2131824491;
    public static final int card_rule5 = 2131824492;
    public static final int card_rule6 = 2131824493;
    public static final int card_rule7 = 2131824494;
    public static final int card_single_price = 2131824495;
    public static final int card_starlight = 2131824496;
    public static final int card_starlight_rules1 = 2131824497;
    public static final int card_starlight_rules2 = 2131824498;
    public static final int card_starlight_title = 2131824499;
    public static final int card_tag_coupon = 2131824500;
    public static final int card_tag_gift = 2131824501;
    public static final int card_tag_identity = 2131824502;
    public static final int card_terms_sale = 2131824503;
    public static final int card_tip_pending = 2131824504;
    public static final int card_tip_repeat = 2131824505;
    public static final int card_title = 2131824506;
    public static final int card_title2 = 2131824507;
    public static final int card_title3 = 2131824508;
    public static final int cashout_gems_escrow = 2131824509;
    public static final int cate_bottom_list = 2131824538;
    public static final int category_manager_add = 2131824539;
    public static final int category_manager_al = 2131824540;
    public static final int category_manager_all = 2131824541;
    public static final int category_manager_co = 2131824542;
    public static final int category_manager_op = 2131824543;
    public static final int category_manager_ul = 2131824544;
    public static final int change_psw_success = 2131824545;
    public static final int channel_title_sportbet = 2131824546;
    public static final int character_counter_content_description = 2131824547;
    public static final int character_counter_pattern = 2131824548;
    public static final int charge_cancel_text = 2131824549;
    public static final int charge_diamonds_text = 2131824550;
    public static final int charge_risk_tips = 2131824551;
    public static final int charge_service_unavailable = 2131824552;
    public static final int chat_at = 2131824553;
    public static final int chat_at_incaht = 2131824554;
    public static final int chat_photo = 2131824555;
    public static final int chatmode_level_4 = 2131824556;
    public static final int chatmode_level_5 = 2131824557;
    public static final int chatroom_guide1 = 2131824558;
    public static final int chatroom_guide2 = 2131824559;
    public static final int chatrules = 2131824560;
    public static final int chatrules_gotit = 2131824561;
    public static final int chattingroom_mode = 2131824562;
    public static final int check_in_newuser1 = 2131824563;
    /**
     * check_in_newuser10 to check_in_newuser17 (2131824564 to 2131824571) come between
     * check_in_newuser1 (2131824563) and check_in_newuser2 (2131824572). Code that builds the id
     * of entry n by adding n to the first id would pick the wrong string.
     */
    public static final int check_in_newuser10 = 2131824564;
    public static final int check_in_newuser11 = 2131824565;
    public static final int check_in_newuser12 = 2131824566;
    public static final int check_in_newuser13 = 2131824567;
    public static final int check_in_newuser14 = 2131824568;
    public static final int check_in_newuser15 = 2131824569;
    public static final int check_in_newuser16 = 2131824570;
    public static final int check_in_newuser17 = 2131824571;
    public static final int check_in_newuser2 = 2131824572;
    public static final int check_in_newuser3 = 2131824573;
    public static final int check_in_newuser4 = 2131824574;
    public static final int check_in_newuser5 = 2131824575;
    public static final int check_in_newuser6 = 2131824576;
    public static final int check_in_newuser7 = 2131824577;
    public static final int check_in_newuser8 = 2131824578;
    public static final int check_in_newuser9 = 2131824579;
    public static final int check_my_backpack = 2131824580;
    public static final int check_out_other_streamers = 2131824581;
    public static final int check_protocol = 2131824582;
    public static final int check_room_text1 = 2131824583;
    public static final int check_room_text2 = 2131824584;
    public static final int check_room_text3 = 2131824585;
    public static final int check_room_text4 = 2131824586;
    public static final int checkin_err1700 = 2131824587;
    public static final int checkin_homepage_pupup_normal = 2131824588;
    public static final int checkin_homepage_pupup_paid_user = 2131824589;
    public static final int checkin_liveroom_tips_once_button = 2131824590;
}

/*
 * Holds one public static final int per named string entry and nothing else, so other code refers
 * to an entry by field name rather than by a raw number. Most fields are constant expressions
 * given in decimal or hex. Two blank finals get their values only when the class is initialized.
 * Names are mostly sorted as text within each run of values. Values mostly rise by one from field
 * to field, but declaration order and numeric order part ways in several places, so no field's
 * value can be worked out from its neighbours. Nothing here can be instantiated, and no calls have
 * to happen in any order.
 */
package com.dallevex.nimogameassist.agora;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated. Every member is a static int read straight off the class, for example
 * R$string.cancel, which is 2131824424.
 */
public final class R$string {
    /**
     * The run from bet_result_popup to birthdayparty_02 takes the 39 consecutive values 2131820973
     * through 2131821011, one per field in the order declared.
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
     * block_01 through blocking_numfail take 2131821022 through 2131821034, yet they are declared
     * before the blackcard_* fields, whose values are lower. Declaration order is therefore not
     * value order, and code must not assume the next field down holds the next id.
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
     * The ten blackcard_* fields fill 2131821012 through 2131821021, the gap between
     * birthdayparty_02 (2131821011) and block_01 (2131821022).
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
    /**
     * bonus_coupons_cancel_toast1 resumes at 2131821035, one past blocking_numfail (2131821034).
     * The numeric run continues from block_* and not from the blackcard_* fields declared just
     * above.
     */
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
    public static final int box_wrong_account = 2131821057;
    /**
     * From here on, adjacent values are not always one apart. box_wrong_account is 2131821057 and
     * br_about_protocol is 2131821059, and the br_* fields then jump to 2131821083, 2131821105 and
     * 2131821135.
     */
    public static final int br_about_protocol = 2131821059;
    public static final int br_account_title_help = 2131821083;
    public static final int br_add_fail_liveroom_cover = 2131821105;
    public static final int br_app_clip_myvideo = 2131821135;
    /**
     * Blank final, so this field is not a constant expression. Other classes read it at run time
     * instead of having the number inlined, and that read triggers initialization of this class.
     * Because it is not constant, it cannot serve as a switch case label or an annotation element
     * value. The static block at the end gives it 2131821231, which lies between its neighbours
     * 2131821135 and 2131821236, so numeric order is kept here.
     */
    public static final int br_app_name;
    public static final int br_app_usercard_followguide = 2131821236;
    public static final int br_app_usercard_followno = 2131821237;
    public static final int br_app_usercard_followyes = 2131821238;
    /**
     * Names are sorted as text, so _10 and _11 (2131821285 and 2131821286) come before _5 through
     * _9 (2131821290 to 2131821294). A lower suffix does not mean a lower value.
     */
    public static final int br_barrage_translation_10 = 2131821285;
    public static final int br_barrage_translation_11 = 2131821286;
    public static final int br_barrage_translation_5 = 2131821290;
    public static final int br_barrage_translation_6 = 2131821291;
    public static final int br_barrage_translation_7 = 2131821292;
    public static final int br_barrage_translation_8 = 2131821293;
    public static final int br_barrage_translation_9 = 2131821294;
    /**
     * The br_beauty_feature_* group is one unbroken run of 35 values, 2131821313 through
     * 2131821347. Inside it, shape_10 and shape_11 (2131821328 and 2131821329) sit between shape_1
     * and shape_2 because of text order.
     */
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
    /**
     * shape_1 is 2131821327 and shape_2 is 2131821330. The two values between them go to shape_10
     * and shape_11, not to a shape number that follows 1.
     */
    public static final int br_beauty_feature_shape_1 = 2131821327;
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
    /**
     * The skin_* fields follow the same text order: skin_1 is 2131821338, skin_10 is 2131821339
     * and skin_2 is 2131821340.
     */
    public static final int br_beauty_feature_skin_1 = 2131821338;
    public static final int br_beauty_feature_skin_10 = 2131821339;
    public static final int br_beauty_feature_skin_2 = 2131821340;
    public static final int br_beauty_feature_skin_3 = 2131821341;
    public static final int br_beauty_feature_skin_4 = 2131821342;
    public static final int br_beauty_feature_skin_5 = 2131821343;
    public static final int br_beauty_feature_skin_6 = 2131821344;
    public static final int br_beauty_feature_skin_7 = 2131821345;
    public static final int br_beauty_feature_skin_8 = 2131821346;
    public static final int br_beauty_feature_skin_9 = 2131821347;
    /**
     * From br_can_not_launch_game (2131821421) through br_virtual_*, the br_ fields are spread
     * thinly. Differences between neighbours run from 1 to well over a hundred, for example
     * 2131821487 to 2131821712.
     */
    public static final int br_can_not_launch_game = 2131821421;
    public static final int br_channelname = 2131821449;
    public static final int br_clan_info = 2131821461;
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
     * Second blank final, handled like br_app_name. It is not inlined into other classes, and
     * reading it initializes this class. The static block assigns 2131823050, which falls between
     * the neighbouring values 2131823030 and 2131823200.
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
     * The br_virtual_* fields form one unbroken run of 51 values, from 2131824091 for
     * br_virtual_2d to 2131824141 for br_virtual_time_driver_fail.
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
     * Starting with brazil at 2131824410, values again rise almost one per field. The first break
     * is between button_click_to_set (2131824416) and button_stated_setted (2131824418).
     */
    public static final int brazil = 2131824410;
    public static final int broadcast_language_2 = 2131824411;
    public static final int btn_finish = 2131824412;
    public static final int btn_show_ft = 2131824413;
    public static final int btn_verify = 2131824414;
    public static final int bubble_mode = 2131824415;
    public static final int button_click_to_set = 2131824416;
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
    /**
     * The card_* fields, card_album_photo through card_title3, take 81 consecutive values,
     * 2131824428 through 2131824508. For example, card_rule is 2131824487, which is 2131824428
     * plus its 59 predecessors in the run.
     */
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
    /**
     * cashout_gems_escrow is 2131824509, one past card_title3. The next field, cate_bottom_list,
     * jumps by 29 to 2131824538.
     */
    public static final int cashout_gems_escrow = 2131824509;
    /**
     * From cate_bottom_list through checkin_liveroom_tips_once_button, 53 fields hold the unbroken
     * range 2131824538 to 2131824590.
     */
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
    /**
     * Text order again puts check_in_newuser10 through 17 (2131824564 to 2131824571) before
     * check_in_newuser2 (2131824572). The number in the name does not give the position of the
     * value.
     */
    public static final int check_in_newuser1 = 2131824563;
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

    // This file is an excerpt of a larger generated class. It holds a run of
    // string resource id constants, from message_chat_no_blacklist through
    // othersfollow_guide_text1. The other parts of the

  public static final int message_chat_no_blacklist=0x7f11188d;

  /**
   * From here values are written as hex literals. That changes nothing about the int they hold.
   * This field is 0x7f11188e, which is 2131826830 in decimal and so well above
   * checkin_liveroom_tips_once_button (2131824590). Hex and decimal fields can be compared
   * directly as plain ints.
   */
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

  /**
   * The message_manage_group_* fields run one apart, from 0x7f11189a to 0x7f1118a6, in text order
   * of their suffixes.
   */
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

  /**
   * The mobile_post_video_* fields are text-sorted. _1 is 0x7f1118d5, _10 to _19 follow at
   * 0x7f1118d6 to 0x7f1118de, and _2 comes only at 0x7f1118df. There is no _14 among these names.
   */
  public static final int mobile_post_video_1=0x7f1118d5;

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
   * msg_invite is 0x7f1118fa, nine above most_watch (0x7f1118f1), so this run is not unbroken at
   * this point.
   */
  public static final int msg_invite=0x7f1118fa;

  public static final int msg_invite_test=0x7f1118fb;

  public static final int mtp_app_name=0x7f1118fc;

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
   * mybag_cancel starts at 0x7f11191d, seven above my_ranking2 (0x7f111916). The six values
   * between them go to the mybag_*_1 fields that are declared in among the rest.
   */
  public static final int mybag_cancel=0x7f11191d;

  public static final int mybag_day=0x7f11191e;

  public static final int mybag_frame=0x7f11191f;

  public static final int mybag_frameonoff=0x7f111920;

  /**
   * The six fields ending in _1 (frameonoff_1, frameset_1, offtoast_1, onoff_1, ontoast_1 and
   * otherentry_1) hold 0x7f111917 through 0x7f11191c. That is below every other mybag_* value,
   * even though text order places them inside the group. mybag_frameonoff is 0x7f111920 while
   * mybag_frameonoff_1 is 0x7f111917.
   */
  public static final int mybag_frameonoff_1=0x7f111917;

  /**
   * mybag_frameset is 0x7f111921, one above mybag_frameonoff (0x7f111920), because the _1 field
   * declared between them sits elsewhere in the numbers.
   */
  public static final int mybag_frameset=0x7f111921;

  public static final int mybag_frameset_1=0x7f111918;

  public static final int mybag_hour=0x7f111922;

  public static final int mybag_limit_min=0x7f111923;

  public static final int mybag_name=0x7f111924;

  public static final int mybag_offtoast_1=0x7f111919;

  public static final int mybag_onoff_1=0x7f11191a;

  public static final int mybag_ontoast_1=0x7f11191b;

  public static final int mybag_otherentry_1=0x7f11191c;

  /**
   * With the _1 fields set aside, the rest of the mybag_* group runs one apart from 0x7f11191d
   * (mybag_cancel) to 0x7f111928 (mybag_voiceicon).
   */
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

  /**
   * newuser_watch_reward* is text-sorted. reward1 is 0x7f11197c, reward10 to reward19 are
   * 0x7f11197d to 0x7f111986, reward2 is 0x7f111987, and reward20 is 0x7f111988, one above
   * reward2.
   */
  public static final int newuser_watch_reward1=0x7f11197c;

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

  /**
   * The nm_livelanguage_* fields hold 18 consecutive values, 0x7f1119ae through 0x7f1119bf, in
   * text order of the suffix.
   */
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

  public static final int noticable_comment_3358=0x7f1119fe;

  public static final int noticable_comment_3359=0x7f1119ff;

  /**
   * The hex value carries here: noticable_comment_3359 is 0x7f1119ff and adding one gives
   * 0x7f111a00. The suffix numbers jump from 3360 to 3617 while the values still rise by one, so
   * suffixes are not offsets into the ids.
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

  /**
   * oper_what is 0x7f111a29, and oper_what1 through oper_what7 follow at 0x7f111a2a through
   * 0x7f111a30.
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

  /**
   * Last field of this hex run, 0x7f111a39. The run from 0x7f11188e to here rises almost one per
   * field, with single breaks such as after most_watch and around the mybag_* group.
   */
  public static final int othersfollow_guide_text1=0x7f111a39;

    // String resource IDs: user profile, user card, user level, video editor, vehicle, video and viewer connection strings.

    public static final int user_grade_mylevel = 0x7f1120b0;
    /**
     * 0x7f1120b1 is 2131828913 in decimal, so this run lies well above the 0x7f111a39 that ends
     * the fields just above.
     */
    public static final int user_grade_userlevel = 0x7f1120b1;
    public static final int user_profile = 0x7f1120b2;
    public static final int user_profile_ablum_imagedisabled = 0x7f1120b3;
    public static final int user_profile_ablum_imagedisappear = 0x7f1120b4;
    public static final int user_profile_ablum_noimage = 0x7f1120b5;
    public static final int user_profile_about_me = 0x7f1120b6;
    public static final int user_profile_achievement = 0x7f1120b7;
    public static final int user_profile_album = 0x7f1120b8;
    public static final int user_profile_album_crop = 0x7f1120b9;
    public static final int user_profile_album_gallerychoose = 0x7f1120ba;
    public static final int user_profile_album_photo = 0x7f1120bb;
    public static final int user_profile_bio = 0x7f1120bc;
    public static final int user_profile_bio_cancel = 0x7f1120bd;
    public static final int user_profile_bio_confirm = 0x7f1120be;
    public static final int user_profile_bio_preview = 0x7f1120bf;
    public static final int user_profile_bioedit = 0x7f1120c0;
    public static final int user_profile_bioedit_nobio = 0x7f1120c1;
    public static final int user_profile_cancel = 0x7f1120c2;
    public static final int user_profile_data_daimonds = 0x7f1120c3;
    public static final int user_profile_data_fans = 0x7f1120c4;
    public static final int user_profile_data_following = 0x7f1120c5;
    public static final int user_profile_data_wealth = 0x7f1120c6;
    public static final int user_profile_delete = 0x7f1120c7;
    public static final int user_profile_discard = 0x7f1120c8;
    public static final int user_profile_link = 0x7f1120c9;
    public static final int user_profile_link_add = 0x7f1120ca;
    public static final int user_profile_link_available = 0x7f1120cb;
    public static final int user_profile_link_disable = 0x7f1120cc;
    public static final int user_profile_link_tips1 = 0x7f1120cd;
    public static final int user_profile_link_username = 0x7f1120ce;
    public static final int user_profile_message = 0x7f1120cf;
    public static final int user_profile_newpost = 0x7f1120d0;
    public static final int user_profile_newpost_discard = 0x7f1120d1;
    public static final int user_profile_newpost_fail = 0x7f1120d2;
    public static final int user_profile_newpost_publish = 0x7f1120d3;
    public static final int user_profile_newpost_sucess = 0x7f1120d4;
    public static final int user_profile_newpost_tips1 = 0x7f1120d5;
    public static final int user_profile_newpost_tips2 = 0x7f1120d6;
    public static final int user_profile_newpost_tips3 = 0x7f1120d7;
    public static final int user_profile_newpost_title = 0x7f1120d8;
    public static final int user_profile_nextstream_schedule = 0x7f1120d9;
    public static final int user_profile_nextstream_scheduled = 0x7f1120da;
    public static final int user_profile_panel_text_remove = 0x7f1120db;
    public static final int user_profile_panel_title_notice = 0x7f1120dc;
    public static final int user_profile_post = 0x7f1120dd;
    public static final int user_profile_post_delete = 0x7f1120de;
    public static final int user_profile_post_deletepost = 0x7f1120df;
    public static final int user_profile_post_deleteprompt = 0x7f1120e0;
    public static final int user_profile_post_empty = 0x7f1120e1;
    public static final int user_profile_post_mediatext = 0x7f1120e2;
    public static final int user_profile_post_mediatext_inputtip = 0x7f1120e3;
    public static final int user_profile_post_mypost = 0x7f1120e4;
    public static final int user_profile_post_noexists = 0x7f1120e5;
    public static final int user_profile_post_report = 0x7f1120e6;
    public static final int user_profile_post_repost = 0x7f1120e7;
    public static final int user_profile_post_share = 0x7f1120e8;
    public static final int user_profile_post_sharepost = 0x7f1120e9;
    public static final int user_profile_post_tip_noexist = 0x7f1120ea;
    public static final int user_profile_post_tip_postfail = 0x7f1120eb;
    public static final int user_profile_post_tip_postsuccess = 0x7f1120ec;
    public static final int user_profile_recentlycate = 0x7f1120ed;
    public static final int user_profile_reportincident = 0x7f1120ee;
    public static final int user_profile_schedule = 0x7f1120ef;
    public static final int user_profile_schedule_gofor = 0x7f1120f0;
    public static final int user_profile_schedule_laststream = 0x7f1120f1;
    public static final int user_profile_schedule_nextstream = 0x7f1120f2;
    public static final int user_profile_schedule_noschedule = 0x7f1120f3;
    public static final int user_profile_schedule_records = 0x7f1120f4;
    public static final int user_profile_schedule_tips1 = 0x7f1120f5;
    public static final int user_profile_schedule_votenext = 0x7f1120f6;
    public static final int user_profile_setting = 0x7f1120f7;
    public static final int user_profile_setting_birthday = 0x7f1120f8;
    public static final int user_profile_setting_nobio = 0x7f1120f9;
    public static final int user_profile_setting_nogender = 0x7f1120fa;
    public static final int user_profile_setting_nophone = 0x7f1120fb;
    public static final int user_profile_shareto = 0x7f1120fc;
    public static final int user_profile_syncpost = 0x7f1120fd;
    public static final int user_profile_toast_cover = 0x7f1120fe;
    public static final int user_profile_toast_filelimit = 0x7f1120ff;
    public static final int user_profile_toast_idcopied = 0x7f112100;
    public static final int user_profile_toast_linkadd = 0x7f112101;
    public static final int user_profile_toast_linkremove = 0x7f112102;
    public static final int user_profile_toast_modified = 0x7f112103;
    public static final int user_profile_toast_modifyfailed = 0x7f112104;
    public static final int user_profile_toast_uncover = 0x7f112105;
    /**
     * user_profile_verified_1 (0x7f112106) and the next field, user_profile_video (0x7f112107),
     * are one apart. Almost the whole user_profile_* group is one unbroken run.
     */
    public static final int user_profile_verified_1 = 0x7f112106;
    public static final int user_profile_video = 0x7f112107;
    public static final int user_profile_video_showmore = 0x7f112108;
    public static final int user_queue_before = 0x7f112109;
    public static final int user_streamerpk_contribution = 0x7f11210a;
    public static final int user_streamerpk_points = 0x7f11210b;
    public static final int user_tools = 0x7f11210c;
    public static final int user_tools_message = 0x7f11210d;
    public static final int user_tools_networklag = 0x7f11210e;
    public static final int user_tools_quality = 0x7f11210f;
    public static final int user_tools_share = 0x7f112110;
    public static final int user_tools_video = 0x7f112111;
    public static final int user_tools_voicechat = 0x7f112112;
    public static final int user_upload_video_abandonandquittips = 0x7f112113;
    public static final int user_upload_video_addmediaclipfail = 0x7f112114;
    public static final int user_upload_video_animation = 0x7f112115;
    public static final int user_upload_video_bokeh = 0x7f112116;
    public static final int user_upload_video_cancel = 0x7f112117;
    public static final int user_upload_video_cannotopenalbumtips = 0x7f112118;
    public static final int user_upload_video_cannotsplit = 0x7f112119;
    public static final int user_upload_video_cascade = 0x7f11211a;
    public static final int user_upload_video_changecover = 0x7f11211b;
    public static final int user_upload_video_choosefromalbum = 0x7f11211c;
    public static final int user_upload_video_clip = 0x7f11211d;
    public static final int user_upload_video_corp = 0x7f11211e;
    public static final int user_upload_video_delete = 0x7f11211f;
    public static final int user_upload_video_devicenotsupporttips = 0x7f112120;
    public static final int user_upload_video_diagonalleftright = 0x7f112121;
    public static final int user_upload_video_endscreen = 0x7f112122;
    public static final int user_upload_video_exitvideoedit = 0x7f112123;
    public static final int user_upload_video_failgetvideoinfo = 0x7f112124;
    public static final int user_upload_video_fanout = 0x7f112125;
    public static final int user_upload_video_gridflip = 0x7f112126;
    public static final int user_upload_video_imageformatnosupport = 0x7f112127;
    public static final int user_upload_video_imageformatwrong = 0x7f112128;
    public static final int user_upload_video_jumptorelease = 0x7f112129;
    public static final int user_upload_video_loadingresource = 0x7f11212a;
    public static final int user_upload_video_loadingresourcefail = 0x7f11212b;
    public static final int user_upload_video_loadresourcefail = 0x7f11212c;
    public static final int user_upload_video_modifycover = 0x7f11212d;
    public static final int user_upload_video_move = 0x7f11212e;
    public static final int user_upload_video_noallowsplit = 0x7f11212f;
    public static final int user_upload_video_none = 0x7f112130;
    public static final int user_upload_video_opacity = 0x7f112131;
    public static final int user_upload_video_pleaseallowcameratips = 0x7f112132;
    public static final int user_upload_video_pressmovevideotips = 0x7f112133;
    public static final int user_upload_video_preview = 0x7f112134;
    public static final int user_upload_video_quit = 0x7f112135;
    public static final int user_upload_video_release = 0x7f112136;
    public static final int user_upload_video_shoot = 0x7f112137;
    public static final int user_upload_video_split = 0x7f112138;
    public static final int user_upload_video_startscreen = 0x7f112139;
    public static final int user_upload_video_still = 0x7f11213a;
    public static final int user_upload_video_stop = 0x7f11213b;
    public static final int user_upload_video_sure = 0x7f11213c;
    public static final int user_upload_video_toturnon = 0x7f11213d;
    public static final int user_upload_video_upload1 = 0x7f11213e;
    public static final int user_upload_video_upload2 = 0x7f11213f;
    public static final int user_upload_video_uploadlocalimage = 0x7f112140;
    public static final int user_upload_video_uploadsuccessfultips = 0x7f112141;
    public static final int user_upload_video_variablespeed = 0x7f112142;
    public static final int user_upload_video_videocomposited = 0x7f112143;
    public static final int user_upload_video_videocompositing = 0x7f112144;
    public static final int user_upload_video_videoedit = 0x7f112145;
    public static final int user_upload_video_videoexceedcount = 0x7f112146;
    public static final int user_upload_video_videoexceedmin = 0x7f112147;
    public static final int user_upload_video_videoformatnosupport = 0x7f112148;
    public static final int user_upload_video_videosoundvolume = 0x7f112149;
    public static final int user_upload_video_volume = 0x7f11214a;
    public static final int usercard_asset = 0x7f11214b;
    public static final int usercard_beadmin = 0x7f11214c;
    public static final int usercard_cantalk = 0x7f11214d;
    public static final int usercard_chat = 0x7f11214e;
    public static final int usercard_checkevent = 0x7f11214f;
    public static final int usercard_eventend = 0x7f112150;
    public static final int usercard_expirationtime = 0x7f112151;
    public static final int usercard_fanperson = 0x7f112152;
    public static final int usercard_fans = 0x7f112153;
    public static final int usercard_fanslevel = 0x7f112154;
    public static final int usercard_fellow = 0x7f112155;
    public static final int usercard_fellowed = 0x7f112156;
    public static final int usercard_gettime = 0x7f112157;
    public static final int usercard_gift = 0x7f112158;
    public static final int usercard_gift_medalwall = 0x7f112159;
    public static final int usercard_giftamount = 0x7f11215a;
    public static final int usercard_giftoff = 0x7f11215b;
    public static final int usercard_here = 0x7f11215c;
    public static final int usercard_invite = 0x7f11215d;
    public static final int usercard_lightuptime = 0x7f11215e;
    public static final int usercard_lightupuser = 0x7f11215f;
    public static final int usercard_medal = 0x7f112160;
    public static final int usercard_medalamount = 0x7f112161;
    public static final int usercard_medalwall = 0x7f112162;
    public static final int usercard_notadmin = 0x7f112163;
    public static final int usercard_notalk = 0x7f112164;
    public static final int usercard_notget = 0x7f112165;
    public static final int usercard_notlightup = 0x7f112166;
    public static final int usercard_royal = 0x7f112167;
    public static final int usercard_sendtointimacy = 0x7f112168;
    public static final int usercard_sendtolight = 0x7f112169;
    public static final int usercard_streamerlv = 0x7f11216a;
    public static final int usercard_toroom = 0x7f11216b;
    public static final int usercard_toroomsend = 0x7f11216c;
    public static final int userhead_authority_tips1 = 0x7f11216d;
    public static final int userhead_authority_tips2 = 0x7f11216e;
    /**
     * userlevel_reward_1 through _5 take 0x7f11216f through 0x7f112173. The userlevel_task_4572 to
     * _4587 fields follow at 0x7f112174 to 0x7f112183, so suffix 4572 maps to 0x7f112174 and each
     * later suffix adds one.
     */
    public static final int userlevel_reward_1 = 0x7f11216f;
    public static final int userlevel_reward_2 = 0x7f112170;
    public static final int userlevel_reward_3 = 0x7f112171;
    public static final int userlevel_reward_4 = 0x7f112172;
    public static final int userlevel_reward_5 = 0x7f112173;
    public static final int userlevel_task_4572 = 0x7f112174;
    public static final int userlevel_task_4573 = 0x7f112175;
    public static final int userlevel_task_4574 = 0x7f112176;
    public static final int userlevel_task_4575 = 0x7f112177;
    public static final int userlevel_task_4576 = 0x7f112178;
    public static final int userlevel_task_4577 = 0x7f112179;
    public static final int userlevel_task_4578 = 0x7f11217a;
    public static final int userlevel_task_4579 = 0x7f11217b;
    public static final int userlevel_task_4580 = 0x7f11217c;
    public static final int userlevel_task_4581 = 0x7f11217d;
    public static final int userlevel_task_4582 = 0x7f11217e;
    public static final int userlevel_task_4583 = 0x7f11217f;
    public static final int userlevel_task_4584 = 0x7f112180;
    public static final int userlevel_task_4585 = 0x7f112181;
    public static final int userlevel_task_4586 = 0x7f112182;
    public static final int userlevel_task_4587 = 0x7f112183;
    public static final int username_limitation_1 = 0x7f112184;
    public static final int users_network_low = 0x7f112185;
    /**
     * ve_action_delete is 0x7f112187, two above users_network_low (0x7f112185). From here the ve_*
     * values step unevenly, for example 0x7f11218a, 0x7f11218b and then 0x7f11219a, so a ve_* id
     * cannot be derived from its position.
     */
    public static final int ve_action_delete = 0x7f112187;
    public static final int ve_action_segmentation = 0x7f11218a;
    public static final int ve_action_speed = 0x7f11218b;
    public static final int ve_action_tailoring = 0x7f11218c;
    public static final int ve_action_transparency = 0x7f11218d;
    public static final int ve_action_volume = 0x7f11218f;
    public static final int ve_addclip_fali = 0x7f11219a;
    public static final int ve_ai_track_tips = 0x7f11219c;
    public static final int ve_album = 0x7f11219d;
    public static final int ve_animation = 0x7f1121a0;
    public static final int ve_audio_type_not_supper = 0x7f1121a1;
    public static final int ve_camera_permission_denied = 0x7f1121a5;
    public static final int ve_cancel = 0x7f1121a7;
    public static final int ve_cancel_title = 0x7f1121a8;
    public static final int ve_change_cover = 0x7f1121ae;
    public static final int ve_change_head_trim_not_support = 0x7f1121b3;
    public static final int ve_clip_limit = 0x7f1121b8;
    public static final int ve_compile_fail = 0x7f1121bc;
    public static final int ve_compile_fail_retry = 0x7f1121bd;
    public static final int ve_confirm = 0x7f1121be;
    public static final int ve_cover_local = 0x7f1121bf;
    public static final int ve_cover_save = 0x7f1121c0;
    public static final int ve_cover_title = 0x7f1121c1;
    public static final int ve_cut = 0x7f1121c2;
    public static final int ve_delete = 0x7f1121c3;
    public static final int ve_draft_init_track_view_error = 0x7f1121c4;
    public static final int ve_empty_add = 0x7f1121c8;
    public static final int ve_empty_clip = 0x7f1121c9;
    public static final int ve_empty_video_material = 0x7f1121cc;
    public static final int ve_end = 0x7f1121cd;
    public static final int ve_end_rect = 0x7f1121ce;
    public static final int ve_format_compile_progress = 0x7f1121d6;
    public static final int ve_format_composer_progress = 0x7f1121d7;
    public static final int ve_hurry_to_retry = 0x7f1121d9;
    public static final int ve_i_known = 0x7f1121da;
    public static final int ve_intensity = 0x7f1121dc;
    public static final int ve_loading = 0x7f1121dd;
    public static final int ve_local_gallery = 0x7f1121de;
    public static final int ve_no_file = 0x7f1121e5;
    public static final int ve_no_network = 0x7f1121e6;
    public static final int ve_no_support_sticker_format = 0x7f1121e7;
    public static final int ve_no_support_the_audio_format = 0x7f1121e8;
    public static final int ve_no_support_the_video_format = 0x7f1121e9;
    public static final int ve_not_support_change_cover = 0x7f1121ec;
    public static final int ve_other = 0x7f1121ee;
    /**
     * The ve_permission_desc_* and ve_permission_title_* fields pair up by suffix. Each title
     * value is the matching desc value plus five: camera is 0x7f1121ef and 0x7f1121f4, and storage
     * is 0x7f1121f3 and 0x7f1121f8.
     */
    public static final int ve_permission_desc_camera = 0x7f1121ef;
    public static final int ve_permission_desc_devices = 0x7f1121f0;
    public static final int ve_permission_desc_location = 0x7f1121f1;
    public static final int ve_permission_desc_record_audio = 0x7f1121f2;
    public static final int ve_permission_desc_storage = 0x7f1121f3;
    public static final int ve_permission_title_camera = 0x7f1121f4;
    public static final int ve_permission_title_devices = 0x7f1121f5;
    public static final int ve_permission_title_location = 0x7f1121f6;
    public static final int ve_permission_title_record_audio = 0x7f1121f7;
    public static final int ve_permission_title_storage = 0x7f1121f8;
    public static final int ve_photo_move = 0x7f1121f9;
    public static final int ve_photo_none = 0x7f1121fa;
    public static final int ve_play_error = 0x7f1121fc;
    public static final int ve_preview = 0x7f1121ff;
    public static final int ve_quit = 0x7f112201;
    public static final int ve_quit_only = 0x7f112202;
    public static final int ve_retry = 0x7f11220b;
    public static final int ve_save_quit = 0x7f11220c;
    public static final int ve_scale_fail = 0x7f11220d;
    public static final int ve_segment_limit = 0x7f112210;
    public static final int ve_shoot_video = 0x7f112212;
    public static final int ve_start_rect = 0x7f112213;
    public static final int ve_storage_permissions_denied = 0x7f112224;
    public static final int ve_sure = 0x7f112227;
    public static final int ve_tailoring_not_support = 0x7f112232;
    public static final int ve_upload = 0x7f112234;
    public static final int ve_use = 0x7f112235;
    public static final int ve_video_edit = 0x7f11223d;
    public static final int ve_video_home_system_low = 0x7f11223f;
    public static final int ve_video_limit_format = 0x7f112240;
    public static final int ve_video_material_tab_camera = 0x7f112243;
    public static final int ve_video_min_limit = 0x7f112244;
    public static final int ve_video_position_change_tip = 0x7f112245;
    public static final int ve_video_retry = 0x7f112247;
    public static final int ve_video_speed_1s_tips = 0x7f112248;
    public static final int ve_zerozzz = 0x7f11224d;
    /**
     * vehicle_all through vehicle_upgradetips hold 18 consecutive values, 0x7f11224e to
     * 0x7f11225f, one above ve_zerozzz (0x7f11224d).
     */
    public static final int vehicle_all = 0x7f11224e;
    public static final int vehicle_entrance = 0x7f11224f;
    public static final int vehicle_event = 0x7f112250;
    public static final int vehicle_goget = 0x7f112251;
    public static final int vehicle_gowear = 0x7f112252;
    public static final int vehicle_light = 0x7f112253;
    public static final int vehicle_lighted = 0x7f112254;
    public static final int vehicle_lightingtime = 0x7f112255;
    public static final int vehicle_lightup = 0x7f112256;
    public static final int vehicle_manage = 0x7f112257;
    public static final int vehicle_post = 0x7f112258;
    public static final int vehicle_privilege = 0x7f112259;
    public static final int vehicle_redeem = 0x7f11225a;
    public static final int vehicle_save = 0x7f11225b;
    public static final int vehicle_setbonus1 = 0x7f11225c;
    public static final int vehicle_task = 0x7f11225d;
    public static final int vehicle_unlit = 0x7f11225e;
    public static final int vehicle_upgradetips = 0x7f11225f;
    public static final int verification_code_too_many_times = 0x7f112260;
    public static final int verify_code_incorrect = 0x7f112261;
    public static final int version = 0x7f112262;
    public static final int very_satisfactory = 0x7f112263;
    public static final int video_abnormal_comment = 0x7f112264;
    public static final int video_abnormal_cover = 0x7f112265;
    public static final int video_abnormal_information = 0x7f112266;
    public static final int video_clippublish_goto = 0x7f112267;
    public static final int video_clippublish_retry = 0x7f112268;
    /**
     * video_comment_settings_1 through _8 run one apart, 0x7f112269 through 0x7f112270. The carry
     * from 0x7f11226f to 0x7f112270 does not change the step of one.
     */
    public static final int video_comment_settings_1 = 0x7f112269;
    public static final int video_comment_settings_2 = 0x7f11226a;
    public static final int video_comment_settings_3 = 0x7f11226b;
    public static final int video_comment_settings_4 = 0x7f11226c;
    public static final int video_comment_settings_5 = 0x7f11226d;
    public static final int video_comment_settings_6 = 0x7f11226e;
    public static final int video_comment_settings_7 = 0x7f11226f;
    public static final int video_comment_settings_8 = 0x7f112270;
    public static final int video_edittitle = 0x7f112271;
    public static final int video_fail = 0x7f112272;
    public static final int video_fillintitle_tips1 = 0x7f112273;
    public static final int video_fillintitle_tips12 = 0x7f112274;
    public static final int video_generating = 0x7f112275;
    public static final int video_newfunction_tips1 = 0x7f112276;
    public static final int video_newfunction_tips2 = 0x7f112277;
    public static final int video_newfunction_tips3 = 0x7f112278;
    public static final int video_nocontent = 0x7f112279;
    public static final int video_nomoretips = 0x7f11227a;
    public static final int video_notexit = 0x7f11227b;
    public static final int video_notexsit = 0x7f11227c;
    /**
     * video_page_update3 through 9 take 0x7f11227d through 0x7f112283. No field here ends in
     * update1 or update2.
     */
    public static final int video_page_update3 = 0x7f11227d;
    public static final int video_page_update4 = 0x7f11227e;
    public static final int video_page_update5 = 0x7f11227f;
    public static final int video_page_update6 = 0x7f112280;
    public static final int video_page_update7 = 0x7f112281;
    public static final int video_page_update8 = 0x7f112282;
    public static final int video_page_update9 = 0x7f112283;
    public static final int video_playfail = 0x7f112284;
    public static final int video_playfail2 = 0x7f112285;
    public static final int video_publish = 0x7f112286;
    public static final int video_publishandshare = 0x7f112287;
    public static final int video_publisher_share1 = 0x7f112288;
    public static final int video_publisher_share2 = 0x7f112289;
    public static final int video_publisher_share3 = 0x7f11228a;
    public static final int video_publisher_share4 = 0x7f11228b;
    public static final int video_publishing = 0x7f11228c;
    public static final int video_publishvideo = 0x7f11228d;
    public static final int video_recommand1 = 0x7f11228e;
    public static final int video_recommand2 = 0x7f11228f;
    public static final int video_share_content1 = 0x7f112290;
    public static final int video_share_lead = 0x7f112291;
    public static final int video_sharecopywriting = 0x7f112292;
    public static final int video_stillpublish = 0x7f112293;
    public static final int video_stillshare = 0x7f112294;
    public static final int video_unamed = 0x7f112295;
    public static final int video_unpublished = 0x7f112296;
    public static final int video_upload_noprivilege = 0x7f112297;
    public static final int video_verifyfail = 0x7f112298;
    public static final int video_verifyfail_message1 = 0x7f112299;
    public static final int video_verifyfail_message2 = 0x7f11229a;
    public static final int video_verifying = 0x7f11229b;
    public static final int video_verifypass_message = 0x7f11229c;
    public static final int video_viewothers_works = 0x7f11229d;
    public static final int videopage_avatoroffline = 0x7f11229e;
    public static final int videopage_comment = 0x7f11229f;
    public static final int videopage_fail = 0x7f1122a0;
    public static final int videopage_follow_clip = 0x7f1122a1;
    public static final int videopage_follow_guide = 0x7f1122a2;
    public static final int videopage_nothing = 0x7f1122a3;
    public static final int videopage_recommend = 0x7f1122a4;
    public static final int videopage_relatedanchor = 0x7f1122a5;
    public static final int videopage_unpublished = 0x7f1122a6;
    public static final int vietnam = 0x7f1122a7;
    public static final int view_5min_get = 0x7f1122a8;
    public static final int view_levelup = 0x7f1122a9;
    public static final int view_personal_details_button = 0x7f1122aa;
    public static final int view_privileges_guide1 = 0x7f1122ab;
    public static final int view_privileges_guide2 = 0x7f1122ac;
    public static final int view_privileges_guide3_1 = 0x7f1122ad;
    public static final int view_privileges_guide3_2 = 0x7f1122ae;
    public static final int view_streamending = 0x7f1122af;
    /**
     * The viewer_connection_* fields run one apart, from 0x7f1122b0 to 0x7f1122bc, and the rules
     * suffixes are text-sorted, so rules10 (0x7f1122bb) precedes rules11 (0x7f1122bc).
     */
    public static final int viewer_connection_application_agreed = 0x7f1122b0;
    public static final int viewer_connection_application_rejected = 0x7f1122b1;
    public static final int viewer_connection_application_streamer_rejected = 0x7f1122b2;
    public static final int viewer_connection_application_toast2 = 0x7f1122b3;
    public static final int viewer_connection_application_toast3 = 0x7f1122b4;
    public static final int viewer_connection_application_viewers = 0x7f1122b5;
    public static final int viewer_connection_application_viewers_join = 0x7f1122b6;
    public static final int viewer_connection_application_viewers_reject = 0x7f1122b7;
    public static final int viewer_connection_close_toast = 0x7f1122b8;
    public static final int viewer_connection_rules = 0x7f1122b9;
    public static final int viewer_connection_rules1 = 0x7f1122ba;
    public static final int viewer_connection_rules10 = 0x7f1122bb;
    /**
     * 0x7f1122bc is 2131829436 in decimal. The lantaren_* block that follows starts at 2131829805,
     * which is 369 higher, although lantaren sorts before user_ as text.
     */
    public static final int viewer_connection_rules11 = 0x7f1122bc;

    // Generated string resource ids; two of them are assigned in the static initializer.

    public static final int lantaren_myvoiceroom_jump_secondconfirm2 = 2131829805;
    /**
     * From lantaren_myvoiceroom_jump_secondconfirm2 (2131829805) to you_band_mins2 (2131830169)
     * there are 365 fields holding the 365 values of that range. Each field is exactly one above
     * the field declared before it.
     */
    public static final int lantaren_myvoiceroom_jump_toast1 = 2131829806;
    public static final int lantaren_myvoiceroom_mine = 2131829807;
    public static final int lantaren_myvoiceroom_more = 2131829808;
    public static final int lantaren_onmic_leave_popup = 2131829809;
    public static final int lantaren_onmic_leave_popup_cancel = 2131829810;
    public static final int lantaren_onmic_leave_popup_confirm = 2131829811;
    public static final int lantaren_pickup_button_pick = 2131829812;
    public static final int lantaren_pickup_button_picked = 2131829813;
    public static final int lantaren_pickup_close_toast = 2131829814;
    public static final int lantaren_pickup_closed = 2131829815;
    public static final int lantaren_pickup_closepopups = 2131829816;
    public static final int lantaren_pickup_didnot_pick = 2131829817;
    public static final int lantaren_pickup_match_button_finish = 2131829818;
    public static final int lantaren_pickup_match_defeat_coinsless = 2131829819;
    public static final int lantaren_pickup_match_success = 2131829820;
    public static final int lantaren_pickup_match_two_users = 2131829821;
    public static final int lantaren_pickup_open_toast = 2131829822;
    public static final int lantaren_pickup_opened = 2131829823;
    /**
     * lantaren_pickup_part1 through part5 take 2131829824 through 2131829828. lantaren_pickup_pick
     * follows at 2131829829.
     */
    public static final int lantaren_pickup_part1 = 2131829824;
    public static final int lantaren_pickup_part2 = 2131829825;
    public static final int lantaren_pickup_part3 = 2131829826;
    public static final int lantaren_pickup_part4 = 2131829827;
    public static final int lantaren_pickup_part5 = 2131829828;
    /**
     * lantaren_pickup_pick (2131829829) and lantaren_pickup_button_pick (2131829812) are
     * distinct resources. lantaren_pickup_picked and lantaren_pickup_button_picked are likewise
     * distinct.
     */
    public static final int lantaren_pickup_pick = 2131829829;
    public static final int lantaren_pickup_picked = 2131829830;
    public static final int lantaren_pickup_popups_cancel = 2131829831;
    public static final int lantaren_pickup_popups_confirm = 2131829832;
    public static final int lantaren_pickup_returnpopups = 2131829833;
    /**
     * The rule fields are text-sorted: rule1 is 2131829834, rule1_newest is 2131829835,
     * rule1_newest1 is 2131829836, and only then rule2 at 2131829837.
     */
    public static final int lantaren_pickup_rule1 = 2131829834;
    public static final int lantaren_pickup_rule1_newest = 2131829835;
    public static final int lantaren_pickup_rule1_newest1 = 2131829836;
    public static final int lantaren_pickup_rule2 = 2131829837;
    public static final int lantaren_pickup_rule2_newest1 = 2131829838;
    public static final int lantaren_pickup_rule3 = 2131829839;
    public static final int lantaren_pickup_rule3_newest1 = 2131829840;
    public static final int lantaren_pickup_rule4_newest1 = 2131829841;
    public static final int lantaren_pickup_success = 2131829842;
    public static final int lantaren_pickup_tips = 2131829843;
    public static final int lantaren_profile_send_icon = 2131829844;
    public static final int lantaren_receptionseat = 2131829845;
    public static final int lantaren_receptionseat_cancel = 2131829846;
    public static final int lantaren_receptionseat_off = 2131829847;
    public static final int lantaren_receptionseat_on = 2131829848;
    public static final int lantaren_room_announcement = 2131829849;
    public static final int lantaren_room_announcement_cancel = 2131829850;
    public static final int lantaren_room_announcement_save = 2131829851;
    public static final int lantaren_room_announcement_tips = 2131829852;
    public static final int lantaren_room_host = 2131829853;
    public static final int lantaren_room_info_cancel_favourite = 2131829854;
    public static final int lantaren_room_info_favourite = 2131829855;
    public static final int lantaren_room_info_favourite_tip1 = 2131829856;
    public static final int lantaren_room_info_favourite_tip2 = 2131829857;
    public static final int lantaren_room_info_favourite_tip3 = 2131829858;
    public static final int lantaren_room_info_level_upgrade = 2131829859;
    public static final int lantaren_room_info_level_upgrade_max = 2131829860;
    public static final int lantaren_room_info_level_upgrade_tip1 = 2131829861;
    public static final int lantaren_room_info_level_upgrade_tip2 = 2131829862;
    public static final int lantaren_room_info_level_upgrade_tip3 = 2131829863;
    public static final int lantaren_room_info_level_upgrade_tip4 = 2131829864;
    public static final int lantaren_room_info_member = 2131829865;
    public static final int lantaren_room_info_member_delete = 2131829866;
    public static final int lantaren_room_info_member_delete_tip1 = 2131829867;
    public static final int lantaren_room_info_member_delete_tip_no = 2131829868;
    public static final int lantaren_room_info_member_delete_tip_yes = 2131829869;
    public static final int lantaren_room_info_member_info = 2131829870;
    public static final int lantaren_room_info_profile = 2131829871;
    public static final int lantaren_room_info_room_bonus = 2131829872;
    public static final int lantaren_room_info_room_bonus_tip1 = 2131829873;
    public static final int lantaren_room_info_room_bonus_tip2 = 2131829874;
    public static final int lantaren_room_music_mine = 2131829875;
    public static final int lantaren_room_music_recommend = 2131829876;
    public static final int lantaren_room_music_recommend_null = 2131829877;
    public static final int lantaren_room_music_recommend_play = 2131829878;
    /**
     * lantaren_roomlabel_1 through _5 hold 2131829879 through 2131829883, one per label in suffix
     * order.
     */
    public static final int lantaren_roomlabel_1 = 2131829879;
    public static final int lantaren_roomlabel_2 = 2131829880;
    public static final int lantaren_roomlabel_3 = 2131829881;
    public static final int lantaren_roomlabel_4 = 2131829882;
    public static final int lantaren_roomlabel_5 = 2131829883;
    public static final int lantaren_roomtheme = 2131829884;
    public static final int lantaren_roomtheme_setting_confirm = 2131829885;
    public static final int lantaren_roomtheme_setting_confirm_toast = 2131829886;
    public static final int lantaren_roomtheme_setting_suss_toast = 2131829887;
    public static final int lantaren_roomtitle = 2131829888;
    public static final int lantaren_roomtitle_save_fail = 2131829889;
    public static final int lantaren_roomtitle_save_success = 2131829890;
    public static final int lantaren_roomtitle_tips = 2131829891;
    public static final int lantaren_setting_memberfee = 2131829892;
    public static final int lantaren_setting_memberfee_button = 2131829893;
    public static final int lantaren_setting_memberfee_free = 2131829894;
    public static final int lantaren_setting_memberfee_tips1 = 2131829895;
    public static final int lantaren_setting_memberfee_tips2 = 2131829896;
    public static final int lantaren_setting_memberfee_tips3 = 2131829897;
    public static final int lantaren_setting_memberfee_tips4 = 2131829898;
    public static final int lantaren_setting_memberfee_tips5 = 2131829899;
    public static final int lantaren_setting_memberfee_toast = 2131829900;
    public static final int lantaren_setting_memberfee_toast1 = 2131829901;
    public static final int lantaren_share = 2131829902;
    public static final int lantaren_share_invited = 2131829903;
    public static final int lantaren_share_invited_chat = 2131829904;
    public static final int lantaren_share_invited_title = 2131829905;
    public static final int lantaren_sit_nopower = 2131829906;
    public static final int lantaren_sound_effect = 2131829907;
    public static final int lantaren_sound_effect_be_mute = 2131829908;
    public static final int lantaren_sound_effect_closed = 2131829909;
    public static final int lantaren_sound_effect_open_tips = 2131829910;
    public static final int lantaren_sound_effect_use_in_mic = 2131829911;
    /**
     * The lantaren_stage_* names are sorted as text, so their values do not follow any ranking the
     * names may suggest. Deluxe is 2131829912, premier 2131829914, royal 2131829919 and standard
     * 2131829920.
     */
    public static final int lantaren_stage_deluxe = 2131829912;
    public static final int lantaren_stage_myroom = 2131829913;
    public static final int lantaren_stage_premier = 2131829914;
    public static final int lantaren_stage_privilege_admin = 2131829915;
    public static final int lantaren_stage_privilege_admin_detail = 2131829916;
    public static final int lantaren_stage_privilege_member = 2131829917;
    public static final int lantaren_stage_privilege_member_detail = 2131829918;
    public static final int lantaren_stage_royal = 2131829919;
    public static final int lantaren_stage_standard = 2131829920;
    public static final int lantaren_stage_superior = 2131829921;
    public static final int lantaren_stage_upgrade = 2131829922;
    public static final int lantaren_stage_upgrade_button = 2131829923;
    public static final int lantaren_stage_upgrade_secondconfirm = 2131829924;
    public static final int lantaren_stage_upgrade_secondconfirm1 = 2131829925;
    public static final int lantaren_stage_upgrade_secondconfirm2 = 2131829926;
    public static final int lantaren_stage_upgrade_tips1 = 2131829927;
    public static final int lantaren_stage_upgrade_tips2 = 2131829928;
    public static final int lantaren_stage_upgrade_toast1 = 2131829929;
    public static final int lantaren_stage_upgrade_toast2 = 2131829930;
    public static final int lantaren_stage_upgrade_toast3 = 2131829931;
    public static final int lantaren_user_info_lantaren = 2131829932;
    public static final int lantaren_user_info_lantaren_mine = 2131829933;
    public static final int lantaren_waitingroom_host_default = 2131829934;
    /**
     * voiceroon_announcement_save (2131829935) and lantaren_room_announcement_save (2131829851)
     * are separate fields with separate ids. The same holds for voiceroon_announcenment_cancel and
     * lantaren_room_announcement_cancel. A reference gets whichever one its spelling names.
     */
    public static final int voiceroon_announcement_save = 2131829935;
    public static final int voiceroon_announcenment_cancel = 2131829936;
    /**
     * vote_defaultedoption5 is 2131829937, one past voiceroon_announcenment_cancel (2131829936),
     * because voiceroon_ sorts before vote_ as text.
     */
    public static final int vote_defaultedoption5 = 2131829937;
    public static final int vote_defaultedoption6 = 2131829938;
    public static final int vote_defaultedoption7 = 2131829939;
    public static final int vote_defaultedquestion_2 = 2131829940;
    public static final int vote_join_in = 2131829941;
    public static final int vote_optiontitle = 2131829942;
    public static final int vote_popup_close = 2131829943;
    public static final int vote_popupguide = 2131829944;
    public static final int vote_popuptitle = 2131829945;
    public static final int vote_sendguide1 = 2131829946;
    public static final int vote_sendguide2 = 2131829947;
    public static final int wait_for_service_reply = 2131829948;
    /**
     * The wallet_* fields run unbroken from 2131829949 (wallet_account) to 2131830027
     * (wallet_title2), which is 79 values.
     */
    public static final int wallet_account = 2131829949;
    public static final int wallet_account_coin_description1 = 2131829950;
    public static final int wallet_account_coin_description2 = 2131829951;
    public static final int wallet_account_diamond_description = 2131829952;
    public static final int wallet_account_diamond_description1 = 2131829953;
    public static final int wallet_account_diamond_description2 = 2131829954;
    public static final int wallet_account_diamond_description3 = 2131829955;
    public static final int wallet_account_diamond_description4 = 2131829956;
    public static final int wallet_account_diamond_description5 = 2131829957;
    public static final int wallet_account_diamond_description6 = 2131829958;
    public static final int wallet_cancel = 2131829959;
    public static final int wallet_coin = 2131829960;
    public static final int wallet_coin_account = 2131829961;
    public static final int wallet_coindetail_gainreward = 2131829962;
    public static final int wallet_coindetail_nomore = 2131829963;
    public static final int wallet_coindetail_sendgift = 2131829964;
    public static final int wallet_coindetail_syscut = 2131829965;
    public static final int wallet_coindetail_syssend = 2131829966;
    public static final int wallet_coindetail_title = 2131829967;
    public static final int wallet_commission_tips = 2131829968;
    public static final int wallet_description = 2131829969;
    public static final int wallet_description1 = 2131829970;
    public static final int wallet_description2 = 2131829971;
    public static final int wallet_description3 = 2131829972;
    public static final int wallet_description4 = 2131829973;
    public static final int wallet_description5 = 2131829974;
    public static final int wallet_description6 = 2131829975;
    public static final int wallet_detail_nomore = 2131829976;
    public static final int wallet_detdetails = 2131829977;
    public static final int wallet_detdetails_expire = 2131829978;
    public static final int wallet_detdetails_recharge1 = 2131829979;
    public static final int wallet_detdetails_recharge2 = 2131829980;
    public static final int wallet_detdetails_recharge_menu = 2131829981;
    public static final int wallet_detdetails_tips = 2131829982;
    public static final int wallet_detdetails_will_expire = 2131829983;
    public static final int wallet_diamond = 2131829984;
    public static final int wallet_diamond_account = 2131829985;
    public static final int wallet_exchange = 2131829986;
    public static final int wallet_exchange_bean = 2131829987;
    public static final int wallet_exchange_bean_success = 2131829988;
    public static final int wallet_exchange_bean_tips = 2131829989;
    public static final int wallet_exchange_coin = 2131829990;
    public static final int wallet_exchange_coin_success = 2131829991;
    public static final int wallet_exchange_coin_tips = 2131829992;
    public static final int wallet_exchange_customize = 2131829993;
    public static final int wallet_exchange_diamonds = 2131829994;
    public static final int wallet_exchange_enter = 2131829995;
    public static final int wallet_exchange_quota_used = 2131829996;
    public static final int wallet_exchange_rdiamonds = 2131829997;
    public static final int wallet_help1 = 2131829998;
    public static final int wallet_help2 = 2131829999;
    public static final int wallet_help3 = 2131830000;
    public static final int wallet_help4 = 2131830001;
    public static final int wallet_icon1 = 2131830002;
    public static final int wallet_icon2 = 2131830003;
    public static final int wallet_my_identity = 2131830004;
    public static final int wallet_none_identity = 2131830005;
    public static final int wallet_open_royal = 2131830006;
    public static final int wallet_popup_viewdetail = 2131830007;
    public static final int wallet_raccount = 2131830008;
    public static final int wallet_raccount1 = 2131830009;
    public static final int wallet_rdiamond = 2131830010;
    public static final int wallet_renew_royal = 2131830011;
    public static final int wallet_renew_royal_prompt = 2131830012;
    public static final int wallet_tab_coin = 2131830013;
    public static final int wallet_tab_coinamount = 2131830014;
    public static final int wallet_tab_coindetail = 2131830015;
    public static final int wallet_tab_coingain = 2131830016;
    public static final int wallet_tab_coingained = 2131830017;
    public static final int wallet_tab_coinuse = 2131830018;
    public static final int wallet_tab_howcoin = 2131830019;
    public static final int wallet_tab_whatcoin = 2131830020;
    public static final int wallet_tip2 = 2131830021;
    public static final int wallet_tip3 = 2131830022;
    public static final int wallet_tips = 2131830023;
    public static final int wallet_title1 = 2131830024;
    public static final int wallet_title1_icon = 2131830025;
    public static final int wallet_title1_icon2 = 2131830026;
    public static final int wallet_title2 = 2131830027;
    public static final int water_password = 2131830028;
    public static final int water_room_number = 2131830029;
    /**
     * The wealth_family_* suffixes run 3184 to 3226, then jump to 3249, 3302, 3440, 3475, 3499 and
     * 3550, while the values stay consecutive. For example, 3226 is 2131830072 and 3249 is
     * 2131830073. A suffix cannot be turned into an id.
     */
    public static final int wealth_family_3184 = 2131830030;
    public static final int wealth_family_3185 = 2131830031;
    public static final int wealth_family_3186 = 2131830032;
    public static final int wealth_family_3187 = 2131830033;
    public static final int wealth_family_3188 = 2131830034;
    public static final int wealth_family_3189 = 2131830035;
    public static final int wealth_family_3190 = 2131830036;
    public static final int wealth_family_3191 = 2131830037;
    public static final int wealth_family_3192 = 2131830038;
    public static final int wealth_family_3193 = 2131830039;
    public static final int wealth_family_3194 = 2131830040;
    public static final int wealth_family_3195 = 2131830041;
    public static final int wealth_family_3196 = 2131830042;
    public static final int wealth_family_3197 = 2131830043;
    public static final int wealth_family_3198 = 2131830044;
    public static final int wealth_family_3199 = 2131830045;
    public static final int wealth_family_3200 = 2131830046;
    public static final int wealth_family_3201 = 2131830047;
    public static final int wealth_family_3202 = 2131830048;
    public static final int wealth_family_3203 = 2131830049;
    public static final int wealth_family_3204 = 2131830050;
    public static final int wealth_family_3205 = 2131830051;
    public static final int wealth_family_3206 = 2131830052;
    public static final int wealth_family_3207 = 2131830053;
    public static final int wealth_family_3208 = 2131830054;
    public static final int wealth_family_3209 = 2131830055;
    public static final int wealth_family_3210 = 2131830056;
    public static final int wealth_family_3211 = 2131830057;
    public static final int wealth_family_3212 = 2131830058;
    public static final int wealth_family_3213 = 2131830059;
    public static final int wealth_family_3214 = 2131830060;
    public static final int wealth_family_3215 = 2131830061;
    public static final int wealth_family_3216 = 2131830062;
    public static final int wealth_family_3217 = 2131830063;
    public static final int wealth_family_3218 = 2131830064;
    public static final int wealth_family_3219 = 2131830065;
    public static final int wealth_family_3220 = 2131830066;
    public static final int wealth_family_3221 = 2131830067;
    public static final int wealth_family_3222 = 2131830068;
    public static final int wealth_family_3223 = 2131830069;
    public static final int wealth_family_3224 = 2131830070;
    public static final int wealth_family_3225 = 2131830071;
    public static final int wealth_family_3226 = 2131830072;
    /**
     * The first break in the suffix numbers. 3226 and 3249 hold neighbouring values (2131830072
     * and 2131830073).
     */
    public static final int wealth_family_3249 = 2131830073;
    public static final int wealth_family_3250 = 2131830074;
    public static final int wealth_family_3251 = 2131830075;
    public static final int wealth_family_3302 = 2131830076;
    public static final int wealth_family_3303 = 2131830077;
    public static final int wealth_family_3304 = 2131830078;
    public static final int wealth_family_3305 = 2131830079;
    public static final int wealth_family_3306 = 2131830080;
    public static final int wealth_family_3307 = 2131830081;
    public static final int wealth_family_3308 = 2131830082;
    public static final int wealth_family_3440 = 2131830083;
    public static final int wealth_family_3441 = 2131830084;
    public static final int wealth_family_3442 = 2131830085;
    public static final int wealth_family_3443 = 2131830086;
    public static final int wealth_family_3444 = 2131830087;
    public static final int wealth_family_3445 = 2131830088;
    public static final int wealth_family_3446 = 2131830089;
    public static final int wealth_family_3447 = 2131830090;
    public static final int wealth_family_3448 = 2131830091;
    public static final int wealth_family_3449 = 2131830092;
    public static final int wealth_family_3450 = 2131830093;
    public static final int wealth_family_3451 = 2131830094;
    public static final int wealth_family_3452 = 2131830095;
    public static final int wealth_family_3453 = 2131830096;
    public static final int wealth_family_3454 = 2131830097;
    public static final int wealth_family_3455 = 2131830098;
    public static final int wealth_family_3475 = 2131830099;
    public static final int wealth_family_3476 = 2131830100;
    public static final int wealth_family_3477 = 2131830101;
    public static final int wealth_family_3478 = 2131830102;
    public static final int wealth_family_3479 = 2131830103;
    public static final int wealth_family_3480 = 2131830104;
    public static final int wealth_family_3481 = 2131830105;
    public static final int wealth_family_3482 = 2131830106;
    public static final int wealth_family_3483 = 2131830107;
    public static final int wealth_family_3499 = 2131830108;
    public static final int wealth_family_3500 = 2131830109;
    public static final int wealth_family_3501 = 2131830110;
    public static final int wealth_family_3550 = 2131830111;
    public static final int wealth_family_3551 = 2131830112;
    public static final int wealth_family_3552 = 2131830113;
    public static final int wealth_family_3553 = 2131830114;
    public static final int wealth_family_3554 = 2131830115;
    public static final int wealth_family_3555 = 2131830116;
    public static final int web_account_records = 2131830117;
    public static final int web_account_records1 = 2131830118;
    public static final int web_account_records2 = 2131830119;
    public static final int web_account_records3 = 2131830120;
    public static final int web_account_records4 = 2131830121;
    public static final int web_account_records5 = 2131830122;
    public static final int web_dashboard_content1 = 2131830123;
    public static final int welcome_to_livestream = 2131830124;
    public static final int what_is_fan = 2131830125;
    public static final int what_mean_ss = 2131830126;
    public static final int what_mean_ss1 = 2131830127;
    public static final int what_mean_ss2 = 2131830128;
    public static final int what_mean_ss3 = 2131830129;
    public static final int wintips = 2131830130;
    public static final int wish_diamond = 2131830131;
    public static final int wish_diamond_enterroom = 2131830132;
    public static final int wish_diamond_enterroom_nopromise = 2131830133;
    public static final int wish_diamond_popup_button = 2131830134;
    public static final int wish_diamond_popup_text = 2131830135;
    public static final int wish_follower = 2131830136;
    public static final int wish_follower_enterroom = 2131830137;
    public static final int wish_follower_enterroom_nopromise = 2131830138;
    public static final int wish_promise = 2131830139;
    public static final int wish_promise_highlight = 2131830140;
    public static final int wishlist_01 = 2131830141;
    /**
     * The withdraw_* and withdrawv2_* fields are one run, 2131830142 through 2131830163.
     */
    public static final int withdraw_airwallex_button = 2131830142;
    public static final int withdraw_airwallex_tips = 2131830143;
    public static final int withdraw_bank_tips = 2131830144;
    public static final int withdraw_option_tips = 2131830145;
    public static final int withdraw_payion_buttonpayoneer = 2131830146;
    public static final int withdraw_payoneer_tips = 2131830147;
    public static final int withdrawv2_commission_shutup_tips = 2131830148;
    public static final int withdrawv2_currency = 2131830149;
    public static final int withdrawv2_currency_tips1 = 2131830150;
    public static final int withdrawv2_detail = 2131830151;
    public static final int withdrawv2_frequency = 2131830152;
    public static final int withdrawv2_order_status = 2131830153;
    public static final int withdrawv2_ruby = 2131830154;
    public static final int withdrawv2_ruby_lastweek_tips = 2131830155;
    public static final int withdrawv2_sapphire = 2131830156;
    public static final int withdrawv2_sapphire_lastweek_tips = 2131830157;
    public static final int withdrawv2_sapphire_shutup_tips = 2131830158;
    public static final int withdrawv2_sapphire_tips1 = 2131830159;
    public static final int withdrawv2_title_tips = 2131830160;
    public static final int withdrawv2_usd = 2131830161;
    public static final int withdrawv2_week_batch = 2131830162;
    public static final int withdrawv2_week_detail1 = 2131830163;
    /**
     * The last fields hold 2131830164 through 2131830169 and end the unbroken range that starts at
     * 2131829805.
     */
    public static final int yes_delete_liveroom_cover = 2131830164;
    public static final int yesterday = 2131830165;
    public static final int you_band_days = 2131830166;
    public static final int you_band_hours = 2131830167;
    public static final int you_band_mins = 2131830168;
    public static final int you_band_mins2 = 2131830169;

    static {
        // Assigns the two blank finals declared above. Java requires each blank static final to be
        // assigned exactly once in a static initializer, so removing either line or adding a
        // second assignment stops the class from compiling. This block runs once, on first
        // initialization of the class, which a read of either field from another class triggers.
        br_app_name = 2131821231;
        // The two assignments do not depend on each other, so their order does not matter. The
        // value 2131823050 matches where br_rmtp_Liveing is declared among br_* fields from
        // 2131823030 to 2131823200.
        br_rmtp_Liveing = 2131823050;
    }

    /**
     * The private, empty constructor means no instance is ever created. All use goes through the
     * static fields.
     */
    private R$string() {}
}

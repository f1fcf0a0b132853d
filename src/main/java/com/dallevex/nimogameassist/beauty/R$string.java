/*
 * Declares the integer ids by which the beauty package names its string resources, one public
 * static final int per key, with no methods and no instances. Most ids are literal initializers,
 * written in decimal or, for the virtual, visitor, voice and lantaren keys, in hexadecimal. The 35
 * br_beauty_feature fields and br_virtual_live_open_tip are blank finals that the static
 * initializer at the end of the class fills in. Every value lies between 0x7f110000 (2131820544)
 * and 0x7f11ffff, so the ids differ only in their low 16 bits. No call order applies: the only
 * code that runs is the class initializer, once, before the first read of a blank final field.
 */
package com.dallevex.nimogameassist.beauty;

/**
 * Being final with a private constructor, the class can neither be subclassed nor instantiated
 * from outside, so its fields are only read statically. Its name contains $, which Java allows in
 * identifiers. Its binary name com.dallevex.nimogameassist.beauty.R$string is the same one a
 * nested class string inside a class R of this package would get, so such a nested class could not
 * exist alongside it, and Class.forName with that string resolves to this top-level class.
 */
public final class R$string {
    /**
     * Each field with a literal initializer is a constant variable in Java's sense: javac copies
     * its value into every class that reads it, so a changed number here reaches other classes
     * only after they are recompiled. Worked number: 2131820977 minus 2131820544 (0x7f110000) is
     * 433, or 0x1b1, so this id is 0x7f1101b1, the lowest value in the class.
     */
    public static final int bet_win_caption=2131820977;
    /**
     * Keys next to each other in alphabetical order get ids next to each other here:
     * bet_win_caption is 2131820977 and bet_win_info follows at 2131820978.
     */
    public static final int bet_win_info=2131820978;
    /**
     * The biggift keys form one unbroken run from 2131820979 to 2131820996, eighteen ids in
     * declaration order, so a range test over them holds only for exactly these values.
     */
    public static final int biggift_before_collect_info=2131820979;
    public static final int biggift_box_collect1=2131820980;
    public static final int biggift_box_collect2=2131820981;
    public static final int biggift_collect_coin_info=2131820982;
    public static final int biggift_collect_diamond_info=2131820983;
    public static final int biggift_collect_nothing_info=2131820984;
    public static final int biggift_collect_point_info=2131820985;
    public static final int biggift_guide_banner=2131820986;
    public static final int biggift_guide_button=2131820987;
    public static final int biggift_guide_detail=2131820988;
    /**
     * The suffixes are ordered as letters, not by their ordinal sense: _first is 2131820989, _four
     * is 2131820990, _three is 2131820991 and _two is 2131820992. Stepping up from the _first id
     * by one, two and three therefore reaches _four, _three and _two, not _two, _three and _four.
     */
    public static final int biggift_guide_detail_first=2131820989;
    public static final int biggift_guide_detail_four=2131820990;
    public static final int biggift_guide_detail_three=2131820991;
    public static final int biggift_guide_detail_two=2131820992;
    public static final int biggift_point_info_know=2131820993;
    public static final int biggift_point_info_look=2131820994;
    public static final int biggift_prize_info=2131820995;
    public static final int biggift_result_public=2131820996;
    /**
     * bigstreamer_related_recommend directly follows biggift_result_public (2131820996) at
     * 2131820997 because 'bigs' sorts after 'bigg'; its id depends on which names sort next to it.
     */
    public static final int bigstreamer_related_recommend=2131820997;
    /**
     * The eleven bind_ ids span 2131820998 to 2131821008. bind_phone_4_security and
     * bind_phone_privileges take 2131821005 and 2131821006, right after bind_phone at 2131821004,
     * because a name sorts directly after the shorter name it extends.
     */
    public static final int bind_appeal_click=2131820998;
    public static final int bind_card_guide=2131820999;
    public static final int bind_card_mistake=2131821000;
    public static final int bind_card_new=2131821001;
    public static final int bind_lost=2131821002;
    public static final int bind_now=2131821003;
    public static final int bind_phone=2131821004;
    public static final int bind_phone_4_security=2131821005;
    public static final int bind_phone_privileges=2131821006;
    public static final int bind_success=2131821007;
    public static final int bind_success_toast=2131821008;
    /**
     * birthday (2131821009) and birthdayparty_01/_02 (2131821010, 2131821011) are followed in id
     * order by blackcard_confirm_reshipment at 2131821012, not by block_01, even though the block_
     * fields are declared first below.
     */
    public static final int birthday=2131821009;
    public static final int birthdayparty_01=2131821010;
    public static final int birthdayparty_02=2131821011;
    /**
     * block_01 to block_12 hold 2131821022 to 2131821033. Zero-padded suffixes keep numeric and
     * alphabetical order the same, so here block_n equals 2131821021 plus n; for example block_07
     * is 2131821021 + 7 = 2131821028.
     */
    public static final int block_01=2131821022;
    public static final int block_02=2131821023;
    public static final int block_03=2131821024;
    public static final int block_04=2131821025;
    public static final int block_05=2131821026;
    public static final int block_06=2131821027;
    public static final int block_07=2131821028;
    public static final int block_08=2131821029;
    public static final int block_09=2131821030;
    public static final int block_10=2131821031;
    public static final int block_11=2131821032;
    public static final int block_12=2131821033;
    /**
     * The ten blackcard ids are declared after the block ids yet carry the lower values 2131821012
     * to 2131821021, so declaration order in this class is not id order. No initializer refers to
     * another field, so reordering declarations changes no value.
     */
    public static final int blackcard_confirm_reshipment=2131821012;
    public static final int blackcard_description_tips=2131821013;
    public static final int blackcard_description_tips1=2131821014;
    public static final int blackcard_no_query=2131821015;
    public static final int blackcard_no_query1=2131821016;
    public static final int blackcard_not_received=2131821017;
    public static final int blackcard_querying=2131821018;
    public static final int blackcard_resume_shipping=2131821019;
    public static final int blackcard_success_reshipment=2131821020;
    public static final int blackcard_whether_resume=2131821021;
    /**
     * blocking_numfail resumes the run at 2131821034, one past block_12 (2131821033), because '_'
     * precedes 'i' and so 'block_' sorts before 'blocki'.
     */
    public static final int blocking_numfail=2131821034;
    /**
     * The seventeen bonus_ ids are contiguous from 2131821035 to 2131821051, offsets 0x1eb to
     * 0x1fb above 0x7f110000, one per declaration in the order shown.
     */
    public static final int bonus_coupons_cancel_toast1=2131821035;
    public static final int bonus_coupons_notuse_toast1=2131821036;
    public static final int bonus_coupons_notuse_toast2=2131821037;
    public static final int bonus_detail=2131821038;
    public static final int bonus_detail1=2131821039;
    public static final int bonus_detail2=2131821040;
    public static final int bonus_detail3=2131821041;
    public static final int bonus_increase=2131821042;
    public static final int bonus_increase2=2131821043;
    /**
     * bonus_lvl, bonus_lvlup and the three bonus_lvlup_content ids run 2131821044 to 2131821048.
     * The content suffixes match their offsets from bonus_lvlup (2131821045) exactly, so content3
     * is 2131821045 + 3 = 2131821048.
     */
    public static final int bonus_lvl=2131821044;
    public static final int bonus_lvlup=2131821045;
    public static final int bonus_lvlup_content1=2131821046;
    public static final int bonus_lvlup_content2=2131821047;
    public static final int bonus_lvlup_content3=2131821048;
    public static final int bonus_new_content=2131821049;
    public static final int bonus_new_title=2131821050;
    public static final int bonus_rate=2131821051;
    /**
     * bottom_sheet_behavior (2131821052) is followed in id order by box_popup_all to
     * box_popup_mbll_2 (2131821053 to 2131821056) and box_wrong_account (2131821057), all declared
     * after br_about_protocol on the next line.
     */
    public static final int bottom_sheet_behavior=2131821052;
    /**
     * br_about_protocol is declared here but holds 2131821059, higher than the five box_ ids
     * declared after it; its place in the list has no effect on its value.
     */
    public static final int br_about_protocol=2131821059;
    public static final int box_popup_all=2131821053;
    public static final int box_popup_ff_1=2131821054;
    public static final int box_popup_mbll_1=2131821055;
    public static final int box_popup_mbll_2=2131821056;
    public static final int box_wrong_account=2131821057;
    /**
     * The step from box_wrong_account (2131821057) to br_account_title_help (2131821083) is 26, so
     * fields declared next to each other are not necessarily one id apart.
     */
    public static final int br_account_title_help=2131821083;
    public static final int br_add_fail_liveroom_cover=2131821105;
    public static final int br_app_clip_myvideo=2131821135;
    /**
     * The three br_app_usercard_follow ids are consecutive, 2131821236 to 2131821238, with
     * followguide, followno and followyes in the alphabetical order of their last word.
     */
    public static final int br_app_usercard_followguide=2131821236;
    public static final int br_app_usercard_followno=2131821237;
    public static final int br_app_usercard_followyes=2131821238;
    /**
     * br_barrage_translation_10 and _11 (2131821285, 2131821286) come before _5 (2131821290)
     * because names compare character by character and '1' precedes '5'. For n from 5 to 9 the id
     * is 2131821285 + n, ending at _9 = 2131821294; _10 does not fit that rule, since 2131821285 +
     * 10 would be 2131821295.
     */
    public static final int br_barrage_translation_10=2131821285;
    public static final int br_barrage_translation_11=2131821286;
    public static final int br_barrage_translation_5=2131821290;
    public static final int br_barrage_translation_6=2131821291;
    public static final int br_barrage_translation_7=2131821292;
    public static final int br_barrage_translation_8=2131821293;
    public static final int br_barrage_translation_9=2131821294;
    /**
     * This field and the other br_beauty_feature fields have no initializer, so as blank finals
     * each must be assigned exactly once in the static initializer, which javac checks. They are
     * not constant variables: other classes read them at run time instead of copying the value,
     * the first such read runs this class's static initializer, and they cannot serve as switch
     * case labels or annotation values.
     */
    public static final int br_beauty_feature_eyes_1;
    public static final int br_beauty_feature_eyes_2;
    public static final int br_beauty_feature_eyes_3;
    public static final int br_beauty_feature_eyes_4;
    /**
     * The static initializer gives the nose ids 2131821317 to 2131821319, directly after the four
     * eyes ids, so the groups run in the alphabetical order eyes, nose, onekey, other, shape,
     * skin.
     */
    public static final int br_beauty_feature_nose_1;
    public static final int br_beauty_feature_nose_2;
    public static final int br_beauty_feature_nose_3;
    /**
     * onekey_1 to onekey_4 get 2131821320 to 2131821323 and other_1 to other_3 get 2131821324 to
     * 2131821326. With single-digit suffixes alphabetical and numeric order agree, so onekey_n is
     * 2131821319 + n.
     */
    public static final int br_beauty_feature_onekey_1;
    public static final int br_beauty_feature_onekey_2;
    public static final int br_beauty_feature_onekey_3;
    public static final int br_beauty_feature_onekey_4;
    public static final int br_beauty_feature_other_1;
    public static final int br_beauty_feature_other_2;
    public static final int br_beauty_feature_other_3;
    /**
     * Within shape the static initializer gives shape_1 2131821327, then shape_10 2131821328 and
     * shape_11 2131821329, and only then shape_2 at 2131821330. So shape_n equals 2131821328 + n
     * only for n from 2 to 9, ending at shape_9 = 2131821337; shape_1 is two below that rule.
     */
    public static final int br_beauty_feature_shape_1;
    public static final int br_beauty_feature_shape_10;
    public static final int br_beauty_feature_shape_11;
    public static final int br_beauty_feature_shape_2;
    public static final int br_beauty_feature_shape_3;
    public static final int br_beauty_feature_shape_4;
    public static final int br_beauty_feature_shape_5;
    public static final int br_beauty_feature_shape_6;
    public static final int br_beauty_feature_shape_7;
    public static final int br_beauty_feature_shape_8;
    public static final int br_beauty_feature_shape_9;
    /**
     * skin repeats the shape layout: skin_1 is 2131821338, skin_10 is 2131821339, and skin_2 to
     * skin_9 are 2131821340 to 2131821347, that is 2131821338 + n for n from 2 to 9. 2131821347 is
     * the highest id any beauty field receives.
     */
    public static final int br_beauty_feature_skin_1;
    public static final int br_beauty_feature_skin_10;
    public static final int br_beauty_feature_skin_2;
    public static final int br_beauty_feature_skin_3;
    public static final int br_beauty_feature_skin_4;
    public static final int br_beauty_feature_skin_5;
    public static final int br_beauty_feature_skin_6;
    public static final int br_beauty_feature_skin_7;
    public static final int br_beauty_feature_skin_8;
    public static final int br_beauty_feature_skin_9;
    /**
     * The literal ids resume at 2131821421 (0x7f11036d), above the highest beauty id 2131821347,
     * so the blank-final group sits inside the numeric order although its values are written at
     * the end of the class.
     */
    public static final int br_can_not_launch_game=2131821421;
    public static final int br_channelname=2131821449;
    public static final int br_clan_info=2131821461;
    /**
     * The four br_commission_convert ids step by 2, 3 and 2 (2131821480, 2131821482, 2131821485,
     * 2131821487), so they cannot be treated as a contiguous block.
     */
    public static final int br_commission_convert_details_unverfied=2131821480;
    public static final int br_commission_convert_details_verfied=2131821482;
    public static final int br_commission_convert_details_verfying=2131821485;
    public static final int br_commission_convert_verfied_button=2131821487;
    public static final int br_filter_cancel=2131821712;
    public static final int br_game_cover_add_title=2131821741;
    public static final int br_gdpr_27=2131821768;
    public static final int br_gongping1_4=2131821875;
    public static final int br_gongping1_5=2131821876;
    public static final int br_has_follow=2131821904;
    public static final int br_home_language_choice=2131821907;
    public static final int br_home_settings_system=2131821915;
    public static final int br_i_know=2131821953;
    public static final int br_level_title_streamer=2131822048;
    public static final int br_live_manager_title=2131822120;
    public static final int br_live_punishment_content1=2131822134;
    public static final int br_livepower_popup_use=2131822243;
    /**
     * The br_manager ids are 2131822462, 2131822464 to 2131822467, then 2131822470 and 2131822471.
     * cancel_text, cancelbutton_text and cancelfail_text sit in that order because '_' precedes
     * lowercase letters in character order.
     */
    public static final int br_manager_addbutton_text=2131822462;
    public static final int br_manager_cancel_text=2131822464;
    public static final int br_manager_cancelbutton_text=2131822465;
    public static final int br_manager_cancelfail_text=2131822466;
    public static final int br_manager_enough_text=2131822467;
    public static final int br_manager_self_text=2131822470;
    public static final int br_manager_set_text=2131822471;
    public static final int br_me_sensitive_words=2131822476;
    public static final int br_me_streamer_recruit=2131822479;
    public static final int br_message_center_delete=2131822485;
    public static final int br_mine_announcement_name=2131822496;
    public static final int br_mine_followers_name=2131822499;
    public static final int br_mine_gems_name=2131822500;
    public static final int br_mine_quality_name=2131822503;
    public static final int br_msg_for_stop_virtual_model=2131822516;
    /**
     * br_network_error_retry, _tips and _txt are 2131822589, 2131822590 and 2131822591; 'tips'
     * sorts before 'txt' since 'i' precedes 'x'.
     */
    public static final int br_network_error_retry=2131822589;
    public static final int br_network_error_tips=2131822590;
    public static final int br_network_error_txt=2131822591;
    public static final int br_news_center_title=2131822615;
    public static final int br_odly_15033_txt=2131822684;
    public static final int br_personal_avatar_channel_array1=2131822749;
    public static final int br_personal_avatar_channel_array2=2131822750;
    /**
     * br_report_pic_permission_text1 to text4 are 2131823024 to 2131823027 and text7 is
     * 2131823030, so textN equals 2131823023 + N for every suffix shown. Unlike the barrage and
     * beauty groups these suffixes are single digits, where alphabetical and numeric order agree.
     */
    public static final int br_report_pic_permission_text1=2131823024;
    public static final int br_report_pic_permission_text2=2131823025;
    public static final int br_report_pic_permission_text3=2131823026;
    public static final int br_report_pic_permission_text4=2131823027;
    public static final int br_report_pic_permission_text7=2131823030;
    public static final int br_sensitive_alert_notes_301=2131823200;
    public static final int br_setting_community_guid=2131823218;
    public static final int br_setting_language=2131823220;
    public static final int br_setting_log_out_cancel=2131823222;
    public static final int br_streamer_center_addmanager_popup=2131823468;
    public static final int br_streamer_center_addmanager_repeat=2131823469;
    public static final int br_streamer_center_cancelmanager_popup=2131823474;
    public static final int br_streamer_center_live_thumnail=2131823480;
    public static final int br_tab_fun_text=2131823736;
    public static final int br_textarea_send=2131823845;
    public static final int br_title_for_stop_virtual_model=2131823860;
    /**
     * The four br_two_btn_msg_dialog ids are 2131823877 to 2131823880, ordered cancle, confirm,
     * please_confirm, title by their suffixes.
     */
    public static final int br_two_btn_msg_dialog_cancle=2131823877;
    public static final int br_two_btn_msg_dialog_confirm=2131823878;
    public static final int br_two_btn_msg_dialog_please_confirm=2131823879;
    public static final int br_two_btn_msg_dialog_title=2131823880;
    /**
     * br_user_account_banned_10405 (2131823902) has the lower id of this pair although its suffix
     * 10405 is larger than the 10305 of br_user_account_expired_10305 (2131823903); the words
     * banned and expired decide the order, not the digits.
     */
    public static final int br_user_account_banned_10405=2131823902;
    public static final int br_user_account_expired_10305=2131823903;
    public static final int br_version_not_support=2131823964;
    /**
     * The 51 br_virtual ids from br_virtual_2d (2131824091, 0x7f110ddb) to
     * br_virtual_time_driver_fail (2131824141, 0x7f110e0d) are consecutive once
     * br_virtual_live_open_tip is counted. The digit in 2d sorts before every letter, which puts
     * that key first.
     */
    public static final int br_virtual_2d=2131824091;
    public static final int br_virtual_add=2131824092;
    public static final int br_virtual_animale=2131824093;
    public static final int br_virtual_bg=2131824094;
    public static final int br_virtual_cancel=2131824095;
    public static final int br_virtual_cancel_material_fail=2131824096;
    public static final int br_virtual_chose_image_first=2131824097;
    public static final int br_virtual_chose_material_first=2131824098;
    public static final int br_virtual_confirm=2131824099;
    public static final int br_virtual_create_2d_image=2131824100;
    public static final int br_virtual_custom=2131824101;
    public static final int br_virtual_data_notcome=2131824102;
    public static final int br_virtual_device_not_support_opt=2131824103;
    public static final int br_virtual_down_first_tip=2131824104;
    public static final int br_virtual_down_material_first=2131824105;
    public static final int br_virtual_dress=2131824106;
    public static final int br_virtual_dress_opt_fail=2131824107;
    public static final int br_virtual_dress_save_tips=2131824108;
    public static final int br_virtual_emotion_title=2131824109;
    public static final int br_virtual_female=2131824110;
    public static final int br_virtual_haibian=2131824111;
    public static final int br_virtual_image_comm=2131824112;
    /**
     * br_virtual_live_open_tip is the one blank final outside the beauty group. The static
     * initializer sets it to 2131824113, the value between br_virtual_image_comm (2131824112) and
     * br_virtual_loading_image_tips (2131824114); like the beauty fields, it is not a constant
     * variable, so a read from another class goes through this class's initialization.
     */
    public static final int br_virtual_live_open_tip;
    public static final int br_virtual_loading_image_tips=2131824114;
    public static final int br_virtual_loading_model=2131824115;
    public static final int br_virtual_loading_model_raw=2131824116;
    public static final int br_virtual_male=2131824117;
    public static final int br_virtual_mine=2131824118;
    public static final int br_virtual_modellist_chose=2131824119;
    public static final int br_virtual_motion_tips=2131824120;
    public static final int br_virtual_new_image=2131824121;
    public static final int br_virtual_next_modellist=2131824122;
    public static final int br_virtual_not_camera=2131824123;
    public static final int br_virtual_not_delete_cur=2131824124;
    public static final int br_virtual_not_support_change_color=2131824125;
    public static final int br_virtual_opt_fail_tryagain=2131824126;
    public static final int br_virtual_outfit=2131824127;
    public static final int br_virtual_photo_chose=2131824128;
    public static final int br_virtual_pinchface=2131824129;
    public static final int br_virtual_random_image=2131824130;
    public static final int br_virtual_request_dress_data=2131824131;
    public static final int br_virtual_retry=2131824132;
    public static final int br_virtual_save=2131824133;
    public static final int br_virtual_save_fail=2131824134;
    public static final int br_virtual_save_success=2131824135;
    public static final int br_virtual_shaonvwu=2131824136;
    /**
     * br_virtual_start_fail_reload (2131824137) and br_virtual_startfail_reload (2131824138) are
     * separate fields with separate ids; using one in place of the other refers to a different
     * resource.
     */
    public static final int br_virtual_start_fail_reload=2131824137;
    public static final int br_virtual_startfail_reload=2131824138;
    public static final int br_virtual_support_dress=2131824139;
    public static final int br_virtual_sure_to_delete=2131824140;
    public static final int br_virtual_time_driver_fail=2131824141;
    /**
     * brazil sorts after every br_ name because '_' precedes 'a', so it follows them in id order.
     * Its value 2131824410 is 269 above br_virtual_time_driver_fail (2131824141), not one.
     */
    public static final int brazil=2131824410;
    public static final int broadcast_language_2=2131824411;
    public static final int btn_finish=2131824412;
    public static final int btn_show_ft=2131824413;
    public static final int btn_verify=2131824414;
    public static final int bubble_mode=2131824415;
    public static final int button_click_to_set=2131824416;
    /**
     * button_click_to_set (2131824416) and button_stated_setted (2131824418) are two apart, so
     * even adjacent declarations within one prefix can skip a value.
     */
    public static final int button_stated_setted=2131824418;
    public static final int camera=2131824419;
    public static final int camera_permission_request=2131824420;
    public static final int camera_popup_text=2131824421;
    public static final int camera_popup_title=2131824422;
    public static final int can_login_by=2131824423;
    /**
     * cancel (2131824424, 0x7f110f28) has its own id, distinct from br_virtual_cancel
     * (2131824095), voice_cancel (0x7f11232f) and the other cancel-named fields; they are not
     * interchangeable.
     */
    public static final int cancel=2131824424;
    public static final int cannot_guestlive_now=2131824425;
    public static final int cannot_receive_toast=2131824426;
    public static final int cannot_stream_text=2131824427;
    /**
     * The 81 card_ ids run without a break from card_album_photo (2131824428) to card_title3
     * (2131824508), one per declaration in the order shown.
     */
    public static final int card_album_photo=2131824428;
    public static final int card_album_video=2131824429;
    public static final int card_auto_cancel=2131824430;
    public static final int card_auto_pay=2131824431;
    public static final int card_auto_price=2131824432;
    public static final int card_auto_price2=2131824433;
    public static final int card_auto_renew=2131824434;
    public static final int card_become_member=2131824435;
    public static final int card_benefit=2131824436;
    public static final int card_benefit2=2131824437;
    public static final int card_benefit3=2131824438;
    public static final int card_benefit_badge=2131824439;
    public static final int card_benefit_badge2=2131824440;
    public static final int card_benefit_coupon=2131824441;
    public static final int card_benefit_coupon2=2131824442;
    public static final int card_benefit_coupon_limit=2131824443;
    public static final int card_benefit_coupon_limit2=2131824444;
    public static final int card_benefit_day=2131824445;
    public static final int card_benefit_day2=2131824446;
    public static final int card_benefit_exp=2131824447;
    public static final int card_benefit_exp2=2131824448;
    public static final int card_benefit_gift_kiss=2131824449;
    public static final int card_benefit_gift_month=2131824450;
    public static final int card_benefit_gift_month2=2131824451;
    public static final int card_benefit_worth=2131824452;
    public static final int card_buy=2131824453;
    public static final int card_due=2131824454;
    public static final int card_expire=2131824455;
    public static final int card_expire2=2131824456;
    public static final int card_honor=2131824457;
    public static final int card_honor_group=2131824458;
    public static final int card_honor_group_fanclub_open=2131824459;
    public static final int card_honor_group_guardian=2131824460;
    public static final int card_honor_group_guardian_join=2131824461;
    public static final int card_honor_tile=2131824462;
    public static final int card_honor_title_empty=2131824463;
    public static final int card_honor_title_tips=2131824464;
    public static final int card_im_expired=2131824465;
    public static final int card_im_expiresoon=2131824466;
    public static final int card_im_gift=2131824467;
    public static final int card_intro=2131824468;
    public static final int card_ios_subscription_rule=2131824469;
    public static final int card_ios_subscription_rule2=2131824470;
    public static final int card_ios_subscription_rule3=2131824471;
    public static final int card_popup_alert_single=2131824472;
    public static final int card_popup_content=2131824473;
    public static final int card_popup_duplicate_renew=2131824474;
    public static final int card_popup_new=2131824475;
    public static final int card_popup_opennimotv=2131824476;
    public static final int card_popup_single=2131824477;
    public static final int card_popup_title=2131824478;
    public static final int card_privacy_policy=2131824479;
    public static final int card_profile=2131824480;
    public static final int card_profile_fanclub=2131824481;
    public static final int card_profile_followers=2131824482;
    public static final int card_profile_giftwall=2131824483;
    public static final int card_public_message_buy=2131824484;
    public static final int card_public_message_renew=2131824485;
    public static final int card_renew=2131824486;
    /**
     * card_rule (2131824487) precedes card_rule1 to card_rule7 (2131824488 to 2131824494), so
     * card_ruleN is 2131824487 + N for N from 1 to 7; for example card_rule5 is 2131824492.
     */
    public static final int card_rule=2131824487;
    public static final int card_rule1=2131824488;
    public static final int card_rule2=2131824489;
    public static final int card_rule3=2131824490;
    public static final int card_rule4=2131824491;
    public static final int card_rule5=2131824492;
    public static final int card_rule6=2131824493;
    public static final int card_rule7=2131824494;
    public static final int card_single_price=2131824495;
    public static final int card_starlight=2131824496;
    public static final int card_starlight_rules1=2131824497;
    public static final int card_starlight_rules2=2131824498;
    public static final int card_starlight_title=2131824499;
    public static final int card_tag_coupon=2131824500;
    public static final int card_tag_gift=2131824501;
    public static final int card_tag_identity=2131824502;
    public static final int card_terms_sale=2131824503;
    public static final int card_tip_pending=2131824504;
    public static final int card_tip_repeat=2131824505;
    public static final int card_title=2131824506;
    public static final int card_title2=2131824507;
    public static final int card_title3=2131824508;
    /**
     * cashout_gems_escrow (2131824509) is followed by cate_bottom_list at 2131824538, a step of
     * 29; category_manager_add to category_manager_ul then run one apart from 2131824539 to
     * 2131824544.
     */
    public static final int cashout_gems_escrow=2131824509;
    public static final int cate_bottom_list=2131824538;
    public static final int category_manager_add=2131824539;
    public static final int category_manager_al=2131824540;
    public static final int category_manager_all=2131824541;
    public static final int category_manager_co=2131824542;
    public static final int category_manager_op=2131824543;
    public static final int category_manager_ul=2131824544;
    public static final int change_psw_success=2131824545;
    public static final int channel_title_sportbet=2131824546;
    public static final int character_counter_content_description=2131824547;
    public static final int character_counter_pattern=2131824548;
    public static final int charge_cancel_text=2131824549;
    public static final int charge_diamonds_text=2131824550;
    public static final int charge_risk_tips=2131824551;
    public static final int charge_service_unavailable=2131824552;
    public static final int chat_at=2131824553;
    public static final int chat_at_incaht=2131824554;
    public static final int chat_photo=2131824555;
    public static final int chatmode_level_4=2131824556;
    public static final int chatmode_level_5=2131824557;
    public static final int chatroom_guide1=2131824558;
    public static final int chatroom_guide2=2131824559;
    public static final int chatrules=2131824560;
    public static final int chatrules_gotit=2131824561;
    public static final int chattingroom_mode=2131824562;
    /**
     * check_in_newuser1 (2131824563) is followed by newuser10 to newuser17 (2131824564 to
     * 2131824571) and only then by newuser2 to newuser9 (2131824572 to 2131824579). So newuser9 is
     * 2131824579, while 2131824563 + 8 lands on newuser17.
     */
    public static final int check_in_newuser1=2131824563;
    public static final int check_in_newuser10=2131824564;
    public static final int check_in_newuser11=2131824565;
    public static final int check_in_newuser12=2131824566;
    public static final int check_in_newuser13=2131824567;
    public static final int check_in_newuser14=2131824568;
    public static final int check_in_newuser15=2131824569;
    public static final int check_in_newuser16=2131824570;
    public static final int check_in_newuser17=2131824571;
    public static final int check_in_newuser2=2131824572;
    public static final int check_in_newuser3=2131824573;
    public static final int check_in_newuser4=2131824574;
    public static final int check_in_newuser5=2131824575;
    public static final int check_in_newuser6=2131824576;
    public static final int check_in_newuser7=2131824577;
    public static final int check_in_newuser8=2131824578;
    public static final int check_in_newuser9=2131824579;
    public static final int check_my_backpack=2131824580;
    public static final int check_out_other_streamers=2131824581;
    public static final int check_protocol=2131824582;
    public static final int check_room_text1=2131824583;
    public static final int check_room_text2=2131824584;
    public static final int check_room_text3=2131824585;
    public static final int check_room_text4=2131824586;
    /**
     * checkin_err1700 (2131824587) follows check_room_text4 (2131824586) because 'check_' sorts
     * before 'checki'; every checkin_ id here is above every check_ id for that reason.
     */
    public static final int checkin_err1700=2131824587;
    public static final int checkin_homepage_pupup_normal=2131824588;
    public static final int checkin_homepage_pupup_paid_user=2131824589;
    public static final int checkin_liveroom_tips_once_button=2131824590;
    public static final int checkin_liveroom_tips_once_normal=2131824591;
    public static final int checkin_liveroom_tips_once_paid_user=2131824592;
    /**
     * checkin_push1_msg1 to msg3 are 2131824593 to 2131824595 and msg5, msg6 are 2131824596,
     * 2131824597. The rule msgN = 2131824592 + N holds for 1 to 3 but gives 2131824597 for msg5,
     * which is the id of msg6.
     */
    public static final int checkin_push1_msg1=2131824593;
    public static final int checkin_push1_msg2=2131824594;
    public static final int checkin_push1_msg3=2131824595;
    public static final int checkin_push1_msg5=2131824596;
    public static final int checkin_push1_msg6=2131824597;
    /**
     * checkin_push1_title1 to title4 (2131824598 to 2131824601) come before checkin_push_msg1
     * because '1' precedes '_', the same reason the push1_msg ids precede all push_ ids.
     */
    public static final int checkin_push1_title1=2131824598;
    public static final int checkin_push1_title2=2131824599;
    public static final int checkin_push1_title3=2131824600;
    public static final int checkin_push1_title4=2131824601;
    /**
     * checkin_push_msg1 to msg6 occupy 2131824602 to 2131824607 and checkin_push_title1 to title3
     * take 2131824608 to 2131824610.
     */
    public static final int checkin_push_msg1=2131824602;
    public static final int checkin_push_msg2=2131824603;
    public static final int checkin_push_msg3=2131824604;
    public static final int checkin_push_msg4=2131824605;
    public static final int checkin_push_msg5=2131824606;
    public static final int checkin_push_msg6=2131824607;
    public static final int checkin_push_title1=2131824608;
    public static final int checkin_push_title2=2131824609;
    /**
     * checkin_push_title3 is 2131824610 (0x7f110fe2), the last decimal literal before the
     * hexadecimal declarations. The next one, virtual_type_retry = 0x7f1122f5, equals 2131829493,
     * 4883 higher; both notations produce plain int values with the same 0x7f11 high bits.
     */
    public static final int checkin_push_title3=2131824610;

    //virtual
    public static final int virtual_type_retry = 0x7f1122f5,
                            virtual_type_tips_for_3d_model_retry = 0x7f1122f6;

    /**
     * One statement can declare several fields separated by commas, with public static final int
     * applying to every declarator, so these are four separate constants, 0x7f1122f7 to 0x7f1122fa
     * (2131829495 to 2131829498). The voice statement that follows starts at 0x7f1122ff
     * (2131829503), five above 0x7f1122fa, not one.
     */
    public static final int visitor_enter_banner1 = 0x7f1122f7,
                            visitor_enter_banner2 = 0x7f1122f8,
                            visitor_enter_nofrom = 0x7f1122f9,
                            visitor_enter_notice = 0x7f1122fa;

    //voice
    public static final int voice_accepted_invitation = 0x7f1122ff,
                            voice_admin_accepted_invitation = 0x7f112300,
                            voice_admin_agree = 0x7f112301,
                            voice_admin_agree_inv = 0x7f112302,
                            voice_admin_anchor_banned = 0x7f112303,
                            voice_admin_anchor_taken_off = 0x7f112304,
                            voice_admin_apply_connection = 0x7f112305,
                            voice_admin_banned_mic = 0x7f112306,
                            voice_admin_been_kicked = 0x7f112307,
                            voice_admin_clickmic_inform = 0x7f112308,
                            voice_admin_connection_yet = 0x7f112309,
                            voice_admin_creat_enterroom = 0x7f11230a,
                            voice_admin_creat_openlive = 0x7f11230b,
                            voice_admin_creat_roomtheme = 0x7f11230c,
                            voice_admin_forbidden_words = 0x7f11230d,
                            voice_admin_invite = 0x7f11230e,
                            voice_admin_invite_down = 0x7f11230f,
                            voice_admin_invite_wait = 0x7f112310,
                            voice_admin_invited = 0x7f112311,
                            voice_admin_leave_seat = 0x7f112312,
                            voice_admin_lock_1 = 0x7f112313,
                            voice_admin_lock_position = 0x7f112314,
                            voice_admin_next_one = 0x7f112315,
                            voice_admin_refused = 0x7f112316,
                            voice_admin_refused_invitation = 0x7f112317,
                            voice_admin_rej_inv = 0x7f112318,
                            voice_admin_room_setting = 0x7f112319,
                            voice_admin_setting_mic_forbid_all = 0x7f11231a,
                            voice_admin_setting_position_forbid_all = 0x7f11231b,
                            voice_admin_sit = 0x7f11231c,
                            voice_admin_title = 0x7f11231d,
                            voice_admin_turn_off = 0x7f11231e,
                            voice_admin_turn_on = 0x7f11231f,
                            voice_admin_unlock_2 = 0x7f112320,
                            voice_admin_unlock_position = 0x7f112321,
                            voice_admin_user_declined = 0x7f112322,
                            voice_admin_waiting_room = 0x7f112323,
                            voice_admin_words_ban = 0x7f112324,
                            voice_agree = 0x7f112325,
                            voice_agree_inv = 0x7f112326,
                            voice_all_banned_mic = 0x7f112327,
                            voice_all_lock = 0x7f112328,
                            voice_all_s = 0x7f112329,
                            voice_anchor_banned = 0x7f11232a,
                            voice_anchor_inv = 0x7f11232b,
                            voice_anchor_taken_off = 0x7f11232c,
                            voice_apply = 0x7f11232d,
                            voice_apply_connection = 0x7f11232e,
                            voice_cancel = 0x7f11232f,
                            voice_charmrank = 0x7f112330,
                            voice_choose_date = 0x7f112331,
                            voice_close_mic = 0x7f112332,
                            voice_closeroom = 0x7f112333,
                            voice_closeroom_no = 0x7f112334,
                            voice_closeroom_yes = 0x7f112335,
                            voice_confirm = 0x7f112336,
                            voice_connection_yet = 0x7f112337,
                            voice_diamonds = 0x7f112338,
                            voice_download_app = 0x7f112339,
                            voice_emoji = 0x7f11233a,
                            voice_emoji_fast = 0x7f11233b,
                            voice_emoji_seated = 0x7f11233c,
                            voice_entered_room = 0x7f11233d,
                            voice_forbidden_words = 0x7f11233e,
                            voice_gift_details = 0x7f11233f,
                            voice_gift_record = 0x7f112340,
                            voice_gift_rev = 0x7f112341,
                            voice_gift_send_str = 0x7f112342,
                            voice_guest = 0x7f112343,
                            voice_has_closed = 0x7f112344,
                            voice_invalid_invitation = 0x7f112345,
                            voice_invitation_timedout = 0x7f112346,
                            voice_invite = 0x7f112347,
                            voice_leave_seat = 0x7f112348,
                            voice_lock_1 = 0x7f112349,
                            voice_lock_position = 0x7f11234a,
                            voice_mic_th = 0x7f11234b,
                            voice_mic_turnoff = 0x7f11234c,
                            voice_mic_turnon = 0x7f11234d,
                            voice_my_1 = 0x7f11234e,
                            voice_name = 0x7f11234f,
                            voice_next_one = 0x7f112350,
                            voice_not_seated = 0x7f112351,
                            voice_not_wait = 0x7f112352,
                            voice_online = 0x7f112353,
                            voice_rank_day = 0x7f112354,
                            voice_rank_month = 0x7f112355,
                            voice_rank_th = 0x7f112356,
                            voice_rank_week = 0x7f112357,
                            voice_records_yet = 0x7f112358,
                            voice_refused = 0x7f112359,
                            voice_refused_invitation = 0x7f11235a,
                            voice_rej_inv = 0x7f11235b,
                            voice_room_diamonds_task = 0x7f11235c,
                            voice_room_gift_task = 0x7f11235d,
                            voice_room_host = 0x7f11235e,
                            voice_room_invite_audience = 0x7f11235f,
                            voice_room_level = 0x7f112360,
                            voice_room_max_level = 0x7f112361,
                            voice_room_member = 0x7f112362,
                            voice_room_member1 = 0x7f112363,
                            voice_room_member_task = 0x7f112364,
                            voice_room_message_task = 0x7f112365,
                            voice_room_mic_task = 0x7f112366,
                            voice_room_name = 0x7f112367,
                            voice_room_privilege = 0x7f112368,
                            voice_room_privilege1 = 0x7f112369,
                            voice_room_privilege2 = 0x7f11236a,
                            voice_room_privilege3 = 0x7f11236b,
                            voice_room_privilege4 = 0x7f11236c,
                            voice_room_privilege5 = 0x7f11236d,
                            voice_room_privilege6 = 0x7f11236e,
                            voice_room_roomrank = 0x7f11236f,
                            voice_room_settings = 0x7f112370,
                            voice_room_task1_rules = 0x7f112371,
                            voice_room_task2_rules = 0x7f112372,
                            voice_room_task3_rules = 0x7f112373,
                            voice_room_task4_rules = 0x7f112374,
                            voice_room_task5_rules = 0x7f112375,
                            voice_room_task6_rules = 0x7f112376,
                            voice_room_task7_rules = 0x7f112377,
                            voice_room_task_go = 0x7f112378,
                            voice_room_task_rules = 0x7f112379,
                            voice_room_task_rules1 = 0x7f11237a,
                            voice_room_task_rules2 = 0x7f11237b,
                            voice_room_task_rules3 = 0x7f11237c,
                            voice_room_task_rules4 = 0x7f11237d,
                            voice_room_task_rules_note = 0x7f11237e,
                            voice_room_task_tips = 0x7f11237f,
                            voice_room_to_level = 0x7f112380,
                            voice_room_upgrade_task = 0x7f112381,
                            voice_room_upgrade_tips = 0x7f112382,
                            voice_roomrank = 0x7f112383,
                            voice_saya_streamer = 0x7f112384,
                            voice_seat_leave = 0x7f112385,
                            voice_seat_locked = 0x7f112386,
                            voice_seated = 0x7f112387,
                            voice_send_himself = 0x7f112388,
                            voice_sign_suc = 0x7f112389,
                            voice_streamer_invite = 0x7f11238a,
                            voice_streamer_invite_down = 0x7f11238b,
                            voice_turn_off = 0x7f11238c,
                            voice_turn_on = 0x7f11238d,
                            voice_unlock_2 = 0x7f11238e,
                            voice_unlock_position = 0x7f11238f,
                            voice_unsupported_version = 0x7f112390,
                            voice_user_declined = 0x7f112391,
                            voice_vertification_1minstry = 0x7f112392,
                            voice_vertification_accept = 0x7f112393,
                            voice_vertification_call1 = 0x7f112394,
                            voice_vertification_call2 = 0x7f112395,
                            voice_vertification_cannotrecept = 0x7f112396,
                            voice_vertification_cannotreceptway = 0x7f112397,
                            voice_vertification_resend = 0x7f112398,
                            voice_vertification_toast = 0x7f112399,
                            voice_waiting_ers = 0x7f11239a,
                            voice_waiting_room = 0x7f11239b,
                            voice_waiting_upper_limit = 0x7f11239c,
                            voice_words_ban = 0x7f11239d,
                            lantaren_allow_connect = 0x7f11239e,
                            lantaren_allow_connect_inquire = 0x7f11239f,
                            lantaren_announcement = 0x7f1123a0,
                            lantaren_ban_connect = 0x7f1123a1,
                            lantaren_ban_connect_chatroom_tip1 = 0x7f1123a2,
                            lantaren_ban_connect_chatroom_tip2 = 0x7f1123a3,
                            lantaren_ban_connect_chatroom_tip3 = 0x7f1123a4,
                            lantaren_ban_connect_chatroom_tip4 = 0x7f1123a5,
                            lantaren_ban_connect_chatroom_tip5 = 0x7f1123a6,
                            lantaren_ban_connect_chatroom_tip6 = 0x7f1123a7,
                            lantaren_ban_connect_inquire = 0x7f1123a8,
                            lantaren_ban_connect_managelist = 0x7f1123a9,
                            lantaren_ban_connect_managelist_addban = 0x7f1123aa,
                            lantaren_ban_connect_managelist_ban = 0x7f1123ab,
                            lantaren_ban_connect_managelist_banning = 0x7f1123ac,
                            lantaren_ban_connect_managelist_remove = 0x7f1123ad,
                            lantaren_ban_connect_managelist_removed = 0x7f1123ae,
                            lantaren_ban_connect_managelist_tips1 = 0x7f1123af,
                            lantaren_ban_connect_managelist_tips2 = 0x7f1123b0,
                            lantaren_ban_connect_message_content = 0x7f1123b1,
                            lantaren_ban_connect_message_title = 0x7f1123b2,
                            lantaren_ban_connect_toast_day = 0x7f1123b3,
                            lantaren_ban_connect_toast_hour = 0x7f1123b4,
                            lantaren_ban_connect_toast_min = 0x7f1123b5,
                            lantaren_calculator = 0x7f1123b6,
                            lantaren_calculator_reset = 0x7f1123b7,
                            lantaren_calculator_reset_tips = 0x7f1123b8,
                            lantaren_calculator_reset_tips_cancel = 0x7f1123b9,
                            lantaren_calculator_reset_tips_confirm = 0x7f1123ba,
                            lantaren_calculator_turnoff = 0x7f1123bb,
                            lantaren_calculator_turnon = 0x7f1123bc,
                            lantaren_callup = 0x7f1123bd,
                            lantaren_callup_family = 0x7f1123be,
                            lantaren_callup_fans = 0x7f1123bf,
                            lantaren_callup_friends = 0x7f1123c0,
                            lantaren_callup_message = 0x7f1123c1,
                            lantaren_callup_message_comment = 0x7f1123c2,
                            lantaren_callup_message_title = 0x7f1123c3,
                            lantaren_callup_room_message = 0x7f1123c4,
                            lantaren_callup_runout_tip = 0x7f1123c5,
                            lantaren_callup_select_null_tip = 0x7f1123c6,
                            lantaren_callup_select_tip = 0x7f1123c7,
                            lantaren_callup_tip = 0x7f1123c8,
                            lantaren_cover = 0x7f1123c9,
                            lantaren_cover_absorb_tips = 0x7f1123ca,
                            lantaren_cover_album = 0x7f1123cb,
                            lantaren_cover_camera = 0x7f1123cc,
                            lantaren_cover_cancel = 0x7f1123cd,
                            lantaren_cover_cut_tips = 0x7f1123ce,
                            lantaren_cover_done = 0x7f1123cf,
                            lantaren_cover_done_review = 0x7f1123d0,
                            lantaren_cover_done_review_toast = 0x7f1123d1,
                            lantaren_cover_fail_customer_toast = 0x7f1123d2,
                            lantaren_cover_fail_limit_toast = 0x7f1123d3,
                            lantaren_cover_style1 = 0x7f1123d4,
                            lantaren_cover_style2 = 0x7f1123d5,
                            lantaren_exchange_diamond = 0x7f1123d6,
                            lantaren_exchange_diamond_tip1 = 0x7f1123d7,
                            lantaren_exchange_diamond_tip2 = 0x7f1123d8,
                            lantaren_exchange_diamond_tip3 = 0x7f1123d9,
                            lantaren_exchange_diamond_tip4 = 0x7f1123da,
                            lantaren_freegift_get_fail_toast = 0x7f1123db,
                            lantaren_freegift_get_toast = 0x7f1123dc,
                            lantaren_gift_bag_sent_fail_insufficient = 0x7f1123dd,
                            lantaren_gift_sent_all = 0x7f1123de,
                            lantaren_gift_sent_amount = 0x7f1123df,
                            lantaren_gift_sent_fail_no_user = 0x7f1123e0,
                            lantaren_gift_sent_fail_self = 0x7f1123e1,
                            lantaren_gift_sent_fail_some_insufficient = 0x7f1123e2,
                            lantaren_gift_sent_host = 0x7f1123e3,
                            lantaren_gift_sent_user = 0x7f1123e4,
                            lantaren_happyshake_chat_go1 = 0x7f1123e5,
                            lantaren_happyshake_chat_go2 = 0x7f1123e6,
                            lantaren_happyshake_chat_start1 = 0x7f1123e7,
                            lantaren_happyshake_chat_start2 = 0x7f1123e8,
                            lantaren_happyshake_chat_sys_out = 0x7f1123e9,
                            lantaren_happyshake_chat_toast = 0x7f1123ea,
                            lantaren_happyshake_chat_win = 0x7f1123eb,
                            lantaren_happyshake_end = 0x7f1123ec,
                            lantaren_happyshake_end_popup = 0x7f1123ed,
                            lantaren_happyshake_end_popup_cancel = 0x7f1123ee,
                            lantaren_happyshake_end_popup_confirm = 0x7f1123ef,
                            lantaren_happyshake_enter = 0x7f1123f0,
                            lantaren_happyshake_enter_popup = 0x7f1123f1,
                            lantaren_happyshake_enter_popup_cancel = 0x7f1123f2,
                            lantaren_happyshake_enter_popup_confirm = 0x7f1123f3,
                            lantaren_happyshake_enter_popup_tips = 0x7f1123f4,
                            lantaren_happyshake_enter_return = 0x7f1123f5,
                            lantaren_happyshake_enter_toast1 = 0x7f1123f6,
                            lantaren_happyshake_enter_toast2 = 0x7f1123f7,
                            lantaren_happyshake_enter_toast3 = 0x7f1123f8,
                            lantaren_happyshake_go = 0x7f1123f9,
                            lantaren_happyshake_hide = 0x7f1123fa,
                            lantaren_happyshake_ok = 0x7f1123fb,
                            lantaren_happyshake_onemore = 0x7f1123fc,
                            lantaren_happyshake_reward = 0x7f1123fd,
                            lantaren_happyshake_rule = 0x7f1123fe,
                            lantaren_happyshake_rule1 = 0x7f1123ff,
                            lantaren_happyshake_rule2 = 0x7f112400,
                            lantaren_happyshake_rule3 = 0x7f112401,
                            lantaren_happyshake_rule4 = 0x7f112402,
                            lantaren_happyshake_rule5 = 0x7f112403,
                            lantaren_happyshake_rule6 = 0x7f112404,
                            lantaren_happyshake_setting_start = 0x7f112405,
                            lantaren_happyshake_setting_start_toast = 0x7f112406,
                            lantaren_happyshake_setting_start_toast1 = 0x7f112407,
                            lantaren_happyshake_setting_tips = 0x7f112408,
                            lantaren_home_join_fee = 0x7f112409,
                            lantaren_home_join_free = 0x7f11240a,
                            lantaren_home_join_privileges_detail1 = 0x7f11240b,
                            lantaren_home_join_privileges_detail2 = 0x7f11240c,
                            lantaren_home_join_privileges_detail3 = 0x7f11240d,
                            lantaren_home_join_privileges_tittle = 0x7f11240e,
                            lantaren_home_joined = 0x7f11240f,
                            lantaren_language_1 = 0x7f112410,
                            lantaren_manage = 0x7f112411,
                            lantaren_member_join_chat = 0x7f112412,
                            lantaren_member_join_toast1 = 0x7f112413,
                            lantaren_member_join_toast2 = 0x7f112414,
                            lantaren_member_unjoin_secondconfirm = 0x7f112415,
                            lantaren_member_unjoin_secondconfirm1 = 0x7f112416,
                            lantaren_member_unjoin_secondconfirm2 = 0x7f112417,
                            lantaren_member_unjoin_toast = 0x7f112418,
                            lantaren_mic = 0x7f112419,
                            lantaren_mic_chat_tips = 0x7f11241a,
                            lantaren_mic_member_cancel = 0x7f11241b,
                            lantaren_mic_member_confirm = 0x7f11241c,
                            lantaren_mic_member_fee = 0x7f11241d,
                            lantaren_mic_member_free = 0x7f11241e,
                            lantaren_more_game = 0x7f11241f,
                            lantaren_more_managerment = 0x7f112420,
                            lantaren_more_tool = 0x7f112421,
                            lantaren_music = 0x7f112422,
                            lantaren_music_mute_toast = 0x7f112423,
                            lantaren_myvoiceroom = 0x7f112424,
                            lantaren_myvoiceroom_creat = 0x7f112425,
                            lantaren_myvoiceroom_creat_tips1 = 0x7f112426,
                            lantaren_myvoiceroom_creat_tips2 = 0x7f112427,
                            lantaren_myvoiceroom_default = 0x7f112428,
                            lantaren_myvoiceroom_favorited = 0x7f112429,
                            lantaren_myvoiceroom_joined = 0x7f11242a,
                            lantaren_myvoiceroom_jump_secondconfirm = 0x7f11242b,
                            lantaren_myvoiceroom_jump_secondconfirm1 = 0x7f11242c,
                            lantaren_myvoiceroom_jump_secondconfirm2 = 0x7f11242d,
                            lantaren_myvoiceroom_jump_toast1 = 0x7f11242e,
                            lantaren_myvoiceroom_mine = 0x7f11242f,
                            lantaren_myvoiceroom_more = 0x7f112430,
                            lantaren_onmic_leave_popup = 0x7f112431,
                            lantaren_onmic_leave_popup_cancel = 0x7f112432,
                            lantaren_onmic_leave_popup_confirm = 0x7f112433,
                            lantaren_pickup_button_pick = 0x7f112434,
                            lantaren_pickup_button_picked = 0x7f112435,
                            lantaren_pickup_close_toast = 0x7f112436,
                            lantaren_pickup_closed = 0x7f112437,
                            lantaren_pickup_closepopups = 0x7f112438,
                            lantaren_pickup_didnot_pick = 0x7f112439,
                            lantaren_pickup_match_button_finish = 0x7f11243a,
                            lantaren_pickup_match_defeat_coinsless = 0x7f11243b,
                            lantaren_pickup_match_success = 0x7f11243c,
                            lantaren_pickup_match_two_users = 0x7f11243d,
                            lantaren_pickup_open_toast = 0x7f11243e,
                            lantaren_pickup_opened = 0x7f11243f,
                            lantaren_pickup_part1 = 0x7f112440,
                            lantaren_pickup_part2 = 0x7f112441,
                            lantaren_pickup_part3 = 0x7f112442,
                            lantaren_pickup_part4 = 0x7f112443,
                            lantaren_pickup_part5 = 0x7f112444,
                            lantaren_pickup_pick = 0x7f112445,
                            lantaren_pickup_picked = 0x7f112446,
                            lantaren_pickup_popups_cancel = 0x7f112447,
                            lantaren_pickup_popups_confirm = 0x7f112448,
                            lantaren_pickup_returnpopups = 0x7f112449,
                            lantaren_pickup_rule1 = 0x7f11244a,
                            lantaren_pickup_rule1_newest = 0x7f11244b,
                            lantaren_pickup_rule1_newest1 = 0x7f11244c,
                            lantaren_pickup_rule2 = 0x7f11244d,
                            lantaren_pickup_rule2_newest1 = 0x7f11244e,
                            lantaren_pickup_rule3 = 0x7f11244f,
                            lantaren_pickup_rule3_newest1 = 0x7f112450,
                            lantaren_pickup_rule4_newest1 = 0x7f112451,
                            lantaren_pickup_success = 0x7f112452,
                            lantaren_pickup_tips = 0x7f112453,
                            lantaren_profile_send_icon = 0x7f112454,
                            lantaren_receptionseat = 0x7f112455,
                            lantaren_receptionseat_cancel = 0x7f112456,
                            lantaren_receptionseat_off = 0x7f112457,
                            lantaren_receptionseat_on = 0x7f112458,
                            lantaren_room_announcement = 0x7f112459,
                            lantaren_room_announcement_cancel = 0x7f11245a,
                            lantaren_room_announcement_save = 0x7f11245b,
                            lantaren_room_announcement_tips = 0x7f11245c,
                            lantaren_room_host = 0x7f11245d,
                            lantaren_room_info_cancel_favourite = 0x7f11245e,
                            lantaren_room_info_favourite = 0x7f11245f,
                            lantaren_room_info_favourite_tip1 = 0x7f112460;


    /**
     * lantaren_room_info_favourite_tip2 (2131829857) continues directly from
     * lantaren_room_info_favourite_tip1, whose literal 0x7f112460 is 2131820544 + 9312 =
     * 2131829856, so the change from hex to decimal keeps the sequence. From here to
     * you_band_mins2 (2131830169) the 313 declarations rise by one each in the order written.
     */
    public static final int lantaren_room_info_favourite_tip2 = 2131829857;

    public static final int lantaren_room_info_favourite_tip3 = 2131829858;

    /**
     * lantaren_room_info_level_upgrade (2131829859) precedes _max and _tip1 to _tip4 (2131829860
     * to 2131829864), so tipN is 2131829860 + N; for example tip4 is 2131829864.
     */
    public static final int lantaren_room_info_level_upgrade = 2131829859;

    public static final int lantaren_room_info_level_upgrade_max = 2131829860;

    public static final int lantaren_room_info_level_upgrade_tip1 = 2131829861;

    public static final int lantaren_room_info_level_upgrade_tip2 = 2131829862;

    public static final int lantaren_room_info_level_upgrade_tip3 = 2131829863;

    public static final int lantaren_room_info_level_upgrade_tip4 = 2131829864;

    /**
     * lantaren_room_info_member (2131829865, 0x7f112469) and its delete, delete_tip1,
     * delete_tip_no, delete_tip_yes and member_info extensions take 2131829866 to 2131829870;
     * delete_tip1 precedes delete_tip_no because '1' precedes '_'.
     */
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

    /**
     * The four lantaren_room_music ids 2131829875 to 2131829878 put _mine before _recommend,
     * _recommend_null and _recommend_play, following the letter orders m before r and n before p.
     */
    public static final int lantaren_room_music_mine = 2131829875;

    public static final int lantaren_room_music_recommend = 2131829876;

    public static final int lantaren_room_music_recommend_null = 2131829877;

    public static final int lantaren_room_music_recommend_play = 2131829878;

    /**
     * lantaren_roomlabel_1 to _5 are 2131829879 to 2131829883, so roomlabel_n equals 2131829878 +
     * n; as the shape and skin fields show, such a rule holds only while suffixes stay single
     * digits.
     */
    public static final int lantaren_roomlabel_1 = 2131829879;

    public static final int lantaren_roomlabel_2 = 2131829880;

    public static final int lantaren_roomlabel_3 = 2131829881;

    public static final int lantaren_roomlabel_4 = 2131829882;

    public static final int lantaren_roomlabel_5 = 2131829883;

    /**
     * lantaren_roomtheme (2131829884) and its three setting variants take 2131829885 to
     * 2131829887; lantaren_roomtitle follows at 2131829888 because 'roomth' sorts before 'roomti'.
     */
    public static final int lantaren_roomtheme = 2131829884;

    public static final int lantaren_roomtheme_setting_confirm = 2131829885;

    public static final int lantaren_roomtheme_setting_confirm_toast = 2131829886;

    public static final int lantaren_roomtheme_setting_suss_toast = 2131829887;

    public static final int lantaren_roomtitle = 2131829888;

    public static final int lantaren_roomtitle_save_fail = 2131829889;

    public static final int lantaren_roomtitle_save_success = 2131829890;

    public static final int lantaren_roomtitle_tips = 2131829891;

    /**
     * lantaren_setting_memberfee spans ten ids, 2131829892 to 2131829901 (0x7f112484 to
     * 0x7f11248d): the base name, _button, _free, _tips1 to _tips5, _toast and _toast1.
     */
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

    /**
     * lantaren_share (2131829902) is followed by _invited, _invited_chat and _invited_title
     * (2131829903 to 2131829905); lantaren_sit_nopower then takes 2131829906.
     */
    public static final int lantaren_share = 2131829902;

    public static final int lantaren_share_invited = 2131829903;

    public static final int lantaren_share_invited_chat = 2131829904;

    public static final int lantaren_share_invited_title = 2131829905;

    public static final int lantaren_sit_nopower = 2131829906;

    /**
     * The five lantaren_sound_effect ids 2131829907 to 2131829911 are the base name, then
     * _be_mute, _closed, _open_tips and _use_in_mic, in the letter order b, c, o, u.
     */
    public static final int lantaren_sound_effect = 2131829907;

    public static final int lantaren_sound_effect_be_mute = 2131829908;

    public static final int lantaren_sound_effect_closed = 2131829909;

    public static final int lantaren_sound_effect_open_tips = 2131829910;

    public static final int lantaren_sound_effect_use_in_mic = 2131829911;

    /**
     * The lantaren_stage ids 2131829912 to 2131829931 follow letter order (deluxe, myroom,
     * premier, privilege_, royal, standard, superior, upgrade), so comparing two of them, such as
     * royal at 2131829919 and standard at 2131829920, reflects only that order.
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

    /**
     * lantaren_stage_upgrade (2131829922) heads ten ids ending at _toast3 (2131829931): _button,
     * _secondconfirm, _secondconfirm1, _secondconfirm2, _tips1, _tips2 and _toast1 to _toast3.
     */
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
     * The two voiceroon_ ids (2131829935, 2131829936) are distinct from
     * lantaren_room_announcement_save (0x7f11245b) and lantaren_room_announcement_cancel
     * (0x7f11245a), so each pair must be referenced by its own names.
     */
    public static final int voiceroon_announcement_save = 2131829935;

    public static final int voiceroon_announcenment_cancel = 2131829936;

    /**
     * The vote_ ids run 2131829937 to 2131829947; vote_defaultedoption5 to option7 are 2131829937
     * to 2131829939, so optionN equals 2131829932 + N.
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
     * The wallet_ ids span 2131829949 (0x7f1124bd) to 2131830027 (0x7f11250b), 79 values in
     * declaration order, placed after wait_for_service_reply (2131829948) because 'wai' sorts
     * before 'wal'.
     */
    public static final int wallet_account = 2131829949;

    public static final int wallet_account_coin_description1 = 2131829950;

    public static final int wallet_account_coin_description2 = 2131829951;

    /**
     * wallet_account_diamond_description (2131829952) precedes its numbered forms 1 to 6
     * (2131829953 to 2131829958), so descriptionN equals 2131829952 + N.
     */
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

    /**
     * wallet_coindetail_gainreward to _title take 2131829962 to 2131829967 in the order
     * gainreward, nomore, sendgift, syscut, syssend, title.
     */
    public static final int wallet_coindetail_gainreward = 2131829962;

    public static final int wallet_coindetail_nomore = 2131829963;

    public static final int wallet_coindetail_sendgift = 2131829964;

    public static final int wallet_coindetail_syscut = 2131829965;

    public static final int wallet_coindetail_syssend = 2131829966;

    public static final int wallet_coindetail_title = 2131829967;

    public static final int wallet_commission_tips = 2131829968;

    /**
     * wallet_description (2131829969) and wallet_description1 to 6 (2131829970 to 2131829975)
     * repeat the base-then-numbers layout: descriptionN is 2131829969 + N, so description6 is
     * 2131829975.
     */
    public static final int wallet_description = 2131829969;

    public static final int wallet_description1 = 2131829970;

    public static final int wallet_description2 = 2131829971;

    public static final int wallet_description3 = 2131829972;

    public static final int wallet_description4 = 2131829973;

    public static final int wallet_description5 = 2131829974;

    public static final int wallet_description6 = 2131829975;

    public static final int wallet_detail_nomore = 2131829976;

    /**
     * wallet_detdetails (2131829977) is followed by _expire, _recharge1, _recharge2,
     * _recharge_menu, _tips and _will_expire (2131829978 to 2131829983); the numbered recharge ids
     * come before _recharge_menu because digits precede '_'.
     */
    public static final int wallet_detdetails = 2131829977;

    public static final int wallet_detdetails_expire = 2131829978;

    public static final int wallet_detdetails_recharge1 = 2131829979;

    public static final int wallet_detdetails_recharge2 = 2131829980;

    public static final int wallet_detdetails_recharge_menu = 2131829981;

    public static final int wallet_detdetails_tips = 2131829982;

    public static final int wallet_detdetails_will_expire = 2131829983;

    public static final int wallet_diamond = 2131829984;

    public static final int wallet_diamond_account = 2131829985;

    /**
     * The wallet_exchange ids run 2131829986 to 2131829997: the base, bean with _success and
     * _tips, coin with _success and _tips, then customize, diamonds, enter, quota_used and
     * rdiamonds.
     */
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

    /**
     * wallet_help1 to wallet_help4 are 2131829998 to 2131830001 (0x7f1124ee to 0x7f1124f1), so
     * helpN equals 2131829997 + N; help3 is 2131830000.
     */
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

    /**
     * The eight wallet_tab ids 2131830013 to 2131830020 place _coin before _coinamount,
     * _coindetail, _coingain and _coingained, as a name sorts ahead of its own extensions.
     */
    public static final int wallet_tab_coin = 2131830013;

    public static final int wallet_tab_coinamount = 2131830014;

    public static final int wallet_tab_coindetail = 2131830015;

    public static final int wallet_tab_coingain = 2131830016;

    public static final int wallet_tab_coingained = 2131830017;

    public static final int wallet_tab_coinuse = 2131830018;

    public static final int wallet_tab_howcoin = 2131830019;

    public static final int wallet_tab_whatcoin = 2131830020;

    /**
     * wallet_tip2 (2131830021) and wallet_tip3 (2131830022) come before wallet_tips (2131830023)
     * because digits sort before letters.
     */
    public static final int wallet_tip2 = 2131830021;

    public static final int wallet_tip3 = 2131830022;

    public static final int wallet_tips = 2131830023;

    /**
     * wallet_title1, _title1_icon, _title1_icon2 and wallet_title2 take 2131830024 to 2131830027;
     * the icon variants fall between title1 and title2 because they extend title1.
     */
    public static final int wallet_title1 = 2131830024;

    public static final int wallet_title1_icon = 2131830025;

    public static final int wallet_title1_icon2 = 2131830026;

    public static final int wallet_title2 = 2131830027;

    /**
     * water_password (2131830028) and water_room_number (2131830029) follow the wallet ids because
     * 'wat' sorts after 'wal'.
     */
    public static final int water_password = 2131830028;

    public static final int water_room_number = 2131830029;

    /**
     * The wealth_family suffixes are part of the names and do not give the ids: wealth_family_3184
     * is 2131830030 (0x7f11250e), 3226 is 2131830072, and 3249 takes the very next id, 2131830073,
     * although its suffix jumps by 23.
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

    /**
     * From 3184 to 3226 each suffix step of one matches an id step of one, so for those 43 keys
     * the id is 2131830030 + (suffix − 3184); wealth_family_3200 is 2131830030 + 16 = 2131830046.
     */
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
     * From wealth_family_3249 the suffix rule breaks: 3249, 3250 and 3251 take 2131830073 to
     * 2131830075, and 3302 takes 2131830076, so an id can be derived from a suffix only within a
     * run of consecutive suffixes.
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

    /**
     * wealth_family_3440 to 3455 are sixteen consecutive suffixes on sixteen consecutive ids,
     * 2131830083 to 2131830098.
     */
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

    /**
     * 3475 to 3483 take 2131830099 to 2131830107, 3499 to 3501 take 2131830108 to 2131830110, and
     * 3550 to 3555 take 2131830111 to 2131830116 (0x7f112564), the last wealth_family id.
     */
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

    /**
     * web_account_records and its numbered forms 1 to 5 take 2131830117 to 2131830122;
     * web_dashboard_content1 follows at 2131830123 because 'd' sorts after 'a'.
     */
    public static final int web_account_records = 2131830117;

    public static final int web_account_records1 = 2131830118;

    public static final int web_account_records2 = 2131830119;

    public static final int web_account_records3 = 2131830120;

    public static final int web_account_records4 = 2131830121;

    public static final int web_account_records5 = 2131830122;

    public static final int web_dashboard_content1 = 2131830123;

    public static final int welcome_to_livestream = 2131830124;

    public static final int what_is_fan = 2131830125;

    /**
     * what_mean_ss (2131830126) is followed by ss1 to ss3 (2131830127 to 2131830129), so ssN
     * equals 2131830126 + N.
     */
    public static final int what_mean_ss = 2131830126;

    public static final int what_mean_ss1 = 2131830127;

    public static final int what_mean_ss2 = 2131830128;

    public static final int what_mean_ss3 = 2131830129;

    public static final int wintips = 2131830130;

    /**
     * The wish_ ids 2131830131 to 2131830140 hold wish_diamond and its four variants (2131830131
     * to 2131830135), wish_follower and its two (2131830136 to 2131830138), then wish_promise and
     * wish_promise_highlight. wishlist_01 comes next at 2131830141 because 'wish_' sorts before
     * 'wishl'.
     */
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
     * The withdraw_ ids 2131830142 to 2131830147 come before every withdrawv2_ id because '_'
     * precedes 'v'.
     */
    public static final int withdraw_airwallex_button = 2131830142;

    public static final int withdraw_airwallex_tips = 2131830143;

    public static final int withdraw_bank_tips = 2131830144;

    public static final int withdraw_option_tips = 2131830145;

    public static final int withdraw_payion_buttonpayoneer = 2131830146;

    public static final int withdraw_payoneer_tips = 2131830147;

    /**
     * The sixteen withdrawv2 ids start at 0x7f112584 (2131830148) and end at 2131830163.
     * withdrawv2_ruby (2131830154) and withdrawv2_sapphire (2131830156) each have their
     * _lastweek_tips key one id above them.
     */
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
     * yes_delete_liveroom_cover (2131830164) precedes yesterday (2131830165) because 'yes_' sorts
     * before 'yest'.
     */
    public static final int yes_delete_liveroom_cover = 2131830164;

    public static final int yesterday = 2131830165;

    /**
     * you_band_days, _hours, _mins and _mins2 are 2131830166 to 2131830169, in that order.
     */
    public static final int you_band_days = 2131830166;

    public static final int you_band_hours = 2131830167;

    public static final int you_band_mins = 2131830168;

    /**
     * you_band_mins2 (2131830169, 0x7f112599) is the highest id in the class and bet_win_caption
     * (2131820977) the lowest; both share the high 16 bits 0x7f11.
     */
    public static final int you_band_mins2 = 2131830169;

    static {
        // The static initializer is the only place the 36 blank finals get their values, and it
        // runs once, when the class is initialized. Each must be assigned exactly once, so
        // dropping or repeating an assignment fails to compile instead of leaving a zero. No
        // assignment reads another field, so their order here does not affect any value.
        br_beauty_feature_eyes_1 = 2131821313;
        // The beauty assignments follow alphabetical name order, which here is also id order:
        // eyes_1 at 2131821313 (0x7f110301) through skin_9 at 2131821347 (0x7f110323), 35
        // consecutive values.
        br_beauty_feature_eyes_2 = 2131821314;
        br_beauty_feature_eyes_3 = 2131821315;
        br_beauty_feature_eyes_4 = 2131821316;
        br_beauty_feature_nose_1 = 2131821317;
        br_beauty_feature_nose_2 = 2131821318;
        br_beauty_feature_nose_3 = 2131821319;
        br_beauty_feature_onekey_1 = 2131821320;
        br_beauty_feature_onekey_2 = 2131821321;
        br_beauty_feature_onekey_3 = 2131821322;
        br_beauty_feature_onekey_4 = 2131821323;
        br_beauty_feature_other_1 = 2131821324;
        br_beauty_feature_other_2 = 2131821325;
        br_beauty_feature_other_3 = 2131821326;
        br_beauty_feature_shape_1 = 2131821327;
        br_beauty_feature_shape_10 = 2131821328;
        br_beauty_feature_shape_11 = 2131821329;
        br_beauty_feature_shape_2 = 2131821330;
        br_beauty_feature_shape_3 = 2131821331;
        br_beauty_feature_shape_4 = 2131821332;
        br_beauty_feature_shape_5 = 2131821333;
        br_beauty_feature_shape_6 = 2131821334;
        br_beauty_feature_shape_7 = 2131821335;
        br_beauty_feature_shape_8 = 2131821336;
        br_beauty_feature_shape_9 = 2131821337;
        br_beauty_feature_skin_1 = 2131821338;
        br_beauty_feature_skin_10 = 2131821339;
        br_beauty_feature_skin_2 = 2131821340;
        br_beauty_feature_skin_3 = 2131821341;
        br_beauty_feature_skin_4 = 2131821342;
        br_beauty_feature_skin_5 = 2131821343;
        br_beauty_feature_skin_6 = 2131821344;
        br_beauty_feature_skin_7 = 2131821345;
        br_beauty_feature_skin_8 = 2131821346;
        br_beauty_feature_skin_9 = 2131821347;
        // br_virtual_live_open_tip is assigned last, to 2131824113, outside the beauty range; its
        // value appears only here, not in its declaration.
        br_virtual_live_open_tip = 2131824113;
    }

    /**
     * The private constructor replaces the implicit public one, so no code outside this class can
     * create an instance; every member is static and needs none.
     */
    private R$string() {}
}

/*
 * Holds a fixed int id for each string key name, as public static final int fields with no
 * methods, no state that changes and no control flow. Every initializer is a constant expression,
 * so the Java compiler treats each field as a compile-time constant and copies its number into any
 * class that names it, instead of reading this class when the program runs. Names appear in text
 * order and the values climb with them, so a name's value can be checked against its neighbours.
 * No call order is needed, since nothing here runs or changes after class loading.
 */
package com.dallevex.nimogameassist.webview;

// This file is an excerpt of a larger generated resource class. It declares string resource ids.
public final class R$string {


    /**
     * Because this is a constant variable, a class compiled against it keeps 0x7f1101b9 baked in.
     * If this number changes, every class that reads the field has to be recompiled, or it will
     * keep using the old value with no error.
     */
    public static final int biggift_collect_point_info=0x7f1101b9;

    public static final int biggift_guide_banner=0x7f1101ba;

    public static final int biggift_guide_button=0x7f1101bb;

    public static final int biggift_guide_detail=0x7f1101bc;

    /**
     * The order follows text sorting, not counting. The four detail entries run first
     * (0x7f1101bd), four (0x7f1101be), three (0x7f1101bf), two (0x7f1101c0). Adding an offset to
     * biggift_guide_detail_first would therefore not reach the entry whose name says second or
     * third.
     */
    public static final int biggift_guide_detail_first=0x7f1101bd;

    public static final int biggift_guide_detail_four=0x7f1101be;

    public static final int biggift_guide_detail_three=0x7f1101bf;

    public static final int biggift_guide_detail_two=0x7f1101c0;

    /**
     * Here the know and look entries sit one apart, 0x7f1101c1 and 0x7f1101c2, because "know"
     * sorts before "look". The ordering depends only on the letters of the names, never on what
     * the entries mean.
     */
    public static final int biggift_point_info_know=0x7f1101c1;

    public static final int biggift_point_info_look=0x7f1101c2;

    public static final int biggift_prize_info=0x7f1101c3;

    public static final int biggift_result_public=0x7f1101c4;

    public static final int bigstreamer_related_recommend=0x7f1101c5;

    public static final int bind_appeal_click=0x7f1101c6;

    public static final int bind_card_guide=0x7f1101c7;

    public static final int bind_card_mistake=0x7f1101c8;

    public static final int bind_card_new=0x7f1101c9;

    public static final int bind_lost=0x7f1101ca;

    public static final int bind_now=0x7f1101cb;

    public static final int bind_phone=0x7f1101cc;

    public static final int bind_phone_4_security=0x7f1101cd;

    public static final int bind_phone_privileges=0x7f1101ce;

    public static final int bind_success=0x7f1101cf;

    public static final int bind_success_toast=0x7f1101d0;


    /**
     * As with the other fields, the value sits well under Integer.MAX_VALUE (0x7fffffff) and so is
     * positive. Sorting or comparing these ids as signed ints gives the same order as comparing
     * the hex text.
     */
    public static final int birthday=0x7f1101d1;


    public static final int birthdayparty_01=0x7f1101d2;

    public static final int birthdayparty_02=0x7f1101d3;

    public static final int blackcard_confirm_reshipment=0x7f1101d4;

    public static final int blackcard_description_tips=0x7f1101d5;

    public static final int blackcard_description_tips1=0x7f1101d6;

    public static final int blackcard_no_query=0x7f1101d7;

    public static final int blackcard_no_query1=0x7f1101d8;

    public static final int blackcard_not_received=0x7f1101d9;

    public static final int blackcard_querying=0x7f1101da;

    public static final int blackcard_resume_shipping=0x7f1101db;

    public static final int blackcard_success_reshipment=0x7f1101dc;

    public static final int blackcard_whether_resume=0x7f1101dd;

    /**
     * The twelve block entries are zero-padded, so text order and number order agree. In this
     * listing block_NN equals block_01 plus NN minus one; for example, block_12 is 0x7f1101de + 11
     * = 0x7f1101e9. Nothing in the class enforces that spacing, so it holds only for these
     * particular values.
     */
    public static final int block_01=0x7f1101de;

    public static final int block_02=0x7f1101df;

    public static final int block_03=0x7f1101e0;

    public static final int block_04=0x7f1101e1;

    public static final int block_05=0x7f1101e2;

    public static final int block_06=0x7f1101e3;

    public static final int block_07=0x7f1101e4;

    public static final int block_08=0x7f1101e5;

    public static final int block_09=0x7f1101e6;

    public static final int block_10=0x7f1101e7;

    public static final int block_11=0x7f1101e8;

    public static final int block_12=0x7f1101e9;

    public static final int blocking_numfail=0x7f1101ea;

    public static final int bonus_coupons_cancel_toast1=0x7f1101eb;

    public static final int bonus_coupons_notuse_toast1=0x7f1101ec;

    public static final int bonus_coupons_notuse_toast2=0x7f1101ed;

    /**
     * A bare name sorts ahead of its numbered forms, because a shorter prefix comes first in text
     * order. That puts bonus_detail at 0x7f1101ee, just before bonus_detail1 at 0x7f1101ef.
     */
    public static final int bonus_detail=0x7f1101ee;

    public static final int bonus_detail1=0x7f1101ef;

    public static final int bonus_detail2=0x7f1101f0;

    public static final int bonus_detail3=0x7f1101f1;

    public static final int bonus_increase=0x7f1101f2;

    public static final int bonus_increase2=0x7f1101f3;

    public static final int bonus_lvl=0x7f1101f4;

    public static final int bonus_lvlup=0x7f1101f5;

    public static final int bonus_lvlup_content1=0x7f1101f6;

    public static final int bonus_lvlup_content2=0x7f1101f7;

    public static final int bonus_lvlup_content3=0x7f1101f8;

    public static final int bonus_new_content=0x7f1101f9;

    public static final int bonus_new_title=0x7f1101fa;

    public static final int bonus_rate=0x7f1101fb;

    /**
     * Names are compared character by character, so "bottom" sorts after "bonus" ('t' after 'n')
     * and before "box" ('t' before 'x'). The values 0x7f1101fb, 0x7f1101fc and 0x7f1101fd follow
     * the same order.
     */
    public static final int bottom_sheet_behavior=0x7f1101fc;

    public static final int box_popup_all=0x7f1101fd;

    public static final int box_popup_ff_1=0x7f1101fe;

    public static final int box_popup_mbll_1=0x7f1101ff;

    public static final int box_popup_mbll_2=0x7f110200;

    public static final int box_wrong_account=0x7f110201;

    /**
     * The step between neighbours is not always one. It is 2 from box_wrong_account (0x7f110201)
     * to this field, and 0x18 to the next one (0x7f11021b). Code must not assume that the next id
     * is the current id plus one.
     */
    public static final int br_about_protocol=0x7f110203;

    public static final int br_account_title_help=0x7f11021b;

    public static final int br_add_fail_liveroom_cover=0x7f110231;

    public static final int br_app_clip_myvideo=0x7f11024f;

    public static final int br_app_usercard_followguide=0x7f1102b4;

    public static final int br_app_usercard_followno=0x7f1102b5;

    public static final int br_app_usercard_followyes=0x7f1102b6;

    /**
     * In text order '1' sorts before '5', so translation_10 (0x7f1102e5) and _11 (0x7f1102e6) come
     * ahead of _5 (0x7f1102ea) through _9 (0x7f1102ee). The numeric suffix in a name says nothing
     * about where its value falls.
     */
    public static final int br_barrage_translation_10=0x7f1102e5;

    public static final int br_barrage_translation_11=0x7f1102e6;

    public static final int br_barrage_translation_5=0x7f1102ea;

    public static final int br_barrage_translation_6=0x7f1102eb;

    public static final int br_barrage_translation_7=0x7f1102ec;

    public static final int br_barrage_translation_8=0x7f1102ed;

    public static final int br_barrage_translation_9=0x7f1102ee;

    public static final int br_can_not_launch_game=0x7f11036d;

    public static final int br_channelname=0x7f110389;

    public static final int br_clan_info=0x7f110395;

    /**
     * This field and commission_convert_details_unverfied further down (0x7f11103d) have names
     * that differ only by the br_ prefix. They hold different numbers (0x7f1103a8 and 0x7f11103d),
     * so one cannot be used in place of the other.
     */
    public static final int br_commission_convert_details_unverfied=0x7f1103a8;

    public static final int br_commission_convert_details_verfied=0x7f1103aa;

    public static final int br_commission_convert_details_verfying=0x7f1103ad;

    public static final int br_commission_convert_verfied_button=0x7f1103af;

    public static final int br_filter_cancel=0x7f110490;

    public static final int br_game_cover_add_title=0x7f1104ad;

    public static final int br_gdpr_27=0x7f1104c8;

    public static final int br_gongping1_4=0x7f110533;

    public static final int br_gongping1_5=0x7f110534;

    public static final int br_has_follow=0x7f110550;

    public static final int br_home_language_choice=0x7f110553;

    public static final int br_home_settings_system=0x7f11055b;

    public static final int br_i_know=0x7f110581;

    public static final int br_level_title_streamer=0x7f1105e0;

    public static final int br_live_manager_title=0x7f110628;

    public static final int br_live_punishment_content1=0x7f110636;

    public static final int br_livepower_popup_use=0x7f1106a3;

    public static final int br_manager_addbutton_text=0x7f11077e;

    public static final int br_manager_cancel_text=0x7f110780;

    public static final int br_manager_cancelbutton_text=0x7f110781;

    public static final int br_manager_cancelfail_text=0x7f110782;

    public static final int br_manager_enough_text=0x7f110783;

    public static final int br_manager_self_text=0x7f110786;

    public static final int br_manager_set_text=0x7f110787;

    public static final int br_me_sensitive_words=0x7f11078c;

    public static final int br_me_streamer_recruit=0x7f11078f;

    public static final int br_message_center_delete=0x7f110795;

    public static final int br_mine_announcement_name=0x7f1107a0;

    public static final int br_mine_followers_name=0x7f1107a3;

    public static final int br_mine_gems_name=0x7f1107a4;

    public static final int br_mine_quality_name=0x7f1107a7;

    public static final int br_network_error_retry=0x7f1107fd;

    public static final int br_network_error_tips=0x7f1107fe;

    public static final int br_network_error_txt=0x7f1107ff;

    public static final int br_news_center_title=0x7f110817;

    public static final int br_odly_15033_txt=0x7f11085c;

    public static final int br_personal_avatar_channel_array1=0x7f11089d;

    public static final int br_personal_avatar_channel_array2=0x7f11089e;

    public static final int br_report_pic_permission_text1=0x7f1109b0;

    public static final int br_report_pic_permission_text2=0x7f1109b1;

    public static final int br_report_pic_permission_text3=0x7f1109b2;

    public static final int br_report_pic_permission_text4=0x7f1109b3;

    public static final int br_report_pic_permission_text7=0x7f1109b6;

    public static final int br_sensitive_alert_notes_301=0x7f110a60;


    public static final int br_setting_community_guid=0x7f110a72;

    public static final int br_setting_language=0x7f110a74;

    public static final int br_setting_log_out_cancel=0x7f110a76;

    public static final int br_streamer_center_addmanager_popup=0x7f110b6c;

    public static final int br_streamer_center_addmanager_repeat=0x7f110b6d;

    public static final int br_streamer_center_cancelmanager_popup=0x7f110b72;

    public static final int br_streamer_center_live_thumnail=0x7f110b78;

    public static final int br_tab_fun_text=0x7f110c78;

    public static final int br_textarea_send=0x7f110ce5;

    public static final int br_two_btn_msg_dialog_cancle=0x7f110d05;

    public static final int br_two_btn_msg_dialog_confirm=0x7f110d06;

    public static final int br_two_btn_msg_dialog_please_confirm=0x7f110d07;

    public static final int br_two_btn_msg_dialog_title=0x7f110d08;

    public static final int br_user_account_banned_10405=0x7f110d1e;

    public static final int br_user_account_expired_10305=0x7f110d1f;

    public static final int br_version_not_support=0x7f110d5c;

    /**
     * Because the underscore (0x5F) sorts before 'a', every br_ name comes before brazil. The step
     * from br_version_not_support (0x7f110d5c) to here is 0xf1a - 0xd5c = 0x1be, which is the
     * widest jump between neighbours in this listing.
     */
    public static final int brazil=0x7f110f1a;

    public static final int broadcast_language_2=0x7f110f1b;

    public static final int btn_finish=0x7f110f1c;

    public static final int btn_show_ft=0x7f110f1d;

    public static final int btn_verify=0x7f110f1e;

    public static final int bubble_mode=0x7f110f1f;

    public static final int button_click_to_set=0x7f110f20;

    /**
     * The value skips from 0x7f110f20 on button_click_to_set to 0x7f110f22 here. Ids cannot be
     * walked one by one to list the fields, since some numbers in the range belong to none of
     * them.
     */
    public static final int button_stated_setted=0x7f110f22;

    public static final int camera=0x7f110f23;

    public static final int camera_permission_request=0x7f110f24;

    public static final int camera_popup_text=0x7f110f25;

    public static final int camera_popup_title=0x7f110f26;

    public static final int can_login_by=0x7f110f27;

    /**
     * Because this is a compile-time constant, it can serve as a switch case label. Java rejects
     * two labels with the same value in one switch; in this listing each value is larger than the
     * one before it, so no two fields here would clash.
     */
    public static final int cancel=0x7f110f28;

    public static final int cannot_guestlive_now=0x7f110f29;

    public static final int cannot_receive_toast=0x7f110f2a;

    public static final int cannot_stream_text=0x7f110f2b;

    public static final int card_album_photo=0x7f110f2c;

    public static final int card_album_video=0x7f110f2d;

    public static final int card_auto_cancel=0x7f110f2e;

    public static final int card_auto_pay=0x7f110f2f;

    public static final int card_auto_price=0x7f110f30;

    public static final int card_auto_price2=0x7f110f31;

    public static final int card_auto_renew=0x7f110f32;

    public static final int card_become_member=0x7f110f33;

    public static final int card_benefit=0x7f110f34;

    public static final int card_benefit2=0x7f110f35;

    public static final int card_benefit3=0x7f110f36;

    public static final int card_benefit_badge=0x7f110f37;

    public static final int card_benefit_badge2=0x7f110f38;

    public static final int card_benefit_coupon=0x7f110f39;

    public static final int card_benefit_coupon2=0x7f110f3a;

    public static final int card_benefit_coupon_limit=0x7f110f3b;

    public static final int card_benefit_coupon_limit2=0x7f110f3c;

    public static final int card_benefit_day=0x7f110f3d;

    public static final int card_benefit_day2=0x7f110f3e;

    public static final int card_benefit_exp=0x7f110f3f;

    public static final int card_benefit_exp2=0x7f110f40;

    public static final int card_benefit_gift_kiss=0x7f110f41;

    public static final int card_benefit_gift_month=0x7f110f42;

    public static final int card_benefit_gift_month2=0x7f110f43;

    public static final int card_benefit_worth=0x7f110f44;

    public static final int card_buy=0x7f110f45;

    public static final int card_due=0x7f110f46;

    public static final int card_expire=0x7f110f47;

    public static final int card_expire2=0x7f110f48;

    public static final int card_honor=0x7f110f49;

    public static final int card_honor_group=0x7f110f4a;

    public static final int card_honor_group_fanclub_open=0x7f110f4b;

    public static final int card_honor_group_guardian=0x7f110f4c;

    public static final int card_honor_group_guardian_join=0x7f110f4d;

    /**
     * "tile" sorts before "title" because 'l' comes before 't'. That places card_honor_tile at
     * 0x7f110f4e, directly before card_honor_title_empty at 0x7f110f4f.
     */
    public static final int card_honor_tile=0x7f110f4e;

    public static final int card_honor_title_empty=0x7f110f4f;

    public static final int card_honor_title_tips=0x7f110f50;

    public static final int card_im_expired=0x7f110f51;

    public static final int card_im_expiresoon=0x7f110f52;

    public static final int card_im_gift=0x7f110f53;

    public static final int card_intro=0x7f110f54;

    public static final int card_ios_subscription_rule=0x7f110f55;

    public static final int card_ios_subscription_rule2=0x7f110f56;

    public static final int card_ios_subscription_rule3=0x7f110f57;

    public static final int card_popup_alert_single=0x7f110f58;

    public static final int card_popup_content=0x7f110f59;

    public static final int card_popup_duplicate_renew=0x7f110f5a;

    public static final int card_popup_new=0x7f110f5b;

    public static final int card_popup_opennimotv=0x7f110f5c;

    public static final int card_popup_single=0x7f110f5d;

    public static final int card_popup_title=0x7f110f5e;

    public static final int card_privacy_policy=0x7f110f5f;

    public static final int card_profile=0x7f110f60;

    public static final int card_profile_fanclub=0x7f110f61;

    public static final int card_profile_followers=0x7f110f62;

    public static final int card_profile_giftwall=0x7f110f63;

    public static final int card_public_message_buy=0x7f110f64;

    public static final int card_public_message_renew=0x7f110f65;

    public static final int card_renew=0x7f110f66;

    public static final int card_rule=0x7f110f67;

    /**
     * card_rule1 through card_rule7 are consecutive, from 0x7f110f68 to 0x7f110f6e. card_rule
     * itself takes 0x7f110f67, just ahead of them, because the bare name sorts first.
     */
    public static final int card_rule1=0x7f110f68;

    public static final int card_rule2=0x7f110f69;

    public static final int card_rule3=0x7f110f6a;

    public static final int card_rule4=0x7f110f6b;

    public static final int card_rule5=0x7f110f6c;

    public static final int card_rule6=0x7f110f6d;

    public static final int card_rule7=0x7f110f6e;

    public static final int card_single_price=0x7f110f6f;

    public static final int card_starlight=0x7f110f70;

    public static final int card_starlight_rules1=0x7f110f71;

    public static final int card_starlight_rules2=0x7f110f72;

    public static final int card_starlight_title=0x7f110f73;

    public static final int card_tag_coupon=0x7f110f74;

    public static final int card_tag_gift=0x7f110f75;

    public static final int card_tag_identity=0x7f110f76;

    public static final int card_terms_sale=0x7f110f77;

    public static final int card_tip_pending=0x7f110f78;

    public static final int card_tip_repeat=0x7f110f79;

    public static final int card_title=0x7f110f7a;

    public static final int card_title2=0x7f110f7b;

    public static final int card_title3=0x7f110f7c;

    public static final int cashout_gems_escrow=0x7f110f7d;

    /**
     * cate_bottom_list is 0x7f110f9a, 0x1d more than cashout_gems_escrow (0x7f110f7d). After that
     * the category_manager fields run consecutively again.
     */
    public static final int cate_bottom_list=0x7f110f9a;

    public static final int category_manager_add=0x7f110f9b;

    public static final int category_manager_al=0x7f110f9c;

    public static final int category_manager_all=0x7f110f9d;

    public static final int category_manager_co=0x7f110f9e;

    public static final int category_manager_op=0x7f110f9f;

    public static final int category_manager_ul=0x7f110fa0;

    public static final int change_psw_success=0x7f110fa1;

    public static final int channel_title_sportbet=0x7f110fa2;

    public static final int character_counter_content_description=0x7f110fa3;

    public static final int character_counter_pattern=0x7f110fa4;

    public static final int charge_cancel_text=0x7f110fa5;

    public static final int charge_diamonds_text=0x7f110fa6;

    public static final int charge_risk_tips=0x7f110fa7;

    public static final int charge_service_unavailable=0x7f110fa8;

    public static final int chat_at=0x7f110fa9;

    public static final int chat_at_incaht=0x7f110faa;

    public static final int chat_photo=0x7f110fab;

    public static final int chatmode_level_4=0x7f110fac;

    public static final int chatmode_level_5=0x7f110fad;

    public static final int chatroom_guide1=0x7f110fae;

    public static final int chatroom_guide2=0x7f110faf;

    public static final int chatrules=0x7f110fb0;

    public static final int chatrules_gotit=0x7f110fb1;

    public static final int chattingroom_mode=0x7f110fb2;

    /**
     * Text order splits the numbering here. newuser1 is 0x7f110fb3, newuser10 through newuser17
     * take 0x7f110fb4 to 0x7f110fbb, and newuser2 lands at 0x7f110fbc. To find newuserN, look up
     * the field by name rather than counting from newuser1.
     */
    public static final int check_in_newuser1=0x7f110fb3;

    public static final int check_in_newuser10=0x7f110fb4;

    public static final int check_in_newuser11=0x7f110fb5;

    public static final int check_in_newuser12=0x7f110fb6;

    public static final int check_in_newuser13=0x7f110fb7;

    public static final int check_in_newuser14=0x7f110fb8;

    public static final int check_in_newuser15=0x7f110fb9;

    public static final int check_in_newuser16=0x7f110fba;

    public static final int check_in_newuser17=0x7f110fbb;

    public static final int check_in_newuser2=0x7f110fbc;

    public static final int check_in_newuser3=0x7f110fbd;

    public static final int check_in_newuser4=0x7f110fbe;

    public static final int check_in_newuser5=0x7f110fbf;

    public static final int check_in_newuser6=0x7f110fc0;

    public static final int check_in_newuser7=0x7f110fc1;

    public static final int check_in_newuser8=0x7f110fc2;

    public static final int check_in_newuser9=0x7f110fc3;

    public static final int check_my_backpack=0x7f110fc4;

    public static final int check_out_other_streamers=0x7f110fc5;

    public static final int check_protocol=0x7f110fc6;

    public static final int check_room_text1=0x7f110fc7;

    public static final int check_room_text2=0x7f110fc8;

    public static final int check_room_text3=0x7f110fc9;

    public static final int check_room_text4=0x7f110fca;

    public static final int checkin_err1700=0x7f110fcb;

    public static final int checkin_homepage_pupup_normal=0x7f110fcc;

    public static final int checkin_homepage_pupup_paid_user=0x7f110fcd;

    public static final int checkin_liveroom_tips_once_button=0x7f110fce;

    public static final int checkin_liveroom_tips_once_normal=0x7f110fcf;

    public static final int checkin_liveroom_tips_once_paid_user=0x7f110fd0;

    public static final int checkin_push1_msg1=0x7f110fd1;

    public static final int checkin_push1_msg2=0x7f110fd2;

    public static final int checkin_push1_msg3=0x7f110fd3;

    /**
     * The suffix jumps from 3 to 5 while the value rises by only one, from 0x7f110fd3 on msg3 to
     * 0x7f110fd4 here. Neither the suffix nor the value can be computed from the other.
     */
    public static final int checkin_push1_msg5=0x7f110fd4;

    public static final int checkin_push1_msg6=0x7f110fd5;

    public static final int checkin_push1_title1=0x7f110fd6;

    public static final int checkin_push1_title2=0x7f110fd7;

    public static final int checkin_push1_title3=0x7f110fd8;

    public static final int checkin_push1_title4=0x7f110fd9;

    public static final int checkin_push_msg1=0x7f110fda;

    public static final int checkin_push_msg2=0x7f110fdb;

    public static final int checkin_push_msg3=0x7f110fdc;

    public static final int checkin_push_msg4=0x7f110fdd;

    public static final int checkin_push_msg5=0x7f110fde;

    public static final int checkin_push_msg6=0x7f110fdf;

    public static final int checkin_push_title1=0x7f110fe0;

    public static final int checkin_push_title2=0x7f110fe1;

    public static final int checkin_push_title3=0x7f110fe2;


    /**
     * The checkin_push_title entries run 0x7f110fe0 to 0x7f110fe3. They sort after the
     * checkin_push1_ entries because '1' comes before '_' in character order.
     */
    public static final int checkin_push_title4=0x7f110fe3;

    public static final int checkin_received_pupup_normal_user_tips=0x7f110fe4;

    public static final int checkin_received_pupup_paid_user_button=0x7f110fe5;

    public static final int checkin_received_pupup_paid_user_tips=0x7f110fe6;

    public static final int checking_sms_code=0x7f110fe7;

    public static final int chest_button=0x7f110fe8;

    public static final int chest_claim=0x7f110fe9;

    public static final int chest_description=0x7f110fea;

    public static final int chest_opentip=0x7f110feb;

    public static final int choose_area_code=0x7f110fec;

    public static final int choose_charge_pkg_text_tips=0x7f110fed;

    public static final int choose_language=0x7f110fee;

    public static final int choose_sex=0x7f110fef;

    public static final int clan=0x7f110ff0;

    public static final int clan2_clanid=0x7f110ff1;

    public static final int clan2_contractfail=0x7f110ff2;

    public static final int clan2_contractinvite=0x7f110ff3;

    public static final int clan2_gotit=0x7f110ff4;

    public static final int clan2_haveinvited=0x7f110ff5;

    public static final int clan2_max20=0x7f110ff6;

    public static final int clan2_operatingcountry=0x7f110ff7;

    public static final int clan2_recruitment=0x7f110ff8;

    public static final int clan2_reject3=0x7f110ff9;

    public static final int clan2_tips=0x7f110ffa;

    public static final int clan2_whatsclan=0x7f110ffb;

    public static final int clan_checkpage=0x7f110ffc;


    public static final int clan_info=0x7f110ffd;

    public static final int clan_management=0x7f110ffe;

    public static final int clan_recruitment=0x7f110fff;

    /**
     * The low digits carry from 0x7f110fff on clan_recruitment to 0x7f111000 here. These are plain
     * ints, so the ordering holds across the carry and the values stay strictly increasing.
     */
    public static final int clear=0x7f111000;

    public static final int clear_cache=0x7f111001;

    public static final int clear_cache_title=0x7f111002;

    public static final int clear_watch_history=0x7f111003;

    public static final int click_again_to_back=0x7f111004;

    public static final int click_edit=0x7f111005;

    public static final int client_pickme_faltterme=0x7f111006;

    public static final int client_pickme_fanclubreminder=0x7f111007;

    public static final int client_pickme_followparticipate=0x7f111008;

    public static final int client_pickme_onlyfanclub=0x7f111009;

    public static final int client_pickme_onlyfollower=0x7f11100a;

    public static final int client_pickme_onlysubcriber=0x7f11100b;

    public static final int client_pickme_pickmewinners=0x7f11100c;

    public static final int client_pickme_sendcommentguide=0x7f11100d;

    public static final int client_pickme_youarechosen=0x7f11100e;

    public static final int clip_add_titile1=0x7f11100f;

    public static final int clip_add_title2=0x7f111010;

    public static final int clip_popup=0x7f111011;

    public static final int clip_share_content1=0x7f111012;

    public static final int close_notification_success_toast_tips=0x7f111013;

    public static final int coin_recharge_mount=0x7f111014;

    public static final int coin_recharge_mount_option=0x7f111015;

    public static final int coin_recharge_ttitle=0x7f111016;

    public static final int coinbox_giift_receive=0x7f111017;

    /**
     * Fields with this long common prefix are still ordinary constants in the same numbering,
     * 0x7f111018 to 0x7f11102e. Each one is read and inlined exactly like the fields around it.
     */
    public static final int com_facebook_device_auth_instructions=0x7f111018;

    public static final int com_facebook_image_download_unknown_error=0x7f111019;

    public static final int com_facebook_internet_permission_error_message=0x7f11101a;

    public static final int com_facebook_internet_permission_error_title=0x7f11101b;

    public static final int com_facebook_like_button_liked=0x7f11101c;

    public static final int com_facebook_like_button_not_liked=0x7f11101d;

    public static final int com_facebook_loading=0x7f11101e;

    public static final int com_facebook_loginview_cancel_action=0x7f11101f;

    public static final int com_facebook_loginview_log_in_button=0x7f111020;

    public static final int com_facebook_loginview_log_in_button_continue=0x7f111021;

    public static final int com_facebook_loginview_log_in_button_long=0x7f111022;

    public static final int com_facebook_loginview_log_out_action=0x7f111023;

    public static final int com_facebook_loginview_log_out_button=0x7f111024;

    public static final int com_facebook_loginview_logged_in_as=0x7f111025;

    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f111026;

    public static final int com_facebook_send_button_text=0x7f111027;

    public static final int com_facebook_share_button_text=0x7f111028;

    public static final int com_facebook_smart_device_instructions=0x7f111029;

    public static final int com_facebook_smart_device_instructions_or=0x7f11102a;

    public static final int com_facebook_smart_login_confirmation_cancel=0x7f11102b;

    public static final int com_facebook_smart_login_confirmation_continue_as=0x7f11102c;

    public static final int com_facebook_smart_login_confirmation_title=0x7f11102d;

    public static final int com_facebook_tooltip_default=0x7f11102e;

    /**
     * The value skips from 0x7f11102e to 0x7f111030 at this point, another place where
     * neighbouring fields are two apart instead of one.
     */
    public static final int comment_error_1=0x7f111030;

    public static final int comment_location=0x7f111031;

    public static final int comment_mode=0x7f111032;

    public static final int comment_opacity=0x7f111033;

    public static final int comment_size=0x7f111034;

    public static final int comment_size_big=0x7f111035;

    public static final int comment_size_middle=0x7f111036;

    public static final int comment_size_small=0x7f111037;

    public static final int comment_speed=0x7f111038;

    public static final int commission_account=0x7f111039;

    public static final int commission_account_help=0x7f11103a;

    public static final int commission_bonus=0x7f11103b;

    public static final int commission_btn_text=0x7f11103c;

    /**
     * Fields ending in _description sort right after their base name, since the base name is a
     * prefix of theirs. So unverfied is 0x7f11103d and unverfied_description is 0x7f11103e.
     */
    public static final int commission_convert_details_unverfied=0x7f11103d;

    public static final int commission_convert_details_unverfied_description=0x7f11103e;

    public static final int commission_convert_details_verfied=0x7f11103f;

    public static final int commission_convert_details_verfied_description1=0x7f111040;

    public static final int commission_convert_details_verfied_description2=0x7f111041;

    public static final int commission_convert_details_verfying=0x7f111042;

    public static final int commission_convert_details_verfying_description=0x7f111043;

    public static final int commission_convert_verfied_button=0x7f111044;

    public static final int commission_convert_verfied_popup=0x7f111045;

    public static final int commission_convert_verfying_know=0x7f111046;

    public static final int commission_convert_verfying_popup=0x7f111047;

    public static final int commission_convert_verfying_view=0x7f111048;

    public static final int commission_from=0x7f111049;

    public static final int commission_gems_text=0x7f11104a;

    /**
     * This is the last and largest value in the class, 0x7f11104b. Every other field's value lies
     * between 0x7f1101b9 and this one.
     */
    public static final int commission_text=0x7f11104b;

}

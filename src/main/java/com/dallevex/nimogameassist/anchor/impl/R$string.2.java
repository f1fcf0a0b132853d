package com.dallevex.nimogameassist.anchor.impl;

/**
 * Integer handles for Android string resources. Each field holds a resource ID, not text; the text
 * is looked up through the app's resources at run time. Every field is a static final int with a
 * constant initializer, so Java copies the value into any class compiled against it. Editing a
 * number here reaches those callers only after they are recompiled too. Each value must match an
 * entry in the resource table the app ships with. An ID with no entry makes Resources.getString
 * throw Resources.NotFoundException. An ID that belongs to another entry quietly shows the wrong
 * text.
 */
public final class R$string {

        /**
         * IDs rise by one from field to field, in the order of the field names. So
         * card_popup_single is 2131824477 and card_popup_title, next by name, is 2131824478.
         * Adding or removing a name shifts every later value, which is why callers must not store
         * these numbers across builds.
         */
        public final static int card_popup_single=2131824477;
        public final static int card_popup_title=2131824478;
        public final static int card_privacy_policy=2131824479;
        public final static int card_profile=2131824480;
        public final static int card_profile_fanclub=2131824481;
        public final static int card_profile_followers=2131824482;
        public final static int card_profile_giftwall=2131824483;
        public final static int card_public_message_buy=2131824484;
        public final static int card_public_message_renew=2131824485;
        public final static int card_renew=2131824486;
        public final static int card_rule=2131824487;
        public final static int card_rule1=2131824488;
        public final static int card_rule2=2131824489;
        public final static int card_rule3=2131824490;
        public final static int card_rule4=2131824491;
        public final static int card_rule5=2131824492;
        public final static int card_rule6=2131824493;
        public final static int card_rule7=2131824494;
        public final static int card_single_price=2131824495;
        public final static int card_starlight=2131824496;
        public final static int card_starlight_rules1=2131824497;
        public final static int card_starlight_rules2=2131824498;
        public final static int card_starlight_title=2131824499;
        public final static int card_tag_coupon=2131824500;
        public final static int card_tag_gift=2131824501;
        public final static int card_tag_identity=2131824502;
        public final static int card_terms_sale=2131824503;
        public final static int card_tip_pending=2131824504;
        public final static int card_tip_repeat=2131824505;
        public final static int card_title=2131824506;
        public final static int card_title2=2131824507;
        public final static int card_title3=2131824508;
        /**
         * The run breaks after this field. cashout_gems_escrow is 2131824509 and cate_bottom_list
         * is 2131824538, 29 apart. An ID cannot be worked out from its neighbour's; always refer
         * to the field itself.
         */
        public final static int cashout_gems_escrow=2131824509;
        public final static int cate_bottom_list=2131824538;
        public final static int category_manager_add=2131824539;
        public final static int category_manager_al=2131824540;
        public final static int category_manager_all=2131824541;
        public final static int category_manager_co=2131824542;
        public final static int category_manager_op=2131824543;
        public final static int category_manager_ul=2131824544;
        public final static int change_psw_success=2131824545;
        public final static int channel_title_sportbet=2131824546;
        public final static int character_counter_content_description=2131824547;
        public final static int character_counter_pattern=2131824548;
        public final static int charge_cancel_text=2131824549;
        public final static int charge_diamonds_text=2131824550;
        public final static int charge_risk_tips=2131824551;
        public final static int charge_service_unavailable=2131824552;
        public final static int chat_at=2131824553;
        /**
         * Callers reach each entry by this exact field name. Renaming a field here without
         * renaming the resource and every reference breaks the build. Names are kept exactly as
         * they stand.
         */
        public final static int chat_at_incaht=2131824554;
        public final static int chat_photo=2131824555;
        public final static int chatmode_level_4=2131824556;
        public final static int chatmode_level_5=2131824557;
        public final static int chatroom_guide1=2131824558;
        public final static int chatroom_guide2=2131824559;
        public final static int chatrules=2131824560;
        public final static int chatrules_gotit=2131824561;
        public final static int chattingroom_mode=2131824562;
        /**
         * Names are ordered character by character, not by number. check_in_newuser1 is
         * 2131824563, check_in_newuser10 is 2131824564, and check_in_newuser2 comes only after 17,
         * at 2131824572. Code that builds these IDs in a loop over 1..17 cannot add an offset to
         * the first ID.
         */
        public final static int check_in_newuser1=2131824563;
        public final static int check_in_newuser10=2131824564;
        public final static int check_in_newuser11=2131824565;
        public final static int check_in_newuser12=2131824566;
        public final static int check_in_newuser13=2131824567;
        public final static int check_in_newuser14=2131824568;
        public final static int check_in_newuser15=2131824569;
        public final static int check_in_newuser16=2131824570;
        public final static int check_in_newuser17=2131824571;
        public final static int check_in_newuser2=2131824572;
        public final static int check_in_newuser3=2131824573;
        public final static int check_in_newuser4=2131824574;
        public final static int check_in_newuser5=2131824575;
        public final static int check_in_newuser6=2131824576;
        public final static int check_in_newuser7=2131824577;
        public final static int check_in_newuser8=2131824578;
        public final static int check_in_newuser9=2131824579;
        public final static int check_my_backpack=2131824580;
        public final static int check_out_other_streamers=2131824581;
        public final static int check_protocol=2131824582;
        public final static int check_room_text1=2131824583;
        public final static int check_room_text2=2131824584;
        public final static int check_room_text3=2131824585;
        public final static int check_room_text4=2131824586;
        public final static int checkin_err1700=2131824587;
        public final static int checkin_homepage_pupup_normal=2131824588;
        public final static int checkin_homepage_pupup_paid_user=2131824589;
        public final static int checkin_liveroom_tips_once_button=2131824590;
        public final static int checkin_liveroom_tips_once_normal=2131824591;
        public final static int checkin_liveroom_tips_once_paid_user=2131824592;
        public final static int checkin_push1_msg1=2131824593;
        public final static int checkin_push1_msg2=2131824594;
        public final static int checkin_push1_msg3=2131824595;
        public final static int checkin_push1_msg5=2131824596;
        public final static int checkin_push1_msg6=2131824597;
        public final static int checkin_push1_title1=2131824598;
        public final static int checkin_push1_title2=2131824599;
        public final static int checkin_push1_title3=2131824600;
        public final static int checkin_push1_title4=2131824601;
        public final static int checkin_push_msg1=2131824602;
        public final static int checkin_push_msg2=2131824603;
        public final static int checkin_push_msg3=2131824604;
        public final static int checkin_push_msg4=2131824605;
        public final static int checkin_push_msg5=2131824606;
        public final static int checkin_push_msg6=2131824607;
        public final static int checkin_push_title1=2131824608;
        public final static int checkin_push_title2=2131824609;
        public final static int checkin_push_title3=2131824610;
        public final static int checkin_push_title4=2131824611;
        public final static int checkin_received_pupup_normal_user_tips=2131824612;
        public final static int checkin_received_pupup_paid_user_button=2131824613;
        public final static int checkin_received_pupup_paid_user_tips=2131824614;
        public final static int checking_sms_code=2131824615;
        public final static int chest_button=2131824616;
        public final static int chest_claim=2131824617;
        public final static int chest_description=2131824618;
        public final static int chest_opentip=2131824619;
        public final static int choose_area_code=2131824620;
        public final static int choose_charge_pkg_text_tips=2131824621;
        public final static int choose_language=2131824622;
        public final static int choose_sex=2131824623;
        public final static int clan=2131824624;
        public final static int clan2_clanid=2131824625;
        public final static int clan2_contractfail=2131824626;
        public final static int clan2_contractinvite=2131824627;
        public final static int clan2_gotit=2131824628;
        public final static int clan2_haveinvited=2131824629;
        public final static int clan2_max20=2131824630;
        public final static int clan2_operatingcountry=2131824631;
        public final static int clan2_recruitment=2131824632;
        public final static int clan2_reject3=2131824633;
        public final static int clan2_tips=2131824634;
        public final static int clan2_whatsclan=2131824635;
        public final static int clan_checkpage=2131824636;
        public final static int clan_info=2131824637;
        public final static int clan_management=2131824638;
        public final static int clan_recruitment=2131824639;
        public final static int clear=2131824640;
        public final static int clear_cache=2131824641;
        public final static int clear_cache_title=2131824642;
        public final static int clear_watch_history=2131824643;
        public final static int click_again_to_back=2131824644;
        public final static int click_edit=2131824645;
        public final static int client_pickme_faltterme=2131824646;
        public final static int client_pickme_fanclubreminder=2131824647;
        public final static int client_pickme_followparticipate=2131824648;
        public final static int client_pickme_onlyfanclub=2131824649;
        public final static int client_pickme_onlyfollower=2131824650;
        public final static int client_pickme_onlysubcriber=2131824651;
        public final static int client_pickme_pickmewinners=2131824652;
        public final static int client_pickme_sendcommentguide=2131824653;
        public final static int client_pickme_youarechosen=2131824654;
        public final static int clip_add_titile1=2131824655;
        public final static int clip_add_title2=2131824656;
        public final static int clip_popup=2131824657;
        public final static int clip_share_content1=2131824658;
        public final static int close_notification_success_toast_tips=2131824659;
        public final static int coin_recharge_mount=2131824660;
        public final static int coin_recharge_mount_option=2131824661;
        public final static int coin_recharge_ttitle=2131824662;
        public final static int coinbox_giift_receive=2131824663;
        /**
         * These names carry the com_facebook_ prefix, like the common_google_play_services_ group
         * further down. They share one numbering with the app's own strings, so their IDs move
         * when names sort in before them.
         */
        public final static int com_facebook_device_auth_instructions=2131824664;
        public final static int com_facebook_image_download_unknown_error=2131824665;
        public final static int com_facebook_internet_permission_error_message=2131824666;
        public final static int com_facebook_internet_permission_error_title=2131824667;
        public final static int com_facebook_like_button_liked=2131824668;
        public final static int com_facebook_like_button_not_liked=2131824669;
        public final static int com_facebook_loading=2131824670;
        public final static int com_facebook_loginview_cancel_action=2131824671;
        public final static int com_facebook_loginview_log_in_button=2131824672;
        public final static int com_facebook_loginview_log_in_button_continue=2131824673;
        public final static int com_facebook_loginview_log_in_button_long=2131824674;
        public final static int com_facebook_loginview_log_out_action=2131824675;
        public final static int com_facebook_loginview_log_out_button=2131824676;
        public final static int com_facebook_loginview_logged_in_as=2131824677;
        public final static int com_facebook_loginview_logged_in_using_facebook=2131824678;
        public final static int com_facebook_send_button_text=2131824679;
        public final static int com_facebook_share_button_text=2131824680;
        public final static int com_facebook_smart_device_instructions=2131824681;
        public final static int com_facebook_smart_device_instructions_or=2131824682;
        public final static int com_facebook_smart_login_confirmation_cancel=2131824683;
        public final static int com_facebook_smart_login_confirmation_continue_as=2131824684;
        public final static int com_facebook_smart_login_confirmation_title=2131824685;
        /**
         * Another gap: com_facebook_tooltip_default is 2131824686 and comment_error_1 is
         * 2131824688, so 2131824687 is not in this list.
         */
        public final static int com_facebook_tooltip_default=2131824686;
        public final static int comment_error_1=2131824688;
        public final static int comment_location=2131824689;
        public final static int comment_mode=2131824690;
        public final static int comment_opacity=2131824691;
        public final static int comment_size=2131824692;
        public final static int comment_size_big=2131824693;
        public final static int comment_size_middle=2131824694;
        public final static int comment_size_small=2131824695;
        public final static int comment_speed=2131824696;
        public final static int commission_account=2131824697;
        public final static int commission_account_help=2131824698;
        public final static int commission_bonus=2131824699;
        public final static int commission_btn_text=2131824700;
        public final static int commission_convert_details_unverfied=2131824701;
        public final static int commission_convert_details_unverfied_description=2131824702;
        public final static int commission_convert_details_verfied=2131824703;
        public final static int commission_convert_details_verfied_description1=2131824704;
        public final static int commission_convert_details_verfied_description2=2131824705;
        public final static int commission_convert_details_verfying=2131824706;
        public final static int commission_convert_details_verfying_description=2131824707;
        public final static int commission_convert_verfied_button=2131824708;
        public final static int commission_convert_verfied_popup=2131824709;
        public final static int commission_convert_verfying_know=2131824710;
        public final static int commission_convert_verfying_popup=2131824711;
        public final static int commission_convert_verfying_view=2131824712;
        public final static int commission_from=2131824713;
        public final static int commission_gems_text=2131824714;
        public final static int commission_text=2131824715;
        public final static int commission_tips_text=2131824716;
        public final static int commissions_details_text=2131824717;
        public final static int commit=2131824718;
        public final static int commit_success=2131824719;
        public final static int common_chat_photo_jumptolocation=2131824720;
        public final static int common_chat_photopermission=2131824721;
        public final static int common_chat_shared_calltoaction=2131824722;
        public final static int common_chat_shared_combo=2131824723;
        public final static int common_chat_typein=2131824724;
        public final static int common_chat_upload_photo_all=2131824725;
        public final static int common_chat_upload_photo_fail_server_error=2131824726;
        public final static int common_chat_upload_photo_fail_upload_error=2131824727;
        public final static int common_chat_upload_photo_maximum=2131824728;
        public final static int common_chat_upload_photo_preview=2131824729;
        public final static int common_chat_upload_photo_sizelimitaiton=2131824730;
        public final static int common_chat_writeamessage=2131824731;
        public final static int common_express_btn_text=2131824732;
        public final static int common_express_chatbox=2131824733;
        public final static int common_express_confession=2131824734;
        public final static int common_express_do=2131824735;
        public final static int common_express_do_super=2131824736;
        public final static int common_express_gift_banner=2131824737;
        public final static int common_express_gift_effect=2131824738;
        public final static int common_express_send=2131824739;
        public final static int common_express_super_confession=2131824740;
        /**
         * The digits in names such as common_family_4008 and content_home_1028 are only part of
         * the name. They have no fixed link to the ID, which comes from the name's place in the
         * order.
         */
        public final static int common_family_4008=2131824741;
        public final static int common_family_4009=2131824742;
        public final static int common_family_4015=2131824743;
        public final static int common_google_play_services_enable_button=2131824744;
        public final static int common_google_play_services_enable_text=2131824745;
        public final static int common_google_play_services_enable_title=2131824746;
        public final static int common_google_play_services_install_button=2131824747;
        public final static int common_google_play_services_install_text=2131824748;
        public final static int common_google_play_services_install_title=2131824749;
        public final static int common_google_play_services_notification_channel_name=2131824750;
        public final static int common_google_play_services_notification_ticker=2131824751;
        public final static int common_google_play_services_unknown_issue=2131824752;
        public final static int common_google_play_services_unsupported_text=2131824753;
        public final static int common_google_play_services_update_button=2131824754;
        public final static int common_google_play_services_update_text=2131824755;
        public final static int common_google_play_services_update_title=2131824756;
        public final static int common_google_play_services_updating_text=2131824757;
        public final static int common_google_play_services_wear_update_text=2131824758;
        public final static int common_living_float_cancel=2131824759;
        public final static int common_living_float_confirm=2131824760;
        public final static int common_living_float_content=2131824761;
        public final static int common_living_float_fail_tips=2131824762;
        public final static int common_living_float_notification_tips=2131824763;
        public final static int common_living_float_tips=2131824764;
        public final static int common_living_float_tips_confirm=2131824765;
        public final static int common_living_float_title=2131824766;
        public final static int common_loading=2131824767;
        public final static int common_loading_tips=2131824768;
        public final static int common_message_alreadyremoved=2131824769;
        public final static int common_message_atmember=2131824770;
        public final static int common_message_cantcreatemore=2131824771;
        public final static int common_message_chooseafriend=2131824772;
        public final static int common_message_confirmexitgroup=2131824773;
        public final static int common_message_confirmremovemember=2131824774;
        public final static int common_message_copyshareinkprefix=2131824775;
        public final static int common_message_creategroup=2131824776;
        public final static int common_message_exitgroup=2131824777;
        public final static int common_message_exitgrouptips=2131824778;
        public final static int common_message_fill_description=2131824779;
        public final static int common_message_fill_groupname=2131824780;
        public final static int common_message_groupfull=2131824781;
        public final static int common_message_groupinfo=2131824782;
        public final static int common_message_groupname=2131824783;
        public final static int common_message_groupnotice=2131824784;
        public final static int common_message_invite_member=2131824785;
        public final static int common_message_invitesomeonetips=2131824786;
        public final static int common_message_joingroupfailed=2131824787;
        public final static int common_message_joingrouptips=2131824788;
        public final static int common_message_newchat=2131824789;
        public final static int common_message_newgroupchat=2131824790;
        public final static int common_message_notauthtojoin=2131824791;
        public final static int common_message_picdesc=2131824792;
        public final static int common_message_remove_member=2131824793;
        public final static int common_message_removesomeonetips=2131824794;
        public final static int common_message_requiredgroupname=2131824795;
        public final static int common_message_seeall=2131824796;
        public final static int common_message_sendfailedwithremover=2131824797;
        public final static int common_message_sendpicture_album=2131824798;
        public final static int common_message_sendpicture_take=2131824799;
        public final static int common_message_sharegroup=2131824800;
        public final static int common_message_sharegroupdisplaytitle=2131824801;
        public final static int common_message_sharegrouptitle=2131824802;
        public final static int common_message_welcomejoingroup=2131824803;
        public final static int common_no_result=2131824804;
        public final static int common_open_on_phone=2131824805;
        public final static int common_personalcard_join=2131824806;
        public final static int common_personalcard_send=2131824807;
        public final static int common_personalcentre_honor=2131824808;
        public final static int common_recharge_invalid=2131824809;
        public final static int common_retry=2131824810;
        /**
         * The common_room_express_gift_ group has 1, 10 and then 3 through 9; there is no field
         * for 2. Code that picks one of these by a number must deal with that missing entry.
         * Sorting by name also puts 10 right after 1: 2131824811 for 1, 2131824812 for 10, then
         * 2131824813 for 3.
         */
        public final static int common_room_express_gift_1=2131824811;
        public final static int common_room_express_gift_10=2131824812;
        public final static int common_room_express_gift_3=2131824813;
        public final static int common_room_express_gift_4=2131824814;
        public final static int common_room_express_gift_5=2131824815;
        public final static int common_room_express_gift_6=2131824816;
        public final static int common_room_express_gift_7=2131824817;
        public final static int common_room_express_gift_8=2131824818;
        public final static int common_room_express_gift_9=2131824819;
        public final static int common_room_roomgift_now2=2131824820;
        public final static int common_show_exception=2131824821;
        public final static int common_signin_button_text=2131824822;
        public final static int common_signin_button_text_long=2131824823;
        public final static int common_timeunit_day=2131824824;
        public final static int common_timeunit_hour=2131824825;
        public final static int common_timeunit_min=2131824826;
        public final static int common_timeunit_month=2131824827;
        public final static int common_timeunit_sec=2131824828;
        public final static int common_userlevel_permanent=2131824829;
        public final static int communities_tab=2131824830;
        public final static int confession_gift_copywriting2=2131824831;
        public final static int confessor1=2131824832;
        public final static int confessor2=2131824833;
        public final static int confirm=2131824834;
        public final static int congratulate_fan=2131824835;
        public final static int connect_account=2131824836;
        public final static int connect_account_failed=2131824837;
        public final static int connect_account_failed_notice=2131824838;
        public final static int connect_account_help_1=2131824839;
        public final static int connect_account_help_2=2131824840;
        public final static int connect_account_help_3=2131824841;
        public final static int connect_account_help_title=2131824842;
        public final static int connect_account_success=2131824843;
        public final static int connection_frame=2131824844;
        public final static int content_cate1=2131824845;
        public final static int content_home_1028=2131824846;
        public final static int content_home_1033=2131824847;
        public final static int content_home_1034=2131824848;
        public final static int content_home_1041=2131824849;
        public final static int content_home_1046=2131824850;
        public final static int content_home_1054=2131824851;
        public final static int content_home_1057=2131824852;
        public final static int content_home_1066=2131824853;
        public final static int content_home_1086=2131824854;
        public final static int content_home_1124=2131824855;
        public final static int content_home_2000=2131824856;
        public final static int content_home_local=2131824857;
        public final static int content_home_nolive=2131824858;
        public final static int content_home_other=2131824859;
        public final static int content_home_title=2131824860;
        public final static int content_home_world=2131824861;
        public final static int content_language_title=2131824862;
        public final static int content_preference_guide=2131824863;
        public final static int content_preference_popup_content=2131824864;
        public final static int content_preference_popup_title=2131824865;
        public final static int content_preference_title=2131824866;
        public final static int content_setting_contlang=2131824867;
        public final static int content_setting_contlanglog=2131824868;
        public final static int content_setting_opslang=2131824869;
        public final static int content_under_review=2131824870;
        public final static int content_under_review_2=2131824871;
        public final static int content_under_review_3=2131824872;
        public final static int content_under_review_4=2131824873;
        public final static int content_under_review_5=2131824874;
        public final static int content_wish_audience_follow=2131824875;
        public final static int content_wish_audience_follower=2131824876;
        public final static int content_wish_audience_followerguide=2131824877;
        public final static int content_wish_audience_following=2131824878;
        public final static int content_wish_audience_thanksforfollow=2131824879;
        public final static int convention_punish_type1=2131824880;
        public final static int convention_punish_type2=2131824881;
        public final static int convention_punish_type3=2131824882;
        public final static int convention_punish_type4=2131824883;
        public final static int convention_punish_type5=2131824884;
        public final static int convention_punish_type6=2131824885;
        public final static int convention_punish_type7=2131824886;
        public final static int convention_regulation=2131824887;
        public final static int convention_template1=2131824888;
        public final static int convention_template1_1=2131824889;
        public final static int convention_template1_2=2131824890;
        public final static int convention_template2=2131824891;
        public final static int convention_violation_lv1=2131824892;
        public final static int convention_violation_lv2=2131824893;
        public final static int convention_violation_lv3=2131824894;
        public final static int convention_violation_type1=2131824895;
        /**
         * As with check_in_newuser, type10 to type19 sort between type1 and type2. type2 gets
         * 2131824906, after type19 at 2131824905, and type20 gets 2131824907 before type3.
         */
        public final static int convention_violation_type10=2131824896;
        public final static int convention_violation_type11=2131824897;
        public final static int convention_violation_type12=2131824898;
        public final static int convention_violation_type13=2131824899;
        public final static int convention_violation_type14=2131824900;
        public final static int convention_violation_type15=2131824901;
        public final static int convention_violation_type16=2131824902;
        public final static int convention_violation_type17=2131824903;
        public final static int convention_violation_type18=2131824904;
        public final static int convention_violation_type19=2131824905;
        public final static int convention_violation_type2=2131824906;
        public final static int convention_violation_type20=2131824907;
        public final static int convention_violation_type3=2131824908;
        public final static int convention_violation_type4=2131824909;
        public final static int convention_violation_type5=2131824910;
        public final static int convention_violation_type6=2131824911;
        public final static int convention_violation_type7=2131824912;
        public final static int convention_violation_type8=2131824913;
}

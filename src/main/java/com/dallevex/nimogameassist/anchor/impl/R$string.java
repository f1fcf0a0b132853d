/*
 * Maps string-resource names to fixed int identifiers, so code elsewhere can name a text entry
 * with a constant instead of a raw number. Every field is a public static final int with a literal
 * initializer, which makes it a compile-time constant that javac copies into each class that reads
 * it. The class therefore holds no mutable state, has no methods and needs no call order. Values
 * rise in the same order as the names, which are sorted character by character. Every value
 * carries the high 16 bits 0x7f11, with a per-entry index in the low 16 bits.
 */
package com.dallevex.nimogameassist.anchor.impl;

/**
 * Compile-time string resource identifiers.
 */
public final class R$string {

	/**
	 * The low 16 bits here are zero, so 0x7f110000 is exactly the shared prefix, 2131820544 in
	 * decimal, and any other id in the class reads as this base plus its index. Because each field
	 * is a constant variable, a caller that was compiled against an old value keeps that old
	 * number until the caller itself is recompiled.
	 */
	public static final int a11_100                                             =0x7f110000;

	/**
	 * Sorts after a11_100 because the second characters decide it: '1' is 0x31 and 'b' is 0x62.
	 * The id therefore takes the next index, 0x7f110001, which is 2131820545.
	 */
	public static final int abc_action_bar_home_description                     =0x7f110001;

	public static final int abc_action_bar_up_description                       =0x7f110002;

	public static final int abc_action_menu_overflow_description                =0x7f110003;

	public static final int abc_action_mode_done                                =0x7f110004;

	public static final int abc_activity_chooser_view_see_all                   =0x7f110005;

	public static final int abc_activitychooserview_choose_application          =0x7f110006;

	public static final int abc_capital_off                                     =0x7f110007;

	public static final int abc_capital_on                                      =0x7f110008;

	public static final int abc_menu_alt_shortcut_label                         =0x7f110009;

	/**
	 * Follows abc_menu_alt_shortcut_label (index 0x09) because 'c' sorts above 'a' at the first
	 * differing character, so it takes 0x0a.
	 */
	public static final int abc_menu_ctrl_shortcut_label                        =0x7f11000a;

	public static final int abc_menu_delete_shortcut_label                      =0x7f11000b;

	public static final int abc_menu_enter_shortcut_label                       =0x7f11000c;

	public static final int abc_menu_function_shortcut_label                    =0x7f11000d;

	public static final int abc_menu_meta_shortcut_label                        =0x7f11000e;

	public static final int abc_menu_shift_shortcut_label                       =0x7f11000f;

	public static final int abc_menu_space_shortcut_label                       =0x7f110010;

	public static final int abc_menu_sym_shortcut_label                         =0x7f110011;

	public static final int abc_prepend_shortcut_label                          =0x7f110012;

	/**
	 * Index 0x13 is 19, so this id is 2131820544 + 19 = 2131820563 in decimal.
	 */
	public static final int abc_search_hint                                     =0x7f110013;

	public static final int abc_searchview_description_clear                    =0x7f110014;

	public static final int abc_searchview_description_query                    =0x7f110015;

	public static final int abc_searchview_description_search                   =0x7f110016;

	public static final int abc_searchview_description_submit                   =0x7f110017;

	public static final int abc_searchview_description_voice                    =0x7f110018;

	public static final int abc_shareactionprovider_share_with                  =0x7f110019;

	public static final int abc_shareactionprovider_share_with_application      =0x7f11001a;

	/**
	 * Index 0x1b is 27, giving 2131820571 in decimal. This is the last abc_ name before the third
	 * character changes.
	 */
	public static final int abc_toolbar_collapse_description                    =0x7f11001b;

	/**
	 * Comes after every abc_ name because its third character 'o' (0x6F) is above 'c' (0x63). That
	 * places it at 0x1c, right after abc_toolbar_collapse_description.
	 */
	public static final int about_privacy_policy                                =0x7f11001c;

	public static final int accept_registration_agreement                        =0x7f11001d;

	public static final int account_balance                                     =0x7f11001e;

	public static final int account_expired                                     =0x7f11001f;

	/**
	 * A name that is a prefix of another sorts first. This entry is 0x20, and
	 * account_info_commission_bonus, which extends it, follows at 0x21.
	 */
	public static final int account_info_commission                             =0x7f110020;

	public static final int account_info_commission_bonus                        =0x7f110021;

	public static final int account_info_commission_proportion                   =0x7f110022;

	public static final int account_info_commission_withdraw                    =0x7f110023;

	public static final int account_info_gems                                   =0x7f110024;

	public static final int account_info_gems_text                              =0x7f110025;

	/**
	 * Precedes account_info_withdraw_amount (0x27), help (0x28) and the next suffix (0x29) by the
	 * same prefix rule: the shorter name ends before any extended name's '_' is compared.
	 */
	public static final int account_info_withdraw                               =0x7f110026;

	public static final int account_info_withdraw_amount                        =0x7f110027;

	public static final int account_info_withdraw_help                          =0x7f110028;

	public static final int account_info_withdraw_payoneer                      =0x7f110029;

	public static final int account_issue                                       =0x7f11002a;

	public static final int account_records                                     =0x7f11002b;

	public static final int account_records_consume                             =0x7f11002c;

	public static final int account_records_expired                             =0x7f11002d;

	public static final int account_records_gift                                =0x7f11002e;

	public static final int account_records_obtain                              =0x7f11002f;

	public static final int account_records_state_award                         =0x7f110030;

	public static final int account_records_state_expired                       =0x7f110031;

	public static final int account_records_state_game                          =0x7f110032;

	public static final int account_records_state_mall                          =0x7f110033;

	public static final int account_records_state_norecords                     =0x7f110034;

	public static final int account_records_state_recycling                     =0x7f110035;

	public static final int account_records_state_reward                        =0x7f110036;

	public static final int account_records_state_sent                          =0x7f110037;

	public static final int account_records_tips                                =0x7f110038;

	public static final int account_status_error                                =0x7f110039;

	public static final int account_toolbar_help_text                           =0x7f11003a;

	public static final int account_toolbar_title                               =0x7f11003b;

	public static final int account_unit_coin                                   =0x7f11003c;

	public static final int account_unit_diamond                                =0x7f11003d;

	/**
	 * Sits before the activity_ names because the fourth characters differ and 'f' (0x66) is below
	 * 'i' (0x69), so it takes 0x3e and activity_center1 takes 0x3f.
	 */
	public static final int actfail_tryagain                                    =0x7f11003e;

	/**
	 * Names compare as characters, not as numbers. After center1 (0x3f) come center10 through
	 * center15 (0x40 to 0x45), and only then center2. A loop over numeric suffixes must not assume
	 * that the id for n + 1 equals the id for n plus one.
	 */
	public static final int activity_center1                                    =0x7f11003f;

	public static final int activity_center10                                   =0x7f110040;

	public static final int activity_center11                                   =0x7f110041;

	public static final int activity_center12                                   =0x7f110042;

	public static final int activity_center13                                   =0x7f110043;

	public static final int activity_center14                                   =0x7f110044;

	public static final int activity_center15                                   =0x7f110045;

	/**
	 * Worked from the ordering above: 0x46 = 0x3f + 7, because the six names center10 to center15
	 * fall between center1 and this entry.
	 */
	public static final int activity_center2                                    =0x7f110046;

	public static final int activity_center3                                    =0x7f110047;

	public static final int activity_center4                                    =0x7f110048;

	public static final int activity_center5                                    =0x7f110049;

	public static final int activity_center6                                    =0x7f11004a;

	public static final int activity_center7                                    =0x7f11004b;

	public static final int activity_center8                                    =0x7f11004c;

	/**
	 * activity_center9 ends the run at 0x4d. Sorted by value, the suffixes read 1, 10 to 15, 2, 3
	 * to 9, not 1 to 15 in numeric order.
	 */
	public static final int activity_center9                                    =0x7f11004d;

	public static final int activity_winner_share_text                          =0x7f11004e;

	/**
	 * actrank_ follows all activity_ names because 'r' (0x72) is above 'i' (0x69) at the fourth
	 * character, so the first of the three takes 0x4f.
	 */
	public static final int actrank_entryroom1                                  =0x7f11004f;

	public static final int actrank_entryroom2                                  =0x7f110050;

	public static final int actrank_entryroom3                                  =0x7f110051;

	/**
	 * Index 0x52 is 82, so this id is 2131820544 + 82 = 2131820626 in decimal.
	 */
	public static final int ad_box_jilivideo                                    =0x7f110052;

	public static final int ad_box_jilivideo1                                   =0x7f110053;

	public static final int ad_surprisebox                                      =0x7f110054;

	public static final int ad_surprisebox1                                     =0x7f110055;

	/**
	 * Follows ad_surprisebox1 (0x55) because the third characters are '_' (0x5F) and 'd' (0x64),
	 * and the underscore sorts lower. It therefore takes 0x56.
	 */
	public static final int add_fail_liveroom_cover                             =0x7f110056;

	public static final int add_house_pipe                                      =0x7f110057;

	public static final int adr_collectapplist                                  =0x7f110058;

	public static final int ads_rewards_toast                                   =0x7f110059;

	/**
	 * Follows ads_rewards_toast (0x59) because 's' is above 'r' at the fifth character, giving
	 * 0x5a.
	 */
	public static final int ads_sgin                                            =0x7f11005a;

	/**
	 * The adsguide_ names come after ads_sgin because the fourth characters are '_' (0x5F) and 'g'
	 * (0x67). The run starts here at 0x5b.
	 */
	public static final int adsguide_button1                                    =0x7f11005b;

	public static final int adsguide_button2                                    =0x7f11005c;

	public static final int adsguide_giveupbutton                               =0x7f11005d;

	public static final int adsguide_receive_toast                              =0x7f11005e;

	public static final int adsguide_surprisebox_button1                        =0x7f11005f;

	public static final int adsguide_surprisebox_button2                        =0x7f110060;

	/**
	 * Within adsguide_surprisebox_, "text" sorts before "title" because 'e' is below 'i', giving
	 * 0x61 and 0x62.
	 */
	public static final int adsguide_surprisebox_text                           =0x7f110061;

	public static final int adsguide_surprisebox_title                          =0x7f110062;

	public static final int adsguide_text                                       =0x7f110063;

	public static final int adsguide_text1                                      =0x7f110064;

	public static final int adsguide_text2                                      =0x7f110065;

	public static final int adsguide_title                                      =0x7f110066;

	/**
	 * adult_ follows the adsguide_ names because 's' (0x73) is below 'u' (0x75) at the third
	 * character, so it takes 0x67.
	 */
	public static final int adult_status_1                                      =0x7f110067;

	public static final int affect_your_privileges                              =0x7f110068;

	public static final int alert_back_homepage                                 =0x7f110069;

	/**
	 * This entry is 0x6b while the entry listed just before it is 0x69, so neighbouring fields in
	 * this class need not differ by one. Resolve an id by its field name and never by adding an
	 * offset to another field.
	 */
	public static final int alert_get_line_failed                               =0x7f11006b;

	public static final int alert_join_failed_channel_not_exist                 =0x7f11006c;

	public static final int alert_network_unavailable                           =0x7f11006d;

	public static final int alert_refresh                                       =0x7f11006e;

	public static final int alert_video_loading_slow                            =0x7f11006f;

	public static final int all_live                                            =0x7f110070;

	/**
	 * Extends all_live (0x70), so it sorts directly after it at 0x71. The following all_live_
	 * names continue in character order up to all_live_vwr_exp at 0x79.
	 */
	public static final int all_live_filter_applied                             =0x7f110071;

	public static final int all_live_filter_noresult                            =0x7f110072;

	public static final int all_live_rcm                                        =0x7f110073;

	public static final int all_live_rcm_exp                                    =0x7f110074;

	public static final int all_live_sortby                                     =0x7f110075;

	public static final int all_live_tab                                        =0x7f110076;

	public static final int all_live_top                                        =0x7f110077;

	public static final int all_live_vwr                                        =0x7f110078;

	public static final int all_live_vwr_exp                                    =0x7f110079;

	/**
	 * Follows all_live_vwr_exp (0x79) because 'l' is below 'u' at the fifth character, giving
	 * 0x7a, which is 2131820666 in decimal.
	 */
	public static final int all_updateapps_require                              =0x7f11007a;

	/**
	 * alphavideo_ comes after every all_ name because the third characters are 'l' (0x6C) and 'p'
	 * (0x70).
	 */
	public static final int alphavideo_chinese                                  =0x7f11007b;

	public static final int alphavideo_english                                  =0x7f11007c;

	public static final int already_wear                                        =0x7f11007d;

	public static final int anchor_ranking_reminder                             =0x7f11007e;

	public static final int anchor_remind                                       =0x7f11007f;

	public static final int animation_banner_show                               =0x7f110080;

	public static final int announcement_addtag                                 =0x7f110081;

	public static final int announcement_age                                    =0x7f110082;

	public static final int announcement_country                                =0x7f110083;

	public static final int announcement_notdisplay                             =0x7f110084;

	public static final int announcement_reminder                               =0x7f110085;

	public static final int announcement_save_success                           =0x7f110086;

	public static final int announcement_yearsold                               =0x7f110087;

	/**
	 * The app_box_ names start at 0x88 and run to app_box_usertxt at 0xbd, ordered by the text
	 * after the shared prefix.
	 */
	public static final int app_box_accpect                                     =0x7f110088;

	public static final int app_box_add                                         =0x7f110089;

	public static final int app_box_addgame                                     =0x7f11008a;

	public static final int app_box_author                                      =0x7f11008b;

	public static final int app_box_cancel                                      =0x7f11008c;

	public static final int app_box_complete                                    =0x7f11008d;

	public static final int app_box_download                                    =0x7f11008e;

	public static final int app_box_downloadgame                                =0x7f11008f;

	public static final int app_box_downloading                                 =0x7f110090;

	public static final int app_box_downloadtoast                               =0x7f110091;

	public static final int app_box_freefire                                    =0x7f110092;

	public static final int app_box_gameking                                    =0x7f110093;

	public static final int app_box_gamekingchoice                              =0x7f110094;

	public static final int app_box_gamekingmobile                              =0x7f110095;

	public static final int app_box_gamekingpc                                  =0x7f110096;

	public static final int app_box_gamekingplugin                              =0x7f110097;

	public static final int app_box_howuplugin                                  =0x7f110098;

	public static final int app_box_howuselugin                                 =0x7f110099;

	public static final int app_box_introduce                                   =0x7f11009a;

	public static final int app_box_introduction                                =0x7f11009b;

	public static final int app_box_mobilelegends                               =0x7f11009c;

	public static final int app_box_moretools                                   =0x7f11009d;

	public static final int app_box_opengame                                    =0x7f11009e;

	public static final int app_box_opening                                     =0x7f11009f;

	public static final int app_box_other                                       =0x7f1100a0;

	public static final int app_box_plugindownload                              =0x7f1100a1;

	public static final int app_box_pluginintroduce                             =0x7f1100a2;

	public static final int app_box_pluginname                                  =0x7f1100a3;

	public static final int app_box_plugintech                                  =0x7f1100a4;

	public static final int app_box_pluginupdater                               =0x7f1100a5;

	public static final int app_box_pubgm                                       =0x7f1100a6;

	public static final int app_box_share                                       =0x7f1100a7;

	public static final int app_box_skin                                        =0x7f1100a8;

	public static final int app_box_skininroduce                                =0x7f1100a9;

	public static final int app_box_skinmode                                    =0x7f1100aa;

	public static final int app_box_speed                                       =0x7f1100ab;

	public static final int app_box_speedcontent                                =0x7f1100ac;

	/**
	 * Unlike activity_center, the suffixes here are single digits, so tech1 to tech5 sort in
	 * numeric order and take the consecutive indices 0xae to 0xb2, right after app_box_tech at
	 * 0xad.
	 */
	public static final int app_box_tech                                        =0x7f1100ad;

	public static final int app_box_tech1                                       =0x7f1100ae;

	public static final int app_box_tech2                                       =0x7f1100af;

	public static final int app_box_tech3                                       =0x7f1100b0;

	public static final int app_box_tech4                                       =0x7f1100b1;

	public static final int app_box_tech5                                       =0x7f1100b2;

	/**
	 * Follows app_box_tech5 because the digit '5' (0x35) sorts below the letter 'u' (0x75). It
	 * therefore takes 0xb3.
	 */
	public static final int app_box_techupdater                                 =0x7f1100b3;

	public static final int app_box_title                                       =0x7f1100b4;

	public static final int app_box_title_new                                   =0x7f1100b5;

	public static final int app_box_update                                      =0x7f1100b6;

	public static final int app_box_updatecontent                               =0x7f1100b7;

	public static final int app_box_updateintroduce                             =0x7f1100b8;

	public static final int app_box_updateplugin                                =0x7f1100b9;

	public static final int app_box_updatetime                                  =0x7f1100ba;

	public static final int app_box_updating                                    =0x7f1100bb;

	public static final int app_box_updatingplugin                              =0x7f1100bc;

	public static final int app_box_usertxt                                     =0x7f1100bd;

	/**
	 * app_cheat_ follows all app_box_ names because 'b' is below 'c' at the fifth character, so it
	 * takes 0xbe.
	 */
	public static final int app_cheat_guide                                     =0x7f1100be;

	public static final int app_clip_after30s                                   =0x7f1100bf;

	public static final int app_clip_clipanchor                                 =0x7f1100c0;

	public static final int app_clip_clipby                                     =0x7f1100c1;

	public static final int app_clip_delete                                     =0x7f1100c2;

	public static final int app_clip_deletemakesure                             =0x7f1100c3;

	public static final int app_clip_edit                                       =0x7f1100c4;

	public static final int app_clip_editshare                                  =0x7f1100c5;

	/**
	 * app_clip_empty (0xc6) is directly followed by app_clip_empty2 (0xc7): a name that is a
	 * prefix of another gets the lower id.
	 */
	public static final int app_clip_empty                                      =0x7f1100c6;

	public static final int app_clip_empty2                                     =0x7f1100c7;

	public static final int app_clip_exitedit                                   =0x7f1100c8;

	public static final int app_clip_generatefail                               =0x7f1100c9;

	public static final int app_clip_generating                                 =0x7f1100ca;

	public static final int app_clip_gotoedit                                   =0x7f1100cb;

	public static final int app_clip_line                                       =0x7f1100cc;

	public static final int app_clip_myvideo                                    =0x7f1100cd;

	public static final int app_clip_name                                       =0x7f1100ce;

	public static final int app_clip_newtips                                    =0x7f1100cf;

	public static final int app_clip_newtips2                                   =0x7f1100d0;

	public static final int app_clip_playing                                    =0x7f1100d1;

	public static final int app_clip_postsuccess                                =0x7f1100d2;

	public static final int app_clip_publishfail                                =0x7f1100d3;

	public static final int app_clip_publishsuccess                             =0x7f1100d4;

	public static final int app_clip_repeat                                     =0x7f1100d5;

	public static final int app_clip_save                                       =0x7f1100d6;

	public static final int app_clip_saved                                      =0x7f1100d7;

	public static final int app_clip_savefail                                   =0x7f1100d8;

	public static final int app_clip_savesuccess                                =0x7f1100d9;

	public static final int app_clip_share                                      =0x7f1100da;

	public static final int app_clip_sharetofriend                              =0x7f1100db;

	public static final int app_clip_shareword                                  =0x7f1100dc;

	public static final int app_clip_shareword2                                 =0x7f1100dd;

	public static final int app_clip_upload                                     =0x7f1100de;

	/**
	 * app_draw_ follows the app_clip_ names because 'c' is below 'd' at the fifth character,
	 * giving 0xdf.
	 */
	public static final int app_draw_gameex                                     =0x7f1100df;

	public static final int app_draw_norecords                                  =0x7f1100e0;

	public static final int app_floor_downtitle                                 =0x7f1100e1;

	public static final int app_floor_enter                                     =0x7f1100e2;

	public static final int app_floor_freshtitle                                =0x7f1100e3;

	public static final int app_floor_openpagecontent                           =0x7f1100e4;

	public static final int app_floor_openpagetitle                             =0x7f1100e5;

	public static final int app_floor_teampagebutton                            =0x7f1100e6;

	public static final int app_follow_title                                    =0x7f1100e7;

	public static final int app_im_pushswitch                                   =0x7f1100e8;

	public static final int app_invitein_codebutton                             =0x7f1100e9;

	public static final int app_invitein_codeenter                              =0x7f1100ea;

	public static final int app_invitein_codepage                               =0x7f1100eb;

	public static final int app_invitein_codepagetitle                          =0x7f1100ec;

	public static final int app_invitein_home1                                  =0x7f1100ed;

	public static final int app_invitein_home2                                  =0x7f1100ee;

	public static final int app_invitein_me                                     =0x7f1100ef;

	public static final int app_invitein_point                                  =0x7f1100f0;

	/**
	 * Index 0xf1 is 241, so this id is 2131820544 + 241 = 2131820785.
	 */
	public static final int app_key                                             =0x7f1100f1;

	public static final int app_live_fansdrawword                               =0x7f1100f2;

	public static final int app_live_sendgiftname                               =0x7f1100f3;

	public static final int app_live_sendgifttips                               =0x7f1100f4;

	public static final int app_message_chatfollow                              =0x7f1100f5;

	public static final int app_message_chatlist                                =0x7f1100f6;

	public static final int app_message_chatsetting                             =0x7f1100f7;

	public static final int app_message_logintimefail                           =0x7f1100f8;

	public static final int app_message_manyset                                 =0x7f1100f9;

	public static final int app_message_myfollow                                =0x7f1100fa;

	public static final int app_message_neterror                                =0x7f1100fb;

	public static final int app_message_newsallread                             =0x7f1100fc;

	public static final int app_message_newsclean                               =0x7f1100fd;

	public static final int app_message_newsfail                                =0x7f1100fe;

	public static final int app_message_newstips                                =0x7f1100ff;

	/**
	 * The index passes 0xff here and carries into the next hex digit, giving 0x7f110100 =
	 * 2131820800. The index field is 16 bits wide, so entries up to 0x7f11ffff keep the same
	 * 0x7f11 prefix.
	 */
	public static final int app_message_newstitle                               =0x7f110100;

	public static final int app_message_newstranger                             =0x7f110101;

	public static final int app_message_nofollownews                            =0x7f110102;

	public static final int app_message_nonews                                  =0x7f110103;

	public static final int app_message_nostranger                              =0x7f110104;

	public static final int app_message_nosupport                               =0x7f110105;

	public static final int app_message_notfollow                               =0x7f110106;

	public static final int app_message_sensitive                               =0x7f110107;

	public static final int app_message_setac                                   =0x7f110108;

	public static final int app_message_setnoac                                 =0x7f110109;

	public static final int app_message_setting                                 =0x7f11010a;

	public static final int app_message_stranger                                =0x7f11010b;

	public static final int app_message_yesnews                                 =0x7f11010c;

	public static final int app_msetting_allread                                =0x7f11010d;

	public static final int app_msetting_delete                                 =0x7f11010e;

	public static final int app_myfan_fansnumber                                =0x7f11010f;

	public static final int app_myfan_number                                    =0x7f110110;

	/**
	 * Index 0x111 is 273, so this id is 2131820817. The ids ascend strictly, so no two fields
	 * share a value. That is why any set of them can serve as case labels in one switch without a
	 * duplicate-label error.
	 */
	public static final int app_name                                            =0x7f110111;

	public static final int app_push_autocontent                                =0x7f110112;

	public static final int app_push_autono                                     =0x7f110113;

	public static final int app_push_autotitle                                  =0x7f110114;

	public static final int app_push_autoyes                                    =0x7f110115;

	public static final int app_replaying                                       =0x7f110116;

	/**
	 * Shares the app_seflaunch_ spelling with the next three entries. The names sort as written:
	 * content, no, title, yes take 0x117 to 0x11a.
	 */
	public static final int app_seflaunch_content                               =0x7f110117;

	public static final int app_seflaunch_no                                    =0x7f110118;

	public static final int app_seflaunch_title                                 =0x7f110119;

	public static final int app_seflaunch_yes                                   =0x7f11011a;

	public static final int app_starwall_bestreamer                             =0x7f11011b;

	public static final int app_starwall_teambutton                             =0x7f11011c;

	public static final int app_starwall_teamtitle                              =0x7f11011d;

	public static final int app_starwall_title                                  =0x7f11011e;

	public static final int app_teamhome_allfollow                              =0x7f11011f;

	public static final int app_teamhome_allfollowed                            =0x7f110120;

	public static final int app_teamhome_title                                  =0x7f110121;

	public static final int app_tool_sharelbutton                               =0x7f110122;

	public static final int app_tool_sharelock                                  =0x7f110123;

	public static final int app_toolkeep_live                                   =0x7f110124;

	public static final int app_toolme_launch                                   =0x7f110125;

	public static final int app_usercard_chat                                   =0x7f110126;

	public static final int app_usercard_follow                                 =0x7f110127;

	public static final int app_usercard_followeach                             =0x7f110128;

	public static final int app_usercard_followed                               =0x7f110129;

	public static final int app_usercard_followguide                            =0x7f11012a;

	public static final int app_usercard_followno                               =0x7f11012b;

	public static final int app_usercard_followyes                              =0x7f11012c;

	public static final int app_usercard_home                                   =0x7f11012d;

	/**
	 * appbar_ follows the app_ names because the fourth characters are '_' (0x5F) and 'b' (0x62).
	 * It takes 0x12e.
	 */
	public static final int appbar_scrolling_view_behavior                      =0x7f11012e;

	public static final int appeal_fail2_text                                   =0x7f11012f;

	public static final int appeal_open_privilege1                              =0x7f110130;

	public static final int appeal_open_privilege2                              =0x7f110131;

	public static final int appeal_result_fail2                                 =0x7f110132;

	public static final int appeal_select_image                                 =0x7f110133;

	public static final int appstart_flashscreen_guideclick                     =0x7f110134;

	/**
	 * Follows the appstart_ name because the third characters are 'p' and 'r', giving 0x135. Month
	 * names here are placed by spelling, not by calendar order.
	 */
	public static final int april                                               =0x7f110135;

	public static final int at_message_floating                                 =0x7f110136;

	public static final int at_message_message_box                              =0x7f110137;

	public static final int at_message_nocontacts                               =0x7f110138;

	public static final int at_message_notification1                            =0x7f110139;

	public static final int at_message_notification2                            =0x7f11013a;

	public static final int at_message_toast                                    =0x7f11013b;

	/**
	 * august sorts after at_message_toast because 't' is below 'u' at the second character, giving
	 * 0x13c, even though april sits at 0x135.
	 */
	public static final int august                                              =0x7f11013c;

	/**
	 * The nine author_post_publish_ suffixes are single digits, so 1 to 9 take the consecutive
	 * indices 0x13d to 0x145 in numeric order.
	 */
	public static final int author_post_publish_1                               =0x7f11013d;

	public static final int author_post_publish_2                               =0x7f11013e;

	public static final int author_post_publish_3                               =0x7f11013f;

	public static final int author_post_publish_4                               =0x7f110140;

	public static final int author_post_publish_5                               =0x7f110141;

	public static final int author_post_publish_6                               =0x7f110142;

	public static final int author_post_publish_7                               =0x7f110143;

	public static final int author_post_publish_8                               =0x7f110144;

	public static final int author_post_publish_9                               =0x7f110145;

	/**
	 * auto_ follows author_ because the fourth characters are 'h' and 'o'. The first of the three
	 * auto_toast entries is 0x146.
	 */
	public static final int auto_toast1                                         =0x7f110146;

	public static final int auto_toast2                                         =0x7f110147;

	public static final int auto_toast3                                         =0x7f110148;

	public static final int avatar_authority1_popup                             =0x7f110149;

	public static final int avatar_authority2_popup                             =0x7f11014a;

	public static final int avatar_authority3_popup                             =0x7f11014b;

	public static final int avatar_authority_popup_button1                      =0x7f11014c;

	public static final int avatar_authority_toast                              =0x7f11014d;

	public static final int avatar_update_fail                                  =0x7f11014e;

	public static final int avatar_update_success                               =0x7f11014f;

	/**
	 * Index 0x150 is 336, so this id is 2131820544 + 336 = 2131820880.
	 */
	public static final int back_pressed_message                                =0x7f110150;

	public static final int backpack_background                                 =0x7f110151;

	public static final int backpack_cancel                                     =0x7f110152;

	public static final int backpack_chatbubble                                 =0x7f110153;

	public static final int backpack_day                                        =0x7f110154;

	public static final int backpack_entry                                      =0x7f110155;

	public static final int backpack_frame                                      =0x7f110156;

	public static final int backpack_hour                                       =0x7f110157;

	public static final int backpack_limit                                      =0x7f110158;

	public static final int backpack_medal                                      =0x7f110159;

	public static final int backpack_none                                       =0x7f11015a;

	public static final int backpack_notenough_tip                              =0x7f11015b;

	public static final int backpack_roombackground                             =0x7f11015c;

	public static final int backpack_use                                        =0x7f11015d;

	/**
	 * badge_ follows the backpack_ names because 'c' is below 'd' at the third character, so it
	 * takes 0x15e.
	 */
	public static final int badge_privilege                                     =0x7f11015e;

	public static final int badge_show_ft                                       =0x7f11015f;

	/**
	 * bag_ follows badge_ because 'd' is below 'g' at the third character, giving 0x160. baggage_
	 * follows at 0x161 because '_' sorts below 'g' at the fourth character.
	 */
	public static final int bag_mystery_name                                    =0x7f110160;

	public static final int baggage_decoration_title                            =0x7f110161;

	public static final int baggage_gift_dates                                  =0x7f110162;

	public static final int baggage_gift_expired                                =0x7f110163;

	public static final int banned_list_empty_3                                 =0x7f110164;

	public static final int banned_list_search_empty_3                          =0x7f110165;

	public static final int banner_adapter_null_error                           =0x7f110166;

	public static final int banner_show                                         =0x7f110167;

	public static final int bans_currencyagents_donate                          =0x7f110168;

	/**
	 * The barrage_ options are ordered by spelling, from blue at 0x169 to yellow at 0x178. No
	 * grouping by kind is carried in the values.
	 */
	public static final int barrage_blue                                        =0x7f110169;

	public static final int barrage_brown                                       =0x7f11016a;

	public static final int barrage_chinese                                     =0x7f11016b;

	public static final int barrage_cyanogen                                    =0x7f11016c;

	public static final int barrage_dark_brown                                  =0x7f11016d;

	public static final int barrage_english                                     =0x7f11016e;

	public static final int barrage_fast                                        =0x7f11016f;

	public static final int barrage_flash                                       =0x7f110170;

	public static final int barrage_gray                                        =0x7f110171;

	public static final int barrage_green                                       =0x7f110172;

	public static final int barrage_horizontal                                  =0x7f110173;

	public static final int barrage_orange                                      =0x7f110174;

	public static final int barrage_pink                                        =0x7f110175;

	public static final int barrage_simple                                      =0x7f110176;

	public static final int barrage_vertical                                    =0x7f110177;

	public static final int barrage_yellow                                      =0x7f110178;

	/**
	 * barragegift_ follows barrage_yellow because the eighth characters are '_' (0x5F) and 'g'
	 * (0x67). It takes 0x179.
	 */
	public static final int barragegift_entrance_lottery                        =0x7f110179;

	public static final int barragegift_giftfloat_lotterytips                   =0x7f11017a;

	public static final int barragegift_winning_bottom                          =0x7f11017b;

	public static final int barragegift_winning_tips                            =0x7f11017c;

	public static final int be_fan_detail                                       =0x7f11017d;

	public static final int be_logging_in                                       =0x7f11017e;

	/**
	 * bean_ follows be_logging_in because the third characters are '_' and 'a', and '_' (0x5F)
	 * sorts below 'a' (0x61). This gives 0x17f.
	 */
	public static final int bean_account_detail                                 =0x7f11017f;

	public static final int beangift_notenough                                  =0x7f110180;

	public static final int beangift_tip                                        =0x7f110181;

	public static final int bet_all_button                                      =0x7f110182;

	public static final int bet_banker                                          =0x7f110183;

	public static final int bet_banker_benefit                                  =0x7f110184;

	public static final int bet_banker_betted                                   =0x7f110185;

	public static final int bet_banker_betting                                  =0x7f110186;

	public static final int bet_banker_coins                                    =0x7f110187;

	public static final int bet_banker_fail                                     =0x7f110188;

	public static final int bet_banker_least_tips                               =0x7f110189;

	public static final int bet_banker_odds                                     =0x7f11018a;

	public static final int bet_banker_odds_ranges                              =0x7f11018b;

	public static final int bet_banker_own_fail                                 =0x7f11018c;

	public static final int bet_banker_pool                                     =0x7f11018d;

	/**
	 * The digit '2' (0x32) sorts below '_' (0x5F). So pool2 (0x18e) sits between bet_banker_pool
	 * (0x18d) and bet_banker_pool_done (0x18f).
	 */
	public static final int bet_banker_pool2                                    =0x7f11018e;

	public static final int bet_banker_pool_done                                =0x7f11018f;

	public static final int bet_banker_pool_lack                                =0x7f110190;

	public static final int bet_banker_pool_least                               =0x7f110191;

	public static final int bet_banker_success                                  =0x7f110192;

	public static final int bet_banker_waiting                                  =0x7f110193;

	public static final int bet_banker_will                                     =0x7f110194;

	public static final int bet_banker_winner                                   =0x7f110195;

	public static final int bet_banker_winner_option                            =0x7f110196;

	public static final int bet_button                                          =0x7f110197;

	public static final int bet_cancel_caption                                  =0x7f110198;

	public static final int bet_closed_tips                                     =0x7f110199;

	public static final int bet_enter_tips                                      =0x7f11019a;

	public static final int bet_failure_tips                                    =0x7f11019b;

	public static final int bet_help_detail                                     =0x7f11019c;

	public static final int bet_help_info                                       =0x7f11019d;

	public static final int bet_insufficient_tips                               =0x7f11019e;

	public static final int bet_join_caption                                    =0x7f11019f;

	public static final int bet_know_popup                                      =0x7f1101a0;

	public static final int bet_lose_info                                       =0x7f1101a1;

	public static final int bet_minimum_tips                                    =0x7f1101a2;

	public static final int bet_mycoins                                         =0x7f1101a3;

	public static final int bet_name_tip                                        =0x7f1101a4;

	public static final int bet_norecord_tips                                   =0x7f1101a5;

	/**
	 * Index 0x1a6 is 422, so this id is 2131820544 + 422 = 2131820966. It is the highest value
	 * written in hexadecimal.
	 */
	public static final int bet_odds_info                                       =0x7f1101a6;



        /**
         * From here values are written in decimal, and "public final static" means the same in
         * Java as "public static final". 2131824477 − 2131820544 = 3933 = 0xf5d, so this id is
         * 0x7f110f5d and keeps the same 0x7f11 prefix.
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
        /**
         * card_rule1 to card_rule7 follow card_rule (2131824487) in numeric order because their
         * suffixes are single digits. They take 2131824488 to 2131824494.
         */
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
         * 2131824509 is index 0xf7d, while the next field, cate_bottom_list, is 2131824538 (index
         * 0xf9a), 29 higher. This is another place where adjacent fields are not consecutive.
         */
        public final static int cashout_gems_escrow=2131824509;
        public final static int cate_bottom_list=2131824538;
        /**
         * category_manager_ follows cate_bottom_list because the fifth characters are '_' and 'g',
         * and '_' sorts lower.
         */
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
         * chat_at (2131824553) is a prefix of this name, so it gets the lower id and this one the
         * next, 2131824554.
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
        public final static int check_in_newuser1=2131824563;
        /**
         * Here 10 sorts before 2. newuser1 is 2131824563, newuser10 to newuser17 take 2131824564
         * to 2131824571, and newuser2 lands at 2131824572, nine above newuser1.
         */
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
        /**
         * checkin_ follows check_room_text4 because the sixth characters are '_' (0x5F) and 'i'
         * (0x69). It takes 2131824587.
         */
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
        /**
         * checking_ follows every checkin_ name because the eighth characters are '_' and 'g',
         * giving 2131824615.
         */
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
        /**
         * clan2_ names sort after clan, which is their prefix, and before clan_ names because '2'
         * (0x32) is below '_' (0x5F).
         */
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
        /**
         * 2131824640 − 2131820544 = 4096 = 0x1000, so this id is 0x7f111000. The index has grown
         * past three hex digits and still fits the 16-bit field.
         */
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
         * This group's shared prefix sorts below commission_ and common_ because '_' (0x5F) is
         * below 'm' (0x6D) at the fourth character.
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
        public final static int com_facebook_tooltip_default=2131824686;
        /**
         * Sorts after the group above, whose last entry is 2131824686, while this one is
         * 2131824688. Adjacent values differ by two here, so offsets between fields cannot be
         * relied on.
         */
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
        /**
         * commit sorts before commit_success (2131824719), its extension. Both sort before the
         * common_ names because 'i' is below 'o' at the fifth character.
         */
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
         * The digits after common_family_ are compared as characters, so these entries are ordered
         * 4008, 4009, 4015 by spelling. The values themselves carry no meaning from the digits.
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
         * Character ordering puts _10 (2131824812) between _1 (2131824811) and _3 (2131824813).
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
        /**
         * The time units are ordered alphabetically, so day, hour, min, month, sec take 2131824824
         * to 2131824828. Comparing these ids does not compare durations.
         */
        public final static int common_timeunit_day=2131824824;
        public final static int common_timeunit_hour=2131824825;
        public final static int common_timeunit_min=2131824826;
        public final static int common_timeunit_month=2131824827;
        public final static int common_timeunit_sec=2131824828;
        public final static int common_userlevel_permanent=2131824829;
        /**
         * communities_ follows the common_ names because the fifth characters are 'o' and 'u',
         * giving 2131824830.
         */
        public final static int communities_tab=2131824830;
        public final static int confession_gift_copywriting2=2131824831;
        public final static int confessor1=2131824832;
        public final static int confessor2=2131824833;
        /**
         * 2131824834 − 2131820544 = 4290 = 0x10c2, so this id is 0x7f1110c2.
         */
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
        /**
         * The numeric suffixes of content_home_ compare as characters from the left. So 1028
         * through 1124 come first, then 2000, then the word suffixes, since digits sort below
         * letters.
         */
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
        /**
         * Follows content_home_2000 (2131824856) because '2' (0x32) is below 'l' (0x6C). It takes
         * 2131824857.
         */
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
        /**
         * The seven single-digit punish types take consecutive values from 2131824880 to
         * 2131824886 in numeric order.
         */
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
        /**
         * As with the newuser entries, type1 (2131824895) is followed by type10 to type19, so
         * type2 (2131824906) is eleven above type1.
         */
        public final static int convention_violation_type1=2131824895;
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
        /**
         * type20 extends "type2" and so comes right after it (2131824906), taking 2131824907
         * before type3.
         */
        public final static int convention_violation_type20=2131824907;
        public final static int convention_violation_type3=2131824908;
        public final static int convention_violation_type4=2131824909;
        public final static int convention_violation_type5=2131824910;
        public final static int convention_violation_type6=2131824911;
        public final static int convention_violation_type7=2131824912;
        /**
         * 2131824913 − 2131820544 = 4369 = 0x1111, so this final id is 0x7f111111. It is the
         * largest value in the class and still well below the int limit 0x7fffffff, so every id
         * here is positive.
         */
        public final static int convention_violation_type8=2131824913;
}

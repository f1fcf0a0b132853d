package com.dallevex.nimo.component.resources;

/**
 * Resource ID constants for drawables, ids, integers and strings.
 */
public final class R {

  public static final class drawable {
    private drawable() {}

    public static final int personal_album_no_add = 2131234944;

    public static final int personal_album_no_delete = 2131234945;

    public static final int personal_album_no_top = 2131234946;

    public static final int personal_album_top = 2131234947;

    public static final int personal_album_top_icon = 2131234948;

    public static final int personal_album_top_select = 2131234949;

    public static final int personal_album_top_select_icon = 2131234950;

    public static final int personal_at_no_select = 2131234951;

    public static final int personal_at_pop_bg = 2131234952;

    public static final int personal_at_pop_bg_ar = 2131234953;

    public static final int personal_at_select = 2131234954;

    public static final int personal_audio_room_host_icon = 2131234957;

    public static final int personal_audio_room_icon = 2131234958;

    public static final int personal_bio_preview_1 = 2131234959;

    public static final int personal_bio_preview_2 = 2131234960;

    public static final int personal_bur_bg = 2131234961;

    public static final int personal_bur_bg_land = 2131234962;

    public static final int personal_clip_back = 2131234963;

    public static final int personal_clip_submit = 2131234964;

    public static final int personal_close_icon = 2131234965;

    public static final int personal_discord_icon = 2131234966;

    public static final int personal_down_arrow = 2131234967;

    public static final int personal_dynamic_comment = 2131234968;

    public static final int personal_dynamic_like = 2131234969;

    public static final int personal_dynamic_more = 2131234970;

    public static final int personal_dynamic_select = 2131234971;

    public static final int personal_dynamic_share = 2131234972;

    public static final int personal_dynamic_unlike = 2131234973;

    public static final int personal_dynamic_unselect = 2131234974;

    public static final int personal_edit_in = 2131234975;

    public static final int personal_edit_post_icon = 2131234976;

    public static final int personal_facebook_icon = 2131234977;

    public static final int personal_follow = 2131234978;

    public static final int personal_follow_cannot_see = 2131234979;

    public static final int personal_follow_empty = 2131234980;

    public static final int personal_follow_invite = 2131234981;

    public static final int personal_hash_tag_default = 2131234982;

    public static final int personal_hash_tag_title_bg = 2131234983;

    public static final int personal_header_bg = 2131234984;

    public static final int personal_home_icon = 2131234985;

    public static final int personal_info_icon = 2131234986;

    public static final int personal_ins_icon = 2131234987;

    public static final int personal_last_channal_icon = 2131234988;

    public static final int personal_link_icon = 2131234989;

    public static final int personal_message = 2131234990;

    public static final int personal_more_icon = 2131234991;

    public static final int personal_play_icon = 2131234992;

    public static final int personal_post_at_icon = 2131234993;

    public static final int personal_post_broadcast_notice = 2131234994;

    public static final int personal_post_broadcast_notice_active = 2131234995;

    public static final int personal_post_icon = 2131234996;

    public static final int personal_room_more = 2131234997;

    public static final int personal_room_viewer = 2131234998;

    public static final int personal_schedule_select = 2131234999;

    public static final int personal_schedule_unselect = 2131235000;

    public static final int personal_social_link_icon = 2131235001;

    public static final int personal_social_lock = 2131235002;

    public static final int personal_time = 2131235003;

    public static final int personal_twitter_icon = 2131235004;

    public static final int personal_up_arrow = 2131235005;

    public static final int personal_video_off = 2131235006;

    public static final int personal_video_select = 2131235007;

    public static final int personal_video_unselect = 2131235008;

    public static final int personal_youtube_icon = 2131235009;

    public static final int pk_arrow = 2131235010;

    public static final int pk_fire = 2131235011;

    public static final int pk_icon_cry = 2131235012;

    public static final int pk_icon_proud = 2131235013;

    public static final int pk_icon_sad = 2131235014;

    public static final int pk_icon_smile = 2131235015;

    public static final int pk_icon_unconvinced = 2131235016;

    public static final int place_holder_avatar = 2131235019;

    public static final int place_holder_avatar_circle = 2131235020;

    public static final int place_holder_avatar_circle_new = 2131235021;

    public static final int place_holder_banner = 2131235022;

    public static final int place_holder_list = 2131235024;

    public static final int place_holder_not_content = 2131235025;

    public static final int place_holder_watch_list = 2131235026;

    public static final int popup_icon_back_gray = 2131235027;

    public static final int post_hash_tag_icon = 2131235028;

    public static final int quality_scroll_bar_bg = 2131235031;

    public static final int quick_index_view = 2131235032;

    public static final int real_time_count_down = 2131235037;

    public static final int real_time_count_down_no1 = 2131235038;

    public static final int real_time_diamond = 2131235039;

    public static final int real_time_no1_down = 2131235040;

    public static final int real_time_no1_up = 2131235041;

    public static final int real_time_purple_down = 2131235042;

    public static final int real_time_purple_up = 2131235043;

    public static final int real_time_rank_icon = 2131235044;

    public static final int real_time_rank_level = 2131235045;

    public static final int real_time_white_down = 2131235046;

    public static final int real_time_white_up = 2131235047;

    public static final int recycle_view_vertical_divider = 2131235049;

    public static final int selector_enable_purple_radius_8 = 2131235092;

    public static final int user_card_new_tag = 2131235255;

    public static final int video_play = 2131235538;

    public static final int white_bottom_dialog_bg = 2131235621;

    public static final int wish_commit_icon = 2131235622;

    public static final int wish_like_icon = 2131235623;
  }

  public static final class id {
    private id() {}

    public static final int shape_id = 2131299962;
  }

  public static final class integer {
    private integer() {}

    public static final int revert_rotation = 2131361812;

    public static final int rotation = 2131361813;
  }

  public static final class string {

    public static final int a11_100 = 2131820544;

    public static final int about_privacy_policy = 2131820572;

    public static final int accept_registration_agreement = 2131820573;

    public static final int account_balance = 2131820574;

    public static final int account_expired = 2131820575;

    public static final int account_info_commission = 2131820576;

    public static final int account_info_commission_bonus = 2131820577;

    public static final int account_info_commission_proportion = 2131820578;

    public static final int account_info_commission_withdraw = 2131820579;

    public static final int account_info_gems = 2131820580;

    public static final int account_info_gems_text = 2131820581;

    public static final int account_info_withdraw = 2131820582;

    public static final int account_info_withdraw_amount = 2131820583;

    public static final int account_info_withdraw_help = 2131820584;

    public static final int account_info_withdraw_payoneer = 2131820585;

    public static final int account_issue = 2131820586;

    public static final int account_records = 2131820587;

    public static final int account_records_consume = 2131820588;

    public static final int account_records_expired = 2131820589;

    public static final int account_records_gift = 2131820590;

    public static final int account_records_obtain = 2131820591;

    public static final int account_records_state_award = 2131820592;

    public static final int account_records_state_expired = 2131820593;

    public static final int account_records_state_game = 2131820594;

    public static final int account_records_state_mall = 2131820595;

    public static final int account_records_state_norecords = 2131820596;

    public static final int account_records_state_recycling = 2131820597;

    public static final int account_records_state_reward = 2131820598;

    public static final int account_records_state_sent = 2131820599;

    public static final int account_records_tips = 2131820600;

    public static final int account_status_error = 2131820601;

    public static final int account_toolbar_help_text = 2131820602;

    public static final int account_toolbar_title = 2131820603;

    public static final int account_unit_coin = 2131820604;

    public static final int account_unit_diamond = 2131820605;

    public static final int actfail_tryagain = 2131820606;

    public static final int activity_center1 = 2131820607;

    public static final int activity_center10 = 2131820608;

    public static final int activity_center11 = 2131820609;

    public static final int activity_center12 = 2131820610;

    public static final int activity_center13 = 2131820611;

    public static final int activity_center14 = 2131820612;

    public static final int activity_center15 = 2131820613;

    public static final int activity_center2 = 2131820614;

    public static final int activity_center3 = 2131820615;

    public static final int activity_center4 = 2131820616;

    public static final int activity_center5 = 2131820617;

    public static final int activity_center6 = 2131820618;

    public static final int activity_center7 = 2131820619;

    public static final int activity_center8 = 2131820620;

    public static final int activity_center9 = 2131820621;

    public static final int activity_winner_share_text = 2131820622;

    public static final int actrank_entryroom1 = 2131820623;

    public static final int actrank_entryroom2 = 2131820624;

    public static final int actrank_entryroom3 = 2131820625;

    public static final int ad_box_jilivideo = 2131820626;

    public static final int ad_box_jilivideo1 = 2131820627;

    public static final int ad_surprisebox = 2131820628;

    public static final int ad_surprisebox1 = 2131820629;

    public static final int add_fail_liveroom_cover = 2131820630;

    public static final int add_house_pipe = 2131820631;

    public static final int adr_collectapplist = 2131820632;

    public static final int ads_rewards_toast = 2131820633;

    public static final int ads_sgin = 2131820634;

    public static final int adsguide_button1 = 2131820635;

    public static final int adsguide_button2 = 2131820636;

    public static final int adsguide_giveupbutton = 2131820637;

    public static final int adsguide_receive_toast = 2131820638;

    public static final int adsguide_surprisebox_button1 = 2131820639;

    public static final int adsguide_surprisebox_button2 = 2131820640;

    public static final int adsguide_surprisebox_text = 2131820641;

    public static final int adsguide_surprisebox_title = 2131820642;

    public static final int adsguide_text = 2131820643;

    public static final int adsguide_text1 = 2131820644;

    public static final int adsguide_text2 = 2131820645;

    public static final int adsguide_title = 2131820646;

    public static final int adult_status_1 = 2131820647;

    public static final int affect_your_privileges = 2131820648;

    public static final int alert_back_homepage = 2131820649;

    public static final int alert_get_line_failed = 2131820651;

    public static final int alert_join_failed_channel_not_exist = 2131820652;

    public static final int alert_network_unavailable = 2131820653;

    public static final int alert_refresh = 2131820654;

    public static final int alert_video_loading_slow = 2131820655;

    public static final int all_live = 2131820656;

    public static final int all_live_filter_applied = 2131820657;

    public static final int all_live_filter_noresult = 2131820658;

    public static final int all_live_rcm = 2131820659;

    public static final int all_live_rcm_exp = 2131820660;

    public static final int all_live_sortby = 2131820661;

    public static final int all_live_tab = 2131820662;

    public static final int all_live_top = 2131820663;

    public static final int all_live_vwr = 2131820664;

    public static final int all_live_vwr_exp = 2131820665;

    public static final int all_updateapps_require = 2131820666;

    public static final int already_wear = 2131820669;

    public static final int anchor_ranking_reminder = 2131820670;

    public static final int anchor_remind = 2131820671;

    public static final int animation_banner_show = 2131820672;

    public static final int announcement_addtag = 2131820673;

    public static final int announcement_age = 2131820674;

    public static final int announcement_country = 2131820675;

    public static final int announcement_notdisplay = 2131820676;

    public static final int announcement_reminder = 2131820677;

    public static final int announcement_save_success = 2131820678;

    public static final int announcement_yearsold = 2131820679;

    public static final int app_box_accpect = 2131820680;

    public static final int app_box_add = 2131820681;

    public static final int app_box_addgame = 2131820682;

    public static final int app_box_author = 2131820683;

    public static final int app_box_cancel = 2131820684;

    public static final int app_box_complete = 2131820685;

    public static final int app_box_download = 2131820686;

    public static final int app_box_downloadgame = 2131820687;

    public static final int app_box_downloading = 2131820688;

    public static final int app_box_downloadtoast = 2131820689;

    public static final int app_box_freefire = 2131820690;

    public static final int app_box_gameking = 2131820691;

    public static final int app_box_gamekingchoice = 2131820692;

    public static final int app_box_gamekingmobile = 2131820693;

    public static final int app_box_gamekingpc = 2131820694;

    public static final int app_box_gamekingplugin = 2131820695;

    public static final int app_box_howuplugin = 2131820696;

    public static final int app_box_howuselugin = 2131820697;

    public static final int app_box_introduce = 2131820698;

    public static final int app_box_introduction = 2131820699;

    public static final int app_box_mobilelegends = 2131820700;

    public static final int app_box_moretools = 2131820701;

    public static final int app_box_opengame = 2131820702;

    public static final int app_box_opening = 2131820703;

    public static final int app_box_other = 2131820704;

    public static final int app_box_plugindownload = 2131820705;

    public static final int app_box_pluginintroduce = 2131820706;

    public static final int app_box_pluginname = 2131820707;

    public static final int app_box_plugintech = 2131820708;

    public static final int app_box_pluginupdater = 2131820709;

    public static final int app_box_pubgm = 2131820710;

    public static final int app_box_share = 2131820711;

    public static final int app_box_skin = 2131820712;

    public static final int app_box_skininroduce = 2131820713;

    public static final int app_box_skinmode = 2131820714;

    public static final int app_box_speed = 2131820715;

    public static final int app_box_speedcontent = 2131820716;

    public static final int app_box_tech = 2131820717;

    public static final int app_box_tech1 = 2131820718;

    public static final int app_box_tech2 = 2131820719;

    public static final int app_box_tech3 = 2131820720;

    public static final int app_box_tech4 = 2131820721;

    public static final int app_box_tech5 = 2131820722;

    public static final int app_box_techupdater = 2131820723;

    public static final int app_box_title = 2131820724;

    public static final int app_box_title_new = 2131820725;

    public static final int app_box_update = 2131820726;

    public static final int app_box_updatecontent = 2131820727;

    public static final int app_box_updateintroduce = 2131820728;

    public static final int app_box_updateplugin = 2131820729;

    public static final int app_box_updatetime = 2131820730;

    public static final int app_box_updating = 2131820731;

    public static final int app_box_updatingplugin = 2131820732;

    public static final int app_box_usertxt = 2131820733;

    public static final int app_cheat_guide = 2131820734;

    public static final int app_clip_after30s = 2131820735;

    public static final int app_clip_clipanchor = 2131820736;

    public static final int app_clip_clipby = 2131820737;

    public static final int app_clip_delete = 2131820738;

    public static final int app_clip_deletemakesure = 2131820739;

    public static final int app_clip_edit = 2131820740;

    public static final int app_clip_editshare = 2131820741;

    public static final int app_clip_empty = 2131820742;

    public static final int app_clip_empty2 = 2131820743;

    public static final int app_clip_exitedit = 2131820744;

    public static final int app_clip_generatefail = 2131820745;

    public static final int app_clip_generating = 2131820746;

    public static final int app_clip_gotoedit = 2131820747;

    public static final int app_clip_line = 2131820748;

    public static final int app_clip_myvideo = 2131820749;

    public static final int app_clip_name = 2131820750;

    public static final int app_clip_newtips = 2131820751;

    public static final int app_clip_newtips2 = 2131820752;

    public static final int app_clip_playing = 2131820753;

    public static final int app_clip_postsuccess = 2131820754;

    public static final int app_clip_publishfail = 2131820755;

    public static final int app_clip_publishsuccess = 2131820756;

    public static final int app_clip_repeat = 2131820757;

    public static final int app_clip_save = 2131820758;

    public static final int app_clip_saved = 2131820759;

    public static final int app_clip_savefail = 2131820760;

    public static final int app_clip_savesuccess = 2131820761;

    public static final int app_clip_share = 2131820762;

    public static final int app_clip_sharetofriend = 2131820763;

    public static final int app_clip_shareword = 2131820764;

    public static final int app_clip_shareword2 = 2131820765;

    public static final int app_clip_upload = 2131820766;

    public static final int app_draw_gameex = 2131820767;

    public static final int app_draw_norecords = 2131820768;

    public static final int app_floor_downtitle = 2131820769;

    public static final int app_floor_enter = 2131820770;

    public static final int app_floor_freshtitle = 2131820771;

    public static final int app_floor_openpagecontent = 2131820772;

    public static final int app_floor_openpagetitle = 2131820773;

    public static final int app_floor_teampagebutton = 2131820774;

    public static final int app_follow_title = 2131820775;

    public static final int app_im_pushswitch = 2131820776;

    public static final int app_invitein_codebutton = 2131820777;

    public static final int app_invitein_codeenter = 2131820778;

    public static final int app_invitein_codepage = 2131820779;

    public static final int app_invitein_codepagetitle = 2131820780;

    public static final int app_invitein_home1 = 2131820781;

    public static final int app_invitein_home2 = 2131820782;

    public static final int app_invitein_me = 2131820783;

    public static final int app_invitein_point = 2131820784;

    public static final int app_key = 2131820785;

    public static final int app_live_fansdrawword = 2131820786;

    public static final int app_live_sendgiftname = 2131820787;

    public static final int app_live_sendgifttips = 2131820788;

    public static final int app_message_chatfollow = 2131820789;

    public static final int app_message_chatlist = 2131820790;

    public static final int app_message_chatsetting = 2131820791;

    public static final int app_message_logintimefail = 2131820792;

    public static final int app_message_manyset = 2131820793;

    public static final int app_message_myfollow = 2131820794;

    public static final int app_message_neterror = 2131820795;

    public static final int app_message_newsallread = 2131820796;

    public static final int app_message_newsclean = 2131820797;

    public static final int app_message_newsfail = 2131820798;

    public static final int app_message_newstips = 2131820799;

    public static final int app_message_newstitle = 2131820800;

    public static final int app_message_newstranger = 2131820801;

    public static final int app_message_nofollownews = 2131820802;

    public static final int app_message_nonews = 2131820803;

    public static final int app_message_nostranger = 2131820804;

    public static final int app_message_nosupport = 2131820805;

    public static final int app_message_notfollow = 2131820806;

    public static final int app_message_sensitive = 2131820807;

    public static final int app_message_setac = 2131820808;

    public static final int app_message_setnoac = 2131820809;

    public static final int app_message_setting = 2131820810;

    public static final int app_message_stranger = 2131820811;

    public static final int app_message_yesnews = 2131820812;

    public static final int app_msetting_allread = 2131820813;

    public static final int app_msetting_delete = 2131820814;

    public static final int app_myfan_fansnumber = 2131820815;

    public static final int app_myfan_number = 2131820816;

    public static final int app_push_autocontent = 2131820818;

    public static final int app_push_autono = 2131820819;

    public static final int app_push_autotitle = 2131820820;

    public static final int app_push_autoyes = 2131820821;

    public static final int app_replaying = 2131820822;

    public static final int app_seflaunch_content = 2131820823;

    public static final int app_seflaunch_no = 2131820824;

    public static final int app_seflaunch_title = 2131820825;

    public static final int app_seflaunch_yes = 2131820826;

    public static final int app_starwall_bestreamer = 2131820827;

    public static final int app_starwall_teambutton = 2131820828;

    public static final int app_starwall_teamtitle = 2131820829;

    public static final int app_starwall_title = 2131820830;

    public static final int app_teamhome_allfollow = 2131820831;

    public static final int app_teamhome_allfollowed = 2131820832;

    public static final int app_teamhome_title = 2131820833;

    public static final int app_tool_sharelbutton = 2131820834;

    public static final int app_tool_sharelock = 2131820835;

    public static final int app_toolkeep_live = 2131820836;

    public static final int app_toolme_launch = 2131820837;

    public static final int app_usercard_chat = 2131820838;

    public static final int app_usercard_follow = 2131820839;

    public static final int app_usercard_followeach = 2131820840;

    public static final int app_usercard_followed = 2131820841;

    public static final int app_usercard_followguide = 2131820842;

    public static final int app_usercard_followno = 2131820843;

    public static final int app_usercard_followyes = 2131820844;

    public static final int app_usercard_home = 2131820845;

    public static final int appeal_fail2_text = 2131820847;

    public static final int appeal_open_privilege1 = 2131820848;

    public static final int appeal_open_privilege2 = 2131820849;

    public static final int appeal_result_fail2 = 2131820850;

    public static final int appeal_select_image = 2131820851;

    public static final int appstart_flashscreen_guideclick = 2131820852;

    public static final int april = 2131820853;

    public static final int at_message_floating = 2131820854;

    public static final int at_message_message_box = 2131820855;

    public static final int at_message_nocontacts = 2131820856;

    public static final int at_message_notification1 = 2131820857;

    public static final int at_message_notification2 = 2131820858;

    public static final int at_message_toast = 2131820859;

    public static final int august = 2131820860;

    public static final int author_post_publish_1 = 2131820861;

    public static final int author_post_publish_2 = 2131820862;

    public static final int author_post_publish_3 = 2131820863;

    public static final int author_post_publish_4 = 2131820864;

    public static final int author_post_publish_5 = 2131820865;

    public static final int author_post_publish_6 = 2131820866;

    public static final int author_post_publish_7 = 2131820867;

    public static final int author_post_publish_8 = 2131820868;

    public static final int author_post_publish_9 = 2131820869;

    public static final int auto_toast1 = 2131820870;

    public static final int auto_toast2 = 2131820871;

    public static final int auto_toast3 = 2131820872;

    public static final int avatar_authority1_popup = 2131820873;

    public static final int avatar_authority2_popup = 2131820874;

    public static final int avatar_authority3_popup = 2131820875;

    public static final int avatar_authority_popup_button1 = 2131820876;

    public static final int avatar_authority_toast = 2131820877;

    public static final int avatar_update_fail = 2131820878;

    public static final int avatar_update_success = 2131820879;

    public static final int backpack_background = 2131820881;

    public static final int backpack_cancel = 2131820882;

    public static final int backpack_chatbubble = 2131820883;

    public static final int backpack_day = 2131820884;

    public static final int backpack_entry = 2131820885;

    public static final int backpack_frame = 2131820886;

    public static final int backpack_hour = 2131820887;

    public static final int backpack_limit = 2131820888;

    public static final int backpack_medal = 2131820889;

    public static final int backpack_none = 2131820890;

    public static final int backpack_notenough_tip = 2131820891;

    public static final int backpack_roombackground = 2131820892;

    public static final int backpack_use = 2131820893;

    public static final int badge_privilege = 2131820894;

    public static final int badge_show_ft = 2131820895;

    public static final int bag_mystery_name = 2131820896;

    public static final int baggage_decoration_title = 2131820897;

    public static final int baggage_gift_dates = 2131820898;

    public static final int baggage_gift_expired = 2131820899;
  }
}

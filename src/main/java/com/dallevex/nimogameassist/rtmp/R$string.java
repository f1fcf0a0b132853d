/*
 * Holds a table of named int constants and has no behaviour: apart from a private constructor and
 * a static initializer, every declaration is a public static final int. Most fields are set from a
 * constant expression, so javac copies the number into each class that reads them. The one blank
 * final field is instead set when the class initializes, and readers fetch it at run time. Values
 * fall into two runs, one written in hex and one in decimal, and each run rises as its names move
 * forward in ASCII order. One further field sits apart, below both runs.
 */
package com.dallevex.nimogameassist.rtmp;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and callers read its fields through the class name. The dollar sign in the name is
 * legal, but it matches the binary name that a nested class string inside a class R of this
 * package would get. The package therefore cannot hold both without their class files clashing.
 */
public final class R$string {
    /**
     * The hex run starts here at 0x7f1120b0, which is 2131828912 in decimal: 0x7f112000 is
     * 2131828736, and adding 0xb0 (176) gives 2131828912. From here to users_network_low at
     * 0x7f112185 every entry takes the next value with no gap, so 214 fields cover 0xb0 through
     * 0x185.
     */
    public static final int user_grade_mylevel=0x7f1120b0;
    /**
     * A constant variable like this one is copied into any class that reads it when that class is
     * compiled, and such a read does not initialise R$string. A changed value here reaches those
     * classes only after they are recompiled.
     */
    public static final int user_grade_userlevel=0x7f1120b1;
    /**
     * Java does not reject two fields with the same value, so only care keeps these numbers
     * distinct. Because values rise by one as names advance, a field inserted mid-block must
     * either reuse a value held by a later name or push every later value up. Either change alters
     * numbers that callers have already compiled in.
     */
    public static final int user_profile=0x7f1120b2;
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
    /**
     * Order follows character codes, not words. user_queue_before (0x109) comes right after
     * user_profile_video_showmore (0x108) because, after the shared user_ prefix, q follows p.
     */
    public static final int user_queue_before=0x7f112109;
    public static final int user_streamerpk_contribution=0x7f11210a;
    public static final int user_streamerpk_points=0x7f11210b;
    /**
     * user_tools at 0x7f11210c comes before usercard_asset at 0x7f11214b although both start with
     * user. The underscore (code 95) is compared with c (code 99) and sorts first, and the same
     * rule puts every user_ name ahead of usercard, userhead, userlevel, username and users.
     */
    public static final int user_tools=0x7f11210c;
    public static final int user_tools_message=0x7f11210d;
    public static final int user_tools_networklag=0x7f11210e;
    public static final int user_tools_quality=0x7f11210f;
    public static final int user_tools_share=0x7f112110;
    public static final int user_tools_video=0x7f112111;
    public static final int user_tools_voicechat=0x7f112112;
    /**
     * The 56 user_upload_video fields fill 0x113 to 0x14a. Within them, upload1 and upload2
     * (0x13e, 0x13f) sort before uploadlocalimage (0x140) because digit codes are lower than
     * letter codes.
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
     * The 34 usercard fields span 0x14b to 0x16c. usercard_fellow and usercard_fellowed show that
     * a name which is a prefix of another takes the lower value, 0x155 before 0x156.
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
    /**
     * userhead_authority_tips1 and tips2 (0x16d, 0x16e) fall between usercard and userlevel,
     * because after user the letters c, h and l sort in that order.
     */
    public static final int userhead_authority_tips1=0x7f11216d;
    public static final int userhead_authority_tips2=0x7f11216e;
    /**
     * The values are literals and are not derived from the trailing digit. userlevel_reward_1
     * through _5 take 0x16f to 0x173 only because those names come next in sort order.
     */
    public static final int userlevel_reward_1=0x7f11216f;
    public static final int userlevel_reward_2=0x7f112170;
    public static final int userlevel_reward_3=0x7f112171;
    public static final int userlevel_reward_4=0x7f112172;
    public static final int userlevel_reward_5=0x7f112173;
    /**
     * Sixteen userlevel_task fields map suffixes 4572 to 4587 onto 0x174 to 0x183. Suffix minus
     * 4572, plus 0x174, gives the value here only because both sequences are unbroken: for 4580
     * that is 8 + 0x174 = 0x17c. Nothing in the class relies on that relation.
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
    /**
     * username_limitation_1 (0x184) precedes users_network_low because n (110) sorts before s
     * (115).
     */
    public static final int username_limitation_1=0x7f112184;
    /**
     * users_network_low at 0x185 ends the unbroken stretch, and the next value in the class,
     * 0x187, skips 0x186.
     */
    public static final int users_network_low=0x7f112185;
    /**
     * From ve_action_delete at 0x187 to ve_zerozzz at 0x24d the run has gaps: 81 fields share a
     * span of 199 values, leaving 118 of them unused in this class. For example,
     * ve_action_segmentation is 0x18a, three above ve_action_delete, so 0x188 and 0x189 are
     * unassigned. Order still follows the names, so the ve_action_ entries come first.
     */
    public static final int ve_action_delete=0x7f112187;
    public static final int ve_action_segmentation=0x7f11218a;
    public static final int ve_action_speed=0x7f11218b;
    public static final int ve_action_tailoring=0x7f11218c;
    public static final int ve_action_transparency=0x7f11218d;
    public static final int ve_action_volume=0x7f11218f;
    /**
     * ve_addclip_fali at 0x19a follows ve_action_volume at 0x18f, a jump of 11. In this stretch
     * only the relative order is kept, not a fixed step size.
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
    /**
     * ve_format_compile_progress (0x1d6) precedes ve_format_composer_progress (0x1d7). The two
     * names agree through ve_format_comp, and then i (105) sorts before o (111).
     */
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
    /**
     * ve_quit_only at 0x202 follows ve_quit at 0x201, with the shorter name first, as in the other
     * prefix pairs of the run.
     */
    public static final int ve_quit_only=0x7f112202;
    public static final int ve_retry=0x7f11220b;
    public static final int ve_save_quit=0x7f11220c;
    public static final int ve_scale_fail=0x7f11220d;
    public static final int ve_segment_limit=0x7f112210;
    public static final int ve_shoot_video=0x7f112212;
    public static final int ve_start_rect=0x7f112213;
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
     * ve_zerozzz is the last ve_ entry. It still sorts before vehicle_all at 0x24e because the
     * underscore after ve has a lower code than h.
     */
    public static final int ve_zerozzz=0x7f11224d;
    /**
     * From vehicle_all at 0x24e the run is unbroken again up to 0x2bc: 111 fields, each one above
     * the last.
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
    /**
     * The four fields from 0x260 to 0x263 show the ASCII rule letter by letter. verif-i comes
     * before verif-y, and then veri comes before vers, which comes before very.
     */
    public static final int verification_code_too_many_times=0x7f112260;
    public static final int verify_code_incorrect=0x7f112261;
    public static final int version=0x7f112262;
    public static final int very_satisfactory=0x7f112263;
    /**
     * The 58 video_ fields fill 0x264 to 0x29d. video_playfail at 0x284 and video_playfail2 at
     * 0x285 repeat the prefix-first rule.
     */
    public static final int video_abnormal_comment=0x7f112264;
    public static final int video_abnormal_cover=0x7f112265;
    public static final int video_abnormal_information=0x7f112266;
    public static final int video_clippublish_goto=0x7f112267;
    public static final int video_clippublish_retry=0x7f112268;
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
    public static final int video_notexit=0x7f11227b;
    public static final int video_notexsit=0x7f11227c;
    public static final int video_page_update3=0x7f11227d;
    public static final int video_page_update4=0x7f11227e;
    public static final int video_page_update5=0x7f11227f;
    public static final int video_page_update6=0x7f112280;
    public static final int video_page_update7=0x7f112281;
    public static final int video_page_update8=0x7f112282;
    public static final int video_page_update9=0x7f112283;
    public static final int video_playfail=0x7f112284;
    public static final int video_playfail2=0x7f112285;
    public static final int video_publish=0x7f112286;
    public static final int video_publishandshare=0x7f112287;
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
    public static final int video_verifyfail=0x7f112298;
    public static final int video_verifyfail_message1=0x7f112299;
    public static final int video_verifyfail_message2=0x7f11229a;
    public static final int video_verifying=0x7f11229b;
    public static final int video_verifypass_message=0x7f11229c;
    public static final int video_viewothers_works=0x7f11229d;
    /**
     * videopage entries start at 0x29e, after every video_ name, since the underscore (95) is
     * lower than p (112).
     */
    public static final int videopage_avatoroffline=0x7f11229e;
    public static final int videopage_comment=0x7f11229f;
    public static final int videopage_fail=0x7f1122a0;
    public static final int videopage_follow_clip=0x7f1122a1;
    public static final int videopage_follow_guide=0x7f1122a2;
    public static final int videopage_nothing=0x7f1122a3;
    public static final int videopage_recommend=0x7f1122a4;
    public static final int videopage_relatedanchor=0x7f1122a5;
    public static final int videopage_unpublished=0x7f1122a6;
    /**
     * vietnam at 0x2a7 sorts after videopage_unpublished because the third letters differ, and d
     * comes before e.
     */
    public static final int vietnam=0x7f1122a7;
    public static final int view_5min_get=0x7f1122a8;
    public static final int view_levelup=0x7f1122a9;
    public static final int view_personal_details_button=0x7f1122aa;
    public static final int view_privileges_guide1=0x7f1122ab;
    public static final int view_privileges_guide2=0x7f1122ac;
    public static final int view_privileges_guide3_1=0x7f1122ad;
    public static final int view_privileges_guide3_2=0x7f1122ae;
    public static final int view_streamending=0x7f1122af;
    /**
     * The 13 viewer_connection fields fill 0x2b0 to 0x2bc. Among them, rules1, rules10 and rules11
     * take 0x2ba to 0x2bc by character order, so rules10 sorts ahead of where any rules2 would go.
     */
    public static final int viewer_connection_application_agreed=0x7f1122b0;
    public static final int viewer_connection_application_rejected=0x7f1122b1;
    public static final int viewer_connection_application_streamer_rejected=0x7f1122b2;
    public static final int viewer_connection_application_toast2=0x7f1122b3;
    public static final int viewer_connection_application_toast3=0x7f1122b4;
    public static final int viewer_connection_application_viewers=0x7f1122b5;
    public static final int viewer_connection_application_viewers_join=0x7f1122b6;
    public static final int viewer_connection_application_viewers_reject=0x7f1122b7;
    public static final int viewer_connection_close_toast=0x7f1122b8;
    public static final int viewer_connection_rules=0x7f1122b9;
    public static final int viewer_connection_rules1=0x7f1122ba;
    public static final int viewer_connection_rules10=0x7f1122bb;
    /**
     * At 0x7f1122bc, decimal 2131829436, this is the highest value in the hex run. The decimal run
     * below starts 369 higher at 2131829805, so the 368 values in between are unused in this
     * class.
     */
    public static final int viewer_connection_rules11=0x7f1122bc;



    /**
     * Blank final: declared without an initializer and assigned once in the static block below.
     * With no constant expression in its declaration it is not a constant variable, so javac does
     * not inline it. Each read fetches what the static block stored, and that read triggers class
     * initialization, which reading the other fields does not. For the same reason it cannot serve
     * as a switch case label, while the other fields can.
     */
    public static final int br_rmtp_privacy_hint;

    /**
     * Assign class Fields
     */
    static {
        // 2131823052 is 0x7f1109cc, which is 5860 below user_grade_mylevel (2131828912), so this
        // field lies outside both sorted runs. Removing this assignment is a compile error,
        // because a blank static final must be definitely assigned by the end of static
        // initialization, and assigning it a second time is rejected too.
        br_rmtp_privacy_hint = 2131823052;
    }

    /**
     * Private and empty, it only replaces the default public constructor. Just code inside this
     * class could call it, and none does, so no instance is ever created.
     */
    private R$string() {
    }

    /**
     * The decimal run starts at 2131829805 (0x7f11242d) and rises by exactly one per field through
     * you_band_mins2, giving 365 fields on 365 consecutive values. Its names restart at lantaren,
     * which sorts before user, so name order holds only within each run and not across the whole
     * file.
     */
    public final static int lantaren_myvoiceroom_jump_secondconfirm2 = 2131829805;


    public final static int lantaren_myvoiceroom_jump_toast1 = 2131829806;


    public final static int lantaren_myvoiceroom_mine = 2131829807;


    public final static int lantaren_myvoiceroom_more = 2131829808;


    /**
     * Position in this run gives the value: counting the first lantaren field as n = 0, the nth
     * field is 2131829805 + n. lantaren_onmic_leave_popup is the fifth field, so n = 4 and its
     * value is 2131829809.
     */
    public final static int lantaren_onmic_leave_popup = 2131829809;


    public final static int lantaren_onmic_leave_popup_cancel = 2131829810;


    public final static int lantaren_onmic_leave_popup_confirm = 2131829811;


    /**
     * pickup_button_pick and pickup_button_picked (2131829812, 2131829813) follow prefix-first
     * order. The next three, pickup_close_toast, pickup_closed and pickup_closepopups (2131829814
     * to 2131829816), order on the character after close: the underscore (95), then d, then p.
     */
    public final static int lantaren_pickup_button_pick = 2131829812;


    public final static int lantaren_pickup_button_picked = 2131829813;


    public final static int lantaren_pickup_close_toast = 2131829814;


    public final static int lantaren_pickup_closed = 2131829815;


    public final static int lantaren_pickup_closepopups = 2131829816;


    public final static int lantaren_pickup_didnot_pick = 2131829817;


    public final static int lantaren_pickup_match_button_finish = 2131829818;


    public final static int lantaren_pickup_match_defeat_coinsless = 2131829819;


    public final static int lantaren_pickup_match_success = 2131829820;


    public final static int lantaren_pickup_match_two_users = 2131829821;


    public final static int lantaren_pickup_open_toast = 2131829822;


    public final static int lantaren_pickup_opened = 2131829823;


    public final static int lantaren_pickup_part1 = 2131829824;


    public final static int lantaren_pickup_part2 = 2131829825;


    public final static int lantaren_pickup_part3 = 2131829826;


    public final static int lantaren_pickup_part4 = 2131829827;


    public final static int lantaren_pickup_part5 = 2131829828;


    /**
     * lantaren_pickup_pick at 2131829829 follows pickup_part5 at 2131829828 because, after
     * pickup_p, a (97) sorts before i (105).
     */
    public final static int lantaren_pickup_pick = 2131829829;


    public final static int lantaren_pickup_picked = 2131829830;


    public final static int lantaren_pickup_popups_cancel = 2131829831;


    public final static int lantaren_pickup_popups_confirm = 2131829832;


    public final static int lantaren_pickup_returnpopups = 2131829833;


    /**
     * rule1, rule1_newest, rule1_newest1 and then rule2 take 2131829834 to 2131829837, with each
     * longer name placed right after the shorter name it starts with.
     */
    public final static int lantaren_pickup_rule1 = 2131829834;


    public final static int lantaren_pickup_rule1_newest = 2131829835;


    public final static int lantaren_pickup_rule1_newest1 = 2131829836;


    public final static int lantaren_pickup_rule2 = 2131829837;


    public final static int lantaren_pickup_rule2_newest1 = 2131829838;


    public final static int lantaren_pickup_rule3 = 2131829839;


    public final static int lantaren_pickup_rule3_newest1 = 2131829840;


    public final static int lantaren_pickup_rule4_newest1 = 2131829841;


    public final static int lantaren_pickup_success = 2131829842;


    public final static int lantaren_pickup_tips = 2131829843;


    /**
     * lantaren_profile_send_icon (2131829844) follows the whole pickup block because, after
     * lantaren_p, i sorts before r.
     */
    public final static int lantaren_profile_send_icon = 2131829844;


    public final static int lantaren_receptionseat = 2131829845;


    public final static int lantaren_receptionseat_cancel = 2131829846;


    public final static int lantaren_receptionseat_off = 2131829847;


    public final static int lantaren_receptionseat_on = 2131829848;


    /**
     * lantaren_room_ names come before lantaren_roomlabel_ names (2131829849 onward versus
     * 2131829879 onward) because the underscore after room sorts before l.
     */
    public final static int lantaren_room_announcement = 2131829849;


    public final static int lantaren_room_announcement_cancel = 2131829850;


    public final static int lantaren_room_announcement_save = 2131829851;


    public final static int lantaren_room_announcement_tips = 2131829852;


    public final static int lantaren_room_host = 2131829853;


    public final static int lantaren_room_info_cancel_favourite = 2131829854;


    public final static int lantaren_room_info_favourite = 2131829855;


    public final static int lantaren_room_info_favourite_tip1 = 2131829856;


    public final static int lantaren_room_info_favourite_tip2 = 2131829857;


    public final static int lantaren_room_info_favourite_tip3 = 2131829858;


    public final static int lantaren_room_info_level_upgrade = 2131829859;


    public final static int lantaren_room_info_level_upgrade_max = 2131829860;


    public final static int lantaren_room_info_level_upgrade_tip1 = 2131829861;


    public final static int lantaren_room_info_level_upgrade_tip2 = 2131829862;


    public final static int lantaren_room_info_level_upgrade_tip3 = 2131829863;


    public final static int lantaren_room_info_level_upgrade_tip4 = 2131829864;


    public final static int lantaren_room_info_member = 2131829865;


    public final static int lantaren_room_info_member_delete = 2131829866;


    /**
     * member_delete_tip1 (2131829867) sorts before member_delete_tip_no (2131829868) because the
     * digit 1 (49) is lower than the underscore (95).
     */
    public final static int lantaren_room_info_member_delete_tip1 = 2131829867;


    public final static int lantaren_room_info_member_delete_tip_no = 2131829868;


    public final static int lantaren_room_info_member_delete_tip_yes = 2131829869;


    public final static int lantaren_room_info_member_info = 2131829870;


    public final static int lantaren_room_info_profile = 2131829871;


    public final static int lantaren_room_info_room_bonus = 2131829872;


    public final static int lantaren_room_info_room_bonus_tip1 = 2131829873;


    public final static int lantaren_room_info_room_bonus_tip2 = 2131829874;


    public final static int lantaren_room_music_mine = 2131829875;


    public final static int lantaren_room_music_recommend = 2131829876;


    public final static int lantaren_room_music_recommend_null = 2131829877;


    public final static int lantaren_room_music_recommend_play = 2131829878;


    /**
     * The five roomlabel fields take 2131829879 to 2131829883. Their suffix plus 2131829878 equals
     * the value only because of where the fields sit in the run.
     */
    public final static int lantaren_roomlabel_1 = 2131829879;


    public final static int lantaren_roomlabel_2 = 2131829880;


    public final static int lantaren_roomlabel_3 = 2131829881;


    public final static int lantaren_roomlabel_4 = 2131829882;


    public final static int lantaren_roomlabel_5 = 2131829883;


    public final static int lantaren_roomtheme = 2131829884;


    public final static int lantaren_roomtheme_setting_confirm = 2131829885;


    public final static int lantaren_roomtheme_setting_confirm_toast = 2131829886;


    public final static int lantaren_roomtheme_setting_suss_toast = 2131829887;


    public final static int lantaren_roomtitle = 2131829888;


    public final static int lantaren_roomtitle_save_fail = 2131829889;


    public final static int lantaren_roomtitle_save_success = 2131829890;


    public final static int lantaren_roomtitle_tips = 2131829891;


    public final static int lantaren_setting_memberfee = 2131829892;


    public final static int lantaren_setting_memberfee_button = 2131829893;


    public final static int lantaren_setting_memberfee_free = 2131829894;


    public final static int lantaren_setting_memberfee_tips1 = 2131829895;


    public final static int lantaren_setting_memberfee_tips2 = 2131829896;


    public final static int lantaren_setting_memberfee_tips3 = 2131829897;


    public final static int lantaren_setting_memberfee_tips4 = 2131829898;


    public final static int lantaren_setting_memberfee_tips5 = 2131829899;


    public final static int lantaren_setting_memberfee_toast = 2131829900;


    public final static int lantaren_setting_memberfee_toast1 = 2131829901;


    public final static int lantaren_share = 2131829902;


    public final static int lantaren_share_invited = 2131829903;


    public final static int lantaren_share_invited_chat = 2131829904;


    public final static int lantaren_share_invited_title = 2131829905;


    /**
     * lantaren_sit_nopower at 2131829906 falls between the share and sound_effect entries, since
     * after lantaren_s the letters h, i and o sort in that order.
     */
    public final static int lantaren_sit_nopower = 2131829906;


    public final static int lantaren_sound_effect = 2131829907;


    public final static int lantaren_sound_effect_be_mute = 2131829908;


    public final static int lantaren_sound_effect_closed = 2131829909;


    public final static int lantaren_sound_effect_open_tips = 2131829910;


    public final static int lantaren_sound_effect_use_in_mic = 2131829911;


    /**
     * The 20 lantaren_stage_ fields run from 2131829912 to 2131829931, and sound_effect names come
     * before them because o sorts before t.
     */
    public final static int lantaren_stage_deluxe = 2131829912;


    public final static int lantaren_stage_myroom = 2131829913;


    public final static int lantaren_stage_premier = 2131829914;


    public final static int lantaren_stage_privilege_admin = 2131829915;


    public final static int lantaren_stage_privilege_admin_detail = 2131829916;


    public final static int lantaren_stage_privilege_member = 2131829917;


    public final static int lantaren_stage_privilege_member_detail = 2131829918;


    public final static int lantaren_stage_royal = 2131829919;


    public final static int lantaren_stage_standard = 2131829920;


    public final static int lantaren_stage_superior = 2131829921;


    public final static int lantaren_stage_upgrade = 2131829922;


    public final static int lantaren_stage_upgrade_button = 2131829923;


    public final static int lantaren_stage_upgrade_secondconfirm = 2131829924;


    public final static int lantaren_stage_upgrade_secondconfirm1 = 2131829925;


    public final static int lantaren_stage_upgrade_secondconfirm2 = 2131829926;


    public final static int lantaren_stage_upgrade_tips1 = 2131829927;


    public final static int lantaren_stage_upgrade_tips2 = 2131829928;


    public final static int lantaren_stage_upgrade_toast1 = 2131829929;


    public final static int lantaren_stage_upgrade_toast2 = 2131829930;


    public final static int lantaren_stage_upgrade_toast3 = 2131829931;


    /**
     * The lantaren group closes two fields later at lantaren_waitingroom_host_default, 2131829934,
     * which is the 130th field of the run (n = 129).
     */
    public final static int lantaren_user_info_lantaren = 2131829932;


    public final static int lantaren_user_info_lantaren_mine = 2131829933;


    public final static int lantaren_waitingroom_host_default = 2131829934;


    /**
     * The field is spelled voiceroon, and it sorts after every lantaren entry because "n" follows
     * "m". Callers refer to it by this exact spelling. Renaming it, or the one below, changes
     * every reference and moves it within the sorted order.
     */
    public final static int voiceroon_announcement_save = 2131829935;


    /**
     * voiceroon_announcenment_cancel takes the value one above voiceroon_announcement_save
     * because, after announce, m (109) sorts before n (110).
     */
    public final static int voiceroon_announcenment_cancel = 2131829936;


    /**
     * vote_defaultedoption5 to 7 take 2131829937 to 2131829939, and vote_defaultedquestion_2
     * follows them because q sorts after o.
     */
    public final static int vote_defaultedoption5 = 2131829937;


    public final static int vote_defaultedoption6 = 2131829938;


    public final static int vote_defaultedoption7 = 2131829939;


    public final static int vote_defaultedquestion_2 = 2131829940;


    public final static int vote_join_in = 2131829941;


    public final static int vote_optiontitle = 2131829942;


    public final static int vote_popup_close = 2131829943;


    public final static int vote_popupguide = 2131829944;


    public final static int vote_popuptitle = 2131829945;


    public final static int vote_sendguide1 = 2131829946;


    public final static int vote_sendguide2 = 2131829947;


    /**
     * wait_for_service_reply (2131829948) sorts before every wallet_ name: the names agree through
     * wa, and then i (105) comes before l (108).
     */
    public final static int wait_for_service_reply = 2131829948;


    /**
     * The wallet_ group spans 2131829949 to 2131830027, 79 fields. Inside it, tab_ entries precede
     * tip entries because a sorts before i. tip2, tip3 and tips (2131830021 to 2131830023) show
     * digits sorting before letters.
     */
    public final static int wallet_account = 2131829949;


    public final static int wallet_account_coin_description1 = 2131829950;


    public final static int wallet_account_coin_description2 = 2131829951;


    public final static int wallet_account_diamond_description = 2131829952;


    public final static int wallet_account_diamond_description1 = 2131829953;


    public final static int wallet_account_diamond_description2 = 2131829954;


    public final static int wallet_account_diamond_description3 = 2131829955;


    public final static int wallet_account_diamond_description4 = 2131829956;


    public final static int wallet_account_diamond_description5 = 2131829957;


    public final static int wallet_account_diamond_description6 = 2131829958;


    public final static int wallet_cancel = 2131829959;


    public final static int wallet_coin = 2131829960;


    public final static int wallet_coin_account = 2131829961;


    /**
     * wallet_coin and wallet_coin_account (2131829960, 2131829961) come before the coindetail
     * fields because the underscore sorts before d. wallet_commission_tips at 2131829968 follows
     * the whole coin block since i precedes m.
     */
    public final static int wallet_coindetail_gainreward = 2131829962;


    public final static int wallet_coindetail_nomore = 2131829963;


    public final static int wallet_coindetail_sendgift = 2131829964;


    public final static int wallet_coindetail_syscut = 2131829965;


    public final static int wallet_coindetail_syssend = 2131829966;


    public final static int wallet_coindetail_title = 2131829967;


    public final static int wallet_commission_tips = 2131829968;


    public final static int wallet_description = 2131829969;


    public final static int wallet_description1 = 2131829970;


    public final static int wallet_description2 = 2131829971;


    public final static int wallet_description3 = 2131829972;


    public final static int wallet_description4 = 2131829973;


    public final static int wallet_description5 = 2131829974;


    public final static int wallet_description6 = 2131829975;


    public final static int wallet_detail_nomore = 2131829976;


    /**
     * wallet_detail_nomore (2131829976) precedes wallet_detdetails (2131829977) because, after
     * wallet_det, a sorts before d.
     */
    public final static int wallet_detdetails = 2131829977;


    public final static int wallet_detdetails_expire = 2131829978;


    public final static int wallet_detdetails_recharge1 = 2131829979;


    public final static int wallet_detdetails_recharge2 = 2131829980;


    public final static int wallet_detdetails_recharge_menu = 2131829981;


    public final static int wallet_detdetails_tips = 2131829982;


    public final static int wallet_detdetails_will_expire = 2131829983;


    public final static int wallet_diamond = 2131829984;


    public final static int wallet_diamond_account = 2131829985;


    public final static int wallet_exchange = 2131829986;


    public final static int wallet_exchange_bean = 2131829987;


    public final static int wallet_exchange_bean_success = 2131829988;


    public final static int wallet_exchange_bean_tips = 2131829989;


    public final static int wallet_exchange_coin = 2131829990;


    public final static int wallet_exchange_coin_success = 2131829991;


    public final static int wallet_exchange_coin_tips = 2131829992;


    public final static int wallet_exchange_customize = 2131829993;


    public final static int wallet_exchange_diamonds = 2131829994;


    public final static int wallet_exchange_enter = 2131829995;


    public final static int wallet_exchange_quota_used = 2131829996;


    public final static int wallet_exchange_rdiamonds = 2131829997;


    public final static int wallet_help1 = 2131829998;


    public final static int wallet_help2 = 2131829999;


    public final static int wallet_help3 = 2131830000;


    public final static int wallet_help4 = 2131830001;


    public final static int wallet_icon1 = 2131830002;


    public final static int wallet_icon2 = 2131830003;


    public final static int wallet_my_identity = 2131830004;


    public final static int wallet_none_identity = 2131830005;


    public final static int wallet_open_royal = 2131830006;


    public final static int wallet_popup_viewdetail = 2131830007;


    public final static int wallet_raccount = 2131830008;


    public final static int wallet_raccount1 = 2131830009;


    public final static int wallet_rdiamond = 2131830010;


    public final static int wallet_renew_royal = 2131830011;


    public final static int wallet_renew_royal_prompt = 2131830012;


    public final static int wallet_tab_coin = 2131830013;


    public final static int wallet_tab_coinamount = 2131830014;


    public final static int wallet_tab_coindetail = 2131830015;


    public final static int wallet_tab_coingain = 2131830016;


    public final static int wallet_tab_coingained = 2131830017;


    public final static int wallet_tab_coinuse = 2131830018;


    public final static int wallet_tab_howcoin = 2131830019;


    public final static int wallet_tab_whatcoin = 2131830020;


    public final static int wallet_tip2 = 2131830021;


    public final static int wallet_tip3 = 2131830022;


    public final static int wallet_tips = 2131830023;


    public final static int wallet_title1 = 2131830024;


    public final static int wallet_title1_icon = 2131830025;


    public final static int wallet_title1_icon2 = 2131830026;


    public final static int wallet_title2 = 2131830027;


    /**
     * The two water_ fields (2131830028, 2131830029) sit between wallet_title2 and the
     * wealth_family entries, following the order wal, wat, wea.
     */
    public final static int water_password = 2131830028;


    public final static int water_room_number = 2131830029;


    /**
     * The 86 wealth_family fields run from 2131830030 to 2131830115, one apart each. Their numeric
     * suffixes skip, for example from 3226 to 3249, 3308 to 3440 and 3501 to 3550, so the values
     * ignore the suffix and depend only on sort position.
     */
    public final static int wealth_family_3184 = 2131830030;


    public final static int wealth_family_3185 = 2131830031;


    public final static int wealth_family_3186 = 2131830032;


    public final static int wealth_family_3187 = 2131830033;


    public final static int wealth_family_3188 = 2131830034;


    public final static int wealth_family_3189 = 2131830035;


    public final static int wealth_family_3190 = 2131830036;


    public final static int wealth_family_3191 = 2131830037;


    public final static int wealth_family_3192 = 2131830038;


    public final static int wealth_family_3193 = 2131830039;


    public final static int wealth_family_3194 = 2131830040;


    public final static int wealth_family_3195 = 2131830041;


    public final static int wealth_family_3196 = 2131830042;


    public final static int wealth_family_3197 = 2131830043;


    public final static int wealth_family_3198 = 2131830044;


    public final static int wealth_family_3199 = 2131830045;


    public final static int wealth_family_3200 = 2131830046;


    public final static int wealth_family_3201 = 2131830047;


    public final static int wealth_family_3202 = 2131830048;


    public final static int wealth_family_3203 = 2131830049;


    public final static int wealth_family_3204 = 2131830050;


    public final static int wealth_family_3205 = 2131830051;


    public final static int wealth_family_3206 = 2131830052;


    public final static int wealth_family_3207 = 2131830053;


    public final static int wealth_family_3208 = 2131830054;


    public final static int wealth_family_3209 = 2131830055;


    public final static int wealth_family_3210 = 2131830056;


    public final static int wealth_family_3211 = 2131830057;


    public final static int wealth_family_3212 = 2131830058;


    public final static int wealth_family_3213 = 2131830059;


    public final static int wealth_family_3214 = 2131830060;


    public final static int wealth_family_3215 = 2131830061;


    public final static int wealth_family_3216 = 2131830062;


    public final static int wealth_family_3217 = 2131830063;


    public final static int wealth_family_3218 = 2131830064;


    public final static int wealth_family_3219 = 2131830065;


    public final static int wealth_family_3220 = 2131830066;


    public final static int wealth_family_3221 = 2131830067;


    public final static int wealth_family_3222 = 2131830068;


    public final static int wealth_family_3223 = 2131830069;


    public final static int wealth_family_3224 = 2131830070;


    public final static int wealth_family_3225 = 2131830071;


    public final static int wealth_family_3226 = 2131830072;


    /**
     * wealth_family_3226 is 2131830072 and this field is 2131830073, so a suffix jump of 23 gives
     * a value step of 1. Every suffix here has four digits, which keeps string order equal to
     * numeric order. A five-digit suffix such as 10000 would sort before 3184.
     */
    public final static int wealth_family_3249 = 2131830073;


    public final static int wealth_family_3250 = 2131830074;


    public final static int wealth_family_3251 = 2131830075;


    public final static int wealth_family_3302 = 2131830076;


    public final static int wealth_family_3303 = 2131830077;


    public final static int wealth_family_3304 = 2131830078;


    public final static int wealth_family_3305 = 2131830079;


    public final static int wealth_family_3306 = 2131830080;


    public final static int wealth_family_3307 = 2131830081;


    public final static int wealth_family_3308 = 2131830082;


    public final static int wealth_family_3440 = 2131830083;


    public final static int wealth_family_3441 = 2131830084;


    public final static int wealth_family_3442 = 2131830085;


    public final static int wealth_family_3443 = 2131830086;


    public final static int wealth_family_3444 = 2131830087;


    public final static int wealth_family_3445 = 2131830088;


    public final static int wealth_family_3446 = 2131830089;


    public final static int wealth_family_3447 = 2131830090;


    public final static int wealth_family_3448 = 2131830091;


    public final static int wealth_family_3449 = 2131830092;


    public final static int wealth_family_3450 = 2131830093;


    public final static int wealth_family_3451 = 2131830094;


    public final static int wealth_family_3452 = 2131830095;


    public final static int wealth_family_3453 = 2131830096;


    public final static int wealth_family_3454 = 2131830097;


    public final static int wealth_family_3455 = 2131830098;


    public final static int wealth_family_3475 = 2131830099;


    public final static int wealth_family_3476 = 2131830100;


    public final static int wealth_family_3477 = 2131830101;


    public final static int wealth_family_3478 = 2131830102;


    public final static int wealth_family_3479 = 2131830103;


    public final static int wealth_family_3480 = 2131830104;


    public final static int wealth_family_3481 = 2131830105;


    public final static int wealth_family_3482 = 2131830106;


    public final static int wealth_family_3483 = 2131830107;


    public final static int wealth_family_3499 = 2131830108;


    public final static int wealth_family_3500 = 2131830109;


    public final static int wealth_family_3501 = 2131830110;


    public final static int wealth_family_3550 = 2131830111;


    public final static int wealth_family_3551 = 2131830112;


    public final static int wealth_family_3552 = 2131830113;


    public final static int wealth_family_3553 = 2131830114;


    public final static int wealth_family_3554 = 2131830115;


    public final static int wealth_family_3555 = 2131830116;


    /**
     * The six web_account_records fields take 2131830117 to 2131830122. web_ sorts after wealth_
     * because, at the third letter, b follows a.
     */
    public final static int web_account_records = 2131830117;


    public final static int web_account_records1 = 2131830118;


    public final static int web_account_records2 = 2131830119;


    public final static int web_account_records3 = 2131830120;


    public final static int web_account_records4 = 2131830121;


    public final static int web_account_records5 = 2131830122;


    public final static int web_dashboard_content1 = 2131830123;


    /**
     * welcome_to_livestream (2131830124) follows web_dashboard_content1 because, after we, b sorts
     * before l.
     */
    public final static int welcome_to_livestream = 2131830124;


    public final static int what_is_fan = 2131830125;


    public final static int what_mean_ss = 2131830126;


    public final static int what_mean_ss1 = 2131830127;


    public final static int what_mean_ss2 = 2131830128;


    public final static int what_mean_ss3 = 2131830129;


    public final static int wintips = 2131830130;


    /**
     * The wish_ fields take 2131830131 to 2131830140, and wishlist_01 follows at 2131830141
     * because the underscore after wish sorts before l.
     */
    public final static int wish_diamond = 2131830131;


    public final static int wish_diamond_enterroom = 2131830132;


    public final static int wish_diamond_enterroom_nopromise = 2131830133;


    public final static int wish_diamond_popup_button = 2131830134;


    public final static int wish_diamond_popup_text = 2131830135;


    public final static int wish_follower = 2131830136;


    public final static int wish_follower_enterroom = 2131830137;


    public final static int wish_follower_enterroom_nopromise = 2131830138;


    public final static int wish_promise = 2131830139;


    public final static int wish_promise_highlight = 2131830140;


    public final static int wishlist_01 = 2131830141;


    /**
     * The six withdraw_ fields (2131830142 to 2131830147) come before the withdrawv2_ fields
     * because the underscore (95) is lower than v (118).
     */
    public final static int withdraw_airwallex_button = 2131830142;


    public final static int withdraw_airwallex_tips = 2131830143;


    public final static int withdraw_bank_tips = 2131830144;


    public final static int withdraw_option_tips = 2131830145;


    public final static int withdraw_payion_buttonpayoneer = 2131830146;


    public final static int withdraw_payoneer_tips = 2131830147;


    /**
     * The withdrawv2 group has 16 fields, 2131830148 to 2131830163, one apart each.
     */
    public final static int withdrawv2_commission_shutup_tips = 2131830148;


    public final static int withdrawv2_currency = 2131830149;


    public final static int withdrawv2_currency_tips1 = 2131830150;


    public final static int withdrawv2_detail = 2131830151;


    public final static int withdrawv2_frequency = 2131830152;


    public final static int withdrawv2_order_status = 2131830153;


    public final static int withdrawv2_ruby = 2131830154;


    public final static int withdrawv2_ruby_lastweek_tips = 2131830155;


    public final static int withdrawv2_sapphire = 2131830156;


    public final static int withdrawv2_sapphire_lastweek_tips = 2131830157;


    public final static int withdrawv2_sapphire_shutup_tips = 2131830158;


    public final static int withdrawv2_sapphire_tips1 = 2131830159;


    public final static int withdrawv2_title_tips = 2131830160;


    public final static int withdrawv2_usd = 2131830161;


    public final static int withdrawv2_week_batch = 2131830162;


    public final static int withdrawv2_week_detail1 = 2131830163;


    /**
     * yes_delete_liveroom_cover and yesterday take 2131830164 and 2131830165, because yes_ sorts
     * before yest: the underscore is lower than t.
     */
    public final static int yes_delete_liveroom_cover = 2131830164;


    public final static int yesterday = 2131830165;


    /**
     * The you_band fields order by d, h and m, and then the shorter mins comes before mins2.
     */
    public final static int you_band_days = 2131830166;


    public final static int you_band_hours = 2131830167;


    public final static int you_band_mins = 2131830168;


    /**
     * At 2131830169 (0x7f112599) this is the highest value in the class. A field placed after it
     * in name order would need 2131830170 to keep the run unbroken. A field placed in the middle
     * would push every later value up by one, changing numbers already compiled into callers.
     */
    public final static int you_band_mins2 = 2131830169;
}

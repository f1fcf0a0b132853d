package com.dallevex.nimogameassist.login;

// This file is an excerpt of a larger generated class. It holds a run of the
// string resource ID constants, from url_fail_prompt_message3 through video_verifying.
public final class R$string {
    /**
     * Each value follows the standard Android resource ID layout 0xPPTTEEEE. In 0x7f112081, 0x7f
     * is the package byte, 0x11 is the type byte shared by every string in this run, and 0x2081 is
     * the entry index. These are static final int fields initialised with constants, so javac
     * copies the number into every class that reads them, including switch case labels. A
     * regenerated value reaches only the callers that are recompiled with it. The IDs can change
     * whenever string resources are added or removed, so they are not suitable for storing across
     * builds; store the name or the text instead.
     */
    public static final int url_fail_prompt_message3=0x7f112081;
    public static final int url_fail_prompt_message4=0x7f112082;
    public static final int url_lock_prompt_message=0x7f112083;
    public static final int url_personalise_privilege=0x7f112084;
    public static final int url_pop_prompt_message=0x7f112085;
    public static final int url_unlock_prompt_message=0x7f112086;
    public static final int user_agreements_text=0x7f112087;
    public static final int user_banned_clip=0x7f112088;
    /**
     * The names sort as strings, not as numbers, so user_block_10 through user_block_17 fall
     * between user_block_1 (0x7f112089) and user_block_2 (0x7f112092), nine apart. Computing
     * user_block_1 + (n - 1) therefore goes wrong for every n of 2 or more; for example,
     * user_block_1 + 1 is user_block_10. Map each number to its field explicitly.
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
    public static final int user_ent_liveall=0x7f11209c;
    public static final int user_ent_liveshow=0x7f11209d;
    public static final int user_ent_newtab=0x7f11209e;
    public static final int user_ent_paryroom=0x7f11209f;
    public static final int user_ent_lantaren=0x7f1120a0;
    public static final int user_event=0x7f1120a1;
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
     * A name that is a prefix of others sorts first. user_profile (0x7f1120b2) precedes
     * user_profile_ablum_imagedisabled (0x7f1120b3) and the rest of the user_profile_ group.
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
    public static final int user_queue_before=0x7f112109;
    public static final int user_streamerpk_contribution=0x7f11210a;
    public static final int user_streamerpk_points=0x7f11210b;
    public static final int user_tools=0x7f11210c;
    public static final int user_tools_message=0x7f11210d;
    public static final int user_tools_networklag=0x7f11210e;
    public static final int user_tools_quality=0x7f11210f;
    public static final int user_tools_share=0x7f112110;
    public static final int user_tools_video=0x7f112111;
    public static final int user_tools_voicechat=0x7f112112;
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
     * Ascending ID order matches the character order of the names. usercard_asset (0x7f11214b)
     * comes right after user_upload_video_volume (0x7f11214a) because '_' (0x5F) sorts below 'c'
     * (0x63). For the same reason, every user_ name precedes every usercard_ name.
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
    public static final int userhead_authority_tips1=0x7f11216d;
    public static final int userhead_authority_tips2=0x7f11216e;
    /**
     * userlevel_reward_1 through userlevel_reward_5 are consecutive (0x7f11216f to 0x7f112173)
     * because single digits sort in numeric order. A sixth-through-ninth entry would keep that,
     * but a tenth would sort between _1 and _2, as the user_block_ run does.
     */
    public static final int userlevel_reward_1=0x7f11216f;
    public static final int userlevel_reward_2=0x7f112170;
    public static final int userlevel_reward_3=0x7f112171;
    public static final int userlevel_reward_4=0x7f112172;
    public static final int userlevel_reward_5=0x7f112173;
    /**
     * These sixteen IDs are consecutive, from 0x7f112174 for userlevel_task_4572 to 0x7f112183 for
     * userlevel_task_4587, so here the ID equals 0x7f112174 + (suffix - 4572). That holds only
     * while no other string name sorts inside this run. The suffix digits belong to the name and
     * are not encoded in the ID.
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
     * From here the numbering skips values. users_network_low is 0x7f112185 but ve_action_delete
     * is 0x7f112187, followed by 0x7f11218a and 0x7f11218b. Adjacent fields are therefore not a
     * fixed step apart, so neither the next ID nor a field's position can be worked out from its
     * neighbour.
     */
    public static final int ve_action_delete=0x7f112187;
    public static final int ve_action_segmentation=0x7f11218a;
    public static final int ve_action_speed=0x7f11218b;
    public static final int ve_action_tailoring=0x7f11218c;
    public static final int ve_action_transparency=0x7f11218d;
    public static final int ve_action_volume=0x7f11218f;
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
    public static final int ve_zerozzz=0x7f11224d;
    /**
     * The vehicle_ names sort after every ve_ name because 'h' (0x68) is above '_' (0x5F). The
     * gapless numbering resumes at 0x7f11224e, right after ve_zerozzz (0x7f11224d).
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
     * The eight comment-settings IDs run without a gap from 0x7f112269 to 0x7f112270. The hex step
     * from ...6f to ...70 is still only one, so an index-based lookup over this run works only
     * while the run stays unbroken.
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
    public static final int video_notexit=0x7f11227b;
    public static final int video_notexsit=0x7f11227c;
    /**
     * This run of names starts at suffix 3 and is contiguous up to 9 (0x7f11227d to 0x7f112283).
     * Code indexing it by suffix must subtract 3, not 1.
     */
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
}

package com.dallevex.nimogameassist;

/**
 * Each field holds the integer ID of one string resource, meant to be passed to calls such as
 * Context.getString or Resources.getString. The values are static final int constants, so javac
 * copies them into every class that reads them. If a value here changes, classes compiled against
 * the old value keep the old ID until they are rebuilt too. The IDs can change between builds
 * whenever string resources are added, removed or renamed. Store the resource name rather than the
 * number anywhere it must outlive the build.
 */
public final class R$string {
    /**
     * An Android resource ID packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x11,
     * and a 16-bit entry index. Here the entry index is 0x1a8c, which is 6796. Every constant in
     * this class shares the 0x7f11 prefix, so only the low 16 bits tell entries apart.
     */
    public static final int pickme_liveshow_6             = 0x7f111a8c;
    public static final int pickme_liveshow_7             = 0x7f111a8d;
    public static final int pickme_newfans                = 0x7f111a8e;
    public static final int pickme_newfollowers           = 0x7f111a8f;
    public static final int pickme_noparticipants         = 0x7f111a90;
    public static final int pickme_participants           = 0x7f111a91;
    public static final int pickme_participatesuccessfully = 0x7f111a92;
    public static final int pickme_share_content1         = 0x7f111a93;
    public static final int pickme_share_others           = 0x7f111a94;
    public static final int pickme_share_text1            = 0x7f111a95;
    public static final int pickme_share_text2            = 0x7f111a96;
    public static final int pickme_sharetext              = 0x7f111a97;
    public static final int pickme_subscription_required  = 0x7f111a98;
    public static final int pickme_winner_share           = 0x7f111a99;
    /**
     * Entries are numbered one after another in name order with no gaps. pk_banner has 14 names
     * before it, so its ID is 0x7f111a8c + 14 = 0x7f111a9a.
     */
    public static final int pk_banner                     = 0x7f111a9a;
    public static final int pk_bonnus                     = 0x7f111a9b;
    public static final int pk_bonnus1                    = 0x7f111a9c;
    public static final int pk_feed_sign_hotbattle        = 0x7f111a9d;
    public static final int pk_guide_sendgift             = 0x7f111a9e;
    public static final int pk_invite_info_wins           = 0x7f111a9f;
    public static final int pk_lose_remove_tips           = 0x7f111aa0;
    public static final int pk_mvp_rules                  = 0x7f111aa1;
    public static final int pk_mvp_rules_1                = 0x7f111aa2;
    /**
     * Names sort character by character, not numerically, so pk_mvp_rules_10 through _12 come
     * between _1 and _2. For example, pk_mvp_rules_2 is 0x7f111aa6, four past _1 (0x7f111aa2).
     * Adding a rule number to the _1 ID does not give that rule's ID, so look each one up by its
     * field.
     */
    public static final int pk_mvp_rules_10               = 0x7f111aa3;
    public static final int pk_mvp_rules_11               = 0x7f111aa4;
    public static final int pk_mvp_rules_12               = 0x7f111aa5;
    public static final int pk_mvp_rules_2                = 0x7f111aa6;
    public static final int pk_mvp_rules_3                = 0x7f111aa7;
    public static final int pk_mvp_rules_4                = 0x7f111aa8;
    public static final int pk_mvp_rules_5                = 0x7f111aa9;
    public static final int pk_mvp_rules_6                = 0x7f111aaa;
    public static final int pk_mvp_rules_7                = 0x7f111aab;
    public static final int pk_mvp_rules_8                = 0x7f111aac;
    public static final int pk_mvp_rules_9                = 0x7f111aad;
    public static final int pk_mvp_rules_badge            = 0x7f111aae;
    public static final int pk_noranking                  = 0x7f111aaf;
    public static final int pk_random                     = 0x7f111ab0;
    public static final int pk_random_result_diamond      = 0x7f111ab1;
    public static final int pk_random_result_gold         = 0x7f111ab2;
    public static final int pk_random_result_king         = 0x7f111ab3;
    public static final int pk_random_result_nice1        = 0x7f111ab4;
    public static final int pk_random_result_nice2        = 0x7f111ab5;
    public static final int pk_random_result_nice3        = 0x7f111ab6;
    public static final int pk_random_result_nice4        = 0x7f111ab7;
    public static final int pk_random_result_nice5        = 0x7f111ab8;
    public static final int pk_random_result_nice6        = 0x7f111ab9;
    public static final int pk_random_result_nice7        = 0x7f111aba;
    public static final int pk_random_result_nice8        = 0x7f111abb;
    public static final int pk_random_result_noranking    = 0x7f111abc;
    public static final int pk_random_result_platinum     = 0x7f111abd;
    public static final int pk_random_result_silver       = 0x7f111abe;
    public static final int pk_rules                      = 0x7f111abf;
    public static final int pk_streamer_connecting        = 0x7f111ac0;
    public static final int pk_streamer_voice_off         = 0x7f111ac1;
    public static final int pk_toast_other_left           = 0x7f111ac2;
    public static final int pk_viewer_props               = 0x7f111ac3;
    public static final int pk_viewer_props1              = 0x7f111ac4;
    public static final int pk_viewer_props2              = 0x7f111ac5;
    public static final int pk_viewer_props3              = 0x7f111ac6;
    public static final int pk_viewer_props4              = 0x7f111ac7;
    public static final int pk_viewer_props5              = 0x7f111ac8;
    public static final int pk_viewer_props6              = 0x7f111ac9;
    public static final int pk_viewer_props_points        = 0x7f111aca;
    public static final int pk_viewer_props_send          = 0x7f111acb;
    public static final int pk_viewer_props_tips          = 0x7f111acc;
    public static final int pk_viewer_props_tips1         = 0x7f111acd;
    public static final int pk_viewer_props_tips2         = 0x7f111ace;
    public static final int pk_viewer_voice_off           = 0x7f111acf;
    public static final int pk_viewerguide_popup          = 0x7f111ad0;
    public static final int pk_win_times                  = 0x7f111ad1;
    public static final int please_confirm                = 0x7f111ad2;
    public static final int pls_enter_real_name           = 0x7f111ad3;
    public static final int pls_type_account_num_agin     = 0x7f111ad4;
    public static final int pls_type_valid_amount         = 0x7f111ad5;
    public static final int pls_type_verify_code          = 0x7f111ad6;
    public static final int pop_out_player1               = 0x7f111ad7;
    public static final int pop_out_player2               = 0x7f111ad8;
    public static final int pop_out_player3               = 0x7f111ad9;
    public static final int pop_out_player4               = 0x7f111ada;
    public static final int pop_out_player5               = 0x7f111adb;
    public static final int pop_out_player6               = 0x7f111adc;
    public static final int pop_out_player7               = 0x7f111add;
    public static final int pop_out_player8               = 0x7f111ade;
    public static final int pop_up_camera                 = 0x7f111adf;
    public static final int popular_clip                  = 0x7f111ae0;
    public static final int pornography_or_vulgar_performances = 0x7f111ae1;
    public static final int post_card_following           = 0x7f111ae2;
    public static final int post_card_more                = 0x7f111ae3;
    public static final int post_comment                  = 0x7f111ae4;
    public static final int post_edit_hashtag_guideline   = 0x7f111ae5;
    public static final int post_edit_hashtag_hot         = 0x7f111ae6;
    public static final int post_edit_hashtag_search      = 0x7f111ae7;
    public static final int post_edit_hashtag_title       = 0x7f111ae8;
    public static final int post_live_schedule_1          = 0x7f111ae9;
    public static final int post_live_schedule_2          = 0x7f111aea;
    public static final int post_live_schedule_3          = 0x7f111aeb;
    public static final int post_live_schedule_4          = 0x7f111aec;
    public static final int post_live_schedule_5          = 0x7f111aed;
    public static final int post_live_schedule_6          = 0x7f111aee;
    public static final int post_live_schedule_7          = 0x7f111aef;
    public static final int post_live_schedule_8          = 0x7f111af0;
    public static final int power_camera_require          = 0x7f111af1;
    public static final int power_location_error_require  = 0x7f111af2;
    public static final int power_location_require        = 0x7f111af3;
    public static final int power_popup_use               = 0x7f111af4;
    public static final int power_readstorage_require     = 0x7f111af5;
    public static final int power_writestorage_require    = 0x7f111af6;
    public static final int practice_badge_privilege      = 0x7f111af7;
    public static final int priority_order                = 0x7f111af8;
    public static final int private_room_full_ios_system_toast = 0x7f111af9;
    public static final int private_room_full_streamer_tips = 0x7f111afa;
    public static final int private_room_full_user_tips   = 0x7f111afb;
    public static final int private_server_or_cheats      = 0x7f111afc;
    public static final int privilege_instruction_title   = 0x7f111afd;
    public static final int privilege_level               = 0x7f111afe;
    public static final int privilege_level_gotten        = 0x7f111aff;
    /**
     * The entry index runs past 0xff into the next byte here (0x1aff to 0x1b00) and stays
     * contiguous. Treat the 16-bit entry as one number, not as separate bytes.
     */
    public static final int privilege_level_unlock        = 0x7f111b00;
    public static final int privilege_window_1            = 0x7f111b01;
    public static final int privilege_window_2            = 0x7f111b02;
    public static final int privilege_window_3            = 0x7f111b03;
    public static final int privilege_window_toast        = 0x7f111b04;
    public static final int progressbar_description       = 0x7f111b05;
    public static final int project_id                    = 0x7f111b06;
    public static final int punishment_warning_1          = 0x7f111b07;
    public static final int punishment_warning_2          = 0x7f111b08;
    public static final int punishment_warning_3          = 0x7f111b09;
    public static final int purchase_issue                = 0x7f111b0a;
    public static final int purptips                      = 0x7f111b0b;
    public static final int purptips1                     = 0x7f111b0c;
    public static final int purptips2                     = 0x7f111b0d;
    public static final int push_401_push_msg1            = 0x7f111b0e;
    public static final int push_401_push_msg2            = 0x7f111b0f;
    public static final int push_401_push_msg3            = 0x7f111b10;
    public static final int push_401_push_msg4            = 0x7f111b11;
    public static final int push_401_push_msg5            = 0x7f111b12;
    public static final int push_401_push_msg6            = 0x7f111b13;
    public static final int push_401_push_msg7            = 0x7f111b14;
    public static final int push_401_push_title1          = 0x7f111b15;
    public static final int push_401_push_title2          = 0x7f111b16;
    public static final int push_401_push_title3          = 0x7f111b17;
    public static final int push_401_push_title4          = 0x7f111b18;
    public static final int push_401_push_title5          = 0x7f111b19;
    public static final int push_401_push_title6          = 0x7f111b1a;
    public static final int push_401_push_title7          = 0x7f111b1b;
    public static final int push_bet1                     = 0x7f111b1c;
    public static final int push_button_click             = 0x7f111b1d;
    public static final int push_channel_activity          = 0x7f111b1e;
    public static final int push_channel_live             = 0x7f111b1f;
    public static final int push_channel_message          = 0x7f111b20;
    public static final int push_channel_other            = 0x7f111b21;
    public static final int push_follow_live_again_130_content_1 = 0x7f111b22;
    /**
     * The same character-wise order puts the _10 content directly after _1, ahead of _2. The title
     * series below follows the same pattern. Pair a content with its title by name suffix, not by
     * a fixed ID distance between the two series.
     */
    public static final int push_follow_live_again_130_content_10 = 0x7f111b23;
    public static final int push_follow_live_again_130_content_2 = 0x7f111b24;
    public static final int push_follow_live_again_130_content_3 = 0x7f111b25;
    public static final int push_follow_live_again_130_content_4 = 0x7f111b26;
    public static final int push_follow_live_again_130_content_5 = 0x7f111b27;
    public static final int push_follow_live_again_130_content_6 = 0x7f111b28;
    public static final int push_follow_live_again_130_content_7 = 0x7f111b29;
    public static final int push_follow_live_again_130_content_8 = 0x7f111b2a;
    public static final int push_follow_live_again_130_content_9 = 0x7f111b2b;
    public static final int push_follow_live_again_130_title_1 = 0x7f111b2c;
    public static final int push_follow_live_again_130_title_10 = 0x7f111b2d;
    public static final int push_follow_live_again_130_title_2 = 0x7f111b2e;
    public static final int push_follow_live_again_130_title_3 = 0x7f111b2f;
    public static final int push_follow_live_again_130_title_4 = 0x7f111b30;
    public static final int push_follow_live_again_130_title_5 = 0x7f111b31;
    public static final int push_follow_live_again_130_title_6 = 0x7f111b32;
    public static final int push_follow_live_again_130_title_7 = 0x7f111b33;
    public static final int push_follow_live_again_130_title_8 = 0x7f111b34;
    public static final int push_follow_live_again_130_title_9 = 0x7f111b35;
    public static final int push_goldegg                  = 0x7f111b36;
    public static final int push_goldegg1                 = 0x7f111b37;
    public static final int push_goldegg2                 = 0x7f111b38;
    public static final int push_goldegg3                 = 0x7f111b39;
    public static final int push_goldegg4                 = 0x7f111b3a;
    public static final int push_goldegg5                 = 0x7f111b3b;
    public static final int push_interactive_gift         = 0x7f111b3c;
    public static final int push_iphone_instant_notification_permission = 0x7f111b3d;
    public static final int push_manage1                  = 0x7f111b3e;
    /**
     * push_manage10 to push_manage14 sort before push_manage2. As a result, push_manage2 is
     * 0x7f111b44, six past push_manage1 rather than one.
     */
    public static final int push_manage10                 = 0x7f111b3f;
    public static final int push_manage11                 = 0x7f111b40;
    public static final int push_manage12                 = 0x7f111b41;
    public static final int push_manage13                 = 0x7f111b42;
    public static final int push_manage14                 = 0x7f111b43;
    public static final int push_manage2                  = 0x7f111b44;
    public static final int push_manage3                  = 0x7f111b45;
    public static final int push_manage4                  = 0x7f111b46;
    public static final int push_manage5                  = 0x7f111b47;
    public static final int push_manage6                  = 0x7f111b48;
    public static final int push_manage7                  = 0x7f111b49;
    public static final int push_manage8                  = 0x7f111b4a;
    public static final int push_manage9                  = 0x7f111b4b;
    public static final int push_match_follow             = 0x7f111b4c;
    public static final int push_match_order              = 0x7f111b4d;
    public static final int push_notification_setting     = 0x7f111b4e;
    public static final int push_notification_setting_engagement = 0x7f111b4f;
    public static final int push_notification_setting_engagement_chat = 0x7f111b50;
    public static final int push_notification_setting_engagement_chatnotification = 0x7f111b51;
    public static final int push_notification_setting_engagement_comment = 0x7f111b52;
    public static final int push_notification_setting_engagement_like = 0x7f111b53;
    public static final int push_notification_setting_follow_feature = 0x7f111b54;
    public static final int push_notification_setting_follow_feature_text = 0x7f111b55;
    public static final int push_notification_setting_follow_live = 0x7f111b56;
    public static final int push_notification_setting_follow_text = 0x7f111b57;
    public static final int push_notification_setting_followed = 0x7f111b58;
    public static final int push_notification_setting_followpush = 0x7f111b59;
    public static final int push_notification_setting_permission = 0x7f111b5a;
    public static final int push_notification_setting_permission_off = 0x7f111b5b;
    public static final int push_notification_setting_permission_on = 0x7f111b5c;
    public static final int push_notification_setting_permission_text = 0x7f111b5d;
    public static final int push_notification_setting_popup1 = 0x7f111b5e;
    public static final int push_notification_setting_popup2 = 0x7f111b5f;
    public static final int push_notification_setting_popup_no = 0x7f111b60;
    public static final int push_notification_setting_popup_yes = 0x7f111b61;
    public static final int push_notification_setting_recommended = 0x7f111b62;
    public static final int push_notification_setting_recommended_live = 0x7f111b63;
    public static final int push_notification_setting_recommended_live_text = 0x7f111b64;
    public static final int push_notification_setting_recommended_video = 0x7f111b65;
    public static final int push_notification_setting_recommended_video_text = 0x7f111b66;
    public static final int push_ofnotification_contenta  = 0x7f111b67;
    public static final int push_ofnotification_contentb  = 0x7f111b68;
    public static final int push_ofnotification_contentc  = 0x7f111b69;
    public static final int push_ofnotification_title     = 0x7f111b6a;
    public static final int push_permission_1             = 0x7f111b6b;
    /**
     * push_permission_10 to _19 follow _1, then _2, _20 and _21, then _3 onward. A loop that
     * builds IDs by adding an index to push_permission_1 would land on the wrong strings.
     */
    public static final int push_permission_10            = 0x7f111b6c;
    public static final int push_permission_11            = 0x7f111b6d;
    public static final int push_permission_12            = 0x7f111b6e;
    public static final int push_permission_13            = 0x7f111b6f;
    public static final int push_permission_14            = 0x7f111b70;
    public static final int push_permission_15            = 0x7f111b71;
    public static final int push_permission_16            = 0x7f111b72;
    public static final int push_permission_17            = 0x7f111b73;
    public static final int push_permission_18            = 0x7f111b74;
    public static final int push_permission_19            = 0x7f111b75;
    public static final int push_permission_2             = 0x7f111b76;
    public static final int push_permission_20            = 0x7f111b77;
    public static final int push_permission_21            = 0x7f111b78;
    public static final int push_permission_3             = 0x7f111b79;
    public static final int push_permission_4             = 0x7f111b7a;
    public static final int push_permission_5             = 0x7f111b7b;
    public static final int push_permission_7             = 0x7f111b7c;
    public static final int push_permission_8             = 0x7f111b7d;
    public static final int push_permission_9             = 0x7f111b7e;
    public static final int push_permission_floating_layer = 0x7f111b7f;
    public static final int push_pickme                   = 0x7f111b80;
    public static final int push_pickme1                  = 0x7f111b81;
    public static final int push_style_click              = 0x7f111b82;
    public static final int push_vote1                    = 0x7f111b83;
    public static final int push_vote2                    = 0x7f111b84;
    public static final int qa                            = 0x7f111b85;
    public static final int qa_not_content                = 0x7f111b86;
    public static final int question_type                 = 0x7f111b87;
    public static final int radiogroup_description        = 0x7f111b88;
    public static final int randomgift                    = 0x7f111b89;
    public static final int randomgift_unlock_toast       = 0x7f111b8a;
    public static final int rank_ahead                    = 0x7f111b8b;
    public static final int rank_behind                   = 0x7f111b8c;
    public static final int rank_father                   = 0x7f111b8d;
    public static final int rank_help                     = 0x7f111b8e;
    public static final int rank_newstreamer_receiving    = 0x7f111b8f;
    public static final int rank_null                     = 0x7f111b90;
    public static final int rank_streamer_receiving       = 0x7f111b91;
    public static final int rank_title                    = 0x7f111b92;
    public static final int rank_to_next_level            = 0x7f111b93;
    public static final int rank_unlock_tips              = 0x7f111b94;
    public static final int ranking                       = 0x7f111b95;
    public static final int rate                          = 0x7f111b96;
    public static final int rate_comment                  = 0x7f111b97;
    public static final int rate_lowscore_popup_button_1  = 0x7f111b98;
    public static final int rate_lowscore_popup_button_2  = 0x7f111b99;
    public static final int rate_lowscore_popup_content_1 = 0x7f111b9a;
    public static final int rate_lowscore_popup_content_2 = 0x7f111b9b;
    public static final int rate_lowscore_popup_title     = 0x7f111b9c;
    public static final int rate_popup_button_1           = 0x7f111b9d;
    public static final int rate_popup_button_2           = 0x7f111b9e;
    public static final int rate_popup_content_1          = 0x7f111b9f;
    public static final int rate_popup_title_1            = 0x7f111ba0;
    public static final int rate_remind                   = 0x7f111ba1;
    public static final int rate_star                     = 0x7f111ba2;
    public static final int rate_want_star                = 0x7f111ba3;
    public static final int rate_want_support             = 0x7f111ba4;
    public static final int rdiamond_close_tips           = 0x7f111ba5;
    public static final int rdiamond_close_tips_content   = 0x7f111ba6;
    public static final int rebind                        = 0x7f111ba7;
    public static final int rebind_phone                  = 0x7f111ba8;
    public static final int rebind_success_toast          = 0x7f111ba9;
    public static final int receive_coin_success          = 0x7f111baa;
    public static final int recharge_abnormal_tips        = 0x7f111bab;
    public static final int recharge_acsecurity_tips1     = 0x7f111bac;
    public static final int recharge_acsecurity_tips2     = 0x7f111bad;
    public static final int recharge_blacklist_tips       = 0x7f111bae;
    public static final int recharge_bonuscoupon          = 0x7f111baf;
    public static final int recharge_bonuscoupon_empty    = 0x7f111bb0;
    public static final int recharge_channel_riskcontrol_tips = 0x7f111bb1;
    public static final int recharge_double_scroll_tips   = 0x7f111bb2;
    public static final int recharge_double_tips1         = 0x7f111bb3;
    public static final int recharge_double_tips2         = 0x7f111bb4;
    public static final int recharge_double_tips3         = 0x7f111bb5;
    public static final int recharge_exchangerate_tips    = 0x7f111bb6;
    public static final int recharge_failed_purchase_tips = 0x7f111bb7;
    public static final int recharge_failedrequest_tips   = 0x7f111bb8;
    public static final int recharge_frequent_operation_tips = 0x7f111bb9;
    public static final int recharge_impossible_tips      = 0x7f111bba;
    public static final int recharge_incentive_2451       = 0x7f111bbb;
    public static final int recharge_incentive_2452       = 0x7f111bbc;
    public static final int recharge_incentive_2453       = 0x7f111bbd;
    public static final int recharge_incentive_2454       = 0x7f111bbe;
    public static final int recharge_incentive_2455       = 0x7f111bbf;
    public static final int recharge_incentive_2456       = 0x7f111bc0;
    public static final int recharge_incentive_2457       = 0x7f111bc1;
    public static final int recharge_incentive_2458       = 0x7f111bc2;
    public static final int recharge_incentive_2459       = 0x7f111bc3;
    public static final int recharge_incentive_2460       = 0x7f111bc4;
    public static final int recharge_incentive_2461       = 0x7f111bc5;
    public static final int recharge_incentive_2462       = 0x7f111bc6;
    public static final int recharge_incentive_2463       = 0x7f111bc7;
    public static final int recharge_incentive_2464       = 0x7f111bc8;
    public static final int recharge_incentive_2465       = 0x7f111bc9;
    public static final int recharge_incentive_2466       = 0x7f111bca;
    public static final int recharge_incentive_2467       = 0x7f111bcb;
    public static final int recharge_incentive_2468       = 0x7f111bcc;
    public static final int recharge_incentive_2469       = 0x7f111bcd;
    public static final int recharge_incentive_2470       = 0x7f111bce;
    /**
     * The number in a name has no link to the ID. recharge_incentive_2490 is only one entry past
     * recharge_incentive_2470 (0x7f111bce to 0x7f111bcf), even though the suffixes differ by 20.
     */
    public static final int recharge_incentive_2490       = 0x7f111bcf;
    public static final int recharge_incentive_2491       = 0x7f111bd0;
    public static final int recharge_incentive_2492       = 0x7f111bd1;
    public static final int recharge_incentive_2493       = 0x7f111bd2;
    public static final int recharge_incentive_2494       = 0x7f111bd3;
    public static final int recharge_incentive_2495       = 0x7f111bd4;
    public static final int recharge_incentive_2496       = 0x7f111bd5;
    public static final int recharge_iosriskcontrol_tips  = 0x7f111bd6;
    public static final int recharge_itunnestore_tips     = 0x7f111bd7;
    public static final int recharge_networkfailed_tips   = 0x7f111bd8;
    public static final int recharge_now                  = 0x7f111bd9;
    public static final int recharge_orderfailed_tips     = 0x7f111bda;
    public static final int recharge_playstore_tips       = 0x7f111bdb;
    public static final int recharge_playstore_tips2      = 0x7f111bdc;
    public static final int recharge_reregister_tips      = 0x7f111bdd;
    public static final int recharge_riskcontrol_tips     = 0x7f111bde;
    public static final int recharge_success_first_know   = 0x7f111bdf;
    public static final int recharge_success_first_popup  = 0x7f111be0;
    public static final int recharge_upgrade_tips         = 0x7f111be1;
    public static final int recharge_upgradeios_tips      = 0x7f111be2;
    public static final int recharge_vip_dialog_bind_phone = 0x7f111be3;
    public static final int recharge_vip_dialog_content   = 0x7f111be4;
    public static final int recharge_vip_dialog_title     = 0x7f111be5;
    public static final int recharge_vip_dialog_unwanted  = 0x7f111be6;
    public static final int recharge_window_tips1         = 0x7f111be7;
    public static final int recharge_window_tips2         = 0x7f111be8;
    public static final int recode_success_toast          = 0x7f111be9;
    public static final int recommend_follow_button       = 0x7f111bea;
    public static final int recommend_follow_content      = 0x7f111beb;
    public static final int recommend_follow_title        = 0x7f111bec;
    public static final int recommend_seat_privilege      = 0x7f111bed;
    public static final int record_screen_1               = 0x7f111bee;
    public static final int record_screen_10              = 0x7f111bef;
    public static final int record_screen_11              = 0x7f111bf0;
    public static final int record_screen_12              = 0x7f111bf1;
    public static final int record_screen_13              = 0x7f111bf2;
    public static final int record_screen_14              = 0x7f111bf3;
    public static final int record_screen_15              = 0x7f111bf4;
    public static final int record_screen_16              = 0x7f111bf5;
    public static final int record_screen_2               = 0x7f111bf6;
    public static final int record_screen_3               = 0x7f111bf7;
    public static final int record_screen_4               = 0x7f111bf8;
    public static final int record_screen_5               = 0x7f111bf9;
    public static final int record_screen_6               = 0x7f111bfa;
    public static final int record_screen_7               = 0x7f111bfb;
    public static final int record_screen_8               = 0x7f111bfc;
    public static final int record_screen_9               = 0x7f111bfd;
    public static final int record_screen_post_1          = 0x7f111bfe;
    public static final int record_screen_post_2          = 0x7f111bff;
    /**
     * Another byte carry (0x1bff to 0x1c00). record_screen_post_3 still directly follows
     * record_screen_post_2.
     */
    public static final int record_screen_post_3          = 0x7f111c00;
    public static final int record_screen_post_4          = 0x7f111c01;
    public static final int record_screen_post_5          = 0x7f111c02;
    public static final int record_screen_post_6          = 0x7f111c03;
    public static final int recruit_avtivity_end          = 0x7f111c04;
    public static final int recruit_avtivity_ongoing      = 0x7f111c05;
    public static final int recruit_avtivity_prepare      = 0x7f111c06;
    public static final int recruit_go_live               = 0x7f111c07;
    public static final int recruit_new_avtivity_remind   = 0x7f111c08;
    public static final int register                      = 0x7f111c09;
    public static final int register_agreement            = 0x7f111c0a;
    public static final int register_failure              = 0x7f111c0b;
    public static final int register_step2_tips           = 0x7f111c0c;
    /**
     * register_success comes after register_step2_tips because, after the shared "register_s", 't'
     * sorts before 'u'.
     */
    public static final int register_success             = 0x7f111c0d;
    public static final int registering                   = 0x7f111c0e;
    public static final int replay_back_to_live_button    = 0x7f111c0f;
    public static final int replay_sharetext              = 0x7f111c10;
    public static final int replyer_name                  = 0x7f111c11;
    /**
     * repor_livestream sorts before report because '_' (0x5F) comes before 't' (0x74). Each
     * spelling is its own entry, so the two are different IDs.
     */
    public static final int repor_livestream              = 0x7f111c12;
    public static final int report                        = 0x7f111c13;
    public static final int report_comment                = 0x7f111c14;
    public static final int report_comment_or_livestream  = 0x7f111c15;
    public static final int report_video                  = 0x7f111c16;
    public static final int report_video_makesure         = 0x7f111c17;
    public static final int reported                      = 0x7f111c18;
    public static final int request_be_fan                = 0x7f111c19;
    public static final int request_camera_permission     = 0x7f111c1a;
    public static final int request_frequently_tips_text  = 0x7f111c1b;
    public static final int request_sound_permission      = 0x7f111c1c;
    public static final int request_storage_permission    = 0x7f111c1d;
    public static final int request_use_fanbullet         = 0x7f111c1e;
    public static final int resend_sms_code               = 0x7f111c1f;
    public static final int reset_avatar_popup            = 0x7f111c20;
    public static final int reset_liveannouce_popup       = 0x7f111c21;
    public static final int reset_nickname_popup          = 0x7f111c22;
    public static final int reset_roomname_popup          = 0x7f111c23;
    public static final int resources_increase            = 0x7f111c24;
    public static final int retrieve_password             = 0x7f111c25;
    public static final int review_fail_liveroom_cover    = 0x7f111c26;
    public static final int reviewing_liveroom_cover      = 0x7f111c27;
    /**
     * Error suffixes also sort as text: 1, 1003, 103, 6, 610. A numeric error code cannot be
     * turned into one of these IDs by arithmetic; each code needs an explicit mapping to its
     * field.
     */
    public static final int reward_err1                   = 0x7f111c28;
    public static final int reward_err1003                = 0x7f111c29;
    public static final int reward_err103                 = 0x7f111c2a;
    public static final int reward_err6                   = 0x7f111c2b;
    /**
     * This is the last entry shown. From 0x7f111a8c to 0x7f111c2c is 0x1a0 = 416 steps, which
     * matches the 417 contiguous constants in this class.
     */
    public static final int reward_err610                 = 0x7f111c2c;
}

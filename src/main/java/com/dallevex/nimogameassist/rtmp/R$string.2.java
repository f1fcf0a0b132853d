package com.dallevex.nimogameassist.rtmp;

/**
 * A holder of int constants only. Being final with a private constructor, it can never be
 * instantiated or subclassed, so every access goes through the static fields.
 */
public final class R$string {

    /**
     * This field has no initializer, so it is not a compile-time constant. Code that reads it
     * looks it up when the class is initialized rather than having the number copied in at compile
     * time. Every field below is a constant expression, so javac inlines those values into each
     * class that references them. Changing one of their numbers therefore has no effect on callers
     * until the callers are recompiled too.
     */
    public static final int br_rmtp_privacy_hint;

    /**
     * Assign class Fields
     */
    static {
        // The blank final above must be assigned exactly once, and only here. Deleting this line
        // is a compile error, and adding a second assignment is one as well. This value,
        // 2131823052, sits apart from the contiguous run below: it is 6753 lower than 2131829805,
        // the first value in that run.
        br_rmtp_privacy_hint = 2131823052;
    }

    /**
     * Private and empty so that nothing can create an instance. Nothing in the class needs
     * per-instance state.
     */
    private R$string() {
    }

    /**
     * From here to the end of the class, the names ascend in lexicographic order and the values
     * ascend by exactly one per field. The run is 365 fields, from 2131829805 to 2131830169
     * (2131830169 - 2131829805 = 364, plus the first). A field inserted between two neighbours
     * with a new value would break that step-of-one pattern. Giving two fields the same value
     * would make them indistinguishable to any code that compares ids by value.
     */
    public final static int lantaren_myvoiceroom_jump_secondconfirm2 = 2131829805;


    public final static int lantaren_myvoiceroom_jump_toast1 = 2131829806;


    public final static int lantaren_myvoiceroom_mine = 2131829807;


    public final static int lantaren_myvoiceroom_more = 2131829808;


    public final static int lantaren_onmic_leave_popup = 2131829809;


    public final static int lantaren_onmic_leave_popup_cancel = 2131829810;


    public final static int lantaren_onmic_leave_popup_confirm = 2131829811;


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


    public final static int lantaren_pickup_pick = 2131829829;


    public final static int lantaren_pickup_picked = 2131829830;


    public final static int lantaren_pickup_popups_cancel = 2131829831;


    public final static int lantaren_pickup_popups_confirm = 2131829832;


    public final static int lantaren_pickup_returnpopups = 2131829833;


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


    public final static int lantaren_profile_send_icon = 2131829844;


    public final static int lantaren_receptionseat = 2131829845;


    public final static int lantaren_receptionseat_cancel = 2131829846;


    public final static int lantaren_receptionseat_off = 2131829847;


    public final static int lantaren_receptionseat_on = 2131829848;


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


    public final static int lantaren_sit_nopower = 2131829906;


    public final static int lantaren_sound_effect = 2131829907;


    public final static int lantaren_sound_effect_be_mute = 2131829908;


    public final static int lantaren_sound_effect_closed = 2131829909;


    public final static int lantaren_sound_effect_open_tips = 2131829910;


    public final static int lantaren_sound_effect_use_in_mic = 2131829911;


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


    public final static int lantaren_user_info_lantaren = 2131829932;


    public final static int lantaren_user_info_lantaren_mine = 2131829933;


    public final static int lantaren_waitingroom_host_default = 2131829934;


    /**
     * The field is spelled voiceroon, and it sorts after every lantaren entry because "n" follows
     * "m". Callers refer to it by this exact spelling. Renaming it, or the one below, changes
     * every reference and moves it within the sorted order.
     */
    public final static int voiceroon_announcement_save = 2131829935;


    public final static int voiceroon_announcenment_cancel = 2131829936;


    /**
     * The option suffixes in these vote_ names start at 5. Nothing in the values depends on the
     * suffix: they continue the step-of-one run from 2131829936.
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


    public final static int wait_for_service_reply = 2131829948;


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


    public final static int water_password = 2131830028;


    public final static int water_room_number = 2131830029;


    /**
     * The number at the end of each wealth_family name is part of the name, not part of the value.
     * The values stay contiguous even where the name numbers jump. For example, wealth_family_3226
     * is 2131830072 and wealth_family_3249 is the very next value, 2131830073.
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
     * The name numbers jump here from 3226 to 3249, while the value goes up by only one. The same
     * happens at 3251→3302, 3308→3440, 3455→3475, 3483→3499 and 3501→3550. A lookup that computes
     * a value from the number in the name would land on the wrong field.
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
     * The web_account_records entries run from no suffix through 5, with values 2131830117 to
     * 2131830122. Each is a separate constant, and no value is derived from another.
     */
    public final static int web_account_records = 2131830117;


    public final static int web_account_records1 = 2131830118;


    public final static int web_account_records2 = 2131830119;


    public final static int web_account_records3 = 2131830120;


    public final static int web_account_records4 = 2131830121;


    public final static int web_account_records5 = 2131830122;


    public final static int web_dashboard_content1 = 2131830123;


    public final static int welcome_to_livestream = 2131830124;


    public final static int what_is_fan = 2131830125;


    public final static int what_mean_ss = 2131830126;


    public final static int what_mean_ss1 = 2131830127;


    public final static int what_mean_ss2 = 2131830128;


    public final static int what_mean_ss3 = 2131830129;


    public final static int wintips = 2131830130;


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


    /**
     * wishlist_01 keeps its leading zero as part of the identifier. It sorts after
     * wish_promise_highlight because "l" follows "_" in this ordering of the names. Its value,
     * 2131830141, follows on by one.
     */
    public final static int wishlist_01 = 2131830141;


    public final static int withdraw_airwallex_button = 2131830142;


    public final static int withdraw_airwallex_tips = 2131830143;


    public final static int withdraw_bank_tips = 2131830144;


    public final static int withdraw_option_tips = 2131830145;


    /**
     * Each field is independent of the others, and its value does not depend on the spelling of
     * its name. Only the literal on the field's own line decides what callers receive.
     */
    public final static int withdraw_payion_buttonpayoneer = 2131830146;


    public final static int withdraw_payoneer_tips = 2131830147;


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


    public final static int yes_delete_liveroom_cover = 2131830164;


    public final static int yesterday = 2131830165;


    /**
     * The you_band_ fields hold four distinct values, 2131830166 to 2131830169. Code choosing
     * between days, hours and minutes must use the matching field, because no value here is
     * computed from another.
     */
    public final static int you_band_days = 2131830166;


    public final static int you_band_hours = 2131830167;


    public final static int you_band_mins = 2131830168;


    /**
     * This is the largest literal in the class. 2131830169 is below Integer.MAX_VALUE (2147483647)
     * by 15653478, so every value here fits a signed int without an L suffix. Any added value
     * above 2147483647 would fail to compile as an int literal.
     */
    public final static int you_band_mins2 = 2131830169;

}

package com.dallevex.nimogameassist.beauty;

/**
 * Holds int IDs for string resources. Fields fall into two groups with different initialization:
 * inline constants first, then blank finals set in the static block. The class is final and has
 * only a private constructor, so it is used through its static fields alone.
 */
public final class R$string {

    /**
     * Fields with an inline literal are compile-time constants that Java copies into every class
     * that uses them. If one of these numbers changes, classes that were already compiled keep the
     * old value until they are rebuilt. This run is contiguous and rises by exactly 1 per field in
     * the order written. It starts here at 2131829857 and ends at you_band_mins2 with 2131830169,
     * which makes 313 values (2131830169 - 2131829857 + 1).
     */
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

    public static final int voiceroon_announcement_save = 2131829935;

    public static final int voiceroon_announcenment_cancel = 2131829936;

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

    /**
     * The run crosses a decimal round number here, 2131829999 to 2131830000, without any gap. The
     * IDs stay consecutive whatever their decimal digits.
     */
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
     * The numbers in these names jump from 3226 to 3249, but the IDs do not: 2131830072 is
     * followed directly by 2131830073. The name suffixes and the IDs are independent, so neither
     * can be computed from the other.
     */
    public static final int wealth_family_3249 = 2131830073;

    public static final int wealth_family_3250 = 2131830074;

    public static final int wealth_family_3251 = 2131830075;

    /**
     * Another jump in name suffix, from 3251 to 3302, while the ID again rises by only 1
     * (2131830075 to 2131830076).
     */
    public static final int wealth_family_3302 = 2131830076;

    public static final int wealth_family_3303 = 2131830077;

    public static final int wealth_family_3304 = 2131830078;

    public static final int wealth_family_3305 = 2131830079;

    public static final int wealth_family_3306 = 2131830080;

    public static final int wealth_family_3307 = 2131830081;

    public static final int wealth_family_3308 = 2131830082;

    /**
     * The name suffix jumps from 3308 to 3440, and the ID still only rises from 2131830082 to
     * 2131830083.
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
     * The name suffix jumps from 3455 to 3475 while the ID rises by one (2131830098 to
     * 2131830099).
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

    /**
     * The suffix skips from 3483 to 3499 with the ID continuing by one (2131830107 to 2131830108).
     */
    public static final int wealth_family_3499 = 2131830108;

    public static final int wealth_family_3500 = 2131830109;

    public static final int wealth_family_3501 = 2131830110;

    /**
     * The suffix skips from 3501 to 3550, the ID again continuing by one (2131830110 to
     * 2131830111).
     */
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

    public static final int yes_delete_liveroom_cover = 2131830164;

    public static final int yesterday = 2131830165;

    public static final int you_band_days = 2131830166;

    public static final int you_band_hours = 2131830167;

    public static final int you_band_mins = 2131830168;

    /**
     * Last field of the inline run. Its value, 2131830169, is still below Integer.MAX_VALUE
     * (2147483647), so every ID in this class is a positive int. Code that compares or sorts them
     * as signed values keeps this order.
     */
    public static final int you_band_mins2 = 2131830169;

    /**
     * These fields are blank finals, assigned only in the static block below, so they are not
     * compile-time constants. Code elsewhere reads them when it runs instead of copying the
     * numbers in at build time. As a result they cannot serve as switch case labels or annotation
     * values, unlike the constants above.
     */
    public static final int br_beauty_feature_eyes_1;

    public static final int br_beauty_feature_eyes_2;

    public static final int br_beauty_feature_eyes_3;

    public static final int br_beauty_feature_eyes_4;

    public static final int br_beauty_feature_nose_1;

    public static final int br_beauty_feature_nose_2;

    public static final int br_beauty_feature_nose_3;

    public static final int br_beauty_feature_onekey_1;

    public static final int br_beauty_feature_onekey_2;

    public static final int br_beauty_feature_onekey_3;

    public static final int br_beauty_feature_onekey_4;

    public static final int br_beauty_feature_other_1;

    public static final int br_beauty_feature_other_2;

    public static final int br_beauty_feature_other_3;

    public static final int br_beauty_feature_shape_1;

    /**
     * Fields and IDs follow plain character order, not numeric order. So shape_10 (2131821328) and
     * shape_11 (2131821329) come between shape_1 (2131821327) and shape_2 (2131821330). The number
     * at the end of a name does not predict its ID or its position.
     */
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

    public static final int br_beauty_feature_skin_1;

    /**
     * The same character ordering applies here: skin_10 (2131821339) comes directly after skin_1
     * and before skin_2 (2131821340).
     */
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
     * Not part of the br_beauty_feature run although it is declared right after it. Its value is
     * set last in the static block and is far from the others.
     */
    public static final int br_virtual_live_open_tip;

    static {
        // Each blank final must be assigned exactly once in this block or the class will not
        // compile. Code that reads one of these fields while the class is still initializing sees
        // 0, not the ID.
        br_beauty_feature_eyes_1 = 2131821313;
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
        // This value is outside the br_beauty_feature run. It is 2766 above
        // br_beauty_feature_skin_9 (2131824113 - 2131821347). Do not assume it follows the run or
        // lies next to any other field here.
        br_virtual_live_open_tip = 2131824113;
    }

    /**
     * Private, so the class cannot be instantiated. All access goes through the static fields.
     */
    private R$string() {}
}

package com.dallevex.nimo.component.resources.common;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int common_bottom_in = 2130772017;

    public static final int common_bottom_out = 2130772018;

    public static final int common_dialog_alpha_in = 2130772019;

    public static final int common_dialog_alpha_out = 2130772020;

    public static final int common_dialog_left_out = 2130772021;

    public static final int common_dialog_right_in = 2130772022;

    public static final int common_dialog_scale_in = 2130772023;

    public static final int common_dialog_scale_out = 2130772024;

    public static final int common_fade_in = 2130772025;

    public static final int common_fade_out = 2130772026;

    public static final int common_left_in = 2130772027;

    public static final int common_left_out = 2130772028;

    public static final int common_right_in = 2130772029;

    public static final int common_right_out = 2130772030;

    public static final int common_scale_in = 2130772031;

    public static final int common_scale_out = 2130772032;

    public static final int common_top_in = 2130772033;

    public static final int common_top_out = 2130772034;

    public static final int personal_update_dialog_in = 2130772078;

    public static final int personal_update_dialog_out = 2130772079;

    public static final int update_dialog_in = 2130772088;

    public static final int update_dialog_out = 2130772089;

    private anim() {
    }
  }

  public static final class color {
    public static final int bg_10_percent_white_10_percent_black = 2131099690;

    public static final int bg_40_percent_white_to_20_percent_black = 2131099692;

    public static final int bg_black_to_black = 2131099693;

    public static final int bg_dark_white_to_black = 2131099695;

    public static final int bg_dark_white_to_light_grey = 2131099696;

    public static final int bg_dark_white_to_light_light_dark = 2131099697;

    public static final int bg_dark_yellow_to_dark_purple = 2131099698;

    public static final int bg_fan_anchor_rank_item = 2131099699;

    public static final int bg_ffffff_to_292929 = 2131099700;

    public static final int bg_grey_to_grey = 2131099704;

    public static final int bg_light_grey_to_light_light_dark = 2131099705;

    public static final int bg_purple_to_light_grey = 2131099707;

    public static final int bg_purple_to_white = 2131099708;

    public static final int bg_purple_to_yellow = 2131099709;

    public static final int bg_recharge_success = 2131099710;

    public static final int bg_schedule_match = 2131099711;

    public static final int bg_white_to_1e1e1e = 2131099713;

    public static final int bg_white_to_dark_grey = 2131099714;

    public static final int bg_white_to_light_grey = 2131099715;

    public static final int bg_white_to_light_light_dark = 2131099716;

    public static final int bg_white_to_white = 2131099717;

    public static final int bg_yellow_to_purple = 2131099718;

    public static final int black = 2131099719;

    public static final int black_alert_helper = 2131099720;

    public static final int black_card_public_item_bg = 2131099721;

    public static final int black_transparency_00_percent = 2131099722;

    public static final int black_transparency_10_percent = 2131099723;

    public static final int black_transparency_13_percent = 2131099724;

    public static final int black_transparency_15_percent = 2131099725;

    public static final int black_transparency_16_percent = 2131099726;

    public static final int black_transparency_25_percent = 2131099727;

    public static final int black_transparency_30_percent = 2131099728;

    public static final int black_transparency_40_percent = 2131099729;

    public static final int black_transparency_50_percent = 2131099730;

    public static final int black_transparency_55_percent = 2131099731;

    public static final int black_transparency_60_percent = 2131099732;

    public static final int black_transparency_65_percent = 2131099733;

    public static final int black_transparency_70_percent = 2131099734;

    public static final int black_transparency_80_percent = 2131099735;

    public static final int black_transparency_85_percent = 2131099736;

    public static final int black_transparency_90_percent = 2131099737;

    public static final int black_transparency_cc_percent = 2131099738;

    public static final int black_transparency_d9_percent = 2131099739;

    public static final int blockicon_light = 2131099740;

    public static final int blockicon_normal = 2131099741;

    public static final int borderbutton_text_gray = 2131099742;

    public static final int borderbutton_text_purple = 2131099743;

    public static final int bubble_gradient_end = 2131100138;

    public static final int bubble_gradient_start = 2131100139;

    public static final int bubble_stroke_end = 2131100140;

    public static final int bubble_stroke_start = 2131100141;

    public static final int button_text = 2131100144;

    public static final int chat_system_message_text_color = 2131100155;

    public static final int clan_label_text = 2131100157;

    public static final int color_000000 = 2131100161;

    public static final int color_00000000 = 2131100162;

    public static final int color_001a1a1a = 2131100163;

    public static final int color_00576C = 2131100164;

    public static final int color_0085f6 = 2131100165;

    public static final int color_0095ff = 2131100166;

    public static final int color_0096ff = 2131100167;

    public static final int color_009a9a9a = 2131100168;

    public static final int color_00D1FF = 2131100169;

    public static final int color_00aaff = 2131100171;

    public static final int color_00c7e6 = 2131100172;

    public static final int color_00ffffff = 2131100173;

    public static final int color_029374a = 2131100174;

    public static final int color_06d0ce = 2131100175;

    public static final int color_070707 = 2131100176;

    public static final int color_08000000 = 2131100177;

    public static final int color_0CB6D8 = 2131100178;

    public static final int color_0D622DF7 = 2131100179;

    public static final int color_0DFFFFFF = 2131100180;

    public static final int color_0a008dff = 2131100181;

    public static final int color_0a090b = 2131100182;

    public static final int color_0aff00bb = 2131100183;

    public static final int color_0d000000 = 2131100184;

    public static final int color_0dff4040 = 2131100185;

    public static final int color_0dffffff = 2131100186;

    public static final int color_0f000000 = 2131100187;

    public static final int color_0f0f0f = 2131100188;

    public static final int color_0f222121 = 2131100189;

    public static final int color_0fded9d9 = 2131100190;

    public static final int color_0fff4192 = 2131100191;

    public static final int color_0fffc000 = 2131100192;

    public static final int color_10000000 = 2131100193;

    public static final int color_1084be = 2131100194;

    public static final int color_111111 = 2131100195;

    public static final int color_11b482 = 2131100196;

    public static final int color_139E91 = 2131100198;

    public static final int color_14000000 = 2131100199;

    public static final int color_141414 = 2131100200;

    public static final int color_14ffffff = 2131100201;

    public static final int color_151515 = 2131100202;

    public static final int color_161616 = 2131100203;

    public static final int color_171511 = 2131100204;

    public static final int color_181818 = 2131100205;

    public static final int color_191B1D = 2131100206;

    public static final int color_192161 = 2131100207;

    public static final int color_1A000000_to_1AFFFFFF = 2131100208;

    public static final int color_1A1A1A = 2131100209;

    public static final int color_1A7168FC_to_1AFFFFFF = 2131100210;

    public static final int color_1C0F52 = 2131100211;

    public static final int color_1E2736 = 2131100212;

    public static final int color_1ED6F3 = 2131100213;

    public static final int color_1a000000 = 2131100214;

    public static final int color_1a0095ff = 2131100215;

    public static final int color_1a1a1a = 2131100216;

    public static final int color_1a1a1a_to_ffffff = 2131100217;

    public static final int color_1a54aeff = 2131100218;

    public static final int color_1a7168fc = 2131100219;

    public static final int color_1a999999 = 2131100220;

    public static final int color_1afa5848 = 2131100221;

    public static final int color_1affffff = 2131100222;

    public static final int color_1d1202 = 2131100223;

    public static final int color_1d1d1d = 2131100224;

    public static final int color_1d91fb = 2131100225;

    public static final int color_1e1e1e = 2131100226;

    public static final int color_1f000000 = 2131100227;

    public static final int color_1fadff = 2131100228;

    public static final int color_1fffc000 = 2131100229;

    public static final int color_1fffdd8b = 2131100230;

    public static final int color_202020 = 2131100231;

    public static final int color_21000000 = 2131100232;

    public static final int color_21000000_to_26ffffff = 2131100233;

    public static final int color_21000000_to_8e8e8e = 2131100234;

    public static final int color_222222 = 2131100235;

    public static final int color_233037 = 2131100236;

    public static final int color_248BF2 = 2131100237;

    public static final int color_252525 = 2131100238;

    public static final int color_253e6f = 2131100239;

    public static final int color_262119 = 2131100240;

    public static final int color_262626 = 2131100241;

    public static final int color_26d827 = 2131100242;

    public static final int color_26ffffff = 2131100243;

    public static final int color_2782AD = 2131100244;

    public static final int color_282828 = 2131100245;

    public static final int color_29282a = 2131100246;

    public static final int color_292929 = 2131100247;

    public static final int color_2AD9C9 = 2131100248;

    public static final int color_2C2C2C = 2131100249;

    public static final int color_2C3D4F = 2131100250;

    public static final int color_2CB3B0 = 2131100251;

    public static final int color_2D2242 = 2131100252;

    public static final int color_2b2828 = 2131100253;

    public static final int color_2b2b2b = 2131100254;

    public static final int color_2dc2f7 = 2131100255;

    public static final int color_2faceb = 2131100256;

    public static final int color_2fce7a = 2131100257;

    public static final int color_302822 = 2131100258;

    public static final int color_323232 = 2131100259;

    public static final int color_33000000 = 2131100260;

    public static final int color_33008dff = 2131100261;

    public static final int color_333333 = 2131100262;

    public static final int color_33545454 = 2131100263;

    public static final int color_33ff00bb = 2131100264;

    public static final int color_33ffffff = 2131100265;

    public static final int color_343434 = 2131100266;

    public static final int color_349AE2 = 2131100267;

    public static final int color_353535 = 2131100268;

    public static final int color_3586E9 = 2131100269;

    public static final int color_35d492 = 2131100270;

    public static final int color_363636 = 2131100271;

    public static final int color_3689ff = 2131100272;

    public static final int color_38208A = 2131100273;

    public static final int color_393939 = 2131100274;

    public static final int color_3BA5FF = 2131100275;

    public static final int color_3a373d = 2131100276;

    public static final int color_3a3a3a = 2131100277;

    public static final int color_3b77f7 = 2131100278;

    public static final int color_3d009a = 2131100279;

    public static final int color_40000000 = 2131100280;

    public static final int color_434f61 = 2131100281;

    public static final int color_437cb6 = 2131100282;

    public static final int color_45008f = 2131100283;

    public static final int color_464646 = 2131100284;

    public static final int color_472D37 = 2131100285;

    public static final int color_484848 = 2131100286;

    public static final int color_48c2ff = 2131100287;

    public static final int color_4A90E2 = 2131100288;

    public static final int color_4B81C2 = 2131100289;

    public static final int color_4D622DF7 = 2131100290;

    public static final int color_4b4b4b = 2131100291;

    public static final int color_4c000000 = 2131100292;

    public static final int color_4c1a00 = 2131100293;

    public static final int color_4cffffff = 2131100294;

    public static final int color_4d000000 = 2131100295;

    public static final int color_4d00deff = 2131100296;

    public static final int color_4d1a00 = 2131100297;

    public static final int color_4d6200ed = 2131100298;

    public static final int color_4d6400cd = 2131100299;

    public static final int color_4dc4ff = 2131100300;

    public static final int color_4dffffff = 2131100301;

    public static final int color_4f0cb1 = 2131100302;

    public static final int color_4f4d4a = 2131100303;

    public static final int color_510080 = 2131100304;

    public static final int color_525252 = 2131100305;

    public static final int color_545454 = 2131100306;

    public static final int color_54a4ff = 2131100307;

    public static final int color_54aeff = 2131100308;

    public static final int color_54baff = 2131100309;

    public static final int color_54bd81 = 2131100310;

    public static final int color_55000000 = 2131100311;

    public static final int color_55a1a9ac = 2131100312;

    public static final int color_57000000 = 2131100313;

    public static final int color_5764bf = 2131100314;

    public static final int color_57CAFE = 2131100315;

    public static final int color_5900be = 2131100316;

    public static final int color_5BC8FB = 2131100317;

    public static final int color_5D2FDB = 2131100318;

    public static final int color_5E25DD = 2131100319;

    public static final int color_5a5a5a = 2131100320;

    public static final int color_5f00cc = 2131100321;

    public static final int color_5f5f5f = 2131100322;

    public static final int color_606060 = 2131100323;

    public static final int color_60f0f0f0 = 2131100324;

    public static final int color_622DF7 = 2131100325;

    public static final int color_622df7 = 2131100326;

    public static final int color_6236FF = 2131100328;

    public static final int color_6236ff = 2131100329;

    public static final int color_6248d9 = 2131100330;

    public static final int color_63B9FF = 2131100331;

    public static final int color_6400cd = 2131100332;

    public static final int color_64ea27 = 2131100333;

    public static final int color_65a3f9 = 2131100334;

    public static final int color_66000000 = 2131100335;

    public static final int color_662dde = 2131100336;

    public static final int color_6633b5e5 = 2131100337;

    public static final int color_666666 = 2131100338;

    public static final int color_66aaff = 2131100339;

    public static final int color_66c0ff = 2131100340;

    public static final int color_66ffffff = 2131100341;

    public static final int color_6A696A = 2131100342;

    public static final int color_6D3206 = 2131100343;

    public static final int color_6D4420 = 2131100344;

    public static final int color_6D48FF = 2131100345;

    public static final int color_6D5E5E = 2131100346;

    public static final int color_6b6b6b = 2131100347;

    public static final int color_6c19e0 = 2131100348;

    public static final int color_6c47ff = 2131100349;

    public static final int color_6decff = 2131100350;

    public static final int color_6e3ffb = 2131100351;

    public static final int color_6e6e6e = 2131100352;

    public static final int color_6f00ed = 2131100353;

    public static final int color_6f01ec = 2131100354;

    public static final int color_6f01ed = 2131100355;

    public static final int color_70000000 = 2131100356;

    public static final int color_713cfe = 2131100357;

    public static final int color_726E64 = 2131100358;

    public static final int color_73000000 = 2131100359;

    public static final int color_74263f = 2131100360;

    public static final int color_7438eb = 2131100361;

    public static final int color_7447cc = 2131100362;

    public static final int color_767676 = 2131100363;

    public static final int color_7762f7 = 2131100364;

    public static final int color_77C4FF = 2131100365;

    public static final int color_781bfe = 2131100366;

    public static final int color_787878 = 2131100367;

    public static final int color_7895c1 = 2131100368;

    public static final int color_7BB7FF = 2131100369;

    public static final int color_7BC3FF = 2131100370;

    public static final int color_7E449C = 2131100371;

    public static final int color_7FC8FA = 2131100372;

    public static final int color_7b00fd = 2131100373;

    public static final int color_7c00ff = 2131100374;

    public static final int color_7c67ff = 2131100375;

    public static final int color_7c78cd = 2131100376;

    public static final int color_7eb3ef = 2131100377;

    public static final int color_7ed96c = 2131100378;

    public static final int color_7f00f6 = 2131100379;

    public static final int color_7f460f = 2131100380;

    public static final int color_80000000 = 2131100381;

    public static final int color_801a1a1a = 2131100382;

    public static final int color_802b2b2b = 2131100383;

    public static final int color_808080 = 2131100384;

    public static final int color_808b003b = 2131100385;

    public static final int color_80ff4192 = 2131100386;

    public static final int color_80ffffff = 2131100387;

    public static final int color_8149FF = 2131100388;

    public static final int color_8161FE = 2131100389;

    public static final int color_8186CA = 2131100390;

    public static final int color_8200dc = 2131100391;

    public static final int color_822F36 = 2131100392;

    public static final int color_828282 = 2131100393;

    public static final int color_83250f = 2131100394;

    public static final int color_8361FF = 2131100395;

    public static final int color_8361ff = 2131100396;

    public static final int color_842ed3 = 2131100397;

    public static final int color_843b00 = 2131100398;

    public static final int color_852529 = 2131100399;

    public static final int color_86610F = 2131100400;

    public static final int color_87d553 = 2131100401;

    public static final int color_884DFF = 2131100402;

    public static final int color_884dff = 2131100403;

    public static final int color_884dff_90 = 2131100404;

    public static final int color_888888 = 2131100405;

    public static final int color_8958ef = 2131100406;

    public static final int color_8A60FF = 2131100407;

    public static final int color_8D7CFF = 2131100408;

    public static final int color_8a61ff = 2131100409;

    public static final int color_8a8eca = 2131100410;

    public static final int color_8b6cff = 2131100411;

    public static final int color_8c000000 = 2131100412;

    public static final int color_8ccfff = 2131100413;

    public static final int color_8d2d07 = 2131100414;

    public static final int color_8e8e8e = 2131100415;

    public static final int color_9068ff = 2131100416;

    public static final int color_918B7E = 2131100417;

    public static final int color_9193a9 = 2131100418;

    public static final int color_93150d = 2131100419;

    public static final int color_939393 = 2131100420;

    public static final int color_9448BC = 2131100421;

    public static final int color_946bfe = 2131100422;

    public static final int color_9560ff = 2131100423;

    public static final int color_959595 = 2131100424;

    public static final int color_99000000 = 2131100425;

    public static final int color_995134D8 = 2131100426;

    public static final int color_99622df7 = 2131100427;

    public static final int color_999966ff = 2131100428;

    public static final int color_999999 = 2131100429;

    public static final int color_99a100ff = 2131100430;

    public static final int color_99a3350b = 2131100431;

    public static final int color_99b4b4b4 = 2131100432;

    public static final int color_99dddddd = 2131100433;

    public static final int color_99ffffff = 2131100434;

    public static final int color_9A2620 = 2131100435;

    public static final int color_9A9B35CAf = 2131100436;

    public static final int color_9AD5FF = 2131100437;

    public static final int color_9B35CAf = 2131100438;

    public static final int color_9DFFD2 = 2131100439;

    public static final int color_9a9a9a = 2131100440;

    public static final int color_9b0d10 = 2131100441;

    public static final int color_9b65fe = 2131100442;

    public static final int color_9c8bfe = 2131100443;

    public static final int color_9d9d9d = 2131100444;

    public static final int color_9f66e0 = 2131100445;

    public static final int color_9fd931 = 2131100446;

    public static final int color_9fdfff = 2131100447;

    public static final int color_A074263f = 2131100448;

    public static final int color_A5333D = 2131100449;

    public static final int color_A78AFF = 2131100450;

    public static final int color_AEA89D = 2131100451;

    public static final int color_AF7D43 = 2131100452;

    public static final int color_B19AFF = 2131100453;

    public static final int color_B62F31 = 2131100454;

    public static final int color_B8FFFFFF = 2131100455;

    public static final int color_BA53E7 = 2131100456;

    public static final int color_BF884A = 2131100457;

    public static final int color_C28F32 = 2131100458;

    public static final int color_CBD7FF = 2131100459;

    public static final int color_D1CCBF = 2131100460;

    public static final int color_D58AFF = 2131100461;

    public static final int color_D6CCFF = 2131100462;

    public static final int color_D8D8D8 = 2131100463;

    public static final int color_D8F2FF = 2131100464;

    public static final int color_DCE8FD = 2131100465;

    public static final int color_DDEFFF = 2131100466;

    public static final int color_DE4541 = 2131100467;

    public static final int color_E1F9FF = 2131100468;

    public static final int color_E4F7DC = 2131100469;

    public static final int color_E6622DF7 = 2131100470;

    public static final int color_EAEAEA = 2131100471;

    public static final int color_EB52B3 = 2131100472;

    public static final int color_EBE6FF = 2131100473;

    public static final int color_EC5400 = 2131100474;

    public static final int color_ECBD55 = 2131100475;

    public static final int color_ECF7EB = 2131100476;

    public static final int color_EDE4FF = 2131100477;

    public static final int color_EE9F86 = 2131100478;

    public static final int color_EFBD9B = 2131100479;

    public static final int color_F1612D = 2131100480;

    public static final int color_F45600 = 2131100481;

    public static final int color_F7D069 = 2131100482;

    public static final int color_F7F2EFF9 = 2131100483;

    public static final int color_F8EAD0 = 2131100484;

    public static final int color_F8F5FF = 2131100485;

    public static final int color_F97D79 = 2131100486;

    public static final int color_FA2A2540 = 2131100487;

    public static final int color_FA5757 = 2131100488;

    public static final int color_FA6362 = 2131100489;

    public static final int color_FABC15 = 2131100490;

    public static final int color_FAFDC9 = 2131100491;

    public static final int color_FBE6A7 = 2131100492;

    public static final int color_FC6C6E = 2131100493;

    public static final int color_FDCB0A = 2131100494;

    public static final int color_FDE5A4 = 2131100495;

    public static final int color_FDE9AD = 2131100496;

    public static final int color_FEC446 = 2131100497;

    public static final int color_FED67D = 2131100498;

    public static final int color_FEE533 = 2131100499;

    public static final int color_FEE638 = 2131100500;

    public static final int color_FEFFFE = 2131100501;

    public static final int color_FF369EC7 = 2131100503;

    public static final int color_FF4169F2 = 2131100504;

    public static final int color_FF4DC4FF = 2131100505;

    public static final int color_FF599E = 2131100506;

    public static final int color_FF622DF7 = 2131100507;

    public static final int color_FF6410 = 2131100508;

    public static final int color_FF6C47FF = 2131100509;

    public static final int color_FF6D66 = 2131100510;

    public static final int color_FF6D7A = 2131100511;

    public static final int color_FF706C = 2131100512;

    public static final int color_FF7934 = 2131100513;

    public static final int color_FF7A0B = 2131100514;

    public static final int color_FF7C4A = 2131100515;

    public static final int color_FF8500 = 2131100516;

    public static final int color_FF881F = 2131100517;

    public static final int color_FF91D9 = 2131100518;

    public static final int color_FF9F31 = 2131100519;

    public static final int color_FFA44B = 2131100520;

    public static final int color_FFB33C = 2131100521;

    public static final int color_FFBD2A = 2131100522;

    public static final int color_FFC700 = 2131100524;

    public static final int color_FFDAB1 = 2131100525;

    public static final int color_FFDDDD = 2131100526;

    public static final int color_FFE14D = 2131100527;

    public static final int color_FFE200 = 2131100528;

    public static final int color_FFE226 = 2131100529;

    public static final int color_FFE3F8 = 2131100530;

    public static final int color_FFE4A8 = 2131100531;

    public static final int color_FFE678 = 2131100532;

    public static final int color_FFE9D6 = 2131100533;

    public static final int color_FFEB00 = 2131100534;

    public static final int color_FFEB3D5A = 2131100535;

    public static final int color_FFECF7EB = 2131100536;

    public static final int color_FFEE55 = 2131100537;

    public static final int color_FFEFAE = 2131100538;

    public static final int color_FFF0D2 = 2131100539;

    public static final int color_FFF7EE = 2131100540;

    public static final int color_FFFAFDC9 = 2131100542;

    public static final int color_FFFDFA = 2131100543;

    public static final int color_FFFFA44B = 2131100544;

    public static final int color_FFFFE53C = 2131100545;

    public static final int color_a100ff = 2131100546;

    public static final int color_a1a8c0 = 2131100547;

    public static final int color_a2291e = 2131100548;

    public static final int color_a266e1 = 2131100549;

    public static final int color_a32525 = 2131100550;

    public static final int color_a3a3a3 = 2131100551;

    public static final int color_a3ffc000 = 2131100552;

    public static final int color_a400ce = 2131100553;

    public static final int color_a400ec = 2131100554;

    public static final int color_a494b5 = 2131100555;

    public static final int color_a5000000 = 2131100556;

    public static final int color_a6000000 = 2131100557;

    public static final int color_a64e3d = 2131100558;

    public static final int color_a6602d = 2131100559;

    public static final int color_a8000000 = 2131100560;

    public static final int color_a83f0b = 2131100561;

    public static final int color_a99f91 = 2131100562;

    public static final int color_ab4903 = 2131100563;

    public static final int color_accent = 2131100564;

    public static final int color_activity_status1 = 2131100565;

    public static final int color_activity_status2 = 2131100566;

    public static final int color_b0000000 = 2131100568;

    public static final int color_b2ffffff = 2131100569;

    public static final int color_b3000000 = 2131100570;

    public static final int color_b300203a = 2131100571;

    public static final int color_b34304 = 2131100572;

    public static final int color_b3590042 = 2131100573;

    public static final int color_b35a5a5a = 2131100574;

    public static final int color_b3ffffff = 2131100575;

    public static final int color_b4b4b4 = 2131100576;

    public static final int color_b5b5b5 = 2131100577;

    public static final int color_b8e986 = 2131100578;

    public static final int color_ba74ff = 2131100579;

    public static final int color_ba99ff = 2131100580;

    public static final int color_babfe7 = 2131100581;

    public static final int color_bbeeff = 2131100582;

    public static final int color_bcbcbc = 2131100583;

    public static final int color_bf000000 = 2131100584;

    public static final int color_bfbfbf = 2131100585;

    public static final int color_bfecff = 2131100586;

    public static final int color_c000000 = 2131100593;

    public static final int color_c1c1c1 = 2131100594;

    public static final int color_c27e1d = 2131100595;

    public static final int color_c2e4f3 = 2131100596;

    public static final int color_c35a1d = 2131100597;

    public static final int color_c46114 = 2131100598;

    public static final int color_c4ffffff = 2131100599;

    public static final int color_c5c5c5 = 2131100600;

    public static final int color_c6c5ce = 2131100601;

    public static final int color_c76917 = 2131100602;

    public static final int color_c7c1ff = 2131100603;

    public static final int color_c7c7c7 = 2131100604;

    public static final int color_c8c8c8 = 2131100605;

    public static final int color_c8f7c6 = 2131100606;

    public static final int color_cb9aff = 2131100607;

    public static final int color_cc000000 = 2131100608;

    public static final int color_cc222024 = 2131100609;

    public static final int color_ccb4b4b4 = 2131100610;

    public static final int color_cccccc = 2131100611;

    public static final int color_cceaff = 2131100612;

    public static final int color_ccffc000 = 2131100613;

    public static final int color_ccffffff = 2131100614;

    public static final int color_cdc1b6 = 2131100615;

    public static final int color_cebbff = 2131100616;

    public static final int color_cecece = 2131100617;

    public static final int color_ced0d8 = 2131100618;

    public static final int color_cf0808 = 2131100619;

    public static final int color_cf722d = 2131100620;

    public static final int color_cfcfcf = 2131100621;

    public static final int color_cfffba = 2131100622;

    public static final int color_d0000000 = 2131100625;

    public static final int color_d0021b = 2131100626;

    public static final int color_d06400cd = 2131100627;

    public static final int color_d07c00ff = 2131100628;

    public static final int color_d22eab = 2131100629;

    public static final int color_d2600a = 2131100630;

    public static final int color_d2d2d2 = 2131100631;

    public static final int color_d2f6b8 = 2131100632;

    public static final int color_d32e36 = 2131100633;

    public static final int color_d5ebff = 2131100634;

    public static final int color_d61b0039 = 2131100635;

    public static final int color_d8ffffff = 2131100636;

    public static final int color_d9000000 = 2131100637;

    public static final int color_d95050 = 2131100638;

    public static final int color_d956b2ff = 2131100639;

    public static final int color_d9a056ff = 2131100640;

    public static final int color_d9c8bfa8 = 2131100641;

    public static final int color_d9d9d9 = 2131100642;

    public static final int color_d9ff5656 = 2131100643;

    public static final int color_d9ffc070 = 2131100644;

    public static final int color_d9ffffff = 2131100645;

    public static final int color_daf1ff = 2131100646;

    public static final int color_daf9d6 = 2131100647;

    public static final int color_daily_task_level1 = 2131100648;

    public static final int color_daily_task_level2 = 2131100649;

    public static final int color_daily_task_level3 = 2131100650;

    public static final int color_daily_task_level4 = 2131100651;

    public static final int color_daily_task_level5 = 2131100652;

    public static final int color_dbdbdb = 2131100653;

    public static final int color_dbeef8 = 2131100654;

    public static final int color_dc7a54 = 2131100655;

    public static final int color_dcdcdc = 2131100656;

    public static final int color_dd000000 = 2131100657;

    public static final int color_dd5311 = 2131100658;

    public static final int color_de0000 = 2131100659;

    public static final int color_de4600 = 2131100660;

    public static final int color_dfdfdf = 2131100661;

    public static final int color_e12d69 = 2131100662;

    public static final int color_e1e1e1 = 2131100663;

    public static final int color_e2e2e2 = 2131100664;

    public static final int color_e3e3e3 = 2131100665;

    public static final int color_e490fc = 2131100666;

    public static final int color_e4e4e4 = 2131100667;

    public static final int color_e566ff = 2131100668;

    public static final int color_e5c4ff = 2131100669;

    public static final int color_e5e5e5 = 2131100670;

    public static final int color_e5e5e5_222222 = 2131100671;

    public static final int color_e6000000 = 2131100672;

    public static final int color_e6175c = 2131100673;

    public static final int color_e6e6e6 = 2131100674;

    public static final int color_e6ff3882 = 2131100675;

    public static final int color_e6ffc000 = 2131100676;

    public static final int color_e6ffffff = 2131100677;

    public static final int color_e7bd88 = 2131100678;

    public static final int color_e7e7e7 = 2131100679;

    public static final int color_e80000 = 2131100680;

    public static final int color_e8e8e8 = 2131100681;

    public static final int color_e9c89b = 2131100682;

    public static final int color_e9ebf0 = 2131100683;

    public static final int color_e9ebf0_to_0a090b = 2131100684;

    public static final int color_eaf9ec = 2131100685;

    public static final int color_eb382b = 2131100686;

    public static final int color_eb5337 = 2131100687;

    public static final int color_ebfcff_leve2 = 2131100688;

    public static final int color_ec519d = 2131100689;

    public static final int color_edecec = 2131100690;

    public static final int color_edf5ff = 2131100691;

    public static final int color_edf7ff = 2131100692;

    public static final int color_edfbff = 2131100693;

    public static final int color_ee3f67 = 2131100694;

    public static final int color_ee72ad = 2131100695;

    public static final int color_eebb82 = 2131100696;

    public static final int color_eeeeee = 2131100697;

    public static final int color_eef2fa = 2131100698;

    public static final int color_ef4997 = 2131100699;

    public static final int color_efc64b = 2131100700;

    public static final int color_efc881 = 2131100701;

    public static final int color_efd5ff = 2131100702;

    public static final int color_effcea = 2131100703;

    public static final int color_f0404b = 2131100705;

    public static final int color_f05b59 = 2131100706;

    public static final int color_f0f0f0 = 2131100707;

    public static final int color_f0f9ff = 2131100708;

    public static final int color_f0ffffff = 2131100709;

    public static final int color_f1e3b3 = 2131100710;

    public static final int color_f1edf5 = 2131100711;

    public static final int color_f1f1f1 = 2131100712;

    public static final int color_f1f1f3 = 2131100713;

    public static final int color_f23324 = 2131100714;

    public static final int color_f2333333 = 2131100715;

    public static final int color_f25a5a5a = 2131100716;

    public static final int color_f2a57e = 2131100717;

    public static final int color_f2bb07 = 2131100718;

    public static final int color_f2dfc4 = 2131100719;

    public static final int color_f2ffaa00 = 2131100720;

    public static final int color_f2ffc000 = 2131100721;

    public static final int color_f2ffffff = 2131100722;

    public static final int color_f3c17b = 2131100723;

    public static final int color_f3f0ff = 2131100724;

    public static final int color_f3f3f3 = 2131100725;

    public static final int color_f3feff = 2131100726;

    public static final int color_f42f25 = 2131100727;

    public static final int color_f4995f = 2131100728;

    public static final int color_f4f4f4 = 2131100729;

    public static final int color_f5a623 = 2131100730;

    public static final int color_f5d33b = 2131100731;

    public static final int color_f5f5f5 = 2131100732;

    public static final int color_f5f5f5_to_0f0f0f = 2131100733;

    public static final int color_f5f5f5_to_252525 = 2131100734;

    public static final int color_f5f6f7 = 2131100735;

    public static final int color_f5f8ff = 2131100736;

    public static final int color_f5ffa200 = 2131100737;

    public static final int color_f5fffb = 2131100738;

    public static final int color_f64f15 = 2131100739;

    public static final int color_f6f7fa = 2131100740;

    public static final int color_f6f8fa = 2131100742;

    public static final int color_f72d5c = 2131100743;

    public static final int color_f76157 = 2131100744;

    public static final int color_f7f1fd = 2131100745;

    public static final int color_f88e31 = 2131100746;

    public static final int color_f8d7ff = 2131100747;

    public static final int color_f8e336 = 2131100748;

    public static final int color_f8f8f8 = 2131100749;

    public static final int color_f93c3c = 2131100750;

    public static final int color_f95848 = 2131100751;

    public static final int color_f9d952 = 2131100752;

    public static final int color_f9f9f9 = 2131100753;

    public static final int color_f9fff5 = 2131100754;

    public static final int color_fa4848 = 2131100755;

    public static final int color_fa5137 = 2131100756;

    public static final int color_fa5848 = 2131100757;

    public static final int color_faf2ff_leve4 = 2131100758;

    public static final int color_fafafa = 2131100759;

    public static final int color_fafafa_to_303030_r6 = 2131100760;

    public static final int color_fafdff = 2131100761;

    public static final int color_fbf1fe = 2131100773;

    public static final int color_fbfaff = 2131100774;

    public static final int color_fc396c = 2131100775;

    public static final int color_fc4626 = 2131100776;

    public static final int color_fc5873 = 2131100777;

    public static final int color_fcc428 = 2131100778;

    public static final int color_fccc88 = 2131100779;

    public static final int color_fcd4ff = 2131100780;

    public static final int color_fcf0f9 = 2131100781;

    public static final int color_fcf5e9 = 2131100782;

    public static final int color_fcf6d7 = 2131100783;

    public static final int color_fdbe3e = 2131100784;

    public static final int color_fdd8cc = 2131100785;

    public static final int color_fddba1 = 2131100786;

    public static final int color_fdefef = 2131100787;

    public static final int color_fdf3ff = 2131100788;

    public static final int color_fdf4e9 = 2131100789;

    public static final int color_fdfa28 = 2131100790;

    public static final int color_feb630 = 2131100791;

    public static final int color_fedd70 = 2131100792;

    public static final int color_fededa = 2131100793;

    public static final int color_ff0000 = 2131100794;

    public static final int color_ff000000 = 2131100795;

    public static final int color_ff002a = 2131100796;

    public static final int color_ff0095ff = 2131100797;

    public static final int color_ff0f5e = 2131100799;

    public static final int color_ff191919 = 2131100800;

    public static final int color_ff1c222b_leve2 = 2131100801;

    public static final int color_ff1e1e1e = 2131100802;

    public static final int color_ff222222 = 2131100803;

    public static final int color_ff282828 = 2131100804;

    public static final int color_ff291e2e_leve4 = 2131100805;

    public static final int color_ff29200e_leve5 = 2131100806;

    public static final int color_ff29374a = 2131100807;

    public static final int color_ff2e1c1c_leve3 = 2131100808;

    public static final int color_ff333333 = 2131100809;

    public static final int color_ff361605 = 2131100810;

    public static final int color_ff3838 = 2131100811;

    public static final int color_ff4040 = 2131100812;

    public static final int color_ff4343 = 2131100813;

    public static final int color_ff4533 = 2131100814;

    public static final int color_ff45b6ff = 2131100815;

    public static final int color_ff4a31 = 2131100816;

    public static final int color_ff4c1a00 = 2131100817;

    public static final int color_ff4e41 = 2131100818;

    public static final int color_ff5454 = 2131100819;

    public static final int color_ff5566 = 2131100820;

    public static final int color_ff5868 = 2131100821;

    public static final int color_ff5896e9 = 2131100822;

    public static final int color_ff5a5a5a = 2131100823;

    public static final int color_ff5c5c = 2131100824;

    public static final int color_ff616161 = 2131100825;

    public static final int color_ff622ef6 = 2131100826;

    public static final int color_ff6262 = 2131100827;

    public static final int color_ff6300 = 2131100828;

    public static final int color_ff63bc = 2131100829;

    public static final int color_ff6400cd = 2131100830;

    public static final int color_ff6600 = 2131100831;

    public static final int color_ff6a3a0c = 2131100832;

    public static final int color_ff6e66 = 2131100833;

    public static final int color_ff6f00ed = 2131100834;

    public static final int color_ff7000ff = 2131100835;

    public static final int color_ff70cf6b = 2131100836;

    public static final int color_ff711b00 = 2131100837;

    public static final int color_ff7762f7 = 2131100838;

    public static final int color_ff777777 = 2131100839;

    public static final int color_ff7b00fd = 2131100840;

    public static final int color_ff7c00ff = 2131100841;

    public static final int color_ff7c67ff = 2131100842;

    public static final int color_ff7eb3ef = 2131100843;

    public static final int color_ff7f00 = 2131100844;

    public static final int color_ff807a = 2131100845;

    public static final int color_ff8401 = 2131100846;

    public static final int color_ff884dff = 2131100847;

    public static final int color_ff928d = 2131100848;

    public static final int color_ff929292 = 2131100849;

    public static final int color_ff9601 = 2131100850;

    public static final int color_ff9770 = 2131100851;

    public static final int color_ff9966ff = 2131100852;

    public static final int color_ff999999 = 2131100853;

    public static final int color_ffD12E40 = 2131100854;

    public static final int color_ffD94141 = 2131100855;

    public static final int color_ffa100ff = 2131100856;

    public static final int color_ffa400ec = 2131100857;

    public static final int color_ffa526 = 2131100858;

    public static final int color_ffa5ae = 2131100859;

    public static final int color_ffaa00 = 2131100860;

    public static final int color_ffaac6 = 2131100861;

    public static final int color_ffacf7 = 2131100862;

    public static final int color_ffadadad = 2131100863;

    public static final int color_ffae00 = 2131100864;

    public static final int color_ffb44a = 2131100865;

    public static final int color_ffb4b4b4 = 2131100866;

    public static final int color_ffb5b5b5 = 2131100867;

    public static final int color_ffb819 = 2131100868;

    public static final int color_ffbd00 = 2131100869;

    public static final int color_ffbe93 = 2131100870;

    public static final int color_ffbeca = 2131100871;

    public static final int color_ffc000 = 2131100872;

    public static final int color_ffc069 = 2131100873;

    public static final int color_ffc135 = 2131100874;

    public static final int color_ffc200 = 2131100875;

    public static final int color_ffc342 = 2131100876;

    public static final int color_ffc4c4c4 = 2131100877;

    public static final int color_ffc514 = 2131100878;

    public static final int color_ffc6c6c6 = 2131100879;

    public static final int color_ffc81a = 2131100880;

    public static final int color_ffc8c8c8 = 2131100881;

    public static final int color_ffca24 = 2131100882;

    public static final int color_ffccefff = 2131100883;

    public static final int color_ffce61 = 2131100884;

    public static final int color_ffcf00 = 2131100885;

    public static final int color_ffcfcfcf = 2131100886;

    public static final int color_ffd4bc = 2131100887;

    public static final int color_ffd524 = 2131100888;

    public static final int color_ffd5d5 = 2131100889;

    public static final int color_ffd700 = 2131100890;

    public static final int color_ffd800 = 2131100891;

    public static final int color_ffd8cf = 2131100892;

    public static final int color_ffd91E = 2131100893;

    public static final int color_ffd949 = 2131100894;

    public static final int color_ffd963 = 2131100895;

    public static final int color_ffd978 = 2131100896;

    public static final int color_ffdcc6e0 = 2131100898;

    public static final int color_ffdd8b = 2131100899;

    public static final int color_ffde45 = 2131100900;

    public static final int color_ffdf7b = 2131100901;

    public static final int color_ffdfc2b2 = 2131100902;

    public static final int color_ffe490fc = 2131100903;

    public static final int color_ffe4ab = 2131100904;

    public static final int color_ffe5c4ff = 2131100905;

    public static final int color_ffe5d0 = 2131100906;

    public static final int color_ffe5d5 = 2131100907;

    public static final int color_ffe700 = 2131100908;

    public static final int color_ffe8a5 = 2131100909;

    public static final int color_ffe9b1 = 2131100910;

    public static final int color_ffeac0 = 2131100911;

    public static final int color_ffead5ff = 2131100912;

    public static final int color_ffeb3522 = 2131100913;

    public static final int color_ffebb5 = 2131100914;

    public static final int color_ffecd0 = 2131100915;

    public static final int color_ffececec = 2131100916;

    public static final int color_ffee72ad = 2131100917;

    public static final int color_ffeed3 = 2131100918;

    public static final int color_fff1bd83 = 2131100919;

    public static final int color_fff1f1f1 = 2131100921;

    public static final int color_fff287 = 2131100922;

    public static final int color_fff2cc = 2131100923;

    public static final int color_fff2ef = 2131100924;

    public static final int color_fff2f5_leve3 = 2131100925;

    public static final int color_fff4be = 2131100926;

    public static final int color_fff5f5f4 = 2131100927;

    public static final int color_fff5f5f5 = 2131100928;

    public static final int color_fff6f4 = 2131100929;

    public static final int color_fff7eb_leve5 = 2131100930;

    public static final int color_fff7f7 = 2131100931;

    public static final int color_fff8d3 = 2131100932;

    public static final int color_fff8f8f8 = 2131100933;

    public static final int color_fff973 = 2131100934;

    public static final int color_fff9ef = 2131100935;

    public static final int color_fff9f3 = 2131100936;

    public static final int color_fffa5848 = 2131100937;

    public static final int color_fffae3 = 2131100938;

    public static final int color_fffaeb = 2131100939;

    public static final int color_fffafa = 2131100940;

    public static final int color_fffafc = 2131100941;

    public static final int color_fffbcf9e = 2131100942;

    public static final int color_fffbf1e5 = 2131100943;

    public static final int color_fffcf0 = 2131100944;

    public static final int color_fffd5c2e = 2131100945;

    public static final int color_fffdfa = 2131100946;

    public static final int color_fffe5739 = 2131100947;

    public static final int color_fffea2 = 2131100948;

    public static final int color_ffff0000 = 2131100949;

    public static final int color_ffff3200 = 2131100950;

    public static final int color_ffff6600 = 2131100951;

    public static final int color_ffff8466 = 2131100952;

    public static final int color_ffff9a00 = 2131100953;

    public static final int color_ffff9b2c = 2131100954;

    public static final int color_ffffa200 = 2131100955;

    public static final int color_ffffbf00 = 2131100956;

    public static final int color_ffffc000 = 2131100957;

    public static final int color_ffffc977 = 2131100958;

    public static final int color_ffffe600 = 2131100959;

    public static final int color_fffffCf2 = 2131100960;

    public static final int color_fffffa00 = 2131100961;

    public static final int color_ffffff = 2131100962;

    public static final int color_ffffff_to_1a1a1a = 2131100963;

    public static final int color_ffffffff = 2131100965;

    public static final int color_item_decoration = 2131100985;

    public static final int color_login_btn = 2131100986;

    public static final int color_match_item = 2131100987;

    public static final int color_match_item_team_icon_bg = 2131100988;

    public static final int color_mine_item_divide = 2131100992;

    public static final int color_primary = 2131101016;

    public static final int color_primary_dark = 2131101017;

    public static final int color_search_match = 2131101018;

    public static final int color_search_match_text_disable = 2131101019;

    public static final int color_transparent = 2131101034;

    public static final int coloricon_blue_series = 2131101044;

    public static final int coloricon_deeppink_series = 2131101045;

    public static final int coloricon_green_series = 2131101046;

    public static final int coloricon_lightpurple_series = 2131101047;

    public static final int coloricon_orange_series = 2131101048;

    public static final int coloricon_pink_series = 2131101049;

    public static final int coloricon_purple_series = 2131101050;

    public static final int coloricon_purple_single = 2131101051;

    public static final int coloricon_red_series = 2131101052;

    public static final int coloricon_skyblue_series = 2131101053;

    public static final int coloricon_yellow_series = 2131101054;

    public static final int common_bg = 2131101068;

    public static final int common_bg_brighter = 2131101069;

    public static final int common_bg_dark = 2131101070;

    public static final int common_bg_divider = 2131101072;

    public static final int common_bg_inputbox = 2131101073;

    public static final int common_bg_level1 = 2131101074;

    public static final int common_bg_level2 = 2131101075;

    public static final int common_bg_light = 2131101076;

    public static final int common_bg_popup = 2131101078;

    public static final int common_bg_sidebar = 2131101079;

    public static final int common_bg_tips = 2131101080;

    public static final int common_bg_toolbar = 2131101081;

    public static final int common_bg_transparent = 2131101082;

    public static final int common_bg_warning = 2131101083;

    public static final int common_black = 2131101084;

    public static final int common_border = 2131101085;

    public static final int common_border_purple = 2131101086;

    public static final int common_border_white = 2131101087;

    public static final int common_borderbutton_gray = 2131101088;

    public static final int common_borderbutton_gray_press = 2131101089;

    public static final int common_borderbutton_purple = 2131101090;

    public static final int common_borderbutton_purple_press = 2131101091;

    public static final int common_btn_color_blue = 2131101092;

    public static final int common_btn_color_dark_grey = 2131101093;

    public static final int common_btn_color_dark_purple = 2131101094;

    public static final int common_btn_color_dark_red = 2131101095;

    public static final int common_btn_color_dark_stroke = 2131101096;

    public static final int common_btn_color_dark_yellow = 2131101097;

    public static final int common_btn_color_grey = 2131101098;

    public static final int common_btn_color_purple = 2131101099;

    public static final int common_btn_color_red = 2131101100;

    public static final int common_btn_color_stroke = 2131101101;

    public static final int common_btn_color_yellow = 2131101102;

    public static final int common_btn_grey_text_color = 2131101103;

    public static final int common_btn_purple_text_color = 2131101104;

    public static final int common_btn_stroke_text_color = 2131101105;

    public static final int common_btn_yellow_text_color = 2131101106;

    public static final int common_bubblebutton_purple = 2131101107;

    public static final int common_bubblebutton_purple_press = 2131101108;

    public static final int common_button_gray = 2131101109;

    public static final int common_button_gray_press = 2131101110;

    public static final int common_button_purple = 2131101111;

    public static final int common_button_purple_press = 2131101112;

    public static final int common_card_bg_bluegray = 2131101113;

    public static final int common_color_000000 = 2131101114;

    public static final int common_color_00000000 = 2131101115;

    public static final int common_color_0eaf26 = 2131101116;

    public static final int common_color_151515 = 2131101117;

    public static final int common_color_1e1e1e = 2131101118;

    public static final int common_color_282c32 = 2131101119;

    public static final int common_color_352c2d = 2131101120;

    public static final int common_color_3d009a = 2131101121;

    public static final int common_color_4a4a4a = 2131101122;

    public static final int common_color_505050 = 2131101123;

    public static final int common_color_510080 = 2131101124;

    public static final int common_color_56000000 = 2131101125;

    public static final int common_color_5a5a5a = 2131101126;

    public static final int common_color_5bcdfc = 2131101127;

    public static final int common_color_66ffffff = 2131101128;

    public static final int common_color_6c47ff = 2131101129;

    public static final int common_color_6e6e6e = 2131101130;

    public static final int common_color_6f00ed = 2131101131;

    public static final int common_color_72757b = 2131101132;

    public static final int common_color_736c47ff = 2131101133;

    public static final int common_color_7e7e7e = 2131101134;

    public static final int common_color_7f00f6 = 2131101135;

    public static final int common_color_80000000 = 2131101136;

    public static final int common_color_808080 = 2131101137;

    public static final int common_color_828282 = 2131101138;

    public static final int common_color_82de70 = 2131101139;

    public static final int common_color_884DFF = 2131101140;

    public static final int common_color_99000000 = 2131101141;

    public static final int common_color_E74FB3 = 2131101142;

    public static final int common_color_FFF5F5 = 2131101143;

    public static final int common_color_a100ff = 2131101144;

    public static final int common_color_a3ffc000 = 2131101145;

    public static final int common_color_a400ec = 2131101146;

    public static final int common_color_aaaaaa = 2131101147;

    public static final int common_color_avatar = 2131101148;

    public static final int common_color_b4b4b4 = 2131101149;

    public static final int common_color_b5b5b5 = 2131101150;

    public static final int common_color_c5dae0 = 2131101151;

    public static final int common_color_c8c8c8 = 2131101152;

    public static final int common_color_cccccc = 2131101153;

    public static final int common_color_dark_purple_to_btn_dark_grey = 2131101154;

    public static final int common_color_dark_purple_to_dark_white = 2131101155;

    public static final int common_color_de79ff = 2131101156;

    public static final int common_color_e6e6e6 = 2131101157;

    public static final int common_color_f2b06c = 2131101158;

    public static final int common_color_f2ffaa00 = 2131101159;

    public static final int common_color_f2ffc000 = 2131101160;

    public static final int common_color_f4c868 = 2131101161;

    public static final int common_color_f5f5f5 = 2131101162;

    public static final int common_color_f6f6f6 = 2131101163;

    public static final int common_color_f9bb1f = 2131101164;

    public static final int common_color_ff0000 = 2131101165;

    public static final int common_color_ff4444 = 2131101166;

    public static final int common_color_ff82d4 = 2131101167;

    public static final int common_color_ff9595 = 2131101168;

    public static final int common_color_ffae00 = 2131101169;

    public static final int common_color_ffc000 = 2131101170;

    public static final int common_color_ffffff = 2131101171;

    public static final int common_color_purple_to_grey = 2131101172;

    public static final int common_color_purple_to_white = 2131101173;

    public static final int common_color_text_999999 = 2131101174;

    public static final int common_dialog_bg = 2131101175;

    public static final int common_dialog_bottom_text = 2131101176;

    public static final int common_dialog_btn_color_3d009a = 2131101177;

    public static final int common_dialog_btn_color_6f00ed = 2131101178;

    public static final int common_dialog_btn_color_808080 = 2131101179;

    public static final int common_dialog_btn_color_c8c8c8 = 2131101180;

    public static final int common_dialog_checkbox_text = 2131101181;

    public static final int common_dialog_color_ffffff = 2131101182;

    public static final int common_dialog_content_text = 2131101183;

    public static final int common_dialog_negative_btn_bg = 2131101184;

    public static final int common_dialog_negative_btn_bg_press = 2131101185;

    public static final int common_dialog_negative_btn_text = 2131101186;

    public static final int common_dialog_positive_btn_bg = 2131101187;

    public static final int common_dialog_positive_btn_bg_press = 2131101188;

    public static final int common_dialog_positive_btn_text = 2131101189;

    public static final int common_dialog_sub_content_text = 2131101190;

    public static final int common_dialog_title_text = 2131101191;

    public static final int common_disable_mask = 2131101192;

    public static final int common_e8e8e8_to_666666 = 2131101193;

    public static final int common_f5f5f5_to_0f0f0f = 2131101194;

    public static final int common_f5f5f5_to_515151 = 2131101195;

    public static final int common_mask = 2131101217;

    public static final int common_purple = 2131101218;

    public static final int common_splitline = 2131101219;

    public static final int common_splitline_not_argb = 2131101220;

    public static final int common_tab_underscore_black = 2131101224;

    public static final int common_tab_underscore_purple = 2131101225;

    public static final int common_text_bfbfbf_to_5f5f5f = 2131101226;

    public static final int common_text_coin = 2131101227;

    public static final int common_text_color_blue = 2131101228;

    public static final int common_text_color_dark_grey = 2131101229;

    public static final int common_text_color_dark_purple = 2131101230;

    public static final int common_text_color_green = 2131101231;

    public static final int common_text_color_grey = 2131101232;

    public static final int common_text_color_light_grey = 2131101233;

    public static final int common_text_color_orange = 2131101234;

    public static final int common_text_color_purple = 2131101235;

    public static final int common_text_color_red = 2131101237;

    public static final int common_text_color_white = 2131101238;

    public static final int common_text_color_yellow = 2131101239;

    public static final int common_text_diamond = 2131101240;

    public static final int common_text_level1 = 2131101241;

    public static final int common_text_level2 = 2131101243;

    public static final int common_text_level3 = 2131101244;

    public static final int common_text_lighttext = 2131101245;

    public static final int common_text_purple = 2131101246;

    public static final int common_text_redgem = 2131101247;

    public static final int common_text_tips = 2131101248;

    public static final int common_text_warning = 2131101249;

    public static final int common_text_white = 2131101250;

    public static final int common_text_white_light = 2131101251;

    public static final int common_text_white_slightly = 2131101252;

    public static final int common_topnav_bg_transparent = 2131101253;

    public static final int coupons_content_bg = 2131101254;

    public static final int coupons_text_expire = 2131101255;

    public static final int exchange_btn_bg_disable = 2131101275;

    public static final int exchange_btn_bg_enable = 2131101276;

    public static final int exchange_btn_tx_disable = 2131101277;

    public static final int exchange_btn_tx_enable = 2131101278;

    public static final int exchange_dialog_left = 2131101279;

    public static final int exchange_dialog_right = 2131101280;

    public static final int fan_label_text_blue = 2131101288;

    public static final int fan_label_text_gray = 2131101289;

    public static final int fan_label_text_green = 2131101290;

    public static final int fan_label_text_orange = 2131101291;

    public static final int fan_label_text_pink = 2131101292;

    public static final int fan_label_text_purple = 2131101293;

    public static final int fan_label_text_red = 2131101294;

    public static final int gemstone_tips_bg = 2131101297;

    public static final int giftbox_broadcast_bg_game = 2131101298;

    public static final int giftbox_broadcast_bg_liveshow = 2131101299;

    public static final int giftbox_broadcast_text_higtlight = 2131101300;

    public static final int gray = 2131101301;

    public static final int heart_progress_bar__gradient_end = 2131101302;

    public static final int heart_progress_bar_gradient_start = 2131101303;

    public static final int icon_white = 2131101534;

    public static final int im_at_nickname = 2131101535;

    public static final int incentive_loading_bg = 2131101537;

    public static final int incentive_tips_bg = 2131101538;

    public static final int incentive_tips_div = 2131101539;

    public static final int incentive_tips_text = 2131101540;

    public static final int lineicon_colordeep = 2131101543;

    public static final int lineicon_colorlight = 2131101544;

    public static final int lineicon_large = 2131101545;

    public static final int lineicon_normal = 2131101546;

    public static final int liveroom_fullscreen_setting_tab_bg_selected = 2131101547;

    public static final int liveroom_fullscreen_setting_tab_bg_unselected = 2131101548;

    public static final int liveroom_game_barragemode_comment_text = 2131101549;

    public static final int liveroom_game_barragemode_comment_text_royal_dragon = 2131101550;

    public static final int liveroom_game_barragemode_comment_text_royal_horse = 2131101551;

    public static final int liveroom_game_barragemode_comment_text_royal_lion = 2131101552;

    public static final int liveroom_game_barragemode_comment_text_royal_phoenix = 2131101553;

    public static final int liveroom_game_barragemode_comment_text_royal_wolf = 2131101554;

    public static final int liveroom_game_bubblemode_comment_bg = 2131101555;

    public static final int liveroom_game_bubblemode_comment_bg_at = 2131101556;

    public static final int liveroom_game_bubblemode_comment_bg_pay = 2131101557;

    public static final int liveroom_game_bubblemode_comment_border_royal_dragon = 2131101558;

    public static final int liveroom_game_bubblemode_comment_border_royal_horse = 2131101559;

    public static final int liveroom_game_bubblemode_comment_border_royal_lion = 2131101560;

    public static final int liveroom_game_bubblemode_comment_border_royal_phoenix = 2131101561;

    public static final int liveroom_game_bubblemode_comment_border_royal_wolf = 2131101562;

    public static final int liveroom_game_bubblemode_comment_text = 2131101563;

    public static final int liveroom_game_bubblemode_comment_text_pay = 2131101564;

    public static final int liveroom_game_bubblemode_comment_text_royal_dragon = 2131101565;

    public static final int liveroom_game_bubblemode_comment_text_royal_horse = 2131101566;

    public static final int liveroom_game_bubblemode_comment_text_royal_lion = 2131101567;

    public static final int liveroom_game_bubblemode_comment_text_royal_phoenix = 2131101568;

    public static final int liveroom_game_bubblemode_comment_text_royal_wolf = 2131101569;

    public static final int liveroom_game_bubblemode_comment_text_system = 2131101570;

    public static final int liveroom_game_bubblemode_nickname_text = 2131101571;

    public static final int liveroom_game_bubblemode_nickname_text_subscriber = 2131101572;

    public static final int liveroom_game_chatmode_comment_bg = 2131101573;

    public static final int liveroom_game_chatmode_comment_bg_at = 2131101574;

    public static final int liveroom_game_chatmode_comment_bg_pay = 2131101575;

    public static final int liveroom_game_chatmode_comment_bg_royal_dragon_colorend = 2131101576;

    public static final int liveroom_game_chatmode_comment_bg_royal_dragon_colorstart = 2131101577;

    public static final int liveroom_game_chatmode_comment_bg_royal_horse_colorend = 2131101578;

    public static final int liveroom_game_chatmode_comment_bg_royal_horse_colorstart = 2131101579;

    public static final int liveroom_game_chatmode_comment_bg_royal_lion_colorend = 2131101580;

    public static final int liveroom_game_chatmode_comment_bg_royal_lion_colorstart = 2131101581;

    public static final int liveroom_game_chatmode_comment_bg_royal_phoenix_colorend = 2131101582;

    public static final int liveroom_game_chatmode_comment_bg_royal_phoenix_colorstart = 2131101583;

    public static final int liveroom_game_chatmode_comment_bg_royal_wolf_colorend = 2131101584;

    public static final int liveroom_game_chatmode_comment_bg_royal_wolf_colorstart = 2131101585;

    public static final int liveroom_game_chatmode_comment_bg_subscriber_top = 2131101586;

    public static final int liveroom_game_chatmode_comment_text = 2131101587;

    public static final int liveroom_game_chatmode_comment_text_pay = 2131101588;

    public static final int liveroom_game_chatmode_comment_text_royal_dragon = 2131101589;

    public static final int liveroom_game_chatmode_comment_text_royal_horse = 2131101590;

    public static final int liveroom_game_chatmode_comment_text_royal_lion = 2131101591;

    public static final int liveroom_game_chatmode_comment_text_royal_phoenix = 2131101592;

    public static final int liveroom_game_chatmode_comment_text_royal_wolf = 2131101593;

    public static final int liveroom_game_chatmode_comment_text_system = 2131101594;

    public static final int liveroom_game_chatmode_nickname_text = 2131101595;

    public static final int liveroom_game_chatmode_nickname_text_subscriber = 2131101596;

    public static final int liveroom_game_comment_bg_at = 2131101597;

    public static final int liveroom_game_comment_bg_pay = 2131101598;

    public static final int liveroom_game_comment_bg_royal_dragon_colorend = 2131101599;

    public static final int liveroom_game_comment_bg_royal_dragon_colorstart = 2131101600;

    public static final int liveroom_game_comment_bg_royal_horse_colorend = 2131101601;

    public static final int liveroom_game_comment_bg_royal_horse_colorstart = 2131101602;

    public static final int liveroom_game_comment_bg_royal_lion_colorend = 2131101603;

    public static final int liveroom_game_comment_bg_royal_lion_colorstart = 2131101604;

    public static final int liveroom_game_comment_bg_royal_phoenix_colorend = 2131101605;

    public static final int liveroom_game_comment_bg_royal_phoenix_colorstart = 2131101606;

    public static final int liveroom_game_comment_bg_royal_wolf_colorend = 2131101607;

    public static final int liveroom_game_comment_bg_royal_wolf_colorstart = 2131101608;

    public static final int liveroom_game_comment_bg_subscriber_top = 2131101609;

    public static final int liveroom_game_comment_border_royal_dragon = 2131101610;

    public static final int liveroom_game_comment_border_royal_horse = 2131101611;

    public static final int liveroom_game_comment_border_royal_lion = 2131101612;

    public static final int liveroom_game_comment_border_royal_phoenix = 2131101613;

    public static final int liveroom_game_comment_border_royal_wolf = 2131101614;

    public static final int liveroom_game_comment_text = 2131101615;

    public static final int liveroom_game_comment_text_official = 2131101616;

    public static final int liveroom_game_comment_text_pay = 2131101617;

    public static final int liveroom_game_comment_text_royal_dragon = 2131101618;

    public static final int liveroom_game_comment_text_royal_horse = 2131101619;

    public static final int liveroom_game_comment_text_royal_lion = 2131101620;

    public static final int liveroom_game_comment_text_royal_phoenix = 2131101621;

    public static final int liveroom_game_comment_text_royal_wolf = 2131101622;

    public static final int liveroom_game_comment_text_system = 2131101623;

    public static final int liveroom_game_nickname_text = 2131101624;

    public static final int liveroom_game_nickname_text_subscriber = 2131101625;

    public static final int liveroom_giftpanel_royal_progressbar_bg = 2131101626;

    public static final int liveroom_giftpanel_royal_progressbar_current = 2131101627;

    public static final int liveroom_giftpanel_royal_progressbar_expected = 2131101628;

    public static final int liveroom_giftpanel_royal_progressbar_text_description = 2131101629;

    public static final int liveroom_giftpanel_royal_progressbar_text_highlight = 2131101630;

    public static final int liveroom_liveshow_comment_bg = 2131101631;

    public static final int liveroom_liveshow_comment_bg_at = 2131101632;

    public static final int liveroom_liveshow_comment_bg_pay = 2131101633;

    public static final int liveroom_liveshow_comment_text = 2131101634;

    public static final int liveroom_liveshow_comment_text_official = 2131101635;

    public static final int liveroom_liveshow_comment_text_royal_dragon = 2131101636;

    public static final int liveroom_liveshow_comment_text_royal_horse = 2131101637;

    public static final int liveroom_liveshow_comment_text_royal_lion = 2131101638;

    public static final int liveroom_liveshow_comment_text_royal_phoenix = 2131101639;

    public static final int liveroom_liveshow_comment_text_royal_wolf = 2131101640;

    public static final int liveroom_liveshow_comment_text_system = 2131101641;

    public static final int liveroom_liveshow_comment_text_tips = 2131101642;

    public static final int liveroom_liveshow_comment_text_tips_important = 2131101643;

    public static final int liveroom_liveshow_controls_bg = 2131101644;

    public static final int liveroom_liveshow_nickname_text = 2131101645;

    public static final int liveroom_liveshow_nickname_text_me = 2131101646;

    public static final int liveroom_liveshow_nickname_text_system = 2131101647;

    public static final int liveroom_tips_bg_firstrecharge = 2131101648;

    public static final int liveroom_voice_comment_bg = 2131101649;

    public static final int living_audio_page_level_bg = 2131101650;

    public static final int login_view_background_color = 2131101659;

    public static final int mine_bank_card = 2131101673;

    public static final int newroyal_bg_light = 2131101704;

    public static final int recharge_option_bg = 2131101730;

    public static final int royal_button_blackgold = 2131101733;

    public static final int royal_button_blackgold_text = 2131101734;

    public static final int schedule_card_bg_bluegray = 2131101736;

    public static final int selector_tv_color_tag = 2131101745;

    public static final int subscriber_button = 2131101746;

    public static final int subscriber_button_press = 2131101747;

    public static final int text_color_black_to_white = 2131101757;

    public static final int text_color_black_to_white_live = 2131101758;

    public static final int text_color_grey_to_grey = 2131101759;

    public static final int text_color_grey_to_light_white = 2131101761;

    public static final int text_color_grey_to_white = 2131101762;

    public static final int text_color_purple_to_light_purple = 2131101763;

    public static final int text_color_purple_to_white = 2131101764;

    public static final int text_color_white_to_brown = 2131101766;

    public static final int text_color_white_to_white = 2131101767;

    public static final int text_schedule_match = 2131101768;

    public static final int text_schedule_vote = 2131101769;

    public static final int trans_5_0_to_f = 2131101773;

    public static final int wallet_royal_bg = 2131101953;

    public static final int wallet_royal_bg_un = 2131101954;

    public static final int white = 2131101955;

    public static final int white_transparency_00_percent = 2131101956;

    public static final int white_transparency_10_percent = 2131101957;

    public static final int white_transparency_20_percent = 2131101958;

    public static final int white_transparency_30_percent = 2131101959;

    public static final int white_transparency_40_percent = 2131101960;

    public static final int white_transparency_50_percent = 2131101961;

    public static final int white_transparency_60_percent = 2131101962;

    public static final int white_transparency_65_percent = 2131101963;

    public static final int white_transparency_70_percent = 2131101964;

    public static final int white_transparency_80_percent = 2131101965;

    public static final int white_transparency_90_percent = 2131101966;

    public static final int white_transparency_95_percent = 2131101967;

    private color() {
    }
  }

  public static final class dimen {
    public static final int dp0 = 2131166106;

    public static final int dp0_half = 2131166107;

    public static final int dp1 = 2131166108;

    public static final int dp10 = 2131166109;

    public static final int dp100 = 2131166110;

    public static final int dp100_half = 2131166111;

    public static final int dp101 = 2131166112;

    public static final int dp101_half = 2131166113;

    public static final int dp102 = 2131166114;

    public static final int dp102_half = 2131166115;

    public static final int dp103 = 2131166116;

    public static final int dp103_half = 2131166117;

    public static final int dp104 = 2131166118;

    public static final int dp104_half = 2131166119;

    public static final int dp105 = 2131166120;

    public static final int dp105_half = 2131166121;

    public static final int dp106 = 2131166122;

    public static final int dp106_half = 2131166123;

    public static final int dp107 = 2131166124;

    public static final int dp107_half = 2131166125;

    public static final int dp108 = 2131166126;

    public static final int dp108_half = 2131166127;

    public static final int dp109 = 2131166128;

    public static final int dp109_half = 2131166129;

    public static final int dp10_half = 2131166130;

    public static final int dp11 = 2131166131;

    public static final int dp110 = 2131166132;

    public static final int dp110_half = 2131166133;

    public static final int dp111 = 2131166134;

    public static final int dp111_half = 2131166135;

    public static final int dp112 = 2131166136;

    public static final int dp112_half = 2131166137;

    public static final int dp113 = 2131166138;

    public static final int dp113_half = 2131166139;

    public static final int dp114 = 2131166140;

    public static final int dp114_half = 2131166141;

    public static final int dp115 = 2131166142;

    public static final int dp115_half = 2131166143;

    public static final int dp116 = 2131166144;

    public static final int dp116_half = 2131166145;

    public static final int dp117 = 2131166146;

    public static final int dp117_half = 2131166147;

    public static final int dp118 = 2131166148;

    public static final int dp118_half = 2131166149;

    public static final int dp119 = 2131166150;

    public static final int dp119_half = 2131166151;

    public static final int dp11_half = 2131166152;

    public static final int dp12 = 2131166153;

    public static final int dp120 = 2131166154;

    public static final int dp120_half = 2131166155;

    public static final int dp121 = 2131166156;

    public static final int dp121_half = 2131166157;

    public static final int dp122 = 2131166158;

    public static final int dp122_half = 2131166159;

    public static final int dp123 = 2131166160;

    public static final int dp123_half = 2131166161;

    public static final int dp124 = 2131166162;

    public static final int dp124_half = 2131166163;

    public static final int dp125 = 2131166164;

    public static final int dp125_half = 2131166165;

    public static final int dp126 = 2131166166;

    public static final int dp126_half = 2131166167;

    public static final int dp127 = 2131166168;

    public static final int dp127_half = 2131166169;

    public static final int dp128 = 2131166170;

    public static final int dp128_half = 2131166171;

    public static final int dp129 = 2131166172;

    public static final int dp129_half = 2131166173;

    public static final int dp12_half = 2131166174;

    public static final int dp13 = 2131166175;

    public static final int dp130 = 2131166176;

    public static final int dp130_half = 2131166177;

    public static final int dp131 = 2131166178;

    public static final int dp131_half = 2131166179;

    public static final int dp132 = 2131166180;

    public static final int dp132_half = 2131166181;

    public static final int dp133 = 2131166182;

    public static final int dp133_half = 2131166183;

    public static final int dp134 = 2131166184;

    public static final int dp134_half = 2131166185;

    public static final int dp135 = 2131166186;

    public static final int dp135_half = 2131166187;

    public static final int dp136 = 2131166188;

    public static final int dp136_half = 2131166189;

    public static final int dp137 = 2131166190;

    public static final int dp137_half = 2131166191;

    public static final int dp138 = 2131166192;

    public static final int dp138_half = 2131166193;

    public static final int dp139 = 2131166194;

    public static final int dp139_half = 2131166195;

    public static final int dp13_half = 2131166196;

    public static final int dp14 = 2131166197;

    public static final int dp140 = 2131166198;

    public static final int dp140_half = 2131166199;

    public static final int dp141 = 2131166200;

    public static final int dp141_half = 2131166201;

    public static final int dp142 = 2131166202;

    public static final int dp142_half = 2131166203;

    public static final int dp143 = 2131166204;

    public static final int dp143_half = 2131166205;

    public static final int dp144 = 2131166206;

    public static final int dp144_half = 2131166207;

    public static final int dp145 = 2131166208;

    public static final int dp145_half = 2131166209;

    public static final int dp146 = 2131166210;

    public static final int dp146_half = 2131166211;

    public static final int dp147 = 2131166212;

    public static final int dp147_half = 2131166213;

    public static final int dp148 = 2131166214;

    public static final int dp148_half = 2131166215;

    public static final int dp149 = 2131166216;

    public static final int dp149_half = 2131166217;

    public static final int dp14_half = 2131166218;

    public static final int dp15 = 2131166219;

    public static final int dp150 = 2131166220;

    public static final int dp150_half = 2131166221;

    public static final int dp151 = 2131166222;

    public static final int dp151_half = 2131166223;

    public static final int dp152 = 2131166224;

    public static final int dp152_half = 2131166225;

    public static final int dp153 = 2131166226;

    public static final int dp153_half = 2131166227;

    public static final int dp154 = 2131166228;

    public static final int dp154_half = 2131166229;

    public static final int dp155 = 2131166230;

    public static final int dp155_half = 2131166231;

    public static final int dp156 = 2131166232;

    public static final int dp156_half = 2131166233;

    public static final int dp157 = 2131166234;

    public static final int dp157_half = 2131166235;

    public static final int dp158 = 2131166236;

    public static final int dp158_half = 2131166237;

    public static final int dp159 = 2131166238;

    public static final int dp159_half = 2131166239;

    public static final int dp15_half = 2131166240;

    public static final int dp16 = 2131166241;

    public static final int dp160 = 2131166242;

    public static final int dp160_half = 2131166243;

    public static final int dp161 = 2131166244;

    public static final int dp161_half = 2131166245;

    public static final int dp162 = 2131166246;

    public static final int dp162_half = 2131166247;

    public static final int dp163 = 2131166248;

    public static final int dp163_half = 2131166249;

    public static final int dp164 = 2131166250;

    public static final int dp164_half = 2131166251;

    public static final int dp165 = 2131166252;

    public static final int dp165_half = 2131166253;

    public static final int dp166 = 2131166254;

    public static final int dp166_half = 2131166255;

    public static final int dp167 = 2131166256;

    public static final int dp167_half = 2131166257;

    public static final int dp168 = 2131166258;

    public static final int dp168_half = 2131166259;

    public static final int dp169 = 2131166260;

    public static final int dp169_half = 2131166261;

    public static final int dp16_half = 2131166262;

    public static final int dp17 = 2131166263;

    public static final int dp170 = 2131166264;

    public static final int dp170_half = 2131166265;

    public static final int dp171 = 2131166266;

    public static final int dp171_half = 2131166267;

    public static final int dp172 = 2131166268;

    public static final int dp172_half = 2131166269;

    public static final int dp173 = 2131166270;

    public static final int dp173_half = 2131166271;

    public static final int dp174 = 2131166272;

    public static final int dp174_half = 2131166273;

    public static final int dp175 = 2131166274;

    public static final int dp175_half = 2131166275;

    public static final int dp176 = 2131166276;

    public static final int dp176_half = 2131166277;

    public static final int dp177 = 2131166278;

    public static final int dp177_half = 2131166279;

    public static final int dp178 = 2131166280;

    public static final int dp178_half = 2131166281;

    public static final int dp179 = 2131166282;

    public static final int dp179_half = 2131166283;

    public static final int dp17_half = 2131166284;

    public static final int dp18 = 2131166285;

    public static final int dp180 = 2131166286;

    public static final int dp180_half = 2131166287;

    public static final int dp181 = 2131166288;

    public static final int dp181_half = 2131166289;

    public static final int dp182 = 2131166290;

    public static final int dp182_half = 2131166291;

    public static final int dp183 = 2131166292;

    public static final int dp183_half = 2131166293;

    public static final int dp184 = 2131166294;

    public static final int dp184_half = 2131166295;

    public static final int dp185 = 2131166296;

    public static final int dp185_half = 2131166297;

    public static final int dp186 = 2131166298;

    public static final int dp186_half = 2131166299;

    public static final int dp187 = 2131166300;

    public static final int dp187_half = 2131166301;

    public static final int dp188 = 2131166302;

    public static final int dp188_half = 2131166303;

    public static final int dp189 = 2131166304;

    public static final int dp189_half = 2131166305;

    public static final int dp18_half = 2131166306;

    public static final int dp19 = 2131166307;

    public static final int dp190 = 2131166308;

    public static final int dp190_half = 2131166309;

    public static final int dp191 = 2131166310;

    public static final int dp191_half = 2131166311;

    public static final int dp192 = 2131166312;

    public static final int dp192_half = 2131166313;

    public static final int dp193 = 2131166314;

    public static final int dp193_half = 2131166315;

    public static final int dp194 = 2131166316;

    public static final int dp194_half = 2131166317;

    public static final int dp195 = 2131166318;

    public static final int dp195_half = 2131166319;

    public static final int dp196 = 2131166320;

    public static final int dp196_half = 2131166321;

    public static final int dp197 = 2131166322;

    public static final int dp197_half = 2131166323;

    public static final int dp198 = 2131166324;

    public static final int dp198_half = 2131166325;

    public static final int dp199 = 2131166326;

    public static final int dp199_half = 2131166327;

    public static final int dp19_half = 2131166328;

    public static final int dp1_half = 2131166329;

    public static final int dp2 = 2131166330;

    public static final int dp20 = 2131166331;

    public static final int dp200 = 2131166332;

    public static final int dp200_half = 2131166333;

    public static final int dp201 = 2131166334;

    public static final int dp201_half = 2131166335;

    public static final int dp202 = 2131166336;

    public static final int dp202_half = 2131166337;

    public static final int dp203 = 2131166338;

    public static final int dp203_half = 2131166339;

    public static final int dp204 = 2131166340;

    public static final int dp204_half = 2131166341;

    public static final int dp205 = 2131166342;

    public static final int dp205_half = 2131166343;

    public static final int dp206 = 2131166344;

    public static final int dp206_half = 2131166345;

    public static final int dp207 = 2131166346;

    public static final int dp207_half = 2131166347;

    public static final int dp208 = 2131166348;

    public static final int dp208_half = 2131166349;

    public static final int dp209 = 2131166350;

    public static final int dp209_half = 2131166351;

    public static final int dp20_half = 2131166352;

    public static final int dp21 = 2131166353;

    public static final int dp210 = 2131166354;

    public static final int dp210_half = 2131166355;

    public static final int dp211 = 2131166356;

    public static final int dp211_half = 2131166357;

    public static final int dp212 = 2131166358;

    public static final int dp212_half = 2131166359;

    public static final int dp213 = 2131166360;

    public static final int dp213_half = 2131166361;

    public static final int dp214 = 2131166362;

    public static final int dp214_half = 2131166363;

    public static final int dp215 = 2131166364;

    public static final int dp215_half = 2131166365;

    public static final int dp216 = 2131166366;

    public static final int dp216_half = 2131166367;

    public static final int dp217 = 2131166368;

    public static final int dp217_half = 2131166369;

    public static final int dp218 = 2131166370;

    public static final int dp218_half = 2131166371;

    public static final int dp219 = 2131166372;

    public static final int dp219_half = 2131166373;

    public static final int dp21_half = 2131166374;

    public static final int dp22 = 2131166375;

    public static final int dp220 = 2131166376;

    public static final int dp220_half = 2131166377;

    public static final int dp221 = 2131166378;

    public static final int dp221_half = 2131166379;

    public static final int dp222 = 2131166380;

    public static final int dp222_half = 2131166381;

    public static final int dp223 = 2131166382;

    public static final int dp223_half = 2131166383;

    public static final int dp224 = 2131166384;

    public static final int dp224_half = 2131166385;

    public static final int dp225 = 2131166386;

    public static final int dp225_half = 2131166387;

    public static final int dp226 = 2131166388;

    public static final int dp226_half = 2131166389;

    public static final int dp227 = 2131166390;

    public static final int dp227_half = 2131166391;

    public static final int dp228 = 2131166392;

    public static final int dp228_half = 2131166393;

    public static final int dp229 = 2131166394;

    public static final int dp229_half = 2131166395;

    public static final int dp22_half = 2131166396;

    public static final int dp23 = 2131166397;

    public static final int dp230 = 2131166398;

    public static final int dp230_half = 2131166399;

    public static final int dp231 = 2131166400;

    public static final int dp231_half = 2131166401;

    public static final int dp232 = 2131166402;

    public static final int dp232_half = 2131166403;

    public static final int dp233 = 2131166404;

    public static final int dp233_half = 2131166405;

    public static final int dp234 = 2131166406;

    public static final int dp234_half = 2131166407;

    public static final int dp235 = 2131166408;

    public static final int dp235_half = 2131166409;

    public static final int dp236 = 2131166410;

    public static final int dp236_half = 2131166411;

    public static final int dp237 = 2131166412;

    public static final int dp237_half = 2131166413;

    public static final int dp238 = 2131166414;

    public static final int dp238_half = 2131166415;

    public static final int dp239 = 2131166416;

    public static final int dp239_half = 2131166417;

    public static final int dp23_half = 2131166418;

    public static final int dp24 = 2131166419;

    public static final int dp240 = 2131166420;

    public static final int dp240_half = 2131166421;

    public static final int dp241 = 2131166422;

    public static final int dp241_half = 2131166423;

    public static final int dp242 = 2131166424;

    public static final int dp242_half = 2131166425;

    public static final int dp243 = 2131166426;

    public static final int dp243_half = 2131166427;

    public static final int dp244 = 2131166428;

    public static final int dp244_half = 2131166429;

    public static final int dp245 = 2131166430;

    public static final int dp245_half = 2131166431;

    public static final int dp246 = 2131166432;

    public static final int dp246_half = 2131166433;

    public static final int dp247 = 2131166434;

    public static final int dp247_half = 2131166435;

    public static final int dp248 = 2131166436;

    public static final int dp248_half = 2131166437;

    public static final int dp249 = 2131166438;

    public static final int dp249_half = 2131166439;

    public static final int dp24_half = 2131166440;

    public static final int dp25 = 2131166441;

    public static final int dp250 = 2131166442;

    public static final int dp250_half = 2131166443;

    public static final int dp251 = 2131166444;

    public static final int dp251_half = 2131166445;

    public static final int dp252 = 2131166446;

    public static final int dp252_half = 2131166447;

    public static final int dp253 = 2131166448;

    public static final int dp253_half = 2131166449;

    public static final int dp254 = 2131166450;

    public static final int dp254_half = 2131166451;

    public static final int dp255 = 2131166452;

    public static final int dp255_half = 2131166453;

    public static final int dp256 = 2131166454;

    public static final int dp256_half = 2131166455;

    public static final int dp257 = 2131166456;

    public static final int dp257_half = 2131166457;

    public static final int dp258 = 2131166458;

    public static final int dp258_half = 2131166459;

    public static final int dp259 = 2131166460;

    public static final int dp259_half = 2131166461;

    public static final int dp25_half = 2131166462;

    public static final int dp26 = 2131166463;

    public static final int dp260 = 2131166464;

    public static final int dp260_half = 2131166465;

    public static final int dp261 = 2131166466;

    public static final int dp261_half = 2131166467;

    public static final int dp262 = 2131166468;

    public static final int dp262_half = 2131166469;

    public static final int dp263 = 2131166470;

    public static final int dp263_half = 2131166471;

    public static final int dp264 = 2131166472;

    public static final int dp264_half = 2131166473;

    public static final int dp265 = 2131166474;

    public static final int dp265_half = 2131166475;

    public static final int dp266 = 2131166476;

    public static final int dp266_half = 2131166477;

    public static final int dp267 = 2131166478;

    public static final int dp267_half = 2131166479;

    public static final int dp268 = 2131166480;

    public static final int dp268_half = 2131166481;

    public static final int dp269 = 2131166482;

    public static final int dp269_half = 2131166483;

    public static final int dp26_half = 2131166484;

    public static final int dp27 = 2131166485;

    public static final int dp270 = 2131166486;

    public static final int dp270_half = 2131166487;

    public static final int dp271 = 2131166488;

    public static final int dp271_half = 2131166489;

    public static final int dp272 = 2131166490;

    public static final int dp272_half = 2131166491;

    public static final int dp273 = 2131166492;

    public static final int dp273_half = 2131166493;

    public static final int dp274 = 2131166494;

    public static final int dp274_half = 2131166495;

    public static final int dp275 = 2131166496;

    public static final int dp275_half = 2131166497;

    public static final int dp276 = 2131166498;

    public static final int dp276_half = 2131166499;

    public static final int dp277 = 2131166500;

    public static final int dp277_half = 2131166501;

    public static final int dp278 = 2131166502;

    public static final int dp278_half = 2131166503;

    public static final int dp279 = 2131166504;

    public static final int dp279_half = 2131166505;

    public static final int dp27_half = 2131166506;

    public static final int dp28 = 2131166507;

    public static final int dp280 = 2131166508;

    public static final int dp280_half = 2131166509;

    public static final int dp281 = 2131166510;

    public static final int dp281_half = 2131166511;

    public static final int dp282 = 2131166512;

    public static final int dp282_half = 2131166513;

    public static final int dp283 = 2131166514;

    public static final int dp283_half = 2131166515;

    public static final int dp284 = 2131166516;

    public static final int dp284_half = 2131166517;

    public static final int dp285 = 2131166518;

    public static final int dp285_half = 2131166519;

    public static final int dp286 = 2131166520;

    public static final int dp286_half = 2131166521;

    public static final int dp287 = 2131166522;

    public static final int dp287_half = 2131166523;

    public static final int dp288 = 2131166524;

    public static final int dp288_half = 2131166525;

    public static final int dp289 = 2131166526;

    public static final int dp289_half = 2131166527;

    public static final int dp28_half = 2131166528;

    public static final int dp29 = 2131166529;

    public static final int dp290 = 2131166530;

    public static final int dp290_half = 2131166531;

    public static final int dp291 = 2131166532;

    public static final int dp291_half = 2131166533;

    public static final int dp292 = 2131166534;

    public static final int dp292_half = 2131166535;

    public static final int dp293 = 2131166536;

    public static final int dp293_half = 2131166537;

    public static final int dp294 = 2131166538;

    public static final int dp294_half = 2131166539;

    public static final int dp295 = 2131166540;

    public static final int dp295_half = 2131166541;

    public static final int dp296 = 2131166542;

    public static final int dp296_half = 2131166543;

    public static final int dp297 = 2131166544;

    public static final int dp297_half = 2131166545;

    public static final int dp298 = 2131166546;

    public static final int dp298_half = 2131166547;

    public static final int dp299 = 2131166548;

    public static final int dp299_half = 2131166549;

    public static final int dp29_half = 2131166550;

    public static final int dp2_half = 2131166551;

    public static final int dp3 = 2131166552;

    public static final int dp30 = 2131166553;

    public static final int dp300 = 2131166554;

    public static final int dp300_half = 2131166555;

    public static final int dp301 = 2131166556;

    public static final int dp301_half = 2131166557;

    public static final int dp302 = 2131166558;

    public static final int dp302_half = 2131166559;

    public static final int dp303 = 2131166560;

    public static final int dp303_half = 2131166561;

    public static final int dp304 = 2131166562;

    public static final int dp304_half = 2131166563;

    public static final int dp305 = 2131166564;

    public static final int dp305_half = 2131166565;

    public static final int dp306 = 2131166566;

    public static final int dp306_half = 2131166567;

    public static final int dp307 = 2131166568;

    public static final int dp307_half = 2131166569;

    public static final int dp308 = 2131166570;

    public static final int dp308_half = 2131166571;

    public static final int dp309 = 2131166572;

    public static final int dp309_half = 2131166573;

    public static final int dp30_half = 2131166574;

    public static final int dp31 = 2131166575;

    public static final int dp310 = 2131166576;

    public static final int dp310_half = 2131166577;

    public static final int dp311 = 2131166578;

    public static final int dp311_half = 2131166579;

    public static final int dp312 = 2131166580;

    public static final int dp312_half = 2131166581;

    public static final int dp313 = 2131166582;

    public static final int dp313_half = 2131166583;

    public static final int dp314 = 2131166584;

    public static final int dp314_half = 2131166585;

    public static final int dp315 = 2131166586;

    public static final int dp315_half = 2131166587;

    public static final int dp316 = 2131166588;

    public static final int dp316_half = 2131166589;

    public static final int dp317 = 2131166590;

    public static final int dp317_half = 2131166591;

    public static final int dp318 = 2131166592;

    public static final int dp318_half = 2131166593;

    public static final int dp319 = 2131166594;

    public static final int dp319_half = 2131166595;

    public static final int dp31_half = 2131166596;

    public static final int dp32 = 2131166597;

    public static final int dp320 = 2131166598;

    public static final int dp320_half = 2131166599;

    public static final int dp321 = 2131166600;

    public static final int dp321_half = 2131166601;

    public static final int dp322 = 2131166602;

    public static final int dp322_half = 2131166603;

    public static final int dp323 = 2131166604;

    public static final int dp323_half = 2131166605;

    public static final int dp324 = 2131166606;

    public static final int dp324_half = 2131166607;

    public static final int dp325 = 2131166608;

    public static final int dp325_half = 2131166609;

    public static final int dp326 = 2131166610;

    public static final int dp326_half = 2131166611;

    public static final int dp327 = 2131166612;

    public static final int dp327_half = 2131166613;

    public static final int dp328 = 2131166614;

    public static final int dp328_half = 2131166615;

    public static final int dp329 = 2131166616;

    public static final int dp329_half = 2131166617;

    public static final int dp32_half = 2131166618;

    public static final int dp33 = 2131166619;

    public static final int dp330 = 2131166620;

    public static final int dp330_half = 2131166621;

    public static final int dp331 = 2131166622;

    public static final int dp331_half = 2131166623;

    public static final int dp332 = 2131166624;

    public static final int dp332_half = 2131166625;

    public static final int dp333 = 2131166626;

    public static final int dp333_half = 2131166627;

    public static final int dp334 = 2131166628;

    public static final int dp334_half = 2131166629;

    public static final int dp335 = 2131166630;

    public static final int dp335_half = 2131166631;

    public static final int dp336 = 2131166632;

    public static final int dp336_half = 2131166633;

    public static final int dp337 = 2131166634;

    public static final int dp337_half = 2131166635;

    public static final int dp338 = 2131166636;

    public static final int dp338_half = 2131166637;

    public static final int dp339 = 2131166638;

    public static final int dp339_half = 2131166639;

    public static final int dp33_half = 2131166640;

    public static final int dp34 = 2131166641;

    public static final int dp340 = 2131166642;

    public static final int dp340_half = 2131166643;

    public static final int dp341 = 2131166644;

    public static final int dp341_half = 2131166645;

    public static final int dp342 = 2131166646;

    public static final int dp342_half = 2131166647;

    public static final int dp343 = 2131166648;

    public static final int dp343_half = 2131166649;

    public static final int dp344 = 2131166650;

    public static final int dp344_half = 2131166651;

    public static final int dp345 = 2131166652;

    public static final int dp345_half = 2131166653;

    public static final int dp346 = 2131166654;

    public static final int dp346_half = 2131166655;

    public static final int dp347 = 2131166656;

    public static final int dp347_half = 2131166657;

    public static final int dp348 = 2131166658;

    public static final int dp348_half = 2131166659;

    public static final int dp349 = 2131166660;

    public static final int dp349_half = 2131166661;

    public static final int dp34_half = 2131166662;

    public static final int dp35 = 2131166663;

    public static final int dp350 = 2131166664;

    public static final int dp350_half = 2131166665;

    public static final int dp351 = 2131166666;

    public static final int dp351_half = 2131166667;

    public static final int dp352 = 2131166668;

    public static final int dp352_half = 2131166669;

    public static final int dp353 = 2131166670;

    public static final int dp353_half = 2131166671;

    public static final int dp354 = 2131166672;

    public static final int dp354_half = 2131166673;

    public static final int dp355 = 2131166674;

    public static final int dp355_half = 2131166675;

    public static final int dp356 = 2131166676;

    public static final int dp356_half = 2131166677;

    public static final int dp357 = 2131166678;

    public static final int dp357_half = 2131166679;

    public static final int dp358 = 2131166680;

    public static final int dp358_half = 2131166681;

    public static final int dp359 = 2131166682;

    public static final int dp359_half = 2131166683;

    public static final int dp35_half = 2131166684;

    public static final int dp36 = 2131166685;

    public static final int dp360 = 2131166686;

    public static final int dp36_half = 2131166687;

    public static final int dp37 = 2131166688;

    public static final int dp370 = 2131166689;

    public static final int dp375 = 2131166690;

    public static final int dp37_half = 2131166691;

    public static final int dp38 = 2131166692;

    public static final int dp38_half = 2131166693;

    public static final int dp39 = 2131166694;

    public static final int dp39_half = 2131166695;

    public static final int dp3_half = 2131166696;

    public static final int dp4 = 2131166697;

    public static final int dp40 = 2131166698;

    public static final int dp400 = 2131166699;

    public static final int dp40_half = 2131166700;

    public static final int dp41 = 2131166701;

    public static final int dp41_half = 2131166702;

    public static final int dp42 = 2131166703;

    public static final int dp42_half = 2131166704;

    public static final int dp43 = 2131166705;

    public static final int dp43_half = 2131166706;

    public static final int dp44 = 2131166707;

    public static final int dp44_half = 2131166708;

    public static final int dp45 = 2131166709;

    public static final int dp450 = 2131166710;

    public static final int dp45_half = 2131166711;

    public static final int dp46 = 2131166712;

    public static final int dp46_half = 2131166713;

    public static final int dp47 = 2131166714;

    public static final int dp47_half = 2131166715;

    public static final int dp48 = 2131166716;

    public static final int dp480 = 2131166717;

    public static final int dp48_half = 2131166718;

    public static final int dp49 = 2131166719;

    public static final int dp49_half = 2131166720;

    public static final int dp4_half = 2131166721;

    public static final int dp5 = 2131166722;

    public static final int dp50 = 2131166723;

    public static final int dp50_half = 2131166724;

    public static final int dp51 = 2131166725;

    public static final int dp51_half = 2131166726;

    public static final int dp52 = 2131166727;

    public static final int dp52_half = 2131166728;

    public static final int dp53 = 2131166729;

    public static final int dp53_half = 2131166730;

    public static final int dp54 = 2131166731;

    public static final int dp54_half = 2131166732;

    public static final int dp55 = 2131166733;

    public static final int dp55_half = 2131166734;

    public static final int dp56 = 2131166735;

    public static final int dp56_half = 2131166736;

    public static final int dp57 = 2131166737;

    public static final int dp57_half = 2131166738;

    public static final int dp58 = 2131166739;

    public static final int dp58_half = 2131166740;

    public static final int dp59 = 2131166741;

    public static final int dp59_half = 2131166742;

    public static final int dp5_half = 2131166743;

    public static final int dp6 = 2131166744;

    public static final int dp60 = 2131166745;

    public static final int dp60_half = 2131166746;

    public static final int dp61 = 2131166747;

    public static final int dp61_half = 2131166748;

    public static final int dp62 = 2131166749;

    public static final int dp62_half = 2131166750;

    public static final int dp63 = 2131166751;

    public static final int dp63_half = 2131166752;

    public static final int dp64 = 2131166753;

    public static final int dp64_half = 2131166754;

    public static final int dp65 = 2131166755;

    public static final int dp65_half = 2131166756;

    public static final int dp66 = 2131166757;

    public static final int dp66_half = 2131166758;

    public static final int dp67 = 2131166759;

    public static final int dp67_half = 2131166760;

    public static final int dp68 = 2131166761;

    public static final int dp68_half = 2131166762;

    public static final int dp69 = 2131166763;

    public static final int dp69_half = 2131166764;

    public static final int dp6_half = 2131166765;

    public static final int dp7 = 2131166766;

    public static final int dp70 = 2131166767;

    public static final int dp70_half = 2131166768;

    public static final int dp71 = 2131166769;

    public static final int dp71_half = 2131166770;

    public static final int dp72 = 2131166771;

    public static final int dp720 = 2131166772;

    public static final int dp72_half = 2131166773;

    public static final int dp73 = 2131166774;

    public static final int dp73_half = 2131166775;

    public static final int dp74 = 2131166776;

    public static final int dp74_half = 2131166777;

    public static final int dp75 = 2131166778;

    public static final int dp75_half = 2131166779;

    public static final int dp76 = 2131166780;

    public static final int dp76_half = 2131166781;

    public static final int dp77 = 2131166782;

    public static final int dp77_half = 2131166783;

    public static final int dp78 = 2131166784;

    public static final int dp78_half = 2131166785;

    public static final int dp79 = 2131166786;

    public static final int dp79_half = 2131166787;

    public static final int dp7_half = 2131166788;

    public static final int dp8 = 2131166789;

    public static final int dp80 = 2131166790;

    public static final int dp80_half = 2131166791;

    public static final int dp81 = 2131166792;

    public static final int dp81_half = 2131166793;

    public static final int dp82 = 2131166794;

    public static final int dp82_half = 2131166795;

    public static final int dp83 = 2131166796;

    public static final int dp83_half = 2131166797;

    public static final int dp84 = 2131166798;

    public static final int dp84_half = 2131166799;

    public static final int dp85 = 2131166800;

    public static final int dp85_half = 2131166801;

    public static final int dp86 = 2131166802;

    public static final int dp86_half = 2131166803;

    public static final int dp87 = 2131166804;

    public static final int dp87_half = 2131166805;

    public static final int dp88 = 2131166806;

    public static final int dp88_half = 2131166807;

    public static final int dp89 = 2131166808;

    public static final int dp89_half = 2131166809;

    public static final int dp8_half = 2131166810;

    public static final int dp9 = 2131166811;

    public static final int dp90 = 2131166812;

    public static final int dp90_half = 2131166813;

    public static final int dp91 = 2131166814;

    public static final int dp91_half = 2131166815;

    public static final int dp92 = 2131166816;

    public static final int dp92_half = 2131166817;

    public static final int dp93 = 2131166818;

    public static final int dp93_half = 2131166819;

    public static final int dp94 = 2131166820;

    public static final int dp94_half = 2131166821;

    public static final int dp95 = 2131166822;

    public static final int dp95_half = 2131166823;

    public static final int dp96 = 2131166824;

    public static final int dp96_half = 2131166825;

    public static final int dp97 = 2131166826;

    public static final int dp97_half = 2131166827;

    public static final int dp98 = 2131166828;

    public static final int dp98_half = 2131166829;

    public static final int dp99 = 2131166830;

    public static final int dp99_half = 2131166831;

    public static final int dp9_half = 2131166832;

    public static final int n_dp1 = 2131169750;

    public static final int n_dp10 = 2131169751;

    public static final int n_dp11 = 2131169752;

    public static final int n_dp12 = 2131169753;

    public static final int n_dp13 = 2131169754;

    public static final int n_dp14 = 2131169755;

    public static final int n_dp15 = 2131169756;

    public static final int n_dp16 = 2131169757;

    public static final int n_dp2 = 2131169758;

    public static final int n_dp3 = 2131169759;

    public static final int n_dp4 = 2131169760;

    public static final int n_dp5 = 2131169761;

    public static final int n_dp6 = 2131169762;

    public static final int n_dp7 = 2131169763;

    public static final int n_dp8 = 2131169764;

    public static final int n_dp9 = 2131169765;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int album_default_icon = 2131230807;

    public static final int album_error = 2131230808;

    public static final int album_failed_load = 2131230809;

    public static final int album_no_data = 2131230810;

    public static final int anchor_avtor_certifation_pic = 2131230811;

    public static final int arrow_down_black = 2131230812;

    public static final int arrow_down_white = 2131230813;

    public static final int arrow_icon_right = 2131230814;

    public static final int arrow_icon_right_rtl = 2131230815;

    public static final int arrow_icon_right_rtl_night = 2131230816;

    public static final int attach_default = 2131230817;

    public static final int avtor_certifation_pic = 2131230822;

    public static final int barrage_combo = 2131230827;

    public static final int bg_000000_to_800000 = 2131230836;

    public static final int bg_10622df7_4_radius = 2131230839;

    public static final int bg_13000000_stroke = 2131230840;

    public static final int bg_1a622df7_8_stroke_622df7 = 2131230843;

    public static final int bg_1a622ef7_radius_4 = 2131230844;

    public static final int bg_1a77f2_8_radius_bg = 2131230845;

    public static final int bg_33000000_to_000000 = 2131230848;

    public static final int bg_4c000000_2_radius = 2131230849;

    public static final int bg_4cffffff_2_radius = 2131230850;

    public static final int bg_50_black_4_radius = 2131230853;

    public static final int bg_622df7_12_radius = 2131230854;

    public static final int bg_622df7_12_radius_stroke = 2131230855;

    public static final int bg_622df7_14_radius = 2131230856;

    public static final int bg_622df7_16_radius = 2131230857;

    public static final int bg_622df7_16_radius_stroke = 2131230858;

    public static final int bg_622df7_20_radius = 2131230859;

    public static final int bg_622df7_20_radius_stroke_half = 2131230860;

    public static final int bg_622df7_24_radius = 2131230861;

    public static final int bg_622df7_4_radius = 2131230862;

    public static final int bg_622df7_6_radius_button = 2131230863;

    public static final int bg_622df7_8_radius = 2131230864;

    public static final int bg_622df7_8_radius_stroke = 2131230865;

    public static final int bg_622df7_dp3 = 2131230866;

    public static final int bg_622df7_oval = 2131230867;

    public static final int bg_622df7_rotate = 2131230868;

    public static final int bg_661a1a1a_oval = 2131230870;

    public static final int bg_6c47ff_22_radius = 2131230871;

    public static final int bg_6c47ff_2_ring = 2131230872;

    public static final int bg_6c4qff_dp4 = 2131230873;

    public static final int bg_6d48ff_to_8a60ff = 2131230874;

    public static final int bg_70_white_4_radius = 2131230877;

    public static final int bg_80000000_radius15 = 2131230878;

    public static final int bg_80000000_radius3 = 2131230879;

    public static final int bg_800000_radius2 = 2131230880;

    public static final int bg_801a1a1a_radius2 = 2131230881;

    public static final int bg_80_black_2_bottom_bg = 2131230882;

    public static final int bg_80_black_2_top_bg = 2131230883;

    public static final int bg_887dff_stroke_8 = 2131230884;

    public static final int bg_9068ff_2_radius_bg = 2131230885;

    public static final int bg_9ad5ff_1_ring = 2131230887;

    public static final int bg_action_card_anniversary = 2131230888;

    public static final int bg_action_card_birthday = 2131230889;

    public static final int bg_activity_event = 2131230891;

    public static final int bg_bind_card_tips = 2131230902;

    public static final int bg_birthday_select = 2131230905;

    public static final int bg_bottom_third_login = 2131230908;

    public static final int bg_btn_area = 2131230909;

    public static final int bg_c7c7c7_dp3 = 2131230911;

    public static final int bg_c7c7c7_stroke_8 = 2131230912;

    public static final int bg_card_birthday_btn = 2131230913;

    public static final int bg_checkbox_enable_check = 2131230917;

    public static final int bg_checkbox_protocol_check = 2131230919;

    public static final int bg_checkbox_protocol_uncheck = 2131230920;

    public static final int bg_circle_f5f5f5 = 2131230921;

    public static final int bg_common_16_radius = 2131230923;

    public static final int bg_common_20_radius = 2131230924;

    public static final int bg_common_card_dp4 = 2131230926;

    public static final int bg_common_card_dp8 = 2131230927;

    public static final int bg_common_dialog = 2131230929;

    public static final int bg_common_dialog_md = 2131230930;

    public static final int bg_common_dialog_new = 2131230931;

    public static final int bg_common_dialog_with_close = 2131230932;

    public static final int bg_common_dialog_with_close_n = 2131230933;

    public static final int bg_common_f5f5f5_radius8 = 2131230934;

    public static final int bg_community_entry1 = 2131230935;

    public static final int bg_community_entry2 = 2131230936;

    public static final int bg_community_entry3 = 2131230937;

    public static final int bg_community_entry4 = 2131230938;

    public static final int bg_community_entry5 = 2131230939;

    public static final int bg_community_entry6 = 2131230940;

    public static final int bg_community_entry7 = 2131230941;

    public static final int bg_d0000000_4_radius = 2131230964;

    public static final int bg_dash_line = 2131230965;

    public static final int bg_dialog_follow_option = 2131230966;

    public static final int bg_dialog_radius8 = 2131230967;

    public static final int bg_e5e5e5_8_radius = 2131230970;

    public static final int bg_efbd9b_1_ring = 2131230973;

    public static final int bg_f5f5f5_0f0f0f_6_radius = 2131230976;

    public static final int bg_f5f5f5_14_radius = 2131230977;

    public static final int bg_f5f5f5_4_radius = 2131230978;

    public static final int bg_f5f5f5_6_radius = 2131230979;

    public static final int bg_f5f5f5_8_radius = 2131230980;

    public static final int bg_f5f8ff_20_radius_bg = 2131230982;

    public static final int bg_f5f8ff_8_bg = 2131230983;

    public static final int bg_f5f8ff_8_radius_bg = 2131230984;

    public static final int bg_fafafa_303030_r6 = 2131230989;

    public static final int bg_fdcb0a_1_ring = 2131230990;

    public static final int bg_ff9fdfff_to_ff61bbff_9_radius = 2131230991;

    public static final int bg_ffd524_radius = 2131230992;

    public static final int bg_ffeac0_to_fccc88_15_radius = 2131230993;

    public static final int bg_ffee55_to_ffc700 = 2131230994;

    public static final int bg_ffee638_stroke = 2131230995;

    public static final int bg_ffff61bb_12_radius_stroke = 2131230996;

    public static final int bg_follow_guide_dialog = 2131230998;

    public static final int bg_gemstone_tips = 2131231001;

    public static final int bg_home_banner_container = 2131231062;

    public static final int bg_home_banner_normal = 2131231063;

    public static final int bg_home_banner_selected = 2131231064;

    public static final int bg_index_view_tips = 2131231075;

    public static final int bg_login_more = 2131231094;

    public static final int bg_login_notice = 2131231095;

    public static final int bg_login_notice_new_user = 2131231096;

    public static final int bg_login_notice_rtl = 2131231097;

    public static final int bg_login_reward_text = 2131231098;

    public static final int bg_mystery_border = 2131231115;

    public static final int bg_option_item = 2131231118;

    public static final int bg_page_indicator_select = 2131231123;

    public static final int bg_page_indicator_unselect = 2131231124;

    public static final int bg_protocol_checkbox = 2131231132;

    public static final int bg_purple_dash_gap_border = 2131231135;

    public static final int bg_ring_radius_11 = 2131231142;

    public static final int bg_ring_radius_9 = 2131231143;

    public static final int bg_send_gift_buttom_dialog = 2131231149;

    public static final int bg_send_gift_dialog = 2131231150;

    public static final int bg_sensitive_add_selector = 2131231151;

    public static final int bg_sensitive_input_focused = 2131231152;

    public static final int bg_sensitive_input_selector = 2131231153;

    public static final int bg_sensitive_input_unfocused = 2131231154;

    public static final int bg_show_top_second_line = 2131231159;

    public static final int bg_stroke_6c47ff_22_radius = 2131231162;

    public static final int bg_stroke_8a61ff_4_radius = 2131231163;

    public static final int bg_stroke_cfcfcf_4_radius = 2131231164;

    public static final int bg_svip1 = 2131231168;

    public static final int bg_svip2 = 2131231169;

    public static final int bg_svip3 = 2131231170;

    public static final int bg_svip4 = 2131231171;

    public static final int bg_svip5 = 2131231172;

    public static final int bg_svip6 = 2131231173;

    public static final int bg_svip_personal = 2131231176;

    public static final int bg_switch_checked = 2131231179;

    public static final int bg_switch_unchecked = 2131231180;

    public static final int bg_text_border_purple = 2131231195;

    public static final int bg_text_five_star = 2131231196;

    public static final int bg_top12_white = 2131231197;

    public static final int bg_top16_white = 2131231198;

    public static final int bg_transparent_corner12 = 2131231200;

    public static final int bg_unicon_badge_level_1 = 2131231205;

    public static final int bg_unicon_badge_level_2 = 2131231206;

    public static final int bg_unicon_badge_level_3 = 2131231207;

    public static final int bg_unicon_badge_level_4 = 2131231208;

    public static final int bg_unicon_badge_level_5 = 2131231209;

    public static final int bg_unicon_badge_level_6 = 2131231210;

    public static final int bg_unicon_badge_level_7 = 2131231211;

    public static final int bg_upgrade_my_room = 2131231214;

    public static final int bg_user_card_gift_wall_collect = 2131231225;

    public static final int bg_user_card_gift_wall_collect_finish = 2131231226;

    public static final int bg_user_medal_click = 2131231264;

    public static final int bg_verify_left = 2131231268;

    public static final int bg_white_1_ring = 2131231304;

    public static final int bg_white_2_radius = 2131231305;

    public static final int bg_white_left_14_radius = 2131231306;

    public static final int bg_white_right_14_radius = 2131231307;

    public static final int bg_white_to_black_8_conrner_bg = 2131231309;

    public static final int bg_wish_finish = 2131231313;

    public static final int board_bg1 = 2131231316;

    public static final int board_bg2 = 2131231317;

    public static final int board_bg3 = 2131231318;

    public static final int btn_c7c7c7_radius4_gray = 2131233411;

    public static final int btn_common_state_radius4 = 2131233416;

    public static final int btn_ff622df7_radius4 = 2131233418;

    public static final int btn_ff622df7_radius4_stroke = 2131233419;

    public static final int btn_ff7000ff_radius4 = 2131233420;

    public static final int clip_loading = 2131233451;

    public static final int color_pk_blue_gradient_round_all = 2131233452;

    public static final int color_pk_blue_gradient_square_all = 2131233453;

    public static final int color_pk_blue_gradient_square_all_king = 2131233454;

    public static final int color_pk_red_gradient_round = 2131233455;

    public static final int color_pk_red_gradient_square = 2131233456;

    public static final int color_pk_red_gradient_square_king = 2131233457;

    public static final int color_pk_team_blue_gradient = 2131233458;

    public static final int color_pk_team_red_gradient = 2131233459;

    public static final int combo_num_0 = 2131233479;

    public static final int combo_num_1 = 2131233480;

    public static final int combo_num_2 = 2131233481;

    public static final int combo_num_3 = 2131233482;

    public static final int combo_num_4 = 2131233483;

    public static final int combo_num_5 = 2131233484;

    public static final int combo_num_6 = 2131233485;

    public static final int combo_num_7 = 2131233486;

    public static final int combo_num_8 = 2131233487;

    public static final int combo_num_9 = 2131233488;

    public static final int combo_num_x = 2131233489;

    public static final int common_background_alert_view_tips = 2131233490;

    public static final int common_button_222222_radius_8 = 2131233491;

    public static final int common_button_80000000_radius3 = 2131233492;

    public static final int common_button_black = 2131233493;

    public static final int common_button_black_normal = 2131233494;

    public static final int common_button_black_pressed = 2131233495;

    public static final int common_button_bubble_purple = 2131233496;

    public static final int common_button_bubble_purple_normal = 2131233497;

    public static final int common_button_bubble_purple_press = 2131233498;

    public static final int common_button_gray = 2131233499;

    public static final int common_button_gray_radius20 = 2131233500;

    public static final int common_button_gray_radius4 = 2131233501;

    public static final int common_button_orange = 2131233502;

    public static final int common_button_orange_normal = 2131233503;

    public static final int common_button_orange_normal_radius30 = 2131233504;

    public static final int common_button_orange_pressed = 2131233505;

    public static final int common_button_orange_pressed_radius30 = 2131233506;

    public static final int common_button_orange_radius30 = 2131233507;

    public static final int common_button_purple = 2131233508;

    public static final int common_button_purple_normal = 2131233509;

    public static final int common_button_purple_normal_radius_11 = 2131233510;

    public static final int common_button_purple_normal_radius_18 = 2131233511;

    public static final int common_button_purple_normal_radius_2 = 2131233512;

    public static final int common_button_purple_normal_radius_20 = 2131233513;

    public static final int common_button_purple_normal_radius_22 = 2131233514;

    public static final int common_button_purple_normal_radius_24 = 2131233515;

    public static final int common_button_purple_normal_radius_9 = 2131233516;

    public static final int common_button_purple_press = 2131233517;

    public static final int common_button_purple_press_radius_18 = 2131233518;

    public static final int common_button_purple_press_radius_2 = 2131233519;

    public static final int common_button_purple_press_radius_22 = 2131233520;

    public static final int common_button_purple_radius4 = 2131233521;

    public static final int common_button_purple_radius_18 = 2131233522;

    public static final int common_button_purple_radius_2 = 2131233523;

    public static final int common_button_purple_radius_22 = 2131233524;

    public static final int common_button_purple_radius_24 = 2131233525;

    public static final int common_button_purple_radius_6 = 2131233526;

    public static final int common_button_purple_radius_8 = 2131233527;

    public static final int common_button_purple_stroke_radius4 = 2131233528;

    public static final int common_button_white = 2131233529;

    public static final int common_button_white_radius4 = 2131233530;

    public static final int common_button_white_stroke_radius4 = 2131233531;

    public static final int common_dialog_button_negative = 2131233532;

    public static final int common_dialog_button_positive = 2131233533;

    public static final int common_dialog_button_positive_24 = 2131233534;

    public static final int common_dialog_button_positive_with_enable = 2131233535;

    public static final int common_exception_icon = 2131233536;

    public static final int common_exception_normal = 2131233537;

    public static final int common_exception_press = 2131233538;

    public static final int common_ic_back_gray_selector = 2131233558;

    public static final int common_ic_back_white_selector = 2131233559;

    public static final int common_leave_live_room_permission = 2131233560;

    public static final int common_no_data = 2131233561;

    public static final int common_server_exception_icon = 2131233563;

    public static final int daily_1_icon = 2131233564;

    public static final int daily_2_icon = 2131233565;

    public static final int daily_3_icon = 2131233566;

    public static final int daily_4_icon = 2131233567;

    public static final int daily_5_icon = 2131233568;

    public static final int daily_circle_icon = 2131233569;

    public static final int daily_circle_time_bg = 2131233570;

    public static final int daily_level_to_2_bg = 2131233571;

    public static final int daily_level_to_3_bg = 2131233572;

    public static final int daily_level_to_4_bg = 2131233573;

    public static final int daily_level_to_5_bg = 2131233574;

    public static final int daily_shine = 2131233575;

    public static final int daily_task_icon = 2131233576;

    public static final int daily_task_level1 = 2131233577;

    public static final int daily_task_level2 = 2131233578;

    public static final int daily_task_level3 = 2131233579;

    public static final int daily_task_level4 = 2131233580;

    public static final int daily_task_level5 = 2131233581;

    public static final int dialog_white_corners_bg = 2131233592;

    public static final int drawable_red_8_point = 2131233594;

    public static final int drawable_red_dp6_point = 2131233595;

    public static final int drawable_red_point = 2131233596;

    public static final int drawable_red_point_ret_14 = 2131233597;

    public static final int event_logo = 2131233598;

    public static final int exit_follow_close = 2131233599;

    public static final int exit_follow_game_bg = 2131233600;

    public static final int exit_follow_show_bg = 2131233601;

    public static final int flag_1242 = 2131233626;

    public static final int flag_1246 = 2131233627;

    public static final int flag_1264 = 2131233628;

    public static final int flag_1268 = 2131233629;

    public static final int flag_1345 = 2131233630;

    public static final int flag_1441 = 2131233631;

    public static final int flag_1473 = 2131233632;

    public static final int flag_1664 = 2131233633;

    public static final int flag_1671 = 2131233634;

    public static final int flag_1758 = 2131233635;

    public static final int flag_1784 = 2131233636;

    public static final int flag_1787 = 2131233637;

    public static final int flag_1809 = 2131233638;

    public static final int flag_1868 = 2131233639;

    public static final int flag_1876 = 2131233640;

    public static final int flag_1_america = 2131233641;

    public static final int flag_1_canada = 2131233642;

    public static final int flag_20 = 2131233643;

    public static final int flag_212 = 2131233644;

    public static final int flag_213 = 2131233645;

    public static final int flag_216 = 2131233646;

    public static final int flag_218 = 2131233647;

    public static final int flag_220 = 2131233648;

    public static final int flag_221 = 2131233649;

    public static final int flag_222 = 2131233650;

    public static final int flag_223 = 2131233651;

    public static final int flag_224 = 2131233652;

    public static final int flag_225 = 2131233653;

    public static final int flag_226 = 2131233654;

    public static final int flag_227 = 2131233655;

    public static final int flag_228 = 2131233656;

    public static final int flag_229 = 2131233657;

    public static final int flag_230 = 2131233658;

    public static final int flag_231 = 2131233659;

    public static final int flag_232 = 2131233660;

    public static final int flag_233 = 2131233661;

    public static final int flag_234 = 2131233662;

    public static final int flag_235 = 2131233663;

    public static final int flag_236 = 2131233664;

    public static final int flag_237 = 2131233665;

    public static final int flag_239 = 2131233666;

    public static final int flag_241 = 2131233667;

    public static final int flag_242 = 2131233668;

    public static final int flag_243 = 2131233669;

    public static final int flag_244 = 2131233670;

    public static final int flag_247 = 2131233671;

    public static final int flag_248 = 2131233672;

    public static final int flag_249 = 2131233673;

    public static final int flag_251 = 2131233674;

    public static final int flag_252 = 2131233675;

    public static final int flag_253 = 2131233676;

    public static final int flag_254 = 2131233677;

    public static final int flag_255 = 2131233678;

    public static final int flag_256 = 2131233679;

    public static final int flag_257 = 2131233680;

    public static final int flag_258 = 2131233681;

    public static final int flag_260 = 2131233682;

    public static final int flag_261 = 2131233683;

    public static final int flag_262 = 2131233684;

    public static final int flag_263 = 2131233685;

    public static final int flag_264 = 2131233686;

    public static final int flag_265 = 2131233687;

    public static final int flag_266 = 2131233688;

    public static final int flag_267 = 2131233689;

    public static final int flag_268 = 2131233690;

    public static final int flag_269 = 2131233691;

    public static final int flag_27 = 2131233692;

    public static final int flag_291 = 2131233693;

    public static final int flag_30 = 2131233694;

    public static final int flag_31 = 2131233695;

    public static final int flag_32 = 2131233696;

    public static final int flag_33 = 2131233697;

    public static final int flag_331 = 2131233698;

    public static final int flag_34 = 2131233699;

    public static final int flag_350 = 2131233700;

    public static final int flag_351 = 2131233701;

    public static final int flag_352 = 2131233702;

    public static final int flag_353 = 2131233703;

    public static final int flag_354 = 2131233704;

    public static final int flag_355 = 2131233705;

    public static final int flag_356 = 2131233706;

    public static final int flag_357 = 2131233707;

    public static final int flag_358 = 2131233708;

    public static final int flag_359 = 2131233709;

    public static final int flag_36 = 2131233710;

    public static final int flag_370 = 2131233711;

    public static final int flag_371 = 2131233712;

    public static final int flag_372 = 2131233713;

    public static final int flag_373 = 2131233714;

    public static final int flag_374 = 2131233715;

    public static final int flag_375 = 2131233716;

    public static final int flag_376 = 2131233717;

    public static final int flag_377 = 2131233718;

    public static final int flag_378 = 2131233719;

    public static final int flag_380 = 2131233720;

    public static final int flag_381 = 2131233721;

    public static final int flag_386 = 2131233722;

    public static final int flag_39 = 2131233723;

    public static final int flag_40 = 2131233724;

    public static final int flag_41 = 2131233725;

    public static final int flag_420 = 2131233726;

    public static final int flag_421 = 2131233727;

    public static final int flag_423 = 2131233728;

    public static final int flag_43 = 2131233729;

    public static final int flag_44 = 2131233730;

    public static final int flag_45 = 2131233731;

    public static final int flag_46 = 2131233732;

    public static final int flag_47 = 2131233733;

    public static final int flag_48 = 2131233734;

    public static final int flag_49 = 2131233735;

    public static final int flag_501 = 2131233736;

    public static final int flag_502 = 2131233737;

    public static final int flag_503 = 2131233738;

    public static final int flag_504 = 2131233739;

    public static final int flag_505 = 2131233740;

    public static final int flag_506 = 2131233741;

    public static final int flag_507 = 2131233742;

    public static final int flag_509 = 2131233743;

    public static final int flag_51 = 2131233744;

    public static final int flag_52 = 2131233745;

    public static final int flag_53 = 2131233746;

    public static final int flag_54 = 2131233747;

    public static final int flag_55 = 2131233748;

    public static final int flag_56 = 2131233749;

    public static final int flag_57 = 2131233750;

    public static final int flag_58 = 2131233751;

    public static final int flag_591 = 2131233752;

    public static final int flag_592 = 2131233753;

    public static final int flag_593 = 2131233754;

    public static final int flag_594 = 2131233755;

    public static final int flag_595 = 2131233756;

    public static final int flag_596 = 2131233757;

    public static final int flag_597 = 2131233758;

    public static final int flag_598 = 2131233759;

    public static final int flag_599 = 2131233760;

    public static final int flag_60 = 2131233761;

    public static final int flag_61 = 2131233762;

    public static final int flag_62 = 2131233763;

    public static final int flag_63 = 2131233764;

    public static final int flag_64 = 2131233765;

    public static final int flag_65 = 2131233766;

    public static final int flag_66 = 2131233767;

    public static final int flag_673 = 2131233768;

    public static final int flag_674 = 2131233769;

    public static final int flag_675 = 2131233770;

    public static final int flag_676 = 2131233771;

    public static final int flag_677 = 2131233772;

    public static final int flag_679 = 2131233773;

    public static final int flag_682 = 2131233774;

    public static final int flag_684 = 2131233775;

    public static final int flag_685 = 2131233776;

    public static final int flag_689 = 2131233777;

    public static final int flag_7 = 2131233778;

    public static final int flag_7_kazakstan = 2131233779;

    public static final int flag_81 = 2131233780;

    public static final int flag_82 = 2131233781;

    public static final int flag_84 = 2131233782;

    public static final int flag_850 = 2131233783;

    public static final int flag_852 = 2131233784;

    public static final int flag_853 = 2131233785;

    public static final int flag_855 = 2131233786;

    public static final int flag_856 = 2131233787;

    public static final int flag_86 = 2131233788;

    public static final int flag_880 = 2131233789;

    public static final int flag_886 = 2131233790;

    public static final int flag_90 = 2131233791;

    public static final int flag_91 = 2131233792;

    public static final int flag_92 = 2131233793;

    public static final int flag_93 = 2131233794;

    public static final int flag_94 = 2131233795;

    public static final int flag_95 = 2131233796;

    public static final int flag_960 = 2131233797;

    public static final int flag_961 = 2131233798;

    public static final int flag_962 = 2131233799;

    public static final int flag_963 = 2131233800;

    public static final int flag_964 = 2131233801;

    public static final int flag_965 = 2131233802;

    public static final int flag_966 = 2131233803;

    public static final int flag_967 = 2131233804;

    public static final int flag_968 = 2131233805;

    public static final int flag_970 = 2131233806;

    public static final int flag_971 = 2131233807;

    public static final int flag_972 = 2131233808;

    public static final int flag_973 = 2131233809;

    public static final int flag_974 = 2131233810;

    public static final int flag_976 = 2131233811;

    public static final int flag_977 = 2131233812;

    public static final int flag_98 = 2131233813;

    public static final int flag_992 = 2131233814;

    public static final int flag_993 = 2131233815;

    public static final int flag_994 = 2131233816;

    public static final int flag_995 = 2131233817;

    public static final int flag_998 = 2131233818;

    public static final int flag_other = 2131233820;

    public static final int gift_dialog_bottom_diamond = 2131233836;

    public static final int home_banner_indicator = 2131233860;

    public static final int home_bg_main_new = 2131233861;

    public static final int home_login_tips_bg = 2131233864;

    public static final int home_login_tips_coin = 2131233865;

    public static final int home_login_tips_coin_1 = 2131233866;

    public static final int home_login_tips_head = 2131233867;

    public static final int home_login_tips_mask = 2131233868;

    public static final int home_login_tips_rtl_bg = 2131233869;

    public static final int home_login_tips_rtl_mask = 2131233870;

    public static final int ic_account_unit_chips = 2131234180;

    public static final int ic_account_unit_coin = 2131234181;

    public static final int ic_account_unit_diamond = 2131234182;

    public static final int ic_account_unit_r_diamond = 2131234183;

    public static final int ic_action_close_gray = 2131234184;

    public static final int ic_alert = 2131234190;

    public static final int ic_anchor_follow = 2131234191;

    public static final int ic_anchor_had_follow = 2131234192;

    public static final int ic_apple = 2131234197;

    public static final int ic_arrow_more_game = 2131234199;

    public static final int ic_arrow_more_game_mirror = 2131234200;

    public static final int ic_arrow_more_home = 2131234201;

    public static final int ic_back_gray_normal = 2131234206;

    public static final int ic_back_gray_pressed = 2131234207;

    public static final int ic_back_white_normal = 2131234208;

    public static final int ic_back_white_pressed = 2131234209;

    public static final int ic_bind_phone_mobile = 2131234212;

    public static final int ic_bind_phone_notice = 2131234213;

    public static final int ic_bind_phone_security = 2131234214;

    public static final int ic_birthday_btn_end = 2131234215;

    public static final int ic_birthday_circle = 2131234216;

    public static final int ic_birthday_level_1 = 2131234217;

    public static final int ic_birthday_level_2 = 2131234218;

    public static final int ic_birthday_level_3 = 2131234219;

    public static final int ic_birthday_level_4 = 2131234220;

    public static final int ic_birthday_level_5 = 2131234221;

    public static final int ic_birthday_star = 2131234222;

    public static final int ic_blocked_error = 2131234224;

    public static final int ic_blocked_error_dark = 2131234225;

    public static final int ic_cannt_add_remind = 2131234226;

    public static final int ic_choose = 2131234239;

    public static final int ic_circle_close = 2131234240;

    public static final int ic_clear_text = 2131234241;

    public static final int ic_clear_text_old = 2131234242;

    public static final int ic_close_dialog = 2131234243;

    public static final int ic_close_op = 2131234245;

    public static final int ic_common_choice = 2131234250;

    public static final int ic_common_empty = 2131234251;

    public static final int ic_coupon_unit_diamond = 2131234252;

    public static final int ic_dialog_close = 2131234255;

    public static final int ic_expression_loading = 2131234262;

    public static final int ic_facebook = 2131234263;

    public static final int ic_facebook_pressed = 2131234264;

    public static final int ic_facebook_share = 2131234265;

    public static final int ic_female = 2131234389;

    public static final int ic_follow_open_ring = 2131234392;

    public static final int ic_follow_ring = 2131234393;

    public static final int ic_gift_coin = 2131234402;

    public static final int ic_gift_message = 2131234437;

    public static final int ic_hashtag = 2131234468;

    public static final int ic_hashtag_check = 2131234469;

    public static final int ic_hashtag_unselected = 2131234470;

    public static final int ic_huawei = 2131234473;

    public static final int ic_huawei_pressed = 2131234474;

    public static final int ic_im_setting = 2131234483;

    public static final int ic_ins_close = 2131234495;

    public static final int ic_language_global = 2131234496;

    public static final int ic_left_arrow_black = 2131234500;

    public static final int ic_left_viewer = 2131234502;

    public static final int ic_login_coin = 2131234509;

    public static final int ic_login_coin_guide = 2131234510;

    public static final int ic_login_more = 2131234512;

    public static final int ic_login_more_pressed = 2131234513;

    public static final int ic_login_notice_box = 2131234514;

    public static final int ic_login_notice_chat = 2131234515;

    public static final int ic_login_notice_follow = 2131234516;

    public static final int ic_login_notice_gift = 2131234517;

    public static final int ic_login_notice_newuser = 2131234518;

    public static final int ic_logout = 2131234519;

    public static final int ic_male = 2131234524;

    public static final int ic_network_error = 2131234544;

    public static final int ic_nick_refresh = 2131234545;

    public static final int ic_notification_open_ring = 2131234546;

    public static final int ic_personal_back_white_normal = 2131234550;

    public static final int ic_personal_report = 2131234551;

    public static final int ic_personal_schedule = 2131234552;

    public static final int ic_personal_schedule_anchor = 2131234553;

    public static final int ic_personal_schedule_arrow = 2131234554;

    public static final int ic_personal_schedule_next = 2131234555;

    public static final int ic_personal_schedule_next_purple = 2131234556;

    public static final int ic_personal_schedule_record = 2131234557;

    public static final int ic_personal_schedule_vote = 2131234558;

    public static final int ic_personal_scheduled = 2131234559;

    public static final int ic_personal_scheduled_anchor = 2131234560;

    public static final int ic_personal_scheduled_share = 2131234561;

    public static final int ic_pop_no_1 = 2131234564;

    public static final int ic_pop_no_2 = 2131234565;

    public static final int ic_pop_no_3 = 2131234566;

    public static final int ic_props_panel_arrow = 2131234567;

    public static final int ic_psw_hide = 2131234571;

    public static final int ic_psw_lock = 2131234572;

    public static final int ic_psw_show = 2131234573;

    public static final int ic_psw_unlock = 2131234574;

    public static final int ic_public_banner_default = 2131234575;

    public static final int ic_remind_bind_phone = 2131234582;

    public static final int ic_remind_share_more = 2131234583;

    public static final int ic_right_arrow = 2131234584;

    public static final int ic_right_arrow_mirror = 2131234586;

    public static final int ic_right_viewer = 2131234587;

    public static final int ic_search_empty = 2131234591;

    public static final int ic_sensitive_delete = 2131234596;

    public static final int ic_sensitive_word = 2131234597;

    public static final int ic_sensitive_word_add = 2131234598;

    public static final int ic_sensitive_word_cannt_add = 2131234599;

    public static final int ic_share_facebook = 2131234601;

    public static final int ic_share_facebook_gray = 2131234602;

    public static final int ic_share_ins = 2131234603;

    public static final int ic_share_ins_gray = 2131234604;

    public static final int ic_share_twitter = 2131234606;

    public static final int ic_share_twitter_gray = 2131234607;

    public static final int ic_sure = 2131234618;

    public static final int ic_user_card_level = 2131234626;

    public static final int ic_user_info_female = 2131234634;

    public static final int ic_user_info_male = 2131234635;

    public static final int ic_user_info_other = 2131234637;

    public static final int ic_user_medal_tips = 2131234658;

    public static final int ic_user_streamer_level = 2131234660;

    public static final int ic_user_wealth_value = 2131234661;

    public static final int ic_video_edit = 2131234662;

    public static final int icon_arrow_black = 2131234682;

    public static final int icon_clan = 2131234687;

    public static final int icon_grey_close = 2131234698;

    public static final int icon_home_search = 2131234702;

    public static final int icon_im_load_pic_faild = 2131234703;

    public static final int icon_left_arrow_selected_20 = 2131234705;

    public static final int icon_login_close = 2131234709;

    public static final int icon_lucky_bag = 2131234714;

    public static final int icon_mine_history = 2131234715;

    public static final int icon_mystery_avatar = 2131234716;

    public static final int icon_nodisplay = 2131234719;

    public static final int icon_personal_copy = 2131234720;

    public static final int icon_pk_qualifying_pg_bottom = 2131234735;

    public static final int icon_pk_qualifying_pg_king_bottom = 2131234736;

    public static final int icon_pk_qualifying_pg_king_top = 2131234737;

    public static final int icon_pk_qualifying_pg_top = 2131234738;

    public static final int icon_post_img = 2131234748;

    public static final int icon_right_arrow_selected_20 = 2131234751;

    public static final int icon_sex_female = 2131234753;

    public static final int icon_sex_male = 2131234754;

    public static final int icon_sex_other = 2131234755;

    public static final int icon_watermark_nimo = 2131234763;

    public static final int incentive_bag_box = 2131234773;

    public static final int incentive_bag_clover = 2131234774;

    public static final int incentive_bag_diamond = 2131234775;

    public static final int incentive_bag_fans = 2131234776;

    public static final int incentive_bag_royal = 2131234777;

    public static final int incomming_bubble = 2131234778;

    public static final int living_assembly_go_icon = 2131234794;

    public static final int living_input_button_gray = 2131234800;

    public static final int login_apple = 2131234817;

    public static final int login_close = 2131234819;

    public static final int login_dialog_close = 2131234821;

    public static final int login_dialog_fb = 2131234822;

    public static final int login_dialog_logo = 2131234823;

    public static final int login_dialog_logo_streamer = 2131234824;

    public static final int login_dialog_phone_icon = 2131234825;

    public static final int login_facebook = 2131234826;

    public static final int login_google = 2131234827;

    public static final int login_huawei = 2131234828;

    public static final int login_icon_arrow_right = 2131234829;

    public static final int login_instagram = 2131234830;

    public static final int login_line = 2131234831;

    public static final int login_more = 2131234832;

    public static final int login_new_apple = 2131234833;

    public static final int login_new_facebook = 2131234834;

    public static final int login_new_fb = 2131234835;

    public static final int login_new_google = 2131234836;

    public static final int login_new_ins = 2131234837;

    public static final int login_new_line = 2131234838;

    public static final int login_new_twitter = 2131234839;

    public static final int login_new_vk = 2131234840;

    public static final int login_new_vk_white = 2131234841;

    public static final int login_new_yandex = 2131234842;

    public static final int login_phone = 2131234843;

    public static final int login_twitter = 2131234844;

    public static final int login_welcome_icon_1 = 2131234845;

    public static final int login_welcome_icon_2 = 2131234846;

    public static final int login_welcome_icon_3 = 2131234847;

    public static final int medal_default_text = 2131234858;

    public static final int medal_icon_1 = 2131234859;

    public static final int medal_icon_2 = 2131234860;

    public static final int medal_icon_3 = 2131234861;

    public static final int medal_icon_4 = 2131234862;

    public static final int medal_icon_5 = 2131234863;

    public static final int new_back = 2131234885;

    public static final int new_back_dark = 2131234886;

    public static final int nm_switch_off_gray_track = 2131234918;

    public static final int nm_switch_on_purple_track = 2131234919;

    public static final int nm_switch_thumb = 2131234920;

    public static final int nm_switch_track_selector = 2131234921;

    public static final int notice_circle_red = 2131234922;

    public static final int personal_about_select = 2131234937;

    public static final int personal_about_unselect = 2131234938;

    public static final int personal_achievenment_icon = 2131234939;

    public static final int personal_album_add = 2131234940;

    public static final int personal_album_default_add = 2131234941;

    public static final int personal_album_delete = 2131234942;

    public static final int personal_album_in = 2131234943;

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

    private drawable() {
    }
  }

  public static final class id_2 {
    public static final int shape_id = 2131299962;

    private id_2() {
    }
  }

  public static final class integer {
    public static final int revert_rotation = 2131361812;

    public static final int rotation = 2131361813;

    private integer() {
    }
  }
}

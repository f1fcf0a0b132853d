/*
 * Declares a fixed table of named int constants that other code reads by name; nothing here is
 * computed or changed at run time. Every field is a static final int set from a literal, so the
 * compiler copies each value into the classes that use it. Changing a number here has no effect on
 * those classes until they are recompiled as well. The 723 values run without a gap from
 * 2131168979 to 2131169701, each one larger by one than the field above it. They follow the order
 * in which the names sort as text, not the order of the numbers inside the names.
 */
package com.dallevex.mtp.dimens;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and its only public members are the static fields. Each field is a constant
 * variable, so it can serve as a switch case label or an annotation element value. No two fields
 * share a value, so such case labels never clash.
 */
public final class R$dimen {
    /**
     * Private and empty, so no instance can be created from outside the class; nothing inside the
     * class calls it either.
     */
    private R$dimen() {
    }

    /**
     * First and lowest value in the table. Any field's value equals this number plus its position
     * counted from zero. For example, mtp_dp10_half sits 24 places down and holds 2131168979 + 24
     * = 2131169003.
     */
    public static final int mtp_dp0 = 2131168979;

    /**
     * mtp_dp0_half directly follows mtp_dp0 because no other name starts with mtp_dp0, so their
     * values differ by exactly 1.
     */
    public static final int mtp_dp0_half = 2131168980;

    /**
     * Between this field and mtp_dp1_half come mtp_dp10 to mtp_dp19 and mtp_dp100 to mtp_dp199,
     * each with its _half partner, because a digit sorts before the underscore. Those 220 fields
     * push mtp_dp1_half to 2131169202, which is 221 above this field's 2131168981.
     */
    public static final int mtp_dp1 = 2131168981;

    /**
     * mtp_dp10 (2131168982) and mtp_dp10_half (2131169003) are 21 apart, since mtp_dp100 to
     * mtp_dp109 and their _half partners (20 fields) sort between them. No fixed offset leads from
     * a whole-number name to its _half partner.
     */
    public static final int mtp_dp10 = 2131168982;

    /**
     * Three-digit names sit directly above their _half partner, which is why this pair differs by
     * 1: 2131168983 and 2131168984.
     */
    public static final int mtp_dp100 = 2131168983;

    public static final int mtp_dp100_half = 2131168984;

    public static final int mtp_dp101 = 2131168985;

    public static final int mtp_dp101_half = 2131168986;

    public static final int mtp_dp102 = 2131168987;

    public static final int mtp_dp102_half = 2131168988;

    public static final int mtp_dp103 = 2131168989;

    public static final int mtp_dp103_half = 2131168990;

    public static final int mtp_dp104 = 2131168991;

    public static final int mtp_dp104_half = 2131168992;

    public static final int mtp_dp105 = 2131168993;

    public static final int mtp_dp105_half = 2131168994;

    public static final int mtp_dp106 = 2131168995;

    public static final int mtp_dp106_half = 2131168996;

    public static final int mtp_dp107 = 2131168997;

    public static final int mtp_dp107_half = 2131168998;

    public static final int mtp_dp108 = 2131168999;

    public static final int mtp_dp108_half = 2131169000;

    public static final int mtp_dp109 = 2131169001;

    public static final int mtp_dp109_half = 2131169002;

    /**
     * mtp_dp109_half and mtp_dp10_half first differ at the character after mtp_dp10, where the
     * digit 9 sorts below the underscore. That is why this field takes 2131169003, one past
     * mtp_dp109_half.
     */
    public static final int mtp_dp10_half = 2131169003;

    /**
     * Each two-digit name from mtp_dp11 to mtp_dp35 opens a block of 22 fields: the name itself,
     * ten three-digit names with their _half partners, then its own _half. Here mtp_dp11 is
     * 2131169004 and mtp_dp11_half is 2131169025, 21 higher.
     */
    public static final int mtp_dp11 = 2131169004;

    public static final int mtp_dp110 = 2131169005;

    public static final int mtp_dp110_half = 2131169006;

    public static final int mtp_dp111 = 2131169007;

    public static final int mtp_dp111_half = 2131169008;

    public static final int mtp_dp112 = 2131169009;

    public static final int mtp_dp112_half = 2131169010;

    public static final int mtp_dp113 = 2131169011;

    public static final int mtp_dp113_half = 2131169012;

    public static final int mtp_dp114 = 2131169013;

    public static final int mtp_dp114_half = 2131169014;

    public static final int mtp_dp115 = 2131169015;

    public static final int mtp_dp115_half = 2131169016;

    public static final int mtp_dp116 = 2131169017;

    public static final int mtp_dp116_half = 2131169018;

    public static final int mtp_dp117 = 2131169019;

    public static final int mtp_dp117_half = 2131169020;

    public static final int mtp_dp118 = 2131169021;

    public static final int mtp_dp118_half = 2131169022;

    public static final int mtp_dp119 = 2131169023;

    public static final int mtp_dp119_half = 2131169024;

    public static final int mtp_dp11_half = 2131169025;

    public static final int mtp_dp12 = 2131169026;

    public static final int mtp_dp120 = 2131169027;

    public static final int mtp_dp120_half = 2131169028;

    public static final int mtp_dp121 = 2131169029;

    public static final int mtp_dp121_half = 2131169030;

    public static final int mtp_dp122 = 2131169031;

    public static final int mtp_dp122_half = 2131169032;

    public static final int mtp_dp123 = 2131169033;

    public static final int mtp_dp123_half = 2131169034;

    public static final int mtp_dp124 = 2131169035;

    public static final int mtp_dp124_half = 2131169036;

    public static final int mtp_dp125 = 2131169037;

    public static final int mtp_dp125_half = 2131169038;

    public static final int mtp_dp126 = 2131169039;

    public static final int mtp_dp126_half = 2131169040;

    public static final int mtp_dp127 = 2131169041;

    public static final int mtp_dp127_half = 2131169042;

    public static final int mtp_dp128 = 2131169043;

    public static final int mtp_dp128_half = 2131169044;

    public static final int mtp_dp129 = 2131169045;

    public static final int mtp_dp129_half = 2131169046;

    public static final int mtp_dp12_half = 2131169047;

    public static final int mtp_dp13 = 2131169048;

    public static final int mtp_dp130 = 2131169049;

    public static final int mtp_dp130_half = 2131169050;

    public static final int mtp_dp131 = 2131169051;

    public static final int mtp_dp131_half = 2131169052;

    public static final int mtp_dp132 = 2131169053;

    public static final int mtp_dp132_half = 2131169054;

    public static final int mtp_dp133 = 2131169055;

    public static final int mtp_dp133_half = 2131169056;

    public static final int mtp_dp134 = 2131169057;

    public static final int mtp_dp134_half = 2131169058;

    public static final int mtp_dp135 = 2131169059;

    public static final int mtp_dp135_half = 2131169060;

    public static final int mtp_dp136 = 2131169061;

    public static final int mtp_dp136_half = 2131169062;

    public static final int mtp_dp137 = 2131169063;

    public static final int mtp_dp137_half = 2131169064;

    public static final int mtp_dp138 = 2131169065;

    public static final int mtp_dp138_half = 2131169066;

    public static final int mtp_dp139 = 2131169067;

    public static final int mtp_dp139_half = 2131169068;

    public static final int mtp_dp13_half = 2131169069;

    public static final int mtp_dp14 = 2131169070;

    public static final int mtp_dp140 = 2131169071;

    public static final int mtp_dp140_half = 2131169072;

    public static final int mtp_dp141 = 2131169073;

    public static final int mtp_dp141_half = 2131169074;

    public static final int mtp_dp142 = 2131169075;

    public static final int mtp_dp142_half = 2131169076;

    public static final int mtp_dp143 = 2131169077;

    public static final int mtp_dp143_half = 2131169078;

    public static final int mtp_dp144 = 2131169079;

    public static final int mtp_dp144_half = 2131169080;

    public static final int mtp_dp145 = 2131169081;

    public static final int mtp_dp145_half = 2131169082;

    public static final int mtp_dp146 = 2131169083;

    public static final int mtp_dp146_half = 2131169084;

    public static final int mtp_dp147 = 2131169085;

    public static final int mtp_dp147_half = 2131169086;

    public static final int mtp_dp148 = 2131169087;

    public static final int mtp_dp148_half = 2131169088;

    public static final int mtp_dp149 = 2131169089;

    public static final int mtp_dp149_half = 2131169090;

    public static final int mtp_dp14_half = 2131169091;

    public static final int mtp_dp15 = 2131169092;

    public static final int mtp_dp150 = 2131169093;

    public static final int mtp_dp150_half = 2131169094;

    public static final int mtp_dp151 = 2131169095;

    public static final int mtp_dp151_half = 2131169096;

    public static final int mtp_dp152 = 2131169097;

    public static final int mtp_dp152_half = 2131169098;

    public static final int mtp_dp153 = 2131169099;

    public static final int mtp_dp153_half = 2131169100;

    public static final int mtp_dp154 = 2131169101;

    public static final int mtp_dp154_half = 2131169102;

    public static final int mtp_dp155 = 2131169103;

    public static final int mtp_dp155_half = 2131169104;

    public static final int mtp_dp156 = 2131169105;

    public static final int mtp_dp156_half = 2131169106;

    public static final int mtp_dp157 = 2131169107;

    public static final int mtp_dp157_half = 2131169108;

    public static final int mtp_dp158 = 2131169109;

    public static final int mtp_dp158_half = 2131169110;

    public static final int mtp_dp159 = 2131169111;

    public static final int mtp_dp159_half = 2131169112;

    public static final int mtp_dp15_half = 2131169113;

    public static final int mtp_dp16 = 2131169114;

    public static final int mtp_dp160 = 2131169115;

    public static final int mtp_dp160_half = 2131169116;

    public static final int mtp_dp161 = 2131169117;

    public static final int mtp_dp161_half = 2131169118;

    public static final int mtp_dp162 = 2131169119;

    public static final int mtp_dp162_half = 2131169120;

    public static final int mtp_dp163 = 2131169121;

    public static final int mtp_dp163_half = 2131169122;

    public static final int mtp_dp164 = 2131169123;

    public static final int mtp_dp164_half = 2131169124;

    public static final int mtp_dp165 = 2131169125;

    public static final int mtp_dp165_half = 2131169126;

    public static final int mtp_dp166 = 2131169127;

    public static final int mtp_dp166_half = 2131169128;

    public static final int mtp_dp167 = 2131169129;

    public static final int mtp_dp167_half = 2131169130;

    public static final int mtp_dp168 = 2131169131;

    public static final int mtp_dp168_half = 2131169132;

    public static final int mtp_dp169 = 2131169133;

    public static final int mtp_dp169_half = 2131169134;

    public static final int mtp_dp16_half = 2131169135;

    public static final int mtp_dp17 = 2131169136;

    public static final int mtp_dp170 = 2131169137;

    public static final int mtp_dp170_half = 2131169138;

    public static final int mtp_dp171 = 2131169139;

    public static final int mtp_dp171_half = 2131169140;

    public static final int mtp_dp172 = 2131169141;

    public static final int mtp_dp172_half = 2131169142;

    public static final int mtp_dp173 = 2131169143;

    public static final int mtp_dp173_half = 2131169144;

    public static final int mtp_dp174 = 2131169145;

    public static final int mtp_dp174_half = 2131169146;

    public static final int mtp_dp175 = 2131169147;

    public static final int mtp_dp175_half = 2131169148;

    public static final int mtp_dp176 = 2131169149;

    public static final int mtp_dp176_half = 2131169150;

    public static final int mtp_dp177 = 2131169151;

    public static final int mtp_dp177_half = 2131169152;

    public static final int mtp_dp178 = 2131169153;

    public static final int mtp_dp178_half = 2131169154;

    public static final int mtp_dp179 = 2131169155;

    public static final int mtp_dp179_half = 2131169156;

    public static final int mtp_dp17_half = 2131169157;

    public static final int mtp_dp18 = 2131169158;

    public static final int mtp_dp180 = 2131169159;

    public static final int mtp_dp180_half = 2131169160;

    public static final int mtp_dp181 = 2131169161;

    public static final int mtp_dp181_half = 2131169162;

    public static final int mtp_dp182 = 2131169163;

    public static final int mtp_dp182_half = 2131169164;

    public static final int mtp_dp183 = 2131169165;

    public static final int mtp_dp183_half = 2131169166;

    public static final int mtp_dp184 = 2131169167;

    public static final int mtp_dp184_half = 2131169168;

    public static final int mtp_dp185 = 2131169169;

    public static final int mtp_dp185_half = 2131169170;

    public static final int mtp_dp186 = 2131169171;

    public static final int mtp_dp186_half = 2131169172;

    public static final int mtp_dp187 = 2131169173;

    public static final int mtp_dp187_half = 2131169174;

    public static final int mtp_dp188 = 2131169175;

    public static final int mtp_dp188_half = 2131169176;

    public static final int mtp_dp189 = 2131169177;

    public static final int mtp_dp189_half = 2131169178;

    public static final int mtp_dp18_half = 2131169179;

    public static final int mtp_dp19 = 2131169180;

    public static final int mtp_dp190 = 2131169181;

    public static final int mtp_dp190_half = 2131169182;

    public static final int mtp_dp191 = 2131169183;

    public static final int mtp_dp191_half = 2131169184;

    public static final int mtp_dp192 = 2131169185;

    public static final int mtp_dp192_half = 2131169186;

    public static final int mtp_dp193 = 2131169187;

    public static final int mtp_dp193_half = 2131169188;

    public static final int mtp_dp194 = 2131169189;

    public static final int mtp_dp194_half = 2131169190;

    public static final int mtp_dp195 = 2131169191;

    public static final int mtp_dp195_half = 2131169192;

    public static final int mtp_dp196 = 2131169193;

    public static final int mtp_dp196_half = 2131169194;

    public static final int mtp_dp197 = 2131169195;

    public static final int mtp_dp197_half = 2131169196;

    public static final int mtp_dp198 = 2131169197;

    public static final int mtp_dp198_half = 2131169198;

    public static final int mtp_dp199 = 2131169199;

    public static final int mtp_dp199_half = 2131169200;

    public static final int mtp_dp19_half = 2131169201;

    public static final int mtp_dp1_half = 2131169202;

    /**
     * mtp_dp2 takes 2131169203, one past mtp_dp1_half. The number in a name gives no ordering of
     * the values: mtp_dp2 is larger than mtp_dp199, which holds 2131169199.
     */
    public static final int mtp_dp2 = 2131169203;

    /**
     * mtp_dp20 is followed straight away by mtp_dp200 rather than mtp_dp20_half, so the mtp_dp20
     * and mtp_dp20_half values are 21 apart: 2131169204 and 2131169225.
     */
    public static final int mtp_dp20 = 2131169204;

    public static final int mtp_dp200 = 2131169205;

    public static final int mtp_dp200_half = 2131169206;

    public static final int mtp_dp201 = 2131169207;

    public static final int mtp_dp201_half = 2131169208;

    public static final int mtp_dp202 = 2131169209;

    public static final int mtp_dp202_half = 2131169210;

    public static final int mtp_dp203 = 2131169211;

    public static final int mtp_dp203_half = 2131169212;

    public static final int mtp_dp204 = 2131169213;

    public static final int mtp_dp204_half = 2131169214;

    public static final int mtp_dp205 = 2131169215;

    public static final int mtp_dp205_half = 2131169216;

    public static final int mtp_dp206 = 2131169217;

    public static final int mtp_dp206_half = 2131169218;

    public static final int mtp_dp207 = 2131169219;

    public static final int mtp_dp207_half = 2131169220;

    public static final int mtp_dp208 = 2131169221;

    public static final int mtp_dp208_half = 2131169222;

    public static final int mtp_dp209 = 2131169223;

    public static final int mtp_dp209_half = 2131169224;

    public static final int mtp_dp20_half = 2131169225;

    public static final int mtp_dp21 = 2131169226;

    public static final int mtp_dp210 = 2131169227;

    public static final int mtp_dp210_half = 2131169228;

    public static final int mtp_dp211 = 2131169229;

    public static final int mtp_dp211_half = 2131169230;

    public static final int mtp_dp212 = 2131169231;

    public static final int mtp_dp212_half = 2131169232;

    public static final int mtp_dp213 = 2131169233;

    public static final int mtp_dp213_half = 2131169234;

    public static final int mtp_dp214 = 2131169235;

    public static final int mtp_dp214_half = 2131169236;

    public static final int mtp_dp215 = 2131169237;

    public static final int mtp_dp215_half = 2131169238;

    public static final int mtp_dp216 = 2131169239;

    public static final int mtp_dp216_half = 2131169240;

    public static final int mtp_dp217 = 2131169241;

    public static final int mtp_dp217_half = 2131169242;

    public static final int mtp_dp218 = 2131169243;

    public static final int mtp_dp218_half = 2131169244;

    public static final int mtp_dp219 = 2131169245;

    public static final int mtp_dp219_half = 2131169246;

    public static final int mtp_dp21_half = 2131169247;

    public static final int mtp_dp22 = 2131169248;

    public static final int mtp_dp220 = 2131169249;

    public static final int mtp_dp220_half = 2131169250;

    public static final int mtp_dp221 = 2131169251;

    public static final int mtp_dp221_half = 2131169252;

    public static final int mtp_dp222 = 2131169253;

    public static final int mtp_dp222_half = 2131169254;

    public static final int mtp_dp223 = 2131169255;

    public static final int mtp_dp223_half = 2131169256;

    public static final int mtp_dp224 = 2131169257;

    public static final int mtp_dp224_half = 2131169258;

    public static final int mtp_dp225 = 2131169259;

    public static final int mtp_dp225_half = 2131169260;

    public static final int mtp_dp226 = 2131169261;

    public static final int mtp_dp226_half = 2131169262;

    public static final int mtp_dp227 = 2131169263;

    public static final int mtp_dp227_half = 2131169264;

    public static final int mtp_dp228 = 2131169265;

    public static final int mtp_dp228_half = 2131169266;

    public static final int mtp_dp229 = 2131169267;

    public static final int mtp_dp229_half = 2131169268;

    public static final int mtp_dp22_half = 2131169269;

    public static final int mtp_dp23 = 2131169270;

    public static final int mtp_dp230 = 2131169271;

    public static final int mtp_dp230_half = 2131169272;

    public static final int mtp_dp231 = 2131169273;

    public static final int mtp_dp231_half = 2131169274;

    public static final int mtp_dp232 = 2131169275;

    public static final int mtp_dp232_half = 2131169276;

    public static final int mtp_dp233 = 2131169277;

    public static final int mtp_dp233_half = 2131169278;

    public static final int mtp_dp234 = 2131169279;

    public static final int mtp_dp234_half = 2131169280;

    public static final int mtp_dp235 = 2131169281;

    public static final int mtp_dp235_half = 2131169282;

    public static final int mtp_dp236 = 2131169283;

    public static final int mtp_dp236_half = 2131169284;

    public static final int mtp_dp237 = 2131169285;

    public static final int mtp_dp237_half = 2131169286;

    public static final int mtp_dp238 = 2131169287;

    public static final int mtp_dp238_half = 2131169288;

    public static final int mtp_dp239 = 2131169289;

    public static final int mtp_dp239_half = 2131169290;

    public static final int mtp_dp23_half = 2131169291;

    public static final int mtp_dp24 = 2131169292;

    public static final int mtp_dp240 = 2131169293;

    public static final int mtp_dp240_half = 2131169294;

    public static final int mtp_dp241 = 2131169295;

    public static final int mtp_dp241_half = 2131169296;

    public static final int mtp_dp242 = 2131169297;

    public static final int mtp_dp242_half = 2131169298;

    public static final int mtp_dp243 = 2131169299;

    public static final int mtp_dp243_half = 2131169300;

    public static final int mtp_dp244 = 2131169301;

    public static final int mtp_dp244_half = 2131169302;

    public static final int mtp_dp245 = 2131169303;

    public static final int mtp_dp245_half = 2131169304;

    public static final int mtp_dp246 = 2131169305;

    public static final int mtp_dp246_half = 2131169306;

    public static final int mtp_dp247 = 2131169307;

    public static final int mtp_dp247_half = 2131169308;

    public static final int mtp_dp248 = 2131169309;

    public static final int mtp_dp248_half = 2131169310;

    public static final int mtp_dp249 = 2131169311;

    public static final int mtp_dp249_half = 2131169312;

    public static final int mtp_dp24_half = 2131169313;

    public static final int mtp_dp25 = 2131169314;

    public static final int mtp_dp250 = 2131169315;

    public static final int mtp_dp250_half = 2131169316;

    public static final int mtp_dp251 = 2131169317;

    public static final int mtp_dp251_half = 2131169318;

    public static final int mtp_dp252 = 2131169319;

    public static final int mtp_dp252_half = 2131169320;

    public static final int mtp_dp253 = 2131169321;

    public static final int mtp_dp253_half = 2131169322;

    public static final int mtp_dp254 = 2131169323;

    public static final int mtp_dp254_half = 2131169324;

    public static final int mtp_dp255 = 2131169325;

    public static final int mtp_dp255_half = 2131169326;

    public static final int mtp_dp256 = 2131169327;

    public static final int mtp_dp256_half = 2131169328;

    public static final int mtp_dp257 = 2131169329;

    public static final int mtp_dp257_half = 2131169330;

    public static final int mtp_dp258 = 2131169331;

    public static final int mtp_dp258_half = 2131169332;

    public static final int mtp_dp259 = 2131169333;

    public static final int mtp_dp259_half = 2131169334;

    public static final int mtp_dp25_half = 2131169335;

    public static final int mtp_dp26 = 2131169336;

    public static final int mtp_dp260 = 2131169337;

    public static final int mtp_dp260_half = 2131169338;

    public static final int mtp_dp261 = 2131169339;

    public static final int mtp_dp261_half = 2131169340;

    public static final int mtp_dp262 = 2131169341;

    public static final int mtp_dp262_half = 2131169342;

    public static final int mtp_dp263 = 2131169343;

    public static final int mtp_dp263_half = 2131169344;

    public static final int mtp_dp264 = 2131169345;

    public static final int mtp_dp264_half = 2131169346;

    public static final int mtp_dp265 = 2131169347;

    public static final int mtp_dp265_half = 2131169348;

    public static final int mtp_dp266 = 2131169349;

    public static final int mtp_dp266_half = 2131169350;

    public static final int mtp_dp267 = 2131169351;

    public static final int mtp_dp267_half = 2131169352;

    public static final int mtp_dp268 = 2131169353;

    public static final int mtp_dp268_half = 2131169354;

    public static final int mtp_dp269 = 2131169355;

    public static final int mtp_dp269_half = 2131169356;

    public static final int mtp_dp26_half = 2131169357;

    public static final int mtp_dp27 = 2131169358;

    public static final int mtp_dp270 = 2131169359;

    public static final int mtp_dp270_half = 2131169360;

    public static final int mtp_dp271 = 2131169361;

    public static final int mtp_dp271_half = 2131169362;

    public static final int mtp_dp272 = 2131169363;

    public static final int mtp_dp272_half = 2131169364;

    public static final int mtp_dp273 = 2131169365;

    public static final int mtp_dp273_half = 2131169366;

    public static final int mtp_dp274 = 2131169367;

    public static final int mtp_dp274_half = 2131169368;

    public static final int mtp_dp275 = 2131169369;

    public static final int mtp_dp275_half = 2131169370;

    public static final int mtp_dp276 = 2131169371;

    public static final int mtp_dp276_half = 2131169372;

    public static final int mtp_dp277 = 2131169373;

    public static final int mtp_dp277_half = 2131169374;

    public static final int mtp_dp278 = 2131169375;

    public static final int mtp_dp278_half = 2131169376;

    public static final int mtp_dp279 = 2131169377;

    public static final int mtp_dp279_half = 2131169378;

    public static final int mtp_dp27_half = 2131169379;

    public static final int mtp_dp28 = 2131169380;

    public static final int mtp_dp280 = 2131169381;

    public static final int mtp_dp280_half = 2131169382;

    public static final int mtp_dp281 = 2131169383;

    public static final int mtp_dp281_half = 2131169384;

    public static final int mtp_dp282 = 2131169385;

    public static final int mtp_dp282_half = 2131169386;

    public static final int mtp_dp283 = 2131169387;

    public static final int mtp_dp283_half = 2131169388;

    public static final int mtp_dp284 = 2131169389;

    public static final int mtp_dp284_half = 2131169390;

    public static final int mtp_dp285 = 2131169391;

    public static final int mtp_dp285_half = 2131169392;

    public static final int mtp_dp286 = 2131169393;

    public static final int mtp_dp286_half = 2131169394;

    public static final int mtp_dp287 = 2131169395;

    public static final int mtp_dp287_half = 2131169396;

    public static final int mtp_dp288 = 2131169397;

    public static final int mtp_dp288_half = 2131169398;

    public static final int mtp_dp289 = 2131169399;

    public static final int mtp_dp289_half = 2131169400;

    public static final int mtp_dp28_half = 2131169401;

    public static final int mtp_dp29 = 2131169402;

    public static final int mtp_dp290 = 2131169403;

    public static final int mtp_dp290_half = 2131169404;

    public static final int mtp_dp291 = 2131169405;

    public static final int mtp_dp291_half = 2131169406;

    public static final int mtp_dp292 = 2131169407;

    public static final int mtp_dp292_half = 2131169408;

    public static final int mtp_dp293 = 2131169409;

    public static final int mtp_dp293_half = 2131169410;

    public static final int mtp_dp294 = 2131169411;

    public static final int mtp_dp294_half = 2131169412;

    public static final int mtp_dp295 = 2131169413;

    public static final int mtp_dp295_half = 2131169414;

    public static final int mtp_dp296 = 2131169415;

    public static final int mtp_dp296_half = 2131169416;

    public static final int mtp_dp297 = 2131169417;

    public static final int mtp_dp297_half = 2131169418;

    public static final int mtp_dp298 = 2131169419;

    public static final int mtp_dp298_half = 2131169420;

    public static final int mtp_dp299 = 2131169421;

    public static final int mtp_dp299_half = 2131169422;

    public static final int mtp_dp29_half = 2131169423;

    /**
     * mtp_dp2_half (2131169424) sits 221 above mtp_dp2 (2131169203), the same gap as for mtp_dp1.
     * Here mtp_dp20 to mtp_dp29 and mtp_dp200 to mtp_dp299, with their partners, fill the 220
     * places between them.
     */
    public static final int mtp_dp2_half = 2131169424;

    /**
     * mtp_dp3 opens a shorter run than mtp_dp1 or mtp_dp2 because the three-digit names stop at
     * mtp_dp360. So mtp_dp3_half lands at 2131169567, 142 above this field's 2131169425.
     */
    public static final int mtp_dp3 = 2131169425;

    public static final int mtp_dp30 = 2131169426;

    public static final int mtp_dp300 = 2131169427;

    public static final int mtp_dp300_half = 2131169428;

    public static final int mtp_dp301 = 2131169429;

    public static final int mtp_dp301_half = 2131169430;

    public static final int mtp_dp302 = 2131169431;

    public static final int mtp_dp302_half = 2131169432;

    public static final int mtp_dp303 = 2131169433;

    public static final int mtp_dp303_half = 2131169434;

    public static final int mtp_dp304 = 2131169435;

    public static final int mtp_dp304_half = 2131169436;

    public static final int mtp_dp305 = 2131169437;

    public static final int mtp_dp305_half = 2131169438;

    public static final int mtp_dp306 = 2131169439;

    public static final int mtp_dp306_half = 2131169440;

    public static final int mtp_dp307 = 2131169441;

    public static final int mtp_dp307_half = 2131169442;

    public static final int mtp_dp308 = 2131169443;

    public static final int mtp_dp308_half = 2131169444;

    public static final int mtp_dp309 = 2131169445;

    public static final int mtp_dp309_half = 2131169446;

    public static final int mtp_dp30_half = 2131169447;

    public static final int mtp_dp31 = 2131169448;

    public static final int mtp_dp310 = 2131169449;

    public static final int mtp_dp310_half = 2131169450;

    public static final int mtp_dp311 = 2131169451;

    public static final int mtp_dp311_half = 2131169452;

    public static final int mtp_dp312 = 2131169453;

    public static final int mtp_dp312_half = 2131169454;

    public static final int mtp_dp313 = 2131169455;

    public static final int mtp_dp313_half = 2131169456;

    public static final int mtp_dp314 = 2131169457;

    public static final int mtp_dp314_half = 2131169458;

    public static final int mtp_dp315 = 2131169459;

    public static final int mtp_dp315_half = 2131169460;

    public static final int mtp_dp316 = 2131169461;

    public static final int mtp_dp316_half = 2131169462;

    public static final int mtp_dp317 = 2131169463;

    public static final int mtp_dp317_half = 2131169464;

    public static final int mtp_dp318 = 2131169465;

    public static final int mtp_dp318_half = 2131169466;

    public static final int mtp_dp319 = 2131169467;

    public static final int mtp_dp319_half = 2131169468;

    public static final int mtp_dp31_half = 2131169469;

    public static final int mtp_dp32 = 2131169470;

    public static final int mtp_dp320 = 2131169471;

    public static final int mtp_dp320_half = 2131169472;

    public static final int mtp_dp321 = 2131169473;

    public static final int mtp_dp321_half = 2131169474;

    public static final int mtp_dp322 = 2131169475;

    public static final int mtp_dp322_half = 2131169476;

    public static final int mtp_dp323 = 2131169477;

    public static final int mtp_dp323_half = 2131169478;

    public static final int mtp_dp324 = 2131169479;

    public static final int mtp_dp324_half = 2131169480;

    public static final int mtp_dp325 = 2131169481;

    public static final int mtp_dp325_half = 2131169482;

    public static final int mtp_dp326 = 2131169483;

    public static final int mtp_dp326_half = 2131169484;

    public static final int mtp_dp327 = 2131169485;

    public static final int mtp_dp327_half = 2131169486;

    public static final int mtp_dp328 = 2131169487;

    public static final int mtp_dp328_half = 2131169488;

    public static final int mtp_dp329 = 2131169489;

    public static final int mtp_dp329_half = 2131169490;

    public static final int mtp_dp32_half = 2131169491;

    public static final int mtp_dp33 = 2131169492;

    public static final int mtp_dp330 = 2131169493;

    public static final int mtp_dp330_half = 2131169494;

    public static final int mtp_dp331 = 2131169495;

    public static final int mtp_dp331_half = 2131169496;

    public static final int mtp_dp332 = 2131169497;

    public static final int mtp_dp332_half = 2131169498;

    public static final int mtp_dp333 = 2131169499;

    public static final int mtp_dp333_half = 2131169500;

    public static final int mtp_dp334 = 2131169501;

    public static final int mtp_dp334_half = 2131169502;

    public static final int mtp_dp335 = 2131169503;

    public static final int mtp_dp335_half = 2131169504;

    public static final int mtp_dp336 = 2131169505;

    public static final int mtp_dp336_half = 2131169506;

    public static final int mtp_dp337 = 2131169507;

    public static final int mtp_dp337_half = 2131169508;

    public static final int mtp_dp338 = 2131169509;

    public static final int mtp_dp338_half = 2131169510;

    public static final int mtp_dp339 = 2131169511;

    public static final int mtp_dp339_half = 2131169512;

    public static final int mtp_dp33_half = 2131169513;

    public static final int mtp_dp34 = 2131169514;

    public static final int mtp_dp340 = 2131169515;

    public static final int mtp_dp340_half = 2131169516;

    public static final int mtp_dp341 = 2131169517;

    public static final int mtp_dp341_half = 2131169518;

    public static final int mtp_dp342 = 2131169519;

    public static final int mtp_dp342_half = 2131169520;

    public static final int mtp_dp343 = 2131169521;

    public static final int mtp_dp343_half = 2131169522;

    public static final int mtp_dp344 = 2131169523;

    public static final int mtp_dp344_half = 2131169524;

    public static final int mtp_dp345 = 2131169525;

    public static final int mtp_dp345_half = 2131169526;

    public static final int mtp_dp346 = 2131169527;

    public static final int mtp_dp346_half = 2131169528;

    public static final int mtp_dp347 = 2131169529;

    public static final int mtp_dp347_half = 2131169530;

    public static final int mtp_dp348 = 2131169531;

    public static final int mtp_dp348_half = 2131169532;

    public static final int mtp_dp349 = 2131169533;

    public static final int mtp_dp349_half = 2131169534;

    public static final int mtp_dp34_half = 2131169535;

    public static final int mtp_dp35 = 2131169536;

    public static final int mtp_dp350 = 2131169537;

    public static final int mtp_dp350_half = 2131169538;

    public static final int mtp_dp351 = 2131169539;

    public static final int mtp_dp351_half = 2131169540;

    public static final int mtp_dp352 = 2131169541;

    public static final int mtp_dp352_half = 2131169542;

    public static final int mtp_dp353 = 2131169543;

    public static final int mtp_dp353_half = 2131169544;

    public static final int mtp_dp354 = 2131169545;

    public static final int mtp_dp354_half = 2131169546;

    public static final int mtp_dp355 = 2131169547;

    public static final int mtp_dp355_half = 2131169548;

    public static final int mtp_dp356 = 2131169549;

    public static final int mtp_dp356_half = 2131169550;

    public static final int mtp_dp357 = 2131169551;

    public static final int mtp_dp357_half = 2131169552;

    public static final int mtp_dp358 = 2131169553;

    public static final int mtp_dp358_half = 2131169554;

    public static final int mtp_dp359 = 2131169555;

    public static final int mtp_dp359_half = 2131169556;

    public static final int mtp_dp35_half = 2131169557;

    /**
     * mtp_dp36 and mtp_dp36_half are 2 apart, 2131169558 and 2131169560. The gap exists because
     * mtp_dp360 is the only three-digit name starting with 36, and it sorts between them.
     */
    public static final int mtp_dp36 = 2131169558;

    /**
     * mtp_dp360 carries the highest number of any name here, and no mtp_dp360_half partner is
     * declared for it.
     */
    public static final int mtp_dp360 = 2131169559;

    public static final int mtp_dp36_half = 2131169560;

    /**
     * From mtp_dp37 to mtp_dp99 no longer name shares the prefix, so each two-digit name is
     * directly followed by its _half partner, one value higher. For example, this field is
     * 2131169561 and mtp_dp37_half is 2131169562.
     */
    public static final int mtp_dp37 = 2131169561;

    public static final int mtp_dp37_half = 2131169562;

    public static final int mtp_dp38 = 2131169563;

    public static final int mtp_dp38_half = 2131169564;

    public static final int mtp_dp39 = 2131169565;

    public static final int mtp_dp39_half = 2131169566;

    /**
     * mtp_dp3_half comes after mtp_dp39_half because the digit 9 sorts before the underscore, and
     * mtp_dp4 follows at 2131169568.
     */
    public static final int mtp_dp3_half = 2131169567;

    /**
     * From mtp_dp4 to mtp_dp9, each single-digit block holds 22 fields: the name, mtp_dpN0 to
     * mtp_dpN9 with their partners, then its own _half. So mtp_dp4 (2131169568) and mtp_dp4_half
     * (2131169589) are 21 apart.
     */
    public static final int mtp_dp4 = 2131169568;

    public static final int mtp_dp40 = 2131169569;

    public static final int mtp_dp40_half = 2131169570;

    public static final int mtp_dp41 = 2131169571;

    public static final int mtp_dp41_half = 2131169572;

    public static final int mtp_dp42 = 2131169573;

    public static final int mtp_dp42_half = 2131169574;

    public static final int mtp_dp43 = 2131169575;

    public static final int mtp_dp43_half = 2131169576;

    public static final int mtp_dp44 = 2131169577;

    public static final int mtp_dp44_half = 2131169578;

    public static final int mtp_dp45 = 2131169579;

    public static final int mtp_dp45_half = 2131169580;

    public static final int mtp_dp46 = 2131169581;

    public static final int mtp_dp46_half = 2131169582;

    public static final int mtp_dp47 = 2131169583;

    public static final int mtp_dp47_half = 2131169584;

    public static final int mtp_dp48 = 2131169585;

    public static final int mtp_dp48_half = 2131169586;

    public static final int mtp_dp49 = 2131169587;

    public static final int mtp_dp49_half = 2131169588;

    public static final int mtp_dp4_half = 2131169589;

    /**
     * Because each block from mtp_dp4 on spans 22 values, mtp_dpN for N from 4 to 9 equals
     * 2131169568 plus 22 times (N minus 4). This field is 2131169568 + 22 = 2131169590, and
     * mtp_dp9 is 2131169568 + 110 = 2131169678.
     */
    public static final int mtp_dp5 = 2131169590;

    public static final int mtp_dp50 = 2131169591;

    public static final int mtp_dp50_half = 2131169592;

    public static final int mtp_dp51 = 2131169593;

    public static final int mtp_dp51_half = 2131169594;

    public static final int mtp_dp52 = 2131169595;

    public static final int mtp_dp52_half = 2131169596;

    public static final int mtp_dp53 = 2131169597;

    public static final int mtp_dp53_half = 2131169598;

    public static final int mtp_dp54 = 2131169599;

    public static final int mtp_dp54_half = 2131169600;

    public static final int mtp_dp55 = 2131169601;

    public static final int mtp_dp55_half = 2131169602;

    public static final int mtp_dp56 = 2131169603;

    public static final int mtp_dp56_half = 2131169604;

    public static final int mtp_dp57 = 2131169605;

    public static final int mtp_dp57_half = 2131169606;

    public static final int mtp_dp58 = 2131169607;

    public static final int mtp_dp58_half = 2131169608;

    public static final int mtp_dp59 = 2131169609;

    public static final int mtp_dp59_half = 2131169610;

    public static final int mtp_dp5_half = 2131169611;

    public static final int mtp_dp6 = 2131169612;

    public static final int mtp_dp60 = 2131169613;

    public static final int mtp_dp60_half = 2131169614;

    public static final int mtp_dp61 = 2131169615;

    public static final int mtp_dp61_half = 2131169616;

    public static final int mtp_dp62 = 2131169617;

    public static final int mtp_dp62_half = 2131169618;

    public static final int mtp_dp63 = 2131169619;

    public static final int mtp_dp63_half = 2131169620;

    public static final int mtp_dp64 = 2131169621;

    public static final int mtp_dp64_half = 2131169622;

    public static final int mtp_dp65 = 2131169623;

    public static final int mtp_dp65_half = 2131169624;

    public static final int mtp_dp66 = 2131169625;

    public static final int mtp_dp66_half = 2131169626;

    public static final int mtp_dp67 = 2131169627;

    public static final int mtp_dp67_half = 2131169628;

    public static final int mtp_dp68 = 2131169629;

    public static final int mtp_dp68_half = 2131169630;

    public static final int mtp_dp69 = 2131169631;

    public static final int mtp_dp69_half = 2131169632;

    public static final int mtp_dp6_half = 2131169633;

    public static final int mtp_dp7 = 2131169634;

    public static final int mtp_dp70 = 2131169635;

    public static final int mtp_dp70_half = 2131169636;

    public static final int mtp_dp71 = 2131169637;

    public static final int mtp_dp71_half = 2131169638;

    public static final int mtp_dp72 = 2131169639;

    public static final int mtp_dp72_half = 2131169640;

    public static final int mtp_dp73 = 2131169641;

    public static final int mtp_dp73_half = 2131169642;

    public static final int mtp_dp74 = 2131169643;

    public static final int mtp_dp74_half = 2131169644;

    public static final int mtp_dp75 = 2131169645;

    public static final int mtp_dp75_half = 2131169646;

    public static final int mtp_dp76 = 2131169647;

    public static final int mtp_dp76_half = 2131169648;

    public static final int mtp_dp77 = 2131169649;

    public static final int mtp_dp77_half = 2131169650;

    public static final int mtp_dp78 = 2131169651;

    public static final int mtp_dp78_half = 2131169652;

    public static final int mtp_dp79 = 2131169653;

    public static final int mtp_dp79_half = 2131169654;

    public static final int mtp_dp7_half = 2131169655;

    public static final int mtp_dp8 = 2131169656;

    public static final int mtp_dp80 = 2131169657;

    public static final int mtp_dp80_half = 2131169658;

    public static final int mtp_dp81 = 2131169659;

    public static final int mtp_dp81_half = 2131169660;

    public static final int mtp_dp82 = 2131169661;

    public static final int mtp_dp82_half = 2131169662;

    public static final int mtp_dp83 = 2131169663;

    public static final int mtp_dp83_half = 2131169664;

    public static final int mtp_dp84 = 2131169665;

    public static final int mtp_dp84_half = 2131169666;

    public static final int mtp_dp85 = 2131169667;

    public static final int mtp_dp85_half = 2131169668;

    public static final int mtp_dp86 = 2131169669;

    public static final int mtp_dp86_half = 2131169670;

    public static final int mtp_dp87 = 2131169671;

    public static final int mtp_dp87_half = 2131169672;

    public static final int mtp_dp88 = 2131169673;

    public static final int mtp_dp88_half = 2131169674;

    public static final int mtp_dp89 = 2131169675;

    public static final int mtp_dp89_half = 2131169676;

    public static final int mtp_dp8_half = 2131169677;

    public static final int mtp_dp9 = 2131169678;

    public static final int mtp_dp90 = 2131169679;

    public static final int mtp_dp90_half = 2131169680;

    public static final int mtp_dp91 = 2131169681;

    public static final int mtp_dp91_half = 2131169682;

    public static final int mtp_dp92 = 2131169683;

    public static final int mtp_dp92_half = 2131169684;

    public static final int mtp_dp93 = 2131169685;

    public static final int mtp_dp93_half = 2131169686;

    public static final int mtp_dp94 = 2131169687;

    public static final int mtp_dp94_half = 2131169688;

    public static final int mtp_dp95 = 2131169689;

    public static final int mtp_dp95_half = 2131169690;

    public static final int mtp_dp96 = 2131169691;

    public static final int mtp_dp96_half = 2131169692;

    public static final int mtp_dp97 = 2131169693;

    public static final int mtp_dp97_half = 2131169694;

    public static final int mtp_dp98 = 2131169695;

    public static final int mtp_dp98_half = 2131169696;

    public static final int mtp_dp99 = 2131169697;

    public static final int mtp_dp99_half = 2131169698;

    /**
     * mtp_dp9_half, at 2131169699, is the last and highest of the mtp_dp names, since no name
     * after it starts with mtp_dp.
     */
    public static final int mtp_dp9_half = 2131169699;

    /**
     * The two mtp_n_ names sort after every mtp_dp name because n comes after d, which is why they
     * take the two top values, 2131169700 and 2131169701. Neither has a _half partner.
     */
    public static final int mtp_n_dp14 = 2131169700;

    public static final int mtp_n_dp15 = 2131169701;
}

/*
 * Holds a flat table of int constants and nothing else: no methods, no state beyond these fixed
 * values. The names run from mtp_dp0 to mtp_dp360, each but mtp_dp360 paired with a _half name,
 * followed by mtp_n_dp14 and mtp_n_dp15. Fields are declared in plain string order of their names,
 * and each value is exactly one more than the value of the field above it. So a value gives a
 * name's position in that sorted list, and the number in a name says nothing direct about its
 * value. Other code names a field and receives its number; nothing here computes or looks anything
 * up.
 */
package com.dallevex.mtp.hyns.wrapper;

/**
 * Marked final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated, and callers read its fields statically, as R$dimen.mtp_dp16. The '$' is an
 * ordinary identifier character in Java, so the class name is legal as written and has to be
 * spelled with it in every import and reference.
 */
public final class R$dimen {
  /**
   * First and smallest value. The last field, mtp_n_dp15, holds 0x7f0711a5, and 0x7f0711a5 minus
   * 0x7f070ed3 is 0x2d2, or 722 steps, which matches the number of fields after this one. Each
   * value is a constant expression, so code elsewhere that reads a field has the number built in
   * when it is compiled. Changing a value here reaches other classes only once they are
   * recompiled.
   */
  public static final int mtp_dp0 = 0x7f070ed3;

  /**
   * Sits directly after mtp_dp0 (0x7f070ed3 + 1 = 0x7f070ed4) because no other name starts with
   * mtp_dp0 followed by another digit. mtp_dp1's _half partner, by contrast, is pushed far down
   * the list.
   */
  public static final int mtp_dp0_half = 0x7f070ed4;

  /**
   * Names sort character by character, so mtp_dp1 is followed by mtp_dp10 rather than mtp_dp2.
   * Every name whose digits start with 1 (10 to 19 and 100 to 199, each with its _half) falls
   * between mtp_dp1 and mtp_dp1_half. That is 20 two-digit entries plus 200 three-digit entries,
   * so mtp_dp1_half is 221 above this field: 0x7f070ed5 + 0xdd = 0x7f070fb2.
   */
  public static final int mtp_dp1 = 0x7f070ed5;

  /**
   * One above mtp_dp1 (0x7f070ed5 + 1). Next comes mtp_dp100, which has this whole name as its
   * prefix, and the ten names 100 to 109 with their _half partners all come before mtp_dp10_half.
   */
  public static final int mtp_dp10 = 0x7f070ed6;

  /**
   * No longer name shares a three-digit prefix, so each three-digit name is followed at once by
   * its own _half. Here that is 0x7f070ed7, then 0x7f070ed8 for mtp_dp100_half, then 0x7f070ed9
   * for mtp_dp101.
   */
  public static final int mtp_dp100 = 0x7f070ed7;

  public static final int mtp_dp100_half = 0x7f070ed8;

  public static final int mtp_dp101 = 0x7f070ed9;

  public static final int mtp_dp101_half = 0x7f070eda;

  public static final int mtp_dp102 = 0x7f070edb;

  public static final int mtp_dp102_half = 0x7f070edc;

  public static final int mtp_dp103 = 0x7f070edd;

  public static final int mtp_dp103_half = 0x7f070ede;

  public static final int mtp_dp104 = 0x7f070edf;

  public static final int mtp_dp104_half = 0x7f070ee0;

  public static final int mtp_dp105 = 0x7f070ee1;

  public static final int mtp_dp105_half = 0x7f070ee2;

  public static final int mtp_dp106 = 0x7f070ee3;

  public static final int mtp_dp106_half = 0x7f070ee4;

  public static final int mtp_dp107 = 0x7f070ee5;

  public static final int mtp_dp107_half = 0x7f070ee6;

  public static final int mtp_dp108 = 0x7f070ee7;

  public static final int mtp_dp108_half = 0x7f070ee8;

  public static final int mtp_dp109 = 0x7f070ee9;

  public static final int mtp_dp109_half = 0x7f070eea;

  /**
   * Lands after mtp_dp109_half (0x7f070eea) rather than right after mtp_dp10, because '_'
   * (character code 0x5F) sorts after every digit ('0' to '9' are 0x30 to 0x39). So mtp_dp10 =
   * 0x7f070ed6 and mtp_dp10_half = 0x7f070eeb differ by 0x15, or 21, with the 20 names from
   * mtp_dp100 to mtp_dp109_half between them.
   */
  public static final int mtp_dp10_half = 0x7f070eeb;

  /**
   * A two-digit name that owns ten three-digit names takes 22 values: itself, 20 three-digit
   * entries and its own _half. So mtp_dp10 at 0x7f070ed6 plus 0x16 gives 0x7f070eec here.
   */
  public static final int mtp_dp11 = 0x7f070eec;

  public static final int mtp_dp110 = 0x7f070eed;

  public static final int mtp_dp110_half = 0x7f070eee;

  public static final int mtp_dp111 = 0x7f070eef;

  public static final int mtp_dp111_half = 0x7f070ef0;

  public static final int mtp_dp112 = 0x7f070ef1;

  public static final int mtp_dp112_half = 0x7f070ef2;

  public static final int mtp_dp113 = 0x7f070ef3;

  public static final int mtp_dp113_half = 0x7f070ef4;

  public static final int mtp_dp114 = 0x7f070ef5;

  public static final int mtp_dp114_half = 0x7f070ef6;

  public static final int mtp_dp115 = 0x7f070ef7;

  public static final int mtp_dp115_half = 0x7f070ef8;

  public static final int mtp_dp116 = 0x7f070ef9;

  public static final int mtp_dp116_half = 0x7f070efa;

  public static final int mtp_dp117 = 0x7f070efb;

  public static final int mtp_dp117_half = 0x7f070efc;

  public static final int mtp_dp118 = 0x7f070efd;

  public static final int mtp_dp118_half = 0x7f070efe;

  public static final int mtp_dp119 = 0x7f070eff;

  public static final int mtp_dp119_half = 0x7f070f00;

  /**
   * Placed like mtp_dp10_half: one above mtp_dp119_half (0x7f070f00 + 1 = 0x7f070f01) and one
   * below mtp_dp12 (0x7f070f02). This closes the 22-value group that began at mtp_dp11 =
   * 0x7f070eec.
   */
  public static final int mtp_dp11_half = 0x7f070f01;

  public static final int mtp_dp12 = 0x7f070f02;

  public static final int mtp_dp120 = 0x7f070f03;

  public static final int mtp_dp120_half = 0x7f070f04;

  public static final int mtp_dp121 = 0x7f070f05;

  public static final int mtp_dp121_half = 0x7f070f06;

  public static final int mtp_dp122 = 0x7f070f07;

  public static final int mtp_dp122_half = 0x7f070f08;

  public static final int mtp_dp123 = 0x7f070f09;

  public static final int mtp_dp123_half = 0x7f070f0a;

  public static final int mtp_dp124 = 0x7f070f0b;

  public static final int mtp_dp124_half = 0x7f070f0c;

  public static final int mtp_dp125 = 0x7f070f0d;

  public static final int mtp_dp125_half = 0x7f070f0e;

  public static final int mtp_dp126 = 0x7f070f0f;

  public static final int mtp_dp126_half = 0x7f070f10;

  public static final int mtp_dp127 = 0x7f070f11;

  public static final int mtp_dp127_half = 0x7f070f12;

  public static final int mtp_dp128 = 0x7f070f13;

  public static final int mtp_dp128_half = 0x7f070f14;

  public static final int mtp_dp129 = 0x7f070f15;

  public static final int mtp_dp129_half = 0x7f070f16;

  public static final int mtp_dp12_half = 0x7f070f17;

  public static final int mtp_dp13 = 0x7f070f18;

  public static final int mtp_dp130 = 0x7f070f19;

  public static final int mtp_dp130_half = 0x7f070f1a;

  public static final int mtp_dp131 = 0x7f070f1b;

  public static final int mtp_dp131_half = 0x7f070f1c;

  public static final int mtp_dp132 = 0x7f070f1d;

  public static final int mtp_dp132_half = 0x7f070f1e;

  public static final int mtp_dp133 = 0x7f070f1f;

  public static final int mtp_dp133_half = 0x7f070f20;

  public static final int mtp_dp134 = 0x7f070f21;

  public static final int mtp_dp134_half = 0x7f070f22;

  public static final int mtp_dp135 = 0x7f070f23;

  public static final int mtp_dp135_half = 0x7f070f24;

  public static final int mtp_dp136 = 0x7f070f25;

  public static final int mtp_dp136_half = 0x7f070f26;

  public static final int mtp_dp137 = 0x7f070f27;

  public static final int mtp_dp137_half = 0x7f070f28;

  public static final int mtp_dp138 = 0x7f070f29;

  public static final int mtp_dp138_half = 0x7f070f2a;

  public static final int mtp_dp139 = 0x7f070f2b;

  public static final int mtp_dp139_half = 0x7f070f2c;

  /**
   * Every value in this class is distinct, so any of these names can sit together as case labels
   * in one switch. Giving two names the same number would make such a switch fail to compile with
   * a duplicate label, and would leave the two names indistinguishable to any code that compares
   * values.
   */
  public static final int mtp_dp13_half = 0x7f070f2d;

  public static final int mtp_dp14 = 0x7f070f2e;

  public static final int mtp_dp140 = 0x7f070f2f;

  public static final int mtp_dp140_half = 0x7f070f30;

  public static final int mtp_dp141 = 0x7f070f31;

  public static final int mtp_dp141_half = 0x7f070f32;

  public static final int mtp_dp142 = 0x7f070f33;

  public static final int mtp_dp142_half = 0x7f070f34;

  public static final int mtp_dp143 = 0x7f070f35;

  public static final int mtp_dp143_half = 0x7f070f36;

  public static final int mtp_dp144 = 0x7f070f37;

  public static final int mtp_dp144_half = 0x7f070f38;

  public static final int mtp_dp145 = 0x7f070f39;

  public static final int mtp_dp145_half = 0x7f070f3a;

  public static final int mtp_dp146 = 0x7f070f3b;

  public static final int mtp_dp146_half = 0x7f070f3c;

  public static final int mtp_dp147 = 0x7f070f3d;

  public static final int mtp_dp147_half = 0x7f070f3e;

  public static final int mtp_dp148 = 0x7f070f3f;

  public static final int mtp_dp148_half = 0x7f070f40;

  public static final int mtp_dp149 = 0x7f070f41;

  public static final int mtp_dp149_half = 0x7f070f42;

  public static final int mtp_dp14_half = 0x7f070f43;

  public static final int mtp_dp15 = 0x7f070f44;

  /**
   * mtp_dp15 (0x7f070f44) precedes mtp_dp150 (0x7f070f45) because a name sorts before every longer
   * name that starts with it. So mtp_dp150 through mtp_dp159_half all lie between mtp_dp15 and
   * mtp_dp15_half.
   */
  public static final int mtp_dp150 = 0x7f070f45;

  public static final int mtp_dp150_half = 0x7f070f46;

  public static final int mtp_dp151 = 0x7f070f47;

  public static final int mtp_dp151_half = 0x7f070f48;

  public static final int mtp_dp152 = 0x7f070f49;

  public static final int mtp_dp152_half = 0x7f070f4a;

  public static final int mtp_dp153 = 0x7f070f4b;

  public static final int mtp_dp153_half = 0x7f070f4c;

  public static final int mtp_dp154 = 0x7f070f4d;

  public static final int mtp_dp154_half = 0x7f070f4e;

  public static final int mtp_dp155 = 0x7f070f4f;

  public static final int mtp_dp155_half = 0x7f070f50;

  public static final int mtp_dp156 = 0x7f070f51;

  public static final int mtp_dp156_half = 0x7f070f52;

  public static final int mtp_dp157 = 0x7f070f53;

  public static final int mtp_dp157_half = 0x7f070f54;

  public static final int mtp_dp158 = 0x7f070f55;

  public static final int mtp_dp158_half = 0x7f070f56;

  public static final int mtp_dp159 = 0x7f070f57;

  public static final int mtp_dp159_half = 0x7f070f58;

  public static final int mtp_dp15_half = 0x7f070f59;

  /**
   * A field's position follows from its value. 0x7f070f5a - 0x7f070ed3 = 0x87 = 135, so mtp_dp16
   * is 135 places after mtp_dp0, the 136th field in the class.
   */
  public static final int mtp_dp16 = 0x7f070f5a;

  public static final int mtp_dp160 = 0x7f070f5b;

  public static final int mtp_dp160_half = 0x7f070f5c;

  public static final int mtp_dp161 = 0x7f070f5d;

  public static final int mtp_dp161_half = 0x7f070f5e;

  public static final int mtp_dp162 = 0x7f070f5f;

  public static final int mtp_dp162_half = 0x7f070f60;

  public static final int mtp_dp163 = 0x7f070f61;

  public static final int mtp_dp163_half = 0x7f070f62;

  public static final int mtp_dp164 = 0x7f070f63;

  public static final int mtp_dp164_half = 0x7f070f64;

  public static final int mtp_dp165 = 0x7f070f65;

  public static final int mtp_dp165_half = 0x7f070f66;

  public static final int mtp_dp166 = 0x7f070f67;

  public static final int mtp_dp166_half = 0x7f070f68;

  public static final int mtp_dp167 = 0x7f070f69;

  public static final int mtp_dp167_half = 0x7f070f6a;

  public static final int mtp_dp168 = 0x7f070f6b;

  public static final int mtp_dp168_half = 0x7f070f6c;

  public static final int mtp_dp169 = 0x7f070f6d;

  public static final int mtp_dp169_half = 0x7f070f6e;

  public static final int mtp_dp16_half = 0x7f070f6f;

  public static final int mtp_dp17 = 0x7f070f70;

  public static final int mtp_dp170 = 0x7f070f71;

  public static final int mtp_dp170_half = 0x7f070f72;

  public static final int mtp_dp171 = 0x7f070f73;

  public static final int mtp_dp171_half = 0x7f070f74;

  public static final int mtp_dp172 = 0x7f070f75;

  public static final int mtp_dp172_half = 0x7f070f76;

  public static final int mtp_dp173 = 0x7f070f77;

  public static final int mtp_dp173_half = 0x7f070f78;

  public static final int mtp_dp174 = 0x7f070f79;

  public static final int mtp_dp174_half = 0x7f070f7a;

  public static final int mtp_dp175 = 0x7f070f7b;

  public static final int mtp_dp175_half = 0x7f070f7c;

  public static final int mtp_dp176 = 0x7f070f7d;

  public static final int mtp_dp176_half = 0x7f070f7e;

  public static final int mtp_dp177 = 0x7f070f7f;

  public static final int mtp_dp177_half = 0x7f070f80;

  public static final int mtp_dp178 = 0x7f070f81;

  public static final int mtp_dp178_half = 0x7f070f82;

  public static final int mtp_dp179 = 0x7f070f83;

  public static final int mtp_dp179_half = 0x7f070f84;

  /**
   * 0x7f070f85 is mtp_dp17 (0x7f070f70) plus 0x15, the same 21-step gap as every two-digit name
   * from 10 to 35, because each of these owns a full run of ten three-digit pairs.
   */
  public static final int mtp_dp17_half = 0x7f070f85;

  public static final int mtp_dp18 = 0x7f070f86;

  public static final int mtp_dp180 = 0x7f070f87;

  public static final int mtp_dp180_half = 0x7f070f88;

  public static final int mtp_dp181 = 0x7f070f89;

  public static final int mtp_dp181_half = 0x7f070f8a;

  public static final int mtp_dp182 = 0x7f070f8b;

  public static final int mtp_dp182_half = 0x7f070f8c;

  public static final int mtp_dp183 = 0x7f070f8d;

  public static final int mtp_dp183_half = 0x7f070f8e;

  public static final int mtp_dp184 = 0x7f070f8f;

  public static final int mtp_dp184_half = 0x7f070f90;

  public static final int mtp_dp185 = 0x7f070f91;

  public static final int mtp_dp185_half = 0x7f070f92;

  public static final int mtp_dp186 = 0x7f070f93;

  public static final int mtp_dp186_half = 0x7f070f94;

  public static final int mtp_dp187 = 0x7f070f95;

  public static final int mtp_dp187_half = 0x7f070f96;

  public static final int mtp_dp188 = 0x7f070f97;

  public static final int mtp_dp188_half = 0x7f070f98;

  public static final int mtp_dp189 = 0x7f070f99;

  public static final int mtp_dp189_half = 0x7f070f9a;

  public static final int mtp_dp18_half = 0x7f070f9b;

  public static final int mtp_dp19 = 0x7f070f9c;

  public static final int mtp_dp190 = 0x7f070f9d;

  public static final int mtp_dp190_half = 0x7f070f9e;

  public static final int mtp_dp191 = 0x7f070f9f;

  public static final int mtp_dp191_half = 0x7f070fa0;

  public static final int mtp_dp192 = 0x7f070fa1;

  public static final int mtp_dp192_half = 0x7f070fa2;

  public static final int mtp_dp193 = 0x7f070fa3;

  public static final int mtp_dp193_half = 0x7f070fa4;

  public static final int mtp_dp194 = 0x7f070fa5;

  public static final int mtp_dp194_half = 0x7f070fa6;

  public static final int mtp_dp195 = 0x7f070fa7;

  public static final int mtp_dp195_half = 0x7f070fa8;

  public static final int mtp_dp196 = 0x7f070fa9;

  public static final int mtp_dp196_half = 0x7f070faa;

  public static final int mtp_dp197 = 0x7f070fab;

  public static final int mtp_dp197_half = 0x7f070fac;

  public static final int mtp_dp198 = 0x7f070fad;

  public static final int mtp_dp198_half = 0x7f070fae;

  public static final int mtp_dp199 = 0x7f070faf;

  public static final int mtp_dp199_half = 0x7f070fb0;

  /**
   * Comes before mtp_dp1_half because, after the shared mtp_dp1, '9' (0x39) sorts ahead of '_'
   * (0x5F). So 0x7f070fb1 here is followed by 0x7f070fb2 there.
   */
  public static final int mtp_dp19_half = 0x7f070fb1;

  /**
   * Closes the widest kind of group in the list: from mtp_dp1 at 0x7f070ed5 to here spans 222
   * values. The next group, opened by mtp_dp2 at 0x7f070fb3, has the same shape.
   */
  public static final int mtp_dp1_half = 0x7f070fb2;

  /**
   * Like mtp_dp1, this name is followed by its two-digit names 20 to 29, each trailed by ten
   * three-digit pairs, so mtp_dp2_half lands 221 higher, at 0x7f071090.
   */
  public static final int mtp_dp2 = 0x7f070fb3;

  public static final int mtp_dp20 = 0x7f070fb4;

  public static final int mtp_dp200 = 0x7f070fb5;

  public static final int mtp_dp200_half = 0x7f070fb6;

  public static final int mtp_dp201 = 0x7f070fb7;

  public static final int mtp_dp201_half = 0x7f070fb8;

  public static final int mtp_dp202 = 0x7f070fb9;

  public static final int mtp_dp202_half = 0x7f070fba;

  public static final int mtp_dp203 = 0x7f070fbb;

  public static final int mtp_dp203_half = 0x7f070fbc;

  public static final int mtp_dp204 = 0x7f070fbd;

  public static final int mtp_dp204_half = 0x7f070fbe;

  public static final int mtp_dp205 = 0x7f070fbf;

  public static final int mtp_dp205_half = 0x7f070fc0;

  public static final int mtp_dp206 = 0x7f070fc1;

  public static final int mtp_dp206_half = 0x7f070fc2;

  public static final int mtp_dp207 = 0x7f070fc3;

  public static final int mtp_dp207_half = 0x7f070fc4;

  public static final int mtp_dp208 = 0x7f070fc5;

  public static final int mtp_dp208_half = 0x7f070fc6;

  public static final int mtp_dp209 = 0x7f070fc7;

  public static final int mtp_dp209_half = 0x7f070fc8;

  public static final int mtp_dp20_half = 0x7f070fc9;

  public static final int mtp_dp21 = 0x7f070fca;

  public static final int mtp_dp210 = 0x7f070fcb;

  public static final int mtp_dp210_half = 0x7f070fcc;

  public static final int mtp_dp211 = 0x7f070fcd;

  public static final int mtp_dp211_half = 0x7f070fce;

  public static final int mtp_dp212 = 0x7f070fcf;

  public static final int mtp_dp212_half = 0x7f070fd0;

  public static final int mtp_dp213 = 0x7f070fd1;

  public static final int mtp_dp213_half = 0x7f070fd2;

  public static final int mtp_dp214 = 0x7f070fd3;

  public static final int mtp_dp214_half = 0x7f070fd4;

  public static final int mtp_dp215 = 0x7f070fd5;

  public static final int mtp_dp215_half = 0x7f070fd6;

  public static final int mtp_dp216 = 0x7f070fd7;

  public static final int mtp_dp216_half = 0x7f070fd8;

  public static final int mtp_dp217 = 0x7f070fd9;

  public static final int mtp_dp217_half = 0x7f070fda;

  public static final int mtp_dp218 = 0x7f070fdb;

  public static final int mtp_dp218_half = 0x7f070fdc;

  public static final int mtp_dp219 = 0x7f070fdd;

  public static final int mtp_dp219_half = 0x7f070fde;

  public static final int mtp_dp21_half = 0x7f070fdf;

  public static final int mtp_dp22 = 0x7f070fe0;

  public static final int mtp_dp220 = 0x7f070fe1;

  public static final int mtp_dp220_half = 0x7f070fe2;

  public static final int mtp_dp221 = 0x7f070fe3;

  public static final int mtp_dp221_half = 0x7f070fe4;

  public static final int mtp_dp222 = 0x7f070fe5;

  public static final int mtp_dp222_half = 0x7f070fe6;

  public static final int mtp_dp223 = 0x7f070fe7;

  public static final int mtp_dp223_half = 0x7f070fe8;

  public static final int mtp_dp224 = 0x7f070fe9;

  public static final int mtp_dp224_half = 0x7f070fea;

  public static final int mtp_dp225 = 0x7f070feb;

  public static final int mtp_dp225_half = 0x7f070fec;

  public static final int mtp_dp226 = 0x7f070fed;

  public static final int mtp_dp226_half = 0x7f070fee;

  public static final int mtp_dp227 = 0x7f070fef;

  public static final int mtp_dp227_half = 0x7f070ff0;

  public static final int mtp_dp228 = 0x7f070ff1;

  public static final int mtp_dp228_half = 0x7f070ff2;

  public static final int mtp_dp229 = 0x7f070ff3;

  public static final int mtp_dp229_half = 0x7f070ff4;

  public static final int mtp_dp22_half = 0x7f070ff5;

  public static final int mtp_dp23 = 0x7f070ff6;

  public static final int mtp_dp230 = 0x7f070ff7;

  public static final int mtp_dp230_half = 0x7f070ff8;

  public static final int mtp_dp231 = 0x7f070ff9;

  public static final int mtp_dp231_half = 0x7f070ffa;

  public static final int mtp_dp232 = 0x7f070ffb;

  public static final int mtp_dp232_half = 0x7f070ffc;

  public static final int mtp_dp233 = 0x7f070ffd;

  public static final int mtp_dp233_half = 0x7f070ffe;

  /**
   * The written hex rolls over here, since 0x7f070fff + 1 = 0x7f071000 for mtp_dp234_half. The
   * step is still one; only the written form carries into the next digit, so neighbouring values
   * cannot be compared by their last three hex digits alone.
   */
  public static final int mtp_dp234 = 0x7f070fff;

  public static final int mtp_dp234_half = 0x7f071000;

  public static final int mtp_dp235 = 0x7f071001;

  public static final int mtp_dp235_half = 0x7f071002;

  public static final int mtp_dp236 = 0x7f071003;

  public static final int mtp_dp236_half = 0x7f071004;

  public static final int mtp_dp237 = 0x7f071005;

  public static final int mtp_dp237_half = 0x7f071006;

  public static final int mtp_dp238 = 0x7f071007;

  public static final int mtp_dp238_half = 0x7f071008;

  public static final int mtp_dp239 = 0x7f071009;

  public static final int mtp_dp239_half = 0x7f07100a;

  public static final int mtp_dp23_half = 0x7f07100b;

  /**
   * The reverse of the position check also holds: mtp_dp24 is 313 places after mtp_dp0, and
   * 0x7f070ed3 + 313 (0x139) = 0x7f07100c.
   */
  public static final int mtp_dp24 = 0x7f07100c;

  public static final int mtp_dp240 = 0x7f07100d;

  public static final int mtp_dp240_half = 0x7f07100e;

  public static final int mtp_dp241 = 0x7f07100f;

  public static final int mtp_dp241_half = 0x7f071010;

  public static final int mtp_dp242 = 0x7f071011;

  public static final int mtp_dp242_half = 0x7f071012;

  public static final int mtp_dp243 = 0x7f071013;

  public static final int mtp_dp243_half = 0x7f071014;

  public static final int mtp_dp244 = 0x7f071015;

  public static final int mtp_dp244_half = 0x7f071016;

  public static final int mtp_dp245 = 0x7f071017;

  public static final int mtp_dp245_half = 0x7f071018;

  public static final int mtp_dp246 = 0x7f071019;

  public static final int mtp_dp246_half = 0x7f07101a;

  public static final int mtp_dp247 = 0x7f07101b;

  public static final int mtp_dp247_half = 0x7f07101c;

  public static final int mtp_dp248 = 0x7f07101d;

  public static final int mtp_dp248_half = 0x7f07101e;

  public static final int mtp_dp249 = 0x7f07101f;

  public static final int mtp_dp249_half = 0x7f071020;

  public static final int mtp_dp24_half = 0x7f071021;

  public static final int mtp_dp25 = 0x7f071022;

  public static final int mtp_dp250 = 0x7f071023;

  public static final int mtp_dp250_half = 0x7f071024;

  public static final int mtp_dp251 = 0x7f071025;

  public static final int mtp_dp251_half = 0x7f071026;

  public static final int mtp_dp252 = 0x7f071027;

  public static final int mtp_dp252_half = 0x7f071028;

  public static final int mtp_dp253 = 0x7f071029;

  public static final int mtp_dp253_half = 0x7f07102a;

  public static final int mtp_dp254 = 0x7f07102b;

  public static final int mtp_dp254_half = 0x7f07102c;

  public static final int mtp_dp255 = 0x7f07102d;

  public static final int mtp_dp255_half = 0x7f07102e;

  public static final int mtp_dp256 = 0x7f07102f;

  /**
   * For each three-digit name that has a _half, the _half value is the plain value plus one, here
   * 0x7f07102f + 1 = 0x7f071030. One- and two-digit names whose prefix other names share do not
   * follow this rule.
   */
  public static final int mtp_dp256_half = 0x7f071030;

  public static final int mtp_dp257 = 0x7f071031;

  public static final int mtp_dp257_half = 0x7f071032;

  public static final int mtp_dp258 = 0x7f071033;

  public static final int mtp_dp258_half = 0x7f071034;

  public static final int mtp_dp259 = 0x7f071035;

  public static final int mtp_dp259_half = 0x7f071036;

  public static final int mtp_dp25_half = 0x7f071037;

  public static final int mtp_dp26 = 0x7f071038;

  public static final int mtp_dp260 = 0x7f071039;

  public static final int mtp_dp260_half = 0x7f07103a;

  public static final int mtp_dp261 = 0x7f07103b;

  public static final int mtp_dp261_half = 0x7f07103c;

  public static final int mtp_dp262 = 0x7f07103d;

  public static final int mtp_dp262_half = 0x7f07103e;

  public static final int mtp_dp263 = 0x7f07103f;

  public static final int mtp_dp263_half = 0x7f071040;

  public static final int mtp_dp264 = 0x7f071041;

  public static final int mtp_dp264_half = 0x7f071042;

  public static final int mtp_dp265 = 0x7f071043;

  public static final int mtp_dp265_half = 0x7f071044;

  public static final int mtp_dp266 = 0x7f071045;

  public static final int mtp_dp266_half = 0x7f071046;

  public static final int mtp_dp267 = 0x7f071047;

  public static final int mtp_dp267_half = 0x7f071048;

  public static final int mtp_dp268 = 0x7f071049;

  public static final int mtp_dp268_half = 0x7f07104a;

  public static final int mtp_dp269 = 0x7f07104b;

  public static final int mtp_dp269_half = 0x7f07104c;

  public static final int mtp_dp26_half = 0x7f07104d;

  public static final int mtp_dp27 = 0x7f07104e;

  public static final int mtp_dp270 = 0x7f07104f;

  public static final int mtp_dp270_half = 0x7f071050;

  public static final int mtp_dp271 = 0x7f071051;

  public static final int mtp_dp271_half = 0x7f071052;

  public static final int mtp_dp272 = 0x7f071053;

  public static final int mtp_dp272_half = 0x7f071054;

  public static final int mtp_dp273 = 0x7f071055;

  public static final int mtp_dp273_half = 0x7f071056;

  public static final int mtp_dp274 = 0x7f071057;

  public static final int mtp_dp274_half = 0x7f071058;

  public static final int mtp_dp275 = 0x7f071059;

  public static final int mtp_dp275_half = 0x7f07105a;

  public static final int mtp_dp276 = 0x7f07105b;

  public static final int mtp_dp276_half = 0x7f07105c;

  public static final int mtp_dp277 = 0x7f07105d;

  public static final int mtp_dp277_half = 0x7f07105e;

  public static final int mtp_dp278 = 0x7f07105f;

  public static final int mtp_dp278_half = 0x7f071060;

  public static final int mtp_dp279 = 0x7f071061;

  public static final int mtp_dp279_half = 0x7f071062;

  public static final int mtp_dp27_half = 0x7f071063;

  public static final int mtp_dp28 = 0x7f071064;

  public static final int mtp_dp280 = 0x7f071065;

  public static final int mtp_dp280_half = 0x7f071066;

  public static final int mtp_dp281 = 0x7f071067;

  public static final int mtp_dp281_half = 0x7f071068;

  public static final int mtp_dp282 = 0x7f071069;

  public static final int mtp_dp282_half = 0x7f07106a;

  public static final int mtp_dp283 = 0x7f07106b;

  public static final int mtp_dp283_half = 0x7f07106c;

  public static final int mtp_dp284 = 0x7f07106d;

  public static final int mtp_dp284_half = 0x7f07106e;

  public static final int mtp_dp285 = 0x7f07106f;

  public static final int mtp_dp285_half = 0x7f071070;

  public static final int mtp_dp286 = 0x7f071071;

  public static final int mtp_dp286_half = 0x7f071072;

  public static final int mtp_dp287 = 0x7f071073;

  public static final int mtp_dp287_half = 0x7f071074;

  public static final int mtp_dp288 = 0x7f071075;

  public static final int mtp_dp288_half = 0x7f071076;

  public static final int mtp_dp289 = 0x7f071077;

  public static final int mtp_dp289_half = 0x7f071078;

  public static final int mtp_dp28_half = 0x7f071079;

  public static final int mtp_dp29 = 0x7f07107a;

  public static final int mtp_dp290 = 0x7f07107b;

  public static final int mtp_dp290_half = 0x7f07107c;

  public static final int mtp_dp291 = 0x7f07107d;

  public static final int mtp_dp291_half = 0x7f07107e;

  public static final int mtp_dp292 = 0x7f07107f;

  public static final int mtp_dp292_half = 0x7f071080;

  public static final int mtp_dp293 = 0x7f071081;

  public static final int mtp_dp293_half = 0x7f071082;

  public static final int mtp_dp294 = 0x7f071083;

  public static final int mtp_dp294_half = 0x7f071084;

  public static final int mtp_dp295 = 0x7f071085;

  public static final int mtp_dp295_half = 0x7f071086;

  public static final int mtp_dp296 = 0x7f071087;

  public static final int mtp_dp296_half = 0x7f071088;

  public static final int mtp_dp297 = 0x7f071089;

  public static final int mtp_dp297_half = 0x7f07108a;

  public static final int mtp_dp298 = 0x7f07108b;

  public static final int mtp_dp298_half = 0x7f07108c;

  public static final int mtp_dp299 = 0x7f07108d;

  public static final int mtp_dp299_half = 0x7f07108e;

  /**
   * Last entry inside the 2 group before its closing mtp_dp2_half: 0x7f07108f + 1 = 0x7f071090.
   */
  public static final int mtp_dp29_half = 0x7f07108f;

  /**
   * 0x7f070fb3 + 0xdd (221) = 0x7f071090. The 2 group is as wide as the 1 group because both
   * contain all ten of their two-digit names and all hundred of their three-digit names.
   */
  public static final int mtp_dp2_half = 0x7f071090;

  /**
   * Opens the 3 group, which is narrower than groups 1 and 2 because the three-digit names stop at
   * 360. mtp_dp30 to mtp_dp35 each own ten three-digit pairs, mtp_dp36 owns only mtp_dp360, and
   * mtp_dp37 to mtp_dp39 own none.
   */
  public static final int mtp_dp3 = 0x7f071091;

  public static final int mtp_dp30 = 0x7f071092;

  public static final int mtp_dp300 = 0x7f071093;

  public static final int mtp_dp300_half = 0x7f071094;

  public static final int mtp_dp301 = 0x7f071095;

  public static final int mtp_dp301_half = 0x7f071096;

  public static final int mtp_dp302 = 0x7f071097;

  public static final int mtp_dp302_half = 0x7f071098;

  public static final int mtp_dp303 = 0x7f071099;

  public static final int mtp_dp303_half = 0x7f07109a;

  public static final int mtp_dp304 = 0x7f07109b;

  public static final int mtp_dp304_half = 0x7f07109c;

  public static final int mtp_dp305 = 0x7f07109d;

  public static final int mtp_dp305_half = 0x7f07109e;

  public static final int mtp_dp306 = 0x7f07109f;

  public static final int mtp_dp306_half = 0x7f0710a0;

  public static final int mtp_dp307 = 0x7f0710a1;

  public static final int mtp_dp307_half = 0x7f0710a2;

  public static final int mtp_dp308 = 0x7f0710a3;

  public static final int mtp_dp308_half = 0x7f0710a4;

  public static final int mtp_dp309 = 0x7f0710a5;

  public static final int mtp_dp309_half = 0x7f0710a6;

  /**
   * 0x7f0710a7 is 21 above mtp_dp30 (0x7f071092), with the 20 entries mtp_dp300 to mtp_dp309_half
   * between them, and mtp_dp31 follows at 0x7f0710a8.
   */
  public static final int mtp_dp30_half = 0x7f0710a7;

  public static final int mtp_dp31 = 0x7f0710a8;

  public static final int mtp_dp310 = 0x7f0710a9;

  public static final int mtp_dp310_half = 0x7f0710aa;

  public static final int mtp_dp311 = 0x7f0710ab;

  public static final int mtp_dp311_half = 0x7f0710ac;

  public static final int mtp_dp312 = 0x7f0710ad;

  public static final int mtp_dp312_half = 0x7f0710ae;

  public static final int mtp_dp313 = 0x7f0710af;

  public static final int mtp_dp313_half = 0x7f0710b0;

  public static final int mtp_dp314 = 0x7f0710b1;

  public static final int mtp_dp314_half = 0x7f0710b2;

  public static final int mtp_dp315 = 0x7f0710b3;

  public static final int mtp_dp315_half = 0x7f0710b4;

  public static final int mtp_dp316 = 0x7f0710b5;

  public static final int mtp_dp316_half = 0x7f0710b6;

  public static final int mtp_dp317 = 0x7f0710b7;

  public static final int mtp_dp317_half = 0x7f0710b8;

  public static final int mtp_dp318 = 0x7f0710b9;

  public static final int mtp_dp318_half = 0x7f0710ba;

  public static final int mtp_dp319 = 0x7f0710bb;

  public static final int mtp_dp319_half = 0x7f0710bc;

  public static final int mtp_dp31_half = 0x7f0710bd;

  public static final int mtp_dp32 = 0x7f0710be;

  public static final int mtp_dp320 = 0x7f0710bf;

  public static final int mtp_dp320_half = 0x7f0710c0;

  public static final int mtp_dp321 = 0x7f0710c1;

  public static final int mtp_dp321_half = 0x7f0710c2;

  public static final int mtp_dp322 = 0x7f0710c3;

  public static final int mtp_dp322_half = 0x7f0710c4;

  public static final int mtp_dp323 = 0x7f0710c5;

  public static final int mtp_dp323_half = 0x7f0710c6;

  public static final int mtp_dp324 = 0x7f0710c7;

  public static final int mtp_dp324_half = 0x7f0710c8;

  public static final int mtp_dp325 = 0x7f0710c9;

  public static final int mtp_dp325_half = 0x7f0710ca;

  public static final int mtp_dp326 = 0x7f0710cb;

  public static final int mtp_dp326_half = 0x7f0710cc;

  public static final int mtp_dp327 = 0x7f0710cd;

  public static final int mtp_dp327_half = 0x7f0710ce;

  public static final int mtp_dp328 = 0x7f0710cf;

  public static final int mtp_dp328_half = 0x7f0710d0;

  public static final int mtp_dp329 = 0x7f0710d1;

  public static final int mtp_dp329_half = 0x7f0710d2;

  public static final int mtp_dp32_half = 0x7f0710d3;

  public static final int mtp_dp33 = 0x7f0710d4;

  public static final int mtp_dp330 = 0x7f0710d5;

  public static final int mtp_dp330_half = 0x7f0710d6;

  public static final int mtp_dp331 = 0x7f0710d7;

  public static final int mtp_dp331_half = 0x7f0710d8;

  public static final int mtp_dp332 = 0x7f0710d9;

  public static final int mtp_dp332_half = 0x7f0710da;

  public static final int mtp_dp333 = 0x7f0710db;

  public static final int mtp_dp333_half = 0x7f0710dc;

  public static final int mtp_dp334 = 0x7f0710dd;

  public static final int mtp_dp334_half = 0x7f0710de;

  public static final int mtp_dp335 = 0x7f0710df;

  public static final int mtp_dp335_half = 0x7f0710e0;

  public static final int mtp_dp336 = 0x7f0710e1;

  public static final int mtp_dp336_half = 0x7f0710e2;

  public static final int mtp_dp337 = 0x7f0710e3;

  public static final int mtp_dp337_half = 0x7f0710e4;

  public static final int mtp_dp338 = 0x7f0710e5;

  public static final int mtp_dp338_half = 0x7f0710e6;

  public static final int mtp_dp339 = 0x7f0710e7;

  public static final int mtp_dp339_half = 0x7f0710e8;

  public static final int mtp_dp33_half = 0x7f0710e9;

  public static final int mtp_dp34 = 0x7f0710ea;

  public static final int mtp_dp340 = 0x7f0710eb;

  public static final int mtp_dp340_half = 0x7f0710ec;

  public static final int mtp_dp341 = 0x7f0710ed;

  public static final int mtp_dp341_half = 0x7f0710ee;

  public static final int mtp_dp342 = 0x7f0710ef;

  public static final int mtp_dp342_half = 0x7f0710f0;

  public static final int mtp_dp343 = 0x7f0710f1;

  public static final int mtp_dp343_half = 0x7f0710f2;

  public static final int mtp_dp344 = 0x7f0710f3;

  public static final int mtp_dp344_half = 0x7f0710f4;

  public static final int mtp_dp345 = 0x7f0710f5;

  public static final int mtp_dp345_half = 0x7f0710f6;

  public static final int mtp_dp346 = 0x7f0710f7;

  public static final int mtp_dp346_half = 0x7f0710f8;

  public static final int mtp_dp347 = 0x7f0710f9;

  public static final int mtp_dp347_half = 0x7f0710fa;

  public static final int mtp_dp348 = 0x7f0710fb;

  public static final int mtp_dp348_half = 0x7f0710fc;

  public static final int mtp_dp349 = 0x7f0710fd;

  public static final int mtp_dp349_half = 0x7f0710fe;

  public static final int mtp_dp34_half = 0x7f0710ff;

  /**
   * mtp_dp35 is the last two-digit name with a full run of ten three-digit pairs. Its group spans
   * 0x7f071100 to mtp_dp35_half at 0x7f071115, and mtp_dp36 follows at 0x7f071116.
   */
  public static final int mtp_dp35 = 0x7f071100;

  public static final int mtp_dp350 = 0x7f071101;

  public static final int mtp_dp350_half = 0x7f071102;

  public static final int mtp_dp351 = 0x7f071103;

  public static final int mtp_dp351_half = 0x7f071104;

  public static final int mtp_dp352 = 0x7f071105;

  public static final int mtp_dp352_half = 0x7f071106;

  public static final int mtp_dp353 = 0x7f071107;

  public static final int mtp_dp353_half = 0x7f071108;

  public static final int mtp_dp354 = 0x7f071109;

  public static final int mtp_dp354_half = 0x7f07110a;

  public static final int mtp_dp355 = 0x7f07110b;

  public static final int mtp_dp355_half = 0x7f07110c;

  public static final int mtp_dp356 = 0x7f07110d;

  public static final int mtp_dp356_half = 0x7f07110e;

  public static final int mtp_dp357 = 0x7f07110f;

  public static final int mtp_dp357_half = 0x7f071110;

  public static final int mtp_dp358 = 0x7f071111;

  public static final int mtp_dp358_half = 0x7f071112;

  public static final int mtp_dp359 = 0x7f071113;

  public static final int mtp_dp359_half = 0x7f071114;

  public static final int mtp_dp35_half = 0x7f071115;

  /**
   * Starts a group of only three values: itself (0x7f071116), mtp_dp360 (0x7f071117) and
   * mtp_dp36_half (0x7f071118). No name from 361 to 369 appears, so nothing else shares the
   * prefix.
   */
  public static final int mtp_dp36 = 0x7f071116;

  /**
   * The only three-digit name without a _half partner, so the value after 0x7f071117 goes straight
   * to mtp_dp36_half.
   */
  public static final int mtp_dp360 = 0x7f071117;

  public static final int mtp_dp36_half = 0x7f071118;

  /**
   * From mtp_dp37 to mtp_dp99 no three-digit name shares a prefix, so each two-digit name is
   * followed directly by its _half: 0x7f071119 here and 0x7f07111a for mtp_dp37_half.
   */
  public static final int mtp_dp37 = 0x7f071119;

  public static final int mtp_dp37_half = 0x7f07111a;

  public static final int mtp_dp38 = 0x7f07111b;

  public static final int mtp_dp38_half = 0x7f07111c;

  public static final int mtp_dp39 = 0x7f07111d;

  public static final int mtp_dp39_half = 0x7f07111e;

  /**
   * Closes the 3 group. mtp_dp30 through mtp_dp39_half give 20 names, and mtp_dp300 through
   * mtp_dp360 with 60 _half names give 121, so 141 names lie between mtp_dp3 and this field. That
   * places it at 0x7f071091 + 142 (0x8e) = 0x7f07111f.
   */
  public static final int mtp_dp3_half = 0x7f07111f;

  /**
   * Single-digit names from 4 to 9 own only the two-digit names 40 to 99, so each such group is 22
   * values wide. mtp_dp4 = 0x7f071120 and mtp_dp5 = 0x7f071136 differ by 0x16.
   */
  public static final int mtp_dp4 = 0x7f071120;

  public static final int mtp_dp40 = 0x7f071121;

  public static final int mtp_dp40_half = 0x7f071122;

  public static final int mtp_dp41 = 0x7f071123;

  public static final int mtp_dp41_half = 0x7f071124;

  public static final int mtp_dp42 = 0x7f071125;

  public static final int mtp_dp42_half = 0x7f071126;

  public static final int mtp_dp43 = 0x7f071127;

  public static final int mtp_dp43_half = 0x7f071128;

  public static final int mtp_dp44 = 0x7f071129;

  public static final int mtp_dp44_half = 0x7f07112a;

  public static final int mtp_dp45 = 0x7f07112b;

  public static final int mtp_dp45_half = 0x7f07112c;

  public static final int mtp_dp46 = 0x7f07112d;

  public static final int mtp_dp46_half = 0x7f07112e;

  public static final int mtp_dp47 = 0x7f07112f;

  public static final int mtp_dp47_half = 0x7f071130;

  public static final int mtp_dp48 = 0x7f071131;

  public static final int mtp_dp48_half = 0x7f071132;

  public static final int mtp_dp49 = 0x7f071133;

  public static final int mtp_dp49_half = 0x7f071134;

  /**
   * 21 above mtp_dp4 (0x7f071120 + 0x15 = 0x7f071135), past the 20 names mtp_dp40 to
   * mtp_dp49_half.
   */
  public static final int mtp_dp4_half = 0x7f071135;

  /**
   * 0x7f071136 - 0x7f070ed3 = 0x263 = 611, so this is the 612th field, counting mtp_dp0 as the
   * first.
   */
  public static final int mtp_dp5 = 0x7f071136;

  public static final int mtp_dp50 = 0x7f071137;

  public static final int mtp_dp50_half = 0x7f071138;

  public static final int mtp_dp51 = 0x7f071139;

  public static final int mtp_dp51_half = 0x7f07113a;

  public static final int mtp_dp52 = 0x7f07113b;

  public static final int mtp_dp52_half = 0x7f07113c;

  public static final int mtp_dp53 = 0x7f07113d;

  public static final int mtp_dp53_half = 0x7f07113e;

  public static final int mtp_dp54 = 0x7f07113f;

  public static final int mtp_dp54_half = 0x7f071140;

  public static final int mtp_dp55 = 0x7f071141;

  public static final int mtp_dp55_half = 0x7f071142;

  public static final int mtp_dp56 = 0x7f071143;

  public static final int mtp_dp56_half = 0x7f071144;

  public static final int mtp_dp57 = 0x7f071145;

  public static final int mtp_dp57_half = 0x7f071146;

  public static final int mtp_dp58 = 0x7f071147;

  public static final int mtp_dp58_half = 0x7f071148;

  public static final int mtp_dp59 = 0x7f071149;

  public static final int mtp_dp59_half = 0x7f07114a;

  public static final int mtp_dp5_half = 0x7f07114b;

  public static final int mtp_dp6 = 0x7f07114c;

  public static final int mtp_dp60 = 0x7f07114d;

  public static final int mtp_dp60_half = 0x7f07114e;

  public static final int mtp_dp61 = 0x7f07114f;

  public static final int mtp_dp61_half = 0x7f071150;

  public static final int mtp_dp62 = 0x7f071151;

  public static final int mtp_dp62_half = 0x7f071152;

  public static final int mtp_dp63 = 0x7f071153;

  public static final int mtp_dp63_half = 0x7f071154;

  public static final int mtp_dp64 = 0x7f071155;

  public static final int mtp_dp64_half = 0x7f071156;

  public static final int mtp_dp65 = 0x7f071157;

  public static final int mtp_dp65_half = 0x7f071158;

  public static final int mtp_dp66 = 0x7f071159;

  public static final int mtp_dp66_half = 0x7f07115a;

  public static final int mtp_dp67 = 0x7f07115b;

  public static final int mtp_dp67_half = 0x7f07115c;

  public static final int mtp_dp68 = 0x7f07115d;

  public static final int mtp_dp68_half = 0x7f07115e;

  public static final int mtp_dp69 = 0x7f07115f;

  public static final int mtp_dp69_half = 0x7f071160;

  /**
   * 0x7f071161 is mtp_dp6 (0x7f07114c) plus 0x15, following the same 21-step gap as mtp_dp4 and
   * mtp_dp5.
   */
  public static final int mtp_dp6_half = 0x7f071161;

  public static final int mtp_dp7 = 0x7f071162;

  public static final int mtp_dp70 = 0x7f071163;

  public static final int mtp_dp70_half = 0x7f071164;

  public static final int mtp_dp71 = 0x7f071165;

  public static final int mtp_dp71_half = 0x7f071166;

  public static final int mtp_dp72 = 0x7f071167;

  public static final int mtp_dp72_half = 0x7f071168;

  public static final int mtp_dp73 = 0x7f071169;

  public static final int mtp_dp73_half = 0x7f07116a;

  public static final int mtp_dp74 = 0x7f07116b;

  public static final int mtp_dp74_half = 0x7f07116c;

  public static final int mtp_dp75 = 0x7f07116d;

  public static final int mtp_dp75_half = 0x7f07116e;

  public static final int mtp_dp76 = 0x7f07116f;

  public static final int mtp_dp76_half = 0x7f071170;

  public static final int mtp_dp77 = 0x7f071171;

  public static final int mtp_dp77_half = 0x7f071172;

  public static final int mtp_dp78 = 0x7f071173;

  public static final int mtp_dp78_half = 0x7f071174;

  public static final int mtp_dp79 = 0x7f071175;

  public static final int mtp_dp79_half = 0x7f071176;

  /**
   * 0x7f071177 - 0x7f070ed3 = 0x2a4 = 676, so this field sits 676 places after mtp_dp0 and 21
   * after mtp_dp7 (0x7f071162).
   */
  public static final int mtp_dp7_half = 0x7f071177;

  public static final int mtp_dp8 = 0x7f071178;

  public static final int mtp_dp80 = 0x7f071179;

  public static final int mtp_dp80_half = 0x7f07117a;

  public static final int mtp_dp81 = 0x7f07117b;

  public static final int mtp_dp81_half = 0x7f07117c;

  public static final int mtp_dp82 = 0x7f07117d;

  public static final int mtp_dp82_half = 0x7f07117e;

  public static final int mtp_dp83 = 0x7f07117f;

  public static final int mtp_dp83_half = 0x7f071180;

  public static final int mtp_dp84 = 0x7f071181;

  public static final int mtp_dp84_half = 0x7f071182;

  public static final int mtp_dp85 = 0x7f071183;

  public static final int mtp_dp85_half = 0x7f071184;

  public static final int mtp_dp86 = 0x7f071185;

  public static final int mtp_dp86_half = 0x7f071186;

  public static final int mtp_dp87 = 0x7f071187;

  public static final int mtp_dp87_half = 0x7f071188;

  public static final int mtp_dp88 = 0x7f071189;

  public static final int mtp_dp88_half = 0x7f07118a;

  public static final int mtp_dp89 = 0x7f07118b;

  public static final int mtp_dp89_half = 0x7f07118c;

  public static final int mtp_dp8_half = 0x7f07118d;

  /**
   * Opens the last single-digit group: mtp_dp9 at 0x7f07118e, then mtp_dp90 to mtp_dp99_half, then
   * mtp_dp9_half at 0x7f0711a3.
   */
  public static final int mtp_dp9 = 0x7f07118e;

  public static final int mtp_dp90 = 0x7f07118f;

  public static final int mtp_dp90_half = 0x7f071190;

  public static final int mtp_dp91 = 0x7f071191;

  public static final int mtp_dp91_half = 0x7f071192;

  public static final int mtp_dp92 = 0x7f071193;

  public static final int mtp_dp92_half = 0x7f071194;

  public static final int mtp_dp93 = 0x7f071195;

  public static final int mtp_dp93_half = 0x7f071196;

  public static final int mtp_dp94 = 0x7f071197;

  public static final int mtp_dp94_half = 0x7f071198;

  public static final int mtp_dp95 = 0x7f071199;

  public static final int mtp_dp95_half = 0x7f07119a;

  public static final int mtp_dp96 = 0x7f07119b;

  public static final int mtp_dp96_half = 0x7f07119c;

  public static final int mtp_dp97 = 0x7f07119d;

  public static final int mtp_dp97_half = 0x7f07119e;

  public static final int mtp_dp98 = 0x7f07119f;

  public static final int mtp_dp98_half = 0x7f0711a0;

  /**
   * mtp_dp99 (0x7f0711a1) and mtp_dp99_half (0x7f0711a2) are the last pair before mtp_dp9_half,
   * since no longer name begins with mtp_dp99.
   */
  public static final int mtp_dp99 = 0x7f0711a1;

  public static final int mtp_dp99_half = 0x7f0711a2;

  /**
   * Holds the largest value of any mtp_dp name, 0x7f0711a3, which is 0x8c (140) above mtp_dp360 at
   * 0x7f071117. The size of the number in a name does not track its value; only the string order
   * does.
   */
  public static final int mtp_dp9_half = 0x7f0711a3;

  /**
   * Sorted after every mtp_dp name because, at the character after mtp_, 'n' (0x6E) comes after
   * 'd' (0x64). So this field takes 0x7f0711a4, one above mtp_dp9_half.
   */
  public static final int mtp_n_dp14 = 0x7f0711a4;

  /**
   * Last and largest value, 0x7f0711a5. The two mtp_n names have no _half partners, unlike every
   * mtp_dp name below 360.
   */
  public static final int mtp_n_dp15 = 0x7f0711a5;

  /**
   * The only constructor, and private, so no instance can be made outside this class and all
   * access goes through the static fields.
   */
  private R$dimen() {}
}

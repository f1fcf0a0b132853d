package com.dallevex.nimo.component.resources;

public final class R {

    public static final class color {
        public static final int  color_FFE3F8 = 0x7f060372;




        public static final int  color_FFE4A8 = 0x7f060373;




        public static final int  color_FFE678 = 0x7f060374;


        public static final int  color_FFE9D6 = 0x7f060375;
        public static final int  color_FFEB00 = 0x7f060376;
        public static final int  color_FFEB3D5A = 0x7f060377;
        public static final int  color_FFECF7EB = 0x7f060378;
        public static final int  color_FFEE55 = 0x7f060379;


        public static final int  color_FFEFAE = 0x7f06037a;

        public static final int  color_FFF0D2 = 0x7f06037b;

        public static final int  color_FFF7EE = 0x7f06037c;

















        public static final int  color_FFFAFDC9 = 0x7f06037e;


        public static final int  color_FFFDFA = 0x7f06037f;

        public static final int  color_FFFFA44B = 0x7f060380;
        public static final int  color_FFFFE53C = 0x7f060381;


        public static final int  color_a100ff = 0x7f060382;

        public static final int  color_a1a8c0 = 0x7f060383;



        public static final int  color_a2291e = 0x7f060384;




        public static final int  color_a266e1 = 0x7f060385;



        public static final int  color_a32525 = 0x7f060386;


        public static final int  color_a3a3a3 = 0x7f060387;























        public static final int  color_a3ffc000 = 0x7f060388;



        public static final int  color_a400ce = 0x7f060389;



        public static final int  color_a400ec = 0x7f06038a;



        public static final int  color_a494b5 = 0x7f06038b;
        public static final int  color_a5000000 = 0x7f06038c;



        public static final int  color_a6000000 = 0x7f06038d;




        public static final int  color_a64e3d = 0x7f06038e;




        public static final int  color_a6602d = 0x7f06038f;



        public static final int  color_a8000000 = 0x7f060390;




        public static final int  color_a83f0b = 0x7f060391;

        public static final int  color_a99f91 = 0x7f060392;


        public static final int  color_ab4903 = 0x7f060393;
        public static final int  color_accent = 0x7f060394;

        public static final int  color_activity_status1 = 0x7f060395;
        public static final int  color_activity_status2 = 0x7f060396;
        public static final int  color_b0000000 = 0x7f060398;
        public static final int  color_b2ffffff = 0x7f060399;



        public static final int  color_b3000000 = 0x7f06039a;




        public static final int  color_b300203a = 0x7f06039b;




        public static final int  color_b34304 = 0x7f06039c;



        public static final int  color_b3590042 = 0x7f06039d;



        public static final int  color_b35a5a5a = 0x7f06039e;



        public static final int  color_b3ffffff = 0x7f06039f;



        public static final int  color_b4b4b4 = 0x7f0603a0;



        public static final int  color_b5b5b5 = 0x7f0603a1;



        public static final int  color_b8e986 = 0x7f0603a2;
        public static final int  color_ba74ff = 0x7f0603a3;
        public static final int  color_ba99ff = 0x7f0603a4;
        public static final int  color_babfe7 = 0x7f0603a5;
        public static final int  color_bbeeff = 0x7f0603a6;
        public static final int  color_bcbcbc = 0x7f0603a7;



        public static final int  color_bf000000 = 0x7f0603a8;

        public static final int  color_bfbfbf = 0x7f0603a9;



        public static final int  color_bfecff = 0x7f0603aa;

        public static final int  color_c000000 = 0x7f0603b1;

        public static final int  color_c1c1c1 = 0x7f0603b2;
        public static final int  color_c27e1d = 0x7f0603b3;




        public static final int  color_c2e4f3 = 0x7f0603b4;


        public static final int  color_c35a1d = 0x7f0603b5;

        public static final int  color_c46114 = 0x7f0603b6;


        public static final int  color_c4ffffff = 0x7f0603b7;


        public static final int  color_c5c5c5 = 0x7f0603b8;



        public static final int  color_c6c5ce = 0x7f0603b9;




        public static final int  color_c76917 = 0x7f0603ba;




        public static final int  color_c7c1ff = 0x7f0603bb;

        public static final int  color_c7c7c7 = 0x7f0603bc;



        public static final int  color_c8c8c8 = 0x7f0603bd;




        public static final int  color_c8f7c6 = 0x7f0603be;




        public static final int  color_cb9aff = 0x7f0603bf;
        public static final int  color_cc000000 = 0x7f0603c0;



        public static final int  color_cc222024 = 0x7f0603c1;




        public static final int  color_ccb4b4b4 = 0x7f0603c2;


        public static final int  color_cccccc = 0x7f0603c3;


        public static final int  color_cceaff = 0x7f0603c4;


        public static final int  color_ccffc000 = 0x7f0603c5;


        public static final int  color_ccffffff = 0x7f0603c6;


        public static final int  color_cdc1b6 = 0x7f0603c7;




        public static final int  color_cebbff = 0x7f0603c8;

        public static final int  color_cecece = 0x7f0603c9;



        public static final int  color_ced0d8 = 0x7f0603ca;

        public static final int  color_cf0808 = 0x7f0603cb;

        public static final int  color_cf722d = 0x7f0603cc;


        public static final int  color_cfcfcf = 0x7f0603cd;



        public static final int  color_cfffba = 0x7f0603ce;
        public static final int  color_d0000000 = 0x7f0603d1;



        public static final int  color_d0021b = 0x7f0603d2;

        public static final int  color_d06400cd = 0x7f0603d3;

        public static final int  color_d07c00ff = 0x7f0603d4;


        public static final int  color_d22eab = 0x7f0603d5;


        public static final int  color_d2600a = 0x7f0603d6;

        public static final int  color_d2d2d2 = 0x7f0603d7;

        public static final int  color_d2f6b8 = 0x7f0603d8;

        public static final int  color_d32e36 = 0x7f0603d9;



        public static final int  color_d5ebff = 0x7f0603da;


        public static final int  color_d61b0039 = 0x7f0603db;

        public static final int  color_d8ffffff = 0x7f0603dc;



        public static final int  color_d9000000 = 0x7f0603dd;



        public static final int  color_d95050 = 0x7f0603de;


        public static final int  color_d956b2ff = 0x7f0603df;


        public static final int  color_d9a056ff = 0x7f0603e0;


        public static final int  color_d9c8bfa8 = 0x7f0603e1;



        public static final int  color_d9d9d9 = 0x7f0603e2;

        public static final int  color_d9ff5656 = 0x7f0603e3;

        public static final int  color_d9ffc070 = 0x7f0603e4;


        public static final int  color_d9ffffff = 0x7f0603e5;


        public static final int  color_daf1ff = 0x7f0603e6;



        public static final int  color_daf9d6 = 0x7f0603e7;


        public static final int  color_daily_task_level1 = 0x7f0603e8;
        public static final int  color_daily_task_level2 = 0x7f0603e9;
        public static final int  color_daily_task_level3 = 0x7f0603ea;
        public static final int  color_daily_task_level4 = 0x7f0603eb;
        public static final int  color_daily_task_level5 = 0x7f0603ec;

        public static final int  color_dbdbdb = 0x7f0603ed;


        public static final int  color_dbeef8 = 0x7f0603ee;




        public static final int  color_dc7a54 = 0x7f0603ef;


        public static final int  color_dcdcdc = 0x7f0603f0;

        public static final int  color_dd000000 = 0x7f0603f1;

        public static final int  color_dd5311 = 0x7f0603f2;



        public static final int  color_de0000 = 0x7f0603f3;


        public static final int  color_de4600 = 0x7f0603f4;

        public static final int  color_dfdfdf = 0x7f0603f5;

        public static final int  color_e12d69 = 0x7f0603f6;
        public static final int  color_e1e1e1 = 0x7f0603f7;
        public static final int  color_e2e2e2 = 0x7f0603f8;
        public static final int  color_e3e3e3 = 0x7f0603f9;
        public static final int  color_e490fc = 0x7f0603fa;


        public static final int  color_e4e4e4 = 0x7f0603fb;

        public static final int  color_e566ff = 0x7f0603fc;
        public static final int  color_e5c4ff = 0x7f0603fd;



        public static final int  color_e5e5e5 = 0x7f0603fe;


        public static final int  color_e5e5e5_222222 = 0x7f0603ff;



        public static final int  color_e6000000 = 0x7f060400;


        public static final int  color_e6175c = 0x7f060401;


        public static final int  color_e6e6e6 = 0x7f060402;

        public static final int  color_e6ff3882 = 0x7f060403;

        public static final int  color_e6ffc000 = 0x7f060404;


        public static final int  color_e6ffffff = 0x7f060405;


        public static final int  color_e7bd88 = 0x7f060406;



        public static final int  color_e7e7e7 = 0x7f060407;


        public static final int  color_e80000 = 0x7f060408;



        public static final int  color_e8e8e8 = 0x7f060409;

        public static final int  color_e9c89b = 0x7f06040a;


        public static final int  color_e9ebf0 = 0x7f06040b;


        public static final int  color_e9ebf0_to_0a090b = 0x7f06040c;





        public static final int  color_eaf9ec = 0x7f06040d;


        public static final int  color_eb382b = 0x7f06040e;


        public static final int  color_eb5337 = 0x7f06040f;


        public static final int  color_ebfcff_leve2 = 0x7f060410;


        public static final int  color_ec519d = 0x7f060411;


        public static final int  color_edecec = 0x7f060412;

        public static final int  color_edf5ff = 0x7f060413;



        public static final int  color_edf7ff = 0x7f060414;

        public static final int  color_edfbff = 0x7f060415;



        public static final int  color_ee3f67 = 0x7f060416;

        public static final int  color_ee72ad = 0x7f060417;

        public static final int  color_eebb82 = 0x7f060418;



        public static final int  color_eeeeee = 0x7f060419;


        public static final int  color_eef2fa = 0x7f06041a;



        public static final int  color_ef4997 = 0x7f06041b;


        public static final int  color_efc64b = 0x7f06041c;


        public static final int  color_efc881 = 0x7f06041d;


        public static final int  color_efd5ff = 0x7f06041e;


        public static final int  color_effcea = 0x7f06041f;


        public static final int  color_f0404b = 0x7f060421;


        public static final int  color_f05b59 = 0x7f060422;

        public static final int  color_f0f0f0 = 0x7f060423;


        public static final int  color_f0f9ff = 0x7f060424;


        public static final int  color_f0ffffff = 0x7f060425;



        public static final int  color_f1e3b3 = 0x7f060426;


        public static final int  color_f1edf5 = 0x7f060427;
        public static final int  color_f1f1f1 = 0x7f060428;
        public static final int  color_f1f1f3 = 0x7f060429;
        public static final int  color_f23324 = 0x7f06042a;



        public static final int  color_f2333333 = 0x7f06042b;



        public static final int  color_f25a5a5a = 0x7f06042c;



        public static final int  color_f2a57e = 0x7f06042d;



        public static final int  color_f2bb07 = 0x7f06042e;



        public static final int  color_f2dfc4 = 0x7f06042f;
        public static final int  color_f2ffaa00 = 0x7f060430;




        public static final int  color_f2ffc000 = 0x7f060431;




        public static final int  color_f2ffffff = 0x7f060432;
        public static final int  color_f3c17b = 0x7f060433;


        public static final int  color_f3f0ff = 0x7f060434;
        public static final int  color_f3f3f3 = 0x7f060435;
        public static final int  color_f3feff = 0x7f060436;
        public static final int  color_f42f25 = 0x7f060437;


        public static final int  color_f4995f = 0x7f060438;
        public static final int  color_f4f4f4 = 0x7f060439;
        public static final int  color_f5a623 = 0x7f06043a;
        public static final int  color_f5d33b = 0x7f06043b;
        public static final int  color_f5f5f5 = 0x7f06043c;

        public static final int  color_f5f5f5_to_0f0f0f = 0x7f06043d;


        public static final int  color_f5f5f5_to_252525 = 0x7f06043e;




        public static final int  color_f5f6f7 = 0x7f06043f;
        public static final int  color_f5f8ff = 0x7f060440;
        public static final int  color_f5ffa200 = 0x7f060441;




        public static final int  color_f5fffb = 0x7f060442;




        public static final int  color_f64f15 = 0x7f060443;


        public static final int  color_f6f7fa = 0x7f060444;


        public static final int  color_f6f8fa = 0x7f060446;
        public static final int  color_f72d5c = 0x7f060447;




        public static final int  color_f76157 = 0x7f060448;




        public static final int  color_f7f1fd = 0x7f060449;


        public static final int  color_f88e31 = 0x7f06044a;


        public static final int  color_f8d7ff = 0x7f06044b;


        public static final int  color_f8e336 = 0x7f06044c;


        public static final int  color_f8f8f8 = 0x7f06044d;
        public static final int  color_f93c3c = 0x7f06044e;
        public static final int  color_f95848 = 0x7f06044f;


        public static final int  color_f9d952 = 0x7f060450;

        public static final int  color_f9f9f9 = 0x7f060451;
        public static final int  color_f9fff5 = 0x7f060452;



        public static final int  color_fa4848 = 0x7f060453;


        public static final int  color_fa5137 = 0x7f060454;



        public static final int  color_fa5848 = 0x7f060455;






        public static final int  color_faf2ff_leve4 = 0x7f060456;




        public static final int  color_fafafa = 0x7f060457;

        public static final int  color_fafafa_to_303030_r6 = 0x7f060458;



        public static final int  color_fafdff = 0x7f060459;




        public static final int  color_fbf1fe = 0x7f060465;
        public static final int  color_fbfaff = 0x7f060466;
        public static final int  color_fc396c = 0x7f060467;



        public static final int  color_fc4626 = 0x7f060468;

        public static final int  color_fc5873 = 0x7f060469;


        public static final int  color_fcc428 = 0x7f06046a;


        public static final int  color_fccc88 = 0x7f06046b;


        public static final int  color_fcd4ff = 0x7f06046c;


        public static final int  color_fcf0f9 = 0x7f06046d;


        public static final int  color_fcf5e9 = 0x7f06046e;



        public static final int  color_fcf6d7 = 0x7f06046f;

        public static final int  color_fdbe3e = 0x7f060470;



        public static final int  color_fdd8cc = 0x7f060471;


        public static final int  color_fddba1 = 0x7f060472;


        public static final int  color_fdefef = 0x7f060473;


        public static final int  color_fdf3ff = 0x7f060474;



        public static final int  color_fdf4e9 = 0x7f060475;


        public static final int  color_fdfa28 = 0x7f060476;


        public static final int  color_feb630 = 0x7f060477;


        public static final int  color_fedd70 = 0x7f060478;


        public static final int  color_fededa = 0x7f060479;


        public static final int  color_ff0000 = 0x7f06047a;
        public static final int  color_ff000000 = 0x7f06047b;
        public static final int  color_ff002a = 0x7f06047c;
        public static final int  color_ff0095ff = 0x7f06047d;
        public static final int  color_ff0f5e = 0x7f06047f;
        public static final int  color_ff191919 = 0x7f060480;



        public static final int  color_ff1c222b_leve2 = 0x7f060481;


        public static final int  color_ff1e1e1e = 0x7f060482;


        public static final int  color_ff222222 = 0x7f060483;


        public static final int  color_ff282828 = 0x7f060484;


        public static final int  color_ff291e2e_leve4 = 0x7f060485;



        public static final int  color_ff29200e_leve5 = 0x7f060486;


        public static final int  color_ff29374a = 0x7f060487;


        public static final int  color_ff2e1c1c_leve3 = 0x7f060488;


        public static final int  color_ff333333 = 0x7f060489;


        public static final int  color_ff361605 = 0x7f06048a;


        public static final int  color_ff3838 = 0x7f06048b;


        public static final int  color_ff4040 = 0x7f06048c;

        public static final int  color_ff4343 = 0x7f06048d;



        public static final int  color_ff4533 = 0x7f06048e;


        public static final int  color_ff45b6ff = 0x7f06048f;


        public static final int  color_ff4a31 = 0x7f060490;


        public static final int  color_ff4c1a00 = 0x7f060491;



        public static final int  color_ff4e41 = 0x7f060492;


        public static final int  color_ff5454 = 0x7f060493;


        public static final int  color_ff5566 = 0x7f060494;


        public static final int  color_ff5868 = 0x7f060495;


        public static final int  color_ff5896e9 = 0x7f060496;


        public static final int  color_ff5a5a5a = 0x7f060497;


        public static final int  color_ff5c5c = 0x7f060498;

        public static final int  color_ff616161 = 0x7f060499;


        public static final int  color_ff622ef6 = 0x7f06049a;



        public static final int  color_ff6262 = 0x7f06049b;

        public static final int  color_ff6300 = 0x7f06049c;


        public static final int  color_ff63bc = 0x7f06049d;

        public static final int  color_ff6400cd = 0x7f06049e;

        public static final int  color_ff6600 = 0x7f06049f;


        public static final int  color_ff6a3a0c = 0x7f0604a0;


        public static final int  color_ff6e66 = 0x7f0604a1;


        public static final int  color_ff6f00ed = 0x7f0604a2;


        public static final int  color_ff7000ff = 0x7f0604a3;


        public static final int  color_ff70cf6b = 0x7f0604a4;


        public static final int  color_ff711b00 = 0x7f0604a5;


        public static final int  color_ff7762f7 = 0x7f0604a6;


        public static final int  color_ff777777 = 0x7f0604a7;


        public static final int  color_ff7b00fd = 0x7f0604a8;


        public static final int  color_ff7c00ff = 0x7f0604a9;

        public static final int  color_ff7c67ff = 0x7f0604aa;



        public static final int  color_ff7eb3ef = 0x7f0604ab;


        public static final int  color_ff7f00 = 0x7f0604ac;


        public static final int  color_ff807a = 0x7f0604ad;


        public static final int  color_ff8401 = 0x7f0604ae;


        public static final int  color_ff884dff = 0x7f0604af;


        public static final int  color_ff928d = 0x7f0604b0;



        public static final int  color_ff929292 = 0x7f0604b1;


        public static final int  color_ff9601 = 0x7f0604b2;


        public static final int  color_ff9770 = 0x7f0604b3;


        public static final int  color_ff9966ff = 0x7f0604b4;


        public static final int  color_ff999999 = 0x7f0604b5;


        public static final int  color_ffD12E40 = 0x7f0604b6;


        public static final int  color_ffD94141 = 0x7f0604b7;

        public static final int  color_ffa100ff = 0x7f0604b8;


        public static final int  color_ffa400ec = 0x7f0604b9;

        public static final int  color_ffa526 = 0x7f0604ba;

        public static final int  color_ffa5ae = 0x7f0604bb;
        public static final int  color_ffaa00 = 0x7f0604bc;
        public static final int  color_ffaac6 = 0x7f0604bd;


        public static final int  color_ffacf7 = 0x7f0604be;
        public static final int  color_ffadadad = 0x7f0604bf;
        public static final int  color_ffae00 = 0x7f0604c0;
        public static final int  color_ffb44a = 0x7f0604c1;


        public static final int  color_ffb4b4b4 = 0x7f0604c2;

        public static final int  color_ffb5b5b5 = 0x7f0604c3;

        public static final int  color_ffb819 = 0x7f0604c4;


        public static final int  color_ffbd00 = 0x7f0604c5;

        public static final int  color_ffbe93 = 0x7f0604c6;

        public static final int  color_ffbeca = 0x7f0604c7;

        public static final int  color_ffc000 = 0x7f0604c8;


        public static final int  color_ffc069 = 0x7f0604c9;


        public static final int  color_ffc135 = 0x7f0604ca;


        public static final int  color_ffc200 = 0x7f0604cb;

        public static final int  color_ffc342 = 0x7f0604cc;


        public static final int  color_ffc4c4c4 = 0x7f0604cd;
        public static final int  color_ffc514 = 0x7f0604ce;
        public static final int  color_ffc6c6c6 = 0x7f0604cf;
        public static final int  color_ffc81a = 0x7f0604d0;
        public static final int  color_ffc8c8c8 = 0x7f0604d1;
        public static final int  color_ffca24 = 0x7f0604d2;
        public static final int  color_ffccefff = 0x7f0604d3;
        public static final int  color_ffce61 = 0x7f0604d4;

        public static final int  color_ffcf00 = 0x7f0604d5;

        public static final int  color_ffcfcfcf = 0x7f0604d6;

        public static final int  color_ffd4bc = 0x7f0604d7;

        public static final int  color_ffd524 = 0x7f0604d8;




        public static final int  color_ffd5d5 = 0x7f0604d9;




        public static final int  color_ffd700 = 0x7f0604da;
        public static final int  color_ffd800 = 0x7f0604db;
        public static final int  color_ffd8cf = 0x7f0604dc;
        public static final int  color_ffd91E = 0x7f0604dd;
        public static final int  color_ffd949 = 0x7f0604de;
        public static final int  color_ffd963 = 0x7f0604df;
        public static final int  color_ffd978 = 0x7f0604e0;
        public static final int  color_ffdcc6e0 = 0x7f0604e2;



        public static final int  color_ffdd8b = 0x7f0604e3;

        public static final int  color_ffde45 = 0x7f0604e4;

        public static final int  color_ffdf7b = 0x7f0604e5;



        public static final int  color_ffdfc2b2 = 0x7f0604e6;



        public static final int  color_ffe490fc = 0x7f0604e7;
        public static final int  color_ffe4ab = 0x7f0604e8;




        public static final int  color_ffe5c4ff = 0x7f0604e9;
        public static final int  color_ffe5d0 = 0x7f0604ea;
        public static final int  color_ffe5d5 = 0x7f0604eb;
        public static final int  color_ffe700 = 0x7f0604ec;
        public static final int  color_ffe8a5 = 0x7f0604ed;
        public static final int  color_ffe9b1 = 0x7f0604ee;



        public static final int  color_ffeac0 = 0x7f0604ef;

        public static final int  color_ffead5ff = 0x7f0604f0;



        public static final int  color_ffeb3522 = 0x7f0604f1;

        public static final int  color_ffebb5 = 0x7f0604f2;

        public static final int  color_ffecd0 = 0x7f0604f3;

        public static final int  color_ffececec = 0x7f0604f4;

        public static final int  color_ffee72ad = 0x7f0604f5;

        public static final int  color_ffeed3 = 0x7f0604f6;

        public static final int  color_fff1bd83 = 0x7f0604f7;

        public static final int  color_fff1f1f1 = 0x7f0604f9;




        public static final int  color_fff287 = 0x7f0604fa;



        public static final int  color_fff2cc = 0x7f0604fb;

        public static final int  color_fff2ef = 0x7f0604fc;

        public static final int  color_fff2f5_leve3 = 0x7f0604fd;


        public static final int  color_fff4be = 0x7f0604fe;

        public static final int  color_fff5f5f4 = 0x7f0604ff;

        public static final int  color_fff5f5f5 = 0x7f060500;

        public static final int  color_fff6f4 = 0x7f060501;


        public static final int  color_fff7eb_leve5 = 0x7f060502;


        public static final int  color_fff7f7 = 0x7f060503;


        public static final int  color_fff8d3 = 0x7f060504;


        public static final int  color_fff8f8f8 = 0x7f060505;


        public static final int  color_fff973 = 0x7f060506;


        public static final int  color_fff9ef = 0x7f060507;


        public static final int  color_fff9f3 = 0x7f060508;

        public static final int  color_fffa5848 = 0x7f060509;



        public static final int  color_fffae3 = 0x7f06050a;


        public static final int  color_fffaeb = 0x7f06050b;

        public static final int  color_fffafa = 0x7f06050c;

        public static final int  color_fffafc = 0x7f06050d;




















        public static final int  color_fffbcf9e = 0x7f06050e;



        public static final int  color_fffbf1e5 = 0x7f06050f;

        public static final int  color_fffcf0 = 0x7f060510;

        public static final int  color_fffd5c2e = 0x7f060511;

        public static final int  color_fffdfa = 0x7f060512;



        public static final int  color_fffe5739 = 0x7f060513;



        public static final int  color_fffea2 = 0x7f060514;


        public static final int  color_ffff0000 = 0x7f060515;

        public static final int  color_ffff3200 = 0x7f060516;
        public static final int  color_ffff6600 = 0x7f060517;
        public static final int  color_ffff8466 = 0x7f060518;
        public static final int  color_ffff9a00 = 0x7f060519;
        public static final int  color_ffff9b2c = 0x7f06051a;
        public static final int  color_ffffa200 = 0x7f06051b;
        public static final int  color_ffffbf00 = 0x7f06051c;
        public static final int  color_ffffc000 = 0x7f06051d;
        public static final int  color_ffffc977 = 0x7f06051e;
        public static final int  color_ffffe600 = 0x7f06051f;
        public static final int  color_fffffCf2 = 0x7f060520;


        public static final int  color_fffffa00 = 0x7f060521;



        public static final int  color_ffffff = 0x7f060522;
        public static final int  color_ffffff_to_1a1a1a = 0x7f060523;


        public static final int  color_ffffffff = 0x7f060525;




























        public static final int  color_item_decoration = 0x7f060539;



        public static final int  color_login_btn = 0x7f06053a;


        public static final int  color_match_item = 0x7f06053b;








        public static final int  color_match_item_team_icon_bg = 0x7f06053c;

        public static final int  color_mine_item_divide = 0x7f060540;



















        public static final int  color_primary = 0x7f060558;
        public static final int  color_primary_dark = 0x7f060559;




























        public static final int  color_search_match = 0x7f06055a;























        public static final int  color_search_match_text_disable= 0x7f06055b;






        public static final int  color_transparent = 0x7f06056a;



















        public static final int  coloricon_blue_series = 0x7f060574;



        public static final int  coloricon_deeppink_series = 0x7f060575;
        public static final int  coloricon_green_series = 0x7f060576;
        public static final int  coloricon_lightpurple_series = 0x7f060577;
        public static final int  coloricon_orange_series = 0x7f060578;
        public static final int  coloricon_pink_series = 0x7f060579;
        public static final int  coloricon_purple_series = 0x7f06057a;
        public static final int  coloricon_purple_single = 0x7f06057b;
        public static final int  coloricon_red_series = 0x7f06057c;



        public static final int  coloricon_skyblue_series = 0x7f06057d;

        public static final int  coloricon_yellow_series = 0x7f06057e;


        public static final int  common_bg = 0x7f06058c;


        public static final int  common_bg_brighter = 0x7f06058d;

        public static final int  common_bg_dark = 0x7f06058e;


    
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
    
        public static final int dp112 = 0x7f0703b8;
        public static final int dp112_half = 0x7f0703b9;
        public static final int dp113 = 0x7f0703ba;
        public static final int dp113_half = 0x7f0703bb;
        public static final int dp114 = 0x7f0703bc;
        public static final int dp114_half = 0x7f0703bd;
        public static final int dp115 = 0x7f0703be;
        public static final int dp115_half = 0x7f0703bf;
        public static final int dp116 = 0x7f0703c0;
        public static final int dp116_half = 0x7f0703c1;
        public static final int dp117 = 0x7f0703c2;
        public static final int dp117_half = 0x7f0703c3;
        public static final int dp118 = 0x7f0703c4;
        public static final int dp118_half = 0x7f0703c5;
        public static final int dp119 = 0x7f0703c6;
        public static final int dp119_half = 0x7f0703c7;
        public static final int dp11_half = 0x7f0703c8;
        public static final int dp12 = 0x7f0703c9;
        public static final int dp120 = 0x7f0703ca;
        public static final int dp120_half = 0x7f0703cb;
        public static final int dp121 = 0x7f0703cc;
        public static final int dp121_half = 0x7f0703cd;
        public static final int dp122 = 0x7f0703ce;
        public static final int dp122_half = 0x7f0703cf;
        public static final int dp123 = 0x7f0703d0;
        public static final int dp123_half = 0x7f0703d1;
        public static final int dp124 = 0x7f0703d2;
        public static final int dp124_half = 0x7f0703d3;
        public static final int dp125 = 0x7f0703d4;
        public static final int dp125_half = 0x7f0703d5;
        public static final int dp126 = 0x7f0703d6;
        public static final int dp126_half = 0x7f0703d7;
        public static final int dp127 = 0x7f0703d8;
        public static final int dp127_half = 0x7f0703d9;
        public static final int dp128 = 0x7f0703da;
        public static final int dp128_half = 0x7f0703db;
        public static final int dp129 = 0x7f0703dc;
        public static final int dp129_half = 0x7f0703dd;
        public static final int dp12_half = 0x7f0703de;
        public static final int dp13 = 0x7f0703df;
        public static final int dp130 = 0x7f0703e0;
        public static final int dp130_half = 0x7f0703e1;
        public static final int dp131 = 0x7f0703e2;
        public static final int dp131_half = 0x7f0703e3;
        public static final int dp132 = 0x7f0703e4;
        public static final int dp132_half = 0x7f0703e5;
        public static final int dp133 = 0x7f0703e6;
        public static final int dp133_half = 0x7f0703e7;
        public static final int dp134 = 0x7f0703e8;
        public static final int dp134_half = 0x7f0703e9;
        public static final int dp135 = 0x7f0703ea;
        public static final int dp135_half = 0x7f0703eb;
        public static final int dp136 = 0x7f0703ec;
        public static final int dp136_half = 0x7f0703ed;
        public static final int dp137 = 0x7f0703ee;
        public static final int dp137_half = 0x7f0703ef;
        public static final int dp138 = 0x7f0703f0;
        public static final int dp138_half = 0x7f0703f1;
        public static final int dp139 = 0x7f0703f2;
        public static final int dp139_half = 0x7f0703f3;
        public static final int dp13_half = 0x7f0703f4;
        public static final int dp14 = 0x7f0703f5;
        public static final int dp140 = 0x7f0703f6;
        public static final int dp140_half = 0x7f0703f7;
        public static final int dp141 = 0x7f0703f8;
        public static final int dp141_half = 0x7f0703f9;
        public static final int dp142 = 0x7f0703fa;
        public static final int dp142_half = 0x7f0703fb;
        public static final int dp143 = 0x7f0703fc;
        public static final int dp143_half = 0x7f0703fd;
        public static final int dp144 = 0x7f0703fe;
        public static final int dp144_half = 0x7f0703ff;
        public static final int dp145 = 0x7f070400;
        public static final int dp145_half = 0x7f070401;
        public static final int dp146 = 0x7f070402;
        public static final int dp146_half = 0x7f070403;
        public static final int dp147 = 0x7f070404;
        public static final int dp147_half = 0x7f070405;
        public static final int dp148 = 0x7f070406;
        public static final int dp148_half = 0x7f070407;
        public static final int dp149 = 0x7f070408;
        public static final int dp149_half = 0x7f070409;
        public static final int dp14_half = 0x7f07040a;
        public static final int dp15 = 0x7f07040b;
        public static final int dp150 = 0x7f07040c;
        public static final int dp150_half = 0x7f07040d;
        public static final int dp151 = 0x7f07040e;
        public static final int dp151_half = 0x7f07040f;
        public static final int dp152 = 0x7f070410;
        public static final int dp152_half = 0x7f070411;
        public static final int dp153 = 0x7f070412;
        public static final int dp153_half = 0x7f070413;
        public static final int dp154 = 0x7f070414;
        public static final int dp154_half = 0x7f070415;
        public static final int dp155 = 0x7f070416;
        public static final int dp155_half = 0x7f070417;
        public static final int dp156 = 0x7f070418;
        public static final int dp156_half = 0x7f070419;
        public static final int dp157 = 0x7f07041a;
        public static final int dp157_half = 0x7f07041b;
        public static final int dp158 = 0x7f07041c;
        public static final int dp158_half = 0x7f07041d;
        public static final int dp159 = 0x7f07041e;
        public static final int dp159_half = 0x7f07041f;
        public static final int dp15_half = 0x7f070420;
        public static final int dp16 = 0x7f070421;
        public static final int dp160 = 0x7f070422;
        public static final int dp160_half = 0x7f070423;
        public static final int dp161 = 0x7f070424;
        public static final int dp161_half = 0x7f070425;
        public static final int dp162 = 0x7f070426;
        public static final int dp162_half = 0x7f070427;
        public static final int dp163 = 0x7f070428;
        public static final int dp163_half = 0x7f070429;
        public static final int dp164 = 0x7f07042a;
        public static final int dp164_half = 0x7f07042b;
        public static final int dp165 = 0x7f07042c;
        public static final int dp165_half = 0x7f07042d;
        public static final int dp166 = 0x7f07042e;
        public static final int dp166_half = 0x7f07042f;
        public static final int dp167 = 0x7f070430;
        public static final int dp167_half = 0x7f070431;
        public static final int dp168 = 0x7f070432;
        public static final int dp168_half = 0x7f070433;
        public static final int dp169 = 0x7f070434;
        public static final int dp169_half = 0x7f070435;
        public static final int dp16_half = 0x7f070436;
        public static final int dp17 = 0x7f070437;
        public static final int dp170 = 0x7f070438;
        public static final int dp170_half = 0x7f070439;
        public static final int dp171 = 0x7f07043a;
        public static final int dp171_half = 0x7f07043b;
        public static final int dp172 = 0x7f07043c;
        public static final int dp172_half = 0x7f07043d;
        public static final int dp173 = 0x7f07043e;
        public static final int dp173_half = 0x7f07043f;
        public static final int dp174 = 0x7f070440;
        public static final int dp174_half = 0x7f070441;
        public static final int dp175 = 0x7f070442;
        public static final int dp175_half = 0x7f070443;
        public static final int dp176 = 0x7f070444;
        public static final int dp176_half = 0x7f070445;
        public static final int dp177 = 0x7f070446;
        public static final int dp177_half = 0x7f070447;
        public static final int dp178 = 0x7f070448;
        public static final int dp178_half = 0x7f070449;
        public static final int dp179 = 0x7f07044a;
        public static final int dp179_half = 0x7f07044b;
        public static final int dp17_half = 0x7f07044c;
        public static final int dp18 = 0x7f07044d;
        public static final int dp180 = 0x7f07044e;
        public static final int dp180_half = 0x7f07044f;
        public static final int dp181 = 0x7f070450;
        public static final int dp181_half = 0x7f070451;
        public static final int dp182 = 0x7f070452;
        public static final int dp182_half = 0x7f070453;
        public static final int dp183 = 0x7f070454;
        public static final int dp183_half = 0x7f070455;
        public static final int dp184 = 0x7f070456;
        public static final int dp184_half = 0x7f070457;
        public static final int dp185 = 0x7f070458;
        public static final int dp185_half = 0x7f070459;
        public static final int dp186 = 0x7f07045a;
        public static final int dp186_half = 0x7f07045b;
        public static final int dp187 = 0x7f07045c;
        public static final int dp187_half = 0x7f07045d;
        public static final int dp188 = 0x7f07045e;
        public static final int dp188_half = 0x7f07045f;
        public static final int dp189 = 0x7f070460;
        public static final int dp189_half = 0x7f070461;
        public static final int dp18_half = 0x7f070462;
        public static final int dp19 = 0x7f070463;
        public static final int dp190 = 0x7f070464;
        public static final int dp190_half = 0x7f070465;
        public static final int dp191 = 0x7f070466;
        public static final int dp191_half = 0x7f070467;
        public static final int dp192 = 0x7f070468;
        public static final int dp192_half = 0x7f070469;
        public static final int dp193 = 0x7f07046a;
        public static final int dp193_half = 0x7f07046b;
        public static final int dp194 = 0x7f07046c;
        public static final int dp194_half = 0x7f07046d;
        public static final int dp195 = 0x7f07046e;
        public static final int dp195_half = 0x7f07046f;
        public static final int dp196 = 0x7f070470;
        public static final int dp196_half = 0x7f070471;
        public static final int dp197 = 0x7f070472;
        public static final int dp197_half = 0x7f070473;
        public static final int dp198 = 0x7f070474;
        public static final int dp198_half = 0x7f070475;
        public static final int dp199 = 0x7f070476;
        public static final int dp199_half = 0x7f070477;
        public static final int dp19_half = 0x7f070478;
        public static final int dp1_half = 0x7f070479;
        public static final int dp2 = 0x7f07047a;
        public static final int dp20 = 0x7f07047b;
        public static final int dp200 = 0x7f07047c;
        public static final int dp200_half = 0x7f07047d;
        public static final int dp201 = 0x7f07047e;
        public static final int dp201_half = 0x7f07047f;
        public static final int dp202 = 0x7f070480;
        public static final int dp202_half = 0x7f070481;
        public static final int dp203 = 0x7f070482;
        public static final int dp203_half = 0x7f070483;
        public static final int dp204 = 0x7f070484;
        public static final int dp204_half = 0x7f070485;
        public static final int dp205 = 0x7f070486;
        public static final int dp205_half = 0x7f070487;
        public static final int dp206 = 0x7f070488;
        public static final int dp206_half = 0x7f070489;
        public static final int dp207 = 0x7f07048a;
        public static final int dp207_half = 0x7f07048b;
        public static final int dp208 = 0x7f07048c;
        public static final int dp208_half = 0x7f07048d;
        public static final int dp209 = 0x7f07048e;
        public static final int dp209_half = 0x7f07048f;
        public static final int dp20_half = 0x7f070490;
        public static final int dp21 = 0x7f070491;
        public static final int dp210 = 0x7f070492;
        public static final int dp210_half = 0x7f070493;
        public static final int dp211 = 0x7f070494;
        public static final int dp211_half = 0x7f070495;
        public static final int dp212 = 0x7f070496;
        public static final int dp212_half = 0x7f070497;
        public static final int dp213 = 0x7f070498;
        public static final int dp213_half = 0x7f070499;
        public static final int dp214 = 0x7f07049a;
        public static final int dp214_half = 0x7f07049b;
        public static final int dp215 = 0x7f07049c;
        public static final int dp215_half = 0x7f07049d;
        public static final int dp216 = 0x7f07049e;
        public static final int dp216_half = 0x7f07049f;
        public static final int dp217 = 0x7f0704a0;
        public static final int dp217_half = 0x7f0704a1;
        public static final int dp218 = 0x7f0704a2;
        public static final int dp218_half = 0x7f0704a3;
        public static final int dp219 = 0x7f0704a4;
        public static final int dp219_half = 0x7f0704a5;
        public static final int dp21_half = 0x7f0704a6;
        public static final int dp22 = 0x7f0704a7;
        public static final int dp220 = 0x7f0704a8;
        public static final int dp220_half = 0x7f0704a9;
        public static final int dp221 = 0x7f0704aa;
        public static final int dp221_half = 0x7f0704ab;
        public static final int dp222 = 0x7f0704ac;
        public static final int dp222_half = 0x7f0704ad;
        public static final int dp223 = 0x7f0704ae;
        public static final int dp223_half = 0x7f0704af;
        public static final int dp224 = 0x7f0704b0;
        public static final int dp224_half = 0x7f0704b1;
        public static final int dp225 = 0x7f0704b2;
        public static final int dp225_half = 0x7f0704b3;
        public static final int dp226 = 0x7f0704b4;
        public static final int dp226_half = 0x7f0704b5;
        public static final int dp227 = 0x7f0704b6;
        public static final int dp227_half = 0x7f0704b7;
        public static final int dp228 = 0x7f0704b8;
        public static final int dp228_half = 0x7f0704b9;
        public static final int dp229 = 0x7f0704ba;
        public static final int dp229_half = 0x7f0704bb;
        public static final int dp22_half = 0x7f0704bc;
        public static final int dp23 = 0x7f0704bd;
        public static final int dp230 = 0x7f0704be;
        public static final int dp230_half = 0x7f0704bf;
        public static final int dp231 = 0x7f0704c0;
        public static final int dp231_half = 0x7f0704c1;
        public static final int dp232 = 0x7f0704c2;
        public static final int dp232_half = 0x7f0704c3;
        public static final int dp233 = 0x7f0704c4;
        public static final int dp233_half = 0x7f0704c5;
        public static final int dp234 = 0x7f0704c6;
        public static final int dp234_half = 0x7f0704c7;
        public static final int dp235 = 0x7f0704c8;
        public static final int dp235_half = 0x7f0704c9;
        public static final int dp236 = 0x7f0704ca;
        public static final int dp236_half = 0x7f0704cb;
        public static final int dp237 = 0x7f0704cc;
        public static final int dp237_half = 0x7f0704cd;
        public static final int dp238 = 0x7f0704ce;
        public static final int dp238_half = 0x7f0704cf;
        public static final int dp239 = 0x7f0704d0;
        public static final int dp239_half = 0x7f0704d1;
        public static final int dp23_half = 0x7f0704d2;
        public static final int dp24 = 0x7f0704d3;
        public static final int dp240 = 0x7f0704d4;
        public static final int dp240_half = 0x7f0704d5;
        public static final int dp241 = 0x7f0704d6;
        public static final int dp241_half = 0x7f0704d7;
        public static final int dp242 = 0x7f0704d8;
        public static final int dp242_half = 0x7f0704d9;
        public static final int dp243 = 0x7f0704da;
        public static final int dp243_half = 0x7f0704db;
        public static final int dp244 = 0x7f0704dc;
        public static final int dp244_half = 0x7f0704dd;
        public static final int dp245 = 0x7f0704de;
        public static final int dp245_half = 0x7f0704df;
        public static final int dp246 = 0x7f0704e0;
        public static final int dp246_half = 0x7f0704e1;
        public static final int dp247 = 0x7f0704e2;
        public static final int dp247_half = 0x7f0704e3;
        public static final int dp248 = 0x7f0704e4;
        public static final int dp248_half = 0x7f0704e5;
        public static final int dp249 = 0x7f0704e6;
        public static final int dp249_half = 0x7f0704e7;
        public static final int dp24_half = 0x7f0704e8;
        public static final int dp25 = 0x7f0704e9;
        public static final int dp250 = 0x7f0704ea;
        public static final int dp250_half = 0x7f0704eb;
        public static final int dp251 = 0x7f0704ec;
        public static final int dp251_half = 0x7f0704ed;
        public static final int dp252 = 0x7f0704ee;
        public static final int dp252_half = 0x7f0704ef;
        public static final int dp253 = 0x7f0704f0;
        public static final int dp253_half = 0x7f0704f1;
        public static final int dp254 = 0x7f0704f2;
        public static final int dp254_half = 0x7f0704f3;
        public static final int dp255 = 0x7f0704f4;
        public static final int dp255_half = 0x7f0704f5;
        public static final int dp256 = 0x7f0704f6;
        public static final int dp256_half = 0x7f0704f7;
        public static final int dp257 = 0x7f0704f8;
        public static final int dp257_half = 0x7f0704f9;
        public static final int dp258 = 0x7f0704fa;
        public static final int dp258_half = 0x7f0704fb;
        public static final int dp259 = 0x7f0704fc;
        public static final int dp259_half = 0x7f0704fd;
        public static final int dp25_half = 0x7f0704fe;
        public static final int dp26 = 0x7f0704ff;
        public static final int dp260 = 0x7f070500;
        public static final int dp260_half = 0x7f070501;
        public static final int dp261 = 0x7f070502;
        public static final int dp261_half = 0x7f070503;
        public static final int dp262 = 0x7f070504;
        public static final int dp262_half = 0x7f070505;
        public static final int dp263 = 0x7f070506;
        public static final int dp263_half = 0x7f070507;
        public static final int dp264 = 0x7f070508;
        public static final int dp264_half = 0x7f070509;
        public static final int dp265 = 0x7f07050a;
        public static final int dp265_half = 0x7f07050b;
        public static final int dp266 = 0x7f07050c;
        public static final int dp266_half = 0x7f07050d;
        public static final int dp267 = 0x7f07050e;
        public static final int dp267_half = 0x7f07050f;
        public static final int dp268 = 0x7f070510;
        public static final int dp268_half = 0x7f070511;
        public static final int dp269 = 0x7f070512;
        public static final int dp269_half = 0x7f070513;
        public static final int dp26_half = 0x7f070514;
        public static final int dp27 = 0x7f070515;
        public static final int dp270 = 0x7f070516;
        public static final int dp270_half = 0x7f070517;
        public static final int dp271 = 0x7f070518;
        public static final int dp271_half = 0x7f070519;
        public static final int dp272 = 0x7f07051a;
        public static final int dp272_half = 0x7f07051b;
        public static final int dp273 = 0x7f07051c;
        public static final int dp273_half = 0x7f07051d;
        public static final int dp274 = 0x7f07051e;
        public static final int dp274_half = 0x7f07051f;
        public static final int dp275 = 0x7f070520;
        public static final int dp275_half = 0x7f070521;
        public static final int dp276 = 0x7f070522;
        public static final int dp276_half = 0x7f070523;
        public static final int dp277 = 0x7f070524;
        public static final int dp277_half = 0x7f070525;
        public static final int dp278 = 0x7f070526;
        public static final int dp278_half = 0x7f070527;
        public static final int dp279 = 0x7f070528;
        public static final int dp279_half = 0x7f070529;
        public static final int dp27_half = 0x7f07052a;
        public static final int dp28 = 0x7f07052b;
        public static final int dp280 = 0x7f07052c;
        public static final int dp280_half = 0x7f07052d;
        public static final int dp281 = 0x7f07052e;
        public static final int dp281_half = 0x7f07052f;
        public static final int dp282 = 0x7f070530;
        public static final int dp282_half = 0x7f070531;
        public static final int dp283 = 0x7f070532;
        public static final int dp283_half = 0x7f070533;
        public static final int dp284 = 0x7f070534;
        public static final int dp284_half = 0x7f070535;
        public static final int dp285 = 0x7f070536;
        public static final int dp285_half = 0x7f070537;
        public static final int dp286 = 0x7f070538;
        public static final int dp286_half = 0x7f070539;
        public static final int dp287 = 0x7f07053a;
        public static final int dp287_half = 0x7f07053b;
        public static final int dp288 = 0x7f07053c;
        public static final int dp288_half = 0x7f07053d;
        public static final int dp289 = 0x7f07053e;
        public static final int dp289_half = 0x7f07053f;
        public static final int dp28_half = 0x7f070540;
        public static final int dp29 = 0x7f070541;
        public static final int dp290 = 0x7f070542;
        public static final int dp290_half = 0x7f070543;
        public static final int dp291 = 0x7f070544;
        public static final int dp291_half = 0x7f070545;
        public static final int dp292 = 0x7f070546;
        public static final int dp292_half = 0x7f070547;
        public static final int dp293 = 0x7f070548;
        public static final int dp293_half = 0x7f070549;
        public static final int dp294 = 0x7f07054a;
        public static final int dp294_half = 0x7f07054b;
        public static final int dp295 = 0x7f07054c;
        public static final int dp295_half = 0x7f07054d;
        public static final int dp296 = 0x7f07054e;
        public static final int dp296_half = 0x7f07054f;
        public static final int dp297 = 0x7f070550;
        public static final int dp297_half = 0x7f070551;
        public static final int dp298 = 0x7f070552;
        public static final int dp298_half = 0x7f070553;
        public static final int dp299 = 0x7f070554;
        public static final int dp299_half = 0x7f070555;
        public static final int dp29_half = 0x7f070556;
        public static final int dp2_half = 0x7f070557;
        public static final int dp3 = 0x7f070558;
        public static final int dp30 = 0x7f070559;
        public static final int dp300 = 0x7f07055a;
        public static final int dp300_half = 0x7f07055b;
        public static final int dp301 = 0x7f07055c;
        public static final int dp301_half = 0x7f07055d;
        public static final int dp302 = 0x7f07055e;
        public static final int dp302_half = 0x7f07055f;
        public static final int dp303 = 0x7f070560;
        public static final int dp303_half = 0x7f070561;
        public static final int dp304 = 0x7f070562;
        public static final int dp304_half = 0x7f070563;
        public static final int dp305 = 0x7f070564;
        public static final int dp305_half = 0x7f070565;
        public static final int dp306 = 0x7f070566;
        public static final int dp306_half = 0x7f070567;
        public static final int dp307 = 0x7f070568;
        public static final int dp307_half = 0x7f070569;
        public static final int dp308 = 0x7f07056a;
        public static final int dp308_half = 0x7f07056b;
        public static final int dp309 = 0x7f07056c;
        public static final int dp309_half = 0x7f07056d;
        public static final int dp30_half = 0x7f07056e;
        public static final int dp31 = 0x7f07056f;
        public static final int dp310 = 0x7f070570;
        public static final int dp310_half = 0x7f070571;
        public static final int dp311 = 0x7f070572;
        public static final int dp311_half = 0x7f070573;
        public static final int dp312 = 0x7f070574;
        public static final int dp312_half = 0x7f070575;
        public static final int dp313 = 0x7f070576;
        public static final int dp313_half = 0x7f070577;
        public static final int dp314 = 0x7f070578;
        public static final int dp314_half = 0x7f070579;
        public static final int dp315 = 0x7f07057a;
        public static final int dp315_half = 0x7f07057b;
        public static final int dp316 = 0x7f07057c;
        public static final int dp316_half = 0x7f07057d;
        public static final int dp317 = 0x7f07057e;
        public static final int dp317_half = 0x7f07057f;
        public static final int dp318 = 0x7f070580;
        public static final int dp318_half = 0x7f070581;
        public static final int dp319 = 0x7f070582;
        public static final int dp319_half = 0x7f070583;
        public static final int dp31_half = 0x7f070584;
        public static final int dp32 = 0x7f070585;
        public static final int dp320 = 0x7f070586;
        public static final int dp320_half = 0x7f070587;
        public static final int dp321 = 0x7f070588;
        public static final int dp321_half = 0x7f070589;
        public static final int dp322 = 0x7f07058a;
        public static final int dp322_half = 0x7f07058b;
        public static final int dp323 = 0x7f07058c;
        public static final int dp323_half = 0x7f07058d;
        public static final int dp324 = 0x7f07058e;
        public static final int dp324_half = 0x7f07058f;
        public static final int dp325 = 0x7f070590;
        public static final int dp325_half = 0x7f070591;
        public static final int dp326 = 0x7f070592;
        public static final int dp326_half = 0x7f070593;
        public static final int dp327 = 0x7f070594;
        public static final int dp327_half = 0x7f070595;
        public static final int dp328 = 0x7f070596;
        public static final int dp328_half = 0x7f070597;
        public static final int dp329 = 0x7f070598;
        public static final int dp329_half = 0x7f070599;
        public static final int dp32_half = 0x7f07059a;
        public static final int dp33 = 0x7f07059b;
        public static final int dp330 = 0x7f07059c;
        public static final int dp330_half = 0x7f07059d;
        public static final int dp331 = 0x7f07059e;
        public static final int dp331_half = 0x7f07059f;
        public static final int dp332 = 0x7f0705a0;
        public static final int dp332_half = 0x7f0705a1;
        public static final int dp333 = 0x7f0705a2;
        public static final int dp333_half = 0x7f0705a3;
        public static final int dp334 = 0x7f0705a4;
        public static final int dp334_half = 0x7f0705a5;
        public static final int dp335 = 0x7f0705a6;
        public static final int dp335_half = 0x7f0705a7;
        public static final int dp336 = 0x7f0705a8;
        public static final int dp336_half = 0x7f0705a9;
        public static final int dp337 = 0x7f0705aa;
        public static final int dp337_half = 0x7f0705ab;
        public static final int dp338 = 0x7f0705ac;
        public static final int dp338_half = 0x7f0705ad;
        public static final int dp339 = 0x7f0705ae;
        public static final int dp339_half = 0x7f0705af;
        public static final int dp33_half = 0x7f0705b0;
        public static final int dp34 = 0x7f0705b1;
        public static final int dp340 = 0x7f0705b2;
        public static final int dp340_half = 0x7f0705b3;
        public static final int dp341 = 0x7f0705b4;
        public static final int dp341_half = 0x7f0705b5;
        public static final int dp342 = 0x7f0705b6;
        public static final int dp342_half = 0x7f0705b7;
        public static final int dp343 = 0x7f0705b8;
        public static final int dp343_half = 0x7f0705b9;
        public static final int dp344 = 0x7f0705ba;
        public static final int dp344_half = 0x7f0705bb;
        public static final int dp345 = 0x7f0705bc;
        public static final int dp345_half = 0x7f0705bd;
}

    /**
     * Resource ID constants for drawables, ids, integers and strings.
     */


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
  
        public static final int fanclub_2818 = 0x7f11124e;
        public static final int fanclub_2819 = 0x7f11124f;
        public static final int fanclub_2820 = 0x7f111250;
        public static final int fanclub_2821 = 0x7f111251;
        public static final int fanclub_2822 = 0x7f111252;
        public static final int fanclub_2823 = 0x7f111253;
        public static final int fanclub_2824 = 0x7f111254;
        public static final int fanclub_2825 = 0x7f111255;
        public static final int fanclub_2826 = 0x7f111256;
        public static final int fanclub_2827 = 0x7f111257;
        public static final int fanclub_2828 = 0x7f111258;
        public static final int fanclub_2829 = 0x7f111259;
        public static final int fanclub_2830 = 0x7f11125a;
        public static final int fanclub_2831 = 0x7f11125b;
        public static final int fanclub_2844 = 0x7f11125c;
        public static final int fanclub_2845 = 0x7f11125d;
        public static final int fanclub_2846 = 0x7f11125e;
        public static final int fanclub_2862 = 0x7f11125f;
        public static final int fanclub_2863 = 0x7f111260;
        public static final int fanclub_2930 = 0x7f111261;
        public static final int fanclub_2931 = 0x7f111262;
        public static final int fanclub_2932 = 0x7f111263;
        public static final int fanclub_2933 = 0x7f111264;
        public static final int fanclub_2934 = 0x7f111265;
        public static final int fanclub_2935 = 0x7f111266;
        public static final int fanclub_2936 = 0x7f111267;
        public static final int fanclub_2937 = 0x7f111268;
        public static final int fanclub_2957 = 0x7f111269;
        public static final int fanclub_badge_upgrade = 0x7f11126a;
        public static final int fanclub_intimacy_limit = 0x7f11126b;
        public static final int fanclub_join = 0x7f11126c;
        public static final int fanclub_mission_rewards = 0x7f11126d;
        public static final int fanclub_only_chat = 0x7f11126e;
        public static final int fanclub_only_chat_guide1 = 0x7f11126f;
        public static final int fanclub_only_chat_guide2 = 0x7f111270;
        public static final int fanclub_review_2499 = 0x7f111271;
        public static final int fanclub_review_2500 = 0x7f111272;
        public static final int fanclub_review_2501 = 0x7f111273;
        public static final int fanclub_review_2502 = 0x7f111274;
        public static final int fanclub_review_2503 = 0x7f111275;
        public static final int fanclub_review_2504 = 0x7f111276;
        public static final int fanclub_reward_effect = 0x7f111277;
        public static final int fanclub_reward_intimacy = 0x7f111278;
        public static final int fanclub_reward_send = 0x7f111279;
        public static final int fanclub_reward_tips = 0x7f11127a;
        public static final int fanclub_reward_title = 0x7f11127b;
        public static final int fanclub_upgrade_tips = 0x7f11127c;
        public static final int fanlist_empty_tip2 = 0x7f11127d;
        public static final int fans = 0x7f11127e;
        public static final int fans_badge = 0x7f11127f;
        public static final int fans_badge_reset1 = 0x7f111280;
        public static final int fans_badge_reset12 = 0x7f111281;
        public static final int fans_benefits = 0x7f111282;
        public static final int fans_club_nocreate = 0x7f111283;
        public static final int fans_comments = 0x7f111284;
        public static final int fans_delete_emoji = 0x7f111285;
        public static final int fans_description = 0x7f111286;
        public static final int fans_emoji_done = 0x7f111287;
        public static final int fans_emoji_edit = 0x7f111288;
        public static final int fans_emoji_review = 0x7f111289;
        public static final int fans_emoji_tip = 0x7f11128a;
        public static final int fans_flat = 0x7f11128b;
        public static final int fans_gift = 0x7f11128c;
        public static final int fans_growth = 0x7f11128d;
        public static final int fans_increase = 0x7f11128e;
        public static final int fans_intimacy = 0x7f11128f;
        public static final int fans_invitation = 0x7f111290;
        public static final int fans_invitation_guide = 0x7f111291;
        public static final int fans_levelup_tips = 0x7f111292;
        public static final int fans_light = 0x7f111293;
        public static final int fans_limit = 0x7f111294;
        public static final int fans_mybadge = 0x7f111295;
        public static final int fans_noright_emoji = 0x7f111296;
        public static final int fans_privileges = 0x7f111297;
        public static final int fans_progress = 0x7f111298;
        public static final int fans_reduce = 0x7f111299;
        public static final int fans_talk_privilige1 = 0x7f11129a;
        public static final int fans_tip2 = 0x7f11129b;
        public static final int fans_vip = 0x7f11129c;
        public static final int fans_welcome = 0x7f11129d;
        public static final int fansclub_sevendays_upgrade_01 = 0x7f11129e;
        public static final int fansclub_sevendays_upgrade_02 = 0x7f11129f;
        public static final int fansclub_sevendays_upgrade_03 = 0x7f1112a0;
        public static final int fansclub_sevendays_upgrade_04 = 0x7f1112a1;
        public static final int fansclub_sevendays_upgrade_05 = 0x7f1112a2;
        public static final int fansclub_sevendays_upgrade_06 = 0x7f1112a3;
        public static final int fansclub_sevendays_upgrade_07 = 0x7f1112a4;
        public static final int fansclub_sevendays_upgrade_08 = 0x7f1112a5;
        public static final int faq_text = 0x7f1112a6;
        public static final int faq_text_2 = 0x7f1112a7;
        public static final int father_is_father = 0x7f1112a8;
        public static final int february = 0x7f1112aa;
        public static final int feedback = 0x7f1112ab;
        public static final int feedback_1 = 0x7f1112ac;
        public static final int feedback_2 = 0x7f1112ad;
        public static final int feedback_cancel = 0x7f1112ae;
        public static final int feedback_cannot_be_empty = 0x7f1112af;
        public static final int feedback_collect = 0x7f1112b0;
        public static final int feedback_confirm = 0x7f1112b1;
        public static final int feedback_detail = 0x7f1112b2;
        public static final int feedback_email = 0x7f1112b3;
        public static final int feedback_lag = 0x7f1112b4;
        public static final int feedback_text = 0x7f1112b5;
        public static final int feedback_title = 0x7f1112b6;
        public static final int female = 0x7f1112b7;
        public static final int ff_permission_prompt1 = 0x7f1112b8;
        public static final int ff_permission_prompt10 = 0x7f1112b9;
        public static final int ff_permission_prompt11 = 0x7f1112ba;
        public static final int ff_permission_prompt12 = 0x7f1112bb;
        public static final int ff_permission_prompt2 = 0x7f1112bc;
        public static final int ff_permission_prompt3 = 0x7f1112bd;
        public static final int ff_permission_prompt4 = 0x7f1112be;
        public static final int ff_permission_prompt5 = 0x7f1112bf;
        public static final int ff_permission_prompt6 = 0x7f1112c0;
        public static final int ff_permission_prompt7 = 0x7f1112c1;
        public static final int ff_permission_prompt8 = 0x7f1112c2;
        public static final int ff_permission_prompt9 = 0x7f1112c3;
        public static final int fill_carefully_tips = 0x7f1112c4;
        public static final int filter = 0x7f1112c5;
        public static final int filter_apply = 0x7f1112c6;
        public static final int filter_recommended_for_you = 0x7f1112c7;
        public static final int filter_reset = 0x7f1112c8;
        public static final int first_charge_entry = 0x7f1112ca;
        public static final int first_charge_success_toast = 0x7f1112cb;
        public static final int first_recharge_current_price = 0x7f1112cc;
        public static final int first_recharge_fans_bottom = 0x7f1112cd;
        public static final int first_recharge_fans_tips1 = 0x7f1112ce;
        public static final int first_recharge_fans_tips2 = 0x7f1112cf;
        public static final int first_recharge_fans_title = 0x7f1112d0;
        public static final int first_recharge_kiss_bottom = 0x7f1112d1;
        public static final int first_recharge_kiss_tips1 = 0x7f1112d2;
        public static final int first_recharge_kiss_tips2 = 0x7f1112d3;
        public static final int first_recharge_kiss_title = 0x7f1112d4;
        public static final int first_recharge_notifacation = 0x7f1112d5;
        public static final int first_recharge_original_price = 0x7f1112d6;
        public static final int first_recharge_send_gift = 0x7f1112d7;
        public static final int first_recharge_successful_toast1 = 0x7f1112d8;
        public static final int first_recharge_successful_toast2 = 0x7f1112d9;
        public static final int first_recharge_tips1 = 0x7f1112da;
        public static final int firstcharge_draw_duplicate_toast = 0x7f1112db;
        public static final int firstcharge_draw_get_popup = 0x7f1112dc;
        public static final int firstcharge_draw_get_popup1 = 0x7f1112dd;
        public static final int firstcharge_draw_show_popup = 0x7f1112de;
        public static final int firstcharge_draw_title = 0x7f1112df;
        public static final int firstpay_hey = 0x7f1112e0;
        public static final int firstpay_plana = 0x7f1112e1;
        public static final int firstpay_planb = 0x7f1112e2;
        public static final int firstpay_planb_sendbutton = 0x7f1112e3;
        public static final int float_activity_end = 0x7f1112e4;
        public static final int float_off_option = 0x7f1112e5;
        public static final int float_off_tip = 0x7f1112e6;
        public static final int float_permission_open_option1 = 0x7f1112e7;
        public static final int float_permission_open_option2 = 0x7f1112e8;
        public static final int float_permission_open_text = 0x7f1112e9;
        public static final int float_permissions_text = 0x7f1112ea;
        public static final int floatingwindoe_popup_text = 0x7f1112eb;
        public static final int floatingwindow_chat_interactive_message = 0x7f1112ec;
        public static final int floatingwindow_popup_title = 0x7f1112ed;
        public static final int follow = 0x7f1112ee;
        public static final int follow_acitivity_ongoing = 0x7f1112ef;
        public static final int follow_acitvity_end = 0x7f1112f0;
        public static final int follow_activity = 0x7f1112f1;
        public static final int follow_activity_coming = 0x7f1112f2;
        public static final int follow_activity_endtime = 0x7f1112f3;
        public static final int follow_activity_more = 0x7f1112f4;
        public static final int follow_activity_starttime = 0x7f1112f5;
        public static final int follow_after_popup_tips_1 = 0x7f1112f6;
        public static final int follow_after_popup_tips_2 = 0x7f1112f7;
        public static final int follow_after_popup_tips_button = 0x7f1112f8;
        public static final int follow_confirm1 = 0x7f1112f9;
        public static final int follow_copywriting = 0x7f1112fa;
        public static final int follow_failed = 0x7f1112fb;
        public static final int follow_float = 0x7f1112fc;
        public static final int follow_game_live_push_msg1 = 0x7f1112fd;
        public static final int follow_game_live_push_msg2 = 0x7f1112fe;
        public static final int follow_game_live_push_msg3 = 0x7f1112ff;
        public static final int follow_game_live_push_msg4 = 0x7f111300;
        public static final int follow_game_live_push_msg5 = 0x7f111301;
        public static final int follow_game_live_push_msg6 = 0x7f111302;
        public static final int follow_game_live_push_msg7 = 0x7f111303;
        public static final int follow_game_live_push_msg8 = 0x7f111304;
        public static final int follow_game_live_push_msg9 = 0x7f111305;
        public static final int follow_game_live_push_title1 = 0x7f111306;
        public static final int follow_game_live_push_title2 = 0x7f111307;
        public static final int follow_game_live_push_title3 = 0x7f111308;
        public static final int follow_game_live_push_title4 = 0x7f111309;
        public static final int follow_game_live_push_title5 = 0x7f11130a;
        public static final int follow_game_live_push_title6 = 0x7f11130b;
        public static final int follow_game_live_push_title7 = 0x7f11130c;
        public static final int follow_game_live_push_title8 = 0x7f11130d;
        public static final int follow_game_live_push_title9 = 0x7f11130e;
        public static final int follow_ignore = 0x7f11130f;
        public static final int follow_landscape_popup = 0x7f111310;
        public static final int follow_live_content = 0x7f111311;
        public static final int follow_live_rcm = 0x7f111312;
        public static final int follow_liveshow_push_msg1 = 0x7f111313;
        public static final int follow_liveshow_push_msg2 = 0x7f111314;
        public static final int follow_liveshow_push_msg3 = 0x7f111315;
        public static final int follow_liveshow_push_msg4 = 0x7f111316;
        public static final int follow_liveshow_push_msg5 = 0x7f111317;
        public static final int follow_liveshow_push_msg6 = 0x7f111318;
        public static final int follow_liveshow_push_msg7 = 0x7f111319;
        public static final int follow_liveshow_push_title1 = 0x7f11131a;
        public static final int follow_liveshow_push_title2 = 0x7f11131b;
        public static final int follow_liveshow_push_title3 = 0x7f11131c;
        public static final int follow_liveshow_push_title4 = 0x7f11131d;
        public static final int follow_liveshow_push_title5 = 0x7f11131e;
        public static final int follow_liveshow_push_title6 = 0x7f11131f;
        public static final int follow_liveshow_push_title7 = 0x7f111320;
        public static final int follow_nolive_content = 0x7f111321;
        public static final int follow_nolive_streamer_fans = 0x7f111322;
        public static final int follow_notification = 0x7f111323;
        public static final int follow_notification2 = 0x7f111324;
        public static final int follow_notified = 0x7f111325;
        public static final int follow_portrait_popup = 0x7f111326;
        public static final int follow_post_new1 = 0x7f111327;
        public static final int follow_set = 0x7f111328;
        public static final int follow_success = 0x7f111329;
        public static final int follow_success_full_live_toast = 0x7f11132a;
        public static final int follow_tab_guide = 0x7f11132b;
        public static final int follow_tab_lantaren = 0x7f11132c;
        public static final int follow_tittle_live = 0x7f11132d;
        public static final int follow_tittle_nolive = 0x7f11132e;
        public static final int follow_upto_limited = 0x7f11132f;
        public static final int follow_video_recomanded = 0x7f111330;
        public static final int followed_button = 0x7f111331;
        public static final int followed_streamer = 0x7f111332;
        public static final int follower = 0x7f111333;
        public static final int follower_count = 0x7f111334;
        public static final int follower_number = 0x7f111335;
        public static final int follower_only_chat = 0x7f111336;
        public static final int follower_only_chat_donate = 0x7f111337;
        public static final int follower_only_chat_durationtoast = 0x7f111338;
        public static final int follower_only_chat_durationtoast_brief = 0x7f111339;
        public static final int follower_only_chat_follow = 0x7f11133a;
        public static final int follower_only_chat_guide1 = 0x7f11133b;
        public static final int follower_only_chat_guide2 = 0x7f11133c;
        public static final int follower_only_chat_toast = 0x7f11133d;
        public static final int followers = 0x7f11133e;
        public static final int following = 0x7f11133f;
        public static final int followtonotice_floating = 0x7f111340;
        public static final int forbid_notice_day = 0x7f111341;
        public static final int forbid_notice_manager_day = 0x7f111342;
        public static final int forbidden_management = 0x7f111343;
        public static final int force_login1 = 0x7f111344;
        public static final int forget_password = 0x7f111345;
        public static final int forget_password_title = 0x7f111346;
        public static final int fulllive_leaderboard = 0x7f111347;
        public static final int gain_fan = 0x7f111348;
        public static final int gain_privilege = 0x7f111349;
        public static final int gain_use_fanbullet = 0x7f11134a;
        public static final int game = 0x7f11134b;
        public static final int game_cover_add_title = 0x7f11134c;
        public static final int game_cover_add_title_new = 0x7f11134d;
        public static final int game_luckyturntable = 0x7f11134e;
        public static final int game_nolive_recommend = 0x7f11134f;
        public static final int game_text = 0x7f111350;
        public static final int game_text_title = 0x7f111351;
        public static final int gamebrowser_tips_refresh = 0x7f111352;
        public static final int gamebrowser_tips_share = 0x7f111353;
        public static final int gamebrowser_tips_shortcut = 0x7f111354;
        public static final int gamebrowser_tips_shortcut10 = 0x7f111355;
        public static final int gamebrowser_tips_shortcut11 = 0x7f111356;
        public static final int gamebrowser_tips_shortcut2 = 0x7f111357;
        public static final int gamebrowser_tips_shortcut3 = 0x7f111358;
        public static final int gamebrowser_tips_shortcut7 = 0x7f111359;
        public static final int gamebrowser_tips_shortcut8 = 0x7f11135a;
        public static final int gamebrowser_tips_shortcut9 = 0x7f11135b;
        public static final int gamecenter_massage = 0x7f11135c;
        public static final int gameoff_recommend1 = 0x7f11135d;
        public static final int gameoff_recommend2 = 0x7f11135e;
        public static final int gameoff_recommend3 = 0x7f11135f;
        public static final int gameoff_recommend4 = 0x7f111360;
        public static final int gameoff_recommend5 = 0x7f111361;
        public static final int gamepage_nostreamer_recommend = 0x7f111362;
        public static final int gamezone_enterzone = 0x7f111363;
        public static final int gamezone_gamezone = 0x7f111364;
        public static final int gamezone_live = 0x7f111365;
        public static final int gamezone_picture = 0x7f111366;
        public static final int gamezone_video = 0x7f111367;
        public static final int gdpr_1 = 0x7f111369;
        public static final int gdpr_10 = 0x7f11136a;
        public static final int gdpr_11 = 0x7f11136b;
        public static final int gdpr_12 = 0x7f11136c;
        public static final int gdpr_13 = 0x7f11136d;
        public static final int gdpr_14 = 0x7f11136e;
        public static final int gdpr_15 = 0x7f11136f;
        public static final int gdpr_16 = 0x7f111370;
        public static final int gdpr_17 = 0x7f111371;
        public static final int gdpr_18 = 0x7f111372;
        public static final int gdpr_19 = 0x7f111373;
        public static final int gdpr_2 = 0x7f111374;
        public static final int gdpr_20 = 0x7f111375;
        public static final int gdpr_21 = 0x7f111376;
        public static final int gdpr_22 = 0x7f111377;
        public static final int gdpr_23 = 0x7f111378;
        public static final int gdpr_24 = 0x7f111379;
        public static final int gdpr_25 = 0x7f11137a;
        public static final int gdpr_26 = 0x7f11137b;
        public static final int gdpr_27 = 0x7f11137c;
        public static final int gdpr_28 = 0x7f11137d;
        public static final int gdpr_29 = 0x7f11137e;
        public static final int gdpr_3 = 0x7f11137f;
        public static final int gdpr_30 = 0x7f111380;
        public static final int gdpr_31 = 0x7f111381;
        public static final int gdpr_32 = 0x7f111382;
        public static final int gdpr_33 = 0x7f111383;
        public static final int gdpr_34 = 0x7f111384;
        public static final int gdpr_35 = 0x7f111385;
        public static final int gdpr_36 = 0x7f111386;
        public static final int gdpr_37 = 0x7f111387;
        public static final int gdpr_38 = 0x7f111388;
        public static final int gdpr_39 = 0x7f111389;
        public static final int gdpr_4 = 0x7f11138a;
        public static final int gdpr_40 = 0x7f11138b;
        public static final int gdpr_41 = 0x7f11138c;
        public static final int gdpr_42 = 0x7f11138d;
        public static final int gdpr_43 = 0x7f11138e;
        public static final int gdpr_44 = 0x7f11138f;
        public static final int gdpr_45 = 0x7f111390;
        public static final int gdpr_46 = 0x7f111391;
        public static final int gdpr_5 = 0x7f111392;
        public static final int gdpr_6 = 0x7f111393;
        public static final int gdpr_7 = 0x7f111394;
        public static final int gdpr_8 = 0x7f111395;
        public static final int gdpr_9 = 0x7f111396;
        public static final int gdpr_signup_button1 = 0x7f111397;
        public static final int gdpr_signup_button2 = 0x7f111398;
        public static final int gdpr_signup_policy1 = 0x7f111399;
        public static final int gdpr_signup_policy2 = 0x7f11139a;
        public static final int gdpr_signup_policy3 = 0x7f11139b;
        public static final int gdpr_signup_text1 = 0x7f11139c;
        public static final int gdpr_signup_text2 = 0x7f11139d;
        public static final int gdpr_signup_text3 = 0x7f11139e;
        public static final int gdpr_signup_text4 = 0x7f11139f;
        public static final int gem_bonus = 0x7f1113a0;
        public static final int gem_buff_button = 0x7f1113a1;
        public static final int gem_buff_notive = 0x7f1113a2;
        public static final int gem_buff_tips = 0x7f1113a3;
        public static final int gem_commission_tips = 0x7f1113a4;
        public static final int gem_commisson_review_tips = 0x7f1113a5;
        public static final int gem_freeze_gems = 0x7f1113a6;
        public static final int gem_from = 0x7f1113a7;
        public static final int gem_history = 0x7f1113a8;
        public static final int gem_number = 0x7f1113a9;
        public static final int gem_statement = 0x7f1113aa;
        public static final int gem_transfer_reminder_1 = 0x7f1113ab;
        public static final int gem_unfreeze_gems = 0x7f1113ac;
        public static final int gem_withdrawal = 0x7f1113ad;
        public static final int gems_commission_tips_1 = 0x7f1113ae;
        public static final int gems_commission_tips_2 = 0x7f1113af;
        public static final int gems_convert_tips_text = 0x7f1113b0;
        public static final int gemstore_text = 0x7f1113b1;
        public static final int get_code_first = 0x7f1113b2;
        public static final int get_content_fail = 0x7f1113b3;
        public static final int get_fans_fail = 0x7f1113b4;
        public static final int get_feedback_detail_fail = 0x7f1113b5;
        public static final int get_feedback_list_fail = 0x7f1113b6;
        public static final int get_privilege_levelup = 0x7f1113b7;
        public static final int get_reason_fail = 0x7f1113b8;
        public static final int gift_banner_head = 0x7f1113b9;
        public static final int gift_beans_notenough = 0x7f1113ba;
        public static final int gift_button = 0x7f1113bb;
        public static final int gift_consume_black_list = 0x7f1113bc;
        public static final int gift_consume_failed = 0x7f1113bd;
        public static final int gift_consume_success = 0x7f1113be;
        public static final int gift_customized = 0x7f1113bf;
        public static final int gift_customized_activate = 0x7f1113c0;
        public static final int gift_customized_activate_allrooms = 0x7f1113c1;
        public static final int gift_customized_activate_button = 0x7f1113c2;
        public static final int gift_customized_activate_gotit = 0x7f1113c3;
        public static final int gift_customized_activate_inform = 0x7f1113c4;
        public static final int gift_customized_activate_notifacation = 0x7f1113c5;
        public static final int gift_customized_activate_notifacation_go = 0x7f1113c6;
        public static final int gift_customized_activate_range = 0x7f1113c7;
        public static final int gift_customized_activate_region = 0x7f1113c8;
        public static final int gift_customized_activate_room = 0x7f1113c9;
        public static final int gift_customized_activate_seccess = 0x7f1113ca;
        public static final int gift_customized_activate_tips = 0x7f1113cb;
        public static final int gift_customized_bag_my_custom = 0x7f1113cc;
        public static final int gift_customized_banner_check = 0x7f1113cd;
        public static final int gift_customized_banner_tips = 0x7f1113ce;
        public static final int gift_customized_banner_tips_expired = 0x7f1113cf;
        public static final int gift_customized_expired = 0x7f1113d0;
        public static final int gift_customized_gift = 0x7f1113d1;
        public static final int gift_customized_task_seccess = 0x7f1113d2;
        public static final int gift_detail_reward = 0x7f1113d3;
        public static final int gift_dialog_hot = 0x7f1113d4;
        public static final int gift_effect_public_send = 0x7f1113d5;
        public static final int gift_egg_lottery_banner = 0x7f1113d6;
        public static final int gift_egg_rewards_banner = 0x7f1113d7;
        public static final int gift_egg_tips = 0x7f1113d8;
        public static final int gift_egg_tips_cancel = 0x7f1113d9;
        public static final int gift_egg_tips_comfirn = 0x7f1113da;
        public static final int gift_egg_tips_noreminder = 0x7f1113db;
        public static final int gift_egg_tips_rules = 0x7f1113dc;
        public static final int gift_exclusive_privilege = 0x7f1113dd;
        public static final int gift_fail_currentroom = 0x7f1113de;
        public static final int gift_gem = 0x7f1113df;
        public static final int gift_gem_number = 0x7f1113e0;
        public static final int gift_input_confirm = 0x7f1113e1;
        public static final int gift_luckycat = 0x7f1113e2;
        public static final int gift_named = 0x7f1113e3;
        public static final int gift_new_tips = 0x7f1113e4;
        public static final int gift_payrespcode_notenoughmoney = 0x7f1113e5;
        public static final int gift_public_effect_send = 0x7f1113e6;
        public static final int gift_records = 0x7f1113e7;
        public static final int gift_subtitle = 0x7f1113e8;
        public static final int gift_supertreasure = 0x7f1113e9;
        public static final int gift_ticket = 0x7f1113ea;
        public static final int gift_tips_dialog_cancel = 0x7f1113eb;
}
}

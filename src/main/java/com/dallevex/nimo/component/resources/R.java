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


    }
}

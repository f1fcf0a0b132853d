/*
 * Turns penalty data into display text: reason codes, penalty type numbers and reason levels each
 * map to a string resource that App.getString resolves. Each lookup scans the constants in order
 * and returns the text of the first match, or an empty string for empty or unknown input.
 */
package com.dallevex.nimogameassist.utils;

import android.text.TextUtils;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;

/**
 * Letter codes and numeric codes can share one resource, so "R1", "r1" and "1" all give the
 * reason_r1 text, and several B and C codes reuse A-series texts.
 */
public enum PenaltiesReasonEnum {
    R1("R1", R.string.reason_r1),
    R2("R2", R.string.reason_r2),
    R3("R3", R.string.reason_r3),
    R4("R4", R.string.reason_r4),
    R5("R5", R.string.reason_r5),

    Num1("1", R.string.reason_r1),
    Num2("2", R.string.reason_r2),
    Num3("3", R.string.reason_r3),
    Num4("4", R.string.reason_r4),
    Num5("5", R.string.reason_r5),

    A8001("A8001",R.string.reason_a8001),
    A8002("A8002",R.string.reason_a8002),
    A8003("A8003",R.string.reason_a8003),
    A8004("A8004",R.string.reason_a8004),
    A8005("A8005",R.string.reason_a8005),
    A8006("A8006",R.string.reason_a8006),
    A8007("A8007",R.string.reason_a8007),
    A8008("A8008",R.string.reason_a8008),
    A8009("A8009",R.string.reason_a8009),
    A8010("A8010",R.string.reason_a8010),
    A8013("A8013",R.string.reason_a8013),
    A8014("A8014",R.string.reason_a8014),
    A8015("A8015",R.string.reason_a8015),
    B8001("B8001",R.string.reason_a8001),
    B8002("B8002",R.string.reason_a8002),
    B8003("B8003",R.string.reason_a8005),
    B8005("B8005",R.string.reason_a8005),
    B8007("B8007",R.string.reason_a8007),
    B8008("B8008",R.string.reason_a8008),
    B8009("B8009",R.string.reason_a8009),
    B8010("B8010",R.string.reason_a8010),
    B8011("B8011",R.string.reason_a8011),
    B8012("B8012",R.string.reason_a8012),
    B8013("B8013",R.string.reason_a8013),
    B8014("B8014",R.string.reason_a8014),
    B8015("B8015",R.string.reason_a8015),
    B8017("B8017",R.string.reason_a8003),
    C8002("C8002",R.string.reason_a8002),
    C8007("C8007",R.string.reason_a8007),
    C8015("C8015",R.string.reason_a8015);

    private int reasonStrId;
    private String reasonCode;

    PenaltiesReasonEnum(String code ,int resId){
        this.reasonCode = code;
        this.reasonStrId = resId;
    }

    public static String getReason(String code){

        // A null or empty code returns "" before the loop, so equalsIgnoreCase is never called on
        // null.
        if(TextUtils.isEmpty(code)){
            return "";
        }

        String reason = "";
        for (PenaltiesReasonEnum reasonEnum : PenaltiesReasonEnum.values()){

            // Matching ignores case. A code not listed, e.g. "A8011", falls through to the empty
            // string.
            if(code.equalsIgnoreCase(reasonEnum.getReasonCode())){

                reason = App.getString(reasonEnum.getReasonStrId());
                break;
            }
        }
        return reason;
    }

    public String getReasonCode(){
        return this.reasonCode;
    }

    public int getReasonStrId() {
        return reasonStrId;
    }

    public enum PenaltiesTypeEnum{
        STREAM_STOP(1, R.string.penalties_type_stream_stop),
        STREAM_NOALLOWED(2, R.string.penalties_type_stream_no_allowed),
        ACCOUNT_BANNED(3, R.string.penalties_type_account_banned);

        private int type;
        private int penaltiesStringId;

        PenaltiesTypeEnum(int type,int penaltiesStringId){

            this.penaltiesStringId = penaltiesStringId;
            this.type =type;
        }

        public int getPenaltiesStringId() {
            return penaltiesStringId;
        }

        public int getType() {
            return type;
        }

        /**
         * Maps the numeric penalty type 1, 2 or 3 to its text; any other number gives an empty
         * string.
         */
        public static String getPenalties(int type){

            String txt = "";
            for (PenaltiesTypeEnum penaltiesTypeEnum : values()){

                if(type == penaltiesTypeEnum.getType()){

                    txt = App.getString(penaltiesTypeEnum.getPenaltiesStringId());
                    break;
                }
            }

            return txt;
        }
    }

    public enum ReasonLvEnum{

        A(R.string.reason_lv_a),
        B(R.string.reason_lv_b),
        C(R.string.reason_lv_c);

        private int lvStringId;

        ReasonLvEnum(int id){

            this.lvStringId = id;
        }

        public int getLvStringId() {
            return lvStringId;
        }

        /**
         * Matches the constant's own name ignoring case, so "b" gives the B level text. Empty or
         * unknown input gives "".
         */
        public static String getLv(String lv){

            if(TextUtils.isEmpty(lv)){

                return "";
            }

            String txt = "";

            for (ReasonLvEnum reasonLvEnum : ReasonLvEnum.values()){

                if(lv.equalsIgnoreCase(reasonLvEnum.name())){

                    txt = App.getString(reasonLvEnum.getLvStringId());
                    break;
                }
            }

            return txt;
        }
    }
}

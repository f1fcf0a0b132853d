/*
 * Maps numeric response codes to readable messages. Each constant holds either a literal message
 * or an Android string resource id, depending on which constructor built it. getMsg returns the
 * literal text, or looks up the resource through App when there is no literal. The static
 * getMsgTxt scans every constant for a matching code and returns that message, or null when
 * nothing matches. The codes are not in numeric order; for example, 15053 appears before 11001 and
 * 301 is near the end.
 */
package com.dallevex.nimogameassist.core.http.exception;

import android.text.TextUtils;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.network.R;

public enum RespCodeEnum {
    CODE_200(200, "Request succeeded"),
    CODE_400(400, "Request failed"),
    CODE_407(407, "Invalid request"),
    CODE_408(408, "Request time out"),
    CODE_500(500, "Server internal error"),

    CODE_801(801, "cant not find process program"),

    CODE_10001(10001, "Failed to get oss sts token"),
    CODE_10002(10002, "Did not receive the correct userId value"),
    CODE_10003(10003, "Room ID can not be empty!"),
    CODE_10004(10004, "The parameter udbUserId is null"),
    CODE_10005(10005, "The parameter bizToken is null"),
    CODE_10006(10006, "The parameter udbDeviceType is null"),
    CODE_10007(10007, "The parameter version is null"),
    CODE_10008(10008, "Text url decoding conversion exception"),
    CODE_10009(10009, "Failed to get oss web token"),
    CODE_10010(10010, "Request Order Audit text failed, exception"),
    CODE_10011(10011, "Request Order Audit mms failed, exception"),
    CODE_10016(10016, "Request is intercepted"),
    CODE_10017(10017, "Gent nimoId failure, login failure!"),
    CODE_10018(10018, "ObjectKey is null"),


    CODE_10300(10300, "Request failed"),
    CODE_10301(10301, "Error request data"),
    CODE_10302(10302, "Error loading"),
    CODE_10303(10303, "Invalid verify code"),
    CODE_10304(10304, "Token is null"),
    /**
     * Built with the resource-id constructor, so msg stays null and the text is read from the
     * string resource when it is looked up.
     */
    CODE_10305(10305, R.string.br_user_account_expired_10305),


    CODE_10400(10400, "Invalid attempt"),
    CODE_10401(10401, "Param illegal"),
    CODE_10405(10405, R.string.br_user_account_banned_10405),
    CODE_10408(10408, R.string.br_odly_15033_txt),
    CODE_10409(10409, "The user is forbidden to speak"),
    CODE_10410(10410, "The user is prohibited from broadcasting"),
    CODE_10411(10411, "The user is prohibited from editing text"),
    CODE_10412(10412, "The user is prohibited from editing image"),

    CODE_15053(15053, "The user is Blacklist"),

    CODE_11001(11001, "Parameter decryption error!"),
    CODE_11002(11002, "Body parameter is null!"),
    CODE_11003(11003, "Room ID can not be empty!"),
    CODE_11004(11004, "The room does not exist!"),
    CODE_11005(11005, "Failed to update room status!"),
    CODE_11006(11006, "Data operation failed!"),
    CODE_11007(11007, "Parameter transformation is abnormal!"),
    CODE_11008(11008, "Anchor ID can not be empty!"),
    CODE_11009(11009, "Text url encoding conversion exception"),
    CODE_11010(11010, "Text url decoding conversion exception"),
    CODE_11011(11011, "Unable to visit subscription service"),
    CODE_11012(11012, "Parameter encryption error!"),
    CODE_11013(11013, "Subscription service response code is"),
    CODE_11014(11014, "Fastjson conversion exception"),
    CODE_11015(11015, "Response data is null"),
    CODE_11016(11016, "Request is intercepted"),
    CODE_11017(11017, "Date can not be empty!"),
    CODE_11018(11018, "Room ID can not be empty!"),
    CODE_11019(11019, "Request is intercepted"),
    CODE_11020(11020, "The room doesn't exist"),
    CODE_11021(11021, "The room Info doesn't exist"),
    CODE_11022(11022, "Live room is not exist!"),
    CODE_11023(11023, "Report failure!"),
    CODE_11024(11024, "User is not exist!"),
    CODE_11025(11025, "Update isAnchor failed!"),
    CODE_11026(11026, "Failed to update anchorAnnouncement!"),

    CODE_11027(11027, "Anchor not exist!"),
    CODE_11028(11028, "Anchor was baned!"),
    CODE_11029(11029, "Failed to get oss sts token for report image"),
    CODE_11030(11030, "The room does not belong to this anchor"),
    CODE_11031(11031, "AnchorAnnouncement cannot exceed 200 characters!"),
    CODE_11032(11032, "Room id and anchor id do not match!"),
    CODE_11033(11033, "Game type can not be empty!"),
    CODE_11034(11034,"The user service userId is empty and the room creation fails"),
    CODE_11035(11035,"Enter user name" ),
    CODE_11036(11036, "30 characters max"),
    //PAY 支付
    PAY_SUCCESS(12000, "PAY SUCCESS"),
    PAYMENT_BLACK_USER(12001, "PAYMENT BLACK USER"),
    PAYMENT_BAD_PARAM(12002, "PAYMENT BAD PARAM"),
    NO_THIS_ORDER(12003, "ORDER DOES NOT EXIST"),
    REPEAT_ORDER(12004, "REPEAT ORDER"),
    PAYMENT_REQUEST_TOO_OFTEN(12005, "PAYMENT REQUEST TOO OFTEN"),
    PAYMENT_BAD_BUSINESSID(12006, "PAYMENT BAD BUSINESSID"),
    ORDER_ERROR(12008, "ORDER ERROR"),
    GATEWAY_ERROR(12009, "GATEWAY ERROR"),
    PAYMENT_INTERNAL_ERROR(12011, "PAYMENT INTERNAL ERROR"),
    PAYMENT_IP_ERROR(12012, "PAYMENT IP ERROR"),
    GENTOKEN_ERROR(12013, "GENTOKEN ERROR"),
    ORDER_STATUS_ERROR(12014, "ORDER STATUS ERROR"),

    REPEAT_TEST(12015, "REPEAT SUBMIT"),
    PAYMENT_UDB_TOKEN_ERROR(12016, "PAYMENT UDB TOKEN ERROR"),
    CHARGE_PROID_ERROR(12017, "CHARGE PROID ERROR"),
    PAY_CHECK_FAIL(12018, "PAY CHECK FAIL"),
    GATEWAY_ORDER_FAIL(12019, "GATEWAY ORDER FAIL"),
    TOKEN_CHECK_ERROR(12020,"TOKEN CHECK ERROR"),

    //    AuditDoor 内容审核
    CODE_15001(15001, "The room doesn't exist!"),
    CODE_15002(15002, "The room Info doesn't exist!"),

    CODE_15003(15003, "Text Report failure!"),
    CODE_15004(15004, "Mms Report failure!"),
    CODE_15005(15005, "Media Report failure!"),
    CODE_15006(15006, "BroadcastRoom Report failure!"),
    CODE_15007(15007, "Text response exception!"),
    CODE_15008(15008, "Mms response exception!"),
    CODE_15009(15009, "Media response exception!"),
    CODE_15010(15010, "BroadcastRoom response exception!"),
    CODE_15011(15011, "Request parameter error!"),
    CODE_15012(15012, "Parameter decryption error!!"),
    CODE_15013(15013, "Request parameter error!"),

    CODE_15015(15015, "RoomChat Report failure!"),
    CODE_15016(15016, "RoomChat response exception!"),
    CODE_15017(15017, "Text punish exception!"),
    CODE_15018(15018, "Text penalty sends business system call exception!"),
    CODE_15019(15019, "Business system penalties exception!"),
    CODE_15020(15020, "Mms punish exception!"),
    CODE_15021(15021, "Mms penalty sends business system call exception!"),

    CODE_15022(15022, "Failed to obtain anchor information!"),
    CODE_15023(15023, "Media punish exception!"),
    CODE_15024(15024, "Media penalty sends business system call exception!"),
    CODE_15025(15025, "Media cancel punish exception!"),
    CODE_15026(15026, "Media cancel penalty sends business system call exception!"),

    CODE_15027(15027, "BroadcastRoom Report failure!"),
    CODE_15028(15028, "BroadcastRoom response exception!"),

    CODE_15029(15029, "BroadcastRoom get reason failure!"),
    CODE_15030(15030, "BroadcastRoom get reason response exception!"),
    CODE_15031(15031, "TextReport returnCode error"),
    CODE_15032(15032, "MmnReport returnCode error"),
    CODE_15033(15033, R.string.br_odly_15033_txt),
    CODE_15034(15034, "Request Order Audit mms failed, exception:"),

    //错误http状态码
    CODE_600000(600000, R.string.br_network_error_txt),
    /**
     * These codes all point to the same resource, so a lookup for any of them returns the same
     * localized text.
     */
    CODE_600001(600001, R.string.br_network_error_txt),
    CODE_600002(600002, R.string.br_network_error_txt),
    CODE_600003(600003, R.string.br_network_error_txt),
    CODE_600004(600004, R.string.br_network_error_txt),
    CODE_600005(600005, R.string.br_network_error_txt),
    CODE_600006(600006, R.string.br_network_error_txt),
    CODE_600007(600007, R.string.br_network_error_txt),
    CODE_600008(600008, R.string.br_network_error_txt),
    CODE_699999(699999, R.string.br_network_error_txt),

    CODE_301(301, R.string.br_sensitive_alert_notes_301),
    CODE_1104(1104,"当前没有投票活动"),

    /**
     * The semicolon closes the constant list and must stay, because constructors, fields and
     * methods follow it.
     */
    ;

    /**
     * Literal-message constructor; resId stays null, so getMsg returns msg without touching
     * resources.
     */
    RespCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Resource constructor; msg stays null, so the text is resolved through App.getString only
     * when it is requested.
     */
    RespCodeEnum(Integer code, int msg) {
        this.code = code;
        this.resId = msg;
    }


    /**
     * A boxed Integer; getMsgTxt compares codes by intValue, so it does not depend on Integer
     * identity.
     */
    private Integer code;

    private String msg;
    /**
     * Null for constants with a literal message; both null and 0 are treated as "no resource" by
     * the lookup checks.
     */
    private Integer resId;
    /**
     * Finds the message for a raw code. For example, getMsgTxt(10305) finds CODE_10305, which has
     * no literal, so the localized resource string is returned. getMsgTxt(999) matches nothing and
     * returns null.
     */
    public static String getMsgTxt(Integer code){
        String text = null;
        // Linear scan in declaration order, so if two constants shared a code, the first one
        // declared would win.
        for (RespCodeEnum respCodeEnum:values()){
            // The code argument must be non-null, because unboxing null here throws a
            // NullPointerException.
            if (respCodeEnum.getCode().intValue() == code.intValue()){
                text =  respCodeEnum.getMsg();
                // If getMsg still gives empty text and a non-zero resource id exists, the resource
                // lookup is tried again here.
                if (TextUtils.isEmpty(text) && (respCodeEnum.getResId() != null && respCodeEnum.getResId() != 0)){
                    try {
                        // Any failure in the resource lookup is swallowed, and text keeps whatever
                        // getMsg returned, which may be null.
                        text = App.getString(respCodeEnum.getResId());
                    }catch (Exception ex){
                    }
                }
                // Stops at the first match, so later constants with the same code are never
                // reached.
                break;
            }
        }
        // Null when no constant has this code or when the message could not be resolved.
        return text;
    }
    public Integer getCode() {
        return code;
    }

    /**
     * Returns the literal message, or, when it is null or empty and a non-zero resource id exists,
     * the string loaded through App.
     */
    public String getMsg() {
        if (TextUtils.isEmpty(msg) && (getResId() != null && getResId() != 0)){
            try {
                // If App.getString throws, the exception is ignored and execution falls through to
                // return msg.
                return App.getString(getResId());
            }catch (Exception ex){
            }
        }
        // For resource-backed constants whose lookup failed, this returns null because msg was
        // never set.
        return msg;
    }

    public Integer getResId() {
        return resId;
    }
}

/*
 * Defines status codes reported under the function name "BEAUTIFY", each pairing a numeric code
 * with a description. The codes are static fields of the nested Code class, whose private
 * constructor leaves INSTANCE as its only instance.
 */
package com.dallevex.live.beauty.base.report;

import app.status.StatusCode;

public final class BeautifyAPMCode extends StatusCode {
    public BeautifyAPMCode(int code, String desc) {
        super(code, desc);
    }

    public String func() {
        return "BEAUTIFY";
    }

    public static final class Code {
        public static final Code INSTANCE = new Code();

        private Code() {

        }

        public static BeautifyAPMCode SYNC_BEAUTY = new BeautifyAPMCode(1000, "美颜同步");
        public static BeautifyAPMCode RECOVER_BEAUTY = new BeautifyAPMCode(1001, "美颜恢复");
        public static BeautifyAPMCode CHANGE_BEAUTY = new BeautifyAPMCode(2000, "面板修改成功");
        public static BeautifyAPMCode USING_BEAUTY_LIVE = new BeautifyAPMCode(3000, "开播使用美颜");
    }
}

/*
 * Stream-push log writer under rtmp/normal, with one _rtmp.log file per generateDate() value. It
 * overrides the line format and supplies a fixed [STREAM-PUSH] identification string.
 */
package com.dallevex.nimogameassist.common.log;

import java.util.Date;

public class RtmpLog extends BaseWirteLog {

    private static final String CONNTENT_NAME = "[STREAM-PUSH] ";

    private static final String path = "/rtmp/normal/";

    public RtmpLog(String baseLogDir) {
        super(baseLogDir + "/rtmp/normal/", true);
    }

    @Override
    protected String generateFileName() {
        return generateDate() + "_rtmp.log";
    }

    @Override
    protected String generateContent(String level, String TAG, String msg){
        // Each line joins the formatted current time, level, tag and message with single spaces.
        return  mSimpleDateFormat.format(new Date()) + " " + level + " " + TAG + " " + msg;
    }

    @Override
    public String getContentIdentification() {
        return CONNTENT_NAME;
    }
}

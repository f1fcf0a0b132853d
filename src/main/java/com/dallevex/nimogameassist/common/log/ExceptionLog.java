/*
 * Exception log kept as daily files named "<UTC date>_exception.log" under
 * fileDir/exception/normal/; its generateContent yields the same "timestamp level tag message"
 * line as BaseWirteLog.
 */
package com.dallevex.nimogameassist.common.log;

import java.util.Date;

public class ExceptionLog extends BaseWirteLog {
    public ExceptionLog(String fileDir) {
        super(fileDir + path, true);
    }

    @Override
    protected String generateFileName() {
        return generateDate() + "_exception.log";
    }

    @Override
    protected String generateContent(String level, String tag, String msg) {
        return mSimpleDateFormat.format(new Date()) + " " + level + " " + tag + " " + msg;
    }

    private static final String path = "/exception/normal/";
}

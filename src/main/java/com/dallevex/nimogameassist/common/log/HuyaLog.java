/*
 * Names each day's log file as generateDate() plus _huya.log, inside a huya subfolder of the given
 * base directory.
 */
package com.dallevex.nimogameassist.common.log;

public class HuyaLog extends BaseWirteLog{
    private static final String path = "/huya/";


    public HuyaLog(String baseLogDir) {
        super(baseLogDir + "/huya/", true);
    }

    @Override
    protected String generateFileName() {
        return generateDate() + "_huya.log";
    }
}

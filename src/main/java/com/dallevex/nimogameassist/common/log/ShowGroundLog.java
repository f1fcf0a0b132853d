/*
 * Writes logs into a showGroundlog/showGround subfolder of the base path, one _show_ground.log
 * file per generateDate() value.
 */
package com.dallevex.nimogameassist.common.log;

public class ShowGroundLog extends BaseWirteLog {

    private static final String path = "/showGroundlog/showGround/";

    public ShowGroundLog(String baseLogPath) {
        super(baseLogPath + "//showGroundlog/showGround/", true);
    }


    @Override
    protected String generateFileName() {
        return generateDate()+"_show_ground.log";
    }
}

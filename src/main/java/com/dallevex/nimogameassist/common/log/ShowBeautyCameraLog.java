/*
 * Writes camera logs into a showGroundlog/showCamera subfolder of the base path, one
 * _show_ground_camera.log file per generateDate() value.
 */
package com.dallevex.nimogameassist.common.log;

public class ShowBeautyCameraLog extends BaseWirteLog{

    private static final String path = "/showGroundlog/showCamera/";

    public ShowBeautyCameraLog(String baseLogPath) {
        super(baseLogPath + "//showGroundlog/showCamera/", true);

    }

    @Override
    protected String generateFileName() {
        return generateDate()+"_show_ground_camera.log";
    }
}

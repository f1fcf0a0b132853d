/*
 * Agora RTC file log named "<UTC date>_agora_rtc.log"; isWriteEnabled is false, so no stream opens
 * and every line is dropped.
 */
package com.dallevex.nimogameassist.common.log;

public class AgoraRtcLog extends BaseWirteLog {
    public AgoraRtcLog(String fileDir) {
        super(fileDir + "/" + path, true);
    }

    @Override
    protected String generateFileName() {
        return generateDate() + "_agora_rtc.log";
    }

    @Override
    protected boolean isWriteEnabled() {
        return false;
    }

    private static final String path = "/agora_rtc/";
}

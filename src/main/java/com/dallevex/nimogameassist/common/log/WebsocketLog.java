/*
 * Writes logs into a websock/normal subfolder of the base directory, one _websocket.log file per
 * generateDate() value.
 */
package com.dallevex.nimogameassist.common.log;

public class WebsocketLog extends BaseWirteLog{

    private static final String path = "/websock/normal/";

    public WebsocketLog(String baseLogDir) {
        super(baseLogDir + "/websock/normal/", true);
    }

    @Override
    protected String generateFileName() {
        return generateDate()+"_websocket.log";
    }
}

package com.dallevex.nimogameassist.bean.response.openlive;

/**
 * Reply of the room's contribution ranking (code 200 is success).
 */
public class OpenRankListResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

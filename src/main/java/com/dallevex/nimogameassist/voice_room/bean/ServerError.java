package com.dallevex.nimogameassist.voice_room.bean;

/**
 * A voice room request the server refused: its message and code.
 */
public class ServerError {
    public String msg;
    public int code;

    public ServerError(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }
}

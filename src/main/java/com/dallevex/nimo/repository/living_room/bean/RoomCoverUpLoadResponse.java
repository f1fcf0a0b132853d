/*
 * Response envelope whose payload is a single boolean. All three fields are private and reached
 * only through accessors.
 */
package com.dallevex.nimo.repository.living_room.bean;

public class RoomCoverUpLoadResponse {

    private int code;
    private boolean data;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The boolean getter uses the is-prefix, so bean tools see a property named data.
     */
    public boolean isData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
